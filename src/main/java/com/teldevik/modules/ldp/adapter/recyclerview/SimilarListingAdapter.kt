/*
 * Shows a list of property cards, each with price, title, size and room rows, a favorite icon, a
 * badge and a swipeable photo pager. Lists passed to submitList are diffed by
 * SimilarListingDiffUtil, and onBindViewHolder then fills each card through ViewHolder.bind, which
 * builds the photo pager in setUpPagerAdapter. Card, pager and photo-pager taps all go to the
 * constructor lambda with the position captured at bind time. Favorite taps and tracking go to the
 * optional listeners set through their setters. Each bind also records the laid-out card height in
 * itemHeight.
 */
package com.teldevik.modules.ldp.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.visible
import com.teldevik.data.domain.models.Properties
import com.teldevik.databinding.ItemSimilarListingBinding
import com.teldevik.helpers.AttributesHelper
import com.teldevik.helpers.MediaHelper
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.modules.ldp.adapter.pager.MediaListingPagerAdapter

class SimilarListingAdapter(
    private val onItemClicklistener: (item: Properties?, position: Int) -> Unit
) :
    ListAdapter<Properties, SimilarListingAdapter.ViewHolder>(SimilarListingDiffUtil()) {

    /**
     * Stays null until setFavoriteListener is called, and favorite taps are ignored until then.
     */
    var favoriteListingListener: OnFavoriteListingListener? = null

    fun setFavoriteListener(onFavoriteListingListener: OnFavoriteListingListener) {
        this.favoriteListingListener = onFavoriteListingListener
    }

    /**
     * When null, binding goes ahead without sending any tracking event.
     */
    var trackerListener: SendTrackerListener? = null

    fun setSendTrackerListener(sendTrackerListener: SendTrackerListener) {
        this.trackerListener = sendTrackerListener
    }

    var itemHeight: Int? = null

    // Last measured item height, or Int.MAX_VALUE while no item has been laid out yet.
    val itemHeightOrMax: Int
        get() = itemHeight ?: Int.MAX_VALUE

    inner class ViewHolder(private val view: ItemSimilarListingBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun bind(
            item: Properties?,
            listener: (item: Properties?, position: Int) -> Unit,
            position: Int
        ) {


            with(view) {
                tvPrice.text = item?.price?.display
                tvName.text = item?.title
                AttributesHelper.initLandSize(tvLandSize, item?.attributes)
                AttributesHelper.initBuildingSize(tvBuildingSize, item?.attributes)
                AttributesHelper.initBedroom(tvBedroom, item?.attributes)
                AttributesHelper.initBathrooms(tvBathroom, item?.attributes)
                // Each attribute row's visibility is driven by that attribute's formattedValue, so
                // a null item or attribute passes null here.
                AttributesHelper.initViewVisibility(
                    layoutLandSize,
                    item?.attributes?.landSize?.formattedValue
                )
                AttributesHelper.initViewVisibility(
                    layoutBuildingSize, item?.attributes?.buildingSize?.formattedValue
                )
                AttributesHelper.initViewVisibility(
                    layoutBathroom, item?.attributes?.bathrooms?.formattedValue
                )
                AttributesHelper.initViewVisibility(
                    layoutBedroom, item?.attributes?.bedrooms?.formattedValue
                )
                AttributesHelper.initBathroomVisibility(layoutBathroom, item)
                PropertiesHelper.initFavorite(ivFavorite, item?.specialFlag)
                if (item != null) {
                    PropertiesHelper.initLocation(tvLocation, item)
                }

                setUpPagerAdapter(item, listener, position)
                vpPhoto.setOnClickListener {
                    listener(
                        item, position
                    )
                }
                itemView.setOnClickListener {
                    listener(
                        item, position
                    )
                }
                // This reads absoluteAdapterPosition when the tap happens rather than the
                // bind-time position, so the index stays current if items shift after binding.
                ivFavorite.setOnClickListener {
                    favoriteListingListener?.onFavoriteClicked(
                        item, absoluteAdapterPosition
                    )
                }
                // The icon is hidden only for a non-null sub-unit. For a null item, !(false) is
                // true, so the icon stays visible.
                ivFavorite.isVisible = !(item != null && item.isSubUnit())

                if (item != null) {
                    PropertiesHelper.initPropertyTypeV2(propertyType, item)
                }

                // Primary projects and sub-units show the new-launch image instead of the
                // price-type badge. Any other item, including null, shows the badge, but the badge
                // is filled in only when the item is non-null.
                if (item?.isPrimaryProject() == true || item?.isSubUnit() == true) {
                    imgNewLaunch.visible()
                    badgePriceType.gone()
                } else {
                    imgNewLaunch.gone()
                    badgePriceType.visible()
                    if (item != null) {
                        PropertiesHelper.initPriceType(badgePriceType, item)
                    }
                }

            }
        }

        /**
         * A new pager adapter is created on every bind, so a recycled holder never shows the
         * previous item's media. Taps on a photo report the same item and position as a tap on the
         * card.
         */
        private fun setUpPagerAdapter(
            item: Properties?,
            onItemClicklistener: (item: Properties?, position: Int) -> Unit,
            position: Int
        ) {
            val listMedia = MediaHelper.getSliderMedia(item?.medias)
            val pagerAdapter =
                MediaListingPagerAdapter(listener = (
                        {
                            onItemClicklistener(
                                item,
                                position
                            )
                        })
                )
            pagerAdapter.submitList(listMedia)
            with(view) {
                vpPhoto.adapter = pagerAdapter
                vpPhoto.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                tlPhoto.attachToPager(vpPhoto)
            }
        }
    }

    class SimilarListingDiffUtil : DiffUtil.ItemCallback<Properties>() {
        override fun areItemsTheSame(oldItem: Properties, newItem: Properties): Boolean {
            // Items count as the same only when they are fully equal, not just when their uuid
            // matches.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Properties, newItem: Properties): Boolean {
            // Only uuid and the favorite flag are compared. For example, the same uuid with
            // isFavorite going from false to true gives false here, so that row is rebound.
            return if (oldItem.uuid == newItem.uuid && oldItem.specialFlag?.isFavorite == newItem.specialFlag?.isFavorite) {
                true
            } else {
                false
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClicklistener, position)
        // This fires on every bind, including rebinds while scrolling, so the same item can be
        // reported more than once.
        trackerListener?.eventTrackerShowItems(getItem(position))

        // The read is posted so it runs after layout, when height is known. The last posted
        // holder's height overwrites earlier values.
        holder.itemView.post {
            itemHeight = holder.itemView.height
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, pos: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        return ViewHolder(
            ItemSimilarListingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    interface OnFavoriteListingListener {
        fun onFavoriteClicked(item: Properties?, position: Int)
    }

    interface SendTrackerListener {
        fun eventTrackerShowItems(item: Properties)
    }
}
