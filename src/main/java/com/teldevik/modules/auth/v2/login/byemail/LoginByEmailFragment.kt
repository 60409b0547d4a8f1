/*
 * Shows the same email login form as a navigation destination and reads the email from its
 * arguments under the args_email resource key. On view creation it injects the presenter through
 * its own Dagger component, binds itself as the view, then wires the close, login and
 * forgot-password actions. The password is validated before the presenter is called. Results come
 * back through the View callbacks, which use the base fragment's loading, toast and login helpers.
 * Forgot password navigates onward and passes the same email along.
 */
package com.teldevik.modules.auth.v2.login.byemail

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import co.telnebex.nicoandroid.utils.setHtmlText

import com.teldevik.R
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseFragmentV2
import com.teldevik.data.domain.response.auth.v2.AuthData
import com.teldevik.databinding.FragmentLoginByEmailBinding
import com.teldevik.modules.auth.v2.formvalidator.AuthFormValidator
import com.teldevik.modules.auth.v2.formvalidator.LoginByEmailValidator
import com.teldevik.modules.auth.v2.login.byemail.di.DaggerLoginByEmailComponent
import com.teldevik.modules.auth.v2.login.byemail.di.LoginByEmailComponent
import com.teldevik.modules.auth.v2.login.byemail.di.LoginByEmailModule

import javax.inject.Inject

class LoginByEmailFragment : BaseFragmentV2<FragmentLoginByEmailBinding>(), LoginByEmailContract.View,
    AuthFormValidator.LoginByEmailView {

    @Inject
    lateinit var presenter: LoginByEmailPresenter

    /**
     * The key is the args_email string resource, resolved at read time, and the stored value must
     * be a String.
     */
    private val email: String by lazy { arguments?.get(getString(R.string.args_email)) as String }

    /**
     * Built lazily on first access, which needs an attached activity whose application is a
     * BaseApplication.
     */
    val component: LoginByEmailComponent by lazy {
        DaggerLoginByEmailComponent.builder()
            .appComponent((activity?.application as BaseApplication).appComponent)
            .fragment(this)
            .plus(LoginByEmailModule())
            .build()
    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentLoginByEmailBinding {
        return FragmentLoginByEmailBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inject before bindView, because presenter is lateinit until the component fills it.
        component.inject(this)
        presenter.bindView(this)

        initViews()
    }

    private fun initViews() {
        // The format string gets the email as its one argument, and the result is rendered as
        // HTML.
        binding.txtContinueLogin.setHtmlText(String.format(getString(R.string.login_using_email_desc), email))
        binding.imageClose.setOnClickListener {
            // Close goes back through the activity instead of dismissing, since this screen is a
            // navigation destination.
            activity?.onBackPressed()
        }
        binding.btnLogin.setOnClickListener {
            loginByEmail()
        }
        binding.txtForgotPassword.setOnClickListener {
            navigateToForgotPassword()
        }
    }

    private fun navigateToForgotPassword() {
        // Reuses the args_email key, so the forgot-password screen receives the same email.
        val bundle = bundleOf(getString(R.string.args_email) to email)
        // Navigation runs on the UI thread, and nothing happens when there is no activity.
        activity?.runOnUiThread {
            findNavController().navigate(R.id.action_loginByEmailFragment_to_forgotPasswordV2Fragment, bundle)
        }
    }

    private fun loginByEmail() {
        // The validator receives this view as its form; if it rejects the form, no request is
        // sent.
        if (LoginByEmailValidator().isValidLoginByEmailForm(this)) {
            presenter.loginByEmail(email, getPassword())
        }
    }

    private fun getPassword(): String {
        // Reads from getPasswordField, the same field this view exposes to the validator.
        return getPasswordField().text.toString()
    }

    /**
     * Uses the base fragment's loading dialog rather than casting the activity.
     */
    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            super.showDialogLoading()
        } else {
            super.hideDialogLoading()
        }
    }

    override fun showErrorMessage(msg: String) {
        // Posted to the UI thread; when the fragment has no activity, the message is dropped.
        activity?.runOnUiThread {
            binding.layoutInputPassword.txtErrorPassword.visibility = android.view.View.VISIBLE
            binding.layoutInputPassword.txtErrorPassword.text = msg
        }
    }

    override fun showToastMessage(msg: String) {
        super.showToast(msg)
    }

    override fun handleLoginSucceed(data: AuthData, loginType: String) {
        // loginType is set before login, so the stored data carries it; unlike the dialog, no
        // custom toast follows.
        data.loginType = loginType
        login(data)
        addLoginSuccessEventTracker()
    }

    override fun getPasswordField(): EditText {
        return binding.layoutInputPassword.etPassword
    }

    override fun getErrorPasswordField(): TextView {
        return binding.layoutInputPassword.txtErrorPassword
    }

    override fun showErrorPasswordField(isShow: Boolean) {
        // GONE rather than INVISIBLE, so the hidden error takes no layout space.
        binding.layoutInputPassword.txtErrorPassword.visibility = if (isShow) android.view.View.VISIBLE else android.view.View.GONE
    }
}
