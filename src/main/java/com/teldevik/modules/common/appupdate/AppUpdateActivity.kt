/*
 * Shows an update prompt screen whose update flow comes from BaseAppUpdateActivity. start()
 * launches it with a force flag in the intent, and onCreate reads that flag back before initView
 * uses it to hide the skip link. The update button hands off to checkForUpdates.
 */
package com.teldevik.modules.common.appupdate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.telnebex.nicoandroid.ui.extensions.setVisible
import com.teldevik.R
import com.teldevik.base.BaseAppUpdateActivity
import com.teldevik.databinding.ActivityAppUpdateBinding

class AppUpdateActivity : BaseAppUpdateActivity() {

    /**
     * Read from the intent extra in onCreate, and false when the extra is absent.
     */
    var isForceUpdate = false

    lateinit var binding: ActivityAppUpdateBinding

    companion object {
        const val FORCE_UPDATE_INTENT = "force-update"
        /**
         * Does nothing when given a null context.
         */
        fun start(context: Context?, isForceUpdate: Boolean) {
            if (context == null) return
            val intent = Intent(context, AppUpdateActivity::class.java)
            intent.putExtra(FORCE_UPDATE_INTENT, isForceUpdate)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isForceUpdate = intent.getBooleanExtra(FORCE_UPDATE_INTENT, false)
        initView()
    }

    private fun initView() {
        binding.textSkip.setVisible(!isForceUpdate)
        binding.btnUpdate.setOnClickListener { checkForUpdates() }
        binding.textSkip.setOnClickListener { this.finish() }
    }

    override fun popupSnackbarForCompleteUpdate() {
        showToastMessage(getString(R.string.new_update_downloaded))
    }

    /**
     * Back presses are ignored, so within this class the only way out is the skip link, and that
     * link is hidden when the update is forced.
     */
    override fun onBackPressed() {
        return
    }
}
