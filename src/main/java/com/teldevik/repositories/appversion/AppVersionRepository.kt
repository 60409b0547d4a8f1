/*
 * Holds one shared repository that forwards version requests to a data source set through init.
 * init must run first; until then getVersion returns null without querying anything.
 */
package com.teldevik.repositories.appversion

import com.teldevik.data.domain.response.GetVersionResp

import java.util.concurrent.BlockingQueue

class AppVersionRepository {

    private var dataSource: AppVersionDataSource? = null

    fun init(remoteDataSource: AppVersionRemoteDataSource) {
        this.dataSource = remoteDataSource
    }

    suspend fun getVersion(): BlockingQueue<GetVersionResp>? = dataSource?.getVersion()

    //singleton pattern only one instance of this repo at a time
    companion object {
        // Renames the getter so that on the JVM it does not clash with the explicit getInstance
        // below.
        @get:JvmName("instance")
        val instance: AppVersionRepository by lazy { AppVersionRepository() }
        fun getInstance() = instance
    }
}
