/*
 * Lets the user pick an address on a map screen. Where the map camera comes to rest drives a
 * nearby-location lookup, and a search field and history list let the user pick an address from
 * text. The chosen address is kept in addressItem. On confirm it is merged with the address being
 * edited and stored on the activity-scoped view model, then the fragment returns to or opens the
 * save-address screen. Two lists are shared in place with the bottom-sheet view and its adapters,
 * so updates refill them and notify the view rather than replace them. The map is driven by
 * MapView lifecycle forwarding, an Rx stream of camera-idle events, and location permission and
 * settings prompts.
 */
package com.lorrorel.address.addressSelection

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.address.AddressesHomeViewModel
import com.lorrorel.address.R
import com.lorrorel.address.databinding.FragmentAddressSelectionBinding
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.components.addressSelectionView.NearByAddressListAdapter
import com.lorrorel.core.components.addressSelectionView.OnAddressSelectionListener
import com.lorrorel.core.components.addressSelectionView.SearchAddressAdapter
import com.lorrorel.core.data.nearByLocation.NearByLocationRepository
import com.lorrorel.core.data.nearByLocation.NearByLocationRequest
import com.lorrorel.core.extensions.disableUiSettings
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.extensions.toLocation
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.Merchant
import com.lorrorel.core.models.NearByLocation
import com.lorrorel.core.rx.maps.cameraIdleEvents
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.Utils
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Implements the map-ready, click and address-selection callbacks, so the bottom-sheet view, the
 * map and the target button all report back to this one instance.
 */
