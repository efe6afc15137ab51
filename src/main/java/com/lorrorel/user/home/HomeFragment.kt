package com.lorrorel.user.home

import com.lorrorel.core.base.BaseFragment
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.decoration.GridSpacingItemDecoration
import com.lorrorel.core.events.EventListener
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.models.Balance
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.Profile
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.money.presentation.biometric.verifySecurityPin.VerifySecurityPinDialog
import com.lorrorel.money.presentation.component.DialogAccountInfo
import com.lorrorel.money.presentation.component.DialogWalletOverdraftInfo
import com.lorrorel.money.presentation.component.OnWalletViewClickListener
import com.lorrorel.transport.models.TripResponse
import com.lorrorel.user.R
import com.lorrorel.user.adapter.MerchantListHomePageAdapter
import com.lorrorel.user.adapter.ServicesAdapter
import com.lorrorel.user.databinding.FragmentHomeBinding
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products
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
            val hasValidTripResponse = hasTripId && homeViewModel.tripResponse.value?.isSuccess() == true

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
                // redrawn so rows show the merchants' current isFavorite state.
                if (!(it as Boolean)) {
                    showMessage(getString(com.lorrorel.core.R.string.generic_error_message))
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
                if (!(it as Boolean)) {
                    showMessage(getString(com.lorrorel.core.R.string.ecommerce_update_form_default_error_message))
                }
            }


        // Drawn first from cached preferences. The lorrorelMoneyProfile observer redraws it once a
        // fresh profile arrives.
        updateWalletBalance(preferenceHelper.getLorrorelMoneyProfile(), preferenceHelper.getBalance())
        binding.clWallet.setOnWalletViewClickListener(object : OnWalletViewClickListener {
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
                    homeActivity.homeViewModel.balance,
                    preferenceHelper.getShowWalletBalance()
                ).show(childFragmentManager, "DialogWalletOverdraftInfo")
            }

            override fun toggleBalanceInfo() {

                // Hiding the balance needs no check. Showing it needs the security PIN, and the
                // preference is set only when onPinVerified reports showWallet as true.
                if (preferenceHelper.getShowWalletBalance()) {
                    preferenceHelper.setShowWalletBalance(false)
                    binding.clWallet.hideWalletBalance()
                } else {

                    VerifySecurityPinDialog.newInstance(
                        onPinVerified = { showWallet, bioType ->
                            if (showWallet) {
                                preferenceHelper.setShowWalletBalance(true)
                            }
                        },
                        onDismiss = { showWallet, bioType ->
                        }).show(childFragmentManager, "VerifySecurityPinDialog")
                }
            }
        })


        // With showLoading, sub-services are fetched first and the result is handled by the
        // subService observer. Without it, navigation uses the cached subServices, or an empty
        // list when none are cached. The click is logged even for a disabled service.
        binding.rcvHome.adapter =
            ServicesAdapter(appImageLoader) { service, position, showLoading ->
                if (showLoading) {
                    if (service.isFeatureEnabled) {
                        homeViewModel.selectedServiceId = service.typeId
                        homeViewModel.getSubServices(service.typeId)
                    } else {
                        showMessage(
                            getString(com.lorrorel.core.R.string.disable_functionality_text)
                        )
                    }
                } else {
                    if (service.isFeatureEnabled) {
                        (binding.rcvHome.adapter as ServicesAdapter).removeTripNotification()
                        navigateToService(homeViewModel.subServices ?: listOf(), service)
                    } else {
                        homeViewModel.status =
                            Status.ServiceUnavailableStatus(
                                getString(com.lorrorel.core.R.string.disable_generic_service_name)
                            )
                    }
                }
                homeActivity.logEvent(
                    eventName = LorrorelAnalyticsEvents.SERVICE_CLICKED,
                    params =
                    mapOf(
                        LorrorelConstants.ServiceEventProperties.LOCATION to
                            LorrorelConstants.AnalyticsEventLocation.HOMEPAGE,
                        LorrorelConstants.ServiceEventProperties.SERVICE_ID to
                            "${service.typeId}",
                        LorrorelConstants.ServiceEventProperties.SERVICE_NAME to service.title
                    )
                )
            }

        //Configure Toolbar view
        binding.toolbarView.apply {
            setNavigationIcon(preferenceHelper.getProfilePic() ?: "")
            onClickNavigationIcon { showProfileFragment() }
            onClickBadgeView { homeActivity.redirectToNotification() }
        }

        binding.layoutError.apply {
            // Error and empty states start hidden.
            isGone = true
        }
        binding.layoutEmpty.apply {
            isGone = true
        }

        binding.layoutError.onClickRetryButton {
            homeViewModel.apply {
                // Retry resets status to loading and reloads every section: sub-services for the
                // last selected service with the second argument set to true, merchant
                // suggestions, and home sections.
                status = Status.LoadingStatus
                getSubServices(selectedServiceId, true)
                getMerchantSuggestionSection()
                getHomeSections()
            }
        }

        //getting the services
        homeViewModel.service.observe(
            viewLifecycleOwner
        ) { result ->

            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        (binding.rcvHome.adapter as ServicesAdapter).submitList(it)
                    }
                }
                is Resource.Error -> {
                    // An error hides the shimmer, and loading shows it again.
                    binding.layoutShimmer.isGone = true
                    showMessage(result.message.toString())
                }
                is Resource.Loading -> {
                    binding.layoutShimmer.isVisible = true
                }
            }
        }

        homeViewModel.merchantSuggestionSection.observe(viewLifecycleOwner) {
            setupMerchantSuggestionSection(view)
        }

        homeViewModel.homeSectionsResponse.observe(viewLifecycleOwner) {
                it.run {
                    showSuggestedMerchantsSection()
                    showLorrorelGoSection()
                }
        }

        // distinctUntilChanged stops repeated identical values from toggling the progress view
        // again.
        homeViewModel.showLoading.distinctUntilChanged().observe(viewLifecycleOwner, EventObserver {
            if (it) {
                showLoadingProgress()
            } else {
                hideLoadingProgress()
            }
        })

        homeViewModel.subService.observe(viewLifecycleOwner, EventObserver { result ->

            when (result) {
                is Resource.Error -> {
                    binding.layoutShimmer.isGone = true
                    showMessage(result.message.toString())
                }
                is Resource.ServiceLoading -> {
                    (binding.rcvHome.adapter as ServicesAdapter).showSelectedServiceLoading(
                        homeViewModel.selectedService
                    )
                }
                is Resource.ServiceLoaded -> {
                    (binding.rcvHome.adapter as ServicesAdapter).dismissLoading(homeViewModel.selectedService)
                }
                is Resource.Success -> {
                    // An empty result is ignored.
                    if (result.data.isNullOrEmpty()) return@EventObserver
                    (binding.rcvHome.adapter as ServicesAdapter).dismissLoading(homeViewModel.selectedService)
                    val service = homeViewModel.service.value?.data?.first { it.typeId == homeViewModel.selectedServiceId }
                    // A single sub-service opens directly. Several open a bottom sheet to pick
                    // from.
                    if (result.data.size == 1) {
                        service?.let { navigateToService(result.data, it) }
                    } else {
                        val model = ServiceTypesBottomSheet.create(result.data)
                        if (!model.isVisible) {
                            model.show(childFragmentManager, "service_type")
                        }
                    }
                }
                else -> (binding.rcvHome.adapter as ServicesAdapter).dismissLoading(homeViewModel.selectedService)
            }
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
            // Carousel targets not listed here are ignored.
            when (it.redirection) {
                Redirection.EXTERNAL_LINKS -> {
                    requireContext().openExternalLinks(it.redirectionData)
                }
                Redirection.LORROREL_GO_PAGE -> goToLorrorelGo()
                Redirection.WALLET -> goToWallet()
                Redirection.MERCHANT_PAGE -> goToMerchantPage(it.redirectionData)
                Redirection.STORE_PAGE -> goToStorePage(it.redirectionData)
                Redirection.PRODUCT_PAGE -> goToProductPage(it.redirectionData)
                else -> Unit
            }
        }

        //check if notifications is read
        homeViewModel.homeNotifications.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    // A missing unseenCount is shown as 0.
                    response.data?.let { notifications ->
                        binding.toolbarView.showNewNotificationsNumber(
                            notifications.unseenCount ?: 0
                        )
                    }
                }
                is Resource.Error -> showMessage(response.message.toString())
                else -> Unit
            }
        }

        // updating the ongoing trip
        homeViewModel.tripResponse.observe(viewLifecycleOwner) { response ->
            updateOngoingTripTag(response)
        }

        binding.rcvMerchants.adapter =
            MerchantListHomePageAdapter(
                listOfMerchants = mutableListOf(),
                context = homeActivity,
                onFavIconClick = { merchantModel, position, isNearOption ->

                    addOrRemoveFavouriteMerchant(
                        merchant = merchantModel,
                        position = position
                    )
                },
                onItemClick = { merchantModel ->
                    homeActivity.logEvent(
                        eventName = LorrorelAnalyticsEvents.SUGGESTED_MERCHANT_CLICKED,
                        params = mapOf(
                            LorrorelConstants.MerchantEventProperties.MERCHANT_NAME to merchantModel.name,
                            LorrorelConstants.MerchantEventProperties.MERCHANT_ID to merchantModel.id.toString(),
                            LorrorelConstants.MerchantEventProperties.LOCATION to LorrorelConstants.AnalyticsEventLocation.HOMEPAGE
                        )
                    )
                    homeActivity.redirectToMerchantPage("${merchantModel.id}")
                }
            )

        homeViewModel.userDetailsResponse.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    // Only a non-empty photo URL replaces the cached picture and the toolbar icon,
                    // so a blank value keeps the old picture.
                    result.data.let { userDetails ->
                        if (!userDetails?.photoUrl.isNullOrEmpty()) {
                            preferenceHelper.setProfilePic(userDetails?.photoUrl)
                            binding.toolbarView.setNavigationIcon(userDetails?.photoUrl.orEmpty())
                        }
                    }
                }
                is Resource.Error -> {
                }
                is Resource.Loading -> {
                }
            }
        }

        homeViewModel.gowinProfile.observe(viewLifecycleOwner) { profile ->
            setupGowinSection(profile)
        }

        homeViewModel.lorrorelMoneyProfile.observe(viewLifecycleOwner) { profile ->

            when (profile) {
                is Resource.Success -> {
                    profile.data?.let {
                        // The balance update is requested before the balance is read and passed to
                        // the wallet view.
                        homeActivity.homeViewModel.updateBalance()
                        updateWalletBalance(it, homeActivity.homeViewModel.balance)
                    }
                }


                is Resource.Error -> {}
                else -> {}
            }
        }
        homeViewModel.fetchUserProfile()

        // Reselecting the home tab scrolls back to the top. The hook is cleared in onDestroyView.
        homeActivity.setBottomNavigationItemReselectedListener {
            binding.nsScroll.smoothScrollTo(0, 0)
        }
    }

    /**
     * Shows the profile sheet only if one tagged "Profile" is not already visible. Until user
     * details have loaded, an error status is set instead.
     */
    private fun showProfileFragment() {
        val model: ProfileFragment? =
            childFragmentManager.findFragmentByTag("Profile") as ProfileFragment?
        if (model == null || !model.isVisible) {
            if (homeViewModel.userDetailsResponse.value?.data == null) {
                homeViewModel.status = Status.FetchUserProfileErrorStatus
                return
            }
            ProfileFragment.newInstance()
                .apply { show(childFragmentManager, "Profile") }
        }
    }

    fun showMerchantFavouriteStatusMessage(name: String, isFavorite: Boolean) {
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
     * Reads the current LiveData value rather than an observer argument. With no merchants, both
     * headers are cleared and the list is left as it is.
     */
    private fun setupMerchantSuggestionSection(view: View) {
        if (!homeViewModel.merchantSuggestionSection.value?.data?.merchants.isNullOrEmpty()) {
            binding.toolbarView.setMerchantHeader(homeViewModel.merchantSuggestionSection.value?.data?.merchantHeader)
            binding.merchantTitle.setupMerchantHeader(homeViewModel.merchantSuggestionSection.value?.data?.merchantHeader)
            (binding.rcvMerchants.adapter as MerchantListHomePageAdapter).insert(
                homeViewModel.merchantSuggestionSection.value?.data?.merchants ?: arrayListOf()
            )
        } else {
            binding.toolbarView.setMerchantHeader(null)
            binding.merchantTitle.setupMerchantHeader(null)
        }
    }
    /**
     * Routes a tapped service by alias. The analytics event at the end is skipped by the early
     * returns for an empty sub-service list.
     */
    private fun navigateToService(
        listOfServices: List<SubService>,
        service: ServiceType
    ) {
        when (service.alias) {
            LorrorelTransportProductServices.LorrorelTransport.SERVICE_KEY -> {
                // transportHomeRedirect is one-shot: it is cleared before the transport fragment
                // replaces the tab content, so the next tap takes the normal path.
                if (homeViewModel.transportHomeRedirect) {
                    homeViewModel.transportHomeRedirect = false
                    Navigator(
                        fragmentManager = childFragmentManager,
                        containerId = android.R.id.tabhost
                    ).replaceFragmentBackStack(TransportServiceNewFragment())
                } else {
                    if (listOfServices.isEmpty()) {
                        showMessage(
                            getString(com.lorrorel.core.R.string.generic_error_message)
                        )
                        return
                    }
                    Intent(
                        activity,
                        ServiceListToMenuRootActivity::class.java
                    ).apply {
                        putParcelableArrayListExtra(
                            ServiceListToMenuRootActivity.LIST_OF_SERVICES,
                            listOfServices as ArrayList<out Parcelable>
                        )
                        putExtra(
                            LorrorelMerchantProductServices.SERVICE_NAME,
                            service.title
                        )
                        putExtra(LorrorelMerchantProductServices.IMAGE_URL, service.image)
                        startActivity(this)
                        // A 0, 0 transition starts the activity without an animation.
                        activity?.overridePendingTransition(0, 0)
                    }
                }
            }
            LorrorelMerchantProductServices.LORROREL_GO -> {
                if (listOfServices.isEmpty()) return
                goToLorrorelGo()
            }
            LorrorelMerchantProductServices.LORROREL_MONEY -> goToWallet()
            LorrorelMerchantProductServices.GOTABAC -> goToGotabac(listOfServices)
            else -> {
                Intent(
                    activity,
                    ServiceListToMenuRootActivity::class.java
                ).apply {
                    putParcelableArrayListExtra(
                        ServiceListToMenuRootActivity.LIST_OF_SERVICES,
                        listOfServices as ArrayList<out Parcelable>
                    )
                    putExtra(
                        LorrorelMerchantProductServices.SERVICE_NAME,
                        service.title
                    )
                    putExtra(LorrorelMerchantProductServices.IMAGE_URL, service.image)
                    startActivity(this)
                    activity?.overridePendingTransition(0, 0)
                }
            }
        }

        homeActivity.logEvent(
            eventName = LorrorelAnalyticsEvents.SERVICE_CLICKED,
            params = mapOf(
                LorrorelConstants.ServiceEventProperties.LOCATION to LorrorelConstants.AnalyticsEventLocation.HOMEPAGE,
                LorrorelConstants.ServiceEventProperties.SERVICE_ID to "${service.typeId}",
                LorrorelConstants.ServiceEventProperties.SERVICE_NAME to service.title
            )
        )
    }

    /**
     * The safe cast makes this a no-op when no ServicesAdapter is set. A successful response marks
     * the service whose type id matches the trip's city type, and anything else clears the mark.
     */
    fun updateOngoingTripTag(response: TripResponse?) {
        val servicesAdapter = binding.rcvHome.adapter as? ServicesAdapter

        if (response != null && response.isSuccess()) {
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
            isGMoney = homeActivity.homeViewModel.isGMoney,
            status = profile?.status,
            isKycCompleted = profile != null && profile.hasKycCompleted(),
            showBalance = preferenceHelper.getShowWalletBalance()
        )
    }

    fun addOrRemoveFavouriteProduct(products: Products, onDone: () -> Unit) {

        // Sends the target state, the negation of the current flag, and only then flips the local
        // flag, so the message below uses the new state.
        homeViewModel.addOrRemoveProductFavourite(
            productId = products.id,
            isMerchant = !products.isFavorite,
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
