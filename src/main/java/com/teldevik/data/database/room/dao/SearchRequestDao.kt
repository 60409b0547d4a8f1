package com.teldevik.data.database.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.teldevik.data.database.entity.SearchRequestEntity

@Dao
interface SearchRequestDao {
    @Query("SELECT * FROM search_request order by datetime desc")
    suspend fun getAllSearchRequests(): List<SearchRequestEntity>

    /**
     * Null when nothing matches. With duplicate titles, which row comes back is unspecified, since
     * there is no ordering.
     */
    @Query("SELECT * FROM search_request where title = :title limit 1")
    suspend fun getSearchRequestByTitle(title: String): SearchRequestEntity?

    @Insert
    fun addSearchRequest(searchRequest: SearchRequestEntity)

    @Update
    suspend fun update(searchRequest: SearchRequestEntity)

    @Query("UPDATE search_request SET `bedroom` = :bedroom, `min` = :minPrice, `max` = :maxPrice WHERE id = :id")
    suspend fun update(id: Int, bedroom: String, minPrice: String, maxPrice: String)

    @Query("DELETE FROM search_request")
    suspend fun deleteAll()

    @Delete
    suspend fun delete(searchRequestEntity: SearchRequestEntity)

    /**
     * Keeps the 20 newest datetimes. Rows sharing one of those timestamps all survive, so more
     * than 20 can remain.
     */
    @Query("DELETE FROM search_request WHERE datetime NOT IN (SELECT datetime FROM search_request order by datetime desc limit 20)")
    suspend fun deleteLimitItems()

    /**
     * Returns the number of rows deleted, 0 when none match.
     */
    @Query("DELETE FROM search_request WHERE filterEncoded = :filterEncoded")
    suspend fun deleteByFilterEncoded(filterEncoded: String): Int
}
