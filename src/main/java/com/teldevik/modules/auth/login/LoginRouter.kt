/*
 * Opens the main screen using the fragment's context.
 */
package com.teldevik.modules.auth.login

import com.teldevik.modules.main.MainActivity

class LoginRouter(private val fragment: LoginFragment): LoginContract.Router {
    override fun goToMain() {
        MainActivity.start(fragment.context)
    }

}
