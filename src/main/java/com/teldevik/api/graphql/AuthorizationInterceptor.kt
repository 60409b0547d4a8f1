package com.teldevik.api.graphql

import android.content.Context
import com.teldevik.data.preference.AppPreference
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the signed-in user's access token with every GraphQL request. The token is read per
 * request, because the client outlives logins and logouts; with no token the request goes as is.
 */
class AuthorizationInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = AppPreference.getInstance(context).getToken()
        val request = if (token.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        }
        return chain.proceed(request)
    }
}
