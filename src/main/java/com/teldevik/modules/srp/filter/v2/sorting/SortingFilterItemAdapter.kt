/*
 * Shows sort options as radio-button rows, checked according to each Sorting's isSelected flag.
 * Taps are passed to listener with the position, the item and the new checked state. The adapter
 * never writes isSelected itself, so a button's checked state is reset only when the list is
 * updated and the row is rebound.
 */
package com.teldevik.modules.srp.filter.v2.sorting

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.teldevik.databinding.ItemFilterSingleBinding

class SortingFilterItemAdapter(
    var items: ArrayList<Sorting>?
) : RecyclerView.Adapter<SortingFilterItemAdapter.SortingFilterViewHolder>() {

    var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortingFilterViewHolder {
        val view =
            ItemFilterSingleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SortingFilterViewHolder(view)
    }

    override fun onBindViewHolder(holder: SortingFilterViewHolder, position: Int) {
        val item: Sorting? = items?.get(position)
        holder.checkFilter.apply {
            text = item?.title
            // Detaching the listener first stops the programmatic isChecked from triggering the
            // callback that was bound for the previous item on this recycled holder.
            setOnCheckedChangeListener(null)
            isChecked = (item?.isSelected) == true
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (item?.isSelected == true) return@setOnCheckedChangeListener
                item?.let {
                    listener?.onItemClick(position, it, isChecked)
                }
            }
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    inner class SortingFilterViewHolder(binding: ItemFilterSingleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val checkFilter: RadioButton = binding.checkFilter
    }

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, item: Sorting, isSelected: Boolean)
    }
}
