/*
 * Runs the OTP step for a login-by-phone, a registration or a password reset, choosing the flow by
 * which request object arrived in the launching intent. The start overloads pack a request and
 * display extras into the intent and launch for a result, and the lazy properties read the
 * requests back. Resend and verify both test the requests in the order login, register, reset,
 * keep the newest OTP request id in currentRequestId or AppPreference, and pass the filled request
 * to the matching presenter. Presenter callbacks save the session and fetch the profile, then
 * either continue in-app or return RESULT_OK to the caller. The profile result can trigger a
 * mortgage enquiry.
 */
package com.teldevik.modules.auth.v2.verify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import co.telnebex.nicoandroid.utils.TextViewClickMovement
import com.teldevik.R
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.PropertyType
import com.teldevik.data.domain.models.enums.EnumTypeOTP
import com.teldevik.data.domain.models.enums.LoginType
import com.teldevik.data.domain.request.auth.v2.LoginByPhoneRequest
import com.teldevik.data.domain.request.auth.v2.RegisterRequest
import com.teldevik.data.domain.request.auth.v2.ResetPasswordRequest
import com.teldevik.data.domain.request.zapier.EnumZaphierLeadSource
import com.teldevik.data.domain.request.zapier.ZapierTrackerReq
import com.teldevik.data.domain.response.auth.v2.AuthData
import com.teldevik.data.domain.response.auth.v2.CheckPhoneResponse
import com.teldevik.data.domain.response.auth.v2.LoginResponse
import com.teldevik.data.domain.response.profile.Data
import com.teldevik.data.domain.response.verify.RequestOtpResponse
import com.teldevik.data.preference.AppPreference
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.data.tracker.ga.EnumPageType
import com.teldevik.modules.auth.AuthenticationActivity
import com.teldevik.modules.auth.v2.forgotpassword.reset.ResetPasswordContract
import com.teldevik.modules.auth.v2.forgotpassword.reset.ResetPasswordPresenter
import com.teldevik.modules.auth.v2.login.byphone.LoginByPhoneContract
import com.teldevik.modules.auth.v2.login.byphone.LoginByPhonePresenter
import com.teldevik.modules.auth.v2.register.RegisterContract
import com.teldevik.modules.auth.v2.register.RegisterPresenter
import com.teldevik.modules.onboarding.GreetingOnboardingActivity
import com.teldevik.modules.verify.VerifyPhoneActivity
import com.teldevik.modules.verify.changenumber.BottomSheetChangeNumberDialog
import com.teldevik.tracker.Tracking
import java.io.Serializable

/**
 * Implements the three presenter View contracts so that one screen receives the callbacks of the
 * register, login and reset-password presenters, which initViews binds to it.
 */
