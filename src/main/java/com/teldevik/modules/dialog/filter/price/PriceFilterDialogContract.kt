/*
 * Pairs a price filter view, which shows a count, errors and loading, with a presenter that is
 * bound to it and fetches property counts.
 */
package com.teldevik.modules.dialog.filter.price

import com.teldevik.data.domain.request.GetPropertyCountRequest

interface PriceFilterDialogContract {

    interface View {
        fun updatePropertyCount(value: String?)
        fun showError(message: String?)
        fun showLoading(isShow: Boolean)
    }

    interface Presenter {
        fun bindView(fragment: PriceFilterDialogContract.View)
        fun getPropertyCount(request: GetPropertyCountRequest)
    }
}
