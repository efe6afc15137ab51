package com.lorrorel.core.components

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.core.databinding.ItemCountryCodeBinding
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.models.CountryCode

/**
 * Lists countries and filters them by a case-insensitive substring of the name or the phone code.
 */
class CountryAdapter(
    private val countryList: ArrayList<CountryCode>,
    private val onSelect: (CountryCode) -> Unit
) :
    RecyclerView.Adapter<CountryAdapter.CountryViewHolder>(), Filterable {
    private val filterResult: ArrayList<CountryCode>

    init {
        // Filtering works on this copy, so countryList itself is never modified.
        filterResult = ArrayList(countryList)
    }

    override fun getFilter(): Filter {
        return countryFilter
    }

    override fun getItemCount(): Int {
        return filterResult.size
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val countryCode = filterResult[position]
        holder.bind(countryCode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val binding = ItemCountryCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryViewHolder(binding)
    }

    private val countryFilter = CountryFilter()

    inner class CountryFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            filterResult.clear()
            val results = FilterResults()
            // A null or empty query restores the full list. Results are only filled in for
            // non-empty queries.
            if (charSequence == null || charSequence.isEmpty()) {
                filterResult.addAll(countryList)
            } else {
                for (countryCode in countryList) {
                    if ((countryCode.countryName?.contains(charSequence, ignoreCase = true) == true)
                            || countryCode.countryPhoneCode?.contains(charSequence, ignoreCase = true) == true) {
                        filterResult.add(countryCode)
                    }
                }
                results.count = filterResult.size
                results.values = filterResult
            }
            return results
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // The returned results are ignored. The adapter reads the filtered list directly and
            // refreshes after every query.
            notifyDataSetChanged()
        }
    }

    inner class CountryViewHolder(val binding: ItemCountryCodeBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clMain.setOnSingleClickListener {
                // The position indexes the filtered list, so a tap reports the country currently
                // shown in that row.
                onSelect.invoke(filterResult[bindingAdapterPosition])
            }
        }

        fun bind(countryCode: CountryCode) {
            binding.tvCountryName.text = countryCode.countryName
            binding.countryFlagView.updateCountryFlag(countryCode)
        }
    }
}
