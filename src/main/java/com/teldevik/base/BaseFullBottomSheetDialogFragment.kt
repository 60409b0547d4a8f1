/*
 * Makes a bottom sheet dialog open fully expanded at a fixed share of the window height.
 * onCreateDialog attaches a show listener, which finds the sheet's container, sets its height from
 * setHeightPercent and switches the behavior to expanded.
 */
package com.teldevik.base

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teldevik.R

abstract class BaseFullBottomSheetDialogFragment<VB: ViewBinding>: BaseBottomSheetDialogFragment<VB>() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet's container is looked up only when the dialog is shown, so sizing waits for
        // the show event.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            setupRatio(bottomSheetDialog)
        }
        return dialog
    }

    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        // If the container is not found, the dialog keeps its default size and state.
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
        if (bottomSheet != null) {
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = getBottomSheetDialogDefaultHeight()
            bottomSheet.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun getBottomSheetDialogDefaultHeight(): Int {
        // Integer math: a 2000-pixel window at 90 percent gives 1800 pixels, and any fraction is
        // dropped.
        return getWindowHeight() * setHeightPercent() / 100
    }

    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // With no context the metrics are never filled, so heightPixels keeps the value of a fresh
        // DisplayMetrics.
        return displayMetrics.heightPixels
    }

    /**
     * Percent of the window height; values above 100 make the sheet taller than the window.
     */
    abstract fun setHeightPercent(): Int
}
