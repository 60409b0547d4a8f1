/*
 * Implements the Local contract by handing each call to PropertyDao, converting stored entities
 * into Properties models on reads.
 */
package com.teldevik.repositories.property.datasource

import com.teldevik.base.mapList
import com.teldevik.data.database.entity.PropertyEntity
import com.teldevik.data.database.room.dao.PropertyDao
import com.teldevik.data.domain.models.Properties
import javax.inject.Inject

class PropertyLocalDataSource @Inject constructor(
    private val dao: PropertyDao
) : PropertyDataSource.Local {
    override fun saveProperty(property: PropertyEntity?) {
        dao.addProperty(property)
    }

    override suspend fun getSavedProperties(): List<Properties>? = dao.getAllSavedProperties().mapList()

    override suspend fun updateFavoriteProperty(originId: String?, isFavorite: Boolean) {
        dao.updateFavoriteProperty(originId, isFavorite)
    }

    override suspend fun getLastSavedProperty(): Properties? {
        // A null result means either that no property is saved or that the DAO query or convert
        // threw an exception, which is caught and swallowed here.
        return try {
            dao.getLastSavedProperty()?.convert()
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun deleteAll() {
        dao.deleteAll()
    }
}
