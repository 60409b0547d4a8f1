/*
 * A login and registration entry screen that takes a phone number or email, validates it, and asks
 * the presenter whether the account exists, then moves to email login, OTP verification, or a user
 * type dialog that leads to registration. Google and Facebook sign-in either resend tokens saved
 * in preference or start the SDK flow, and the SDK results are handed to the presenter. The
 * presenter answers through the LoginRegisterContract.View callbacks below, and most of these post
 * their view or navigation work through runOnUiThread. The presenter must be injected and bound in
 * onViewCreated before any click handler runs, and it is released in onDestroy.
 */
package com.teldevik.modules.auth.v2.loginregister

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.teldevik.R
import com.teldevik.base.BaseActivity
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseGoogleSignInFragment
import com.teldevik.data.domain.models.GoogleAccount
import com.teldevik.data.domain.models.enums.LoginType
import com.teldevik.data.domain.request.auth.LoginFbReq
import com.teldevik.data.domain.request.auth.v2.LoginByPhoneRequest
import com.teldevik.data.domain.response.auth.v2.AuthData
import com.teldevik.data.domain.response.auth.v2.CheckPhoneResponse
import com.teldevik.data.domain.response.verify.RequestOtpResponse
import com.teldevik.databinding.FragmentLoginRegisterBinding
import com.teldevik.modules.auth.v2.FacebookLoginHelper
import com.teldevik.modules.auth.v2.formvalidator.AuthFormValidator
import com.teldevik.modules.auth.v2.formvalidator.LoginRegisterFormValidator
import com.teldevik.modules.auth.v2.loginregister.di.DaggerLoginRegisterComponent
import com.teldevik.modules.auth.v2.loginregister.di.LoginRegisterComponent
import com.teldevik.modules.auth.v2.loginregister.di.LoginRegisterModule
import com.teldevik.modules.auth.v2.usertype.ChooseUserTypeDialog
import com.teldevik.modules.individuallisting.IndividualListingActivity
import com.teldevik.modules.main.MainActivity
import com.teldevik.modules.onboarding.GreetingOnboardingActivity
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 * The fragment acts as the form validator's view, the presenter's contract view and the Facebook
 * helper's callback, so the validator, the presenter and the helper all read inputs and buttons
 * from it and report back to it.
 */
