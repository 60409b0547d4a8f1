/*
 * Binds points of interest into rows that show a name, a category and a distance. getItemCount
 * limits the rows to three unless isShowAll is true, so one adapter serves both a short preview
 * and the full list.
 */
package com.teldevik.modules.ldp.poi

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldevik.data.domain.models.PointOfInterest
import com.teldevik.databinding.ItemPointsOfInterestBinding

class PoiAdapter(
    private val items: ArrayList<PointOfInterest>?,
    private val isShowAll: Boolean = false
) : RecyclerView.Adapter<PoiAdapter.PoiViewHolder>() {

    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(
            item: String
        )
    }

    inner class PoiViewHolder(binding: ItemPointsOfInterestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val name: TextView = binding.poi
        val distance: TextView = binding.distance
        val category: TextView = binding.category
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiViewHolder {
        val binding = ItemPointsOfInterestBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PoiViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PoiViewHolder, position: Int) {
        // RecyclerView binds only positions below getItemCount, which is 0 for a null list, so the
        // non-null assertion is reached only when items exist.
        items!![position].let { item ->
            holder.name.text = item.name
            holder.category.text = item.poiCategoryName
            holder.distance.text = item.distance
        }
    }

    override fun getItemCount(): Int {
        return when {
            items == null -> 0
            // With five items, isShowAll false shows three rows and isShowAll true shows five,
            // while two items show two either way.
            items.size > 3 && !isShowAll -> 3
            else -> items.size
        }
    }
}
