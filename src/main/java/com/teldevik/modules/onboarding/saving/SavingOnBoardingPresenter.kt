/*
 * Runs the saving step of onboarding. For each chosen purpose it searches properties with filters
 * narrowed to that purpose, and when the search succeeds and the user is logged in it saves a
 * titled search remotely. Results reach the view attached by bindView as error messages,
 * navigation or completion callbacks. Work launched with this.launch belongs to the presenter's
 * scope, which onViewDestroyed cancels. Local saves and deletes run in GlobalScope on the IO
 * dispatcher and outlive the view.
 */
package com.teldevik.modules.onboarding.saving

import android.content.Context

import com.teldevik.R
import com.teldevik.base.BasePresenter
import com.teldevik.data.domain.models.PropertyType
import com.teldevik.data.domain.models.Purposes
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.data.mappers.SaveSearchMapper
import com.teldevik.data.mappers.request.FindPropertiesByFiltersRequestMapper
import com.teldevik.data.preference.AppPreference
import com.teldevik.repositories.search.find.FindPropertiesRepository
import com.teldevik.repositories.search.save.SaveSearchRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SavingOnBoardingPresenter : BasePresenter(), SavingOnBoardingContract.Presenter {

    /**
     * Stays null until bindView, and every callback uses a safe call, so results that arrive
     * before binding are dropped.
     */
    var view: SavingOnBoardingContract.View? = null

    override fun bindView(view: SavingOnBoardingContract.View) {
        this.view = view
    }

    override fun findPropertiesByFilters(
        context: Context,
        purposesList: ArrayList<Purposes>?,
        filtersRequest: FindPropertiesByFiltersRequest
    ) {
        // A null or empty list returns without searching and without calling
        // navigateToFinishOnBoarding.
        purposesList?.let {
            if (it.isEmpty()) return

            this.launch {
                // Walk the purposes from last to first; reaching the first one finishes onboarding
                for (i in it.size - 1 downTo 0) {
                    val purpose = it[i]
                    // A purpose with neither type is skipped without a search.
                    if (purpose.propertyType == null && purpose.priceType == null) {
                        if (i == 0) view?.navigateToFinishOnBoarding()
                        continue
                    }
                    // filtersRequest is shared across iterations and changed in place. A purpose
                    // with only a priceType keeps the propertyTypes set by the purpose handled
                    // before it, which is the next higher index.
                    if (purpose.propertyType != null) filtersRequest.propertyTypes = arrayListOf(
                        PropertyType(value = purpose.propertyType)
                    )
                    if (purpose.priceType != null) filtersRequest.priceTypes = arrayListOf(
                        purpose.priceType!!.toInt()
                    )
                    val findRes =
                        FindPropertiesRepository.getInstance().findPropertiesByFilter(
                            FindPropertiesByFiltersRequestMapper.toRemoteRequest(filtersRequest)
                        )?.take()
                    // A failed search with no message shows nothing. The index-0 navigation below
                    // runs whether the search succeeds or fails.
                    if (findRes?.status == true) {
                        // Saving happens in a separate coroutine launched by remoteSaveSearch, so
                        // the loop does not wait for it, and navigation can fire before the save
                        // finishes.
                        addSaveSearch(context,
                            purpose.suggestionResult,
                            filtersRequest,
                            findRes.data?.parsedRequest?.filterEncoded
                        )
                    } else findRes?.message?.let { message ->
                        view?.showErrorMessage(message)
                    }
                    if (i == 0) view?.navigateToFinishOnBoarding()
                }
            }
        }
    }

    private fun addSaveSearch(
        context: Context,
        suggestionResult: SuggestionResult?,
        filtersRequest: FindPropertiesByFiltersRequest,
        filterEncoded: String?
    ) {
        val searchRequest =
            SearchRequest(
                title = getSearchTitle(context, suggestionResult, filtersRequest),
                filterEncoded = filterEncoded
            )
        // When the user is logged out, the built request is discarded and nothing is saved.
        if (AppPreference.getInstance(context).isLoggedIn()) {
            remoteSaveSearch(searchRequest)
        }
    }

    override fun remoteSaveSearch(searchRequest: SearchRequest) {
        this.launch {
            val saveSearchResponse =
                SaveSearchRepository.getInstance().remoteSaveSearch(
                    SaveSearchMapper.toRemoteRequest(
                        searchRequest
                    )
                )?.take()
            // A null response, or one with status true, produces no view callback.
            saveSearchResponse?.let {
                if (it.status != true) {
                    it.message?.let { errorMessage ->
                        view?.showErrorMessage(errorMessage)
                    }
                }
            }
        }
    }

    private fun getSearchTitle(
        context: Context,
        suggestionResult: SuggestionResult?,
        filtersRequest: FindPropertiesByFiltersRequest
    ): String {
        // The summary format takes four arguments in this order: property type text, price type
        // text, connector word and location name. For example, with a null suggestionResult the
        // name falls back to R.string.indonesia, and because isQueryKind() is not true the
        // connector is R.string.di.
        val summary = context.getString(R.string.summary_search)
        var name = suggestionResult?.title
        if (name == null) name = context.getString(R.string.indonesia)
        val withText =
            if (suggestionResult?.isQueryKind() == true) context.getString(R.string.dengan) else context.getString(
                R.string.di
            )
        return String.format(
            summary,
            with(FindPropertiesByFiltersRequest) { filtersRequest.getPropertyTypeText() },
            with(FindPropertiesByFiltersRequest) { filtersRequest.getPriceTypeText() },
            withText,
            name
        )
    }

    override fun localSaveSearch(searchRequest: SearchRequest) {
        // Not tied to the presenter's scope, so onViewDestroyed does not cancel it.
        GlobalScope.launch(Dispatchers.IO) {
            SaveSearchRepository.getInstance().localSaveSearch(searchRequest)
        }
    }

    override fun saveAllLocalSaveSearch(localSearchRequests: ArrayList<SearchRequest>) {
        this.launch {
            for (i in localSearchRequests.indices) {
                val localSearchRequest = localSearchRequests[i]
                // Each call launches its own coroutine, so finishSaveLocalSearchRequest is sent
                // once the last save has been started, not once responses arrive. An empty list
                // never notifies the view.
                remoteSaveSearch(localSearchRequest)
                if (i == localSearchRequests.size - 1) view?.finishSaveLocalSearchRequest()
            }
        }
    }

    fun deleteAllLocalSaveSearch() {
        GlobalScope.launch(Dispatchers.IO) {
            SaveSearchRepository.getInstance().localDeleteAllSearchRequests()
        }
    }

    override fun onViewDestroyed() {
        // Cancels only the coroutines started with this.launch. GlobalScope work keeps running.
        this.cancel()
    }

}
