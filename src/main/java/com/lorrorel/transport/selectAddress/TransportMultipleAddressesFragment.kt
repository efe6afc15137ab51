/*
 * Builds the booking screen where the user picks a pickup and one or more destinations (or an
 * hourly duration) on a map with a bottom sheet list of address rows. Almost every change ends in
 * updateAddressList. It rebuilds the activity-scoped view model's transportAddresses list,
 * refreshes the confirm button through notifyAddressListView, asks for a route, redraws the map
 * markers and moves the camera. State is shared through that view model and through
 * addressUtils.pickLocation/destLocation, which the address search screen also reads. While no
 * destination is chosen, a camera-idle stream turns the map centre into the pickup address.
 * MapView lifecycle calls are forwarded by hand, and marker and camera work does nothing until
 * onMapReady has set googleMap.
 */
package com.lorrorel.transport.selectAddress

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.address.component.AddContactDetailsToAddressDialog
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.components.LetterOvalDrawable
import com.lorrorel.core.components.addressSelectionView.SearchAddressAdapter
import com.lorrorel.core.extensions.getLorrorelNavOptions
import com.lorrorel.core.extensions.getMarkerBitmap
import com.lorrorel.core.extensions.disableUiSettings
import com.lorrorel.core.extensions.invalidateAndRequestLayout
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.extensions.toLocation
import com.lorrorel.core.extensions.PickContact
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.rx.maps.cameraIdleEvents
import com.lorrorel.core.utils.FontCache
import com.lorrorel.core.utils.Utils
import com.lorrorel.transport.R
import com.lorrorel.transport.component.ChooseTransportUserTypePopUpWindow
import com.lorrorel.transport.component.OnSelectTransportUserTypeListener
import com.lorrorel.transport.databinding.FragmentTransportMultipleAddressBinding
import com.lorrorel.transport.databinding.TransportMapMarkerBinding
import com.lorrorel.transport.models.TransportUserType
import com.lorrorel.transport.models.TripMode

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

import java.time.Duration
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import com.lorrorel.core.base.BaseFragment

/**
 * Hilt-injected fragment whose binding is inflated by the generated base class. It is both the
 * map-ready callback and the click listener used for ivTargetLocation.
 */
