/*
 * Presenter for a phone-verification screen that requests, resends and verifies one-time
 * passwords, checks which OTP channels are available, sends mortgage enquiries and Zapier
 * tracking, and records analytics events. Each network method launches a coroutine in the
 * presenter's own scope, maps the request to its remote form, calls a repository singleton and
 * unwraps the result with take(). Results reach the screen only through the nullable view, so
 * bindView must run first, and every callback is a safe call. onViewDestroyed cancels the scope so
 * pending requests stop.
 */
package com.teldevik.modules.verify

import com.teldevik.base.BasePresenter
import com.teldevik.constants.TrackerConstant
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.enums.EnumTypeOTP
import com.teldevik.data.domain.request.MortgageEnquireReq
import com.teldevik.data.domain.request.RequestOtpReq
import com.teldevik.data.domain.request.VerifyOtpReq
import com.teldevik.data.domain.request.zapier.ZapierTrackerReq
import com.teldevik.data.mappers.RequestOtpMapper
import com.teldevik.data.mappers.VerifyOtpMapper
import com.teldevik.data.mappers.request.MortgageEnquireMapper
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.repositories.inquiry.MortgageEnquireRepository
import com.teldevik.repositories.verify.VerifyPhoneNumberRepository
import com.teldevik.repositories.zapier.ZapierRepository
import com.teldevik.tracker.Tracking
import com.teldevik.type.PriceInput

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class VerifyPhonePresenter : BasePresenter(), VerifyPhoneContract.Presenter {
    open var view: VerifyPhoneContract.View? = null
    var isPrimaryProject: Boolean? = null

    /**
     * Cancelling the scope stops launched requests so none call back into a destroyed view; the
     * Zapier call is the exception because it runs under NonCancellable.
     */
    override fun onViewDestroyed() {
        cancel()
    }

    override fun bindView(view: VerifyPhoneContract.View) {
        this.view = view
    }

    /**
     * Only a status of exactly true counts as success. A success with null data, a failure with
     * null message, or a null take() result produces no callback at all.
     */
    override fun requestOtp(requestOtp: RequestOtpReq) {
        launch {
            RequestOtpMapper.toRemoteRequestOtp(requestOtp).let {
                VerifyPhoneNumberRepository.getInstance().requestOtp(it)?.take()?.let {
                    if (it.status == true) it.data?.let { requestData -> view?.handleSuccessRequestOtp(requestData) }
                    else it.message?.let { errorMsg -> view?.showErrorMessage(errorMsg) }
                }
            }
        }
    }

    override fun checkOtpTypeAvailability() {
        launch {
            VerifyPhoneNumberRepository.getInstance().otpTypeAvailability()?.take()?.let {
                // Only the whatsapp flag from the availability data is passed to the view.
                if (it.status == true) it.data?.let { data -> this@VerifyPhonePresenter.view?.handleWhatsappOtpAvailable(data.whatsapp) }
                else it.message?.let { errorMsg -> view?.showErrorMessage(errorMsg) }
            }
        }
    }

    /*
    * Generate Req
    * */
    fun generateRequestOtpReq(
        countryCode: String,
        phone: String, requestOtpId: String?,
    otpType: EnumTypeOTP? = EnumTypeOTP.SMS
    ): RequestOtpReq {
        // The phone is joined to countryCode with no separator, so "+62" and "8123" give
        // "+628123". The second argument is always 1, and otpType defaults to SMS unless null or
        // another type is passed.
        return RequestOtpReq(
            countryCode + phone, 1, requestOtpId, otpType
        )
    }

    override fun verifyOtp(verifyOtpReq: VerifyOtpReq) {
        // Loading is shown before launching and hidden as soon as any response arrives, including
        // a null one.
        view?.showLoading(true)
        launch {
            val response = VerifyPhoneNumberRepository.getInstance().verifyOtp(VerifyOtpMapper.toRemoteVerifyOtp(verifyOtpReq))?.take()
            view?.showLoading(false)
            // Checks run in a fixed order: successful data first, then only the first entry of
            // errors (turned into text by the view's getErrorMsg), then the plain message. If the
            // response is null, only the spinner is hidden.
            if (response?.data != null && response.data?.isSuccess == true) response.data?.let { verifyInquiry -> view?.handleSuccessVerifyOtp(verifyInquiry) }
            else if (!response?.errors.isNullOrEmpty()) response?.errors?.get(0)?.let { error -> view?.getErrorMsg(error)?.let { errorMsg -> view?.showErrorMessage(errorMsg.toString()) } }
            else response?.message?.let { errorMsg -> view?.showErrorMessage(errorMsg.toString()) }
        }
    }

    override  fun generateVerifyOtpReq(
        code: String,
        requestOtpId: String?,
        typeOTP: EnumTypeOTP
    ): VerifyOtpReq {
        return VerifyOtpReq(requestOtpId, code)
    }

    override fun resendOtp(requestOtp: RequestOtpReq) {
        launch {
            RequestOtpMapper.toRemoteRequestOtp(requestOtp).let {
                // Resending goes through otpTypeRequestOtp rather than requestOtp. Failures are
                // shown through showErrorResendOtp, which keeps them apart from first-request
                // errors.
                VerifyPhoneNumberRepository.getInstance().otpTypeRequestOtp(it)?.take()?.let {
                    if (it.status == true) it.data?.let { requestData -> view?.handleSuccessResendOtp(requestData) }
                    else it.message?.let { errorMsg -> view?.showErrorResendOtp(errorMsg) }
                }
            }
        }
    }

    fun mortgageEnquire(
        properties: Properties,
        name: String, phoneNumber: String,
        email: String?,
    ) {
        launch {
            // Missing price bounds fall back to 0.0, so a property with no price is sent as the
            // range 0.0 to 0.0.
            MortgageEnquireRepository.getInstance()
                .mortgageEnquire(MortgageEnquireMapper.toRemoteRequestOtp(MortgageEnquireReq(
                    properties.propertyType?.value,
                    PriceInput.builder().minValue(properties.price?.minValue ?: 0.0)
                        .maxValue(properties.price?.maxValue ?: 0.0).build(),
                    properties.location?.uuid, name, phoneNumber, email
                )))?.take()?.let {
                    // A failed enquiry produces no view callback. A successful one with null data
                    // is reported as false.
                    if (it.status == true) {
                       view?.handleMortgageEnquireSuccess(it.data ?: false)
                    }
                }
        }
    }

    fun zaphierMortgageTracker(zapierTrackerReq: ZapierTrackerReq) {
        launch {
            try {
                // NonCancellable lets the tracking request finish even after onViewDestroyed
                // cancels the scope. Any exception is printed and then dropped.
                val accessResponse = withContext(NonCancellable) {
                    ZapierRepository.getInstance().trackMortgageEnquiry(zapierTrackerReq)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }


    /**
     * Tracker methods run synchronously, with no coroutine and no view involvement.
     */
    fun addVerifyFormSubmittedTracker() {
        Tracking.trackEventAction(
            TrackerEventParam(
                "otp_enquiry",
                "OTP Interactions", "Form Submitted",
                "OTP-Request",
                "OTP-Request",
                "otp_form_submitted"
            )
        )
    }

    private fun getTrackerEventLabel(action: Int, property: Properties): String {
        val eventSource = TrackerConstant.EventSource.getEventSourceByPropertyType(property)
        return when (action) {
            // Action codes map to label suffixes: 0 gives DownloadBrochure, 1 gives Phone and 2
            // gives WA. Any other code leaves a trailing dash, so action 5 gives the event source
            // followed by "-".
            0 -> eventSource + "-DownloadBrochure"
            1 -> eventSource + "-Phone"
            2 -> eventSource + "-WA"
            else -> eventSource + "-"
        }
    }

    fun addUnfinishedEnquiryTracker(action: Int, property: Properties) {
        // The event source appears twice: as the label prefix and again as its own parameter.
        Tracking.trackEventAction(
            TrackerEventParam(
                "otp_enquiry",
                "OTP Interactions",
                "Unfinished Enquiry Click",
                getTrackerEventLabel(action, property),
                TrackerConstant.EventSource.getEventSourceByPropertyType(property),
                "unverified_enquiry_click"
            )
        )
    }

    fun addResendOtpTracker() {
        // The last parameter is the same as in addVerifyFormSubmittedTracker; only the action and
        // labels tell the two events apart.
        Tracking.trackEventAction(
            TrackerEventParam(
                "otp_enquiry",
                "OTP Interactions", "Resend Clicked",
                "OTP-Verification",
                "OTP-Verification",
                "otp_form_submitted"
            )
        )
    }

    fun addVerifyOtpTracker() {
        Tracking.trackEventAction(
            TrackerEventParam(
                "otp_enquiry",
                "OTP Interactions", "OTP Submitted",
                "OTP-Verification",
                "OTP-Verification",
                "otp_number_submitted"
            )
        )
    }

    fun addUnfinishedVerifyOtpTracker( ) {
        // The last parameter is the same as in addUnfinishedEnquiryTracker, but here the labels
        // are fixed rather than built from a property.
        Tracking.trackEventAction(
            TrackerEventParam(
                "otp_enquiry",
                "OTP Interactions",
                "Unfinished OTP Submitted",
                "OTP-Verification",
                "OTP-Verification",
                "unverified_enquiry_click"
            )
        )
    }
}
