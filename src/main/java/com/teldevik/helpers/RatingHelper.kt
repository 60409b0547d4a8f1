/*
 * Asks the Play In-App Review API for review details and, once they arrive, launches the review
 * flow over the given activity, then shows a thank-you toast. Both steps are asynchronous and
 * chained through completion listeners, so setupReviewManager returns immediately.
 */
package com.teldevik.helpers

import android.app.Activity
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.annotation.RequiresApi
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.teldevik.R

object RatingHelper {
    fun setupReviewManager(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                showPlayStoreRatingDialog(activity, manager, reviewInfo)
            } else {
                // A failed request only logs the exception; no flow is launched and no toast
                // appears.
                Log.d("ReviewException", task.exception.toString())
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    internal fun showPlayStoreRatingDialog(activity: Activity, manager: ReviewManager, reviewInfo: ReviewInfo) {
        val flow: Task<Void> = manager.launchReviewFlow(activity, reviewInfo)
        // The task result is ignored, so the toast shows whenever the flow completes, regardless
        // of the task's outcome.
        flow.addOnCompleteListener { _ ->
            Toast.makeText(activity, activity.getString(R.string.thanks_for_your_review), Toast.LENGTH_LONG).show()
        }
    }
}
