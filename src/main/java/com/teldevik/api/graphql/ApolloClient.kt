/*
 * Builds one Apollo GraphQL client on the first request and returns that same instance afterwards.
 * The shared logging interceptor starts at NONE and is raised to BODY just before the client is
 * built when the app is debuggable. The client's OkHttp stack adds AuthorizationInterceptor and
 * then the logger, with five-minute connect, read and write timeouts.
 */
package com.teldevik.api.graphql

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import com.teldevik.BuildConfig

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object ApolloClient {
    private var instance: com.apollographql.apollo.ApolloClient? = null

    private val httpLoggingInterceptor: HttpLoggingInterceptor by lazy {
        HttpLoggingInterceptor {
            Log.d("Http", it)
        }.apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(300, TimeUnit.SECONDS)
        .readTimeout(300, TimeUnit.SECONDS)
        .writeTimeout(300, TimeUnit.SECONDS)
        .addInterceptor(httpLoggingInterceptor)

    fun apolloClient(context: Context): com.apollographql.apollo.ApolloClient {
        // Only the first call's context counts, both for the debuggable flag and for
        // AuthorizationInterceptor; contexts passed later are ignored.
        return if (instance != null) {
            instance!!
        } else {
            val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            httpLoggingInterceptor.level = if (debuggable) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
            // Interceptors run in the order added, so the logger sees the request as
            // AuthorizationInterceptor passes it on.
            instance = com.apollographql.apollo.ApolloClient.builder()
                .serverUrl(BuildConfig.GRAPHQL_URL)
                .okHttpClient(
                    OkHttpClient.Builder()
                        .connectTimeout(300, TimeUnit.SECONDS)
                        .readTimeout(300, TimeUnit.SECONDS)
                        .writeTimeout(300, TimeUnit.SECONDS)
                        .addInterceptor(AuthorizationInterceptor(context))
                        .addInterceptor(httpLoggingInterceptor)
                        .build()
                )
                .build()
            instance!!
        }
    }
}
