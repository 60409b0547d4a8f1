/*
 * Envelope whose data holds deleteFavorite, a nested result with its own status code, message and
 * success flag, apart from the envelope's own status.
 */
package com.teldevik.data.domain.response.favorite.delete

import com.teldevik.data.domain.response.BaseResponse

class DeleteFavoriteResponse : BaseResponse<DeleteFavoriteResponse.Data>() {

    data class Data(
        val deleteFavorite: DeleteFavorite
    )

    data class DeleteFavorite(
        val statusCode: Int?,
        val statusMessage: String?,
        val isSuccess: Boolean?
    )
}
