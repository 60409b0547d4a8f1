/*
 * Shows furnishing options as a multi-select checkbox list, with each item's isSelected flag
 * deciding whether its box is checked. A checkbox toggle only reports the position, the item and
 * the new state to listener, and the adapter does not change the item on its own. The model
 * changes only through setSelectedItem, which writes the flag and rebinds that one row.
 * getSelectedList and getSelectedListEnum read those flags back.
 */
package com.teldevik.modules.srp.filter.v2.furnishing

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.teldevik.data.domain.models.Furnishing
import com.teldevik.data.domain.models.enums.EnumFurnishType
import com.teldevik.databinding.ItemFilterMultipleBinding

class FurnishingFilterAdapter(
    var items: ArrayList<Furnishing>?
) : RecyclerView.Adapter<FurnishingFilterAdapter.FurnishingFilterViewHolder>() {

    var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FurnishingFilterViewHolder {
        val view =
            ItemFilterMultipleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FurnishingFilterViewHolder(view)
    }

    override fun onBindViewHolder(holder: FurnishingFilterViewHolder, position: Int) {
        val item: Furnishing? = items?.get(position)

        holder.checkFilter.apply {
            text = item?.name
            // Clearing the listener first stops the programmatic isChecked below from firing the
            // callback that this recycled holder kept from the item it showed before.
            setOnCheckedChangeListener(null)
            isChecked = (item?.isSelected) == true
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (item == null) return@setOnCheckedChangeListener
                listener?.onItemClick(position, item, isChecked)
            }
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    fun setSelectedItem(position: Int, item: Furnishing, isSelected: Boolean) {
        item.isSelected = isSelected
        notifyItemChanged(position)
    }

    fun getSelectedList(): ArrayList<Furnishing> {
        // A null isSelected counts as unselected, and a null items list gives an empty result
        // rather than null.
        val selectedItems = items?.filter {
            (it.isSelected == true)
        }
        return ArrayList(selectedItems ?: listOf())
    }

    /**
     * Items whose enumFurnishType is null are dropped, so the result can be shorter than
     * getSelectedList(): for example, three selected items with one null type give two enums.
     */
    fun getSelectedListEnum(): ArrayList<EnumFurnishType> {
        val selectedItems = ArrayList<EnumFurnishType>()
        getSelectedList().forEach {
            it.enumFurnishType?.let { enum ->
                selectedItems.add(enum)
            }
        }

        return selectedItems
    }

    inner class FurnishingFilterViewHolder(binding: ItemFilterMultipleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val checkFilter: CheckBox = binding.checkFilter
    }

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, item: Furnishing, isSelected: Boolean)
    }
}
