/*
 * Wraps the remote short-video calls so that callers get a response object instead of an HTTP
 * result or an exception. Each method asks the injected data source and returns the parsed body on
 * success. On HTTP 401 it returns the decoded error body, and on any other failure or thrown
 * exception it returns an empty default object. One lazily created instance is shared through the
 * companion object, and init must supply the data source first.
 */
package com.teldevik.repositories.videos

import com.google.gson.Gson
import com.teldevik.data.domain.request.videos.ShortVideosReq
import com.teldevik.data.domain.response.videos.ShortVideoCitiesResponse
import com.teldevik.data.domain.response.videos.ShortVideosResponse
import com.teldevik.repositories.videos.datasource.VideoRemoteDataSource

class VideoDataRepository {

    /**
     * Stays null until init runs; while null, each call returns the empty default, because a null
     * status code never equals 401.
     */
    private var remoteDataSource: VideoRemoteDataSource? = null

    fun init(remoteDataSource: VideoRemoteDataSource) {
        this.remoteDataSource = remoteDataSource
    }

    suspend fun getShortVideoCities(): ShortVideoCitiesResponse? {
        return try {
            val response = remoteDataSource?.getShortVideoCities()
            if (response?.isSuccessful == true) {
                response.body()
            } else {
                if (response?.code() == 401) {
                    // A 401 error body is decoded into the same response type, so the caller gets
                    // the server's payload rather than an empty object.
                    val gson = Gson().fromJson(response.errorBody()?.string(), ShortVideoCitiesResponse::class.java)
                    gson
                } else {
                    ShortVideoCitiesResponse()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ShortVideoCitiesResponse()
        }
    }

    suspend fun getShortVideos(request: ShortVideosReq): ShortVideosResponse? {
        return try {
            val response = remoteDataSource?.getShortVideos(request)
            if (response?.isSuccessful == true) {
                response.body()
            } else {
                if (response?.code() == 401) {
                    val gson = Gson().fromJson(response.errorBody()?.string(), ShortVideosResponse::class.java)
                    gson
                } else {
                    ShortVideosResponse()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ShortVideosResponse()
        }
    }

    companion object {
        /**
         * Renaming the getter to instance() stops it from clashing on the JVM with the explicit
         * getInstance() below.
         */
        @get:JvmName("instance")
        val instance: VideoDataRepository by lazy { VideoDataRepository() }
        fun getInstance() = instance
    }
}
