/*
 * Lets the user choose an address on a map, either the pick-up address (is_pick) or a delivery
 * address stored under address_id, and hands the choice to the activity-scoped KioskViewModel.
 * When the camera comes to rest, getAddressOnCameraIdeal loads nearby places into
 * nearByAddressList. Text typed in the search field goes to autocomplete, and the results fill
 * searchAddressList. Both lists are shared by reference with the bottom-sheet adapters, so they
 * are changed in place and then notified. Picking a list row or a merchant sets addressItem and
 * moves the camera, and the confirm button writes addressItem into the view model. The fragment
 * forwards its lifecycle to the MapView, and clusterManager exists only after onMapReady.
 */
package com.lorrorel.money.presentation.kiosk

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.MarginLayoutParams

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.resource.bitmap.CircleCrop

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterManager
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.Const
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.core.components.addressSelectionView.NearByAddressListAdapter
import com.lorrorel.core.components.addressSelectionView.OnAddressSelectionListener
import com.lorrorel.core.data.nearByLocation.KioskCallback
import com.lorrorel.core.data.nearByLocation.KioskMapMarkersRenderer
import com.lorrorel.core.data.nearByLocation.NearByLocationRepository
import com.lorrorel.core.data.nearByLocation.NearByLocationRequest
import com.lorrorel.core.databinding.LayoutNearbyKioskMerchantMarkerBinding
import com.lorrorel.core.extensions.disableUiSettings
import com.lorrorel.core.extensions.getMarkerBitmap
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.extensions.toLocation
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.MapMarker
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.models.Merchant
import com.lorrorel.core.models.NearByLocation
import com.lorrorel.core.rx.maps.cameraIdleEvents
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Utils
import com.lorrorel.money.R
import com.lorrorel.money.databinding.FragmentKioskAddressSelectionBinding
import com.lorrorel.money.databinding.KioskMapMarkerBinding
import com.lorrorel.money.utils.AnimationUtil
import com.jakewharton.rxbinding4.widget.textChanges

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

/**
 * The fragment serves as the map-ready callback, the click listener for the target-location
 * button, the listener for the address selection view, and the KioskCallback handed to
 * KioskMapMarkersRenderer in onMapReady.
 */
