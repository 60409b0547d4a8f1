/*
 * Declares both sides of phone login. The presenter sends login, OTP and profile requests. The
 * view receives separate show and hide loading calls, messages, and typed results for login,
 * profile and OTP.
 */
package com.teldevik.modules.auth.v2.login.byphone

import com.teldevik.data.domain.request.RequestOtpReq
import com.teldevik.data.domain.request.auth.v2.LoginByPhoneRequest
import com.teldevik.data.domain.response.auth.v2.AuthData
import com.teldevik.data.domain.response.profile.Data
import com.teldevik.data.domain.response.verify.RequestOtpResponse

interface LoginByPhoneContract {

    interface View {
        fun showLoading()
        fun hideLoading()
        fun showToastMessage(msg: String)
        fun showErrorMessage(msg: String)
        /**
         * loginType is a label passed through by the presenter, for example "Email" from the email
         * presenter.
         */
        fun handleLoginSucceed(data: AuthData?, loginType: String)
        fun handleProfileSucceed(data: Data?)
        fun handleSuccessRequestOtp(it: RequestOtpResponse.RequestOtp)
    }

    interface Presenter {
        fun bindView(view: View)
        fun loginByPhone(loginRequest: LoginByPhoneRequest)
        fun requestOtp(requestOtp: RequestOtpReq)
        fun getProfile()
    }
}
