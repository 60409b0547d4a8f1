/*
 * Runs the mortgage result screen's background work: an enquiry whose outcome and loading state go
 * back to the bound view, a tracker request, and a Segment analytics event. Coroutines launch on
 * the BasePresenter scope. bindView must come before mortgageEnquire for callbacks to reach a
 * view, and onViewDestroyed cancels pending work.
 */
package com.teldevik.modules.mortgage.v2.result

import com.teldevik.base.BasePresenter
import com.teldevik.data.domain.models.enums.EnumButtonLocation
import com.teldevik.data.domain.models.enums.EnumEnquiryType
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.request.MortgageEnquireReq
import com.teldevik.data.domain.request.zapier.ZapierTrackerReq
import com.teldevik.data.domain.response.mortgage.BankRates
import com.teldevik.data.mappers.request.MortgageEnquireMapper
import com.teldevik.data.tracker.SegmentTrackerParam
import com.teldevik.repositories.inquiry.MortgageEnquireRepository
import com.teldevik.repositories.profile.ProfileRepositories
import com.teldevik.repositories.zapier.ZapierRepository
import com.teldevik.tracker.SegmentTracking

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MortgageResultPresenter : BasePresenter(), MortgageResultContract.Presenter {
    /**
     * Nullable until bindView sets it; every use goes through a safe call, so calls made before
     * binding update nothing.
     */
    var view: MortgageResultContract.View? = null

    override fun onViewDestroyed() {
        // Cancels the coroutine scope used by launch below, stopping enquiry work still in
        // progress.
        cancel()
    }

    override fun bindView(view: MortgageResultContract.View) {
        this.view = view
    }

    fun mortgageEnquire(mortgageEnquireReq: MortgageEnquireReq) {
        view?.showLoading(true)
        launch {
            val queueMortgageEnquire = MortgageEnquireRepository.getInstance().mortgageEnquire(MortgageEnquireMapper.toRemoteRequestOtp(mortgageEnquireReq))
            // Only a response whose status is exactly true reaches the view; a null result or a
            // false or null status skips the callback, and a null data flag is passed as false.
            queueMortgageEnquire?.take()?.let {
                if (it.status == true) {
                    view?.handleMortgageEnquireSuccess(it.data ?: false)
                }
            }
            // Hides the loader whether or not the enquiry succeeded.
            view?.showLoading(false)
        }
    }

    /**
     * Sends the mortgage enquiry to the Zapier tracker without cancellation; failures are only logged.
     */
    fun zaphierMortgageTracker(zapierTrackerReq: ZapierTrackerReq) {
        launch {
            try {
                // NonCancellable keeps the tracker call running even if onViewDestroyed cancels
                // the scope mid-request.
                val resp  = withContext(NonCancellable) {
                    ZapierRepository.getInstance().trackMortgageEnquiry(zapierTrackerReq)
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends a fixed enquiry-clicked event keyed by the user's unique id, with sticky button,
     * mortgage type and WhatsApp medium.
     */
    fun trackEventMortgageEnquiry(chosenBank: BankRates?){
        SegmentTracking.track(
            segmentTrackerParam = SegmentTrackerParam(
                event = "Enquiry Clicked",
                queryId = ProfileRepositories.getInstance().getUserUniqueUuid(),
                buttonLocation = EnumButtonLocation.STICKY,
                enquiryType = EnumEnquiryType.MORTGAGE,
                medium = EnumInquiryButtonSource.WHATSAPP
            ))
    }
}
