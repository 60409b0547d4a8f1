/*
 * Runs a project search on the IO dispatcher, then shows or hides the primary suggestion and turns
 * off its loading indicator.
 */
package com.teldevik.modules.home

import com.teldevik.data.domain.request.ProjectSearchRequest
import com.teldevik.data.domain.response.GetProjectSearchResponse
import com.teldevik.data.mappers.request.GetProjectSearchRequestMapper
import com.teldevik.repositories.property.PropertyDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomePresenter.loadPrimarySuggestion(projectSearchRequest: ProjectSearchRequest) {
    val response = withContext(Dispatchers.IO) {
        PropertyDataRepository.getInstance()
            .getProjectSearch(
                request = GetProjectSearchRequestMapper.toRemoteRequest(projectSearchRequest)
            )
            ?.take() as GetProjectSearchResponse?
    }

    // The list is shown only if the status is true and it holds at least one property. A null
    // response, a false or null status, or a null or empty list hides it instead.
    if (response?.status == true && response.data?.properties.isNullOrEmpty().not()) {
        val properties = response.data?.properties ?: return
        if (properties.isNullOrEmpty()) {
            view?.shouldHidePrimarySuggestion()
        } else {
            // The view gets a new ArrayList built from the response properties.
            view?.shouldShowPrimarySuggestion(ArrayList(properties))
        }
    } else {
        view?.shouldHidePrimarySuggestion()
    }

    view?.showPrimarySuggestionLoading(false)
}
