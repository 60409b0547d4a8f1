/*
 * Wraps an auth data source in one shared instance and turns each call's HTTP response into a
 * response object for callers. init must run before anything else: until the data source is set,
 * the methods send no request. Most methods return the parsed body on a 2xx status, and otherwise
 * parse the error body with Gson into the same response type. doLogin, doLoginFacebook,
 * resetPassword and doSignUp instead build a failure object from the HTTP status message, except
 * that the two login methods parse a 401 error body.
 */
package com.teldevik.repositories.auth

import android.util.Log

import com.google.gson.Gson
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
import com.teldevik.repositories.auth.datasource.AuthDataSource
import com.teldevik.repositories.auth.datasource.AuthRemoteDataSource

class AuthRepository {

    companion object {
        /**
         * The lazy delegate is synchronized by default, so concurrent first calls still build only
         * one AuthRepository.
         */
        private val holder: AuthRepository by lazy { AuthRepository() }
        fun getInstance(): AuthRepository { return holder }
        /**
         * getInstance() and instance return the same holder. The JvmName makes the getter appear
         * to Java callers as instance() rather than getInstance(), so it does not clash with the
         * explicit method.
         */
        @get:JvmName("instance")
        val instance get() = holder
    }

    /**
     * Null until init runs, and a later init replaces it. While it is null, each ?. call below
     * stops the request before it is sent.
     */
    private var authRemoteDataSource: AuthDataSource? = null

    fun init(authRemoteDataSource: AuthRemoteDataSource) {
        this.authRemoteDataSource = authRemoteDataSource
    }

    /**
     * A 2xx status returns the body, which can be null if the server sent none. A 401 reads the
     * error body as a LoginResp, so the server's own failure message reaches the caller. Any other
     * status gives status = false with the HTTP message. With no data source, response is null and
     * the else branch still returns a LoginResp whose message is null.
     */
    suspend fun doLogin(body: LoginReq): LoginResp? {
        val response = authRemoteDataSource?.login(body)
        return when {
            response != null && response.isSuccessful -> response.body()
            response != null && response.code() == 401 -> {
                val errBody = response.errorBody()?.string()
                Gson().fromJson(errBody, LoginResp::class.java)
            }
            else -> LoginResp(status = false, message = response?.message())
        }
    }

    /**
     * Same three-way outcome as doLogin, for the Facebook login call.
     */
    suspend fun doLoginFacebook(body: LoginFbReq): LoginResp? {
        val response = authRemoteDataSource?.loginFacebook(body)
        return when {
            response != null && response.isSuccessful -> response.body()
            response != null && response.code() == 401 -> {
                val errBody = response.errorBody()?.string()
                Gson().fromJson(errBody, LoginResp::class.java)
            }
            else -> LoginResp(status = false, message = response?.message())
        }
    }

    /**
     * Passes straight through and yields null when init has not run. getProfile below does the
     * same.
     */
    suspend fun getTokenInfo(token: String): TokenInfoResp? = authRemoteDataSource?.getTokenInfo(token)

    suspend fun getProfile(tokenAccess: String): ProfileResp? = authRemoteDataSource?.getProfile(tokenAccess)

    /**
     * Every non-2xx status, including a missing data source, gives a ForgotPasswordResp built from
     * the HTTP message. The error body is never read.
     */
    suspend fun resetPassword(body: ForgotPasswordReq): ForgotPasswordResp? {
        val response = authRemoteDataSource?.resetPassword(body)
        return if (response != null && response.isSuccessful) response.body()
        else ForgotPasswordResp(null, response?.message())
    }

    /**
     * Same handling as resetPassword: the server's error body is ignored and only the status
     * message is kept.
     */
    suspend fun doSignUp(body: SignUpReq): SignUpResp? {
        val response = authRemoteDataSource?.doSignUp(body)
        return if (response != null && response.isSuccessful) response.body()
        else SignUpResp(null, response?.message())
    }

    suspend fun checkEmail(body: CheckEmailRequest): CheckEmailResponse? {
        // run only executes on a non-null response, so a missing data source makes the whole
        // expression null. Any non-2xx status, not just 401, is parsed as CheckEmailResponse.
        val response =  authRemoteDataSource?.checkEmail(body)
            ?.run {
                if (isSuccessful) body()
                else Gson().fromJson(errorBody()?.string(), CheckEmailResponse::class.java)
            }

        return response
    }

