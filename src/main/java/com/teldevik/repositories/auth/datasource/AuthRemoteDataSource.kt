/*
 * Implements AuthDataSource by forwarding each call straight to one of the Retrofit services held
 * by Api, with no caching, mapping or error handling of its own. login, loginFacebook and
 * getTokenInfo go to Api.service. getProfile, resetPassword and doSignUp go to Api.legacyService.
 * refreshToken alone goes to Api.authRefreshTokenService, and every other call goes to
 * Api.authService. Whatever the service produces reaches the caller unchanged, including an
 * unsuccessful Response or a thrown exception.
 */
package com.teldevik.repositories.auth.datasource

import com.teldevik.api.rest.Api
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

class AuthRemoteDataSource: AuthDataSource {

    /**
     * Unpacks the request into three separate values, grant type, username and password, instead
     * of sending the model itself.
     */
    override suspend fun login(loginReq: LoginReq): Response<LoginResp> = Api.service.doLogin(
        loginReq.grantType, loginReq.username, loginReq.password
    )

    /**
     * Sends only the Facebook access token taken from the request.
     */
    override suspend fun loginFacebook(loginFbReq: LoginFbReq): Response<LoginResp> = Api.service.doLoginFacebook(loginFbReq.facebookAccessToken)

    override suspend fun getTokenInfo(token: String): TokenInfoResp? = Api.service.getTokenInfo(token)

    /**
     * Uses legacyService, unlike getTokenInfo and the login calls above, which use service.
     */
    override suspend fun getProfile(tokenAccess: String): ProfileResp? = Api.legacyService.getProfile(tokenAccess)

    override suspend fun resetPassword(body: ForgotPasswordReq): Response<ForgotPasswordResp?> = Api.legacyService.resetPassword(body)

    override suspend fun doSignUp(body: SignUpReq): Response<SignUpResp> = Api.legacyService.doSignUp(body)

    override suspend fun checkEmail(body: CheckEmailRequest): Response<CheckEmailResponse> = Api.authService.checkEmail(body)

    override suspend fun checkPhoneNumber(body: CheckPhoneRequest): Response<CheckPhoneResponse> = Api.authService.checkPhoneNumber(body)

    override suspend fun loginByEmail(body: LoginByEmailRequest): Response<LoginResponse> = Api.authService.loginByEmail(body)

    /**
     * registerByEmail maps to the service method named register, while the other register variants
     * keep matching names.
     */
    override suspend fun registerByEmail(body: RegisterRequest): Response<RegisterResponse> = Api.authService.register(body)

    override suspend fun registerByPhone(body: RegisterRequest): Response<RegisterResponse> = Api.authService.registerByPhone(body)

    override suspend fun loginByPhone(body: LoginByPhoneRequest): Response<LoginResponse> = Api.authService.loginByPhone(body)

    /**
     * Sends the whole LoginFbReq to authService, while loginFacebook above sends just its access
     * token to service.
     */
    override suspend fun loginByFacebook(body: LoginFbReq): Response<LoginResponse> = Api.authService.loginByFacebook(body)

    /**
     * Calls authService.getProfile with no token argument, unlike getProfile above, which passes
     * one to legacyService.
     */
    override suspend fun getProfileV2(): Response<ProfileResponse> = Api.authService.getProfile()

    override suspend fun registerByFacebook(body: RegisterRequest): Response<RegisterResponse> = Api.authService.registerByFacebook(body)

    override suspend fun forgetPassword(body: ForgetPasswordRequest): Response<LoginResponse> = Api.authService.forgetPassword(body)

    override suspend fun resetPasswordByPhone(body: ResetPasswordRequest): Response<LoginResponse> = Api.authService.resetPasswordByPhone(body)

    /**
     * The only call routed to authRefreshTokenService, and it passes no argument.
     */
    override suspend fun refreshToken(): Response<LoginResponse> = Api.authRefreshTokenService.refreshToken()

    override suspend fun loginByGoogle(body: LoginByGoogleRequest): Response<LoginResponse> = Api.authService.loginByGoogle(body)

    override suspend fun registerByGoogle(body: RegisterRequest): Response<RegisterResponse> = Api.authService.registerByGoogle(body)

    override suspend fun deleteAccount(body: DeleteAccountRequest): Response<DeleteAccountResponse> = Api.authService.deleteAccount(body)
}
