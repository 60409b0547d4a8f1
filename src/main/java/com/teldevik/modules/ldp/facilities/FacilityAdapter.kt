/*
 * Adapter that shows facility names as text rows, limited to the first four unless show-all is on.
 */
package com.teldevik.modules.ldp.facilities

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldevik.databinding.ItemFacilityBinding
import com.teldevik.modules.ldp.poi.PoiAdapter

class FacilityAdapter : RecyclerView.Adapter<FacilityAdapter.FacilityViewHolder>() {

    var items: List<String>? = null
    var isShowAll = false
    var listener: PoiAdapter.OnItemClickListener? = null

    /**
     * Stores the list and flag that getItemCount and onBindViewHolder read.
     */
    fun setData(
        data: List<String>?,
        isShowAll: Boolean
    ) {
        this.items = data
        this.isShowAll = isShowAll
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacilityViewHolder {
        val binding = ItemFacilityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FacilityViewHolder(binding)
    }

    /**
     * Positions stay below getItemCount, so this get never reads past the list.
     */
    override fun onBindViewHolder(holder: FacilityViewHolder, position: Int) {
        val facility = items?.get(position)
        holder.facility.text = facility
    }

    /**
     * Caps the rows at four while collapsed: seven items give 4 rows, or 7 with isShowAll; three
     * items give 3; a null list gives 0.
     */
    override fun getItemCount(): Int {
        return items?.let {
            if (it.size > 4 && !isShowAll) 4 else it.size
        } ?: 0
    }

    inner class FacilityViewHolder(itemBinding: ItemFacilityBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val facility: TextView = itemBinding.txtFacility
    }
}
