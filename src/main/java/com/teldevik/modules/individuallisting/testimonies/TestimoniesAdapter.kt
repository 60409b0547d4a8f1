/*
 * Shows Testimonies entries as RecyclerView cards, each with an optional logo, a name, a job title
 * and the testimony text. Each card's width is fixed once, when its holder is created, from the
 * screen width. Rows read straight from the mutable items list, so a null list shows no rows.
 */
package com.teldevik.modules.individuallisting.testimonies

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.ui.extensions.getDp
import co.telnebex.nicoandroid.utils.DisplayUtil
import com.teldevik.data.domain.models.Testimonies
import com.teldevik.databinding.ItemTestimoniesBinding

class TestimoniesAdapter(
    var items: ArrayList<Testimonies>?
) : RecyclerView.Adapter<TestimoniesAdapter.TestimoniesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestimoniesViewHolder {

        val item = TestimoniesViewHolder(
            ItemTestimoniesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        // The width is the screen's x resolution minus the value getDp returns for 96. The cast
        // needs the parent's context to be an Activity; any other context throws
        // ClassCastException here.
        val width =
            DisplayUtil.getPhoneResolution(parent.context as Activity).x - 96.getDp()

        // These LinearLayout.LayoutParams replace whatever params the inflated root had, and the
        // height stays wrap-content.
        item.binding.root.layoutParams =
            LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        return item
    }

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: TestimoniesViewHolder, position: Int) {
        items?.get(position)?.let { holder.bind(it) }
    }

    inner class TestimoniesViewHolder(val binding: ItemTestimoniesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Testimonies) {

            // A null logoId passes null and clears the logo of a recycled card.
            binding.imgLogo.setImageDrawable(
                item.logoId?.let {
                    ContextCompat.getDrawable(binding.imgLogo.context, it)
                }
            )

            binding.txtName.text = item.name
            binding.txtJobTitle.text = item.jobTitle
            binding.txtTestimony.text = item.testimony

        }

    }

}
