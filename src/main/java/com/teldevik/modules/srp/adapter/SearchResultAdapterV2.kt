/*
 * Binds a list of property search results to RecyclerView cards, switching each card between a
 * primary-project layout and a regular listing layout. onBindViewHolder hands each item to
 * SearchResultViewHolder.bind, which fills the image pager, the per-type details, the agent and
 * company logos, a horizontal sub-unit strip and finally the top-property styling. The constructor
 * lambda receives taps from the image pager, the settable listener receives row, favorite,
 * WhatsApp and phone taps, and subUnitlistener receives sub-unit taps. The backing list is shared
 * and mutated in place by the update methods, each of which then notifies the RecyclerView.
 */
package com.teldevik.modules.srp.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.teldevik.R
import com.teldevik.data.domain.models.Agent
import com.teldevik.data.domain.models.PrimaryProject
import com.teldevik.data.domain.models.Properties
import com.teldevik.databinding.ItemSearchResultV2Binding
import com.teldevik.helpers.AgentHelper
import com.teldevik.helpers.AttributesHelper
import com.teldevik.helpers.MediaHelper
import com.teldevik.helpers.PrimaryProjectHelper
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.helpers.TimeHelper
import com.teldevik.modules.ldp.adapter.pager.MediaListingPagerAdapter
import com.teldevik.modules.srp.udp.SubUnitAdapter

/**
 * items may be null, in which case the adapter reports zero rows and every data method leaves
 * nothing to show; onItemClicklistener is only wired into the image pager, not the row itself.
 */
