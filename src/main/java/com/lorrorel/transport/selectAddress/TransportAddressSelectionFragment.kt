/*
 * Lets the user choose a pickup or destination address by panning a Google map, searching, or
 * picking from history, favourites and nearby places. When the camera settles, the map position
 * flows through a filtered Rx stream into getAddressOnCameraIdeal. That method either asks the
 * view model for pickup points of interest (pickup mode) or asks NearByLocationRepository for
 * nearby places and an address (destination mode). The chosen address is kept in addressItem, and
 * the confirm button or the save-address result returns it through
 * TransportAddressSelectionActivity.setResultAndFinish. The fragment forwards its lifecycle
 * callbacks to the MapView, clears its Rx subscriptions when the view is destroyed and disposes
 * them when the fragment is destroyed.
 */
package com.lorrorel.transport.selectAddress

import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.address.component.SavedAddressAdapter
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.components.addressSelectionView.NearByAddressListAdapter
import com.lorrorel.core.components.addressSelectionView.OnAddressSelectionListener
import com.lorrorel.core.components.addressSelectionView.SearchAddressAdapter
import com.lorrorel.core.data.nearByLocation.NearByLocationRepository
import com.lorrorel.core.data.nearByLocation.NearByLocationRequest
import com.lorrorel.core.extensions.disableUiSettings
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.extensions.toLocation
import com.lorrorel.core.extensions.PickAddress
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.Merchant
import com.lorrorel.core.models.NearByLocation
import com.lorrorel.core.rx.maps.cameraIdleEvents
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.transport.R
import com.lorrorel.transport.databinding.FragmentTransportAddressSelectionBinding
import com.jakewharton.rxbinding4.widget.textChanges

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import com.lorrorel.core.base.BaseFragment

/**
 * Acts as the map-ready callback, the click listener for the target-location button, and the
 * listener that addressSelectionView calls for keyboard, loading, map padding and merchant-window
 * events.
 */
