/*
 * Full-height bottom sheet shown after a successful submission. The base class builds the view
 * through setBinding, and this dialog only wires its close button to dismiss itself.
 */
package com.teldevik.modules.individuallisting.succeed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.teldevik.base.BaseFullBottomSheetDialogFragment
import com.teldevik.databinding.LayoutSubmitSucceedBinding

class BottomSheetSubmitSucceedDialog :
    BaseFullBottomSheetDialogFragment<LayoutSubmitSucceedBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): BottomSheetSubmitSucceedDialog {
            return BottomSheetSubmitSucceedDialog().apply {
                // The bundle is left empty, so the dialog carries no state in its arguments.
                arguments = Bundle().apply {

                }
            }
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): LayoutSubmitSucceedBinding {
        return LayoutSubmitSucceedBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base call runs first, so whatever setup the base class does is in place before
        // initView uses binding.
        super.onViewCreated(view, savedInstanceState)

        initView()

    }

    override fun setHeightPercent(): Int {
        return 100
    }

    private fun initView() {
        binding.close.setOnClickListener {
            dismiss()
        }

    }
}
