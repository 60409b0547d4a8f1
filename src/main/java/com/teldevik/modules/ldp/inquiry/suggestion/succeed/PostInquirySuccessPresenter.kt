/*
 * Toggles a property's shortlist (favorite) state from the post-inquiry success screen and reports
 * the outcome to a bound view. A click reads the property's current favorite flag and then saves
 * or deletes the shortlist entry in a coroutine. On success it flips the local flag, persists the
 * change through the property repository, and asks the view to redraw the item at the given
 * position. bindView must be called first for any feedback to appear, because every view call is
 * null-safe. onViewDestroyed cancels the presenter's coroutine scope.
 */
package com.teldevik.modules.ldp.inquiry.suggestion.succeed

import com.teldevik.base.BasePresenter
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.mappers.request.RemoveFavoriteRequestMapper
import com.teldevik.data.mappers.request.SaveFavoriteRequestMapper
import com.teldevik.repositories.property.PropertyDataRepository
import com.teldevik.repositories.shortlist.ShortlistRepository
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PostInquirySuccessPresenter : BasePresenter(), PostInquirySuccessContract.Presenter {
    /**
     * Null until bindView runs; results that arrive while it is null are dropped silently.
     */
    var view: PostInquirySuccessContract.View? = null

    override fun bindView(view: PostInquirySuccessContract.View) {
        this.view = view
    }

    /**
     * A null property is ignored. A null specialFlag counts as not favorite, so that case takes
     * the save path.
     */
    fun onFavoritePropertyClick(property: Properties?, position: Int) {
        property ?: return
        val specialFlag = property.specialFlag
        if (specialFlag?.isFavorite == true) {
            deleteShortlist(property, position)
            addFavoriteClickTracker(property, false)
        } else {
            saveShortlist(property, position)
            addFavoriteClickTracker(property, true)
        }
    }

    private fun addFavoriteClickTracker(propertyItem: Properties, isFavorite: Boolean) {
    }

    private fun saveShortlist(propertyItem: Properties, position: Int) {
        view?.showLoadingDialog(true)
        launch {
            // Records the property as last saved before the remote request, so this happens even
            // when the save later fails.
            PropertyDataRepository.getInstance().addLastSavedProperty(propertyItem)
            // Two cases lead to the generic error branch: the mapper returns null for the uuid, or
            // take() yields null.
            val result = SaveFavoriteRequestMapper.toRemoteShortlistRequest(propertyItem.uuid)?.let {
                ShortlistRepository.getInstance().saveShortlist(it)
            }?.take()

            if (result != null) {
                if (result.data?.saveShortlist?.isSuccess == true) {
                    updateFavorite(propertyItem, true, position)
                    view?.showSnackBarSaveShortlistSucceed()
                } else {
                    view?.showErrorMessage(result.message.toString())
                }
            } else {
                view?.showSomethingErrorWrong()
            }
            // Runs after both the success and error branches, so the loader is always hidden.
            view?.showLoadingDialog(false)
        }
    }

    /**
     * The flag and the view update happen at once, while the repository write runs in its own
     * coroutine and may finish later.
     */
    private fun updateFavorite(property: Properties?, isSaved: Boolean, position: Int) {
        launch {
            PropertyDataRepository.getInstance().updateFavoriteProperty(property?.originId?.formattedValue.toString(),
                isSaved)
        }

        // When specialFlag is null, nothing is set, but the view is still told to update with
        // null.
        property?.specialFlag?.isFavorite = isSaved
        view?.updateFavoriteView(property?.specialFlag, position)
    }

    private fun deleteShortlist(propertyItem: Properties, position: Int) {
        view?.showLoadingDialog(true)
        launch {
            // Same flow as saveShortlist, except that no last-saved record is written.
            val result = RemoveFavoriteRequestMapper.toRemoteShortlistRequest(propertyItem.uuid)?.let {
                ShortlistRepository.getInstance().deleteShortlist(it)
            }?.take()

            if (result != null) {
                if (result.data?.deleteShortlist?.isSuccess == true) {
                    updateFavorite(propertyItem, false, position)
                    view?.showSnackBarDeleteShortlistSucceed()
                } else {
                    view?.showErrorMessage(result.message.toString())
                }
            } else {
                view?.showSomethingErrorWrong()
            }
            view?.showLoadingDialog(false)
        }
    }

    /**
     * Cancels the presenter's coroutine scope, so coroutines that are still running are cancelled.
     */
    override fun onViewDestroyed() {
        cancel()
    }
}
