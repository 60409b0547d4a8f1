/*
 * Non-cancellable bottom sheet that lets the user keep seeing recommendations or stop them.
 * Stopping saves the current date as the recommendation date in AppPreference and then dismisses,
 * while keeping only dismisses. Back presses and outside touches cannot close it, so one of the
 * two buttons must be pressed.
 */
package com.teldevik.modules.dialog.recommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import co.telnebex.nicoandroid.utils.DateUtil
import com.teldevik.base.BaseBottomSheetDialogFragment
import com.teldevik.data.preference.AppPreference
import com.teldevik.databinding.FragmentStopRecommendationDialogBinding

class StopRecommendationDialogFragment : BaseBottomSheetDialogFragment<FragmentStopRecommendationDialogBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): StopRecommendationDialogFragment {
            return StopRecommendationDialogFragment().apply {
                // This fragment reads no arguments, so the bundle stays empty.
                arguments = Bundle()
            }
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentStopRecommendationDialogBinding {
        return FragmentStopRecommendationDialogBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRules()
        setUpOnClick()
    }

    private fun setUpRules() {
        // Set in onViewCreated, after the dialog exists; DialogFragment also applies the flag to
        // the existing dialog.
        this.isCancelable = false
    }

    private fun setUpOnClick() {
        binding.btnKeepShow.setOnClickListener { dismiss() }
        binding.tvStopShow.setOnClickListener {
            AppPreference.getInstance(context).setShowRecommendationDate(DateUtil.currentDate())
            dismiss()
        }
    }
}
