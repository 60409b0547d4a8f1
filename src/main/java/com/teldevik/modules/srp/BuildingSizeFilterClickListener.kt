/*
 * Opens the building size dialog, seeded with the presenter's filter request, and writes its
 * answer back into that request. On a change it resets pagination, updates the size bounds,
 * redraws the filter count and then runs a new search, so the search reads the updated request.
 */
package com.teldevik.modules.srp

import android.view.View
import com.teldevik.data.domain.request.search.PaginationRequest
import com.teldevik.modules.dialog.filter.building.BuildingSizeFilterDialogFragment
import com.teldevik.modules.dialog.filter.land.LandSizeFilterDialogFragment

internal class BuildingSizeFilterClickListener(private val fragment: SearchResultFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val buildingFilterFragment = BuildingSizeFilterDialogFragment
            .newInstance(fragment.presenter.filtersRequest)
        buildingFilterFragment.setListener(object : LandSizeFilterDialogFragment.LandSizeFilterListener {
            override fun onChanged(min: Int?, max: Int?) {
                fragment.presenter.filtersRequest.paginationRequest = PaginationRequest()
                // Because of ?.copy, a bound whose size object is null stays null and the chosen
                // value is dropped; a null from the dialog clears the value inside an existing
                // object.
                fragment.presenter.filtersRequest.minBuildingSize = fragment.presenter.filtersRequest.minBuildingSize?.copy(
                    value = min
                )
                fragment.presenter.filtersRequest.maxBuildingSize = fragment.presenter.filtersRequest.maxBuildingSize?.copy(
                    value = max
                )

                fragment.initFilterCount()

                fragment.presenter.findPropertiesByFilters()
            }
        })
        buildingFilterFragment.show(
            fragment.childFragmentManager,
            BuildingSizeFilterDialogFragment::class.java.simpleName
        )
    }

}