@Suppress("InvalidFragmentVersionForActivityResult", "DEPRECATION")
@AndroidEntryPoint(BaseFragment::class)
class KioskAddressSelectionFragment :
    Hilt_KioskAddressSelectionFragment<FragmentKioskAddressSelectionBinding>(FragmentKioskAddressSelectionBinding::inflate),
    OnMapReadyCallback,
    View.OnClickListener,
    OnAddressSelectionListener,
    KioskCallback {

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var nearByLocationRepository: NearByLocationRepository

    /**
     * The view model is scoped to the activity, so addresses written here are still there after
     * navigateUp, and other fragments of the same activity can read them.
     */
    private val kioskViewModel by activityViewModels<KioskViewModel>()

    /**
     * Holds the subscription to camera-idle events. onMapReady creates it and onDestroyView
     * disposes it.
     */
    private var cameraIdealDisposable: Disposable? = null
    /**
     * onDestroyView clears this composite so a recreated view can add to it again. onDestroy
     * disposes it, and after that RxJava disposes anything added at once.
     */
    private val autoCompleteDisposable = CompositeDisposable()
    /**
     * Holds at most one nearby fetch at a time, because getAddressOnCameraIdeal clears it before
     * adding a new request.
     */
    private val locationFetchDisposable = CompositeDisposable()
    /**
     * onMapReady assigns this. updateMerchantSelection and animateCameraToPosition use it without
     * checking, so they depend on the map being ready first. onDestroyView checks isInitialized.
     */
    private lateinit var clusterManager: ClusterManager<MapMarker>
    /**
     * This is the marker whose info window or selected icon is showing. resetLastMarker puts its
     * plain kiosk icon back. onDestroyView drops it.
     */
    private var lastMarker: Marker? = null
    /**
     * The circle is drawn only in delivery (non-pick) mode. getAddressOnCameraIdeal creates it
     * once and after that only animates its centre.
     */
    private var circle: Circle? = null
    /**
     * This same instance is passed to cameraIdleEvents, so setting it here after a programmatic
     * selection is seen by that stream.
     */
    private val isMapTouched = AtomicBoolean(false)
    /**
     * Autocomplete results. The address selection view and the first adapter read this same list,
     * so it is cleared and refilled, never replaced.
     */
    private val searchAddressList: ArrayList<NearByLocation> = ArrayList()
    /**
     * Nearby results. The second adapter and the address selection view share this list, which is
     * refilled on each fetch in getAddressOnCameraIdeal.
     */
    private val nearByAddressList: ArrayList<NearByLocation> = ArrayList()
    /**
     * The address currently chosen on screen. While it is null the confirm button does nothing.
     */
    private var addressItem: AddressItem? = null
    private var isPick = false
    private var addressId: String? = null
    private var bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
    private var googleMap: GoogleMap? = null
    /**
     * This is lazy because resources are only reachable once the fragment is attached.
     */
    private val defaultPeakHeight by lazy { resources.getDimensionPixelSize(R.dimen.dp_400) }
    /**
     * Tag for the directly added pick-up marker. It sets that marker apart from cluster markers,
     * which are tagged with MapMarker.
     */
    private val tagPickUp = "pick_up"
    private var mapView: MapView? = null
    /**
     * The renderer reads this through selectedKioskId.
     */
    private var lastSelectedMerchantId: String? = null

    /**
     * This is lazy because requireContext fails before the fragment is attached.
     */
    private val settingsClient: SettingsClient by lazy {
        LocationServices.getSettingsClient(requireContext())
    }
    /**
     * Reads the mode and slot from the arguments and starts the view-model loads before any view
     * exists. A missing is_pick gives false, which means delivery mode. A missing address_id
     * leaves the slot to be created on confirm.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isPick = arguments?.getBoolean("is_pick", false) ?: false
        addressId = arguments?.getString("address_id")
        kioskViewModel.getDestHistoryList(isPick)
        if (isPick) {
            kioskViewModel.getActiveAddresses()
        }
    }

    private val requestForCreateTrip: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                checkLocationSetting()
            }
        }

    /**
     * registerForActivityResult must be called before the fragment is started, which is why this
     * is a field initializer. After the user accepts the settings dialog, the last known location
     * is fetched and the camera is animated to it.
     */
    private val resolutionForResult: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            when (activityResult.resultCode) {
                Activity.RESULT_OK -> {
                    kioskViewModel.getLastLocation(statusLocationCallback())
                }

                Activity.RESULT_CANCELED -> {
                    // no-op
                }
            }
        }

    /**
     * dispose is final: unlike clear, nothing can be added to these composites after this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
        autoCompleteDisposable.dispose()
        locationFetchDisposable.dispose()
    }

    /**
     * Captures the bottom-sheet state first. It then releases the map, stops the camera-idle
     * stream, and clears, without disposing, the composites so a recreated view can reuse them.
     */
    override fun onDestroyView() {
        bottomSheetState = binding.addressSelectionView.getBottomSheetState()
        super.onDestroyView()
        googleMap?.clear()
        mapView?.onDestroy()
        mapView = null
        cameraIdealDisposable?.dispose()
        autoCompleteDisposable.clear()
        locationFetchDisposable.clear()
        addressItem = null
        lastMarker = null
        circle = null
        // The map may not have been ready yet, so the cluster manager may not exist
        if (::clusterManager.isInitialized) {
            clusterManager.markerCollection.clear()
            clusterManager.clearItems()
        }
    }

    /**
     * With a known location, this jumps to the last location. Without one, it runs the settings
     * check, which may open the resolution dialog and, on OK, fetch the location.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivTargetLocation -> if (currentLocation() != null) {
                kioskViewModel.getLastLocation(statusLocationCallback())
            } else {
                checkLocationSetting()
            }
        }
    }

    /**
     * Builds a fresh callback for getLastLocation. A null location leaves the camera where it is.
     */
    private fun statusLocationCallback(): (Location?) -> Unit = { location ->
        location?.let {
            animateCameraToPosition(LatLng(it.latitude, it.longitude))
        }
    }

    /**
     * MapView needs its host to forward each lifecycle event. These overrides pass them on one by
     * one.
     */
    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    /**
     * Sets up the UI, restores an address already stored for this slot, starts the map, and wires
     * search, the list adapters and "search here".
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back button sits below the status bar plus dp_12. For example, a 24px inset plus a
        // 36px dp_12 gives a 60px top margin.
        setUpEdgeToEdge(binding.ivBack) { statusBarInsets ->
            binding.ivBack.updateLayoutParams<MarginLayoutParams> {
                topMargin = statusBarInsets.top
                        + resources.getDimensionPixelSize(com.lorrorel.core.R.dimen.dp_12)
            }
        }
        mapView = binding.mapView

        binding.ivTargetLocation.setOnClickListener(this)

        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // Switches between normal and hybrid map types. The icon follows the resulting type, so it
        // stays correct even if the type was set elsewhere.
        binding.ivSatellite.setOnClickListener {
            googleMap?.let {
                val currentType = it.mapType
                it.mapType =
                    if (currentType == GoogleMap.MAP_TYPE_NORMAL) GoogleMap.MAP_TYPE_HYBRID
                    else GoogleMap.MAP_TYPE_NORMAL
                binding.ivSatellite.setImageResource(
                    if (it.mapType == GoogleMap.MAP_TYPE_HYBRID)
                        com.lorrorel.core.R.drawable.ic_satellite_on
                    else
                        com.lorrorel.core.R.drawable.ic_satellite,
                )
            }
        }
        binding.layoutButtonConfirm.apply {
            setButtonText(getString(R.string.gmoney_btn_confirm_address))
            setButtonTextSize(14f)
        }
        // The lists are passed by reference, so later clear, addAll and notify calls on them show
        // up in the view.
        binding.addressSelectionView.apply {
            initBottomSheetCallBacks()
            setKioskMerchant(!isPick)
            addAddressSelectionListener(this@KioskAddressSelectionFragment)
            setSearchList(searchAddressList)
            setNearByAddressList(nearByAddressList)
        }
        if (isPick) {
            binding.ivPinMap.setImageResource(com.lorrorel.core.R.drawable.ic_pick_point_fetch)
            binding.addressSelectionView.updateAddressIconAndTitle(
                com.lorrorel.core.R.drawable.ic_pick_where_to_go,
                getString(R.string.gmoney_title_select_an_address),
            )
        } else {
            binding.ivPinMap.setImageResource(com.lorrorel.core.R.drawable.ic_dest_point_fetch)
            binding.addressSelectionView.updateAddressIconAndTitle(
                com.lorrorel.core.R.drawable.ic_dest_where_to_go,
                getString(R.string.gmoney_title_map_select_kiosk),
            )
        }
        if (isPick) {
            binding.addressSelectionView.updateEmptyUiForDestination()
        }
        // If the view model already holds a valid address for this slot, the screen opens in
        // confirm state with a copy of it. Changing addressItem later does not touch the stored
        // entry.
        if (currentAddressItem()?.hasValidLocation() == true) {
            addressItem = currentAddressItem()?.copy()
            isMapTouched.set(true)
            postSafe(binding.addressSelectionView) {
                binding.addressSelectionView.showAddressConfirmUi()
            }
            binding.layoutButtonConfirm.visibility = View.VISIBLE
        } else {
            // With no valid stored address, confirm stays hidden until a list item or merchant is
            // chosen.
            binding.layoutButtonConfirm.visibility = View.GONE
        }

        // MapView.onCreate must run before getMapAsync, and onMapReady arrives later.
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)

        // Check location setting
        checkLocationSetting()
        // The tap does nothing while no address is chosen. The address fills the slot this screen
        // was opened for (the pick-up, or the delivery under address_id), and the kiosk home
        // shows it on return.
        binding.layoutButtonConfirm.onClickButton {
            // Pick-up mode writes a single pick-up address. Delivery mode stores into the delivery
            // map by id.
            addressItem?.let {
                if (isPick) {
                    kioskViewModel.setPickUpAddress(KioskAddress.PickUpAddress(addressWithCopyData()))
                } else {
                    // Without address_id, a new id is created. With one, the map entry under that
                    // id is overwritten, so editing replaces rather than duplicates.
                    val deliveryId = addressId ?: kioskViewModel.createDeliveryAddressId()
                    kioskViewModel.getDeliveryAddresses()[deliveryId] =
                        KioskAddress.DeliveryAddress(addressWithCopyData(), deliveryId)
                }
                findNavController().navigateUp()
            }
        }
        binding.layoutButtonConfirm.showButtonTopShadow()

        // skipInitialValue stops the current text from firing on subscribe. Each keystroke shows
        // the shimmer at once, and only text that rests for the configured delay and is non-empty
        // goes on to autocomplete.
        val etDestObservable: Observable<String> =
            binding.addressSelectionView.getSearchEditTextView().textChanges()
                .skipInitialValue()
                .map { charSequence ->
                    binding.addressSelectionView.showShimmerLoading()
                    charSequence.toString()
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(
                    kioskViewModel.appConfigs.autocompleteSearchDelay,
                    TimeUnit.MILLISECONDS,
                )
                .filter { query ->
                    query.isNotEmpty()
                }

        // switchMap drops the previous autocomplete request when a newer query arrives, so a slow
        // older result can never overwrite a newer one.
        val disposable = etDestObservable.subscribeOn(AndroidSchedulers.mainThread())
            .switchMap { query ->
                kioskViewModel.getAutocompleteResult(
                    query,
                    isPick,
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { nearByLocation ->
                    searchAddressList.clear()
                    // Only these two result kinds are kept. Any other kind leaves the search list
                    // empty after the clear.
                    if (nearByLocation is NearByLocation.NearByKioskMerchants) {
                        searchAddressList.add(nearByLocation)
                    } else if (nearByLocation is NearByLocation.NearByLocations) {
                        searchAddressList.add(nearByLocation)
                    }
                    // A new search result ends the current selection, so the highlighted marker is
                    // restored and confirm is hidden.
                    resetLastMarker()
                    binding.layoutButtonConfirm.visibility = View.GONE
                    binding.addressSelectionView.notifyListAndUiEmptyUiForSearch()
                },
                { error ->
                    AppLog.handleException(TAG, error)
                },
            )
        // Kept until onDestroyView clears it.
        autoCompleteDisposable.add(disposable)

        // The first adapter works over search results and the second over nearby results. Both
        // route rows, merchants and favourites to the same handlers.
        val nearByKioskMerchantListAdapter =
            NearByAddressListAdapter(
                arrayListOf(),
                appImageLoader,
                searchAddressList,
                onclick = { item ->
                    updateAddress(item)
                },
                onclickMerchant = { merchant ->
                    updateMerchantSelection(merchant)
                },
                onClickAction = { },
                onClickFavourite = { merchant ->
                    showFavouriteMerchant(merchant)
                },
            )

        val nearByLocationListAdapter =
            NearByAddressListAdapter(
                arrayListOf(),
                appImageLoader,
                nearByAddressList,
                onclick = { item -> updateAddress(item) },
                onclickMerchant = { merchant -> updateMerchantSelection(merchant) },
                onClickAction = { },
                onClickFavourite = { merchant -> showFavouriteMerchant(merchant) },
            )

        // The merchant and location adapters fill the first two slots, and the remaining two are
        // null.
        binding.addressSelectionView.setAddressAdapters(
            nearByKioskMerchantListAdapter,
            nearByLocationListAdapter,
            null,
            null,
        )

        // Fetches nearby places for the current camera centre. It does nothing if the map or its
        // camera position is not available yet.
        binding.btnSearchHere.setOnSingleClickListener {
            val centerLatLng = googleMap?.cameraPosition?.target ?: return@setOnSingleClickListener
            getAddressOnCameraIdeal(centerLatLng)
        }
    }

    /**
     * The cluster manager is built before the listeners and renderer that reference it. Map clicks
     * are then routed through it to its marker collections.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.clear()
        clusterManager = ClusterManager(requireContext(), googleMap)

        googleMap.disableUiSettings(requireActivity())
        googleMap.setOnInfoWindowClickListener(clusterManager)
        googleMap.setOnMarkerClickListener(clusterManager)

        clusterManager.setRenderer(
            KioskMapMarkersRenderer(
                requireContext(),
                googleMap,
                clusterManager,
                this,
            ),
        )

        // Each idle updates clusters first. Nearby places load automatically only while no markers
        // or clusters are shown. Otherwise the idle is dropped, and the "search here" button is
        // shown instead.
        cameraIdealDisposable =
            googleMap.cameraIdleEvents(isMapTouched).filter {
                clusterManager.onCameraIdle()
                // Fetch automatically only while no markers are shown; otherwise offer "search here"
                val isNoMarkers = clusterManager.markerCollection.markers.isEmpty() &&
                        clusterManager.clusterMarkerCollection.markers.isEmpty()
                binding.btnSearchHere.visibility = if (isNoMarkers) View.GONE else View.VISIBLE
                return@filter isNoMarkers
            }.distinctUntilChanged { prevLatLngZoom, currentLatLngZoom ->
                val distance = Utils.getDistanceBetweenLatLng(
                    prevLatLngZoom.first,
                    currentLatLngZoom.first,
                )
                // The comparator returns true to mean "same", which suppresses the event. For
                // example, zooming from 13 to 15 while panning a distance of 5 is suppressed, but
                // a distance of 20 passes through.
                val zoomDiff = currentLatLngZoom.second - prevLatLngZoom.second

                // Neither zoom nor position changed
                if (zoomDiff == 0f && distance == 0f) {
                    // An unchanged camera normally counts as the same. An idle near the user's own
                    // location still passes, so it can load again.
                    return@distinctUntilChanged !isCurrentOrCloseToCurrentLocation(currentLatLngZoom.first)
                }
                // A zoom change with only a tiny pan counts as the same camera position
                return@distinctUntilChanged (
                        zoomDiff != 0f
                                && distance < 10
                                && distance > 0
                        )
            }.debounce(500L, TimeUnit.MILLISECONDS).map {
                // The debounce keeps only the last idle of a burst. The coordinates are then
                // passed on to the fetch.
                it.first!!
            }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { location ->
                        getAddressOnCameraIdeal(location)
                    },
                    { error ->
                        AppLog.handleException(TAG, error)
                    },
                )
        // In delivery mode, the stored pick-up point is drawn directly on the map, outside the
        // cluster manager, anchored at its bottom centre. This requires the pick-up address to
        // have a latLng.
        if (!isPick) {
            kioskViewModel.getPickUpAddress()?.let { pickUpAddress ->
                val resId = com.lorrorel.core.R.drawable.ic_pick_point_fetch
                val markerBinding =
                    KioskMapMarkerBinding.inflate(layoutInflater, binding.clRoot, false)
                markerBinding.ivPin.setImageResource(resId)
                val pickupMarkerBitmap = markerBinding.root.getMarkerBitmap()
                googleMap.addMarker(
                    MarkerOptions()
                        .position(pickUpAddress.address.latLng!!)
                        .anchor(0.5f, 1f)
                        .title(pickUpAddress.address.getPrefixedAddressName(binding.root.context))
                        .icon(BitmapDescriptorFactory.fromBitmap(pickupMarkerBitmap)),
                )?.tag = tagPickUp
            }
        }

        // Gestures are turned on half a second after the map is ready.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                useSafeBinding {
                    googleMap.uiSettings.setAllGesturesEnabled(true)
                }
            },
            500,
        )
        val context = requireContext()
        // Only markers tagged with MapMarker get custom contents. Returning null for the others,
        // together with a null getInfoWindow, leaves them with the default info window. The
        // merchant logo is loaded circle-cropped, with the destination pin as its placeholder
        // drawable.
        clusterManager.markerCollection.setInfoWindowAdapter(
            object : GoogleMap.InfoWindowAdapter {
                override fun getInfoContents(marker: Marker): View? {
                    val mapMarker = marker.tag as? MapMarker ?: return null
                    val mapMarkerBinding =
                        KioskMapMarkerBinding.inflate(layoutInflater, binding.clRoot, false)
                    mapMarkerBinding.ivPin.setImageResource(
                        com.lorrorel.core.R.drawable.ic_dest_point_fetch,
                    )
                    appImageLoader.load(
                        mapMarkerBinding.ivPin,
                        mapMarker.logo,
                        ContextCompat.getDrawable(context, com.lorrorel.core.R.drawable.ic_dest_point_fetch),
                        CircleCrop(),
                    )
                    return mapMarkerBinding.root
                }

                override fun getInfoWindow(marker: Marker): View? = null
            },
        )

        // Returning true consumes the click, so the map skips its default behaviour. The previous
        // marker is restored before this one is remembered and its window is shown.
        clusterManager.markerCollection.setOnMarkerClickListener { marker ->
            resetLastMarker()
            lastMarker = marker
            marker.showInfoWindow()
            true
        }
        clusterManager.markerCollection.setOnInfoWindowClickListener { infoWindow ->
            infoWindow.hideInfoWindow()
        }
        // Tapping a cluster zooms in by two levels over it instead of the default handling.
        clusterManager.setOnClusterClickListener { cluster ->
            animateCameraToPosition(cluster.position)
            true
        }
    }

    /**
     * Location.distanceTo works in metres. A point 20 m from the user gives true, and 30 m gives
     * false. A missing current location always gives false.
     */
    private fun isCurrentOrCloseToCurrentLocation(latLng: LatLng?): Boolean {
        val location = currentLocation()
        return location != null && latLng != null && latLng.toLocation().distanceTo(location) < 28f
    }

    /**
     * Nearby results are kept if any one of the three nearby features is enabled.
     */
    private fun isNearByEnable(): Boolean {
        return nearByLocationRepository.isNearByLocationEnable() ||
                nearByLocationRepository.isNearByMerchantEnable() ||
                nearByLocationRepository.isNearByKioskMerchantEnable()
    }

    private fun showEditAction() {
        requireActivity().showKeyboard(binding.addressSelectionView.getSearchEditTextView())
    }

    /**
     * The radius circle is moved first, even when offline. The fetch stops if the fragment is
     * detached or there is no connection.
     */
    private fun getAddressOnCameraIdeal(latLng: LatLng) {
        if (!isPick) {
            circle?.let { AnimationUtil.animateCircleToPosition(it, latLng) }
                ?: run {
                    circle =
                        googleMap?.addCircle(
                            CircleOptions()
                                .center(latLng)
                                .strokeColor(Color.parseColor("#179138"))
                                .strokeWidth(2f)
                                .fillColor(Color.parseColor("#1A179138"))
                                .radius(nearByLocationRepository.getNearbyMerchantRadiusForKiosk().toDouble()),
                        )
                }
        }

        if (!isAdded || !activity.isInternetConnected()) return
        // Cancels any fetch still running, so only the latest camera position's results arrive.
        locationFetchDisposable.clear()
        // With a selection, delivery mode drops it while pick-up mode keeps it. Without one, the
        // sheet collapses to full device height if the search field has focus, otherwise to
        // defaultPeakHeight.
        if (addressItem != null) {
            if (!isPick) {
                addressItem = null
            }
            showShimmerLoading()
        } else {
            if (!isPick) {
                showShimmerLoading()
            }
            if (binding.addressSelectionView.getSearchEditTextView().hasFocus()) {
                resetMap(binding.addressSelectionView.getDeviceHeight())
            } else {
                resetMap(defaultPeakHeight)
            }
        }

        // In delivery mode the request is marked as a kiosk request.
        val nearByLocationRequest = NearByLocationRequest(
            latLng,
            isInitial = false,
            isKiosk = !isPick,
        )
        // If every nearby feature is disabled, the result becomes an empty list. Results show
        // after a one-second delay. On error, loading is hidden and the existing list is notified
        // unchanged.
        val disposable = nearByLocationRepository
            .getNearByLocation(nearByLocationRequest)
            .map { nearByLocations ->
                if (isNearByEnable()) nearByLocations else emptyList()
            }
            .delay(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { nearByLocations ->
                    resetMap(defaultPeakHeight)
                    nearByAddressList.clear()
                    nearByAddressList.addAll(nearByLocations)
                    hideAddressLoading()
                    binding.addressSelectionView.notifyNearByAddressList()
                    resetLastMarker()
                },
                { error ->
                    hideAddressLoading()
                    binding.addressSelectionView.notifyNearByAddressList()
                    resetMap(defaultPeakHeight)
                    AppLog.handleException(TAG, error)
                },
            )
        locationFetchDisposable.add(disposable)
    }

    private fun moveCameraFirstMyLocation() {
        if (currentLocation() != null &&
            googleMap != null
        ) {
            val location = currentLocation()!!
            val ltlng = LatLng(location.latitude, location.longitude)
            val cameraPosition =
                CameraPosition.Builder()
                    .target(ltlng)
                    .zoom(if (isPick) 15f else 13f)
                    .build()
            googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    /**
     * The flag is flipped locally right after the view-model call, and the message follows the new
     * value. For example, a merchant that was not a favourite becomes one and shows the "added"
     * message.
     */
    private fun addOrRemoveFavouriteMerchant(merchant: Merchant) {
        kioskViewModel.addOrRemoveMerchantFavourite(merchant.id, merchant.name, !merchant.isFavorite)
        merchant.isFavorite = !merchant.isFavorite
        if (merchant.isFavorite) {
            kioskViewModel.showSuccessMsg(
                getString(
                    com.lorrorel.core.R.string.ecommerce_merchant_added_to_favorite,
                    merchant.name,
                ),
            )
        } else {
            kioskViewModel.showSuccessMsg(
                getString(
                    com.lorrorel.core.R.string.ecommerce_merchant_removed_from_favorite,
                    merchant.name,
                ),
            )
        }
        binding.addressSelectionView.notifyNearByAddressList()
    }

    /**
     * Offline shows an error. Removing a favourite asks for confirmation first, and adding one
     * happens immediately.
     */
    private fun showFavouriteMerchant(merchant: Merchant) {
        if (activity.isInternetConnected()) {
            if (merchant.isFavorite) {
                DialogErrorBottomSheet.newInstance(
                    title = binding.root.resources.getString(
                        com.lorrorel.core.R.string.ecommerce_remove_merchant_from_favorites,
                        merchant.name,
                    ),
                    message = binding.root.resources.getString(
                        com.lorrorel.core.R.string.ecommerce_do_you_want_to_remove_this_merchant,
                    ),
                    imageUrl = merchant.getMerchantLogoOrImageUrl()?.toString(),
                    enable = binding.root.resources.getString(com.lorrorel.core.R.string.text_yes),
                    disable = binding.root.resources.getString(com.lorrorel.core.R.string.text_no),
                    onClickEnable = {
                        addOrRemoveFavouriteMerchant(merchant)
                    },
                    onClickDisable = {
                    },
                ).show(
                    childFragmentManager,
                    "DIALOG_CONFIRM_REMOVE_FAV",
                )
            } else {
                addOrRemoveFavouriteMerchant(merchant)
            }
        } else {
            kioskViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.msg_no_internet))
        }
    }

    /**
     * Selects a merchant from the list. The camera jumps to zoom 17 on it, and clusters are
     * refreshed.
     */
    private fun updateMerchantSelection(merchant: Merchant) {
        isMapTouched.set(true)
        addressItem = Mapper.mapToAddressItem(merchant)
        addressItem?.latLng?.let { latLng ->
            googleMap?.let {
                val cameraPosition = CameraPosition.Builder()
                    .target(latLng).zoom(17f)
                    .build()
                googleMap?.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        cameraPosition,
                    ),
                )
            }
        }
        clusterManager.cluster()
        // The previous marker gets its plain icon back only if the repository finds a kiosk
        // merchant with its id in nearByAddressList. The first two callbacks ignore other kinds.
        val mapMarkerId = (lastMarker?.tag as? MapMarker)?.id
        nearByLocationRepository.findNearByLocationById(
            mapMarkerId,
            nearByAddressList,
            { },
            { },
            { kioskMerchant ->
                lastMarker?.setIcon(
                    getNearByKioskMerchantIcon(
                        layoutInflater,
                        binding.clRoot,
                        kioskMerchant.distance,
                    ),
                )
            },
        )
        // Highlights the individual marker whose MapMarker id matches the merchant. If no such
        // marker exists, nothing is highlighted and lastMarker keeps its old value.
        clusterManager
            .markerCollection
            .markers
            .firstOrNull { marker ->
                (marker?.tag as? MapMarker)?.id == merchant.id
            }?.let { selectedMarker ->
                selectedMarker.showInfoWindow()
                selectedMarker.setIcon(
                    getNearByKioskMerchantSelectedIcon(
                        layoutInflater,
                        binding.clRoot,
                        merchant.distance,
                    ),
                )
                lastMarker = selectedMarker
            }

        // Hide the pin at the center of the map
        binding.ivPinMap.visibility = View.GONE
        // selectedMerchant goes to the view model, and the id is exposed to the renderer through
        // selectedKioskId.
        kioskViewModel.selectedMerchant = merchant
        lastSelectedMerchantId = merchant.id
        binding.addressSelectionView.showAddressConfirmUi()
    }

    /**
     * Starting to type drops the current selection and un-highlights its marker before the
     * keyboard opens.
     */
    override fun showKeyboard() {
        addressItem = null
        resetLastMarker()
        requireActivity().showKeyboard(
            binding.addressSelectionView.getSearchEditTextView(),
        )
    }

    override fun hideKeyboard() {
        activity?.hideKeyboard()
    }

    /**
     * Sets the sheet's peek height and collapses it.
     */
    override fun resetMap(peekHeight: Int) {
        useSafeBinding {
            addressSelectionView.resetPeekHeight(peekHeight, false)
            addressSelectionView.updateBottomSheetState(
                BottomSheetBehavior.STATE_COLLAPSED,
            )
        }
    }

    /**
     * Hides the info window and restores the unselected icon for kiosk merchants. lastMarker still
     * points at the same marker afterwards.
     */
    private fun resetLastMarker() {
        lastMarker?.hideInfoWindow()
        val mapMarkerId = (lastMarker?.tag as? MapMarker)?.id
        nearByLocationRepository.findNearByLocationById(
            mapMarkerId,
            nearByAddressList,
            { },
            { },
            { kioskMerchant ->
                lastMarker?.setIcon(
                    getNearByKioskMerchantIcon(
                        layoutInflater,
                        binding.clRoot,
                        kioskMerchant.distance,
                    ),
                )
            },
        )
    }

    /**
     * Puts the screen into loading state: the centre pin and loading views are visible, the
     * address text is hidden, and confirm is shown with its loading indicator.
     */
    private fun showShimmerLoading() {
        binding.clUsePoint.visibility = View.VISIBLE
        binding.ivDown.visibility = View.VISIBLE
        binding.ivPinMap.visibility = View.VISIBLE
        binding.tvAddress.visibility = View.GONE
        binding.addressSelectionView.showShimmerLoading()
        binding.lloading.visibility = View.VISIBLE
        binding.layoutButtonConfirm.visibility = View.VISIBLE
        binding.layoutButtonConfirm.showLoading()
    }

    /**
     * Stores a copy of the tapped item, switches to confirm UI, and moves the camera to the item
     * if it has coordinates.
     */
    private fun updateAddress(addressItem: AddressItem) {
        this.addressItem = addressItem.copy()
        binding.addressSelectionView.showAddressConfirmUi()
        isMapTouched.set(true)
        this.addressItem?.latLng?.let {
            moveCameraToLocation(it)
        }
    }

    /**
     * Zoom is 15 in pick-up mode and 13 in delivery mode. A null latLng or a map that is not ready
     * does nothing.
     */
    private fun moveCameraToLocation(latLng: LatLng?) {
        latLng ?: return
        googleMap?.let {
            val cameraPosition = CameraPosition.Builder()
                .target(latLng).zoom(if (isPick) 15f else 13f)
                .build()
            googleMap?.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    cameraPosition,
                ),
            )
        }
    }

    /**
     * Zooms in two levels from the current zoom, for example from 13 to 15, over one second.
     * Reclustering is posted after the same second, once the animation has ended.
     */
    private fun animateCameraToPosition(latLng: LatLng) {
        val currentZoom = googleMap?.cameraPosition?.zoom ?: 13f

        googleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition
                    .Builder()
                    .target(latLng)
                    .zoom(currentZoom + 2)
                    .build(),
            ),
            1000,
            null,
        )

        Handler(Looper.getMainLooper()).postDelayed(
            {
                clusterManager.cluster()
            },
            1000,
        )
    }

    /**
     * Callers reach this only inside addressItem?.let, so the non-null assertions hold. An item
     * with an id is copied as is. Otherwise, including an empty id, it takes address_id and the
     * contact fields of the stored address for this slot.
     */
    private fun addressWithCopyData(): AddressItem {
        return if (!addressItem?.id.isNullOrEmpty()) {
            addressItem!!.copy()
        } else {
            addressItem!!.copy(
                id = addressId,
                countryPhoneCode = currentAddressItem()?.countryPhoneCode,
                phoneNumber = currentAddressItem()?.phoneNumber,
                contactName = currentAddressItem()?.contactName,
            )
        }
    }

    /**
     * Looks up the stored address for this mode and slot.
     */
    private fun currentAddressItem(): AddressItem? {
        return kioskViewModel.getAddressItem(isPick, addressId)
    }

    // Checks the location settings and asks to resolve them when possible
    private fun checkLocationSetting() {
        // Only a resolvable failure opens the system dialog. Other failures and a success cause no
        // action here.
        val task: Task<LocationSettingsResponse> =
            settingsClient.checkLocationSettings(kioskViewModel.locationSettingsRequest)
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    resolutionForResult.launch(
                        IntentSenderRequest.Builder(
                            exception.resolution,
                        ).build(),
                    )
                } catch (sendEx: IntentSender.SendIntentException) {
                    AppLog.handleException(TAG, sendEx)
                }
            }
        }
    }

    /**
     * Reads the location kept by the view model. This can be null.
     */
    private fun currentLocation(): Location? {
        return kioskViewModel.getCurrentLocation()
    }

    /**
     * Intentionally empty for this screen.
     */
    override fun hideMerchantInfoWindow() {}

    /**
     * The renderer uses this to tell which kiosk is currently selected.
     */
    override val selectedKioskId: String?
        get() = lastSelectedMerchantId

    /**
     * Hides the loading view. The renderer can call this, as can the fetch result handlers.
     */
    override fun hideAddressLoading() {
        useSafeBinding {
            binding.lloading.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Builds the unselected kiosk marker: a card showing the distance in the shared marker
         * format followed by "km", drawn to a bitmap.
         */
        private fun getNearByKioskMerchantIcon(
            layoutInflater: LayoutInflater,
            clRoot: CoordinatorLayout,
            distance: Double,
        ): BitmapDescriptor {
            val binding =
                LayoutNearbyKioskMerchantMarkerBinding.inflate(layoutInflater, clRoot, false)
            binding.tvDistance.text = Const.MARKER_DISTANCE_FORMAT.format(distance) + "km"
            binding.tvDistance.setCompoundDrawablesWithIntrinsicBounds(
                com.lorrorel.core.R.drawable.ic_marker_kiosk_merchant,
                0,
                0,
                0,
            )
            val bitmap = binding.root.getMarkerBitmap()
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }

        /**
         * Same as the unselected icon, but with a coloured card, white text and the selected kiosk
         * drawable.
         */
        private fun getNearByKioskMerchantSelectedIcon(
            layoutInflater: LayoutInflater,
            clRoot: CoordinatorLayout,
            distance: Double,
        ): BitmapDescriptor {
            val binding =
                LayoutNearbyKioskMerchantMarkerBinding.inflate(layoutInflater, clRoot, false)
            binding.root.setCardBackgroundColor(Color.parseColor("#179138"))
            binding.tvDistance.text = Const.MARKER_DISTANCE_FORMAT.format(distance) + "km"
            binding.tvDistance.setTextColor(Color.WHITE)
            binding.tvDistance.setCompoundDrawablesWithIntrinsicBounds(
                com.lorrorel.core.R.drawable.ic_marker_kiosk_merchant_selected,
                0,
                0,
                0,
            )
            val bitmap = binding.root.getMarkerBitmap()
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }
}
