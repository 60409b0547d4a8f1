/*
 * Exposes one shared access point to search suggestions, passing search requests to a remote
 * source and saved suggestions to a local store. The sources are set by init; until it runs, every
 * method returns null because each call is made through a safe call on a null field. Remote
 * methods hand back the source's BlockingQueue unchanged, while local reads pass the stored entity
 * lists through mapList.
 */
package com.teldevik.repositories.search.suggestion

import com.teldevik.base.mapList
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.repositories.search.suggestion.datasource.SearchSuggestionDataSource
import com.teldevik.repositories.search.suggestion.datasource.SearchSuggestionLocalDataSource
import com.teldevik.repositories.search.suggestion.datasource.SearchSuggestionRemoteDataSource
import com.teldevik.type.SearchSuggestionByNearestRequest
import com.teldevik.type.SearchSuggestionQueryRequest

class SearchSuggestionRepository {

    companion object {
        /**
         * Renames the property getter on the JVM so it does not clash with getInstance below, and
         * lazy creates the single instance on first access.
         */
        @get:JvmName("instance")
        val instance : SearchSuggestionRepository by lazy {
            SearchSuggestionRepository()
        }
        fun getInstance() = instance
    }

    private var searchSuggestionRemoteDataSource : SearchSuggestionDataSource.Remote? = null
    private var searchSuggestionLocalDataSource : SearchSuggestionDataSource.Local? = null

    fun init(remoteDataSource : SearchSuggestionRemoteDataSource, localDataSource : SearchSuggestionLocalDataSource){
        this.searchSuggestionRemoteDataSource = remoteDataSource
        this.searchSuggestionLocalDataSource = localDataSource
    }

    suspend fun getSearchSuggestionByQuery(
        request : SearchSuggestionQueryRequest
    ) = searchSuggestionRemoteDataSource?.getSearchSuggestionByQuery(request)

    suspend fun getSearchSuggestionByNearest(
        request : SearchSuggestionByNearestRequest
    ) = searchSuggestionRemoteDataSource?.getSearchSuggestionByNearest(request)


    suspend fun saveLocalSuggestion(
        suggestion : SuggestionResult
    ) = searchSuggestionLocalDataSource?.addLocalSuggestion(suggestion.convert())

    suspend fun getLocalSuggestion() = searchSuggestionLocalDataSource?.getLocalSuggestion()?.mapList()

    suspend fun getLocalSuggestionByTitle(title : String) = searchSuggestionLocalDataSource?.getLocalSuggestionByTitle(title)?.mapList()
}
