/*
 * Shows a checkbox list of property types in a RecyclerView, capped at `limit` rows. Each row's
 * checkbox mirrors the item's isSelected flag. Every toggle is passed, with its position and item,
 * to both optional listeners, so a screen and a dialog can each react to the same list.
 * updateItemChecked writes a flag back into the list and then redraws every row.
 */
package com.teldevik.modules.srp.filter.propertyType

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import com.teldevik.data.domain.models.PropertyType
import com.teldevik.databinding.ItemPropertyTypeFilterBinding

import java.util.ArrayList

/**
 * The default limit is taken from the list size once, at construction, so items added to the list
 * later stay hidden unless limit is changed.
 */
class PropertyTypeFilterAdapter(var items: ArrayList<PropertyType>?,
                                var limit: Int = items?.size ?: 0) : RecyclerView.Adapter<PropertyTypeFilterAdapter.PropertyTypeViewHolder>() {

    interface OnItemClickListener {
        fun onTypeChecked(position: Int, isChecked: Boolean, item: PropertyType)
    }

    var listener: OnItemClickListener? = null
    var listenerDialog: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertyTypeViewHolder {
        return PropertyTypeViewHolder(ItemPropertyTypeFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PropertyTypeViewHolder, position: Int) {
        val item = items!![position]

        holder.type.text = item.label

        // The old listener is cleared first, because setting isChecked on a recycled row would
        // otherwise fire the previous item's callback.
        holder.checked.setOnCheckedChangeListener(null)
        holder.checked.isChecked = item.isSelected

        // The position and item are captured when the row is bound, so they stay valid only until
        // the row is rebound.
        holder.checked.setOnCheckedChangeListener { _, isChecked ->
            listener?.onTypeChecked(position, isChecked, item)
            listenerDialog?.onTypeChecked(position, isChecked, item)
        }
    }

    override fun getItemCount(): Int {
        // This returns the smaller of the list size and limit. For example, 10 items with a limit
        // of 4 give 4 rows, and a null list gives 0.
        return if ((items?.size ?: 0) > limit) limit else items?.size ?: 0
    }

    fun updateItemChecked(position: Int, checked: Boolean) {
        items?.get(position)?.isSelected = checked
        notifyDataSetChanged()
    }

    inner class PropertyTypeViewHolder(binding: ItemPropertyTypeFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        val type: TextView = binding.type
        val checked: AppCompatCheckBox = binding.checkType
    }
}
