/*
 * Shows the intercity trip booking screen: a map with pick-up and drop-off markers and route
 * polylines, and a bottom sheet that lists the trip legs and has the confirm button. Route
 * arguments and the current pick location seed the activity-scoped IntercityHomeViewModel in
 * onCreate; the view model then serves as the shared state that the list, markers and route
 * requests read from. Each time the legs change, updateAddressList rebuilds the leg list,
 * optionally requests a new route, redraws the markers and fits the camera to them. The MapView is
 * driven by hand through every fragment lifecycle callback, and the map may arrive after the
 * screen resumes, so onMapReady draws the markers again.
 */
package com.lorrorel.intercity.presentation.tripbooking

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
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
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.extensions.disableUiSettings
import com.lorrorel.core.extensions.getLorrorelNavOptions
import com.lorrorel.core.extensions.getMarkerBitmap
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.rx.maps.cameraIdleEvents
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Constants
import com.lorrorel.core.utils.DateUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.intercity.R
import com.lorrorel.intercity.data.models.IntercityAddress
import com.lorrorel.intercity.data.models.Route
import com.lorrorel.intercity.databinding.FragmentTripBookingBinding
import com.lorrorel.intercity.databinding.IntercityMapMarkerBinding
import com.lorrorel.intercity.presentation.home.IntercityHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Hilt-injected fragment that receives the map through OnMapReadyCallback and the location
 * button's clicks through View.OnClickListener; the base class owns binding, loading and
 * safe-binding helpers.
 */
@AndroidEntryPoint(BaseFragment::class)
class TripBookingFragment : Hilt_TripBookingFragment<FragmentTripBookingBinding>(FragmentTripBookingBinding::inflate), OnMapReadyCallback, View.OnClickListener {

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    @Inject
    lateinit var addressUtils: AddressUtils

