/*
 * Serves the phone verification screen: it checks whether a phone is registered and as which user
 * type, requests an OTP, and checks mortgage status by phone. bindView must be called first,
 * because every result is reported only through the bound view. Calls made with no view bound
 * still run but report nothing. Coroutines start with an unqualified launch, so their scope comes
 * from VerifyPhonePresenter.
 */
package com.teldevik.modules.verify

import androidx.annotation.VisibleForTesting
import com.teldevik.data.domain.models.enums.UserType
import com.teldevik.data.domain.request.RequestOtpReq
import com.teldevik.data.domain.request.auth.v2.CheckPhoneRequest
import com.teldevik.data.domain.response.auth.v2.CheckPhoneResponse
import com.teldevik.data.mappers.RequestOtpMapper
import com.teldevik.repositories.auth.AuthRepository
import com.teldevik.repositories.inquiry.MortgageEnquireRepository
import com.teldevik.repositories.verify.VerifyPhoneNumberRepository
import com.teldevik.type.CheckMortgageByPhonenumberRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AuthVerifyPresenter : VerifyPhonePresenter(), VerifyPhoneContract.VerifyPresenter {
    var verivyView: VerifyPhoneContract.VerifyView? = null

    /**
     * Set to true when a mortgage check starts, and reset only when that check returns status
     * true.
     */
    var isChecking = false

    override fun bindView(view: VerifyPhoneContract.VerifyView) {
        verivyView = view
    }

    override fun checkPhone(phone: String) {
        verivyView?.showLoading(true)
        launch {
            try {
                // Only the repository call runs on IO. The view updates after it run back on the
                // launching context.
                val data = withContext(Dispatchers.IO) {
                    AuthRepository.getInstance().checkPhoneNumber(CheckPhoneRequest(phone))
                }
                if (data?.status == true) {
                    handleCheckPhoneResponse(data.data, phone)
                    verivyView?.showLoading(false)
                } else {
                    // A null response also lands here, and then the message shown is the text
                    // "null".
                    verivyView?.showErrorMessage(data?.message.toString())
                    verivyView?.showLoading(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                verivyView?.showErrorMessage(e.localizedMessage.toString())
                verivyView?.showLoading(false)
            }
        }
    }

    @VisibleForTesting
    internal fun handleCheckPhoneResponse(data: CheckPhoneResponse.Data?, phone: String) {
        // Order matters. With null data, isRegistered is null and fails this test, so null data
        // falls to the consumer branch unless the agent code is itself null.
        if (data?.isRegistered == false) {
            verivyView?.handlePhoneIsNotRegistered(phone)
        } else if(data?.userType == UserType.AGENT.code){
            verivyView?.handlePhoneRegisteredAsAgent(phone)
        } else {
            verivyView?.handlePhoneRegisteredAsConsumer(phone)
        }
    }

    override fun requestOtp(requestOtp: RequestOtpReq) {
        launch {

            // Unlike checkPhone, this has no loading indicator and no catch. A response whose
            // status is not true and whose message is null reports nothing to the view.
            val response = VerifyPhoneNumberRepository.getInstance().requestOtp(RequestOtpMapper.toRemoteRequestOtp(requestOtp))?.take()
            if (response?.status == true) {
                response.data?.let {
                    verivyView?.handleSuccessRequestOtp(it)
                }
            } else {
                response?.message?.let {
                    verivyView?.showErrorMessage(it)
                }
            }
        }
    }

    fun checkMortgageStatus(phoneNumber: String){
        isChecking = true
        launch {
            val req = CheckMortgageByPhonenumberRequest.builder()
                .phoneNumber(phoneNumber).build()
            val response = MortgageEnquireRepository.getInstance().checkMortgageByPhoneNumber(req)?.take()
            // If the status is not true, isChecking stays true and the view is not called.
            if (response?.status == true) {
                isChecking = false

                // Null data is passed on as false.
                verivyView?.handleCheckMortgage(response?.data ?: false)
            }
        }
    }

}
