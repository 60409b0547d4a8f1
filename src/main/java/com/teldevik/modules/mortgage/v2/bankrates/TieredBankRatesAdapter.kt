/*
 * Shows a tiered mortgage item's rate tiers as a row of labels, one per TieredRates entry. Each
 * label is the tier's rate followed by a percent sign.
 */
package com.teldevik.modules.mortgage.v2.bankrates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldevik.data.domain.response.mortgage.TieredRates
import com.teldevik.databinding.ItemTieredRatesBinding

/**
 * MortgageOptionTieredViewHolder creates this adapter from a Rates item's tieredRates list. A null
 * list gives a count of zero and no rows.
 */
class TieredBankRatesAdapter(
    var items: ArrayList<TieredRates>?,
) : RecyclerView.Adapter<TieredBankRatesAdapter.TieredBankRatesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TieredBankRatesViewHolder {
        val binding = ItemTieredRatesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TieredBankRatesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TieredBankRatesViewHolder, position: Int) {
        val item = items?.get(position)
        item?.let { holder.bind(it) }
    }

    override fun getItemCount() = items?.size ?: 0

    inner class TieredBankRatesViewHolder(val binding: ItemTieredRatesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TieredRates) {
            with(binding) {
                textRate.text = "${item.rate}%"
            }
        }
    }
}
