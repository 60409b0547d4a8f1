/*
 * Shows a list of mortgage tenors, each row with a title and a radio button, and reports the
 * tapped row to an optional listener. The adapter works on the list it is given. updateData
 * refills that same list and redraws every row. On each bind, the radio is set from the item's
 * selected flag and tinted primary_blue when checked or storm_grey when not.
 */
package com.teldevik.modules.mortgage.tenors

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.teldevik.R
import com.teldevik.data.domain.models.MortgageTenor
import com.teldevik.databinding.ItemTenorsBinding

/**
 * items is the caller's own list object, so the clear and addAll in updateData change that list
 * for the caller too.
 */
class MortgageTenorsAdapter(var items: ArrayList<MortgageTenor>) :
    RecyclerView.Adapter<MortgageTenorsAdapter.MortgageTenorsViewHolder>() {

    var lastCheckedTenorIndex = -1
    var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MortgageTenorsViewHolder {
        val binding = ItemTenorsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MortgageTenorsViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MortgageTenorsViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        holder.itemView.setOnClickListener {
            // Only the view is checked here, and item.selected is not written, so a later rebind
            // shows the stored flag again.
            holder.radioTenor.isChecked = true
            // The listener is read when the click happens, so one set after binding still receives
            // it; position is the value captured at bind time.
            listener?.onItemClick(item, position)
        }
    }

    /**
     * A null data leaves the rows as they were but still redraws them all; an empty list removes
     * every row.
     */
    fun updateData(data: ArrayList<MortgageTenor>?) {
        data?.let {
            this.items.clear()
            this.items.addAll(it)
        }
        notifyDataSetChanged()
    }


    inner class MortgageTenorsViewHolder(val binding: ItemTenorsBinding) :
        RecyclerView.ViewHolder(binding.root) {
            val radioTenor: RadioButton = binding.radioTenors
        fun bind(item: MortgageTenor) {
            binding.apply {
                textTenorsTitle.text = item.title
                // Comparing with true makes anything other than true, null included, show as
                // unchecked.
                radioTenors.isChecked = item.selected == true
                val states = arrayOf(
                    intArrayOf(radioTenors.context.resources.getColor(R.color.storm_grey))
                )
                // The colour depends on the isChecked value set just above, so this must come
                // after that line.
                val colors = intArrayOf(
                    binding.radioTenors.resources.getColor(
                        if (binding.radioTenors.isChecked) R.color.primary_blue else R.color.storm_grey
                    )
                )
                radioTenors.buttonTintList = ColorStateList(states, colors)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: MortgageTenor, position: Int)
    }
}
