/*
 * RecyclerView adapter for a listing's media gallery that draws rows as an image, a video
 * thumbnail or a 360 tour card, and reports taps through OnItemClickListener. The layout comes
 * from the mediaType given at construction, so every row in one adapter uses the same layout.
 * onCreateViewHolder inflates the binding for the view type, onBindViewHolder fills it from the
 * item at that position, and updateList swaps the data and redraws.
 */
package com.teldevik.modules.ldp.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.utils.YoutubeHelper
import com.teldevik.R
import com.teldevik.data.domain.models.MediaInfo
import com.teldevik.data.domain.models.MediaType
import com.teldevik.databinding.ItemMediaGalleryBinding
import com.teldevik.databinding.ItemMediaGalleryTour360Binding
import com.teldevik.databinding.ItemMediaGalleryVideoBinding
import com.teldevik.helpers.PropertiesHelper.initImageProperty

class MediaGalleryAdapter(
    private val mediaType: MediaType?,
    private var items: List<MediaInfo>?,
    private val coverImageUrl: String? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    companion object {
        const val VIEW_TYPE_IMAGE = 0
        const val VIEW_TYPE_VIDEO = 1
        const val VIEW_TYPE_TOUR_360 = 2
    }
    var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_IMAGE -> {
                val binding =
                    ItemMediaGalleryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                MediaGalleryViewHolder(binding)
            }
            VIEW_TYPE_VIDEO -> {
                val binding =
                    ItemMediaGalleryVideoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                MediaGalleryVideoViewHolder(binding)
            }
            VIEW_TYPE_TOUR_360 -> {
                val binding =
                    ItemMediaGalleryTour360Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                MediaGalleryTour360ViewHolder(binding)
            }
            else -> {
                // Any unknown code falls back to the image layout.
                val binding =
                    ItemMediaGalleryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                MediaGalleryViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItemCount is 0 for a null list, so this only runs when items exist; a null entry
        // skips binding but still gets a click listener.
        val mediaInfo = items?.get(position)
        if (holder is MediaGalleryViewHolder) {
            if (mediaInfo != null) {
                holder.bind(mediaInfo, position)
            }
        } else if (holder is MediaGalleryVideoViewHolder) {
            if (mediaInfo != null) {
                holder.bind(mediaInfo, position)
            }
        } else if (holder is MediaGalleryTour360ViewHolder) {
            if (mediaInfo != null) {
                holder.bind(mediaInfo, position)
            }
        }
        // The listener is set on every bind, so a recycled row reports its new position; the
        // listener may receive a null mediaInfo.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(mediaInfo, position)
        }
    }

    inner class MediaGalleryViewHolder(val binding: ItemMediaGalleryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            mediaInfo: MediaInfo,
            position: Int
        ) {
            initImageProperty(binding.imageMedia, mediaInfo.mediaUrl.toString())
        }
    }

    inner class MediaGalleryVideoViewHolder(val binding: ItemMediaGalleryVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            mediaInfo: MediaInfo,
            position: Int
        ) {
            // Video rows show the YouTube thumbnail derived from the media URL, not the URL
            // itself.
            initImageProperty(binding.imageMedia, YoutubeHelper.getYoutubeThumbnail(mediaInfo.mediaUrl))
        }
    }

    inner class MediaGalleryTour360ViewHolder(
        val binding: ItemMediaGalleryTour360Binding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            mediaInfo: MediaInfo,
            position: Int
        ) {
            // Every tour row shows the same cover image, whatever its mediaInfo holds.
            initImageProperty(binding.imageMedia, coverImageUrl.toString())
            // Numbers tours from one: position 0 formats tour_count with 1, and position 2 formats
            // it with 3.
            binding.textTourCount.text =
                binding.textTourCount.context.getString(R.string.tour_count).format(position + 1)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(mediaInfo: MediaInfo?, position: Int)
    }

    override fun getItemCount(): Int {
        return items?.let {
            it.size
        } ?: 0
    }

    /**
     * Ignores position: YOUTUBE gives VIEW_TYPE_VIDEO, VR360 gives VIEW_TYPE_TOUR_360, and any
     * other or null type gives VIEW_TYPE_IMAGE.
     */
    override fun getItemViewType(position: Int): Int {
        return mediaType?.let {
            when (it) {
                MediaType.YOUTUBE -> VIEW_TYPE_VIDEO
                MediaType.VR360 -> VIEW_TYPE_TOUR_360
                else -> VIEW_TYPE_IMAGE
            }
        } ?: VIEW_TYPE_IMAGE
    }

    /**
     * Replaces the list and redraws all rows, since notifyDataSetChanged gives no per-item diff.
     */
    fun updateList(newItems: List<MediaInfo>?) {
        this.items = newItems
        notifyDataSetChanged()
    }
}
