/*
 * Bottom-sheet dialog that collects a password and its confirmation for email registration and
 * hands the password to a listener. Pressing the submit button runs RegisterByEmailFormValidator,
 * which reads the fields and toggles error labels through the RegisterByEmailView methods this
 * class implements. The listener gets the password only when that validation passes. The listener
 * is attached with setListener after the dialog is created; newInstance places the email in the
 * fragment arguments.
 */
package com.teldevik.modules.auth.v2.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.teldevik.R
import com.teldevik.base.BaseBottomSheetDialogFragment
import com.teldevik.databinding.DialogRegisterByEmailBinding
import com.teldevik.modules.auth.v2.formvalidator.AuthFormValidator
import com.teldevik.modules.auth.v2.formvalidator.RegisterByEmailFormValidator

class RegisterByEmailDialog : BaseBottomSheetDialogFragment<DialogRegisterByEmailBinding>(), AuthFormValidator.RegisterByEmailView {

    /**
     * Stays null until setListener is called, so a valid submit before then is dropped without any
     * effect.
     */
    private var listener: OnSubmitButtonClickedListener? = null

    fun setListener(listener: OnSubmitButtonClickedListener) {
        this.listener = listener
    }

    companion object {
        /**
         * Argument key under which newInstance stores the email.
         */
        const val KEY_EMAIL = "email"

        @JvmStatic
        fun newInstance(email: String): RegisterByEmailDialog {
            val fragment = RegisterByEmailDialog()
            val args = Bundle()
            args.putSerializable(KEY_EMAIL, email)
            fragment.arguments = args
            return fragment
        }
    }

    interface OnSubmitButtonClickedListener {
        fun onSubmitRegister(password: String)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.imageClose.setOnClickListener { dismiss() }
        binding.btnLogin.setOnClickListener { registerByEmail() }
    }

    private fun registerByEmail() {
        // A new validator is built on each click; it calls back into this dialog's field getters
        // and show-error methods to check the form.
        if (RegisterByEmailFormValidator().isValidRegisterByEmailForm(this)) {
            listener?.onSubmitRegister(getPasswordField().text.toString())
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): DialogRegisterByEmailBinding {
        return DialogRegisterByEmailBinding.inflate(layoutInflater)
    }

    override fun showErrorPasswordNotMatch(isShow: Boolean) {
        // The text is overwritten before the visibility is set, so this label always shows the
        // mismatch message after this call, even if it held something else.
        binding.layoutInputConfirmPassword.txtErrorPasswordConfirmation.text = getString(R.string.password_not_match)
        binding.layoutInputConfirmPassword.txtErrorPasswordConfirmation.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun getPasswordField(): EditText {
        return binding.layoutInputPassword.etPassword
    }

    override fun getErrorPasswordField(): TextView {
        return binding.layoutInputPassword.txtErrorPassword
    }

    override fun showErrorPasswordField(isShow: Boolean) {
        binding.layoutInputPassword.txtErrorPassword.visibility = if (isShow) View.VISIBLE else View.GONE
    }


    override fun getPasswordConfirmationField(): EditText {
        return binding.layoutInputConfirmPassword.etConfirmationPassword
    }

    override fun getErrorPasswordConfirmationField(): TextView {
        return binding.layoutInputConfirmPassword.txtErrorPasswordConfirmation
    }

    /**
     * Toggles the same label as showErrorPasswordNotMatch but leaves its text unchanged, so it
     * shows whatever text was last set there.
     */
    override fun showErrorPasswordConfirmationField(isShow: Boolean) {
        binding.layoutInputConfirmPassword.txtErrorPasswordConfirmation.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
