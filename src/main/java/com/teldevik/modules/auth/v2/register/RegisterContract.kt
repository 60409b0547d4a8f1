/*
 * Presenter/view contract for the registration screen. The presenter checks phone and email,
 * requests OTPs, registers through Facebook or Google, fetches the profile, and reports back
 * through View. View extends AuthVerifyPhoneContract.View, so every implementation must also
 * provide those phone-verification callbacks.
 */
package com.teldevik.modules.auth.v2.register

import com.teldevik.data.domain.request.RequestOtpReq
import com.teldevik.data.domain.request.auth.v2.RegisterRequest
import com.teldevik.data.domain.response.auth.v2.CheckPhoneResponse
import com.teldevik.data.domain.response.profile.Data
import com.teldevik.data.domain.response.verify.RequestOtpResponse
import com.teldevik.modules.auth.v2.verify.AuthVerifyPhoneContract

interface RegisterContract {
    interface Presenter {
        fun bindView(view: View)
        fun checkPhone(phone: String)
        fun requestOtp(requestOtp: RequestOtpReq)
        fun checkEmail(email: String)
        fun registerByFacebook(registerRequest: RegisterRequest?)
        fun registerByGoogle(registerRequest: RegisterRequest?)
        fun getProfile()
    }

    interface View: AuthVerifyPhoneContract.View {
        fun showLoading()
        fun hideLoading()
        fun showToastMessage(msg: String)
        fun showErrorMessage(msg: String)
        fun handlePhoneIsNotRegistered(data: CheckPhoneResponse.Data?, phone: String?)
        fun handleSuccessRequestOtp(resp: RequestOtpResponse.RequestOtp)
        /**
         * The email check result arrives here as a nullable Boolean, not as the CheckPhoneResponse
         * data used by the login contract.
         */
        fun handleEmailIsRegistered(data: Boolean?)
        fun handleProfileSucceed(data: Data?)
        fun showPhoneNumberIsRegisteredMessage()
    }
}
