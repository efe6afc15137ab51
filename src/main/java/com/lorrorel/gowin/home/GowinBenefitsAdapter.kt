/*
 * Shows a list of benefit strings in a RecyclerView, one row per string, and every row sends its
 * click to the single onClick callback. The check icon depends only on isTab and
 * hasGowinLevelPassed, so every row shows the same icon, and bind changes only the text.
 */
package com.lorrorel.gowin.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.gowin.R
import com.lorrorel.gowin.databinding.GowinItemBenefitBinding

class GowinBenefitsAdapter(
    val benefits: List<String>,
    val isTab: Boolean,
    val hasGowinLevelPassed: Boolean,
    val onClick: () -> Unit,
) : RecyclerView.Adapter<GowinBenefitsAdapter.GowinBenefitsViewHolder>() {

    override fun getItemCount() = benefits.size

    override fun onBindViewHolder(holder: GowinBenefitsViewHolder, position: Int) {
        holder.bind(benefits[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GowinBenefitsViewHolder {
        val binding = GowinItemBenefitBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GowinBenefitsViewHolder(binding)
    }


    /**
     * This is an inner class so the holder can read the adapter's onClick and flags. The icon is
     * set once in init, because it does not depend on the row's position.
     */
    inner class GowinBenefitsViewHolder(val binding: GowinItemBenefitBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener { onClick.invoke() }
            binding.ivCheck.setImageResource(
                if (isTab || hasGowinLevelPassed) R.drawable.gowin_ic_check
                else R.drawable.gowin_ic_uncheck
            )

        }

        fun bind(benefit: String) {
            binding.tvBenefit.text = benefit
        }
    }
}
