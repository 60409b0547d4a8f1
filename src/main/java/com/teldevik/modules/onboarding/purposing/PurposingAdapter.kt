/*
 * Shows a list of Purposes items as checkable entries in a RecyclerView and reports each check or
 * uncheck to one listener. The adapter keeps no selection state; whoever sets listener keeps it. A
 * null items list shows no rows.
 */
package com.teldevik.modules.onboarding.purposing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldevik.data.domain.models.Purposes
import com.teldevik.databinding.ItemPurposesBinding

class PurposingAdapter (private val items: ArrayList<Purposes>?) : RecyclerView.Adapter<PurposingAdapter.PurposingViewHolder>() {
    /**
     * Read when each check change happens, so it can be set after the adapter is created.
     */
    var listener: OnItemCheckedListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurposingViewHolder {
        val binding: ItemPurposesBinding = ItemPurposesBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return PurposingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PurposingViewHolder, position: Int) {
        items?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return items?.size?: 0
    }

    inner class PurposingViewHolder(val binding: ItemPurposesBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Purposes) {
            binding.checkBuyHouse.text = item.title
            // Replaces any listener left from the item this holder showed before, so callbacks
            // carry the item now bound; the checked state itself is not set here.
            binding.checkBuyHouse.setOnCheckedChangeListener { _, isChecked ->
                listener?.onCheckedItem(item, isChecked)
            }
        }
    }

    interface OnItemCheckedListener {
        fun onCheckedItem(item: Purposes, isChecked: Boolean)
    }
}
