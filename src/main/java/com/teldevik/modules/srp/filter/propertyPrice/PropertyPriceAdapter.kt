/*
 * Lists price options for a range picker. priceType 0 means the adapter feeds the start price and
 * any other value the end price, and clicks go to the matching OnItemClickListener method. Each
 * bind styles a row as selected or default from the item's isSelected. updatePriceItemSelected
 * leaves exactly one item selected before rebinding every row.
 */
package com.teldevik.modules.srp.filter.propertyPrice

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.teldevik.R
import com.teldevik.data.domain.models.PriceType
import com.teldevik.databinding.ItemPropertyPriceBinding

class PropertyPriceAdapter(val priceType: Int, private var items: ArrayList<PriceType>) :
  RecyclerView.Adapter<PropertyPriceAdapter.PropertyPriceViewHolder>() {
  var listener: OnItemClickListener? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertyPriceViewHolder {
    val binding =
      ItemPropertyPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return PropertyPriceViewHolder(binding)
  }

  override fun onBindViewHolder(holder: PropertyPriceViewHolder, position: Int) {
    val item = items[position]
    holder.price.text = item.label
    holder.itemView.setOnClickListener {
      if (priceType == 0) {
        listener?.onStartPriceItemClick(item, position)
      } else {
        listener?.onEndPriceItemClick(item, position)
      }
    }
    // Both branches are needed because holders are recycled. Without the reset, a row reused from
    // a selected item would keep the selected background and text style.
    if (item.isSelected) {
      setSelectedSortingView(holder.price)
    } else {
      setUnSelectedSortingView(holder.price)
    }
  }

  private fun setUnSelectedSortingView(view: TextView) {
    view.background =
      view.context?.let { ContextCompat.getDrawable(it, R.drawable.bg_sorting_item_default) }
    TextViewCompat.setTextAppearance(view, R.style.SortingItem_Default)
  }

  private fun setSelectedSortingView(view: TextView) {
    view.background =
      view.context?.let { ContextCompat.getDrawable(it, R.drawable.bg_sorting_item_selected) }
    TextViewCompat.setTextAppearance(view, R.style.SortingItem_Selected)
  }

  override fun getItemCount(): Int = items.size

  /**
   * Single choice: with three items and pos 1, the flags become false, true, false, and
   * notifyDataSetChanged then restyles all rows. A pos outside the list throws.
   */
  fun updatePriceItemSelected(pos: Int) {
    items.forEach {
      it.isSelected = false
    }
    items[pos].isSelected = true
    notifyDataSetChanged()
  }

  inner class PropertyPriceViewHolder(binding: ItemPropertyPriceBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val price = binding.price
  }

  interface OnItemClickListener {
    fun onStartPriceItemClick(item: PriceType, position: Int)
    fun onEndPriceItemClick(item: PriceType, position: Int)
  }
}
