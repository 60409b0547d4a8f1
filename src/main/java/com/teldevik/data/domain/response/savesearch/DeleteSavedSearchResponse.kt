/*
 * Models the result of deleting a saved search as a BaseResponse payload that wraps a nullable
 * success flag.
 */
package com.teldevik.data.domain.response.savesearch

import com.teldevik.data.domain.response.BaseResponse

class DeleteSavedSearchResponse : BaseResponse<DeleteSavedSearchResponse.Data>() {
    data class Data(
        val deleteSavedSearch: DeleteSavedSearch
    )

    data class DeleteSavedSearch(
        val isSuccess: Boolean?
    )
}
