/*
 * Shows the email login form as a bottom sheet for an email fixed by its arguments, so only the
 * password is entered. On view creation it builds a Dagger component, injects the presenter and
 * binds itself as the presenter's view, then wires the close, login and forgot-password taps. A
 * login request goes out only after the form validator accepts the form. Results come back through
 * the View callbacks, which pass loading, toasts and a successful login to the hosting
 * BaseActivity.
 */
package com.teldevik.modules.auth.v2.login.byemail

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView

import co.telnebex.nicoandroid.utils.setHtmlText

import com.teldevik.R
import com.teldevik.base.BaseActivity
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseBottomSheetDialogFragment
import com.teldevik.data.domain.response.auth.v2.AuthData
import com.teldevik.databinding.FragmentLoginByEmailBinding
import com.teldevik.modules.auth.v2.formvalidator.AuthFormValidator
import com.teldevik.modules.auth.v2.formvalidator.LoginByEmailValidator
import com.teldevik.modules.auth.v2.login.byemail.di.DaggerLoginByEmailDialogComponent
import com.teldevik.modules.auth.v2.login.byemail.di.LoginByEmailDialogComponent
import com.teldevik.modules.auth.v2.login.byemail.di.LoginByEmailModule

import javax.inject.Inject

class LoginByEmailDialog : BaseBottomSheetDialogFragment<FragmentLoginByEmailBinding>(), LoginByEmailContract.View,
    AuthFormValidator.LoginByEmailView {

    companion object {
        /**
         * Argument key shared by newInstance and the lazy email read, so both must use this same
         * key.
         */
        const val KEY_EMAIL = "email"
        @JvmStatic
        fun newInstance(email: String): LoginByEmailDialog {
            // Build the dialog through this factory, because the lazy email read expects a String
            // stored under KEY_EMAIL.
            return LoginByEmailDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_EMAIL, email)
                }
            }
        }
    }

    /**
     * Optional: when it is unset, a forgot-password tap still dismisses the dialog but notifies no
     * one.
     */
    private var listener: OnForgotPasswordListener? = null

    @Inject
    lateinit var presenter: LoginByEmailPresenter

    /**
     * Resolved on first use, after the arguments are set, and cast to a non-null String.
     */
    private val email: String by lazy { arguments?.get(KEY_EMAIL) as String }

    /**
     * Built lazily on first access, which needs the dialog attached to an activity whose
     * application is a BaseApplication.
     */
    val component: LoginByEmailDialogComponent by lazy {
        DaggerLoginByEmailDialogComponent.builder()
            .appComponent((activity?.application as BaseApplication).appComponent)
            .dialog(this)
            .plus(LoginByEmailModule())
            .build()
    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentLoginByEmailBinding {
        return FragmentLoginByEmailBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inject before bindView, because presenter is lateinit and has no value until injection.
        component.inject(this)
        presenter.bindView(this)

        // Click listeners are set after binding, so a tap reaches a presenter that already has its
        // view.
        initViews()
    }

    fun setListener(listener: OnForgotPasswordListener) {
        this.listener = listener
    }

    private fun initViews() {
        // The format string gets the email as its one argument, and the result is rendered as
        // HTML.
        binding.txtContinueLogin.setHtmlText(String.format(getString(R.string.login_using_email_desc), email))
        binding.imageClose.setOnClickListener {
            dismiss()
        }
        binding.btnLogin.setOnClickListener {
            loginByEmail()
        }
        binding.txtForgotPassword.setOnClickListener {
            // The listener is called before dismiss, so it runs while the dialog is still
            // attached.
            listener?.onForgotPasswordClicked()
            dismiss()
        }
    }

    private fun loginByEmail() {
        // A new validator receives this view as its form; if it rejects the form, no request
        // reaches the presenter.
        if (LoginByEmailValidator().isValidLoginByEmailForm(this)) {
            presenter.loginByEmail(email, getPassword())
        }
    }

    private fun getPassword(): String {
        return binding.layoutInputPassword.etPassword.text.toString()
    }

    /**
     * Loading is shown as the host activity's dialog, so the host must be a BaseActivity.
     */
    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            (activity as BaseActivity).showDialogLoading()
        } else {
            (activity as BaseActivity).hideDialogLoading()
        }
    }

    override fun showErrorMessage(msg: String) {
        // Posted to the UI thread so callers on other threads can report errors; nothing happens
        // when the dialog has no activity.
        activity?.runOnUiThread {
            binding.layoutInputPassword.txtErrorPassword.visibility = android.view.View.VISIBLE
            binding.layoutInputPassword.txtErrorPassword.text = msg
        }
    }

    override fun showToastMessage(msg: String) {
        (activity as BaseActivity).showToastMessage(msg)
    }

    override fun handleLoginSucceed(data: AuthData, loginType: String) {
        // loginType is stored on the response before it goes to the activity, and each activity
        // call uses a nullable cast, so it is skipped when the dialog is detached.
        data.loginType = loginType
        (getActivity() as BaseActivity?)?.login(data)
        (getActivity() as BaseActivity?)?.addLoginSuccessEventTracker()
        (getActivity() as BaseActivity?)?.showLoginCustomToast()
    }

    override fun getPasswordField(): EditText {
        return binding.layoutInputPassword.etPassword
    }

    override fun getErrorPasswordField(): TextView {
        return binding.layoutInputPassword.txtErrorPassword
    }

    /**
     * GONE rather than INVISIBLE, so the hidden error takes no layout space.
     */
    override fun showErrorPasswordField(isShow: Boolean) {
        binding.layoutInputPassword.txtErrorPassword.visibility = if (isShow) android.view.View.VISIBLE else android.view.View.GONE
    }

    /**
     * Implemented by the host to handle the forgot-password tap and registered through
     * setListener.
     */
    interface OnForgotPasswordListener {
        fun onForgotPasswordClicked()
    }
}
