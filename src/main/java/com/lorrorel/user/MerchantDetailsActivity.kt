package com.lorrorel.user

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.PaintDrawable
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
import androidx.core.text.bold
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.events.EventListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.Event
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
import com.lorrorel.user.models.cartPricingResponse.CartPricingResponse
import com.lorrorel.user.models.merchantCategoryResponse.HeaderType
import com.lorrorel.user.utils.Utils
import com.lorrorel.user.utils.showCustomSnackBar
import com.lorrorel.user.viewmodel.MerchantDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@AndroidEntryPoint(BaseAppCompatActivity::class)
class MerchantDetailsActivity : Hilt_MerchantDetailsActivity(), View.OnClickListener {

    val merchantDetailsViewModel by viewModels<MerchantDetailsViewModel>()
    lateinit var eventListener: EventListener
    lateinit var favEventListener: EventListener
    var merchant: Merchant? = null
    var viewPageType: HeaderType? = null
    var paginationListener: PaginationListener? = null
    var lastOpenCheckoutId: String? = null
    val promoCodes = ArrayList<PromoCode>()
    var productListAdaptor: ProductListAdaptor? = null
    var categorySubCategoryAdapter: CategorySubCategoryAdapter? = null
    var curationPageSectionsAdapter: MerchantCurationPageSectionsAdapter? = null
    var hasResumed = false
    var isUserScrolling: Boolean = false

