package com.teldevik.api.rest

import android.util.Log

import com.teldevik.BuildConfig
import com.teldevik.data.preference.AppPreference
import com.teldevik.repositories.profile.ProfileRepositories

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit service per backend, each on its base URL from BuildConfig. The v2 auth services
 * send the stored session as a bearer token: the access token, or the refresh token for the
 * refresh call.
 */
object Api {

    val httpLoggingInterceptor: HttpLoggingInterceptor by lazy {
        HttpLoggingInterceptor {
            Log.d("Http", it)
        }.apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
    }

    val service: ApiService by lazy { retrofit(BuildConfig.API_URL).create(ApiService::class.java) }

    val legacyService: LegacyApiService by lazy { retrofit(BuildConfig.LEGACY_API_URL).create(LegacyApiService::class.java) }

    val authService: AuthApiService by lazy {
        retrofit(BuildConfig.AUTH_API_URL, bearer { it.getToken() }).create(AuthApiService::class.java)
    }

    val authRefreshTokenService: AuthApiService by lazy {
        retrofit(BuildConfig.AUTH_REFRESH_TOKEN_API_URL, bearer { it.getRefreshToken() }).create(AuthApiService::class.java)
    }

    val zapierService: ZaphierTrackerService by lazy { retrofit(BuildConfig.ZAPIER_URL).create(ZaphierTrackerService::class.java) }

    /**
     * Adds "Authorization: Bearer <token>" when a token is stored in the preferences of the
     * context the app registered at start; without one the request goes out as it is.
     */
    private fun bearer(token: (AppPreference) -> String?) = Interceptor { chain ->
        val value = ProfileRepositories.instance.context?.let { token(AppPreference(it)) }
        val request = if (value.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header("Authorization", "Bearer $value").build()
        }
        chain.proceed(request)
    }

    private fun retrofit(baseUrl: String, auth: Interceptor? = null): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .apply { auth?.let { addInterceptor(it) } }
            .addInterceptor(httpLoggingInterceptor)
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
