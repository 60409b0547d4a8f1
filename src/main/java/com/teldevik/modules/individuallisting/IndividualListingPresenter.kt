/*
 * Sends an individual-listing request through ZapierRepository in a coroutine and reports loading,
 * success or failure to the bound view. bindView has to be called first for these callbacks to
 * reach a screen. onViewDestroyed cancels the presenter's coroutine scope.
 */
package com.teldevik.modules.individuallisting

import com.teldevik.base.BasePresenter
import com.teldevik.data.domain.request.zapier.IndividualListingRequest
import com.teldevik.repositories.zapier.ZapierRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IndividualListingPresenter : BasePresenter(), IndividualListingContract.Presenter {

    var view: IndividualListingContract.View? = null

    override fun onViewDestroyed() {
        cancel()
    }

    override fun bindView(view: IndividualListingContract.View) {
        this.view = view
    }

    fun submitZapierIndividualListing(zapierTrackerReq: IndividualListingRequest, isSecondStep: Boolean) {
        view?.showLoading(true)

        launch {
            try {
                // The request is finished even if the presenter's scope gets cancelled
                withContext(NonCancellable) {
                    ZapierRepository.getInstance().trackIndividualListing(zapierTrackerReq)
                }

                view?.showLoading(false)
                // After a successful request, the second step ends with the success callback,
                // while the first step opens the step-2 dialog.
                if (isSecondStep) {
                    view?.showSubmitSucceed()
                } else {
                    view?.showPostingPropertyStep2Dialog()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                view?.showLoading(false)
                view?.showToastSubmitFailed()
            }
        }
    }
}
