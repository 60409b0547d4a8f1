/*
 * Runs the forgot-password entry screen, where the user types an e-mail or phone number. The
 * validator checks the input, and the injected presenter then checks it as an e-mail or as a phone
 * number. The presenter answers through the ForgotPasswordContract.View callbacks. The error
 * callbacks fill the inline error text, handleSuccessForgetPassword opens the success screen with
 * the typed value, and navigateToResetPassword opens the reset screen with a ResetPasswordRequest.
 * Injection and presenter binding happen in onViewCreated, so presenter and validator cannot be
 * used before then.
 */
package com.teldevik.modules.auth.v2.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.teldevik.R
import com.teldevik.base.BaseActivity
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseFragmentV2
import com.teldevik.data.domain.request.auth.v2.ResetPasswordRequest
import com.teldevik.data.domain.response.auth.v2.AuthData
import com.teldevik.databinding.FragmentForgotPasswordV2Binding
import com.teldevik.modules.auth.v2.forgotpassword.di.DaggerForgotPasswordV2Component
import com.teldevik.modules.auth.v2.forgotpassword.di.ForgotPasswordV2Component
import com.teldevik.modules.auth.v2.forgotpassword.di.ForgotPasswordV2Module
import com.teldevik.modules.auth.v2.formvalidator.AuthFormValidator
import com.teldevik.modules.auth.v2.formvalidator.LoginRegisterFormValidator
import javax.inject.Inject

class ForgotPasswordV2Fragment : BaseFragmentV2<FragmentForgotPasswordV2Binding>(),
    AuthFormValidator.LoginRegisterView, ForgotPasswordContract.View {

    /**
     * Null when there are no arguments or no value under the e-mail key; a stored value that is
     * not a String makes the cast throw.
     */
    private val email: String? by lazy {
        arguments?.get(getString(R.string.args_email)) as String?
    }

    @Inject
    lateinit var presenter: ForgotPasswordPresenter

    @Inject
    lateinit var validator: LoginRegisterFormValidator

    /**
     * Built on first access and needs an attached activity whose application is a BaseApplication,
     * because the cast throws otherwise.
     */
    val component: ForgotPasswordV2Component by lazy {
        DaggerForgotPasswordV2Component.builder()
            .appComponent((activity?.application as BaseApplication).appComponent)
            .fragment(this)
            .plus(
                ForgotPasswordV2Module()
            )
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before bindView, because presenter is lateinit and reading it before injection
        // throws.
        component.inject(this)
        presenter.bindView(this)
        initViews()
    }

    private fun initViews() {
        // A null email fails the "None" check and is passed to setText unchanged.
        binding.apply {
            // "None" stands for a missing e-mail argument
            etPhoneEmail.setText(
                if (email.equals("None")) "" else email
            )
            imageClose.setOnClickListener {
                (activity as BaseActivity).onBackPressed()
            }

            btnNext.setOnClickListener {
                onNextClicked()
            }
        }
    }

    private fun onNextClicked() {
        // Stops here if the whole-form check fails; only a passing form is classified below.
        if (!validator.isValidLoginRegisterForm(this)) {
            return
        }

        when {
            // E-mail is tested first, so input that is valid as both goes to checkEmail. Input
            // that matches neither leads to no presenter call.
            validator.isValidEmail(getInputField()) -> {
                presenter.checkEmail(phoneEmail)
            }
            validator.isValidPhoneNumber(getInputField()) -> {
                presenter.checkPhone(phoneEmail)
            }
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentForgotPasswordV2Binding {
        return FragmentForgotPasswordV2Binding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A fragment destroyed before onViewCreated was never injected, so the presenter release
        // is skipped.
        if (::presenter.isInitialized) {
            presenter.onViewDestroyed()
        }
    }

    /**
     * Read from the field on every access, so each navigation bundle carries the text typed at
     * that moment.
     */
    private val phoneEmail: String
        get() = binding.etPhoneEmail.text.toString()

    override fun getInputField(): EditText
        = binding.etPhoneEmail

    override fun getErrorField(): TextView
        = binding.textInputError

    override fun showErrorField(isShow: Boolean) {
        val errorVisibility = if (isShow) View.VISIBLE else View.GONE
        binding.textInputError.visibility = errorVisibility
    }

    override fun showLoading() {
        super.showDialogLoading()
    }

    override fun hideLoading() {
        super.hideDialogLoading()
    }

    override fun showErrorMessage(msg: String) {
        // Posted to the UI thread, so presenter callbacks can call this from any thread.
        activity?.runOnUiThread {
            binding.textInputError.apply {
                visibility = View.VISIBLE
                text = msg
            }
        }
    }

    override fun showToastMessage(msg: String) {
        showToast(msg)
    }

    override fun showErrorHasNoPasswordMessage() {
        showErrorMessage(getString(R.string.phone_has_no_password))
    }

    override fun showErrorEmailNotRegistered() {
        showErrorMessage(getString(R.string.email_not_registered))
    }

    override fun showErrorPhoneRegisteredAsAgent() {
        showErrorMessage(getString(R.string.phone_registered_as_agent))
    }

    override fun showErrorPhoneNotRegistered() {
        showErrorMessage(getString(R.string.phone_not_registered))
    }

    override fun handleSuccessForgetPassword(data: AuthData?) {
        // navigateToForgetPasswordSucceed does not post to the UI thread itself, so this block is
        // what puts it there.
        activity?.runOnUiThread {
            navigateToForgetPasswordSucceed()
        }
    }

    override fun navigateToResetPassword() {
        val bundle = bundleOf(
            getString(R.string.args_reset_password_request) to resetPasswordRequest
        )
        activity?.runOnUiThread {
            findNavController().navigate(
                R.id.action_forgotPasswordV2Fragment_to_resetPasswordFragment, bundle
            )
        }
    }

    /**
     * The success screen reads this value back under the same args_email key and formats it into
     * its description.
     */
    private fun navigateToForgetPasswordSucceed() {
        val bundle = bundleOf(
            getString(R.string.args_email) to phoneEmail
        )
        findNavController().navigate(
            R.id.action_forgotPasswordV2Fragment_to_forgotPasswordSucceedFragment, bundle
        )
    }

    /**
     * A new request is built from the current field text on each read; navigateToResetPassword
     * stores it under args_reset_password_request.
     */
    private val resetPasswordRequest: ResetPasswordRequest
        get() = ResetPasswordRequest(phoneEmail)
}
