/*
 * Gives Room access to tb_property, read newest first by datetime.
 */
package com.teldevik.data.database.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.teldevik.data.database.entity.PropertyEntity

@Dao
interface PropertyDao {
    @Query("SELECT * FROM tb_property ORDER BY datetime DESC")
    suspend fun getAllSavedProperties(): List<PropertyEntity>

    /**
     * Uses the same order as above, so it returns the newest row, or null on an empty table.
     */
    @Query("SELECT * FROM tb_property ORDER BY datetime DESC LIMIT 1")
    suspend fun getLastSavedProperty(): PropertyEntity?

    /**
     * Replaces the row of a listing viewed before; a null entity stores nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addProperty(property: PropertyEntity?)

    @Query("DELETE FROM tb_property")
    suspend fun deleteAll()

    /**
     * Changes every row with that origin_id; a null originId matches none, as = NULL is never true
     * in SQL.
     */
    @Query("UPDATE tb_property SET is_favorite = :isFavorite WHERE origin_id = :originId")
    suspend fun updateFavoriteProperty(originId: String?, isFavorite: Boolean)
}