    suspend fun checkPhoneNumber(body: CheckPhoneRequest): CheckPhoneResponse? {
        val response = authRemoteDataSource?.checkPhoneNumber(body)
        // Unlike checkEmail, a null response also reaches the else branch, where errorBody is then
        // null.
        return if (response != null && response.isSuccessful) {
            response.body()
        } else {
            // ResponseBody.string() consumes the stream, so it is read once into a local and then
            // used for both the log and the parsing.
            val errorBody = response?.errorBody()?.string()
            Log.d("error body", "error$errorBody")
            Log.d("error body", "res$response")
            // The parsed error body uses the success type, so callers read errors through the same
            // CheckPhoneResponse fields.
            Gson().fromJson(
                errorBody,
                CheckPhoneResponse::class.java
            )
        }
    }

    /**
     * From here on every method follows the checkEmail pattern: null without a data source, body()
     * on 2xx, otherwise the error body parsed into the declared return type.
     */
    suspend fun loginByEmail(body: LoginByEmailRequest): LoginResponse? {
        return authRemoteDataSource?.loginByEmail(body)
            ?.run {
                if (isSuccessful) body()
                else Gson().fromJson(errorBody()?.string(), LoginResponse::class.java)
            }
    }

    suspend fun loginByPhone(body: LoginByPhoneRequest): LoginResponse? {
        return authRemoteDataSource?.loginByPhone(body)
            ?.run {
                if (isSuccessful) body()
                else Gson().fromJson(errorBody()?.string(), LoginResponse::class.java)
            }
    }

    suspend fun registerByEmail(body: RegisterRequest): RegisterResponse? {
        return authRemoteDataSource?.registerByEmail(body)
            ?.run {
                if (isSuccessful) body()
                else Gson().fromJson(errorBody()?.string(), RegisterResponse::class.java)
            }
    }

    suspend fun registerByPhone(body: RegisterRequest): RegisterResponse? {
        return authRemoteDataSource?.registerByPhone(body)
            ?.run {
                if (isSuccessful) body()
                else Gson().fromJson(errorBody()?.string(), RegisterResponse::class.java)
            }
    }

    /**
     * This no-argument overload calls the V2 profile endpoint and returns ProfileResponse, while
     * getProfile(tokenAccess) returns the older ProfileResp.
     */
    suspend fun getProfile(): ProfileResponse? {
        return authRemoteDataSource?.getProfileV2()
            ?.run {
                if (isSuccessful) body()
                else Gson().fromJson(errorBody()?.string(), ProfileResponse::class.java)
            }
    }

    suspend fun loginByFacebook(body: LoginFbReq): LoginResponse? {
        return authRemoteDataSource?.loginByFacebook(body)
            ?.run {
                if (isSuccessful) body()
                else Gson().fromJson(errorBody()?.string(), LoginResponse::class.java)
            }
    }

    suspend fun registerByFacebook(body: RegisterRequest): RegisterResponse? =
        authRemoteDataSource?.registerByFacebook(body)?.run {
            if (isSuccessful) body()
            else Gson().fromJson(errorBody()?.string(), RegisterResponse::class.java)
        }

    /**
     * Both success and error are decoded as LoginResponse, the same type as the login calls.
     */
    suspend fun forgetPassword(body: ForgetPasswordRequest): LoginResponse? =
        authRemoteDataSource?.forgetPassword(body)?.run {
            if (isSuccessful) body()
            else Gson().fromJson(errorBody()?.string(), LoginResponse::class.java)
        }

    suspend fun resetPasswordByPhone(body: ResetPasswordRequest): LoginResponse? =
        authRemoteDataSource?.resetPasswordByPhone(body)?.run {
            if (isSuccessful) body()
            else Gson().fromJson(errorBody()?.string(), LoginResponse::class.java)
        }

    /**
     * Takes no arguments, so whatever the request needs comes from the data source itself.
     */
    suspend fun refreshToken(): LoginResponse? = authRemoteDataSource?.refreshToken()?.run {
        if (isSuccessful) body()
        else Gson().fromJson(errorBody()?.string(), LoginResponse::class.java)
    }

    suspend fun loginByGoogle(body: LoginByGoogleRequest): LoginResponse? =
        authRemoteDataSource?.loginByGoogle(body)?.run {
            if (isSuccessful) body()
            else Gson().fromJson(errorBody()?.string(), LoginResponse::class.java)
        }

    suspend fun registerByGoogle(body: RegisterRequest): RegisterResponse? =
        authRemoteDataSource?.registerByGoogle(body)?.run {
            if (isSuccessful) body()
            else Gson().fromJson(errorBody()?.string(), RegisterResponse::class.java)
        }

    suspend fun deleteAccount(reason: String): DeleteAccountResponse? {
        // Only the reason string is wrapped into a DeleteAccountRequest. Error bodies are parsed
        // as DeleteAccountResponse.
        val response = authRemoteDataSource?.deleteAccount(DeleteAccountRequest(reason))?.run {
            if (isSuccessful) {
                body()
            } else Gson().fromJson(errorBody()?.string(), DeleteAccountResponse::class.java)
        }
        return response
    }
}
