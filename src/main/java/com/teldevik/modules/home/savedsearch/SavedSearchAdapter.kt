/*
 * RecyclerView adapter for saved-search rows, each showing a title, a filter summary built by
 * FilterHelper and an optional arrow. It holds a nullable mutable list: updateData replaces its
 * contents, addNewData appends, and the remove methods delete entries. Each of these ends with
 * notifyDataSetChanged. If items is null, every change does nothing and the count is 0. Row taps
 * go to listener.onItemClick, star taps go to onRemoveClick with the bound position, and
 * trackerListener is notified on every bind.
 */
package com.teldevik.modules.home.savedsearch

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.ui.extensions.getDp
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.visible
import co.telnebex.nicoandroid.utils.DisplayUtil
import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.databinding.ItemHomeSavedSearchBinding
import com.teldevik.helpers.FilterHelper

/**
 * isShowArrow sets both the arrow's visibility and the row width in onCreateViewHolder.
 */
class SavedSearchAdapter(var items : ArrayList<SearchRequest>?, val isShowArrow : Boolean) : RecyclerView.Adapter<SavedSearchAdapter.SavedSearchViewHolder>() {
    var listener : OnItemClickListener? = null
    var trackerListener : OnSendTrackerListener? = null
    interface OnItemClickListener {
        fun onItemClick(item: SearchRequest?)
        fun onRemoveClick(item: SearchRequest?, position: Int)
    }

    interface OnSendTrackerListener {
        fun trackOnImpressionItem(item: SearchRequest?)
    }

    fun removeItem(searchRequest: SearchRequest) {
        // This removes by equality and takes only the first matching entry.
        items?.remove(searchRequest)
        notifyDataSetChanged()
    }

    fun removeItemByPosition(position: Int) {
        // An out-of-range position throws when items is not null.
        items?.removeAt(position)
        notifyDataSetChanged()
    }

    fun updateData(data : ArrayList<SearchRequest>?) {
        // The list is cleared in place rather than replaced, so passing null leaves it empty.
        items?.clear()
        if (data != null)
            items?.addAll(data)
        notifyDataSetChanged()
    }

    fun addNewData(data : ArrayList<SearchRequest>?) {
        if (data != null)
            items?.addAll(data)
        notifyDataSetChanged()
    }

    inner class SavedSearchViewHolder(val binding : ItemHomeSavedSearchBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchRequest?, position: Int) {
            binding.textTitle.text = item?.title
            binding.textFilter.text = FilterHelper.getFilterText(binding.textFilter.context, item)
            // An empty filter summary hides the filter line completely instead of leaving a blank
            // gap.
            if (FilterHelper.getFilterText(binding.textFilter.context, item).isEmpty()) {
                binding.textFilter.gone()
            } else {
                binding.textFilter.visible()
            }
            if (isShowArrow) {
                binding.imageArrow.visible()
            } else {
                binding.imageArrow.gone()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedSearchViewHolder {
        val binding = ItemHomeSavedSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // With exactly one row, it takes full width. Otherwise, without the arrow, the width is
        // the screen width minus getDp(72): 1080 minus 216 gives 864. With the arrow, -1 equals
        // MATCH_PARENT. parent.context must be an Activity for the cast.
        val params = if (itemCount == 1) {
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getDp(64))
        } else {
            LinearLayout.LayoutParams(if(!isShowArrow) DisplayUtil.getPhoneResolution(parent.context as Activity).x - getDp(72) else -1, getDp(64))
        }
        binding.root.layoutParams = params
        return SavedSearchViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: SavedSearchViewHolder, position: Int) {
        // When items is null the item is null, and bind shows it through safe calls.
        val item = items?.get(position)
        holder.bind(item, position)
        holder.itemView.setOnClickListener {
            listener?.onItemClick(item)
        }
        holder.binding.imageStar.setOnClickListener {
            // The position is the one captured at bind time. Every list change calls
            // notifyDataSetChanged, which rebinds rows and refreshes it.
            listener?.onRemoveClick(item, position)
        }

        // This fires on every bind, so a row scrolled back into view is reported again.
        trackerListener?.trackOnImpressionItem(item)
    }
}
