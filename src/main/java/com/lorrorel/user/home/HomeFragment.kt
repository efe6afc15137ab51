package com.lorrorel.user.home

import com.lorrorel.core.base.BaseFragment
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.graphics.Color
import androidx.navigation.fragment.findNavController
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import com.lorrorel.core.models.ServiceType
import androidx.core.widget.NestedScrollView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.decoration.GridSpacingItemDecoration
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.core.events.EventListener
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.Balance
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.Profile
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.PaginationListener
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.money.presentation.biometric.verifySecurityPin.VerifySecurityPinDialog
import com.lorrorel.money.presentation.component.DialogAccountInfo
import com.lorrorel.money.presentation.component.DialogWalletOverdraftInfo
import com.lorrorel.money.presentation.component.OnWalletViewClickListener
import com.lorrorel.notification.details.NotificationItemActivity
import com.lorrorel.transport.models.TripResponse
import com.lorrorel.user.R
import com.lorrorel.user.adapter.MarketplaceSectionsAdapter
import com.lorrorel.user.adapter.MerchantListHomePageAdapter
import com.lorrorel.user.adapter.ServicesAdapter
import com.lorrorel.user.components.HomeServicesDialog
import com.lorrorel.user.databinding.FragmentHomeBinding
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.Service
import com.lorrorel.user.models.ecommerceHomeResponse.MarketPlaceResponse
import com.lorrorel.user.utils.EcommerceUtils
import com.lorrorel.user.utils.OrderSource
import com.lorrorel.user.utils.Utils
import com.lorrorel.user.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Home screen: services grid, wallet card, carousel, merchant suggestions and toolbar. It must be
 * hosted by HomeActivity.
 */
