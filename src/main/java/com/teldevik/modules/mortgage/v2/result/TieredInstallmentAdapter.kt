/*
 * Shows a mortgage's tiered rate periods as list rows, each with its year span, interest rate and
 * installment amount. The adapter sizes and binds rows from the nullable items list, and each view
 * holder fills its inflated row binding from one tier.
 */
package com.teldevik.modules.mortgage.v2.result

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.telnebex.nicoandroid.utils.formatPrice

import com.teldevik.R
import com.teldevik.data.domain.response.mortgage.MortgageCalculationResponse.TieredRatesResponse
import com.teldevik.databinding.ItemInstallmentTieredBinding

class TieredInstallmentAdapter(var items: ArrayList<TieredRatesResponse>?) : RecyclerView.Adapter<TieredInstallmentAdapter.TieredInstallmentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TieredInstallmentViewHolder {
        val binding = ItemInstallmentTieredBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TieredInstallmentViewHolder(binding)
    }

    /**
     * A null list shows as empty.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: TieredInstallmentViewHolder, position: Int) {
        items?.get(position)?.let {
            holder.bind(it)
        }
    }

    inner class TieredInstallmentViewHolder(val binding: ItemInstallmentTieredBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TieredRatesResponse) {
            with(binding) {
                // A real end period gives a range title, e.g. start "1" and end "3"; a null or "0"
                // end falls back to the single-year format with only the start.
                txtInterestTitle.text = if(item.endPeriod != null && item.endPeriod != "0") txtInterestTitle.context.getString(R.string.year_on_format).format(item.startPeriod, item.endPeriod) else txtInterestTitle.context.getString(R.string.year_on_format_single).format(item.startPeriod)
                txtInstallmentRate.text = "${txtInstallmentRate.context.getString(R.string.rate_format_).format(item.rate)}%"
                // The value is converted to Int before formatPrice groups it, then placed in the
                // rupiah template.
                mortgageInstalmentText.text = mortgageInstalmentText.context.getString(R.string.rupiah_format).format(item.value?.toInt()?.formatPrice())
            }
        }
    }
}
