/*
 * View callbacks for enquiry outcome and loading state, plus the presenter's view-binding hook.
 */
package com.teldevik.modules.mortgage.v2.result

interface MortgageResultContract {
    interface View {
        fun handleMortgageEnquireSuccess(isSucceed: Boolean)
        fun showLoading(isShow: Boolean)
    }

    interface Presenter {
        fun bindView(view: View)
    }
}