    @Inject
    lateinit var appImageLoader: AppImageLoader
    lateinit var binding: ActivityMerchantDetailsBinding
    private val settingsClient by lazy { LocationServices.getSettingsClient(this) }
    val requestAddress =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // The page is rebuilt only when the chosen address text differs from the current
                // one. Two null addresses count as equal, so nothing happens.
                hasResumed = false
                if (!addressUtils.deliveryLocation?.sortAddress.equals(
                        merchantDetailsViewModel.deliveryLocation?.sortAddress
                    )
                ) {
                    merchantDetailsViewModel.saveDeliveryLocation(addressUtils.deliveryLocation)
                    // addressUtils is synced back from the view model so both hold the saved
                    // location.
                    addressUtils.deliveryLocation = merchantDetailsViewModel.deliveryLocation
                    merchantDetailsViewModel.deliveryLocationType = DeliveryLocationType.DELIVERY_ADDRESS
                    if (merchantDetailsViewModel.deliveryLocation != null) {
                        // The activity is relaunched with the same intent, so merchant_id and
                        // promo_id are read again and the page reloads for the new address.
                        finish()
                        startActivity(intent)
                    }
                }
            }
        }
    val requestAddToCart =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // A result flagged as an existing order leaves this screen. Any other result
                // reloads the page and rebuilds the cart.
                val isExistingOrder =
                    result.data?.getBooleanExtra(IntentUtils.IS_EXISTING_ORDER, false) == true
                if (isExistingOrder) {
                    handleBackStack()
                } else {
                    hasResumed = true
                    getMerchantPage()
                    // The in-memory cart is cleared and the stored cart rewritten before
                    // getCartItem reads it back for this merchant.
                    merchantDetailsViewModel.cartUtils.clearCart()
                    merchantDetailsViewModel.clearAndBulkInsertCart()
                    getCartItem()
                }
            }
        }
    lateinit var onBackPressedCallback: OnBackPressedCallback

    val resolutionForResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            if (activityResult.resultCode == RESULT_OK) {
                // Whether or not location was enabled, the last location is requested again.
                // onLastLocationResponse falls back to live updates when it is not valid.
                merchantDetailsViewModel.getLastLocation(::onLastLocationResponse)
            } else {
                merchantDetailsViewModel.getLastLocation(::onLastLocationResponse)
            }
        }

    override fun onClick(v: View?) {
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
                // A missing or empty image URL opens nothing.
                if (imageUrl.isNullOrEmpty()) return
                val intent =
                    Intent(this, NotificationImageActivity::class.java)
                intent.putExtra("products", merchant?.name)
                intent.putExtra("pictureData", imageUrl)
                intent.data = getIntent().data?.let {
                    Uri.parse(Uri.decode(it.toString()))
                }
                intent.action = getIntent().action
                startActivityForResult(intent, -1, null)
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // HANDLE BACK NAVIGATION
    ///////////////////////////////////////////////////////////////////////////
    fun handleBackStack() {
        // The custom callback is removed first so the dispatcher falls back to the default back
        // behaviour and skips the parent-screen logic below.
        onBackPressedCallback.remove()
        onBackPressedDispatcher.onBackPressed()
    }

    ///////////////////////////////////////////////////////////////////////////
    // ON CREATE
    ///////////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMerchantDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The first back press while shouldGoToParentScreen is false sets it, asks the tabs to
        // show the e-commerce tab and finishes. Later presses just finish with the transition.
        onBackPressedCallback = onBackPressedDispatcher.addCallback(this) {
            if (AppTabsViewModel.shouldGoToParentScreen.not()) {
                AppTabsViewModel.shouldGoToParentScreen = true
                appTabsViewModel.gotoEcommerce.postValue(true)
                finish()
            } else {
                finishAfterTransition()
            }
        }
        binding.apply {
            setUpEdgeToEdge(toolbar.root) { insets ->
                binding.clMain.updatePadding(bottom = insets.bottom)
            }

            toolbar.ivHomeIcon.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            toolbar.ivFav.isVisible = true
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
                val shareUrl = merchant?.merchantUrl
                shareContent(shareUrl)
            }
            // Posted so the heights compared here are measured after the first layout pass.
            toolbar.root.post {
                if (binding.tabCategory.tabCount > 0 && binding.clMain.height > binding.bannerDetails.clCardView.bottom) {
                    binding.tvCategory.updateLayoutParams {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    binding.tabCategory.updateLayoutParams {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    binding.rcvCategory.updateLayoutParams {
                        height = 1
                    }
                }
            }
        }

        binding.clMain.setUpSnackBar(this, merchantDetailsViewModel.snackbarMessage)

        merchantDetailsViewModel.merchantId = intent.getStringExtra("merchant_id")
        // An empty or missing promo_id clears any promo kept in currentTrip from earlier screens.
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
        // A saved valid delivery location loads the page at once. Otherwise the page is loaded
        // from onLastLocationResponse once a location is known.
        if (addressUtils.deliveryLocation?.hasValidLocation() == true) {
            getMerchantPage()
        } else {
            checkLocationSetting()
            merchantDetailsViewModel.getLastLocation(::onLastLocationResponse)
        }

        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            hasResumed = false
            getMerchantPage()
        }

        merchantDetailsViewModel.merchantPageResponse.observe(
            this,
            Observer(::handleMerchantPageResponse)
        )

        // Card and section loading events both go to the same add-to-cart path, and
        // distinctUntilChanged drops repeats of the same value.
        merchantDetailsViewModel.showCardLoading.distinctUntilChanged().observe(this, EventObserver<Products> { products ->
            onAddToCartClicked(products)
        })

        merchantDetailsViewModel.cartPricingResponse.observe(this, Observer {
            setUpCartIcon()
        })
        merchantDetailsViewModel.orderIntentionResponse.observe(this, Observer {
            getCartItem()
        })

        binding.rcvPromoCodes.addItemDecoration(
            HorizontalSpaceItemDecoration(
                context = this,
                edgeSpace = com.lorrorel.core.R.dimen._16sdp,
                spaceInBetween = com.lorrorel.core.R.dimen._8sdp,
            )
        )
        binding.rcvPromoCodes.adapter = EcommercePromoAdapter(
            context = this,
            promoCodes = promoCodes,
            isInMerchant = true,
            onApplyClick = { promoId ->
                logEvent("Ecommerce_Back_To_Merchant_Click_Promo_Code")

                getMerchantPage()
            },
            onRemoveClick = { promoId ->
                promoCodes.forEach { it.isApply = false }
                currentTrip.promoCode = null

                merchantDetailsViewModel._promoCode.value = null

                getMerchantPage()
            },
            onInfoClick = { promoId ->
                openPromoDetailsDialog(promoId)
            }
        )

        merchantDetailsViewModel.promoCodeListResponse.observe(this, Observer { result ->
            when (result) {
                is Resource.Data -> {
                    val promoCodeList = result.data?.promoCodes

                    if (!promoCodeList.isNullOrEmpty()) {
                        binding.clMerchantOffers.isVisible = true
                        // The list is cleared and refilled in place, so the adapter holding
                        // promoCodes sees the new items after the notify below.
                        promoCodes.clear()
                        promoCodes.addAll(promoCodeList)

                    } else {
                        // The whole offers block is hidden when the server returns no promo codes.
                        binding.clMerchantOffers.isVisible = false
                    }
                    binding.rcvPromoCodes.adapter?.notifyDataSetChanged()
                }

                is Resource.Error -> {
                    val errorMessage = result.message.ifNullOrEmpty { getString(R.string.general_error) }

                    // Retrying re-requests the list for the promo currently in currentTrip.
                    binding.rcvPromoCodes.showError(this, errorMessage) {
                        merchantDetailsViewModel.getPromoCodesList(currentTrip.promoCode?.promoCodeId)
                    }
                }
                else -> {}
            }
        })

        // The corner radius is given in pixels.
        binding.clOffer.clOffer.background = PaintDrawable(Color.parseColor("#00927C")).apply {
            setCornerRadius(24f)
        }

        // A null promo swaps the offer banner to the no-promo texts. The list is redrawn either
        // way so applied states update.
        merchantDetailsViewModel.promoCode.observe(this) { promoCode ->
            if (promoCode == null) {
                binding.tvOfferTitle.isSelected = true
                binding.tvOfferTitle.text = getString(R.string.text_no_promo_title)
                binding.tvOfferMsg.isSelected = true
                binding.tvOfferMsg.text = getString(R.string.text_no_promo_msg)
            }
            binding.rcvPromoCodes.adapter?.notifyDataSetChanged()
        }

        eventListener = eventManager.addEventListener(
            eventName = "com.lorrorel.user.MERCHANT_FAV_STATUS",
            callback = {
                val resultId = it.optString("merchant_id")
                if (resultId.isNotNullOrEmpty() && resultId == merchant?.id) {
                    merchant?.isFavorite = it.optBoolean("is_favorite", false)
                    updateFavouriteUi(it.optBoolean("is_favorite", false), false)
                }
            }
        )
        // A product's favourite change is pushed to the category list, the merchant's nested items
        // and the curation sections. A blank item_id is ignored.
        favEventListener = eventManager.addEventListener(
            eventName = "com.lorrorel.user.PRODUCT_FAV_STATUS",
            callback = {
                it.optString("item_id").takeIf {
                    it.isNotNullOrEmpty()
                }?.let { itemId ->
                    categorySubCategoryAdapter?.updateFavoriteStatus(
                        itemId,
                        it.optBoolean("is_favorite")
                    )
                    updateFavoriteRecursively(merchant?.items, itemId, it.optBoolean("is_favorite"))
                    curationPageSectionsAdapter?.updateSectionFavoriteStatus(
                        itemId,
                        it.optBoolean("is_favorite")
                    )
                }
            }
        )

        merchantDetailsViewModel.liveLocation.observe(this) {
            merchantDetailsViewModel.moveToLiveLocation(it)
        }

        // When all promos are deselected elsewhere, the applied promo is cleared here and the list
        // redrawn.
        eventManager.addEventListener(eventName = "com.lorrorel.user.DESELECTED_ALL_PROMO") {
            removeAppliedPromoCodes(promoCodes)
            binding.rcvPromoCodes.adapter?.notifyDataSetChanged()
        }

        merchantDetailsViewModel.showSectionLoading.distinctUntilChanged().observe(this, EventObserver<Products> { products ->
            onAddToCartClicked(products)
        })
    }

    /**
     * Listener removal follows super.onDestroy. The flag reset means a fresh visit starts with no
     * promos deselected.
     */
    override fun onDestroy() {
        super.onDestroy()
        eventListener.remove()
        favEventListener.remove()
        currentTrip.isAllPromoDeselected = false
    }

    override fun onRestart() {
        super.onRestart()
        // When the view model holds no promo, the safe-call comparison yields null rather than
        // false, so this branch runs only when both ids exist and differ. Otherwise pending
        // retries are checked and pricing is fetched only if the cart has items and no pricing is
        // cached.
        if (currentTrip.promoCode != null && merchantDetailsViewModel.promoCode.value?.promoCodeId?.equals(currentTrip.promoCode?.promoCodeId) == false) {
            merchantDetailsViewModel.getPromoCodesList(currentTrip.promoCode?.promoCodeId)
            getMerchantPage()
        } else {
            merchantDetailsViewModel.checkForRetryRequest()
            if (merchantDetailsViewModel.cartUtils.isCartEmpty.not() && merchantDetailsViewModel.cartPricingResponse.value == null) {
                updateTotalPrice()
            }
        }
        // The cart bar is refreshed on return only for product and curation headers.
        if (viewPageType == HeaderType.PRODUCTS || viewPageType == HeaderType.CURATION) setUpCartIcon()
        updateFavouriteUi(merchant?.isFavorite == true, false)
    }

    override fun onResume() {
        super.onResume()
        merchantDetailsViewModel.deliveryLocation.let {
            if (it.isCurrentOrCloseToCurrentLocation()) {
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
        merchantDetailsViewModel.startLocationUpdate()
    }

    ///////////////////////////////////////////////////////////////////////////
    // SERVICES
    ///////////////////////////////////////////////////////////////////////////

    fun checkLocationSetting() {
        val task = settingsClient.checkLocationSettings(merchantDetailsViewModel.locationSettingsRequest)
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
        // Any loaded pages are dropped and page 1 is requested again.
        paginationListener?.resetPagination()
        merchantDetailsViewModel.getMerchantPageDetails(1, null)
    }

    private fun handleMerchantPageResponse(response: Event<BaseResponse>) {
        // The lambda is true for the four page types only when they carry a non-empty nextPage,
        // and false for anything else.
        val data: BaseResponse? = response.getContentIfNotHandled { baseResponse ->
            when (baseResponse) {
                is MerchantPage -> {
                    !baseResponse.nextPage.isNullOrEmpty()
                }

                is Category -> {
                    !baseResponse.nextPage.isNullOrEmpty()
                }

                is CateSubCate -> {
                    !baseResponse.nextPage.isNullOrEmpty()
                }

                is CurationPage -> {
                    !baseResponse.nextPage.isNullOrEmpty()
                }


                else -> false
            }

        }

        data?.let {
            // merchant is replaced on every delivered response, before the error check, and
            // becomes null for types the mapper does not handle.
            merchant = getMerchantDataFromResponse(it)
            when (it) {
                is MerchantPage -> {
                    viewPageType = it.headerType

                    // A MerchantPage with an error code shows the error dialog and builds none of
                    // the page.
                    if (it.errorCode.isNotNullOrEmpty()) {

                        checkErrorCode(it.errorCode)

                        return
                    }
                    showEmptyState(false)
                    val data = it.getMerchantFromMerchantDetails()
                    data.imageUrl = it.banner?.imageUrl
                    binding.bannerDetails.root.isVisible = true
                    binding.ivMImage.loadUrl(
                        context = this,
                        source = data.imageUrl,
                        placeHolder = R.drawable.image_placeholder
                    )

                    binding.bannerDetails.ivMImageBottomContainerBg.loadUrl(
                        context = this,
                        source = data.imageUrl,
                        placeHolder = R.drawable.image_placeholder
                    )
                    binding.bannerDetails.ivMImageBottomContainerBg.iterations = Int.MAX_VALUE
                    val blurEffect = BlurEffect(40f)
                    binding.bannerDetails.ivMImageBottomContainerBg.setEffects(blurEffect)

                    binding.bannerDetails.tvMAddress.text = data.address + ", " + data.city?.name
                    // A missing rating shows as "0".
                    binding.bannerDetails.tvMRating.text = data.storeRating?.toString() ?: "0"
                    binding.bannerDetails.tvMTitle.text = data.name.toString()
                    binding.bannerDetails.ivMStatus.text =
                        if (data.isOpen) getString(R.string.status_open) else getString(R.string.status_closed)
                    val tvAvgDeliveryTime = binding.bannerDetails.tvAvgDeliveryTime
                    val tvAvgPrepTime = binding.bannerDetails.tvAvgPrepTime
                    tvAvgDeliveryTime.isVisible = data.avgDeliveryTimeValue.isNotNullOrEmpty()
                    // The value is followed by the first letter of the unit. For example, "30"
                    // with "min" shows "30m".
                    tvAvgDeliveryTime.text =
                        data.avgDeliveryTimeValue + data.avgDeliveryTimeUnit?.substring(
                            0,
                            1
                        ) //'h' or 'm'.
                    tvAvgPrepTime.isVisible = data.avgPrepTimeValue.isNotNullOrEmpty()
                    tvAvgPrepTime.text =
                        data.avgPrepTimeValue + data.avgPrepTimeUnit?.substring(0, 1) //'h' or 'm'.
                    binding.bannerDetails.tvELCMerchantDeliveryType.text =
                        getMerchantDeliveryService(
                            deliveryMode = data.deliveryMode,
                            deliveryService = data.deliveryService
                        )
                    binding.bannerDetails.tvELCMerchantDeliveryType.setDrawableStart(
                        resId = data.deliveryService?.getDeliveryIcon()
                            ?: data.deliveryMode?.getDeliveryIcon()
                    )
                    binding.bannerDetails.tvMClosedDays.paintFlags =
                        binding.bannerDetails.tvMClosedDays.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    // showToolbarAddress hides the title set here, so the toolbar ends up showing
                    // the address and no search icon.
                    setToolbarTitle(data.name.toString())
                    showToolbarAddress()
                    binding.clCard.isVisible = false
                    // INVISIBLE keeps the bottom bar's space in the layout, unlike GONE.
                    binding.clCardBottom.visibility = View.INVISIBLE
                    binding.clSearchLocation.isVisible = false
                    binding.clSearchLocation.updateLayoutParams<MarginLayoutParams> {
                        topMargin = 0
                    }
                    binding.nsEmptyLayout.isVisible = false
                    binding.rcvCategory.isVisible = true
                    binding.layoutError.hide()
                    categorySubCategoryAdapter = CategorySubCategoryAdapter(
                        context = applicationContext,
                        glideRequestManager = Glide.with(this@MerchantDetailsActivity),
                        categories = ArrayList(),
                        onAddToCartClicked = ::onAddToCartClicked,
                        onAddToFavClicked = { it, callback ->
                            addProductToFav(it, callback)
                        },
                        onBottomOfListReached = {},
                        onProductClick = ::onProductClick,
                        saveScrollPosition = {
                            getCategoryProductPagination(it?.id, it?.position)
                        },
                        setupPagination = {
                            binding.rcvCategory.clearOnScrollListeners()
                            if (it.categoryId.isNotNullOrEmpty()) {
                                categoryPagination?.let { pagination ->
                                    pagination.nextPageToken = it.nextPageToken
                                    binding.rcvCategory.addOnScrollListener(pagination)
                                }
                            }
                        }
                    )
                    val layoutManager = LinearLayoutManager(this)
                    binding.rcvCategory.layoutManager = layoutManager

                    binding.rcvCategory.apply {
                        adapter = categorySubCategoryAdapter
                    }
                    // setupPagination reads categoryPagination when it is called, so the listener
                    // assigned here is the one the adapter re-attaches.
                    categoryPagination = object : CategorySubCategoryResponsePagination(
                        layoutManager = layoutManager,
                        onPageHitListener = { nextPageToken, sectionId ->
                            merchantDetailsViewModel.getProductsByCategoryId(
                                merchantId = merchantDetailsViewModel.merchantId,
                                fulfillmentType = merchantDetailsViewModel.deliveryLocationType.getFulfillmentType(),
                                diningOption = merchantDetailsViewModel.dineInType?.type,
                                sectionId = sectionId,
                                pageToken = nextPageToken
                            )
                        }
                    ) {
                        override fun isLastPage(): Boolean {
                            return categorySubCategoryAdapter?.isPageEnd() == true
                        }

                        override fun isLoading(): Boolean {
                            return categorySubCategoryAdapter?.isLoaderVisible() == true
                        }
                    }
                    it.itemCategories?.toList()?.let { categories ->
                        if (categories.isEmpty()) showEmptyState(true)
                        categorySubCategoryAdapter!!.addData(categories as ArrayList<ProductList>)
                    }
                    binding.rcvCategory.addItemDecoration(
                        AppBorderDividerItemDecoration(this)
                    )
                    // Scroll paging is attached only when the first response has a next page
                    // token.
                    if (!it.nextPageToken.isNullOrEmpty()) {
                        binding.rcvCategory.addOnScrollListener(
                            categoryPagination as CategorySubCategoryResponsePagination
                        )
                    }
                    binding.clCategory.visibility = View.INVISIBLE
                    binding.rcvCategory.setSelectedPosition(0)
                    binding.btnCheckout.isVisible = true
                }

                is ErrorResponse -> {
                    checkErrorCode(it.status)
                }

                is Category -> {
                    setToolbarTitle(merchant?.name.toString())
                    showToolbarAddress()
                    binding.clCard.isVisible = true
                    binding.clCardBottom.visibility = View.VISIBLE
                    binding.clSearchLocation.isVisible = false
                    binding.clSearchLocation.updateLayoutParams<MarginLayoutParams> {
                        topMargin = 0
                    }
                    binding.nsEmptyLayout.isVisible = false
                    binding.rcvCategory.isVisible = true
                    binding.layoutError.hide()

                    setUpCartIcon()

                    val requests = it.itemCategories

                    // With no categories and no further page, the empty state is shown and no
                    // adapter is built.
                    if (requests?.isEmpty() == true && it.nextPageToken.isNullOrEmpty()) {
                        showEmptyState(true)
                        return
                    }
                    categorySubCategoryAdapter = CategorySubCategoryAdapter(
                        context = applicationContext,
                        categories = ArrayList(),
                        glideRequestManager = Glide.with(this@MerchantDetailsActivity),
                        onAddToCartClicked = ::onAddToCartClicked,
                        onAddToFavClicked = { it, callback ->
                            addProductToFav(it, callback)
                        },
                        onBottomOfListReached = {},
                        onProductClick = ::onProductClick,
                        saveScrollPosition = {
                            getCategoryProductPagination(it?.id, it?.position)
                        },
                        setupPagination = {
                            binding.rcvCategory.clearOnScrollListeners()
                            if (it.categoryId.isNotNullOrEmpty()) {
                                categoryPagination?.let { pagination ->
                                    pagination.nextPageToken = it.nextPageToken
                                    binding.rcvCategory.addOnScrollListener(pagination)
                                }
                            }
                        }
                    )
                    // The adapter is given this response's next page token before it is attached.
                    categorySubCategoryAdapter?.restoreScrollPosition(it.nextPageToken)
                    val layoutManager = LinearLayoutManager(this)
                    binding.rcvCategory.layoutManager = layoutManager

                    binding.rcvCategory.apply {
                        adapter = categorySubCategoryAdapter
                    }
                    categoryPagination = object : CategorySubCategoryResponsePagination(
                        layoutManager = layoutManager,
                        onPageHitListener = { nextPageToken, sectionId ->
                            merchantDetailsViewModel.getProductsByCategoryId(
                                merchantId = merchantDetailsViewModel.merchantId,
                                fulfillmentType = merchantDetailsViewModel.deliveryLocationType.getFulfillmentType(),
                                diningOption = merchantDetailsViewModel.dineInType?.type,
                                sectionId = sectionId,
                                pageToken = nextPageToken
                            )
                        }
                    ) {
                        override fun isLastPage(): Boolean {
                            return categorySubCategoryAdapter?.isPageEnd() == true
                        }

                        override fun isLoading(): Boolean {
                            return categorySubCategoryAdapter?.isLoaderVisible() == true
                        }
                    }
                    requests?.let {
                        categorySubCategoryAdapter!!.addData(
                            (requests?.toList() ?: emptyList()) as ArrayList<ProductList>
                        )
                    }
                    binding.rcvCategory.addItemDecoration(
                        AppBorderDividerItemDecoration(this)
                    )
                    if (!it.nextPageToken.isNullOrEmpty()) {
                        binding.rcvCategory.addOnScrollListener(
                            categoryPagination as CategorySubCategoryResponsePagination
                        )
                    }
                    binding.clCategory.visibility = View.VISIBLE
                    binding.rcvCategory.setSelectedPosition(0)
                    binding.btnCheckout.isVisible = true
                }

                is CateSubCate -> {
                    setToolbarTitle(merchant?.name.toString())
                    showToolbarAddress()
                    binding.clCard.isVisible = true
                    binding.clCardBottom.visibility = View.VISIBLE
                    binding.nsEmptyLayout.isVisible = false
                    binding.rcvCategory.isVisible = true
                    binding.clSearchLocation.isVisible = false
                    binding.clSearchLocation.updateLayoutParams<MarginLayoutParams> {
                        topMargin = 0
                    }
                    binding.layoutError.hide()
                    // Categories are preferred, and the response's items are used only when there
                    // are none.
                    val requests =
                        if (it.itemCategories?.isNotEmpty() == true) it.itemCategories else it.items
                    if (requests?.isEmpty() == true && it.nextPageToken.isNullOrEmpty()) {
                        showEmptyState(true)
                        return
                    } else if (requests!!.isNullOrEmpty()) {
                        binding.tvCategory.text = resources.getString(R.string.text_products)

                    } else {
                        binding.tvCategory.text = resources.getString(R.string.categories)
                    }
                    categorySubCategoryAdapter = CategorySubCategoryAdapter(
                        context = applicationContext,
                        categories = ArrayList(),
                        glideRequestManager = Glide.with(this@MerchantDetailsActivity),
                        onAddToCartClicked = ::onAddToCartClicked,
                        onAddToFavClicked = { it, callback ->
                            addProductToFav(it, callback)
                        },
                        onBottomOfListReached = {},
                        onProductClick = ::onProductClick,
                        saveScrollPosition = {
                            getCategoryProductPagination(it?.id, it?.position)
                        },
                        setupPagination = {
                            binding.rcvCategory.clearOnScrollListeners()
                            if (it.categoryId.isNotNullOrEmpty()) {

                                categoryPagination?.let { pagination ->
                                    pagination.nextPageToken = it.nextPageToken
                                    binding.rcvCategory.addOnScrollListener(pagination)
                                }
                            }
                        }
                    )
                    categorySubCategoryAdapter?.restoreScrollPosition(it.nextPageToken)
                    val layoutManager = LinearLayoutManager(this)
                    binding.rcvCategory.layoutManager = layoutManager

                    binding.rcvCategory.apply {
                        adapter = categorySubCategoryAdapter
                    }
                    categoryPagination = object : CategorySubCategoryResponsePagination(
                        layoutManager = layoutManager,
                        onPageHitListener = { nextPageToken, sectionId ->
                            merchantDetailsViewModel.getProductsByCategoryId(
                                merchantId = merchantDetailsViewModel.merchantId,
                                fulfillmentType = merchantDetailsViewModel.deliveryLocationType.getFulfillmentType(),
                                diningOption = merchantDetailsViewModel.dineInType?.type,
                                sectionId = sectionId,
                                pageToken = nextPageToken
                            )
                        }
                    ) {
                        override fun isLastPage(): Boolean {
                            return categorySubCategoryAdapter?.isPageEnd() == true
                        }

                        override fun isLoading(): Boolean {
                            return categorySubCategoryAdapter?.isLoaderVisible() == true
                        }
                    }
                    categorySubCategoryAdapter!!.addData(requests as ArrayList<ProductList>)
                    binding.rcvCategory.addItemDecoration(
                        AppBorderDividerItemDecoration(this)
                    )
                    if (!it.nextPageToken.isNullOrEmpty()) {
                        binding.rcvCategory.addOnScrollListener(
                            categoryPagination as CategorySubCategoryResponsePagination
                        )
                    }
                    binding.clCategory.visibility = View.VISIBLE
                    binding.rcvCategory.setSelectedPosition(0)
                    setUpCartIcon()
                    binding.btnCheckout.isVisible = true
                }

                is CurationPage -> {
                    setToolbarTitle(merchant?.name.toString())
                    showToolbarAddress()
                    binding.clCard.isVisible = true
                    binding.clCardBottom.visibility = View.VISIBLE
                    binding.nsEmptyLayout.isVisible = false
                    binding.rcvCategory.isVisible = true
                    binding.clSearchLocation.isVisible = false
                    binding.clSearchLocation.updateLayoutParams<MarginLayoutParams> {
                        topMargin = 0
                    }
                    binding.layoutError.hide()
                    // Only sections with at least one item are kept. If none remain and there is
                    // no next page, the empty state is shown.
                    it.sections?.filter {
                        it?.section?.items?.isNotEmpty() == true
                    }?.let { requests ->
                        if (requests.isEmpty() && it.nextPageToken.isNullOrEmpty()) {
                            showEmptyState(true)
                            return
                        }

                        curationPageSectionsAdapter = MerchantCurationPageSectionsAdapter(
                            context = applicationContext,
                            sections = ArrayList(),
                            glideRequestManager = Glide.with(this@MerchantDetailsActivity),
                            onAddToCartClicked = ::onAddToCartClicked,
                            onProductClick = ::onProductClick,
                            onAddToFavClicked = { it, callback -> addProductToFav(it, callback) },
                            saveScrollPosition = {
                                getCategoryProductPagination(it?.id, it?.position)
                            },
                            setupPagination = {
                                binding.rcvCategory.clearOnScrollListeners()
                                if (it.categoryId.isNotNullOrEmpty()) {
                                    categoryPagination?.let { pagination ->
                                        pagination.nextPageToken = it.nextPageToken
                                        binding.rcvCategory.addOnScrollListener(pagination)
                                    }
                                }
                            }
                        )
                        val layoutManager = LinearLayoutManager(this)
                        binding.rcvCategory.layoutManager = layoutManager

                        binding.rcvCategory.apply {
                            adapter = curationPageSectionsAdapter
                        }
                        categoryPagination = object : CategorySubCategoryResponsePagination(
                            layoutManager = layoutManager,
                            onPageHitListener = { nextPageToken, sectionId ->
                                merchantDetailsViewModel.getProductSectionBySectionId(
                                    merchantId = merchantDetailsViewModel.merchantId,
                                    fulfillmentType = merchantDetailsViewModel.deliveryLocationType.getFulfillmentType(),
                                    diningOption = merchantDetailsViewModel.dineInType?.type,
                                    sectionId = sectionId,
                                    pageToken = nextPageToken
                                )
                            }
                        ) {
                            override fun isLastPage(): Boolean {
                                return curationPageSectionsAdapter?.isPageEnd() == true
                            }

                            override fun isLoading(): Boolean {
                                return categorySubCategoryAdapter?.isLoaderVisible() == true
                            }
                        }
                        curationPageSectionsAdapter!!.addData(requests as ArrayList<CurationSectionsItem>)
                        binding.rcvCategory.addItemDecoration(
                            AppBorderDividerItemDecoration(this)
                        )
                        setUpCartIcon()
                        if (!it.nextPageToken.isNullOrEmpty()) {
                            binding.rcvCategory.addOnScrollListener(
                                categoryPagination as CategorySubCategoryResponsePagination
                            )
                        }
                    }
                    // The category header stays INVISIBLE for merchant and curation pages and
                    // VISIBLE for category pages.
                    binding.clCategory.visibility = View.INVISIBLE
                    binding.rcvCategory.setSelectedPosition(0)
                    binding.btnCheckout.isVisible = true
                }

                else -> {}
            }
        }
    }

    var categoryPagination: CategorySubCategoryResponsePagination? = null

    /////////////// PRODUCT LIST /////////////

    private fun getCategoryProductPagination(
        categoryId: String?,
        position: Int?
    ) {
        // Pagination is reset before the first page (null token) of the chosen category is
        // requested, so a new category starts from its beginning.
        categoryPagination?.resetPagination()
        merchantDetailsViewModel.getProductsByCategoryId(
            merchantDetailsViewModel.merchantId,
            merchantDetailsViewModel.deliveryLocationType.getFulfillmentType(),
            merchantDetailsViewModel.dineInType?.type,
            categoryId,
            pageToken = null
        )
    }

    /**
     * Only MerchantPage carries full merchant details. Category pages default isOpen to true when
     * it is absent, the others carry just name and id, and any other type yields null.
     */
    private fun getMerchantDataFromResponse(response: BaseResponse): Merchant? {

        return when (response) {
            is MerchantPage -> Merchant(
                id = response.id,
                logo = response.logo,
                name = response.name,
                address = response.address,
                imageUrl = response.banner?.imageUrl,
                isOpen = response.isOpen,
                cuisine = response.cuisine,
                city = response.city,
                isFavorite = response.isFavorite,
                deliveryService = response.deliveryService,
                deliveryMode = response.deliveryMode,
                storeRating = response.storeRating,
                isPromoteEcommerce = response.isPromoteEcommerce,
                ecommerceDeliveryTime = response.ecommerceDeliveryTime,
                isAdvancedSearch = response.isAdvancedSearch,
                searchMode = response.searchMode,
                distance = response.distance,
                merchantUrl = response.merchantUrl
            )

            is Category -> Merchant(
                name = response.merchantName,
                id = response.merchantId,
                isOpen = response.isOpen ?: true,
            )

            is CateSubCate -> Merchant(name = response.merchantName, id = response.merchantId)
            is CurationPage -> Merchant(name = response.merchantName, id = response.merchantId)
            else -> null
        }
    }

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
     * The change is applied optimistically. The request carries the toggled value and the local
     * flag and icon flip without waiting for the result.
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
     * Hiding the empty state does not re-show tabCategory or tvCategory, so callers restore those
     * themselves.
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
     * A valid last location is used directly. Otherwise each live location update sets the
     * delivery location, reloads the page and stops live updates.
     */
    private fun onLastLocationResponse(result: LocationResult) {
        val lastLocation = result.lastLocation?.toLocation()
        if (lastLocation.hasValidLocation()) {
            merchantDetailsViewModel.deliveryLocationType = DeliveryLocationType.CURRENT_LOCATION
            merchantDetailsViewModel.deliveryLocation = lastLocation
            addressUtils.deliveryLocation = lastLocation
            getMerchantPage()
        } else {
            merchantDetailsViewModel.liveLocation.observe(this, Observer { location ->
                merchantDetailsViewModel.deliveryLocationType = DeliveryLocationType.CURRENT_LOCATION
                merchantDetailsViewModel.deliveryLocation = location
                addressUtils.deliveryLocation = location
                getMerchantPage()
                merchantDetailsViewModel.stopLiveLocation()
            })
        }
    }

    private fun goToCartActivity() {
        // With an empty cart an error is shown, the button is hidden and no cart screen opens.
        if (merchantDetailsViewModel.cartUtils.cartItems.isNullOrEmpty()) {
            getString(R.string.ecommerce_cart_has_been_emptied).let {
                merchantDetailsViewModel.showErrorMsg(it)
            }
            binding.btnCheckout.visibility = View.GONE
        } else {
            val intent = Intent(this, CartActivity::class.java)
            intent.putExtra("merchantId", merchant?.id)
            // The incoming deep-link data is URL-decoded and passed on with the same action to the
            // opened screen.
            intent.data = getIntent().data?.let {
                Uri.parse(Uri.decode(it.toString()))
            }
            intent.action = getIntent().action
            requestAddToCart.launch(intent)
        }
    }

    private fun goToSearchMerchantProductActivity() {
        val intent = Intent(this, SearchMerchantProductActivity::class.java)
        intent.putExtra(IntentUtils.MERCHANT, merchant)
        intent.data = getIntent().data?.let {
            Uri.parse(Uri.decode(it.toString()))
        }
        intent.action = getIntent().action
        startActivityForResult(intent, -1, null)
    }

    fun addToCart(products: Products) {
        // At the order limit only a warning is shown and the cart is left unchanged.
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
            // A line with the same uuid is updated in place and in storage. Otherwise the product
            // is added as a new line to both.
            merchantDetailsViewModel.cartUtils.getCartItemByUUID(uuid = products.uuid)?.let { selectedItem ->
                selectedItem.increaseCount()
                selectedItem.productOptions = products.productOptions
                selectedItem.instructions = products.instructions
                selectedItem.description = products.description
                selectedItem.quantity = products.quantity
                // The subtotal is the unit discounted price times products.count. For example, 500
                // × 3 gives 1500.
                selectedItem.productSubtotal = (products.discountedPrice * products.count)
                merchantDetailsViewModel.updateProductToCart(products)
            } ?: run {
                // A new cart line always starts at count 1, so its subtotal is one unit's
                // discounted price.
                products.resetCount()
                products.increaseCount()
                products.productSubtotal =
                    products.discountedPrice
                merchantDetailsViewModel.cartUtils.addCartItem(products)
                merchantDetailsViewModel.addProductToCart(products)
            }
            logEvent(
                eventName = "add_to_cart",
                bundle = Bundle().apply {
                    // The currency is fixed to EUR because every amount below is converted with
                    // convertCurrencyToEuro.
                    putString(
                        FirebaseAnalytics.Param.CURRENCY,
                        "EUR"
                    )
                    // The reported value is the subtotal times count, converted with the stored
                    // currency rate. For a new line this is one discounted price.
                    putDouble(
                        FirebaseAnalytics.Param.VALUE,
                        Utils.convertCurrencyToEuro(
                            price = (products.productSubtotal * products.count),
                            rate = preferenceHelper.currencyRate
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
                                        price = products.discountedPrice,
                                        rate = preferenceHelper.currencyRate
                                    )
                                )
                                putLong(FirebaseAnalytics.Param.QUANTITY, products.count.toLong())
                            }
                        )
                    )
                }
            )
        }
    }

    fun removeFromCart(products: Products) {
        // hasResumed is cleared before the cart is changed, as in addToCart.
        hasResumed = false
        val selectedUuidList =
            merchantDetailsViewModel.cartUtils.getCartItemsById(products.id).filter { product ->
                product.sourceTag == products.sourceTag
            }
        if (selectedUuidList.isNullOrEmpty()) return
        // Only the first cart line with the same id and sourceTag is decremented.
        selectedUuidList.first().let { selectedItem ->

            selectedItem.decreaseCount()
            // A count that reaches zero removes the line from memory and, asynchronously, from the
            // database. Otherwise the subtotal is recomputed, for example 500 × 2 = 1000.
            if (selectedItem.count <= 0) {

                merchantDetailsViewModel.cartUtils.removeCartItem(product = selectedItem)
                // The checkout button is hidden only after the delete completes and the in-memory
                // cart is empty.
                merchantDetailsViewModel.compositeDisposable.add(merchantDetailsViewModel.productsDao.removeCartItemByUUID(selectedItem.uuid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (merchantDetailsViewModel.cartUtils.isCartEmpty) {
                            binding.btnCheckout.visibility = View.GONE
                        }
                    }, { AppLog.handleException(TAG, it) })
                )

            } else {
                selectedItem.productSubtotal =
                    (selectedItem.discountedPrice * selectedItem.count)
                merchantDetailsViewModel.updateProductToCart(products = selectedItem)
            }
        }
    }


    fun addProductToFav(product: Products, onResult: () -> Unit) {
        if (Utils.isInternetConnected(this)) {
            // Removing a favourite asks for confirmation first, while adding does not. Offline,
            // only an error message is shown and nothing changes.
            if (product.isFavorite) {
                product.imageUrl.let {
                    val dialogFragment = DialogErrorBottomSheet.newInstance(
                        title = resources.getString(
                            com.lorrorel.core.R.string.ecommerce_remove_merchant_from_favorites,
                            product.name
                        ),
                        subTitle = resources.getString(
                            com.lorrorel.core.R.string.ecommerce_do_you_want_to_remove_this_product
                        ),
                        resId = it,
                        btnSolidLabel = resources.getString(com.lorrorel.core.R.string.text_yes),
                        btnGhostLabel = resources.getString(com.lorrorel.core.R.string.text_no),
                        shouldAutoDismiss = true,
                        onSolidBtnClicked = {
                            addOrRemoveFavourite(product, onResult)
                        },
                        onGhostBtnClicked = {}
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
        merchantDetailsViewModel.addOrRemoveProductFavourite(
            product.id,
            product.isFavorite.not(),
            product.name
        )

        // The flag flips right after the request is sent, before any result, and onResult lets the
        // caller refresh its row.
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

        onResult.invoke()
    }

    /**
     * The search does not stop at the first match. Every product with this id, at any depth of
     * nested items, gets the new flag, and the result is true if any matched.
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
            // The method recurses only into non-empty item lists, so an empty or null items ends
            // that branch.
            if (it.items?.isNullOrEmpty() == false)
                isFound = isFound.or(updateFavoriteRecursively(it.items, id, isFav))
        }
        return isFound
    }

    fun refreshAfterPromo(id: String?) {
        // Only one promo is default at a time, so the old default is cleared before the chosen one
        // is marked.
        promoCodes.firstOrNull { it.isDefault }?.isDefault = false
        promoCodes.firstOrNull { it.promoCodeId?.equals(id) == true }?.isDefault = true
        currentTrip.promoCode = promoCodes.firstOrNull { it.promoCodeId?.equals(id) == true }

        // sortBy on !isDefault puts false, the default, first, and the stable sort keeps the rest
        // in order. For example, [A(default), B, C] with C chosen becomes [C, A, B].
        if (promoCodes.size > 1) {
            promoCodes.sortBy { !it.isDefault }
        }
        merchantDetailsViewModel._promoCode.value = promoCodes.firstOrNull { it.promoCodeId?.equals(id) == true }
        // An id that matches no listed promo leaves currentTrip.promoCode null and flags every
        // promo as deselected.
        currentTrip.isAllPromoDeselected = promoCodes.firstOrNull { it.promoCodeId?.equals(id) == true } == null
        getMerchantPage()
    }

    private fun removeAppliedPromoCodes(promoCodes: List<PromoCode>) {
        currentTrip.promoCode = null
        promoCodes.forEach { it.isDefault = false }
        merchantDetailsViewModel._promoCode.value = null
    }

    fun openPromoDetailsDialog(promoCode: PromoCode?) {
        PromoCodeDetailsDialog.newInstance(
            promoId = promoCode?.promoCodeId,
            onApplyClick = {
                promoCodes.forEach { it.isApply = false }
                currentTrip.promoCode = promoCode
                refreshAfterPromo(promoCode?.promoCodeId)
                logEvent(eventName = "Ecommerce_MerchantStore_Click_Promo_Info_Apply")
            },
            onDismiss = {
                logEvent(eventName = "Ecommerce_MerchantStore_Dismiss_Promo_Info")
            },
        ).show(supportFragmentManager, "PromoCodeDetailsDialog")
    }

    private fun goToAdvancedSearchActivity() {
        val intent = Intent(this, AdvancedSearchActivity::class.java)
        intent.putExtra(IntentUtils.MERCHANTID, merchant?.id)
        intent.data = getIntent().data?.let {
            Uri.parse(Uri.decode(it.toString()))
        }
        intent.action = getIntent().action
        startActivityForResult(intent, -1, null)
    }

    private fun goToSearchProductActivity() {
        val intent = Intent(this, SearchProductActivity::class.java)
        intent.putExtra(IntentUtils.MERCHANTID, merchant?.id)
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
        // Every cart line for each failed product id is removed from memory at once, while the
        // database deletes run on the io scheduler. onComplete is therefore called before those
        // deletes finish.
        failedProducts.forEach { data ->
            merchantDetailsViewModel.cartUtils.getCartItemsById(data.id).let { selectedItem ->
                selectedItem.forEach { selected ->
                    merchantDetailsViewModel.cartUtils.removeCartItem(selected)
                    merchantDetailsViewModel.compositeDisposable.add(merchantDetailsViewModel.productsDao.removeCartItemByUUID(selected.uuid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (merchantDetailsViewModel.cartUtils.isCartEmpty) {
                                binding.btnCheckout.visibility = View.GONE
                            }
                        }, { AppLog.handleException(TAG, it) })
                    )
                }
            }
        }
        onComplete()
    }

    /**
     * "316" maps to the out-of-delivery-area text. Other non-empty codes use getErrorMsg, and a
     * null or empty code means the merchant is no longer available.
     */
    fun checkErrorCode(errorCode: String?) {
        val message = when (errorCode) {
            ("316") ->
                this.getString(R.string.ecommerce_delivery_place_is_out_of_delivery_area)

            else -> if (!errorCode.isNullOrEmpty()) getErrorMsg(errorCode) else this.getString(R.string.ecommerce_txt_merchant_no_longer_available)
        }
        DialogErrorBottomSheet.newInstance(
            title = message,
            btnSolidLabel = this.getString(com.lorrorel.core.R.string.text_close),
            onSolidBtnClicked = {
                if (errorCode == ("317")) merchantDetailsViewModel.updateMenuCache(merchantId = merchant?.id)
            }).show(supportFragmentManager, "pop_up_dialog")
    }

    fun setUpCartIcon() {
        // The button is shown when the cart has items and the merchant is open or unknown. It is
        // hidden only when merchant.isOpen is false.
        if (merchantDetailsViewModel.cartUtils.isCartEmpty.not() && merchant?.isOpen != false) {
            binding.btnCheckout.visibility = View.VISIBLE
            // The badge counts units, not lines. For example, two lines with counts 2 and 1 give
            // 3.
            var itemCount = 0
            var totalPrice = 0.0
            merchantDetailsViewModel.cartUtils.cartItems.forEach {
                itemCount += it.count
                totalPrice += it.productSubtotal
            }
            // A pricing response with no error code, including no response yet, makes
            // cartUtils.productTotal the shown total. Only a non-empty errorCode keeps the locally
            // summed subtotals.
            val cartDetails =
                merchantDetailsViewModel.cartPricingResponse.value as CartPricingResponse?
            if (cartDetails?.errorCode.isNullOrEmpty()) {
                totalPrice = merchantDetailsViewModel.cartUtils.productTotal
            }
            binding.btnCheckout.setItemCount(itemCount)
            binding.btnCheckout.text = SpannableStringBuilder(getString(R.string.btn_view_basket))
                .append(" • ")
                .bold {
                    append(
                        setCurrencyPlace(
                            price = totalPrice,
                        )
                    )
                }
        } else {
            binding.btnCheckout.visibility = View.GONE
        }
        // Posted so btnCheckout has its measured height after the visibility change above. The
        // list's bottom padding then equals that height, which keeps the last rows from sitting
        // under the button, and drops to 0 when the button is hidden.
        binding.btnCheckout.post {
            binding.rcvCategory.updatePadding(
                bottom = if (binding.btnCheckout.isVisible) binding.btnCheckout.height else 0
            )
        }
    }

    /**
     * This shows the title and search icon and hides the address group. showToolbarAddress is the
     * exact inverse.
     */
    fun setToolbarTitle(title: String) {
        binding.toolbar.tvTitle.isVisible = true
        binding.toolbar.tvTitle.text = title
        binding.toolbar.gvAddress.isVisible = false
        binding.toolbar.ivSearch.isVisible = true
    }

    fun showToolbarAddress() {
        binding.toolbar.tvTitle.isVisible = false
        binding.toolbar.gvAddress.isVisible = true
        binding.toolbar.ivSearch.isVisible = false
    }

    fun goToMerchantOperationHourActivity() {
        val intent = Intent(this, MerchantOperationHourActivity::class.java)
        intent.putExtra("merchant", merchant)
        intent.data = getIntent().data?.let {
            Uri.parse(Uri.decode(it.toString()))
        }
        intent.action = getIntent().action
        startActivityForResult(intent, -1, null)
    }

    /**
     * The in-memory cart is replaced by the stored lines for this merchant. A failed read leaves
     * it empty.
     */
    fun getCartItem() {
        merchantDetailsViewModel.compositeDisposable.add(merchantDetailsViewModel.productsDao.getCartItemByMerchant(
            merchantDetailsViewModel.merchantId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ products ->
                merchantDetailsViewModel.cartUtils.clearCart()
                merchantDetailsViewModel.cartUtils.cartItems.addAll(products)

                if (merchantDetailsViewModel.cartUtils.isCartEmpty.not()) {
                    // The checkout id comes from the first stored line, and pricing is then
                    // requested for the non-empty cart.
                    products.firstOrNull()?.checkoutId?.let { checkoutId ->
                        merchantDetailsViewModel.cartUtils.setCheckoutId(checkoutId)
                    }
                    updateTotalPrice()

                } else if (!lastOpenCheckoutId.isNullOrEmpty()) {
                    // An empty cart with a remembered checkout id opens that checkout through the
                    // deep-link handler, with the id added as an encoded checkout_id query
                    // parameter.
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

    /**
     * hasResumed is cleared before the pricing request is sent.
     */
    fun updateTotalPrice() {
        hasResumed = false
        merchantDetailsViewModel.getCartPricing()
    }

    fun onAddToCartClicked(products: Products) {
        addToCart(products)
    }

    fun onProductClick(product: Products, merchant: MerchantPage?) {
        goToProductDetails(this, product, merchant)
    }
}
