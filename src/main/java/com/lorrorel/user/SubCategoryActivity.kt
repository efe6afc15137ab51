/*
 * Shows one merchant's products, grouped under category rows, and lets the user add them to the
 * cart, remove them, mark favorites and open checkout. onCreate reads the merchant and promo id
 * from the intent and copies the categories into subCategoryList. If no entry is a category, it
 * uses a flat ProductListAdaptor with swipe actions; otherwise it uses CategorySubCategoryAdapter
 * with tabs that follow the scroll position. Every cart change goes through addToCart or
 * removeFromCart, which update the view model's cartUtils and then request new pricing. The
 * pricing and cart LiveData then redraw the checkout button and refresh the adapters.
 */
package com.lorrorel.user

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.Const
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.core.decoration.DashedDividerItemDecoration
import com.lorrorel.core.events.EventListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.user.adapter.CategorySubCategoryAdapter
import com.lorrorel.user.adapter.CommonProductViewHolder
import com.lorrorel.user.adapter.ProductListAdaptor
import com.lorrorel.user.databinding.ActivitySubCategoryBinding
import com.lorrorel.user.models.CategoryUtils
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.cartPricingResponse.CartPricingResponse
import com.lorrorel.user.utils.ProductSwipeHelper
import com.lorrorel.user.utils.RecyclerSectionItemDecoration
import com.lorrorel.user.utils.SwipeActionHandler
import com.lorrorel.user.utils.Utils
import com.lorrorel.user.utils.showCustomSnackBar
import com.lorrorel.user.utils.smoothSnapToPosition
import com.lorrorel.user.viewmodel.MerchantDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Hilt sets the injected fields, such as appImageLoader, during the generated base class's
 * onCreate, so they can be used only after super.onCreate returns.
 */
@AndroidEntryPoint(BaseAppCompatActivity::class)
class SubCategoryActivity : Hilt_SubCategoryActivity() {
    /**
     * This one list backs the section decoration and whichever adapter is created. Favorite
     * updates change its objects in place, and the adapters pick up the change after
     * notifyDataSetChanged.
     */
    val subCategoryList = ArrayList<Products>()
    /**
     * Only one of the two adapters is created, so later code notifies both through ?. and the
     * missing one is skipped.
     */
    var categorySubCategoryAdapter: CategorySubCategoryAdapter? = null
    var merchant: Merchant? = null
    /**
     * Passed to every getCartPricing call and to checkout, so pricing is worked out with the same
     * promo each time.
     */
    var promoId: String? = null
    lateinit var binding: ActivitySubCategoryBinding
    var productListAdaptor: ProductListAdaptor? = null
    private val merchantDetailsViewModel: MerchantDetailsViewModel by viewModels()
    private lateinit var favEventListener: EventListener
    /**
     * Set to false before cart-changing actions and to true in onResume.
     */
    private var hasResumed = false
    /**
     * True from the start of a drag until the list is idle again. While true, scrolling picks the
     * tab, and picking a tab does not snap the list back, which stops the two listeners from
     * driving each other.
     */
    private var isUserScrolling = false
    @Inject
    lateinit var appImageLoader: AppImageLoader

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the toolbar's top padding takes the inset, so the title clears the status bar and
        // the other paddings stay as set in the layout.
        setUpEdgeToEdge(binding.clMain) { _, insets ->
            binding.toolbar.setPadding(binding.toolbar.paddingLeft, insets.top, binding.toolbar.paddingRight, binding.toolbar.paddingBottom)
        }
        binding.toolbar.title = intent.getStringExtra("category_title")

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.btnCheckout.setOnClickListener {
            goToCheckout()
        }
        binding.clMain.setUpSnackBar(this, merchantDetailsViewModel.snackbarMessage)
        // May be null if the extra is missing. The swipe and product-page checks compare isOpen ==
        // true, so a null merchant counts as closed there.
        merchant = IntentCompat.getParcelableExtra(intent, "merchant", Merchant::class.java)
        // Set before any cart or pricing call so the view model knows which merchant the cart
        // belongs to.
        merchantDetailsViewModel.merchantId = merchant?.id
        promoId = intent.getStringExtra("promo_id")
        // addAll copies the references the category list returns, so favorite flags changed here
        // are on those same objects.
        subCategoryList.addAll(CategoryUtils.getCategories())

        val headerHeight =
            resources.getDimensionPixelSize(R.dimen.recycler_product_header_height)

