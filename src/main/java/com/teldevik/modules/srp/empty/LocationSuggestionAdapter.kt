/*
 * Shows nearest-location suggestions in a RecyclerView, one text row per suggestion, and passes
 * row taps to an optional listener. The adapter reads and changes the list object it was given.
 * When items is null, every method sees zero rows and the update methods only trigger a redraw.
 */
package com.teldevik.modules.srp.empty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldevik.data.domain.response.search.SearchSuggestionByNearestResponse
import com.teldevik.databinding.ItemLocationSuggestionBinding

class LocationSuggestionAdapter(var items: ArrayList<SearchSuggestionByNearestResponse.SearchSuggestion>?)
    : RecyclerView.Adapter<LocationSuggestionAdapter.LocationSuggestionViewHolder>() {

    var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationSuggestionViewHolder
        = LocationSuggestionViewHolder(
        ItemLocationSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LocationSuggestionViewHolder, position: Int) {
        // The item is captured at bind time, so the listener receives the suggestion shown in that
        // row.
        val item = items?.get(position)
        holder.bind(item)
        holder.itemView.setOnClickListener { listener?.onItemClick(item) }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    fun updateData(data: ArrayList<SearchSuggestionByNearestResponse.SearchSuggestion>?) {
        // Replaces the contents in place by clearing and then appending, so the list object passed
        // to the constructor changes as well.
        items?.clear()
        data?.let { items?.addAll(it) }
        notifyDataSetChanged()
    }

    fun addData(data: ArrayList<SearchSuggestionByNearestResponse.SearchSuggestion>?) {
        // Appends after the existing rows without clearing, then redraws the whole list.
        data?.let { items?.addAll(it) }
        notifyDataSetChanged()
    }

    fun addNewData(data: ArrayList<SearchSuggestionByNearestResponse.SearchSuggestion>?) {
        data?.let { items?.addAll(it) }
        notifyDataSetChanged()
    }

    inner class LocationSuggestionViewHolder(val binding: ItemLocationSuggestionBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchSuggestionByNearestResponse.SearchSuggestion?) {
            // A missing item or location passes null text to the row.
            binding.itemLocation.text = item?.location?.text
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: SearchSuggestionByNearestResponse.SearchSuggestion?)
    }

}
