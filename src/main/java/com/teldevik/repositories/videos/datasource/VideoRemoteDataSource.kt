/*
 * Fulfils the remote video contract by forwarding each call to the shared public API service.
 * Every request also carries the basic-auth value that PublicApi provides.
 */
package com.teldevik.repositories.videos.datasource

import com.teldevik.api.rest.public_.PublicApi
import com.teldevik.data.domain.request.videos.ShortVideoCityReq
import com.teldevik.data.domain.request.videos.ShortVideosReq
import com.teldevik.data.domain.response.videos.ShortVideoCitiesResponse
import com.teldevik.data.domain.response.videos.ShortVideosResponse
import retrofit2.Response

class VideoRemoteDataSource : VideoDataSource.Remote {
    override suspend fun getShortVideos(body: ShortVideosReq): Response<ShortVideosResponse>? {
        return PublicApi.publicApiService.getShortVideos(body, PublicApi.getPublicApiBasicAuth())
    }

    override suspend fun getShortVideoCities(): Response<ShortVideoCitiesResponse>? {
        // The city request is built here with a fixed argument, so callers cannot choose its
        // value.
        return PublicApi.publicApiService.getShortVideoCities(ShortVideoCityReq(99), PublicApi.getPublicApiBasicAuth())
    }
}
