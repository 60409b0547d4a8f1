/*
 * Opens the price dialog seeded with the presenter's filter request and, on a change, resets
 * pagination, stores the new price range, redraws the filter count and then searches again.
 */
package com.teldevik.modules.srp

import android.view.View
import com.teldevik.data.domain.models.PriceType
import com.teldevik.data.domain.request.search.PaginationRequest
import com.teldevik.modules.dialog.filter.price.PriceFilterDialogFragment

internal class PriceFilterClickListener(private val fragment: SearchResultFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val priceRangeFragment = PriceFilterDialogFragment
            .newInstance(fragment.presenter.filtersRequest)
        priceRangeFragment.setListener(object : PriceFilterDialogFragment.PriceFilterListener {
            override fun onChanged(min: Double?, max: Double?) {
                fragment.presenter.filtersRequest.paginationRequest = PaginationRequest()
                // Fresh PriceType objects are built, so both bounds are stored even when no price
                // filter existed; a null from the dialog gives a PriceType holding a null value.
                fragment.presenter.filtersRequest.minPrice = PriceType(value = min)
                fragment.presenter.filtersRequest.maxPrice = PriceType(value = max)

                fragment.initFilterCount()

                fragment.presenter.findPropertiesByFilters()
            }
        })
        priceRangeFragment.show(
            fragment.childFragmentManager,
            PriceFilterDialogFragment::class.java.simpleName
        )
    }

}
