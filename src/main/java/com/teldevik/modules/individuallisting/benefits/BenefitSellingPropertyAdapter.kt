/*
 * Shows a list of BenefitSellingProperty entries in a RecyclerView, one card per entry with an
 * optional logo, a title and a description. onCreateViewHolder inflates each card and sets its
 * width from the screen size. onBindViewHolder passes the entry at a position to the holder's
 * bind, which fills the three views.
 */
package com.teldevik.modules.individuallisting.benefits

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.telnebex.nicoandroid.ui.extensions.getDp
import co.telnebex.nicoandroid.utils.DisplayUtil

import com.teldevik.data.domain.models.BenefitSellingProperty
import com.teldevik.databinding.ItemBenefitSellingPropertyBinding

/**
 * Callers may pass a null list or swap it later, and a null list counts as empty.
 */
class BenefitSellingPropertyAdapter(
    var items: ArrayList<BenefitSellingProperty>?
) : RecyclerView.Adapter<BenefitSellingPropertyAdapter.BenefitSellingPropertyViewHolder>() {

    inner class BenefitSellingPropertyViewHolder(val binding: ItemBenefitSellingPropertyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BenefitSellingProperty) {
            // A null logoId sets a null drawable, so a recycled card does not keep an earlier
            // logo.
            binding.imgLogo.setImageDrawable(
                item.logoId?.let { ContextCompat.getDrawable(binding.imgLogo.context, it) }
            )

            binding.txtTitle.text = item.title
            binding.txtDesc.text = item.desc
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BenefitSellingPropertyViewHolder {
        val binding =
            ItemBenefitSellingPropertyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each card spans the screen width minus 96dp
        val width =
            DisplayUtil.getPhoneResolution(parent.context as Activity).x - getDp(
                96
            )
        // The width comes from casting the parent's context to Activity, so this list must be
        // hosted directly in an Activity or the cast throws. The new params replace the inflated
        // ones and let the height follow the content.
        binding.root.layoutParams =
            LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        return BenefitSellingPropertyViewHolder(binding)
    }

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(
        holder: BenefitSellingPropertyViewHolder,
        position: Int
    ) {
        items?.get(position)?.let {
            holder.bind(it)
        }
    }
}
