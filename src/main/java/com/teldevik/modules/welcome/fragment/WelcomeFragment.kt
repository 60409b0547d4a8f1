/*
 * Shows the welcome screen's two choices and sends the user on from it. Each click listener first
 * logs a navigation event through Tracking, then starts the next activity and finishes the host
 * activity, so pressing back does not return to the welcome screen. Skip leads to MainActivity,
 * and login leads to AuthenticationActivity through clearStart.
 */
package com.teldevik.modules.welcome.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.teldevik.base.BaseFragmentV2
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.databinding.FragmentWelcomeBinding
import com.teldevik.modules.auth.AuthenticationActivity
import com.teldevik.modules.main.MainActivity
import com.teldevik.tracker.Tracking

class WelcomeFragment : BaseFragmentV2<FragmentWelcomeBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() =
            WelcomeFragment().apply {
                // An empty Bundle; onViewCreated reads no arguments.
                arguments = Bundle()
            }
    }

    //region override method
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textSkipNow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Logged before navigating, with WP as source and screen and HP as target.
                Tracking.trackEventAction(
                    TrackerEventParam(
                        firebaseEvent = "navigation",
                        eventCategory = "Navigation",
                        eventAction = "Skip Login or Sign-up",
                        eventSource = "WP",
                        screen = "WP",
                        eventTarget = "HP"
                    )
                )

                MainActivity.start(context)
                // activity is null once the fragment is detached, and then nothing is finished.
                activity?.finish()
            }
        })

        binding.btnLogin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Same event shape as skip, with the login action and WP-Login as target.
                Tracking.trackEventAction(
                    TrackerEventParam(
                        firebaseEvent = "navigation",
                        eventCategory = "Navigation",
                        eventAction = "Login or Sign-up",
                        eventSource = "WP",
                        screen = "WP",
                        eventTarget = "WP-Login"
                    )
                )

                AuthenticationActivity.clearStart(context)
                activity?.finish()
            }
        })
    }

    /**
     * Inflates with no parent view group, so the root view is not attached by this call.
     */
    override fun setBinding(layoutInflater: LayoutInflater): FragmentWelcomeBinding {
        return FragmentWelcomeBinding.inflate(layoutInflater)
    }
    //endregion
}
