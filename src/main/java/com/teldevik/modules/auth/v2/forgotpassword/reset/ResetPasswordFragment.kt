/*
 * Screen where the user enters and confirms a new password during a reset. A tap on Save validates
 * both fields, then asks the presenter for a one-time password for the phone number carried in the
 * arguments. When that request succeeds, its request id is kept. The passwords and the id are
 * written into the same request object, which is then passed to the phone-verification screen. The
 * presenter is bound after injection in onViewCreated and unbound in onDestroyView.
 */
package com.teldevik.modules.auth.v2.forgotpassword.reset

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.teldevik.R
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseFragmentV2
import com.teldevik.data.domain.request.auth.v2.ResetPasswordRequest
import com.teldevik.data.domain.response.auth.v2.LoginResponse
import com.teldevik.data.domain.response.verify.RequestOtpResponse
import com.teldevik.databinding.FragmentResetPasswordBinding
import com.teldevik.modules.auth.v2.forgotpassword.reset.di.DaggerResetPasswordComponent
import com.teldevik.modules.auth.v2.forgotpassword.reset.di.ResetPasswordComponent
import com.teldevik.modules.auth.v2.forgotpassword.reset.di.ResetPasswordModule
import com.teldevik.modules.auth.v2.formvalidator.AuthFormValidator
import com.teldevik.modules.auth.v2.formvalidator.RegisterByEmailFormValidator
import javax.inject.Inject

class ResetPasswordFragment :
    BaseFragmentV2<FragmentResetPasswordBinding>(),
    ResetPasswordContract.View, AuthFormValidator.RegisterByEmailView {

    @Inject
    lateinit var presenter: ResetPasswordPresenter

    @Inject
    lateinit var validator: RegisterByEmailFormValidator

    /**
     * Built lazily on first use in onViewCreated. The fragment must be attached at that point,
     * because a null activity makes the non-null cast to BaseApplication fail.
     */
    val component: ResetPasswordComponent by lazy {
        DaggerResetPasswordComponent
            .builder()
            .appComponent((activity?.application as BaseApplication).appComponent)
            .fragment(this)
            .plus(ResetPasswordModule())
            .build()
    }

    /**
     * Read once from the arguments and later changed in place, so the fields set in
     * generateResetPasswordRequest travel with this same object to the next screen. It is null
     * when the argument is missing, and then nothing is filled in.
     */
    private val resetPasswordRequest: ResetPasswordRequest? by lazy {
        (arguments?.get(getString(R.string.args_reset_password_request)) as ResetPasswordRequest?)
    }

    /**
     * Null until the first successful OTP request, then reused on later Save taps so a repeated
     * request carries the previous id.
     */
    private var currentRequestId: String? = null

    override fun setBinding(layoutInflater: LayoutInflater): FragmentResetPasswordBinding =
        FragmentResetPasswordBinding.inflate(layoutInflater)

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before bindView, since presenter is a lateinit field that only the
        // component sets.
        component.inject(this)
        presenter.bindView(this)

        binding.btnSave.setOnClickListener {
            // An invalid form returns here without requesting an OTP.
            if (!validator.isValidRegisterByEmailForm(this)) return@setOnClickListener
            presenter.requestOtp(
                presenter.generateRequestOtpReq(
                    null,
                    resetPasswordRequest?.phoneNumber.toString(),
                    currentRequestId
                )
            )
        }

        binding.imageClose.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        // Detaches the presenter while the view still exists.
        presenter.onViewDestroyed()
        super.onDestroyView()
    }

    override fun showLoading() {
        super.showDialogLoading()
    }

    override fun hideLoading() {
        super.hideDialogLoading()
    }

    override fun showErrorMessage(msg: String) {
        // Posted to the UI thread so callers on other threads can report errors; with no activity
        // attached, the message is dropped.
        activity?.runOnUiThread {
            binding.txtError.visibility = android.view.View.VISIBLE
            binding.txtError.text = msg
        }
    }

    override fun showToastMessage(msg: String) {
        super.showToast(msg)
    }

    override fun handleSuccessResetPassword(data: LoginResponse?) {
    }

    override fun handleSuccessRequestOtp(it: RequestOtpResponse.RequestOtp) {
        currentRequestId = it.requestId
        navigateToAuthVerifyActivity()
    }

    private fun navigateToAuthVerifyActivity() {
        // Fills the request before bundling it, so the next screen receives the new passwords and
        // the OTP request id.
        generateResetPasswordRequest()
        val bundle = bundleOf(
            getString(R.string.args_reset_password_request) to resetPasswordRequest
        )
        findNavController().navigate(
            R.id.action_resetPasswordFragment_to_authVerifyPhoneActivity,
            bundle
        )
    }

    private fun generateResetPasswordRequest() {
        resetPasswordRequest?.password = getPasswordField().text.toString()
        resetPasswordRequest?.passwordConfirmation = getPasswordConfirmationField().text.toString()
        resetPasswordRequest?.requestId = currentRequestId
    }

    override fun showErrorPasswordNotMatch(isShow: Boolean) {
        // This TextView is also the confirmation error field, so any text other callers placed
        // there is replaced with the mismatch message.
        binding.layoutInputPasswordConfirmation.txtErrorPasswordConfirmation.text =
            getString(R.string.password_not_match)
        binding.layoutInputPasswordConfirmation.txtErrorPasswordConfirmation.visibility = if (isShow) android.view.View.VISIBLE else android.view.View.GONE
    }

    override fun getPasswordField(): EditText {
        return binding.layoutInputPassword.etPassword
    }

    override fun getErrorPasswordField(): TextView {
        return binding.layoutInputPassword.txtErrorPassword
    }

    override fun showErrorPasswordField(isShow: Boolean) {
        binding.layoutInputPassword.txtErrorPassword.visibility =
            if (isShow) android.view.View.VISIBLE else android.view.View.GONE
    }

    override fun getPasswordConfirmationField(): EditText {
        return binding.layoutInputPasswordConfirmation.etConfirmationPassword
    }

    override fun getErrorPasswordConfirmationField(): TextView {
        return binding.layoutInputPasswordConfirmation.txtErrorPasswordConfirmation
    }

    override fun showErrorPasswordConfirmationField(isShow: Boolean) {
        binding.layoutInputPasswordConfirmation.txtErrorPasswordConfirmation.visibility =
            if (isShow) android.view.View.VISIBLE else android.view.View.GONE
    }
}
