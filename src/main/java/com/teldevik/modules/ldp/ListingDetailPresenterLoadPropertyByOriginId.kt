package com.teldevik.modules.ldp

import com.teldevik.data.domain.request.GetPropertyByOriginIDRequest
import com.teldevik.data.domain.response.GetPropertyResponse
import com.teldevik.data.mappers.request.GetPropertyByOriginIDMapper
import com.teldevik.data.tracker.SegmentTrackerParam
import com.teldevik.repositories.property.PropertyDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal suspend fun ListingDetailPresenter.loadPropertyByOriginId(
    listingId: String,
    isSubUnit: Boolean,
    segmentTrackerParam: SegmentTrackerParam
) {
    // Exceptions here are caught and dropped without any view update.
    try {
        val response: GetPropertyResponse? =
            PropertyDataRepository.getInstance().getPropertyByOriginId(
                GetPropertyByOriginIDMapper.toRemoteRequest(
                    GetPropertyByOriginIDRequest(id = listingId, isSubUnit = isSubUnit)
                )
            )
                ?.take()

        // Cleared before the status check so both outcomes hide the loading state.
        view?.showShimmerLoading(false)
        if (response?.status == true) {
            response.data?.let {
                GlobalScope.launch(Dispatchers.Main) {
                    initProperty(it, segmentTrackerParam)
                }
                property = it

                // Unlike loadProperty, only the viewed-property save runs on IO, and no last-saved
                // entry or seen listing is added.
                GlobalScope.launch(Dispatchers.IO) {
                    PropertyDataRepository.getInstance().saveViewedProperty(it)
                }
                eventTrackOnPageLoaded(it)
                addNetcoreViewDetailPageTracker(it)

                initRecommendationRequest(it)
            }
        } else {
            // Nothing is shown when the response or its message is null.
            response?.message?.let {
                view?.showErrorMessage(message = it)
            }
        }
    } catch (e: Exception) {

    }
}
