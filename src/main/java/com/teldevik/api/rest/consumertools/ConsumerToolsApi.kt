/*
 * Provides the Retrofit client and service proxy for the consumer-tools endpoints. Both are lazy:
 * the first read of consumerToolsApiService creates the Retrofit instance, and that is when the
 * shared OkHttp builder is built. Callers get the Basic credential separately and pass it into
 * each call.
 */
package com.teldevik.api.rest.consumertools

import com.google.gson.GsonBuilder
import com.teldevik.BuildConfig
import com.teldevik.api.rest.Api
import java.util.concurrent.TimeUnit
import okhttp3.Credentials
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ConsumerToolsApi {
    /**
     * This holds a builder, not a client. It is built only once, inside the lazy Retrofit
     * initializer.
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

    val consumerToolsApiService: ConsumerToolsApiService by lazy {
        consumerToolsApiClientCollection.create(ConsumerToolsApiService::class.java)
    }

    @JvmStatic
    val consumerToolsApiClientCollection: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BuildConfig.CONSUMER_TOOLS_URL)
            .client(okHttpClient.build())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
            .build()
    }

    fun getConsumerToolsApiBasicAuth(): String {
        // Credentials.basic returns "Basic " followed by the Base64 of username:password, ready
        // for the Authorization header.
        return Credentials.basic("YOUR_API_USERNAME", "YOUR_API_PASSWORD")
    }
}
