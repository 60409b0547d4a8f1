/*
 * Recycler adapter that shows past searches as rows with three preview images, a result count, a
 * title and a filter summary. onBindViewHolder fills each row through the holder's bind and
 * attaches click handlers. These pass the row's search to the listener, and the more button also
 * passes its position. The list is held by reference and changed in place by the remove, update
 * and add methods, each of which redraws every row with notifyDataSetChanged.
 */
package com.teldevik.modules.home.recentsearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.utils.toDecimalFormat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.teldevik.R
import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.databinding.ItemRecentSearchBinding
import com.teldevik.helpers.FilterHelper

class RecentSearchAdapter(
    var items: ArrayList<SearchRequest>?
) : RecyclerView.Adapter<RecentSearchAdapter.RecentSearchViewHolder>() {

    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(item: SearchRequest?)
        fun onMoreClick(item: SearchRequest?, position: Int)
    }

    inner class RecentSearchViewHolder(val binding: ItemRecentSearchBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchRequest?, position: Int) {
            // Any exception while converting or formatting the count shows "0", while a null item
            // or count leaves the text null.
            binding.count.text = try { item?.count?.toFloat()?.toDecimalFormat() }catch (e: Exception){ "0" }

            // Each image shows the same placeholder drawable while loading and when loading fails.
            Glide.with(binding.image1.context)
                .load(item?.image1)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.placeholder_empty_property)
                .error(R.drawable.placeholder_empty_property)
                .into(binding.image1)

            Glide.with(binding.image2.context)
                .load(item?.image2)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.placeholder_empty_property)
                .error(R.drawable.placeholder_empty_property)
                .into(binding.image2)

            Glide.with(binding.image3.context)
                .load(item?.image3)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.placeholder_empty_property)
                .error(R.drawable.placeholder_empty_property)
                .into(binding.image3)

            binding.textTitle.text = item?.title
            val context = binding.textFilter.context
            // The filter line is hidden when the summary is empty, so the row collapses instead of
            // showing a blank line.
            if (FilterHelper.getFilterText(context, item).isEmpty()) {
                binding.textFilter.visibility = View.GONE
            } else {
                binding.textFilter.visibility = View.VISIBLE
                binding.textFilter.text = FilterHelper.getFilterText(context, item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchViewHolder {
        return RecentSearchViewHolder(ItemRecentSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int) {
        val item = items?.get(position)
        holder.bind(item, position)
        // The item and position are captured at bind time, and because every mutation rebinds all
        // rows they stay in step with the list.
        holder.itemView.setOnClickListener { listener?.onItemClick(item) }
        holder.binding.more.setOnClickListener { listener?.onMoreClick(item, position) }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }


    fun removeItem(searchRequest: SearchRequest) {
        items?.remove(searchRequest)
        notifyDataSetChanged()
    }

    fun removeItemByPosition(position: Int) {
        items?.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Replaces the contents in place, so if items is null nothing is stored and the count stays 0,
     * and a null data just empties the list.
     */
    fun updateData(data: ArrayList<SearchRequest>?) {
        items?.clear()
        data?.let {
            items?.addAll(it)
        }
        notifyDataSetChanged()
    }

    fun addNewData(data: ArrayList<SearchRequest>?) {
        data?.let {
            items?.addAll(it)
        }
        notifyDataSetChanged()
    }
}
