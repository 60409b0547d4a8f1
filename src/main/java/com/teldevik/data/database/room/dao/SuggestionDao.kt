package com.teldevik.data.database.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.teldevik.data.database.entity.SuggestionEntity

@Dao
interface SuggestionDao {
    @Query("SELECT * FROM suggestion order by datetime desc")
    suspend fun getAllSavedSuggestion(): List<SuggestionEntity>

    @Query("SELECT * FROM suggestion where title = :title")
    suspend fun getSuggestionByTitle(title: String): List<SuggestionEntity>

    /**
     * Default conflict strategy aborts, so a duplicate uuid throws instead of replacing.
     */
    @Insert
    suspend fun addSuggestion(suggestion: SuggestionEntity)
}
