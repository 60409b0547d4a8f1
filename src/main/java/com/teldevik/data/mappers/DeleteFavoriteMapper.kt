/*
 * Unwraps the results of the delete-favorite and delete-shortlist mutations into their domain
 * response wrappers.
 */
package com.teldevik.data.mappers

import com.teldevik.DeleteFavoriteMutation
import com.teldevik.DeleteShortlistMutation
import com.teldevik.data.domain.response.favorite.delete.DeleteFavoriteResponse
import com.teldevik.data.domain.response.shortlist.DeleteShortlistResponse

object DeleteFavoriteMapper {
    fun toLocalDeleteFavorite(remoteData: DeleteFavoriteMutation.DeleteFavorite): DeleteFavoriteResponse.Data {
        val isSuccess = remoteData.isSuccess()
        val statusCode = remoteData.statusCode()
        val statusMessage = remoteData.statusMessage()
        // Arguments are positional, so their order must match the DeleteFavorite constructor:
        // status code, then message, then success flag.
        val deleteFavoriteData = DeleteFavoriteResponse.DeleteFavorite(
            statusCode,
            statusMessage,
            isSuccess
        )
        return DeleteFavoriteResponse.Data(deleteFavoriteData)
    }

    /**
     * Only the success flag is carried over; no status code or message is read from remoteData
     * here.
     */
    fun toLocalDeleteShortlist(remoteData: DeleteShortlistMutation.DeleteShortlist): DeleteShortlistResponse.Data {
        return DeleteShortlistResponse.Data(
            DeleteShortlistResponse.DeleteShortlist(
                remoteData.isSuccess()
            )
        )
    }

}
