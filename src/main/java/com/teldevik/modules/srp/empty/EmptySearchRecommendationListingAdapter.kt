/*
 * Adapter for a horizontal list of recommended property listings: it sizes each card from the
 * screen width, fills it from a Properties item, and forwards taps to the optional listener. Items
 * live in a nullable ArrayList that the adapter changes in place through the update methods, and
 * each change is followed by a notify call so the list redraws. Binding picks one of three card
 * layouts (sub unit, primary project or full unit), and a private helper chooses which agent or
 * developer logo to show.
 */
package com.teldevik.modules.srp.empty

import android.app.Activity
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.ui.extensions.getDp
import co.telnebex.nicoandroid.ui.extensions.setVisible
import co.telnebex.nicoandroid.utils.DisplayUtil
import com.teldevik.data.domain.models.Agent
import com.teldevik.data.domain.models.Media
import com.teldevik.data.domain.models.Properties
import com.teldevik.databinding.ItemSearchResultV3Binding
import com.teldevik.helpers.AgentHelper
import com.teldevik.helpers.AttributesHelper
import com.teldevik.helpers.PropertiesHelper

class EmptySearchRecommendationListingAdapter(
    private var items: ArrayList<Properties>?,
    private val onItemClicklistener: (Properties, Int) -> Unit
) :
    RecyclerView.Adapter<EmptySearchRecommendationListingAdapter.EmptySearchRecommendationListingViewHolder>() {
    /**
     * Overwritten on every onCreateViewHolder call, so it only refers to the most recently
     * inflated card; each holder keeps its own binding for later binds.
     */
    private lateinit var binding: ItemSearchResultV3Binding
    /**
     * Optional receiver for card and favorite taps; when it is null, taps do nothing.
     */
    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(item: Properties, position: Int)

        fun onFavoriteClick(item: Properties, position: Int)
    }

    /**
     * Width is fixed here rather than in the layout: screen width minus 64 dp for view type 0,
     * minus 96 dp for any other type, with wrap-content height. For example, if getDp(64) gave 168
     * on a 1080-px-wide screen, the card would be 912 px wide. The parent's context must be an
     * Activity, or the cast throws ClassCastException.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): EmptySearchRecommendationListingViewHolder {
        binding =
            ItemSearchResultV3Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        val width =
            if (viewType == 0) {
                DisplayUtil.getPhoneResolution(parent.context as Activity).x -
                        getDp(64)
            } else {
                DisplayUtil.getPhoneResolution(parent.context as Activity).x -
                        getDp(96)
            }

        binding.root.layoutParams = LinearLayout.LayoutParams(
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return EmptySearchRecommendationListingViewHolder(binding)
    }

    /**
     * Reads the item at the position, which is null when items is null, and fills the card. The
     * click lambdas capture that item and position at bind time, so a later shift in the list
     * needs a notify call for the lambdas to be renewed.
     */
    override fun onBindViewHolder(
        holder: EmptySearchRecommendationListingViewHolder,
        position: Int,
    ) {
        val item = items?.get(position)

        holder.bind(item, position, onItemClicklistener)

        holder.itemView.setOnClickListener {
            if (item != null) {
                listener?.onItemClick(item, position)
            }
        }

        if (item != null) {
            holder.binding.imgFavorite.setOnClickListener {
                listener?.onFavoriteClick(item, position)
            }
        }
    }

    /**
     * Returns 0 when the list is null, so no card is ever bound without a backing list.
     */
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class EmptySearchRecommendationListingViewHolder(
        binding: ItemSearchResultV3Binding,
    ) : RecyclerView.ViewHolder(binding.root) {
        val binding = binding

        /**
         * The favorite icon is set even for a null item, which gets a null flag. Everything else
         * is filled only for a non-null item. Detail fields are filled only for non-primary items,
         * and each detail row is then shown or hidden by whether its formattedValue is present.
         */
        fun bind(item: Properties?, position: Int, listener: (Properties, Int) -> Unit) {
            PropertiesHelper.initFavorite(binding.imgFavorite, item?.specialFlag)
            if (item != null) {
                if (!item.isPrimaryProject()) {
                    PropertiesHelper.initPropertyTypeV2(binding.propertyType, item)
                    binding.layoutDetail.tvLandSize.setVisible(true)
                    binding.layoutDetail.tvBuildingSize.setVisible(true)
                    binding.layoutDetail.tvBathroom.setVisible(true)
                    binding.layoutDetail.tvBedroom.setVisible(true)

                    AttributesHelper.initLandSizeWithText(
                        binding.layoutDetail.tvLandSize,
                        item.attributes,
                    )
                    AttributesHelper.initBuildingSizeWithText(
                        binding.layoutDetail.tvBuildingSize,
                        item.attributes,
                    )
                    AttributesHelper.initBathrooms(
                        binding.layoutDetail.tvBathroom,
                        item.attributes,
                    )
                    AttributesHelper.initBedroom(
                        binding.layoutDetail.tvBedroom,
                        item.attributes,
                    )
                    AttributesHelper.initViewVisibility(
                        binding.layoutDetail.layoutLandSize,
                        item.attributes?.landSize?.formattedValue,
                    )
                    AttributesHelper.initViewVisibility(
                        binding.layoutDetail.layoutBuildingSize,
                        item.attributes?.buildingSize?.formattedValue,
                    )
                    AttributesHelper.initViewVisibility(
                        binding.layoutDetail.layoutBathroom,
                        item.attributes?.bathrooms?.formattedValue,
                    )
                    AttributesHelper.initViewVisibility(
                        binding.layoutDetail.layoutBedroom,
                        item.attributes?.bedrooms?.formattedValue,
                    )
                }

                when {
                    /**
                     * Sub Unit parent, show Dev & hide agent
                     */
                    item.isSubUnit() -> {
                        binding.layoutDetail.root.visibility = VISIBLE
                        binding.imgNewLaunch.visibility = VISIBLE
                        binding.badge.visibility = GONE
                        binding.installment.visibility = GONE
                        binding.projectName.visibility = VISIBLE
                        binding.imgAgentIndependent.visibility = GONE
                        binding.imgAgentDeveloper.visibility = VISIBLE
                        binding.propertyType.visibility = VISIBLE
                        PropertiesHelper.initTitle(binding.projectName, item)
                        initCompanyLogo(binding.imgAgentDeveloper, item.agent)
                    }

                    /**
                     * Primary Project
                     */
                    item.isPrimaryProject() -> {
                        binding.imgNewLaunch.visibility = VISIBLE
                        binding.badge.visibility = GONE
                        binding.installment.visibility = GONE
                        binding.projectName.visibility = VISIBLE
                        binding.imgAgentIndependent.visibility = GONE
                        binding.imgAgentDeveloper.visibility = VISIBLE
                        binding.layoutDetail.root.visibility = GONE
                        binding.propertyType.visibility = GONE
                        PropertiesHelper.initTitle(binding.projectName, item)
                        initCompanyLogo(binding.imgAgentDeveloper, item.agent)
                    }

                    /**
                     * Full unit to see agent
                     */
                    else -> {
                        binding.layoutDetail.root.visibility = VISIBLE
                        binding.imgNewLaunch.visibility = GONE
                        binding.badge.visibility = VISIBLE
                        binding.installment.visibility = VISIBLE
                        binding.projectName.visibility = VISIBLE
                        binding.imgAgentIndependent.visibility = VISIBLE
                        binding.imgAgentDeveloper.visibility = GONE
                        binding.propertyType.visibility = VISIBLE
                        PropertiesHelper.initSubscriptionV2(binding.badge, item.subscriptionTierId)
                        PropertiesHelper.initInstallment(binding.installment, item)
                        PropertiesHelper.initTitle(binding.projectName, item)
                        initCompanyLogo(binding.imgAgentIndependent, item.agent)
                    }
                }
                // Price, location and cover image are set the same way whatever the branch.
                PropertiesHelper.initPrice(binding.price, item)
                PropertiesHelper.initLocation(binding.location, item)
                PropertiesHelper.initImageProperty(
                    binding.imageProperty,
                    PropertiesHelper.getCoverMedia(item.medias).toString(),
                )
            }
        }

        /**
         * Only the first organization media and its first media info are used. The view is hidden
         * when the media list is null or empty, when that first media has no media info, or when
         * its URL contains "nologo". For example, one media whose URL ends in "nologo.png" hides
         * the view. A URL without that text shows the view and loads the logo.
         */
        private fun initCompanyLogo(imageView: ImageView, agent: Agent?) {
            when {
                agent?.organization?.medias.isNullOrEmpty() -> {
                    imageView.visibility = GONE
                }

                agent != null && !agent.organization?.medias?.get(0)?.mediaInfo.isNullOrEmpty() -> {
                    val companyLogo: Media? = agent.organization?.medias?.get(0)
                    if (companyLogo?.mediaInfo?.get(0)?.mediaUrl.let { it?.contains("nologo") } == true) {
                        imageView.visibility = GONE
                    } else {
                        imageView.visibility = VISIBLE
                        AgentHelper.initAgentLogo(
                            imageView,
                            agent.organization?.medias?.get(0)?.mediaInfo?.get(0)?.mediaUrl,
                        )
                    }
                }

                else -> {
                    imageView.visibility = GONE
                }
            }
        }
    }

    /**
     * Clears the list and refills it in place. Because items is the list passed to the
     * constructor, the caller's list changes too. When items is null, only the redraw happens.
     */
    fun updateData(data: List<Properties>) {
        items?.clear()
        items?.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Appends to the current list. When items is null, the data is dropped and only the redraw
     * runs.
     */
    fun addNewData(data: List<Properties>) {
        items?.addAll(data)
        notifyDataSetChanged()
    }

    // function for update favorite view
    fun updateFavoriteItem(favorite: Boolean, position: Int) {
        // Negative positions are ignored, but a position at or past the list size throws. If the
        // item has no specialFlag, nothing is stored, yet the row is still rebound. The rebind
        // runs initFavorite again with the updated flag.
        if (position >= 0) {
            items?.get(position)?.specialFlag?.isFavorite = favorite
            notifyItemChanged(position)
        }
    }

    /**
     * Same steps as updateData: clear, add everything, redraw the whole list.
     */
    fun replaceData(properties: List<Properties>) {
        items?.clear()
        items?.addAll(properties)
        notifyDataSetChanged()
    }

    /**
     * Same steps as addNewData: append, then redraw the whole list rather than only the inserted
     * range.
     */
    fun addData(properties: List<Properties>) {
        items?.addAll(properties)
        notifyDataSetChanged()
    }
}
