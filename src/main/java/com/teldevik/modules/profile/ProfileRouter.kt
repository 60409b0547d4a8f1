/*
 * Handles the profile screen's menu actions. Each method except the settings one first logs a
 * tracking event tagged with the account page type, then opens a screen or an external action
 * through the fragment's context. If the fragment has no context at that moment, the navigation
 * step is skipped silently, but the tracking event has already been sent.
 */
package com.teldevik.modules.profile

import android.os.Build

import co.telnebex.nicoandroid.utils.ContactUtils
import co.telnebex.nicoandroid.utils.Tools

import com.teldevik.R
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.data.tracker.ga.EnumPageType
import com.teldevik.modules.auth.AuthenticationActivity
import com.teldevik.modules.mortgage.v2.MortgageV2Activity
import com.teldevik.tracker.Tracking

class ProfileRouter(private val fragment: ProfileFragment):ProfileContract.Router {

    override fun navigateToCalculator() {
        Tracking.trackEventAction(TrackerEventParam("show_mortgage",
            "User",
            "Mortgage Calculator",
            "Me",
            "Me",
            enumPageType = EnumPageType.MY_ACCOUNT))
        // The let block runs only while the fragment returns a context, so a detached fragment
        // gets no crash and no navigation.
        fragment.context?.let {context ->
            MortgageV2Activity.start(context)
        }
    }

    override fun navigateToSettings() {
    }

    override fun navigateToFeedback() {
        Tracking.trackEventAction(TrackerEventParam("navigation",
            "User",
            "Help & Feedback",
            "Me",
            "Me",
            enumPageType = EnumPageType.MY_ACCOUNT))
        var feedbackMessage: String = fragment.resources.getString(R.string.feedback_message)
        // The template receives five arguments in order: device brand, model, OS release, then two
        // literal values. If the string resource has more placeholders than that, String.format
        // throws.
        feedbackMessage = String.format(feedbackMessage, Build.BRAND, Build.MODEL, Build.VERSION.RELEASE, "5.3.59", 5035901)
        fragment.context?.let { context ->
            ContactUtils.sendEmail(context, fragment.resources.getString(R.string.email_feedback), "Rumah123 ID Android app feedback", feedbackMessage)
        }
    }

    override fun navigateToRateUs() {
        Tracking.trackEventAction(TrackerEventParam("navigation",
            "User",
            "Rate Us",
            "Me",
            "Me",
            enumPageType = EnumPageType.MY_ACCOUNT))

        fragment.context?.let { context ->
            Tools.rateAction(context, "com.teldevik")
        }
    }

    override fun navigateToLoginSignUp() {
        Tracking.trackEventAction(TrackerEventParam("navigation",
            "Navigation",
            "Login or Sign-up",
            "Me",
            "Me",
            enumPageType = EnumPageType.MY_ACCOUNT))
        fragment.context?.let {  context ->
            AuthenticationActivity.start(context)
        }
    }
}
