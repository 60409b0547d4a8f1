/*
 * Shows a full-height bottom sheet confirming an inquiry sent together with a mortgage request. It
 * inflates its own binding, and its only interaction is the close button, which dismisses the
 * sheet. Instances come from newInstance, which takes no arguments.
 */
package com.teldevik.modules.ldp.inquiry.suggestion.succedWithMortgage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.teldevik.base.BaseFullBottomSheetDialogFragment
import com.teldevik.databinding.DialogPostInquirySuccessWithMortgageBinding

class PostInquirySuccessWithMortgageDialog :
    BaseFullBottomSheetDialogFragment<DialogPostInquirySuccessWithMortgageBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
    override fun setBinding(layoutInflater: LayoutInflater): DialogPostInquirySuccessWithMortgageBinding {
        return DialogPostInquirySuccessWithMortgageBinding.inflate(layoutInflater)
    }
    private fun initViews() {
        binding.close.setOnClickListener { dismiss() }
    }

    companion object {
        @JvmStatic
        fun newInstance() = PostInquirySuccessWithMortgageDialog()
    }

    /**
     * Returns 100 so the sheet fills the full height that the base class allows.
     */
    override fun setHeightPercent(): Int {
        return 100
    }
}
