/*
 * Shows each Contact's value as one phone-number row in a RecyclerView and reports a tapped row's
 * value string to listener. A null list counts as empty.
 */
package com.teldevik.modules.common.phonenumber

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldevik.data.domain.models.Contact
import com.teldevik.databinding.ItemPhoneNumberBinding

class PhoneNumberAdapter(private val items: ArrayList<Contact>?) :
    RecyclerView.Adapter<PhoneNumberAdapter.PhoneNumberViewHolder>() {

    var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneNumberViewHolder {
        val binding = ItemPhoneNumberBinding.inflate(LayoutInflater.from(parent.context), parent,
            false)
        return PhoneNumberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhoneNumberViewHolder, position: Int) {
        // position always lies in 0 until getItemCount, so this get stays in range whenever items
        // is non-null.
        val value = items?.get(position)
        holder.phone.text = value?.value
        // A row whose contact value is null still binds, but tapping it sends nothing to the
        // listener.
        holder.itemView.setOnClickListener { value?.value?.let { phone -> listener?.onItemClick(phone) } }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class PhoneNumberViewHolder(binding: ItemPhoneNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val phone: TextView = binding.phoneNumber
    }

    interface OnItemClickListener {
        fun onItemClick(item: String)
    }

}
