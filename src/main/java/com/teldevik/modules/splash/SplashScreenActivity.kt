package com.teldevik.modules.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.teldevik.data.preference.AppPreference
import com.teldevik.databinding.ActivitySplashScreenBinding
import com.teldevik.modules.main.MainActivity
import com.teldevik.modules.welcome.WelcomeActivity

/**
 * The launcher: shows the splash image, then opens the welcome screen on the first run (until
 * WelcomeActivity clears the flag) and the main screen on every later one.
 */
class SplashScreenActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (AppPreference.getInstance(this).isFirstComing()) {
            WelcomeActivity.start(this)
        } else {
            MainActivity.start(this)
        }
        finish()
    }
}
