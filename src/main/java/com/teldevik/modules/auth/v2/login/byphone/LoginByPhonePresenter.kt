/*
 * Runs the phone-login screen's work on coroutines launched in the presenter's own scope
 * (BasePresenter is used as a CoroutineScope) and reports each outcome to the bound view.
 * loginByPhone and getProfile call AuthRepository on the IO dispatcher, and requestOtp maps its
 * request before calling VerifyPhoneNumberRepository. bindView must run first, because every view
 * call is skipped while view is null. onViewDestroyed cancels the scope, and the tracker methods
 * send fixed events for the OTP screen.
 */
package com.teldevik.modules.auth.v2.login.byphone

import com.teldevik.base.BasePresenter
import com.teldevik.data.domain.request.RequestOtpReq
import com.teldevik.data.domain.request.auth.v2.LoginByPhoneRequest
import com.teldevik.data.mappers.RequestOtpMapper
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.repositories.auth.AuthRepository
import com.teldevik.repositories.verify.VerifyPhoneNumberRepository
import com.teldevik.tracker.Tracking
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginByPhonePresenter : BasePresenter(), LoginByPhoneContract.Presenter {

    /**
     * Held until replaced by another bindView call, since onViewDestroyed only cancels the
     * coroutines.
     */
    private var view: LoginByPhoneContract.View? = null

    override fun bindView(view: LoginByPhoneContract.View) {
        this.view = view
    }

    override fun loginByPhone(loginRequest: LoginByPhoneRequest) {
        view?.showLoading()
        launch {
            try {
                val response =
                    withContext(Dispatchers.IO) {
                        AuthRepository.getInstance().loginByPhone(loginRequest)
                    }
                // A null response and a false status both take the error branch, and the view gets
                // the text "Phone" as the login method.
                if (response?.status == true) {
                    view?.handleLoginSucceed(response.data, "Phone")
                } else {
                    view?.showErrorMessage(response?.message.toString())
                }
                view?.hideLoading()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                view?.showErrorMessage(e.localizedMessage.toString())
                view?.hideLoading()
            }
        }
    }

    override fun requestOtp(requestOtp: RequestOtpReq) {
        view?.showLoading()
        launch {
            val request = RequestOtpMapper.toRemoteRequestOtp(requestOtp)
            // take() runs only on a non-null repository result; a null result skips both callbacks
            // but still hides loading.
            val response = VerifyPhoneNumberRepository.getInstance().requestOtp(request)?.take()
            if (response?.status == true) {
                response.data?.let { view?.handleSuccessRequestOtp(it) }
            } else {
                // A failed response with no message shows nothing to the user.
                response?.message?.let { view?.showErrorMessage(it) }
            }
            view?.hideLoading()
        }
    }

    fun addVerifyOtpTracker() {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "otp_enquiry",
                eventAction = "OTP Submitted",
                screen = "OTP-Verification"
            )
        )
    }

    fun addResendOtpTracker() {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "otp_enquiry",
                eventAction = "Resend Clicked",
                screen = "OTP-Verification"
            )
        )
    }

    fun generateRequestOtpReq(
        countryCode: String,
        phone: String,
        requestOtpId: String?
    ): RequestOtpReq {
        // Joins the code and number with no separator, so "62" and "8123" give "628123".
        return RequestOtpReq(
            "$countryCode$phone",
            1,
            requestOtpId
        )
    }

    fun addUnfinishedVerifyOtpTracker() {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "otp_enquiry",
                eventAction = "Unfinished OTP Submitted",
                screen = "OTP-Verification"
            )
        )
    }

    override fun getProfile() {
        launch {
            try {
                val response =
                    withContext(Dispatchers.IO) {
                        AuthRepository.getInstance().getProfile()
                    }
                // A false status or a null response is ignored here, so only a thrown exception
                // reaches the view.
                if (response?.status == true) {
                    view?.handleProfileSucceed(response.data)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                view?.showErrorMessage(e.message.toString())
            }
        }
    }

    override fun onViewDestroyed() {
        // Cancels every coroutine this presenter has launched, including any pending login, OTP or
        // profile call.
        cancel()
    }
}
