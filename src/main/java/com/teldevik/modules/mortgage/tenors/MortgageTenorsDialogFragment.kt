/*
 * A full-height bottom-sheet dialog that lists the tenors passed in its arguments and hands the
 * tapped one back to its caller. newInstance puts the list into the arguments bundle as a
 * Serializable. tenorsArray reads it back the first time it is used, which is when onViewCreated
 * builds the adapter. A tap travels from the adapter to this fragment and then to listener, and
 * after that the dialog closes. The caller has to set listener before a tap for the choice to
 * arrive.
 */
package com.teldevik.modules.mortgage.tenors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.teldevik.base.BaseFullBottomSheetDialogFragment
import com.teldevik.data.domain.models.MortgageTenor
import com.teldevik.databinding.FragmentTenorsDialogBinding

class MortgageTenorsDialogFragment :
    BaseFullBottomSheetDialogFragment<FragmentTenorsDialogBinding>() {

    /**
     * This is evaluated once, on first access, and expects the arguments bundle that newInstance
     * builds, with a list stored under ARGS_TENOR.
     */
    val tenorsArray: ArrayList<MortgageTenor> by lazy {
        arguments?.getSerializable(ARGS_TENOR) as ArrayList<MortgageTenor>
    }

    var listener: OnTenorsSelectedListener? = null

    private var mortgageAdapter: MortgageTenorsAdapter? = null

    companion object {
        const val MIN_TENOR = 1
        const val MAX_TENOR = 30

        const val ARGS_TENOR = "args-tenor"

        fun newInstance(tenorsData: ArrayList<MortgageTenor>): MortgageTenorsDialogFragment {
            val fragment = MortgageTenorsDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARGS_TENOR, tenorsData)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentTenorsDialogBinding {
        return FragmentTenorsDialogBinding.inflate(layoutInflater)
    }

    override fun setHeightPercent(): Int = 100

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener { dismiss() }
        initTenors()
    }

    private fun initTenors() {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.tenorsRecycler.layoutManager = linearLayoutManager

        // The adapter gets tenorsArray itself, so any updateData call on it would change this
        // fragment's list.
        mortgageAdapter = MortgageTenorsAdapter(tenorsArray)
        binding.tenorsRecycler.adapter = mortgageAdapter
        mortgageAdapter?.listener = object : MortgageTenorsAdapter.OnItemClickListener {
            override fun onItemClick(item: MortgageTenor, position: Int) {
                // The choice is passed on before dismiss is called; with no listener set, the tap
                // just closes the dialog.
                listener?.onTenorSelected(item, position)
                dismiss()
            }
        }
    }


    interface OnTenorsSelectedListener {
        fun onTenorSelected(item: MortgageTenor, position: Int)
    }
}
