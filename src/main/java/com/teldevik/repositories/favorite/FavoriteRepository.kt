/*
 * Keeps one shared FavoriteRepository that forwards favorite save, delete and list calls to the
 * data source passed to init. init must run before any of these calls. Until then each method
 * returns null instead of a queue.
 */
package com.teldevik.repositories.favorite

import com.teldevik.data.domain.response.favorite.delete.DeleteFavoriteResponse
import com.teldevik.data.domain.response.favorite.save.SaveFavoriteResponse
import com.teldevik.data.domain.response.search.FindPropertiesByFilterResponse
import com.teldevik.repositories.favorite.datasource.FavoriteDataSource
import com.teldevik.repositories.favorite.datasource.FavoriteRemoteDataSource
import com.teldevik.type.DeleteFavoriteRequest
import com.teldevik.type.SaveFavoriteRequest
import java.util.concurrent.BlockingQueue

class FavoriteRepository {

    /**
     * Typed as the interface, but init only accepts the remote implementation.
     */
    private var favoriteDataSource: FavoriteDataSource? = null

    fun init(remoteDataSource: FavoriteRemoteDataSource) {
        this.favoriteDataSource = remoteDataSource
    }

    suspend fun saveFavorite(request: SaveFavoriteRequest): BlockingQueue<SaveFavoriteResponse>? {
        return favoriteDataSource?.saveFavorite(request)
    }

    suspend fun deleteFavorite(request: DeleteFavoriteRequest): BlockingQueue<DeleteFavoriteResponse>? {
        return favoriteDataSource?.deleteFavorite(request)
    }

    suspend fun getAllfavorites(): BlockingQueue<FindPropertiesByFilterResponse>? {
        return favoriteDataSource?.getAllFavourites()
    }

    companion object {
        /**
         * Renames the JVM getter to instance() so it does not clash with the explicit
         * getInstance() below. Both return the same lazily created object.
         */
        @get:JvmName("instance")
        val instance: FavoriteRepository by lazy { FavoriteRepository() }
        fun getInstance() = instance
    }
}
