/*
 * Shows one merchant's sub-categories as tabs over a pager, with checkout and analytics for that
 * merchant. onCreate reads the merchant and category ids from the launching intent and asks the
 * view model for that merchant's sub-categories. An observer then either builds the "All" plus
 * per-category tabs or shows an empty, error or bottom-sheet state. A second observer keeps the
 * checkout button in step with cart pricing. Other screens drive the activity through
 * updateTotalPrice, selectTabAt and addToAnalytics.
 */
package com.lorrorel.user

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.user.databinding.ActivityMerchantSubCategoryBinding
import com.lorrorel.user.fragments.merchantSubCat.SubCatTabsPager
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.utils.Utils
import com.lorrorel.user.viewmodel.MerchantSubCategoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseAppCompatActivity::class)
class MerchantSubCategoryActivity : Hilt_MerchantSubCategoryActivity() {

    /**
     * Scoped to this activity, so the pager's pages can read the same merchantId and responses
     * while the activity lives.
     */
    val merchantSubCategoryViewModel: MerchantSubCategoryViewModel by viewModels()
    /**
     * Assigned first thing in onCreate, and every later use depends on that.
     */
    lateinit var binding: ActivityMerchantSubCategoryBinding

    /**
     * Hilt fills this field during super.onCreate, so it is unset before that call returns.
     */
    @Inject
    lateinit var appImageLoader: AppImageLoader

    var categoryId: String? = null
    var caTitle: String? = null
    /**
     * Passed to CartActivity as the "merchant" extra when checkout is tapped.
     */
    var merchant: Merchant? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMerchantSubCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Top insets pad the toolbar and bottom insets pad the main layout, and each view keeps
        // its other paddings.
        setUpEdgeToEdge(binding.clMain) { _, insets ->
            with(binding) {
                toolbar.setPadding(toolbar.paddingLeft, insets.top, toolbar.paddingRight, toolbar.paddingBottom)
                clMain.setPadding(clMain.paddingLeft, clMain.paddingTop, clMain.paddingRight, insets.bottom)
            }
        }

        // Messages the view model posts to snackbarMessage appear as snackbars anchored on the
        // main layout.
        binding.clMain.setUpSnackBar(this, merchantSubCategoryViewModel.snackbarMessage)
        merchantSubCategoryViewModel.merchantId = intent.getStringExtra("merchant_id")
        categoryId = intent.getStringExtra("category_id")
        intent.getStringExtra("promo_id")
        caTitle = intent.getStringExtra("category_title")

