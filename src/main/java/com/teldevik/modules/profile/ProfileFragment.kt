/*
 * Shows the account screen: a greeting and a login or email line read from stored preferences,
 * plus rows for calculator, feedback, rate-us and settings, and an individual listing banner.
 * Dagger builds the presenter in onCreate, and the fragment binds itself as the presenter's view.
 * Each resume fetches a logged-in user's profile. The presenter's callbacks write profile or token
 * results into preferences before the text is redrawn.
 */
package com.teldevik.modules.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.teldevik.R
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseMainNavFragmentV2
import com.teldevik.data.domain.response.auth.v2.LoginResponse
import com.teldevik.data.domain.response.profile.Data
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.data.tracker.ga.EnumPageType
import com.teldevik.databinding.FragmentProfileBinding
import com.teldevik.modules.individuallisting.IndividualListingActivity
import com.teldevik.modules.profile.di.DaggerProfileComponent
import com.teldevik.modules.profile.di.ProfileComponent
import com.teldevik.modules.profile.di.ProfileModule
import com.teldevik.tracker.Tracking
import javax.inject.Inject

class ProfileFragment : BaseMainNavFragmentV2<FragmentProfileBinding>(), ProfileContract.View {

    @Inject
    lateinit var presenter: ProfilePresenter

    /**
     * This is built lazily on first use in onCreate, when the fragment is attached and its
     * activity and application exist. The application must be a BaseApplication or the cast
     * throws.
     */
    val component: ProfileComponent by lazy {
        DaggerProfileComponent.builder()
                .appComponent((activity?.application as BaseApplication).appComponent)
                .fragment(this)
                .plus(ProfileModule())
                .build()
    }

    override fun onResume() {
        super.onResume()
        // The profile reloads on every resume, but only for logged-in users. The impression event
        // below fires on every resume regardless.
        if (isLoggedIn) {
            presenter.getProfile()
        }
        trackIndividualListingImpression()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before bindView, because presenter is a lateinit field that only
        // inject fills.
        component.inject(this)
        presenter.bindView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewOnClicked()
        configureText()
        addScreenTracker()
    }

    private fun addScreenTracker() {
        Tracking.trackViewScreen("Account", "Me-Account")
    }

    private fun configureText() {
        binding.titleWelcome.text = getWelcomeMessage()
        binding.loginOrSignUp.text = getLoginText()
    }

    private fun initViewOnClicked() {
        binding.layoutCalculator.root.setOnClickListener {
            presenter.onCalculatorClicked()
        }

        binding.layoutFeedback.root.setOnClickListener {
            presenter.onFeedbackClicked()
        }

        binding.layoutRateUs.root.setOnClickListener {
            presenter.onRateUsClicked()
        }

        binding.loginOrSignUp.setOnClickListener {
            presenter.onLoginSignUpClicked()
        }

        // Settings bypasses the presenter and router. It logs a navigation event and then
        // navigates through navController directly.
        binding.layoutSettings.root.setOnClickListener {
            navigateToSettings()
        }
        // For a logged-in user this text shows the email, and tapping it does nothing. Only
        // logged-out taps go to login or sign-up.
        binding.loginOrSignUp.setOnClickListener {
            when (isLoggedIn) {
                false -> presenter.onLoginSignUpClicked()
                else -> {}
            }
        }
        binding.bannerIndividualListing.root.setOnClickListener {
            IndividualListingActivity.start(requireContext())
            trackIndividualListingClicked()
        }
    }

    private fun navigateToSettings() {
        Tracking.trackEventAction(
                TrackerEventParam(
                        "navigation",
                        "User",
                        "Settings",
                        "Me",
                        "Me",
                        enumPageType = EnumPageType.MY_ACCOUNT
                )
        )
        navController?.navigate(R.id.action_profileFragment_to_settingFragment)
    }

    private fun getWelcomeMessage(): String {
        return if (isLoggedIn) {
            // The welcome string resource serves as a format pattern, with the stored name filled
            // in.
            String.format(resources.getString(R.string.welcome_loggedin), preference.getName())
        } else {
            resources.getString(R.string.welcome)
        }
    }

    private fun getLoginText(): String {
        return if (isLoggedIn) {
            "${preference.getEmail()}"
        } else {
            resources.getString(R.string.login_or_register)
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentProfileBinding {
        return FragmentProfileBinding.inflate(layoutInflater)
    }

    override fun handleProfileSucceed(data: Data?) {
        // The profile is saved before configureText runs, since the greeting and email are read
        // back from preferences.
        preference.saveProfile(data)
        configureText()
    }

    override fun handleSuceesRefreshToken(data: LoginResponse) {
        preference.apply {
            setToken(data.data?.accessToken)
            setRefreshToken(data.data?.refreshToken)
        }
        // This runs after an unsuccessful profile response led to a successful refresh. The new
        // tokens are stored first, then the profile is requested again, which completes the
        // presenter's retry path.
        presenter.getProfile()
    }

    override fun handleExpiredRefreshToken() {
        // This is called when the refresh response is not successful. Stored user data is wiped
        // and the user is told the session expired.
        preference.clearUserData()
        showToast(getString(R.string.session_expired))
    }

    override fun showMessage(msg: String) {
        // activity is null once the fragment is detached, so the toast is then dropped.
        // runOnUiThread keeps the toast on the main thread whatever thread the presenter called
        // from.
        activity?.runOnUiThread {
            showToast(msg)
        }
    }

    override fun handleErrorGetProfile() {
        // This is called when getProfile throws; the presenter has already shown the error message
        // just before this call.
        preference.clearUserData()
    }

    private fun trackIndividualListingImpression() {
        Tracking.trackEventAction(
            TrackerEventParam(
                eventAction = "individual_leads_impression",
                firebaseEvent = "individual_leads_impression",
                eventLabel = "Profile"
            )
        )
    }

    private fun trackIndividualListingClicked() {
        Tracking.trackEventAction(
            TrackerEventParam(
                eventAction = "individual_leads_click",
                firebaseEvent = "individual_leads_click",
                eventLabel = "Profile"
            )
        )
    }
}
