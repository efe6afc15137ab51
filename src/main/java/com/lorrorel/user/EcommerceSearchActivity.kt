/*
 * Runs a search screen that turns typed text into merchant and product searches on a shared view
 * model and shows the results in one or two pager tabs. onCreate copies the intent extras
 * (universal-search flag, service id, merchant type, priority, initial text) into the view model.
 * It then wires a debounced text stream and the keyboard search action, and both feed
 * handleSearch. handleSearch trims and filters the text; only for a changed or forced query does
 * it reset filters, swap the landing view for results and request page 1 of both searches.
 * searchPriority sets the tab order, which also drives the view model's current tab type.
 */
package com.lorrorel.user

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.models.SearchPriority
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.FontCache
import com.lorrorel.user.databinding.ActivityEcommerceSearchBinding
import com.lorrorel.user.fragments.searchResult.FilterableFragment
import com.lorrorel.user.fragments.searchResult.ResultTabsPager
import com.lorrorel.user.models.ecommerceHomeResponse.MerchantCategoriesItem
import com.lorrorel.user.viewmodel.EcommerceSearchViewModel
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

@AndroidEntryPoint(BaseAppCompatActivity::class)
class EcommerceSearchActivity : Hilt_EcommerceSearchActivity() {

    /**
     * Assigned in onCreate; handleSearch, clearSearch, clearFocus and onResume all read it, so
     * they must run only after onCreate.
     */
    lateinit var binding: ActivityEcommerceSearchBinding

    val ecommerceSearchViewModel: EcommerceSearchViewModel by viewModels()

    private val interpolator = FastOutSlowInInterpolator()

    /**
     * Holds the text-change subscription; onDestroy disposes it so the debounced stream stops
     * touching views once the activity is gone.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Set once in onCreate, from the intent extra in universal search and otherwise from the
     * session's service config; null falls through to merchant-first tab order.
     */
    var searchPriority: SearchPriority? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEcommerceSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpEdgeToEdge(binding.toolbar) { v, insets, imeHeight ->
            v.updatePadding(top = insets.top)
            binding.clMain.updatePadding(bottom = insets.bottom)
            // Lift the search view above the keyboard
            val keyboardHeight = if (imeHeight > 0) imeHeight - insets.bottom else 0
            binding.searchView.animate()
                .translationY(-1f * keyboardHeight)
                .setDuration(200)
                .setInterpolator(interpolator)
                .start()
        }

        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        val isUniversalSearch = intent.getBooleanExtra("is_universal_search", false)
        ecommerceSearchViewModel.isHomePageSearch = isUniversalSearch

        binding.clMain.setUpSnackBar(this, ecommerceSearchViewModel.snackbarMessage)


        val serviceId = intent.getStringExtra("service_id")
        ecommerceSearchViewModel.selectedServiceId = serviceId

        // Defaults to 1 when the extra is absent; only type 4 selects the digital-merchant hint
        // below.
        val merchantType = intent.getIntExtra("merchant_type", 1)
        ecommerceSearchViewModel.selectedMerchantType =  merchantType

        searchPriority = if(isUniversalSearch) {
            IntentCompat.getSerializableExtra(
                intent,
                "search_priority",
                SearchPriority::class.java
            )
        } else {
            ecommerceSearchViewModel.sessionManager.serviceConfig?.searchPriority
        }

        val searchHint = if(isUniversalSearch) {
            getString(R.string.ecommerce_home_page_search_tint)
        } else {
            // Hint precedence outside universal search: config placeholder first, then the digital
            // or generic string resource.
            ecommerceSearchViewModel.sessionManager.serviceConfig?.searchbarPlaceholder ?:
            if (merchantType  == 4)
                getString(R.string.ecommerce_hint_search_merchant_digital)
            else
                getString(R.string.ecommerce_hint_search)
        }

        val searchView = binding.searchView.editTextView
        searchView.hint = searchHint

