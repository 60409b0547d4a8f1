/*
 * Shows one bank's mortgage rate options in a RecyclerView. Each row uses a standard or a tiered
 * layout, chosen from the item's type string, and each layout has its own view holder. Both
 * holders mark position 0 as recommended and take the highlighted background and radio state from
 * the item's checked flag. They only read that flag and never write it. Radio changes go to the
 * shared listener together with this adapter's bankPosition, so the receiver knows which bank's
 * list the tenor came from.
 */
package com.teldevik.modules.mortgage.v2.bankrates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.visible
import com.teldevik.R
import com.teldevik.data.domain.response.mortgage.Rates
import com.teldevik.data.domain.response.mortgage.TieredRates
import com.teldevik.databinding.ItemMortgageOptionsBinding
import com.teldevik.databinding.ItemMortgageTieredBinding

/**
 * When isSyariah is true, standard rows label the rate as a margin and hide the fixed-rate period.
 * A null items list gives a count of zero, so no rows are bound.
 */
class MortgageOptionAdapter(
    val isSyariah: Boolean,
    var items: ArrayList<Rates>?,
    val bankPosition: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var ITEM_TYPE_STANDARD = 0
        private set
    val ITEM_TYPE_TIERED = 1

    /**
     * Set by the caller after construction. While it is null, radio changes in either row type are
     * dropped.
     */
    var listener: OnTenorCheckedListener? = null
    var lastCheckedTenor: Int = -1

    /**
     * Any view type other than the two constants falls back to the standard layout.
     * getItemViewType only returns those two values.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_STANDARD) {
            val binding = ItemMortgageOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MortgageOptionViewHolder(binding)
        } else if (viewType == ITEM_TYPE_TIERED) {
            val binding = ItemMortgageTieredBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MortgageOptionTieredViewHolder(binding)
        } else {
            val binding = ItemMortgageOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MortgageOptionViewHolder(binding)
        }
    }

    /**
     * The item's type string picks the layout. For example, "tiered" gives 1, while "standard",
     * any other string or a null type gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items?.get(position)?.type) {
            "tiered" -> ITEM_TYPE_TIERED
            "standard" -> ITEM_TYPE_STANDARD
            else -> ITEM_TYPE_STANDARD
        }
    }

    /**
     * The holder's class, not the position, decides which bind runs. A null item is skipped and
     * leaves the recycled row showing its old content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items?.get(position)
        if (holder is MortgageOptionViewHolder) {
            item?.let { holder.bind(it, position) }
        } else if (holder is MortgageOptionTieredViewHolder) {
            item?.let { holder.bind(it, position) }
        }
    }

    override fun getItemCount() = items?.size ?: 0

    /**
     * Replaces the list reference and rebinds every row. Any change to checked flags or order
     * shows only after this call.
     */
    fun updateItems(rates: ArrayList<Rates>) {
        items = rates
        notifyDataSetChanged()
    }

    inner class MortgageOptionViewHolder(val binding: ItemMortgageOptionsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Rates, position: Int) {
            with(binding) {
                // The first option is shown as the recommended one
                if (position == 0) {
                    imageRecommendation.visible()
                } else {
                    imageRecommendation.gone()
                }
                textInterestRate.text = "${item.fixedRate}%"
                // In syariah mode the title switches to the margin string and both fixed-period
                // views are hidden. Otherwise the period is filled into the
                // fixed_rate_period_format string.
                textFixedTenorsTitle.visibility = if (isSyariah) View.GONE else View.VISIBLE
                if (isSyariah) {
                    textInterestTitle.text = textInterestTitle.context.getString(R.string.margin)
                    textFixedTenorsRate.gone()
                } else {
                    textInterestTitle.text = textInterestTitle.context.getString(R.string.fix_rate)
                    textFixedTenorsRate.visible()
                    textFixedTenorsRate.text = String.format(
                        textFixedTenorsRate.context.getString(R.string.fixed_rate_period_format), "${item.fixedRatePeriod}"
                    )
                }
                // A maxTenor of 0 is treated the same as null. For example, minTenor 5 with
                // maxTenor null uses the min-only format with "5". minTenor 5 with maxTenor 20
                // passes "5" and "20" to the range format.
                val tenorText = if (item.maxTenor == 0 || item.maxTenor == null) {
                    String.format(
                        textTenorsRate.context.getString(R.string.tenor_rate_only_min_format),
                        "${item.minTenor}",
                    )
                } else {
                    String.format(
                        textTenorsRate.context.getString(R.string.tenor_rate_format),
                        "${item.minTenor}",
                        "${item.maxTenor}",
                    )
                }
                textTenorsRate.text = tenorText
                root.background = ContextCompat.getDrawable(
                    root.context,
                    if (item.checked)
                        R.drawable.bg_mortgage_selected
                    else
                        R.drawable.bg_mortgage_bank,
                )
                // The old listener is removed first. Setting isChecked on a recycled holder would
                // otherwise fire the previous bind's listener with that row's item and position.
                radioTenors.setOnCheckedChangeListener(null)
                radioTenors.isChecked = item.checked
                // This captures the item and position of this bind. It fires on every change,
                // checked or unchecked, and the listener decides what the new selection is.
                radioTenors.setOnCheckedChangeListener { _, _ ->
                    listener?.onTenorChecked(item, position, bankPosition)
                }
            }
        }
    }

    inner class MortgageOptionTieredViewHolder(val binding: ItemMortgageTieredBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Rates, position: Int) {
            with(binding) {
                // A new TieredBankRatesAdapter and horizontal layout manager are created on every
                // bind, so a recycled holder never keeps the previous item's tiers.
                val getTieredRates = { tieredItems: ArrayList<TieredRates> ->
                    val tieredBankRatesAdapter = TieredBankRatesAdapter(tieredItems)
                    recyclerTieredRates.layoutManager = LinearLayoutManager(recyclerTieredRates.context, RecyclerView.HORIZONTAL, false)
                    recyclerTieredRates.adapter = tieredBankRatesAdapter
                }
                // When tieredRates is null, the adapter is cleared, so tiers from an earlier bind
                // of this holder are not shown.
                item.tieredRates?.let { getTieredRates(it) } ?: run { recyclerTieredRates.adapter = null }
                root.background = ContextCompat.getDrawable(
                    root.context,
                    if (item.checked)
                        R.drawable.bg_mortgage_selected
                    else
                        R.drawable.bg_mortgage_bank,
                )
                // The first option is shown as the recommended one
                if (position == 0) {
                    imageRecommendation.visible()
                } else {
                    imageRecommendation.gone()
                }
                // The headline rate is the first tier's rate with a percent sign. It is empty when
                // there are no tiers or the first tier has no rate.
                textInterestRate.text = item.tieredRates?.firstOrNull()?.rate?.let { "$it%" } ?: ""
                val tenorText = if (item.maxTenor == 0 || item.maxTenor == null) {
                    String.format(
                        textTenorsRate.context.getString(R.string.tenor_rate_only_min_format),
                        "${item.minTenor}",
                    )
                } else {
                    String.format(
                        textTenorsRate.context.getString(R.string.tenor_rate_format),
                        "${item.minTenor}",
                        "${item.maxTenor}",
                    )
                }
                textTenorsRate.text = tenorText
                radioTenors.setOnCheckedChangeListener(null)
                radioTenors.isChecked = item.checked
                radioTenors.setOnCheckedChangeListener { _, _ ->
                    listener?.onTenorChecked(item, position, bankPosition)
                }
            }
        }
    }

    /**
     * Implemented by the screen that owns the adapter. position is the row within this bank's
     * options and bankPosition comes from the adapter's constructor.
     */
    interface OnTenorCheckedListener {
        fun onTenorChecked(item: Rates, position: Int, bankPosition: Int)
    }
}
