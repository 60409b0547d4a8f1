/*
 * Turns a list of media entries into slider pages, each an image loaded with Glide and, for video
 * types, a play icon. YOUTUBE entries use a thumbnail from YoutubeHelper, SMARTVIDEO entries use a
 * thumbnail URL built from a string resource, and all other types load mediaUrl directly. Tapping
 * a page always notifies listener with the whole list and the tapped index. It also notifies
 * sliderClickListener with property, but only when listingPosition is set. The four public fields
 * are read when the tap happens, so callers can set them any time before then.
 */
package com.teldevik.modules.common.imageslider

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import co.telnebex.nicoandroid.ui.extensions.getDp
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.visible
import co.telnebex.nicoandroid.utils.DisplayUtil
import co.telnebex.nicoandroid.utils.YoutubeHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.teldevik.R
import com.teldevik.data.domain.models.MediaInfo
import com.teldevik.data.domain.models.MediaType
import com.teldevik.data.domain.models.Properties
import com.teldevik.databinding.ItemImageSliderBinding
import com.smarteist.autoimageslider.SliderViewAdapter

/**
 * The context is cast to Activity when a SMARTVIDEO item is bound, so it must be an Activity if
 * such items can appear.
 */
class ImageSliderAdapter(val items: List<MediaInfo>?, private val context: Context) : SliderViewAdapter<ImageSliderAdapter.ImageSliderViewHolder>() {

    var listener: OnItemClickListener? = null
    var sliderClickListener: OnSliderClickListener? = null
    var property: Properties? = null
    /**
     * While this is null, taps never reach sliderClickListener.
     */
    var listingPosition: Int? = null

    interface OnItemClickListener {
        fun onItemClick(items: List<MediaInfo>?, position: Int)
    }

    interface OnSliderClickListener {
        fun onSliderClick(property: Properties?, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup?): ImageSliderViewHolder = ImageSliderViewHolder(ItemImageSliderBinding.inflate(LayoutInflater.from(parent?.context), parent, false))

    override fun onBindViewHolder(viewHolder: ImageSliderViewHolder, position: Int) {
        // A null list gives a count of zero, so this line is only reached when items is non-null.
        val mediaInfo = items!![position]

        var imageUrl = mediaInfo.mediaUrl

        when (mediaInfo.mediaType) {
            MediaType.YOUTUBE -> {
                viewHolder.imagePlay.visible()
                imageUrl = YoutubeHelper.getYoutubeThumbnail(imageUrl)
            }
            MediaType.SMARTVIDEO -> {
                viewHolder.imagePlay.visible()
                // Thumbnail width follows the screen width minus 32dp
                val width = DisplayUtil.getPhoneResolution(context as Activity).x - 32.getDp()
                // Example: on a 1080-pixel-wide screen where 32.getDp() gives 96, the width
                // argument is "984". The height is always "314".
                imageUrl = String.format(context.getString(R.string.mux_thumbnail_url), mediaInfo.mediaUrl, width.toString(), "314")
            }
            else -> viewHolder.imagePlay.gone()
        }

        Glide.with(context)
            .load(imageUrl)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(R.drawable.placeholder_empty_property)
            .error(R.drawable.placeholder_empty_property)
            .into(viewHolder.imageProperty)

        // The lambda captures the position from this bind, so it reports the page it was bound
        // for.
        viewHolder.itemView.setOnClickListener {
            listener?.onItemClick(items, position)

            listingPosition?.let {
                sliderClickListener?.onSliderClick(property, it)
            }
        }
    }

    override fun getCount(): Int = items?.size ?: 0

    inner class ImageSliderViewHolder(binding: ItemImageSliderBinding) : ViewHolder(binding.root) {
        val imageProperty: ImageView = binding.imageProperty
        val imagePlay: ImageView = binding.imagePlay
    }

    /**
     * Returns the index of the first item of the given type. It returns 0 when there is no match
     * or no list, which looks the same as a match at index 0.
     */
    fun getPositionByType(type: MediaType): Int {
        items?.forEachIndexed { index, mediaInfo ->
            if (mediaInfo.mediaType == type) return index
        }
        return 0
    }
}
