/*
 * Collects a new user's registration details on one screen, where the visible sections depend on
 * the login type passed in the arguments, and then starts phone verification. The Next button
 * first validates the form through RegisterFormValidator, which reads the fields through the View
 * getters below. It then either asks the presenter to check the phone number or requests an OTP
 * directly. The presenter answers through the RegisterContract.View callbacks, and a successful
 * OTP request builds a RegisterRequest from the fields and navigates to the verification screen.
 * Typing in the email field triggers a delayed registered-email check, whose answer is kept in
 * isEmailAlreadyRegistered and steers both the Next flow and the request that gets built.
 */
package com.teldevik.modules.auth.v2.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import co.telnebex.nicoandroid.utils.TextViewClickMovement
import co.telnebex.nicoandroid.utils.getFormattedPhoneNumber
import com.teldevik.R
import com.teldevik.base.BaseActivity
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseFragmentV2
import com.teldevik.data.domain.models.CountryCode
import com.teldevik.data.domain.models.GoogleAccount
import com.teldevik.data.domain.models.enums.LoginType
import com.teldevik.data.domain.request.RequestOtpReq
import com.teldevik.data.domain.request.auth.LoginFbReq
import com.teldevik.data.domain.request.auth.v2.RegisterRequest
import com.teldevik.data.domain.response.auth.v2.AuthData
import com.teldevik.data.domain.response.auth.v2.CheckPhoneResponse
import com.teldevik.data.domain.response.profile.Data
import com.teldevik.data.domain.response.verify.RequestOtpResponse
import com.teldevik.databinding.FragmentRegisterBinding
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.modules.auth.v2.formvalidator.AuthFormValidator
import com.teldevik.modules.auth.v2.formvalidator.RegisterFormValidator
import com.teldevik.modules.auth.v2.login.byemail.LoginByEmailDialog
import com.teldevik.modules.auth.v2.register.di.DaggerRegisterComponent
import com.teldevik.modules.auth.v2.register.di.RegisterComponent
import com.teldevik.modules.auth.v2.register.di.RegisterModule
import com.teldevik.modules.common.countrycode.BottomSheetCountryCodeDialog
import com.teldevik.modules.common.countrycode.CountryCodeAdapter
import com.teldevik.repositories.countrycode.CountryCodeRepository
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Acts as the form view for the validator, the view for the presenter, and the click listener for
 * links in the registered-email notes.
 */