@AndroidEntryPoint(BaseFragment::class)
class TransportMultipleAddressesFragment :
    Hilt_TransportMultipleAddressesFragment<FragmentTransportMultipleAddressBinding>(
        FragmentTransportMultipleAddressBinding::inflate
    ), OnMapReadyCallback, View.OnClickListener {

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * Carries pickLocation and destLocation between this screen and the search screen. Row clicks
     * write them before navigating, and pickup geocoding writes pickLocation.
     */
    @Inject
    lateinit var addressUtils: AddressUtils

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Receives every lifecycle call below by hand; MapView does not follow the fragment lifecycle
     * on its own.
     */
    private var mapView: MapView? = null
    /**
     * Stays null until onMapReady, so polylines, markers and camera moves requested earlier are
     * skipped through the safe calls.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Scoped to the activity, so chosen addresses, trip mode and contact details outlive this view
     * and are seen by the search destination.
     */
    private val transportAddressSelectionViewModel: TransportAddressSelectionViewModel by activityViewModels()

    /**
     * Subscription to camera-idle events made in onMapReady and disposed in onDestroyView.
     */
    private var cameraIdealDisposable: Disposable? = null

    /**
     * Assigned in onViewCreated after the edge-to-edge callback is registered, which is why that
     * callback checks isInitialized first.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Only one popup is kept: the previous one is dismissed before a new one is built and again
     * when the view is destroyed.
     */
    private var popupWindow: ChooseTransportUserTypePopUpWindow? = null
    /**
     * Makes only the first pickPointsOfInterest event act; it is never reset for this fragment
     * instance.
     */
    private var isPOI = false
    /**
     * Tag for the pickup marker; destination markers are tagged with their delivery id instead.
     */
    private val tagPickUp = "pick_up"
    /**
     * Route lines currently on the map; emptied on each new polylineOptions event and on every
     * trip-mode switch.
     */
    private val polylineList = ArrayList<Polyline>()
    /**
     * Markers drawn by the last updateAddressList; removed and rebuilt each time, and also the
     * points the camera fits to.
     */
    private val markers: ArrayList<Marker> = ArrayList()

    private val navOptions: NavOptions = getLorrorelNavOptions()

    /**
     * Shared with cameraIdleEvents. It is set before the fragment moves the camera itself, for
     * example to a saved pickup, to my location on tap, or to fitted bounds.
     */
    private val isMapTouched = AtomicBoolean(false)

    /**
     * List object handed to SearchAddressAdapter; it is refilled in place so the adapter keeps
     * pointing at the same list.
     */
    private val recentAddresses = ArrayList<AddressItem>()

    /**
     * When the saved-address screen returns RESULT_OK, the list is rebuilt, and a route is
     * requested only if hasValidLocations() is true.
     */
    private val activityResultForSaveAddress =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                updateAddressList(transportAddressSelectionViewModel.hasValidLocations())
            }
        }

    /**
     * Whatever the settings screen returns, the camera is centred only if location is now enabled.
     */
    private val requestSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (transportAddressSelectionViewModel.isLocationEnabled()) {
                moveCameraFirstMyLocation()
            }
        }

    /**
     * A granted READ_CONTACTS permission goes straight on to the contact picker; a denial does
     * nothing.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                chooseContact()
            }
        }

    /**
     * A null result (picker closed) leaves the contact untouched. Otherwise name, country code and
     * phone are wrapped in an AddressItem so updateContactDetails can be reused.
     */
    private val requestPickContact =
        registerForActivityResult(PickContact { requireContext() }) { contact ->
            contact?.let { updateContactDetails(AddressItem(contactName = it.name, countryPhoneCode = it.countryCode, phoneNumber = it.phoneNumber)) }
        }

    /**
     * Read from the view model on every access, not cached; null until a location is known.
     */
    private val currentLocation: Location?
        get() = transportAddressSelectionViewModel.getCurrentLocation()

    /**
     * Valid only while attached to a TransportAddressSelectionActivity. requireActivity throws
     * when detached, and the cast throws under any other host.
     */
    private val transportAddressSelectionActivity: TransportAddressSelectionActivity
        get() = requireActivity() as TransportAddressSelectionActivity

    private fun chooseContact() {
        // Reached only from the permission callback, after READ_CONTACTS has been granted.
        requestPickContact.launch(null)
    }

    /** Opens the address search for one row: the pickup, a stop (by its id) or an empty row. */
    private fun navigateToAddressSelection(isPick: Boolean, addressId: String?) {
        // "is_pick" and "address_id" are the argument keys the search destination receives; a null
        // id means a new address rather than editing a stop.
        findNavController().navigate(
            R.id.navigation_transport_address_selection,
            bundleOf("is_pick" to isPick, "address_id" to addressId),
            navOptions
        )
    }

    /** A recent or favourite address chosen here becomes the trip's destination, and booking goes on. */
    private fun handleResult(destination: AddressItem) {
        // Reusing the address's own id makes re-choosing an address already in the map overwrite
        // its entry instead of adding a second stop.
        val id = destination.id ?: transportAddressSelectionViewModel.createDeliveryAddressId()
        transportAddressSelectionViewModel.deliveryAddresses[id] = TransportAddress.DeliveryAddress(address = destination, id = id)
        updateAddressList(transportAddressSelectionViewModel.hasValidLocations())
        openTransportHomeActivity()
    }

    /** Leaves the address screen: this fragment is the start of the transport graph. */
    private fun goBack() {
        requireActivity().finish()
    }

    /** Books with the chosen addresses once they pass the screen's checks (pickup, destination, contact). */
    private fun openTransportHomeActivity() {
        // Booking proceeds only when the host activity's validation passes.
        if (transportAddressSelectionActivity.checkInputValidation(true)) {
            transportAddressSelectionActivity.goToCreateTripActivity()
        }
    }

    /** The view's top margin as the layout gave it, kept in a tag on first read so later changes don't move it. */
    private val View.initialTopMargin: Int?
        get() = (getTag(R.id.ivBack) as? Int)
            ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?.also { setTag(R.id.ivBack, it) }

    /**
     * Subscriber of the camera-idle stream. It does nothing when detached or offline, otherwise it
     * geocodes the map centre into a new pickup.
     */
    private fun getAddressOnCameraIdeal(latLng: LatLng) {
        if (isAdded && activity.isInternetConnected()) {
            setInitialPickUpAddress(latLng.toLocation())
        }
    }

    private fun requestPermission() {
        requestPermission.launch(Manifest.permission.READ_CONTACTS)
    }

    private fun resetContactDetails() {
        // Passing three nulls clears name, country code and phone together.
        transportAddressSelectionViewModel.updateContactDetails(null, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts loading destination history before the view exists; results arrive through
        // destHistoryList, observed in onViewCreated.
        transportAddressSelectionViewModel.getDestHistoryList(false)
        // Tied to this fragment's lifecycle. In DURATION mode, Back returns to DISTANCE mode and
        // clears code activation instead of leaving, matching the ivBack click.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            val mode = transportAddressSelectionViewModel.tripMode
            when (mode) {
                TripMode.DISTANCE -> {
                    goBack()
                }

                TripMode.DURATION -> {
                    transportAddressSelectionViewModel.setTripMode(TripMode.DISTANCE)
                    transportAddressSelectionViewModel.setCodeActivated(false)
                    switchTripMode()
                }
            }
        }
    }

    override fun onDestroyView() {
        // The popup is dismissed before the view goes, since it is anchored to views inside it.
        popupWindow?.dismiss()
        super.onDestroyView()
        // Clearing the map and the marker list keeps a recreated view from holding Marker objects
        // that belong to the old map.
        googleMap?.clear()
        markers.clear()
        // Stops camera-idle geocoding once the view is gone; the MapView itself is destroyed later
        // in onDestroy.
        cameraIdealDisposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back button sits at the inset top while the sheet is not expanded and at its layout
        // margin when expanded. For example, with a 24 px inset and a 16 px layout margin it gets
        // 24, or 16 when expanded. The inset top is returned either way.
        binding.ivBack.setUpEdgeToEdge { _, paddings ->
            val isExpanded = ::bottomSheetBehavior.isInitialized && bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
            binding.ivBack.initialTopMargin?.let {
                val margin = paddings?.top ?: 0
                val topMargin = if (isExpanded) it else margin
                binding.ivBack.setMarginsExt(top = topMargin)
            }
            paddings?.top ?: 0
        }
        mapView = binding.mapView
        // MapView needs onCreate with the saved state before getMapAsync; onMapReady follows later
        // on the main thread.
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)
        binding.clRoot.setUpSnackBar(viewLifecycleOwner, transportAddressSelectionViewModel.snackbarMessage)
        binding.ivBack.setOnSingleClickListener {
            when (transportAddressSelectionViewModel.tripMode) {
                TripMode.DISTANCE -> {
                    goBack()
                }
                TripMode.DURATION -> {
                    transportAddressSelectionViewModel.setTripMode(TripMode.DISTANCE)
                    transportAddressSelectionViewModel.setCodeActivated(false)
                    switchTripMode()
                }
            }
        }
        // Toggles between satellite and normal tiles; does nothing before the map is ready.
        binding.ivSatellite.setOnClickListener {
            googleMap?.let {
                it.mapType = if (it.mapType == GoogleMap.MAP_TYPE_SATELLITE) GoogleMap.MAP_TYPE_NORMAL
                else GoogleMap.MAP_TYPE_SATELLITE
            }
        }
        // Caps the "order for" label at 35% of the screen width, for example 378 px on a 1080 px
        // screen.
        binding.layoutConfirm.tvOrderFor.maxWidth = (Utils.screenWidth * 0.35).toInt()
        if (!transportAddressSelectionViewModel.isLocationEnabled()) {
            transportAddressSelectionActivity.checkLocationSetting()
        }
        binding.layoutConfirm.tvSecurity.setOnSingleClickListener {
            // Toggling the switch fires its change listener, so setCodeActivated runs as well.
            binding.layoutConfirm.swSecurityCode.toggle()
        }
        binding.layoutConfirm.tvTitle.setOnSingleClickListener {
            // Tapping the title opens the same user-type popup as the profile area, but only when
            // family-and-friend trips are on.
            if (transportAddressSelectionViewModel.hasFamilyAndFriendTripEnable()) {
                binding.layoutConfirm.clUserProfile.performClick()
            }
        }
        binding.layoutConfirm.gvSecuritySection.isVisible = hasPickUpPinEnabled()
        // The listener is attached before isChecked is restored, so restoring calls
        // setCodeActivated with the value it already holds.
        binding.layoutConfirm.swSecurityCode.setOnCheckedChangeListener { _, isChecked ->
            transportAddressSelectionViewModel.setCodeActivated(isChecked)
        }
        binding.layoutConfirm.swSecurityCode.isChecked = transportAddressSelectionViewModel.isCodeActivated

        // Starts disabled; notifyAddressListView decides the real state once rows are known.
        binding.layoutConfirm.btnConfirm.disableButtonColor()
        binding.ivTargetLocation.setOnClickListener(this)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutConfirm.root)
        // The sheet opens expanded; onStart expands it again and onResume then posts a switch to
        // half-expanded.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                useSafeBinding {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        // Scrolling back to the first row on collapse keeps the pickup row in the
                        // visible part of the sheet.
                        binding.layoutConfirm.rcvAddress.scrollToPosition(0)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

        })

        // The adapter shares transportAddresses by reference, so updateAddressList mutates it and
        // then notifies. A pickup row opens search with is_pick true, a stop passes its id so that
        // stop is edited, an empty row opens search for its own side, and a contact row opens the
        // contact dialog. Any other row, such as the duration row, is ignored.
        binding.layoutConfirm.rcvAddress.adapter = TransportAddressAdaptor(
            transportAddressSelectionActivity,
            transportAddressSelectionViewModel.transportAddresses,
            { transportAddress ->
                when (transportAddress) {
                    is TransportAddress.PickUpAddress -> {
                        addressUtils.pickLocation = transportAddress.address
                        navigateToAddressSelection(true, null)
                    }
                    is TransportAddress.DeliveryAddress -> {
                        addressUtils.destLocation = transportAddress.address
                        navigateToAddressSelection(false, transportAddress.id)
                    }
                    is TransportAddress.EMPTY -> {
                        navigateToAddressSelection(transportAddress.isPickUp, null)
                    }
                    is TransportAddress.CONTACT -> {
                        openAddContactDialog(transportAddress)
                    }
                    else -> Unit
                }
            },
            {}
        )
        // available only when transportAddressSelectionViewModel.allowDistanceAndDurationToggle()
        if (transportAddressSelectionViewModel.allowDistanceAndDurationToggle()) {
            binding.layoutConfirm.toggleDistanceAndHourly.isVisible = true
            // Moves the toggle to the stored mode without changing the mode.
            updateTripMode(transportAddressSelectionViewModel.tripMode)
        } else {
            binding.layoutConfirm.toggleDistanceAndHourly.isVisible = false
            // Without the toggle, the data area gets a plain white background.
            binding.layoutConfirm.clData.setBackgroundColor(Color.WHITE)
        }

        binding.layoutConfirm.btnConfirm.setOnClickListener {
            // When ordering for someone else with no phone yet, the contact dialog comes first and
            // booking waits for another tap.
            if (!transportAddressSelectionViewModel.isMySelf && transportAddressSelectionViewModel.contactPhone.isNullOrEmpty()) {
                openAddContactDialog(null)
                return@setOnClickListener
            }
            openTransportHomeActivity()
        }
        binding.layoutConfirm.btnDistance.setOnSingleClickListener {
            // The mode is stored first because switchTripMode reads it back from the view model.
            transportAddressSelectionViewModel.setTripMode(TripMode.DISTANCE)
            switchTripMode()
        }
        binding.layoutConfirm.btnDuration.setOnSingleClickListener {
            transportAddressSelectionViewModel.setTripMode(TripMode.DURATION)
            switchTripMode()
        }
        transportAddressSelectionViewModel.pickPointsOfInterest.observe(viewLifecycleOwner, EventObserver {
            if (!isPOI) {
                // Reapplies the map UI settings once when points of interest are first picked;
                // isPOI is set even if the map is not ready yet.
                googleMap?.let { map -> map.disableUiSettings(requireActivity()) }
                isPOI = true
            }
        })
        transportAddressSelectionViewModel.polylineOptions.observe(viewLifecycleOwner, EventObserver { response ->
            polylineList.forEach { it.remove() }
            polylineList.clear()
            response.forEach { options ->
                googleMap?.addPolyline(options.polylineOptions)?.let { polylineList.add(it) }
            }
        })
        // The address rows shimmer while a route or an address is being fetched.
        transportAddressSelectionViewModel.showRouteOptimizationLoading.observe(viewLifecycleOwner, EventObserver {
            (binding.layoutConfirm.rcvAddress.adapter as? TransportAddressAdaptor)?.run {
                if (it) showShimmerLoading() else hideShimmerLoading()
            }
        })

        // The pickup is prefilled only when ordering for myself. It uses the known location, or
        // asks for the last location asynchronously and ignores a null.
        if (transportAddressSelectionViewModel.isMySelf) {
            if (addressUtils.pickLocation == null) {
                val currentLocation = transportAddressSelectionViewModel.getCurrentLocation()
                if (currentLocation != null) {
                    setInitialPickUpAddress(currentLocation)
                } else {
                    transportAddressSelectionViewModel.getLastLocation { location ->
                        if (location != null) {
                            setInitialPickUpAddress(location)
                        }
                    }
                }
            } else if (transportAddressSelectionViewModel.pickUpAddress == null) {
                // Restores the view model's pickup from addressUtils.pickLocation, which the
                // else-if has just found non-null.
                transportAddressSelectionViewModel.setPickUpAddress(TransportAddress.PickUpAddress(addressUtils.pickLocation!!))
            }
        }
        val destLocation = addressUtils.destLocation
        // A destination with a valid position but no address text is reverse-geocoded, and the
        // result overwrites destLocation even when it is null.
        if (destLocation != null && destLocation.hasValidLocation()) {
            if (destLocation.address.isNullOrEmpty()) {
                addressUtils.destLocation?.latLng?.let {
                    transportAddressSelectionViewModel.getAddressFromLocation(it) { addressItem ->
                        addressUtils.destLocation = addressItem
                    }
                }
            }

        }
        transportAddressSelectionViewModel.checkTrips.observe(viewLifecycleOwner) {
            // Refreshes the button and rows without rebuilding the list.
            notifyAddressListView()
        }

        if (transportAddressSelectionViewModel.hasFamilyAndFriendTripEnable()) {
            binding.layoutConfirm.clUserProfile.isVisible = true
            // Each tap dismisses any open popup and builds a new one anchored under the title,
            // preselecting the current user type.
            binding.layoutConfirm.clUserProfile.setOnSingleClickListener {
                popupWindow?.dismiss()
                val onEventListener: (TransportUserType) -> Unit = { type ->
                        when (type) {
                            // Switching back to myself clears the contact, recomputes the security
                            // section and rebuilds the rows, since the contact row and header
                            // change.
                            TransportUserType.MY_SELF -> {
                                transportAddressSelectionViewModel.setTransportUserType(type)
                                resetContactDetails()
                                binding.layoutConfirm.gvSecuritySection.isVisible = hasPickUpPinEnabled()
                                updateAddressList(transportAddressSelectionViewModel.hasValidLocations())
                            }
                            // The contact book needs READ_CONTACTS first; the picker opens only
                            // from the permission callback.
                            TransportUserType.CONTACT_BOOK -> requestPermission()
                            // A null contact opens the dialog with empty fields.
                            TransportUserType.SOMEONE_ELSE -> openAddContactDialog(null)
                            else -> Unit
                        }
                    }
                popupWindow = ChooseTransportUserTypePopUpWindow(
                    requireActivity(),
                    binding.root as ViewGroup,
                    transportAddressSelectionViewModel.transportUserType,
                    object : OnSelectTransportUserTypeListener {
                        override fun onClickMySelf() = onEventListener(TransportUserType.MY_SELF)
                        override fun onClickContacts() = onEventListener(TransportUserType.CONTACT_BOOK)
                        override fun onClickSomeoneElse() = onEventListener(TransportUserType.SOMEONE_ELSE)
                        // Saved contacts use the saved-address screen instead of onEventListener;
                        // a RESULT_OK there rebuilds the list.
                        override fun onClickContactSaved() =
                            lorrorelNavigation.goToSaveAddressActivity(null, true, activityResultForSaveAddress)
                    }
                ).also { popup ->
                    popup.showAsDropDown(binding.layoutConfirm.tvTitle)
                }
            }
        } else {
            binding.layoutConfirm.clUserProfile.isVisible = false
        }
        // Favourites and recent destinations share one list. Choosing an entry makes it
        // destLocation, adds it as a stop and tries to book straight away.
        binding.layoutConfirm.rcvRecentAddress.adapter = SearchAddressAdapter(
            transportAddressSelectionViewModel.favouriteLocationList,
            recentAddresses,
            false,
            false,
            {
                addressUtils.destLocation = it
                handleResult(it)
            },
            { }
        )
        transportAddressSelectionViewModel.destHistoryList.observe(viewLifecycleOwner) {
            // Refilled in place so the adapter's list reference stays valid, then redrawn in full.
            recentAddresses.clear()
            recentAddresses.addAll(it)
            binding.layoutConfirm.rcvRecentAddress.adapter?.notifyDataSetChanged()
        }
    }

    private fun hasPickUpPinEnabled(): Boolean {
        // All three must hold: pickup PIN on in the service config (false when the config is
        // null), family-and-friend trips on, and not ordering for myself.
        return transportAddressSelectionViewModel.serviceConfig?.pickupPinEnabled == true && transportAddressSelectionViewModel.hasFamilyAndFriendTripEnable() && !transportAddressSelectionViewModel.isMySelf
    }

    /**
     * Animates the toggle to its start state for DISTANCE and its end state for DURATION.
     */
    fun updateTripMode(mode: TripMode) {
        val layoutConfirm = binding.layoutConfirm
        when (mode) {
            TripMode.DISTANCE -> {
                layoutConfirm.toggleDistanceAndHourly.transitionToStart()
            }
            TripMode.DURATION -> {
                layoutConfirm.toggleDistanceAndHourly.transitionToEnd()
            }
        }
    }

    fun switchTripMode() {
        updateTripMode(transportAddressSelectionViewModel.tripMode)
        // Old route lines go at once and the shimmer shows while the rebuild waits.
        polylineList.forEach { it.remove() }
        polylineList.clear()
        transportAddressSelectionViewModel.showShimmerLoading()

        // The rebuild runs 1000 ms later, only if a view exists, and useSafeBinding skips it if
        // the view has gone by then.
        view?.postDelayed({
            useSafeBinding {
                updateAddressList(transportAddressSelectionViewModel.hasValidLocations())
            }
        }, 1000)
    }

    private fun setInitialPickUpAddress(location: Location) {
        // Swaps the pickup text for a loader; hidePickUpLoading restores it when updateAddressList
        // finds only the pickup valid.
        binding.tvAddress.isVisible = false
        binding.lloading.isVisible = true
        transportAddressSelectionViewModel.getAddressFromLocation(
            LatLng(
                location.latitude,
                location.longitude
            )
        ) { addressItem ->
            addressItem?.let {
                addressUtils.pickLocation = it
                transportAddressSelectionViewModel.setPickUpAddress(TransportAddress.PickUpAddress(it))
            }
            updateAddressList(transportAddressSelectionViewModel.hasValidLocations())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        // Posted so the sheet is laid out first. It collapses, then settles half-expanded at a 0.5
        // ratio, overriding the expansion done in onStart.
        binding.layoutConfirm.root.postSafe {
            bottomSheetBehavior.halfExpandedRatio = 0.5f
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            bottomSheetBehavior.halfExpandedRatio = 0.5f
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
        // Rebuilds on every resume so changes made on the search screen show up.
        updateAddressList(transportAddressSelectionViewModel.hasValidLocations())
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
        // Observing keeps the live location active while the fragment is started
        transportAddressSelectionViewModel.liveLocation.observe(viewLifecycleOwner) { }
        // Runs before onResume, whose posted block then half-expands the sheet.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
        // removeObservers drops every liveLocation observer tied to this view owner, including the
        // one-shot observer from onMapReady if it is still waiting.
        transportAddressSelectionViewModel.liveLocation.removeObservers(viewLifecycleOwner)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }


    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.disableUiSettings(requireActivity())
        // Removes markers and lines left on a reused map before they are redrawn.
        this.googleMap?.clear()

        // observe camera moves and update the pickup location
        cameraIdealDisposable = googleMap.cameraIdleEvents(isMapTouched)
            .filter {
                // only while no destination addresses are selected
                return@filter transportAddressSelectionViewModel.deliveryAddresses.isEmpty()
            }
            .distinctUntilChanged { currentLatLng, nextLatLng ->
                val distance = Utils.getDistanceBetweenLatLng(currentLatLng.first, nextLatLng.first)
                val deltaZoom = currentLatLng.second - nextLatLng.second

                // Returning true marks the new idle event as a duplicate and drops it. Same
                // position and zoom is dropped unless it lies at or near the current location. A
                // zoom change with drift between 0 and 10 exclusive is dropped. Everything else
                // passes, so a zoom with zero drift, or a pan of 50, still passes.
                return@distinctUntilChanged when {
                    deltaZoom == 0f && distance == 0f -> {
                        val isCloseToCurrentLocation =
                            transportAddressSelectionActivity.isCurrentOrCloseToCurrentLocation(
                                nextLatLng.first
                            )
                        !isCloseToCurrentLocation
                    }
                    deltaZoom != 0f && distance < 10 && distance > 0 -> true
                    else -> false
                }
            }
            .debounce(500, TimeUnit.MILLISECONDS)
            .map { it.first }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::getAddressOnCameraIdeal,
                {}
            )

        val addressItem = transportAddressSelectionViewModel.pickUpAddress?.address
        // A saved pickup wins: the camera goes there at zoom 17.
        if (addressItem != null && addressItem.hasValidLocation()) {
            isMapTouched.set(true)
            // focus on the existing pickup address
            moveCameraToLocation(addressItem.latLng, 17f)
        } else if (currentLocation != null) {
            // focus on my location if it is known
            moveCameraFirstMyLocation()
        } else if (view != null) {
            // wait for the location to move the camera to it, once, while the view lasts
            transportAddressSelectionViewModel.liveLocation.observe(viewLifecycleOwner, object : Observer<Location?> {
                override fun onChanged(value: Location?) {
                    val it = value ?: return
                    // The observer removes itself on the first non-null location so the camera
                    // jumps only once.
                    transportAddressSelectionViewModel.liveLocation.removeObserver(this)
                    googleMap.moveCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.Builder()
                                .target(LatLng(it.latitude, it.longitude))
                                .zoom(17f)
                                .build()
                        )
                    )
                }
            })
        }
        // Runs the rebuild now that googleMap is set, so markers and bounds can be drawn.
        useSafeBinding {
            updateAddressList(transportAddressSelectionViewModel.hasValidLocations())
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivTargetLocation -> {
                if (transportAddressSelectionViewModel.isLocationEnabled()) {
                    // After a non-null last location, the camera centres on currentLocation from
                    // the view model, not on the value passed to this callback.
                    transportAddressSelectionViewModel.getLastLocation {
                        if (it != null) {
                            isMapTouched.set(true)
                            moveCameraFirstMyLocation()
                        }
                    }
                } else transportAddressSelectionActivity.checkLocationSetting()

            }
        }
    }

    private fun moveCameraFirstMyLocation() {
        // Both the location and the map must exist; otherwise nothing moves. The camera jumps to
        // zoom 17 without animation.
        if (currentLocation != null && googleMap != null) {
            val location = currentLocation!!
            val currentLatLng = CameraPosition.Builder()
                .target(
                    LatLng(
                        location.latitude,
                        location.longitude,
                    ),
                ).zoom(17f)
                .build()
            googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(currentLatLng))
        }
    }

    private fun moveCameraToLocation(latLng: LatLng?, zoom: Float) {
        // A null position or missing map leaves the camera where it is.
        if (latLng != null && googleMap != null) {
            val currentLatLng = CameraPosition.Builder()
                .target(latLng)
                .zoom(zoom)
                .build()
            googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(currentLatLng))
        }
    }

    private fun hidePickUpLoading(address: AddressItem) {
        binding.lloading.isVisible = false
        binding.tvAddress.isVisible = true
        // Shows the pickup's prefixed name in place of the loader.
        binding.tvAddress.text = address.getPrefixedAddressName(requireContext())
    }

    private fun updateAddressList(fetchRoute: Boolean) {
        // Rows are rebuilt from scratch in a fixed order: the pickup or an empty pickup row; then
        // a duration row under hourly pricing, or an empty destination row, or each stop; then a
        // contact row when ordering for someone else. For example, an hourly booking for a contact
        // with a pickup gives [pickup, duration, contact].
        transportAddressSelectionViewModel.transportAddresses.clear()
        val pickUp = transportAddressSelectionViewModel.pickUpAddress
        binding.layoutConfirm.apply {
            tvTitle.text = getTitle()
            // Pickup
            if (pickUp == null) {
                transportAddressSelectionViewModel.transportAddresses.add(TransportAddress.EMPTY(true))
            } else {
                // Header cases in order: myself shows the profile photo; no phone shows the
                // missing-contact text; a phone without a name shows the number; a name gives a
                // letter avatar and "order for" with the first word, cut to 12 characters.
                if (transportAddressSelectionViewModel.hasFamilyAndFriendTripEnable()) {
                    when {
                        transportAddressSelectionViewModel.isMySelf -> {
                            tvUserType.text = getString(R.string.transport_text_my_self)
                            tvUserType.invalidateAndRequestLayout()
                            tvOrderFor.text = getString(R.string.transport_text_order_for)
                            appImageLoader.load(ivUserImage, preferenceHelper.getProfilePic(), com.lorrorel.core.R.drawable.ic_user_placeholder, CircleCrop())
                        }
                        transportAddressSelectionViewModel.contactPhone.isNullOrEmpty() -> {
                            tvUserType.text = getString(R.string.transport_text_missing_contact)
                            tvOrderFor.text = getString(R.string.transport_text_order_for)
                            ivUserImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.lorrorel.core.R.drawable.ic_user_placeholder))
                        }
                        transportAddressSelectionViewModel.contactName.isNullOrEmpty() -> {
                            tvOrderFor.text = getString(R.string.transport_text_order_for)
                            tvUserType.text = getContactNumber()
                            ivUserImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.lorrorel.core.R.drawable.ic_user_placeholder))
                        }
                        else -> {
                            ivUserImage.apply {
                                val textSize = resources.getDimension(com.lorrorel.core.R.dimen.font_size_18sp)
                                val letterDrawable = LetterOvalDrawable(
                                    textSize,
                                    FontCache.get(com.lorrorel.core.R.font.medium, requireContext())!!
                                )
                                // The avatar letter comes from the trimmed contact name.
                                letterDrawable.setLetter(transportAddressSelectionViewModel.contactName?.trim())

                                letterDrawable.colorFilter = PorterDuffColorFilter(Color.parseColor("#D1E6F8"), PorterDuff.Mode.SRC_IN)
                                letterDrawable.setTextColorFilter(Color.parseColor("#0A67B1"))
                                setImageDrawable(letterDrawable)
                            }
                            tvUserType.text = getContactNumber()
                            // Only the text before the first space is kept, then cut to 12
                            // characters, so "abcdefghijklmno xyz" shows "abcdefghijkl".
                            tvOrderFor.text = getString(
                                R.string.transport_text_order_for_other,
                                (transportAddressSelectionViewModel.contactName ?: "")
                                    .split(" ", limit = 2)
                                    .first()
                                    .take(12)
                            )
                        }
                    }

                }
                transportAddressSelectionViewModel.transportAddresses.add(pickUp)
            }
            // Destinations
            val deliveryAddresses = transportAddressSelectionViewModel.deliveryAddresses
            if (transportAddressSelectionViewModel.isHourlyPricing) {
                transportAddressSelectionViewModel.transportAddresses.add(
                    TransportAddress.DURATION(
                        transportAddressSelectionViewModel.hourlyTime
                    )
                )
                // With a duration instead of destinations, recents are hidden and the button is
                // always shown.
                gvRecentAddress.isVisible = false
                btnConfirm.isVisible = true
            } else if (deliveryAddresses.isEmpty()) {
                transportAddressSelectionViewModel.transportAddresses.add(TransportAddress.EMPTY(false))
                // Recents show only when some exist and no destination is chosen yet.
                gvRecentAddress.isVisible =
                    recentAddresses.isNotEmpty() && addressUtils.destLocation == null && !transportAddressSelectionViewModel.isHourlyPricing
                // Hidden while recents are offered and no valid destination is chosen, so the user
                // picks from the list instead.
                btnConfirm.isVisible = (addressUtils.destLocation?.hasValidLocation() == true) || recentAddresses.isEmpty() || transportAddressSelectionViewModel.isHourlyPricing
            } else {
                deliveryAddresses.forEach {
                    // Stops appear in the map's iteration order.
                    transportAddressSelectionViewModel.transportAddresses.add(it.value)
                }
                gvRecentAddress.isVisible = false
                btnConfirm.isVisible = true
            }
            // Add contact
            if (transportAddressSelectionViewModel.hasFamilyAndFriendTripEnable() && !transportAddressSelectionViewModel.isMySelf) {
                transportAddressSelectionViewModel.transportAddresses.add(
                    TransportAddress.CONTACT(
                        transportAddressSelectionViewModel.contactName,
                        transportAddressSelectionViewModel.countryPhoneCode,
                        transportAddressSelectionViewModel.contactPhone
                    )
                )
            }
        }
        // Button and rows refresh before the route request and the marker redraw.
        notifyAddressListView()
        // update route polyline
        if (fetchRoute) {
            // The whole row list, including empty, duration and contact rows, is passed to the
            // route request.
            transportAddressSelectionViewModel.getRoute(transportAddressSelectionViewModel.transportAddresses)
        }
        // update map markers
        markers.forEach { marker ->
            marker.remove()
        }
        markers.clear()
        val currentPickUp = transportAddressSelectionViewModel.pickUpAddress
        // The pickup marker is drawn only when hasValidLocations() is true, which the latLng!!
        // below relies on; the anchor puts the pin's bottom centre on the point.
        if (currentPickUp != null && transportAddressSelectionViewModel.hasValidLocations()) {
            val descriptor = BitmapDescriptorFactory.fromBitmap(createMarker(com.lorrorel.core.R.drawable.ic_pick_point_fetch))
            val mapMarker = googleMap?.addMarker(
                MarkerOptions()
                    .position(currentPickUp.address.latLng!!)
                    .anchor(0.5f, 1f)
                    .title(currentPickUp.address.getPrefixedAddressName(binding.root.context))
                    .icon(descriptor))
            mapMarker?.tag = tagPickUp
            mapMarker?.let {
                markers.add(it)
            }
        }
        // Each value is cast to DeliveryAddress, so deliveryAddresses must hold only that type or
        // this throws.
        transportAddressSelectionViewModel.deliveryAddresses.mapValues { it.value as TransportAddress.DeliveryAddress }.forEach {
            val descriptor = BitmapDescriptorFactory.fromBitmap(createMarker(com.lorrorel.core.R.drawable.ic_dest_point_fetch))
            val marker = googleMap?.addMarker(
                MarkerOptions()
                    .position(it.value.address.latLng!!)
                    .anchor(0.5f, 1f)
                    .title(it.value.address.getPrefixedAddressName(binding.root.context))
                    .icon(descriptor))
            // Tagging with the delivery id lets a marker be matched back to its stop.
            marker?.tag = it.value.id
            marker?.let {
                markers.add(it)
            }
        }

        if (transportAddressSelectionViewModel.hasValidLocations()) {
            // With all locations valid, the centre pin is hidden and the camera frames every
            // marker.
            binding.clPickUp.isVisible = false
            isMapTouched.set(true)
            // Posted so the map has been laid out, which newLatLngBounds with 100 px padding
            // needs.
            binding.mapView.postSafe {
                // fit the camera to all shown markers
                googleMap?.let { map ->
                    if (markers.isNotEmpty()) {
                        val latLngBounds = LatLngBounds.builder()
                        markers.forEach { marker -> latLngBounds.include(marker.position) }
                        map.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds.build(), 100))
                    }
                }
            }
        } else if (currentPickUp != null && currentPickUp.address?.hasValidLocation() == true) {
            isMapTouched.set(true)
            hidePickUpLoading(currentPickUp.address)
            moveCameraToLocation(currentPickUp.address.latLng, googleMap?.cameraPosition?.zoom ?: 17f)
            binding.clPickUp.isVisible = true
        } else {
            // Otherwise the camera goes to my location and isMapTouched is set only when ordering
            // for someone else.
            isMapTouched.set(!transportAddressSelectionViewModel.isMySelf)
            moveCameraFirstMyLocation()
            binding.clPickUp.isVisible = false
        }
    }

    private fun notifyAddressListView() {
        binding.layoutConfirm.apply {
            // Button rules in priority order: hourly pricing, then ordering for someone else, then
            // valid locations, then an optional destination with a valid pickup; otherwise
            // disabled with "continue".
            when {
                transportAddressSelectionViewModel.isHourlyPricing -> {
                    if (transportAddressSelectionViewModel.hourlyTime == null) {
                        btnConfirm.disableButtonColor()
                        btnConfirm.setText(getString(com.lorrorel.core.R.string.btn_continue))
                    } else {
                        // Minutes are split into hours and minutes: 45 gives "45m", 120 gives "2h"
                        // and 90 gives "1h30m".
                        val duration = Duration.ofMinutes(transportAddressSelectionViewModel.hourlyTime!!.toLong())
                        val hoursPart = duration.toHoursPart()
                        val minutesPart = duration.toMinutesPart()
                        val text = when {
                            hoursPart == 0 && minutesPart < 60 -> "${minutesPart}m"
                            minutesPart == 0 -> "${hoursPart}h"
                            else -> "${hoursPart}h${minutesPart}m"
                        }
                        btnConfirm.enableButtonColor()
                        btnConfirm.setText(getString(R.string.transport_btn_choose_vehicle_for_duration, text))
                    }
                }
                !transportAddressSelectionViewModel.isMySelf && transportAddressSelectionViewModel.hasFamilyAndFriendTripEnable() -> {
                    val hasPhoneOrContactName = !(transportAddressSelectionViewModel.contactPhone.isNullOrEmpty())
                    val hasMinimumLocations =
                        transportAddressSelectionViewModel.hasValidLocations() || !preferenceHelper.isDestinationRequired()
                    // Needs a phone, either valid locations or an optional destination, and a
                    // non-null pickLocation with a valid position.
                    if (hasPhoneOrContactName && hasMinimumLocations && addressUtils.pickLocation != null && (addressUtils.pickLocation == null || addressUtils.pickLocation?.hasValidLocation() == true)) {
                        btnConfirm.enableButtonColor()
                        btnConfirm.setText(
                            if (!preferenceHelper.isDestinationRequired() && !transportAddressSelectionViewModel.hasValidLocations()) {
                                getString(R.string.transport_valid_without_destination)
                            } else {
                                getString(com.lorrorel.core.R.string.btn_continue)
                            })
                    } else {
                        btnConfirm.disableButtonColor()
                        btnConfirm.setText(getString(com.lorrorel.core.R.string.btn_continue))
                    }
                }
                transportAddressSelectionViewModel.hasValidLocations() -> {
                    btnConfirm.enableButtonColor()
                    btnConfirm.setText(getString(com.lorrorel.core.R.string.btn_continue))
                }
                // Lets the user go on with only a pickup when the destination is optional and
                // pickLocation holds a valid position.
                !preferenceHelper.isDestinationRequired() && addressUtils.pickLocation != null && (addressUtils.pickLocation == null || addressUtils.pickLocation?.hasValidLocation() == true) -> {
                    btnConfirm.enableButtonColor()
                    btnConfirm.setText(getString(R.string.transport_valid_without_destination))
                }
                else -> {
                    btnConfirm.disableButtonColor()
                    btnConfirm.setText(getString(com.lorrorel.core.R.string.btn_continue))
                }
            }
            // Rows are redrawn last, after the button state is settled.
            rcvAddress.adapter?.notifyDataSetChanged()
        }
    }
    private fun getContactNumber(): String {
        val code = transportAddressSelectionViewModel.countryPhoneCode ?: ""
        val phone = transportAddressSelectionViewModel.contactPhone ?: ""
        // Joined with no separator, and nulls become empty: "+1" and "5550100" give "+15550100",
        // and both null gives "".
        return code + phone
    }

    private fun getTitle(): String {
        // A title set on the view model overrides both default titles.
        return transportAddressSelectionViewModel.title ?: if (transportAddressSelectionViewModel.isHourlyPricing){
            getString(R.string.transport_title_select_pickup_and_duration)
        } else {
            getString(R.string.transport_title_define_pickup_and_destination_addresses)
        }
    }

    fun openAddContactDialog(contact: TransportAddress.CONTACT?) {
        // The dialog's result is written into the pickup's AddressItem object in place. With no
        // pickup, the entered details are dropped.
        val addressItem: AddressItem? = transportAddressSelectionViewModel.pickUpAddress?.address
        // Prefilled from the contact row when one is passed, otherwise empty; the fourth callback
        // value is ignored.
        val addContactDetailsToAddressDialog = AddContactDetailsToAddressDialog.newInstance(
            contact?.contactName,
            contact?.countryCode,
            contact?.contactPhone
        ) { name, countryCode, number, _ ->
            addressItem?.apply {
                contactName = name
                countryPhoneCode = countryCode
                phoneNumber = number
            }
            addressItem?.let { updateContactDetails(it) }
        }
        addContactDetailsToAddressDialog.show(childFragmentManager, "AddContactDetailsToAddressDialog")
    }

    fun updateContactDetails(item: AddressItem) {
        // Manual entry is also stored as CONTACT_BOOK. The type is set first so
        // hasPickUpPinEnabled sees that this is not "myself".
        transportAddressSelectionViewModel.setTransportUserType(TransportUserType.CONTACT_BOOK)
        binding.layoutConfirm.gvSecuritySection.isVisible = hasPickUpPinEnabled()
        // The three values are stored together, replacing any earlier contact.
        transportAddressSelectionViewModel.updateContactDetails(
            item.contactName,
            item.countryPhoneCode,
            item.phoneNumber
        )
    }

    /**
     * This method creates a marker.
     * @param markerDrawable receive R.drawable
     */
    private fun createMarker(@DrawableRes markerDrawable: Int): Bitmap {
        // A fresh marker view is inflated each call, with clRoot only supplying layout params, and
        // rendered to a bitmap for the map icon.
        val markerView = TransportMapMarkerBinding.inflate(layoutInflater, binding.clRoot, false)
        markerView.ivPin.setImageResource(markerDrawable)
        return markerView.root.getMarkerBitmap()
    }
}
