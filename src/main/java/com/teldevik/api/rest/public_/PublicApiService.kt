/*
 * Lists the public short-video endpoints. Each is a POST with a JSON body and a caller-supplied
 * Authorization header, and each returns the raw Response.
 */
package com.teldevik.api.rest.public_

import com.teldevik.data.domain.request.videos.ShortVideoCityReq
import com.teldevik.data.domain.request.videos.ShortVideosReq
import com.teldevik.data.domain.response.videos.ShortVideoCitiesResponse
import com.teldevik.data.domain.response.videos.ShortVideosResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PublicApiService {
    /**
     * With no leading slash, this path is added to the end of the base URL's path. An HTTP error
     * status does not throw, so callers check isSuccessful.
     */
    @POST("short-video/cities")
    suspend fun getShortVideoCities(
        @Body body: ShortVideoCityReq,
        @Header("Authorization") credential: String,
    ): Response<ShortVideoCitiesResponse>

    @POST("short-video")
    suspend fun getShortVideos(
        @Body body: ShortVideosReq,
        @Header("Authorization") credential: String,
    ): Response<ShortVideosResponse>
}
