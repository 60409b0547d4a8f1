/*
 * Drives a login/register screen: it checks whether an email or phone is registered, requests an
 * OTP, and logs in with Facebook or Google, reporting every result to the bound view. Network work
 * runs in coroutines launched on the presenter's own scope, with repository calls moved to
 * Dispatchers.IO, and each path brackets its work with showLoading and hideLoading. bindView must
 * come first, since every result goes through the nullable view, which onViewDestroyed clears, so
 * later results are dropped. Google login takes two steps: requestAccessToken trades a server auth
 * code for an access token over OkHttp, then passes it to loginByGoogle.
 */
package com.teldevik.modules.auth.v2.loginregister

import android.util.Log
import com.facebook.CallbackManager
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.teldevik.BuildConfig
import com.teldevik.base.BasePresenter
import com.teldevik.data.domain.models.GoogleAccount
import com.teldevik.data.domain.models.enums.UserType
import com.teldevik.data.domain.request.RequestOtpReq
import com.teldevik.data.domain.request.auth.LoginFbReq
import com.teldevik.data.domain.request.auth.v2.CheckEmailRequest
import com.teldevik.data.domain.request.auth.v2.CheckPhoneRequest
import com.teldevik.data.domain.request.auth.v2.LoginByGoogleRequest
import com.teldevik.data.domain.response.auth.v2.CheckPhoneResponse
import com.teldevik.data.domain.response.auth.v2.GoogleToken
import com.teldevik.data.domain.response.verify.RequestOtpResponse
import com.teldevik.data.mappers.RequestOtpMapper
import com.teldevik.repositories.auth.AuthRepository
import com.teldevik.repositories.verify.VerifyPhoneNumberRepository
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class LoginRegisterPresenter : BasePresenter(), LoginRegisterContract.Presenter {
    /**
     * Set by bindView and cleared by onViewDestroyed; every use goes through ?., so results
     * arriving with no bound view are silently ignored.
     */
    private var view: LoginRegisterContract.View? = null
    /**
     * Recreated on each bindView, so binding again replaces the earlier instance; it is public and
     * readable from outside the presenter.
     */
    var callbackManager: CallbackManager? = null
    private var mAccessToken: String? = null
    private var mTokenExpired: Long? = null

    override fun bindView(view: LoginRegisterContract.View) {
        this.view = view
        callbackManager = CallbackManager.Factory.create()
    }

    /**
     * Success needs status to be exactly true; a null response or false status shows the server
     * message, which toString turns into the text "null" when the message is null. Loading is
     * hidden on every branch, including exceptions.
     */
    override fun checkEmail(email: String) {
        view?.showLoading()
        launch {
            try {
                val checkEmailResponse =
                    withContext(Dispatchers.IO) {
                        AuthRepository.getInstance().checkEmail(CheckEmailRequest(email))
                    }
                if (checkEmailResponse?.status == true) {
                    handleCheckEmailResponse(checkEmailResponse.data)
                    view?.hideLoading()
                } else {
                    view?.showErrorMessage(checkEmailResponse?.message.toString())
                    view?.hideLoading()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                view?.showErrorMessage(e.localizedMessage.toString())
                view?.hideLoading()
            }
        }
    }

    /**
     * Null data counts as not registered: with data == null the when takes false and
     * handleEmailIsNotRegistered receives null.
     */
    private fun handleCheckEmailResponse(checkEmailResponse: CheckPhoneResponse.Data?) {
        when (checkEmailResponse != null && checkEmailResponse.isRegistered) {
            true -> view?.handleEmailIsRegistered(checkEmailResponse)
            false -> view?.handleEmailIsNotRegistered(checkEmailResponse)
        }
    }

    /**
     * Follows checkEmail, except that in the catch the error is shown only when the exception has
     * a message; hideLoading still runs either way.
     */
    override fun checkPhone(phone: String) {
        view?.showLoading()
        launch {
            try {
                val checkPhoneResponse =
                        withContext(Dispatchers.IO) {
                            AuthRepository.getInstance().checkPhoneNumber(CheckPhoneRequest(phone))
                        }
                if (checkPhoneResponse?.status == true) {
                    handleCheckPhoneResponse(checkPhoneResponse.data, phone)
                    view?.hideLoading()
                } else {
                    view?.showErrorMessage(checkPhoneResponse?.message.toString())
                    view?.hideLoading()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.localizedMessage?.toString()?.let { message ->
                    view?.showErrorMessage(message)
                }
                view?.hideLoading()
            }
        }
    }

    /**
     * Agents stop at handlePhoneRegisteredAsAgent, while other registered numbers go straight to
     * an OTP request built from the phone and the view's current request id. Null data or an
     * unregistered number reaches handlePhoneIsNotRegistered, possibly with null.
     */
    private fun handleCheckPhoneResponse(checkPhoneResponse: CheckPhoneResponse.Data?, phone: String) {
        when (checkPhoneResponse != null && checkPhoneResponse.isRegistered) {
            true -> {
                when (checkPhoneResponse?.userType == UserType.AGENT.code) {
                    true -> view?.handlePhoneRegisteredAsAgent()
                    false -> requestOtp(generateRequestOtpReq(null, phone, view?.getCurrentRequestId()))
                }
            }
            false -> view?.handlePhoneIsNotRegistered(checkPhoneResponse)
        }
    }

    /**
     * The remote request comes from RequestOtpMapper. A true status with non-null data reaches
     * handleSuccessRequestOtp, and any other status shows the message only if one is present, so a
     * true status with null data shows nothing. hideLoading runs after either branch.
     */
    override fun requestOtp(requestOtp: RequestOtpReq) {
        view?.showLoading()
        launch {
            val requestOtpResponse = VerifyPhoneNumberRepository.getInstance()
                    .requestOtp(RequestOtpMapper.toRemoteRequestOtp(requestOtp))?.take() as RequestOtpResponse?
            when (requestOtpResponse?.status == true) {
                true -> requestOtpResponse?.data?.let {
                    view?.handleSuccessRequestOtp(it)
                }
                false -> requestOtpResponse?.message?.let {
                    view?.showErrorMessage(it)
                }
            }
            view?.hideLoading()
        }
    }

    /**
     * The only call here passes null for countryCode, so the phone becomes the first field; e.g.
     * phone "0812" with request id r gives RequestOtpReq("0812", 1, r).
     */
    fun generateRequestOtpReq(countryCode: String?, phone: String, requestOtpId: String?) =
            RequestOtpReq(countryCode ?: ("" + phone), 1, requestOtpId)

    /**
     * Any status other than true, including a null response, is treated as an unregistered
     * Facebook account, and the original request is handed back to the view. On success the access
     * token is saved after handleLoginSucceed.
     */
    fun loginByFacebook(loginFbReq: LoginFbReq) {
        view?.showLoading()
        launch {
            try {
                val loginResponse = withContext(Dispatchers.IO) {
                    AuthRepository
                            .getInstance()
                            .loginByFacebook(loginFbReq)
                }
                when (loginResponse?.status == true) {
                    true -> {
                        view?.handleLoginSucceed(loginResponse?.data, "Facebook")
                        view?.saveFacebookLoginData(loginFbReq.facebookAccessToken)
                        view?.hideLoading()
                    }
                    false -> {
                        view?.handleFacebookNotRegistered(loginFbReq)
                        view?.hideLoading()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                view?.showErrorMessage(e.localizedMessage.toString())
                view?.hideLoading()
            }
        }
    }

    /**
     * Mirrors loginByFacebook: success reports "Google" as the provider and saves the whole
     * account, while any status other than true passes the account to handleGoogleNotRegistered.
     * requestAccessToken calls it once the account holds the exchanged token.
     */
    fun loginByGoogle(account: GoogleAccount) {
        view?.showLoading()
        launch {
            try {
                val loginResponse = withContext(Dispatchers.IO) {
                    AuthRepository
                            .getInstance()
                            .loginByGoogle(LoginByGoogleRequest(accessToken = account.accessToken))
                }
                when (loginResponse?.status == true) {
                    true -> {
                        view?.handleLoginSucceed(loginResponse?.data, "Google")
                        view?.saveGoogleLoginData(account)
                        view?.hideLoading()
                    }
                    false -> {
                        view?.handleGoogleNotRegistered(account)
                        view?.hideLoading()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                view?.showErrorMessage(e.localizedMessage.toString())
                view?.hideLoading()
            }
        }
    }

    /**
     * Cancels every coroutine launched from this presenter. A launch made after this on the same
     * scope is cancelled before its block runs. The view is dropped too, so the Google token
     * exchange's callbacks, which outlive the scope, reach no destroyed fragment.
     */
    override fun onViewDestroyed() {
        this.cancel()
        view = null
    }

    // Exchanges the Google server auth code for an access token, then logs in with it.
    fun requestAccessToken(
        account: GoogleAccount,
        authServerCode: String,
        clientId: String,
        clientSecret: String
    ) {
        view?.showLoading()
        // A new OkHttpClient is built on each call, so no connection pool is shared between token
        // requests.
        val client = OkHttpClient()
        // An OAuth 2.0 authorization-code grant form, exchanging the server auth code together
        // with the client id and secret.
        val body = FormBody.Builder()
                .add("grant_type", "authorization_code")
                .add("client_id", clientId)
                .add("client_secret", clientSecret)
                .add("redirect_uri", "")
                .add("code", authServerCode)
                .build()
        val request = Request.Builder()
                .url(BuildConfig.GOOGLE_TOKEN_URL)
                .post(body)
                .build()

        val enqueue = client.newCall(request)
        // FirebasePerfOkHttpClient.enqueue runs the call asynchronously and lets Firebase
        // Performance record it; the callbacks run on an OkHttp thread, not in the presenter's
        // scope.
        FirebasePerfOkHttpClient.enqueue(enqueue, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e("Google Tag", e.toString())
                view?.hideLoading()
                view?.showToastMessage(e.localizedMessage)
            }

            // Loading is hidden first on every response; on success loginByGoogle shows it again
            // for its own request.
            override fun onResponse(call: Call, response: Response) {
                view?.hideLoading()
                try {
                    if (response.isSuccessful && response.body != null) {
                        // The body is read once as a string, and the JSONObject, JsonParser and
                        // Gson steps together map the token JSON to GoogleToken. Malformed JSON
                        // rejected by JSONObject lands in the JSONException catch and shows the
                        // Google error.
                        val jsonObject = JSONObject(response.body!!.string())
                        val element = JsonParser().parse(jsonObject.toString())
                        val googleToken = Gson().fromJson(element, GoogleToken::class.java)
                        // The account is changed in place, so loginByGoogle sends the new token
                        // and, on success, saveGoogleLoginData stores the account that carries it.
                        account.accessToken = googleToken.accessToken
                        loginByGoogle(account)
                    } else {
                        view?.showGoogleErrorMessage()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    view?.showGoogleErrorMessage()
                }
            }
        })
    }
}
