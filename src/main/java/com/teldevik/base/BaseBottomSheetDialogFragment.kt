/*
 * Base class for view-bound bottom sheet dialogs. Subclasses inflate their binding in setBinding,
 * and onCreateView stores that binding and returns its root as the fragment's view. onCreateDialog
 * makes the sheet open fully expanded. The loading and toast helpers forward to the hosting
 * BaseActivity and do nothing when no activity is attached.
 */
package com.teldevik.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teldevik.R

abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    abstract fun setBinding(inflater: LayoutInflater): VB

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = setBinding(inflater)
        // The view returned by the superclass is discarded; the binding root becomes the
        // fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs once the dialog is shown and looks up the container with id design_bottom_sheet. If
        // it is found, its state is set to expanded so the sheet opens at full height rather than
        // its peek height; if it is null, the default state remains.
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    protected fun showDialogLoading() {
        // The cast to a nullable type gives null when the fragment is detached, but it throws if
        // the host activity is not a BaseActivity; the same holds for the two helpers below.
        val baseActivity: BaseActivity? = (activity as BaseActivity?)
        if (baseActivity != null) {
            baseActivity.showDialogLoading()
        }
    }

    protected fun hideDialogLoading() {
        val baseActivity: BaseActivity? = (activity as BaseActivity?)
        if (baseActivity != null) {
            baseActivity.hideDialogLoading()
        }
    }

    protected fun showToast(msg: String) {
        val baseActivity: BaseActivity? = (activity as BaseActivity?)
        if (baseActivity != null) {
            baseActivity.showToastMessage(msg)
        }
    }

}