@AndroidEntryPoint(BaseFragment::class)
class AddressSelectionFragment :
    Hilt_AddressSelectionFragment<FragmentAddressSelectionBinding>(
        FragmentAddressSelectionBinding::inflate,
    ),
    OnMapReadyCallback,
    View.OnClickListener,
    OnAddressSelectionListener {

    /**
     * Lazy so that requireActivity() runs only at first use, after the fragment is attached, and
     * not while the fragment is being constructed.
     */
    private val settingsClient by lazy { LocationServices.getSettingsClient(requireActivity()) }

    /**
     * Scoped to the activity, so the selection stored in newCourierAddress and the loaded lists
     * outlive this fragment and are seen by the save-address screen.
     */
    private val addressesHomeViewModel by activityViewModels<AddressesHomeViewModel>()

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Set from the binding in onViewCreated and set back to null in onDestroyView, so each
     * lifecycle call below is skipped when no view exists.
     */
    private var mapView: MapView? = null
    private var googleMap: GoogleMap? = null

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var addressUtils: AddressUtils

    /**
     * Cleared in onDestroyView so it can take the next view's subscription, and disposed for good
     * only in onDestroy.
     */
    private val autoCompleteDisposable = CompositeDisposable()
    /**
     * Holds at most one nearby lookup, because getAddressOnCameraIdeal clears it before adding a
     * new one.
     */
    private val locationFetchDisposable = CompositeDisposable()
    private var cameraIdealDisposable: Disposable? = null

    /**
     * Shared with cameraIdleEvents and set to true whenever an address is picked from arguments or
     * the search list.
     */
    private val isMapTouched = AtomicBoolean(false)

    /**
     * The current selection. It always holds a copy, so edits here never reach the item owned by a
     * list or the view model. When it is null, the confirm button stays hidden.
     */
    private var addressItem: AddressItem? = null

    /**
     * The same instance is handed to the sheet view and to SearchAddressAdapter, so it must be
     * cleared and refilled, never reassigned.
     */
    private val searchAddressList = ArrayList<AddressItem>()
    /**
     * Shared with the sheet view and NearByAddressListAdapter in the same way, and refilled from
     * each nearby lookup.
     */
    private val nearByAddressList = ArrayList<NearByLocation>()

    @Inject
    lateinit var nearByLocationRepository: NearByLocationRepository

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    override fun onClick(view: View) {
        // Only the target-location button is registered with this listener. With a known location
        // the camera re-centres; without one the location settings check runs instead.
        when (view.id) {
            R.id.ivTargetLocation -> {
                if (addressesHomeViewModel.getCurrentLocation() != null) {
                    addressesHomeViewModel.getLastLocation {
                        moveCameraFirstMyLocation()
                    }
                } else {
                    checkLocationSetting()
                }
            }
        }
    }

    /**
     * Handles the result of the location permission request.
     */
    val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { permissionList ->
        when {
            // Any denied entry sends the user to the settings check. An empty result map matches
            // no denied entry, so it falls through to the all-granted branch.
            permissionList.values.any { !it } -> {
                /*
                    case where user deny either fine or coarsed location permission
                 */
                checkLocationSetting()
            }
            permissionList.values.all { it } -> {
                /*
                 when user allow both permission fine or coarsed location
                 */
                addressesHomeViewModel.getLastLocation {
                    moveCameraFirstMyLocation()
                }
            }
        }
    }

    /**
     * The prompt asks for both fine and coarse permissions, but only when fine location is
     * missing. Holding only coarse still triggers the request on every start.
     */
    override fun onStart() {
        super.onStart()
        mapView?.onStart()
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermission.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ),
            )
        }
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is created. Only RESULT_OK re-centres the camera; any other result
     * leaves the map unchanged.
     */
    val activityResultForSettings =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            object : ActivityResultCallback<ActivityResult> {
                override fun onActivityResult(
                    result: ActivityResult,
                ) {
                    if (result.resultCode == Activity.RESULT_OK) {
                        addressesHomeViewModel.getLastLocation {
                            moveCameraFirstMyLocation()
                        }
                    }
                }
            },
        )

    /**
     * Launches the location settings resolution dialog; its result is not used.
     */
    private val resolutionForResult =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
        ) { }

    /**
     * Checks the location settings and asks the user to resolve them when possible.
     */
    fun checkLocationSetting() {
        // Only failure is handled. When the settings already satisfy locationSettingsRequest,
        // nothing happens here, and failures that cannot be resolved are silently ignored.
        val task = settingsClient.checkLocationSettings(addressesHomeViewModel.locationSettingsRequest)
        task.addOnFailureListener(
            object : OnFailureListener {
                override fun onFailure(exception: Exception) {
                    if (exception is ResolvableApiException) {
                        val request = IntentSenderRequest.Builder(exception.resolution).build()
                        try {
                            // Launching the resolution can throw, and that exception is logged
                            // instead of crashing the screen.
                            resolutionForResult.launch(request)
                        } catch (sendEx: Exception) {
                            AppLog.handleException(TAG, sendEx)
                        }
                    }
                }
            },
        )
    }
    /**
     * Loading starts in onCreate so the active addresses and destination history can arrive before
     * the view's observers attach.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addressesHomeViewModel.getActiveAddresses()
        addressesHomeViewModel.getDestHistoryList_2()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passes an empty inset callback, so edge-to-edge handling uses only what setUpEdgeToEdge
        // itself does with ivBack.
        setUpEdgeToEdge(binding.ivBack) { _, _ -> }
        mapView = binding.mapView
        binding.ivTargetLocation.setOnClickListener(this)
        binding.ivBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.ivSatellite.setOnClickListener {
            // Toggles between hybrid and normal. From any other map type, the first tap switches
            // to hybrid.
            googleMap?.let { map ->
                map.mapType = if (map.mapType == GoogleMap.MAP_TYPE_HYBRID) GoogleMap.MAP_TYPE_NORMAL else GoogleMap.MAP_TYPE_HYBRID
            }
        }
        binding.layoutButtonConfirm.setButtonText(getString(R.string.address_book_btn_confirm_address_and_process))
        binding.layoutButtonConfirm.setButtonTextSize(14f)
        binding.addressSelectionView.apply {
            initBottomSheetCallBacks()
            addAddressSelectionListener(this@AddressSelectionFragment)
            setSearchList(searchAddressList)
            setNearByAddressList(nearByAddressList)
            this@AddressSelectionFragment.binding.ivPinMap.setImageResource(com.lorrorel.core.R.drawable.ic_pick_point_fetch)
            updateAddressIconAndTitle(com.lorrorel.core.R.drawable.ic_pick_where_to_go, getString(R.string.address_book_map_title_select_address))
        }

        // The history list fills the search list until a query returns results, and each emission
        // replaces the list's contents.
        addressesHomeViewModel.destHistoryList.observe(viewLifecycleOwner) {
            searchAddressList.clear()
            searchAddressList.addAll(it)
            binding.addressSelectionView.notifyListAndUiEmptyUiForSearch()
        }

        // An incoming address with a valid location opens straight into confirm mode. isMapTouched
        // is set so the camera stream treats the upcoming move as a user choice.
        val validAddress = getAddressItem()?.takeIf { it.hasValidLocation() }
        if (validAddress != null) {
            addressItem = getAddressItem()?.copy()
            isMapTouched.set(true)

            binding.addressSelectionView.showAddressConfirmUi()
            binding.layoutButtonConfirm.visibility = View.VISIBLE
        } else {
            binding.layoutButtonConfirm.visibility = View.GONE
        }
        // The MapView must receive onCreate before getMapAsync. onMapReady then runs later,
        // asynchronously.
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)

        // Runs on every view creation, so the settings dialog can appear even when permission was
        // already granted.
        checkLocationSetting()
        binding.layoutButtonConfirm.onClickButton {
            goWithAddressResult()
        }
        binding.layoutButtonConfirm.showButtonTopShadow()

        /*
         Autocomplete search on the address text field
        */
        autoCompleteDisposable.add(
            binding.addressSelectionView.getSearchEditTextView()
                .textChanges()
                .skipInitialValue()
                .map {
                    // Trimming makes "  " count as empty, so whitespace-only input clears the list
                    // and never reaches the autocomplete request.
                    it.toString().trim()
                }
                .map { searchQuery ->
                    if (searchQuery.isEmpty()) {
                        // Clearing happens before the debounce, so deleting the query empties the
                        // list at once instead of after the configured delay.
                        searchAddressList.clear()
                        binding.addressSelectionView.notifyListAndUiEmptyUiForSearch()
                    }
                    searchQuery
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(addressesHomeViewModel.appConfigs.autocompleteSearchDelay, TimeUnit.MILLISECONDS)
                .filter {
                    // Empty queries are dropped after the debounce, so only non-blank text settled
                    // for autocompleteSearchDelay milliseconds sends a request.
                    it.isNotEmpty()
                }.subscribeOn(AndroidSchedulers.mainThread())
                .switchMap { query ->
                    addressesHomeViewModel.getAutocompleteResult(query)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { itemList ->
                        searchAddressList.clear()
                        // switchMap drops the result of an older query once a newer one arrives,
                        // so only the latest query's items land here. If an error reaches the
                        // error handler, the stream ends and no further queries are sent for this
                        // view.
                        searchAddressList.addAll(itemList)
                        // Showing search results hides the confirm button. It reappears through
                        // hideAddressLoading once a selection settles the camera.
                        binding.layoutButtonConfirm.visibility = View.GONE
                        binding.addressSelectionView.notifyListAndUiEmptyUiForSearch()
                    },
                    { error ->
                        AppLog.handleException(
                            TAG,
                            error,
                        )
                    },
                ),
        )
        // Both adapters get the saved-address list from the view model, so their rows can be
        // matched against saved entries.
        val saveAddressAdapter = SearchAddressAdapter(
            addressesHomeViewModel.savedAddressesList,
            searchAddressList,
            false,
            false,
            { addressItem: AddressItem -> onSelectAddressFromList(addressItem) },
            { },
        )
        val nearByLocationRecycler = NearByAddressListAdapter(
            addressesHomeViewModel.savedAddressesList,
            appImageLoader,
            nearByAddressList,
            onclick = clickViewCallback(),
            onclickMerchant = { merchant: Merchant -> showMerchantInfoWindow(merchant) },
            onClickAction = { showEditAction() },
            onClickFavourite = { merchant: Merchant -> addOrRemoveFavouriteMerchant(merchant) },
        )

        // Saved and active addresses affect how nearby rows are drawn, so the nearby list is
        // redrawn whenever the active set changes.
        addressesHomeViewModel.activeAddressesList.observe(viewLifecycleOwner) {
            binding.addressSelectionView.notifyNearByAddressList()
        }
        binding.addressSelectionView.setAddressAdapters(saveAddressAdapter, nearByLocationRecycler, null, null)
    }

    override fun onDestroyView() {
        // The sheet state is read from the binding before any other teardown step.
        bottomSheetState = binding.addressSelectionView.getBottomSheetState()
        super.onDestroyView()
        // Teardown order matters: the camera stream and pending lookups stop first, so no callback
        // reaches a destroyed map or binding.
        cameraIdealDisposable?.dispose()
        locationFetchDisposable.clear()
        mapView?.onDestroy()
        mapView = null
        // clear() rather than dispose() keeps the composite reusable, because onViewCreated adds a
        // fresh autocomplete subscription to it.
        autoCompleteDisposable.clear()
        addressItem = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // mapView is set to null in onDestroyView, so this call acts only if that step did not
        // run.
        mapView?.onDestroy()
        autoCompleteDisposable.dispose()
        // Dropped here together with the map, since the marker objects belong to the destroyed
        // GoogleMap.
        markersOnMap.clear()
    }

    override fun onDetach() {
        super.onDetach()
        // Pending lookups are cleared with the view; the composite is disposed when the fragment detaches.
        locationFetchDisposable.dispose()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // A new GoogleMap replaces any previous one, so old markers and the hidden-marker
        // reference are dropped first.
        this.googleMap?.clear()
        markersOnMap.clear()
        this.hiddenMarker = null
        this.googleMap = googleMap

        this.googleMap?.disableUiSettings(requireActivity())
        // Returning true consumes the click, so the map's default centring and info window do not
        // appear; the merchant panel is shown instead.
        this.googleMap?.setOnMarkerClickListener { marker ->
            showHiddenMarkerAndHideNewMarker(marker)
            val merchant = marker.tag as? Merchant
            if (merchant != null) {
                showMerchantInfoWindow(merchant)
            }
            true
        }
        // Each event's first value is used as a LatLng position, and its second value is
        // subtracted as a zoom level.
        val cameraIdeal = googleMap.cameraIdleEvents(isMapTouched)
        cameraIdealDisposable = cameraIdeal
            .distinctUntilChanged { old, new ->
                val distance = Utils.getDistanceBetweenLatLng(old.first, new.first)
                // A comparator result of true suppresses the new event. At the same position and
                // zoom, the event is kept only when within 28 metres of the current location. A
                // zoom change with a position shift strictly between 0 and 10 is dropped, and
                // every other change passes. Example: zoom 17 to 16 with a shift of 5 is
                // suppressed, and the same zoom change with no shift is emitted.
                val zoomDiff = old.second - new.second
                when {
                    (zoomDiff == 0f) && (distance == 0f) -> !isCurrentOrCloseToCurrentLocation(new.first)
                    (zoomDiff != 0f) && distance < 10 && distance > 0 -> { true }
                    else -> { false }
                }
            }
            .debounce(500, TimeUnit.MILLISECONDS)
            .map { it.first }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::getAddressOnCameraIdeal) { e ->
                AppLog.handleException(TAG, e)
            }

        // The first camera move waits 500 ms and runs through useSafeBinding. Priority: the
        // selected address at zoom 17, then the known current location, then a wait for a live
        // location.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                useSafeBinding {
                    val loc = addressItem?.latLng
                    if (loc != null) {
                        moveCameraToLocation(loc, 17f)
                    } else if (getCurrentLocation() != null) {
                        moveCameraFirstMyLocation()
                    } else {
                        fetchInitialLocation()
                    }
                }
            },
            500,
        )
    }

    /**
     * Used only when no location is known at start-up. Every live-location update re-centres the
     * camera while the view lives.
     */
    private fun fetchInitialLocation() {
        // The observer is tied to the view, so it is removed when the view is destroyed.
        addressesHomeViewModel.getLiveLocation().observe(viewLifecycleOwner) {
            moveCameraFirstMyLocation()
        }
    }

    private fun getCurrentLocation() = addressesHomeViewModel.getCurrentLocation()

    /**
     * Nearby results are shown if either nearby locations or nearby merchants are enabled.
     */
    private fun isNearByEnable() =
        nearByLocationRepository.isNearByLocationEnable() || nearByLocationRepository.isNearByMerchantEnable()

    private fun showEditAction() {
        requireActivity().showKeyboard(binding.addressSelectionView.getSearchEditTextView())
    }

    /**
     * The toggled value is sent to the view model first, and then the local flag flips, so the
     * message below reflects the new state. Example: a favourite merchant sends false, becomes not
     * favourite, and shows the removed message.
     */
    private fun addOrRemoveFavouriteMerchant(merchant: Merchant) {
        addressesHomeViewModel.addOrRemoveMerchantFavourite(merchant.id, merchant.name, !merchant.isFavorite)
        merchant.isFavorite = !merchant.isFavorite
        if (merchant.isFavorite) {
            addressesHomeViewModel.showSuccessMsg(
                getString(
                    com.lorrorel.core.R.string.ecommerce_merchant_added_to_favorite,
                    merchant.name,
                ),
            )
        } else {
            addressesHomeViewModel.showSuccessMsg(
                getString(
                    com.lorrorel.core.R.string.ecommerce_merchant_removed_from_favorite,
                    merchant.name,
                ),
            )
        }
        binding.addressSelectionView.notifyNearByAddressList()
    }

    /**
     * Unlike clickViewCallback, this marks the map as touched and switches the sheet to the
     * selected-item UI before moving the camera.
     */
    private fun onSelectAddressFromList(addressItem: AddressItem) {
        this.addressItem = addressItem.copy()
        binding.addressSelectionView.showSelectedSearchAndHistoryListUi()
        isMapTouched.set(true)
        moveCameraToLocation(addressItem.latLng, 17f)
    }

    private val navOptions = lorrorelNavOptions

    /**
     * The address already stored on the view model takes precedence over the fragment's
     * "address_item" argument.
     */
    private fun getAddressItem() = addressesHomeViewModel.newCourierAddress ?: arguments?.let {
        BundleCompat.getParcelable(it, "address_item", AddressItem::class.java)
    }

    private fun goWithAddressResult() {
        hideKeyboard()
        addressesHomeViewModel.newCourierAddress = addressWithCopyData()
        // If the save-address screen is already on the back stack, the fragment pops back to it,
        // keeping it, and it reads newCourierAddress from the view model.
        val popUp = findNavController().popBackStack(R.id.navigation_save_address, false)
        if (popUp) {
            return
        }
        val isFromAdd = arguments?.getBoolean("is_from_add") ?: false
        // When opened from the add flow, an "update" result from the next screen makes this
        // fragment navigate up as well.
        if (isFromAdd) {
            setFragmentResultListener("update") { _, _ ->
                findNavController().navigateUp()
            }
        }
        findNavController().navigate(
            R.id.navigation_save_address,
            bundleOf(
                "address_item" to addressWithCopyData(),
                "is_from_add" to isFromAdd,
            ),
            navOptions,
        )
    }

    /**
     * Shows the previously hidden marker again and hides the given one instead.
     */
    private fun showHiddenMarkerAndHideNewMarker(hiddenMarker: Marker?) {
        // Only one marker is hidden at a time. The one hidden before becomes visible again, and a
        // null argument simply restores it.
        this.hiddenMarker?.isVisible = true
        hiddenMarker?.isVisible = false
        this.hiddenMarker = hiddenMarker
    }

    private fun isCurrentOrCloseToCurrentLocation(latLng: LatLng?): Boolean {
        val currentLocation = addressesHomeViewModel.getCurrentLocation() ?: return false
        // distanceTo returns metres, so positions under 28 m from the device location count as
        // close. Without a known location the answer is always false.
        return latLng != null && latLng.toLocation().distanceTo(currentLocation) < 28f
    }

    /**
     * Does nothing until both a device location and the map exist, and then jumps to it at zoom 17
     * without animation.
     */
    private fun moveCameraFirstMyLocation() {
        if (addressesHomeViewModel.getCurrentLocation() != null && googleMap != null) {
            val currentLocation = addressesHomeViewModel.getCurrentLocation()!!
            val position = CameraPosition.Builder()
                .target(LatLng(currentLocation.latitude, currentLocation.longitude))
                .zoom(17f)
                .build()
            googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(position))
        }
    }

    private fun moveCameraToLocation(latLng: LatLng?, zoom: Float) {
        if (latLng != null && googleMap != null) {
            val position = CameraPosition.Builder()
                .target(latLng)
                .zoom(zoom)
                .build()
            googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(position))
        }
    }

    private fun getAddressOnCameraIdeal(lng: LatLng) {
        // Skipped while detached or offline. Clearing first cancels any lookup still waiting from
        // an earlier camera position.
        if (isAdded && activity.isInternetConnected()) {
            locationFetchDisposable.clear()
            // With a selection, the confirm button and sheet show loading. Without one, only the
            // map padding is reset, to the full device height while the search field has focus, or
            // otherwise to the peek height.
            if (addressItem != null) {
                binding.layoutMerchantInfo.root.visibility = View.GONE
                binding.tvAddress.visibility = View.GONE
                binding.addressSelectionView.showShimmerLoading()
                binding.lloading.visibility = View.VISIBLE
                binding.layoutButtonConfirm.visibility = View.VISIBLE
                binding.layoutButtonConfirm.showLoading()
            } else {
                if (binding.addressSelectionView.getSearchEditTextView().hasFocus()) {
                    resetMap(binding.addressSelectionView.getDeviceHeight())
                } else {
                    resetMap(defaultPeakHeight)
                }
            }
            // The request flags whether no address is selected yet. The one-second delay is added
            // to every lookup before results are handled.
            locationFetchDisposable.add(
                nearByLocationRepository.getNearByLocation(
                    NearByLocationRequest(lng, addressItem == null),
                )
                    .delay(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { nearByLocations ->
                            if (isNearByEnable()) {
                                nearByAddressList.clear()
                                nearByAddressList.addAll(nearByLocations)
                                binding.addressSelectionView.notifyNearByAddressList()
                            }
                            // Success and error both end the loading state the same way, so the UI
                            // never stays in loading after a lookup finishes.
                            binding.lloading.visibility = View.GONE
                            binding.layoutButtonConfirm.hideLoading()
                            hideAddressLoading()
                        },
                        {
                            binding.lloading.visibility = View.GONE
                            binding.layoutButtonConfirm.hideLoading()
                            hideAddressLoading()
                        },
                    ),
            )
        }
    }

    /**
     * Requests the keyboard for the sheet's search field, the same call showEditAction makes.
     */
    override fun showKeyboard() {
        requireActivity().showKeyboard(binding.addressSelectionView.getSearchEditTextView())
    }

    private fun addressWithCopyData(): AddressItem {
        // Requires addressItem to be set. It is reached only through the confirm button, which
        // hideAddressLoading shows only when a selection exists. Position data comes from the
        // selection, while id, contact and title come from the address being edited. Example: with
        // no such address, those fields become null and locationType becomes 3.
        return addressItem!!.copy(
            id = getAddressItem()?.id,
            countryPhoneCode = getAddressItem()?.countryPhoneCode,
            phoneNumber = getAddressItem()?.phoneNumber,
            contactName = getAddressItem()?.contactName,
            title = getAddressItem()?.title,
            status = getAddressItem()?.status,
            locationType = getAddressItem()?.locationType ?: 3,
        )
    }

    /**
     * The bottom padding keeps the map's centre and controls clear of the sheet. Example:
     * resetMap(0) from the merchant panel removes the padding.
     */
    override fun resetMap(height: Int) {
        useSafeBinding {
            // Keeps the map content above the bottom sheet.
            mapView.setPadding(0, 0, 0, height)
        }
    }

    /**
     * Lazy because resources are only available once the fragment is attached.
     */
    private val defaultPeakHeight by lazy {
        resources.getDimensionPixelSize(R.dimen.addresses_peek_height)
    }

    override fun hideMerchantInfoWindow() {
        binding.layoutMerchantInfo.root.visibility = View.GONE
    }
    /**
     * Pushes the current selection, possibly null, into the sheet, and shows the confirm button
     * only when a selection exists.
     */
    override fun hideAddressLoading() {
        useSafeBinding {
            binding.addressSelectionView.updateAddressOnBottomSheet(addressItem)
            binding.tvAddress.visibility = View.VISIBLE
            binding.layoutButtonConfirm.visibility = if (addressItem != null) View.VISIBLE else View.GONE
        }
    }

    override fun hideKeyboard() {
        activity?.hideKeyboard()
    }

    /**
     * Updated from the sheet in onDestroyView.
     */
    private var bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
    /**
     * The marker currently hidden by a marker click, restored on the next click.
     */
    private var hiddenMarker: Marker? = null
    private val markersOnMap = HashSet<Marker>()

    private fun showMerchantInfoWindow(merchant: Merchant) {
        binding.layoutMerchantInfo.apply {
            this.root.visibility = View.VISIBLE

            appImageLoader.load(
                ivMerchant,
                merchant.getMerchantLogoOrImageUrl(),
                com.lorrorel.core.R.drawable.ic_merchant_default,
                GranularRoundedCorners(16.toFloat(), 16.toFloat(), 16.toFloat(), 16.toFloat()),
            )

            // The first merchant type decides the label and icon. Type 2 is food, and anything
            // else, including a missing or empty list defaulting to 1, is shopping.
            val (walkingTitle, iconResId) = when (merchant.merchantType?.firstOrNull() ?: 1) {
                2 -> {
                    getString(com.lorrorel.core.R.string.merchant_type_food) to com.lorrorel.core.R.drawable.ic_food_icon
                }
                else -> {
                    getString(com.lorrorel.core.R.string.merchant_type_shopping) to
                        com.lorrorel.core.R.drawable.ic_home_ecommerce
                }
            }

            // Rounded 24 px background behind the merchant-type icon, drawn with the given colour
            // string.
            val background = PaintDrawable(Color.parseColor("#E6FFFFFF")).apply {
                setCornerRadius(24f)
            }
            this.clMerchantType.background = background

            this.ivMerchantType.loadIcon(iconResId)

            this.tvAvailable.text = getString(
                com.lorrorel.core.R.string.trip_available_merchant_on_lorrorel,
                walkingTitle,
            )

            this.tvMerchantName.text = merchant.name

            // Digital merchants have no delivery fee row, so it is hidden for them.
            if (!merchant.isDigitalMerchant) {
                this.tvDeliveryFee.visibility = View.VISIBLE
                this.tvDeliveryFee.text = SpannableStringBuilder().apply {
                    val color_ecommerce_delivery =
                        ContextCompat.getColor(requireActivity(), com.lorrorel.core.R.color.color_ecommerce_delivery)
                    var style = ForegroundColorSpan(color_ecommerce_delivery)

                    // Spans cover character ranges of the built text. Example: an 8-character
                    // label plus " : " gives the delivery colour over 0 to 11, and the amount
                    // starting at 11 gets bold and black.
                    var start = length
                    append(getString(com.lorrorel.core.R.string.ecommerce_home_subtitle_delivery_at))
                    append(" : ")
                    var end = length
                    setSpan(style, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    style = ForegroundColorSpan(Color.BLACK)

                    start = length
                    val boldStyle = StyleSpan(Typeface.BOLD)
                    val boldStart = length
                    append(CurrencyUtils.getInstance().getAmount(merchant.deliveryFee))
                    end = length

                    setSpan(boldStyle, boldStart, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    setSpan(style, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            } else {
                this.tvDeliveryFee.visibility = View.GONE
            }

            btnSeeMerchant.setOnClickListener {
                lorrorelNavigation.goToMerchantDetailsActivity(merchant.id)
            }
        }
        // Showing the merchant panel also drops the map's bottom padding to zero.
        binding.addressSelectionView.setMerchantInfoVisibility(true)
        resetMap(0)
    }

    /**
     * Used for nearby-list rows. It replaces the selection and moves the camera to zoom 17 but
     * does not mark the map as touched.
     */
    private fun clickViewCallback() = { addressItem: AddressItem ->
        hideKeyboard()
        this.addressItem = addressItem.copy()
        moveCameraToLocation(addressItem.latLng, 17f)
    }
}