class LoginRegisterFragment :
    BaseGoogleSignInFragment<FragmentLoginRegisterBinding>(),
    AuthFormValidator.LoginRegisterView,
    LoginRegisterContract.View,
    FacebookLoginHelper.FacebookLoginCallback {

    /**
     * Created in onCreate. It owns the Facebook callbackManager, the profileTracker and the loaded
     * facebookProfile, which later fill the Facebook name and saved login data.
     */
    private var facebookLoginHelper: FacebookLoginHelper? = null

    @Inject
    lateinit var presenter: LoginRegisterPresenter

    /**
     * Lazy, so the activity's application is read only on first use in onViewCreated. The cast is
     * non-nullable, so it throws if the fragment has no activity at that moment.
     */
    val component: LoginRegisterComponent by lazy {
        DaggerLoginRegisterComponent.builder()
            .appComponent((activity?.application as BaseApplication).appComponent)
            .fragment(this)
            .plus(LoginRegisterModule())
            .build()
    }

    /**
     * Stays null until an OTP request succeeds. The presenter reads it back through
     * getCurrentRequestId.
     */
    private var currentRequestId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        facebookLoginHelper = FacebookLoginHelper()
        facebookLoginHelper?.callback = (this)
    }

    override fun onResume() {
        super.onResume()
        // Clears the Facebook SDK session on every resume. A Facebook login therefore uses either
        // the token saved in preference or a fresh SDK login.
        LoginManager.getInstance().logOut()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection has to come before bindView, because reading the lateinit presenter earlier
        // throws UninitializedPropertyAccessException.
        component.inject(this)
        presenter.bindView(this)

        initViews()

        binding.apply {
            // set listener here
            imageClose.setOnClickListener {
                // When this activity is the task root, going back would leave the app, so the main
                // screen is started instead.
                if (activity?.isTaskRoot == true) MainActivity.start(context)
                else activity?.onBackPressed()
            }

            textSkip.setOnClickListener { handleSkipLogin() }

            btnNext.setOnClickListener { onNextClicked() }

            // A view keeps only one click listener, so the Google listener set further down
            // replaces this empty one.
            btnGoogle.setOnClickListener { }
        }

        facebookLoginHelper?.initFacebookLoginButton()
        binding.textForgotPassword.setOnClickListener { navigateToForgotPassword() }

        binding.btnGoogle.setOnClickListener {
            // With saved Google data, the SDK sign-in is skipped and the stored email and token go
            // straight to the presenter.
            if (preference.isGoogleDataExist()) {
                presenter.loginByGoogle(GoogleAccount(email = preference.getGoogleAccountEmail(), accessToken = preference.getGoogleToken()))
            } else {
                performGoogleSignIn()
            }
        }

        binding.btnFacebook.setOnClickListener {
            if (preference.isFacebookDataExist()) {
                presenter.loginByFacebook(loginFbReq = LoginFbReq(facebookAccessToken = preference.getFacebookToken()))
            } else {
                // With no saved Facebook data, the custom button clicks the SDK LoginButton. Its
                // result comes back through onActivityResult to onSuccessFacebookLogin.
                binding.facebook.performClick()
            }
        }

        // The labels read "continue as" plus the saved name or email when data exists, and the
        // generic text otherwise.
        initGoogleLoginButton()
        initFacebookLoginButton()
    }

    private fun initViews() {
        // Not yet onboarded shows Skip, which opens onboarding, and hides close. Any other result
        // from isOnBoarded shows close instead.
        if (preference.isOnBoarded() == false) {
            binding.imageClose.isVisible = false
            binding.textSkip.isVisible = true
        } else {
            binding.imageClose.isVisible = true
            binding.textSkip.isVisible = false
        }
    }

    private fun handleSkipLogin() {
        GreetingOnboardingActivity.start(context)
    }

    private fun initFacebookLoginButton() {
        binding.btnFacebook.text = if (preference.isFacebookDataExist()) {
            String.format(getString(R.string.continue_as), preference.getFacebookName())
        } else getString(R.string.login_with_facebook)
    }

    private fun initGoogleLoginButton() {
        binding.btnGoogle.text = if (preference.isGoogleDataExist()) {
            String.format(getString(R.string.continue_as), preference.getGoogleAccountEmail())
        } else getString(R.string.google)
    }

    /**
     * Called with the finished Google sign-in task. getResult throws ApiException when sign-in
     * failed. On success the server auth code is sent for a token exchange, and a null code
     * becomes the text "null" through toString.
     */
    override fun handleSignInResult(task: Task<GoogleSignInAccount>) {
        try {
            val account = task.getResult(ApiException::class.java)
            val googleAccount = GoogleAccount(account.id, account.givenName, account.familyName, account.email)
            presenter.requestAccessToken(googleAccount, account.serverAuthCode.toString(), "", "")
        } catch (e: ApiException) {
            showToast(e.localizedMessage)
            Log.e("failed code=", e.statusCode.toString())
        }
    }

    private fun navigateToForgotPassword() {
        try {
            // navigate throws when the action is not valid from the current destination, for
            // example after a second quick tap. The message then appears in the inline error
            // field.
            findNavController().navigate(R.id.action_loginRegisterFragment_to_forgotPasswordV2Fragment)
        } catch (e: Exception) {
            showErrorMessage(e.localizedMessage.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Facebook login results arrive here and go to the CallbackManager the helper registered
        // its callback on.
        facebookLoginHelper?.callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the profile tracker so profile updates are no longer delivered to a destroyed
        // fragment.
        facebookLoginHelper?.profileTracker?.stopTracking()
        // The presenter is injected only in onViewCreated, so a fragment destroyed before its view
        // was created skips this release.
        if (::presenter.isInitialized) {
            presenter.onViewDestroyed()
        }
    }

    private fun onNextClicked() {
        clearErrorInput()

        val validator = LoginRegisterFormValidator()
        // The validator reads the input and shows errors through getInputField and getErrorField.
        // Email is tested before phone, and input that matches neither sends no request.
        if (!validator.isValidLoginRegisterForm(this)) return

        if (validator.isValidEmail(getInputField())) {
            presenter.checkEmail(getPhoneEmail())
        } else if (validator.isValidPhoneNumber(getInputField())) {
            presenter.checkPhone(getPhoneEmail())
        }
    }

    private fun showUserTypeDialog(loginType: LoginType, phoneEmail: String) {
        val dialog = ChooseUserTypeDialog.newInstance(loginType, phoneEmail)
        with(dialog) {
            // The !! throws if the fragment is no longer attached to an activity when the dialog
            // is shown.
            show(this@LoginRegisterFragment.activity?.supportFragmentManager!!, ChooseUserTypeDialog::class.java.simpleName)
            listener = (object : ChooseUserTypeDialog.OnButtonNextListener {
                override fun onNextClicked(userType: ChooseUserTypeDialog.Companion.UserType, loginType: LoginType, phoneEmail: String) {
                    handleRegisterByUserType(userType, loginType, phoneEmail)
                }
            })
        }
    }

    private fun getPhoneEmail() = binding.etPhoneEmail.text.toString()

    private fun handleRegisterByUserType(userType: ChooseUserTypeDialog.Companion.UserType, loginType: LoginType, phoneEmail: String) {
        when (userType) {
            ChooseUserTypeDialog.Companion.UserType.CONSUMER -> navigateToRegister(loginType, phoneEmail)
            // Only CONSUMER continues to in-app registration and AGENT opens the listing activity.
            // Any other user type does nothing.
            ChooseUserTypeDialog.Companion.UserType.AGENT -> IndividualListingActivity.start(requireContext())
            else -> {
            }
        }
    }

    private fun navigateToRegister(loginType: LoginType, phoneEmail: String) {
        // The keys come from string resources, so the register screen has to read its arguments
        // with the same resource strings.
        val args = bundleOf(
            getString(R.string.args_login_type) to loginType,
            getString(R.string.args_phone_email) to phoneEmail
        )
        activity?.runOnUiThread { findNavController().navigate(R.id.action_loginRegisterFragment_to_registerFragment, args) }
    }

    private fun clearErrorInput() {
        binding.textInputError.isVisible = false
    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentLoginRegisterBinding {
        return FragmentLoginRegisterBinding.inflate(layoutInflater)
    }

    override fun getInputField(): EditText {
        return binding.etPhoneEmail
    }

    override fun getErrorField(): TextView {
        return binding.textInputError
    }

    override fun showErrorField(isShow: Boolean) {
        binding.textInputError.isVisible = isShow
    }

    // The presenter calls these from its IO threads too; on the UI thread they keep their order
    // with the loading dialog's own pending show, which a second show would otherwise add twice.
    override fun showLoading() {
        activity?.runOnUiThread { showDialogLoading() }
    }

    override fun hideLoading() {
        activity?.runOnUiThread { hideDialogLoading() }
    }

    /**
     * Errors appear in the inline error TextView rather than as a toast, and the next Next click
     * hides it again.
     */
    override fun showErrorMessage(msg: String) {
        activity?.runOnUiThread {
            binding.textInputError.isVisible = true
            binding.textInputError.text = msg
        }
    }

    override fun showToastMessage(msg: String) {
        super.showToast(msg)
    }

    /**
     * The email passed on is read from the input field when the callback runs, not from the value
     * that was sent to the presenter.
     */
    override fun handleEmailIsRegistered(data: CheckPhoneResponse.Data?) {
        // email is registered -> go to login by email
        val args = bundleOf(getString(R.string.args_email) to getPhoneEmail())
        activity?.runOnUiThread { findNavController().navigate(R.id.action_loginRegisterFragment_to_loginByEmailFragment, args) }
    }

    override fun handleEmailIsNotRegistered(data: CheckPhoneResponse.Data?) {
        // email is not registered -> register first
        showUserTypeDialog(LoginType.EMAIL, binding.etPhoneEmail.text.toString())
    }

    override fun handlePhoneIsNotRegistered(data: CheckPhoneResponse.Data?) {
        // phone is not registered -> register first
        showUserTypeDialog(LoginType.PHONE, binding.etPhoneEmail.text.toString())
    }

    /**
     * The request id is kept both in the field and in preference, then bundled with the current
     * phone input for the verification screen.
     */
    override fun handleSuccessRequestOtp(response: RequestOtpResponse.RequestOtp) {
        currentRequestId = response.requestId
        preference.setRequestOtpId(response.requestId)

        val requestBody = LoginByPhoneRequest(phoneNumber = getPhoneEmail(), requestId = currentRequestId)
        val args = bundleOf(
            getString(R.string.args_login_by_phone_request) to requestBody,
            getString(R.string.args_is_back_screen) to (activity as BaseActivity).isBackScreen
        )
        findNavController().navigate(R.id.authVerifyPhoneActivity, args)
    }

    override fun getCurrentRequestId() = currentRequestId
    /**
     * The login type is written onto the auth data before login(data) stores it, and a null data
     * is passed through unchanged.
     */
    override fun handleLoginSucceed(data: AuthData?, loginType: String) {
        data?.loginType = loginType
        login(data)
        addLoginSuccessEventTracker()
    }

    override fun handleFacebookNotRegistered(loginFbReq: LoginFbReq) {
        // The display name is built from the helper's loaded profile. With no profile loaded, each
        // part of the template becomes the text null.
        loginFbReq.name = "${facebookLoginHelper?.facebookProfile?.firstName} ${facebookLoginHelper?.facebookProfile?.lastName}"
        val args = bundleOf(
            getString(R.string.args_login_type) to LoginType.FACEBOOK,
            getString(R.string.args_login_facebook) to loginFbReq
        )
        activity?.runOnUiThread { findNavController().navigate(R.id.action_loginRegisterFragment_to_registerFragment, args) }
    }

    override fun handlePhoneRegisteredAsAgent() {
        // Uses the inline error field, so the message stays in place until the next Next click.
        showErrorMessage(getString(R.string.phone_registered_as_agent_login))
    }

    override fun handleGoogleNotRegistered(account: GoogleAccount) {
        val args = bundleOf(
            getString(R.string.args_login_type) to LoginType.GOOGLE,
            getString(R.string.args_login_google) to account
        )
        activity?.runOnUiThread { findNavController().navigate(R.id.action_loginRegisterFragment_to_registerFragment, args) }
    }

    override fun showGoogleErrorMessage() {
        showToastMessage(getString(R.string.google_login_error))
    }

    override fun saveGoogleLoginData(account: GoogleAccount) {
        preference.saveGoogleLoginData(account)
    }

    override fun saveFacebookLoginData(facebookAccessToken: String?) {
        // Stores only the profile's first name with the token, and a later visit reads the
        // Facebook name back from preference for the button label.
        preference.saveFacebookLoginData(facebookLoginHelper?.facebookProfile?.firstName, facebookAccessToken)
    }

    /**
     * This getter and the three below let the Facebook helper reach the SDK button, the custom
     * button, the context and the fragment.
     */
    override val facebookLoginButton: LoginButton get() {
        return binding.facebook
    }

    override val appFacebookLoginButton: AppCompatButton get() {
        return binding.btnFacebook
    }

    override val currentContext: Context? get() {
        return context
    }

    override val fragment: Fragment get() {
        return this
    }

    override fun onSuccessFacebookLogin(loginResult: LoginResult?) {
        // A null loginResult yields a request with a null Facebook access token.
        presenter.loginByFacebook(loginFbReq = LoginFbReq(facebookAccessToken = loginResult?.accessToken?.token))
    }

    override fun onErrorFacebookLogin(msg: String?) {
        showToastMessage(msg.toString())
    }

    companion object {
        const val RC_SIGN_IN = 9001

        @JvmStatic
        fun newInstance(): LoginRegisterFragment = LoginRegisterFragment()
    }
}
