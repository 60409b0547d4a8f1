/*
 * Response to a shortlist deletion: the payload nests a deleteShortlist object whose nullable
 * isSuccess flag carries the outcome.
 */
package com.teldevik.data.domain.response.shortlist

import com.teldevik.data.domain.response.BaseResponse

class DeleteShortlistResponse : BaseResponse<DeleteShortlistResponse.Data>() {

    data class Data(
        val deleteShortlist: DeleteShortlist
    )

    data class DeleteShortlist(
        val isSuccess: Boolean?
    )
}
