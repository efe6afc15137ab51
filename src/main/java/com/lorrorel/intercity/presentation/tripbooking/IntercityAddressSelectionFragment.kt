/*
 * Lets the user pick a trip address on a map, with the pickup or drop-off mode taken from the
 * fragment arguments. When the map camera settles, a debounced nearby-location lookup runs; its
 * result redraws the service-area polygon and the nearby markers, and fills in the address if none
 * is chosen yet. Text typed in the search box drives a debounced autocomplete query. Tapping a
 * marker or a list row selects that address and moves the camera there. The choice is kept in
 * addressItem and isInside, and confirming writes a copy into the previous back-stack entry's
 * saved state before popping back.
 */
package com.lorrorel.intercity.presentation.tripbooking

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.MAP_TYPE_NORMAL
import com.google.android.gms.maps.GoogleMap.MAP_TYPE_SATELLITE
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.PolyUtil
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.components.addressSelectionView.NearByAddressListAdapter
import com.lorrorel.core.components.addressSelectionView.OnAddressSelectionListener
import com.lorrorel.core.components.addressSelectionView.SearchAddressAdapter
import com.lorrorel.core.data.nearByLocation.NearByLocationRepository
import com.lorrorel.core.data.nearByLocation.NearByLocationRequest
import com.lorrorel.core.extensions.disableUiSettings
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.extensions.toLocation
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.NearByLocation
import com.lorrorel.core.rx.maps.cameraIdleEvents
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Constants
import com.lorrorel.core.utils.Utils
import com.lorrorel.intercity.R
import com.lorrorel.intercity.databinding.FragmentIntercityAddressSelectionBinding
import com.lorrorel.intercity.presentation.home.IntercityHomeViewModel
import com.jakewharton.rxbinding4.widget.textChanges

