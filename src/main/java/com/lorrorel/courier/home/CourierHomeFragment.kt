/*
 * Shows the courier home page by loading sections through the activity-scoped CourierViewModel and
 * listing them in a RecyclerView backed by pageBodyList, switching between shimmer, list, empty
 * and error layouts as results arrive. The page is requested in onCreate, again for each event
 * with the trip action, on swipe-to-refresh and on retry, and every result comes back through
 * courierHomePageData. A "use_address" fragment result, carrying a chosen AddressItem and an
 * is_pick flag, is paired with the reverse-geocoded current location to fill the view model's
 * pickup and delivery addresses before opening the multiple-address screen. The listener added in
 * onCreate is removed in onDestroy.
 */
package com.lorrorel.courier.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.events.EventListener
import com.lorrorel.core.events.EventManager
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.getLorrorelNavOptions
import com.lorrorel.core.extensions.toLatLng
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.HomePageUseCase
import com.lorrorel.courier.CourierViewModel
import com.lorrorel.courier.R
import com.lorrorel.courier.confirmMultipleAddress.CourierAddress
import com.lorrorel.courier.databinding.FragmentCourierHomeBinding
import com.lorrorel.courier.models.PageBody
import com.lorrorel.courier.models.TransportUserType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.lorrorel.core.R as CoreR

@AndroidEntryPoint(BaseFragment::class)
class CourierHomeFragment : Hilt_CourierHomeFragment<FragmentCourierHomeBinding>(FragmentCourierHomeBinding::inflate) {

    /**
     * The adapter keeps this same list instance, so it is only changed in place and then the
     * adapter is notified; assigning a new list here would leave the adapter showing the old one.
     */
    private val pageBodyList = ArrayList<PageBody>()
    /**
     * Scoped to the host activity, so the pickup and delivery addresses written below stay on the
     * same instance after navigating to the multiple-address screen.
     */
    private val courierViewModel: CourierViewModel by activityViewModels()

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    @Inject
    lateinit var appImageLoader: AppImageLoader

    private val navOptions = getLorrorelNavOptions()

