/*
 * Shows a list of Advantage levels in one of two layouts, chosen for the whole adapter by isTab: a
 * card layout or a tab layout. Both holders treat a level as granted when it is the current level
 * or already passed. They load its icon when granted and show a lock image otherwise, then attach
 * a new GowinBenefitsAdapter for the level's content. The card holder also shows the remaining XP
 * for locked levels and sends taps on the card and on nested benefits to showAdvantages. The tab
 * holder passes no-op clicks to its nested list.
 */
package com.lorrorel.gowin.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.gowin.databinding.GowinItemSectionBenefitsBinding
import com.lorrorel.gowin.databinding.GowinItemTabBenefitsBinding
import com.lorrorel.gowin.models.Advantage

class GowinSectionBenefitsAdapter(
    val appImageLoader: AppImageLoader,
    private val advantages: List<Advantage>,
    private val isTab: Boolean = false,
    val gowinHomeClickListener: GowinHomeClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = advantages.size

    /**
     * Every position gets the same type: 0 in tab mode and 1 otherwise, which onCreateViewHolder
     * maps to the tab or the card holder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isTab) 0 else 1
    }

    /**
     * Dispatches on the holder's runtime class; a holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GowinSectionBenefitsViewHolder) {
            holder.bind(advantages[position])
        } else if (holder is GowinTabBenefitsViewHolder) {
            holder.bind(advantages[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            GowinSectionBenefitsViewHolder(
                GowinItemSectionBenefitsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            GowinTabBenefitsViewHolder(
                GowinItemTabBenefitsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    inner class GowinSectionBenefitsViewHolder(
        val binding: GowinItemSectionBenefitsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The click does not depend on the bound item, so it is wired once per holder, in
            // init.
            binding.root.setOnClickListener {
                gowinHomeClickListener.showAdvantages()
            }
            // The status background does not vary by item, so it is built once per holder with a
            // 4px corner radius instead of on every bind.
            binding.tvStatus.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                color = ColorStateList.valueOf(Color.parseColor("#E8F4EB"))
                cornerRadius = 4f
            }
        }
        fun bind(item: Advantage) {
            val isGranted = item.isCurrentGowinLevel || item.hasGowinLevelPassed
            with(binding) {
                // Both branches set the card fill, stroke and image, so a recycled card never
                // keeps the previous level's look.
                if (isGranted) {
                    root.setCardBackgroundColor(Color.parseColor("#E8F4EB"))
                    root.strokeColor = Color.parseColor("#C5EBCF")
                    appImageLoader.load(
                        imageView = ivImage,
                        relativeImageUrl = item.icon,
                        placeHolder = R.drawable.ic_default_gowin_level
                    )
                } else {
                    root.setCardBackgroundColor(Color.parseColor("#FAFAFA"))
                    root.strokeColor = Color.parseColor("#ECECEC")
                    ivImage.setImageResource(com.lorrorel.gowin.R.drawable.gowin_ic_benefits_locked)
                }
                // The status line shows only for locked levels, but its text is still filled in
                // for every item.
                tvStatus.isVisible = !isGranted
                tvTitle.text = item.title
                tvTitle.setTextColor(Color.parseColor(if (isGranted) "#112113" else "#5E665F"))
                // The format string receives the formatted XP still needed and the level title.
                // The result goes through toHtml so any markup in the resource is rendered.
                tvStatus.text = root.context.getString(
                    com.lorrorel.gowin.R.string.gowin_text_points_left_upgrade_level,
                    CurrencyUtils.getInstance().getGowinXpAmount(item.remainingXpForNextLevel),
                    item.title
                ).toHtml()
                // A fresh nested adapter is built on every bind. It gets isGranted as
                // hasGowinLevelPassed, so the current level counts as passed here.
                rcvBenefits.setAdapter(
                    GowinBenefitsAdapter(
                        benefits = item.content.orEmpty(),
                        isTab = false,
                        hasGowinLevelPassed = isGranted,
                        onClick = {
                            gowinHomeClickListener.showAdvantages()
                        }
                    )
                )
            }
        }
    }

    inner class GowinTabBenefitsViewHolder(
        val binding: GowinItemTabBenefitsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Advantage) {
            val isGranted = item.isCurrentGowinLevel || item.hasGowinLevelPassed
            with(binding) {
                if (isGranted) {
                    appImageLoader.load(
                        imageView = ivImage,
                        relativeImageUrl = item.icon,
                        placeHolder = R.drawable.ic_default_gowin_level
                    )
                } else {
                    ivImage.setImageResource(com.lorrorel.gowin.R.drawable.gowin_ic_benefits_locked)
                }
                // The title comes from a format string that wraps the level title.
                tvTitle.text = binding.root.context.getString(com.lorrorel.gowin.R.string.gowin_text_key_benefits, item.title)
                tvTitle.setTextColor(Color.parseColor(if (isGranted || isTab) "#112113" else "#5E665F"))
                // Unlike the card holder, this passes false for hasGowinLevelPassed whether or not
                // the level is granted, and gives an empty click handler.
                rcvBenefits.setAdapter(
                    GowinBenefitsAdapter(
                        benefits = item.content.orEmpty(),
                        hasGowinLevelPassed = false,
                        isTab = isTab,
                        onClick = {
                        }
                    )
                )
            }
        }
    }
}
