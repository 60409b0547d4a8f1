/*
 * Shows search suggestions in a RecyclerView using two row layouts, one for remote results and one
 * for items whose isFromLocal is true. getItemViewType picks the layout for each item,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the item to that
 * holder's bind method. Each bind method fills its views through SuggestionResultHelper and sends
 * clicks to the shared listener. Both inner holders read the adapter's items, queryFilter and
 * isWithLocalHeader. updateItems refills the list in place and redraws everything.
 */
package com.teldevik.modules.srp.search.suggestions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import co.telnebex.nicoandroid.ui.extensions.getDp
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.setVisible
import co.telnebex.nicoandroid.ui.extensions.visible

import com.teldevik.R
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.databinding.ItemSavedLocationBinding
import com.teldevik.databinding.ItemSearchSuggestionBinding
import com.teldevik.helpers.SuggestionResultHelper

/**
 * items is the list the adapter reads and fills in place, so updateItems changes the caller's list
 * object as well. If it is null, getItemCount returns 0 and both updateItems calls do nothing.
 */
class SearchSuggestionAdapter(
    private var items: MutableList<SuggestionResult>?,
    private var isWithLocalHeader: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The listener is read when a row is tapped, not when it is bound, so setting it after rows
     * are shown still works. While it is null, taps are ignored.
     */
    var listener: OnItemClickListener? = null
    /**
     * This is passed to initTitle for every row. Only the two-argument updateItems changes it; the
     * one-argument form keeps the last filter.
     */
    var queryFilter: String = ""

    companion object {
        /**
         * These are the values returned by getItemViewType and matched in onCreateViewHolder.
         */
        private const val SEARCH_SUGGESTION = 0
        private const val LOCAL_SUGGESTION = 1
    }

    inner class SearchSuggestionViewHolder(binding: ItemSearchSuggestionBinding) : RecyclerView.ViewHolder(binding.root) {
        private val suggestionHeader: TextView = binding.suggestionHeader
        private val imgSuggestion: ImageView = binding.imgSuggestion
        private val suggestionTitle: TextView = binding.suggestionTitle
        private val suggestionType: TextView = binding.suggestionType
        private val suggestionSubtitle: TextView = binding.suggestionSubTitle
        private val clSuggestionItem: ConstraintLayout = binding.layoutContent

        fun bindSuggestion(item: SuggestionResult, position: Int) {

            // dont show header for site wide / venues where theres more than 1 of the same type
            // show header only at top most and if categories changes
            if (position > 0) {
                // The previous row comes from the shared list to decide whether a new group header
                // is needed.
                val previous = items!![position - 1]
                // kind is compared case-sensitively. After a remote "CITY" row, a "CITY" row hides
                // its header but a "city" row shows one. A "VENUE" row hides its header after any
                // remote row. A row that follows a local item always shows its header.
                if (previous.isFromLocal != true &&
                    (item.kind.equals(previous.kind, false) || item.kind.equals("VENUE", false))
                ) {
                    suggestionHeader.gone()
                } else {
                    suggestionHeader.visible()
                    SuggestionResultHelper.initHeader(
                        suggestionHeader,
                        item
                    )
                }
            } else {
                // The first row always shows its header, whatever its kind.
                suggestionHeader.setVisible(true)
                SuggestionResultHelper.initHeader(
                    suggestionHeader,
                    item
                )
            }
            SuggestionResultHelper.initTitle(
                suggestionTitle,
                item,
                queryFilter
            )
            SuggestionResultHelper.initSubtitle(
                suggestionSubtitle,
                item
            )
            SuggestionResultHelper.initType(
                suggestionType,
                item
            )
            SuggestionResultHelper.initImg(
                imgSuggestion,
                item
            )

            // hide type if property
            if (item.isPropertyKind()) {
                // Rows for which isPropertyKind() is true show no type label.
                suggestionType.gone()
            } else
                suggestionType.visible()

            // hide subtitle if empty
            if (item.subTitle.isNullOrEmpty()) {
                // align the title's bottom with the image's bottom
                val params = suggestionTitle.layoutParams as ConstraintLayout.LayoutParams
                suggestionTitle.layoutParams = params
                // The constraints are cloned from the current layout, so only the title's bottom
                // anchor changes. It is moved onto the image's bottom before the change is applied
                // back.
                val set = ConstraintSet()
                set.clone(clSuggestionItem)
                set.clear(R.id.suggestionTitle, ConstraintSet.BOTTOM)
                set.connect(
                    R.id.suggestionTitle, ConstraintSet.BOTTOM,
                    R.id.imgSuggestion, ConstraintSet.BOTTOM
                )
                set.applyTo(clSuggestionItem)
                suggestionSubtitle.gone()
            } else {
                suggestionSubtitle.visible()
            }

            // The click handler is set again on every bind because views are recycled. This way it
            // always captures the item now shown.
            itemView.setOnClickListener(View.OnClickListener {
                listener?.onItemClick(item)
            })
        }
    }

    inner class SearchSavedSuggestionViewHolder(binding: ItemSavedLocationBinding) : RecyclerView.ViewHolder(binding.root) {
        private val suggestionTitle: TextView = binding.suggestionTitle
        private val suggestionType: TextView = binding.suggestionType
        private val suggestionSubtitle: TextView = binding.suggestionSubTitle
        private val suggestionHeader: TextView = binding.textGroup

        fun bindSavedSuggestion(item: SuggestionResult, position: Int) {
            // The saved-items header appears only on the first row, and only while
            // isWithLocalHeader is set.
            if (position == 0 && isWithLocalHeader) {
                suggestionHeader.visible()
            } else {
                suggestionHeader.gone()
            }
            SuggestionResultHelper.initTitle(
                suggestionTitle,
                item,
                queryFilter
            )
            SuggestionResultHelper.initSubtitle(
                suggestionSubtitle,
                item
            )
            SuggestionResultHelper.initType(
                suggestionType,
                item
            )

            // hide subtitle if empty
            if (item.subTitle.isNullOrEmpty()) {
                suggestionSubtitle.gone()
                // With no subtitle, the title gets 16dp top and bottom padding and none at the
                // sides.
                suggestionTitle.setPadding(0, getDp(16), 0, getDp(16))
            } else {
                suggestionSubtitle.visible()
                // The layout's 4dp on every side.
                suggestionTitle.setPadding(getDp(4), getDp(4), getDp(4), getDp(4))
            }

            itemView.setOnClickListener(View.OnClickListener {
                listener?.onItemClick(item)
            })
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than LOCAL_SUGGESTION gets the search layout. The else branch only
        // repeats the SEARCH_SUGGESTION case.
        return when (viewType) {
            LOCAL_SUGGESTION -> {
                val binding =
                    ItemSavedLocationBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                SearchSavedSuggestionViewHolder(
                    binding
                )
            }
            SEARCH_SUGGESTION -> {
                val binding =
                    ItemSearchSuggestionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                SearchSuggestionViewHolder(
                    binding
                )
            }
            else -> {
                val binding =
                    ItemSearchSuggestionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                SearchSuggestionViewHolder(
                    binding
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // items is read with !! here. getItemCount returns 0 while it is null, so no bind is asked
        // for in that case.
        val item = items!![position]
        // The holder's class, fixed by getItemViewType when it was created, decides which bind
        // method runs.
        if (holder is SearchSuggestionViewHolder) {
            holder.bindSuggestion(item, position)
        } else if (holder is SearchSavedSuggestionViewHolder) {
            holder.bindSavedSuggestion(
                item,
                position
            )
        }
    }

    override fun getItemCount() = items?.size ?: 0

    fun updateItems(items: List<SuggestionResult>, filter: String) {
        // The contents are replaced rather than the reference. notifyDataSetChanged then rebinds
        // every row, which also recomputes headers from the new neighbours.
        this.items?.clear()
        this.items?.addAll(items)
        queryFilter = filter
        notifyDataSetChanged()
    }

    fun updateItems(items: List<SuggestionResult>) {
        this.items?.clear()
        this.items?.addAll(items)
        notifyDataSetChanged()
    }

    fun setIsWithHeader(status: Boolean) {
        // This does not notify the adapter. Rows already shown keep their header state until they
        // are bound again.
        isWithLocalHeader = status
    }

    override fun getItemViewType(position: Int): Int {
        // A null isFromLocal counts as a remote suggestion.
        return when (items?.get(position)?.isFromLocal == true) {
            true -> LOCAL_SUGGESTION
            else -> SEARCH_SUGGESTION
        }
    }

    /**
     * This is called with the tapped row's item from both layouts.
     */
    interface OnItemClickListener {
        fun onItemClick(item: SuggestionResult)
    }
}
