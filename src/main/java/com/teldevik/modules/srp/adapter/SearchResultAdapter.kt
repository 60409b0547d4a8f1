/*
 * Binds a list of property listings to RecyclerView rows, filling each row's image slider, flag,
 * title, price, location, type, favorite icon, attribute block and agent block. Which attribute
 * block and which agent details appear depends on whether the listing's special flag marks a
 * primary project. Taps on the row, favorite, WhatsApp and phone buttons go to the external
 * listener. Slider taps come back through onSliderClick and are passed on as row clicks. The item
 * list is shared mutable state: updateData replaces its contents, addNewData appends to it and
 * updateFavoriteItem edits one entry in place, and each of them then refreshes the rows.
 */
package com.teldevik.modules.srp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import co.telnebex.nicoandroid.ui.extensions.setVisible

import com.teldevik.R
import com.teldevik.data.domain.models.Properties
import com.teldevik.databinding.ItemSearchResultBinding
import com.teldevik.helpers.AgentHelper
import com.teldevik.helpers.AttributesHelper
import com.teldevik.helpers.MediaHelper
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.modules.common.imageslider.ImageSliderAdapter
import com.smarteist.autoimageslider.SliderView

/**
 * The adapter keeps the list it is given and mutates it directly through clear and addAll. When
 * the list is null, getItemCount returns 0 and the data methods only trigger a refresh.
 */
