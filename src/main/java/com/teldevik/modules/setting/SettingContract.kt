/*
 * Declares the settings screen's three roles: the Presenter takes user actions, the View exposes
 * logout side effects (tracking and clearing stored data), and the Router performs navigation.
 */
package com.teldevik.modules.setting

import android.net.Uri

interface SettingContract {
    interface View {
        fun clearPreference()
        fun addLogoutTracker()
    }

    interface Presenter {
        fun bindView(view: View)
        fun goBack()
        fun doLogout(isLoggedIn: Boolean)
        fun goToLogin(isActivityStart: Boolean)
        fun goToBrowser(uri: Uri?)
    }

    interface Router {
        fun goBack()
        fun goToLogin(isActivityStart: Boolean)
        fun goToLoginScreen()
        fun goToClearLoginScreen()
        fun goToBrowser(uri: Uri?)
    }
}
