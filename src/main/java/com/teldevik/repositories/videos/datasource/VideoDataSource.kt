/*
 * Declares the remote video contract: both calls suspend and return a nullable Retrofit Response,
 * so checking the status and reading the error body are left to the caller.
 */
package com.teldevik.repositories.videos.datasource

import com.teldevik.data.domain.request.videos.ShortVideosReq
import com.teldevik.data.domain.response.videos.ShortVideoCitiesResponse
import com.teldevik.data.domain.response.videos.ShortVideosResponse
import retrofit2.Response

interface VideoDataSource {

    interface Remote {
        suspend fun getShortVideoCities(): Response<ShortVideoCitiesResponse>?
        suspend fun getShortVideos(body: ShortVideosReq): Response<ShortVideosResponse>?
    }
}
