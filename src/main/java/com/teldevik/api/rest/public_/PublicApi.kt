/*
 * Provides the Retrofit client and service proxy for the public API. Both are created lazily on
 * first access, and the OkHttp builder, with its 300-second timeouts and the shared logging
 * interceptor, is built at that point. Unlike ConsumerToolsApi, it uses default Gson, so null
 * request fields are left out of the JSON.
 */
package com.teldevik.api.rest.public_

import com.teldevik.BuildConfig
import com.teldevik.api.rest.Api
import java.util.concurrent.TimeUnit
import okhttp3.Credentials
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object PublicApi {
    /**
     * This holds a builder. Any change to it must happen before the Retrofit instance is first
     * read, because it is built then.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(300, TimeUnit.SECONDS)
        .readTimeout(300, TimeUnit.SECONDS)
        .writeTimeout(300, TimeUnit.SECONDS)
        .addInterceptor(Api.httpLoggingInterceptor)
        .apply {
            addInterceptor { chain ->
                val request =
                    chain.request().newBuilder()
                        .build()
                chain.proceed(request)
            }
        }

    val publicApiService: PublicApiService by lazy {
        publicApiClientCollection.create(PublicApiService::class.java)
    }

    @JvmStatic
    val publicApiClientCollection: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BuildConfig.PUBLIC_API_URL)
            .client(okHttpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun getPublicApiBasicAuth(): String {
        // Returns a Basic Authorization value, the Base64 of username:password, for callers to
        // pass into PublicApiService methods.
        return Credentials.basic("YOUR_API_USERNAME", "YOUR_API_PASSWORD")
    }
}
