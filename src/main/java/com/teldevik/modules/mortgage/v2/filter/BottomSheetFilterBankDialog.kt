/*
 * Shows a bottom sheet where the user picks banks from a list passed in the arguments, grouped as
 * conventional or sharia by attributes.isSyariah. onViewCreated first wires the listeners, then
 * builds the two filtered lists plus a merged list and the adapter, and then sets the save button
 * state. The radio group swaps which list the adapter shows. All three lists hold the same Banks
 * objects, so a checked flag set under one filter also shows under the others. Save sends the
 * checked items of the list on screen to listener and closes the sheet.
 */
package com.teldevik.modules.mortgage.v2.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.visible
import com.teldevik.R
import com.teldevik.base.BaseBottomSheetDialogFragment
import com.teldevik.data.domain.response.mortgage.Banks
import com.teldevik.databinding.FragmentFilterBanksDialogBinding

class BottomSheetFilterBankDialog : BaseBottomSheetDialogFragment<FragmentFilterBanksDialogBinding>() {

    companion object {
        const val KEY_BANKS = "banks"
        const val FILTER_ALL = "all"
        const val FILTER_CONVENTIONAL = "conventional"
        const val FILTER_SHARIA = "sharia"

        /**
         * A null list is stored as null, so bankList is null and mergedBankList stays empty; the
         * save button state is then never updated and filter switches do nothing.
         */
        fun newInstance(list: ArrayList<Banks>?): BottomSheetFilterBankDialog {
            val filterBanksDialog = BottomSheetFilterBankDialog()
            val args = Bundle()
            args.putSerializable(KEY_BANKS, list)
            filterBanksDialog.arguments = args
            return filterBanksDialog
        }
    }

    var listener: OnSaveFilterBankListener? = null

    interface OnSaveFilterBankListener {
        fun onSaveFilter(banks: ArrayList<Banks>)
    }

    /**
     * Read once, on first use, with an unchecked cast of the serialized argument.
     */
    private val bankList: ArrayList<Banks>? by lazy {
        arguments?.get(KEY_BANKS) as ArrayList<Banks>?
    }

    private var conventionalBankList: ArrayList<Banks>? = null
    private var shariaBankList: ArrayList<Banks>? = null
    /**
     * Starts as an empty list rather than null, so the addAll calls in initFilteredBankList take
     * effect.
     */
    private var mergedBankList: ArrayList<Banks>? = ArrayList()
    /**
     * Must name the list the adapter currently shows, because settingSaveButton uses it to choose
     * which list to check.
     */
    private var selectedFilter = FILTER_ALL

    override fun setBinding(layoutInflater: LayoutInflater): FragmentFilterBanksDialogBinding {
        return FragmentFilterBanksDialogBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewClicked()
        initFilteredBankList()
        settingSaveButton()
    }

    private fun settingSaveButton() {
        // Without an adapter or any banks, the button and hint keep whatever state the layout
        // gives them.
        if (binding.recyclerBanks.adapter != null && !mergedBankList.isNullOrEmpty()) {
            settingChooseAllButton()
            val currentList = when (selectedFilter) {
                FILTER_ALL -> mergedBankList
                FILTER_CONVENTIONAL -> conventionalBankList
                FILTER_SHARIA -> shariaBankList
                else -> null
            }

            // For example, on the sharia filter with three sharia banks all unchecked, save is
            // disabled and the hint is shown, even if conventional banks are checked.
            if (currentList?.any { it.checked } == true) {
                binding.btnSave.isEnabled = true
                binding.txtChooseOneBank.gone()
            } else {
                binding.btnSave.isEnabled = false
                binding.txtChooseOneBank.visible()
            }
        }
    }

    private fun settingChooseAllButton() {
        if (binding.recyclerBanks.adapter == null) return
        val adapter = binding.recyclerBanks.adapter as BanksAdapter
        // adapter.items is the list on screen, so one checked item there shows the delete-all
        // action in place of choose-all.
        if (adapter.items?.any { it.checked } == true) {
            binding.txtDeleteAll.visible()
            binding.txtChooseAll.gone()
        } else {
            binding.txtDeleteAll.gone()
            binding.txtChooseAll.visible()
        }
    }

