/*
 * Declares the two contracts behind property access: Remote methods return a BlockingQueue from
 * which the caller reads a network result, and Local methods store PropertyEntity values and
 * return stored properties as Properties models.
 */
package com.teldevik.repositories.property.datasource

import com.teldevik.data.database.entity.PropertyEntity
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.response.GetProjectSearchResponse
import com.teldevik.data.domain.response.GetPropertyResponse
import com.teldevik.type.GetPropertyByOriginIDRequest
import com.teldevik.type.ProjectSearchRequest
import java.util.concurrent.BlockingQueue

interface PropertyDataSource {

    /**
     * Each method returns a BlockingQueue rather than the value itself, so the caller reads the
     * answer from the queue.
     */
    interface Remote {
        fun getProperty(listingId: String): BlockingQueue<GetPropertyResponse>
        fun getPropertyByOriginId(request: GetPropertyByOriginIDRequest): BlockingQueue<GetPropertyResponse>
        suspend fun getProjectSearch(request: ProjectSearchRequest?): BlockingQueue<GetProjectSearchResponse>
    }

    interface Local {
        fun saveProperty(property: PropertyEntity?)

        suspend fun getSavedProperties(): List<Properties>?

        suspend fun updateFavoriteProperty(originId: String?, isFavorite: Boolean)

        suspend fun getLastSavedProperty(): Properties?
        suspend fun deleteAll()
    }
}
