/*
 * Screen shown after an account is deleted; it inflates its layout through view binding, and its
 * one button opens the main screen.
 */
package com.teldevik.modules.account.delete.succeed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.teldevik.databinding.ActivityDeletedAccountBinding
import com.teldevik.modules.main.MainActivity

class DeletedAccountActivity : AppCompatActivity() {
    private var binding: ActivityDeletedAccountBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeletedAccountBinding.inflate(layoutInflater)

        setContentView(binding?.root)
        configureOnClick()
    }

    private fun configureOnClick() {
        binding?.btnDone?.setOnClickListener {
            MainActivity.start(it.context)
        }
    }

    companion object {
        fun start(context: Context?) {
            // A null context makes start do nothing.
            if (context == null) return
            val intent = Intent(context, DeletedAccountActivity::class.java)
            // NEW_TASK lets a non-activity context start this screen, and CLEAR_TASK empties the
            // task so Back cannot return to earlier screens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context?.startActivity(intent)
        }
    }
}