import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.setMarginsExt
import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class IntercityAddressSelectionFragment :
    Hilt_IntercityAddressSelectionFragment<FragmentIntercityAddressSelectionBinding>(
        FragmentIntercityAddressSelectionBinding::inflate
    ),
    OnMapReadyCallback,
    View.OnClickListener,
    OnAddressSelectionListener {

    /**
     * Shared with the activity, so the pickup and destination items, history, boundaries and
     * current location read here are the same ones the booking flow uses.
     */
    private val tripBookingViewModel: IntercityHomeViewModel by activityViewModels()

    /**
     * Set from the arguments in onCreate. When neither isPick nor isDropOff is set, the pickup
     * icons, history and boundaries are used.
     */
    private var isPick = false
    private var isDropOff = false
    /**
     * Only read by moveCameraFirstMyLocation, where it centres on the current location as a pickup
     * does.
     */
    private var isReturn = false
    /**
     * Whether the last checked point lies inside polygonPoints. It is recomputed on every camera
     * settle and every programmatic move, and decides whether the confirm button is enabled.
     */
    private var isInside = false
    private var mapView: MapView? = null
    /**
     * Cleared in onDestroyView and disposed only in onDestroy, so a recreated view can add new
     * subscriptions to the same container.
     */
    private val autoCompleteDisposable = CompositeDisposable()
    /**
     * Holds at most the latest nearby lookup, because it is cleared before each new request is
     * added.
     */
    private val locationFetchDisposable = CompositeDisposable()
    /**
     * Passed to cameraIdleEvents and set to true before each camera move caused by selecting an
     * address.
     */
    private val isMapTouched = AtomicBoolean(false)
    /**
     * The same list instance is handed to the search view and the search adapter, so code here
     * mutates it in place and then asks the view to refresh.
     */
    private val searchAddressList = arrayListOf<AddressItem>()
    /**
     * Filled by the repository in updateNearByLocationList and shared in place with the nearby
     * adapter, like searchAddressList.
     */
    private val nearByAddressList = arrayListOf<NearByLocation>()
    /**
     * Created anew in each onMapReady and disposed in onDestroyView, since it is tied to one
     * GoogleMap instance.
     */
    private var cameraIdealDisposable: Disposable? = null
    /**
     * Keyed by route id; only the first polygon added for an id is kept.
     */
    private val zoneMap: HashMap<String, Polygon?> = HashMap()
    /**
     * Saved in onDestroyView and applied again in onViewCreated, so a recreated view reopens the
     * bottom sheet where it was.
     */
    private var bottomSheetState: Int = BottomSheetBehavior.STATE_COLLAPSED
    private var googleMap: GoogleMap? = null
    /**
     * The marker of the currently selected address, hidden while it is selected and shown again
     * when another marker is tapped or the map is cleared.
     */
    private var hiddenMarker: Marker? = null
    private val settingsClient: SettingsClient by lazy {
        LocationServices.getSettingsClient(requireActivity())
    }

    /**
     * The address that is currently selected. It is null until a lookup, search row, nearby row or
     * marker supplies one, and it is reset in onDestroyView.
     */
    private var addressItem: AddressItem? = null

    private val polygonPoints = arrayListOf<LatLng>()
    /**
     * Sixty percent of the screen height. For example, 2000 px gives 1200, which resetMap turns
     * into a translation of -600.
     */
    private val defaultPeakHeight by lazy {
        (Utils.screenHeight * 0.60f).toInt()
    }
    /**
     * Markers the repository placed for the current nearby result; cleared whenever the map is
     * cleared.
     */
    private val markersOnMap = hashSetOf<Marker>()

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var nearByLocationRepository: NearByLocationRepository

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * Builds the value returned on confirm and expects addressItem to be set. An item without an
     * id (for example one picked from the map) keeps its address and location but takes the phone,
     * contact name and country code from the view model's current item for this side. An item with
     * an id is copied as it is.
     */
    private val addressWithCopyData: AddressItem
        get() =
            if (addressItem?.id.isNullOrEmpty()) {
                addressItem!!.copy(
                    id = null,
                    address = addressItem?.address,
                    location = addressItem?.location,
                    phoneNumber = tripBookingViewModel.getAddressItem(isPick)?.phoneNumber,
                    contactName = tripBookingViewModel.getAddressItem(isPick)?.contactName,
                    countryPhoneCode =
                        tripBookingViewModel.getAddressItem(isPick)?.countryPhoneCode,
                )
            } else {
                addressItem!!.copy()
            }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started. When the user accepts the location-settings dialog, the last
     * location is fetched again.
     */
    private val resolutionForResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                tripBookingViewModel.getLastLocation { }
            }
        }

    /**
     * Reads the mode flags before any view exists, then asks the view model for history using
     * isPick.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isPick = it.getBoolean("is_pick", false)
            isDropOff = it.getBoolean("is_drop_off", false)
            isReturn = it.getBoolean("is_return", false)
        }
        tripBookingViewModel.getDestHistoryList(isPick)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also called in onDestroyView, which sets mapView to null, so this call only acts if the
        // view was never destroyed first.
        mapView?.onDestroy()
        autoCompleteDisposable.dispose()
        locationFetchDisposable.dispose()
        markersOnMap.clear()
    }

    override fun onDestroyView() {
        // Read before super.onDestroyView, while the binding is still usable.
        bottomSheetState = binding.addressSelectionView.getBottomSheetState()
        mapView?.onDestroy()
        mapView = null
        super.onDestroyView()
        cameraIdealDisposable?.dispose()
        // clear rather than dispose, so the composites stay usable for the next view.
        autoCompleteDisposable.clear()
        locationFetchDisposable.clear()
        addressItem = null
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * Can run again for a new view, so the previous map's shapes, markers and hidden-marker
     * reference are dropped before the new map is stored.
     */
    @SuppressLint("CheckResult")
    override fun onMapReady(map: GoogleMap) {

        googleMap?.clear()
        markersOnMap.clear()
        hiddenMarker = null
        googleMap = map
        googleMap?.disableUiSettings(requireActivity())

        // Returning true consumes the tap, so the map skips its default marker behaviour. Only
        // markers whose tag is an AddressItem select anything.
        googleMap?.setOnMarkerClickListener { marker ->
            // Hides the tapped marker, restores the previously hidden one and selects its address
            val onAddressSelected: (AddressItem) -> Unit = { item ->
                hiddenMarker?.isVisible = true
                marker.isVisible = false
                hiddenMarker = marker
                addressItem = item
                binding.addressSelectionView.showAddressConfirmUi()
                isMapTouched.set(true)
                moveCameraToLocation(
                    addressItem?.latLng,
                    map.cameraPosition.zoom
                )
                updateButtonConfirmState()
            }
            (marker.tag as? AddressItem)?.let(onAddressSelected)
            // Consumes the click, as the Maps API expects a true result to mean it was handled.
            true
        }

        // Each emission is a pair of camera target and zoom. distinctUntilChanged drops an event
        // when the comparer returns true, and the surviving targets are debounced by 500 ms before
        // the lookup.
        cameraIdealDisposable =
            googleMap
                ?.cameraIdleEvents(isMapTouched)
                ?.distinctUntilChanged { t1, t2 ->
                    val distanceInterval =
                        Utils.getDistanceBetweenLatLng(t1.first, t2.first)
                    // Zoom change between the previous settle and this one; zero means the zoom
                    // level is the same.
                    val zoomInterval = t1.second - t2.second
                    // With the same zoom and same centre, the event goes through only if the
                    // target is within 28 of the current location; otherwise, or with no target,
                    // it is dropped. With a zoom change and a centre shift between 0 and 10 (for
                    // example zooming from 15 to 16 while drifting 5), it is dropped as a
                    // zoom-only move. Every other case, such as a 50 pan, goes through.
                    when {
                        zoomInterval == 0f && distanceInterval == 0f -> {
                            (t2.first?.toLocation())
                                ?.let { targetPlace ->
                                    val currentLocation = tripBookingViewModel.currentLocation
                                    // True (drop) unless a current location exists and the target
                                    // lies closer than 28 to it.
                                    !(currentLocation != null &&
                                        targetPlace.distanceTo(
                                            currentLocation
                                        ) < 28f)
                                } ?: true
                        }
                        (zoomInterval != 0f && distanceInterval < 10f && distanceInterval > 0f) ->
                            true
                        else -> false
                    }
                }
                ?.debounce(500, TimeUnit.MILLISECONDS)
                ?.map { it.first }
                ?.subscribeOn(AndroidSchedulers.mainThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    {
                        // Geodesic containment test against the latest boundary drawn by
                        // setAreaBoundaries.
                        isInside = PolyUtil.containsLocation(it, polygonPoints, true)
                        if (isAdded && activity.isInternetConnected()) {
                            // Cancels any lookup still in flight, so an older result cannot
                            // overwrite a newer camera position.
                            locationFetchDisposable.clear()
                            // With an address already chosen, the confirm button shows loading
                            // while its details refresh. Without one, the map panel is shifted
                            // according to whether the search field is being edited.
                            if (addressItem != null) {
                                binding.tvAddress.visibility = View.GONE
                                binding.addressSelectionView.showShimmerLoading()
                                binding.lloading.visibility = View.VISIBLE
                                binding.layoutButtonConfirm.visibility = View.VISIBLE
                                binding.layoutButtonConfirm.showLoading()
                            } else {
                                if (binding.addressSelectionView.getSearchEditTextView().hasFocus()) {
                                    resetMap(binding.addressSelectionView.getDeviceHeight())
                                } else
                                    resetMap(defaultPeakHeight)
                            }
                            // The second argument tells the repository whether this lookup is
                            // meant to supply the first address.
                            val request = NearByLocationRequest(
                                it,
                                addressItem == null
                            )
                            // The result is held back one second before it is delivered on the
                            // main thread.
                            locationFetchDisposable.add(
                                nearByLocationRepository.getNearByLocation(request)
                                    .delay(1, TimeUnit.SECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        {
                                            // Starts from an empty map each time, so the boundary
                                            // polygon and the markers are drawn again for the new
                                            // result.
                                            googleMap?.clear()
                                            markersOnMap.clear()
                                            hiddenMarker = null
                                            nearByAddressList.clear()
                                            var nearByAddressItem: AddressItem? = null
                                            setAreaBoundaries()
                                            // Fills nearByAddressList and markersOnMap from the
                                            // response. The trailing callback reports the item
                                            // that may become the selected address.
                                            nearByLocationRepository.updateNearByLocationList(
                                                nearByAddresses = it,
                                                nearByAddressList = nearByAddressList,
                                                googleMap = googleMap,
                                                markersOnMap = markersOnMap,
                                                layoutInflater = layoutInflater,
                                                rootViewGroup = binding.clRoot
                                            ) {
                                                nearByAddressItem = it
                                            }
                                            // First lookup: take the reported item, show its
                                            // prefixed name and push it into the bottom sheet
                                            // along with the favourites.
                                            if (addressItem == null) {
                                                addressItem = nearByAddressItem
                                                binding.lloading.visibility = View.GONE
                                                binding.tvAddress.text =
                                                    nearByAddressItem?.getPrefixedAddressName(
                                                        requireContext()
                                                    )
                                                binding.addressSelectionView
                                                    .updateAddressOnBottomSheet(
                                                        addressItem,
                                                        tripBookingViewModel.favouriteLocationList
                                                    )
                                                // Re-applies the sheet's current state after
                                                // updating its content.
                                                bottomSheetState =
                                                    binding.addressSelectionView
                                                        .getBottomSheetState()
                                                binding
                                                    .addressSelectionView
                                                    .updateBottomSheetState(
                                                        bottomSheetState
                                                    )
                                            } else {
                                                // Keeps the current selection when the repository
                                                // reports no item.
                                                addressItem =
                                                    nearByAddressItem ?: addressItem
                                                // If neither nearby locations nor nearby merchants
                                                // are enabled, the plain confirm UI is shown;
                                                // otherwise the nearby list is shown.
                                                if (
                                                    !(nearByLocationRepository
                                                        .isNearByLocationEnable() ||
                                                        nearByLocationRepository
                                                            .isNearByMerchantEnable())
                                                ) {
                                                    binding.addressSelectionView
                                                        .showAddressConfirmUi()
                                                } else {
                                                    binding.addressSelectionView
                                                        .showNearByAddressUi()
                                                }
                                            }
                                        },
                                        {
                                            AppLog.handleException(TAG, it)
                                            // Ends the loading state started above, which only
                                            // exists when an address was already chosen.
                                            if (addressItem != null) hideAddressLoading()
                                        }
                                    )
                            )
                        }
                    },
                    {
                        AppLog.handleException(TAG, it)
                    }
                )

        // Delayed 500 ms before the first camera positioning. useSafeBinding guards against the
        // view being gone by then.
        Handler(Looper.getMainLooper())
            .postDelayed(
                {
                    useSafeBinding {
                        // Priority: an existing valid item for this side at zoom 17; then the
                        // current location, with the keyboard opened for search; otherwise wait
                        // for a live location.
                        val item = tripBookingViewModel.getAddressItem(isPick)
                        if (item != null && item.hasValidLocation()) {
                            moveCameraToLocation(
                                tripBookingViewModel.getAddressItem(isPick)?.latLng,
                                17f
                            )
                        } else if (tripBookingViewModel.currentLocation != null) {
                            moveCameraFirstMyLocation()
                            requireActivity().showKeyboard(binding.addressSelectionView.getSearchEditTextView())
                        } else {
                            // Acts only while the camera still targets exactly 0,0, meaning
                            // nothing has positioned it yet. The observer then removes itself so
                            // later location updates do not move the camera.
                            tripBookingViewModel.liveLocation.observe(viewLifecycleOwner) {
                                if (
                                    map.cameraPosition.target.longitude == 0.0 &&
                                    map.cameraPosition.target.latitude == 0.0
                                ) {
                                    tripBookingViewModel.liveLocation.removeObservers(viewLifecycleOwner)
                                    moveCameraFirstMyLocation()
                                    requireActivity().showKeyboard(
                                        binding.addressSelectionView.getSearchEditTextView()
                                    )
                                }
                            }
                        }
                    }
                },
                500
            )
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    /**
     * The MapView is passed the same Bundle so it can save its own state.
     */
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

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back button is offset below the top system inset, plus 30 dp, and 35 dp from the
        // left.
        setUpEdgeToEdge(binding.ivBack) { v, insets ->
            v.setMarginsExt(left = 35.dpToPx, top = insets.top + 30.dpToPx)
        }

        mapView = binding.mapView
        binding.ivTargetLocation.setOnClickListener(this)
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.ivSatellite.setOnClickListener {
            // Toggles between satellite and normal map types; the icon shows the type a tap would
            // switch to.
            if (googleMap?.mapType == MAP_TYPE_SATELLITE) {
                googleMap?.mapType = MAP_TYPE_NORMAL
                binding.ivSatellite.setImageResource(com.lorrorel.core.R.drawable.ic_satelite)
            } else {
                googleMap?.mapType = MAP_TYPE_SATELLITE
                binding.ivSatellite.setImageResource(com.lorrorel.core.R.drawable.ic_no_satelite)
            }
        }

        binding.layoutButtonConfirm.setButtonText(
            getString(R.string.transport_btn_confirm_address)
        )
        binding.layoutButtonConfirm.setButtonTextSize(14f)
        binding.addressSelectionView.initBottomSheetCallBacks()
        // Restores the state saved in onDestroyView, or collapsed on first creation.
        binding.addressSelectionView.updateBottomSheetState(bottomSheetState)
        binding.addressSelectionView.addAddressSelectionListener(this)
        binding.addressSelectionView.setSearchList(searchAddressList)
        binding.addressSelectionView.setNearByAddressList(nearByAddressList)
        // The mode picks the pin icon, the sheet title and which history list feeds the search
        // list. Any mode that is not drop-off uses pickup visuals.
        if (isPick) {
            binding.ivPinMap.setImageResource(com.lorrorel.core.R.drawable.ic_pick_point_fetch)
            binding.addressSelectionView.updateAddressIconAndTitle(
                com.lorrorel.core.R.drawable.ic_pick_where_to_go,
                getString(R.string.transport_title_select_an_address)
            )
            tripBookingViewModel.getPickHistoryList().observe(viewLifecycleOwner) {
                showHistoryAddresses(it)
            }
        } else if (isDropOff) {
            binding.ivPinMap.setImageResource(com.lorrorel.core.R.drawable.ic_dest_point_fetch)
            binding.addressSelectionView.updateAddressIconAndTitle(
                com.lorrorel.core.R.drawable.ic_dest_where_to_go,
                getString(R.string.transport_title_map_destination)
            )
            tripBookingViewModel.getDestHistoryList().observe(viewLifecycleOwner) {
                showHistoryAddresses(it)
            }
        } else {
            binding.ivPinMap.setImageResource(com.lorrorel.core.R.drawable.ic_pick_point_fetch)
            binding.addressSelectionView.updateAddressIconAndTitle(
                com.lorrorel.core.R.drawable.ic_pick_where_to_go,
                getString(R.string.transport_title_select_an_address)
            )
            tripBookingViewModel.getPickHistoryList().observe(viewLifecycleOwner) {
                showHistoryAddresses(it)
            }
        }

        // MapView needs onCreate before getMapAsync; onMapReady is then called back.
        mapView?.onCreate(savedInstanceState)

        mapView?.getMapAsync(this)

        // Asks for location settings at once; if they need changing, the system dialog is launched
        // through resolutionForResult.
        checkLocationSetting()

        binding.layoutButtonConfirm.onClickButton {
            // Ignored while a lookup is refreshing the chosen address.
            if (!binding.layoutButtonConfirm.isLoading()) {
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    Constants.ADD_NEW_ADDRESS,
                    addressWithCopyData
                )
                findNavController().popBackStack()
            }
        }
        binding.layoutButtonConfirm.showButtonTopShadow()

        // A blank query restores the history list, hides confirm and maps to an empty string,
        // which the length filter below then drops. Other queries update the view and, after the
        // configured debounce, go on to autocomplete only if longer than two characters ("ab" is
        // dropped, "abc" passes).
        val observableTextWatcher =
            binding.addressSelectionView.getSearchEditTextView().textChanges()
                .skipInitialValue()
                .map { query ->
                    if (TextUtils.isEmpty(query) || TextUtils.isEmpty(query.trim())) {
                        searchAddressList.clear()
                        searchAddressList.addAll(tripBookingViewModel.getHistoryLocations(isPick))
                        binding.addressSelectionView.updateSearchView(query.toString())
                        binding.layoutButtonConfirm.visibility = View.GONE
                        return@map ""
                    } else {
                        binding.addressSelectionView.updateSearchView(query.toString())
                        query.toString()
                    }
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(
                    tripBookingViewModel.appConfigs.autocompleteSearchDelay,
                    TimeUnit.MILLISECONDS
                )
                .filter { it.length > 2 }
                .subscribeOn(AndroidSchedulers.mainThread())
                .switchMap { query ->
                    tripBookingViewModel.getAutocompleteResult(query, isPick)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { items ->
                        searchAddressList.clear()
                        // Replaces the list in place so the adapter, which holds the same
                        // instance, sees the results.
                        searchAddressList.addAll(items)
                        binding.layoutButtonConfirm.visibility = View.GONE
                        binding.addressSelectionView.notifyListAndUiEmptyUiForSearch()
                    },
                    { AppLog.handleException(TAG, it) }
                )

        autoCompleteDisposable.add(observableTextWatcher)

        // Choosing a search row selects it, hides the address text, moves the camera there at zoom
        // 17 and updates the confirm button from the new isInside.
        val searchAddressAdapter =
            SearchAddressAdapter(
                tripBookingViewModel.favouriteLocationList,
                searchAddressList,
                onclick = {
                    binding.tvAddress.visibility = View.GONE
                    addressItem = it
                    binding.addressSelectionView.showAddressConfirmUi()
                    isMapTouched.set(true)
                    moveCameraToLocation(
                        addressItem?.latLng,
                        17f
                    )
                    updateButtonConfirmState()
                },
                onClickAction = {}
            )

        // Same selection path as a search row, but the address text is left as it is.
        val nearByAddressAdapter =
            NearByAddressListAdapter(
                favouriteAddressList = tripBookingViewModel.favouriteLocationList,
                appImageLoader = appImageLoader,
                dataItems = nearByAddressList,
                onclick = {
                    addressItem = it
                    binding.addressSelectionView.showAddressConfirmUi()
                    isMapTouched.set(true)
                    moveCameraToLocation(
                        addressItem?.latLng,
                        17f
                    )
                    updateButtonConfirmState()
                },
                onclickMerchant = {},
                onClickAction = {},
                onClickFavourite = {}
            )

        // Re-renders the history list when favourites change, using the current value of the
        // matching history LiveData, or an empty list before it has one. Any non-pick mode uses
        // destination history here.
        tripBookingViewModel.favouriteAddressList.observe(viewLifecycleOwner) {
            if (isPick) {
                showHistoryAddresses(
                    tripBookingViewModel.getPickHistoryList().value?.toMutableList()
                        ?: mutableListOf())
            } else {
                showHistoryAddresses(
                    tripBookingViewModel.getDestHistoryList().value?.toMutableList()
                        ?: mutableListOf())
            }
        }
        binding.addressSelectionView.setAddressAdapters(
            searchAddressAdapter,
            nearByAddressAdapter,
            null,
            null,
        )
        // Posted so the layout has measured clRoot. The map panel is shifted up by half of the
        // status-bar inset plus the root height; for example, an inset of 24 and a height of 1000
        // give -512.
        postSafe(binding.mapView) {
            resetMap((ViewCompat.getRootWindowInsets(binding.root)?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0) + binding.clRoot.height)
        }
    }

    /** Shows the recent addresses in the search list, as the empty query does. */
    private fun showHistoryAddresses(history: List<AddressItem>) {
        // Mutates the shared list in place before notifying, as the adapters hold this same
        // instance.
        searchAddressList.clear()
        searchAddressList.addAll(history)
        binding.addressSelectionView.notifyListAndUiEmptyUiForSearch()
    }

    /** move camera to user location data. */
    private fun moveCameraFirstMyLocation() {
        // Pickup and return centre on the current location. Other modes use the default drop-off
        // address location, falling back to the current coordinates one by one when it is missing.
        if (tripBookingViewModel.currentLocation != null && googleMap != null) {
            tripBookingViewModel.currentLocation?.let {
                val target =
                    if (isPick || isReturn)
                        LatLng(it.latitude, it.longitude)
                    else {
                        val dropOffLocation =
                            tripBookingViewModel.defaultDropOffLocation?.address?.location
                        LatLng(
                            dropOffLocation?.latitude ?: it.latitude,
                            dropOffLocation?.longitude ?: it.longitude
                        )
                    }
                val cameraPosition =
                    CameraPosition.Builder()
                        .target(target)
                        .zoom(17f)
                        .build()
                googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
        }
    }

    /** Move camera to position LatLng data. */
    private fun moveCameraToLocation(
        latlngData: LatLng?,
        myLocationZoomLevel: Float
    ) {
        // isInside is updated before the camera moves, so a following updateButtonConfirmState
        // reflects the target.
        if (latlngData != null && googleMap != null) {
            isInside = PolyUtil.containsLocation(latlngData, polygonPoints, true)
            val latLng =
                CameraPosition.Builder()
                    .target(latlngData)
                    .zoom(myLocationZoomLevel)
                    .build()
            googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(latLng))
        }
    }

    /**
     * Only a resolvable failure opens the system dialog; other failures are ignored. Launch errors
     * are logged.
     */
    fun checkLocationSetting() {
        val task =
            settingsClient.checkLocationSettings(
                tripBookingViewModel.locationSettingsRequest
            )
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                val intentSenderRequest =
                    IntentSenderRequest.Builder(exception.resolution).build()
                try {
                    resolutionForResult.launch(intentSenderRequest)
                } catch (sendEx: Exception) {
                    AppLog.handleException(TAG, sendEx)
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivTargetLocation -> {
                // With a known location, it is refreshed and then the camera recentres; without
                // one, the settings check runs again.
                if (tripBookingViewModel.currentLocation != null) {
                    tripBookingViewModel.getLastLocation { moveCameraFirstMyLocation() }
                } else checkLocationSetting()
            }
        }
    }

    /**
     * Moves the map container up by half of scroll, animated over 500 ms. For example, scroll 1200
     * gives translationY -600. If it is already at that value, no animation starts.
     */
    override fun resetMap(scroll: Int) {
        useSafeBinding {
            val scrollValue: Float = (-scroll) * 0.5f
            if (binding.clMain.translationY != scrollValue) {
                ObjectAnimator.ofFloat(
                    binding.clMain,
                    View.TRANSLATION_Y,
                    scrollValue
                )
                    .apply {
                        duration = 500
                        start()
                    }
            }
        }
    }

    override fun hideAddressLoading() {
        useSafeBinding {
            // Clears both loading indicators, then sets enabled or disabled from isInside.
            binding.lloading.visibility = View.GONE
            // The confirm UI shows its button again (a search hides it).
            binding.layoutButtonConfirm.visibility = View.VISIBLE
            binding.layoutButtonConfirm.hideLoading()
            updateButtonConfirmState()
        }
    }

    override fun hideKeyboard() {
        activity?.hideKeyboard()
    }

    override fun showKeyboard() {
        requireActivity().showKeyboard(binding.addressSelectionView.getSearchEditTextView())
    }

    override fun hideMerchantInfoWindow() {
    }

    /**
     * Rebuilds the service-area polygon for the mode from the view model's boundary points; the
     * pickup side and the other side use different fill and stroke colours. polygonPoints is
     * replaced so later containment checks use these same points. The view model's route id must
     * be non-null here.
     */
    private fun setAreaBoundaries() {
        val polygonOptions =
            PolygonOptions().apply {
                fillColor(
                    Color.parseColor(if (isPick) "#3D179138" else "#65A82938")
                )
                strokeColor(Color.parseColor(if (isPick) "#179138" else "#A82938"))
                strokeWidth(3f)
                visible(true)
                clickable(true)
            }
        if (isPick) {
            tripBookingViewModel.pickUpBoundaries?.forEach { pickBoundaries ->
                polygonOptions.add(pickBoundaries)
            }
        } else if (isDropOff) {
            tripBookingViewModel.destinationBoundaries?.forEach { destBoundaries ->
                polygonOptions.add(destBoundaries)
            }
        } else {
            tripBookingViewModel.pickUpBoundaries?.forEach { pickBoundaries ->
                polygonOptions.add(pickBoundaries)
            }
        }
        // Cleared first, so points from a previous draw are not mixed into the new boundary.
        polygonPoints.clear()
        polygonPoints.addAll(polygonOptions.points)
        val zone = googleMap?.addPolygon(polygonOptions)
        zone?.tag = tripBookingViewModel.route.id

        // Only the first polygon recorded for a route id is kept; later redraws still add a new
        // polygon to the map.
        if (zoneMap[tripBookingViewModel.route.id!!] == null)
            zoneMap[tripBookingViewModel.route.id!!] = zone
    }

    /**
     * Outside the area, the button is disabled and the address text is replaced with a notice;
     * inside, the text is left as it is.
     */
    private fun updateButtonConfirmState() {
        if (isInside) {
            binding.layoutButtonConfirm.enableButton()
        } else {
            binding.layoutButtonConfirm.disableButton()
        }
        if (!isInside)
            binding.tvAddress.text =
                getString(R.string.transport_btn_destination_not_considered)
    }
}
