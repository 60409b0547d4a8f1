/*
 * Shows a bottom sheet of three bank sort orders and reports the picked key, which is "lowest",
 * "longest-fixed" or "longest-tenor", to an outside listener before closing. newInstance packs the
 * current key and a flag into the arguments. onCreate reads the key. onViewCreated then hides the
 * fixed-rate row when the flag is true, marks the radio that matches the key, and wires the taps.
 * Every row tap and every radio change reports its key and then dismisses the sheet.
 */
package com.teldevik.modules.mortgage.v2.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.teldevik.base.BaseBottomSheetDialogFragment
import com.teldevik.databinding.FragmentSortBankDialogBinding

class BottomSheetSortBankDialog : BaseBottomSheetDialogFragment<FragmentSortBankDialogBinding>() {
    private var sort: String? = null
    /**
     * Read lazily from the arguments. A missing value gives null, which initSortChoices treats
     * like false, so the longest-fixed row stays visible.
     */
    private val isSharia: Boolean? by lazy {
        arguments?.get(KEY_IS_SHARIA) as Boolean?
    }

    interface OnSortChosenListener {
        fun onSortChosen(sort: String)
    }

    /**
     * Set by the caller after creating the sheet. While it is null, a choice only dismisses the
     * sheet and reports nothing.
     */
    var listener: OnSortChosenListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sort = arguments?.get(KEY_SORT) as String?
    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentSortBankDialogBinding =
        FragmentSortBankDialogBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSortChoices()
        // Radios are checked here before initViewClicked adds their change listeners. If the order
        // were swapped, setting isChecked would report a sort and dismiss the sheet as soon as it
        // opened.
        initSortChosen()
        initViewClicked()
    }

    private fun initSortChoices() {
        binding.layoutLongestFix.visibility = if (isSharia == true) View.GONE else View.VISIBLE
    }

    private fun initViewClicked() {
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.layoutLowestRate.setOnClickListener {
            listener?.onSortChosen("lowest")
            dismiss()
        }
        binding.layoutLongestFix.setOnClickListener {
            listener?.onSortChosen("longest-fixed")
            dismiss()
        }
        binding.layoutLongestCredit.setOnClickListener {
            listener?.onSortChosen("longest-tenor")
            dismiss()
        }
        // Runs on any checked-state change of this button, not only a user tap, and reports the
        // same key as the matching row.
        binding.radioLowestRate.setOnCheckedChangeListener { _, _ ->
            listener?.onSortChosen("lowest")
            dismiss()
        }
        binding.radioLongestFix.setOnCheckedChangeListener { _, _ ->
            listener?.onSortChosen("longest-fixed")
            dismiss()
        }
        binding.radioLongestCredit.setOnCheckedChangeListener { _, _ ->
            listener?.onSortChosen("longest-tenor")
            dismiss()
        }
    }

    private fun initSortChosen() {
        // A null or unknown key leaves every radio in its layout default. For example,
        // "longest-fixed" checks only radioLongestFix and clears the other two.
        when (sort) {
            "lowest" -> {
                binding.radioLowestRate.isChecked = true
                binding.radioLongestFix.isChecked = false
                binding.radioLongestCredit.isChecked = false
            }
            "longest-fixed" -> {
                binding.radioLowestRate.isChecked = false
                binding.radioLongestFix.isChecked = true
                binding.radioLongestCredit.isChecked = false
            }
            "longest-tenor" -> {
                binding.radioLowestRate.isChecked = false
                binding.radioLongestFix.isChecked = false
                binding.radioLongestCredit.isChecked = true
            }
        }
    }

    companion object {
        const val KEY_SORT = "sort"
        const val KEY_IS_SHARIA = "is-sharia"

        /**
         * Both values are non-null here, so a sheet built through this factory always carries a
         * sort key and a flag.
         */
        fun newInstance(sort: String, isSharia: Boolean) = BottomSheetSortBankDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_SORT, sort)
                putBoolean(KEY_IS_SHARIA, isSharia)
            }
        }
    }
}
