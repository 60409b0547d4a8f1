/*
 * Builds the content-service Retrofit client lazily on first use. It uses the same long timeouts
 * and shared logging interceptor as Api's services, but adds no auth interceptor, and Gson
 * converts the bodies.
 */
package com.teldevik.api.rest.cms

import com.teldevik.BuildConfig
import com.teldevik.api.rest.Api

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Client of the content service (bank list); the caller passes the credential on each call.
 */
object CmsApi {

    private val service: CmsApiService by lazy {
        Retrofit.Builder()
            .baseUrl(BuildConfig.CMS_URL)
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(300, TimeUnit.SECONDS)
                    .readTimeout(300, TimeUnit.SECONDS)
                    .writeTimeout(300, TimeUnit.SECONDS)
                    .addInterceptor(Api.httpLoggingInterceptor)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CmsApiService::class.java)
    }

    /**
     * Every call returns the same lazily built instance.
     */
    fun getCmsApiService(): CmsApiService = service
}
