/*
 * Shows a list of Properties as rows and forwards the tapped item to a listener; a null list gives
 * zero rows. Each bind fills the cover image, price, title and four attribute texts through the
 * helper objects, then sets each attribute layout's visibility from that attribute's
 * formattedValue. The listener is read when a row is tapped, so it can be set or changed after the
 * adapter is attached.
 */
package com.teldevik.modules.srp.udp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldevik.data.domain.models.Properties
import com.teldevik.databinding.ItemUdpBinding
import com.teldevik.helpers.AttributesHelper
import com.teldevik.helpers.MediaHelper
import com.teldevik.helpers.PropertiesHelper

class SubUnitAdapter(private var items: ArrayList<Properties>?) :
    RecyclerView.Adapter<SubUnitAdapter.SubUnitViewHolder>() {

    var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubUnitViewHolder {
        val binding = ItemUdpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubUnitViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubUnitViewHolder, position: Int) {
        // position stays below getItemCount, so get is only reached with a non-null list. A null
        // element skips bind, and a recycled holder keeps what an earlier bind wrote.
        val item = items?.get(position)
        item?.let { holder.bind(it) }

        // The row forwards the item captured at this bind. If that item was null, taps do
        // nothing.
        holder.itemView.setOnClickListener {
            item?.let {
                listener?.onItemClick(it)
            }
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    inner class SubUnitViewHolder(val binding: ItemUdpBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Properties) {
            // The cover image is set only when medias is non-null and non-empty and a cover URL is
            // found; otherwise the image view is left as it was.
            item.medias?.let {
                if (it.isNotEmpty()) {
                    MediaHelper.getCoverImageUrl(item.medias)
                        ?.let { img ->
                            PropertiesHelper.initImage(binding.imageProperty, img)
                        }
                }
            }
            PropertiesHelper.initPrice(binding.price, item)
            PropertiesHelper.initTitle(binding.unitName, item)
            binding.layoutDetail.apply {
                AttributesHelper.initLandSizeWithText(tvLandSize, item.attributes)
                AttributesHelper.initBuildingSizeWithText(tvBuildingSize, item.attributes)
                AttributesHelper.initBedroom(tvBedroom, item.attributes)
                AttributesHelper.initBathrooms(tvBathroom, item.attributes)

                // Visibility comes from formattedValue alone, separately from the text the calls
                // above write into the same rows.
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
    }

    interface OnItemClickListener {
        fun onItemClick(item: Properties)
    }
}
