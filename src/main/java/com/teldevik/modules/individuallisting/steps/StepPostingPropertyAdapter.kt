/*
 * Shows a list of BenefitSellingProperty entries in a RecyclerView, each row with an optional logo
 * drawable and a title. The adapter reads straight from the public, mutable items list, so a
 * caller that replaces or edits it must notify the adapter itself. A null list shows no rows.
 */
package com.teldevik.modules.individuallisting.steps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teldevik.data.domain.models.BenefitSellingProperty
import com.teldevik.databinding.ItemStepPostingBinding

class StepPostingPropertyAdapter(
    var items: ArrayList<BenefitSellingProperty>?
) : RecyclerView.Adapter<StepPostingPropertyAdapter.StepPostingPropertViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepPostingPropertViewHolder {

        return StepPostingPropertViewHolder(
            ItemStepPostingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: StepPostingPropertViewHolder, position: Int) {
        items?.get(position)?.let { holder.bind(it) }
    }

    inner class StepPostingPropertViewHolder(val binding: ItemStepPostingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BenefitSellingProperty) {
            // When logoId is null, setImageDrawable receives null and clears any logo left over
            // from a recycled row.
            binding.imgLogo.setImageDrawable(
                item.logoId?.let {
                    ContextCompat.getDrawable(binding.imgLogo.context, it)
                }
            )
            binding.txtStep.text = item.title
        }
    }
}
