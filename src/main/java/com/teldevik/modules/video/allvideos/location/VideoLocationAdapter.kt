/*
 * Shows a nullable list of location strings as capitalized text rows and reports the clicked
 * string to an optional listener. setData and addData only change the list reference; neither
 * calls a notify method, so the caller must refresh the adapter after changing data.
 */
package com.teldevik.modules.video.allvideos.location

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.telnebex.nicoandroid.utils.capitalize

import com.teldevik.databinding.ItemSpinnerLocationBinding

class VideoLocationAdapter :
    RecyclerView.Adapter<VideoLocationAdapter.VideoLocationViewHolder>() {

    var items: List<String>? = null
    var listener: OnItemClickListener? = null

    fun setData(locationList: List<String>?) {
        items = locationList
    }

    fun addData(locationList: List<String>?) {
        val newItems = locationList ?: return
        // Appends only when a list already exists. If items is null, it stays null and the new
        // entries are dropped; for example, null plus ["a"] stays null.
        items = items?.toMutableList()?.apply {
            addAll(newItems)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoLocationViewHolder {
        val binding: ItemSpinnerLocationBinding = ItemSpinnerLocationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VideoLocationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoLocationViewHolder, position: Int) {
        val item = items?.get(position)
        holder.location.text = item?.capitalize()
        holder.itemView.setOnClickListener {
            // item is non-null here, because getItemCount returns 0 when items is null, so no row
            // is bound.
            listener?.onItemClick(item.toString())
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class VideoLocationViewHolder(binding: ItemSpinnerLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val location: TextView = binding.textLocation
    }

    interface OnItemClickListener {
        fun onItemClick(location: String)
    }
}
