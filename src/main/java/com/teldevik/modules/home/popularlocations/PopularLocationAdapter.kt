/*
 * Shows popular locations as a RecyclerView list, each row with an optional drawable and a title.
 * Taps are reported to a listener the caller sets.
 */
package com.teldevik.modules.home.popularlocations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.databinding.ItemPopularLocationBinding

class PopularLocationAdapter(
    var items: ArrayList<SuggestionResult>?
) : RecyclerView.Adapter<PopularLocationAdapter.PopularLocationViewHolder>() {

    var listener: OnItemClickListener? = null

    inner class PopularLocationViewHolder(val binding: ItemPopularLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SuggestionResult) {
            // With no imgId the drawable is set to null, which clears any image left from a
            // recycled row.
            binding.imgCity.setImageDrawable(
                item.imgId?.let { ContextCompat.getDrawable(binding.imgCity.context, it) }
            )
            binding.textTitle.text = item.title
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: SuggestionResult)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularLocationViewHolder {
        return PopularLocationViewHolder(
            ItemPopularLocationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: PopularLocationViewHolder, position: Int) {
        // A null element is not bound, and a tap on it does nothing.
        val item = items?.get(position)
        if (item != null) {
            holder.bind(item)
        }
        // The click handler is replaced on every bind, so a recycled view reports the item at its
        // current position. The listener is read at tap time, so one set after binding is still
        // used.
        holder.itemView.setOnClickListener {
            if (item != null) {
                listener?.onItemClick(item)
            }
        }
    }
}
