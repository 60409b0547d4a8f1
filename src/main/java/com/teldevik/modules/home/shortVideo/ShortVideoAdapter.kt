/*
 * Shows a list of short-video cards, each with title, location, a thumbnail and a project image
 * loaded through Glide with a shared placeholder. Cards are 266dp tall, and full width or 156dp
 * wide depending on isAllVideoView. A click sets the adapter-wide isSeen flag, passes the
 * position, item and whole list to the listener, then redraws that row's badge. updateData and
 * addData change the list in place and refresh every row.
 */
package com.teldevik.modules.home.shortVideo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.ui.extensions.dp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.teldevik.R
import com.teldevik.data.domain.models.ShortVideos
import com.teldevik.databinding.ItemShortVideoBinding

class ShortVideoAdapter(
    var items: ArrayList<ShortVideos>?,
    var isAllVideoView: Boolean = false
) : RecyclerView.Adapter<ShortVideoAdapter.ShortVideoViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: ShortVideos?, items: ArrayList<ShortVideos>?)
    }

    var listener: OnItemClickListener? = null
    /**
     * One flag for the whole adapter, not per item: any click sets it, and only updateBadge reads
     * it. bind does not apply it, so only the clicked row's badge changes at once.
     */
    var isSeen = false

    inner class ShortVideoViewHolder(val binding: ItemShortVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ShortVideos?) {
            binding.apply {
                videoTitle.text = item?.projectTitle
                videoLocationTitle.text = item?.projectLocation
                Glide.with(videoImage.context)
                    .load(item?.thubmnailImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.placeholder_empty_property)
                    .error(R.drawable.placeholder_empty_property)
                    .into(videoImage)
                Glide.with(videoAgentImage.context)
                    .load(item?.projectImage)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.placeholder_empty_property)
                    .error(R.drawable.placeholder_empty_property)
                    .into(videoAgentImage)
            }
        }

        /**
         * Reads the shared isSeen, so it should run after the flag is set: seen hides the badge
         * and shows the gray circle, otherwise the badge shows with the new-video circle.
         */
        fun updateBadge() {
            binding.apply {
                videoAgentBadgeImage.visibility = if (isSeen) View.GONE else View.VISIBLE
                videoAgentIndicatorImage.setImageResource(
                    if (isSeen) R.drawable.ic_gray_circle else R.drawable.ic_new_short_circle
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortVideoViewHolder {
        val binding = ItemShortVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // With isAllVideoView true a card is MATCH_PARENT wide by 266dp; otherwise it is 156dp by
        // 266dp.
        val params: LinearLayout.LayoutParams = if (isAllVideoView) {
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                266.dp
            )
        } else {
            LinearLayout.LayoutParams(
                156.dp,
                266.dp
            )
        }
        binding.root.layoutParams = params
        return ShortVideoViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int = super.getItemViewType(position)

    /**
     * A null list gives zero rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: ShortVideoViewHolder, position: Int) {
        holder.bind(items?.get(position))
        // The lambda keeps the position from bind time, and that position is used to look up the
        // item when the click happens.
        holder.itemView.setOnClickListener {
            isSeen = true
            listener?.onItemClick(position, items?.get(position), items)
            holder.updateBadge()
        }
    }

    fun updateData(data: ArrayList<ShortVideos>?) {
        // Clears and refills the list the adapter already holds, so a null items list stays null
        // and nothing is shown.
        items?.clear()
        data?.let { items?.addAll(it) }
        notifyDataSetChanged()
    }

    fun addData(data: ArrayList<ShortVideos>?) {
        // Appends to the end of the current list; with a null items list the new data is dropped.
        data?.let { items?.addAll(it) }
        notifyDataSetChanged()
    }
}
