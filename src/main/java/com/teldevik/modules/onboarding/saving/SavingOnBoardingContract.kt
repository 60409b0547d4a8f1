/*
 * Declares the two sides of the saving onboarding screen: the presenter takes search and save
 * requests and reports results back through the view. The activity calls bindView first, so
 * replies have a target.
 */
package com.teldevik.modules.onboarding.saving

import android.content.Context
import com.teldevik.data.domain.models.Purposes
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.data.domain.request.search.SearchRequest

interface SavingOnBoardingContract {

    interface Presenter {
        fun remoteSaveSearch(searchRequest: SearchRequest)
        fun localSaveSearch(searchRequest: SearchRequest)
        fun saveAllLocalSaveSearch(localSearchRequests:  ArrayList<SearchRequest>)
        fun bindView(view: View)
        /**
         * purposesList may be null, but the filter request may not.
         */
        fun findPropertiesByFilters(applicationContext: Context, purposesList: ArrayList<Purposes>?, filtersRequest: FindPropertiesByFiltersRequest)
    }

    interface View {
        fun finishSaveLocalSearchRequest()
        fun showErrorMessage(msg: String)
        fun navigateToFinishOnBoarding()
        /**
         * suggestionResult and filterEncoded may be null, while the filter request is always
         * given.
         */
        fun addSaveSearch(
            suggestionResult: SuggestionResult?,
            filtersRequest: FindPropertiesByFiltersRequest,
            filterEncoded: String?
        )
    }
}
