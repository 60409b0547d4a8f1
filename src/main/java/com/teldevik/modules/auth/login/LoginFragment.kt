/*
 * Runs the email and Facebook login screen and turns presenter callbacks into a chain that fills
 * the stored session. A successful login stores the token and login type and asks for token info,
 * whose result stores the access token and asks for the profile. The profile result stores the
 * user fields and marks the user logged in. Dependencies are injected in onViewCreated, so the
 * presenter must not be used before then.
 */
package com.teldevik.modules.auth.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.fragment.findNavController
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.teldevik.R
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseFragmentV2
import com.teldevik.data.domain.request.auth.LoginReq
import com.teldevik.data.domain.response.auth.profile.ProfileResp
import com.teldevik.data.domain.response.auth.token.TokenInfoResp
import com.teldevik.databinding.FragmentLoginBinding
import com.teldevik.modules.auth.AuthenticationActivity
import com.teldevik.modules.auth.login.di.DaggerLoginComponent
import com.teldevik.modules.auth.login.di.LoginComponent
import com.teldevik.modules.auth.login.di.LoginModule
import com.teldevik.modules.main.MainActivity
import javax.inject.Inject

class LoginFragment : BaseFragmentV2<FragmentLoginBinding>(), LoginContract.View {
    companion object {
        @JvmStatic
        fun newInstance() = LoginFragment()
    }

    @Inject
    lateinit var presenter: LoginPresenter

    /**
     * Built on first read, when the fragment must be attached to an activity whose application is
     * a BaseApplication, or the cast throws.
     */
    val component: LoginComponent by lazy {
        DaggerLoginComponent.builder()
            .appComponent((activity?.application as BaseApplication).appComponent)
            .fragment(this)
            .plus(LoginModule())
            .build()
    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentLoginBinding {
        return FragmentLoginBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Comes first because presenter is lateinit, so reading it before injection throws.
        component.inject(this)

        presenter.bindView(this)
        setClickListener()

        presenter.addScreenTracker()

    }

    private val isFbLoggedIn: Boolean
        get() {
            val accessToken = AccessToken.getCurrentAccessToken()
            return accessToken != null && !accessToken.isExpired
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes the result to the presenter's Facebook callback manager, which is how the
        // Facebook sign-in from the button reports back; if there is no manager, the safe call
        // skips it.
        presenter.getCallbackManager()?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setClickListener() {

        binding.imageClose.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.btnLogin.setOnClickListener {
            // Sends the field text as typed, with the first LoginReq argument left null.
            presenter.doLogin(LoginReq(null, binding.etEmail.text.toString(), binding.etPassword.text.toString()))
        }

        binding.buttonFacebook.setOnClickListener {
            // Runs before logInWithReadPermissions so the callback manager exists when the result
            // reaches onActivityResult.
            presenter.initFacebookLoginManager()

            LoginManager
                .getInstance()
                .logInWithReadPermissions(this, listOf("public_profile", "email"))
        }

        binding.textSignUp.setOnClickListener {
            presenter.addSignUpTracker()
            findNavController().navigate(R.id.action_loginFragment_to_signUpFragment)
        }

        binding.textForgotPassword.setOnClickListener {
            presenter.addForgotPasswordTracker()
            findNavController().navigate(R.id.action_loginFragment_to_forgotPasswordFragment)
        }
    }

    override fun handleLoginSucceed(token: String?, loginType: String?) {
        preference.apply {
            setToken(token)
            setLoginType(loginType)
        }

        // Reads the token back from preference, so the lookup uses the value just stored.
        presenter.getTokenInfo(preference.getToken())
        preference.clearOtpData()
    }

    override fun handleTokenResult(data: TokenInfoResp.Payload?) {
        preference.setAccessToken(data?.accessToken)

        // The profile lookup uses the stored access token, and its answer arrives in
        // saveProfileResult.
        presenter.getProfile(preference.getAccessToken())
    }

    override fun saveProfileResult(profile: ProfileResp.Profile?) {
        preference.apply {
            setUserId(profile?.userId)
            setFirstName(profile?.firstName)
            setLastName(profile?.lastName)
            setSex(profile?.sex)
            setPhoto(profile?.photo)
            setEmail(profile?.email)

            setHandphone(profile?.contact?.handphone)
            // Set after the fields are written; a null profile still marks the user logged in,
            // with every field null.
            setLoggedIn(true)
        }

        // Uses the login type saved in handleLoginSucceed.
        presenter.addLoginEventTracker(preference.getLoginType())
    }

    override fun showMessage(message: String?) {
        // A null or empty message falls back to the generic error string, so no blank dialog
        // appears.
        if (message.isNullOrEmpty()) {
            val errorMessage = getString(R.string.something_wrong)
            showMessageDialog(errorMessage)

        } else {
            showMessageDialog(message)

        }
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun failedToGetToken() {
        val errorMessage = resources.getString(R.string.failed_to_get_token)
        showMessageDialog(errorMessage)
    }

    override fun handleNoEmail() {
        binding.etEmail.error = resources.getString(R.string.please_fill_email)
    }

    override fun handleEmailNotValid() {
        binding.etEmail.error = resources.getString(R.string.wrong_email_pattern)
    }

    override fun handleNoPassword() {
        binding.etPassword.error = resources.getString(R.string.please_fill_password)
    }

    override fun handlePasswordMinChars() {
        binding.etPassword.error = resources.getString(R.string.min_8_chars_password)
    }

    override fun handleConnectFbFailed() {
        showMessage(resources.getString(R.string.login_fb_failed))
    }

    override fun handleGetProfileSucceed() {
        // The cast throws if the host is not an AuthenticationActivity.
        val authActivity = activity as AuthenticationActivity
        // Comparing with true treats a null flag like false: null or false starts MainActivity,
        // and only true just closes this activity.
        if(authActivity.isBackScreenEnabled == true){
            activity?.finish()
        } else {
            MainActivity.start(context)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells the presenter that the view is gone, after the superclass teardown.
        presenter.onViewDestroyed()
    }

}
