/*
 * Older Retrofit endpoints for profile lookup, consumer sign-up and forgotten-password requests.
 */
package com.teldevik.api.rest

import com.teldevik.data.domain.request.auth.ForgotPasswordReq
import com.teldevik.data.domain.request.auth.SignUpReq
import com.teldevik.data.domain.response.auth.password.ForgotPasswordResp
import com.teldevik.data.domain.response.auth.profile.ProfileResp
import com.teldevik.data.domain.response.auth.signup.SignUpResp

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LegacyApiService {

    /**
     * The token goes in the query string, and the body is returned directly, so a non-2xx reply
     * throws.
     */
    @GET("oauth/v1/profiles")
    suspend fun getProfile(
        @Query("token") tokenAccess: String
    ): ProfileResp

    /**
     * The language parameter is fixed in the path and is sent with every sign-up.
     */
    @POST("oauth/v1/register/consumer?lang=id")
    suspend fun doSignUp(
        @Body body: SignUpReq
    ): Response<SignUpResp>

    @POST("oauth/v1/password/forgot")
    suspend fun resetPassword(
        @Body body: ForgotPasswordReq
    ): Response<ForgotPasswordResp?>
}
