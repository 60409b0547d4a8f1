/*
 * Shows a list of property-size options as tappable rows and sends each tap to one of four
 * callbacks, chosen by `type`. Values 0 and 1 go to the building start and end callbacks, and 2
 * and 3 go to the land start and end callbacks. Selection state is kept in each item's
 * `isSelected` flag. `updateSizeItemSelected` rewrites these flags and redraws every row, which is
 * how the selected styling reaches the screen.
 */
package com.teldevik.modules.srp.filter.propertySize

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.teldevik.R
import com.teldevik.data.domain.models.PropertySize
import com.teldevik.databinding.ItemPropertySizeBinding

import java.util.ArrayList

/**
 * A null `items` list acts as an empty list.
 */
class PropertySizeAdapter(val type: Int, private val items: ArrayList<PropertySize>?) : RecyclerView.Adapter<PropertySizeAdapter.PropertySizeViewHolder>() {
    var buildingListener: OnBuildingItemClickListener? = null
    var landListener: OnLandItemClickListener? = null
    inner class PropertySizeViewHolder(binding: ItemPropertySizeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val size = binding.size
    }

    interface OnBuildingItemClickListener {
        fun onStartBuildingSizeItemClick(item: PropertySize, position: Int)
        fun onEndBuildingSizeItemClick(item: PropertySize, position: Int)
    }

    interface OnLandItemClickListener {
        fun onStartLandSizeItemClick(item: PropertySize, position: Int)
        fun onEndLandSizeItemClick(item: PropertySize, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertySizeViewHolder {
        val binding:ItemPropertySizeBinding = ItemPropertySizeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        return PropertySizeViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: PropertySizeViewHolder,
        position: Int
    ) {
        // With a null list `psi` is null, so the label is cleared and the tap handler does
        // nothing.
        val psi = items?.get(position)
        holder.size.text = psi?.label
        // `position` is captured at bind time; `updateSizeItemSelected` rebinds every row, so it
        // stays current after selection changes.
        holder.itemView.setOnClickListener {
            // A `type` outside 0..3 makes taps do nothing, and only the listener matching the
            // type's group is ever called.
            when(type){
                0 -> psi?.let { buildingListener?.onStartBuildingSizeItemClick(it, position) }
                1 -> psi?.let { buildingListener?.onEndBuildingSizeItemClick(it, position) }
                2 -> psi?.let { landListener?.onStartLandSizeItemClick(it, position) }
                3 -> psi?.let { landListener?.onEndLandSizeItemClick(it, position) }
            }
        }
        if (psi != null) {
            // Both branches set background and text style, because a recycled row keeps the
            // styling of the item it showed before.
            if(psi.isSelected) setSelectedSortingView(holder.size) else setUnSelectedSortingView(holder.size)
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    private fun setUnSelectedSortingView(view: TextView) {
        view.background = view.context?.let { ContextCompat.getDrawable(it, R.drawable.bg_sorting_item_default) }
        TextViewCompat.setTextAppearance(
            view,
            R.style.SortingItem_Default
        )
    }

    private fun setSelectedSortingView(view: TextView) {
        view.background = view.context?.let { ContextCompat.getDrawable(it, R.drawable.bg_sorting_item_selected) }
        TextViewCompat.setTextAppearance(
            view,
            R.style.SortingItem_Selected
        )
    }

    fun updateSizeItemSelected(position: Int){
        // Keeps a single selection: every flag is cleared before one is set, so selecting position
        // 2 of 5 leaves only index 2 true. A position outside the list throws from `get`.
        items?.forEach{it.isSelected = false}
        items?.get(position)?.isSelected = true
        // A full refresh is used because the previously selected row can be anywhere in the list.
        notifyDataSetChanged()
    }

}
