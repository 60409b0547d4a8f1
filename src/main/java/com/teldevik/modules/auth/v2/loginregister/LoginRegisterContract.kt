/*
 * Defines the presenter/view contract for a combined login-or-register screen: the presenter takes
 * phone checks, email checks and OTP requests, and reports each outcome back through the view's
 * callbacks. bindView hands the presenter the view that receives those callbacks, and
 * onViewDestroyed is the matching call when that view goes away.
 */
package com.teldevik.modules.auth.v2.loginregister

import com.teldevik.data.domain.models.GoogleAccount
import com.teldevik.data.domain.request.RequestOtpReq
import com.teldevik.data.domain.request.auth.LoginFbReq
import com.teldevik.data.domain.response.auth.v2.AuthData
import com.teldevik.data.domain.response.auth.v2.CheckPhoneResponse
import com.teldevik.data.domain.response.verify.RequestOtpResponse

interface LoginRegisterContract {
    interface Presenter {
        fun bindView(view: View)
        fun checkPhone(phone: String)
        fun checkEmail(email: String)
        fun requestOtp(requestOtp: RequestOtpReq)
        fun onViewDestroyed()
    }

    /**
     * Callbacks are grouped into shared ones, a login region and a register region; phone and
     * email checks each have their own handlers, and the check data they pass may be null.
     */
    interface View {
        fun getCurrentRequestId() : String?
        fun showLoading()
        fun hideLoading()
        fun showToastMessage(msg: String)
        fun showErrorMessage(msg: String)
        fun handlePhoneIsNotRegistered(data: CheckPhoneResponse.Data?)
        fun handleSuccessRequestOtp(response: RequestOtpResponse.RequestOtp)
        fun handlePhoneRegisteredAsAgent()
        //        region LOGIN
        fun handleLoginSucceed(data: AuthData?, loginType: String)
        fun handleFacebookNotRegistered(loginFbReq: LoginFbReq)
        fun handleGoogleNotRegistered(request: GoogleAccount)
        fun saveFacebookLoginData(facebookAccessToken: String?)
        fun saveGoogleLoginData(account: GoogleAccount)
        fun showGoogleErrorMessage()
        //        endregion
        //        region REGISTER
        fun handleEmailIsNotRegistered(data: CheckPhoneResponse.Data?)
        fun handleEmailIsRegistered(data: CheckPhoneResponse.Data?)
        //        endregion

    }
}
