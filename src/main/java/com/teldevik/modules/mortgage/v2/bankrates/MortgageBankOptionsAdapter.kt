/*
 * Shows one row per bank with its logo, its name and a nested list of rates, and tracks one
 * selected rate across all banks. Each bind builds a MortgageOptionAdapter. Its checked callback
 * marks the chosen rate, clears the previous one and forwards the bank and rate to
 * OnTenorSelectedListener. All holders share the selection as two positions that hold -1 when
 * nothing is selected. clearTenorSelected resets these positions and every checked flag, and
 * updateData swaps in a new list and redraws every row.
 */
package com.teldevik.modules.mortgage.v2.bankrates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.ui.extensions.gone
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.teldevik.R
import com.teldevik.data.domain.response.mortgage.BankRates
import com.teldevik.data.domain.response.mortgage.Rates
import com.teldevik.databinding.ItemBankMortgageBinding

class MortgageBankOptionsAdapter(var items: ArrayList<BankRates>?) :
    RecyclerView.Adapter<MortgageBankOptionsAdapter.MortgageBankViewHolder>() {

    /**
     * Holds only the nested adapter from the most recent bind call, so later code that uses this
     * field reaches just that one list.
     */
    var mortgageOptionAdapter: MortgageOptionAdapter? = null
    /**
     * Indexes items[selectedBankPosition].rates[selectedBankRatePosition], with -1 meaning no
     * selection.
     */
    private var selectedBankPosition = -1
    private var selectedBankRatePosition = -1
    var listener: OnTenorSelectedListener? = null

    interface OnTenorSelectedListener {
        fun onTenorSelected(bankRate: BankRates, rate: Rates)
    }

    inner class MortgageBankViewHolder(val binding: ItemBankMortgageBinding) : RecyclerView.ViewHolder(binding.root) {
        val more = binding.textMorePrograms

        fun bind(item: BankRates, position: Int) {
            // A fresh nested adapter is built on every bind. A null rates list throws here, and a
            // null isSyariah is treated as false.
            mortgageOptionAdapter = MortgageOptionAdapter(item.isSyariah ?: false, item.rates!!, position)
            mortgageOptionAdapter?.listener = object : MortgageOptionAdapter.OnTenorCheckedListener {
                override fun onTenorChecked(rate: Rates, position: Int, bankPosition: Int) {
                    clearTenorChecked(rate, position, bankPosition)
                    // The bank is looked up by the position captured when this row was bound.
                    items?.get(bankPosition)?.let { listener?.onTenorSelected(it, rate) }
                }
            }

            binding.run {
                recyclerMortgageOption.layoutManager = LinearLayoutManager(recyclerMortgageOption.context, RecyclerView.VERTICAL, false)
                recyclerMortgageOption.adapter = mortgageOptionAdapter
                Glide.with(imageBankLogo.context)
                    .load(item.logo)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.empty_property)
                    .error(R.drawable.empty_property)
                    .into(imageBankLogo)
                txtBankName.text = item.name
                // The more-programs link is hidden on every bind, even though onBindViewHolder
                // attaches a click listener to it.
                more.gone()
            }
        }

        // Checks the chosen rate and unchecks the previously selected one, if any
        fun clearTenorChecked(rate: Rates, position: Int, bankPosition: Int) {
            // The flag is set at once, but the redraws are posted so they run after the current
            // callback. Rebinding the bank row builds a new nested adapter from the updated rates.
            this@MortgageBankOptionsAdapter.items?.get(bankPosition)?.rates?.get(position)?.checked = true
            binding.recyclerMortgageOption.run {
                post {
                    (adapter as MortgageOptionAdapter).notifyItemChanged(position)
                    this@MortgageBankOptionsAdapter.notifyItemChanged(bankPosition)
                }
            }
            // With a different previous selection, its flag is cleared at once, but the stored positions
            // change only inside the posted block, after the old row and rate are notified.
            if (selectedBankPosition != -1 && selectedBankRatePosition != -1 &&
                (selectedBankPosition != bankPosition || selectedBankRatePosition != position)) {
                this@MortgageBankOptionsAdapter.items?.get(selectedBankPosition)?.rates?.get(selectedBankRatePosition)?.checked = false
                binding.recyclerMortgageOption.run {
                    post {
                        (adapter as MortgageOptionAdapter).notifyItemChanged(selectedBankRatePosition)
                        this@MortgageBankOptionsAdapter.notifyItemChanged(selectedBankPosition)
                        selectedBankPosition = bankPosition
                        selectedBankRatePosition = position
                    }
                }
            } else {
                selectedBankPosition = bankPosition
                selectedBankRatePosition = position
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MortgageBankViewHolder {
        val binding = ItemBankMortgageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MortgageBankViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: MortgageBankViewHolder, position: Int) {
        val item = items?.get(position)
        item?.let { holder.bind(it, position) }
        // The click passes the bank's rates to the nested adapter and hides the link. If rates is
        // null, the list is left untouched but the link still hides.
        holder.more.setOnClickListener {
            item?.rates?.let { holder.showMoreRates(it) }
            it.gone()
        }
    }

    /**
     * The cast holds because bind always installs a MortgageOptionAdapter on the nested list.
     */
    private fun MortgageBankViewHolder.showMoreRates(rates: ArrayList<Rates>) {
        binding.recyclerMortgageOption.run {
            (adapter as MortgageOptionAdapter).updateItems(rates)
        }
    }

    fun updateData(data: ArrayList<BankRates>) {
        // The list is replaced by reference, and the stored selection positions are left as they
        // were.
        items = data
        notifyDataSetChanged()
    }

    fun clearTenorSelected() {
        items?.forEach { bankRates ->
            bankRates.rates?.forEach {
                it.checked = false
            }
        }
        selectedBankPosition = -1
        selectedBankRatePosition = -1
        // Only the latest nested adapter is told to redraw. The outer adapter is not notified.
        mortgageOptionAdapter?.notifyDataSetChanged()
    }
}
