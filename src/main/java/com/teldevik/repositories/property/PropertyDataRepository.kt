/*
 * Fronts property data with one shared repository that sends listing and project lookups to a
 * remote source and viewed or saved properties to a local source. init must be given both sources
 * first. Until then every method goes through the ?. operator on a null field, so writes do
 * nothing and reads return null. Remote lookups hand back BlockingQueue results for the caller to
 * take from.
 */
package com.teldevik.repositories.property

import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.response.GetProjectSearchResponse
import com.teldevik.data.domain.response.GetPropertyResponse
import com.teldevik.repositories.property.datasource.PropertyDataSource
import com.teldevik.repositories.property.datasource.PropertyLocalDataSource
import com.teldevik.repositories.property.datasource.PropertyRemoteDataSource
import com.teldevik.type.GetPropertyByOriginIDRequest
import com.teldevik.type.ProjectSearchRequest
import java.util.concurrent.BlockingQueue

class PropertyDataRepository {
    private var propertyRemoteDataSource: PropertyDataSource.Remote? = null
    private var propertyLocalDataSource: PropertyDataSource.Local? = null


    fun init(
        remoteDataSource: PropertyRemoteDataSource,
        localDataSource: PropertyLocalDataSource
    ) {
        propertyRemoteDataSource = remoteDataSource
        propertyLocalDataSource = localDataSource
    }

    fun getProperty(listingId: String): BlockingQueue<GetPropertyResponse>? {
        return propertyRemoteDataSource?.getProperty(listingId)
    }

    fun getPropertyByOriginId(request: GetPropertyByOriginIDRequest): BlockingQueue<GetPropertyResponse>? {
        return propertyRemoteDataSource?.getPropertyByOriginId(request)
    }

    /**
     * The property is converted to its local storage form, and earlier entries are kept, unlike in
     * addLastSavedProperty.
     */
    fun saveViewedProperty(property: Properties) {
        propertyLocalDataSource?.saveProperty(property.convert())
    }

    suspend fun getProjectSearch(request: ProjectSearchRequest): BlockingQueue<GetProjectSearchResponse>? {
        return propertyRemoteDataSource?.getProjectSearch(request)
    }

    suspend fun getViewedProperties(): List<Properties>? {
        return propertyLocalDataSource?.getSavedProperties()
    }

    suspend fun updateFavoriteProperty(originId: String, isFavorite: Boolean) {
        propertyLocalDataSource?.updateFavoriteProperty(originId, isFavorite)
    }

    /**
     * Every stored property is deleted before the save, so the store ends up holding only this
     * property; swapping the two steps would wipe the new entry as well.
     */
    suspend fun addLastSavedProperty(property: Properties) {
        propertyLocalDataSource?.deleteAll()
        propertyLocalDataSource?.saveProperty(property.convert())
    }

    suspend fun getLastSavedProperty(): Properties? {
        return propertyLocalDataSource?.getLastSavedProperty()
    }

    companion object {
        /**
         * The JvmName makes Java see the lazy getter as instance().
         */
        @get:JvmName("instance")
        val instance: PropertyDataRepository by lazy { PropertyDataRepository() }

        fun getInstance(): PropertyDataRepository {
            return if (instance == null) PropertyDataRepository() else instance
        }
    }
}
