/*
 * Shows a bottom-sheet dialog with four sort options and reports the one the user picks. The
 * binding, root view and dialog exist only when a non-null context is given; without one, every
 * member quietly does nothing. Each row's click and the initial highlight in init go through the
 * same method, which clears all four rows, styles the chosen one, notifies the listener and
 * dismisses the dialog. Because listener is still null while init runs, the initial highlight
 * notifies no one, so callers set listener and then call show.
 */
package com.teldevik.modules.srp.sorting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teldevik.R
import com.teldevik.data.domain.models.enums.PropertySearchSort
import com.teldevik.databinding.DialogSortingPropertiesBinding

class BottomSheetSortingDialog(val context: Context?, sort: PropertySearchSort) {
    val binding: DialogSortingPropertiesBinding? =
        context?.let { DialogSortingPropertiesBinding.inflate(LayoutInflater.from(it)) }
    val view: View?
    var listener: OnSortClickListener? = null

    private val dialog: BottomSheetDialog? = when {
        context != null -> BottomSheetDialog(context)
        else -> null
    }

    /**
     * Runs after the property initializers above, so binding and dialog are already set or null
     * here.
     */
    init {
        this.view = binding?.root

        view?.let { dialog?.setContentView(it) }

        // Click handlers are attached before the initial selection is drawn.
        initViewClicked()

        if (binding != null) {
            setSelectedSortingView(
                when (sort) {
                    PropertySearchSort.PRICE_DESC -> binding.sortingHighestPrice
                    PropertySearchSort.PRICE_ASC -> binding.sortingLowestPrice
                    PropertySearchSort.NEWEST -> binding.sortingNew
                    else -> binding.sortingDefault
                },
                sort
            )
        }
    }

    private fun initViewClicked() {
        binding?.sortingDefault?.setOnClickListener {
            setSelectedSortingView(it as TextView, PropertySearchSort.DEFAULT)
        }
        binding?.sortingHighestPrice?.setOnClickListener {
            setSelectedSortingView(it as TextView, PropertySearchSort.PRICE_DESC)
        }
        binding?.sortingLowestPrice?.setOnClickListener {
            setSelectedSortingView(it as TextView, PropertySearchSort.PRICE_ASC)
        }
        binding?.sortingNew?.setOnClickListener {
            setSelectedSortingView(it as TextView, PropertySearchSort.NEWEST)
        }
    }

    /**
     * Resetting first keeps exactly one row highlighted. The listener is told before the dialog is
     * dismissed, so a pick closes the sheet.
     */
    private fun setSelectedSortingView(view: TextView, sort: PropertySearchSort) {
        resetView()
        view.background = context?.let {
            ContextCompat.getDrawable(it, R.drawable.bg_sorting_item_selected)
        }
        TextViewCompat.setTextAppearance(view, R.style.SortingItem_Selected)
        listener?.onItemClick(sort)
        close()
    }

    private fun resetView() {
        resetTextView(binding?.sortingNew)
        resetTextView(binding?.sortingDefault)
        resetTextView(binding?.sortingHighestPrice)
        resetTextView(binding?.sortingLowestPrice)
    }

    /**
     * Clears the selected background and restores the default text style; a null row is skipped.
     */
    private fun resetTextView(textView: TextView?) {
        textView?.background = null
        textView?.let {
            TextViewCompat.setTextAppearance(textView, R.style.SortingItem_Default)
        }
    }

    fun show() {
        dialog?.show()
    }

    fun close() {
        dialog?.dismiss()
    }

    interface OnSortClickListener {
        fun onItemClick(item: PropertySearchSort)
    }
}
