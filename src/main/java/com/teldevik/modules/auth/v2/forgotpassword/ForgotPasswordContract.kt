/*
 * MVP contract for the forgot-password screen. The view binds itself to the presenter, which
 * checks whether a phone or email is registered, handles that response and requests the reset. The
 * presenter then calls View to show loading, errors or success, and onViewDestroyed tells it the
 * view is gone.
 */
package com.teldevik.modules.auth.v2.forgotpassword

import com.teldevik.data.domain.response.auth.v2.AuthData
import com.teldevik.data.domain.response.auth.v2.CheckPhoneResponse

interface ForgotPasswordContract {
    interface Presenter {
        fun bindView(fragment: View)
        fun checkPhone(phoneEmail: String)
        fun checkEmail(phoneEmail: String)
        fun handleCheckPhoneResponse(data: CheckPhoneResponse.Data?, phone: String)
        /**
         * The email check reuses the phone check's response data type.
         */
        fun handleCheckEmailResponse(data: CheckPhoneResponse.Data?, email: String)
        fun requestForgetPassword(email: String)
        fun onViewDestroyed()
    }

    interface View {
        fun navigateToResetPassword()
        fun handleSuccessForgetPassword(data: AuthData?)
        fun showErrorMessage(msg: String)
        fun showToastMessage(msg: String)
        fun showErrorPhoneRegisteredAsAgent()
        fun showErrorEmailNotRegistered()
        fun showErrorPhoneNotRegistered()
        fun showErrorHasNoPasswordMessage()
        fun showLoading()
        fun hideLoading()
    }
}