class SearchResultAdapterV2(
    private var items: ArrayList<Properties>?,
    private val onItemClicklistener: (Properties?, Position: Int) -> Unit
) : RecyclerView.Adapter<SearchResultAdapterV2.SearchResultViewHolder>() {

    /**
     * Assigned after construction; while null, row, favorite, WhatsApp and phone taps do nothing.
     */
    var listener: OnItemClickListener? = null
    /**
     * Read at tap time by each sub-unit strip, so assigning it later still reaches strips that are
     * already bound.
     */
    var subUnitlistener: OnSubUnitClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(item: Properties, position: Int)
        fun onFavoriteClick(item: Properties, position: Int)
        fun onWhatsappClick(item: Properties, position: Int)
        fun onPhoneClick(item: Properties, position: Int)
    }

    interface OnSubUnitClickListener {
        fun onSubUnitClick(subUnit: Properties)
    }

    /**
     * Declared inner so the sub-unit click handler can reach the adapter's subUnitlistener.
     */
    inner class SearchResultViewHolder(val binding: ItemSearchResultV2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: Properties?, position: Int, listener: (Properties?, Position: Int) -> Unit) {
            // Inside bind, listener is the constructor lambda passed in, which shadows the
            // adapter's listener field.
            setUpPagerAdapter(item, position, listener)

            // The flag is set by addData on the first item of each added batch, so the title
            // appears only above that item.
            binding.textTitle.visibility = if (item?.isSeenListingFirstIndex == true) View.VISIBLE else View.GONE

            binding.layoutImages.layoutImages.apply {
                PropertiesHelper.initFavorite(this.imgFavorite, item?.specialFlag)
                PropertiesHelper.initVideoCount(this.txtVideo, item)
            }

            binding.apply {
                if (item != null) {
                    PropertiesHelper.initPropertyTypeV2(this.propertyType, item)
                    // Both branches set the same eight views explicitly, because a recycled holder
                    // may still show the other layout's state.
                    if (item.isPrimaryProject()) {
                        this.imgNewLaunch.visibility = View.VISIBLE
                        this.badge.visibility = View.GONE
                        this.installment.visibility = View.GONE
                        this.projectName.visibility = View.VISIBLE
                        this.layoutDetail.root.visibility = View.GONE
                        this.layoutInquiry.avatar.visibility = View.GONE
                        this.imgAgentIndependent.visibility = View.GONE
                        this.imgAgentDeveloper.visibility = View.VISIBLE

                        PropertiesHelper.initTitle(this.projectName, item)
                        AgentHelper.initName(this.layoutInquiry.title, item.agent)
                        PrimaryProjectHelper.initProjectPropertyTypes(this.propertyType, item)
                        // imgAgentDeveloper was just made visible, but initCompanyLogo may hide it
                        // again when the organization has no usable logo.
                        initCompanyLogo(this.imgAgentDeveloper, item.agent)
                    } else {
                        this.imgNewLaunch.visibility = View.GONE
                        this.badge.visibility = View.VISIBLE
                        this.installment.visibility = View.VISIBLE
                        this.projectName.visibility = View.GONE
                        this.layoutDetail.root.visibility = View.VISIBLE
                        this.layoutInquiry.avatar.visibility = View.VISIBLE
                        this.imgAgentIndependent.visibility = View.VISIBLE
                        this.imgAgentDeveloper.visibility = View.GONE

                        // Detail sizes are filled first, then each row is hidden or shown by
                        // whether its formatted value exists, so a listing without a land size
                        // drops that row.
                        PropertiesHelper.initSubscriptionV2(this.badge, item.subscriptionTierId)
                        PropertiesHelper.initInstallment(this.installment, item)
                        this.layoutDetail.apply {
                            AttributesHelper.initLandSizeWithText(this.tvLandSize, item.attributes)
                            AttributesHelper.initBuildingSizeWithText(this.tvBuildingSize, item.attributes)
                            AttributesHelper.initBathrooms(this.tvBathroom, item.attributes)
                            AttributesHelper.initBedroom(this.tvBedroom, item.attributes)

                            AttributesHelper.initViewVisibility(
                                this.layoutLandSize,
                                item.attributes?.landSize?.formattedValue
                            )
                            AttributesHelper.initViewVisibility(
                                this.layoutBuildingSize,
                                item.attributes?.buildingSize?.formattedValue
                            )
                            AttributesHelper.initViewVisibility(
                                this.layoutBathroom,
                                item.attributes?.bathrooms?.formattedValue
                            )
                            AttributesHelper.initViewVisibility(
                                this.layoutBedroom,
                                item.attributes?.bedrooms?.formattedValue
                            )
                        }
                        initAgentLogo(this.layoutInquiry.avatar, item.agent)
                        AgentHelper.initName(this.layoutInquiry.title, item.agent)
                        initCompanyLogo(this.imgAgentIndependent, item.agent)
                    }

                    PropertiesHelper.initPrice(this.price, item)
                    PropertiesHelper.initLocation(this.location, item)
                    TimeHelper.initPublishedDate(this.layoutInquiry.publishedDate, item.time)
                }

                // Runs even for a null item, building a new layout manager and SubUnitAdapter on
                // every bind.
                initSubUnits(PrimaryProject.getPropertySubUnits(item))
            }
            // Runs last so its top-property changes override earlier steps, such as the video
            // count set up above.
            initGtsCard(item, position, binding)
        }

        private fun setUpPagerAdapter(
            item: Properties?,
            position: Int,
            listener: (Properties?, Position: Int) -> Unit
        ) {
            // Copied to a mutable list because top properties remove their trailing images before
            // the list reaches the pager.
            val itemImage = MediaHelper.getImageOnlySliderMedia(item?.medias).toMutableList()
            val adapter = MediaListingPagerAdapter {
                // Any tap on a pager page reports the card's item and adapter position, not which
                // image was tapped.
                listener(item, position)
            }

            // Top properties show their last images beside the slider, so those are taken out of the slider list
            if (item != null && item.isTopProperty()) {
                // Worked example: with five images the last three go to the three-image panel and
                // the slider keeps the first two; with exactly three, the two-image panel takes
                // images two and three and the slider keeps one; with two or fewer, both panels
                // stay hidden.
                if (itemImage.size > 3) {
                    binding.layoutImages.layoutImages3.visibility = View.VISIBLE
                    binding.layoutImages.layoutImages2.visibility = View.GONE
                    binding.layoutImages.apply {
                        PropertiesHelper.initImageProperty(this.image31, "${itemImage[itemImage.size - 3].mediaUrl}")
                        PropertiesHelper.initImageProperty(this.image32, "${itemImage[itemImage.size - 2].mediaUrl}")
                        PropertiesHelper.initImageProperty(this.image33, "${itemImage[itemImage.size - 1].mediaUrl}")
                        // Each removal shrinks the list, so recomputing from the current size hits
                        // the next original trailing element: after removing the third-to-last,
                        // size - 2 is the original second-to-last.
                        itemImage.remove(itemImage[itemImage.size - 3])
                        itemImage.remove(itemImage[itemImage.size - 2])
                        itemImage.remove(itemImage[itemImage.size - 1])
                    }
                } else if (itemImage.size > 2) {
                    binding.layoutImages.layoutImages3.visibility = View.GONE
                    binding.layoutImages.layoutImages2.visibility = View.VISIBLE
                    binding.layoutImages.apply {
                        PropertiesHelper.initImageProperty(this.image21, "${itemImage[itemImage.size - 2].mediaUrl}")
                        PropertiesHelper.initImageProperty(this.image22, "${itemImage[itemImage.size - 1].mediaUrl}")
                        itemImage.remove(itemImage[itemImage.size - 2])
                        itemImage.remove(itemImage[itemImage.size - 1])
                    }
                } else {
                    binding.layoutImages.layoutImages3.visibility = View.GONE
                    binding.layoutImages.layoutImages2.visibility = View.GONE
                }
            } else {
                binding.layoutImages.layoutImages3.visibility = View.GONE
                binding.layoutImages.layoutImages2.visibility = View.GONE
            }
            // Submitted after the trailing images are removed, so the slider never repeats the
            // images shown in the side panel.
            adapter.submitList(itemImage)
            binding.layoutImages.layoutImages.apply {
                vpPhoto.adapter = adapter
                vpPhoto.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                // The indicator is attached after the adapter is set so it reflects the submitted
                // page count.
                tlPhoto.attachToPager(vpPhoto)
            }
        }

        /**
         * Shows the agent avatar only when the first media entry has a non-empty mediaInfo list
         * whose first URL does not contain "nologo"; every other case hides the view, so only
         * those two first entries are ever consulted.
         */
        private fun initAgentLogo(imageView: ImageView, agent: Agent?) {
            if (agent?.medias != null && agent.medias?.isNotEmpty() == true) {
                if (agent.medias?.get(0)?.mediaInfo == null || agent.medias?.get(0)?.mediaInfo?.isEmpty() == true) {
                    imageView.visibility = View.GONE
                } else if (agent.medias?.get(0)?.mediaInfo?.get(0)?.mediaUrl?.contains("nologo") == true) {
                    imageView.visibility = View.GONE
                } else {
                    imageView.visibility = View.VISIBLE
                    AgentHelper.initAvatar(imageView, agent.medias?.get(0)?.mediaInfo?.get(0)?.mediaUrl)
                }
            } else {
                imageView.visibility = View.GONE
            }
        }

        /**
         * Same rule as initAgentLogo but applied to the agent's organization media and drawn
         * through AgentHelper.initAgentLogo; used for the developer image on primary projects and
         * the independent image otherwise.
         */
        private fun initCompanyLogo(imageView: ImageView, agent: Agent?) {
            if (agent?.organization?.medias?.isNotEmpty() == true) {
                if (agent.organization?.medias?.get(0)?.mediaInfo == null
                        || agent.organization?.medias?.get(0)?.mediaInfo?.isEmpty() == true
                ) {
                    imageView.visibility = View.GONE
                } else if (agent.organization?.medias?.get(0)?.mediaInfo?.get(0)?.mediaUrl?.contains("nologo") == true) {
                    imageView.visibility = View.GONE
                } else {
                    imageView.visibility = View.VISIBLE
                    AgentHelper.initAgentLogo(imageView, agent.organization?.medias?.get(0)?.mediaInfo?.get(0)?.mediaUrl)
                }
            } else {
                imageView.visibility = View.GONE
            }
        }

        /**
         * Wires each sub-unit tap through to subUnitlistener, which is looked up at tap time
         * rather than captured.
         */
        private fun initSubUnits(propertySubUnits: ArrayList<Properties>) {
            val layoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(binding.recyclerUdp.context, RecyclerView.HORIZONTAL, false)
            binding.recyclerUdp.layoutManager = layoutManager
            val adapter = SubUnitAdapter(propertySubUnits)
            adapter.listener = object : SubUnitAdapter.OnItemClickListener {
                override fun onItemClick(item: Properties) {
                    subUnitlistener?.onSubUnitClick(item)
                }
            }
            binding.recyclerUdp.adapter = adapter
        }
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultViewHolder {
        val binding = ItemSearchResultV2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int) {
        val item = this.items?.get(position)
        holder.bind(item, position, onItemClicklistener)

        // The row click and the buttons below are set on every bind so a recycled holder reports
        // its new item and position.
        holder.itemView.setOnClickListener {
            item?.let { property -> listener?.onItemClick(property, position) }
        }

        // Favorite, WhatsApp and call listeners are only assigned when an item exists at this
        // position.
        if (item != null) {
            holder.binding.layoutImages.layoutImages.imgFavorite.setOnClickListener {
                listener?.onFavoriteClick(item, position)
            }
            holder.binding.layoutInquiry.whatsapp.setOnClickListener {
                listener?.onWhatsappClick(item, position)
            }
            holder.binding.layoutInquiry.call.setOnClickListener {
                listener?.onPhoneClick(item, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Replaces the contents of the shared list in place instead of swapping the reference, then
     * redraws every row.
     */
    fun updateData(data: List<Properties>) {
        items?.clear()
        items?.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Appends without flagging any item, so no section title appears for this batch.
     */
    fun addNewData(data: List<Properties>) {
        items?.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Negative positions, such as a not-found index, are ignored; otherwise the flag is changed on
     * the stored item and only that row is redrawn.
     */
    fun updateFavoriteItem(favorite: Boolean, position: Int) {
        if (position >= 0) {
            items?.get(position)?.specialFlag?.isFavorite = favorite
            notifyItemChanged(position)
        }
    }

    /**
     * Empties the shared list in place, after which getItemCount returns zero.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        items?.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    private fun initGtsCard(item: Properties?, position: Int, binding: ItemSearchResultV2Binding) {
        if (item != null && item.isTopProperty()) {
            binding.layoutImages.layoutImages.cardViewSlider.radius = 0F
            binding.layoutImages.badgeGts.visibility = View.VISIBLE
            binding.rootView.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.bg_button_secondary
            )
            // Hidden here after initVideoCount has already run in bind, so for top properties the
            // image count replaces the video count.
            binding.layoutImages.layoutImages.txtVideo.visibility = View.GONE

            PropertiesHelper.initImagesCount(binding.layoutImages.layoutImages.txtImagesCount, item)
        } else {
            binding.layoutImages.layoutImages.cardViewSlider.radius = 32F
            binding.layoutImages.badgeGts.visibility = View.GONE
            // The drawable is cleared first so the white color set next is not layered under a
            // leftover top-property background.
            binding.rootView.background = null
            binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.white))
            binding.layoutImages.layoutImages.txtImagesCount.visibility = View.GONE
        }
    }

    /**
     * Marks the first element of a non-empty batch so bind shows the title above it; the flag is
     * written onto the caller's object, and an empty batch still triggers a full redraw.
     */
    fun addData(data: List<Properties>) {
        if (data.isNotEmpty()) {
            data[0].isSeenListingFirstIndex = true
        }
        items?.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Returns null for negative indexes or when the list is null; non-negative indexes are passed
     * straight to the list.
     */
    fun getItemAt(index: Int): Properties? {
        if (index >= 0) {
            return items?.get(index)
        } else return null
    }

    /**
     * Same as addNewData: appends without setting the first-index flag and redraws every row.
     */
    fun addDataNoSeenListing(data: List<Properties>) {
        items?.addAll(data)
        notifyDataSetChanged()
    }

}
