/*
 * Connects a Facebook LoginButton, which the host supplies through FacebookLoginCallback, to a
 * CallbackManager and passes login outcomes back to the host. The host sets callback first and
 * then calls initFacebookLoginButton. On success, a ProfileTracker is created so that
 * facebookProfile follows the current profile, and then the host's success method runs. Errors
 * pass the exception's localized message, and cancel is ignored. The Facebook SDK delivers results
 * through callbackManager, so the host has to pass its activity results to it.
 */
package com.teldevik.modules.auth.v2

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import java.util.Arrays

open class FacebookLoginHelper {
    val callbackManager = CallbackManager.Factory.create()

    var profileTracker: ProfileTracker? = null
    var facebookProfile: Profile? = null

    var callback: FacebookLoginCallback? = null

    interface FacebookLoginCallback {
        val currentContext: Context?
        val facebookLoginButton: LoginButton?
        val appFacebookLoginButton: AppCompatButton?
        val fragment: Fragment?
        fun onSuccessFacebookLogin(loginResult: LoginResult?)
        fun onErrorFacebookLogin(msg: String?)
    }

    /**
     * Does nothing when callback is null. The login only asks for the public_profile permission.
     */
    fun initFacebookLoginButton() {
        // init default facebook button
        callback?.let {
            callback?.currentContext?.let { context ->
                FacebookSdk.sdkInitialize(context)
            }
        }

        callback?.let {
            it.facebookLoginButton?.setPermissions(Arrays.asList("public_profile"))
        }

        callback?.let {
            // Starts the login from the host's fragment, so results return through that fragment.
            it.facebookLoginButton?.setFragment(callback?.fragment)
        }

        callback?.let {
            it.facebookLoginButton?.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult?) {
                    // The tracker only sets facebookProfile when it sees a change, so the profile
                    // may still be null when onSuccessFacebookLogin runs.
                    initFacebookProfileTracker()
                    callback?.onSuccessFacebookLogin(loginResult)
                }

                override fun onCancel() {
                    // do nothing
                }

                override fun onError(exception: FacebookException) {
                    callback?.onErrorFacebookLogin(exception.localizedMessage)
                }
            })
        }
    }

    fun initFacebookProfileTracker() {
        // Each call replaces profileTracker with a new tracker.
        profileTracker = object : ProfileTracker() {
            override fun onCurrentProfileChanged(oldProfile: Profile?, currentProfile: Profile?) {
                facebookProfile = currentProfile
            }
        }
    }
}
