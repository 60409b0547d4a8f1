/*
 * Shows search suggestions as chips in a RecyclerView and reports clicks to an optional listener.
 * Tapping a chip passes its item, and its close button passes the item together with the position
 * it was bound at. updateData and addNewData change the existing items list in place and then
 * redraw every row.
 */
package com.teldevik.modules.home.searchSuggestion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldevik.data.domain.response.search.SearchSuggestionByNearestResponse.SearchSuggestion
import com.teldevik.databinding.ItemSearchSuggestionChipBinding

/**
 * If items is null the adapter shows no rows, and updateData and addNewData cannot add anything,
 * because they only change an existing list.
 */
class SearchSuggestionAdapter(
    var items: ArrayList<SearchSuggestion>?,
) : RecyclerView.Adapter<SearchSuggestionAdapter.SearchSuggestionViewHolder>() {

    /**
     * While this is null, taps on chips and close buttons do nothing.
     */
    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(item: SearchSuggestion?)
        fun onRemoveClick(item: SearchSuggestion?, position: Int)
    }

    inner class SearchSuggestionViewHolder(
        val binding: ItemSearchSuggestionChipBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchSuggestion?) {
            binding.suggestionText.text = item?.text
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchSuggestionViewHolder {
        val binding =
            ItemSearchSuggestionChipBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        return SearchSuggestionViewHolder(binding)
    }


    override fun onBindViewHolder(holder: SearchSuggestionViewHolder, position: Int) {
        // items is non-null here, because getItemCount returns 0 when it is null.
        val selectItem = items?.get(position)
        holder.bind(selectItem)
        holder.itemView.setOnClickListener {
            listener?.onItemClick(selectItem)
        }
        holder.binding.close.setOnClickListener {
            listener?.onRemoveClick(selectItem, position)
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    fun updateData(data: ArrayList<SearchSuggestion>?) {
        // Replaces the whole list; passing null only clears it.
        items?.clear()
        data?.let {
            items?.addAll(it)
        }
        notifyDataSetChanged()
    }

    fun addNewData(data: ArrayList<SearchSuggestion>?) {
        // Appends to the current list, so earlier suggestions stay.
        data?.let {
            items?.addAll(it)
        }
        notifyDataSetChanged()
    }
}