    private var googleMap: GoogleMap? = null
    private var mapView: MapView? = null
    private val tripBookingViewModel: IntercityHomeViewModel by activityViewModels()
    /**
     * Passed to cameraIdleEvents and set to true before each camera move made in code (onMapReady
     * and updateAddressList).
     */
    private val isMapTouched = AtomicBoolean(false)
    /**
     * Holds the pick-up and drop-off markers drawn by updateAddressList, which removes and
     * rebuilds them on every call and reads their positions for the camera bounds.
     */
    private val markers = ArrayList<Marker>()
    private var cameraIdealDisposable: Disposable? = null
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Route lines currently on the map; each new polyline event removes all of them before the new
     * ones are added.
     */
    private val polylineList = ArrayList<Polyline>()
    private val zoneMap = HashMap<String, Polygon>()
    /**
     * Marker tags let the bounds step in updateAddressList recognise which markers to include.
     */
    private val tagPickUp = "pick_up"
    private val tagDropOff = "drop_off"
    /**
     * Lazy because requireContext only works once the fragment is attached, which is not yet true
     * when fields are initialised.
     */
    private val settingsClient: SettingsClient by lazy {
        LocationServices.getSettingsClient(requireContext())
    }
    /**
     * Registered during construction, as the Activity Result API requires registration before the
     * fragment is started. Only a cancelled GPS dialog is handled: it shows the GPS-disabled
     * dialog, whose settings action runs checkLocationSetting again, so the user can loop until
     * location is turned on.
     */
    private val resolutionForResult = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_CANCELED) {
            lorrorelNavigation.showGpsDisabledDialog(
                onClickSettings = {
                    checkLocationSetting()
                },
                onCancelled = {},
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores which leg was being edited, so a result arriving after recreation still goes to
        // that leg.
        editedAddressKey = savedInstanceState?.getString("edited_address_key")
        val route = arguments?.let { BundleCompat.getParcelable(it, "route", Route::class.java) }
        val fromHome = arguments?.getBoolean("is_from_home") ?: false
        // Without a route argument nothing is seeded and the view model keeps whatever it already
        // holds.
        route?.let {
            tripBookingViewModel.route = it
            // The drop-off starts at the route's first default drop-off location; the name falls
            // back to an empty string when missing.
            tripBookingViewModel.setDropOffAddress(
                IntercityAddress.DropOffAddress(
                    AddressItem(
                        address = it.defaultDropoffLocation?.first()?.name ?: "",
                        location = it.defaultDropoffLocation?.first()?.location,
                    ),
                ))

            // Pick-up comes from the shared pick location, which may still be empty;
            // setInitialPickUpAddress fills it in later.
            tripBookingViewModel.setPickUpAddress(
                IntercityAddress.PickUpAddress(
                    AddressItem(
                        address = addressUtils.pickLocation?.address,
                        location = addressUtils.pickLocation?.location,
                    ),
                ))

            // Opened from home, round trip is switched off and no return leg is seeded; otherwise
            // the return leg starts at the pick location.
            if (!fromHome) {
                tripBookingViewModel.setReturnAddress(
                    IntercityAddress.ReturnAddress(
                        AddressItem(
                            address = addressUtils.pickLocation?.address,
                            location = addressUtils.pickLocation?.location,
                        ),
                    ))
            } else {
                tripBookingViewModel.isRoundTripEnable = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpLoading(tripBookingViewModel)
        // The address confirmed on the selection screen comes back as its result, for the leg
        // that was opened for editing.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<AddressItem>(Constants.ADD_NEW_ADDRESS)
            ?.observe(viewLifecycleOwner) { address ->
                when (editedAddressKey) {
                    "is_pick" -> tripBookingViewModel.setPickUpAddress(IntercityAddress.PickUpAddress(address))
                    "is_return" -> tripBookingViewModel.setReturnAddress(IntercityAddress.ReturnAddress(address))
                    else -> tripBookingViewModel.setDropOffAddress(IntercityAddress.DropOffAddress(address))
                }
            }
        // Keeps the back button clear of the status bar. Example: with a density of 2.75 the 16 dp
        // margin is 44 px, so a 70 px status bar gives a top margin of 114 px.
        setUpEdgeToEdge(binding.ivBack) { v, systemBars ->
            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            val margin = (16 * resources.displayMetrics.density).toInt()
            layoutParams.topMargin = systemBars.top + margin
            layoutParams.rightMargin = margin
            layoutParams.leftMargin = margin
        }
        binding.ivTargetLocation.setOnClickListener(this)
        binding.layoutConfirm.clActivateRoundTrip.isVisible = tripBookingViewModel.route.roundTripEnabled
        mapView = binding.mapView
        // MapView needs onCreate with the saved state before getMapAsync; onMapReady then runs
        // once the map is available.
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)

        binding.clRoot.setUpSnackBar(viewLifecycleOwner, tripBookingViewModel.snackbarMessage)

        binding.ivBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }

        binding.ivSatellite.setOnClickListener {
            if (googleMap?.mapType == GoogleMap.MAP_TYPE_SATELLITE) {
                googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
                binding.ivSatellite.setImageResource(com.lorrorel.core.R.drawable.ic_default_satellite_view)
            } else {
                binding.ivSatellite.setImageResource(com.lorrorel.core.R.drawable.ic_satellite_view)
                googleMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
            }
        }

        // Asks for location settings right away when location is off, so the pick-up can be taken
        // from the device.
        if (!tripBookingViewModel.isLocationEnabled()) {
            checkLocationSetting()
        }
        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutConfirm.root)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    useSafeBinding { val safeBinding = this
                        // The back button is hidden only when the sheet is expanded and as tall as
                        // the whole screen, where it would sit over the sheet.
                        safeBinding.ivBack.alpha = if (newState == BottomSheetBehavior.STATE_EXPANDED && bottomSheet.height == Utils.screenHeight) 0f else 1f
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            },
        )

        // Each event replaces all drawn route lines; when the map is not ready yet the old ones
        // are still removed but nothing is drawn.
        tripBookingViewModel.getPolylineOptions().observe(viewLifecycleOwner, EventObserver { options ->
            while (polylineList.isNotEmpty()) {
                val polyline = polylineList.first()
                polyline.remove()
                polylineList.remove(polyline)
            }

            googleMap?.let {
                options.forEach { routeInfo -> polylineList.add(it.addPolyline(routeInfo.polylineOptions)) }
            }
        })

        tripBookingViewModel.distance.observe(viewLifecycleOwner) {
            binding.layoutConfirm.tvSubtitle.text = it
        }

        binding.layoutConfirm.tvActiveRoundTrip.setOnSingleClickListener {
            RoundTripBottomSheetFragment.newInstance(DateUtils.timeInMillis(tripBookingViewModel.route.returnSaleDate)).show(childFragmentManager, "")
        }

        // Set before the listener is attached so the initial value does not trigger it.
        binding.layoutConfirm.scRoundTrip.isChecked = tripBookingViewModel.isRoundTripEnable
        // Only presses by the user count: isPressed is false when onResume sets isChecked in code,
        // so that does not request a new route. Toggling updates the flag, shows or hides the
        // round-trip sign and rebuilds the legs with a new route request.
        binding.layoutConfirm.scRoundTrip.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                tripBookingViewModel.isRoundTripEnable = isChecked
                binding.layoutConfirm.tvSignRoundTrip.isVisible = isChecked
                updateAddressList(true)
            }
        }

        // The adapter reads the view model's leg list directly; a tapped leg is mapped to the key
        // that tells the result observer which leg to replace.
        binding.layoutConfirm.rcvAddress.adapter = TripAddressAdaptor(this, tripBookingViewModel.intercityAddresses) {
            goToEditAddress(when (it) { is IntercityAddress.PickUpAddress -> "is_pick"; is IntercityAddress.ReturnAddress -> "is_return"; else -> "is_drop_off" })
        }
        binding.layoutConfirm.btnConfirm.setOnClickListener {
            // The promo id received by this screen is forwarded unchanged to the trip summary.
            findNavController().navigate(
                R.id.navigation_trip_summary,
                bundleOf("promo_id" to arguments?.getString("promo_id")),
                getLorrorelNavOptions(),
            )
        }

        // With no pick location yet, the cached current location is used when present, otherwise
        // the last known location is fetched asynchronously.
        if (addressUtils.pickLocation?.address == null) {
            tripBookingViewModel.currentLocation?.let { location ->
                setInitialPickUpAddress(location)
                // Leaves onViewCreated so the last-location lookup below does not run as well.
                return
            }
            tripBookingViewModel.getLastLocation {
                it?.let { location ->
                    setInitialPickUpAddress(location)
                }
            }
        } else {
            // A pick location already exists: it seeds pick-up and return only if the view model
            // has no pick-up yet, so legs edited earlier are kept.
            if (tripBookingViewModel.pickUpAddress == null) {
                tripBookingViewModel.setPickUpAddress(IntercityAddress.PickUpAddress(addressUtils.pickLocation!!))
                tripBookingViewModel.setReturnAddress(IntercityAddress.ReturnAddress(addressUtils.pickLocation!!))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        // Brings the switch and subtitle back in line with the view model after returning from
        // another screen.
        binding.layoutConfirm.scRoundTrip.isChecked = tripBookingViewModel.isRoundTripEnable
        binding.layoutConfirm.tvSubtitle.text = tripBookingViewModel.subtitle
        // A new route is requested only when the view model reports valid locations; the list and
        // markers are rebuilt either way.
        updateAddressList(tripBookingViewModel.hasValidLocations())
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
        // The empty observer only keeps the live location source active while the fragment is
        // started; onStop removes it.
        tripBookingViewModel
            .liveLocation
            .observe(viewLifecycleOwner) { }

        // Reopens the sheet fully each time the screen starts again.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
        tripBookingViewModel.liveLocation.removeObservers(viewLifecycleOwner)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so onCreate can restore the leg under edit.
        outState.putString("edited_address_key", editedAddressKey)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
        markers.clear()
        cameraIdealDisposable?.dispose()
    }

    /**
     * The map is cleared and dropped with the view, so later calls find no map and draw nothing;
     * the camera subscription is disposed here and again in onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        googleMap?.clear()
        googleMap = null
        mapView?.onDestroy()
        mapView = null
        markers.clear()
        cameraIdealDisposable?.dispose()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.disableUiSettings(requireActivity())

        // Clears anything left on a reused map before markers are drawn.
        this.googleMap?.clear()

        // Camera idle events are only kept while the view model has no route addresses, then
        // deduplicated, debounced by 500 ms and reduced to the camera target.
        cameraIdealDisposable = googleMap
            .cameraIdleEvents(isMapTouched)
            .filter { tripBookingViewModel.routeAddresses.isEmpty() }
            .distinctUntilChanged { o1, o2 ->
                val distanceCamera = Utils.getDistanceBetweenLatLng(o1.first, o2.first)
                // A comparator result of true drops the new event as a repeat. Same target and
                // zoom: it is dropped unless the new target is not current or close to it.
                // Otherwise it is dropped only when zoom changed and the distance is above 0 and
                // below 10; for example a zoom change from 15 to 16 with a distance of 5 is
                // dropped, while a move of 50 at the same zoom passes.
                val zoomLevelDiff = o1.second - o2.second
                return@distinctUntilChanged if (zoomLevelDiff == 0f && distanceCamera == 0f) {
                    !tripBookingViewModel.isCurrentOrCloseToCurrentLocation(o2.first)
                } else {
                    (zoomLevelDiff != 0f) && (distanceCamera < 10 && distanceCamera > 0)
                }
            }
            .debounce(500L, TimeUnit.MILLISECONDS)
            .map { it.first }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
        val initialLocation = tripBookingViewModel.defaultPickUpLocation?.address?.location

        // Marks the following camera move as done in code.
        isMapTouched.set(true)
        if (initialLocation != null && this.googleMap != null) {
            // Starts at zoom 17 on the pick-up, then draws the legs without a new route request.
            this.googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(initialLocation).zoom(17f).build()))
            // The map can come after the screen resumed: the legs' markers are drawn on it now.
            updateAddressList(false)
        }
    }

    @SuppressLint("MissingPermission")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivTargetLocation -> {
                // With a cached location, the last known location is fetched and passed to the
                // view model; without one, location settings are checked instead.
                if (getCurrentLocation() != null) {
                    tripBookingViewModel.getLastLocation {
                        it?.let { location ->
                            tripBookingViewModel.onLocationChange(LatLng(location.latitude, location.longitude))
                        }
                    }
                    return
                }
                checkLocationSetting()
            }
        }
    }

    private fun getCurrentLocation() = tripBookingViewModel.currentLocation

    /**
     * Only failures that Play services can resolve open the system dialog; other failures are
     * ignored, and an error while launching is only logged.
     */
    private fun checkLocationSetting() {
        val task = settingsClient.checkLocationSettings(tripBookingViewModel.locationSettingsRequest)
        task.addOnFailureListener { e ->
            if (e is ResolvableApiException) {
                val intentSender = e.resolution
                val request = IntentSenderRequest.Builder(intentSender).build()
                try {
                    resolutionForResult.launch(request)
                } catch (exception: Exception) {
                    AppLog.handleException(TAG, exception)
                }
            }
        }
    }

    /**
     * Rebuilds the leg list in the order pick-up, destination, then return when round trip is on.
     * Precondition: pickUpAddress is set, otherwise the forced unwrap throws.
     */
    private fun updateAddressList(updateRoute: Boolean) {
        tripBookingViewModel.apply {
            intercityAddresses.clear()
            intercityAddresses.add(pickUpAddress!!)
            intercityAddresses.add(destinationAddress)

            // A round trip with no return leg yet gets one at the shared pick location before it
            // is added.
            if (isRoundTripEnable) {
                if (returnAddress == null) {
                    setReturnAddress(IntercityAddress.ReturnAddress(
                        AddressItem(
                            address = addressUtils.pickLocation?.address,
                            location = addressUtils.pickLocation?.location,
                        ),
                    ))
                }
                intercityAddresses.add(returnAddress!!)
            }
        }
        // The adapter holds the same list instance, so a full refresh is enough to show the
        // rebuilt legs.
        binding.layoutConfirm.rcvAddress.adapter?.notifyDataSetChanged()
        // call route
        if (updateRoute) {
            // Requests the route for the legs in their list order; its polylines arrive through
            // the observer in onViewCreated.
            tripBookingViewModel.getIntercityRoute(tripBookingViewModel.intercityAddresses)
        }

        // create markers
        markers.forEach { marker -> marker.remove() }
        markers.clear()

        // pick point
        tripBookingViewModel.defaultPickUpLocation?.let {
            val pickUpMarkerBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                createMarker(com.lorrorel.core.R.drawable.ic_pick_point_fetch),
            )
            // Anchored at the bottom centre so the pin's tip sits on the location. With no map,
            // addMarker is skipped and nothing is added to markers.
            val startMarker = googleMap?.addMarker(
                MarkerOptions()
                    .position(it.address.location!!)
                    .anchor(0.5f, 1f)
                    .title(it.address.address)
                    .icon(pickUpMarkerBitmapDescriptor),
            )
            startMarker?.tag = tagPickUp
            startMarker?.let {
                markers.add(it)
            }
        }

        tripBookingViewModel.destinationAddress?.let {
            val destination = tripBookingViewModel.defaultDropOffLocation
            val destinationMarkerBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                createMarker(com.lorrorel.core.R.drawable.ic_dest_point_fetch),
            )
            val destMarker = googleMap?.addMarker(
                MarkerOptions()
                    .position(destination?.address?.location!!)
                    .anchor(0.5f, 1f)
                    .title(destination?.address?.address)
                    .icon(destinationMarkerBitmapDescriptor),
            )
            destMarker?.tag = tagDropOff
            destMarker?.let {
                markers.add(it)
            }
        }
        // Marks the bounds move below as done in code.
        isMapTouched.set(true)

        // Camera moves with newLatLngBounds need a map that has been laid out, so the move waits
        // for a post and for the root layout.
        postSafe(binding.mapView) {
            binding.root.doOnLayout {
                val pathBoundsBuilder = LatLngBounds.Builder()
                markers.forEach { marker ->
                    when (marker.tag) {
                        tagPickUp -> {
                            pathBoundsBuilder.include(marker.position)
                        }
                        tagDropOff -> {
                            pathBoundsBuilder.include(marker.position)
                        }
                    }
                }
                // With no map yet there is no marker, and LatLngBounds.Builder.build() throws when
                // nothing was included: the bounds are then set when the map comes.
                if (markers.isEmpty()) return@doOnLayout
                // Example: pick-up and drop-off in two cities give a box spanning both, and 100 px
                // of padding keeps both pins inside the view.
                val pathBounds = pathBoundsBuilder.build()

                googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        pathBounds,
                        100,
                    ),
                )
            }
        }
    }

    /**
     * Inflates the marker layout with clRoot as parent but not attached, so its layout params
     * resolve, sets the pin icon and renders the view to a bitmap for BitmapDescriptorFactory.
     */
    private fun createMarker(@DrawableRes markerIcon: Int): Bitmap {
        val markerViewBinding =
            IntercityMapMarkerBinding.inflate(
                layoutInflater,
                binding.clRoot,
                false,
            )

        markerViewBinding.ivPin.setImageResource(markerIcon)

        return markerViewBinding.root.getMarkerBitmap()
    }

    /**
     * Shows the loading indicator in place of the address while the device location is reverse
     * geocoded, then restores the views when the lookup returns.
     */
    private fun setInitialPickUpAddress(location: Location) {
        binding.tvAddress.isVisible = false
        binding.lloading.isVisible = true
        tripBookingViewModel.getAddressFromLocation(
            LatLng(location.latitude, location.longitude),
            goWithAddress = {
                useSafeBinding {
                    lloading.isVisible = false
                    tvAddress.isVisible = true
                }
                // onCreate has already set an empty pick-up (no address), so that is what is filled in.
                if (it != null && addressUtils.pickLocation?.address == null) {
                    // Stored in the shared pick location so later screens and later calls read the
                    // same address; pick-up and return both start there.
                    addressUtils.pickLocation = it
                    tripBookingViewModel.setPickUpAddress(IntercityAddress.PickUpAddress(addressUtils.pickLocation!!))
                    tripBookingViewModel.setReturnAddress(IntercityAddress.ReturnAddress(addressUtils.pickLocation!!))
                    // Wrapped in useSafeBinding because the lookup can finish after the view is
                    // gone, and updateAddressList uses the binding.
                    useSafeBinding { updateAddressList(true) }
                }
            },
        )
    }

    /** The leg last opened on the address selection screen ("is_pick", "is_return" or "is_drop_off"). */
    private var editedAddressKey: String? = null

    /**
     * The key is stored for the result observer and also passed to the selection screen as a true
     * flag; the chosen address returns through the saved state handle observed in onViewCreated.
     */
    fun goToEditAddress(key: String) {
        editedAddressKey = key
        findNavController().navigate(R.id.navigation_address_selection, bundleOf(key to true), getLorrorelNavOptions())
    }

    /**
     * Ends the loading state started by showLoading: shimmer off, button back to normal and the
     * top details shown again.
     */
    override fun hideLoading() {
        val adapter = binding.layoutConfirm.rcvAddress.adapter as? TripAddressAdaptor
        adapter?.hideShimmerLoading()
        binding.layoutConfirm.btnConfirm.hideLoading()
        binding.layoutConfirm.clTopDetails.isVisible = true
    }

    /**
     * Shimmer replaces the leg rows and the top details are hidden while the view model loads.
     */
    override fun showLoading() {
        val adapter = binding.layoutConfirm.rcvAddress.adapter as? TripAddressAdaptor
        adapter?.showShimmerLoading()
        binding.layoutConfirm.btnConfirm.showLoading()
        binding.layoutConfirm.clTopDetails.isVisible = false
    }

    /**
     * Public entry point that only forwards to the view model's check of whether a point is at or
     * near the current location.
     */
    fun isCurrentOrCloseToCurrentLocation(latlng: LatLng) = tripBookingViewModel.isCurrentOrCloseToCurrentLocation(latlng)
}
