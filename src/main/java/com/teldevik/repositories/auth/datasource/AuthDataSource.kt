/*
 * Declares the authentication operations the repositories can call, all as suspend functions:
 * password, Facebook and Google login, email and phone checks, registration, profile fetching,
 * password reset, token refresh and account deletion. All but getTokenInfo and getProfile return a
 * Retrofit Response, so callers can read the HTTP status and error body as well as the parsed
 * model. Those two return only the model, which may be null. The older calls take the original
 * request models. The later calls mostly take the v2 request types and share LoginResponse or
 * RegisterResponse as their results.
 */
package com.teldevik.repositories.auth.datasource

import com.teldevik.data.domain.request.auth.ForgotPasswordReq
import com.teldevik.data.domain.request.auth.LoginFbReq
import com.teldevik.data.domain.request.auth.LoginReq
import com.teldevik.data.domain.request.auth.SignUpReq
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
import com.teldevik.data.domain.response.auth.login.LoginResp
import com.teldevik.data.domain.response.auth.password.ForgotPasswordResp
import com.teldevik.data.domain.response.auth.profile.ProfileResp
import com.teldevik.data.domain.response.auth.signup.SignUpResp
import com.teldevik.data.domain.response.auth.token.TokenInfoResp
import com.teldevik.data.domain.response.auth.v2.CheckEmailResponse
import com.teldevik.data.domain.response.auth.v2.CheckPhoneResponse
import com.teldevik.data.domain.response.auth.v2.LoginResponse
import com.teldevik.data.domain.response.auth.v2.RegisterResponse
import com.teldevik.data.domain.response.profile.ProfileResponse

import retrofit2.Response

interface AuthDataSource {

    suspend fun login(loginReq: LoginReq): Response<LoginResp>

    suspend fun loginFacebook(loginFbReq: LoginFbReq): Response<LoginResp>

    /**
     * Takes the token as a plain string, not a request model, and gives no HTTP status back.
     */
    suspend fun getTokenInfo(token: String): TokenInfoResp?

    suspend fun getProfile(tokenAccess: String): ProfileResp?

    suspend fun resetPassword(body: ForgotPasswordReq): Response<ForgotPasswordResp?>

    suspend fun doSignUp(body: SignUpReq) : Response<SignUpResp>

    suspend fun checkEmail(body: CheckEmailRequest): Response<CheckEmailResponse>

    suspend fun checkPhoneNumber(body: CheckPhoneRequest): Response<CheckPhoneResponse>

    suspend fun loginByEmail(body: LoginByEmailRequest): Response<LoginResponse>

    /**
     * registerByEmail, registerByPhone, registerByFacebook and registerByGoogle all take the same
     * RegisterRequest. The method chosen, not the body type, picks the registration route.
     */
    suspend fun registerByEmail(body: RegisterRequest): Response<RegisterResponse>

    suspend fun registerByPhone(body: RegisterRequest): Response<RegisterResponse>

    suspend fun loginByPhone(body: LoginByPhoneRequest): Response<LoginResponse>

    /**
     * Takes the same LoginFbReq as loginFacebook but answers with the v2 LoginResponse instead of
     * LoginResp.
     */
    suspend fun loginByFacebook(body: LoginFbReq): Response<LoginResponse>

    /**
     * Takes no argument, unlike getProfile, which needs an access token passed in.
     */
    suspend fun getProfileV2(): Response<ProfileResponse>

    suspend fun registerByFacebook(body: RegisterRequest): Response<RegisterResponse>

    /**
     * forgetPassword and resetPasswordByPhone both answer with LoginResponse, the same type as the
     * v2 login calls.
     */
    suspend fun forgetPassword(body: ForgetPasswordRequest): Response<LoginResponse>

    suspend fun resetPasswordByPhone(body: ResetPasswordRequest): Response<LoginResponse>

    /**
     * Takes no argument, so nothing in this interface supplies the token being refreshed.
     */
    suspend fun refreshToken(): Response<LoginResponse>
    suspend fun loginByGoogle(body: LoginByGoogleRequest): Response<LoginResponse>
    suspend fun registerByGoogle(body: RegisterRequest): Response<RegisterResponse>
    suspend fun deleteAccount(body: DeleteAccountRequest): Response<DeleteAccountResponse>
}
