/*
 * Requests the property count for a filter request on the presenter's own coroutine scope, then
 * pushes either the formatted count or the server's message to the view. Results reach the view
 * only after bindView, and onViewDestroyed cancels any request still running.
 */
package com.teldevik.modules.srp.filter.v2

import android.util.Log

import com.teldevik.base.BasePresenter
import com.teldevik.data.domain.request.GetPropertyCountRequest
import com.teldevik.data.mappers.request.GetPropertyCountRequestMapper
import com.teldevik.repositories.search.find.FindPropertiesRepository

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class FilterDialogPresenter: FilterDialogContract.Presenter, BasePresenter() {
    var view: FilterDialogContract.View? = null

    override fun bindView(fragment: FilterDialogContract.View) {
        this.view = fragment
    }

    override fun getPropertyCount(request: GetPropertyCountRequest) {
        Log.d("filter_count", request.toString())

        launch {
            val propertyCount = FindPropertiesRepository
                    .getInstance()
                    .getPropertyCount(GetPropertyCountRequestMapper.toRemoteRequest(request))?.take()

            // A null response or null data updates nothing, and a failed status with no message is
            // silent too.
            if (propertyCount != null && propertyCount.status == true) {
                if (propertyCount.data != null) {
                    view?.updatePropertyCount(propertyCount.data?.formattedValue)
                }
            } else if (propertyCount != null) {
                propertyCount.message?.let { view?.showError(it) }
            }
        }
    }

    override fun onViewDestroyed() {
        cancel()
    }
}
