/*
 * Shows one merchant's store page: a banner, the promo codes, products or curation sections, and a
 * checkout button that sums up the cart. onCreate wires the views, LiveData observers and event
 * listeners. It then loads the page at once when addressUtils already holds a valid delivery
 * location, or else checks location settings and asks for the last location first. Each page
 * response goes through handleMerchantPageResponse, which picks the list adapter by header type.
 * Adapter callbacks change the cart through addToCart and removeFromCart (cartUtils plus
 * productsDao), and getCartItem reloads the stored cart and asks for pricing, whose response
 * redraws the checkout button.
 */
package com.lorrorel.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.PaintDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.IntentCompat
import androidx.core.text.bold
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.Const
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.events.EventListener
import com.lorrorel.core.extensions.loadUrl
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.PromoCode
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.notification.picture.NotificationImageActivity
import com.lorrorel.promotion.components.PromoCodeDetailsDialog
import com.lorrorel.user.adapter.CategorySubCategoryAdapter
import com.lorrorel.user.adapter.EcommercePromoAdapter
import com.lorrorel.user.adapter.MerchantCurationPageSectionsAdapter
import com.lorrorel.user.adapter.ProductListAdaptor
import com.lorrorel.user.databinding.ActivityMerchantDetailsBinding
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.merchantCategoryResponse.HeaderType
import com.lorrorel.user.models.merchantCategoryResponse.MerchantPageSectionsResponse
import com.lorrorel.user.utils.Utils
import com.lorrorel.user.utils.showCustomSnackBar
import com.lorrorel.user.viewmodel.MerchantDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * The class is the click listener only for views passed to setOnClickListener(this); in onCreate
 * that is ivMImage, and other views use lambdas.
 */
@AndroidEntryPoint(BaseAppCompatActivity::class)
class MerchantDetailsActivity : Hilt_MerchantDetailsActivity(), View.OnClickListener {

    /**
     * The view model is scoped to this activity, so its LiveData, cart helper and disposables are
     * shared by every observer and callback here.
     */
    val merchantDetailsViewModel by viewModels<MerchantDetailsViewModel>()
    lateinit var eventListener: EventListener
    lateinit var favEventListener: EventListener
    /**
     * Stays null until a page response carries a header merchant, so the extras, titles and ids
     * read from it before then are null.
     */
    var merchant: Merchant? = null
    /**
     * Chooses the list built by handleMerchantPageResponse; onRestart redraws the cart button only
     * for PRODUCTS or CURATION.
     */
    var viewPageType: HeaderType? = null
    /**
     * Made once, on the first CURATION response, and reset by every getMerchantPage so the next
     * load counts as a first page again.
     */
    var paginationListener: PaginationListener? = null
    /**
     * When the stored cart for this merchant is empty and this id is set, getCartItem opens the
     * checkout deep link for it.
     */
    var lastOpenCheckoutId: String? = null
    /**
     * Passed to EcommercePromoAdapter in onCreate; as a val it is cleared, refilled, sorted or
     * flagged in place, and the adapter is notified after each change.
     */
    val promoCodes = ArrayList<PromoCode>()
    var productListAdaptor: ProductListAdaptor? = null
    var categorySubCategoryAdapter: CategorySubCategoryAdapter? = null
    var curationPageSectionsAdapter: MerchantCurationPageSectionsAdapter? = null
    /**
     * Set true in onResume and when a product screen returns without an existing order; set false
     * before page reloads and cart changes.
     */
    var hasResumed = false
    var isUserScrolling: Boolean = false

