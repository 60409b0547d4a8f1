/*
 * Adapts a list of Properties into horizontally sized cards for a RecyclerView, showing each
 * entry's image, type, price, title, location and size/room attributes. onCreateViewHolder fixes
 * each card's width from the screen width, choosing the width by whether the list holds exactly
 * one item. onBindViewHolder fills the card through PrimarySuggestionViewHolder.bind and wires
 * three tap targets to the shared listener. isPrimarySuggestion switches between the new-launch
 * image and a price-type badge.
 */
package com.teldevik.modules.home.primarySuggestion

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import co.telnebex.nicoandroid.ui.extensions.dp
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.visible
import co.telnebex.nicoandroid.utils.DisplayUtil
import com.teldevik.data.domain.models.Properties
import com.teldevik.databinding.ItemPrimarySuggestionBinding
import com.teldevik.helpers.AttributesHelper
import com.teldevik.helpers.MediaHelper
import com.teldevik.helpers.PropertiesHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A null items list makes the adapter report zero rows, and updateData then leaves it null.
 */
class PrimarySuggestionAdapter(
    var items: ArrayList<Properties>?,
    val isPrimarySuggestion: Boolean
) : RecyclerView.Adapter<PrimarySuggestionAdapter.PrimarySuggestionViewHolder>() {
    var listener: OnItemTapListener? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * The type depends on the whole list's size, not on position: exactly one item gives the
     * single type, any other count the multiple type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items?.size == 1) {
            VIEW_TYPE_SINGLE_ITEM
        } else {
            VIEW_TYPE_MULTIPLE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrimarySuggestionViewHolder {
        val binding = ItemPrimarySuggestionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The Activity cast throws unless the RecyclerView's context is an Activity. With a 1080
        // px screen, a single card is 1080 minus 32 dp wide, while a multiple card is 1080 / 100 *
        // 72 = 720 px, because integer division drops the remainder first.
        val paddingWidth =
            if (viewType == VIEW_TYPE_SINGLE_ITEM) {
                // padding left + padding right
                DisplayUtil.getPhoneResolution(parent.context as Activity).x - (16 + 16).dp
            } else {
                DisplayUtil.getPhoneResolution(parent.context as Activity).x / 100 * 72
            }

        val params = LinearLayout.LayoutParams(
            paddingWidth,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // These params replace those from inflation, so the computed width wins over the layout's
        // own width.
        binding.root.layoutParams = params
        return PrimarySuggestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrimarySuggestionViewHolder, position: Int) {
        // The item and position are captured here, so each callback receives the values from bind
        // time.
        val item = items?.get(position)
        holder.bind(item)
        // The listener is read only when a tap happens, so it can be assigned after binding, and a
        // null listener ignores taps.
        holder.itemView.setOnClickListener { listener?.onItemTap(item, position) }
        holder.binding.apply {
            whatsappButton.setOnClickListener { listener?.onWhatsappTap(item, position) }
            call.setOnClickListener { listener?.onCallTap(item, position) }
        }
    }

    /**
     * Empties and refills the existing list in place rather than replacing the reference, then
     * redraws every row.
     */
    fun updateData(data: ArrayList<Properties>?) {
        items?.clear()
        data?.let { items?.addAll(it) }
        notifyDataSetChanged()
    }

    inner class PrimarySuggestionViewHolder(val binding: ItemPrimarySuggestionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A null item leaves the content views as they were, possibly showing a recycled row's
         * data, and only the badge visibility below is updated.
         */
        fun bind(item: Properties?) {
            item?.let {
                PropertiesHelper.initPropertyTypeV2(binding.propertyType, item)
                PropertiesHelper.initImageProperty(
                    binding.imageProperty,
                    MediaHelper.getCoverImageUrl(item.medias) ?: ""
                )
                binding.price.text = item.price?.display
                binding.projectName.text = item.title
                binding.location.text = item.location?.text
                binding.layoutDetail.apply {
                    AttributesHelper.initLandSizeWithText(tvLandSize, item.attributes)
                    AttributesHelper.initBuildingSizeWithText(tvBuildingSize, item.attributes)
                    AttributesHelper.initBathrooms(tvBathroom, item.attributes)
                    AttributesHelper.initBedroom(tvBedroom, item.attributes)
                    // Each attribute row is shown or hidden according to its formattedValue.
                    AttributesHelper.initViewVisibility(
                        layoutLandSize,
                        item.attributes?.landSize?.formattedValue
                    )
                    AttributesHelper.initViewVisibility(
                        layoutBuildingSize,
                        item.attributes?.buildingSize?.formattedValue
                    )
                    AttributesHelper.initViewVisibility(
                        layoutBathroom,
                        item.attributes?.bathrooms?.formattedValue
                    )
                    AttributesHelper.initViewVisibility(
                        layoutBedroom,
                        item.attributes?.bedrooms?.formattedValue
                    )
                }
            }

            if (isPrimarySuggestion) {
                binding.imgNewLaunch.visible()
                binding.badgePriceType.gone()
            } else {
                binding.imgNewLaunch.gone()
                binding.badgePriceType.visible()
                item?.let {
                    // The badge's content is filled only for a non-null item, although the badge
                    // is made visible either way.
                    PropertiesHelper.initPriceType(binding.badgePriceType, item)
                }
            }
        }
    }

    /**
     * Each callback may receive a null item when items is null.
     */
    interface OnItemTapListener {
        fun onItemTap(item: Properties?, position: Int)
        fun onWhatsappTap(item: Properties?, position: Int)
        fun onCallTap(item: Properties?, position: Int)
    }

    companion object {
        const val VIEW_TYPE_SINGLE_ITEM = 0
        const val VIEW_TYPE_MULTIPLE_ITEM = 1
    }
}
