/*
 * Drives the reset-password screen: it builds and sends OTP requests, submits the new password,
 * and reports results to a bound view. Call bindView first, because every callback goes through
 * the nullable view and is dropped while it is null. Both network calls run in coroutines launched
 * on the presenter's own scope, and onViewDestroyed cancels that scope, which stops pending work
 * and any later launch.
 */
package com.teldevik.modules.auth.v2.forgotpassword.reset

import com.teldevik.base.BasePresenter
import com.teldevik.data.domain.request.RequestOtpReq
import com.teldevik.data.domain.request.auth.v2.ResetPasswordRequest
import com.teldevik.data.domain.response.auth.v2.LoginResponse
import com.teldevik.data.domain.response.verify.RequestOtpResponse
import com.teldevik.data.mappers.RequestOtpMapper
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.repositories.auth.AuthRepository
import com.teldevik.repositories.verify.VerifyPhoneNumberRepository
import com.teldevik.tracker.Tracking
import java.util.concurrent.BlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResetPasswordPresenter : BasePresenter(), ResetPasswordContract.Presenter {
    private var view: ResetPasswordContract.View? = null

    override fun bindView(fragment: ResetPasswordContract.View) {
        this.view = fragment
    }

    override fun onViewDestroyed() {
        this.cancel()
    }

    fun addResendOtpTracker() {
        Tracking.trackEventAction(TrackerEventParam(
                firebaseEvent = "OTP Interactions",
                eventLabel = "Resend Clicked",
                eventName = "otp_form_submitted"
        ))
    }

    /**
     * A null countryCode counts as empty, so ("01", "2345") gives "012345" and (null, "2345")
     * gives "2345"; requestOtpId is passed on as the request to cancel.
     */
    fun generateRequestOtpReq(countryCode: String?, phone: String, requestOtpId: String?): RequestOtpReq {
        return RequestOtpReq(
                phoneNumber = (countryCode ?: "") + phone,
                portalId = 1,
                cancelledRequestId = requestOtpId
        )
    }

    fun requestOtp(requestOtp: RequestOtpReq) {
        view?.showLoading()
        launch {
            val call: BlockingQueue<RequestOtpResponse>? = VerifyPhoneNumberRepository.getInstance()
                    .requestOtp(RequestOtpMapper.toRemoteRequestOtp(requestOtp))
            // take() waits until the repository puts a response in the queue; a null queue leaves
            // response null, so only the spinner is hidden.
            val response = call?.take()
            if (response?.status == true) {
                // A true status with null data shows nothing to the user.
                response.data?.let { view?.handleSuccessRequestOtp(it) }
            } else response?.message?.let { view?.showErrorMessage(it) }
            view?.hideLoading()
        }
    }

    override fun resetPassword(request: ResetPasswordRequest) {
        launch {
            try {
                // The repository call runs on the IO dispatcher, and its result is handled back on
                // the launching context.
                val response: LoginResponse? = withContext(Dispatchers.IO) {
                    AuthRepository.getInstance().resetPasswordByPhone(request)
                }

                if (response?.status == true) {
                    view?.handleSuccessResetPassword(response)
                    view?.hideLoading()
                } else {
                    // A null response shows the text "null", from toString().
                    view?.showErrorMessage(response?.message.toString())
                    view?.hideLoading()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                view?.showErrorMessage(e.localizedMessage.toString())
                view?.hideLoading()
            }
        }
    }

}
