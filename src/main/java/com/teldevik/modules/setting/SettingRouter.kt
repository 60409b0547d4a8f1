/*
 * Performs settings navigation using the host fragment's activity and context.
 */
package com.teldevik.modules.setting

import android.net.Uri
import co.telnebex.nicoandroid.utils.goToBrowser
import com.teldevik.modules.auth.AuthenticationActivity

class SettingRouter constructor(
    private val fragment: SettingFragment
) : SettingContract.Router {

    override fun goBack() {
        // Does nothing when the fragment is detached and has no activity.
        fragment.activity?.onBackPressed()
    }

    override fun goToLogin(isActivityStart: Boolean) {
    }

    override fun goToLoginScreen() {
        AuthenticationActivity.start(fragment.activity)
    }

    override fun goToClearLoginScreen() {
        AuthenticationActivity.clearStart(fragment.activity)
    }

    override fun goToBrowser(uri: Uri?) {
        // A null Uri is ignored, so no browser is opened.
        uri?.let {
            fragment.context.goToBrowser(it)
        }
    }
}
