/*
 * Renders city entries as selectable chips, keeping the selection in each ActivityLocation's
 * isSelected flag rather than in the adapter. Tapping an unselected city with a uuid reports it to
 * the listener and moves it to the second slot. Tapping a selected city, or one without a uuid,
 * falls back to selecting the first entry. Every change redraws the whole list with
 * notifyDataSetChanged.
 */
package com.teldevik.modules.recommendation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teldevik.R
import com.teldevik.data.domain.response.recommendation.ActivityLocation
import com.teldevik.databinding.ItemRecommendationCityBinding

class RecommendationCityAdapter(
    var items: ArrayList<ActivityLocation>? = null
) : RecyclerView.Adapter<RecommendationCityAdapter.RecommendationCityViewHolder>() {

    interface OnItemSelectedListener {
        fun onItemSelected(item: ActivityLocation?)
        fun onItemUnselected()
    }
    var listener: OnItemSelectedListener? = null

    /**
     * Styles the chip from isSelected. A null flag counts as unselected, so that chip gets the
     * default background and blue_zodiac text.
     */
    private fun setSelectedRecommendationCity(item: ActivityLocation, txtCity: TextView) {
        with (txtCity) {
            setBackgroundResource(if (item.isSelected == true) R.drawable.bg_button_secondary else R.drawable.bg_filter_default)
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.isSelected == true) R.color.navy_blue else R.color.blue_zodiac
                )
            )
        }
    }

    inner class RecommendationCityViewHolder(val binding: ItemRecommendationCityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ActivityLocation) {
            binding.txtCity.text = item.name
            setSelectedRecommendationCity(item = item, txtCity = binding.txtCity)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendationCityViewHolder {
        val binding = ItemRecommendationCityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecommendationCityViewHolder(binding)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecommendationCityViewHolder, position: Int) {
        // The click handler below captures this item and position. Every change calls
        // notifyDataSetChanged, so all rows are rebound and get fresh captures after the list is
        // reordered.
        val item = items?.get(position)
        item?.let {
            holder.bind(it)
        }
        holder.itemView.setOnClickListener {
            // A null item or a null isSelected fails this check and goes to the unselect branch.
            // Items without a uuid are not moved; they reset the selection to the first entry.
            if (item?.isSelected == false) {
                listener?.onItemSelected(item)
                if (item.uuid == null) {
                    resetAllCitiesClicked()
                } else {
                    resetCityClicked(item, position)
                }
            } else {
                listener?.onItemUnselected()
                resetAllCitiesClicked()
            }
        }
    }

    private fun resetAllCitiesClicked() {
        items?.forEach {
            it.isSelected = false
        }
        // The first entry is the fallback selection, so this expects a non-empty list.
        items?.get(0)?.isSelected = true
        notifyDataSetChanged()
    }

    private fun resetCityClicked(item: ActivityLocation?, position: Int) {
        items?.forEach {
            it.isSelected = false
        }
        // Removing before inserting keeps the indices consistent. For example, tapping position 4
        // of [A,B,C,D,E] gives [A,E,B,C,D] with E selected.
        items?.removeAt(position)
        item?.isSelected = true
        // Move the selected city right after the first entry
        item?.let { items?.add(1, it) }
        notifyDataSetChanged()
    }

    fun updateList(activityLocations: List<ActivityLocation>) {
        // The cast keeps the caller's list instance rather than a copy, so later reorders from
        // clicks also change it. The passed list must be an ArrayList at runtime.
        items = activityLocations as ArrayList<ActivityLocation>
        notifyDataSetChanged()
    }
}
