/*
 * Gives Room access to tb_suggestion for recent and matching suggestions.
 */
package com.teldevik.data.database.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.teldevik.data.database.entity.SuggestionEntity

@Dao
interface SuggestionDao {
    /**
     * The three newest suggestions.
     */
    @Query("SELECT * from tb_suggestion ORDER BY datetime DESC limit 3")
    suspend fun getAllSavedSuggestion(): List<SuggestionEntity>

    /**
     * Matches title anywhere inside the column; % or _ in the argument act as wildcards, and rows
     * with a null title never match.
     */
    @Query("SELECT * from tb_suggestion WHERE title LIKE '%' || :title || '%'")
    suspend fun getSuggestionByTitle(title: String): List<SuggestionEntity>

    /**
     * A suggestion saved again (same uuid) replaces the earlier row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addSuggestion(suggestion: SuggestionEntity)
}
