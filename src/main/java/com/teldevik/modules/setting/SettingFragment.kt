/*
 * Builds the settings screen: it wires legal and help links, back, delete-account and logout
 * actions to the presenter, and shows device and app information. Dagger injects the presenter in
 * onViewCreated, and the fragment then binds itself as the presenter's view. Logout decisions flow
 * from here to the presenter, which calls back into clearPreference and addLogoutTracker or asks
 * the router to open login.
 */
package com.teldevik.modules.setting

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.facebook.login.LoginManager
import com.teldevik.R
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseFragmentV2
import com.teldevik.data.domain.models.Question
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.data.tracker.ga.EnumPageType
import com.teldevik.databinding.FragmentSettingBinding
import com.teldevik.modules.account.delete.input.InputReasonDeleteAccountDialogFragment
import com.teldevik.modules.dialog.DualAnswerDialogFragment
import com.teldevik.modules.setting.di.DaggerSettingComponent
import com.teldevik.modules.setting.di.SettingComponent
import com.teldevik.modules.setting.di.SettingModule
import com.teldevik.tracker.Tracking
import javax.inject.Inject

class SettingFragment : BaseFragmentV2<FragmentSettingBinding>(), SettingContract.View {

    @Inject
    lateinit var presenter: SettingPresenter

    /**
     * Built lazily on first access in onViewCreated; it casts the host activity's application to
     * BaseApplication, so the fragment must be attached to an activity by then.
     */
    private val component: SettingComponent by lazy {
        DaggerSettingComponent.builder()
            .appComponent((activity?.application as BaseApplication).appComponent)
            .fragment(this)
            .plus(SettingModule())
            .build()
    }

    companion object {
        @JvmStatic
        fun newInstance() = SettingFragment().apply { arguments = Bundle() }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before bindView, because presenter is lateinit and reading it
        // earlier throws.
        component.inject(this)
        presenter.bindView(this)
        configureOnClick()
        configureText()
        setToolbarText()
        Tracking.trackViewScreen("Settings", "Me-Settings")
    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentSettingBinding {
        return FragmentSettingBinding.inflate(layoutInflater)
    }

    private fun configureText() {
        // Visibility is set once, from the login state at view creation, and is not refreshed
        // later.
        binding.textLogout.visibility = if (isLoggedIn) android.view.View.VISIBLE else android.view.View.GONE
        binding.textDeleteAccount.visibility = if (isLoggedIn) android.view.View.VISIBLE else android.view.View.GONE
        binding.separatorDeleteAccount.visibility = if (isLoggedIn) android.view.View.VISIBLE else android.view.View.GONE
        // OS version, device brand and model, app version name and code
        binding.textInfo.text = String.format(
            resources.getString(R.string.app_information),
            Build.VERSION.RELEASE, Build.BRAND, Build.MODEL, "5.3.59", 5035901
        )
    }

    private fun setToolbarText() {
        binding.toolbar.titleToolbar.text = resources.getString(R.string.settings)
    }

    private fun configureOnClick() {
        // Each link goes through the presenter to the router, which opens it in a browser.
        binding.textTerm.setOnClickListener { presenter.goToBrowser(Uri.parse(resources.getString(R.string.url_term))) }
        binding.textService.setOnClickListener { presenter.goToBrowser(Uri.parse(resources.getString(R.string.contact_us_url))) }
        binding.textPolicy.setOnClickListener { presenter.goToBrowser(Uri.parse(resources.getString(R.string.url_policy))) }
        binding.textApp.setOnClickListener { presenter.goToBrowser(Uri.parse(resources.getString(R.string.url_about))) }
        binding.toolbar.back.setOnClickListener { presenter.goBack() }
        binding.textDeleteAccount.setOnClickListener {
            // The dialog goes on the child fragment manager and is tagged with its class name.
            InputReasonDeleteAccountDialogFragment.newInstance().show(childFragmentManager, InputReasonDeleteAccountDialogFragment::class.java.simpleName)
        }
        binding.textLogout.setOnClickListener {
            // Snapshot of the login state at click time, so the dialog callback later uses the
            // same value that chose the branch.
            val isLoggedIn = isLoggedIn
            if (isLoggedIn) {
                // A logged-in user must confirm first; only the positive button logs out, and
                // cancelling does nothing here.
                DualAnswerDialogFragment.newInstance(
                    Question(
                        resources.getString(R.string.logout_confirmation),
                        resources.getString(R.string.logout_description),
                        resources.getString(R.string.logout),
                        resources.getString(R.string.cancel)
                    )
                ).setOnButtonClickListener(object : DualAnswerDialogFragment.OnButtonClickListener {
                    override fun onPositiveClicked() {
                        presenter.doLogout(isLoggedIn)
                    }
                }).show(childFragmentManager, DualAnswerDialogFragment::class.java.simpleName)
            } else {
                // Not logged in: the presenter sends the user to the login screen instead of
                // logging out.
                presenter.doLogout(isLoggedIn)
            }
        }
    }

    override fun clearPreference() {
        // Clears stored user data, then ends the Facebook SDK login session as well.
        preference.clearUserData()
        LoginManager.getInstance().logOut()
    }

    override fun addLogoutTracker() {
        // Logout analytics event attributed to the Me-Settings screen and SETTING page type.
        Tracking.trackEventAction(
            TrackerEventParam(
                "logout",
                "User",
                "Sign Out",
                "Me-Settings",
                "Me-Settings",
                enumPageType = EnumPageType.SETTING
            )
        )
    }
}
