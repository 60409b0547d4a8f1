package com.teldevik.modules.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.teldevik.R
import com.teldevik.base.BaseActivity
import com.teldevik.databinding.ActivityLoginBinding

/**
 * Hosts the auth navigation graph (login or register, login by email, register, forgot and reset
 * password). A true back-screen flag makes a finished login return to the screen that asked for
 * it instead of opening MainActivity.
 */
class AuthenticationActivity : BaseActivity() {

    lateinit var binding: ActivityLoginBinding

    val isBackScreenEnabled: Boolean? by lazy {
        intent?.getBooleanExtra(getString(R.string.args_is_back_screen), false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        isBackScreen = isBackScreenEnabled == true
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        if (instance == this) instance = null
        super.onDestroy()
    }

    companion object {
        /**
         * The running instance, so a login finished in another activity can close this one too.
         */
        var instance: AuthenticationActivity? = null

        fun start(context: Context?, isBackScreen: Boolean = false) {
            if (context == null) return
            val intent = Intent(context, AuthenticationActivity::class.java)
            intent.putExtra(context?.getString(R.string.args_is_back_screen), isBackScreen)
            context?.startActivity(intent)
        }

        /**
         * Opens the login screen as the root of a new task, so Back cannot return to earlier
         * screens.
         */
        fun clearStart(context: Context?) {
            val intent = Intent(context, AuthenticationActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context?.startActivity(intent)
        }
    }
}
