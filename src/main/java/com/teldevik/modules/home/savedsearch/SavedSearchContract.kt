/*
 * Splits the saved-search screen into two sides. The View shows loading, errors, pages of results,
 * an empty list and delete outcomes. The Presenter binds the view, loads, resets and deletes saved
 * searches.
 */
package com.teldevik.modules.home.savedsearch

import com.teldevik.data.domain.request.search.SearchRequest

interface SavedSearchContract {
    interface View {
        fun showLoading(isShow : Boolean)
        fun showErrorMessage(it : String)
        fun showSomethingErrorWrong()
        fun initEmptySavedSearch()
        fun initSavedSearches(savedSearches : ArrayList<SearchRequest>, isFirstPage: Boolean)
        fun showSnackBarDeleteSavedSearch(message : String?)
        fun handleRemoteDeleteSearchSucceed(position: Int)
    }

    interface Presenter {
        fun bindView(view : View)
        fun getResetSavedSearches()
        fun getSavedSearches()
        fun deleteSavedSearch(it: SearchRequest, position: Int)
    }
}
