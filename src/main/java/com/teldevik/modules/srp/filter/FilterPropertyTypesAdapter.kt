/*
 * Shows property types as a list whose row layout follows each item's isSelected flag.
 * getItemViewType picks the selected or unselected layout, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder sets the label and forwards clicks to listener. The
 * caller flips an item's state and passes it back through updateItemList, which rebinds that row
 * so it can switch layouts. getSelectedList reads the resulting selection.
 */
package com.teldevik.modules.srp.filter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.teldevik.data.domain.models.PropertyType
import com.teldevik.databinding.ItemFilterSelectedBinding
import com.teldevik.databinding.ItemFilterUnselectedBinding

class FilterPropertyTypesAdapter(var items: ArrayList<PropertyType>?) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	
	/**
	 * notifyItemChanged makes RecyclerView ask getItemViewType again, so an item whose isSelected
	 * changed is rebound with the other layout.
	 */
	fun updateItemList(updatedItem: PropertyType, position: Int) {
		items?.set(position, updatedItem)
		notifyItemChanged(position)
	}
	
	companion object {
		const val ITEM_VIEW_TYPE_DEFAULT = 0
		const val ITEM_VIEW_TYPE_SELECTED = 1
	}
	
	var listener: OnItemClickListener? = null
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return if (viewType == ITEM_VIEW_TYPE_DEFAULT) {
			val binding = ItemFilterUnselectedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			FilterUnSelectedViewHolder(binding)
		} else {
			val binding = ItemFilterSelectedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			FilterSelectedViewHolder(binding)
		}
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val item = items!![position]
		if (holder is FilterSelectedViewHolder) {
			holder.filterSelected.text = item.label
		} else if (holder is FilterUnSelectedViewHolder) {
			holder.filterUnSelected.text = item.label
		}
		// The lambda keeps the item and position from this bind, so the listener receives exactly
		// those values.
		holder.itemView.setOnClickListener {
			listener?.onItemClick(item, position)
		}
	}
	
	override fun getItemViewType(position: Int): Int {
		return if (items != null) {
			if (items?.get(position) != null && items?.get(position)!!.isSelected) {
				ITEM_VIEW_TYPE_SELECTED
			} else {
				ITEM_VIEW_TYPE_DEFAULT
			}
		} else {
			ITEM_VIEW_TYPE_DEFAULT
		}
	}
	
	override fun getItemCount(): Int {
		return items?.size ?: 0
	}
	
	inner class FilterSelectedViewHolder(binding: ItemFilterSelectedBinding) :
		RecyclerView.ViewHolder(binding.root) {
		val filterSelected = binding.filter
		val closeSelected = binding.close
	}
	
	inner class FilterUnSelectedViewHolder(binding: ItemFilterUnselectedBinding) :
		RecyclerView.ViewHolder(binding.root) {
		val filterUnSelected = binding.filter
		val closeUnSelected = binding.close
	}
	
	interface OnItemClickListener {
		fun onItemClick(item: PropertyType, position: Int)
	}
	
	fun getSelectedList(): ArrayList<PropertyType> {
		// Returns a new ArrayList holding only the selected items; a null items list gives an
		// empty result.
		val items = items?.filter {
			it.isSelected
		}
		return ArrayList(items.orEmpty())
	}
}
