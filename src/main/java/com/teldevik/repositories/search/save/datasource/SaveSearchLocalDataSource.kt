/*
 * Implements the Local contract by forwarding each call unchanged to SearchRequestDao. It adds no
 * checks, mapping or threading of its own, so every behaviour, including empty results and
 * conflicts, is whatever the DAO defines.
 */
package com.teldevik.repositories.search.save.datasource

import com.teldevik.data.database.entity.SearchRequestEntity
import com.teldevik.data.database.room.dao.SearchRequestDao

class SaveSearchLocalDataSource(
    private val dao: SearchRequestDao
) : SaveSearchDataSource.Local {

    override suspend fun saveSearch(request: SearchRequestEntity) {
        dao.addSearchRequest(request)
    }

    override suspend fun getAllSearchRequests(): List<SearchRequestEntity> {
        return dao.getAllSearchRequests()
    }

    override suspend fun deleteAll() {
        dao.deleteAll()
    }

    override suspend fun deleteLimitItems() {
        dao.deleteLimitItems()
    }

    override suspend fun getSearchRequestByTitle(title: String): SearchRequestEntity? {
        return dao.getSearchRequestByTitle(title)
    }

    override suspend fun update(searchRequestEntity: SearchRequestEntity) {
        dao.update(searchRequestEntity)
    }

    /**
     * The interface calls this deleteSearchRequestByFilterEncoded, but the DAO method is
     * deleteByFilterEncoded; its Int result is passed back as is.
     */
    override suspend fun deleteSearchRequestByFilterEncoded(filterEncoded: String): Int {
        return dao.deleteByFilterEncoded(filterEncoded)
    }
}