class SearchResultAdapter(
    private var items: ArrayList<Properties>?,
) : RecyclerView.Adapter<SearchResultAdapter.SearchResultViewHolder>(), ImageSliderAdapter.OnSliderClickListener {
    /**
     * Nullable; while it is unset, every click handler below does nothing.
     */
    var listener: OnItemClickListener? = null

    /**
     * Holds the row's views, including those from nested included layouts, so binding can reach
     * them without repeated lookups.
     */
    inner class SearchResultViewHolder(
        binding: ItemSearchResultBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val flag: TextView = binding.flag
        val title: TextView = binding.title
        val price: TextView = binding.price
        val location: TextView = binding.location
        val landSize: TextView = binding.layoutContentDefault.landsize
        val buildingSize: TextView = binding.layoutContentDefault.buildingSize
        val bedrooms: TextView = binding.layoutContentDefault.bedroom
        val bathrooms: TextView = binding.layoutContentDefault.bathroom
        val garage: TextView = binding.layoutContentDefault.garage
        val favorite: ImageView = binding.save
        val layoutContentDefault: View = binding.layoutContentDefault.root
        val layoutContentPrimary: View = binding.layoutContentPrimary.root
        val availableTypes: TextView = binding.layoutContentPrimary.availableTypes
        val finishingDate: TextView = binding.layoutContentPrimary.finishingDate
        val propertyType: TextView = binding.type
        val agentName: TextView = binding.layoutAgent.agentName
        val avatar: ImageView = binding.layoutAgent.avatar
        val layoutAgent: View = binding.layoutAgent.root
        val imageSliderProperty: SliderView = binding.imagesSliderProperty
        val indicator: TextView = binding.indicator
        val whatsapp: AppCompatButton = binding.layoutButtons.whatsapp
        val phone: AppCompatButton = binding.layoutButtons.phone
    }

    interface OnItemClickListener {
        fun onItemClick(item: Properties, position: Int)
        fun onFavoriteClick(item: Properties, position: Int)
        fun onWhatsappClick(item: Properties)
        fun onPhoneClick(item: Properties)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultViewHolder {
        val binding =
            ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int) {
        // The double-bang is reached only for positions below getItemCount, which is 0 when items
        // is null, so items is non-null here.
        val item = items!![position]
        item.let {
            initImageSlider(it, position, holder.imageSliderProperty, holder.indicator)
            PropertiesHelper.initFlag(holder.flag, it.specialFlag, it.subscriptionTierId)
            PropertiesHelper.initTitle(holder.title, it)
            PropertiesHelper.initLocation(holder.location, it)
            PropertiesHelper.initPrice(holder.price, it)
            PropertiesHelper.initPropertyType(holder.propertyType, it)
            PropertiesHelper.initFavorite(holder.favorite, it.specialFlag)

            val attributes = it.attributes
            // When specialFlag is null, neither branch runs. The attribute layouts of a recycled
            // holder then keep the visibility and text of the item it last showed.
            it.specialFlag?.let { specialFlag ->
                if (specialFlag.isPrimaryProject == true) {
                    holder.layoutContentPrimary.setVisible(true)
                    // INVISIBLE rather than hidden-and-collapsed keeps the default block's space
                    // reserved in the row layout.
                    holder.layoutContentDefault.visibility = View.INVISIBLE
                    AttributesHelper.initAvailableTypesSrp(holder.availableTypes, attributes)
                    AttributesHelper.initCompletionDateSrp(holder.finishingDate, attributes)
                } else {
                    holder.layoutContentPrimary.setVisible(false)
                    holder.layoutContentDefault.setVisible(true)
                    AttributesHelper.initLandSize(holder.landSize, attributes)
                    AttributesHelper.initBuildingSize(holder.buildingSize, attributes)
                    AttributesHelper.initBedroom(holder.bedrooms, attributes)
                    AttributesHelper.initBathrooms(holder.bathrooms, attributes)
                    AttributesHelper.initGarage(holder.garage, attributes)
                }
            }

            // The position is captured at bind time and handed to the listener, which may later
            // pass it back to updateFavoriteItem.
            holder.itemView.setOnClickListener {
                listener?.onItemClick(item, position)
            }

            holder.favorite.setOnClickListener {
                listener?.onFavoriteClick(item, position)
            }

            holder.whatsapp.setOnClickListener {
                listener?.onWhatsappClick(item)
            }

            holder.phone.setOnClickListener {
                listener?.onPhoneClick(item)
            }

            initPropertyAgent(it, holder)
        }
    }

    /**
     * With no agent, the agent block is hidden. A primary project shows the organization's name
     * and logo, and any other listing shows the agent's own name and avatar. In both cases the
     * image is the first mediaUrl of the first media entry, or null. If specialFlag is null, the
     * block is made visible but its name and image are left as bound before.
     */
    private fun initPropertyAgent(property: Properties, holder: SearchResultViewHolder) {
        property.agent?.let {
            holder.layoutAgent.setVisible(true)

            property.specialFlag?.let { specialFlag ->
                if (specialFlag.isPrimaryProject == true) {
                    holder.agentName.text = property.agent?.organization?.name
                    AgentHelper.initCompanyLogo(
                        holder.avatar,
                        property.agent?.organization?.medias?.getOrNull(0)?.mediaInfo?.getOrNull(0)?.mediaUrl
                    )
                } else {
                    holder.agentName.text = property.agent?.name
                    AgentHelper.initAvatar(
                        holder.avatar,
                        property.agent?.medias?.getOrNull(0)?.mediaInfo?.getOrNull(0)?.mediaUrl
                    )
                }
            }
        } ?: run {
            holder.layoutAgent.setVisible(false)
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    private fun initImageSlider(
        property: Properties,
        position: Int,
        imagesSliderProperty: SliderView,
        indicator: TextView
    ) {
        // A new slider adapter is built on every bind, carrying the listing and its row position
        // so that slider taps can be reported against that row.
        val listImage = MediaHelper.getImageOnlySliderMedia(property.medias)
        val adapter = ImageSliderAdapter(listImage, indicator.context)
        adapter.sliderClickListener = this
        adapter.property = property
        adapter.listingPosition = position
        imagesSliderProperty.sliderAdapter = adapter

        // Indicator shows "current/total", starting at 0 when there are no images
        val size = listImage.size
        // For example, 5 images give an initial "1/5" and no images give "0/0", so an empty slider
        // never reads "1/0".
        var sizeIteration = 0
        if (size > 0) {
            sizeIteration = 1
        }
        indicator.text =
            String.format(indicator.context.getString(R.string.fractional_number), sizeIteration, size)

        // The page listener gets a zero-based index, so index 2 of 5 images shows "3/5".
        imagesSliderProperty.setCurrentPageListener {
            indicator.text =
                String.format(indicator.context.getString(R.string.fractional_number), it + 1, size)
        }
    }

    /**
     * Replaces every item and rebinds all rows, which also refreshes the positions captured by the
     * click handlers.
     */
    fun updateData(data: List<Properties>) {
        items?.clear()
        items?.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Appends to the end of the list and rebinds every row instead of only the new range.
     */
    fun addNewData(data: List<Properties>) {
        items?.addAll(data)
        notifyDataSetChanged()
    }

    fun updateFavoriteItem(favorite: Boolean, position: Int) {
        // Negative positions such as -1 are ignored. A position at or beyond the list size makes
        // get throw.
        if (position >= 0) {
            items?.get(position)?.specialFlag?.isFavorite = favorite
            notifyItemChanged(position)
        }
    }

    /**
     * Slider taps report the listing and the position stored in initImageSlider as an ordinary row
     * click.
     */
    override fun onSliderClick(property: Properties?, position: Int) {
        property?.let {
            listener?.onItemClick(it, position)
        }
    }
}
