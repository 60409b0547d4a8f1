/*
 * Gives Room access to tb_search_request, kept as recent searches ordered by date_time.
 */
package com.teldevik.data.database.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.teldevik.data.database.entity.SearchRequestEntity

@Dao
interface SearchRequestDao {
    @Query("SELECT * from tb_search_request ORDER BY date_time DESC")
    suspend fun getAllSearchRequests(): List<SearchRequestEntity>

    /**
     * Returns null when no title matches; if several rows match, only one comes back.
     */
    @Query("SELECT * from tb_search_request WHERE title = :title")
    suspend fun getSearchRequestByTitle(title: String): SearchRequestEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSearchRequest(searchRequest: SearchRequestEntity)

    /**
     * Matches the row by primary key and rewrites every column; an unknown key changes nothing.
     */
    @Update
    suspend fun update(searchRequest: SearchRequestEntity)

    /**
     * Changes only the bedroom and price columns of row id, leaving date_time as it was.
     */
    @Query("UPDATE tb_search_request SET bedroom = :bedroom, min_price = :minPrice, max_price = :maxPrice WHERE id = :id")
    suspend fun update(id: Int, bedroom: String, minPrice: String, maxPrice: String)

    @Query("DELETE from tb_search_request")
    suspend fun deleteAll()

    @Delete
    suspend fun delete(searchRequestEntity: SearchRequestEntity)

    /**
     * Keeps the five rows with the newest date_time.
     */
    @Query("DELETE FROM tb_search_request where id NOT IN (SELECT id from tb_search_request ORDER BY date_time DESC LIMIT 5)")
    suspend fun deleteLimitItems()

    /**
     * Returns the number of rows removed, 0 when none match.
     */
    @Query("DELETE FROM tb_search_request where filter_encoded = :filterEncoded")
    suspend fun deleteByFilterEncoded(filterEncoded: String): Int
}
