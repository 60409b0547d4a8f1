/*
 * Shows a possibly-null list of KeyPoint entries as RecyclerView rows, each row holding one
 * point's title and description. onCreateViewHolder inflates a row binding, the holder keeps its
 * two text views, and onBindViewHolder fills them from the item at the bound position; a null list
 * is treated as empty.
 */
package com.teldevik.modules.ldp.information

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.teldevik.data.domain.models.KeyPoint
import com.teldevik.data.domain.models.UniqueFeature
import com.teldevik.databinding.ItemKeyPointBinding

class KeyPointsAdapter(private val items: ArrayList<KeyPoint>?) : RecyclerView.Adapter<KeyPointsAdapter.KeyPointViewHolder>() {
    var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyPointsAdapter.KeyPointViewHolder {
        val binding = ItemKeyPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return KeyPointViewHolder(binding)
    }

    override fun onBindViewHolder(holder: KeyPointsAdapter.KeyPointViewHolder, position: Int) {
        // RecyclerView only binds positions below getItemCount, so this lookup stays in range
        // whenever the list is non-null.
        val item = items?.get(position)
        holder.title.text = item?.title
        holder.desc.text = item?.description
    }

    /**
     * A null list reports zero rows, so no row is ever bound against it.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    inner class KeyPointViewHolder(binding: ItemKeyPointBinding) : RecyclerView.ViewHolder(binding.root) {
        val title = binding.featureTitle
        val desc = binding.featureDescription
    }

    interface OnItemClickListener {
        fun onItemClick(item: UniqueFeature)
    }
}
