/*
 * Drives a registration screen: it checks whether a phone or email is already registered, requests
 * an OTP, registers through one of four channels, loads the profile and sends OTP tracking events.
 * The presenter is itself a coroutine scope, since it calls launch and cancel on itself. Each
 * network step starts with launch, moves the repository call onto Dispatchers.IO with withContext,
 * and then reports the result to the view. bindView must run first, or results are silently
 * dropped. onViewDestroyed cancels the scope, which stops pending work.
 */
package com.teldevik.modules.auth.v2.register

import com.teldevik.base.BasePresenter
import com.teldevik.data.domain.request.RequestOtpReq
import com.teldevik.data.domain.request.auth.v2.CheckEmailRequest
import com.teldevik.data.domain.request.auth.v2.CheckPhoneRequest
import com.teldevik.data.domain.request.auth.v2.RegisterRequest
import com.teldevik.data.domain.response.auth.v2.CheckPhoneResponse
import com.teldevik.data.mappers.RequestOtpMapper
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.modules.auth.v2.verify.AuthVerifyPhoneContract
import com.teldevik.repositories.auth.AuthRepository
import com.teldevik.repositories.verify.VerifyPhoneNumberRepository
import com.teldevik.tracker.Tracking
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegisterPresenter : BasePresenter(), RegisterContract.Presenter,
    AuthVerifyPhoneContract.RegisterPresenter {
    /**
     * Nullable, and every callback uses a safe call, so work started before bindView still runs
     * but updates nothing. onViewDestroyed does not clear it.
     */
    private var view: RegisterContract.View? = null

    override fun bindView(view: RegisterContract.View) {
        this.view = view
    }

    override fun onViewDestroyed() {
        // Cancels the scope's Job, so coroutines still in flight stop and any later launch is
        // cancelled before it runs; the presenter is not reusable after this.
        this.cancel()
    }

    /**
     * The three tracker methods send the same fixed category and label values and differ only in
     * the action and the final event name.
     */
    fun addVerifyOtpTracker() {
        Tracking.trackEventAction(
            TrackerEventParam(
                "otp_enquiry",
                "OTP Interactions",
                "OTP Submitted",
                "OTP-Verification",
                "OTP-Verification",
                "otp_number_submitted"
            )
        )
    }

    fun addUnfinishedVerifyOtpTracker() {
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

    fun addResendOtpTracker() {
        Tracking.trackEventAction(
            TrackerEventParam(
                "otp_enquiry",
                "OTP Interactions",
                "Resend Clicked",
                "OTP-Verification",
                "OTP-Verification",
                "otp_form_submitted"
            )
        )
    }

    /**
     * Shows loading, asks the repository whether the number is taken, and hides loading on every
     * path: success, error status or exception.
     */
    override fun checkPhone(phone: String) {
        view?.showLoading()
        launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    AuthRepository.instance.checkPhoneNumber(CheckPhoneRequest(phone))
                }

                // A null response fails this test and goes to the else branch, where the message
                // becomes the text "null".
                if (response?.status == true) {
                    // A true status with null data still reaches the handler, which treats it as
                    // not registered.
                    handleCheckPhoneResponse(response.data, phone)
                    view?.hideLoading()
                } else {
                    view?.showErrorMessage(response?.message.toString())
                    view?.hideLoading()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                // localizedMessage can be null, which would show the text "null".
                view?.showErrorMessage(e.localizedMessage.toString())
                view?.hideLoading()
            }
        }
    }

    private fun handleCheckPhoneResponse(data: CheckPhoneResponse.Data?, phone: String) {
        // Only non-null data with isRegistered set shows the already-registered message; null data
        // passes through to the view together with the phone.
        if (data != null && data.isRegistered) {
            view?.showPhoneNumberIsRegisteredMessage()
        } else {
            view?.handlePhoneIsNotRegistered(data, phone)
        }
    }

    /**
     * Same pattern as checkPhone, but with no loading indicator, so the view is not blocked while
     * it waits.
     */
    override fun checkEmail(email: String) {
        launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    AuthRepository.instance.checkEmail(CheckEmailRequest(email))
                }

                if (response?.status == true) {
                    handleCheckEmailResponse(response.data)
                } else {
                    view?.showErrorMessage(response?.message.toString())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                view?.showErrorMessage(e.localizedMessage.toString())
            }
        }
    }

    /**
     * Unlike the other calls, this one has no withContext(Dispatchers.IO) and no try block. The
     * repository call runs on the scope's own dispatcher, and any exception leaves the coroutine
     * before hideLoading.
     */
    override fun requestOtp(requestOtp: RequestOtpReq) {
        view?.showLoading()
        launch {
            val request = RequestOtpMapper.toRemoteRequestOtp(requestOtp)
            // Waits for the OTP response delivered through the queue
            val data = VerifyPhoneNumberRepository.instance.requestOtp(request)?.take()
            val status = data?.status
            val message = data?.message
            val dataResponse = data?.data

            // With status true but null data, or a failed status with no message, the view gets
            // nothing but hideLoading.
            if (status == true) {
                dataResponse?.let {
                    view?.handleSuccessRequestOtp(it)
                }
            } else {
                message?.let {
                    view?.showErrorMessage(it)
                }
            }
            view?.hideLoading()
        }
    }

    /**
     * Any '+' anywhere in phone means it already has a prefix. For example, countryCode "+1" with
     * phone "5550100" gives "+15550100", while phone "+15550100" is used as given.
     */
    fun generateRequestOtpReq(
        countryCode: String,
        phone: String,
        requestOtpId: String?
    ): RequestOtpReq {
        return if (phone.contains("+")) {
            RequestOtpReq(phone, 1, requestOtpId)
        } else {
            RequestOtpReq(
                countryCode + phone,
                1,
                requestOtpId
            )
        }
    }

    /**
     * Reuses the phone response's Data type; null data passes null to the view instead of false.
     */
    fun handleCheckEmailResponse(data: CheckPhoneResponse.Data?) {
        view?.handleEmailIsRegistered(data?.isRegistered)
    }

    /**
     * The four register methods are the same except for the repository call and the channel label
     * passed to handleRegisterSucceed. A null registerRequest skips the call and gives a null
     * response, which goes to the error branch.
     */
    override fun registerByEmail(registerRequest: RegisterRequest?) {
        view?.showLoading()
        launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    registerRequest?.let { AuthRepository.instance.registerByEmail(it) }
                }

                if (response?.status == true) {
                    view?.handleRegisterSucceed(response.data, "Email")
                } else {
                    view?.showErrorMessage(response?.message.toString())
                }
                // Runs after either branch, so loading ends whether registration succeeded or
                // returned a failed status.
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

    override fun registerByPhone(registerRequest: RegisterRequest?) {
        view?.showLoading()
        launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    registerRequest?.let { AuthRepository.instance.registerByPhone(it) }
                }

                if (response?.status == true) {
                    // The label "Phone" tells the view which channel succeeded.
                    view?.handleRegisterSucceed(response.data, "Phone")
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

    override fun registerByFacebook(registerRequest: RegisterRequest?) {
        view?.showLoading()
        launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    registerRequest?.let { AuthRepository.instance.registerByFacebook(it) }
                }

                if (response?.status == true) {
                    // Same flow as registerByEmail, using the Facebook endpoint and the label
                    // "Facebook".
                    view?.handleRegisterSucceed(response.data, "Facebook")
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

    override fun registerByGoogle(registerRequest: RegisterRequest?) {
        view?.showLoading()
        launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    registerRequest?.let { AuthRepository.instance.registerByGoogle(it) }
                }

                if (response?.status == true) {
                    // Same flow as registerByEmail, using the Google endpoint and the label
                    // "Google".
                    view?.handleRegisterSucceed(response.data, "Google")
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

    /**
     * Shows no loading, and a response whose status is not true is ignored without telling the
     * view.
     */
    override fun getProfile() {
        launch {
            try {
                val profileResponse = withContext(Dispatchers.IO) {
                    AuthRepository.instance.getProfile()
                }

                if (profileResponse?.status == true) {
                    view?.handleProfileSucceed(profileResponse.data)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                view?.showErrorMessage(e.message.toString())
            }
        }
    }
}
