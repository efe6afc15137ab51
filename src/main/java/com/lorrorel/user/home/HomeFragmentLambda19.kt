/*
 * Updates the home screen for a possibly null SectionsItem. A multi-section item swaps the
 * merchant views for rcvSuggestions, reattaches pagination, fills both suggestion headers and
 * installs a scroll listener. It creates a MarketplaceSectionsAdapter only the first time. Any
 * other item shows the merchant list when it has merchants and hides it when the item is null or
 * has none. The fragment's paginationListener field carries state between calls, so each call can
 * detach the listener left by the previous one.
 */
package com.lorrorel.user.home

import android.graphics.Color
import android.view.View
import androidx.compose.material.`IconKt$$ExternalSyntheticLambda0`
import androidx.core.view.isVisible
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.user.R
import com.lorrorel.user.adapter.MarketplaceSectionsAdapter
import com.lorrorel.user.adapter.MerchantListHomePageAdapter
import com.lorrorel.user.models.ecommerceHomeResponse.SectionsItem
import kotlin.jvm.internal.Ref

/** Shows either the multi-section suggestions or the merchant list for the received section. */
class HomeFragmentLambda19(val fragment: HomeFragment, val view: View) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val item = value as SectionsItem?
        if (item != null && item.hasMultipleSections) {
            fragment.binding.layoutMerchantTitle.visibility = View.GONE
            fragment.binding.rcvMerchants.visibility = View.GONE
            fragment.binding.includeSuggestion.root.visibility = View.GONE
            fragment.binding.rcvSuggestions.visibility = View.VISIBLE
            fragment.binding.rcvSuggestions.setBackgroundColor(Color.parseColor("#F2F2F2"))
            val listener = PaginationListener(`IconKt$$ExternalSyntheticLambda0`(fragment, 8))
            // The old listener is removed before the new one is added and stored. Without this,
            // every call would stack another pagination listener on the same RecyclerView.
            fragment.paginationListener?.let { fragment.binding.rcvSuggestions.removeOnScrollListener(it) }
            fragment.binding.rcvSuggestions.addOnScrollListener(listener)
            fragment.paginationListener = listener
            // The same title and subtitle rules apply to both headers: a null or blank text hides
            // the view, and any other text is shown as HTML.
            for (header in listOf(fragment.binding.includeSuggestion, fragment.binding.includeSticky)) {
                val title = item.title
                if (!title.isNullOrBlank()) {
                    header.tvTitle.visibility = View.VISIBLE
                    header.tvTitle.text = item.title.toHtml()
                } else {
                    header.tvTitle.visibility = View.GONE
                }
                val subTitle = item.subTitle
                if (!subTitle.isNullOrBlank()) {
                    header.tvSubTitle.visibility = View.VISIBLE
                    header.tvSubTitle.text = item.subTitle.toHtml()
                    // The continue skips the hide below, so it acts as the else branch for the
                    // subtitle.
                    continue
                }
                header.tvSubTitle.visibility = View.GONE
            }
            fragment.binding.includeSticky.root.isVisible = false
            // A fresh BooleanRef is made on each call, so the flag shared with the scroll listener
            // starts false every time this section is shown.
            val ref = Ref.BooleanRef()
            fragment.binding.nsScroll.setOnScrollChangeListener(HomeFragmentLambda38(ref, fragment))
            // The adapter and its loading section are set up only when no
            // MarketplaceSectionsAdapter is attached yet. Later calls keep the existing adapter,
            // including the searchPriority taken from the first item.
            if (fragment.binding.rcvSuggestions.adapter !is MarketplaceSectionsAdapter) {
                fragment.homeViewModel.addLoadingSection()
                val homeActivity = fragment.homeActivity
                val carouselInterval = fragment.homeViewModel.appConfigs.carouselInterval
                val suggestionServiceId = fragment.homeViewModel.suggestionServiceId
                val appImageLoader = fragment.appImageLoader
                val dataSections = fragment.homeViewModel.dataSections
                val searchPriority = item.searchPriority
                val adapter = MarketplaceSectionsAdapter(
                    homeActivity,
                    carouselInterval,
                    1,
                    suggestionServiceId,
                    appImageLoader,
                    dataSections,
                    searchPriority = searchPriority,
                    onMerchantClick = HomeFragmentLambda24(fragment, view),
                    onSeeAllClick = HomeFragmentLambda25(fragment, 0),
                    onProductClick = HomeFragmentContentItemClickHandler(fragment, 0)
                )
                fragment.binding.rcvSuggestions.adapter = adapter
            }
        } else {
            // The suggestion views are hidden on every non-multi-section path, whatever the item
            // holds.
            fragment.binding.includeSuggestion.root.visibility = View.GONE
            fragment.binding.rcvSuggestions.visibility = View.GONE
            if (item != null) {
                val merchants = item.merchants
                if (!merchants.isNullOrEmpty()) {
                    fragment.binding.rcvMerchants.visibility = View.VISIBLE
                    fragment.binding.layoutMerchantTitle.visibility = View.VISIBLE
                    val layoutMerchantTitle = fragment.binding.layoutMerchantTitle
                    layoutMerchantTitle.updateHeader(
                        item.name.toHtml(),
                        item.titleColor,
                        item.description.toHtml(),
                        item.descriptionColor,
                        item.icon,
                        showAll = item.showAll
                    )
                    fragment.binding.layoutMerchantTitle.onClickShowAll(HomeFragmentLambda35(item, fragment))
                    val rcvMerchants = fragment.binding.rcvMerchants
                    val context = fragment.requireContext()
                    // The spacing decoration is added only when none is already present, so
                    // repeated calls do not widen the gaps.
                    if ((0 until rcvMerchants.itemDecorationCount).none { rcvMerchants.getItemDecorationAt(it) is HorizontalSpaceItemDecoration }) {
                        rcvMerchants.addItemDecoration(
                            HorizontalSpaceItemDecoration(context, R.dimen.dimen_address_padding, R.dimen.divider_height)
                        )
                    }
                    // This is an unchecked cast. rcvMerchants must already hold a
                    // MerchantListHomePageAdapter, or it throws.
                    val adapter = fragment.binding.rcvMerchants.adapter as MerchantListHomePageAdapter
                    // The !! holds because merchants was just checked to be non-empty.
                    adapter.updateItems(item.merchants!!)
                } else {
                    fragment.binding.rcvMerchants.visibility = View.GONE
                    fragment.binding.layoutMerchantTitle.visibility = View.GONE
                }
            } else {
                fragment.binding.rcvMerchants.visibility = View.GONE
                fragment.binding.layoutMerchantTitle.visibility = View.GONE
            }
        }
        return Unit
    }
}
