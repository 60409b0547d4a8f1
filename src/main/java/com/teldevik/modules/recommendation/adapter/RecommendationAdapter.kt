/*
 * Renders property listings as RecyclerView cards, each with a swipeable photo pager, price,
 * attribute rows and favorite, WhatsApp and call buttons. Lists arrive through submitList and are
 * diffed by SimilarListingDiffUtil, then bind fills each recycled card and wires its clicks. Card
 * and photo taps go to the constructor callback, while favorite, inquiry and tracking events go to
 * optional listener fields that the caller assigns. Favorite changes are written straight into the
 * current list by updateFavoriteItem, which then forces that row to rebind.
 */
package com.teldevik.modules.recommendation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.visible
import com.teldevik.data.domain.models.Properties
import com.teldevik.databinding.ItemRecommendationBinding
import com.teldevik.helpers.AttributesHelper
import com.teldevik.helpers.MediaHelper
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.modules.ldp.adapter.pager.MediaListingPagerAdapter

/**
 * The callback receives the tapped item and the position it had when bound; the card, the pager
 * and every photo in it call it.
 */
class RecommendationAdapter(private val onItemClicklistener : (properties: Properties?, index: Int) -> Unit) : ListAdapter<Properties, RecommendationAdapter.RecommendationViewHolder>(
    SimilarListingDiffUtil()
) {

    var inquiryListingListener : OnInquiryListingListener? = null
    var favoriteListingListener : OnFavoriteListingListener? = null
    var trackerListener: SendTrackerListener? = null
    /**
     * Null until the first bound row has been laid out, then overwritten with each newly bound
     * row's height.
     */
    var itemHeight: Int? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecommendationViewHolder {
        val view = ItemRecommendationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecommendationViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecommendationViewHolder, position: Int) {
        // The click callback keeps this bind-time position, whereas the favorite and inquiry
        // listeners read absoluteAdapterPosition at the moment of the click.
        holder.bind(getItem(position), onItemClicklistener,position)
        // Record the item height once the view has been laid out
        holder.itemView.post {
            itemHeight = holder.itemView.height
        }
    }

    inner class RecommendationViewHolder(val view: ItemRecommendationBinding) : RecyclerView.ViewHolder(view.root) {

        fun bind(item: Properties?, listener: (properties: Properties?, index: Int) -> Unit,position: Int) {
            item?.let { PropertiesHelper.initPropertyTypeV3(view.propertyType, it)}
            item?.let { PropertiesHelper.initPriceType(view.badgePriceType, it) }
            view.tvPrice.text = item?.price?.display
            // Only primary projects show a title; other items hide it so a recycled view does not
            // keep an earlier title.
            if (item?.isPrimaryProject() == true) {
                view.tvName.visible()
                view.tvName.text = item.title
            } else {
                view.tvName.gone()
            }
            AttributesHelper.initLandSizeWithTextEnd(view.tvLandSize, item?.attributes)
            AttributesHelper.initBuildingSizeWithTextEnd(view.tvBuildingSize, item?.attributes)
            AttributesHelper.initBedroom(view.tvBedroom, item?.attributes)
            AttributesHelper.initBathrooms(view.tvBathroom, item?.attributes)
            AttributesHelper.initViewVisibility(
                view.layoutLandSize,
                item?.attributes?.landSize?.formattedValue
            )
            AttributesHelper.initViewVisibility(
                view.layoutBuildingSize,
                item?.attributes?.buildingSize?.formattedValue
            )
            AttributesHelper.initViewVisibility(
                view.layoutBathroom,
                item?.attributes?.bathrooms?.formattedValue
            )
            AttributesHelper.initViewVisibility(
                view.layoutBedroom,
                item?.attributes?.bedrooms?.formattedValue
            )
            // Runs after the generic check on the same layout, so any visibility it sets is the
            // one that remains.
            AttributesHelper.initBathroomVisibility(view.layoutBathroom, item)
            PropertiesHelper.initFavorite(view.ivFavorite, item?.specialFlag)
            item?.let { PropertiesHelper.initLocation(view.tvLocation, it)}

            setUpPagerAdapter(item, listener, position)
            view.vpPhoto.setOnClickListener { listener(item, position) }

            itemView.setOnClickListener { listener(item, position) }
            view.ivFavorite.setOnClickListener {
                favoriteListingListener?.onFavoriteClicked(item, absoluteAdapterPosition)
            }

            // Sub-units hide the favorite icon, so its click listener cannot fire for them.
            view.ivFavorite.visibility = if (item?.isSubUnit() == true) View.GONE else View.VISIBLE

            view.whatsapp.setOnClickListener {
                inquiryListingListener?.onWhatsappClicked(item, absoluteAdapterPosition)
            }

            view.call.setOnClickListener {
                inquiryListingListener?.onPhoneClicked(item, absoluteAdapterPosition)
            }

            // Primary projects and sub-units swap the price badge for the new-launch image; every
            // other item re-shows the badge, which a recycled view may have hidden.
            if (item?.isPrimaryProject() == true || item?.isSubUnit() == true) {
                view.imgNewLaunch.visible()
                view.badgePriceType.gone()
            } else {
                view.imgNewLaunch.gone()
                view.badgePriceType.visible()
                item?.let { PropertiesHelper.initPriceType(view.badgePriceType, it) }
            }

            // Fires on every bind, so a row scrolled back into view is reported again.
            trackerListener?.eventTrackerShowItems(getItem(position), position)

        }

        /**
         * A new pager adapter is built on each bind, and every photo tap reports the same item and
         * position as the card.
         */
        private fun setUpPagerAdapter(item: Properties?, listener: (properties: Properties?, index: Int) -> Unit, position: Int) {
            val images = MediaHelper.getSliderMedia(item?.medias)
            val adapter = MediaListingPagerAdapter {
                listener(item, position)
            }

            adapter.submitList(images)
            view.vpPhoto.adapter = adapter
            view.vpPhoto.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            view.tlPhoto.attachToPager(view.vpPhoto)
        }
    }

    class SimilarListingDiffUtil : DiffUtil.ItemCallback<Properties>() {
        override fun areItemsTheSame(oldItem: Properties, newItem: Properties): Boolean {
            // Rows with the same uuid count as the same item, so a reordered listing moves instead
            // of being removed and reinserted.
            return oldItem.uuid == newItem.uuid
        }

        override fun areContentsTheSame(oldItem: Properties, newItem: Properties): Boolean {
            // Any difference in the favorite flag marks the contents as changed and rebinds the
            // row.
            return oldItem == newItem && oldItem.specialFlag?.isFavorite == newItem.specialFlag?.isFavorite
        }

    }

    /**
     * Edits the item already in currentList and calls notifyItemChanged, because resubmitting the
     * same instance would not show a difference. A negative position such as -1 is ignored, a
     * position past the end throws, and a missing specialFlag leaves the item unchanged although
     * the row still rebinds.
     */
    fun updateFavoriteItem(favorite: Boolean, position: Int) {
        if (position < 0) return
        currentList[position]?.specialFlag?.isFavorite = favorite
        notifyItemChanged(position)
    }

    /**
     * Assigned through inquiryListingListener; receives the item and its adapter position at click
     * time.
     */
    interface OnInquiryListingListener {
        fun onWhatsappClicked(item: Properties?, position: Int)
        fun onPhoneClicked(item: Properties?, position: Int)
    }

    interface OnFavoriteListingListener {
        fun onFavoriteClicked(item: Properties?, position: Int)
    }

    /**
     * Called from bind with the non-null list item and its bind-time position.
     */
    interface SendTrackerListener {
        fun eventTrackerShowItems(item: Properties, index: Int)
    }
}