@AndroidEntryPoint(BaseFragment::class)
class HomeFragment :
    Hilt_HomeFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {

    private var paginationListener: PaginationListener? = null

    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()
    }

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * Scoped to the activity, so this state outlives the fragment's view.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Throws if the fragment is not attached or its host is not a HomeActivity.
     */
    val homeActivity: HomeActivity
        get() = requireActivity() as HomeActivity

    private lateinit var favEventListener: EventListener
    private lateinit var favMerchantEventListener: EventListener

    /**
     * Clears the reselect hook and detaches both event listeners before the view goes away.
     * favEventListener was registered with no lifecycle owner, so this explicit remove() is the
     * only thing that detaches it.
     */
    override fun onDestroyView() {
        homeActivity.setBottomNavigationItemReselectedListener(null)
        favEventListener.remove()
        favMerchantEventListener.remove()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Without the trip flag, trips are refetched only when a trip id is stored and the last
        // trip response succeeded. Otherwise the trip badge on the services grid is cleared.
        if (!preferenceHelper.isHaveTrip()) {
            val hasTripId = !TextUtils.isEmpty(preferenceHelper.getTripId())
            val hasValidTripResponse = hasTripId && homeViewModel.tripResponse.value?.isSuccess == true

            // The adapter cast relies on onViewCreated having set rcvHome.adapter, which always
            // happens before onResume.
            if (hasValidTripResponse) {
                homeViewModel.getTrips()
            } else {
                (binding.rcvHome.adapter as ServicesAdapter).removeTripNotification()
            }
        } else {
            homeViewModel.getTrips()
        }

        // Refresh the merchant list
        binding.rcvMerchants.adapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Every top offset adds the status-bar inset. The toolbar gets 12dp of its own padding.
        // The sticky header sits below a 56dp toolbar, so with a 24dp inset its top margin is
        // 80dp.
        binding.toolbarView.setUpEdgeToEdge { toolbar, insets ->
            binding.nsScroll.updatePadding(top = insets.top)

            binding.includeSticky.root.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                topMargin = 56.dpToPx + insets.top
            }

            binding.homeShimmer.root.updatePadding(top = insets.top)

            toolbar.updatePadding(top = 12.dpToPx + insets.top)
        }

        favMerchantEventListener =
            homeActivity.eventManager.addEventListener(
                viewLifecycleOwner,
                "com.lorrorel.user.MERCHANT_FAV_STATUS"
            ) {
                // A false status means the favourite change failed. The whole merchant list is
                // redrawn so rows show the merchants' current isFavorite state. The other screens'
                // events carry a Bundle (the change made), which is no failure.
                if ((it as? Boolean) == false) {
                    homeViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.generic_error_message))
                    (binding.rcvMerchants.adapter as MerchantListHomePageAdapter).notifyDataSetChanged()
                }
            }


        // Registered with a null owner, so unlike favMerchantEventListener it is not bound to the
        // view lifecycle; onDestroyView must remove it.
        favEventListener =
            homeActivity.eventManager.addEventListener(
                null,
                "com.lorrorel.user.PRODUCT_FAV_STATUS"
            ) {
                if ((it as? Boolean) == false) {
                    homeViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.ecommerce_update_form_default_error_message))
                }
            }


        // Drawn first from cached preferences. The lorrorelMoneyProfile observer redraws it once a
        // fresh profile arrives.
        updateWalletBalance(preferenceHelper.getLorrorelMoneyProfile(), preferenceHelper.getBalance())
        binding.clWallet.onWalletViewClickListener = object : OnWalletViewClickListener {
            override fun onClickFirstAction() {
                homeActivity.lorrorelNavigation.goToTopUpActivity(true)
            }

            override fun onClickSecondAction() {
                homeActivity.lorrorelNavigation.goToTopUpActivity()
            }

            override fun onClickBalance() {
                homeActivity.lorrorelNavigation.goToTransactionHistory()
            }

            override fun onClickQrCodeAction() {
                DialogAccountInfo.newInstance().show(childFragmentManager, "DialogAccountInfo")
            }

            override fun onClickOverdraftInfo() {
                DialogWalletOverdraftInfo.newInstance(
                    homeActivity.homeViewModel.getBalance(),
                    preferenceHelper.getShowWalletBalance()
                ).show(childFragmentManager, "DialogWalletOverdraftInfo")
            }

            override fun toggleBalanceInfo() {

                // Hiding the balance needs no check. Showing it needs the security PIN, and the
                // preference is set only once onVerifyPin reports the PIN as verified.
                if (preferenceHelper.getShowWalletBalance()) {
                    preferenceHelper.setShowWalletBalance(false)
                    binding.clWallet.hideWalletBalance()
                } else {

                    VerifySecurityPinDialog.newInstance(
                        onVerifyPin = {
                            preferenceHelper.setShowWalletBalance(true)
                            binding.clWallet.showWalletBalance()
                        },
                        onClickClose = {
                        }).show(childFragmentManager, "VerifySecurityPinDialog")
                }
            }
        }


        // A tapped service opens through the activity's service router.
        binding.rcvHome.adapter =
            ServicesAdapter(appImageLoader) { service ->
                navigateToService(service)
            }

        //Configure Toolbar view
        binding.toolbarView.apply {
            setNavigationIcon(preferenceHelper.getProfilePic() ?: "")
            onClickNavigationIcon { showProfileFragment() }
            onClickBadgeView { homeActivity.lorrorelNavigation.goToNotificationCenter() }
        }

        binding.layoutError.apply {
            // Error and empty states start hidden.
            isGone = true
        }
        binding.layoutEmpty.apply {
            isGone = true
        }

        binding.layoutError.onClickRetryButton {
            // Without a known location nothing reloads. Services reload for the current position,
            // and user details only if the last attempt failed.
            homeActivity.homeViewModel.getCurrentLocation()?.let { location ->
                homeViewModel.apply {
                    getBusinessServices(LatLng(location.latitude, location.longitude))
                    if (userDetailsResponse.value?.isFailure == true) getUserDetails()
                }
            }
        }

        //getting the services
        homeViewModel.service.observe(
            viewLifecycleOwner
        ) { result ->
            // The shimmer is hidden and the scroll view shown on both success and failure.
            binding.homeShimmer.root.isGone = true
            binding.nsScroll.isVisible = true
            hideLoading()
            result.onSuccess {
                binding.layoutError.isGone = true
                (binding.rcvHome.adapter as ServicesAdapter).updateList(it)
                // An empty list swaps the recycler for the empty layout.
                binding.rcvHome.isVisible = it.isNotEmpty()
                binding.layoutEmpty.isVisible = it.isEmpty()
                if (it.isEmpty()) postSafe(binding.clMain) { binding.clHome.minHeight = binding.clMain.height }
                else binding.clHome.minHeight = 0
                updateOngoingTripTag(homeViewModel.tripResponse.value)
                // A service requested before the list was loaded is opened once it is available;
                // the pending id is cleared first so a reload won't open it again.
                homeActivity.serviceId?.takeIf { id -> id.isNotEmpty() }?.let { serviceId ->
                    homeActivity.serviceId = null
                    it.firstOrNull { service -> service.id == serviceId }
                        ?.let { service -> homeActivity.openService(service) }
                        ?: homeActivity.getHomeServiceById(serviceId)
                }
            }.onFailure {
                // An error hides the shimmer and shows only the error layout.
                homeActivity.handleOnFailure(it) {
                    binding.rcvHome.isGone = true
                    binding.layoutEmpty.isGone = true
                    binding.layoutError.isVisible = true
                }
            }
        }

        homeViewModel.merchantSuggestionSection.observe(viewLifecycleOwner) {
            setupMerchantSuggestionSection(view)
        }

        homeViewModel.homeSectionsResponse.observe(viewLifecycleOwner) {
                it.run {
                    showSuggestedMerchantsSection(this)
                }
        }

        // distinctUntilChanged stops repeated identical values from toggling the progress view
        // again.
        homeViewModel.showLoading.distinctUntilChanged().observe(viewLifecycleOwner, EventObserver {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })

        homeViewModel.subService.observe(viewLifecycleOwner, EventObserver { result ->
            // The loading indicator is hidden even when the list is empty and no sheet opens.
            hideLoading()
            // An empty result is ignored. Several sub-services open a bottom sheet to pick from.
            if (result.isNullOrEmpty()) return@EventObserver
            HomeServicesDialog.newInstance(result, homeViewModel.selectedParentService) {
                navigateToService(it)
            }.show(homeActivity.supportFragmentManager, "HomeServicesDialog")
        })

        // Four-column spacing for the services grid.
        binding.rcvHome.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                resources.getDimension(R.dimen.dimen_address_padding).toInt(),
                false
            )
        )

        // Handle carousel item redirections
        binding.carouselView.onClickListener {
            // An out-of-range or stale index does nothing.
            val notification = homeViewModel.homeNotifications.value?.filter { item -> item.image != null }?.getOrNull(it)
                ?: return@onClickListener
            // A notification without a link opens its detail screen. One with a link follows the
            // deep link, tagged as coming from home promotions, and is marked read.
            if (TextUtils.isEmpty(notification.link)) {
                startActivity(Intent(requireContext(), NotificationItemActivity::class.java).apply {
                    putExtra("is_from_home", true)
                    putExtra("notification_item", notification)
                })
            } else {
                EcommerceUtils.orderSource = OrderSource("homepage_promotions")
                homeActivity.lorrorelNavigation.handleDeepLink(notification.link)
                homeViewModel.readNotification(notification.pushId)
            }
        }

        //check if notifications is read
        homeViewModel.homeNotifications.observe(viewLifecycleOwner) { response ->
            hideLoading()
            // Items without an image are skipped, so the carousel can hold fewer images than the
            // list has items.
            binding.carouselView.update(
                response.mapNotNull { it.image },
                homeViewModel.appConfigs.carouselInterval
            )
            binding.carouselView.isVisible = response.isNotEmpty()
        }

        // updating the ongoing trip
        homeViewModel.tripResponse.observe(viewLifecycleOwner) { response ->
            updateOngoingTripTag(response)
        }

        binding.rcvMerchants.adapter =
            MerchantListHomePageAdapter(
                itemList = arrayListOf(),
                activity = homeActivity,
                onClickMerchant = { merchantModel, position ->

                    addOrRemoveFavouriteMerchant(
                        merchant = merchantModel,
                        position = position
                    )
                },
                onclick = { merchantModel ->
                    homeActivity.logEvent(
                        name = "suggested_merchant_clicked",
                        bundle = bundleOf(
                            "merchant_name" to merchantModel.name,
                            "merchant_id" to merchantModel.id.toString(),
                            "location" to "homepage"
                        )
                    )
                    homeActivity.lorrorelNavigation.goToMerchantDetailsActivity("${merchantModel.id}")
                }
            )

        homeViewModel.userDetailsResponse.observe(viewLifecycleOwner) { result ->
            // A failed request is only logged, and an unsuccessful response is ignored.
            result.onSuccess { userDetails ->
                if (userDetails.isSuccess) {
                    updateWalletBalance(preferenceHelper.getLorrorelMoneyProfile(), userDetails.user?.balance)
                    // The cached picture was refreshed with the user details; a missing one or a
                    // missing unread count is passed as an empty string.
                    binding.toolbarView.setNavigationIcon(preferenceHelper.getProfilePic() ?: "")
                    binding.toolbarView.updateBadge(userDetails.unreadNotifications ?: "")
                    // A user asked to open the wallet sees its welcome screen once (the flag is
                    // consumed only when the migration is asked).
                    if (userDetails.migrateToMobileMoney && homeViewModel.showedGMoneyWelcome.getAndSet(false)) {
                        findNavController().navigate(R.id.navigation_lorrorel_money_welcome)
                    }
                }
            }.onFailure {
                AppLog.handleException(TAG, it)
            }
        }

        homeViewModel.gowinProfile.observe(viewLifecycleOwner) { profile ->
            binding.toolbarView.updateGowinProfile(profile)
            binding.gowinPoints.isVisible = true
            binding.gowinPoints.setGowinProfile(profile) {
                homeActivity.lorrorelNavigation.goToGowinHomePage("app_homepage")
            }
        }

        homeViewModel.lorrorelMoneyProfile.observe(viewLifecycleOwner) { profile ->
            // The wallet view is redrawn with the fresh profile and the cached balance.
            updateWalletBalance(profile, preferenceHelper.getBalance())
        }
        homeViewModel.fetchUserProfile()

        // Reselecting the home tab scrolls back to the top. The hook is cleared in onDestroyView.
        homeActivity.setBottomNavigationItemReselectedListener {
            binding.nsScroll.smoothScrollTo(0, 0)
        }
    }

    /**
     * The profile lives in the account menu, which the navigation opens.
     */
    private fun showProfileFragment() {
        homeActivity.lorrorelNavigation.goToAccountMenu()
    }

    fun showMerchantFavouriteStatusMessage(name: String?, isFavorite: Boolean) {
        // The added or removed message is chosen from the state after the toggle.
        if (isFavorite) {
            homeViewModel.showSuccessMsg(
                getString(
                    com.lorrorel.core.R.string.ecommerce_merchant_added_to_favorite,
                    name
                )
            )
        } else {
            homeViewModel.showSuccessMsg(
                getString(
                    com.lorrorel.core.R.string.ecommerce_merchant_removed_from_favorite,
                    name
                )
            )
        }
    }

    /**
     * Reads the current LiveData value rather than an observer argument. A section with multiple
     * sections shows the paged suggestions list; otherwise the merchant list and its header show
     * when there is at least one merchant, and are hidden when there is none.
     */
    private fun setupMerchantSuggestionSection(view: View) {
        val item = homeViewModel.merchantSuggestionSection.value
        if (item != null && item.hasMultipleSections) {
            binding.layoutMerchantTitle.isGone = true
            binding.rcvMerchants.isGone = true
            binding.includeSuggestion.root.isGone = true
            binding.rcvSuggestions.isVisible = true
            binding.rcvSuggestions.setBackgroundColor(Color.parseColor("#F2F2F2"))
            paginationListener?.let { binding.rcvSuggestions.removeOnScrollListener(it) }
            paginationListener = PaginationListener { homeViewModel.fetchNextMarketPlacePage() }
                .also { binding.rcvSuggestions.addOnScrollListener(it) }
            // The suggestion header and the sticky header get the same title and subtitle.
            for (header in listOf(binding.includeSuggestion, binding.includeSticky)) {
                header.tvTitle.isVisible = !item.title.isNullOrBlank()
                header.tvTitle.text = item.title.toHtml()
                header.tvSubTitle.isVisible = !item.subTitle.isNullOrBlank()
                header.tvSubTitle.text = item.subTitle.toHtml()
            }
            // The sticky header starts hidden, and the toolbar turns opaque once the suggestion
            // section has scrolled to the top of the screen.
            binding.includeSticky.root.isGone = true
            var isSticky = false
            binding.nsScroll.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                val dy = scrollY - oldScrollY
                if ((dy <= 0 || !isSticky) && (dy >= 0 || isSticky)) {
                    val location = IntArray(2)
                    binding.includeSuggestion.root.getLocationOnScreen(location)
                    val shouldStick = location[1] <= 0
                    if (shouldStick != isSticky) {
                        binding.includeSticky.root.isGone = !shouldStick
                        isSticky = shouldStick
                        binding.toolbarView.setBackgroundColor(if (isSticky) Color.WHITE else Color.parseColor("#E6FFFFFF"))
                    }
                }
            }
            // The sections adapter is built only once, with the loading section added just before.
            if (binding.rcvSuggestions.adapter !is MarketplaceSectionsAdapter) {
                homeViewModel.addLoadingSection()
                binding.rcvSuggestions.adapter = MarketplaceSectionsAdapter(
                    homeActivity,
                    homeViewModel.appConfigs.carouselInterval,
                    1,
                    homeViewModel.suggestionServiceId,
                    appImageLoader,
                    homeViewModel.dataSections,
                    searchPriority = item.searchPriority,
                    onFavouriteClick = { merchant, onDone -> confirmFavouriteChange(merchant.isFavorite, merchant.name, merchant.getMerchantLogoOrImageUrl()) { addOrRemoveFavouriteMerchant(merchant, onDone) } },
                    onProductFavouriteClick = { products, onDone -> confirmFavouriteChange(products.isFavorite, products.name, products.getImageUrl()) { addOrRemoveFavouriteProduct(products, onDone) } },
                    onClickCarouselItem = { homeActivity.lorrorelNavigation.handleDeepLink(it.link) }
                )
            }
        } else if (item != null && !item.merchants.isNullOrEmpty()) {
            binding.includeSuggestion.root.isGone = true
            binding.rcvSuggestions.isGone = true
            binding.rcvMerchants.isVisible = true
            binding.layoutMerchantTitle.isVisible = true
            binding.layoutMerchantTitle.updateHeader(
                item.name.toHtml(), item.titleColor, item.description.toHtml(), item.descriptionColor,
                item.icon, showAll = item.showAll
            )
            // The order source is recorded even when no link is opened.
            binding.layoutMerchantTitle.onClickShowAll {
                EcommerceUtils.orderSource = OrderSource("homepage_suggestions")
                if (!TextUtils.isEmpty(item.merchantsLink)) homeActivity.lorrorelNavigation.handleDeepLink(item.merchantsLink)
            }
            (binding.rcvMerchants.adapter as MerchantListHomePageAdapter).updateItems(
                item.merchants ?: arrayListOf()
            )
        } else {
            binding.includeSuggestion.root.isGone = true
            binding.rcvSuggestions.isGone = true
            binding.rcvMerchants.isGone = true
            binding.layoutMerchantTitle.isGone = true
        }
    }

    /**
     * One page of suggestion sections: merged into the list, with the search section appended
     * after the last page when the suggestion section asks for it. A failure removes the loading
     * placeholder and hides the list.
     */
    private fun showSuggestedMerchantsSection(result: Result<MarketPlaceResponse>) {
        result.onSuccess { response ->
            // A null pagination counts as no more pages.
            val hasMore = response.pagination?.hasMore() == true
            paginationListener?.updateLoadMoreStatus(hasMore)
            homeViewModel.updateDataSections(response)
            if (!hasMore && homeViewModel.merchantSuggestionSection.value?.universalSearchBar == true) {
                homeViewModel.addSearchSection()
            }
            binding.rcvSuggestions.isVisible = homeViewModel.dataSections.isNotEmpty()
            binding.rcvSuggestions.adapter?.notifyDataSetChanged()
        }.onFailure {
            homeViewModel.removeLoadingSection()
            binding.rcvSuggestions.isGone = true
        }
    }

    /**
     * Removing a favourite needs confirmation, adding one happens at once. Offline, only an error
     * message is shown.
     */
    private fun confirmFavouriteChange(isFavorite: Boolean, name: String?, imageUrl: String?, change: () -> Unit) {
        if (!Utils.isInternetConnected(requireContext())) {
            homeViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.msg_no_internet))
        } else if (isFavorite) {
            DialogErrorBottomSheet.newInstance(
                title = getString(com.lorrorel.core.R.string.ecommerce_remove_merchant_from_favorites, name),
                message = getString(com.lorrorel.core.R.string.ecommerce_do_you_want_to_remove_this_merchant),
                imageUrl = imageUrl,
                enable = getString(com.lorrorel.core.R.string.text_yes),
                disable = getString(com.lorrorel.core.R.string.text_no),
                isCancellable = true,
                onClickEnable = change
            ).show(homeActivity.supportFragmentManager, "dialog_confirm_remove_fav")
        } else {
            change()
        }
    }

    /**
     * Opens a tapped service through the activity's service router, which follows the service's
     * deep link and logs the selection. VIEW_ALL is not a real service: it opens the full list as a
     * bottom sheet.
     */
    private fun navigateToService(
        service: Service
    ) {
        if (service.type == ServiceType.VIEW_ALL) {
            homeActivity.lorrorelNavigation.logEvent("app_drawer_opened", bundleOf("source_type" to "app_homepage"))
            ViewAllHomeServicesDialog.newInstance(service) { s, search -> HomeFragmentServiceClickHandler(this)(s, search) }.show(childFragmentManager, ViewAllHomeServicesDialog.TAG)
        } else homeActivity.openService(service)
    }

    /**
     * The safe cast makes this a no-op when no ServicesAdapter is set. A successful response marks
     * the service whose type id matches the trip's city type, and anything else clears the mark.
     */
    fun updateOngoingTripTag(response: TripResponse?) {
        val servicesAdapter = binding.rcvHome.adapter as? ServicesAdapter

        if (response != null && response.isSuccess) {
            servicesAdapter?.notifyServiceForTrip(response.cityTypeDetail?.typeid)
        } else {
            servicesAdapter?.removeTripNotification()
        }
    }

    /**
     * KYC counts as incomplete when the profile is null.
     */
    fun updateWalletBalance(profile: Profile?, balance: Balance?) {
        binding.clWallet.updateWalletBalance(
            balance = balance,
            isGMoney = homeActivity.homeViewModel.isGMoney(),
            status = profile?.status,
            hasKycCompleted = profile != null && profile.hasKycCompleted,
            showBalance = preferenceHelper.getShowWalletBalance()
        )
    }

    fun addOrRemoveFavouriteProduct(products: Products, onDone: () -> Unit) {

        // Sends the target state, the negation of the current flag, and only then flips the local
        // flag, so the message below uses the new state.
        homeViewModel.addOrRemoveProductFavourite(
            productId = products.id,
            isFav = !products.isFavorite,
            productName = products.name
        )
        products.isFavorite = !products.isFavorite
        showMerchantFavouriteStatusMessage(products.name, products.isFavorite)
        onDone()
    }

    fun addOrRemoveFavouriteMerchant(
        merchant: Merchant,
        position: Int
    ) {

        // The request carries the target state. The model is flipped locally before any result
        // arrives, and only the tapped row is redrawn.
        homeViewModel.addOrRemoveMerchantFavourite(
            merchant.id,
            merchant.name,
            !merchant.isFavorite
        )
        merchant.isFavorite = !merchant.isFavorite
        showMerchantFavouriteStatusMessage(merchant.name, merchant.isFavorite)
        binding.rcvMerchants.adapter?.notifyItemChanged(position)
    }

    /**
     * Same toggle, for callers that refresh their own views through onDone.
     */
    fun addOrRemoveFavouriteMerchant(merchant: Merchant, onDone: () -> Unit) {
        homeViewModel.addOrRemoveMerchantFavourite(
            merchant.id,
            merchant.name,
            !merchant.isFavorite
        )
        merchant.isFavorite = !merchant.isFavorite
        showMerchantFavouriteStatusMessage(merchant.name, merchant.isFavorite)
        onDone()
    }

    /**
     * Forwards straight to analyticsAdapter.
     */
    fun logEvent(eventName: String, bundle: Bundle) {
        analyticsAdapter.logEvent(eventName, bundle)
    }

}
