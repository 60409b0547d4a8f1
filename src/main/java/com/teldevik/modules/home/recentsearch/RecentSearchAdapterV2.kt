/*
 * Recycler adapter that shows past searches as cards with three preview images, a title and a
 * filter summary, sizing each card by how many searches there are. getItemViewType returns 1 only
 * when the list holds exactly one search, and onCreateViewHolder turns that into a full-width
 * card. Any other count gives cards narrower than the screen. Binding and click handling follow
 * the pattern of RecentSearchAdapter, and the remove methods change the shared list in place and
 * redraw with notifyDataSetChanged.
 */
package com.teldevik.modules.home.recentsearch

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.ui.extensions.getDp
import co.telnebex.nicoandroid.utils.DisplayUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.teldevik.R
import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.databinding.ItemHomeRecentSearchBinding
import com.teldevik.helpers.FilterHelper

class RecentSearchAdapterV2(
    var items: ArrayList<SearchRequest>?
) : RecyclerView.Adapter<RecentSearchAdapterV2.RecentSearchViewHolder>() {

    var listener: OnItemClickListener? = null
    var trackerListener: OnSendTrackerListener? = null

    interface OnItemClickListener {
        fun onItemClick(item: SearchRequest?)
        fun onMoreClick(item: SearchRequest?, position: Int)
    }

    interface OnSendTrackerListener {
        fun trackOnImpressionItem(item: SearchRequest?)
    }

    inner class RecentSearchViewHolder(val binding: ItemHomeRecentSearchBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchRequest?, position: Int) {
            Glide.with(binding.imgRecent1.context)
                .load(item?.image1)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.placeholder_empty_property)
                .error(R.drawable.placeholder_empty_property)
                .into(binding.imgRecent1)

            Glide.with(binding.imgRecent2.context)
                .load(item?.image2)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.placeholder_empty_property)
                .error(R.drawable.placeholder_empty_property)
                .into(binding.imgRecent2)

            Glide.with(binding.imgRecent3.context)
                .load(item?.image3)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.placeholder_empty_property)
                .error(R.drawable.placeholder_empty_property)
                .into(binding.imgRecent3)

            binding.textTitleRecent.text = item?.title
            binding.textFilter.text = FilterHelper.getFilterText(binding.textFilter.context, item)
        }
    }

    fun removeItem(searchRequest: SearchRequest) {
        items?.remove(searchRequest)
        // notifyDataSetChanged rebinds every row and asks for view types again, so removing down
        // to one search switches the remaining card to full width.
        notifyDataSetChanged()
    }

    fun removeItemByPosition(position: Int) {
        items?.removeAt(position)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchViewHolder {
        val binding = ItemHomeRecentSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // A single item fills the row; otherwise cards leave room to peek at the next one
        val layoutParams = if(viewType == 1) {
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        } else {
            // The width is the x value from DisplayUtil minus 64.getDp(), so if x is 1080 and
            // 64.getDp() gives 192, each card is 888 wide. The parent's context must be an
            // Activity for this cast to succeed.
            LinearLayout.LayoutParams(
                DisplayUtil.getPhoneResolution(parent.context as Activity).x - 64.getDp(),
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        binding.root.layoutParams = layoutParams
        return RecentSearchViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends on the total count, not on the position, so all cards share one type at
        // any time.
        return if (itemCount == 1) 1 else 0
    }

    override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int) {
        val item: SearchRequest? = items?.get(position)
        holder.bind(item, position)
        holder.itemView.setOnClickListener { listener?.onItemClick(item) }
        // Clicks carry the item and position captured in this bind, and a null listener ignores
        // them.
        holder.binding.more.setOnClickListener { listener?.onMoreClick(item, position) }
    }

}
