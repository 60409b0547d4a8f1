/*
 * Response to a shortlist save: the payload nests a saveShortlist object whose nullable isSuccess
 * flag carries the outcome.
 */
package com.teldevik.data.domain.response.shortlist

import com.teldevik.data.domain.response.BaseResponse

class SaveShortlistResponse : BaseResponse<SaveShortlistResponse.Data>() {

    data class Data(
        val saveShortlist: SaveShortlist
    )

    data class SaveShortlist(
        val isSuccess: Boolean?
    )
}