    @Inject
    lateinit var eventManager: EventManager
    /**
     * Set in onCreate and removed in onDestroy, so it is always initialised before removal under
     * the normal fragment lifecycle.
     */
    lateinit var eventListener: EventListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        courierViewModel.getCourierHomePage()
        // Each event with this action refetches the page; the result is delivered through
        // courierHomePageData, which is observed only while a view exists.
        eventListener = eventManager.addEventListener(action = "com.lorrorel.user.TRIP") {
            courierViewModel.getCourierHomePage()
        }
    }

    /**
     * Unregisters the listener so events after destruction no longer trigger fetches on this
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        eventListener.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered on the activity's fragment manager rather than childFragmentManager, so a
        // result set there by another screen reaches this fragment; tying it to viewLifecycleOwner
        // drops it with the view.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "use_address",
            viewLifecycleOwner
        ) { _, bundle ->
            val isPick = bundle?.getBoolean("is_pick") == true
            // Null when the bundle is null or has no "address_item" entry.
            val locationAddedForMe = bundle?.let {
                BundleCompat.getParcelable(
                    it,
                    "address_item",
                    AddressItem::class.java
                )
            }
            // Results without an address or with an invalid location are ignored, and no
            // navigation happens.
            if (locationAddedForMe != null && locationAddedForMe.hasValidLocation()) {
                // The user's current location becomes the other end of the trip
                val onCallback: (AddressItem?) -> Unit = { addressItem ->
                    if (isResumed) {
                        // The callback can arrive after the fragment stops being resumed, in which
                        // case it is dropped; a null geocoding result also ends the flow with
                        // nothing changed.
                        if (addressItem != null) {
                            // The geocoded address is marked as the current location and given the
                            // session user's own name and phone.
                            addressItem.isCurrentLocation = true
                            addressItem.contactName = courierViewModel.sessionManager.fullName
                            addressItem.phoneNumber = courierViewModel.sessionManager.phone
                            addressItem.countryPhoneCode =
                                courierViewModel.sessionManager.registeredCountryPhoneCode
                            // With is_pick true the chosen address becomes the pickup and the
                            // current location becomes the single delivery; with false the roles
                            // are swapped, and both cases use TransportUserType.MY_SELF for the
                            // pickup.
                            if (isPick) {
                                courierViewModel.pickUpAddress = CourierAddress.PickUpAddress(
                                    locationAddedForMe,
                                    TransportUserType.MY_SELF
                                )
                                // The same id keys both maps. Each map gets its own
                                // DeliveryAddress wrapper, but both wrap the same AddressItem
                                // object, so later edits to its fields show in both.
                                val deliveryId = courierViewModel.createDeliveryAddressId()
                                courierViewModel.deliveryAddresses[deliveryId] =
                                    CourierAddress.DeliveryAddress(
                                        addressItem,
                                        deliveryId,
                                        null
                                    )
                                courierViewModel.oldDeliveryAddresses[deliveryId] =
                                    CourierAddress.DeliveryAddress(
                                        addressItem,
                                        deliveryId,
                                        null
                                    )
                            } else {
                                val deliveryId = courierViewModel.createDeliveryAddressId()
                                courierViewModel.deliveryAddresses[deliveryId] =
                                    CourierAddress.DeliveryAddress(
                                        locationAddedForMe,
                                        deliveryId,
                                        null
                                    )
                                courierViewModel.oldDeliveryAddresses[deliveryId] =
                                    CourierAddress.DeliveryAddress(
                                        locationAddedForMe,
                                        deliveryId,
                                        null
                                    )
                                courierViewModel.pickUpAddress = CourierAddress.PickUpAddress(
                                    addressItem, TransportUserType.MY_SELF
                                )
                            }
                            // Navigates only after the pickup and delivery entries are stored, so
                            // the next screen finds them in the shared view model.
                            findNavController().navigate(
                                R.id.navigation_courier_multiple_address,
                                bundleOf(),
                                navOptions
                            )
                        }
                    }
                }
                // When the chosen address has no contact number, the session user's name, phone
                // and country code are used as its contact.
                if (locationAddedForMe.contactNumber.isEmpty()) {
                    locationAddedForMe.contactName = courierViewModel.sessionManager.fullName
                    locationAddedForMe.phoneNumber = courierViewModel.sessionManager.phone
                    locationAddedForMe.countryPhoneCode =
                        courierViewModel.sessionManager.registeredCountryPhoneCode
                }
                // A cached location is geocoded directly; if none exists, the last known location
                // is fetched first. Both paths end in onCallback.
                val currentLocation = courierViewModel.getCurrentLocation()
                if (currentLocation == null) {
                    courierViewModel.getLastLocation { location ->
                        courierViewModel.getAddressFromLocation(location.toLatLng(), onCallback)
                    }
                } else {
                    courierViewModel.getAddressFromLocation(
                        currentLocation.toLatLng(),
                        onCallback
                    )
                }
            }
        }

        // Row clicks are handled by the CourierHomeActions object below, which forwards them to
        // the dialog, navigation or lorrorelNavigation.
        binding.rcvCourierHome.adapter = CourierHomePageAdapter(
            pageBodyList,
            appImageLoader,
            object : CourierHomeActions {
                override fun onClickHomeContent(homePageUseCase: HomePageUseCase) {
                    // The dialog's callback may pass a null use case, in which case handleDeepLink
                    // receives a null link.
                    CourierHomePromotionDetailsDialog.newIntent(homePageUseCase) { useCase ->
                        lorrorelNavigation.handleDeepLink(useCase?.link)
                    }.show(childFragmentManager, "CourierHomePromotionDetailsDialog")
                }

                // Opens the multiple-address screen without writing any addresses first, unlike
                // the "use_address" flow.
                override fun onClickTripAction() {
                    findNavController().navigate(
                        R.id.navigation_courier_multiple_address,
                        bundleOf(),
                        navOptions
                    )
                }

                override fun goToOngoingTripDetails(tripId: String?) {
                    lorrorelNavigation.goToOngoingTripDetails(tripId)
                }

                override fun handleDeepLink(link: String?) {
                    lorrorelNavigation.handleDeepLink(link)
                }
            }
        )

        binding.swpRefresh.setOnRefreshListener {
            courierViewModel.getCourierHomePage()
        }
        binding.layoutError.onClickRetryButton {
            // Clears the cached sections before refetching so the next result replaces them
            // entirely.
            pageBodyList.clear()
            courierViewModel.getCourierHomePage()
        }

        val layoutEmpty = binding.layoutEmpty
        val ivEmpty: ImageView = layoutEmpty.findViewById(CoreR.id.ivEmpty)
        // Caps the empty-state image at 250 dp, converted to pixels for the current screen
        // density.
        ivEmpty.maxHeight = 250.getDpToPx()
        ivEmpty.updateLayoutParams<ViewGroup.LayoutParams> { width = 0 }
        layoutEmpty.findViewById<TextView>(CoreR.id.tvEmptyMsg)
            .setTextColor(ContextCompat.getColor(requireContext(), CoreR.color.racing_green))
        layoutEmpty.findViewById<TextView>(CoreR.id.tvEmptySubMsg)
            .setTextColor(ContextCompat.getColor(requireContext(), CoreR.color.color_gray_delivery))

        // Starting state until the first result: shimmer visible, refresh layout and error hidden.
        binding.layoutError.hide()
        binding.swpRefresh.isVisible = false
        binding.shimmerLoading.root.isVisible = true

        // Every result, success or failure, ends any running swipe-refresh spinner.
        courierViewModel.courierHomePageData.observe(viewLifecycleOwner) { data ->
            binding.swpRefresh.isRefreshing = false
            data.onSuccess {
                binding.layoutError.hide()
                binding.shimmerLoading.root.isVisible = false
                pageBodyList.clear()
                pageBodyList.addAll(it)
                binding.swpRefresh.isVisible = true
                binding.rcvCourierHome.isVisible = true
                // A single section still shows the list but also shows the empty layout; for
                // example one section shows it, while two or more hide it.
                if (it.size == 1) {
                    binding.layoutEmpty.show()
                } else {
                    binding.layoutEmpty.hide()
                }
                // The whole list is replaced, so the adapter is told that all of its data changed.
                binding.rcvCourierHome.adapter?.notifyDataSetChanged()
            }.onFailure {
                binding.shimmerLoading.root.isVisible = false
                binding.swpRefresh.isVisible = false
                binding.layoutError.show()
            }
        }
    }
}
