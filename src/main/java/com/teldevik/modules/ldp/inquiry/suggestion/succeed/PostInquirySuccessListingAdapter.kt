/*
 * Shows property listings as cards in a RecyclerView, with price, title, size and room attributes,
 * cover image, location and the agent or organization, plus handlers for card, favorite, phone and
 * WhatsApp taps. onCreateViewHolder inflates the item binding, and onBindViewHolder hands the
 * current item, the constructor's card callback and the position to ViewHolder.bind, which fills
 * the card. Favorite taps go through a listener field set separately by setFavoriteListener; until
 * it is set, those taps do nothing. ListingDiffUtil decides which rows change when a new list is
 * submitted.
 */
package com.teldevik.modules.ldp.inquiry.suggestion.succeed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.visible
import co.telnebex.nicoandroid.utils.ContactUtils
import com.teldevik.data.domain.models.Properties
import com.teldevik.databinding.ItemPostInquirySuccessBinding
import com.teldevik.helpers.AgentHelper
import com.teldevik.helpers.AttributesHelper
import com.teldevik.helpers.MediaHelper
import com.teldevik.helpers.PrimaryProjectHelper
import com.teldevik.helpers.PropertiesHelper

class PostInquirySuccessListingAdapter(
    private val onItemClicklistener: (
        item: Properties?,
        position: Int
    ) -> Unit,
) : ListAdapter<Properties, PostInquirySuccessListingAdapter.ViewHolder>(ListingDiffUtil()) {

    /**
     * Read when the icon is tapped, not when the row is bound, so setting or replacing it later
     * also affects rows already on screen.
     */
    var favoriteListingListener: OnFavoriteListingListener? = null

    fun setFavoriteListener(listener: OnFavoriteListingListener) {
        favoriteListingListener = listener
    }

    inner class ViewHolder(val view: ItemPostInquirySuccessBinding) :
        RecyclerView.ViewHolder(view.root) {
        /**
         * Every branch sets each view explicitly, including hiding it, because holders are reused
         * and would otherwise keep the previous listing's state.
         */
        fun bind(
            item: Properties?,
            listener: (item: Properties?, position: Int) -> Unit,
            position: Int,
        ) {
            view.propertyHighlight.tvPrice.text = item?.price?.display
            view.propertyHighlight.tvName.text = item?.title

            // Only primary projects show the count badge: a count of 3 shows "3+", and zero or
            // less hides it; null or non-primary items also hide it.
            if (item != null && item.isPrimaryProject()) {
                val moreCount = PrimaryProjectHelper.getCountPrimaryProjectTypes(item)
                if (moreCount <= 0) {
                    view.propertyHighlight.propertyTypeMore.gone()
                } else {
                    view.propertyHighlight.propertyTypeMore.visible()
                    view.propertyHighlight.propertyTypeMore.text = "${moreCount}+"
                }
            } else {
                view.propertyHighlight.propertyTypeMore.gone()
            }

            item?.let {
                PropertiesHelper.initPropertyTypeV3(view.propertyHighlight.propertyType, it)
            }
            AttributesHelper.initLandSizeWithText(view.propertyHighlight.tvLandSize, item?.attributes)
            AttributesHelper.initBuildingSizeWithText(view.propertyHighlight.tvBuildingSize, item?.attributes)
            AttributesHelper.initBedroom(view.propertyHighlight.tvBedroom, item?.attributes)
            AttributesHelper.initBathrooms(view.propertyHighlight.tvBathroom, item?.attributes)

            AttributesHelper.initViewVisibility(
                view.propertyHighlight.layoutLandSize,
                item?.attributes?.landSize?.formattedValue
            )
            AttributesHelper.initViewVisibility(
                view.propertyHighlight.layoutBuildingSize,
                item?.attributes?.buildingSize?.formattedValue
            )
            AttributesHelper.initViewVisibility(
                view.propertyHighlight.layoutBathroom, item?.attributes?.bathrooms?.formattedValue
            )
            AttributesHelper.initViewVisibility(
                view.propertyHighlight.layoutBedroom, item?.attributes?.bedrooms?.formattedValue
            )

            // check bathroom visibility
            AttributesHelper.initBathroomVisibility(view.propertyHighlight.layoutBathroom, item)

            PropertiesHelper.initFavorite(view.ivFavorite, item?.specialFlag)

            MediaHelper.getCoverImageUrl(item?.medias)?.let {
                PropertiesHelper.initImage(view.propertyHighlight.imageProperty, it)
            }
            item?.let {
                PropertiesHelper.initLocation(view.propertyHighlight.tvLocation, it)
            }
            // The card callback gets the position passed at bind time, whereas the favorite
            // callback reads absoluteAdapterPosition at the moment of the tap.
            itemView.setOnClickListener {
                listener(item, position)
            }

            view.ivFavorite.setOnClickListener {
                favoriteListingListener?.onFavoriteClicked(item, absoluteAdapterPosition)
            }
            view.phone.setOnClickListener {
                // Uses the agent's first contact whose contactType is 2; with no such contact or a
                // null value the tap does nothing. WhatsApp below does the same with type 3 and an
                // empty third argument.
                item?.agent?.contacts?.firstOrNull { it.contactType == 2 }?.value?.let { number ->
                    view.phone.context.startActivity(
                        ContactUtils.call(
                            number,
                        )
                    )
                }
            }
            view.whatsapp.setOnClickListener {
                item?.agent?.contacts?.firstOrNull { it.contactType == 3 }?.value?.let { number ->
                    view.whatsapp.context.apply { startActivity(ContactUtils.whatsapp(this, number, "")) }
                }
            }

            // Primary projects show the organization name and its first media URL as a company
            // logo; all other items, including null, show the agent's name and avatar.
            if (item?.isPrimaryProject() == true) {
                view.agentName.text = item.agent?.organization?.name
                AgentHelper.initCompanyLogo(
                    view.avatar,
                    item.agent?.organization?.medias?.firstOrNull()?.mediaInfo?.firstOrNull()?.mediaUrl
                )
            } else {
                view.agentName.text = item?.agent?.name
                AgentHelper.initAvatar(
                    view.avatar, item?.agent?.medias?.firstOrNull()?.mediaInfo?.firstOrNull()?.mediaUrl
                )
            }
            // The favorite icon is hidden only for sub units; it stays visible when the item is
            // null.
            view.ivFavorite.visibility = if (item?.isSubUnit() == true) View.GONE else View.VISIBLE

            // For non-primary items the name and avatar are set a second time here, after the
            // branch above, so these later calls decide what finally shows.
            if (item?.isPrimaryProject() != true) AgentHelper.initName(view.agentName, item?.agent)
            AgentHelper.initPhone(view.memberSince, item?.agent)

            if (item?.isPrimaryProject() != true) {
                val linkProfilePhoto = item?.agent?.medias?.firstOrNull()?.mediaInfo?.firstOrNull()?.mediaUrl
                AgentHelper.initAvatar(view.avatar, linkProfilePhoto)
            }
        }

    }

    /**
     * areItemsTheSame uses full Properties equality, while areContentsTheSame compares only uuid
     * and the isFavorite flag.
     */
    class ListingDiffUtil : DiffUtil.ItemCallback<Properties>() {
        override fun areItemsTheSame(oldItem: Properties, newItem: Properties): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Properties, newItem: Properties): Boolean {
            return oldItem.uuid == newItem.uuid && oldItem.specialFlag?.isFavorite == newItem.specialFlag?.isFavorite
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem is non-null here, though bind also accepts null and guards every field.
        holder.bind(getItem(position), onItemClicklistener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the holder's view to the parent
        // itself.
        val view = ItemPostInquirySuccessBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(
            view
        )
    }

    /**
     * Receives the tapped item and its adapter position at tap time.
     */
    interface OnFavoriteListingListener {
        fun onFavoriteClicked(item: Properties?, position: Int)
    }
}
