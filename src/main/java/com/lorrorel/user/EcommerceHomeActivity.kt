/*
 * Hosts the shop home screen, a bottom navigation bar driven by a NavHostFragment with a toolbar
 * above it, for the service id and merchant type it was opened with. The home tab's title and icon
 * are set from the merchant type, then overridden by any homepage title or icons in the stored
 * service config. Badge counts come from the checkout-activities response in the view model and
 * are gated by two LiveData flags that the destination listener clears. The delivery address comes
 * from saved state or from DeliveryLocationActivity, lives in the view model and is drawn into the
 * toolbar on each onResume. Favourite-change events from the event manager are forwarded into the
 * view model until onDestroy removes the listener.
 */
package com.lorrorel.user

import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.events.EventListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.BaseResponse as BaseModel
import com.lorrorel.core.models.Mapper
import com.lorrorel.user.databinding.ActivityEcommerceHomeBinding
import com.lorrorel.user.models.CreateOrderResponse.Order
import com.lorrorel.user.viewmodel.EcommerceHomeViewModel
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import com.skydoves.balloon.overlay.BalloonOverlayCircle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects fields such as appImageLoader during super.onCreate, so they can be used from the
 * rest of onCreate onwards.
 */
@AndroidEntryPoint(BaseAppCompatActivity::class)
class EcommerceHomeActivity : Hilt_EcommerceHomeActivity() {

    /**
     * Activity-scoped, so it survives configuration changes and keeps the service id, merchant
     * type and delivery location across recreation. It is public so that code holding this
     * activity can reach the same instance.
     */
    val ecommerceHomeViewModel: EcommerceHomeViewModel by viewModels()
    /**
     * Set once the listener is registered at the end of onCreate and removed in onDestroy. It is
     * nullable so that onDestroy is harmless if registration never happened.
     */
    private var eventListener: EventListener? = null

    @Inject
    lateinit var appImageLoader: AppImageLoader

    private lateinit var binding: ActivityEcommerceHomeBinding

    /**
     * Read through to the view model on every access, so any read before the intent extra is
     * copied in sees the view model's own value.
     */
    val merchantType get() = ecommerceHomeViewModel.merchantType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEcommerceHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpEdgeToEdge(binding.container) { v, insets -> v.setPadding(insets.left, insets.top, insets.right, insets.bottom) }
        // The request starts before its observer is attached below. That is fine because LiveData
        // delivers the latest value to an observer when it attaches.
        ecommerceHomeViewModel.getCheckoutActivities()
        binding.container.setUpSnackBar(
            this,
            ecommerceHomeViewModel.snackbarMessage,
        )

        binding.toolbar.ivHomeIcon.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.toolbar.tvToolbarDelivery.setOnClickListener {
            // Both address labels open the same picker. Its result is handled by requestAddress.
            requestAddress.launch(Intent(this, DeliveryLocationActivity::class.java))
        }

        binding.toolbar.tvDeliveryAddress.setOnClickListener {
            requestAddress.launch(Intent(this, DeliveryLocationActivity::class.java))
        }

        binding.toolbar.ivSearch.setOnClickListener {
            val intent = Intent(this, EcommerceSearchActivity::class.java)
            intent.putExtra("merchant_type", merchantType)
            intent.putExtra("service_id", ecommerceHomeViewModel.serviceId)
            // Passes on the launching intent's data URI, URL-decoded first (for example "a%20b"
            // becomes "a b"), and its action.
            intent.data = if (this.intent.data != null) Uri.parse(Uri.decode(this.intent.data.toString())) else null
            intent.action = this.intent.action
            // A negative request code makes this behave like startActivity, so no result ever
            // comes back here.
            startActivityForResult(intent, -1)
        }

