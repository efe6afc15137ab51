/*
 * Renders the Gowin home as a list of sections in the order the server sends them. submitData
 * replaces the whole list and redraws it. getItemViewType then picks a carousel holder for any
 * section with banners and a titled-list holder for the rest. The titled holder builds a nested
 * adapter chosen by section type, and clicks from both holders go to the one
 * GowinHomeClickListener.
 */
package com.lorrorel.gowin.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.models.History
import com.lorrorel.gowin.databinding.GowinLayoutCarouselBinding
import com.lorrorel.gowin.databinding.GowinLayoutTitleRcvBinding
import com.lorrorel.gowin.models.GowinHomeResponse
import com.lorrorel.gowin.models.GowinSection
import com.lorrorel.gowin.models.SectionType
import com.lorrorel.gowin.transactions.GowinTransactionAdapter

/**
 * The Gowin home's sections, in the server's order: a banner section as a carousel, every other
 * section as a title over its own list (advantages, latest transactions or rewards to buy).
 */
class GowinHomeAdapter(
    private val appImageLoader: AppImageLoader,
    private val gowinHomeClickListener: GowinHomeClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list the adapter shows; only submitData changes it.
     */
    private val sections = ArrayList<GowinSection>()

    /** Shows the response's sections; nothing changes once the screen is destroyed. */
    fun submitData(lifecycle: Lifecycle, gowinHomeResponse: GowinHomeResponse) {
        // isAtLeast(CREATED) is false for both DESTROYED and INITIALIZED, so data that arrives
        // before onCreate is dropped too.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return
        sections.clear()
        sections.addAll(gowinHomeResponse.sections)
        // A full refresh: the list is replaced as a whole, so there is no per-item change to
        // report.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = sections.size

    /**
     * Banners take priority over type. A section with two banners becomes a carousel whatever its
     * type, while a null or empty banner list gives SECTION.
     */
    override fun getItemViewType(position: Int): Int =
        if (!sections[position].banners.isNullOrEmpty()) BANNERS else SECTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == BANNERS) {
            BannersViewHolder(GowinLayoutCarouselBinding.inflate(inflater, parent, false))
        } else {
            SectionViewHolder(GowinLayoutTitleRcvBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BannersViewHolder -> holder.bind(sections[position])
            is SectionViewHolder -> holder.bind(sections[position])
        }
    }

    inner class BannersViewHolder(val binding: GowinLayoutCarouselBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(section: GowinSection) {
            val banners = section.banners.orEmpty()
            // One image per banner: its first icon, or an empty string when it has none, so image
            // positions stay aligned with the banners.
            binding.root.update(banners.map { it.icons?.firstOrNull().orEmpty() })
            // getOrNull turns an index past the banner list into a null link instead of an
            // exception.
            binding.root.onClickListener { index ->
                gowinHomeClickListener.onHandleDeepLink(banners.getOrNull(index)?.link)
            }
        }
    }

    inner class SectionViewHolder(val binding: GowinLayoutTitleRcvBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(section: GowinSection) {
            binding.tvTitle.text = section.name
            binding.tvTitle.setTextColor(section.titleColor)
            binding.tvSubTitle.text = section.description
            binding.tvSubTitle.isVisible = !section.description.isNullOrEmpty()
            if (!section.icon.isNullOrEmpty()) appImageLoader.load(binding.ivIcon, section.icon)
            binding.ivIcon.isVisible = !section.icon.isNullOrEmpty()
            // Only the last section drops its divider; with three sections, the one at position 2
            // shows none.
            binding.divider.isVisible = absoluteAdapterPosition != sections.lastIndex

            // "Show all" opens the section's own screen, or its link when it has one
            val showAll = {
                when (section.type) {
                    SectionType.GOWIN_ADVANTAGES -> gowinHomeClickListener.showAdvantages()
                    SectionType.TRANSACTIONS -> gowinHomeClickListener.showTransactions()
                    else -> gowinHomeClickListener.onHandleDeepLink(section.sectionLink)
                }
            }
            binding.tvShowAll.setOnClickListener { showAll() }
            binding.ivShowAll.setOnClickListener { showAll() }

            // A fresh inner adapter is built on every bind, so a recycled holder never keeps the
            // previous section's items.
            binding.rcvSections.adapter = when (section.type) {
                SectionType.GOWIN_ADVANTAGES ->
                    GowinSectionBenefitsAdapter(appImageLoader, section.advantages.orEmpty(), false, gowinHomeClickListener)
                SectionType.TRANSACTIONS ->
                    GowinTransactionAdapter { gowinHomeClickListener.onClickTransaction(it) }.apply {
                        // All of the section's transactions go in as one History.Items entry
                        // rather than one entry each.
                        submitList(listOf(History.Items(section.transactions.orEmpty())))
                    }
                else ->
                    GowinProductsAdapter(appImageLoader, false, gowinHomeClickListener).apply {
                        updateList(section.products.orEmpty().toMutableList())
                    }
            }
        }
    }

    companion object {
        /**
         * Holder view types; only getItemViewType and onCreateViewHolder read them.
         */
        private const val SECTION = 0
        private const val BANNERS = 1
    }
}
