/*
 * Shows the individual-listing terms and conditions in a full bottom sheet. On view creation it
 * renders a string resource as HTML into one text view and wires a close button to dismiss the
 * sheet.
 */
package com.teldevik.modules.individuallisting.postingproperty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import co.telnebex.nicoandroid.utils.setHtmlText

import com.teldevik.R
import com.teldevik.base.BaseFullBottomSheetDialogFragment
import com.teldevik.databinding.FragmentTermsConditionIndividualListingDialogBinding

class BottomSheetTermsConditionIndividualListing :
    BaseFullBottomSheetDialogFragment<FragmentTermsConditionIndividualListingDialogBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = BottomSheetTermsConditionIndividualListing().apply {
            // The arguments are an empty Bundle because the sheet takes no parameters.
            arguments = Bundle().apply {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.txtTncIndividualListing.setHtmlText(getString(R.string.tnc_individual_listing))

        binding.close.setOnClickListener {
            dismiss()
        }
    }

    override fun setBinding(
        layoutInflater: LayoutInflater
    ) = FragmentTermsConditionIndividualListingDialogBinding.inflate(layoutInflater)

    /**
     * Reports 100 as the height percent to the full bottom-sheet base class.
     */
    override fun setHeightPercent():Int{
        return 100
    }
}
