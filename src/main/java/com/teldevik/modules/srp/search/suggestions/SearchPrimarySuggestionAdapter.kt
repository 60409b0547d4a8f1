/*
 * Shows Properties as tappable chips in a RecyclerView. The item count sets the chip width: a lone
 * item spans the screen minus 32 dp, and several items each take 62.5% of the screen width.
 * updateData refills the list it already holds. Each bound chip passes its Properties to the
 * current listener on tap.
 */
package com.teldevik.modules.srp.search.suggestions

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import co.telnebex.nicoandroid.ui.extensions.getDp
import co.telnebex.nicoandroid.utils.DisplayUtil

import com.teldevik.data.domain.models.Properties
import com.teldevik.databinding.ItemPrimarySuggestionChipBinding
import com.teldevik.helpers.MediaHelper
import com.teldevik.helpers.PropertiesHelper

class SearchPrimarySuggestionAdapter(
    var items: ArrayList<Properties>?
) : RecyclerView.Adapter<SearchPrimarySuggestionAdapter.SearchPrimarySuggestionViewHolder>() {

    var listener: OnItemTapListener? = null

    /**
     * Mutates the existing list in place; if items is null nothing is stored and getItemCount
     * stays 0.
     */
    fun updateData(data: ArrayList<Properties>?) {
        items?.clear()
        data?.let { items?.addAll(it) }
        // A full refresh is needed because going to or from one item changes every row's view type
        // and width.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = SearchPrimarySuggestionViewHolder(
        ItemPrimarySuggestionChipBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).also {
            // Example on a 1080 px wide screen: a single item gets 1080 minus getDp(32); multiple
            // items get 1080 * 625 / 1000 = 675 px.
            val isSingleItem = VIEW_TYPE_SINGLE_ITEM == viewType
            val params = LinearLayout.LayoutParams(
                if (isSingleItem) {
                    // The cast requires the RecyclerView's context to be an Activity, otherwise
                    // view creation throws.
                    DisplayUtil.getPhoneResolution(parent.context as Activity).x - getDp(32)
                } else {
                    // 62.5% of the screen width
                    (DisplayUtil.getPhoneResolution(parent.context as Activity).x) * 625 / 1000
                },
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            it.root.layoutParams = params
        }
    )

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * Depends on list size, not position, so every row shares one view type.
     */
    override fun getItemViewType(position: Int): Int = if (items?.size == 1) {
        VIEW_TYPE_SINGLE_ITEM
    } else {
        VIEW_TYPE_MULTIPLE_ITEM
    }

    override fun onBindViewHolder(holder: SearchPrimarySuggestionViewHolder, position: Int) {
        val item = items?.get(position)
        holder.bind(item)

        // The listener is read at click time, so one set after binding still receives taps; the
        // item is the one captured at bind.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(item)
        }
    }

    interface OnItemTapListener {
        fun onItemClick(item: Properties?)
    }

    inner class SearchPrimarySuggestionViewHolder(val binding: ItemPrimarySuggestionChipBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A null property skips the type view, loads the image with an empty URL and sets the
         * three texts to null.
         */
        fun bind(property: Properties?) {
            binding.run {

                property?.let {
                    PropertiesHelper.initPropertyTypeV2(propertyType, it)
                }

                PropertiesHelper.initImageProperty(
                    imageProperty,
                    MediaHelper.getCoverImageUrl(
                        property?.medias
                    ) ?: ""
                )
                tvPrice.text = property?.price?.display
                tvName.text = property?.title
                tvLocation.text = property?.location?.text
            }
        }
    }

    companion object {
        const val VIEW_TYPE_SINGLE_ITEM = 0
        const val VIEW_TYPE_MULTIPLE_ITEM = 1
    }
}
