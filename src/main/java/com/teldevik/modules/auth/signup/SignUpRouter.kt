/*
 * Sends the user to login by passing the fragment's context to AuthenticationActivity.clearStart.
 */
package com.teldevik.modules.auth.signup

import com.teldevik.modules.auth.AuthenticationActivity

class SignUpRouter(
    val fragment: SignUpFragment
): SignUpContract.Router {

    override fun goToLoginScreen() {
        AuthenticationActivity.clearStart(fragment.context)
    }
}
