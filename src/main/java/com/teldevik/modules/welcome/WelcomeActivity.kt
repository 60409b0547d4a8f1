/*
 * Shows the welcome screen: start() launches it from a Context and does nothing if that Context is
 * null. onCreate sets the layout, clears the first-coming preference, logs a screen view named
 * Welcome, then puts a new WelcomeFragment in place.
 */
package com.teldevik.modules.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.teldevik.R
import com.teldevik.base.BaseActivity
import com.teldevik.modules.welcome.fragment.WelcomeFragment
import com.teldevik.tracker.Tracking

class WelcomeActivity : BaseActivity() {

    companion object {
        fun start(context: Context?) {
            if (context == null) return
            val intent = Intent(context, WelcomeActivity::class.java)

            context?.startActivity(intent)
        }
    }

    //region override method
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)

        preference.setFirstComing(false)

        Tracking.trackViewScreen("Welcome", "WP")

        replaceFragment(WelcomeFragment.newInstance())
    }
    //endregion
}
