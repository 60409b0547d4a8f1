/*
 * Contract between the post-inquiry success view and its presenter: bindView hands the presenter
 * its view, which the presenter then drives with loading, shortlist, error and per-row favorite
 * updates.
 */
package com.teldevik.modules.ldp.inquiry.suggestion.succeed

import com.teldevik.data.domain.models.SpecialFlag

interface PostInquirySuccessContract {
    interface View {
        fun showLoadingDialog(isShow: Boolean)
        fun showSnackBarSaveShortlistSucceed()
        fun showSnackBarDeleteShortlistSucceed()
        fun showSomethingErrorWrong()
        fun updateFavoriteView(specialFlag: SpecialFlag?, position: Int)
        fun showErrorMessage(msg: String)
    }

    interface Presenter {
        fun bindView(postInquirySuccessView: View)
    }
}
