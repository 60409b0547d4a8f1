/*
 * Defines the two contracts the repository talks to. The remote side answers suggestion requests
 * by query or by nearest and returns a BlockingQueue for the caller to wait on. The local side
 * adds and reads stored SuggestionEntity rows, and its reads may yield null.
 */
package com.teldevik.repositories.search.suggestion.datasource

import com.teldevik.data.database.entity.SuggestionEntity
import com.teldevik.data.domain.response.search.SearchSuggestionByNearestResponse
import com.teldevik.data.domain.response.search.SearchSuggestionByQueryResponse
import com.teldevik.type.SearchSuggestionByNearestRequest
import com.teldevik.type.SearchSuggestionQueryRequest
import java.util.concurrent.BlockingQueue

interface SearchSuggestionDataSource {
    interface Remote {
        suspend fun getSearchSuggestionByQuery(
            request : SearchSuggestionQueryRequest
        ): BlockingQueue<SearchSuggestionByQueryResponse>

        suspend fun getSearchSuggestionByNearest(
            request : SearchSuggestionByNearestRequest
        ): BlockingQueue<SearchSuggestionByNearestResponse>

    }
    interface Local {

        suspend fun addLocalSuggestion(
            suggestion : SuggestionEntity
        )

        suspend fun getLocalSuggestion(
        ) : List<SuggestionEntity>?

        suspend fun getLocalSuggestionByTitle(
            title: String
        ) : List<SuggestionEntity>?

    }
}
