/*
 * Shows integer size values as tappable cards, colors those inside the range set by one chosen
 * bound, and passes taps on values outside that range to the listener. setSelectedValue stores the
 * bound and whether it is a minimum, then rebinds every row so colors and click rules follow the
 * new state.
 */
package com.teldevik.modules.dialog.filter.land.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teldevik.R
import com.teldevik.databinding.ItemFilterSizeBinding

class LandSizeFilterAdapter(
    private val list: List<Int>,
    private val listener: (value: Int) -> Unit
) : RecyclerView.Adapter<LandSizeFilterAdapter.ViewHolder>() {

    /**
     * In minimum mode, 0 stands for no bound: nothing is highlighted and every value can be
     * picked.
     */
    private var selectedValue = 0
    private var isMinSelection = false

    inner class ViewHolder(private val view: ItemFilterSizeBinding) : RecyclerView.ViewHolder(view.root) {
        fun bind(data: Int, listener: (value: Int) -> Unit) {
            view.tvValue.text = data.toString()
            // Highlight values inside the selected range: from the minimum upwards, or up to the maximum
            val isContains = if(isMinSelection) selectedValue <= data && selectedValue != 0 else selectedValue >= data
            view.cvValue.setCardBackgroundColor(ContextCompat.getColor(view.root.context, if (isContains) R.color.main_background else R.color.ghost))
            // Only values outside the current range are reported on click
            view.root.setOnClickListener {
                if(isMinSelection) {
                    if(selectedValue > data || selectedValue == 0)
                        listener(data)
                } else {
                    if(selectedValue < data)
                        listener(data)
                }
            }
        }
    }

    fun setSelectedValue(selectedValue: Int, isMinSelection : Boolean = false) {
        this.selectedValue = selectedValue
        this.isMinSelection = isMinSelection
        // Rebinds all rows, since a new bound can change every row's color and click rule.
        notifyItemRangeChanged(0, list.size)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemFilterSizeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], listener)
    }

    override fun getItemCount(): Int = list.size
}
