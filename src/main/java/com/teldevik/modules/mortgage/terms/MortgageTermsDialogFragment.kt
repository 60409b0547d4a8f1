/*
 * A bottom sheet that shows the mortgage terms string resource, passed through setHtmlText once
 * the view exists. It returns 75 from setHeightPercent, where the tenor dialog returns 100.
 */
package com.teldevik.modules.mortgage.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import co.telnebex.nicoandroid.utils.setHtmlText
import com.teldevik.R
import com.teldevik.base.BaseFullBottomSheetDialogFragment
import com.teldevik.databinding.FragmentTermsDialogBinding

class MortgageTermsDialogFragment : BaseFullBottomSheetDialogFragment<FragmentTermsDialogBinding>() {

    override fun setBinding(layoutInflater: LayoutInflater): FragmentTermsDialogBinding {
        return FragmentTermsDialogBinding.inflate(layoutInflater)
    }

    override fun setHeightPercent(): Int = 75

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.termsText.setHtmlText(getString(R.string.mortgage_terms_info))
    }
}
