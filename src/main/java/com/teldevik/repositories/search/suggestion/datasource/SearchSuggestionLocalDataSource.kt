/*
 * Implements the local suggestion contract by forwarding each call straight to the injected
 * SuggestionDao, with no mapping or filtering, so a null list from the DAO is returned as is.
 */
package com.teldevik.repositories.search.suggestion.datasource

import com.teldevik.data.database.entity.SuggestionEntity
import com.teldevik.data.database.room.dao.SuggestionDao
import javax.inject.Inject

class SearchSuggestionLocalDataSource @Inject constructor(private val dao: SuggestionDao):
    SearchSuggestionDataSource.Local {
    override suspend fun addLocalSuggestion(suggestion: SuggestionEntity) {
        dao.addSuggestion(suggestion)
    }

    override suspend fun getLocalSuggestion(): List<SuggestionEntity>? {
        return dao.getAllSavedSuggestion()
    }

    override suspend fun getLocalSuggestionByTitle(title: String): List<SuggestionEntity>? {
        return dao.getSuggestionByTitle(title)
    }
}
