/*
 * Runs the phone-verification screen. It reads the number and optional enquiry details from the
 * launching intent, shows a 30-second resend countdown, and sends the typed code once it reaches
 * six characters. Requests go through VerifyPhonePresenter, which answers through the
 * VerifyPhoneContract.View callbacks implemented here. The current OTP request id is kept in
 * AppPreference and replaced after each successful request or resend. A successful check marks the
 * phone verified, may send a mortgage enquiry, and finishes with RESULT_OK carrying the original
 * action, while a number changed in the bottom sheet restarts the flow through onSaveNumber.
 */
package com.teldevik.modules.verify

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import co.telnebex.nicoandroid.utils.TextViewClickMovement
import com.teldevik.R
import com.teldevik.base.BaseActivity
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.PropertyType
import com.teldevik.data.domain.models.enums.EnumTypeOTP
import com.teldevik.data.domain.request.zapier.EnumZaphierLeadSource
import com.teldevik.data.domain.request.zapier.ZapierTrackerReq
import com.teldevik.data.domain.response.verify.Errors
import com.teldevik.data.domain.response.verify.RequestOtpResponse
import com.teldevik.data.domain.response.verify.VerifyOtpResponse
import com.teldevik.data.preference.AppPreference
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.data.tracker.ga.EnumPageType
import com.teldevik.databinding.ActivityVerifyPhoneBinding
import com.teldevik.modules.verify.changenumber.BottomSheetChangeNumberDialog
import com.teldevik.tracker.Tracking
import java.io.Serializable

