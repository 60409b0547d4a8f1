/*
 * Declares the contract for fetching the app version, handed back through a blocking queue.
 */
package com.teldevik.repositories.appversion

import com.teldevik.data.domain.response.GetVersionResp

import java.util.concurrent.BlockingQueue

interface AppVersionDataSource {
    suspend fun getVersion(): BlockingQueue<GetVersionResp>
}
