/*
 * Handles the login screen's logic: it validates email or Facebook credentials, calls
 * AuthRepository off the main thread and passes each outcome back to the bound view. Every request
 * runs in a coroutine whose parent is one shared Job, so onViewDestroyed stops all of them at
 * once. bindView must come before initFacebookLoginManager, because the Facebook callback is
 * registered on the CallbackManager that bindView creates. A successful Facebook login feeds into
 * doLoginFacebook, and the token and profile calls hand their results to the view. The tracker
 * methods send fixed screen and event values to Tracking.
 */
package com.teldevik.modules.auth.login

import co.telnebex.nicoandroid.utils.isEmailPatternValid
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.teldevik.base.BasePresenter
import com.teldevik.data.domain.request.auth.LoginFbReq
import com.teldevik.data.domain.request.auth.LoginReq
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.repositories.auth.AuthRepository
import com.teldevik.tracker.Tracking
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginPresenter(private val router : LoginContract.Router) : BasePresenter(),
  LoginContract.Presenter {
  @JvmField
  @Inject
  var view : LoginContract.View? = null

  /**
   * The getter reads job only when it is called, so job being declared below it is fine. Each
   * launch runs on the main thread as a child of job.
   */
  override val coroutineContext: CoroutineContext
    get() = job + Dispatchers.Main
  private val job = Job()

  private var callbackManager: CallbackManager? = null

  /**
   * cancel() cancels job, which cancels every request still running. Any later launch starts under
   * a cancelled parent, so its body never runs.
   */
  override fun onViewDestroyed() {
    cancel()
  }

  override fun bindView(fragment: LoginContract.View) {
    this.view = fragment
    // A new manager is made on each bind, replacing the one used before.
    callbackManager = CallbackManager.Factory.create()
  }

  override fun doLogin(body: LoginReq) {
    // If validation fails, the matching view handler has already been called and no loading
    // indicator is shown.
    if(isValid(body)) {
      view?.showLoading()
      launch {
        try {
          val resp = withContext(Dispatchers.IO) { AuthRepository.instance.doLogin(body) }
          when {
            // On success the loading indicator is left on, so the view's handleLoginSucceed must
            // hide it or move away.
            resp?.status == true -> {
              view?.handleLoginSucceed(resp.token, "Email")
            }
            else -> {
              view?.showMessage(resp?.message)
              view?.hideLoading()
            }
          }
        }
        catch (e: CancellationException) {
          throw e
        }
        catch (e: Exception) {
          e.printStackTrace()
          view?.showMessage(e.message)
          view?.hideLoading()
        }
      }
    }
  }

  override fun doLoginFacebook(body: LoginFbReq) {
    // A null or empty token goes to handleConnectFbFailed, and no request is made.
    if(isValidFb(body)) {
      view?.showLoading()

      launch {
        try {
          val resp = withContext(Dispatchers.IO) { AuthRepository.instance.doLoginFacebook(body) }
          when {
            resp?.status == true -> {
              view?.handleLoginSucceed(resp.token, "Facebook")
            }
            else -> {
              view?.showMessage(resp?.message)
              view?.hideLoading()
            }
          }
        }
        catch (e: CancellationException) {
          throw e
        }
        catch (e: Exception) {
          e.printStackTrace()
          view?.showMessage(e.message)
          view?.hideLoading()
        }
      }
    }
  }

  fun getCallbackManager(): CallbackManager? {
    return callbackManager
  }

  fun setCallbackManager(callbackManager: CallbackManager?) {
    this.callbackManager = callbackManager
  }

  override fun addScreenTracker() {
    Tracking.trackViewScreen("Login", "Me-Login")
  }

  override fun addSignUpTracker() {
    Tracking.trackEventAction(
      TrackerEventParam(
        firebaseEvent = "sign_up_input",
        eventCategory = "User",
        eventAction = "Create Account",
        screen = "Me-SignUp"
    ))
  }

  override fun addForgotPasswordTracker() {
    Tracking.trackEventAction(
      TrackerEventParam(
        firebaseEvent = "navigation",
        eventCategory = "User",
        eventAction = "Forgot Password",
        screen = "Me-Login"
        )
    )
  }

  override fun addLoginEventTracker(loginType: String?) {
    Tracking.trackEventAction(
      TrackerEventParam(
        firebaseEvent = "login",
        eventCategory = "User",
        eventAction = "Signed In",
        screen = "Me-Login"
      ))
  }

  private fun isValidFb(body: LoginFbReq): Boolean {
    when {
      body.facebookAccessToken.isNullOrEmpty() -> {
        view?.handleConnectFbFailed()
        return false
      }
      else -> {
        return true
      }
    }
  }

  /**
   * The checks run in order and the first failure decides the result. For example, username "abc"
   * with an empty password reports handleEmailNotValid, not handleNoPassword.
   */
  private fun isValid (body: LoginReq) : Boolean {
    when {
      body.username.isNullOrEmpty() -> {
        view?.handleNoEmail()
        return false
      }
      !body.username!!.isEmailPatternValid() -> {
        view?.handleEmailNotValid()
        return false
      }
      body.password.isNullOrEmpty() -> {
        view?.handleNoPassword()
        return false
      }
      // A 7-character password fails here, while 8 characters pass.
      body.password.length< 8 -> {
        view?.handlePasswordMinChars()
        return false
      }
      else -> {
        return true
      }
    }
  }

  override fun getTokenInfo(token: String?) {
    view?.showLoading()

    launch {
      try {
        // A null token is sent as an empty string.
        val resp = withContext(Dispatchers.IO) { AuthRepository.instance.getTokenInfo(token.orEmpty()) }
        when {
          resp?.isValid == true -> {
            view?.handleTokenResult(resp.payload)
          }
          else -> {
            view?.failedToGetToken()
            view?.hideLoading()
          }
        }
      }
      catch (e: CancellationException) {
        throw e
      }
      catch (e: Exception) {
        e.printStackTrace()
        view?.showMessage(e.message)
        view?.hideLoading()
      }
    }
  }

  override fun getProfile(tokenAccess: String?) {
    view?.showLoading()

    launch {
      try {
        val resp = withContext(Dispatchers.IO) { AuthRepository.instance.getProfile(tokenAccess.orEmpty()) }
        val code = resp?.code
        // Only code 200 counts as success. Any other code, or a null response, shows the server
        // message.
        if(resp != null && code != null && code == 200) {
          view?.saveProfileResult(resp.profile)
          view?.handleGetProfileSucceed()
        }
        else {
          view?.showMessage(resp?.message)
        }

        // Unlike the login calls, the loading indicator is hidden on both success and failure.
        view?.hideLoading()
      }
      catch (e: CancellationException) {
        throw e
      }
      catch (e: Exception) {
        e.printStackTrace()
        view?.showMessage(e.message)
        view?.hideLoading()
      }
    }
  }

  override fun goToMain() {
    router.goToMain()
  }

  internal fun initFacebookLoginManager() {
    // Any earlier Facebook session is logged out first, so the next login starts fresh.
    LoginManager.getInstance().logOut()
    LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
      override fun onSuccess(loginResult: LoginResult) {
        // A missing access token becomes null here, and isValidFb then rejects it.
        doLoginFacebook(LoginFbReq(facebookAccessToken = loginResult.accessToken?.token))
      }

      override fun onError(exception: FacebookException) {
        view?.showMessage(exception.message)
      }

      // The loading indicator is not shown before the Facebook result arrives, so there is nothing
      // to undo here.
      override fun onCancel() {
      }
    })
  }
}
