/*
 * Shows property listings in a RecyclerView and passes favorite and row taps to optional
 * listeners. The adapter keeps the list given to its constructor and changes it in place, so the
 * caller's list changes too. replaceData, addData, clearData and updateFavoriteItem each edit that
 * list and then tell the RecyclerView what changed. The isFromRecentViewed flag picks how images
 * load and whether unfavoriting removes a row or only updates its flag. A null list shows zero
 * rows and leaves every data change without effect on the data.
 */
package com.teldevik.modules.common.property

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.visible
import com.bumptech.glide.Glide
import com.teldevik.data.domain.models.Properties
import com.teldevik.databinding.ItemCommonPropertyListBinding
import com.teldevik.helpers.AttributesHelper
import com.teldevik.helpers.MediaHelper
import com.teldevik.helpers.PropertiesHelper

class CommonPropertyListAdapter(private val items: ArrayList<Properties>?) : RecyclerView.Adapter<CommonPropertyListAdapter.CommonPropertyListViewHolder>() {

    var listener: OnItemClickListener? = null
    var listenerPosition: OnItemClickPositionListener? = null
    var dataListener: OnDataListener? = null
    var sendTrackerListener: SendTrackerListener? = null
    var isFromRecentViewed = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonPropertyListViewHolder {
        val itemBinding = ItemCommonPropertyListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonPropertyListViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: CommonPropertyListViewHolder, position: Int) {
        // The position is stored in the row's click handlers when the row is bound, so rows must
        // be rebound after a removal or their callbacks report stale positions.
        holder.bindView(items?.get(position), listener, listenerPosition, position)
    }

    override fun getItemCount() = items?.size ?: 0

    fun replaceData(items: List<Properties>?) {
        // A null argument leaves the list empty rather than unchanged.
        this.items?.clear()
        if (items != null) this.items?.addAll(items)
        notifyDataSetChanged()
    }

    fun addData(items: List<Properties>?) {
        if (items != null) this.items?.addAll(items)
        notifyDataSetChanged()
    }

    // Outside the recently viewed list an unfavorited item is removed; otherwise only its flag is updated.
    fun updateFavoriteItem(favorite: Boolean, position: Int) {
        // Removal needs a position inside the list, because removeAt throws for an index out of
        // range. Example: with three rows and position 0 removed, two remain, and rows from
        // position 0 onward are rebound so their stored click positions move down by one.
        if (!isFromRecentViewed) {
            val items = items
            if (items != null && items.isNotEmpty()) {
                items.removeAt(position)
                notifyItemRemoved(position)
                notifyItemRangeChanged(position, items.lastIndex)
                // An emptied list is reported to dataListener. A single remaining row gets a full
                // refresh instead.
                if (items.isEmpty()) {
                    dataListener?.onDataIsEmpty()
                } else if (items.size == 1) {
                    notifyDataSetChanged()
                }
            }
        } else {
            // The flag changes only if the item has a specialFlag, but the row is rebound either
            // way.
            items?.get(position)?.apply {
                specialFlag?.isFavorite = favorite
            }
            notifyItemChanged(position)
        }
    }

    fun clearData() {
        items?.clear()
        notifyDataSetChanged()
    }

    inner class CommonPropertyListViewHolder(private val binding: ItemCommonPropertyListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(item: Properties?, listener: OnItemClickListener?, listenerPosition: OnItemClickPositionListener?,  position: Int) {
            binding.apply {
                // Recently viewed items use the first media's first URL and clear the image
                // when there is none; other lists pass the medias to MediaHelper.
                if (isFromRecentViewed) {
                    // Clearing first cancels any load still aimed at this recycled view, so the
                    // row never keeps a previous item's picture when this item has no media.
                    Glide.with(itemView.context).clear(imageProperty)
                    item?.let {
                        if(it.medias?.isNotEmpty() == true)
                            it.medias?.get(0)?.mediaInfo?.get(0)?.mediaUrl?.let { mediaUrl ->
                                PropertiesHelper.initImage(
                                    imageProperty,
                                    mediaUrl
                                )
                            }
                    }

                } else {
                    // Outside the recent list, MediaHelper chooses the URL from all medias, and
                    // Glide replaces whatever the view held.
                    Glide.with(itemView.context)
                        .load(MediaHelper.getMainPictureUrl(item?.medias))
                        .into(imageProperty)
                }

                item?.let {
                    PropertiesHelper.initPrice(price, it)
                    PropertiesHelper.initPropertyType(type, it)
                }

                title.text = item?.title

                // Sub-units hide both the flag and, further down, the favorite icon.
                if (item?.isSubUnit() == true) {
                    flag.gone()
                } else {
                    flag.visible()
                    PropertiesHelper.initFlag(flag, item?.specialFlag, item?.subscriptionTierId)
                }

                // Primary projects show a completion date in place of the bedroom, bathroom and
                // garage block. The visibility of both views is set on every bind because rows are
                // recycled.
                if (item?.isPrimaryProject() == true) {
                    viewSpecification.gone()
                    finishingDate.visible()

                    AttributesHelper.initCompletionDate(finishingDate, item.attributes)
                } else {
                   AttributesHelper.initBedroom(textBed, item?.attributes)
                   AttributesHelper.initBathrooms(textBathRoom, item?.attributes)
                   AttributesHelper.initGarage(textGarage, item?.attributes)
                   viewSpecification.visible()
                   finishingDate.gone()
                }

                PropertiesHelper.initFavorite(imageFavorite, item?.specialFlag)

                imageFavorite.isVisible = !(item?.isSubUnit() == true)

                // If both listeners are set, both are called, and the item passed may be null.
                imageFavorite.setOnClickListener {
                    listener?.onFavoriteClick(item, position)
                    listenerPosition?.onFavoriteClick(item,position)
                }

                root.setOnClickListener {
                    listener?.onItemClick(item)
                    listenerPosition?.onItemClick(item,position)
                }

                // This runs on every bind, so scrolling a row back into view reports the same item
                // again.
                item?.let { sendTrackerListener?.eventTrackerShowItems(it) }
            }
        }
    }

    interface OnFavoriteClickListener {
        fun onFavoriteClick(item: Properties?, position: Int)
    }

    /**
     * OnItemClickListener and OnItemClickPositionListener share onFavoriteClick and differ only in
     * whether a row tap also receives the position.
     */
    interface OnItemClickListener : OnFavoriteClickListener {
        fun onItemClick(item: Properties?)
    }

    interface OnItemClickPositionListener : OnFavoriteClickListener {
        fun onItemClick(item: Properties?, position: Int)
    }

    interface OnDataListener {
        fun onDataIsEmpty()
    }

    interface SendTrackerListener {
        fun eventTrackerShowItems(item: Properties)
    }
}
