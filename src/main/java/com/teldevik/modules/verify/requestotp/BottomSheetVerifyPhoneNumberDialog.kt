/*
 * Collects a name, phone number and email in a bottom sheet and starts phone verification by
 * one-time code. A tap on the verify button runs the validator. A logged-in user gets a code
 * requested at once. Otherwise the presenter first checks the phone, calls back one of the
 * handlePhone… methods, and that callback requests the code. handleSuccessRequestOtp then opens
 * the next screen, chosen from the login state and the phoneStatus recorded by the earlier
 * callback. While the user types, the form may also show a mortgage checkbox, whose state travels
 * to the next screen.
 */
package com.teldevik.modules.verify.requestotp

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teldevik.R
import com.teldevik.base.BaseActivity
import com.teldevik.base.BaseInquiryActivity
import com.teldevik.data.domain.models.CountryCode
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.PropertyType
import com.teldevik.data.domain.models.User
import com.teldevik.data.domain.models.enums.LoginType
import com.teldevik.data.domain.request.auth.v2.LoginByPhoneRequest
import com.teldevik.data.domain.request.auth.v2.RegisterRequest
import com.teldevik.data.domain.request.zapier.EnumZaphierLeadSource
import com.teldevik.data.domain.request.zapier.ZapierTrackerReq
import com.teldevik.data.domain.response.verify.Errors
import com.teldevik.data.domain.response.verify.RequestOtpResponse
import com.teldevik.data.domain.response.verify.VerifyOtpResponse
import com.teldevik.data.preference.AppPreference
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.data.tracker.ga.EnumPageType
import com.teldevik.databinding.DialogVerifyPhoneNumberBinding
import com.teldevik.modules.auth.v2.verify.AuthVerifyPhoneActivity
import com.teldevik.modules.common.countrycode.BottomSheetCountryCodeDialog
import com.teldevik.modules.common.countrycode.CountryCodeAdapter
import com.teldevik.modules.verify.AuthVerifyPresenter
import com.teldevik.modules.verify.BasePhoneNumberDialog
import com.teldevik.modules.verify.VerifyPhoneActivity
import com.teldevik.modules.verify.VerifyPhoneContract
import com.teldevik.modules.verify.VerifyPhonePresenter
import com.teldevik.repositories.countrycode.CountryCodeRepository
import com.teldevik.tracker.Tracking

/**
 * Acts as the view for both the validator and the presenter, so the shared form getters and error
 * displays here serve both. Several methods cast context to BaseActivity, so context must be such
 * an activity.
 */
