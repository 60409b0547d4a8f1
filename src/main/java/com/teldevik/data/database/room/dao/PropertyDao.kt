package com.teldevik.data.database.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.teldevik.data.database.entity.PropertyEntity

@Dao
interface PropertyDao {
    @Query("SELECT * FROM saved_property order by datetime desc")
    suspend fun getAllSavedProperties(): List<PropertyEntity>

    /**
     * Newest row by datetime, or null when the table is empty.
     */
    @Query("SELECT * FROM saved_property order by datetime desc limit 1")
    suspend fun getLastSavedProperty(): PropertyEntity?

    @Insert
    fun addProperty(property: PropertyEntity)

    @Query("DELETE FROM saved_property")
    suspend fun deleteAll()

    /**
     * Changes every row with this originId, not just one, and is a no-op when none match.
     */
    @Query("UPDATE saved_property SET isfavorite = :isFavorite WHERE originid = :originId")
    suspend fun updateFavoriteProperty(originId: String, isFavorite: Boolean)
}