@AndroidEntryPoint(BaseFragment::class)
class TransportAddressSelectionFragment :
    Hilt_TransportAddressSelectionFragment<FragmentTransportAddressSelectionBinding>(FragmentTransportAddressSelectionBinding::inflate),
    OnMapReadyCallback, View.OnClickListener, OnAddressSelectionListener {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var nearByLocationRepository: NearByLocationRepository

    @Inject
    lateinit var addressUtils: AddressUtils

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    /**
     * Scoped to the activity, so this state is shared with whatever else the hosting activity
     * shows, including the pickup address read while choosing a destination.
     */
    private val transportAddressSelectionViewModel: TransportAddressSelectionViewModel by activityViewModels()
    /**
     * Holds the camera-idle subscription made in onMapReady; it is disposed in onDestroyView
     * because each new map needs its own subscription.
     */
    private var cameraIdealDisposable: Disposable? = null
    /**
     * Cleared in onDestroyView so it can be reused when the view is recreated, and disposed for
     * good in onDestroy.
     */
    private val autoCompleteDisposable = CompositeDisposable()
    /**
     * Cleared at the start of every camera-idle lookup, so a slower earlier nearby request can
     * never overwrite the result for the newest camera position.
     */
    private val locationFetchDisposable = CompositeDisposable()
    /**
     * Read from the "is_pick" argument: true selects a pickup, false a destination, and this
     * choice drives icons, history source and lookup type throughout.
     */
    private var isPick = false
    /**
     * Passed to the view model to find the preset address, and used as placeId when a new unsaved
     * address is returned.
     */
    private var addressId: String? = null
    private var googleMap: GoogleMap? = null
    /**
     * The current selection; null means nothing has been chosen yet, which makes the next nearby
     * result a first load that adopts its address.
     */
    private var addressItem: AddressItem? = null
    private var mapView: MapView? = null

    /**
     * Handed to the selection view and SearchAddressAdapter as the same list, so it is always
     * cleared and refilled in place and then followed by a notify call.
     */
    private val searchAddressList = ArrayList<AddressItem>()
    /**
     * Filled in place by NearByLocationRepository.updateNearByLocationList and shared with
     * NearByAddressListAdapter.
     */
    private val nearByAddressList = ArrayList<NearByLocation>()
    private var bounds: LatLngBounds? = null
    /**
     * The marker hidden by the last tap, shown again when another marker is tapped; reset to null
     * whenever the map is cleared because the old marker no longer exists.
     */
    private var hiddenMarker: Marker? = null
    /**
     * Saved in onDestroyView and applied again on the first nearby result.
     */
    private var bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
    /**
     * Bottom map padding used when nothing is selected and the search field has no focus.
     */
    private val defaultPeakHeight by lazy { getDpToPx(70) }
    val padding = 200

    /**
     * Backs CustomPickupPointsAdapter and is emptied on each camera-idle lookup.
     */
    private val pickupPointsList = ArrayList<CustomPoint>()
    /**
     * Passed to the repository, which adds the markers it draws; emptied every time
     * googleMap.clear() removes them.
     */
    private val markersOnMap = hashSetOf<Marker>()
    /**
     * Zone polygons keyed by string; each one is removed from the map and the map is emptied on
     * every camera-idle lookup.
     */
    private val zoneMap = hashMapOf<String, Polygon?>()
    /**
     * Point-of-interest markers removed from the map on every camera-idle lookup.
     */
    private val pickupInterestMarkers = ArrayList<Marker>()

    /**
     * Handles the save-address screen's result. With no pickup point chosen, it finishes with the
     * current selection and ignores the returned address. Otherwise it adopts the returned address
     * only if it has a valid location, carries over the pickup point and zone from the held
     * selection, and finishes. If the returned address is null or invalid, the screen stays open.
     */
    private val activityResultForSaveAddress =
        registerForActivityResult(PickAddress()) {
            val needToFetchPolygon = this.addressItem?.selectedPickupPoint == null
            if (needToFetchPolygon) {
                transportAddressSelectionActivity.setResultAndFinish(
                    addressWithCopyData(),
                    this.isPick,
                )
            } else {
                it?.addressItem?.takeIf { it.hasValidLocation() }?.run {
                    this.selectedPickupPoint = addressItem?.selectedPickupPoint
                    this.pickupPointZoneID = addressItem?.pickupPointZoneID
                    this@TransportAddressSelectionFragment.addressItem = this
                    transportAddressSelectionActivity.setResultAndFinish(
                        addressWithCopyData(),
                        this@TransportAddressSelectionFragment.isPick,
                    )
                }
            }
        }

    /**
     * The cast throws if the fragment is hosted by any other activity.
     */
    val transportAddressSelectionActivity: TransportAddressSelectionActivity
        get() = requireActivity() as TransportAddressSelectionActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments default to destination mode and no preset address id.
        isPick = arguments?.getBoolean("is_pick", false) ?: false
        addressId = arguments?.getString("address_id")
        // Results arrive in pickHistoryList or destHistoryList, which onViewCreated observes
        // according to isPick.
        transportAddressSelectionViewModel.getDestHistoryList(isPick)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpEdgeToEdge(binding.ivBack) { _, _ ->
        }

        mapView = binding.mapView
        binding.ivTargetLocation.setOnClickListener(this)

        // Registered on the activity's fragment manager and tied to the view lifecycle. A
        // PICKUP_POINT result marks the address and requests points of interest. An INSTANT or
        // null result opens the save-address screen. Any other location type matches no branch and
        // does nothing.
        requireActivity().supportFragmentManager.setFragmentResultListener("use_address", viewLifecycleOwner) { _, result ->
            addressItem = result.address
            when (result.locationType) {
                LocationScopes.PICKUP_POINT -> {
                    addressItem?.selectedPickupPoint = LocationScopes.PICKUP_POINT
                    // Uses the view model's preset address, not the result's, and falls back to
                    // 0,0 when there is none.
                    val unwrappedLatLng = getAddressItem()?.latLng ?: LatLng(0.0, 0.0)
                    transportAddressSelectionViewModel.getPickupPointsOfInterest(unwrappedLatLng)
                }

                LocationScopes.INSTANT, null -> {
                    lorrorelNavigation.goToSaveAddressActivity(
                        addressItem,
                        false,
                        activityResultForSaveAddress,
                    )
                }
            }
        }

        binding.ivBack.setOnClickListener {
            transportAddressSelectionActivity.onBackPressed()
        }

        binding.ivSatellite.setOnClickListener {
            // Any type other than normal goes back to normal; when no map is ready, the safe call
            // skips the assignment.
            googleMap?.mapType = when (googleMap?.mapType) {
                GoogleMap.MAP_TYPE_NORMAL -> {
                    GoogleMap.MAP_TYPE_SATELLITE
                }

                else -> {
                    GoogleMap.MAP_TYPE_NORMAL
                }
            }
        }

        binding.layoutButtonConfirm.setButtonText(getString(R.string.transport_btn_confirm_address))
        binding.layoutButtonConfirm.setButtonTextSize(14f)
        binding.addressSelectionView.initBottomSheetCallBacks()
        binding.addressSelectionView.addAddressSelectionListener(this)
        binding.addressSelectionView.setSearchList(searchAddressList)
        binding.addressSelectionView.setNearByAddressList(nearByAddressList)

        // Pickup and destination modes differ in pin icon, title, and which history LiveData fills
        // searchAddressList.
        if (isPick) {
            binding.ivPinMap.setImageResource(com.lorrorel.core.R.drawable.ic_pick_point_fetch)
            binding.addressSelectionView.updateAddressIconAndTitle(
                com.lorrorel.core.R.drawable.ic_pick_where_to_go,
                getString(R.string.transport_title_select_an_address),
            )
            transportAddressSelectionViewModel.pickHistoryList.observe(viewLifecycleOwner) {
                searchAddressList.clear()
                searchAddressList.addAll(it)
                binding.addressSelectionView.notifyRecentAddressList()
            }
        } else {
            binding.ivPinMap.setImageResource(com.lorrorel.core.R.drawable.ic_dest_point_fetch)
            binding.addressSelectionView.updateAddressIconAndTitle(
                com.lorrorel.core.R.drawable.ic_dest_where_to_go,
                getString(R.string.transport_title_map_destination),
            )
            transportAddressSelectionViewModel.destHistoryList.observe(viewLifecycleOwner) {
                searchAddressList.clear()
                searchAddressList.addAll(it)
                binding.addressSelectionView.notifyRecentAddressList()
            }
        }

        // A preset address with a valid location opens straight in confirm mode. The fragment
        // works on a copy of it, and isMapTouched is set so later camera moves can request pickup
        // points.
        if (getAddressItem()?.hasValidLocation() == true) {
            addressItem = getAddressItem()?.copy()
            isMapTouched.set(true)
            binding.addressSelectionView.showAddressConfirmUi()
            binding.layoutButtonConfirm.isVisible = true
            binding.layoutButtonConfirm.enableButton()
            showUpfrontPricingWarning()
        } else {
            binding.layoutButtonConfirm.isVisible = false
            hideUpfrontPricingWarning()
        }

        // MapView needs onCreate with the saved state before getMapAsync; the other lifecycle
        // calls are forwarded further down.
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)

        transportAddressSelectionActivity.checkLocationSetting()

        // A selection that already has a pickup point or zone is returned directly; otherwise it
        // goes through the save-address screen, whose result handler finishes. With no selection,
        // the click does nothing.
        binding.layoutButtonConfirm.onClickButton {
            addressItem?.run {
                if (pickupPointZoneID != null || selectedPickupPoint != null) {
                    transportAddressSelectionActivity.setResultAndFinish(
                        addressWithCopyData(),
                        this@TransportAddressSelectionFragment.isPick,
                    )
                } else {
                    lorrorelNavigation.goToSaveAddressActivity(
                        addressItem,
                        false,
                        activityResultForSaveAddress,
                    )
                }
            }
        }
        binding.layoutButtonConfirm.showButtonTopShadow()

        // Auto Complete Observable
        val observable = binding.addressSelectionView.getSearchEditTextView().textChanges()
            .skipInitialValue()
            .map { textCharSequence ->
                textCharSequence.toString()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .debounce(
                transportAddressSelectionViewModel.appConfigs.autocompleteSearchDelay,
                TimeUnit.MILLISECONDS,
            )
            .filter { key ->
                !TextUtils.isEmpty(key)
            }
        // Search text is debounced by the configured autocomplete delay in milliseconds, and empty
        // text is dropped, so clearing the field sends no query. switchMap drops the previous
        // query's result when newer text arrives. Each result replaces searchAddressList and hides
        // the confirm button and pricing warning. Errors are only logged.
        val disposable =
            observable.subscribeOn(AndroidSchedulers.mainThread())
                .switchMap {
                    transportAddressSelectionViewModel.getAutocompleteResult(it, isPick)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    searchAddressList.clear()
                    searchAddressList.addAll(it)
                    binding.layoutButtonConfirm.isVisible = false
                    hideUpfrontPricingWarning()
                    binding.addressSelectionView.notifyListAndUiEmptyUiForSearch()
                }, {
                    AppLog.handleException(TAG, it)
                })
        autoCompleteDisposable.add(disposable)

        // A change to favourites redraws the nearby list so its favourite markers match.
        transportAddressSelectionViewModel.favouriteAddressList.observe(viewLifecycleOwner) {
            binding.addressSelectionView.notifyNearByAddressList()
        }

        // The adapters share the fragment's lists, so in-place updates plus notify calls refresh
        // them. Every address tap goes to onSelectAddressFromList. Choosing a pickup point writes
        // the point id and the view model's zone id onto the view model's address item, then
        // adopts that same object as addressItem rather than a copy.
        binding.addressSelectionView.setAddressAdapters(
            searchAddressAdapter =
            SearchAddressAdapter(
                favouriteAddressList = transportAddressSelectionViewModel.favouriteLocationList,
                itemList = searchAddressList,
                onclick = ::onSelectAddressFromList,
                onClickAction = {
                    preferenceHelper.setIsNetworkCall(true)
                    transportAddressSelectionViewModel.removeFromFavourite(it)
                },
            ),
            nearByAddressListAdapter =
            NearByAddressListAdapter(
                favouriteAddressList = transportAddressSelectionViewModel.favouriteLocationList,
                appImageLoader = appImageLoader,
                dataItems = nearByAddressList,
                onclickMerchant = {
                    lorrorelNavigation.goToMerchantDetailsActivity(it.id)
                },
                onclick = ::onSelectAddressFromList,
                onClickAction = {
                    preferenceHelper.setIsNetworkCall(true)
                    transportAddressSelectionViewModel.removeFromFavourite(it)
                },
                onClickFavourite = { addOrRemoveFavouriteMerchant(it) },
            ),
            favouriteLocationAdapter =
            SavedAddressAdapter(
                savedAddressList = transportAddressSelectionViewModel.favouriteLocationList,
                onClick = ::onSelectAddressFromList,
            ),
            pickupPointsAdapter = CustomPickupPointsAdapter(
                pickupPointsList,
                onSelect = { point ->
                    getAddressItem()?.selectedPickupPoint = point.id
                    getAddressItem()?.pickupPointZoneID = transportAddressSelectionViewModel.getZoneId()
                    addressItem = getAddressItem()
                },
                onClickInfo = { point ->
                    PickupPointInfoDialog.newInstance(point).show(childFragmentManager, PickupPointInfoDialog.TAG)
                },
            ),
        )

        binding.cvUpFrontPricing.setOnClickListener {
            // Stores a time one day ahead; showUpfrontPricingWarning shows the card only once that
            // time has passed, which snoozes it for a day.
            preferenceHelper.setShowUpFrontPricingWarning(DateUtils.DAY_IN_MILLIS + System.currentTimeMillis())
            hideUpfrontPricingWarning()
        }

        // In destination mode, a pickup without a chosen point triggers a points-of-interest
        // request around the pickup location.
        if (!isPick && transportAddressSelectionViewModel.getPickUpAddressItem()?.selectedPickupPoint == null) {
            transportAddressSelectionViewModel.getPickUpAddressItem()?.apply {
                transportAddressSelectionViewModel.getPickupPointsOfInterest(location)
            }
        }

        transportAddressSelectionViewModel.pickPointsOfInterest.observe(
            viewLifecycleOwner,
            EventObserver { _ ->
            },
        )
    }

    /**
     * Works on a copy so later edits do not touch the list's item. isMapTouched is set so that
     * moveCameraToLocation requests pickup points in pickup mode, and the camera move also feeds
     * the camera-idle stream.
     */
    private fun onSelectAddressFromList(selectedAddressItem: AddressItem) {
        addressItem = selectedAddressItem.copy()
        binding.addressSelectionView.updateAddressOnBottomSheet(addressItem, transportAddressSelectionViewModel.favouriteLocationList)
        binding.addressSelectionView.showSelectedSearchAndHistoryListUi()
        isMapTouched.set(true)

        moveCameraToLocation(selectedAddressItem.latLng)
    }

    /**
     * Requires addressItem to be non-null, since both branches use !!. An item without an id gets
     * placeId from addressId and the contact fields from the view model's preset address; an item
     * with an id is returned as a plain copy.
     */
    fun addressWithCopyData(): AddressItem {
        return if (addressItem?.id.isNullOrEmpty()) {
            addressItem!!.run {
                this.copy(
                    placeId = addressId,
                    countryPhoneCode = getAddressItem()?.countryPhoneCode,
                    phoneNumber = getAddressItem()?.phoneNumber,
                    contactName = getAddressItem()?.contactName,
                )
            }
        } else {
            addressItem!!.copy()
        }
    }

    fun getAddressItem(): AddressItem? {
        // Mutations on the returned object, as in the pickup-point callback, act directly on what
        // the view model returns.
        return transportAddressSelectionViewModel.getAddressItem(isPick, addressId)
    }

    private fun getCurrentLocation(): Location? {
        return transportAddressSelectionViewModel.getCurrentLocation()
    }

    // A camera position within 28 m of the device location counts as the current location
    private fun isCurrentOrCloseToCurrentLocation(latLng: LatLng?): Boolean {
        val currentLocation = transportAddressSelectionViewModel.getCurrentLocation()
        // Returns false when either side is null; for example, a target 20 m from the device gives
        // true and one 30 m away gives false.
        return currentLocation != null && latLng != null && latLng.toLocation().distanceTo(currentLocation) < 28f
    }

    private fun isNearByEnable(): Boolean {
        // The nearby list UI is used when either nearby places or nearby merchants are enabled.
        return nearByLocationRepository.isNearByLocationEnable() ||
            nearByLocationRepository.isNearByMerchantEnable()
    }

    private fun showEditAction() {
        requireActivity().showKeyboard(binding.addressSelectionView.getSearchEditTextView())
    }

    /**
     * Each host lifecycle callback here is forwarded to MapView, which needs them to manage its
     * map.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // By now onDestroyView has already set mapView to null, so this call only acts if the view
        // was never destroyed first.
        mapView?.onDestroy()
        // Disposing rather than clearing means anything added to these composites later is
        // disposed at once.
        autoCompleteDisposable.dispose()
        locationFetchDisposable.dispose()
        pickupPointsList.clear()
        markersOnMap.clear()
        addressItem = null
    }

    override fun onDestroyView() {
        // Captured before anything else here so it can be applied again when the sheet is
        // recreated.
        bottomSheetState = binding.addressSelectionView.getBottomSheetState()
        super.onDestroyView()
        cameraIdealDisposable?.dispose()
        mapView?.onDestroy()
        mapView = null
        // Cleared, not disposed, so a recreated view can add new subscriptions.
        autoCompleteDisposable.clear()
        locationFetchDisposable.clear()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Clears any previous map, its marker set and the hidden marker in case the map becomes
        // ready again.
        this.googleMap?.clear()
        markersOnMap.clear()
        hiddenMarker = null
        this.googleMap = googleMap
        googleMap.disableUiSettings(requireActivity())
        // On a tap, the tapped marker is hidden and the previously hidden one is shown. The
        // selection takes the marker's snippet as placeId (a null snippet throws) and its
        // position, and a Merchant tag opens the info window. Returning true consumes the tap, so
        // the map does not apply its default marker behaviour.
        googleMap.setOnMarkerClickListener {
            showHiddenMarkerAndHideNewMarker(it)
            addressItem?.placeId = it.snippet!!
            addressItem = addressItem?.copy(location = it.position)
            (it.tag as? Merchant)?.let { merchant -> showMerchantInfoWindow(merchant) }

            true
        }
        // Each event pairs the camera target with the zoom, and the comparer returning true drops
        // an event as unchanged. With the same zoom and no movement, the event passes only near
        // the device location. With the same zoom and any movement, it passes. With a changed
        // zoom, it is dropped when the distance is above 0 and under 10. Passing targets are
        // debounced by 500 ms and then looked up.
        cameraIdealDisposable = googleMap.cameraIdleEvents(isMapTouched)
            .distinctUntilChanged { previous, current ->
                val distanceBetweenLatLng = Utils.getDistanceBetweenLatLng(previous.first, current.first)
                val zoomDiff = previous.second - current.second
                // Zoom diff equal to 0 and distance diff near to 0
                if (zoomDiff == 0f && distanceBetweenLatLng == 0f) {
                    !isCurrentOrCloseToCurrentLocation(current.first)
                } else if (zoomDiff == 0f) {
                    false
                } else {
                    // For example, zooming 15 to 16 while drifting 4 units is dropped; the same
                    // zoom with 0 or 12 units of distance passes.
                    distanceBetweenLatLng < 10 && distanceBetweenLatLng > 0F
                }
            }
            .debounce(500L, TimeUnit.MILLISECONDS)
            .map {
                it.first
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                getAddressOnCameraIdeal(it)
            }, {
                AppLog.handleException(TAG, it)
            })

        // After 500 ms, if nothing has been selected yet, the address under the initial camera
        // target is fetched, so the first screen gets an address even if no idle event passes the
        // filter.
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                useSafeBinding {
                    val cameraPosition = googleMap.cameraPosition
                    if (cameraPosition != null && addressItem == null) {
                        getAddressOnCameraIdeal(cameraPosition.target)
                    }
                }
            }
        }, 500)
    }

    private fun getAddressOnCameraIdeal(latLng: LatLng) {
        // Runs only while attached and online; otherwise the camera move is ignored.
        if (isAdded && activity.isInternetConnected()) {
            // Cancels any pending nearby request and wipes zones, point-of-interest markers and
            // pickup points from the previous position before a new lookup.
            locationFetchDisposable.clear()
            zoneMap.values.forEach {
                it?.remove()
            }
            zoneMap.clear()

            pickupInterestMarkers.forEach {
                it.remove()
            }
            pickupInterestMarkers.clear()
            pickupPointsList.clear()
            // With a selection, it shows loading on the sheet and the button. Without one, it only
            // sets map padding: the full device height while searching, or the default peek height
            // otherwise.
            if (addressItem != null) {
                binding.layoutMerchantInfo.root.isVisible = false
                binding.tvAddress.isVisible = false
                // Show shimmer effect for address items
                binding.addressSelectionView.showShimmerLoading()
                binding.lloading.isVisible = true
                binding.layoutButtonConfirm.isVisible = true
                binding.layoutButtonConfirm.showLoading()
            } else if (binding.addressSelectionView.getSearchEditTextView().hasFocus()) {
                resetMap(binding.addressSelectionView.getDeviceHeight())
            } else {
                resetMap(defaultPeakHeight)
            }
            // Pickup mode asks the view model for points of interest; destination mode asks the
            // repository for nearby places.
            if (isPick) {
                transportAddressSelectionViewModel.getPickupPointsOfInterest(latLng)
            } else {
                goWithAddressOnCameraIdeal(latLng)
            }
        }
    }

    private fun goWithAddressOnCameraIdeal(it: LatLng?) {
        // A null target is ignored.
        if (it == null) return
        // Captured when the request is sent, so the repository is told whether this is the first
        // load.
        val isFirstLoadRequest = addressItem == null
        locationFetchDisposable.add(
            nearByLocationRepository.getNearByLocation(
                NearByLocationRequest(
                    it,
                    isFirstLoadRequest,
                ),
            ).delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ nearByLocations: ArrayList<NearByLocation> ->
                    googleMap?.clear()
                    // Every result clears the map and rebuilds markers and the nearby list;
                    // address stays null unless the repository callback supplies one.
                    markersOnMap.clear()
                    hiddenMarker = null
                    nearByAddressList.clear()
                    var address: AddressItem? = null
                    nearByLocationRepository.updateNearByLocationList(
                        nearByLocations,
                        nearByAddressList,
                        googleMap,
                        markersOnMap,
                        layoutInflater,
                        binding.clRoot,
                    ) { address = it }
                    // First load: the result's address becomes the selection, is shown on the pin
                    // and sheet, and the method returns without switching the sheet UI.
                    if (addressItem == null) {
                        addressItem = address
                        binding.lloading.isVisible = false
                        binding.tvAddress.text = address?.getPrefixedAddressName(requireContext())
                        binding.addressSelectionView.updateAddressOnBottomSheet(
                            addressItem,
                            transportAddressSelectionViewModel.favouriteLocationList,
                        )
                        bottomSheetState = binding.addressSelectionView.getBottomSheetState()
                        binding.addressSelectionView.updateBottomSheetState(bottomSheetState)
                        return@subscribe
                    }
                    // Later loads replace the selection and switch to the nearby list or the
                    // confirm UI, depending on isNearByEnable.
                    addressItem = address
                    if (isNearByEnable()) {
                        binding.addressSelectionView.showNearByAddressUi()
                    } else {
                        binding.addressSelectionView.showAddressConfirmUi()
                    }
                }, { throwable -> AppLog.handleException(TAG, throwable) }),
        )
    }

    private fun showMerchantInfoWindow(merchant: Merchant) {
        with(binding.layoutMerchantInfo) {
            root.isVisible = true
            appImageLoader.load(
                imageView = ivMerchant,
                imageUri = merchant.getMerchantLogoOrImageUrl(),
                placeHolder = com.lorrorel.core.R.drawable.ic_merchant_default,
                transformations = GranularRoundedCorners(16f, 16f, 16f, 16f),
            )

            // A null or empty type list counts as shopping, only type 2 is food, and any other
            // value is shown as shopping.
            val merchantTypeId = merchant.merchantType?.firstOrNull() ?: MERCHANT_TYPE_SHOPPING
            val merchantType: String
            val merchantIcon: Int
            if (merchantTypeId == MERCHANT_TYPE_FOOD) {
                merchantType = getString(com.lorrorel.core.R.string.merchant_type_food)
                merchantIcon = com.lorrorel.core.R.drawable.ic_food_icon
            } else {
                merchantType = getString(com.lorrorel.core.R.string.merchant_type_shopping)
                merchantIcon = com.lorrorel.core.R.drawable.ic_home_ecommerce
            }
            clMerchantType.background = PaintDrawable(Color.parseColor("#E6FFFFFF")).apply {
                setCornerRadius(24f)
            }
            ivMerchantType.loadIcon(merchantIcon)
            tvAvailable.text = getString(com.lorrorel.core.R.string.trip_available_merchant_on_lorrorel, merchantType)
            tvMerchantName.text = merchant.name

            // Digital merchants have no delivery fee; others show a coloured label followed by the
            // fee in bold black.
            if (merchant.isDigitalMerchant) {
                tvDeliveryFee.isVisible = false
            } else {
                tvDeliveryFee.isVisible = true
                tvDeliveryFee.text = SpannableStringBuilder().apply {
                    color(
                        ContextCompat.getColor(
                            requireActivity(),
                            com.lorrorel.core.R.color.color_ecommerce_delivery,
                        ),
                    ) {
                        append(getString(com.lorrorel.core.R.string.ecommerce_home_subtitle_delivery_at))
                        append(" : ")
                    }

                    color(Color.BLACK) {
                        bold {
                            append(CurrencyUtils.getInstance().getAmount(merchant.deliveryFee))
                        }
                    }
                }
            }

            btnSeeMerchant.setOnClickListener {
                lorrorelNavigation.goToMerchantDetailsActivity(merchant.id)
            }
        }
        binding.addressSelectionView.setMerchantInfoVisibility(true)
        // Removes the bottom map padding while the info window is shown.
        resetMap(0)
    }

    private fun addOrRemoveFavouriteMerchant(merchant: Merchant) {
        // Sends the toggled value, then flips the local flag so the list redraws at once; the
        // message follows the new state.
        transportAddressSelectionViewModel.addOrRemoveMerchantFavourite(
            merchantId = merchant.id,
            merchantName = merchant.name,
            isFav = !merchant.isFavorite,
        )
        merchant.isFavorite = !merchant.isFavorite
        val message = if (merchant.isFavorite) {
            getString(com.lorrorel.core.R.string.ecommerce_merchant_added_to_favorite, merchant.name)
        } else {
            getString(com.lorrorel.core.R.string.ecommerce_merchant_removed_from_favorite, merchant.name)
        }
        transportAddressSelectionViewModel.showSuccessMsg(message)
        binding.addressSelectionView.notifyNearByAddressList()
    }

    /**
     * Keeps at most one marker hidden. Tapping the same marker twice shows it and then hides it
     * again, so it stays hidden.
     */
    private fun showHiddenMarkerAndHideNewMarker(newMarker: Marker?) {
        hiddenMarker?.isVisible = true
        newMarker?.let {
            it.isVisible = false
        }
        hiddenMarker = newMarker
    }

    fun moveCameraToLocation(
        latLng: LatLng?,
        cameraZoom: Float = 17f,
        boundaries: LatLngBounds? = null,
    ) {
        // A null target skips both the camera move and the points-of-interest request.
        latLng?.let {
            googleMap?.run {
                val cameraPosition =
                    when {
                        // With bounds, the camera first snaps to fit them with 100 px padding,
                        // then animates to the target at that zoom minus 0.8. For example, a
                        // fitted zoom of 15 gives 14.2. Without bounds, the camera moves instantly
                        // to cameraZoom.
                        boundaries != null -> {
                            this.moveCamera(
                                CameraUpdateFactory.newLatLngBounds(boundaries, 100),
                            )
                            val newZoom = this.cameraPosition?.zoom?.minus(0.80f)

                            CameraPosition.Builder().target(it)
                                .zoom(
                                    newZoom!!,
                                )
                        }

                        else -> {
                            CameraPosition.Builder().target(it).zoom(
                                cameraZoom,
                            )
                        }
                    }

                when {
                    boundaries != null -> {
                        this.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition.build()))
                    }

                    else -> {
                        this.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition.build()))
                    }
                }
            }
        }
        if (latLng != null && isMapTouched.get()) {
            // Points of interest are requested only after a touch or a list pick, and only in
            // pickup mode when no point has been chosen yet or the point is REQUIRED_POI.
            if (isPick && (addressItem?.selectedPickupPoint == null || addressItem?.selectedPickupPoint == REQUIRED_POI)) {
                transportAddressSelectionViewModel.getPickupPointsOfInterest(latLng)
            }
        }
    }

    private fun showUpfrontPricingWarning() {
        // Shown only in destination mode and once the stored snooze time is earlier than now. The
        // target button is raised by 100 dp with the card and by 40 dp without it.
        if (preferenceHelper.getShowUpFrontPricingWarning() < System.currentTimeMillis() && (!isPick)) {
            binding.cvUpFrontPricing.isVisible = true
            binding.ivTargetLocation.translationY = getDpToPx(TRANSLATION_HEIGHT_UPFRONT).times(-1).toFloat()
        } else {
            hideUpfrontPricingWarning()
        }
    }

    private fun hideUpfrontPricingWarning() {
        binding.cvUpFrontPricing.isVisible = false
        binding.ivTargetLocation.translationY = getDpToPx(TRANSLATION_HEIGHT_NORMAL).times(-1).toFloat()
    }

    /**
     * Shared with the camera-idle stream and also gating the points-of-interest requests in
     * moveCameraToLocation.
     */
    private val isMapTouched = AtomicBoolean(false)

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivTargetLocation -> {
                // Without a known location it asks for location settings; otherwise it refreshes
                // the last location and then centres on it.
                if (transportAddressSelectionViewModel.getCurrentLocation() == null) {
                    transportAddressSelectionActivity.checkLocationSetting()
                } else {
                    transportAddressSelectionViewModel.getLastLocation {
                        moveCameraFirstMyLocation()
                    }
                }
            }
        }
    }

    /**
     * Moves instantly to zoom 17; the move then goes through the camera-idle stream like any other
     * camera change.
     */
    private fun moveCameraFirstMyLocation() {
        if (transportAddressSelectionViewModel.getCurrentLocation() != null && googleMap != null) {
            val currentLatLng = LatLng(
                transportAddressSelectionViewModel.getCurrentLocation()!!.latitude,
                transportAddressSelectionViewModel.getCurrentLocation()!!.longitude,
            )

            val cameraPosition =
                CameraPosition.Builder().target(
                    currentLatLng,
                ).zoom(17f).build()

            googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    override fun hideKeyboard() {
        activity?.let { activity ->
            activity.hideKeyboard()
        }
    }

    override fun showKeyboard() {
        requireActivity().showKeyboard(binding.addressSelectionView.getSearchEditTextView())
    }

    override fun hideAddressLoading() {
        useSafeBinding {
            lloading.isVisible = false
            layoutButtonConfirm.hideLoading()
            // The confirm button shows once a place is chosen.
            layoutButtonConfirm.isVisible = addressItem != null
        }
    }

    override fun resetMap(scroll: Int) {
        useSafeBinding { val safeBinding = this
            // Sets only the map view's bottom padding to the given pixels; 0 removes it.
            safeBinding.mapView.setPadding(0, 0, 0, scroll)
        }
    }

    override fun hideMerchantInfoWindow() {
        binding.layoutMerchantInfo.root.isGone = true
    }

    companion object {
        /**
         * Compared against the first element of Merchant.merchantType.
         */
        const val MERCHANT_TYPE_SHOPPING = 1
        const val MERCHANT_TYPE_FOOD = 2
        /**
         * A selectedPickupPoint value that still allows points-of-interest requests in
         * moveCameraToLocation.
         */
        const val REQUIRED_POI = "required_poi"
        /**
         * Offsets in dp that raise the target-location button, with and without the pricing card.
         */
        const val TRANSLATION_HEIGHT_UPFRONT = 100
        const val TRANSLATION_HEIGHT_NORMAL = 40
    }
}

/** The address a "use_address" result carries. */
private val Bundle.address: AddressItem?
    get() = BundleCompat.getParcelable(this, "address_item", AddressItem::class.java)

/** How that address is to be used: one of LocationScopes, or null. */
private val Bundle.locationType: String?
    get() = getString("location_type")