class BottomSheetVerifyPhoneNumberDialog(
    val context: Context?, val user: User?, val action: Int, val property: Properties,
    val isPrimaryProject: Boolean
) : BasePhoneNumberDialog(), CountryCodeAdapter.OnItemClickListener, VerifyPhoneValidator.VerifyPhoneValidatorView,
    VerifyPhoneContract.VerifyView {

    val binding: DialogVerifyPhoneNumberBinding =
        DialogVerifyPhoneNumberBinding.inflate(LayoutInflater.from(context))
    val view: View = binding.root
    /**
     * Null when context is null; show and close then do nothing.
     */
    val dialog: BottomSheetDialog? = context?.let { BottomSheetDialog(context) }
    /**
     * Set only by showCountryCodeDialog, so onItemClick relies on that dialog having been shown
     * first.
     */
    private lateinit var countryCodeDialog: BottomSheetCountryCodeDialog

    /**
     * Stays null on the logged-in path; otherwise one of the handlePhone… callbacks sets it before
     * the code is requested, and handleSuccessRequestOtp reads it to choose a screen.
     */
    var phoneStatus: Int? = null
    var isMortgageChecked: Boolean = false

    /**
     * Lays out and wires the views first; the presenter is created in the next init block, since
     * Kotlin runs init blocks in declaration order.
     */
    init {
        dialog?.setContentView(view)
        initViewClicked()
        prefilledForm()
        initKprView()
        initView()
    }

    private lateinit var presenter: AuthVerifyPresenter

    init {
        presenter = AuthVerifyPresenter()
        presenter.isPrimaryProject = (isPrimaryProject)
        presenter.bindView(this)
    }

    private fun initView() {
        // Action 3 replaces the texts with the mortgage prompt
        if (action == 3) {
            binding.verifyContent.text = context?.getString(R.string.please_verify_phone)
            binding.changeNumberTitle.text = context?.getString(R.string.ask_mortgage)
        }
    }

    /**
     * Fills the fields only for a logged-in user; a missing name or email becomes an empty field.
     */
    private fun prefilledForm() {
        if ((context as BaseActivity).isLoggedIn()) {
            binding.name.setText(user?.name ?: "")
            binding.email.setText(user?.email ?: "")
            binding.phoneNumber.inputPhoneNumber.setText(getFormattedPhoneNumber(user?.phoneNumber))
        }
    }

    private fun initViewClicked() {
        binding.phoneNumber.layoutCountryCode.setOnClickListener {
            showCountryCodeDialog()
        }
        binding.verifyPhoneNumber.setOnClickListener {
            // A fresh validator reads the fields through the getters below and shows its own
            // errors through the display… callbacks, so an invalid form just stops here.
            val isValidForm = VerifyPhoneValidator(this).isValidForm()
            if (!isValidForm) return@setOnClickListener

            // A logged-in user skips the phone-status check, so phoneStatus is left untouched and
            // handleSuccessRequestOtp takes its logged-in branch.
            if ((context as BaseActivity).isLoggedIn()) {

                presenter.requestOtp(
                    (presenter as VerifyPhonePresenter).generateRequestOtpReq(
                        getCountryCode(),
                        getFormattedPhone(),
                        AppPreference.getInstance(context).getRequestOtpId()
                    )
                )
            } else {
                presenter.addVerifyFormSubmittedTracker()
                // The number sent is the country code text followed directly by the formatted
                // number, with no separator.
                presenter.checkPhone(getCountryCode() + getFormattedPhone())
            }
        }

        // The checked state is kept in isMortgageChecked and passed to whichever screen
        // handleSuccessRequestOtp opens.
        binding.kprCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.kprDescription.visibility = View.VISIBLE
            } else {
                binding.kprDescription.visibility = View.GONE
            }

            isMortgageChecked = isChecked
        }

        binding.close.setOnClickListener {
            close()
        }
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            (context as BaseActivity).showDialogLoading()
        } else {
            (context as BaseActivity).hideDialogLoading()
        }
    }

    /**
     * Stores the contact details in preferences, where handleMortgageEnquireTracker later reads
     * them back.
     */
    fun saveRequestVerifyPhone(name: String, countryCode: String, phoneNumber: String, email: String) {
        AppPreference.getInstance(context).setName(name)
        AppPreference.getInstance(context).setEmail(email)
        AppPreference.getInstance(context).setHandphone(
            countryCode + phoneNumber)
        AppPreference.getInstance(context).setUnfinishedVerifyPhone(countryCode + phoneNumber)
    }

    fun show() {
        dialog?.show()
    }

    fun close() {
        dialog?.dismiss()
    }

    /**
     * A new adapter and dialog are built on each tap, and onItemClick closes the latest one. Needs
     * a non-null context that is a BaseInquiryActivity.
     */
    fun showCountryCodeDialog() {
        val countryCodeAdapter = CountryCodeAdapter(getCountryCodeList())
        countryCodeAdapter.listener = (this);
        countryCodeDialog =
            BottomSheetCountryCodeDialog(
                this.context!!,
                countryCodeAdapter
            )
        countryCodeDialog.show((context as BaseInquiryActivity).supportFragmentManager, "")
    }

    private fun initKprView() {

        val validator = VerifyPhoneValidator(this)

        // The mortgage checkbox starts hidden; only handleCheckMortgage can show it.
        binding.kprCheckBox.visibility = View.GONE
        binding.kprTitle.visibility = View.GONE

        // Runs on each text change. The checks below allow a mortgage check only for sale,
        // residential properties, only while no check is in progress, and only once the number
        // passes validation.
        binding.phoneNumber.inputPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!property.isSaleType()) {
                    return
                }

                if (!property.isResidential()) {
                    return
                }

                // Without this guard, each keystroke on a valid number could start another check
                // before the previous one returns.
                if (presenter.isChecking) return

                if (validator.isValidPhoneNumber()) {
                    presenter.checkMortgageStatus(getFormattedPhone())
                }
            }
        })

    }

    private fun getCountryCodeList(): ArrayList<CountryCode> {
        // Requires a non-null context, since a null result cannot be cast to ArrayList.
        return context?.let { CountryCodeRepository.getCountryCodeList(it) } as ArrayList<CountryCode>
    }

    /**
     * Only the displayed code text changes; getCountryCode reads it back from this view.
     */
    override fun onItemClick(item: CountryCode) {
        binding.phoneNumber.countryCode.text = item.value
        countryCodeDialog.close()
    }

    /**
     * Resets all three error labels and field borders, including the country code border that the
     * phone errors turn red.
     */
    override fun clearFormFieldErrorMessage() {
        binding.errorName.visibility = View.GONE
        binding.errorPhone.visibility = View.GONE
        binding.errorEmail.visibility = View.GONE
        binding.name.background =
            context?.let { ContextCompat.getDrawable(it, R.drawable.border_edittext_default) }
        binding.phoneNumber.inputPhoneNumber.background =
            context?.let { ContextCompat.getDrawable(it, R.drawable.border_edittext_default) }
        binding.email.background =
            context?.let { ContextCompat.getDrawable(it, R.drawable.border_edittext_default) }
        binding.phoneNumber.layoutCountryCode.background =
            context?.let { ContextCompat.getDrawable(it, R.drawable.border_left_only) }
    }

    /**
     * Despite its name, this only marks the email field.
     */
    override fun displayInvalidFormError() {
        binding.errorEmail.visibility = View.VISIBLE
        binding.errorEmail.text = context?.getString(R.string.error_invalid_email)
        binding.email.background =
            context?.let { ContextCompat.getDrawable(it, R.drawable.border_edittext_error) }
    }

    override fun getNameField(): EditText {
        return binding.name
    }

    override fun getPhoneField(): EditText {
        return binding.phoneNumber.inputPhoneNumber
    }

    override fun getEmailField(): EditText {
        return binding.email
    }

    override fun getName(): String {
        return binding.name.text.toString()
    }

    override fun getEmail(): String {
        return binding.email.text.toString()
    }

    /**
     * Reads the number as typed and passes it through the inherited formatter, so the value sent
     * to the presenter may differ from the text shown.
     */
    override fun getFormattedPhone(): String {
        return getFormattedPhoneNumber(binding.phoneNumber.inputPhoneNumber.text.toString())
    }

    fun getCountryCode(): String {
        return binding.phoneNumber.countryCode.text.toString()
    }

    override fun displayEmptyNameError() {
        binding.errorName.visibility = View.VISIBLE
        binding.errorName.text = context?.getString(R.string.error_name_required)
        binding.name.background =
            context?.let { ContextCompat.getDrawable(it, R.drawable.border_edittext_error) }
    }

    /**
     * The phone error also reddens the country code box, so the two read as one field;
     * clearFormFieldErrorMessage resets both.
     */
    override fun displayEmptyPhoneError() {
        binding.errorPhone.visibility = View.VISIBLE
        binding.errorPhone.text = context?.getString(R.string.error_phone_required)
        binding.phoneNumber.inputPhoneNumber.background =
            context?.let { ContextCompat.getDrawable(it, R.drawable.border_edittext_error) }
        binding.phoneNumber.layoutCountryCode.background =
            context?.let { ContextCompat.getDrawable(it, R.drawable.border_left_only_error) }
    }

    override fun displayLessDigitsPhone() {
        binding.errorPhone.visibility = View.VISIBLE
        binding.errorPhone.text = context?.getString(R.string.error_phone_less_digits)
        binding.phoneNumber.inputPhoneNumber.background =
            context?.let { ContextCompat.getDrawable(it, R.drawable.border_edittext_error) }
        binding.phoneNumber.layoutCountryCode.background =
            context?.let { ContextCompat.getDrawable(it, R.drawable.border_left_only_error) }
    }

    override fun displayMoreDigitsPhone() {
        binding.errorPhone.visibility = View.VISIBLE
        binding.errorPhone.text = context?.getString(R.string.error_phone_more_digits)
        binding.phoneNumber.inputPhoneNumber.background =
            context?.let { ContextCompat.getDrawable(it, R.drawable.border_edittext_error) }
        binding.phoneNumber.layoutCountryCode.background =
            context?.let { ContextCompat.getDrawable(it, R.drawable.border_left_only_error) }
    }

    /**
     * Saves the returned request id, phone and code in preferences first. Later requests pass that
     * stored id back through generateRequestOtpReq.
     */
    override fun handleSuccessRequestOtp(requestOtp: RequestOtpResponse.RequestOtp) {
        AppPreference.getInstance(this.context).setRequestOtpId(requestOtp.requestId)
        AppPreference.getInstance(this.context).setRequestOtpPhoneNumber(getFormattedPhone())
        AppPreference.getInstance(this.context).setRequestOtpCountryCode(getCountryCode())
        // For a logged-in user phoneStatus is ignored and the verify screen opens directly.
        if ((context as BaseActivity).isLoggedIn()){
            VerifyPhoneActivity.start(
                this.context,
                property,
                isMortgageChecked,
                getName(),
                getFormattedPhone(),
                getEmail(),
                getCountryCode(),
                action
            )

            close()

            return
        }


        // If phoneStatus is still null, no branch matches and the dialog stays open.
        when (phoneStatus) {
            // Unregistered numbers go to the auth screen with a register request, while consumer
            // numbers get a login request; both carry the new request id.
            PHONE_NOT_REGISTERED -> {
                AuthVerifyPhoneActivity.start(
                    context,
                    getRegisterRequest(requestOtp.requestId),
                    action,
                    (context as BaseActivity).isBackScreen,
                    property,
                    isMortgageChecked,
                    getName(),
                    getFormattedPhone(),
                    getEmail()
                )

                close()
            }
            PHONE_REGISTERED_AS_CONSUMER -> {
                AuthVerifyPhoneActivity.start(
                    context,
                    getLoginRequest(requestOtp.requestId),
                    action,
                    (context as BaseActivity).isBackScreen,
                    property,
                    isMortgageChecked,
                    getName(),
                    getFormattedPhone(),
                    getEmail()
                )

                close()
            }
            // Agent numbers take the same screen as the logged-in path rather than the auth flow.
            PHONE_REGISTERED_AS_AGENT -> {
                VerifyPhoneActivity.start(
                    this.context,
                    property,
                    isMortgageChecked,
                    getName(),
                    getFormattedPhone(),
                    getEmail(),
                    getCountryCode(),
                    action
                )

                close()
            }
        }
    }

    /**
     * Uses the same joined phone string as checkPhone, so the account matches the number that was
     * checked.
     */
    private fun getRegisterRequest(requestId: String?): RegisterRequest {
        return RegisterRequest(
            name = getName(),
            phoneNumber = getCountryCode() + getFormattedPhone(),
            requestId = requestId,
            loginType = LoginType.PHONE
        )
    }

    private fun getLoginRequest(requestId: String?): LoginByPhoneRequest {
        return LoginByPhoneRequest(
            phoneNumber = getCountryCode() + getFormattedPhone(),
            requestId = requestId
        )
    }

    /**
     * Maps extension code 6 to the expired-code string, 16 to the mismatch string and 19 to the
     * canceled string. Any other code, or a missing one, gives the generic string.
     */
    override fun getErrorMsg(errors: Errors): String {
        val code = errors.extensions?.code
        val msg = when (code) {
            6 -> context?.getString(R.string.error_otp_expired).toString()
            16 -> context?.getString(R.string.error_otp_unmatch_code).toString()
            19 -> context?.getString(R.string.error_otp_canceled).toString()
            else -> context?.getString(R.string.something_wrong).toString()
        }

        return msg
    }

    override fun showErrorResendOtp(message: String) {
        //do nothing
    }

    override fun handleSuccessVerifyOtp(response: VerifyOtpResponse.VerifyOtp) {
        //do nothing
    }

    override fun handleSuccessResendOtp(requestOtp: RequestOtpResponse.RequestOtp) {
        //do nothing
    }

    /**
     * Logs an analytics event, then builds a lead request from the details saved by
     * saveRequestVerifyPhone rather than from the current fields.
     */
    override fun handleMortgageEnquireTracker() {
        val appPreference = AppPreference.getInstance(context)
        Tracking.trackEventAction(
            TrackerEventParam(
                eventCategory = "bank_mortgage_enquiries",
                firebaseEvent = "Enquiries",
                eventLabel = "Mortgage Bank Enquiries",
                enumPageType = EnumPageType.VERIFY_CONTACT
            )
        )
        // The price goes through toNumberOffer, and both price and location are null when the
        // property lacks them.
        val req = ZapierTrackerReq(
            name = appPreference.getName(),
            email = appPreference.getEmail(),
            phoneNumber = appPreference.getHandphone(),
            propertyPrice = property.price?.toNumberOffer(),
            location = property.location?.text,
            leadSource = EnumZaphierLeadSource.OTPForm.rawValue()
        )
        // The presenter sends the request; its outcome comes back through
        // handleMortgageEnquireSuccess.
        presenter.zaphierMortgageTracker(zapierTrackerReq = req)
    }

    /**
     * The first-time flag changes only while it is true. A failed enquiry writes true, so it stays
     * first-time; a successful one writes false, and later calls return at once.
     */
    override fun handleMortgageEnquireSuccess(isSuccess: Boolean) {
        val appPreference = AppPreference.getInstance(context)
        if (!appPreference.isFirstTimeMortgageEnquire()) return
        appPreference.setFirstTimeMortgageEnquire(isSuccess)
    }

    /**
     * Switches to the UI thread because the presenter may call back from elsewhere.
     */
    override fun handleCheckMortgage(shouldVisible: Boolean) {
        (context as BaseActivity).runOnUiThread(object : Runnable {
            override fun run() {
                // A false argument shows the checkbox and title, and true hides them.
                if (!shouldVisible) {
                    binding.kprCheckBox.visibility = View.VISIBLE
                    binding.kprTitle.visibility = View.VISIBLE
                } else {
                    binding.kprCheckBox.visibility = View.GONE
                    binding.kprTitle.visibility = View.GONE
                }
            }
        })
    }

    /**
     * The three handlePhone… callbacks differ only in the status they record. Each records it
     * before requesting the code, so handleSuccessRequestOtp can read it when the response
     * arrives.
     */
    override fun handlePhoneRegisteredAsAgent(phone: String) {
        phoneStatus = PHONE_REGISTERED_AS_AGENT
        presenter.requestOtp(
            (presenter as VerifyPhonePresenter).generateRequestOtpReq(
                getCountryCode(),
                getFormattedPhone(),
                AppPreference.getInstance(context).getRequestOtpId()
            )
        )

        // Saved after the request is sent, from the fields as they are at that moment.
        saveRequestVerifyPhone(getName(), getCountryCode(), getFormattedPhone(), getEmail())
    }

    override fun handlePhoneRegisteredAsConsumer(phone: String) {
        phoneStatus = PHONE_REGISTERED_AS_CONSUMER
        presenter.requestOtp(
            (presenter as VerifyPhonePresenter).generateRequestOtpReq(
                getCountryCode(),
                getFormattedPhone(),
                AppPreference.getInstance(context).getRequestOtpId()
            )
        )

        saveRequestVerifyPhone(getName(), getCountryCode(), getFormattedPhone(), getEmail())
    }

    override fun handlePhoneIsNotRegistered(phone: String) {
        phoneStatus = PHONE_NOT_REGISTERED
        presenter.requestOtp(
            (presenter as VerifyPhonePresenter).generateRequestOtpReq(
                getCountryCode(),
                getFormattedPhone(),
                AppPreference.getInstance(context).getRequestOtpId()
            )
        )

        saveRequestVerifyPhone(getName(), getCountryCode(), getFormattedPhone(), getEmail())
    }

    override fun handleWhatsappOtpAvailable(isAvailable: Boolean?) {
    }

    /**
     * Posts the toast on the UI thread so it can be called from a background callback.
     */
    override fun showErrorMessage(msg: String) {

        (context as BaseActivity).runOnUiThread {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Values held in phoneStatus; handleSuccessRequestOtp compares against exactly these three.
     */
    companion object {
        const val PHONE_NOT_REGISTERED = 0
        const val PHONE_REGISTERED_AS_AGENT = 1
        const val PHONE_REGISTERED_AS_CONSUMER = 2
    }

}
