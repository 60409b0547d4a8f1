/*
 * Declares the favorite operations a data source must provide: save, delete and list. Each one
 * returns a BlockingQueue that the caller takes the response from once it has been produced,
 * rather than returning the response itself.
 */
package com.teldevik.repositories.favorite.datasource

import com.teldevik.data.domain.response.favorite.delete.DeleteFavoriteResponse
import com.teldevik.data.domain.response.favorite.save.SaveFavoriteResponse
import com.teldevik.data.domain.response.search.FindPropertiesByFilterResponse
import com.teldevik.type.DeleteFavoriteRequest
import com.teldevik.type.SaveFavoriteRequest
import java.util.concurrent.BlockingQueue

interface FavoriteDataSource {
    suspend fun saveFavorite(request: SaveFavoriteRequest): BlockingQueue<SaveFavoriteResponse>

    suspend fun deleteFavorite(request: DeleteFavoriteRequest): BlockingQueue<DeleteFavoriteResponse>

    suspend fun getAllFavourites(): BlockingQueue<FindPropertiesByFilterResponse>
}
