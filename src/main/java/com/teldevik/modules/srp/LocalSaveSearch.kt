/*
 * Saves a search request locally, keyed by its title: a title not yet stored is inserted, while a
 * title already stored is updated in place.
 */
package com.teldevik.modules.srp

import co.telnebex.nicoandroid.utils.DateUtil
import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.repositories.search.save.SaveSearchRepository

suspend fun localSaveSearch(searchRequest: SearchRequest) {
    val existSearchReq =
        SaveSearchRepository.getInstance().getSearchRequestByTitle(searchRequest.title.toString())
    if (existSearchReq == null) {
        SaveSearchRepository.getInstance().localSaveSearch(searchRequest)
    } else {
        val entity = searchRequest.convert()
        // Reusing the stored id points the update at the existing record, and the timestamp is
        // reset to the current time.
        entity.id = existSearchReq.id
        entity.dateTime = DateUtil.currentDateTime()
        SaveSearchRepository.getInstance().update(entity)
    }
}
