/*
 * RecyclerView adapter that lists country codes, narrows them by a text query and reports the
 * tapped entry through onSelect. The caller's list is the source and is not modified here, while
 * filterResult is a separate copy holding what is shown. CountryFilter copies the source under a
 * lock on the platform's filtering worker thread and keeps entries whose name or phone code
 * contains the query, ignoring case. publishResults then swaps those matches into filterResult and
 * refreshes. View holders look up a tapped item in filterResult by its adapter position, so clicks
 * resolve against the current filtered list.
 */
package com.lorrorel.core.components

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.core.databinding.ItemCountryCodeBinding
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.models.CountryCode

class CountryAdapter(
    private val countryList: ArrayList<CountryCode>,
    private val onSelect: (CountryCode) -> Unit
) :
    RecyclerView.Adapter<CountryAdapter.CountryViewHolder>(), Filterable {
    private val filterResult: ArrayList<CountryCode>

    init {
        // Copies under the same lock the filter takes, so the display list starts as the full list
        // and later edits to it never reach the caller's list.
        filterResult = synchronized(countryList) { ArrayList(countryList) }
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

    /**
     * A single filter instance is returned from every getFilter call.
     */
    private val countryFilter = CountryFilter()

    inner class CountryFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val matches = ArrayList<CountryCode>()
            val source = synchronized(countryList) { ArrayList(countryList) }
            val results = FilterResults()
            // A null or empty query restores the full list.
            if (charSequence == null || charSequence.isEmpty()) {
                matches.addAll(source)
            } else {
                for (countryCode in source) {
                    // Contains-matching ignores case; for example, "ger" matches a name "Germany",
                    // "49" matches a phone code containing 49, and a null name or code never
                    // matches.
                    if ((countryCode.countryName?.contains(charSequence, ignoreCase = true) == true)
                            || countryCode.countryPhoneCode?.contains(charSequence, ignoreCase = true) == true) {
                        matches.add(countryCode)
                    }
                }
            }
            results.count = matches.size
            results.values = matches
            return results
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // The filtered list is replaced here, on the main thread, and the adapter
            // refreshes after every query.
            @Suppress("UNCHECKED_CAST")
            val matches = filterResults?.values as? List<CountryCode>
            // If the values are missing or not a list, the shown list is kept as it was, yet the
            // adapter still refreshes below.
            if (matches != null) {
                filterResult.clear()
                filterResult.addAll(matches)
            }
            notifyDataSetChanged()
        }
    }

    inner class CountryViewHolder(val binding: ItemCountryCodeBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clMain.setOnSingleClickListener {
                // Resolves the item from the filtered list at click time, not from the list given
                // to the constructor.
                onSelect.invoke(filterResult[bindingAdapterPosition])
            }
        }

        fun bind(countryCode: CountryCode) {
            binding.tvCountryName.text = countryCode.countryName
            binding.countryFlagView.updateCountryFlag(countryCode)
        }
    }
}