        // This is the first decoration added to the list, so the itemDecorationCount check below
        // sees a count of 1.
        binding.rcvCategory.addItemDecoration(
            RecyclerSectionItemDecoration(
                headerHeight,
                false,
                getSectionCallback(subCategoryList),
                true
            )
        )

        // Whether any category row exists decides which mode is built: none gives a flat swipeable
        // list, some give a tabbed list.
        val categoryHeaders = subCategoryList.filter { it.isCategory }

        if (categoryHeaders.isEmpty()) {
            binding.tabCategory.visibility = View.GONE
            productListAdaptor = ProductListAdaptor(
                appImageLoader,
                productsList = subCategoryList,
                activity = this,
                onClick = ::onProductClicked,
                cartUtils = merchantDetailsViewModel.cartUtils,
                onAddCallback = { clearCartIfDifferentMerchant(it) {} },
                addToCart = ::onIncreaseProductClicked,
                removeFromCart = ::onDecreaseProductClicked,
                merchant = merchant,
                onAddProductToFav = { product, _, callback -> addProductToFav(product, callback) }
            )
            binding.rcvCategory.adapter = productListAdaptor
            // At this point only the section decoration is attached (count 1), so the dashed
            // divider is added once and the count becomes 2.
            if (binding.rcvCategory.itemDecorationCount <= 1) {
                binding.rcvCategory.addItemDecoration(
                    DashedDividerItemDecoration(
                        this,
                        resources.getDimension(com.lorrorel.core.R.dimen._1sdp).toInt(),
                        android.R.color.white
                    )
                )
            }
            // Left swipes take units out of the cart and right swipes add them. Options that need
            // a choice are sent to dialogs.
            val swipeActionHandler = object :
                SwipeActionHandler<CommonProductViewHolder> {
                // Adds up the counts of cart entries with this product's id and sourceTag. For
                // example, variants with counts 2 and 1 give 3, so the swipe is allowed; no
                // entries give 0, so it is blocked.
                override fun canSwipeLeft(viewHolder: CommonProductViewHolder): Boolean {
                    val product = viewHolder.product
                    val cartItems =
                        merchantDetailsViewModel.cartUtils.getCartItemsById(product.id)

                    val variantCount = cartItems
                        .filter { cartItem -> cartItem.sourceTag == product.sourceTag }
                        .sumOf { cartItem -> cartItem.count }
                    return variantCount >= 1
                }

                override fun isSwipeEnabled(viewHolder: CommonProductViewHolder): Boolean {
                    // Swipes work only when the merchant is known and open.
                    return merchant?.isOpen == true
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onSwipedLeft(
                    viewHolder: CommonProductViewHolder,
                    position: Int,
                ) {
                    val product = viewHolder.product
                    val isExactMatchExists =
                        viewHolder.isSingleProductVariantInCart(product)
                    // A product with mandatory options and no single matching variant, or any case
                    // not covered below, opens the update dialog so the user picks which entry to
                    // change. The dialog's callback refreshes pricing.
                    when {
                        product.hasMandatoryOptions && !isExactMatchExists -> {
                            viewHolder.showCartProductUpdateDialog(product) { merchantDetailsViewModel.getCartPricing(promoId) }
                        }

                        // Only a product with no options and exactly one cart entry has a unit
                        // removed directly.
                        viewHolder.isOptionlessProductUniqueInCart(product) -> {
                            removeFromCart(product)
                            hasResumed = false
                            merchantDetailsViewModel.getCartPricing(promoId)

                            val adapterPosition = viewHolder.bindingAdapterPosition
                            // bindingAdapterPosition is NO_POSITION when the holder is no longer
                            // bound to an item, so the row is redrawn only when it has a real
                            // position.
                            if (adapterPosition != RecyclerView.NO_POSITION) {
                                viewHolder.bindingAdapter?.notifyItemChanged(adapterPosition)
                            }
                        }

                        else -> {
                            viewHolder.showCartProductUpdateDialog(product) { merchantDetailsViewModel.getCartPricing(promoId) }
                        }
                    }
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onSwipedRight(
                    viewHolder: CommonProductViewHolder,
                    position: Int,
                ) {
                    val product = viewHolder.product
                    val currentCount = viewHolder.getCurrentCartCount(product)
                    val isExactMatchExists =
                        viewHolder.isSingleProductVariantInCart(product)
                    when {
                        // Mandatory options are never added straight from a swipe: if the product
                        // is already in the cart, the update dialog opens; if not, the details
                        // dialog opens.
                        product.hasMandatoryOptions -> {
                            if (currentCount > 0)
                                viewHolder.showCartProductUpdateDialog(product) { merchantDetailsViewModel.getCartPricing(promoId) }
                            else
                                // The details dialog adds the chosen variant to the cart itself.
                                viewHolder.showProductDetailsDialog(product)
                        }

                        // One matching variant exists, so its quantity is raised. If the lookup
                        // still finds nothing, the product is added as a new entry.
                        isExactMatchExists -> {
                            viewHolder.matchedSingleProductVariantInCart(product)?.let {
                                viewHolder.handleIncrementQuantity(it)
                            } ?: run {
                                // Clears any count left on the list's product object before it is
                                // added as a new entry.
                                if (currentCount <= 0) product.resetCount()
                                viewHolder.addItemToCart(product)
                            }

                            val adapterPosition = viewHolder.bindingAdapterPosition
                            if (adapterPosition != RecyclerView.NO_POSITION) {
                                viewHolder.bindingAdapter?.notifyItemChanged(adapterPosition)
                            }
                        }

                        (viewHolder.hasProductOptionsInCart(product) || !viewHolder.isOptionlessProductUniqueInCart(
                            product
                        )) -> {
                            viewHolder.showCartProductUpdateDialog(product) { merchantDetailsViewModel.getCartPricing(promoId) }
                        }

                        else -> {
                            // A plain product not yet in the cart starts from a cleared count and
                            // is added as one unit.
                            if (currentCount <= 0) product.resetCount()
                            viewHolder.addItemToCart(product)
                            val adapterPosition = viewHolder.bindingAdapterPosition
                            if (adapterPosition != RecyclerView.NO_POSITION) {
                                viewHolder.bindingAdapter?.notifyItemChanged(adapterPosition)
                            }
                        }
                    }
                }
            }

            val itemTouchHelper = ItemTouchHelper(ProductSwipeHelper(this, swipeActionHandler))

            itemTouchHelper.attachToRecyclerView(binding.rcvCategory)
        } else {
            // The adapter gets the requestAddToCart launcher, so screens it opens send their
            // results to the handler below.
            categorySubCategoryAdapter = CategorySubCategoryAdapter(
                appImageLoader,
                subCategoryList,
                merchant,
                promoId,
                this,
                requestAddToCart,
                merchantDetailsViewModel.cartUtils,
                onAddCallback = { clearCartIfDifferentMerchant(it) {} },
                addToCart = ::onIncreaseProductClicked,
                removeFromCart = ::onDecreaseProductClicked,
                onAddProductToFav = { product, _, callback -> addProductToFav(product, callback) }
            )

            binding.rcvCategory.adapter = categorySubCategoryAdapter

            if (subCategoryList.isEmpty()) {
                binding.emptyLayout.show()
                binding.rcvCategory.visibility = View.GONE
                binding.tabCategory.visibility = View.GONE
            } else {
                binding.emptyLayout.hide()

                // One tab is added for each list entry, so a tab's index equals its adapter
                // position. smoothSnapToPosition(tab.position) and getTabAt(position) depend on
                // this.
                subCategoryList.forEach {
                    binding.tabCategory.addTab(binding.tabCategory.newTab().setText(it.name))
                }

                binding.tabCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // When the scroll listener selected the tab, isUserScrolling is true and
                        // no snap follows, so the list is not pulled away from where the user
                        // dragged it.
                        if (!isUserScrolling) {
                            binding.rcvCategory.smoothSnapToPosition(tab.position)
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {}

                    override fun onTabReselected(tab: TabLayout.Tab) {}
                })

                binding.rcvCategory.addOnScrollListener(object :
                    RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int,
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // SETTLING is ignored, so a fling that follows a drag still counts as user
                        // scrolling until the list stops.
                        when (newState) {
                            RecyclerView.SCROLL_STATE_DRAGGING -> isUserScrolling = true
                            RecyclerView.SCROLL_STATE_IDLE -> isUserScrolling = false
                        }
                    }

                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (isUserScrolling) {
                            val layoutManager =
                                recyclerView.layoutManager as LinearLayoutManager
                            var position =
                                layoutManager.findFirstCompletelyVisibleItemPosition()
                            // Returns -1 when no row is fully visible, such as a row taller than
                            // the screen, so the first partly visible row is used. getTabAt
                            // returns null for an out-of-range index, and ?. then skips the
                            // select.
                            if (position == -1) {
                                position = layoutManager.findFirstVisibleItemPosition()
                            }
                            binding.tabCategory.getTabAt(position)?.select()
                        }
                    }
                })
            }
        }
        // Each pricing result redraws the checkout button from the cart state.
        merchantDetailsViewModel.cartPricingResponse.observe(this, ::cartPricingResponse)
        // Favorite changes made on other screens arrive as events carrying a product id and the
        // new status. They are applied to every matching entry in the nested list, and both
        // adapters are refreshed. The listener is removed in onDestroy.
        favEventListener =
            eventManager.addEventListener(action = "com.lorrorel.user.PRODUCT_FAV_STATUS") { intent ->
                val extra = intent.getString(Const.EXTRA_PRODUCT_ID)
                val isFavorite = intent.getBoolean(Const.EXTRA_PRODUCT_FAV_STATUS, false)
                if (CategoryUtils.getCategories().isNotEmpty()) {
                    updateFavoriteRecursively(subCategoryList, extra, isFavorite)
                    productListAdaptor?.notifyDataSetChanged()
                    categorySubCategoryAdapter?.notifyDataSetChanged()
                }
            }
        // Any change to the cart items refreshes whichever adapter exists; the list itself is not
        // read.
        merchantDetailsViewModel.cartItemsLiveData.observe(this, ::
        onCartItems
        )
    }

    // Marks category rows of the list as section headers
    private fun getSectionCallback(list: ArrayList<Products>): RecyclerSectionItemDecoration.SectionCallback {
        return object : RecyclerSectionItemDecoration.SectionCallback {
            override fun isSection(position: Int): Boolean {
                // getOrNull makes out-of-range positions non-headers with an empty title, so the
                // decoration can ask about any position.
                return list.getOrNull(position)?.isCategory == true
            }

            override fun getSectionHeader(position: Int): CharSequence {
                return list.getOrNull(position)?.name.orEmpty()
            }
        }
    }

    /**
     * Without a connection, only an error message is shown. Removing a favorite first needs
     * confirmation in a dialog; adding one happens at once. The callback passed in runs after the
     * toggle so the adapter can redraw the row.
     */
    private fun addProductToFav(
        product: Products,
        adapterBindingPosition: () -> Unit?,
    ) {
        if (Utils.isInternetConnected(this)){
            if (product.isFavorite) {
                val imageUrl = product.getImageUrl()
                val newFragment = DialogErrorBottomSheet.newInstance(
                    title = getString(
                        com.lorrorel.core.R.string.ecommerce_remove_merchant_from_favorites,
                        product.name
                    ),
                    message = getString(com.lorrorel.core.R.string.ecommerce_do_you_want_to_remove_this_product),
                    imageUrl = imageUrl,
                    enable = getString(
                        com.lorrorel.core.R.string.text_yes
                    ),
                    disable = getString(com.lorrorel.core.R.string.text_no),
                    isCancellable = true, onClickEnable = {
                        addOrRemoveFavourite(product, adapterBindingPosition)
                    }, onClickDisable = {})
                newFragment.show(supportFragmentManager, "dialog_confirm_remove_fav")
            }else{
                addOrRemoveFavourite(product, adapterBindingPosition)
            }
        }else{
            merchantDetailsViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.msg_no_internet))
        }
    }

    private fun addOrRemoveFavourite(
        products: Products,
        adapterBindingPosition: () -> Unit?,
    ) {
        // The request is sent with the inverted flag before the local flip below. Flipping first
        // would send the current state back unchanged.
        merchantDetailsViewModel.addOrRemoveProductFavourite(
            productId = products.id,
            isFav = !products.isFavorite, productName = products.name
        )
        // The local flag changes right after the request is issued, so the row and the message
        // reflect the new state at once.
        products.isFavorite = !products.isFavorite
        if (products.isFavorite) {
            merchantDetailsViewModel.showSuccessMsg(
                getString(
                    com.lorrorel.core.R.string.ecommerce_merchant_added_to_favorite,
                    products.name
                )
            )
        } else {
            merchantDetailsViewModel.showSuccessMsg(
                getString(
                    com.lorrorel.core.R.string.ecommerce_merchant_removed_from_favorite,
                    products.name
                )
            )
        }
        adapterBindingPosition.invoke()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onCartItems(cartItems: List<Products?>) {
        productListAdaptor?.notifyDataSetChanged()
        categorySubCategoryAdapter?.notifyDataSetChanged()
    }

    /**
     * The response body is not read; the button is rebuilt from cartUtils.
     */
    private fun cartPricingResponse(cartPricingResponse: CartPricingResponse?) {
        setUpCartIcon()
    }

    /**
     * Used as both adapters' onAddCallback. Here it only resets hasResumed and requests fresh
     * pricing.
     */
    private fun clearCartIfDifferentMerchant(product: Products, function: () -> Unit) {
        hasResumed = false
        merchantDetailsViewModel.getCartPricing(promoId)
    }

    /**
     * Launched through requestAddToCart, so a finish flag returned from the cart also closes this
     * screen.
     */
    private fun goToCheckout() {
        hasResumed = false
        val intent = Intent(this, CartActivity::class.java)
        intent.putExtra(Const.EXTRA_PROMO_ID, promoId)
        intent.putExtra(Const.EXTRA_FROM_MERCHANT, false)
        requestAddToCart.launch(intent)
    }


    /** Opens the product's page while the merchant is open; else tells when it opens next. */
    private fun onProductClicked(product: Products) {
        // A merchant that is closed or missing gets a dialog with its next opening hours instead
        // of the product page.
        if (merchant?.isOpen == true) {
            val intent = Intent(this, ProductDetailsActivity::class.java)
            intent.putExtra("section_id", product.id)
            intent.putExtra("product_id", product.id)
            intent.putExtra("merchant", merchant)
            intent.putExtra("instructions", merchant?.isProductInstruction)
            requestAddToCart.launch(intent)
        } else {
            DialogErrorBottomSheet.newInstance(
                title = Utils.getMerchantNextOpeningHours(this, merchant?.nextOpenHour),
                imageUrl = merchant?.getMerchantLogoOrImageUrl(),
                enable = getString(com.lorrorel.core.R.string.text_close),
                isCancellable = true
            ).show(supportFragmentManager, "pop_up_dialog")
        }
    }

    /**
     * Each cart change by button is followed by a pricing request, so the totals and the button
     * stay current.
     */
    private fun onDecreaseProductClicked(product: Products) {
        removeFromCart(product)
        merchantDetailsViewModel.getCartPricing(promoId)
    }

    private fun onIncreaseProductClicked(product: Products) {
        addToCart(product)
        merchantDetailsViewModel.getCartPricing(promoId)
    }

    /**
     * Registered as a property, so it exists before the activity is started, as the result API
     * needs. Results other than RESULT_OK are ignored. OK with the finish flag closes this screen;
     * otherwise the button and pricing are refreshed.
     */
    private val requestAddToCart =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent?.getBooleanExtra(Const.EXTRA_FINISH_ACTIVITY, false) == true) {
                    //here we finish child from parent activity.
                    finish()
                } else {
                    setUpCartIcon()
                    merchantDetailsViewModel.getCartPricing(promoId)
                }
            }
        }

    private fun addToCart(product: Products) {
        // At the stock limit, a warning is shown and nothing is added.
        val isMaxOrderReached = merchantDetailsViewModel.isMaxOrderReached(product)
        if (isMaxOrderReached) {
            binding.clMain.showCustomSnackBar(
                SnackMsg(
                    getString(R.string.stock_reach_limit),
                    "WARNING",
                    Snackbar.LENGTH_SHORT
                )
            )

        }
        if (!isMaxOrderReached) {
            hasResumed = false

            val productItem =
                merchantDetailsViewModel.cartUtils.getCartItemByUUID(product.uuid)
            // An entry is matched by uuid. A new one starts at count 1 with a subtotal of one
            // discounted price and goes into both cartUtils and the view model.
            if (productItem == null) {
                product.resetCount()
                product.increaseCount()
                product.productSubtotal = product.discountedPrice
                merchantDetailsViewModel.cartUtils.addCartItem(product)
                merchantDetailsViewModel.addProductToCart(product)
            } else {
                // An existing entry takes the product's current options, instructions, description
                // and quantity. Its subtotal is recalculated: price 4.50 with count 2 raised to 3
                // gives 13.50.
                productItem.increaseCount()
                productItem.productOptions = product.productOptions
                productItem.instructions = product.instructions
                productItem.description = product.description
                productItem.quantity = product.quantity
                productItem.productSubtotal = product.discountedPrice * productItem.count
                merchantDetailsViewModel.updateProductToCart(productItem)
            }

            // firebase event
            val itemObj = Bundle()
            itemObj.putString(FirebaseAnalytics.Param.ITEM_ID, product.id)
            itemObj.putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
            itemObj.putDouble(
                FirebaseAnalytics.Param.PRICE,
                Utils.convertCurrencyToEuro(product.discountedPrice, preferenceHelper.getCurrencyRate())
            ) // price in eur
            itemObj.putLong(FirebaseAnalytics.Param.QUANTITY, product.count.toLong())

            // Create a Bundle object to hold the parameters
            val bundle = Bundle()

            // Set the currency
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "EUR")
            // Set the total value of the purchase
            bundle.putDouble(
                FirebaseAnalytics.Param.VALUE,
                Utils.convertCurrencyToEuro(
                    product.productSubtotal,
                    preferenceHelper.getCurrencyRate()
                )
            )
            // Add the item bundle to the parameters
            bundle.putParcelableArray(
                FirebaseAnalytics.Param.ITEMS, arrayOf(
                    itemObj
                )
            )

            logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
        }
    }

    private fun removeFromCart(products: Products) {
        hasResumed = false

        // Entries must match both id and sourceTag, and the first one found is changed. If none
        // match, nothing happens.
        val productItem =
            merchantDetailsViewModel.cartUtils.getCartItemsById(products.id)
                //Note: we pick first one; ignoring the possibility of exact duplicate items
                .filter { it.sourceTag == products.sourceTag }

        if (productItem.isEmpty())
            return

        val product = productItem.first()
        // One unit is removed. At count 0 the entry is dropped; otherwise the subtotal is
        // recalculated, for example price 4.50 at count 2 gives 9.00.
        product.decreaseCount()

        if (product.count <= 0) {
            merchantDetailsViewModel.cartUtils.removeCartItem(product)
            // The database delete runs on the io scheduler and its result arrives on the main
            // thread. The disposable is held by the view model's composite. Only a successful
            // delete redraws the button; a failure shows its message.
            merchantDetailsViewModel.compositeDisposable.add(
                merchantDetailsViewModel.productsDao.removeCartItemByUUID(product.uuid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        setUpCartIcon()
                    }, {
                        merchantDetailsViewModel.showErrorMsg(it.message.orEmpty())
                    })
            )
        } else {
            product.productSubtotal = product.discountedPrice * product.count
            merchantDetailsViewModel.updateProductToCart(product)
        }
    }

    private fun setUpCartIcon() {
        // Hidden when the cart is empty or the merchant is known to be closed. A null merchant
        // does not hide the button here.
        if (merchantDetailsViewModel.cartUtils.isCartEmpty() || merchant?.isOpen == false) {
            binding.btnCheckout.visibility = View.GONE
        } else {
            binding.btnCheckout.visibility = View.VISIBLE
            var total = 0
            // Counts units, not entries: entries with counts 2 and 1 show 3.
            for (product in merchantDetailsViewModel.cartUtils.getCartItems()) {
                total += product.count
            }
            binding.btnCheckout.setItemCount(total)
            val builder = SpannableStringBuilder(getString(R.string.btn_view_basket))
                .append(" \u2022 ")
            val boldSpan = StyleSpan(Typeface.BOLD)
            // The start is taken before the price is appended, so the bold span covers only the
            // price, after the label and the bullet separator.
            val start = builder.length
            builder.append(setCurrencyPlace(merchantDetailsViewModel.cartUtils.productTotal))
            builder.setSpan(boldSpan, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.btnCheckout.setText(builder)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // favEventListener is set in onCreate, so it can be removed here without a check.
        favEventListener.remove()
    }

    override fun onResume() {
        super.onResume()
        // Redraws the button each time the screen returns to the foreground, such as after coming
        // back from another screen.
        setUpCartIcon()
        hasResumed = true
    }

    companion object {
        /**
         * Walks the list depth-first through each product's items and sets the status on every
         * entry whose id matches, without stopping at the first match. It returns true if any
         * entry changed; a null list returns false. For example, id "7" present at the top level
         * and inside one category changes both entries.
         */
        fun updateFavoriteRecursively(
            subCategoryList: ArrayList<Products>?, productId: String?, newStatus: Boolean,
        ): Boolean {
            var isUpdated = false
            subCategoryList?.forEach { product ->
                if (product.id == productId) {
                    product.isFavorite = newStatus
                    isUpdated = true
                }
                if (!product.items.isNullOrEmpty()) {
                    val isChildUpdated =
                        updateFavoriteRecursively(product.items, productId, newStatus)
                    isUpdated = isUpdated || isChildUpdated
                }
            }
            return isUpdated
        }
    }
}
