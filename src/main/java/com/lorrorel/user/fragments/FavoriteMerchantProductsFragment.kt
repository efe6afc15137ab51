package com.lorrorel.user.fragments

import com.lorrorel.core.base.BaseFragment
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrorel.core.R as CoreR
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.FontCache
import com.lorrorel.user.EcommerceHomeActivity
import com.lorrorel.user.R
import com.lorrorel.user.adapter.FavoriteTabsPager
import com.lorrorel.user.databinding.FragmentFavoriteMerchantProductsBinding
import com.lorrorel.user.viewmodel.EcommerceHomeViewModel
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * A [Fragment] for displaying and managing favorites.
 * This fragment allows users to view and search through their
 * favorite merchants and products using a ViewPager with tabs.
 */
@AndroidEntryPoint(BaseFragment::class)
class FavoriteMerchantProductsFragment: Hilt_FavoriteMerchantProductsFragment<FragmentFavoriteMerchantProductsBinding>(FragmentFavoriteMerchantProductsBinding::inflate){

    private val ecommerceHomeViewModel: EcommerceHomeViewModel by activityViewModels()
    /**
     * Throws if this fragment is hosted by any other activity.
     */
    private val ecommerceHomeActivity: EcommerceHomeActivity get() = requireActivity() as EcommerceHomeActivity

    private var searchDisposable: Disposable? = null

    /**
     * Expand app bar.
     */
    fun expandAppBar() {
        binding.appBarLayout.setExpanded(true, false)
    }

    override fun onStart() {
        super.onStart()
        ecommerceHomeActivity.setToolbarTitle(
            getString(R.string.ecommerce_title_my_favorites),
            true
        )
    }

    /**
     * Sets up the initial UI state, the window insets handling, the favorite tabs and the search view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any bottom inset is treated as the keyboard being open: the search view is lifted above
        // it by 6sdp and the bottom navigation is hidden.
        setUpEdgeToEdge(binding.clMain) { _, insets, bottomInset ->
            val isKeyboardVisible = bottomInset > 0
            binding.searchView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin =
                    if (isKeyboardVisible) bottomInset + resources.getDimensionPixelSize(CoreR.dimen._6sdp)
                    else 0
            }
            ecommerceHomeActivity.showBottomNav(!isKeyboardVisible)
        }
        // Tab titles are indexed by pager position, so this order must match the pager's pages.
        val tabsTitle = arrayListOf<String>()
        tabsTitle.add(getString(R.string.ecommerce_text_products))
        tabsTitle.add(getString(R.string.ecommerce_merchants))
        //favorite viewpager & tab layout
        binding.vpFavoriteTabs.adapter =
            FavoriteTabsPager(tabsTitle.size, childFragmentManager, viewLifecycleOwner.lifecycle)
        TabLayoutMediator(binding.tabFavorite, binding.vpFavoriteTabs) { tab, position ->
            tab.text = tabsTitle[position]
        }.attach()
        //search view
        val editTextView = binding.searchView.editTextView
        // The subscription is held by this fragment and disposed when its view is destroyed.
        searchDisposable = (
            editTextView.textChanges().skipInitialValue().map { charSequence ->
                if (TextUtils.isEmpty(charSequence) || TextUtils.isEmpty(charSequence.trim())) {
                    // Whitespace-only text maps to "" so it behaves like an empty field.
                    editTextView.typeface =
                        FontCache.get(CoreR.font.regular, requireContext())
                    ""
                } else {
                    editTextView.typeface = FontCache.get(CoreR.font.semi_bold, requireContext())
                    charSequence.toString()
                }
            }.debounce(
                ecommerceHomeViewModel.appConfigs.autocompleteSearchDelay,
                TimeUnit.MILLISECONDS
            )
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ data ->
                    if (editTextView.text.toString().isEmpty() || data.trim().length >= 3)
                        // One or two characters are ignored; an emptied field still passes so the
                        // lists can reset.
                        handleSearch(data, false)
                }, { error ->
                    AppLog.handleException(TAG, error)
                })
        )
        editTextView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchText = editTextView.text.toString()
                if (searchText.trim().isNotEmpty() && searchText.trim().length >= 3)
                    handleSearch(searchText, true)
                // The keyboard is hidden even when the query is too short to search.
                ecommerceHomeActivity.hideKeyboard()
                true
            } else {
                false
            }
        }
    }

    override fun onDestroyView() {
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }

    /**
     * Handles the search logic when the search text changes or the user submits a query.
     * This function determines whether the search should trigger a new search based on the input text.
     */
    private fun handleSearch(query: String, fromEnter: Boolean) {
        expandAppBar()
        //Unless submitted from the keyboard, only go on when the last character is a letter or digit
        val searchText = query.trim()
        if (searchText.isNotEmpty() && (searchText.length >= 3)) {
            // Typed queries wait until the last character is a letter or digit, so "shoe-" is
            // skipped until more is typed, while the keyboard Search action always goes ahead.
            if (!fromEnter && !(searchText.last().isLetterOrDigit())) return
            var currentText = ecommerceHomeViewModel.currentSearchText?.trim()
            // Retyping the same trimmed text does not fetch again, for example after "shoe" then
            // "shoes" then back to "shoe" within one debounce window; the Search action refetches
            // anyway.
            if (fromEnter || currentText != searchText) {
                //This is the query that is being searched
                ecommerceHomeViewModel.currentSearchText = searchText
                ecommerceHomeViewModel.setIsNewMerchantKeyWord(true)
                ecommerceHomeViewModel.setIsNewProductKeyWord(true)
                getSearchFirstPage()
            }
        } else {
            ecommerceHomeViewModel.currentSearchText = null
            ecommerceHomeViewModel.setIsNewMerchantKeyWord(true)
            ecommerceHomeViewModel.setIsNewProductKeyWord(true)
            getSearchFirstPage()
        }
    }

    /**
     * Retrieves the first page of the search results by fetching products and merchants
     * from the ViewModel. This function is called when the user initiates a new search
     * or when the search query is refreshed.
     */
    private fun getSearchFirstPage() {
        ecommerceHomeViewModel.getFavouriteMerchants(ecommerceHomeActivity.ecommerceHomeViewModel.serviceId)
        ecommerceHomeViewModel.getFavouriteProducts(ecommerceHomeActivity.ecommerceHomeViewModel.serviceId)
    }

}