        // skipInitialValue keeps setup from emitting; each later edit waits out the configured
        // autocomplete delay in milliseconds, and the map runs on the main thread because it
        // changes the typeface and may call clearSearch.
        viewDisposables.add(
            binding.searchView.editTextView.textChanges()
                .skipInitialValue()
                .debounce(
                    ecommerceSearchViewModel.appConfigs.autocompleteSearchDelay,
                    TimeUnit.MILLISECONDS
                )
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Blank or whitespace-only text restores the regular font and landing view and
                    // emits "", which handleSearch then ignores.
                    if (TextUtils.isEmpty(it) || TextUtils.isEmpty(it.trim())) {
                        binding.searchView.editTextView.typeface =
                            FontCache.get(com.lorrorel.core.R.font.regular, this)
                        clearSearch()
                        return@map ""
                    }
                    binding.searchView.editTextView.typeface =
                        FontCache.get(com.lorrorel.core.R.font.semi_bold, this)
                    return@map it.toString()
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ searchText ->
                    if (searchView.text.toString().isEmpty() || searchText.trim().length >= 3) {
                        // Text shorter than 3 trimmed characters is dropped here. An empty field
                        // passes this check, but handleSearch returns at once on it.
                        handleSearch(searchText, false)
                    }
                }, {
                    AppLog.handleException(TAG, it)
                })
        )

        // The keyboard search action forces the search, which bypasses the trailing-character and
        // same-text checks in handleSearch; the keyboard hides even when the text is too short,
        // and true consumes the action.
        searchView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val enteredText = searchView.text.toString()
                val searchText = enteredText.trim()
                if (searchText.isNotEmpty() && searchText.length >= 3) {
                    handleSearch(enteredText, true)
                }
                hideKeyboard()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Emptying the field goes through the debounced stream, which then calls clearSearch; the
        // keyboard is reopened for a new query.
        binding.searchView.onClickClearListener {
            searchView.setText("")
            showKeyboard(searchView)
        }

        // Example: PRODUCT_ONLY gives a single "product" tab, so the tab strip is hidden and no
        // mediator is attached.
        val commendationOrder = when (searchPriority) {
            SearchPriority.PRODUCT -> listOf("product", "merchant")
            SearchPriority.MERCHANT -> listOf("merchant", "product")
            SearchPriority.PRODUCT_ONLY -> listOf("product")
            SearchPriority.MERCHANT_ONLY -> listOf( "merchant")
            else -> listOf("merchant", "product")
        }

        binding.tabResults.isVisible = commendationOrder.size > 1

        val tab = binding.vpResults
        tab.adapter = ResultTabsPager(
            commendationOrder,
            supportFragmentManager,
            lifecycle
        )
        // A limit equal to the tab count keeps every tab's fragment alive, so switching tabs does
        // not rebuild a result list.
        binding.vpResults.offscreenPageLimit = commendationOrder.size

        // Seeds the view model with the first tab's type; the callback below keeps it in step with
        // later swipes and tab taps.
        ecommerceSearchViewModel.setCurrentTabType(commendationOrder[0])
        binding.vpResults.registerOnPageChangeCallback(object:
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                ecommerceSearchViewModel.setCurrentTabType(commendationOrder[position])
            }
        })


        if (commendationOrder.size>1) {
            TabLayoutMediator(binding.tabResults, binding.vpResults) { tab, position ->
                val text = commendationOrder[position]
                // Keys other than product and merchant get an empty label.
                tab.text = when (text) {
                    "product" -> getString(R.string.ecommerce_text_products)
                    "merchant" -> getString(R.string.ecommerce_merchants)
                    else -> ""
                }

            }.attach()
        }

        showKeyboard(searchView)

        // A prefilled query is searched at once; when setText's own emission arrives after the
        // debounce, it matches currentSearchText and starts nothing new.
        val stringExtra = intent.getStringExtra("search_text")
        if (!stringExtra.isNullOrEmpty()) {
            searchView.setText(stringExtra)
            searchView.setSelection(stringExtra.length)
            searchView.typeface = FontCache.get(com.lorrorel.core.R.font.semi_bold, this)
            handleSearch(stringExtra, false)
        }
        ecommerceSearchViewModel.getMerchantTypes()

        ecommerceSearchViewModel.showFilter.observe(this) {
            binding.searchView.setFilterVisibility(it)
        }

        ecommerceSearchViewModel.isFilterApplied.observe(this) {
            binding.searchView.showFilterBadge(it)
        }

        // The filter button acts on the visible page only when that page's fragment implements
        // FilterableFragment.
        binding.searchView.onClickFilterListener {
            this.hideKeyboard()
            val pagerAdapter = binding.vpResults.adapter as? ResultTabsPager
            val currentFragment =
                pagerAdapter?.getFragmentAt(binding.vpResults.currentItem)

            (currentFragment as? FilterableFragment)?.openSearchFilterDialog()
        }
    }

    /**
     * Resetting currentSearchText to null makes the next query count as new, even if its text
     * repeats the last one.
     */
    private fun clearSearch() {
        binding.viewLanding.isVisible = true
        binding.clResults.isVisible = false
        ecommerceSearchViewModel.currentSearchText = null
        ecommerceSearchViewModel.clearSearchAndFilter()
    }

    /**
     * Unforced example: "shoe!" is skipped because it ends in punctuation, and "shoe " after a
     * search for "shoe" is skipped because both trim to "shoe".
     */
    fun handleSearch(searchText: String, force: Boolean) {
        val enteredText = searchText.trim()
        if (enteredText.isEmpty() || enteredText.length < 3) {
            return
        }

        if (!force && !enteredText.last().isLetterOrDigit()) {
            return
        }

        val lastSearchText = ecommerceSearchViewModel.currentSearchText?.trim()
        if (force || lastSearchText != enteredText) {
            ecommerceSearchViewModel.currentSearchText = enteredText
            // Both keyword flags are raised and filters cleared before both searches request page
            // 1, whichever tab is visible.
            ecommerceSearchViewModel.setIsNewMerchantKeyWord(true)
            ecommerceSearchViewModel.setIsNewProductKeyWord(true)
            ecommerceSearchViewModel.clearSearchAndFilter()
            // Expands the app bar without animation so a new result list starts fully visible.
            binding.appBarLayout.setExpanded(true, false)
            binding.viewLanding.isVisible = false
            binding.clResults.isVisible = true
            ecommerceSearchViewModel.searchMerchant(enteredText, 1)
            ecommerceSearchViewModel.searchProduct(enteredText, 1)

            if (!TextUtils.isEmpty(enteredText)) {
                // Only new or forced queries reach this point, so repeated identical text logs no
                // extra SEARCH event.
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.SEARCH_TERM, enteredText)
                    logEvent(FirebaseAnalytics.Event.SEARCH, this)
                }
            }
        }
    }

    /**
     * onResume reopens the keyboard only while the field has focus, so clearing focus here keeps
     * it closed when the screen returns.
     */
    fun clearFocus() {
        binding.searchView.editTextView.clearFocus()
    }

    override fun onResume() {
        super.onResume()
        if (this.binding.searchView.editTextView.hasFocus()) showKeyboard(this.binding.searchView.editTextView)
    }

    override fun onDestroy() {
        // Disposed before super so no debounced emission reaches the binding during teardown.
        viewDisposables.dispose()
        super.onDestroy()
    }

    /**
     * Forwards the category together with the merchant type and service id that onCreate stored in
     * the view model.
     */
    fun gotoMerchantsActivity(category: MerchantCategoriesItem) {
        val intent = Intent(this, MerchantsListActivity::class.java)
        intent.putExtra("category", category)
        intent.putExtra("merchant_type", ecommerceSearchViewModel.selectedMerchantType)
        intent.putExtra("service_id",  ecommerceSearchViewModel.selectedServiceId)

        // The incoming data URI is decoded and parsed again before being forwarded with the same
        // action; a null URI stays null.
        val data = if (this.intent.data != null){ Uri.parse(Uri.decode(this.intent.data.toString()))} else {null}
        intent.data = data
        intent.action = this.intent.action
        startActivityForResult(intent, Activity.RESULT_OK)
    }

    fun addMerchantAnalytics(listName: String, listSize: Int) {
        // Logs a view_merchant_list event carrying the list name and its merchant count.
        Bundle().apply {
            putString("merchant_list_name", listName)
            putInt("merchant_count", listSize)
            logEvent("view_merchant_list", this)
        }
    }
}