class AuthVerifyPhoneActivity : VerifyPhoneActivity(),
    RegisterContract.View,
    LoginByPhoneContract.View,
    ResetPasswordContract.View {

    companion object {
        /**
         * Launches the registration variant. The context must be an Activity, because it is cast
         * to Activity and the result comes back to it under ACTION_REQUEST_CODE.
         */
        fun start(
            context: Context?,
            request: RegisterRequest?,
            action: Int,
            isBackScreen: Boolean,
            properties: Properties?,
            isMortgageChecked: Boolean,
            name: String,
            phone: String,
            email: String?

        ) {
            val intent = Intent(context, AuthVerifyPhoneActivity::class.java)
            intent.putExtra(context?.getString(R.string.args_register_request), request)
            intent.putExtra("action", action)
            intent.putExtra(context?.getString(R.string.args_is_back_screen), isBackScreen)
            // The as? cast gives null when the Properties object is not Serializable, so the extra
            // is then stored as null and the cast does not throw.
            intent.putExtra("properties", properties as? Serializable)
            intent.putExtra("is-mortgage-checked", isMortgageChecked)
            intent.putExtra("name", name)
            intent.putExtra("phone", phone)
            intent.putExtra("email", email)
            (context as Activity).startActivityForResult(intent, VerifyPhoneActivity.ACTION_REQUEST_CODE)
        }

        /**
         * Same as the registration overload except that the request is stored under the
         * login-by-phone key, which makes loginRequest non-null and selects the login branches.
         */
        fun start(
            context: Context?,
            request: LoginByPhoneRequest?,
            action: Int,
            isBackScreen: Boolean,
            properties: Properties?,
            isMortgageChecked: Boolean,
            name: String,
            phone: String,
            email: String?
        ) {
            val intent = Intent(context, AuthVerifyPhoneActivity::class.java)
            intent.putExtra(context?.getString(R.string.args_login_by_phone_request), request)
            intent.putExtra("action", action)
            intent.putExtra(context?.getString(R.string.args_is_back_screen), isBackScreen)
            intent.putExtra("properties", properties as? Serializable)
            intent.putExtra("is-mortgage-checked", isMortgageChecked)
            intent.putExtra("name", name)
            intent.putExtra("phone", phone)
            intent.putExtra("email", email)
            (context as Activity).startActivityForResult(intent, VerifyPhoneActivity.ACTION_REQUEST_CODE)
        }
    }

    /**
     * Newest OTP request id in this screen. It is null until a resend copies a request id or
     * handleSuccessRequestOtp stores the id from an OTP answer.
     */
    private var currentRequestId: String? = null
    private var registerPresenter = RegisterPresenter()
    private var loginPresenter = LoginByPhonePresenter()
    private var resetPasswordPresenter = ResetPasswordPresenter()

    /**
     * Read lazily from the intent once and then fixed. The when blocks below test these three in
     * the order login, register, reset, while initViews checks register first when picking the
     * phone.
     */
    private val registerRequest: RegisterRequest? by lazy {
        intent.getSerializableExtra(
            getString(
                R.string.args_register_request
            )
        ) as RegisterRequest?
    }

    private val loginRequest: LoginByPhoneRequest? by lazy {
        intent.getSerializableExtra(
            getString(
                R.string.args_login_by_phone_request
            )
        ) as LoginByPhoneRequest?
    }

    /**
     * Neither start overload writes this key, so it is non-null only when another caller puts a
     * reset request in the intent.
     */
    private val resetPasswordRequest: ResetPasswordRequest? by lazy {
        intent.getSerializableExtra(
            getString(
                R.string.args_reset_password_request
            )
        ) as ResetPasswordRequest?
    }

    /**
     * Nullable only because of intent?.  A missing extra gives the default false.
     */
    private val isBackScreenEnabled: Boolean? by lazy {
        intent?.getBooleanExtra(
            getString(R.string.args_is_back_screen),
            false
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Comparing with true maps a null value to false before it is handed to the base class.
        super.isBackScreen = (isBackScreenEnabled == true)
    }

    override fun onClose() {
        // Copies the unfinished-phone marker into the unfinished-OTP marker before closing.
        // verifyOtp later reads that marker to choose between the unfinished and the normal verify
        // tracker.
        preference.setUnfinishedVerifyOTP(preference.getUnfinishedVerifyPhone())  // record flow for unfinished if already started phone verification
        finish()
    }

    override fun onBackPressed() {
        // Back is routed through onClose so that it also records the marker and finishes instead
        // of using the default back handling.
        onClose()
    }

    override fun handleMortgageEnquireSuccess(isSuccess: Boolean) {
        val preference: AppPreference = AppPreference.getInstance(this)

        // Records a result only while the first-time flag is still true. For example, a failed
        // enquiry writes false, and every later call then returns here. A successful one writes
        // true, so the next enquiry is still recorded.
        if (!preference.isFirstTimeMortgageEnquire()) return

        preference.setFirstTimeMortgageEnquire(isSuccess)
    }

    override fun handleMortgageEnquireTracker() {
        val preference: AppPreference = AppPreference.getInstance(this)

        // Fixed event labels for a mortgage enquiry raised from the OTP form. The ten nulls fill
        // unused positional parameters before the "-" value.
        Tracking.trackEventAction(
            TrackerEventParam(
                "bank_mortgage_enquiries",
                "Enquiries",
                "Mortgage Bank Enquiries",
                "OTP Form Mobile",
                "OTP Form Mobile",
                null, null, null, null, null, null, null, null, null, null,
                "-",
                enumPageType = EnumPageType.OTP
            )
        )

        // The lead contact comes from the stored profile in preference. The enquiry in
        // handleProfileSucceed instead uses the name, phone and email fields.
        val name: String? = preference.getName()
        val email: String? = preference.getEmail()
        val phoneNumber: String? = preference.getHandphone()

        val maxPrice: String? = properties?.price?.toNumberOffer()
        val location: String? = properties?.location?.text
        // with(PropertyType) puts PropertyType in scope as receiver, so getFormattedValue can be
        // called on the property type. A null type leaves the value null.
        val productPropertyType: String? = properties?.propertyType?.let { with(PropertyType) { it.getFormattedValue() } }
        val productActionType: String = EnumZaphierLeadSource.OTPForm.rawValue()

        presenter.zaphierMortgageTracker(
            ZapierTrackerReq(
                name = name,
                email = email,
                phoneNumber = phoneNumber,
                propertyPrice = maxPrice,
                location = location,
                leadSource = productActionType
            )
        )
    }

    override fun resendOtp() {
        // Only the first non-null request is handled. When all three are null, no OTP is
        // requested.
        when {
            loginRequest != null -> {
                // The request's own id is copied before the call. handleSuccessRequestOtp then
                // replaces it with the id in the new OTP answer.
                currentRequestId = loginRequest?.requestId
                loginPresenter.addResendOtpTracker()

                // The login branch takes the country code, phone and request id from preference.
                // Calling toString on a null stored value gives the text "null".
                loginPresenter.requestOtp(
                    loginPresenter.generateRequestOtpReq(
                        countryCode = preference.getRequestOtpCountryCode().toString(),
                        phone = preference.getRequestOtpPhoneNumber().toString(),
                        requestOtpId = preference.getRequestOtpId()
                    )
                )
            }
            registerRequest != null -> {
                registerPresenter.addResendOtpTracker()
                currentRequestId = registerRequest?.requestId

                // Registration and reset use the fixed "+62" code and the phone from their
                // request, with the id just copied into currentRequestId.
                registerPresenter.requestOtp(
                    registerPresenter.generateRequestOtpReq(
                        countryCode = "+62",
                        phone = registerRequest?.phoneNumber.toString(),
                        requestOtpId = currentRequestId
                    )
                )
            }
            resetPasswordRequest != null -> {
                currentRequestId = resetPasswordRequest?.requestId

                resetPasswordPresenter.requestOtp(
                    resetPasswordPresenter.generateRequestOtpReq(
                        countryCode = "+62",
                        phone = resetPasswordRequest?.phoneNumber.toString(),
                        requestOtpId = currentRequestId
                    )
                )
            }
        }
    }

    override fun resendOtpByType(type: EnumTypeOTP) {
        when {
            // The country code is left empty. Reset password asks again through its own presenter,
            // whose answer sets the request id the reset sends. With no request the base class
            // handles the resend.
            loginRequest != null -> {
                // Login and registration resend through the base class presenter with the id
                // stored in preference, not through loginPresenter or registerPresenter.
                presenter.addResendOtpTracker()

                presenter.resendOtp(
                    presenter.generateRequestOtpReq(
                        countryCode = "",
                        phone = loginRequest?.phoneNumber.toString(),
                        requestOtpId = AppPreference.getInstance(this).getRequestOtpId(),
                        otpType = type
                    )
                )
            }
            registerRequest != null -> {
                presenter.addResendOtpTracker()

                presenter.resendOtp(
                    presenter.generateRequestOtpReq(
                        countryCode = "",
                        phone = registerRequest?.phoneNumber.toString(),
                        requestOtpId = AppPreference.getInstance(this).getRequestOtpId(),
                        otpType = type
                    )
                )
            }
            // The OTP type is set on the built request with apply, because generateRequestOtpReq
            // is called here without an otpType argument. The id prefers currentRequestId over the
            // request's own id.
            resetPasswordRequest != null -> resetPasswordPresenter.requestOtp(
                resetPasswordPresenter.generateRequestOtpReq(null, resetPasswordRequest?.phoneNumber.toString(), currentRequestId ?: resetPasswordRequest?.requestId)
                    .apply { typeOtp = type }
            )
            else -> super.resendOtpByType(type)
        }
    }

    override fun resetRequestId(requestId: String?) {
        // Writes the id that verifyOtp reads for login and registration. An empty or null value
        // sends them back to the first-flow id.
        AppPreference.getInstance(this).setRequestOtpId(requestId)
    }

    /**
     * Fills the OTP and request id into the active request and sends it. When no request is
     * present, nothing happens.
     */
    override fun verifyOtp(otp: String) {
        when {
            loginRequest != null -> {
                loginRequest?.otp = otp

                // get latest ref id if any
                // for first flow: use the request id passed in with the request
                if (AppPreference(this).getRequestOtpId().isNullOrEmpty()) {
                    loginRequest?.requestId = currentRequestId ?: loginRequest?.requestId
                } else { // else for resend flow
                    loginRequest?.requestId = AppPreference(this).getRequestOtpId()
                }

                // A non-empty marker means the user once closed this screen through onClose, so
                // the unfinished variant of the tracker fires.
                if (!preference.getUnfinishedVerifyOTP().isNullOrEmpty()) {
                    loginPresenter.addUnfinishedVerifyOtpTracker()
                } else {
                    loginPresenter.addVerifyOtpTracker()
                }

                // The lazy value cannot change after the check in the when, so the non-null test
                // above also covers this !!.
                loginPresenter.loginByPhone(loginRequest!!)
            }
            registerRequest != null -> {
                // get latest ref id if any
                // for first flow: use the request id passed in with the request
                if (AppPreference(this).getRequestOtpId().isNullOrEmpty()) {
                    registerRequest?.requestId = currentRequestId ?: registerRequest?.requestId
                } else { // else for resend flow
                    registerRequest?.requestId = AppPreference(this).getRequestOtpId()
                }

                // handleRegister keeps the requestId set here and uses currentRequestId only when it is null.
                handleRegister(otp)

                // Unlike the login branch, the tracker here fires after the register call has been
                // made.
                if (!preference.getUnfinishedVerifyOTP().isNullOrEmpty()) {
                    registerPresenter.addUnfinishedVerifyOtpTracker()
                } else {
                    registerPresenter.addVerifyOtpTracker()
                }
            }
            resetPasswordRequest != null -> handleResetPassword(otp)

            else -> { } // no op
        }
    }

    /**
     * Sends the reset request after filling in the OTP. When the request is null, nothing is sent.
     */
    private fun handleResetPassword(otp: String) {
        resetPasswordRequest?.otp = otp
        // Here currentRequestId takes priority over the request's own id, which is the reverse of
        // handleRegister.
        resetPasswordRequest?.requestId = (currentRequestId ?: resetPasswordRequest?.requestId)

        resetPasswordRequest?.let {
            resetPasswordPresenter.resetPassword(it)
        }
    }

    private fun handleRegister(otp: String) {
        registerRequest?.otp = otp
        registerRequest?.requestId = registerRequest?.requestId ?: currentRequestId

        // Picks the endpoint by login type. For example, a PHONE registration that carries an
        // email goes to registerByEmail. A null or unlisted type sends nothing.
        when (registerRequest?.loginType) {

                LoginType.EMAIL -> {
                    registerPresenter.registerByEmail(registerRequest)
                }
                LoginType.PHONE -> {
                    if (registerRequest?.email.isNullOrEmpty()) {
                        registerPresenter.registerByPhone(registerRequest)
                    } else {
                        registerPresenter.registerByEmail(registerRequest)
                    }
                }
                LoginType.FACEBOOK -> {
                    registerPresenter.registerByFacebook(registerRequest)
                }
                LoginType.GOOGLE -> {
                    registerPresenter.registerByGoogle(registerRequest)
                }

            else -> { } // no op
        }
    }

    override fun initViews() {
        // The base views are set up before the presenters are bound and the text is filled in, so
        // the binding already exists when initVerifyContent writes to it.
        super.initViews()

        registerPresenter.bindView(this@AuthVerifyPhoneActivity)
        loginPresenter.bindView(this@AuthVerifyPhoneActivity)
        resetPasswordPresenter.bindView(this@AuthVerifyPhoneActivity)

        val phone: String? =
            when {
                registerRequest != null -> registerRequest?.phoneNumber
                loginRequest != null -> loginRequest?.phoneNumber
                else -> resetPasswordRequest?.phoneNumber
            }

        initVerifyContent(
            countryCode = "",
            phone = phone
        )
    }

    override fun initVerifyContent(countryCode: String?, phone: String?) {
        // Android N and later take a flags argument. The one-argument form is the deprecated call
        // kept for older versions.
        binding.verifyContent.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(String.format(resources.getString(R.string.verify_phone_number_desc_no_change_number), countryCode, phone), Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(String.format(resources.getString(R.string.verify_phone_number_desc_no_change_number), countryCode, phone))
        }

        binding.verifyContent.movementMethod = TextViewClickMovement(this, this)
    }

    override fun showChangeNumberDialog() {
        if (loginRequest != null) {
            // Only the login flow gets this dialog, with a fixed "+62" and the login phone. The
            // listener is assigned right after show().
            changeNumberDialog = BottomSheetChangeNumberDialog(this, "+62", loginRequest?.phoneNumber, isPrimaryProject = presenter.isPrimaryProject)
            changeNumberDialog.show()
            changeNumberDialog.listener = (this)
        } else {
            super.showChangeNumberDialog()
        }
    }

    override fun showLoading() {
        // Maps the presenters' loading callbacks onto the base class loading dialog.
        super.showDialogLoading()
    }

    override fun hideLoading() {
        super.hideDialogLoading()
    }

    override fun handleLoginSucceed(data: AuthData?, loginType: String) {
        data?.loginType = loginType
        // The session is stored before the profile is fetched, so the request carries its token.
        // The profile is fetched in both branches. Its result is what triggers the mortgage
        // enquiry in handleProfileSucceed.
        saveLoginData(data)
        loginPresenter.getProfile()

        // The action extra equal to RESULT_OK keeps the user in the app. Any other value hands the
        // result back to the calling activity further down.
        if (action == Activity.RESULT_OK) {
            preference.clearUnfinishedVerifyPhone()
            preference.clearUnfinishedVerifyOtp()
            addLoginSuccessEventTracker()
            showLoginCustomToast()

            // Launch OnBoarding
            if (preference.isOnBoarded() == false) {
                GreetingOnboardingActivity.start(this)
                saveLoginData(data)
            } else {
                login(data)
            }

            // Returns early, so this branch never sets a result for the caller.
            return
        }

        preference.clearUnfinishedVerifyPhone()
        preference.clearUnfinishedVerifyOtp()
        saveLoginData(data)
        addLoginSuccessEventTracker()

        // Tells the caller which action it started and that the screen ended with a login, not a
        // registration.
        val intent = Intent()
        intent.putExtra("action", action)
        intent.putExtra("login-type", VerifyPhoneActivity.LOGIN)

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun handleRegisterSucceed(data: AuthData?, loginType: String) {
        data?.loginType = loginType
        saveLoginData(data)
        registerPresenter.getProfile()

        // In this branch the user is always sent to onboarding through loginAfterRegister,
        // whatever isOnBoarded holds.
        if (action == Activity.RESULT_OK) {
            preference.clearUnfinishedVerifyPhone()
            preference.clearUnfinishedVerifyOtp()
            loginAfterRegister(data)
            addRegisterSuccessEventTracker()
            showRegisterCustomToast()

            return
        }

        data?.loginType = loginType
        saveLoginData(data)
        addRegisterSuccessEventTracker()
        preference.clearUnfinishedVerifyPhone()
        preference.clearUnfinishedVerifyOtp()

        val intent = Intent()
        intent.putExtra("action", action)
        // Marks the result as a registration, so the caller can tell it apart from the LOGIN
        // result.
        intent.putExtra("login-type", VerifyPhoneActivity.REGISTER)
        setResult(Activity.RESULT_OK, intent)

        finish()
    }

    private fun loginAfterRegister(data: AuthData?) {
        saveLoginData(data)
        GreetingOnboardingActivity.start(this)
    }

    override fun handleSuccessRequestOtp(requestOtp: RequestOtpResponse.RequestOtp) {
        // The id is written to preference right away. The field update and the view reset run on
        // the UI thread, because the callback may arrive off it.
        AppPreference.getInstance(this).setRequestOtpId(requestOtp.requestId)
        runOnUiThread {
            currentRequestId = requestOtp.requestId

            resetViews()
        }
    }

    /**
     * The contracts require these callbacks, but this screen does not act on them.
     */
    override fun showPhoneNumberIsRegisteredMessage() { // no-op
    }

    override fun handleEmailIsRegistered(data: Boolean?) { // no op
    }

    override fun handlePhoneIsNotRegistered(data: CheckPhoneResponse.Data?, phone: String?) { // no op
    }

    override fun handleSuccessResetPassword(data: LoginResponse?) {
        // A null message is shown as the text "null". The screen then returns to authentication
        // through clearStart.
        showToastMessage(data?.message.toString())

        AuthenticationActivity.clearStart(this)
    }

    override fun handleProfileSucceed(data: Data?) {
        // The profile is saved first whether or not a mortgage enquiry follows.
        preference.saveProfile(data)

        // handle enquire only when a property is given and mortgage is checked
        if (properties != null && isMortgageChecked) {

            // Missing name, phone or email are sent as empty strings. The !! relies on the null
            // check just above.
            presenter.mortgageEnquire(
                properties = properties!!,
                name = name ?: "",
                phoneNumber = phone ?: "",
                email = email ?: ""
            )

            // The tracker fires right after the enquiry is requested, before its result reaches
            // handleMortgageEnquireSuccess.
            handleMortgageEnquireTracker() // Set zapier tracker here
        }
    }
}