open class VerifyPhoneActivity : BaseActivity(), TextViewClickMovement.OnTextViewClickMovementListener,
    VerifyPhoneContract.View, BottomSheetChangeNumberDialog.OnChangeNumberListener {

    /**
     * Set only from the intent; together with isMortgageChecked it decides whether a successful
     * verification also sends a mortgage enquiry.
     */
    var properties: Properties? = null
    var isMortgageChecked = false
    var name: String? = null
    var phone: String? = null
    var countryCode: String? = null
    /**
     * Defaults to -1, the same fallback intDataFromIntent uses when the extra is absent; it is
     * echoed back unchanged in the result intent.
     */
    var action: Int? = -1
    var email: String? = null
    /**
     * When true, verification is tracked with the unfinished-OTP event instead of the normal one.
     */
    var isUnfinishedRequestOtp: Boolean? = null
    var isPrimaryProject: Boolean? = null
    lateinit var presenter: VerifyPhonePresenter
    lateinit var binding: ActivityVerifyPhoneBinding
    var countDownTimer: CountDownTimer? = null
    /**
     * Reassigned with a fresh dialog each time showChangeNumberDialog runs; reading it before the
     * first show throws because it is lateinit.
     */
    lateinit var changeNumberDialog: BottomSheetChangeNumberDialog
    /**
     * Sent with every verify request; stays SMS unless handleWhatsappOtpAvailable reports true.
     */
    var otpType: EnumTypeOTP = EnumTypeOTP.SMS

    companion object {
        const val ACTION = "action"
        const val PHONE = "phone"
        const val COUNTRY_CODE = "country-code"
        const val LOGIN = 0
        const val REGISTER = 1
        const val ACTION_REQUEST_CODE = 99
        const val PROPERTIES = "properties"
        const val IS_MORTGAGE_CHECKED = "is-mortgage-checked"
        const val NAME = "name"
        const val EMAIL = "email"
        const val LOGIN_TYPE = "login-type"
        const val UNFINISHED_OTP = "unfinished-otp"
        const val IS_PRIMARY_PROJECT = "is-primary-project"

        /**
         * Launch variant for a plain login or register check with no enquiry data. The context
         * must be an Activity, because the cast below throws otherwise; the caller receives the
         * outcome in onActivityResult under ACTION_REQUEST_CODE.
         */
        fun start(
            context: Context?,
            phone: String,
            countryCode: String,
            action: Int,
            isUnfinishedRequestOtp: Boolean = false,
            isPrimaryProject: Boolean = false
        ) {
            val intent = Intent(context, VerifyPhoneActivity::class.java)
            intent.putExtra(PHONE, phone)
            intent.putExtra(COUNTRY_CODE, countryCode)
            intent.putExtra(ACTION, action)
            intent.putExtra(UNFINISHED_OTP, isUnfinishedRequestOtp)
            intent.putExtra(IS_PRIMARY_PROJECT, isPrimaryProject)
            (context as Activity).startActivityForResult(
                intent,
                ACTION_REQUEST_CODE
            )
        }

        /**
         * Launch variant that also carries the enquiry details used for the mortgage request after
         * a successful verification.
         */
        fun start(
            context: Context?,
            properties: Properties?,
            isMortgageChecked: Boolean = false,
            name: String,
            phone: String,
            email: String?,
            countryCode: String,
            action: Int,
            isUnfinishedRequestOtp: Boolean = false,
            isPrimaryProject: Boolean = false
        ) {
            val intent = Intent(context, VerifyPhoneActivity::class.java)
            // If properties is not Serializable the safe cast yields null, so the activity later
            // reads properties as null and skips the enquiry.
            intent.putExtra(PROPERTIES, properties as? Serializable)
            intent.putExtra(IS_MORTGAGE_CHECKED, isMortgageChecked)
            intent.putExtra(NAME, name)
            intent.putExtra(PHONE, phone)
            intent.putExtra(EMAIL, email)
            intent.putExtra(COUNTRY_CODE, countryCode)
            intent.putExtra(ACTION, action)
            intent.putExtra(UNFINISHED_OTP, isUnfinishedRequestOtp)
            intent.putExtra(IS_PRIMARY_PROJECT, isPrimaryProject)
            (context as Activity).startActivityForResult(
                intent,
                ACTION_REQUEST_CODE
            )
        }
    }

    /**
     * Order matters: intent data must be read before initViews, which renders the number, and the
     * presenter's primary-project flag is set before bindView so later calls such as the
     * change-number dialog see it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intDataFromIntent()
        initViews()
        setTimer()
        binding.otp.requestFocus()
        presenter = VerifyPhonePresenter()
        presenter.isPrimaryProject = (isPrimaryProject)
        presenter.bindView(this)
        presenter.checkOtpTypeAvailability()
    }

    /**
     * Missing extras fall back to null for strings and false or -1 for the rest, so a launch
     * through the short start variant leaves properties null and isMortgageChecked false.
     */
    private fun intDataFromIntent() {
        properties = intent.getSerializableExtra(PROPERTIES) as? Properties
        isMortgageChecked = intent.getBooleanExtra(IS_MORTGAGE_CHECKED, false)
        name = intent.getStringExtra(NAME)
        phone = intent.getStringExtra(PHONE)
        email = intent.getStringExtra(EMAIL)
        countryCode = intent.getStringExtra(COUNTRY_CODE)
        action = intent.getIntExtra(ACTION, -1)
        isUnfinishedRequestOtp = intent.getBooleanExtra(UNFINISHED_OTP, false)
        isPrimaryProject = intent.getBooleanExtra(IS_PRIMARY_PROJECT, false)
    }

    /**
     * Returns the screen to its just-sent state: restarts the countdown, shows the resend area,
     * and clears the code and its error styling. Clearing the text fires the watcher with length
     * 0, which does nothing.
     */
    fun resetViews() {
        setTimer()
        binding.layoutNotGetOtp.visibility = View.GONE
        binding.layoutResendOtp.visibility = View.VISIBLE
        binding.otp.setText("")
        binding.otp.isErrorLines = false
        binding.errorOtp.visibility = View.GONE
    }

    open fun initViews() {
        initVerifyContent(countryCode, phone)
        binding.close.setOnClickListener { onClose() }
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A complete 6-digit code triggers verification
                if (s.toString().length == 6) {
                    binding.errorOtp.visibility = View.GONE
                    hideKeyboard(this@VerifyPhoneActivity)
                    // Each time the text becomes exactly six characters a new verify request is
                    // sent, so deleting one digit and retyping it sends again.
                    verifyOtp(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
        binding.otp.requestFocus()
        binding.otp.addTextChangedListener(textWatcher)
        showKeyboard(this)
        // SMS and WhatsApp resends share one path and differ only in the type passed to the
        // request.
        binding.resend.setOnClickListener { resendOtpByType(EnumTypeOTP.SMS) }
        binding.sendWhatsapp.setOnClickListener { resendOtpByType(EnumTypeOTP.WHATSAPP) }
        binding.changeNumber.setOnClickListener { showChangeNumberDialog() }
    }

    open fun onClose() {
        finish()
    }

    /**
     * Takes the country code and number saved in AppPreference rather than the fields, so a number
     * saved through onSaveNumber is the one resent, along with the stored request id.
     */
    open fun resendOtpByType(type: EnumTypeOTP) {
        presenter.addResendOtpTracker()
        presenter.resendOtp(
            presenter.generateRequestOtpReq(
                preference.getRequestOtpCountryCode().toString(),
                preference.getRequestOtpPhoneNumber().toString(),
                AppPreference.getInstance(this).getRequestOtpId(), type
            )
        )
    }

    /**
     * Same as resendOtpByType but takes the number from this activity's fields and passes no OTP
     * type.
     */
    open fun resendOtp() {
        presenter.addResendOtpTracker()
        presenter.resendOtp(
            presenter.generateRequestOtpReq(
                countryCode.toString(),
                phone.toString(),
                AppPreference.getInstance(this).getRequestOtpId()
            )
        )
    }

    /**
     * The request pairs the code with whatever request id the last successful request or resend
     * stored, and with the current otpType.
     */
    open fun verifyOtp(otp: String) {
        trackVerifyOtp()
        presenter.verifyOtp(
            presenter.generateVerifyOtpReq(
                otp,
                AppPreference.getInstance(this).getRequestOtpId(),
                otpType
            )
        )
    }

    private fun trackVerifyOtp() {
        if (isUnfinishedRequestOtp == true) {
            presenter.addUnfinishedVerifyOtpTracker()
        } else {
            presenter.addVerifyOtpTracker()
        }
    }

    /**
     * On API 24 and above the v2 string is parsed in compact HTML mode; older devices use the
     * other string and the single-argument fromHtml. Both are formatted with the country code
     * first, then the number. The movement method routes link taps to onLinkClicked.
     */
    open fun initVerifyContent(countryCode: String?, phone: String?) {
        binding.verifyContent.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    String.format(
                        resources.getString(R.string.verify_phone_number_desc_v2),
                        countryCode,
                        phone
                    ), Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                Html.fromHtml(
                    String.format(
                        resources.getString(R.string.verify_phone_number_desc),
                        countryCode,
                        phone
                    )
                )
            }
        binding.verifyContent.movementMethod = TextViewClickMovement(this, this)
    }

    @SuppressLint("SetTextI18n")
    private fun setTimer() {
        cancelTimer()
        // Counts down 30 seconds in one-second ticks; cancelTimer runs first, so repeated resets
        // never leave two timers running.
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // hours holds whole minutes of the remaining seconds and minutes the leftover
                // seconds: 25400 ms gives 25 s, so 25 % 3600 / 60 = 0 and 25 % 60 = 25, shown as
                // 00:25.
                val hours = millisUntilFinished / 1000 % 3600 / 60
                val minutes = millisUntilFinished / 1000 % 60
                binding.timer.text =
                    String.format("%02d", hours) + ":" + String.format("%02d", minutes)
            }

            override fun onFinish() {
                setOnFinishTimer()
            }
        }.start()
    }

    fun cancelTimer() {
        countDownTimer?.cancel()
    }

    /**
     * Cancelling here stops onFinish from touching views after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }

    /**
     * When the countdown ends, the resend area is swapped for the not-received options and the
     * change-number link is shown.
     */
    private fun setOnFinishTimer() {
        runOnUiThread {
            binding.layoutNotGetOtp.visibility = View.VISIBLE
            binding.layoutResendOtp.visibility = View.GONE
            binding.changeNumber.visibility = View.VISIBLE
        }
    }

    override fun onLinkClicked(linkText: String?, linkType: TextViewClickMovement.LinkType?) {
        when {
            // Matches the link text exactly and case-sensitively against the change_number string;
            // any other link is ignored.
            linkText.equals(getString(R.string.change_number), false) -> changeNumberClicked()
        }
    }

    override fun onLongClick(text: String?) {
    }

    open fun changeNumberClicked() {
        showChangeNumberDialog()
    }

    /**
     * The listener is attached right after show(); onSaveNumber then receives the edited number.
     */
    open fun showChangeNumberDialog() {
        changeNumberDialog = BottomSheetChangeNumberDialog(
            this,
            countryCode,
            phone,
            presenter.isPrimaryProject
        )
        changeNumberDialog.show()
        changeNumberDialog.listener = (this)
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            showDialogLoading()
        } else {
            hideDialogLoading()
        }
    }

    /**
     * Marks the code field as errored and hides the loading dialog in case a request left it
     * showing.
     */
    override fun showErrorMessage(msg: String) {
        runOnUiThread {
            binding.otp.isErrorLines = true
            hideDialogLoading()
            binding.errorOtp.visibility = View.VISIBLE
            binding.errorOtp.text = getFormattedErrorMessage(msg)
        }
    }

    /**
     * Both channel-specific OTP error texts are replaced with the same not-match message; any
     * other text is shown as received.
     */
    private fun getFormattedErrorMessage(msg: String): String =
        if (msg == getString(R.string.whatsapp_otp_error_message) || msg == getString(R.string.sms_otp_error_message))
            getString(R.string.otp_not_match_message)
        else msg

    override fun handleSuccessRequestOtp(requestOtp: RequestOtpResponse.RequestOtp) {
        resetRequestId(requestOtp.requestId)
    }

    /**
     * The new request id is stored before the views reset, so the next verify sends it.
     */
    override fun handleSuccessResendOtp(requestOtp: RequestOtpResponse.RequestOtp) {
        resetRequestId(requestOtp.requestId)
        runOnUiThread {
            resetViews()
        }
    }

    override fun showErrorResendOtp(message: String) {
        runOnUiThread {
            showToastMessage(message)
        }
    }

    /**
     * Preferences are updated first; the enquiry is sent only when properties is present and the
     * mortgage box was checked, with a missing name or phone sent as an empty string. The result
     * intent returns the launch action so the caller can tell login from register.
     */
    override fun handleSuccessVerifyOtp(response: VerifyOtpResponse.VerifyOtp) {
        preference.setPhoneNumberVerified(true)
        preference.setRequestOtpId(null)
        preference.setHandphone(this.phone)
        name?.let {
            preference.setName(it)
        }
        properties?.let { properties ->
            if (isMortgageChecked) {
                presenter.mortgageEnquire(properties, name ?: "", phone ?: "", email)
                handleMortgageEnquireTracker()
            }
        }
        val intent = Intent().apply {
            putExtra(ACTION, action)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    open fun resetRequestId(requestId: String?) {
        AppPreference.getInstance(this).setRequestOtpId(requestId)
    }

    /**
     * Maps server error codes to messages: 6 to expired, 16 to code mismatch, 17 to too many wrong
     * attempts, 19 to canceled; any other or missing code gives the generic message.
     */
    override fun getErrorMsg(errors: Errors): String {
        return when (errors.extensions?.code) {
            6 -> getString(R.string.error_otp_expired)
            16 -> getString(R.string.error_otp_unmatch_code)
            17 -> getString(R.string.error_wrong_too_many)
            19 -> getString(R.string.error_otp_canceled)
            else -> getString(R.string.something_wrong)
        }
    }

    /**
     * Sends one analytics event and one Zapier lead. The lead's name, email and phone come from
     * preferences, where handleSuccessVerifyOtp has already stored the name and phone before
     * calling this.
     */
    override fun handleMortgageEnquireTracker() {
        val preference: AppPreference = AppPreference.getInstance(this)

        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "bank_mortgage_enquiries",
                eventCategory = "Enquiries",
                eventAction = "Mortgage Bank Enquiries",
                eventLabel = "OTP Form Mobile",
                screen = "OTP Form Mobile",
                enumPageType = EnumPageType.OTP
            )
        )
        presenter.zaphierMortgageTracker(
            ZapierTrackerReq(
                name = preference.getName(),
                email = preference.getEmail(),
                phoneNumber = preference.getHandphone(),
                propertyPrice = properties?.price?.toNumberOffer(),
                location = properties?.location?.text,
                leadSource = EnumZaphierLeadSource.OTPForm.rawValue()
            )
        )
    }

    /**
     * Acts only while the first-time flag is still true. A true result leaves the flag set, so
     * later calls still reach it; a false result clears it, and every later call returns at the
     * check.
     */
    override fun handleMortgageEnquireSuccess(isSuccess: Boolean) {
        val preference: AppPreference = AppPreference.getInstance(this)
        if (!preference.isFirstTimeMortgageEnquire()) return
        preference.setFirstTimeMortgageEnquire(isSuccess)
    }

    /**
     * A null result counts as unavailable: otpType falls back to SMS and both the WhatsApp button
     * and its "or" label are hidden.
     */
    override fun handleWhatsappOtpAvailable(isAvailable: Boolean?) {
        runOnUiThread {
            otpType = if (isAvailable == true) EnumTypeOTP.WHATSAPP else EnumTypeOTP.SMS
            binding.sendWhatsapp.setVisibility(if (isAvailable == true) View.VISIBLE else View.GONE)
            binding.txtOr.setVisibility(if (isAvailable == true) View.VISIBLE else View.GONE)
        }
    }

    /**
     * Views are reset before the new number is shown. The number is then saved both in the fields
     * and in AppPreference, so later resends through resendOtpByType use it, and the existing
     * request id is sent with the new number.
     */
    override fun onSaveNumber(countryCode: String?, phoneNumber: String?) {
        resetViews()
        initVerifyContent(countryCode, phoneNumber)
        phone = phoneNumber
        this@VerifyPhoneActivity.countryCode = countryCode
        AppPreference.getInstance(this).setRequestOtpPhoneNumber(phoneNumber)
        AppPreference.getInstance(this).setRequestOtpCountryCode(countryCode)
        presenter.resendOtp(
            presenter.generateRequestOtpReq(
                countryCode.toString(),
                phoneNumber.toString(),
                AppPreference.getInstance(this).getRequestOtpId()
            )
        )
    }

}
