/*
 * Retrofit endpoints for account work: profile fetch, token refresh, login and registration over
 * several identity methods, email and phone checks, password recovery and account deletion. Paths
 * are relative, so they resolve against the base URL of the Retrofit instance that creates this
 * service. Every method returns a Response, so HTTP errors arrive as unsuccessful responses rather
 * than exceptions.
 */
package com.teldevik.api.rest

import com.teldevik.data.domain.request.auth.LoginFbReq
import com.teldevik.data.domain.request.auth.delete.DeleteAccountRequest
import com.teldevik.data.domain.request.auth.v2.CheckEmailRequest
import com.teldevik.data.domain.request.auth.v2.CheckPhoneRequest
import com.teldevik.data.domain.request.auth.v2.ForgetPasswordRequest
import com.teldevik.data.domain.request.auth.v2.LoginByEmailRequest
import com.teldevik.data.domain.request.auth.v2.LoginByGoogleRequest
import com.teldevik.data.domain.request.auth.v2.LoginByPhoneRequest
import com.teldevik.data.domain.request.auth.v2.RegisterRequest
import com.teldevik.data.domain.request.auth.v2.ResetPasswordRequest
import com.teldevik.data.domain.response.auth.delete.DeleteAccountResponse
import com.teldevik.data.domain.response.auth.v2.CheckEmailResponse
import com.teldevik.data.domain.response.auth.v2.CheckPhoneResponse
import com.teldevik.data.domain.response.auth.v2.LoginResponse
import com.teldevik.data.domain.response.auth.v2.RegisterResponse
import com.teldevik.data.domain.response.profile.ProfileResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthApiService {

    @GET("profile")
    suspend fun getProfile(): Response<ProfileResponse>

    /**
     * Sends no body or parameters; nothing in this interface supplies the current token.
     */
    @POST("refresh-token")
    suspend fun refreshToken(
    ): Response<LoginResponse>

    /**
     * The four login routes differ only in path and request type and all reply with LoginResponse.
     */
    @POST("login")
    suspend fun loginByEmail(
        @Body body: LoginByEmailRequest
    ): Response<LoginResponse>

    @POST("login-by-facebook")
    suspend fun loginByFacebook(
        @Body body: LoginFbReq
    ): Response<LoginResponse>

    @POST("login-by-google")
    suspend fun loginByGoogle(
        @Body body: LoginByGoogleRequest
    ): Response<LoginResponse>

    @POST("login-by-phonenumber")
    suspend fun loginByPhone(
        @Body body: LoginByPhoneRequest
    ): Response<LoginResponse>

    @POST("check-email")
    suspend fun checkEmail(
        @Body body: CheckEmailRequest
    ): Response<CheckEmailResponse>

    @POST("check-phonenumber")
    suspend fun checkPhoneNumber(
        @Body body: CheckPhoneRequest
    ): Response<CheckPhoneResponse>

    /**
     * Both password routes reply with LoginResponse, the same type the login calls use.
     */
    @POST("forget-password")
    suspend fun forgetPassword(
        @Body body: ForgetPasswordRequest
    ): Response<LoginResponse>

    @POST("reset-password-by-phonenumber")
    suspend fun resetPasswordByPhone(
        @Body body: ResetPasswordRequest
    ): Response<LoginResponse>

    /**
     * All four register routes take the same RegisterRequest body; only the path tells the server
     * which sign-up method is meant.
     */
    @POST("register")
    suspend fun register(
        @Body body: RegisterRequest
    ): Response<RegisterResponse>

    @POST("register-by-facebook")
    suspend fun registerByFacebook(
        @Body body: RegisterRequest
    ): Response<RegisterResponse>

    @POST("register-by-google")
    suspend fun registerByGoogle(
        @Body body: RegisterRequest
    ): Response<RegisterResponse>

    @POST("register-by-phonenumber")
    suspend fun registerByPhone(
        @Body body: RegisterRequest
    ): Response<RegisterResponse>

    /**
     * Deletion is a POST with a body, not an HTTP DELETE.
     */
    @POST("delete-account")
    suspend fun deleteAccount(
        @Body body: DeleteAccountRequest
    ): Response<DeleteAccountResponse>
}
