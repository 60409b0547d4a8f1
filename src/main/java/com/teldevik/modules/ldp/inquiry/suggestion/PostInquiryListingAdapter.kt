/*
 * Shows the suggested listings after an inquiry as RecyclerView cards, each with price, title,
 * type, sizes, rooms, location, cover image and a tick box. ListingDiffUtil matches items by uuid,
 * so a list update rebinds only the cards that changed. Each bind wires two outlets: a card tap
 * goes to the constructor lambda, and a tick change is written back into the item's isChecked and
 * reported to checkInquiryListingListener. shownUuids is shared by all holders for the adapter's
 * lifetime and decides which listings get ticked automatically.
 */
package com.teldevik.modules.ldp.inquiry.suggestion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.visible
import com.teldevik.data.domain.models.Properties
import com.teldevik.databinding.ItemPostInquiryBinding
import com.teldevik.helpers.AttributesHelper
import com.teldevik.helpers.MediaHelper
import com.teldevik.helpers.PrimaryProjectHelper
import com.teldevik.helpers.PropertiesHelper

class PostInquiryListingAdapter(private val onItemClicklistener: (Properties?, Int) -> Unit) : ListAdapter<Properties, PostInquiryListingAdapter.ViewHolder>(
    ListingDiffUtil()
) {
    interface OnCheckInquiryListingListener{
        fun onCheckInquiryClicked(item: Properties?, position: Int, isChecked: Boolean)
    }
    var isSubUnit = false
    /**
     * Nullable; when it is unset, a tick still updates the item but is reported to no one.
     */
    var checkInquiryListingListener : OnCheckInquiryListingListener? = null
    /**
     * Holds every uuid bound at least once and is never cleared, so resubmitting the list does not
     * re-tick listings already seen; all null uuids count as one entry.
     */
    private val shownUuids = HashSet<String?>()
    fun setCheckInquiryListener(listener : OnCheckInquiryListingListener){
        checkInquiryListingListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClicklistener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        ItemPostInquiryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { return ViewHolder(it) }
    }

    class ListingDiffUtil : DiffUtil.ItemCallback<Properties>() {
        override fun areItemsTheSame(oldItem: Properties, newItem: Properties): Boolean {
            // Identity rests on uuid alone, so items with equal uuids count as the same listing
            // even when their other fields differ.
            return oldItem.uuid == newItem.uuid
        }

        override fun areContentsTheSame(
            oldItem: Properties,
            newItem: Properties
        ): Boolean {
            // The favorite flag is compared on top of full equality, so a change there always
            // counts as a content change and causes a rebind.
            return oldItem == newItem &&
                oldItem.specialFlag?.isFavorite == newItem.specialFlag?.isFavorite
        }
    }

    inner class ViewHolder(private val view: ItemPostInquiryBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun bind(item: Properties?, listener: (Properties?, Int) -> Unit, position: Int) {
            view.propertyHighlight.tvPrice.text = item?.price?.display

            view.propertyHighlight.tvName.text = item?.title

            // A primary project shows its extra-types count with a plus sign, e.g. 3 types gives
            // "3+"; a count of zero or below, or any non-primary listing, hides the badge.
            if (item?.isPrimaryProject() == true) {
                val countTypes = PrimaryProjectHelper.getCountPrimaryProjectTypes(item)
                if (countTypes <= 0) {
                    view.propertyHighlight.propertyTypeMore.gone()
                } else {
                    view.propertyHighlight.propertyTypeMore.visible()
                    view.propertyHighlight.propertyTypeMore.text = "$countTypes+"
                }
            } else {
                view.propertyHighlight.propertyTypeMore.gone()
            }

            if (item != null) {
                PropertiesHelper.initPropertyTypeV3(view.propertyHighlight.propertyType, item)
            }

            AttributesHelper.initLandSizeWithText(
                view.propertyHighlight.tvLandSize,
                item?.attributes
            )

            AttributesHelper.initBuildingSizeWithText(
                view.propertyHighlight.tvBuildingSize,
                item?.attributes
            )

            AttributesHelper.initBedroom(
                view.propertyHighlight.tvBedroom,
                item?.attributes
            )

            AttributesHelper.initBathrooms(
                view.propertyHighlight.tvBathroom,
                item?.attributes
            )

            AttributesHelper.initViewVisibility(
                view.propertyHighlight.layoutLandSize,
                item?.attributes?.landSize?.formattedValue
            )

            AttributesHelper.initViewVisibility(
                view.propertyHighlight.layoutBuildingSize,
                item?.attributes?.buildingSize?.formattedValue
            )

            AttributesHelper.initViewVisibility(
                view.propertyHighlight.layoutBathroom,
                item?.attributes?.bathrooms?.formattedValue
            )

            AttributesHelper.initViewVisibility(
                view.propertyHighlight.layoutBedroom,
                item?.attributes?.bedrooms?.formattedValue
            )

            // Runs after the generic visibility call on the same bathroom layout, so any
            // visibility it sets replaces that earlier result.
            AttributesHelper.initBathroomVisibility(
                view.propertyHighlight.layoutBathroom,
                item
            )

            if (item != null) {
                PropertiesHelper.initLocation(view.propertyHighlight.tvLocation, item)
            }

            // The tap reports the position captured at bind time, while the tick box below reads
            // absoluteAdapterPosition when it fires.
            itemView.setOnClickListener {
                listener(item, position)
            }

            val coverImageUrl = MediaHelper.getCoverImageUrl(item?.medias)

            if (coverImageUrl != null) {
                PropertiesHelper.initImage(view.propertyHighlight.imageProperty, coverImageUrl)
            }

            // The box shows this item's own flag; the old listener is detached first so a recycled
            // box does not report the previous item's state.
            view.cbInquiry.setOnCheckedChangeListener(null)
            view.cbInquiry.isChecked = item?.isChecked == true

            // Attached before the first-show auto-tick that follows, so that tick also sets
            // item.isChecked to true and reaches the listener like a user tap; if the box is
            // already checked, setting it true again fires nothing.
            view.cbInquiry.setOnCheckedChangeListener { buttonView, isChecked ->
                item?.isChecked = isChecked
                checkInquiryListingListener?.onCheckInquiryClicked(item, absoluteAdapterPosition, isChecked)
            }

            // A listing comes ticked the first time it shows; later binds keep the user's choice.
            if (shownUuids.add(item?.uuid)) view.cbInquiry.isChecked = true

        }
    }


}
