/*
 * Wraps the results of the save-favorite and save-shortlist mutations in the app's own response
 * Data classes, copying only their status fields.
 */
package com.teldevik.data.mappers

import com.teldevik.SaveFavoriteMutation
import com.teldevik.SaveShortlistMutation
import com.teldevik.data.domain.response.favorite.save.SaveFavoriteResponse
import com.teldevik.data.domain.response.shortlist.SaveShortlistResponse

object SaveFavoriteMapper {
    fun toLocalSaveFavorite(remoteData: SaveFavoriteMutation.SaveFavorite): SaveFavoriteResponse.Data {
        // The status code, message and success flag are copied unchanged into the inner object,
        // which is then nested in Data.
        val saveFavorite = SaveFavoriteResponse.SaveFavorite(
            statusCode = remoteData.statusCode(),
            statusMessage = remoteData.statusMessage(),
            isSuccess = remoteData.isSuccess()
        )

        return SaveFavoriteResponse.Data(
            saveFavorite = saveFavorite
        )
    }

    /**
     * For a shortlist only isSuccess is carried over; there is no status code or message.
     */
    fun toLocalSaveShortlist(remoteData: SaveShortlistMutation.SaveShortlist): SaveShortlistResponse.Data {
        return SaveShortlistResponse.Data(
            saveShortlist = SaveShortlistResponse.SaveShortlist(
                isSuccess = remoteData.isSuccess()
            )
        )
    }
}