    @Inject
    lateinit var appImageLoader: AppImageLoader
    lateinit var binding: ActivityMerchantDetailsBinding
    /**
     * Lazy, so the settings client is made on the first checkLocationSetting call, when the
     * activity already exists.
     */
    private val settingsClient by lazy { LocationServices.getSettingsClient(this) }
    /**
     * Result of the delivery address picker; a cancelled pick or one without data changes nothing.
     */
    val requestAddress =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                hasResumed = false
                val address = IntentCompat.getParcelableExtra(result.data!!, "address_item", AddressItem::class.java)
                // An address whose sortAddress equals the current delivery location's is ignored,
                // so picking the same place again does not restart the screen.
                if (address != null && !address.sortAddress.equals(
                        merchantDetailsViewModel.deliveryLocation?.sortAddress
                    )
                ) {
                    // The chosen address is saved as a delivery address, not the current location.
                    merchantDetailsViewModel.updateDeliveryLocation(address, false)
                    // The screen restarts only if the view model now holds a delivery location;
                    // startActivity reuses this intent, so merchant_id and promo_id carry over.
                    if (merchantDetailsViewModel.deliveryLocation != null) {
                        finish()
                        startActivity(intent)
                    }
                }
            }
        }
    /**
     * Shared by the product details screen, the cart screen and both list adapters, so every
     * return from them comes through here.
     */
    val requestAddToCart =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // A missing extra counts as false, so only an explicit is_existing_order leaves
                // this screen.
                val isExistingOrder =
                    result.data?.getBooleanExtra("is_existing_order", false) == true
                if (isExistingOrder) {
                    // Leaves the store through the default back action, skipping the isTaskRoot
                    // handling in the callback.
                    handleBackStack()
                } else {
                    hasResumed = true
                    // The page reload and the cart reload both start here; pricing then follows
                    // from getCartItem once the stored cart is read.
                    getMerchantPage()
                    // The in-memory cart is cleared before getCartItem reads the stored cart,
                    // as the opened screen left it, back for this merchant.
                    merchantDetailsViewModel.cartUtils.clearCart()
                    getCartItem()
                }
            }
        }
    lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Either result of the location settings prompt asks for the last location, so page loading
     * goes on whether the user turned location on or not.
     */
    val resolutionForResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            if (activityResult.resultCode == RESULT_OK) {
                merchantDetailsViewModel.getLastLocation(::onLastLocationResponse)
            } else {
                merchantDetailsViewModel.getLastLocation(::onLastLocationResponse)
            }
        }

    override fun onClick(v: View?) {
        // A null view or an unknown id matches no branch and does nothing.
        when (v?.id) {
            R.id.tvMAddress -> {
                goToMerchantOperationHourActivity()
            }

            R.id.tvDelivery, R.id.tvDeliveryAddress -> {
                val intent = Intent(this, DeliveryLocationActivity::class.java)
                requestAddress.launch(intent)
            }

            R.id.ivMImage -> {
                val imageUrl = merchant?.imageUrl
                // A merchant without an image URL opens no viewer.
                if (imageUrl.isNullOrEmpty()) return
                val intent =
                    Intent(this, NotificationImageActivity::class.java)
                intent.putExtra("products", merchant?.name)
                intent.putExtra("pictureData", imageUrl)
                // The launching intent's data is decoded and parsed again before it is handed on,
                // so percent escapes in it come through as plain characters; the action is copied
                // unchanged.
                intent.data = getIntent().data?.let {
                    Uri.parse(Uri.decode(it.toString()))
                }
                intent.action = getIntent().action
                // A negative request code returns no result, so this behaves like startActivity.
                startActivityForResult(intent, -1, null)
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // HANDLE BACK NAVIGATION
    ///////////////////////////////////////////////////////////////////////////
    fun handleBackStack() {
        // Removing the callback first lets the dispatcher fall through to the default back
        // handling, which finishes the activity; with the callback still added, its own branch
        // would run instead.
        onBackPressedCallback.remove()
        onBackPressedDispatcher.onBackPressed()
    }

    ///////////////////////////////////////////////////////////////////////////
    // ON CREATE
    ///////////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before anything below touches views, because binding is
        // lateinit.
        binding = ActivityMerchantDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When this screen is the task root (opened from a link), back opens the e-commerce home,
        // its parent screen, and finishes. Otherwise it just finishes with the transition.
        onBackPressedCallback = onBackPressedDispatcher.addCallback(this) {
            if (isTaskRoot) {
                startActivity(Intent(this@MerchantDetailsActivity, EcommerceHomeActivity::class.java))
                finish()
            } else {
                finishAfterTransition()
            }
        }
        binding.apply {
            // The bottom inset given to the callback becomes clMain's bottom padding, so the
            // content and checkout button clear the system bar.
            setUpEdgeToEdge(toolbar.root) { insets ->
                binding.clMain.updatePadding(bottom = insets.bottom)
            }

            toolbar.ivHomeIcon.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            toolbar.ivFav.isVisible = true
            // The constraint set is cloned from the toolbar's current constraints, so only the
            // title's start edge changes, now tied to the home icon's end.
            val cs = ConstraintSet()
            cs.clone(toolbar.clToolbar)
            cs.connect(
                toolbar.tvTitle.id,
                ConstraintSet.START,
                toolbar.ivHomeIcon.id,
                ConstraintSet.END
            )
            cs.applyTo(toolbar.clToolbar)

            toolbar.tvToolbarDelivery.setOnClickListener {
                val intent = Intent(this@MerchantDetailsActivity, DeliveryLocationActivity::class.java)
                requestAddress.launch(intent)
            }
            toolbar.tvDeliveryAddress.setOnClickListener {
                val intent = Intent(this@MerchantDetailsActivity, DeliveryLocationActivity::class.java)
                requestAddress.launch(intent)
            }
            toolbar.ivFav.setOnClickListener {
                merchant?.let { addOrRemoveFavouriteMerchant(it) }
            }
            toolbar.ivSearch.setOnClickListener {
                goToSearchMerchantProductActivity()
            }
            toolbar.ivShare.setOnClickListener {
                val shareUrl = merchant?.ecommerceLandingPageLink
                shareContent(shareUrl)
            }
            // Posted so it runs after layout, when clMain and appBar have real sizes; the layout
            // change applies only when the tabs have entries and clMain reaches below the app bar.
            toolbar.root.post {
                if (binding.tabCategory.tabCount > 0 && binding.clMain.height > binding.appBar.bottom) {
                    binding.tvCategory.updateLayoutParams {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    binding.tabCategory.updateLayoutParams {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    binding.rcvCategory.updateLayoutParams {
                        // A height of one pixel keeps rcvCategory in the layout while the category
                        // text takes the full height.
                        height = 1
                    }
                }
            }
        }

        // Messages the view model posts to snackbarMessage appear as snack bars on clMain.
        binding.clMain.setUpSnackBar(this, merchantDetailsViewModel.snackbarMessage)

        // Later replaced by the header merchant's id, so page and cart calls before the first
        // response use the extra.
        merchantDetailsViewModel.merchantId = intent.getStringExtra("merchant_id")
        // Every opening sets currentTrip.promoCode from the extra; a missing or empty promo_id
        // clears any promo left from an earlier screen.
        intent.getStringExtra("promo_id").let {
            if (!it.isNullOrEmpty()) {
                currentTrip.promoCode = PromoCode(it)
            } else currentTrip.promoCode = null
        }
        binding.btnCheckout.setOnClickListener {
            goToCartActivity()
        }

        binding.ivGotoMerchantProfile.setOnClickListener {
            goToMerchantOperationHourActivity()
        }
        binding.emptyLayout.setOnClickListener {
            goToAdvancedSearchActivity()
        }
        binding.clSearchLocation.setOnClickListener {
            goToSearchProductActivity()
        }
        binding.ivMImage.setOnClickListener(this)
        // With a valid saved delivery location the page loads now; otherwise the page waits for a
        // location from onLastLocationResponse or from liveLocation.
        if (addressUtils.deliveryLocation?.hasValidLocation() == true) {
            getMerchantPage()
        } else {
            // The settings check and the last-location request start together; if settings can be
            // resolved, the prompt's result asks for the last location again.
            checkLocationSetting()
            merchantDetailsViewModel.getLastLocation(::onLastLocationResponse)
        }

        // The error layout starts hidden; its retry reloads page one.
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            hasResumed = false
            getMerchantPage()
        }

        // Every page response, first page or later, goes through the same handler.
        merchantDetailsViewModel.merchantPageResponse.observe(
            this,
            Observer(::handleMerchantPageResponse)
        )

        // Pricing shows loading on the checkout button, and distinctUntilChanged drops repeats
        // of the same value.
        merchantDetailsViewModel.showCardLoading.distinctUntilChanged().observe(this, EventObserver<Boolean> { isLoading ->
            if (isLoading) binding.btnCheckout.showLoading() else binding.btnCheckout.hideLoading()
        })

        // Success copies the pricing into cartUtils; the two codes go to goWithAdminDecline; any
        // other failure shows the checkErrorCode dialog. In each case the checkout button is
        // redrawn.
        merchantDetailsViewModel.cartPricingResponse.observe(this, Observer { cartPricingResponse ->
            if (cartPricingResponse.isSuccess) {
                merchantDetailsViewModel.cartUtils.updateCartPricingFromCartApi(cartPricingResponse)
            } else if (cartPricingResponse.errorCode == "899" || cartPricingResponse.errorCode == "348") {
                goWithAdminDecline()
            } else {
                checkErrorCode(cartPricingResponse.errorCode)
            }
            setUpCartIcon()
        })
        // Any order intention response, whatever its content, reloads the stored cart and so its
        // pricing.
        merchantDetailsViewModel.orderIntentionResponse.observe(this, Observer {
            getCartItem()
        })

        // The promo row gets a 16sdp start gap and 8sdp between items.
        binding.rcvPromoCodes.addItemDecoration(
            HorizontalSpaceItemDecoration(
                context = this,
                spaceStartResId = com.lorrorel.core.R.dimen._16sdp,
                spaceBetweenResId = com.lorrorel.core.R.dimen._8sdp,
            )
        )
        // A promo is applied or removed from its details dialog.
        binding.rcvPromoCodes.adapter = EcommercePromoAdapter(
            activity = this,
            promoCodeList = promoCodes,
            onClick = { promoCode ->
                logEvent("Ecommerce_Back_To_Merchant_Click_Promo_Code", Bundle())
                openPromoDetailsDialog(promoCode)
            },
            onClickAddPromo = {},
            onClickViewPromo = {},
        )

        // A successful list replaces the contents of promoCodes; an empty or null list only hides
        // the row, keeping the old entries in memory.
        merchantDetailsViewModel.promoCodeListResponse.observe(this, Observer { result ->
            when {
                result.isSuccess -> {
                    val promoCodeList = result.promoCodes

                    if (!promoCodeList.isNullOrEmpty()) {
                        binding.rcvPromoCodes.isVisible = true
                        promoCodes.clear()
                        promoCodes.addAll(promoCodeList)

                    } else {
                        binding.rcvPromoCodes.isVisible = false
                    }
                    binding.rcvPromoCodes.adapter?.notifyDataSetChanged()
                }

                else -> {
                    // A null or empty message falls back to the general error text.
                    val errorMessage = result.message.takeUnless { it.isNullOrEmpty() }
                        ?: getString(R.string.general_error)

                    // The retry asks for the list again with the promo currently stored in
                    // currentTrip.
                    binding.rcvPromoCodes.showError(this, errorMessage) {
                        merchantDetailsViewModel.getPromoCodesList(currentTrip.promoCode?.promoCodeId)
                    }
                }
            }
        })

        // The offer box gets a rounded solid background; the 24f radius is in pixels.
        binding.clOffer.clOffer.background = PaintDrawable(Color.parseColor("#00927C")).apply {
            setCornerRadius(24f)
        }

        // Only a null promo changes the offer texts, to the no-promo title and message; a non-null
        // promo leaves them as they were.
        merchantDetailsViewModel.promoCode.observe(this) { promoCode ->
            if (promoCode == null) {
                binding.clOffer.tvOffer.isSelected = true
                binding.clOffer.tvOffer.text = getString(R.string.text_no_promo_title)
                binding.clOffer.tvOfferDetails.isSelected = true
                binding.clOffer.tvOfferDetails.text = getString(R.string.text_no_promo_msg)
            }
            binding.rcvPromoCodes.adapter?.notifyDataSetChanged()
        }

        // Only an event for this merchant's id counts; a missing is_favourite reads as false, and
        // the icon changes without a message.
        eventListener = eventManager.addEventListener(
            action = "com.lorrorel.user.MERCHANT_FAV_STATUS",
            onEventReceived = {
                val resultId = it.getString("merchant_id")
                if (!resultId.isNullOrEmpty() && resultId == merchant?.id) {
                    merchant?.isFavorite = it.getBoolean("is_favourite", false)
                    updateFavouriteUi(it.getBoolean("is_favourite", false), false)
                }
            }
        )
        // A product's favourite change is pushed to the product list and to the curation
        // sections' products, at any depth. A blank product_id is ignored.
        favEventListener = eventManager.addEventListener(
            action = "com.lorrorel.user.PRODUCT_FAV_STATUS",
            onEventReceived = { bundle ->
                bundle.getString("product_id").takeIf {
                    !it.isNullOrEmpty()
                }?.let { itemId ->
                    val isFav = bundle.getBoolean("is_favourite")
                    // The adapter is redrawn only if a product with this id was found at some
                    // depth.
                    if (updateFavoriteRecursively(categorySubCategoryAdapter?.getCurrentList(), itemId, isFav))
                        categorySubCategoryAdapter?.notifyDataSetChanged()
                    // map, not any, runs the update on every section, so each match is changed
                    // before any tells whether to redraw.
                    if (merchantDetailsViewModel.getDataSections().map {
                            updateFavoriteRecursively(it.products, itemId, isFav)
                        }.any { it }) curationPageSectionsAdapter?.notifyDataSetChanged()
                }
            }
        )

        // Each live location is turned into the delivery address; the view model reloads the
        // page when it moved far enough. No location is known yet while the saved one is empty.
        merchantDetailsViewModel.liveLocation.observe(this) {
            // A null location is ignored.
            it?.let(merchantDetailsViewModel::getAddressFromLocation)
        }

        // When all promos are deselected elsewhere, the local list is cleared of defaults and the
        // view model's promo set to null.
        eventManager.addEventListener(this, "com.lorrorel.user.DESELECTED_ALL_PROMO") {
            removeAppliedPromoCodes(promoCodes)
            binding.rcvPromoCodes.adapter?.notifyDataSetChanged()
        }

        // While a later curation page loads, a loading row is added once at the list's end.
        merchantDetailsViewModel.showSectionLoading.distinctUntilChanged().observe(this, EventObserver<Boolean> { isLoadingMore ->
            if (paginationListener?.isFirstPage() == false && isLoadingMore &&
                merchantDetailsViewModel.getLoadingSectionIndex() < 0
            ) {
                merchantDetailsViewModel.addLoadingSection()
                curationPageSectionsAdapter?.submitList(merchantDetailsViewModel.getDataSections())
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both listeners were added in onCreate, so lateinit is set here.
        eventListener.remove()
        favEventListener.remove()
        // The deselect-all flag set by refreshAfterPromo lasts only while this screen exists.
        currentTrip.allPromoDeselected = false
    }

    override fun onRestart() {
        super.onRestart()
        // The page and promos reload only when currentTrip holds a promo whose id differs from the
        // view model's; if the view model's promo is null, the comparison yields null, not false,
        // so the else branch runs.
        if (currentTrip.promoCode != null && merchantDetailsViewModel.promoCode.value?.promoCodeId?.equals(currentTrip.promoCode?.promoCodeId) == false) {
            merchantDetailsViewModel.getPromoCodesList(currentTrip.promoCode?.promoCodeId)
            getMerchantPage()
        } else {
            // A non-empty cart that never got pricing asks for it again.
            merchantDetailsViewModel.checkForRetryRequest()
            if (merchantDetailsViewModel.cartUtils.isCartEmpty().not() && merchantDetailsViewModel.cartPricingResponse.value == null) {
                updateTotalPrice()
            }
        }
        if (viewPageType == HeaderType.PRODUCTS || viewPageType == HeaderType.CURATION) setUpCartIcon()
        // The icon is redrawn from merchant's flag, which favourite events may have changed while
        // the screen was stopped.
        updateFavouriteUi(merchant?.isFavorite == true, false)
    }

    override fun onResume() {
        super.onResume()
        // At or close to the current location, the toolbar shows the fixed current-location text
        // instead of the address.
        merchantDetailsViewModel.deliveryLocation.let {
            if (isCurrentOrCloseToCurrentLocation(it)) {
                binding.toolbar.tvDeliveryAddress.text =
                    getString(R.string.ecommerce_home_title_current_location)
            } else {
                binding.toolbar.tvDeliveryAddress.text = it?.sortAddress
            }
        }
        hasResumed = true
    }

    override fun onStart() {
        super.onStart()
        // Live location updates start each time the screen becomes visible; their values reach the
        // liveLocation observer set in onCreate.
        merchantDetailsViewModel.startLocationUpdate()
    }

    ///////////////////////////////////////////////////////////////////////////
    // SERVICES
    ///////////////////////////////////////////////////////////////////////////

    fun checkLocationSetting() {
        // Only a resolvable failure opens the system prompt; other failures do nothing here.
        val task = settingsClient.checkLocationSettings(merchantDetailsViewModel.getLocationSettingsRequest())
        // Lets the user turn on location services when the settings can be resolved
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                resolutionForResult.launch(IntentSenderRequest.Builder(exception.resolution).build())
            }
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // MERCHANT PAGE
    ///////////////////////////////////////////////////////////////////////////

    fun getMerchantPage() {
        // Resetting first makes the following response count as the first page, so the curation
        // adapter is rebuilt.
        paginationListener?.resetPagination()
        // Always page one with a null second argument; later pages come from fetchNextPage.
        merchantDetailsViewModel.getMerchantPageDetails(1, null)
    }

    /**
     * The page comes as the view model's Result. A failure offers a retry, and an unsuccessful
     * response shows the error dialog and builds none of the page. The header's merchant fills
     * the banner and toolbar; the body's type then chooses the list: curation sections (paged
     * through paginationListener), or products with their category rows.
     */
    private fun handleMerchantPageResponse(result: Result<MerchantPageSectionsResponse>) {
        // The return inside getOrElse leaves handleMerchantPageResponse itself, so a failed call
        // builds nothing after the retry is offered.
        val response = result.getOrElse { throwable ->
            handleOnFailure(throwable) { getMerchantPage() }
            return
        }
        // The shimmer is hidden for any response that arrives, successful or not.
        binding.flShimmer.isVisible = false
        if (!response.isSuccess) {
            checkErrorCode(response.errorCode)
            return
        }
        viewPageType = response.body?.type
        lastOpenCheckoutId = response.body?.lastOpenCheckoutId
        val header = response.getHeaderByType(viewPageType)
        // Promos are fetched only until a promo list response exists, so the header's selected
        // promo is taken into currentTrip on the first response only.
        if (merchantDetailsViewModel.promoCodeListResponse.value == null) {
            if (!header?.selectedPromoCode.isNullOrEmpty()) {
                currentTrip.promoCode = PromoCode(header?.selectedPromoCode)
            }
            merchantDetailsViewModel.getPromoCodesList(null)
        }
        // merchant is replaced by the header's merchant on every response that carries one.
        header?.merchant?.let {
            merchant = it
            merchantDetailsViewModel.merchantId = it.id
        }
        // Uses the latest known merchant, which may come from an earlier response if this one
        // carried none.
        merchant?.let { data ->
            showEmptyState(false)
            binding.clMerchant.isVisible = true
            binding.ivMImage.loadUrl(data.imageUrl, R.drawable.image_placeholder)
            if (!data.logoUrl.isNullOrEmpty()) {
                // Without a logo URL the round logo view is hidden and not loaded.
                binding.ivMerchantCircle.loadUrl(data.logoUrl, R.drawable.image_placeholder)
            } else binding.ivMerchantCircle.isVisible = false
            binding.tvMName.text = data.name.toString()
            // A missing rating shows as "0.0".
            binding.tvRating.text = Const.RATING_FORMAT.format(data.averageRating ?: 0.0)
            binding.tvRatingCount.text =
                getString(R.string.ecommerce_txt_feedbacks, data.numberOfRatings.toString())
            // Open shows the open text; closed shows the next opening time, or the closed text
            // when that time gives an empty string.
            binding.tvOpenHour.text =
                if (data.isOpen) getString(R.string.status_open)
                else Utils.getMerchantNextOpeningHours(this, data.nextOpenHour)
                    .ifEmpty { getString(R.string.status_closed) }
            binding.tvDeliveryTime.text = data.deliveryTime
            // Both amounts are formatted with setCurrencyPlace.
            binding.tvMinOrderAmount.text = setCurrencyPlace(data.minimumAmount)
            binding.tvDeliveryFee.text = setCurrencyPlace(data.deliveryFee)
            // Sharing is offered only when the merchant has a landing page link, matching the
            // empty-link check in shareContent.
            binding.toolbar.ivShare.isVisible = !data.ecommerceLandingPageLink.isNullOrEmpty()
            updateFavouriteUi(data.isFavorite, false)
            // setToolbarTitle shows the title, then showToolbarAddress hides it again, so the
            // toolbar ends showing the address group with search hidden.
            setToolbarTitle(data.name.toString())
            showToolbarAddress()
        }
        // The search bar is hidden and its top margin cleared on every successful response.
        binding.clSearchLocation.isVisible = false
        binding.clSearchLocation.updateLayoutParams<MarginLayoutParams> {
            topMargin = 0
        }
        binding.nsEmptyLayout.isVisible = false
        binding.rcvCategory.isVisible = true
        binding.layoutError.hide()
        when (viewPageType) {
            HeaderType.CURATION -> {
                // Only one pagination listener is made; each page it asks for is the next one.
                if (paginationListener == null) {
                    paginationListener = PaginationListener { merchantDetailsViewModel.fetchNextPage() }
                        .also { binding.rcvCategory.addOnScrollListener(it) }
                }
                // Further pages are allowed only when the pagination says more exist; a missing
                // pagination counts as none.
                paginationListener?.updateLoadMoreStatus(response.body?.data?.pagination?.hasMore() == true)
                // The view model merges this response into its section list, which both later
                // branches read.
                merchantDetailsViewModel.updateDataSections(response)
                // The first page builds the adapter; later pages only resubmit the merged sections.
                if (paginationListener?.isFirstPage() == true) {
                    getCartItem()
                    binding.tabCategory.isVisible = false
                    binding.tvCategory.isVisible = false
                    curationPageSectionsAdapter = MerchantCurationPageSectionsAdapter(
                        activity = this,
                        appImageLoader = appImageLoader,
                        merchant = merchant,
                        promoId = currentTrip.promoCode?.promoCodeId,
                        requestGoToProductDetail = requestAddToCart,
                        addToCart = ::onAddToCartClicked,
                        removeFromCart = ::removeFromCart,
                        onAddCallback = { setUpCartIcon() },
                        cartUtils = merchantDetailsViewModel.cartUtils,
                        addProductToFav = { it, callback -> addProductToFav(it, callback) },
                    )
                    binding.rcvCategory.layoutManager = LinearLayoutManager(this)
                    binding.rcvCategory.adapter = curationPageSectionsAdapter
                    // The empty state is decided once, on the first page, from the merged
                    // sections.
                    showEmptyState(merchantDetailsViewModel.getDataSections().isEmpty())
                }
                // Each page, first or later, resubmits the whole merged section list.
                curationPageSectionsAdapter?.submitList(merchantDetailsViewModel.getDataSections())
                setUpCartIcon()
            }

            // These three types share one flat product list; each response builds a new adapter.
            HeaderType.PRODUCTS, HeaderType.CATEGORY, HeaderType.CATEGORIES -> {
                getCartItem()
                binding.tabCategory.isVisible = false
                // Category rows head the products that follow them; with none the list is flat.
                val products = response.body?.data?.products ?: ArrayList()
                // The heading reads categories when any item is a category row, else products.
                binding.tvCategory.text = resources.getString(
                    if (products.any { it.isCategory }) R.string.categories else R.string.text_products
                )
                categorySubCategoryAdapter = CategorySubCategoryAdapter(
                    appImageLoader = appImageLoader,
                    itemList = products,
                    merchant = merchant,
                    promoId = currentTrip.promoCode?.promoCodeId,
                    activity = this,
                    requestAddToCartItem = requestAddToCart,
                    cartUtils = merchantDetailsViewModel.cartUtils,
                    onAddCallback = { setUpCartIcon() },
                    addToCart = ::onAddToCartClicked,
                    removeFromCart = ::removeFromCart,
                    onAddProductToFav = { it, _, callback -> addProductToFav(it, callback) },
                )
                binding.rcvCategory.layoutManager = LinearLayoutManager(this)
                binding.rcvCategory.adapter = categorySubCategoryAdapter
                // With no products the empty state is shown.
                showEmptyState(products.isEmpty())
                setUpCartIcon()
            }

            else -> {}
        }
    }

    /**
     * showMsg is true only for a change the user made here; events and page loads only redraw the
     * icon.
     */
    fun updateFavouriteUi(isFav: Boolean, showMsg: Boolean) {
        if (isFav) binding.toolbar.ivFav.setImageResource(R.drawable.ic_shopping_fav_fill)
        else binding.toolbar.ivFav.setImageResource(R.drawable.ic_shopping_fav_holo)
        if (showMsg) {
            if (isFav) {
                merchantDetailsViewModel.showSuccessMsg(
                    getString(
                        com.lorrorel.core.R.string.ecommerce_merchant_added_to_favorite,
                        merchant?.name
                    )
                )
            } else
                merchantDetailsViewModel.showSuccessMsg(
                    getString(
                        com.lorrorel.core.R.string.ecommerce_merchant_removed_from_favorite,
                        merchant?.name
                    )
                )
        }
    }

    /**
     * The request sends the flipped value, then the local flag is flipped and the icon and message
     * follow it without waiting for the request.
     */
    fun addOrRemoveFavouriteMerchant(merchant: Merchant) {
        merchantDetailsViewModel.addOrRemoveMerchantFavourite(
            merchant.id,
            merchant.isFavorite.not(),
            merchant.name
        )
        merchant.isFavorite = merchant.isFavorite.not()
        updateFavouriteUi(merchant.isFavorite, true)
    }

    /**
     * Hiding the empty state shows the list again but leaves the tabs and category heading as they
     * were.
     */
    fun showEmptyState(isShow: Boolean) {

        if (isShow) {
            binding.emptyLayout.show()
            binding.nsEmptyLayout.isVisible = true
            binding.rcvCategory.isVisible = false
            binding.tabCategory.isVisible = false
            binding.tvCategory.isVisible = false
        } else {
            binding.emptyLayout.hide()
            binding.nsEmptyLayout.isVisible = false
            binding.rcvCategory.isVisible = true
        }
    }

    /**
     * The last location becomes the current delivery location, and the view model loads the page
     * for it. Live location updates, observed in onCreate, do the same once the location moves.
     */
    private fun onLastLocationResponse(location: Location) {
        // A delivery location another screen stored since onCreate needs no lookup: the page loads for it.
        if (!addressUtils.hasToFetchCurrentDeliveryLocation(location)) getMerchantPage()
        else merchantDetailsViewModel.getAddressFromLocation(location)
    }

    private fun goToCartActivity() {
        // An empty or null cart shows an error and hides the checkout button instead of opening
        // the cart.
        if (merchantDetailsViewModel.cartUtils.getCartItems().isNullOrEmpty()) {
            getString(R.string.ecommerce_cart_has_been_emptied).let {
                merchantDetailsViewModel.showErrorMsg(it)
            }
            binding.btnCheckout.visibility = View.GONE
        } else {
            val intent = Intent(this, CartActivity::class.java)
            intent.putExtra("merchant", merchant)
            intent.data = getIntent().data?.let {
                Uri.parse(Uri.decode(it.toString()))
            }
            intent.action = getIntent().action
            // Launched through requestAddToCart, so returning from the cart reloads the page and
            // cart.
            requestAddToCart.launch(intent)
        }
    }

    /** The merchant's product list, with its search bar, searches this merchant's products. */
    private fun goToSearchMerchantProductActivity() {
        val intent = Intent(this, MerchantProductListActivity::class.java)
        intent.putExtra("merchant_id", merchant?.id)
        intent.data = getIntent().data?.let {
            Uri.parse(Uri.decode(it.toString()))
        }
        intent.action = getIntent().action
        startActivityForResult(intent, -1, null)
    }

    fun addToCart(products: Products) {
        // At the limit only a warning snack bar shows; the cart, the view model and analytics stay
        // untouched.
        val isMaxOrderReached = merchantDetailsViewModel.isMaxOrderReached(products)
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
            // A line with the same uuid is updated in place; otherwise the product becomes a new
            // cart line.
            merchantDetailsViewModel.cartUtils.getCartItemByUUID(uuid = products.uuid)?.let { selectedItem ->
                selectedItem.increaseCount()
                selectedItem.productOptions = products.productOptions
                selectedItem.instructions = products.instructions
                selectedItem.description = products.description
                // Options, instructions, description and quantity are copied from the tapped
                // product, so the line keeps the latest choices.
                selectedItem.quantity = products.quantity
                // The subtotal is the unit discounted price times selectedItem.count. For example, 500
                // × 3 gives 1500.
                selectedItem.productSubtotal = (selectedItem.discountedPrice * selectedItem.count)
                merchantDetailsViewModel.updateProductToCart(selectedItem)
            } ?: run {
                // Reset then one increase gives a count of 1, so the subtotal is one discounted
                // price, for example 500.
                products.resetCount()
                products.increaseCount()
                products.productSubtotal =
                    products.discountedPrice
                // The new line goes into the in-memory cart and, through the view model, to its
                // store.
                merchantDetailsViewModel.cartUtils.addCartItem(products)
                merchantDetailsViewModel.addProductToCart(products)
            }
            logEvent(
                name = "add_to_cart",
                bundle = Bundle().apply {
                    // The currency label is fixed; the amounts below are converted with the stored
                    // rate before logging.
                    putString(
                        FirebaseAnalytics.Param.CURRENCY,
                        "EUR"
                    )
                    // The reported value is the subtotal, converted with the stored
                    // currency rate. For a new line this is one discounted price.
                    putDouble(
                        FirebaseAnalytics.Param.VALUE,
                        Utils.convertCurrencyToEuro(
                            value = products.productSubtotal,
                            rate = preferenceHelper.getCurrencyRate()
                        )
                    )
                    putParcelableArray(
                        FirebaseAnalytics.Param.ITEMS,
                        arrayOf(
                            Bundle().apply {
                                putString(FirebaseAnalytics.Param.ITEM_ID, products.id)
                                putString(FirebaseAnalytics.Param.ITEM_NAME, products.name)
                                putDouble(
                                    FirebaseAnalytics.Param.PRICE,
                                    Utils.convertCurrencyToEuro(
                                        value = products.discountedPrice,
                                        rate = preferenceHelper.getCurrencyRate()
                                    )
                                )
                                // The quantity logged is the tapped product's count.
                                putLong(FirebaseAnalytics.Param.QUANTITY, products.count.toLong())
                            }
                        )
                    )
                }
            )
        }
    }

    /**
     * Works on the first cart line with the product's id and the same sourceTag; with no such line
     * it does nothing.
     */
    fun removeFromCart(products: Products) {
        hasResumed = false
        val selectedUuidList =
            merchantDetailsViewModel.cartUtils.getCartItemsById(products.id).filter { product ->
                product.sourceTag == products.sourceTag
            }
        if (selectedUuidList.isNullOrEmpty()) return
        selectedUuidList.first().let { selectedItem ->

            selectedItem.decreaseCount()
            // At zero or below, the line leaves the in-memory cart and, asynchronously, the
            // database; the button hides once the delete finishes and the cart is empty.
            if (selectedItem.count <= 0) {

                merchantDetailsViewModel.cartUtils.removeCartItem(product = selectedItem)
                merchantDetailsViewModel.compositeDisposable.add(merchantDetailsViewModel.productsDao.removeCartItemByUUID(selectedItem.uuid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (merchantDetailsViewModel.cartUtils.isCartEmpty()) {
                            binding.btnCheckout.visibility = View.GONE
                        }
                    }, { AppLog.handleException(TAG, it) })
                )

            } else {
                // Otherwise the subtotal is recomputed from the lowered count, for example 500 × 2
                // gives 1000.
                selectedItem.productSubtotal =
                    (selectedItem.discountedPrice * selectedItem.count)
                merchantDetailsViewModel.updateProductToCart(products = selectedItem)
            }
        }
    }


    fun addProductToFav(product: Products, onResult: () -> Unit) {
        // Without a connection only the no-internet message shows, and onResult is never called.
        if (Utils.isInternetConnected(this)) {
            // Removing a favourite needs a yes in the confirm sheet; adding needs no confirmation.
            if (product.isFavorite) {
                product.getImageUrl().let {
                    val dialogFragment = DialogErrorBottomSheet.newInstance(
                        title = resources.getString(
                            com.lorrorel.core.R.string.ecommerce_remove_merchant_from_favorites,
                            product.name
                        ),
                        message = resources.getString(
                            com.lorrorel.core.R.string.ecommerce_do_you_want_to_remove_this_product
                        ),
                        imageUrl = it,
                        enable = resources.getString(com.lorrorel.core.R.string.text_yes),
                        disable = resources.getString(com.lorrorel.core.R.string.text_no),
                        onClickEnable = {
                            addOrRemoveFavourite(product, onResult)
                        },
                        onClickDisable = {}
                    )
                    dialogFragment.show(
                        supportFragmentManager, "dialog_confirm_remove_fav"
                    )
                }


            } else {
                addOrRemoveFavourite(product, onResult)
            }
        } else {
            getString(com.lorrorel.core.R.string.msg_no_internet).let {
                merchantDetailsViewModel.showErrorMsg(it)
            }
        }
    }

    fun addOrRemoveFavourite(product: Products, onResult: () -> Unit) {
        // The request sends the flipped value, then the local flag is flipped and the message
        // follows the new value.
        merchantDetailsViewModel.addOrRemoveProductFavourite(
            product.id,
            product.isFavorite.not(),
            product.name
        )

        product.isFavorite = product.isFavorite.not()

        if (product.isFavorite) merchantDetailsViewModel.showSuccessMsg(
            this.getString(
                com.lorrorel.core.R.string.ecommerce_merchant_added_to_favorite,
                product.name
            )
        ) else
            merchantDetailsViewModel.showSuccessMsg(
                this.getString(
                    com.lorrorel.core.R.string.ecommerce_merchant_removed_from_favorite,
                    product.name
                )
            )

        // onResult runs after the flag changes, so the adapter callback redraws with the new
        // state.
        onResult.invoke()
    }

    /**
     * Walks the products depth first and marks every match with the given flag; it does not stop
     * at the first match. For a category whose child has the id, it returns true from the nested
     * call.
     */
    fun updateFavoriteRecursively(
        products: ArrayList<Products>?,
        id: String?,
        isFav: Boolean
    ): Boolean {
        var isFound = false
        products?.forEach {
            if (it.id == id) {
                it.isFavorite = isFav
                isFound = true
            }
            if (it.items?.isNullOrEmpty() == false)
                // The recursive call always runs, even if a match was already found, so matches
                // deeper down are updated too.
                isFound = isFound.or(updateFavoriteRecursively(it.items, id, isFav))
        }
        return isFound
    }

    /**
     * Makes the promo with this id the only default, stores it in currentTrip and the view model,
     * and reloads the page; an id not in the list leaves no default and a null promo.
     */
    fun refreshAfterPromo(id: String?) {
        promoCodes.firstOrNull { it.isDefault }?.isDefault = false
        promoCodes.firstOrNull { it.promoCodeId?.equals(id) == true }?.isDefault = true
        currentTrip.promoCode = promoCodes.firstOrNull { it.promoCodeId?.equals(id) == true }

        if (promoCodes.size > 1) {
            // sortBy puts false before true on !isDefault, so the default moves first and the rest
            // keep their order; for example [A, B, C] with C chosen becomes [C, A, B].
            promoCodes.sortBy { !it.isDefault }
        }
        merchantDetailsViewModel._promoCode.value = promoCodes.firstOrNull { it.promoCodeId?.equals(id) == true }
        // The deselect flag is true only when the id matches no promo in the list.
        currentTrip.allPromoDeselected = promoCodes.firstOrNull { it.promoCodeId?.equals(id) == true } == null
        getMerchantPage()
    }

    /**
     * Clears the trip promo, every default flag and the view model promo; the caller must notify
     * the adapter or reload the page.
     */
    private fun removeAppliedPromoCodes(promoCodes: List<PromoCode>) {
        currentTrip.promoCode = null
        promoCodes.forEach { it.isDefault = false }
        merchantDetailsViewModel._promoCode.value = null
    }

    fun openPromoDetailsDialog(promoCode: PromoCode?) {
        // Apply sets the chosen promo and then reuses refreshAfterPromo; remove clears all promos
        // and reloads the page.
        PromoCodeDetailsDialog.newInstance(
            promoId = promoCode?.promoCodeId,
            onApplyPromo = {
                currentTrip.promoCode = promoCode
                refreshAfterPromo(promoCode?.promoCodeId)
                logEvent(name = "Ecommerce_MerchantStore_Click_Promo_Info_Apply", bundle = Bundle())
            },
            onRemovePromo = {
                removeAppliedPromoCodes(promoCodes)
                getMerchantPage()
            },
            onDismissCallback = {
                logEvent(name = "Ecommerce_MerchantStore_Dismiss_Promo_Info", bundle = Bundle())
            },
        ).show(supportFragmentManager, "PromoCodeDetailsDialog")
    }

    private fun goToAdvancedSearchActivity() {
        // Opens the merchant's product list for this merchant; a null merchant passes a null id.
        val intent = Intent(this, MerchantProductListActivity::class.java)
        intent.putExtra("merchant_id", merchant?.id)
        intent.data = getIntent().data?.let {
            Uri.parse(Uri.decode(it.toString()))
        }
        intent.action = getIntent().action
        startActivityForResult(intent, -1, null)
    }

    private fun goToSearchProductActivity() {
        // Same screen and extras as the advanced search, opened from the search bar.
        val intent = Intent(this, MerchantProductListActivity::class.java)
        intent.putExtra("merchant_id", merchant?.id)
        intent.data = getIntent().data?.let {
            Uri.parse(Uri.decode(it.toString()))
        }
        intent.action = getIntent().action
        startActivityForResult(intent, -1, null)
    }

    fun handleUnavailableProducts(
        failedProducts: List<Products>,
        onComplete: () -> Unit
    ) {
        // Every cart line with a failed product's id is removed, whatever its sourceTag.
        failedProducts.forEach { data ->
            merchantDetailsViewModel.cartUtils.getCartItemsById(data.id).let { selectedItem ->
                selectedItem.forEach { selected ->
                    merchantDetailsViewModel.cartUtils.removeCartItem(selected)
                    merchantDetailsViewModel.compositeDisposable.add(merchantDetailsViewModel.productsDao.removeCartItemByUUID(selected.uuid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (merchantDetailsViewModel.cartUtils.isCartEmpty()) {
                                binding.btnCheckout.visibility = View.GONE
                            }
                        }, { AppLog.handleException(TAG, it) })
                    )
                }
            }
        }
        // Runs right after the deletes are scheduled, before the database calls finish.
        onComplete()
    }

    fun checkErrorCode(errorCode: String?) {
        // "316" has its own text; any other non-empty code takes the view model's message, and a
        // null or empty code shows that the merchant is no longer available.
        val message = when (errorCode) {
            ("316") ->
                this.getString(R.string.ecommerce_delivery_place_is_out_of_delivery_area)

            else -> if (!errorCode.isNullOrEmpty()) merchantDetailsViewModel.getErrorMsg(errorCode) else this.getString(R.string.ecommerce_txt_merchant_no_longer_available)
        }
        // "317" (products no longer available) reloads the menu when the dialog is closed.
        DialogErrorBottomSheet.newInstance(
            title = message,
            enable = this.getString(com.lorrorel.core.R.string.text_close),
            onClickEnable = {
                if (errorCode == ("317")) getMerchantPage()
            }).show(supportFragmentManager, "pop_up_dialog")
    }

    fun setUpCartIcon() {
        // Shown only with items in the cart and a merchant not known to be closed; a null merchant
        // counts as open.
        if (merchantDetailsViewModel.cartUtils.isCartEmpty().not() && merchant?.isOpen != false) {
            binding.btnCheckout.visibility = View.VISIBLE
            var itemCount = 0
            var totalPrice = 0.0
            // The sum of subtotals, for example 1000 + 500 = 1500, is a fallback used only when
            // the last pricing response has an error code.
            merchantDetailsViewModel.cartUtils.getCartItems().forEach {
                itemCount += it.count
                totalPrice += it.productSubtotal
            }
            val cartDetails =
                merchantDetailsViewModel.cartPricingResponse.value
            // With no pricing response yet, errorCode is null, so the cart's productTotal is
            // shown.
            if (cartDetails?.errorCode.isNullOrEmpty()) {
                totalPrice = merchantDetailsViewModel.cartUtils.productTotal
            }
            binding.btnCheckout.setItemCount(itemCount)
            binding.btnCheckout.setText(SpannableStringBuilder(getString(R.string.btn_view_basket))
                .append(" • ")
                .bold {
                    append(
                        setCurrencyPlace(
                            amount = totalPrice,
                        )
                    )
                })
        } else {
            binding.btnCheckout.visibility = View.GONE
        }
        // Posted so the button's height is measured; the list gets that much bottom padding to
        // scroll clear of it, or none when it is hidden.
        binding.btnCheckout.post {
            binding.rcvCategory.updatePadding(
                bottom = if (binding.btnCheckout.isVisible) binding.btnCheckout.height else 0
            )
        }
    }

    /**
     * Shows the title and search, hiding the address group.
     */
    fun setToolbarTitle(title: String) {
        binding.toolbar.tvTitle.isVisible = true
        binding.toolbar.tvTitle.text = title
        binding.toolbar.gvAddress.isVisible = false
        binding.toolbar.ivSearch.isVisible = true
    }

    /**
     * The reverse of setToolbarTitle: shows the address group and hides the title and search.
     */
    fun showToolbarAddress() {
        binding.toolbar.tvTitle.isVisible = false
        binding.toolbar.gvAddress.isVisible = true
        binding.toolbar.ivSearch.isVisible = false
    }

    fun goToMerchantOperationHourActivity() {
        val intent = Intent(this, MerchantOperationHourActivity::class.java)
        // The merchant goes to the operation hours screen as an extra; the screen's result is not
        // used.
        intent.putExtra("merchant", merchant)
        intent.data = getIntent().data?.let {
            Uri.parse(Uri.decode(it.toString()))
        }
        intent.action = getIntent().action
        startActivityForResult(intent, -1, null)
    }

    fun getCartItem() {
        // Reads the stored cart for the current merchantId on an io thread and handles it on the
        // main thread.
        merchantDetailsViewModel.compositeDisposable.add(merchantDetailsViewModel.productsDao.getCartItemByMerchant(
            merchantDetailsViewModel.merchantId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ products ->
                merchantDetailsViewModel.cartUtils.clearCart()
                // The in-memory cart is cleared and refilled, so it matches the database; null
                // rows are skipped.
                merchantDetailsViewModel.cartUtils.getCartItems().addAll(products.filterNotNull())

                if (merchantDetailsViewModel.cartUtils.isCartEmpty().not()) {
                    // The checkout id comes from the first stored row only, and is kept as it was
                    // when that row has none.
                    products.firstOrNull()?.checkoutId?.let { checkoutId ->
                        merchantDetailsViewModel.cartUtils.checkoutId = checkoutId
                    }
                    updateTotalPrice()

                } else if (!lastOpenCheckoutId.isNullOrEmpty()) {
                    // The empty-cart case opens the checkout deep link with lastOpenCheckoutId as
                    // the checkout_id query parameter.
                    handleDeepLink(
                        Uri.parse("/user/checkout").buildUpon()
                            .appendQueryParameter("checkout_id", lastOpenCheckoutId)
                            .build().toString()
                    )
                }
            }, { throwable ->
                merchantDetailsViewModel.cartUtils.clearCart()
                AppLog.handleException(
                    TAG,
                    throwable
                )
            }))
    }

    fun updateTotalPrice() {
        hasResumed = false
        // The pricing response goes to the cartPricingResponse observer in onCreate, which redraws
        // the checkout button.
        merchantDetailsViewModel.getCartPricing()
    }

    fun onAddToCartClicked(products: Products) {
        addToCart(products)
    }

    /** Opens the product's details; a product added there reloads this page and its cart. */
    fun onProductClick(product: Products) {
        // The merchant's instruction flag and the product's discount text and promo id go along as
        // extras; a null merchant sends null.
        val intent = Intent(this, ProductDetailsActivity::class.java)
        intent.putExtra("product_id", product.id)
        intent.putExtra("instructions", merchant?.isProductInstruction)
        intent.putExtra("discounted_text", product.discountedText)
        intent.putExtra("promo_id", product.promoCode?.promoCodeId)
        requestAddToCart.launch(intent)
    }

    /**
     * Shares the merchant's landing page link with a message naming the merchant. Without a link,
     * nothing is shared or logged.
     */
    private fun shareContent(link: String?) {
        // Without a link, no chooser opens and no event is logged.
        if (link.isNullOrEmpty()) return
        val message = getString(R.string.ecommerce_share_merchant_message, merchant?.name)
        val intent = Intent(Intent.ACTION_SEND)
        // The text is the merchant message with the link on the next line.
        intent.putExtra(Intent.EXTRA_TEXT, "$message\n$link")
        intent.type = "text/plain"
        logEvent("share_merchant_page", Bundle().apply {
            putString("merchant_id", merchant?.id)
            putString("merchant_name", merchant?.name)
        })
        startActivity(Intent.createChooser(intent, resources.getString(com.lorrorel.core.R.string.text_share)))
    }

    /** Shows the error on a snack bar whose retry action calls onRetry. */
    private fun View.showError(context: Context, message: String, onRetry: () -> Unit) {
        // The snack bar lasts LENGTH_LONG; each tap on retry calls onRetry again.
        Snackbar.make(this, message, Snackbar.LENGTH_LONG)
            .setAction(context.getString(R.string.btn_retry)) { onRetry() }
            .show()
    }
}
