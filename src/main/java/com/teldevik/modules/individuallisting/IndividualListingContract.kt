/*
 * Declares the callbacks the listing-submission screen exposes and the presenter's view-binding
 * entry point.
 */
package com.teldevik.modules.individuallisting

interface IndividualListingContract {

    interface View {
        fun showLoading(isLoading: Boolean)
        fun showPostingPropertyStep2Dialog()
        fun showToastSubmitFailed()
        fun showSubmitSucceed()
    }

    interface Presenter {
        fun bindView(view: View)
    }
}
