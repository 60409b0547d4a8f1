/*
 * Models the result of saving a search as a BaseResponse payload that wraps a nullable success
 * flag.
 */
package com.teldevik.data.domain.response.savesearch

import com.teldevik.data.domain.response.BaseResponse

class SaveSearchResponse : BaseResponse<SaveSearchResponse.Data>() {
    data class Data(
        val saveSearch: SaveSearch
    )

    data class SaveSearch(
        val isSuccess: Boolean?
    )
}
