/*
 * Sends the user back to login by restarting the authentication activity from the fragment's
 * context.
 */
package com.teldevik.modules.auth.password

import com.teldevik.modules.auth.AuthenticationActivity

class ForgotPasswordRouter(private val fragment: ForgotPasswordFragment) : ForgotPasswordContract.Router {

    override fun goToLoginScreen() {
        // back to login page
        AuthenticationActivity.clearStart(fragment.context)
    }

}
