/*
 * Serves a paged short-video screen: it loads the list of video cities and pages of short videos,
 * then looks up the listing behind each video before passing the page to the bound view. Work runs
 * in coroutines launched on the presenter itself, so onViewDestroyed cancels every pending
 * request. Call bindView first, because results only reach a non-null view. The page field chooses
 * the spinner and whether the view replaces or appends, while this class only sets isLoading to
 * true and never advances page.
 */
package com.teldevik.modules.video.allvideos

import com.teldevik.base.BasePresenter
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.ShortVideos
import com.teldevik.data.domain.request.GetPropertyByOriginIDRequest
import com.teldevik.data.domain.request.videos.ShortVideosReq
import com.teldevik.data.domain.response.videos.ShortVideosResponse
import com.teldevik.data.mappers.request.GetPropertyByOriginIDMapper
import com.teldevik.data.mappers.trackers.ListingTrackerMapper
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.data.tracker.ga.EnumPageType
import com.teldevik.helpers.AgentHelper
import com.teldevik.repositories.property.PropertyDataRepository
import com.teldevik.repositories.videos.VideoDataRepository
import com.teldevik.tracker.Tracking
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class AllVideosPresenter : BasePresenter(), AllVideosContract.Presenter {

    /**
     * Nullable, so calls made before bindView are dropped by the safe calls rather than failing.
     */
    var view: AllVideosContract.View? = null
    /**
     * One-based page sent with each request; a value of 1 shows the main spinner and makes the
     * view replace its list instead of appending.
     */
    var page = 1
    var isLoading = false

    override fun bindView(view: AllVideosContract.View) {
        this.view = view
    }

    override fun onViewDestroyed() {
        // Cancelling the scope also cancels every per-video lookup, because each was launched in
        // this same scope.
        cancel()
    }

    override fun getVideosCities() {
        launch {
            // A null repository result leads to no view call at all, unlike getShortVideos, which
            // reports an error.
            VideoDataRepository.getInstance().getShortVideoCities()?.let {
                view?.handleVideosCities(it.response)
            }
        }
    }

    override fun getShortVideos(city: String) {
        if (page == 1) {
            view?.showVideosLoading(true)
        } else {
            view?.showVideosMoreLoading(true)
        }
        isLoading = true

        launch {
            // Each request asks for a fixed page size of four videos for the given city.
            val response = VideoDataRepository.getInstance().getShortVideos(
                ShortVideosReq(page, 4, city)
            )

            if (response != null) {
                handleShortVideoResponse(response)
            } else {
                // Both spinners are cleared because this branch does not know which one was shown.
                view?.showSomethingErrorWrong()
                view?.showVideosLoading(false)
                view?.showVideosMoreLoading(false)
            }
        }
    }

    private suspend fun handleShortVideoResponse(shortVideoResponse: ShortVideosResponse) {
        // A missing payload only clears the spinners, with no error message and no showShortVideos
        // call.
        if (shortVideoResponse.response == null || shortVideoResponse.response?.data == null) {
            view?.showVideosLoading(false)
            view?.showVideosMoreLoading(false)
            return
        }

        val properties = arrayListOf<ShortVideos>()
        val jobs = arrayListOf<Job>()
        // One slot per response item, so results keep the server order even though the lookups
        // finish in any order.
        val results = arrayOfNulls<ShortVideos>(shortVideoResponse.response!!.data.size)

        // Look up the listing of every video in parallel, then wait for all of them
        shortVideoResponse.response!!.data.forEachIndexed { index, shortData ->
            jobs.add(launch {
                // Each video gets its own coroutine, and a failure is caught here so it cannot
                // cancel the other lookups or the page.
                try {
                    val result = PropertyDataRepository.getInstance()
                        .getPropertyByOriginId(
                            GetPropertyByOriginIDMapper.toRemoteRequest(
                                GetPropertyByOriginIDRequest(originID = shortData.originId, isSubUnit = false)
                            )
                        )?.take()

                    // On success the listing's fields fill the project fields; otherwise whatever
                    // data came back goes into properties, which is null when the lookup returned
                    // nothing.
                    if (result?.status == true) {
                        results[index] = (
                            ShortVideos(
                                id = shortData.id,
                                originId = shortData.originId,
                                city = shortData.city,
                                caption = shortData.caption,
                                thubmnailImageUrl = shortData.thubmnailImageUrl,
                                videoUrl = shortData.videoUrl,
                                projectId = result.data?.uuid,
                                projectTitle = result.data?.title,
                                projectLocation = result.data?.location?.text?.toString().orEmpty(),
                                projectImage = result.data?.let { AgentHelper.getAgentAvatar(it) },
                            )
                        )
                    } else {
                        results[index] = (
                            ShortVideos(
                                id = shortData.id,
                                originId = shortData.originId,
                                city = shortData.city,
                                caption = shortData.caption,
                                thubmnailImageUrl = shortData.thubmnailImageUrl,
                                videoUrl = shortData.videoUrl,
                                properties = result?.data
                            )
                        )
                    }
                } catch (e: Exception) {
                    // The slot stays null, so this video is dropped from the page; four videos
                    // with one failure show three.
                    e.printStackTrace()
                }
            })
        }

        // Waits for every lookup so the view receives the whole page in one call.
        jobs.joinAll()
        results.filterNotNullTo(properties)

        view?.showShortVideos(properties, page == 1)
        view?.showVideosLoading(false)
        view?.showVideosMoreLoading(false)
    }

    override fun addEventShortVideoClickedTracker(property: Properties?) {
        // Category and action share one label, and the listing channel is null when no property is
        // given.
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "select_content",
                eventCategory = "Short Video Interactions",
                eventAction = "Short Video Interactions",
                eventLabel = "Video Section",
                eventSource = "Video Section",
                eventName = "listing_click",
                contentType = "Listing",
                properties = property,
                itemCategory = property?.let { ListingTrackerMapper.getListingChannel(it) },
                enumPageType = EnumPageType.VIDEO_SECTION
            )
        )
    }
}
