/*
 * Keeps at most one reason row selected and enables Next only when the choice is complete, then
 * hands the reason text to the confirmation sheet. The selection lives both in selectedReason and
 * in each row's isSelected flag, and selectReason keeps the two in step. Every change to the
 * selection or to the typed text runs updateNextButton again, so the button always reflects the
 * current state.
 */
package com.teldevik.modules.account.delete.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.teldevik.base.BaseBottomSheetDialogFragment
import com.teldevik.databinding.FragmentInputReasonDeleteAccountDialogBinding
import com.teldevik.modules.account.delete.confirmation.ConfirmationDeleteAccountDialogFragment

/**
 * First step of deleting the account: the user picks a reason (or writes one), then confirms in
 * ConfirmationDeleteAccountDialogFragment. Cancelling there closes this sheet too.
 */
class InputReasonDeleteAccountDialogFragment :
    BaseBottomSheetDialogFragment<FragmentInputReasonDeleteAccountDialogBinding>() {

    /**
     * Null until the user taps a reason row, and Next stays disabled while it is null.
     */
    private var selectedReason: TextView? = null

    override fun setBinding(layoutInflater: LayoutInflater): FragmentInputReasonDeleteAccountDialogBinding {
        return FragmentInputReasonDeleteAccountDialogBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // All four rows share one handler; only tvOtherReason also reveals the text field.
            listOf(tvUnActive, tvPersonalIssue, tvHaveAnotherAccount, tvOtherReason).forEach { reason ->
                reason.setOnClickListener { selectReason(reason) }
            }
            // The field is hidden until the other-reason row is picked, and each edit re-checks
            // Next because blank text keeps it disabled.
            etOtherReason.isVisible = false
            etOtherReason.doAfterTextChanged { updateNextButton() }
            btnNext.setOnClickListener { showConfirmation() }
            ivClose.setOnClickListener { dismiss() }
        }
        // Runs once at start, so Next begins disabled before any reason is picked.
        updateNextButton()
    }

    private fun selectReason(reason: TextView) {
        // The previous row is deselected first so that only one row ever shows as selected.
        selectedReason?.isSelected = false
        reason.isSelected = true
        selectedReason = reason
        // Leaving the other-reason row hides the field but keeps its text, so picking that row
        // again brings back what was typed.
        binding.etOtherReason.isVisible = reason == binding.tvOtherReason
        updateNextButton()
    }

    private fun isOtherReason() = selectedReason == binding.tvOtherReason

    /**
     * Next is enabled once a reason is picked; a written reason must not be blank.
     */
    private fun updateNextButton() {
        binding.btnNext.isEnabled = selectedReason != null &&
            (!isOtherReason() || !binding.etOtherReason.text.isNullOrBlank())
    }

    /**
     * For a preset row the result is that row's own label text, and a written reason is trimmed of
     * leading and trailing spaces.
     */
    private fun getReason(): String {
        return if (isOtherReason()) binding.etOtherReason.text.toString().trim()
        else selectedReason?.text.toString()
    }

    private fun showConfirmation() {
        val dialog = ConfirmationDeleteAccountDialogFragment.newInstance(getReason())
        // When the confirmation sheet reports that it was dismissed, this sheet closes too, so
        // neither sheet stays open.
        dialog.setListener(object : ConfirmationDeleteAccountDialogFragment.ConfirmationDeleteListener {
            override fun onDismiss() {
                dismiss()
            }
        })
        // Shown on the parent fragment manager, so it is a sibling sheet rather than a child of
        // this one.
        dialog.show(parentFragmentManager, ConfirmationDeleteAccountDialogFragment::class.java.simpleName)
    }

    companion object {
        @JvmStatic
        fun newInstance() = InputReasonDeleteAccountDialogFragment()
    }
}
