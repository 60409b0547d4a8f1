/*
 * Contract tying the forgot-password screen together: the presenter takes a view and an email to
 * reset, the view shows loading and results, and the router returns to login.
 */
package com.teldevik.modules.auth.password

interface ForgotPasswordContract {

    interface Presenter {
        fun bindView(fragment: View)
        fun resetPassword(email: String?)
    }

    interface View {
        fun emailSent(message: String?)

        fun showLoading()
        fun hideLoading()
        fun showMessage(message: String?)
    }

    interface Router {
        fun goToLoginScreen()
    }

}
