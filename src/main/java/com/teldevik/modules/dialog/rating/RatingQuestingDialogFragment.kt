/*
 * Dialog that asks a yes or no rating question and reports the answer to a listener. The caller
 * creates it with newInstance and sets the listener before showing it. The listener is kept only
 * in a field, not in arguments, so a fragment that the system recreates starts with no listener,
 * and its buttons then only dismiss.
 */
package com.teldevik.modules.dialog.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.teldevik.base.BaseViewBindingDialogFragment
import com.teldevik.databinding.FragmentRatingQuestingDialogBinding

class RatingQuestingDialogFragment : BaseViewBindingDialogFragment<FragmentRatingQuestingDialogBinding>() {

    private var listener: RatingQuestionListener? = null

    companion object {
        @JvmStatic
        fun newInstance(): RatingQuestingDialogFragment {
            return RatingQuestingDialogFragment()
        }
    }

    fun setListener(listener: RatingQuestionListener) {
        this.listener = listener
    }

    interface RatingQuestionListener {
        fun onAgreeClicked()
        fun onNoClicked()
    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentRatingQuestingDialogBinding {
        return FragmentRatingQuestingDialogBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureOnClick()
    }

    private fun configureOnClick() {
        with(binding) {
            // Yes notifies before dismissing, while No dismisses first; in both cases the listener
            // call runs inside the same click handler.
            tvYes.setOnClickListener {
                listener?.onAgreeClicked()
                dismiss()
            }
            tvNo.setOnClickListener {
                dismiss()
                listener?.onNoClicked()
            }
        }
    }
}
