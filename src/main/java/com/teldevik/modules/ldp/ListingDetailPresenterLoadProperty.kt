package com.teldevik.modules.ldp

import com.teldevik.data.domain.models.enums.EnumSourceSeenType
import com.teldevik.data.domain.response.GetPropertyResponse
import com.teldevik.data.tracker.SegmentTrackerParam
import com.teldevik.repositories.property.PropertyDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal suspend fun ListingDetailPresenter.loadProperty(
    listingId: String,
    segmentTrackerParam: SegmentTrackerParam
) {
    // Any exception here shows its message and hides the shimmer.
    try {
        val response: GetPropertyResponse? =
            PropertyDataRepository.getInstance().getProperty(listingId)?.take()

        // Hidden before the status check, so success and failure both clear it.
        view?.showShimmerLoading(false)
        if (response?.status == true) {
            response.data?.let {
                // GlobalScope jobs outlive this coroutine and are not cancelled with it.
                GlobalScope.launch(Dispatchers.Main) {
                    initProperty(it, segmentTrackerParam)
                }
                property = it

                GlobalScope.launch(Dispatchers.IO) {
                    PropertyDataRepository.getInstance().saveViewedProperty(it)
                    PropertyDataRepository.getInstance().addLastSavedProperty(it)
                }
                eventTrackOnPageLoaded(it)
                addNetcoreViewDetailPageTracker(it)

                // A null originId or formattedValue gives the string "null".
                addSeenListing(
                    it.originId?.formattedValue.toString(),
                    EnumSourceSeenType.VISITED
                )

                initRecommendationRequest(it)
            }
        } else {
            // A null response or message shows nothing.
            response?.message?.let {
                view?.showErrorMessage(message = it)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        view?.showErrorMessage(message = e.message.toString())
        view?.showShimmerLoading(false)
    }
}
