/*
 * Shows the first onboarding screen, and its continue button opens the purpose-selection step.
 */
package com.teldevik.modules.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.teldevik.databinding.ActivityGreetingOnboardingBinding
import com.teldevik.modules.onboarding.purposing.PurposingOnBoardingActivity

class GreetingOnboardingActivity : AppCompatActivity() {
    lateinit var binding: ActivityGreetingOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGreetingOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnContinue.setOnClickListener {
            PurposingOnBoardingActivity.start(this)
        }
    }

    companion object {
        fun start(context: Context?) {
            // A null context makes the call do nothing.
            if (context == null) return
            val intent = Intent(context, GreetingOnboardingActivity::class.java).apply {
                // The activity starts as the root of a fresh task, and any existing back stack is
                // cleared. This also allows the call from a context that is not an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context?.startActivity(intent)
        }
    }
}