    private fun initFilteredBankList() {
        // A bank with null attributes matches neither test, so it ends up in no list and is never
        // shown.
        conventionalBankList = bankList?.filterTo(ArrayList()) { it.attributes?.isSyariah == false }
        // Flags the first item of each group, so the merged list has up to two flagged items.
        conventionalBankList?.getOrNull(0)?.isFirst = true
        shariaBankList = bankList?.filterTo(ArrayList()) { it.attributes?.isSyariah == true }
        shariaBankList?.getOrNull(0)?.isFirst = true
        conventionalBankList?.let { mergedBankList?.addAll(it) }
        shariaBankList?.let { mergedBankList?.addAll(it) }
        // Keeps any selection passed in; only when nothing is checked does every bank start
        // checked.
        if (mergedBankList?.any { it.checked } != true) {
            mergedBankList?.forEach { it.checked = true }
        }
        // Runs before settingSaveButton in onViewCreated, which returns early while the adapter is
        // null.
        initBanksRecyclerView()
    }

    private fun initBanksRecyclerView() {
        val adapter = BanksAdapter(mergedBankList)
        adapter.listener = (object : BanksAdapter.OnCheckedListener {
            override fun onChecked(item: Banks, position: Int, isChecked: Boolean) {
                settingSaveButton()
            }
        })

        binding.recyclerBanks.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }
    }

    private fun initViewClicked() {
        binding.radioGroupFilterBank.setOnCheckedChangeListener { _, checkedId ->
            setupBanksList(checkedId)
            // Runs after setupBanksList so that it sees the new selectedFilter.
            settingSaveButton()
        }

        binding.imageClose.setOnClickListener {
            dismiss()
        }

        binding.txtDeleteAll.setOnClickListener {
            deleteAllChecked()
            settingSaveButton()
        }

        binding.txtChooseAll.setOnClickListener {
            checkAll()
            settingSaveButton()
        }

        binding.btnSave.setOnClickListener {
            val list = getCheckedBanks()
            listener?.onSaveFilter(list)
            dismiss()
        }
    }

    private fun getCheckedBanks(): ArrayList<Banks> {
        val adapter = binding.recyclerBanks.adapter as BanksAdapter
        // With no items on screen, the listener receives a new empty list.
        if (adapter.items.isNullOrEmpty()) return arrayListOf()
        // Returns only checked banks from the current filter; banks checked under another filter
        // are left out.
        return adapter.items!!.filterTo(ArrayList()) { it.checked }
    }

    private fun checkAll() {
        val adapter = binding.recyclerBanks.adapter as BanksAdapter
        adapter.items?.forEach { it.checked = true }
        adapter.notifyDataSetChanged()
    }

    private fun deleteAllChecked() {
        val adapter = binding.recyclerBanks.adapter as BanksAdapter
        adapter.items?.forEach { it.checked = false }
        adapter.notifyDataSetChanged()
    }

    private fun setupBanksList(checkedId: Int) {
        if (binding.recyclerBanks.adapter == null) return
        val adapter = binding.recyclerBanks.adapter as BanksAdapter
        // The list is not swapped while there are no banks at all. selectedFilter then keeps
        // its old value.
        if (mergedBankList.isNullOrEmpty()) return

        // Any other id leaves both the list on screen and selectedFilter as they were.
        when (checkedId) {
            R.id.radioAll -> {
                adapter.updateList(mergedBankList)
                selectedFilter = FILTER_ALL
            }
            R.id.radioConventional -> {
                adapter.updateList(conventionalBankList)
                selectedFilter = FILTER_CONVENTIONAL
            }
            R.id.radioSharia -> {
                adapter.updateList(shariaBankList)
                selectedFilter = FILTER_SHARIA
            }
        }
    }
}
