/*
 * Shows certificate options as checkboxes in a RecyclerView and passes each user toggle to an
 * outside listener with the row position, item and new checked state. Toggling a box does not
 * change the item itself. The item's isSelected is written only through setSelectedItem, which
 * also redraws that row. The selected options can then be read back as items or as their enum
 * values.
 */
package com.teldevik.modules.srp.filter.v2.certificate

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.teldevik.data.domain.models.enums.EnumCertificate
import com.teldevik.databinding.ItemFilterMultipleBinding

class CertificateFilterAdapter(var items : ArrayList<Certificate>?) : RecyclerView.Adapter<CertificateFilterAdapter.CertificateFilterViewHolder>(){

    var listener : OnItemClickListener? = null


    inner class CertificateFilterViewHolder(binding: ItemFilterMultipleBinding) : RecyclerView.ViewHolder(binding.root){
        val checkFilter : CheckBox = binding.checkFilter
    }

    interface OnItemClickListener{
        fun onItemClick(position: Int, item : Certificate, isSelected : Boolean)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CertificateFilterViewHolder {
        val binding = ItemFilterMultipleBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return CertificateFilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CertificateFilterViewHolder, position: Int) {
        val item = items?.get(position)

        with(holder.checkFilter){
            text = item?.title
            // Cleared first so that setting isChecked on a recycled row does not fire the callback
            // left from an earlier bind.
            setOnCheckedChangeListener(null)
            isChecked = item?.isSelected == true
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (item!=null){
                    listener?.onItemClick(position, item, isChecked)
                }
            }
        }

    }

    fun setSelectedItem(position: Int, item: Certificate, isSelected: Boolean) {
        item.isSelected = isSelected
        notifyItemChanged(position)
    }

    fun getSelectedList() : ArrayList<Certificate>{
        // A null items list gives an empty result, and items whose isSelected is null or false are
        // skipped.
        val list = items?.filter { it.isSelected == true} ?: listOf()
        return ArrayList(list)
    }

    fun getSelectedListEnum() : ArrayList<EnumCertificate>{
        return ArrayList(getSelectedList().mapNotNull{ it.enumCertificate})
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

}
