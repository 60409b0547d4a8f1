/*
 * Opens the land size dialog, seeded with the presenter's filter request, and writes its answer
 * back. On a change it resets pagination, updates the land size bounds and the filter count, then
 * searches again, so the search uses the new bounds.
 */
package com.teldevik.modules.srp

import android.view.View
import com.teldevik.data.domain.request.search.PaginationRequest
import com.teldevik.modules.dialog.filter.land.LandSizeFilterDialogFragment

internal class LandSizeFilterClickListener(private val fragment: SearchResultFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val landSizeFilterFragment = LandSizeFilterDialogFragment
            .newInstance(fragment.presenter.filtersRequest)
        landSizeFilterFragment.setListener(object : LandSizeFilterDialogFragment.LandSizeFilterListener {
            override fun onChanged(min: Int?, max: Int?) {
                fragment.presenter.filtersRequest.paginationRequest = PaginationRequest()
                // With ?.copy, a null minLandSize or maxLandSize stays null and the chosen value
                // is lost; a null from the dialog clears the value in an existing object.
                fragment.presenter.filtersRequest.minLandSize = fragment.presenter.filtersRequest.minLandSize?.copy(
                    value = min
                )
                fragment.presenter.filtersRequest.maxLandSize = fragment.presenter.filtersRequest.maxLandSize?.copy(
                    value = max
                )

                fragment.initFilterCount()

                fragment.presenter.findPropertiesByFilters()
            }
        })
        landSizeFilterFragment.show(
            fragment.childFragmentManager,
            LandSizeFilterDialogFragment::class.java.simpleName
        )
    }

}
