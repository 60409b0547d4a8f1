/*
 * Shows property types as tappable rows with an icon and a label, styled from each item's
 * isSelected flag. A tap does not change the flag. It passes listener the position, the item and
 * the opposite of the current flag, which is the state being requested. The row's style changes
 * only after the flag is updated elsewhere and the row is rebound. getSelectedList reads the flags
 * back.
 */
package com.teldevik.modules.srp.filter.v2.propertytypes

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teldevik.R
import com.teldevik.data.domain.models.PropertyType
import com.teldevik.databinding.ItemPropertyTypeBinding

class PropertyTypesFilterAdapter(
    var items: ArrayList<PropertyType>?
) : RecyclerView.Adapter<PropertyTypesFilterAdapter.PropertyTypeViewHolder>() {

    var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertyTypeViewHolder {
        val view = ItemPropertyTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PropertyTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: PropertyTypeViewHolder, position: Int) {

        val item = items?.get(position)

        holder.title.text = item?.label

        item?.iconId?.let {
          holder.iconType.setImageResource(it)
        }
        holder.itemView.setOnClickListener {
            item?.let {
                // For example, tapping an unselected item calls onItemClick(position, item, true),
                // and tapping a selected item sends false.
                listener?.onItemClick(position, it, !it.isSelected)
            }
        }

        // Styling runs on every bind, so the row always matches the item's current flag and not
        // the state it last showed.
        initPropertySelectedStyle(holder, item)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    fun getSelectedList(): ArrayList<PropertyType> {
        val selectedItems = items?.filter { it.isSelected }
        return ArrayList(selectedItems ?: listOf())
    }

    inner class PropertyTypeViewHolder(binding: ItemPropertyTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        val title = binding.title
        val iconType = binding.iconType
    }

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, item: PropertyType, isSelected: Boolean)
    }

    /**
     * Both branches set the background, the text color and the typeface, because a recycled row
     * has to be fully reset from whichever state it showed last.
     */
    private fun initPropertySelectedStyle(holder: PropertyTypeViewHolder, item: PropertyType?) {
        val isSelected = item?.isSelected == true
        with(holder){
            with(itemView){
                if (isSelected) {
                    // Set background
                    background = AppCompatResources.getDrawable(
                        context,
                        R.drawable.bg_filter_selected_white
                    )
                    // Set text color
                    with(title) {
                        setTextColor(ContextCompat.getColor(title.context, R.color.pelorous))
                        // Bold is applied on top of the title's current typeface, and the
                        // unselected branch sets Typeface.DEFAULT instead of just removing the
                        // bold style.
                        setTypeface(typeface, Typeface.BOLD)
                    }

                } else {
                    background = AppCompatResources.getDrawable(
                        context,
                        R.drawable.bg_edittext_rounded_bordered
                    )
                    with(title) {
                        setTextColor(ContextCompat.getColor(title.context, R.color.manatee))
                        setTypeface(Typeface.DEFAULT)
                    }
                }
            }
        }
    }
}
