/*
 * Feeds a pager of listing media images, and a tap on an image reports its MediaInfo to the lambda
 * given at construction. Items arrive through ListAdapter's submitList and are diffed by
 * MediaInfoDiffUtil. onBindViewHolder hands each item to its holder, which picks an image source
 * and loads it into ivMedia with Glide.
 */
package com.teldevik.modules.ldp.adapter.pager

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.telnebex.nicoandroid.utils.YoutubeHelper

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.teldevik.R
import com.teldevik.data.domain.models.MediaInfo
import com.teldevik.data.domain.models.MediaType
import com.teldevik.databinding.ItemMediaInfoBinding

class MediaListingPagerAdapter(private val listener: (MediaInfo?) -> Unit) :
  ListAdapter<MediaInfo, MediaListingPagerAdapter.ViewHolder>(MediaInfoDiffUtil()) {

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(getItem(position))
  }

  inner class ViewHolder(private val view: ItemMediaInfoBinding) :
    RecyclerView.ViewHolder(view.root) {

    fun bind(mediaInfo: MediaInfo?) {
      val media = mediaInfo?.mediaUrl

      // A YouTube entry shows a thumbnail that YoutubeHelper derives from its media URL. Any other
      // type, or a null mediaInfo, hands the raw mediaUrl, which may be null, to Glide.
      val mediaToDisplay = if(mediaInfo?.mediaType == MediaType.YOUTUBE) { YoutubeHelper.getYoutubeThumbnail(media) } else media

      // The same placeholder drawable is shown while loading and when the load fails.
      Glide.with(view.root.context)
        .load(mediaToDisplay)
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .placeholder(R.drawable.placeholder_empty_property)
        .error(R.drawable.placeholder_empty_property)
        .into(view.ivMedia)

      view.ivMedia.setOnClickListener { listener(mediaInfo) }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(
      ItemMediaInfoBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  /**
   * Both checks use ==. An item pair that passes areItemsTheSame therefore always passes
   * areContentsTheSame, and any item whose equality changes is handled as a removal plus an
   * insertion.
   */
  class MediaInfoDiffUtil : DiffUtil.ItemCallback<MediaInfo>() {
    override fun areItemsTheSame(oldItem: MediaInfo, newItem: MediaInfo): Boolean {
      return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: MediaInfo, newItem: MediaInfo): Boolean {
      return oldItem == newItem
    }
  }
}
