/*
 * Defines how the login screen, its presenter and its router talk: the presenter takes login
 * requests and token or profile lookups and answers through View callbacks, while the router only
 * opens the main screen.
 */
package com.teldevik.modules.auth.login

import com.teldevik.data.domain.request.auth.LoginFbReq
import com.teldevik.data.domain.request.auth.LoginReq
import com.teldevik.data.domain.response.auth.profile.ProfileResp
import com.teldevik.data.domain.response.auth.token.TokenInfoResp

interface LoginContract {
    interface View {
        fun showMessage(message: String?)
        fun showLoading()
        fun hideLoading()
        fun handleLoginSucceed(token: String?, loginType: String?)
        fun handleTokenResult(data: TokenInfoResp.Payload?)
        fun saveProfileResult(profile: ProfileResp.Profile?)

        /**
         * These carry no data and each reports one outcome, such as a missing or invalid email, a
         * missing or short password, or a failed token or Facebook step.
         */
        fun failedToGetToken()
        fun handleNoEmail()
        fun handleEmailNotValid()
        fun handleNoPassword()
        fun handleConnectFbFailed()
        fun handlePasswordMinChars()
        fun handleGetProfileSucceed()
    }

    interface Router {
        fun goToMain()
    }

    interface Presenter {
        fun addScreenTracker()
        fun addLoginEventTracker(loginType: String?)
        fun bindView(fragment: View)
        fun addForgotPasswordTracker()
        fun addSignUpTracker()
        fun doLogin(body: LoginReq)
        fun getTokenInfo(token: String?)
        fun getProfile(tokenAccess: String?)
        fun doLoginFacebook(body: LoginFbReq)
        fun goToMain();
    }
}
