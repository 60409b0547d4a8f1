/*
 * Envelope whose data holds saveFavorite, a nested result with its own status code, message and
 * success flag, apart from the envelope's own status.
 */
package com.teldevik.data.domain.response.favorite.save

import com.teldevik.data.domain.response.BaseResponse

class SaveFavoriteResponse : BaseResponse<SaveFavoriteResponse.Data>() {

    data class Data(
        val saveFavorite: SaveFavorite
    )

    data class SaveFavorite(
        val statusCode: Int?,
        val statusMessage: String?,
        val isSuccess: Boolean?
    )
}
