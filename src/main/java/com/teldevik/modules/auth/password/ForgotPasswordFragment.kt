/*
 * Forgot-password screen: it checks the typed email, passes a valid one to the injected presenter,
 * and shows the presenter's loading state and results as dialogs. Its Dagger component is built
 * lazily from the application's AppComponent and injects the presenter in onViewCreated, after
 * which the fragment binds itself as the presenter's view. A successful request shows a fixed
 * success text, and the dialog's button listener restarts the authentication flow when it fires.
 * Destroying the fragment cancels the presenter's work.
 */
package com.teldevik.modules.auth.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import co.telnebex.nicoandroid.utils.isEmailPatternValid
import com.teldevik.R
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseFragmentV2
import com.teldevik.databinding.FragmentForgotPasswordBinding
import com.teldevik.modules.auth.AuthenticationActivity
import com.teldevik.modules.auth.password.di.DaggerForgotPasswordComponent
import com.teldevik.modules.auth.password.di.ForgotPasswordComponent
import com.teldevik.modules.auth.password.di.ForgotPasswordModule
import com.teldevik.tracker.Tracking
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class ForgotPasswordFragment : BaseFragmentV2<FragmentForgotPasswordBinding>(),
    ForgotPasswordContract.View {

    companion object {
        @JvmStatic
        fun newInstance() = ForgotPasswordFragment().apply {
            arguments = Bundle()
        }
    }

    @Inject
    lateinit var presenter: ForgotPasswordPresenter

    /**
     * Built on first access, so it must first be read while attached to an activity whose
     * application is a BaseApplication; otherwise the cast throws.
     */
    val component: ForgotPasswordComponent by lazy {
        DaggerForgotPasswordComponent.builder()
            .appComponent((activity?.application as BaseApplication).appComponent)
            .fragment(this)
            .plus(ForgotPasswordModule())
            .build()
    }

    override fun setBinding(layoutInflater: LayoutInflater) = FragmentForgotPasswordBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first: presenter is lateinit, so reading it any earlier throws.
        component.inject(this)
        presenter.bindView(this)
        configureOnClick()
        addScreenTracker()
    }

    private fun addScreenTracker() {
        Tracking.trackViewScreen("Forgot Password", "Me-ForgotPassword")
    }

    private fun configureOnClick() {
        binding.imageClose.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.btnSend.setOnClickListener {
            // Only a non-empty email that passes isEmailPatternValid reaches the presenter;
            // otherwise the field shows an error and no request is sent.
            if (binding.etEmail.text.isEmpty()) {
                binding.etEmail.error = resources.getString(R.string.please_fill_email)
            } else if (!binding.etEmail.text.toString().isEmailPatternValid()) {
                binding.etEmail.error = resources.getString(R.string.wrong_email_pattern)
            } else {
                presenter.resetPassword(binding.etEmail.text.toString())
            }
        }
    }

    override fun emailSent(message: String?) {
        // The message argument is not shown; a fixed success string is used instead.
        val messageText = resources.getString(R.string.success_request_forgot_password)
        showMessageDialog(messageText)
        dialogClickListener = (object: BaseFragmentV2.OnButtonDialogClickListener {
            override fun onButtonClicked() {
                // back to login page
                AuthenticationActivity.clearStart(context)
            }
        })
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun showMessage(message: String?) {
        showMessageDialog(message.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the presenter's running request so it stops calling back into this destroyed
        // view.
        presenter.onViewDestroyed()
    }
}
