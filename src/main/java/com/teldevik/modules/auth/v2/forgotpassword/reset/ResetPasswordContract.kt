/*
 * Defines the contract between the reset-password presenter and its view. The presenter is bound
 * to a view, asked to reset, and told when the view is destroyed. The view receives loading,
 * error, toast and success callbacks.
 */
package com.teldevik.modules.auth.v2.forgotpassword.reset

import com.teldevik.data.domain.request.auth.v2.ResetPasswordRequest
import com.teldevik.data.domain.response.auth.v2.LoginResponse
import com.teldevik.data.domain.response.verify.RequestOtpResponse

interface ResetPasswordContract {
    interface Presenter {
        fun bindView(fragment: View)
        fun resetPassword(request: ResetPasswordRequest)
        fun onViewDestroyed()
    }

    interface View {
        fun showLoading()
        fun hideLoading()
        fun showErrorMessage(msg: String)
        fun showToastMessage(msg: String)
        fun handleSuccessResetPassword(data: LoginResponse?)
        fun handleSuccessRequestOtp(it: RequestOtpResponse.RequestOtp)
    }
}
