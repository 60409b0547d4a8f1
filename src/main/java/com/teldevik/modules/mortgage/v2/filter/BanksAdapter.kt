/*
 * Shows a checkable list of banks, each row with a logo, a name and a checkbox. Rows are drawn
 * from the `items` list, which `updateList` can replace. Each row writes its checkbox changes back
 * into its `Banks` item and forwards them to `listener`. An optional header label appears only on
 * items flagged `isFirst`.
 */
package com.teldevik.modules.mortgage.v2.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.visible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.teldevik.R
import com.teldevik.data.domain.response.mortgage.Banks
import com.teldevik.databinding.ItemBankBinding

class BanksAdapter(
    var items: ArrayList<Banks>?
) :
    RecyclerView.Adapter<BanksAdapter.BanksViewHolder>() {

    var listener: OnCheckedListener? = null

    interface OnCheckedListener {
        fun onChecked(item: Banks, position: Int, isChecked: Boolean)
    }

    inner class BanksViewHolder(
        val binding: ItemBankBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Banks, position: Int) {
            Glide.with(binding.imageBankLogo.context)
                .load(item.attributes?.imageLogo?.data?.attributes?.url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.empty_property)
                .error(R.drawable.empty_property)
                .into(binding.imageBankLogo)
            binding.txtBankName.text = item.attributes?.bankName

            // Detach the listener so restoring the checked state does not trigger a callback
            binding.checkBank.setOnCheckedChangeListener(null)
            // The checked state is read from the item rather than the recycled view, so each row
            // shows its own item's state.
            binding.checkBank.isChecked = item.checked
            binding.checkBank.setOnCheckedChangeListener { _, isChecked ->
                item.checked = isChecked
                // The position passed is the one captured when this row was last bound.
                listener?.onChecked(item, position, isChecked)
            }

            // When shown, `isSyariah` true selects the sharia label; false or null selects the
            // conventional one.
            if (item.isFirst) {
                binding.txtBankType.visible()
                binding.txtBankType.text =
                    if (item.attributes?.isSyariah == true) binding.txtBankType.context.getString(
                        R.string.sharia_bank
                    )
                    else binding.txtBankType.context.getString(R.string.conventional_bank)
            } else binding.txtBankType.gone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BanksViewHolder {
        val view = ItemBankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BanksViewHolder(view)
    }

    /**
     * A null list yields zero rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: BanksViewHolder, position: Int) {
        // A null entry leaves the holder unbound.
        items?.get(position)?.let { item ->
            holder.bind(item, position)
        }
    }

    fun updateList(bankList: ArrayList<Banks>?) {
        // The given list is stored as is, and the refresh rebinds every visible row.
        this.items = bankList

        notifyDataSetChanged()
    }
}
