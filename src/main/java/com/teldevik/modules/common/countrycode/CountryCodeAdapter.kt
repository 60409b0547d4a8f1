/*
 * RecyclerView adapter that shows country codes and narrows them by a case-insensitive label
 * search. The full list stays in items, while countryCodeFilterList holds what is displayed. The
 * Filter builds a new list, and publishResults swaps it in and refreshes the rows. Row taps go to
 * the optional listener.
 */
package com.teldevik.modules.common.countrycode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldevik.R
import com.teldevik.data.domain.models.CountryCode
import java.util.Locale

class CountryCodeAdapter(private val items: ArrayList<CountryCode>) :
    RecyclerView.Adapter<CountryCodeAdapter.CountryCodeViewHolder>(), Filterable {

    interface OnItemClickListener {
        fun onItemClick(item: CountryCode)
    }

    var listener: OnItemClickListener? = null
    var countryCodeFilterList = ArrayList<CountryCode>()
    init {
        // Starts as the same list object as items, not a copy, so every entry shows before any
        // filtering.
        countryCodeFilterList = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryCodeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_country_code, parent, false)
        return CountryCodeViewHolder(view)
    }

    override fun onBindViewHolder(holder: CountryCodeViewHolder, position: Int) {
        val item = countryCodeFilterList[position]
        // For label "India" and value "+91" the row reads "India (+91)".
        val name = String.format("%1s (%2s)", item.label.toString(), item.value)
        holder.countryCode.text = name
        holder.itemView.setOnClickListener {
            listener?.onItemClick(item)
        }
    }

    override fun getItemCount() = countryCodeFilterList.size

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs off the main thread, as android.widget.Filter does. An empty key returns items
             * itself. Otherwise it keeps entries whose lowercased label contains the lowercased
             * key, so "ind" matches "India" and "Indonesia". A null label never matches.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val key = constraint.toString()
                val filtered = if (key.isEmpty()) {
                    items
                } else {
                    val lstFiltered = items.filter {
                        it.label?.lowercase(Locale.ROOT)?.contains(key.lowercase(Locale.ROOT)) == true
                    }
                    ArrayList(lstFiltered)
                }
                val results = FilterResults()
                results.values = filtered
                return results
            }

            /**
             * Called on the main thread; replaces the shown list wholesale and redraws every row.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                countryCodeFilterList =
                    results?.values as ArrayList<CountryCode>
                notifyDataSetChanged()
            }
        }
    }

    inner class CountryCodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val countryCode: TextView = itemView.findViewById(R.id.countryCode)
    }
}
