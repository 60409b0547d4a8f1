/*
 * Shows facility options as RecyclerView rows with an icon, a name and a checkbox, and passes each
 * user toggle to an outside listener with the position, item and new state. The toggle alone
 * leaves the item unchanged. setSelectedItem writes isSelected and rebinds that row. Selected
 * options can then be read back as items or as enum values.
 */
package com.teldevik.modules.srp.filter.v2.facilities

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.teldevik.data.domain.models.enums.EnumFacilities
import com.teldevik.databinding.ItemFilterCheckboxBinding

class FacilitiesFilterAdapter(var items : ArrayList<Facilities>?) : RecyclerView.Adapter<FacilitiesFilterAdapter.FacilitiesFilterViewHolder>(){

    var listener : OnItemCheckListener? = null

    inner class FacilitiesFilterViewHolder(binding: ItemFilterCheckboxBinding) : RecyclerView.ViewHolder(binding.root){
        val checkFilter : CheckBox = binding.checkFilter
        val icon : ImageView = binding.icon
        val name : TextView = binding.filter
    }

    interface OnItemCheckListener{
        fun onItemCheck(position: Int, item : Facilities, isSelected : Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacilitiesFilterViewHolder {
        val binding = ItemFilterCheckboxBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return FacilitiesFilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FacilitiesFilterViewHolder, position: Int) {
        val item = items?.get(position)

        // When iconId is null, the ImageView is left untouched for this bind.
        item?.iconId?.let { holder.icon.setImageResource(it) }
        holder.name.text = item?.name

        with(holder.checkFilter){
            // Detached before isChecked is set, so restoring the stored state during bind does not
            // call onItemCheck.
            setOnCheckedChangeListener(null)
            isChecked = item?.isSelected == true
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (item!=null){
                    listener?.onItemCheck(position, item, isChecked)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun setSelectedItem(position: Int, item: Facilities, isSelected: Boolean) {
        item.isSelected = isSelected
        notifyItemChanged(position)
    }

    fun getSelectedList() : ArrayList<Facilities>{
        // A null items list gives an empty list, and only items whose isSelected is exactly true
        // are kept.
        val list = items?.filter { it.isSelected == true } ?: listOf()
        return ArrayList(list)
    }

    fun getSelectedListEnum() : ArrayList<EnumFacilities>{
        // Options with a null enumFacilities are dropped, so the result can be shorter than
        // getSelectedList.
        return ArrayList(getSelectedList().mapNotNull { it.enumFacilities })
    }

}
