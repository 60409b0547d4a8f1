/*
 * Declares the contract between the phone verification screen and its presenter: the presenter
 * takes OTP requests, resends, verifications and an availability check, and answers through the
 * view's loading, success and error callbacks. Presenter and View cover the OTP flow alone.
 * VerifyPresenter and VerifyView extend them with a phone check whose outcome goes to one of the
 * registration handlers, and VerifyPresenter overloads bindView so an implementation can take the
 * wider VerifyView.
 */
package com.teldevik.modules.verify

import com.teldevik.data.domain.models.enums.EnumTypeOTP
import com.teldevik.data.domain.request.RequestOtpReq
import com.teldevik.data.domain.request.VerifyOtpReq
import com.teldevik.data.domain.response.verify.Errors
import com.teldevik.data.domain.response.verify.RequestOtpResponse
import com.teldevik.data.domain.response.verify.VerifyOtpResponse

interface VerifyPhoneContract {

    interface View {
        fun showLoading(isShow: Boolean)
        fun handleSuccessVerifyOtp(response: VerifyOtpResponse.VerifyOtp)
        fun handleSuccessRequestOtp(requestOtp: RequestOtpResponse.RequestOtp)
        fun handleSuccessResendOtp(requestOtp: RequestOtpResponse.RequestOtp)
        fun showErrorMessage(msg: String)
        /**
         * Resend failures have their own callback, separate from showErrorMessage.
         */
        fun showErrorResendOtp(msg: String)
        fun handleMortgageEnquireSuccess(isSuccess: Boolean)
        fun handleMortgageEnquireTracker()
        fun handleWhatsappOtpAvailable(isAvailable: Boolean?)
        fun getErrorMsg(errors: Errors): String?
    }

    interface Presenter {
        fun bindView(view: View)
        fun verifyOtp(verifyOtpReq: VerifyOtpReq)
        fun requestOtp(requestOtp: RequestOtpReq)
        fun resendOtp(requestOtp: RequestOtpReq)
        fun checkOtpTypeAvailability()
        fun generateVerifyOtpReq(toString: String, requestOtpId: String?, typeOTP: EnumTypeOTP): VerifyOtpReq
    }

    interface VerifyPresenter : Presenter {
        fun bindView(view: VerifyView)
        fun checkPhone(phone: String)
    }

    interface VerifyView : View {
        fun handlePhoneIsNotRegistered(phone: String)
        fun handlePhoneRegisteredAsConsumer(phone: String)
        fun handlePhoneRegisteredAsAgent(phone: String)
        fun handleCheckMortgage(shouldVisible: Boolean)
    }

}
