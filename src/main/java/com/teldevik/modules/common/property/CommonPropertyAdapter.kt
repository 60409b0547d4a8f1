/*
 * Turns a mutable list of property listings into RecyclerView cards whose width depends on whether
 * the list holds exactly one item. Each bind fills the card through the helper objects. It
 * switches between a primary-project layout and a standard attribute layout, and shows either the
 * agent's organization or the agent's own details. It also reports the item to the tracker
 * listener. replaceData and addData change the same list given to the constructor and then redraw
 * every row.
 */
package com.teldevik.modules.common.property

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.telnebex.nicoandroid.ui.extensions.getDp
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.setVisible
import co.telnebex.nicoandroid.ui.extensions.visible
import co.telnebex.nicoandroid.utils.DisplayUtil

import com.bumptech.glide.Glide
import com.teldevik.data.domain.models.Properties
import com.teldevik.databinding.ItemCommonPropertyBinding
import com.teldevik.helpers.AgentHelper
import com.teldevik.helpers.AttributesHelper
import com.teldevik.helpers.MediaHelper
import com.teldevik.helpers.PropertiesHelper

/**
 * The list reference is kept, not copied, so replaceData and addData also change the caller's
 * list; a null list gives zero rows.
 */
class CommonPropertyAdapter(private var items: ArrayList<Properties>?) :
    RecyclerView.Adapter<CommonPropertyAdapter.CommonPropertyViewHolder>() {

    var listener: OnItemClickListener? = null
    /**
     * Called from every bind, so an item scrolled back into view is reported again.
     */
    var trackerListener: SendTrackerListener? = null

    fun interface OnItemClickListener {
        fun onItemClick(item: Properties)
    }

    fun interface SendTrackerListener{
        fun eventTrackerShowItems(item: Properties)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonPropertyViewHolder {
        val binding =
            ItemCommonPropertyBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The card width is the x value of the screen resolution minus getDp(64) for a lone item,
        // or minus getDp(96) otherwise. The parent's context must be an Activity, or the cast
        // throws.
        val params = LinearLayout.LayoutParams(
            if (viewType == VIEW_TYPE_SINGLE_ITEM)
                DisplayUtil.getPhoneResolution(parent.context as Activity).x - getDp(64)
            else DisplayUtil.getPhoneResolution(parent.context as Activity).x - getDp(96),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.root.layoutParams = params

        return CommonPropertyViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // A null list gives a null size, which is not 1, so it counts as multiple. Type is
        // recomputed on each full refresh, so going from one item to two changes the width.
        return if (items?.size == 1) VIEW_TYPE_SINGLE_ITEM
        else VIEW_TYPE_MULTIPLE_ITEM
    }

    override fun onBindViewHolder(holder: CommonPropertyViewHolder, position: Int) {
        // The `!!` holds because a null list reports zero items, so no bind happens.
        items!![position].let { item ->
            val coverImage = item.medias?.let {
                if (it.isNotEmpty()) MediaHelper.getCoverImageUrl(item.medias)
                else null
            }
            if (coverImage != null) PropertiesHelper.initImage(holder.image, coverImage)
            else Glide.with(holder.image.context).clear(holder.image)

            // Flag is shown again on the non-sub-unit branch because recycled holders may have
            // hidden it.
            if (item.isSubUnit()) {
                holder.flag.gone()
            } else {
                holder.flag.visible()
                PropertiesHelper.initFlag(
                    holder.flag,
                    item.specialFlag,
                    item.subscriptionTierId
                )
            }
            PropertiesHelper.initTitle(holder.title, item)
            PropertiesHelper.initLocation(holder.location, item)
            PropertiesHelper.initPrice(holder.price, item)

            PropertiesHelper.initPropertyType(holder.type, item)
            val attributes = item.attributes
            if (item.isPrimaryProject()) {
                holder.layoutContentPrimary.setVisible(true, false)
                // INVISIBLE keeps the standard block's space, so primary and standard cards keep
                // the same layout height.
                holder.layoutContent.visibility = View.INVISIBLE
                AttributesHelper.initAvailableTypesSrp(
                    holder.availableTypes,
                    attributes
                )
                AttributesHelper.initCompletionDateSrp(
                    holder.finishingDate,
                    attributes
                )
            } else {
                // Both blocks are set on every bind since the holder may last have shown the other
                // kind of listing.
                holder.layoutContentPrimary.setVisible(false, false)
                holder.layoutContent.setVisible(true, false)
                AttributesHelper.initLandSize(holder.landSize, attributes)
                AttributesHelper.initBuildingSize(holder.buildingSize, attributes)
                AttributesHelper.initBedroom(holder.bedrooms, attributes)
                AttributesHelper.initBathrooms(holder.bathrooms, attributes)
                AttributesHelper.initGarage(holder.garage, attributes)
            }
            initPropertyAgent(item, holder)

            // Re-set on every bind so the click reports the item now shown, not the one bound
            // before recycling.
            holder.itemView.setOnClickListener {
                listener?.onItemClick(item)
            }
            trackerListener?.eventTrackerShowItems(item)
        }
    }

    private fun initPropertyAgent(
        properties: Properties?, holder: CommonPropertyViewHolder
    ) {
        // Covers both a null listing and a listing without an agent by hiding the whole agent
        // block.
        if (properties?.agent == null) {
            holder.layoutAgent.setVisible(false)
        } else {
            holder.layoutAgent.setVisible(true)
            // Primary projects show the organization's name and logo; other listings show the
            // agent's name and avatar. Each takes the url of the first mediaInfo of the first
            // media, or null when any step is missing.
            if (properties.isPrimaryProject()) {
                holder.agentName.text = properties.agent?.organization?.name

                AgentHelper.initCompanyLogo(
                    holder.avatar,
                    properties.agent?.organization?.medias?.firstOrNull()?.mediaInfo?.firstOrNull()?.mediaUrl
                )
            } else {
                holder.agentName.text = properties.agent?.name

                AgentHelper.initAvatar(
                    holder.avatar,
                    properties.agent?.medias?.firstOrNull()?.mediaInfo?.firstOrNull()?.mediaUrl
                )
            }
        }
    }

    /**
     * When the list is null nothing is stored, yet the refresh still runs and the adapter stays
     * empty.
     */
    fun replaceData(properties: List<Properties>) {
        this.items?.clear()
        this.items?.addAll(properties)
        notifyDataSetChanged()
    }

    /**
     * Appends, then redraws every row, which also recomputes view types, so one item growing to
     * more changes widths.
     */
    fun addData(properties: List<Properties>) {
        this.items?.addAll(properties)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Caches the views of the card and of its three included layouts (standard attributes, agent,
     * primary project) once per holder.
     */
    inner class CommonPropertyViewHolder(binding: ItemCommonPropertyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val image: ImageView = binding.imageProperty
        val flag: TextView = binding.flag
        val title: TextView = binding.title
        val price: TextView = binding.price
        val location: TextView = binding.location

        val landSize: TextView = binding.layoutContent.landsize
        val buildingSize: TextView = binding.layoutContent.buildingSize
        val bedrooms: TextView = binding.layoutContent.bedroom
        val bathrooms: TextView = binding.layoutContent.bathroom
        val garage: TextView = binding.layoutContent.garage
        val type: TextView = binding.type

        val agentName: TextView = binding.layoutAgent.agentName
        val avatar: ImageView = binding.layoutAgent.avatar
        val layoutAgent: View = binding.layoutAgent.root
        val layoutContent: View = binding.layoutContent.root

        val layoutContentPrimary: View = binding.layoutContentPrimary.root
        val availableTypes: TextView = binding.layoutContentPrimary.availableTypes
        val finishingDate: TextView = binding.layoutContentPrimary.finishingDate
    }

    companion object {
        /**
         * Returned by getItemViewType and read in onCreateViewHolder to choose the card width.
         */
        const val VIEW_TYPE_SINGLE_ITEM = 0
        const val VIEW_TYPE_MULTIPLE_ITEM = 1
    }
}
