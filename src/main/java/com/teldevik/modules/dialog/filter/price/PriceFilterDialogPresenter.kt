/*
 * Fetches a property count for a price filter on a coroutine and passes either the formatted count
 * or the server's message to the bound view. bindView or injection must set the view before
 * getPropertyCount, or results have nowhere to go, and onViewDestroyed cancels the presenter's
 * coroutine scope.
 */
package com.teldevik.modules.dialog.filter.price

import com.teldevik.base.BasePresenter
import com.teldevik.data.domain.request.GetPropertyCountRequest
import com.teldevik.data.domain.response.search.PropertyCountResponse
import com.teldevik.data.mappers.request.GetPropertyCountRequestMapper
import com.teldevik.repositories.search.find.FindPropertiesRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PriceFilterDialogPresenter : BasePresenter(), PriceFilterDialogContract.Presenter {

    @JvmField
    @Inject
    var view: PriceFilterDialogContract.View? = null

    override fun bindView(fragment: PriceFilterDialogContract.View) {
        this.view = fragment
    }

    override fun getPropertyCount(request: GetPropertyCountRequest) {
        launch {
            // The repository hands back a queue; take() blocks until the response arrives
            val response: PropertyCountResponse? = FindPropertiesRepository.getInstance()
                .getPropertyCount(GetPropertyCountRequestMapper.toRemoteRequest(request))
                ?.take() as PropertyCountResponse?
            if (response?.status == true) {
                // A successful response with null data updates nothing but still returns, so no
                // error is shown.
                response.data?.let { view?.updatePropertyCount(it.formattedValue) }
                return@launch
            }
            // Reached when the response is null or its status is false or null; a null message
            // shows nothing.
            response?.message?.let { view?.showError(it) }
        }
    }

    override fun onViewDestroyed() {
        // After this, later launches in the cancelled scope never run their body.
        cancel()
    }
}