        // After recreation only the address is taken from the bundle. The service id and merchant
        // type are copied from the intent only on first creation and otherwise stay in the view
        // model.
        if (savedInstanceState != null) {
            val address = BundleCompat.getParcelable(savedInstanceState, "address_item", AddressItem::class.java)
            address?.let {
                // A null isCurrentLocation is treated as not current.
                ecommerceHomeViewModel.updateDeliveryLocation(it, it.isCurrentLocation ?: false)
            }
        } else {
            ecommerceHomeViewModel.serviceId = intent.getStringExtra("service_id")
            // Falls back to 1 when the extra is missing, which selects the shop title below.
            ecommerceHomeViewModel.merchantType = intent.getIntExtra("merchant_type", 1)
        }
        // Runs on every creation, publishing the service id and merchant type to the application
        // object and the preferences.
        lorrorelApplication.ecommerceServiceId = ecommerceHomeViewModel.serviceId
        preferenceHelper.putSelectedServiceId(ecommerceHomeViewModel.serviceId)
        lorrorelApplication.merchantType = merchantType

        val navView: BottomNavigationView = binding.navView

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_ecommerce_home) as NavHostFragment
        val navController = navHostFragment.navController
        navView.setupWithNavController(navController)
        // The toolbar's heart opens the favourite products and merchants.
        binding.toolbar.ivFav.setOnClickListener { navController.navigate(R.id.navigation_favorites) }
        // Clearing the tint lets icons keep their own colours, which the URL-loaded state-list
        // icon below relies on.
        navView.itemIconTintList = null

        // This replaces the selection listener that setupWithNavController installed. Returning
        // false for search keeps the tab unselected and opens the search activity instead. Every
        // other item is navigated by NavigationUI.
        navView.setOnItemSelectedListener { item ->
            if (item.itemId == R.id.navigation_search) {
                onClickSearch()
                false // Don't navigate
            } else {
                NavigationUI.onNavDestinationSelected(item, navController)
            }
        }

        // A null config or an empty title both become null, so the per-type string applies. For
        // example, "" becomes null and merchant type 1 then shows ecommerce_tab_title_shop.
        val homepageTitle: String? = preferenceHelper.getServiceConfig()?.homepageTitle.orEmpty().ifEmpty {
            null
        }
        val homepageUnselectedIcon: Uri? = preferenceHelper.getServiceConfig()?.homepageUnselectedIcon
        val homepageSelectedIcon: Uri? = preferenceHelper.getServiceConfig()?.homepageSelectedIcon

        // Any merchant type other than 1, 2 or 4 leaves the home tab as inflated.
        when (merchantType) {
            1 -> {
                navView.menu.findItem(R.id.navigation_shopping)?.apply {
                    title = homepageTitle ?: getString(R.string.ecommerce_tab_title_shop)
                }
            }
            2 -> {
                navView.menu.findItem(R.id.navigation_shopping)?.apply {
                    title = homepageTitle ?: getString(R.string.ecommerce_tab_title_food)
                }
                navView.menu.findItem(R.id.navigation_shopping)?.apply {
                    icon = ContextCompat.getDrawable(this@EcommerceHomeActivity, R.drawable.menu_ecommerce_food_home)
                }
            }
            4 -> {
                navView.menu.findItem(R.id.navigation_shopping)?.apply {
                    title = homepageTitle ?: getString(R.string.ecommerce_tab_title_digital_deals)
                }
                navView.menu.findItem(R.id.navigation_shopping)?.apply {
                    icon = ContextCompat.getDrawable(this@EcommerceHomeActivity, R.drawable.menu_ecommerce_digital_deals)
                }

                // For type 4 the digital order history tab replaces the normal one.
                val normalOrderHistoryItem = navView.menu.findItem(R.id.navigation_orders_history)
                val digitalItem = navView.menu.findItem(R.id.navigation_digital_orders_history)
                normalOrderHistoryItem.isVisible = false
                digitalItem.isVisible = true
            }
        }
        // Runs after the when block, so once both images load, the icons replace any drawable set
        // for type 2 or 4. The title is left unchanged.
        if (homepageUnselectedIcon != null && homepageSelectedIcon != null) {
            setBottomNavItemIconFromUrl(
                navView,
                R.id.navigation_shopping,
                homepageUnselectedIcon,
                homepageSelectedIcon,
            )
        }

        // Only successful order-detail responses arrive here. Wrapping them lets
        // processApiResponse route them to onApiSucceeded.
        ecommerceHomeViewModel.orderDetailsResponse.observe(this) { processApiResponse(ViewState.Success(it)) }
        // The first launch right after creating an order opens the order history tab. Later
        // launches of this kind arrive through onNewIntent.
        if (intent.getBooleanExtra("is_from_create_order", false)) {
            binding.navView.selectedItemId = R.id.navigation_orders_history
        }

        // A null response or null count becomes 0, which removes the badge instead of showing
        // zero.
        ecommerceHomeViewModel.checkoutActivitiesResponse.observe(this) { response ->
            if (ecommerceHomeViewModel.shouldDisplayAbandonedCartsBadge.value == true) {
                updateAbandonedCartsBadge(response?.abandonedCartsCount ?: 0)
            }
            if (ecommerceHomeViewModel.shouldDisplayOrdersBadge.value == true) {
                updateOrdersBadge(response?.ordersCount ?: 0)
            }
        }

        // Visiting a tab turns its badge flag off. postValue makes the flag observers below run
        // later on the main thread. The cart tab also switches the toolbar to title mode with
        // elevation.
        navController.addOnDestinationChangedListener { _, destination: NavDestination, _ ->
            if (destination.id == R.id.navigation_orders_history) {
                ecommerceHomeViewModel.shouldDisplayOrdersBadge.postValue(false)
            } else if (destination.id == R.id.navigation_cart_home) {
                setToolbarTitle(destination.label?.toString(), isFavourite = true)
                ecommerceHomeViewModel.shouldDisplayAbandonedCartsBadge.postValue(false)
            }
        }
        // Only false acts here. When the flag is true, the badge waits for the next
        // checkout-activities response.
        ecommerceHomeViewModel.shouldDisplayAbandonedCartsBadge.observe(this) { shouldDisplay ->
            if (!shouldDisplay) {
                updateAbandonedCartsBadge(0)
            }
        }
        // When the flag becomes true again, the last cached count is reapplied without a new
        // request.
        ecommerceHomeViewModel.shouldDisplayOrdersBadge.observe(this) { shouldDisplay ->
            if (shouldDisplay) {
                ecommerceHomeViewModel.checkoutActivitiesResponse.value?.let {
                    updateOrdersBadge(it.ordersCount ?: 0)
                }
            } else {
                updateOrdersBadge(0)
            }
        }

        // Each non-null location update is turned into an address by the view model.
        ecommerceHomeViewModel.liveLocation.observe(this) { location ->
            location?.let {
                ecommerceHomeViewModel.getAddressFromLocation(location)
            }
        }

        // Keeps the view model's data in step when another screen changes a favourite. A missing
        // id is passed on as null, and a missing flag counts as not favourite.
        eventListener = eventManager.addEventListener(
            actions = hashSetOf(
                "com.lorrorel.user.MERCHANT_FAV_STATUS",
                "com.lorrorel.user.PRODUCT_FAV_STATUS",
            ),
        ) { action, data ->
            when (action) {
                "com.lorrorel.user.MERCHANT_FAV_STATUS" -> {
                    val merchantData = data.getString("merchant_id")
                    val isFav = data.getBoolean("is_favourite", false)
                    ecommerceHomeViewModel.updateFavouriteMerchantInData(merchantData, isFav)
                }
                "com.lorrorel.user.PRODUCT_FAV_STATUS" -> {
                    val productData = data.getString("product_id")
                    val isFav = data.getBoolean("is_favourite", false)
                    ecommerceHomeViewModel.updateFavouriteProdInData(productData, isFav)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener stops the event manager from calling a lambda that holds this
        // destroyed activity.
        eventListener?.remove()
    }

    /**
     * getIntent() is not replaced here, so later reads of this.intent, such as in
     * gotoOrderDetails, still see the first launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra("is_from_create_order", false)) {
            // Resets delivery to the last stored location, marked as current. A null mapping
            // leaves the address unchanged.
            Mapper.mapToAddressItem(preferenceHelper.getLastLocation())?.let {
                ecommerceHomeViewModel.updateDeliveryLocation(it, true)
            }

            // Falls back to 1 when the new intent has no delivery type.
            ecommerceHomeViewModel.deliveryType = intent.getIntExtra("delivery_type", 1)
            val isDigitalOrder = intent.getBooleanExtra("is_digital", false)
            if (isDigitalOrder) {
                binding.navView.selectedItemId = R.id.navigation_digital_orders_history
            } else {
                binding.navView.selectedItemId = R.id.navigation_orders_history
            }
        }
    }

    /**
     * onRestart runs only when returning from the stopped state, not at first launch. It refreshes
     * badge counts and asks the view model to retry any pending request.
     */
    override fun onRestart() {
        super.onRestart()
        ecommerceHomeViewModel.getCheckoutActivities()
        ecommerceHomeViewModel.checkForRetryRequest()
    }

    override fun onResume() {
        super.onResume()

        // setPreferenceName with setShowCounts(1) lets Balloon store a count under that name, so
        // the tooltip shows at most once even though this check runs on every resume. It dismisses
        // itself after 50 seconds or when the lifecycle owner is destroyed.
        if (preferenceHelper.getFirstAbandonedCart()) {
            val balloon = Balloon.Builder(this)
                .setLayout(com.lorrorel.core.R.layout.layout_menu_tooltip)
                .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                .setWidth(BalloonSizeSpec.WRAP)
                .setHeight(BalloonSizeSpec.WRAP)
                .setElevation(8)
                .setCornerRadius(8f)
                .setArrowColor(ContextCompat.getColor(this, R.color.color_bg_menu_tooltip))
                .setArrowElevation(8)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowSize(10)
                .setArrowPosition(0.5f)
                .setLifecycleOwner(this)
                .setPreferenceName("Tooltip_abandonned_cart_  s")
                .setShowCounts(1)
                .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                .setOverlayShape(BalloonOverlayCircle(resources.getDimension(com.lorrorel.core.R.dimen._18sdp)))
                .setIsVisibleOverlay(true)
                .setOverlayColorResource(R.color.color_black_70)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.color_bg_menu_tooltip))
                .build()

            balloon.getContentView().findViewById<TextView>(com.lorrorel.core.R.id.tvTooltipDetail).text = getString(R.string.abandoned_cart_showcase_message)

            // The bottom bar gives each item view its menu id, so the cart tab's view is found by
            // that id to anchor the tooltip.
            val shoppingItem = binding.navView.findViewById<View>(R.id.navigation_cart_home)
            balloon.showAlignBottom(shoppingItem)
            balloon.dismissWithDelay(50000L)
        }

        val deliveryAddress: AddressItem? = ecommerceHomeViewModel.deliveryLocation
        // Recomputed on every resume, so an address picked in another screen appears when the user
        // returns.
        if (isCurrentOrCloseToCurrentLocation(deliveryAddress)) {
            binding.toolbar.tvDeliveryAddress.text =
                this@EcommerceHomeActivity.getString(R.string.ecommerce_home_title_current_location)
        } else {
            binding.toolbar.tvDeliveryAddress.text = deliveryAddress?.sortAddress
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back from the bundle by the restore branch in onCreate.
        outState.putParcelable("address_item", ecommerceHomeViewModel.deliveryLocation)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Checked on every start except for merchant type 4. A rating response clears the stored
        // id in onApiSucceeded, which ends these repeated requests.
        if (!TextUtils.isEmpty(preferenceHelper.getLastUnratedOrderId()) && merchantType != 4) {
            ecommerceHomeViewModel.getOrderDetails(
                preferenceHelper.getLastUnratedOrderId(),
            )
        }
        // Location updates feed liveLocation, whose observer in onCreate turns them into an
        // address.
        ecommerceHomeViewModel.startLocationUpdate()
    }

    fun goToOrder(order: Order) {
        // Routing is by status: 3 or 8 opens tracking, while 4, 5 or 9 opens details.
        if (order.status >= 4 && order.status != 8) {
            gotoOrderDetails(order.id)
        } else {
            // FOR IN PROGRESS ORDERS, GO TO ORDER TRACKING SCREEN
            gotoOrderTracking(order.id)
        }
    }

    private fun gotoOrderDetails(orderId: String?) {
        val intent = Intent(this, OrderDetailsActivity::class.java)
        intent.putExtra("order_id", orderId)
        intent.data = if (this.intent.data != null) Uri.parse(Uri.decode(this.intent.data.toString())) else null
        intent.action = this.intent.action
        // The request code is negative, so no result is delivered.
        startActivityForResult(intent, -1, null)
    }

    private fun gotoOrderTracking(orderId: String?) {
        val intent = Intent(this, OrderTrackingActivity::class.java)
        intent.putExtra("order_id", orderId)
        // Unlike the details screen, tracking returns a result, and RESULT_OK marks the order as
        // cancelled.
        requestOrderStatus.launch(intent)
    }

    private fun processApiResponse(viewState: ViewState) {
        // Loading and any other state are ignored.
        when (viewState) {
            is ViewState.Loading -> {
            }
            is ViewState.Failed -> {
                onApiFailed(viewState.throwable)
            }
            is ViewState.Success<out BaseModel?> -> {
                onApiSucceeded(viewState.data)
            }
            else -> {}
        }
    }

    private fun onApiFailed(exception: Throwable) {
        when (exception) {
            is BaseException -> {
                // Blocked requests go to the shared status handler. Other errors show a toast only
                // when an error body exists.
                if (exception is BaseException.HttpRequestBlocked) {
                    commonStatusHandler(this@EcommerceHomeActivity, exception.error)
                } else if (!exception.errorBody().isNullOrEmpty()) {
                    showToast(exception.errorMessage())
                }
            }
            is BaseException.AlreadyQueuedException -> {
            }
            else -> {}
        }
    }

    private fun onApiSucceeded(response: BaseModel?) {
        // Any other response type is ignored. Clearing the stored id stops onStart from fetching
        // again, and the broadcast tells listeners the rating was submitted.
        if (response is ReviewByShoperStatusResponse) {
            preferenceHelper.setLastUnratedOrderId("")
            eventManager.sendAction(ConstARGS.ACTION_ORDER_RATING_SUBMITTED) {
                putBoolean(ConstARGS.RES_ARG_RATING_ORDER, true)
            }
        }
    }

    /**
     * Launchers are registered as property initialisers, so registration happens before the
     * activity starts, as the Activity Result API requires.
     */
    private val requestOrderStatus =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                ecommerceHomeViewModel.notifyOrderCancelled()
            }
        }

    private val requestAddress = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // A missing result intent, a missing extra or an invalid location drops the result. A
            // location equal to the current one is also ignored, so no fetch happens.
            result.data?.let {
                IntentCompat.getParcelableExtra(it, "address_item", AddressItem::class.java)
            }?.takeIf {
                it.hasValidLocation()
            }?.let {
                if (!ecommerceHomeViewModel.isSameDeliveryLocation(it)) {
                    ecommerceHomeViewModel.updateDeliveryLocation(it, false)
                    ecommerceHomeViewModel.getMarkerPlace(1)
                }
            }
        }
    }

    fun onClickSearch() {
        // The bottom-bar search therefore builds the same search intent as the toolbar icon.
        binding.toolbar.ivSearch.performClick()
    }

    fun setBottomNavItemIconFromUrl(
        bottomNavView: BottomNavigationView,
        menuItemId: Int,
        defaultIcon: Uri,
        selectedIcon: Uri,
    ) {
        // A missing menu item skips loading entirely.
        val menuItem = bottomNavView.menu.findItem(menuItemId)
        if (menuItem == null) return

        // The selected image loads first and the unselected one is nested inside it, so the icon
        // changes only after both succeed. If either fails, the existing icon stays.
        Glide.with(this)
            .asDrawable()
            .load(selectedIcon)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(selectedDrawable: Drawable, transition: Transition<in Drawable>?) {
                    Glide.with(bottomNavView.context)
                        .asDrawable()
                        .load(defaultIcon)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(unselectedDrawable: Drawable, transition: Transition<in Drawable>?) {
                                val stateListDrawable = StateListDrawable().apply {
                                    // StateListDrawable uses the first state set that matches. The
                                    // empty set matches every state, so it must be added after the
                                    // checked state.
                                    addState(intArrayOf(android.R.attr.state_checked), selectedDrawable)
                                    addState(intArrayOf(), unselectedDrawable)
                                }
                                menuItem.icon = stateListDrawable
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Switches the toolbar to title mode by hiding the home icon, address and search. Elevation is
     * given only when isFavourite is true.
     */
    fun setToolbarTitle(title: String?, isFavourite: Boolean = false) {
        with(binding.toolbar) {
            ivHomeIcon.visibility = View.GONE
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = title
            gvAddress.visibility = View.GONE
            ivSearch.visibility = View.GONE
            toolbar.elevation = if (isFavourite) resources.getDimension(com.lorrorel.core.R.dimen._4sdp) else 0f
        }
    }

    /**
     * The formatted message is handed to the view model's showSuccessMsg instead of being shown
     * here.
     */
    fun showMerchantFavouriteStatusMessage(isFavourite: Boolean, merchantName: String? = "") {
        val message = if (isFavourite) {
            getString(com.lorrorel.core.R.string.ecommerce_merchant_added_to_favorite, merchantName)
        } else {
            getString(com.lorrorel.core.R.string.ecommerce_merchant_removed_from_favorite, merchantName)
        }
        ecommerceHomeViewModel.showSuccessMsg(message)
    }

    /**
     * Reverses setToolbarTitle and always restores elevation.
     */
    fun showToolbarAddress() {
        with(binding.toolbar) {
            ivHomeIcon.visibility = View.VISIBLE
            tvTitle.visibility = View.GONE
            gvAddress.visibility = View.VISIBLE
            ivSearch.visibility = View.VISIBLE
            toolbar.elevation = resources.getDimension(com.lorrorel.core.R.dimen._4sdp)
        }
    }

    fun showBottomNav(show: Boolean) {
        binding.navView.isVisible = show
    }
    fun updateAbandonedCartsBadge(count: Int) {
        // A zero count removes the badge entirely, so no "0" is shown.
        if (count == 0) {
            binding.navView.removeBadge(R.id.navigation_cart_home)
        } else {
            val badge = binding.navView.getOrCreateBadge(R.id.navigation_cart_home)
            badge.number = count
        }
    }

    fun updateOrdersBadge(count: Int) {
        if (count == 0) {
            binding.navView.removeBadge(R.id.navigation_orders_history)
        } else {
            val orderBadge = binding.navView.getOrCreateBadge(R.id.navigation_orders_history)
            orderBadge.number = count
        }
    }

    /**
     * Lets callers react when the current tab is tapped again. Passing null clears the listener.
     */
    fun setBottomNavigationItemReselectedListener(
        onItemReselectedListener: NavigationBarView.OnItemReselectedListener?,
    ) {
        binding.navView.setOnItemReselectedListener(onItemReselectedListener)
    }
}
