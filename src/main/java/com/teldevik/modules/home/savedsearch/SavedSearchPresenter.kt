/*
 * Loads the user's saved searches five per page and deletes single entries, passing each result to
 * the bound view. Requests run in coroutines started with the presenter's own scope (launch and
 * cancel are called on it unqualified), and onViewDestroyed cancels that scope. Call bindView
 * before any request, because every view call is null-safe and is silently skipped while no view
 * is bound. currentPage decides whether a loaded page replaces or extends the list and whether the
 * empty state can appear; getResetSavedSearches sets it back to 1 before loading.
 */
package com.teldevik.modules.home.savedsearch

import com.teldevik.base.BasePresenter
import com.teldevik.data.domain.request.GetSavedSearchRequest
import com.teldevik.data.domain.request.search.PaginationRequest
import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.data.domain.response.savesearch.DeleteSavedSearchResponse
import com.teldevik.data.domain.response.savesearch.GetSavedSearchesResponse
import com.teldevik.data.mappers.request.DeleteSavedSearchRequestMapper
import com.teldevik.data.mappers.request.GetSavedSearchesRequestMapper
import com.teldevik.repositories.search.save.SaveSearchRepository
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SavedSearchPresenter : BasePresenter(), SavedSearchContract.Presenter {

    var view: SavedSearchContract.View? = null
    var isLoading = false
    var currentPage = 1
    override fun onViewDestroyed() {
        // Cancels the presenter's coroutine scope, so loads and deletes that are still running end
        // without calling the view.
        cancel();
    }

    override fun bindView(view: SavedSearchContract.View) {
        this.view = view
    }

    override fun getSavedSearches() {
        // Only the first page shows the loading indicator; on page 2, for example, this passes
        // false.
        view?.showLoading(currentPage == 1)
        isLoading = true
        launch {
            val instance: SaveSearchRepository = SaveSearchRepository.getInstance()
            val remoteRequest = GetSavedSearchesRequestMapper.toRemoteRequest(
                    GetSavedSearchRequest(
                    paginationRequest = PaginationRequest(
                            this@SavedSearchPresenter.currentPage,
                            5
                    )
            ))

            val request = instance.getSavedSearches(remoteRequest)
            // A null request leaves the response null, and then only the loading indicator is
            // hidden.
            val response = request?.take() as GetSavedSearchesResponse?
            response?.let {
                if (it.status == true) {
                    if (it.data?.savedSearches.isNullOrEmpty()){
                        // An empty later page changes nothing, so the rows already shown stay.
                        if (currentPage == 1){
                            view?.initEmptySavedSearch()
                        }
                    }else{
                        // The flag is true only on page 1, which tells the view that this is the
                        // first page.
                        view?.initSavedSearches(SearchRequest.getSearchRequestListConverted(it.data),currentPage == 1)
                    }
                }
            }
            // Runs after every outcome, including a failed status or a null response.
            view?.showLoading(false)
        }
    }

    override fun deleteSavedSearch(searchRequest: SearchRequest, position: Int) {
        view?.showLoading(true)
        launch {
            val instance: SaveSearchRepository = SaveSearchRepository.getInstance()
            val remoteRequest = DeleteSavedSearchRequestMapper.toRemoteRequest(searchRequest.uuid.toString())

            val request = instance.deleteSavedSearch(remoteRequest)
            val response = request?.take() as DeleteSavedSearchResponse?
            response?.let {
                // The server message is shown for every non-null response, whether or not the
                // delete succeeded.
                view?.showSnackBarDeleteSavedSearch(it.message)
                // Only a response with a successful status counts as a deletion; a null response
                // reports an error.
                if (it.status == true) {
                    view?.handleRemoteDeleteSearchSucceed(position)
                }
            } ?: run {
                view?.showSomethingErrorWrong()
            }
            view?.showLoading(false)
        }
    }

    override fun getResetSavedSearches() {
        // Going back to page 1 makes the next load replace the list and lets the empty state
        // appear.
        currentPage = 1
        getSavedSearches()
    }

}