        binding.toolbar.title = caTitle
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Uses the merchant and category ids from the intent. The answer comes back through
        // merchantSubCategoryResponse, which is observed just below.
        merchantSubCategoryViewModel.getMerchantSubCategory(null, null, merchantSubCategoryViewModel.merchantId,categoryId, null)
        merchantSubCategoryViewModel.merchantSubCategoryResponse.observe(
            this
        ) { result ->
            val it = result.getOrNull()
            // A null response or body becomes an empty list, so the checks below need no null
            // handling.
            val categories = it?.body?.childrenCategories.orEmpty()
            when {
                it?.isSuccess == true -> {
                    if (categories.isNotEmpty()) {


                        // The no-results view replaces the content only when no category has
                        // products; an empty first category still shows the others.
                        if (categories.all { it.products.isNullOrEmpty() }) {
                            binding.emptyLayout.show()

                            binding.clMain.isVisible = false

                            binding.layoutError.show()
                            return@observe
                        }
                    } else {
                        // A successful answer with no sub-categories at all gets the same empty
                        // state as one where no category has products.
                        binding.emptyLayout.show()

                        binding.clMain.isVisible = false

                        binding.layoutError.show()
                        return@observe
                    }

                    // Adds an "All" tab at index 0 before the pager and mediator are wired up.
                    binding.tabCategory.addTab(binding.tabCategory.newTab().setText(getString(R.string.ecommerce_all)), 0)
                    val viewPagerAdapter = SubCatTabsPager(merchantSubCategoryViewModel.merchantId, categories, supportFragmentManager, lifecycle)
                    // Swiping starts disabled because the "All" page is the first one shown.
                    binding.vpResults.isUserInputEnabled = false
                    binding.vpResults.adapter = viewPagerAdapter
                    // The first tab is "All"; the categories follow it
                    TabLayoutMediator(
                        binding.tabCategory,
                        binding.vpResults
                    ) { tab, position ->
                        if (position == 0) {
                            tab.text = getString(R.string.ecommerce_all)
                        } else {
                            // Tab positions are offset by one for the "All" page, so with three
                            // categories positions 1 to 3 read categories[0] to [2].
                            tab.text = categories[position - 1].name
                        }
                    }.attach()
                    binding.tabCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabReselected(tab: TabLayout.Tab?) {
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                        }

                        // Swiping between pages is disabled while the "All" tab is selected
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            // A null tab has no position 0, so swiping is enabled for it.
                            binding.vpResults.isUserInputEnabled = tab?.position != 0
                        }
                    })
                }

                // An unsuccessful answer (no data found) opens a bottom sheet instead of the inline
                // no-results layout.
                it != null -> {
                    val noResultsBottomSheet = NoResultsBottomSheet.newInstance(data = it)
                    noResultsBottomSheet.show(
                        supportFragmentManager,
                        "NoResultsBottomSheet"
                    )
                }

                else -> {
                    // A failed Result or a null value shows only the error layout, without the
                    // empty-state view.
                    binding.clMain.isVisible = false

                    binding.layoutError.show()
                }
            }

        }
        merchantSubCategoryViewModel.cartPricingResponse.observe(this) {
            // Runs only when the latest pricing has no merchantId. Visibility then depends on
            // login state and a non-null value.
            if (merchantSubCategoryViewModel.cartPricingResponse.value?.merchantId == null) {
                binding.btnCheckout.isVisible = preferenceHelper.isLoggedIn && it != null
            }
            if (it?.products?.isNotEmpty() == true) {
                val counter = it.products.size
                binding.btnCheckout.setItemCount(counter)
                // Negative totals are shown as zero, so a cartTotal of -5.0 displays as 0.0.
                binding.btnCheckout.setText(setCurrencyPlace(if (it.cartTotal > 0) it.cartTotal else 0.0))
                // The button needs both a logged-in user and at least one priced product.
                binding.btnCheckout.isVisible = preferenceHelper.isLoggedIn && counter > 0
            } else {
                binding.btnCheckout.isVisible = false
            }
        }
        binding.btnCheckout.setOnClickListener {
            val intent = Intent(this, CartActivity::class.java)
            intent.putExtra("merchant", merchant)
            // Passes a decoded copy of this screen's launch URI and its action along, so the cart
            // sees the same deep-link data.
            intent.data = if (this.intent.data != null) Uri.parse(Uri.decode(this.intent.data.toString())) else null
            intent.action = this.intent.action
            // A negative request code means no result is delivered back to this activity.
            startActivityForResult(
                intent,
                -1,
                null
            )
        }
    }

    /**
     * Only starts a new pricing request. The checkout button changes only when the
     * cartPricingResponse observer in onCreate runs.
     */
    fun updateTotalPrice() {
        merchantSubCategoryViewModel.getCartPricing()
    }

    /**
     * Indices outside the tab range are ignored. With four tabs, -1 and 4 do nothing, while 0 to 3
     * select a tab.
     */
    fun selectTabAt(index: Int) {
        if (index >= 0 && index < binding.tabCategory.tabCount) {
            binding.tabCategory.getTabAt(index)?.select()
        }
    }

    /**
     * Logs an "add_to_cart" event with one item built from the product. Amounts are converted with
     * the stored currency rate and reported as EUR.
     */
    fun addToAnalytics(products: Products) {

        val item = Bundle().apply {
            putString(
                FirebaseAnalytics.Param.ITEM_ID,
                products.id
            )
            putString(
                FirebaseAnalytics.Param.ITEM_NAME,
                products.name
            )

            // The item price uses discountedPrice, while the event value below uses
            // productSubtotal.
            putDouble(
                FirebaseAnalytics.Param.PRICE,
                Utils.convertCurrencyToEuro(
                    products.discountedPrice,
                    preferenceHelper.getCurrencyRate()
                )
            )
            products.count.let { quantity ->
                putLong(
                    FirebaseAnalytics.Param.QUANTITY,
                    quantity.toLong()
                )
            }
        }

        val bundle = Bundle().apply {
            putString("currency", "EUR")
            // The value is the subtotal times the count before conversion. A subtotal of 10.0 with
            // a count of 3 gives 30.0, which is then converted.
            putDouble(
                "value",
                Utils.convertCurrencyToEuro(
                    products.productSubtotal * products.count,
                    preferenceHelper.getCurrencyRate()
                )
            )
            putParcelableArray(
                FirebaseAnalytics.Param.ITEMS,
                arrayOf(item)
            )
        }
        logEvent(
            "add_to_cart",
            bundle
        )
    }
}
