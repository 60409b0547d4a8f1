/*
 * Starts the home feed requests at the same time and asks the view for the primary suggestion once
 * they finish.
 */
package com.teldevik.modules.home

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

suspend fun HomePresenter.loadAllFeed(isLoggedIn: Boolean) {
    coroutineScope {
        val jobs = arrayListOf(launch { getAllRecentSearchRequest() })

        // Logged-out users get only recent searches, and the view is told to show the saved-search
        // layout with false.
        when (isLoggedIn) {
            true -> {
                jobs.add(launch { getProfileRequest() })
                jobs.add(launch { getSavedSearchesRequest() })
            }
            else -> view?.showSavedSearchLayout(isLoggedIn)
        }

        jobs.joinAll()
    }

    view?.shouldGetPrimarySuggestion()
}
