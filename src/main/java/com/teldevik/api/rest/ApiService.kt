/*
 * Retrofit endpoints for OAuth-style login: form-encoded password and Facebook-token logins, plus
 * a token-info lookup that sends the token in a header.
 */
package com.teldevik.api.rest

import com.teldevik.data.domain.response.auth.login.LoginResp
import com.teldevik.data.domain.response.auth.token.TokenInfoResp

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiService {

    @POST("consumersiteauth/login/oauth/token")
    @FormUrlEncoded
    suspend fun doLogin(
        @Field("grant_type") grantType: String?,
        @Field("username") username: String?,
        @Field("password") password: String?
    ): Response<LoginResp>

    /**
     * Returns the body directly, so a non-2xx reply throws instead of giving a Response to
     * inspect.
     */
    @GET("consumersiteauth/oauth/v1/token/info")
    suspend fun getTokenInfo(
        @Header("token") token: String
    ): TokenInfoResp

    @POST("consumersiteauth/oauth/v1/login/facebook")
    @FormUrlEncoded
    suspend fun doLoginFacebook(
        @Field("accessToken") accessToken: String?
    ): Response<LoginResp>
}
