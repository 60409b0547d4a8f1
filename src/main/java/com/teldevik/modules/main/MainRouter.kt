/*
 * Implements the main router by finishing the given activity or by starting the authentication
 * screen from it.
 */
package com.teldevik.modules.main

import com.teldevik.modules.auth.AuthenticationActivity

class MainRouter(private val activity: MainActivity) : MainContract.Router {
    override fun onFinish() {
        activity.finish()
    }

    override fun navigateToLoginScreen() {
        AuthenticationActivity.start(activity)
    }
}
