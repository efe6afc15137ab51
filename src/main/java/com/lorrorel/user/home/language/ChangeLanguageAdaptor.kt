/*
 * Shows one selectable row for each entry of the language_name array and keeps the chosen language
 * code in selectedLanguageNew, which the host screen reads later. Each row is bound by index into
 * two parallel resource arrays: names give the label, and codes decide whether the row shows the
 * filled or the empty selection icon. A tap replaces the stored code and redraws every row, so
 * only the matching row looks selected.
 */
package com.lorrorel.user.home.language

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.R
import com.lorrorel.user.databinding.ItemChangeLanguageBinding

class ChangeLanguageAdaptor(context: Context, selectedLanguage: String?) :
    RecyclerView.Adapter<ChangeLanguageAdaptor.LanguageViewHolder>() {
    /**
     * Indexed in step with langCode, so row i shows langName[i] but is matched by langCode[i];
     * both arrays need the same order, and langCode needs at least as many entries because the row
     * count comes from this array.
     */
    private val langName: Array<String> =
        context.resources.getStringArray(R.array.language_name)

    private val langCode: Array<String> =
        context.resources.getStringArray(R.array.language_code)


    /**
     * Starts as the code passed in; if that is null, no row matches and every row shows the empty
     * icon.
     */
    var selectedLanguageNew = selectedLanguage

    override fun getItemCount(): Int {
        return langName.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bindData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = ItemChangeLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    inner class LanguageViewHolder(val binding: ItemChangeLanguageBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        init {
            binding.rlChangeLang.setOnClickListener(this)
        }

        fun bindData(position: Int) {
            binding.tvLanguage.text = langName[position]
            // Row 0 gets the ic_france flag and every other row gets ic_uk.
            if (position == 0) {
                binding.ivFlag.setImageResource(com.lorrorel.user.R.drawable.ic_france)
            } else {
                binding.ivFlag.setImageResource(com.lorrorel.user.R.drawable.ic_uk)
            }
            binding.cbSelected.setImageResource(
                if (langCode[position] == selectedLanguageNew) com.lorrorel.core.R.drawable.ic_single_choice else com.lorrorel.core.R.drawable.ic_single_choice_holo,
            )
        }

        override fun onClick(v: View?) {
            if (v?.id == com.lorrorel.user.R.id.rlChangeLang) {
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    selectedLanguageNew = langCode[absoluteAdapterPosition]
                    // The whole list is rebound because the previously checked row's position is
                    // not tracked, and that row must switch back to the empty icon.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