class RegisterFragment :
    BaseFragmentV2<FragmentRegisterBinding>(),
    TextViewClickMovement.OnTextViewClickMovementListener,
    AuthFormValidator.RegisterView,
    RegisterContract.View {

    /**
     * Null until the first successful OTP request. After that, each OTP request passes this id
     * along, and the built RegisterRequest carries it.
     */
    var currentRequestId: String? = null

    /**
     * Set by showIsRegisteredNotes and reset to false on every email edit, so an answer for an
     * older address never decides the next step.
     */
    private var isEmailAlreadyRegistered: Boolean = false
    private lateinit var countryCodeDialog: BottomSheetCountryCodeDialog

    @Inject
    lateinit var presenter: RegisterPresenter

    /**
     * Read from the fragment arguments on first access, after which the value stays fixed for the
     * fragment's lifetime.
     */
    private val loginType: LoginType by lazy {
        arguments?.get(getString(R.string.args_login_type)) as LoginType
    }

    /**
     * Holds the identifier the user already entered: an email for LoginType.EMAIL and a phone
     * number for LoginType.PHONE, as getRegisterRequest and requestOtpByPhone use it.
     */
    private val phoneEmail: String? by lazy {
        arguments?.get(getString(R.string.args_phone_email)) as String?
    }

    private val facebookLoginReq: LoginFbReq? by lazy {
        arguments?.get(getString(R.string.args_login_facebook)) as LoginFbReq?
    }

    private val googleAccount: GoogleAccount? by lazy {
        arguments?.get(getString(R.string.args_login_google)) as GoogleAccount?
    }

    val validator = RegisterFormValidator()

    /**
     * A cancelled Timer cannot schedule again, so afterTextChanged replaces it with a new instance
     * before each scheduled check.
     */
    private var timer = Timer()
    /**
     * Filled only when the user submits RegisterByEmailDialog. For the phone flow with an already
     * registered email, and for Facebook and Google, it stays null.
     */
    private var password: String? = null

    override fun setBinding(layoutInflater: LayoutInflater): FragmentRegisterBinding =
        FragmentRegisterBinding.inflate(layoutInflater)

    /**
     * Built lazily from the application's app component, so the activity's application must be a
     * BaseApplication.
     */
    val component: RegisterComponent by lazy {
        DaggerRegisterComponent.builder()
            .appComponent((activity?.application as BaseApplication).appComponent)
            .fragment(this)
            .plus(RegisterModule())
            .build()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before bindView and initViews, because the presenter field is
        // lateinit and the click and text listeners set up there call it.
        component.inject(this)
        presenter.bindView(this)
        initViews()
    }

    override fun onDestroyView() {
        // Cancelling here drops a pending email check that would otherwise reach the presenter
        // after the view is gone.
        timer.cancel()
        super.onDestroyView()
    }

    private fun initViews() {
        initViewsByLoginType()

        binding.imageClose.setOnClickListener {
            (activity as BaseActivity).onBackPressed()
        }

        binding.btnNext.setOnClickListener {
            onNextClicked()
        }

        binding.layoutRegisterPhone.layoutInputPhone.etPhone.layoutCountryCode.setOnClickListener {
            showCountryCodeDialog()
        }

        binding.btnNext.text = getString(R.string.next)
        // The return means the Facebook prefill wins when both a Facebook request and a Google
        // account are present.
        if (facebookLoginReq != null) {
            prefillLoginFacebookName()
            return
        }
        if (googleAccount != null) {
            prefillGoogleAccountName()
        }
    }


    // show and handle country code selection
    fun showCountryCodeDialog() {
        val countryCodeList =
            context?.let { CountryCodeRepository.getCountryCodeList(it) } as ArrayList<CountryCode>
        val countryCodeAdapter = countryCodeList?.let { CountryCodeAdapter(it) }

        // countryCodeDialog is assigned just below, before show, so by the time a row can be
        // clicked the lateinit field is set.
        countryCodeAdapter?.listener = (object : CountryCodeAdapter.OnItemClickListener {
            override fun onItemClick(item: CountryCode) {
                binding.layoutRegisterPhone.layoutInputPhone.etPhone.countryCode.text = item.value
                countryCodeDialog.close()
            }
        })

        countryCodeDialog = BottomSheetCountryCodeDialog(
            requireContext(),
            countryCodeAdapter
        )

        countryCodeDialog.show((context as BaseActivity).supportFragmentManager, "")
    }

    private fun prefillGoogleAccountName() {
        googleAccount?.let {
            // For firstName "Ana" and lastName "Putri", the field reads "Ana Putri".
            binding.etFullName.setText("${it.firstName} ${it.lastName}")
        }
    }

    private fun prefillLoginFacebookName() {
        facebookLoginReq?.let {
            binding.etFullName.setText(it.name)
        }
    }

    /**
     * The form shows what the login did not already supply: an email login shows the phone
     * section, a phone login shows the email section, and unlisted types leave the layout as
     * inflated.
     */
    private fun initViewsByLoginType() {
        when (loginType) {
            LoginType.EMAIL -> initViewsRegisterPhone()
            LoginType.PHONE -> initViewsRegisterEmail()
            LoginType.FACEBOOK, LoginType.GOOGLE -> initViewsRegisterFacebook()
            else -> {}
        }
    }

    /**
     * Social logins need a phone number but no password, so only the password input inside the
     * phone section is hidden.
     */
    private fun initViewsRegisterFacebook() {
        binding.layoutRegisterPhone.root.visibility = View.VISIBLE
        binding.layoutRegisterPhone.layoutInputPassword.root.visibility = View.GONE
    }

    private fun initViewsRegisterPhone() {
        binding.layoutRegisterEmail.root.visibility = View.GONE
        binding.layoutRegisterPhone.root.visibility = View.VISIBLE
    }

    private fun initViewsRegisterEmail() {
        binding.layoutRegisterEmail.root.visibility = View.VISIBLE
        binding.layoutRegisterPhone.root.visibility = View.GONE

        binding.layoutRegisterEmail.run {
            PropertiesHelper.initDescription(
                this.txtEmailAlreadyRegistered,
                getString(R.string.email_already_registered_notes)
            )

            this.txtEmailAlreadyRegistered.movementMethod =
                TextViewClickMovement(this@RegisterFragment, this@RegisterFragment.context)

            etEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // count is the number of characters just inserted, so the email notes show
                    // after typing and hide after a pure deletion.
                    showEmailNotes(count > 0)
                    showIsRegisteredNotes(false)
                    // Cancels any check scheduled by an earlier keystroke, debouncing the lookup
                    // so that only the last pause triggers it.
                    timer.cancel()
                }

                override fun afterTextChanged(s: Editable?) {
                    // Text shorter than four characters schedules nothing; "ab@c" is the first
                    // length that can trigger a check.
                    if ((s?.length ?: 0) < 4) return
                    timer = Timer()
                    // The task runs on the Timer's background thread one second after the last
                    // edit. presenter.checkEmail is therefore called off the UI thread, which is
                    // why the notes methods post their view changes with runOnUiThread.
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            if (validator.isValidEmail(s.toString())) {
                                presenter.checkEmail(s.toString())
                            }
                        }
                    }, 1000)
                }
            })
        }
    }

    private fun onNextClicked() {
        // The validator reads and marks the fields through this fragment's getters; on failure
        // nothing is sent.
        if (!validator.isValidRegisterForm(this)) return

        when (loginType) {
            LoginType.EMAIL -> {
                presenter.checkPhone(getPhoneText())
            }
            LoginType.PHONE -> {
                // For a phone login the email is optional. An empty field goes straight to OTP, an
                // address already registered also skips the password dialog, and a new address
                // first asks for a password.
                if (getEmailText().isEmpty()) {
                    requestOtpByPhone()
                } else {
                    if (!validator.isValidEmail(getEmailField(), getErrorEmailField())) {
                        showErrorEmailField(true)
                    } else {
                        showErrorEmailField(false)
                        if (isEmailAlreadyRegistered) {
                            requestOtpByPhone()
                        } else {
                            showRegisterByEmailDialog()
                        }
                    }
                }
            }
            LoginType.FACEBOOK -> presenter.checkPhone(getPhoneText())
            LoginType.GOOGLE -> presenter.checkPhone(getPhoneText())
            else -> {}
        }
    }

    /**
     * Always uses +62 with phoneEmail, formatted as getPhoneText formats the number. Nothing is
     * sent if phoneEmail is null or no request is generated.
     */
    private fun requestOtpByPhone() {
        phoneEmail?.let {
            presenter.generateRequestOtpReq("+62", getFormattedPhoneNumber(it), currentRequestId)?.let { request ->
                presenter.requestOtp(request)
            }
        }
    }

    /**
     * Joins the country code label and the formatted number with no separator, so a label of "+62"
     * yields "+62" followed by whatever getFormattedPhoneNumber returns for the input.
     */
    private fun getPhoneText(): String {
        return getCountryCode() + getFormattedPhoneNumber(binding.layoutRegisterPhone.layoutInputPhone.etPhone.inputPhoneNumber.text.toString()
            )
    }

    private fun getCountryCode(): String {
        return binding.layoutRegisterPhone.layoutInputPhone.etPhone.countryCode.text.toString()
    }

    /**
     * The OTP request is sent only from the dialog's submit callback, after the password is stored
     * for getRegisterRequest.
     */
    private fun showRegisterByEmailDialog() {
        RegisterByEmailDialog.newInstance(getEmailText()).run {
            setListener(object : RegisterByEmailDialog.OnSubmitButtonClickedListener {
                override fun onSubmitRegister(password: String) {
                    this@RegisterFragment.password = password
                    requestOtpByPhone()
                }
            })
            show(
                this@RegisterFragment.activity!!.supportFragmentManager,
                RegisterByEmailDialog::class.java.simpleName
            )
        }
    }

    /**
     * Callable from background threads: the visibility change is posted to the UI thread, while
     * the flag is updated on the calling thread.
     */
    internal fun showIsRegisteredNotes(isShow: Boolean) {
        activity?.runOnUiThread {
            binding.layoutRegisterEmail.layoutEmailRegistered.visibility =
                if (isShow) View.VISIBLE else GONE
        }
        // Written at once, without waiting for the posted UI change, so onNextClicked sees the new
        // value even before the notes appear.
        this.isEmailAlreadyRegistered = isShow
    }

    internal fun showEmailNotes(isShow: Boolean) {
        activity?.runOnUiThread {
            binding.layoutRegisterEmail.txtEmailNotes.visibility =
                if (isShow) View.VISIBLE else GONE
        }
    }

    /**
     * Any link in the registered-email notes opens the login dialog, whatever its text or type.
     */
    override fun onLinkClicked(linkText: String?, linkType: TextViewClickMovement.LinkType?) {
        showLoginByEmailDialog()
    }

    override fun onLongClick(text: String?) {}

    /**
     * Prefills the dialog with the current email text. Its forgot-password action leaves this
     * screen through navigation.
     */
    private fun showLoginByEmailDialog() {
        LoginByEmailDialog.newInstance(getEmailText()).run {
            setListener(object : LoginByEmailDialog.OnForgotPasswordListener {
                override fun onForgotPasswordClicked() {
                    navigateToForgotPassword()
                }
            })

            show(
                this@RegisterFragment.activity!!.supportFragmentManager,
                LoginByEmailDialog::class.java.simpleName
            )
        }
    }

    private fun navigateToForgotPassword() {
        findNavController().navigate(R.id.action_registerFragment_to_forgotPasswordV2Fragment)
    }

    private fun getEmailText(): String {
        return binding.layoutRegisterEmail.etEmail.text.toString()
    }

    override fun getRegisterType(): LoginType {
        return loginType
    }

    override fun getEmailField(): EditText = binding.layoutRegisterEmail.etEmail

    override fun getErrorEmailField(): TextView = binding.layoutRegisterEmail.txtErrorEmail

    override fun showErrorEmailField(isShow: Boolean) {
        binding.layoutRegisterEmail.txtErrorEmail.visibility = if (isShow) VISIBLE else GONE
    }

    override fun getNameField(): EditText = binding.etFullName

    override fun getErrorNameField(): TextView = binding.txtErrorName

    override fun showErrorNameField(isShow: Boolean) {
        binding.txtErrorName.visibility = if (isShow) VISIBLE else GONE
    }

    override fun getPhoneField(): EditText = binding.layoutRegisterPhone.layoutInputPhone.etPhone.inputPhoneNumber

    override fun getErrorPhoneField(): TextView = binding.layoutRegisterPhone.layoutInputPhone.txtErrorPhone

    override fun showErrorPhoneField(isShow: Boolean) {
        binding.layoutRegisterPhone.layoutInputPhone.txtErrorPhone.visibility =
            if (isShow) VISIBLE else GONE
    }

    override fun getPasswordField(): EditText = binding.layoutRegisterPhone.layoutInputPassword.etPassword

    override fun getErrorPasswordField(): TextView = binding.layoutRegisterPhone.layoutInputPassword.txtErrorPassword

    override fun showErrorPasswordField(isShow: Boolean) {
        binding.layoutRegisterPhone.layoutInputPassword.txtErrorPassword.visibility =
            if (isShow) VISIBLE else GONE
    }

    // The presenter calls these from its IO threads too; on the UI thread they keep their order
    // with the loading dialog's own pending show, which a second show would otherwise add twice.
    override fun showLoading() {
        activity?.runOnUiThread { showDialogLoading() }
    }

    override fun hideLoading() {
        activity?.runOnUiThread { hideDialogLoading() }
    }

    override fun showToastMessage(msg: String) {
        super.showToast(msg)
    }

    override fun showErrorMessage(msg: String) {
        showToastMessage(msg)
    }

    override fun handleRegisterSucceed(data: AuthData?, loginType: String) {
    }

    /**
     * A null answer counts as not registered, and the general email notes are hidden either way.
     */
    override fun handleEmailIsRegistered(isShow: Boolean?) {
        showIsRegisteredNotes(isShow == true)
        showEmailNotes(false)
    }

    /**
     * The stored currentRequestId is passed into any later OTP request from this screen and into
     * the request built below.
     */
    override fun handleSuccessRequestOtp(resp: RequestOtpResponse.RequestOtp) {
        currentRequestId = resp.requestId
        preference.setRequestOtpId(resp.requestId)
        val registerRequest = getRegisterRequest()
        registerRequest.requestId = currentRequestId
        registerRequest.loginType = loginType
        // For a social login the provider's token travels in the request. If both were present,
        // the Google token, set last, would remain.
        facebookLoginReq?.let { registerRequest.accessToken = it.facebookAccessToken }
        googleAccount?.let { registerRequest.accessToken = it.accessToken }

        // The verification screen receives the whole RegisterRequest plus the activity's
        // isBackScreen flag.
        val bundle = bundleOf(
            getString(R.string.args_register_request) to registerRequest,
            getString(R.string.args_is_back_screen) to (activity as BaseActivity).isBackScreen
        )

        findNavController().navigate(R.id.authVerifyPhoneActivity, bundle)
    }

    override fun showPhoneNumberIsRegisteredMessage() {
        activity?.runOnUiThread {
            showErrorPhoneField(true)
            getErrorPhoneField().text = getString(R.string.error_phone_is_registered)
        }
    }

    /**
     * The OTP is requested for the phone passed back to this callback, not for the current field
     * text.
     */
    override fun handlePhoneIsNotRegistered(data: CheckPhoneResponse.Data?, phone: String?) {
        presenter.requestOtp(RequestOtpReq(phone, 1, currentRequestId))
    }

    override fun handleProfileSucceed(data: Data?) {
        preference.saveProfile(data)
    }

    /**
     * Which input supplies each value depends on the login type. For EMAIL, the email comes from
     * the arguments and the phone and password from the form. For PHONE, the phone comes from the
     * arguments and the password from the dialog.
     */
    private fun getRegisterRequest(): RegisterRequest {
        val email =
            when (loginType) {
                // An already registered email is sent as an empty string, so the request carries
                // an empty email instead of that address.
                LoginType.EMAIL -> phoneEmail
                else -> if (isEmailAlreadyRegistered) "" else getEmailText()
            }

        val phoneNumber = when (loginType) {
            LoginType.EMAIL, LoginType.FACEBOOK, LoginType.GOOGLE -> getPhoneText()
            else -> phoneEmail
        }

        // Only the EMAIL flow reads the password input. The other flows use the dialog value,
        // which may be null.
        val password = if (loginType == LoginType.EMAIL) getPasswordField().text.toString() else this.password
        return RegisterRequest(
            name = getNameField().text.toString(),
            email = email,
            phoneNumber = phoneNumber,
            password = password
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) = RegisterFragment()
    }
}
