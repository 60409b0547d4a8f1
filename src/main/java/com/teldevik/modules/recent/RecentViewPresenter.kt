/*
 * Backs the recently viewed properties screen. It loads the list off the main thread, sends taps
 * to listing detail through the router, toggles a property's shortlist state and sends tracking
 * events. Every coroutine runs in one scope made of a single Job plus the main dispatcher, so view
 * calls happen on the main thread and onViewDestroyed stops pending work. A toggle flows from
 * onFavoriteProperty to saveShortlist or deleteShortlist and then to updateFavorite, which writes
 * the local flag and redraws the row at the given position.
 */
package com.teldevik.modules.recent

import com.teldevik.base.BasePresenter
import com.teldevik.data.domain.models.OriginId
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.mappers.request.RemoveFavoriteRequestMapper
import com.teldevik.data.mappers.request.SaveFavoriteRequestMapper
import com.teldevik.data.mappers.trackers.ListingTrackerMapper
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.repositories.favorite.FavoriteRepository
import com.teldevik.repositories.property.PropertyDataRepository
import com.teldevik.repositories.shortlist.ShortlistRepository
import com.teldevik.tracker.Tracking

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecentViewPresenter(private val router: RecentViewContract.Router) : BasePresenter(),
    RecentViewContract.Presenter {

    /**
     * Set by injection or by bindView. Every use goes through ?., so results that arrive while no
     * view is set are dropped silently.
     */
    @JvmField
    @Inject
    var view: RecentViewContract.View? = null

    /**
     * Parent of every coroutine launched here. Once onViewDestroyed cancels it, running coroutines
     * stop and any later launch is cancelled at once.
     */
    private val job = Job()
    /**
     * Because the dispatcher is Main, launch bodies resume on the main thread after withContext
     * returns, which keeps view calls off the IO thread.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun bindView(view: RecentViewContract.View) {
        this.view = view
    }

    override fun getViewedProperties() {
        // The spinner is shown before the launch and hidden only after the list is handed to the
        // view, so it stays up for the whole IO read.
        view?.showLoading(true)
        launch {
            val properties = withContext(Dispatchers.IO) {
                PropertyDataRepository.getInstance().getViewedProperties()
            }
            view?.showViewedProperties(properties)
            view?.showLoading(false)
        }
    }

    override fun navigateToListingDetail(listingId: String, isSubUnit: Boolean) {
        router.navigateToListingDetail(listingId, isSubUnit)
    }

    override fun onFavoriteProperty(
        item: Properties?,
        position: Int
    ) {
        // isFavorite is null when item or specialFlag is null. For example, flag true removes the
        // item and sends the unstarred event, while flag false or null saves it and sends the
        // starred event only for a non-null item.
        val isFavorite = item?.specialFlag?.isFavorite
        val originId = item?.originId
        if (isFavorite == true && item != null) {
            // Tracking fires right away rather than after the request, so the event is sent even
            // if the shortlist call later fails.
            deleteShortlist(item.uuid, originId, position)
            eventTrackUnFavorite(item)
        } else {
            saveShortlist(item?.uuid, originId, position)
            if(item != null) {
                eventTrackFavorite(item)
            }
        }
    }

    /**
     * All tracking helpers here share action, category and source, and differ only in the firebase
     * event name and label.
     */
    override fun eventTrackRecentViewItemClicked(property: Properties) {
        val param = TrackerEventParam(
            firebaseEvent = "select_content",
            eventAction = "Listing Interactions",
            eventLabel = "List Click",
            source = "Home-RecentlyViewed",
            eventCategory = "Listing",
            properties = property
        )
        Tracking.trackEventAction(param)
    }

    private fun eventTrackFavorite(property: Properties) {
        val param = TrackerEventParam(
            firebaseEvent = "add_to_wishlist",
            eventAction = "Listing Interactions",
            eventLabel = "Starred",
            source = "Home-RecentlyViewed",
            eventCategory = "Listing",
            properties = property
        )
        Tracking.trackEventAction(param)
    }

    private fun eventTrackUnFavorite(property: Properties) {
        val param = TrackerEventParam(
            firebaseEvent = "remove_from_wishlist",
            eventAction = "Listing Interactions",
            eventLabel = "Unstarred",
            source = "Home-RecentlyViewed",
            eventCategory = "Listing",
            properties = property
        )
        Tracking.trackEventAction(param)
    }


    private fun saveFavorite(originId: OriginId?, position: Int) {
        view?.showLoading(true)
        launch {
            val request = SaveFavoriteRequestMapper.toRemoteRequest(originId?.formattedValue)
            val response = request?.let {
                FavoriteRepository.getInstance().saveFavorite(it)?.take()
            }
            response?.run {
                view?.showToastMessage(response.data?.saveFavorite?.statusMessage)
                val isSuccess = response.data?.saveFavorite?.isSuccess
                if (isSuccess == true) {
                    updateFavorite(originId, true, position)
                }
            } ?: view?.showErrorSomethingWrong()
            view?.showLoading(false)
        }
    }

    /**
     * Shows loading, sends the save request and, on an explicit success, marks the row favorite
     * before showing the saved snackbar.
     */
    private fun saveShortlist(propertyUuid: String?, originId: OriginId?, position: Int) {
        view?.showLoading(true)
        launch {
            val request = SaveFavoriteRequestMapper.toRemoteShortlistRequest(propertyUuid)
            val response = request?.let {
                ShortlistRepository.getInstance().saveShortlist(it)?.take()
            }
            // The elvis branch fires only when the request mapper or repository yields null. The
            // run block ends in an if, so it evaluates to Unit, never null. A response with
            // isSuccess false or null shows the error and no snackbar.
            response?.run {
                val isSuccess = response.data?.saveShortlist?.isSuccess
                if (isSuccess == true) {
                    updateFavorite(originId, true, position)
                    view?.showSnackBarSaveShortlistSucceed()
                } else {
                    view?.showErrorSomethingWrong()
                }
            } ?: view?.showErrorSomethingWrong()
            view?.showLoading(false)
        }
    }

    /**
     * Takes a position that must still point at the same row when the response arrives, since it
     * is passed straight to the view.
     */
    private fun updateFavorite(
        originId: OriginId?,
        isFavorite: Boolean,
        position: Int
    ) {
        // The local write runs in its own coroutine. The row update below does not wait for it, so
        // the view changes even while the write is pending.
        launch {
            PropertyDataRepository.getInstance().updateFavoriteProperty(originId?.formattedValue.toString(), isFavorite)
        }
        view?.updateFavoriteRecentItem(isFavorite, position)
    }

    private fun deleteFavorite(
        originId: OriginId?,
        position: Int
    ) {
        view?.showLoading(true)
        launch {
            val request = RemoveFavoriteRequestMapper.toRemoteRequest(originId?.formattedValue)
            val response = request?.let {
                FavoriteRepository.getInstance().deleteFavorite(it)?.take()
            }
            response?.run {
                view?.showToastMessage(response.data?.deleteFavorite?.statusMessage)
                val isSuccess = response.data?.deleteFavorite?.isSuccess
                if (isSuccess == true) {
                    updateFavorite(originId, false, position)
                }
            } ?: view?.showErrorSomethingWrong()
            view?.showLoading(false)
        }
    }

    /**
     * Mirrors saveShortlist with the flag set to false.
     */
    private fun deleteShortlist(
        propertyUuid: String?,
        originId: OriginId?,
        position: Int
    ) {
        view?.showLoading(true)
        launch {
            val request = RemoveFavoriteRequestMapper.toRemoteShortlistRequest(propertyUuid)
            val response = request?.let {
                ShortlistRepository.getInstance().deleteShortlist(it)?.take()
            }
            // Unlike saveShortlist, an isSuccess of false or null shows nothing and only hides
            // loading. Only a null request or response reaches the error.
            response?.run {
                val isSuccess = response.data?.deleteShortlist?.isSuccess
                if (isSuccess == true) {
                    updateFavorite(originId, false, position)
                    view?.showSnackBarDeleteShortlistSucceed()
                }
            } ?: view?.showErrorSomethingWrong()
            view?.showLoading(false)
        }
    }

    /**
     * Cancels the Job in coroutineContext but keeps the view reference.
     */
    override fun onViewDestroyed() {
        cancel()
    }

    /**
     * Sends the list impression event. It is not an override, so callers need the concrete
     * presenter type.
     */
    fun eventTrackShowRecentProperties(properties: Properties) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "view_item_list",
                eventAction = "Listing Interactions",
                eventLabel = "Impression",
                source = "Home-RecentlyViewed",
                eventCategory = "Listing",
                properties = properties
            )
        )
    }
}
