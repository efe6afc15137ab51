/*
 * Shows a map screen where the user builds a pick-up and delivery list around kiosk merchants, and
 * requests a route for it. The fragment owns the MapView lifecycle and a ClusterManager of
 * MapMarker items. Most state lives in the activity-scoped KioskViewModel, so it outlives this
 * view. Camera-idle events, the "search here" button and the target button all lead to
 * getAddressOnCameraIdeal, which loads nearby kiosks and redraws the clusters. updateAddressList
 * rebuilds the bottom-sheet rows from the view model and redraws the pick-up and selected-kiosk
 * markers, so it runs again on resume, after a delete and after a mode switch.
 */
package com.lorrorel.money.presentation.kiosk

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterManager
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.Const
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.R
import com.lorrorel.core.data.nearByLocation.KioskCallback
import com.lorrorel.core.data.nearByLocation.KioskMapMarkersRenderer
import com.lorrorel.core.data.nearByLocation.NearByLocationRepository
import com.lorrorel.core.data.nearByLocation.NearByLocationRequest
import com.lorrorel.core.databinding.LayoutNearbyKioskMerchantMarkerBinding
import com.lorrorel.core.extensions.disableUiSettings
import com.lorrorel.core.extensions.getMarkerBitmap
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.extensions.toLatLng
import com.lorrorel.core.extensions.toLocation
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.MapMarker
import com.lorrorel.core.models.NearByLocation
import com.lorrorel.core.rx.maps.cameraIdleEvents
import com.lorrorel.core.utils.Utils
import com.lorrorel.money.R as MoneyR
import com.lorrorel.money.data.models.KioskMode
import com.lorrorel.money.databinding.FragmentKioskHomeBinding
import com.lorrorel.money.databinding.KioskMapMarkerBinding
import com.lorrorel.money.databinding.MapAddressItemLayoutBinding
import com.lorrorel.core.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
internal class KioskHomeFragment :
    Hilt_KioskHomeFragment<FragmentKioskHomeBinding>(FragmentKioskHomeBinding::inflate),
    OnMapReadyCallback,
    View.OnClickListener,
    KioskCallback {

    @Inject
    lateinit var addressUtils: AddressUtils

    @Inject
    lateinit var nearByLocationRepository: NearByLocationRepository

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    /**
     * Scoped to the activity, so addresses, the selected merchant and kioskMode outlive this view
     * and are shared with screens in the same activity, such as the address selection screen this
     * fragment opens.
     */
    private val kioskViewModel by activityViewModels<KioskViewModel>()
    private var googleMap: GoogleMap? = null
    /**
     * Assigned only in onMapReady, so code reached before the map is ready must check
     * isInitialized, as onDestroyView does.
     */
    private lateinit var clusterManager: ClusterManager<MapMarker>
    /**
     * Id of the merchant last added by addSelectedKioskMarker; selectedKioskId falls back to it
     * when the view model has no selected merchant.
     */
    private var lastSelectedMerchantId: String? = null
    private val nearByAddressList = ArrayList<NearByLocation>()
    private var cameraIdealDisposable: Disposable? = null
    private var lastMarker: Marker? = null
    private var pickUpMarker: Marker? = null
    /**
     * Tag set on the pick-up marker so it is never read as a MapMarker by the info-window and
     * click code, which only act on MapMarker tags.
     */
    private val tagPickUp = "pick_up"
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Keeps the route lines drawn from polylineOptions so clearMapPath can remove them from the
     * map.
     */
    private val polylineList = ArrayList<Polyline>()
    private var mapView: MapView? = null
    /**
     * Ignores every value; while registered between onStart and onStop it gives the live location
     * LiveData an active observer.
     */
    private val liveLocationObserver = Observer<Location> { }

    /**
     * Shared with the camera-idle stream built in onMapReady; set to true when the camera is
     * placed on a valid pick-up or all locations are valid, and back to false otherwise.
     */
    private val isMapTouched = AtomicBoolean(false)

    /**
     * Map and cluster state belong to this view, so they are emptied here; the fragment itself may
     * be kept on the back stack and get a new view later.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        googleMap?.clear()
        lastMarker = null
        pickUpMarker = null
        lastSelectedMerchantId = null
        nearByAddressList.clear()

        // The guard is needed because onMapReady, which sets clusterManager, may never have run if
        // the view is torn down first.
        if (::clusterManager.isInitialized) clusterManager.apply {
            markerCollection.clear()
            clearItems()
        }

        // Ends the camera-idle subscription so it can no longer touch the binding of a destroyed
        // view.
        cameraIdealDisposable?.dispose()
        mapView?.onDestroy()
        mapView = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    /**
     * Read on every access, so each call sees the view model's latest location, or null when none
     * is known.
     */
    private val currentLocation: Location? get() = kioskViewModel.getCurrentLocation()

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        // Runs after layout, so the measured height of the confirm sheet becomes its peek height.
        postSafe(binding.layoutConfirm.root) {
            bottomSheetBehavior.peekHeight = binding.layoutConfirm.root.height
        }
        // Rebuilds the rows on each resume, which picks up addresses chosen on the address
        // selection screen; a route is requested only when hasValidLocations is true.
        updateAddressList(kioskViewModel.hasValidLocations())
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()

        kioskViewModel.getLiveLocation().observe(viewLifecycleOwner, liveLocationObserver)

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
        // Only the observer added in onStart goes; the map's recentring one lives with the view.
        kioskViewModel.getLiveLocation().removeObserver(liveLocationObserver)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * Clearing here, not in onViewCreated, runs once per fragment instance, so returning from the
     * address selection screen keeps the choices made there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        kioskViewModel.clearAddressSelection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(savedInstanceState)
        // Each event adds one polyline per route entry; lines are only removed by clearMapPath, so
        // a repeated route adds on top of the old lines.
        kioskViewModel.polylineOptions.observe(
            viewLifecycleOwner,
            EventObserver { options ->
                options?.forEach { routeInfo ->
                    googleMap?.addPolyline(routeInfo.polylineOptions)?.let { polyline ->
                        polylineList.add(polyline)
                    }
                }
            }
        )

        kioskViewModel.showRouteOptimizationLoading.observe(
            viewLifecycleOwner,
            EventObserver { show ->
                if (show) {
                    binding.layoutConfirm.btnConfirm.showLoading()
                } else {
                    binding.layoutConfirm.btnConfirm.hideLoading()
                }
            }
        )
    }

    private fun setupViews(savedInstanceState: Bundle?) {
        binding.ivBack.setUpEdgeToEdge {
            binding.layoutConfirm.root.requestLayout()
        }
        // The MapView must receive onCreate with the saved state before getMapAsync, and then
        // every lifecycle call forwarded in the overrides above.
        mapView = binding.mapView
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)
        binding.clRoot.setUpSnackBar(
            viewLifecycleOwner,
            kioskViewModel.snackbarMessage
        )
        binding.ivBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
        // The icon shows the other mode: in normal mode a tap switches to satellite and sets the
        // satellite-off icon, and a second tap reverses both.
        binding.ivSatellite.setOnClickListener {
            googleMap?.let {
                it.mapType = if (it.mapType == GoogleMap.MAP_TYPE_NORMAL) {
                    binding.ivSatellite.setImageResource(R.drawable.ic_satellite_off)
                    GoogleMap.MAP_TYPE_SATELLITE
                } else {
                    binding.ivSatellite.setImageResource(R.drawable.ic_satellite)
                    GoogleMap.MAP_TYPE_NORMAL
                }
            }
        }
        // Asks for location settings only when location is off, so the system dialog is not shown
        // on each view creation.
        if (!kioskViewModel.isLocationEnabled()) {
            checkLocationSetting()
        }
        binding.layoutConfirm.tvTitle.setOnSingleClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Searches around the current camera centre once, then hides the button until the
        // camera-idle filter shows it again.
        binding.btnSearchHere.setOnSingleClickListener {
            googleMap?.cameraPosition?.target?.let {
                getAddressOnCameraIdeal(it)
            }
            binding.btnSearchHere.isVisible = false
        }
        binding.ivTargetLocation.setOnClickListener(this)
        // The behavior must exist before the first onStart, which sets its state, and before
        // onResume, which sets its peek height.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutConfirm.root)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int
                ) {
                    useSafeBinding {
                        // btnBox is shown only while the sheet's top edge sits below btnBox's
                        // bottom; for example a top of 900 px and a bottom of 200 px shows it, and
                        // a sheet pulled up to 150 px hides it. Dragging states are skipped so the
                        // button does not flicker.
                        if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                            btnBox.isVisible = bottomSheet.top > btnBox.bottom
                        }
                    }
                }

                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float
                ) {
                }
            }
        )

        // The adapter gets the same list object that updateAddressList clears and fills, so
        // notifyDataSetChanged is enough to show new rows.
        binding.layoutConfirm.rcvAddress.adapter = KioskAddressAdaptor(
            this,
            kioskViewModel.kioskAddresses,
            onClickEdit = {
                goToEditAddress(it)
            },
            onClickDelete = { address ->
                // Clearing a row empties its slot: the pick-up is reset, a delivery leaves the
                // list, and the rows are rebuilt.
                when (address) {
                    is KioskAddress.PickUpAddress -> kioskViewModel.resetPickUpAddress()
                    is KioskAddress.DeliveryAddress -> kioskViewModel.getDeliveryAddresses().remove(address.id)
                    is KioskAddress.EMPTY -> {}
                }
                updateAddressList(kioskViewModel.hasValidLocations())
            }
        )

        // When the toggle is hidden the sheet keeps the current mode and gets a plain white
        // background instead.
        if (kioskViewModel.allowDistanceAndDurationToggle()) {
            binding.layoutConfirm.toggleDistanceAndHourly.isVisible = true
            updateKioskMode(kioskViewModel.kioskMode)
        } else {
            binding.layoutConfirm.toggleDistanceAndHourly.isVisible = false
            binding.layoutConfirm.clData.setBackgroundColor(Color.WHITE)
        }

        // A route is requested only after checkInputValidation passes; otherwise the view model
        // shows the error text.
        binding.layoutConfirm.btnConfirm.setOnClickListener {
            if (checkInputValidation()) {
                kioskViewModel.getRoute(kioskViewModel.kioskAddresses)
            }
        }

        // Both mode buttons store the mode in the view model first, because switchKioskMode reads
        // it back from there.
        binding.layoutConfirm.btnKiosk.setOnSingleClickListener {
            kioskViewModel.kioskMode = KioskMode.KIOSK
            switchKioskMode()
        }

        binding.layoutConfirm.btnBook.setOnSingleClickListener {
            kioskViewModel.kioskMode = KioskMode.TOPUP_REQUEST
            switchKioskMode()
        }

        binding.layoutConfirm.tvShowQrCode.setOnSingleClickListener {
            findNavController().navigate(
                R.id.navigation_payment_qr,
                bundleOf(
                    "showBackIcon" to true
                ),
                lorrorelNavOptions
            )
        }
    }

    /**
     * KIOSK shows the kiosk group and hides upcoming bookings; TOPUP_REQUEST does the reverse and
     * moves the toggle to its end state.
     */
    private fun updateKioskMode(kioskMode: KioskMode) {
        with(binding!!.layoutConfirm) {
            when (kioskMode) {
                KioskMode.KIOSK -> {
                    toggleDistanceAndHourly.transitionToStart()
                    clUpcomingBooking.isGone = true
                    gvKiosk.isVisible = true
                }

                KioskMode.TOPUP_REQUEST -> {
                    toggleDistanceAndHourly.transitionToEnd()
                    clUpcomingBooking.isVisible = true
                    gvKiosk.isGone = true
                }
            }
        }
    }

    /**
     * The new screen gets "is_pick" to know which slot it edits. Delivery rows also pass
     * "address_id"; an empty delivery row gets a fresh id from the view model, so the chosen
     * address becomes a new delivery.
     */
    private fun goToEditAddress(kioskAddress: KioskAddress) {
        val params = when (kioskAddress) {
            is KioskAddress.PickUpAddress ->
                bundleOf("is_pick" to true)

            is KioskAddress.DeliveryAddress ->
                bundleOf(
                    "is_pick" to false,
                    "address_id" to kioskAddress.id
                )

            is KioskAddress.EMPTY -> {
                if (kioskAddress.isPickUp) {
                    bundleOf("is_pick" to true)
                } else {
                    bundleOf(
                        "is_pick" to false,
                        "address_id" to kioskViewModel.createDeliveryAddressId()
                    )
                }
            }
        }

        findNavController().navigate(MoneyR.id.navigation_kiosk_address_selection, params, lorrorelNavOptions)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Keeps the current zoom when it lies within 13 to 19, otherwise uses 13: a zoom of 16
            // stays 16, 20 or 5 becomes 13, and no map also gives 13.
            MoneyR.id.ivTargetLocation -> {
                if (kioskViewModel.isLocationEnabled()) {
                    kioskViewModel.getLastLocation {
                        var zoomLevel = googleMap?.cameraPosition?.zoom ?: 13f
                        if (zoomLevel < 13f || zoomLevel > 19f) {
                            zoomLevel = 13f
                        }

                        moveCameraToLocation(
                            LatLng(it.latitude, it.longitude),
                            zoomLevel
                        )
                    }
                } else {
                    checkLocationSetting()
                }
            }
        }
    }

    /**
     * Lazy, because requireActivity fails before the fragment is attached.
     */
    private val settingsClient: SettingsClient by lazy {
        LocationServices.getSettingsClient(requireActivity())
    }

    /**
     * Registered as a property initializer, which is required because activity result launchers
     * must be registered before the fragment is created. On RESULT_OK, the user has turned
     * location on, so the camera moves to the last location at zoom 13.
     */
    private val resolutionForResult = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            kioskViewModel.getLastLocation { location ->
                moveCameraToLocation(LatLng(location.latitude, location.longitude), 13f)
            }
        }
    }

    private val requestForCreateTrip =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    /**
     * Only a ResolvableApiException opens the system settings dialog; success and other failures
     * do nothing here.
     */
    private fun checkLocationSetting() {
        settingsClient.checkLocationSettings(kioskViewModel.locationSettingsRequest)
            .addOnFailureListener {
                if (it is ResolvableApiException) {
                    resolutionForResult.launch(
                        IntentSenderRequest.Builder(it.resolution).build()
                    )
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    /**
     * Listeners are set with the new ClusterManager before any markers are added, so clicks on
     * clustered markers reach its collections.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        clusterManager = ClusterManager(requireContext(), googleMap)
        googleMap.disableUiSettings(requireActivity())
        googleMap.setOnMarkerClickListener(clusterManager)
        googleMap.setOnInfoWindowClickListener(clusterManager)

        googleMap.clear()
        // The renderer receives this fragment as its KioskCallback, through which it can read
        // selectedKioskId.
        clusterManager.setRenderer(
            KioskMapMarkersRenderer(
                context = requireContext(),
                map = googleMap,
                clusterManager = clusterManager,
                this
            )
        )

        // The filter always updates the clusters and the search button as a side effect, and
        // passes an event on only while no marker or cluster marker is shown. Example: a 0.5 zoom
        // step with a 4 m move is dropped as a repeat, and a 50 m pan goes on. After 500 ms of
        // quiet only its position is kept and used for a nearby search.
        cameraIdealDisposable =
            googleMap.cameraIdleEvents(isMapTouched).filter {
                clusterManager.onCameraIdle()

                binding.btnSearchHere.isVisible = addressUtils.pickLocation != null
                clusterManager.markerCollection.markers.isEmpty() &&
                    clusterManager.clusterMarkerCollection.markers.isEmpty()
            }.distinctUntilChanged { old, current ->
                // A camera event counts as a repeat when it stayed still away from the current
                // location, or when only the zoom changed together with a move under 10 m
                val distance = Utils.getDistanceBetweenLatLng(old.first, current.first)
                // The second element of each pair is a float; it is compared as an exact
                // difference, so any zoom change counts.
                val difference = old.second - current.second
                if (difference == 0f && distance == 0f) {
                    !this@KioskHomeFragment.isCurrentOrCloseToCurrentLocation(
                        current.first
                    )
                } else {
                    difference != 0f && distance < 10 && distance > 0
                }
            }.debounce(500, TimeUnit.MILLISECONDS)
                .map {
                    it.first
                }
                .subscribeOn(
                    AndroidSchedulers.mainThread()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { latLng ->
                        getAddressOnCameraIdeal(latLng)
                    },
                    {
                    }
                )

        // Starting camera: a valid pick-up wins and also sets isMapTouched, then the known current
        // location. Without either, every live location update recentres at zoom 13 for as long as
        // the view lives.
        val pickUp = kioskViewModel.getPickUpAddress()

        val address = pickUp?.address

        if (address != null && address.hasValidLocation()) {
            isMapTouched.set(true)
            moveCameraToLocation(address.latLng, 13f)
        } else if (currentLocation != null) {
            moveCameraFirstMyLocation()
        } else {
            kioskViewModel.getLiveLocation().observe(viewLifecycleOwner) { location ->
                location?.let {
                    googleMap.moveCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.Builder().target(it.toLatLng()).zoom(13f).build()
                        )
                    )
                }
            }
        }

        // Called with no addresses, so the shared list and the map start from the repository's
        // empty state before any search.
        nearByLocationRepository.updateNearByLocationList(
            nearByAddresses = emptyList(),
            nearByAddressList = nearByAddressList,
            googleMap = googleMap,
            markersOnMap = hashSetOf(),
            layoutInflater = layoutInflater,
            rootViewGroup = binding.clRoot,
            pickUp = kioskViewModel.addressUtils.pickLocation,
            clusterManager = clusterManager,
            onAddress = {
            }
        )
        // Clusters once after one second on the main thread; the delay does not check whether the
        // view still exists.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                clusterManager.cluster()
            },
            1_000
        )
        useSafeBinding {
            btnSearchHere.isVisible = false
        }

        val imageLoader = appImageLoader
        val context = requireContext()
        // Only markers tagged with a MapMarker get the custom window with title and
        // "<distance>km"; returning null leaves any other marker to the map's default window.
        clusterManager.markerCollection.setInfoWindowAdapter(
            object : GoogleMap.InfoWindowAdapter {
                override fun getInfoWindow(marker: Marker): View? {
                    (marker.tag as? MapMarker)?.let {
                        val markerBinding = MapAddressItemLayoutBinding.inflate(
                            LayoutInflater.from(context),
                            binding.clRoot,
                            false
                        )

                        markerBinding.tvDistanceDuration.text =
                            Const.MARKER_DISTANCE_FORMAT.format(it.distance) + "km"

                        imageLoader.load(
                            markerBinding.ivItemIcon,
                            null as String?,
                            R.drawable.ic_deposit_location_pin
                        )
                        markerBinding.tvTitle.text = it.title
                        return markerBinding.root
                    }
                    return null
                }

                override fun getInfoContents(marker: Marker): View? = null
            }
        )

        // Zooms one level in on the cluster; returning false leaves the event unconsumed.
        clusterManager.setOnClusterClickListener {
            this@KioskHomeFragment.moveCameraToLocation(
                it.position,
                googleMap.cameraPosition.zoom + 1f
            )
            false
        }
        // Remembers the marker, swaps in the distance icon and opens the sheet; returning false
        // keeps the map's default click handling, such as showing the info window.
        clusterManager.markerCollection.setOnMarkerClickListener { marker ->
            (marker.tag as? MapMarker)?.let { mapMarker ->
                lastMarker = marker
                marker.setIcon(getNearByKioskMerchantIcon(requireContext(), mapMarker.distance))
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            false
        }

        clusterManager.markerCollection.setOnInfoWindowClickListener { marker ->
            onInfoWindowClick(marker)
        }
    }

    /**
     * Opens directions to the marker, starting from the pick-up location if set, else the current
     * location, else no start point.
     */
    fun onInfoWindowClick(marker: Marker) {
        Utils.goToGoogleMapApp(
            requireActivity(),
            marker.position,
            addressUtils.pickLocation?.location ?: currentLocation?.toLatLng()
        )
    }

    /**
     * Does nothing when either the current location or the map is null.
     */
    private fun moveCameraFirstMyLocation() {
        currentLocation?.let { loc ->
            val latLng = LatLng(loc.latitude, loc.longitude)
            googleMap?.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder().target(latLng).zoom(13f).build()
                )
            )
        }
    }

    private fun moveCameraToLocation(latLngLocation: LatLng?, zoom: Float) {
        latLngLocation?.let { latLng ->
            googleMap?.run {
                val cameraPosition = CameraPosition.Builder().target(latLng).zoom(zoom).build()
                moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
        }
    }

    private fun hidePickUpLoading() {
        binding.clUsePoint.visibility = View.GONE
    }

    /**
     * Returns without any loading UI when the fragment is detached or offline. The result arrives
     * after an added one-second delay and is applied on the main thread. The disposable is kept in
     * the view model's composite, so its lifetime follows the view model, not this view.
     */
    private fun getAddressOnCameraIdeal(latLng: LatLng) {
        if (!isAdded || !activity.isInternetConnected()) {
            return
        }

        val location = latLng.toLocation()
        kioskViewModel.showShimmerLoading()
        binding.clUsePoint.visibility = View.VISIBLE

        kioskViewModel.compositeDisposable.add(
            nearByLocationRepository.getNearByLocation(
                NearByLocationRequest(
                    location = LatLng(location.latitude, location.longitude),
                    isInitial = false,
                    isKiosk = true
                )
            )
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { nearByLocations ->
                        hidePickUpLoading()
                        // Without a map only the address rows are refreshed; the loading row is
                        // hidden on success and on error.
                        googleMap?.let { map ->
                            nearByLocationRepository.updateNearByLocationList(
                                nearByAddresses = nearByLocations,
                                nearByAddressList = nearByAddressList,
                                googleMap = map,
                                markersOnMap = hashSetOf(),
                                layoutInflater = layoutInflater,
                                rootViewGroup = binding.clRoot,
                                pickUp = addressUtils.pickLocation,
                                clusterManager = clusterManager,
                                onAddress = {
                                }
                            )
                            clusterManager.cluster()
                        }
                        notifyAddressListView()
                    },
                    {
                        hidePickUpLoading()
                    }
                )
        )
    }

    /**
     * Part of KioskCallback: the view model's selected merchant first, else the last merchant
     * added to the map.
     */
    override val selectedKioskId: String?
        get() = kioskViewModel.selectedMerchant?.id ?: lastSelectedMerchantId

    /**
     * Checks run in order and the first failure wins: no pick-up, a pick-up without a valid
     * location, then no valid locations overall. An empty message means valid.
     */
    private fun checkInputValidation(): Boolean {
        val validationError = when {
            addressUtils.pickLocation == null ->
                getString(MoneyR.string.gmoney_msg_missing_pickup)

            addressUtils.pickLocation?.hasValidLocation() == false ->
                getString(MoneyR.string.gmoney_msg_missing_pickup)

            !kioskViewModel.hasValidLocations() ->
                getString(MoneyR.string.gmoney_msg_missing_destination)

            else -> ""
        }

        if (validationError.isNotEmpty()) {
            kioskViewModel.showErrorMsg(validationError)
        }

        return validationError.isEmpty()
    }

    /**
     * With a non-empty linked transport service the button reads "continue", otherwise "see
     * itinerary"; it is enabled only when hasValidLocations is true.
     */
    private fun notifyAddressListView() {
        binding?.layoutConfirm?.apply {
            btnConfirm.setText(
                getString(
                    if (!preferenceHelper.getLinkedTransportService().isNullOrEmpty()) {
                        R.string.btn_continue
                    } else {
                        MoneyR.string.gmoney_btn_see_itinerary
                    }
                )
            )
            btnConfirm.isEnabled = kioskViewModel.hasValidLocations()
            rcvAddress.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The list always ends with at least two rows: the pick-up or an empty pick-up placeholder
     * first, then each delivery in map order or one empty delivery placeholder.
     */
    private fun updateAddressList(displayOnMap: Boolean) {
        kioskViewModel.kioskAddresses.clear()

        val pickUp = kioskViewModel.getPickUpAddress()
        binding.layoutConfirm.tvTitle.text = getTitle()
        if (pickUp == null) {
            kioskViewModel.kioskAddresses.add(KioskAddress.EMPTY(isPickUp = true))
        } else {
            kioskViewModel.kioskAddresses.add(pickUp)
        }

        val deliveryAddresses = kioskViewModel.getDeliveryAddresses()
        if (deliveryAddresses.isNullOrEmpty()) {
            kioskViewModel.kioskAddresses.add(KioskAddress.EMPTY(isPickUp = false))
        } else {
            deliveryAddresses.values.forEach {
                // The cast assumes each value in the delivery map is a DeliveryAddress; any other
                // type throws ClassCastException.
                kioskViewModel.kioskAddresses.add(it as KioskAddress.DeliveryAddress)
            }
        }

        notifyAddressListView()
        if (displayOnMap) {
            kioskViewModel.getRoute(kioskViewModel.kioskAddresses)
        }

        // Everything below needs the map, so before onMapReady only the rows change.
        googleMap?.run {
            val currentPickUp = kioskViewModel.getPickUpAddress()
            // The old pick-up marker is removed before a new one is drawn, so at most one exists
            // at a time.
            pickUpMarker?.remove()
            pickUpMarker = null
            currentPickUp?.let { addressItem ->
                val pickUpPin = R.drawable.ic_pick_point_fetch
                val iconBinding = KioskMapMarkerBinding.inflate(
                    layoutInflater,
                    binding.clRoot,
                    false
                )
                iconBinding.ivPin.setImageResource(pickUpPin)

                // Assumes the pick-up has a non-null latLng; the marker is anchored at its bottom
                // centre so the pin's tip sits on that point.
                pickUpMarker = addMarker(
                    MarkerOptions()
                        .position(addressItem.address.latLng!!)
                        .anchor(0.5f, 1f)
                        .title(addressItem.address.getPrefixedAddressName(binding.root.context))
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                iconBinding.root.getMarkerBitmap()
                            )
                        )
                )?.apply { tag = tagPickUp }
            }

            // When the selected merchant's marker is already in the cluster collection, every
            // delivery is skipped; otherwise each one goes to addSelectedKioskMarker.
            kioskViewModel.getDeliveryAddresses().forEach {
                val selectedNearByAddress = kioskViewModel.selectedMerchant?.let { selectedMerchant ->
                    clusterManager.markerCollection.markers.find { marker ->
                        (marker.tag as? MapMarker)?.id == kioskViewModel.selectedMerchant?.id
                    }
                }

                if (selectedNearByAddress != null) {
                    return@forEach
                }
                addSelectedKioskMarker(it.value as KioskAddress.DeliveryAddress)
            }

            // With valid locations the pick-up hint is hidden. Otherwise the hint shows only for a
            // valid pick-up, and without one the camera returns to the current location.
            if (kioskViewModel.hasValidLocations()) {
                binding.clPickUp.visibility = View.GONE
                isMapTouched.set(true)
            } else {
                isMapTouched.set(false)
                if (currentPickUp?.address?.hasValidLocation() == true) {
                    binding.clUsePoint.visibility = View.GONE
                    binding.clPickUp.visibility = View.VISIBLE
                } else {
                    moveCameraFirstMyLocation()
                    binding.clPickUp.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Adds the view model's selected merchant as a cluster item only when no marker already
     * carries the delivery's address id. It assumes the merchant has a non-null location, and
     * records its id for selectedKioskId.
     */
    private fun addSelectedKioskMarker(
        deliveryAddress: KioskAddress.DeliveryAddress
    ) {
        val selectedNearByAddress = clusterManager.markerCollection.markers.find { marker ->
            (marker.tag as? MapMarker)?.id == deliveryAddress.address.id
        }
        if (selectedNearByAddress == null) {
            kioskViewModel.selectedMerchant?.let { merchant ->
                nearByAddressList.add(NearByLocation.NearByKioskMerchants(arrayListOf(merchant), ""))
                clusterManager.addItem(
                    MapMarker(
                        merchant.name ?: "",
                        merchant.location!!,
                        merchant.distance,
                        merchant.id ?: ""
                    )
                )
                lastSelectedMerchantId = kioskViewModel.selectedMerchant?.id
                clusterManager.cluster()
            }
        }
    }

    /**
     * A title set in the view model wins; otherwise the text follows isTopUpRequest.
     */
    private fun getTitle(): String =
        kioskViewModel.title
            ?: if (kioskViewModel.isTopUpRequest()) {
                getString(MoneyR.string.gmoney_title_make_topup_reservation)
            } else {
                getString(MoneyR.string.gmoney_title_come_to_kiosk)
            }

    private fun clearMapPath(): Unit =
        polylineList.run {
            forEach {
                it.remove()
            }
            clear()
        }

    /**
     * The one-second delay posts the rebuild on the view; if the view is gone, view is null and
     * nothing is posted.
     */
    private fun switchKioskMode() {
        updateKioskMode(kioskViewModel.kioskMode)
        clearMapPath()
        kioskViewModel.showShimmerLoading()
        view?.postDelayed(
            {
                updateAddressList(kioskViewModel.hasValidLocations())
            },
            1000
        )
    }

    /**
     * Draws the kiosk marker layout with the formatted distance and a leading icon, then turns it
     * into a bitmap icon.
     */
    private fun getNearByKioskMerchantIcon(context: Context, distance: Double): BitmapDescriptor =
        BitmapDescriptorFactory.fromBitmap(
            LayoutNearbyKioskMerchantMarkerBinding.inflate(
                LayoutInflater.from(context)
            ).apply {
                tvDistance.text =
                    Const.MARKER_DISTANCE_FORMAT.format(distance) + "km"
                tvDistance.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_marker_kiosk_merchant,
                    0,
                    0,
                    0
                )
            }.root.getMarkerBitmap()
        )

    /**
     * True only when a current location is known and the point lies under 28 m from it, for
     * example 20 m away gives true and 30 m gives false; a null point or location gives false.
     */
    fun isCurrentOrCloseToCurrentLocation(latLng: LatLng?): Boolean =
        currentLocation?.let { currentLocation ->
            latLng != null && latLng.toLocation().distanceTo(
                currentLocation
            ) < 28
        } ?: false
}
