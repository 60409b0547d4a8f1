/*
 * Shows a list of unique features as RecyclerView rows, each with a title, a description and an
 * image loaded by Glide. onCreateViewHolder inflates a row and sets its width from the screen.
 * onBindViewHolder fills the row from the item at that position and routes clicks to the optional
 * listener. A null list counts as empty.
 */
package com.teldevik.modules.ldp.uniquefeatures

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.telnebex.nicoandroid.ui.extensions.dp
import co.telnebex.nicoandroid.utils.DisplayUtil

import com.bumptech.glide.Glide
import com.teldevik.R
import com.teldevik.data.domain.models.UniqueFeature
import com.teldevik.databinding.ItemUniqueFeatureBinding

class UniqueFeaturesAdapter(private val items: List<UniqueFeature>?) :
    RecyclerView.Adapter<UniqueFeaturesAdapter.UniqueFeatureViewHolder>() {

    /**
     * Read only when a row is clicked, so it can be set or replaced after rows are bound.
     */
    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(item: UniqueFeature)
    }

    inner class UniqueFeatureViewHolder(binding: ItemUniqueFeatureBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val image: ImageView = binding.image
        val title: TextView = binding.title
        val desc: TextView = binding.description
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UniqueFeatureViewHolder {
        val binding = ItemUniqueFeatureBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The parent's context must be an Activity; any other context makes this cast throw.
        val currentView = parent.context as Activity
        // Each row's width is the screen width from DisplayUtil minus 48.dp, and its height wraps
        // its content.
        val maxWidth = DisplayUtil.getPhoneResolution(currentView).x - 48.dp
        val layoutParams = LinearLayout.LayoutParams(
            maxWidth,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        binding.root.layoutParams = layoutParams
        return UniqueFeatureViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UniqueFeatureViewHolder, position: Int) {
        // The !! is safe here because getItemCount returns 0 for a null list, so no position is
        // ever bound in that case.
        val item = items!![position]
        holder.title.text = item.featureTitle ?: "-"
        holder.desc.text = item.featureDescription ?: "-"
        Glide.with(
            holder.itemView.context
        )
            .load(item.featureImageUrl)
            .placeholder(R.drawable.empty_property)
            .error(R.drawable.empty_property)
            .into(holder.image)

        // The listener is set again on every bind, so a recycled row reports its current item.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(item)
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0
}
