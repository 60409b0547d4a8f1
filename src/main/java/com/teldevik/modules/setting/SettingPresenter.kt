/*
 * Passes settings navigation straight to the router and keeps the bound view only for the logout
 * branch.
 */
package com.teldevik.modules.setting

import android.net.Uri

class SettingPresenter constructor(
    private val router: SettingContract.Router
) : SettingContract.Presenter {

    private var view: SettingContract.View? = null

    override fun bindView(view: SettingContract.View) {
        this.view = view
    }

    override fun goBack() {
        router.goBack()
    }

    override fun goToLogin(isActivityStart: Boolean) {
        router.goToLogin(isActivityStart)
    }

    override fun goToBrowser(uri: Uri?) {
        router.goToBrowser(uri)
    }

    override fun doLogout(isLoggedIn: Boolean) {
        // Logged in: track first, then clear data, then leave. If no view is bound, the view calls
        // are skipped but goBack still runs.
        if (isLoggedIn) {
            view?.addLogoutTracker()
            view?.clearPreference()
            router.goBack()
        } else {
            router.goToLoginScreen()
        }
    }
}
