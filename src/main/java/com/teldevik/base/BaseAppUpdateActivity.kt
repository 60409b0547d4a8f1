/*
 * Runs a flexible in-app update through Play Core for any activity that extends this class.
 * onCreate creates the manager, registers this activity for install-state events and starts the
 * update-info query. onDestroy unregisters it. checkForUpdates reads that query's result and
 * either launches the update flow or finishes the activity. The flow's outcome comes back through
 * onActivityResult, and the download's progress through onStateUpdate.
 */
package com.teldevik.base

import android.app.Activity
import android.content.Intent
import android.content.IntentSender.SendIntentException
import android.os.Bundle
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnFailureListener
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.android.play.core.tasks.Task
import com.teldevik.R

abstract class BaseAppUpdateActivity : BaseActivity(),
    InstallStateUpdatedListener {
    /**
     * Both lateinit fields are set in onCreate, so calling checkForUpdates before super.onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appUpdateManager : AppUpdateManager
    lateinit var appUpdateInfoTask : Task<AppUpdateInfo>

    companion object {
        const val REQUEST_CODE_UPDATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.registerListener(this)
        appUpdateInfoTask = appUpdateManager.appUpdateInfo
    }

    /**
     * The listeners attach to the single task created in onCreate, so each call adds another pair
     * to that same task.
     */
    fun checkForUpdates() {
        appUpdateInfoTask.addOnFailureListener(OnFailureListener { e ->
            if (e != null) {
                e.printStackTrace()
            }
        })
        appUpdateInfoTask.addOnSuccessListener(OnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                try {
                    requestAppUpdate(appUpdateInfo)
                } catch (e: SendIntentException) {
                    e.printStackTrace()
                    showToastMessage(e.message.toString())
                }
            }else{
                // Any availability other than UPDATE_AVAILABLE ends up here and closes the
                // activity.
                finish()
                showToastMessage(getString(R.string.no_latest_version_available))
            }
        })
    }

    @Throws(SendIntentException::class)
    fun requestAppUpdate(appUpdateInfo: AppUpdateInfo) {
        // The user's choice in the update flow is delivered to onActivityResult under
        // REQUEST_CODE_UPDATE.
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.FLEXIBLE,
            this,
            REQUEST_CODE_UPDATE
        )
        // The activity stays open to receive the flow result and install progress.
    }

    override fun onDestroy() {
        appUpdateManager.unregisterListener(this)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_UPDATE) {
            // RESULT_OK and any result code not listed leave the activity open, so the download
            // can continue and be reported to onStateUpdate.
            when (resultCode) {
                Activity.RESULT_OK -> {
                }
                Activity.RESULT_CANCELED -> finish()
                RESULT_IN_APP_UPDATE_FAILED -> {
                    finish()
                }
            }
        }
    }

    override fun onStateUpdate(state: InstallState) {
        // Only the DOWNLOADED status is handled; every other install status is ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            appUpdateManager.completeUpdate()
            popupSnackbarForCompleteUpdate()
        }
    }

    /**
     * Subclasses implement this hook, which runs right after completeUpdate is requested.
     */
    abstract fun popupSnackbarForCompleteUpdate()
}
