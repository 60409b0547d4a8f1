/*
 * Wraps a bottom sheet that shows the no-connection layout, inflated once when the object is
 * built. The close icon and the try-again button dismiss the sheet, and try-again then calls its
 * listener. The settings button only notifies its listener and leaves the sheet open.
 */
package com.teldevik.modules.common

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teldevik.R

class NoConnectionDialog(private val thisContext: Context) {

    interface TryAgainListener {
        fun onTryAgainClicked()
    }

    interface SettingsListener {
        fun onSettingsClicked()
    }

    val view: View = View.inflate(thisContext, R.layout.layout_no_connection, null)
    private val dialog: BottomSheetDialog = BottomSheetDialog(thisContext)

    var tryAgainListener: TryAgainListener? = null

    var settingsListener: SettingsListener? = null

    init {
        dialog.setContentView(view)

        initViewClicked()
    }

    private fun initViewClicked() {
        view.findViewById<ImageView>(R.id.imageClose).setOnClickListener {
            close()
        }
        view.findViewById<AppCompatButton>(R.id.buttonSettings).setOnClickListener {
            settingsListener?.onSettingsClicked()
        }
        view.findViewById<AppCompatButton>(R.id.buttonTryAgain).setOnClickListener {
            close()

            tryAgainListener?.onTryAgainClicked()
        }
    }

    fun show() {
        // Shows the sheet only when it is not already visible and the context is an Activity that
        // is neither finishing nor destroyed.
        if (!dialog.isShowing && (thisContext as Activity?)?.isFinishing == false && (thisContext as Activity?)?.isDestroyed == false) {
            dialog.show()
        }
    }

    fun close() {
        // Uses the same Activity check as show, so a close after the Activity has ended does
        // nothing.
        if (dialog.isShowing && (thisContext as Activity?)?.isFinishing == false && (thisContext as Activity?)?.isDestroyed == false) {
            dialog.dismiss()
        }
    }
}
