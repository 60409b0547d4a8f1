/*
 * Sign-up screen. It builds its Dagger component lazily, injects the presenter when the view is
 * created, and binds itself as the presenter's view. The send button validates the form, then
 * passes a SignUpReq built from the input fields to the presenter. The presenter answers with
 * showLoading, handleSignUpResponse or showMessage, and confirming the success dialog routes back
 * to login. Taps on the terms or privacy links log a tracker event and open the matching URL in a
 * browser.
 */
package com.teldevik.modules.auth.signup

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import co.telnebex.nicoandroid.utils.TextViewClickMovement
import co.telnebex.nicoandroid.utils.goToBrowser
import com.teldevik.R
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseFragmentV2
import com.teldevik.data.domain.request.auth.SignUpReq
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.databinding.FragmentSignUpBinding
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.modules.auth.signup.di.DaggerSignUpComponent
import com.teldevik.modules.auth.signup.di.SignUpComponent
import com.teldevik.modules.auth.signup.di.SignUpModule
import com.teldevik.modules.auth.signup.validator.AuthFormValidator
import com.teldevik.modules.dialog.SimpleWarningDialogFragment
import com.teldevik.tracker.Tracking
import javax.inject.Inject

class SignUpFragment : BaseFragmentV2<FragmentSignUpBinding>(),
    SignUpContract.View, TextViewClickMovement.OnTextViewClickMovementListener  {

    @Inject
    lateinit var presenter: SignUpPresenter

    /**
     * Created on first access, which happens in onViewCreated. It needs an attached activity whose
     * application is a BaseApplication, because the cast runs when the component is built.
     */
    private val component: SignUpComponent by lazy {
        DaggerSignUpComponent.builder()
            .appComponent((activity?.application as BaseApplication).appComponent)
            .fragment(this)
            .plus(SignUpModule())
            .build()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         *
         * @return A new instance of fragment SignUpFragment.
         */
        @JvmStatic
        fun newInstance() = SignUpFragment().apply {
            // The arguments bundle is empty, and nothing in this fragment reads arguments.
            arguments = Bundle().apply {
            }
        }
    }

    override fun setBinding(inflater: LayoutInflater): FragmentSignUpBinding = FragmentSignUpBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must run before bindView, because presenter is lateinit and only inject fills
        // it. Reading it earlier throws UninitializedPropertyAccessException.
        component.inject(this)
        presenter.bindView(this)
        configureOnClick()
        addScreenTracker()
    }

    private fun addScreenTracker() {
        Tracking.trackViewScreen("Sign Up", "Me-SignUp")
    }

    private fun configureOnClick() {
        binding.imageClose.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.textHaveAccount.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.btnSend.setOnClickListener {
            // If the validator rejects the form, the click sends nothing from here. The field
            // texts are read at the moment of the click.
            if (isFormVerified()) {
                presenter.doSignUp(
                    SignUpReq(
                        1,
                        "",
                        binding.etFirstName.text.toString(),
                        binding.etLastName.text.toString(),
                        false,
                        binding.etPassword.text.toString(),
                        // the repeated password is taken from the same field
                        binding.etPassword.text.toString(),
                        binding.etEmail.text.toString()
                    )
                )
            }
        }

        // The description text gets clickable links, and TextViewClickMovement reports taps on
        // them back to onLinkClicked in this fragment.
        PropertiesHelper.initDescription(binding.textTermCondition, getString(R.string.term_condition))
        binding.textTermCondition.movementMethod = TextViewClickMovement(this,context)
    }

    /**
     * Only the dialog button triggers navigation to login, not the arrival of the response. A null
     * message appears as the text "null" because of toString().
     */
    override fun handleSignUpResponse(message: String?) {
        showMessageDialog(resources.getString(R.string.notification), message.toString(),
            object: SimpleWarningDialogFragment.SimpleDialogListener {
            override fun onButtonClicked() {
                presenter.goToLoginScreen()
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
        // The same toString() conversion applies here, so a null message is shown as "null".
        showMessageDialog(message.toString())
    }

    private fun isFormVerified(): Boolean {
        return AuthFormValidator.checkSignUpValidation(this)
    }

    /**
     * Cancels the presenter's coroutines so that a pending sign-up result is not delivered to this
     * fragment after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onViewDestroyed()
    }

    /**
     * Compares the tapped link text with two string resources, case-sensitively because ignoreCase
     * is false. Any other text, including null, does nothing. Each match logs the URL as the event
     * target before opening it.
     */
    override fun onLinkClicked(linkText: String?, linkType: TextViewClickMovement.LinkType?) {
        when {
            linkText.equals(getString(R.string.private_policy), false) -> {
                val url = getString(R.string.url_policy)
                addLinkTracker("View Privacy Policy", url)
                // The browser opens only if the fragment still has a context at tap time.
                context?.let {
                    it.goToBrowser(Uri.parse(getString(R.string.url_policy)))
                }
            }
            linkText.equals(getString(R.string.terms_and_condition), false) -> {
                val url = getString(R.string.url_term)
                addLinkTracker("View Terms of Service", url)
                context?.let {
                    it.goToBrowser(Uri.parse(getString(R.string.url_term)))
                }
            }
        }
    }

    /**
     * Long presses on links are deliberately ignored.
     */
    override fun onLongClick(text: String?) {
    }

    /**
     * Logs an internal navigation event for this screen, using the caller's action label and the
     * link URL.
     */
    override fun addLinkTracker(eventAction: String, eventTarget: String) {
        Tracking.trackEventAction(TrackerEventParam(
            firebaseEvent = "navigation",
            eventLabel = "Internal",
            eventAction = eventAction,
            screen = "Me-SignUp",
            eventTarget = eventTarget))
    }

    /**
     * The presenter calls this only after a response with code 200, just before the success dialog
     * appears.
     */
    override fun addSignUpSuccessTracker() {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "sign_up",
                eventLabel = "User",
                eventAction = "Account Created",
                screen = "Me-SignUp"
            )
        )
    }
}
