/*
 * Declares the sign-up screen's three roles. The presenter gets its view through bindView, reports
 * loading and results back through View callbacks, and hands navigation to the Router.
 */
package com.teldevik.modules.auth.signup

import com.teldevik.data.domain.request.auth.SignUpReq

interface SignUpContract {
    interface View {
        fun showLoading()
        fun hideLoading()
        fun handleSignUpResponse(message: String?)
        fun showMessage(message: String?)
        fun addSignUpSuccessTracker()
        fun addLinkTracker(eventAction: String, eventTarget: String)
    }

    interface Presenter {

        fun bindView(fragment: View)
        fun doSignUp(body: SignUpReq)
        fun goToLoginScreen()
    }

    interface Router {
        fun goToLoginScreen()
    }
}
