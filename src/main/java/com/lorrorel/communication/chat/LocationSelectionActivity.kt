/*
 * Lets the user pick a place to share from a chat and returns it to the caller as the "address"
 * extra with RESULT_OK. The user can drag the map under a fixed centre pin, type a search, or tap
 * a history, favourite or nearby entry. The activity owns the GoogleMap and forwards lifecycle
 * calls to its MapView. An address selection view holds the bottom sheet and its adapters, which
 * read the same searchAddressList and nearByAddressList that the activity clears and refills in
 * place. Camera idle events feed a reverse lookup that sets addressItem, redraws markers and picks
 * the bottom sheet UI, while the confirm button sends addressItem through the view model, whose
 * selectedAddress observer ends the activity.
 */
package com.lorrorel.communication.chat

import com.lorrorel.core.base.BaseActivity
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.address.component.SavedAddressAdapter
import com.lorrorel.communication.R
import com.lorrorel.communication.databinding.ActivityLocationSelectionBinding
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.components.addressSelectionView.NearByAddressListAdapter
import com.lorrorel.core.components.addressSelectionView.OnAddressSelectionListener
import com.lorrorel.core.components.addressSelectionView.SearchAddressAdapter
import com.lorrorel.core.data.nearByLocation.NearByLocationRepository
import com.lorrorel.core.data.nearByLocation.NearByLocationRequest
import com.lorrorel.core.extensions.PickAddress
import com.lorrorel.core.extensions.disableUiSettings
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.extensions.setOnSingleClickListener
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
 * Hilt entry point that also serves as map-ready callback, click handler for the target button,
 * and listener for the selection view's keyboard, merchant card, loading and map offset requests.
 */
@AndroidEntryPoint(BaseActivity::class)
class LocationSelectionActivity : Hilt_LocationSelectionActivity(),
    OnMapReadyCallback, View.OnClickListener, OnAddressSelectionListener {

    val destinationSelectionViewModel: LocationSelectionViewModel by viewModels()

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Lazy, so the settings client is created on the first call of checkLocationSetting rather
     * than at construction.
     */
    val settingsClient by lazy { LocationServices.getSettingsClient(this) }
    lateinit var binding: ActivityLocationSelectionBinding
    var googleMap: GoogleMap? = null
    var mapView: MapView? = null
    /**
     * Camera idle subscription made in onMapReady; disposed in onDestroy.
     */
    var cameraIdealDisposable: Disposable? = null
    /**
     * Holds the search text subscription built in onCreate.
     */
    val autoCompleteDisposable = CompositeDisposable()
    /**
     * Cleared before each reverse lookup, so only the request for the latest camera position can
     * deliver.
     */
    val locationFetchDisposable = CompositeDisposable()
    /**
     * Shared with cameraIdleEvents; set to true before the camera is moved by code after a list or
     * saved address pick.
     */
    val isMapTouched = AtomicBoolean(false)
    /**
     * The address the confirm button sends. It stays null until a lookup or list pick provides
     * one, and getAddressOnCameraIdeal treats null as the initial fetch.
     */
    var addressItem: AddressItem? = null
    /**
     * Bottom sheet state read back after the first lookup and written to the sheet again.
     */
    var bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
    /**
     * The same instance is handed to the selection view and adapters, so it is only cleared and
     * refilled, followed by a notify call.
     */
    val searchAddressList = ArrayList<AddressItem>()
    /**
     * Shared with the nearby adapter and filled by the repository in getAddressOnCameraIdeal;
     * marker taps also look tags up in it.
     */
    val nearByAddressList = ArrayList<NearByLocation>()
    /**
     * Marker hidden because the user tapped it; shown again on the next tap and forgotten whenever
     * the map is cleared.
     */
    var hiddenMarker: Marker? = null
    /**
     * Markers drawn from the latest nearby result; emptied together with googleMap.clear().
     */
    val markersOnMap = HashSet<Marker>()
    /**
     * 250 dp in pixels, e.g. 750 at density 3.0; resetMap uses it as the sheet peek height.
     */
    val defaultPeakHeight by lazy { (250 * resources.displayMetrics.density).toInt() }

    @Inject
    lateinit var nearByLocationRepository: NearByLocationRepository

    /**
     * Read from the view model on every access, so it is null until a fix is known.
     */
    private val currentLocation: Location?
        get() = destinationSelectionViewModel.getCurrentLocation()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Starts loading favourites and history; the history result arrives through
        // destHistoryList, observed below.
        destinationSelectionViewModel.getCourierFavouriteLocations()
        destinationSelectionViewModel.getDestHistoryList_2()
        mapView = binding.mapView
        binding.ivTargetLocation.setOnClickListener(this)
        binding.ivBackToOngoingTrip.setOnClickListener { finish() }
        binding.ivSatellite.setOnClickListener {
            Utils.toggleMapViewStyle(
                binding.ivSatellite,
                googleMap,
                { preferenceHelper },
            )
        }

        binding.layoutButtonConfirm.setButtonText(getString(com.lorrorel.core.R.string.text_confirm))
        binding.layoutButtonConfirm.setButtonTextSize(14f)
        binding.addressSelectionView.initBottomSheetCallBacks()
        binding.addressSelectionView.apply {
            addAddressSelectionListener(this@LocationSelectionActivity)
            setSearchList(searchAddressList)
            setNearByAddressList(nearByAddressList)
        }
        binding.ivPinMap.setImageResource(com.lorrorel.core.R.drawable.ic_pick_point_fetch)
        binding.addressSelectionView.updateAddressIconAndTitle(
            com.lorrorel.core.R.drawable.ic_pick_where_to_go,
            getString(R.string.communication_title_address_to_share),
        )
        // History replaces the search list contents in place, then the view redraws its list and
        // empty state.
        destinationSelectionViewModel.destHistoryList.observe(
            this,
            { list ->
                searchAddressList.clear()
                searchAddressList.addAll(list)
                binding.addressSelectionView.notifyListAndUiEmptyUiForSearch()
            },
        )
        // Confirm stays hidden until a lookup for a chosen address or hideAddressLoading shows it.
        binding.layoutButtonConfirm.visibility = View.GONE
        // The MapView needs onCreate with the saved state before getMapAsync; setup continues in
        // onMapReady.
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)
        checkLocationSetting()
        // Does nothing while addressItem is null; otherwise the view model publishes the address
        // to selectedAddress.
        binding.layoutButtonConfirm.onClickButton {
            addressItem?.let { address ->
                destinationSelectionViewModel.selectDestAddressFromAutocomplete(address)
            }
        }
        // Ends the flow by sending the chosen address back under the "address" key.
        destinationSelectionViewModel.selectedAddress.observe(this) { address ->
            setResult(RESULT_OK, Intent().putExtra("address", address))
            finish()
        }
        // show top shadow for layoutButtonConfirm button
        binding.layoutButtonConfirm.showButtonTopShadow()

        // Blank or whitespace text restores history at once and maps to "", which the length
        // filter drops, so no request is made. Likewise "ab" is dropped while "abc" is queried
        // after the configured delay, and switchMap discards an older autocomplete reply once
        // newer text arrives.
        binding.addressSelectionView.getSearchEditTextView().textChanges()
            .skipInitialValue()
            .map { searchText ->
                if (TextUtils.isEmpty(searchText) || TextUtils.isEmpty(searchText.trim())) {
                    searchAddressList.clear()
                    searchAddressList.addAll(destinationSelectionViewModel.getHistoryLocations())
                    binding.addressSelectionView.updateSearchView(searchText.toString())
                    binding.layoutButtonConfirm.visibility = View.GONE
                    ""
                } else {
                    binding.addressSelectionView.updateSearchView(searchText.toString())
                    return@map searchText.toString()
                }
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .debounce(
                destinationSelectionViewModel.appConfigs.autocompleteSearchDelay,
                TimeUnit.MILLISECONDS,
            )
            .filter { text -> text.length > 2 }
            .subscribeOn(AndroidSchedulers.mainThread())
            .switchMap { address ->
                destinationSelectionViewModel.getAutocompleteResult(address)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list ->
                    searchAddressList.clear()
                    searchAddressList.addAll(list)
                    // A new result list hides confirm. It can reappear through the camera lookup
                    // once a picked entry moves the map.
                    binding.layoutButtonConfirm.visibility = View.GONE
                    binding.addressSelectionView.notifyListAndUiEmptyUiForSearch()
                },
                { throwable ->
                    AppLog.handleException(TAG, throwable)
                },
            ).also { disposable -> autoCompleteDisposable.add(disposable) }

        // The three adapters share the favourites list so each can mark saved places. Tapping any
        // entry goes to onSelectAddressFromList, and save actions open the save address screen,
        // whose result arrives in activityResultForSaveAddress.
        binding.addressSelectionView.setAddressAdapters(
            // Search Adapter
            SearchAddressAdapter(
                destinationSelectionViewModel.favouriteLocationList,
                searchAddressList,
                onclick = { addressItem: AddressItem ->
                    onSelectAddressFromList(addressItem)
                },
                onClickAction = { addressItem: AddressItem ->
                    lorrorelNavigation.goToSaveAddressActivity(addressItem, activityResultForSaveAddress = activityResultForSaveAddress)
                },
            ),
            // Nearby Address Adapter
            NearByAddressListAdapter(
                destinationSelectionViewModel.favouriteLocationList,
                appImageLoader,
                nearByAddressList,
                { addressItem: AddressItem -> onSelectAddressFromList(addressItem) },
                { merchant: Merchant -> lorrorelNavigation.goToMerchantDetailsActivity(merchant.id) },
                { addressItem: AddressItem ->
                    lorrorelNavigation.goToSaveAddressActivity(addressItem, activityResultForSaveAddress = activityResultForSaveAddress)
                },
                { merchant: Merchant -> addOrRemoveFavouriteMerchant(merchant) },
            ),
            // Favourites Address Alaise Adapter
            SavedAddressAdapter(destinationSelectionViewModel.favouriteLocationList) { addressItem: AddressItem ->
                onSelectAddressFromList(addressItem)
            },
            null,
        )

        destinationSelectionViewModel.favouriteAddressList.observe(
            this,
            {
                // Favourites feed every adapter, so a change refreshes all lists.
                binding.addressSelectionView.notifyAllAddressesList()
            },
        )
    }

    /**
     * Asks Play services whether the view model's location settings request is satisfied. Only a
     * resolvable failure is acted on, by launching its resolution; success and other failures do
     * nothing here.
     */
    fun checkLocationSetting() {
        val task: Task<LocationSettingsResponse> =
            settingsClient.checkLocationSettings(destinationSelectionViewModel.locationSettingsRequest)
        task.addOnFailureListener { ex: Exception ->
            if (ex is ResolvableApiException) {
                val intentSenderRequest =
                    IntentSenderRequest.Builder(ex.resolution).build()
                try {
                    // Launching can throw; the exception is logged instead of crashing the screen.
                    resolutionForResult.launch(intentSenderRequest)
                } catch (e: Exception) {
                    AppLog.handleException(TAG, e)
                }
            }
        }
    }

    /**
     * Registered as a field, as the activity result API requires registration before the activity
     * starts. A cancelled resolution shows the GPS-disabled dialog, whose first action runs
     * checkLocationSetting again, so the prompt repeats until accepted or the empty second action
     * is chosen.
     */
    val resolutionForResult = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_CANCELED) {
            lorrorelNavigation.showGpsDisabledDialog(
                {
                    checkLocationSetting()
                },
                { },
            )
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // onMapReady can run on an earlier map, so old overlays, marker references and the hidden
        // marker are dropped before the new map is adopted.
        this.googleMap?.clear()
        markersOnMap.clear()
        hiddenMarker = null
        this.googleMap = googleMap
        googleMap.disableUiSettings(this)
        // The repository looks the marker tag up in nearByAddressList, and any of its three
        // callbacks marks the marker selectable; two of them also open the merchant card. The
        // tapped marker is hidden either way, and the one hidden before reappears.
        this.googleMap?.setOnMarkerClickListener { marker: Marker ->
            var isSelectableMarker = false
            nearByLocationRepository.findNearByLocationById(
                marker.tag as? String,
                nearByAddressList,
                { isSelectableMarker = true },
                { isSelectableMarker = true; showMerchantInfoWindow(it) },
                { isSelectableMarker = true; showMerchantInfoWindow(it) },
            )
            showHiddenMarkerAndHideNewMarker(marker)
            // Returning false leaves the tap to the map's default handling; true consumes it after
            // animating to the marker at zoom 17 with no tilt.
            if (isSelectableMarker.not()) {
                return@setOnMarkerClickListener false
            }
            googleMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.builder().target(
                        LatLng(
                            marker.position.latitude,
                            marker.position.longitude,
                        ),
                    ).zoom(17f).tilt(0f).build(),
                ),
            )
            return@setOnMarkerClickListener true
        }
        // The comparer returns true when two events count as the same, which drops the later one.
        // With no change in position and zoom, an event is dropped unless the target is within 28
        // m of the device. Otherwise it is dropped only if zoom changed and the target drifted
        // between 0 and 10 m: e.g. zoom 15 to 16 with a 4 m shift is dropped, while a 4 m pan at
        // the same zoom passes.
        cameraIdealDisposable = googleMap.cameraIdleEvents(isMapTouched).distinctUntilChanged {
                previous,
                current,
                ->
            val distance =
                Utils.getDistanceBetweenLatLng(previous.first, current.first)
            val zoomDiff = previous.second - current.second
            return@distinctUntilChanged if (zoomDiff == 0.0f && distance == 0.0f) {
                !isCurrentOrCloseToCurrentLocation(current.first)
            } else {
                zoomDiff != 0.0f &&
                    distance < 10.0f && distance > 0.0f
            }
        }
            .debounce(500, TimeUnit.MILLISECONDS)
            .map { latLngDoubleFloatPair -> latLngDoubleFloatPair.first }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { latLng -> getAddressOnCameraIdeal(latLng) },
                { throwable ->
                    AppLog.handleException(TAG, throwable)
                },
            )
        // After 500 ms, centres on the known location. Without one it observes live location, and
        // while the camera still sits at 0,0 it stops observing and calls
        // moveCameraFirstMyLocation, which does nothing if getCurrentLocation is still null.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (currentLocation != null) {
                    moveCameraFirstMyLocation()
                    return@postDelayed
                }
                destinationSelectionViewModel.getLiveLocation()
                    .observe(this@LocationSelectionActivity) { location ->
                        if (googleMap.cameraPosition.target.longitude == 0.0 &&
                            googleMap.cameraPosition.target.latitude == 0.0
                        ) {
                            destinationSelectionViewModel.getLiveLocation()
                                .removeObservers(this@LocationSelectionActivity)
                            moveCameraFirstMyLocation()
                        }
                    }
            },
            500,
        )
    }

    /**
     * Location.distanceTo gives metres, so this means the target is under 28 m from the device
     * position.
     */
    private fun isCurrentOrCloseToCurrentLocation(latLng: LatLng?): Boolean {
        val currentLocation = destinationSelectionViewModel.getCurrentLocation()
        return currentLocation != null && latLng != null &&
            latLng.toLocation().distanceTo(currentLocation) < 28.0f
    }

    /**
     * After a lookup the nearby UI is used when either nearby places or nearby merchants are
     * enabled, and the confirm UI otherwise.
     */
    private fun isNearByEnable(): Boolean =
        nearByLocationRepository.isNearByLocationEnable() ||
            nearByLocationRepository.isNearByMerchantEnable()

    /**
     * Jumps without animation to zoom 17; no-op without both a location and a map.
     */
    fun moveCameraFirstMyLocation() {
        if (destinationSelectionViewModel.getCurrentLocation() != null && googleMap != null) {
            val currentLocation = destinationSelectionViewModel.getCurrentLocation() as Location
            val cameraPosition =
                CameraPosition.Builder().target(
                    LatLng(
                        currentLocation.latitude,
                        currentLocation.longitude,
                    ),
                ).zoom(17f).build()
            googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivTargetLocation -> {
                // With a known location, refreshes the last location and centres in its callback;
                // without one, it goes through the settings check first.
                if (destinationSelectionViewModel.getCurrentLocation() != null) {
                    destinationSelectionViewModel.getLastLocation {
                        moveCameraFirstMyLocation()
                    }
                } else {
                    checkLocationSetting()
                }
            }
        }
    }

    /**
     * Offline it returns before clear(), so nothing new starts and an earlier pending request is
     * left running.
     */
    private fun getAddressOnCameraIdeal(latLng: LatLng) {
        with(locationFetchDisposable) {
            if (!this@LocationSelectionActivity.isInternetConnected()) return@with
            // Disposes the pending request, so a late reply for an older camera position cannot
            // overwrite a newer one.
            clear()
            // With an address already chosen, shows loading on card, sheet and confirm. On the
            // first fetch it only shifts the map up by half the default peek height.
            if (addressItem != null) {
                binding.layoutMerchantInfo.root.visibility = View.GONE
                binding.tvAddress.visibility = View.GONE
                binding.addressSelectionView.showShimmerLoading()
                binding.lloading.visibility = View.VISIBLE
                binding.layoutButtonConfirm.visibility = View.VISIBLE
                binding.layoutButtonConfirm.showLoading()
            } else {
                resetMap(defaultPeakHeight)
            }
            val isInit = addressItem == null
            val request = NearByLocationRequest(latLng, isInit)
            // delay holds each result for one second before it reaches the main thread.
            add(
                nearByLocationRepository
                    .getNearByLocation(request)
                    .delay(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { list ->
                            googleMap?.clear()
                            markersOnMap.clear()
                            hiddenMarker = null
                            nearByAddressList.clear()
                            var fetchedAddressItem: AddressItem? = null
                            nearByLocationRepository.updateNearByLocationList(
                                list,
                                nearByAddressList,
                                googleMap,
                                markersOnMap,
                                layoutInflater,
                                binding.clRoot,
                                onAddress = { addressItem ->
                                    fetchedAddressItem = addressItem
                                },
                            )
                            // On the first fetch it adopts the address, shows its text, pushes it
                            // to the sheet and reapplies the sheet state. Later fetches replace
                            // addressItem with whatever was reported, possibly null, then switch
                            // the sheet UI.
                            if (addressItem == null) {
                                addressItem = fetchedAddressItem
                                binding.lloading.visibility = View.GONE
                                binding.tvAddress.text = fetchedAddressItem?.getFullAddress()
                                binding.addressSelectionView.updateAddressOnBottomSheet(addressItem)
                                bottomSheetState =
                                    binding.addressSelectionView.getBottomSheetState()
                                binding.addressSelectionView.updateBottomSheetState(
                                    bottomSheetState,
                                )
                            } else {
                                addressItem = fetchedAddressItem
                                if (isNearByEnable()) {
                                    binding.addressSelectionView.showNearByAddressUi()
                                } else {
                                    binding.addressSelectionView.showAddressConfirmUi()
                                }
                            }
                        },
                        { throwable ->
                            AppLog.handleException(TAG, throwable)
                        },
                    ),
            )
        }
    }

    /**
     * E.g. a tap on A hides A; a tap on B shows A and hides B; passing null shows the hidden
     * marker and forgets it.
     */
    fun showHiddenMarkerAndHideNewMarker(hiddenMarkerToShow: Marker?) {
        hiddenMarker?.isVisible = true

        hiddenMarkerToShow?.isVisible = false
        hiddenMarker = hiddenMarkerToShow
    }

    /**
     * Keeps item.copy() rather than the list's own instance. The flag is set before the camera
     * moves to zoom 17, and a null latLng leaves the camera where it is.
     */
    fun onSelectAddressFromList(item: AddressItem?) {
        addressItem = item?.copy()
        binding.addressSelectionView.showSelectedSearchAndHistoryListUi()
        isMapTouched.set(true)
        moveCameraToLocation(item?.latLng, 17f)
    }

    override fun showKeyboard() {
        showKeyboard(binding.addressSelectionView.getSearchEditTextView())
    }

    override fun hideKeyboard() {
        (this as Activity).hideKeyboard()
    }

    override fun hideMerchantInfoWindow() {
        binding.layoutMerchantInfo.root.visibility = View.GONE
    }

    /**
     * A MapView must receive each lifecycle call of its host; these overrides forward them.
     */
    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    /**
     * Stops all three subscriptions, then destroys the MapView and drops the marker references.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraIdealDisposable?.dispose()
        autoCompleteDisposable.dispose()
        locationFetchDisposable.dispose()
        mapView?.onDestroy()
        markersOnMap.clear()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    /**
     * Ends the loading state set in getAddressOnCameraIdeal and shows addressItem on the card and
     * sheet. The padding update is posted so the button height is read after layout.
     */
    override fun hideAddressLoading() {
        binding.lloading.visibility = View.GONE
        binding.tvAddress.visibility = View.VISIBLE
        binding.layoutButtonConfirm.hideLoading()
        binding.tvAddress.text = addressItem?.getFullAddress()
        binding.addressSelectionView.updateAddressOnBottomSheet(addressItem)
        binding.layoutButtonConfirm.visibility = View.VISIBLE
        binding.layoutButtonConfirm.post {
            binding.addressSelectionView.updateBottomSheetPadding(binding.layoutButtonConfirm.height)
        }
    }

    /**
     * Slides clMain up by half the given height over 500 ms, e.g. 750 gives -375 px and 0 returns
     * it to rest. Skips the animation when already at that offset.
     */
    override fun resetMap(peakHeight: Int) {
        val newY = -1f * peakHeight / 2
        if (binding.clMain.translationY == newY) return
        val animateMarker = ObjectAnimator.ofFloat(binding.clMain, View.TRANSLATION_Y, newY)
        animateMarker.duration = 500
        animateMarker.start()
    }

    /**
     * Keeps the caller's zoom; no-op when latLng or the map is null.
     */
    fun moveCameraToLocation(latLng: LatLng?, zoomValue: Float) {
        if (latLng != null && googleMap != null) {
            val cameraPosition = CameraPosition.Builder().target(latLng).zoom(zoomValue).build()
            googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    /**
     * Without an item in the result, looks one up in favourites by addressId. An existing address
     * (isOld) is selected at once and the camera moves there at the current zoom. A newly saved
     * one first shows a confirmation sheet and is selected only through its share button. Lists
     * refresh for any non-null result, even when no item was found.
     */
    val activityResultForSaveAddress = registerForActivityResult(PickAddress()) {
        if (it != null) {
            val addressItem = if (it.addressItem == null) {
                val myLocationList = destinationSelectionViewModel.favouriteLocationList
                myLocationList.firstOrNull { addressItem -> addressItem.id == it.addressId }
            } else {
                it.addressItem
            }
            if (addressItem != null) {
                if (it.isOld) {
                    this@LocationSelectionActivity.addressItem = addressItem
                    binding.addressSelectionView.showAddressConfirmUi()
                    isMapTouched.set(true)
                    if (googleMap != null) {
                        moveCameraToLocation(this@LocationSelectionActivity.addressItem?.latLng, googleMap!!.cameraPosition.zoom)
                    }
                } else {
                    val dialogBottomSheet = DialogBottomSheet.newInstance(
                        com.lorrorel.address.R.drawable.ic_empty_addresses,
                        title = getString(com.lorrorel.address.R.string.address_book_address_registered_successfully_title),
                        message = getString(com.lorrorel.address.R.string.address_book_address_registered_successfully_message),
                        enable = getString(com.lorrorel.address.R.string.address_book_btn_share_the_address),
                        onClickEnable = {
                            this@LocationSelectionActivity.addressItem = addressItem
                            binding.addressSelectionView.showAddressConfirmUi()
                            isMapTouched.set(true)
                            if (googleMap != null) {
                                moveCameraToLocation(this@LocationSelectionActivity.addressItem?.latLng, googleMap!!.cameraPosition.zoom)
                            }
                        },
                    )
                    dialogBottomSheet.show(
                        supportFragmentManager,
                        "dialog_address_saved",
                    )
                }
            }
            binding.addressSelectionView.notifyAllAddressesList()
        }
    }

    /**
     * Sends the toggled state, then flips the local flag so the message and list reflect it. E.g.
     * isFavorite false requests true, the flag becomes true, and the "added" message shows.
     */
    fun addOrRemoveFavouriteMerchant(merchant: Merchant) {
        destinationSelectionViewModel.addOrRemoveMerchantFavourite(
            merchant.id,
            merchant.name,
            !merchant.isFavorite,
        )
        merchant.isFavorite = !merchant.isFavorite
        destinationSelectionViewModel.showSuccessMsg(
            if (merchant.isFavorite) {
                getString(
                    com.lorrorel.core.R.string.ecommerce_merchant_added_to_favorite,
                    merchant.name,
                )
            } else {
                getString(
                    com.lorrorel.core.R.string.ecommerce_merchant_removed_from_favorite,
                    merchant.name,
                )
            },
        )
        binding.addressSelectionView.notifyNearByAddressList()
    }

    /**
     * Fills the merchant card, tells the sheet it is visible, and returns the map to zero offset.
     */
    fun showMerchantInfoWindow(merchant: Merchant) {
        with(binding.layoutMerchantInfo) {
            root.visibility = View.VISIBLE
            appImageLoader.load(
                ivMerchant,
                merchant.getMerchantLogoOrImageUrl(),
                com.lorrorel.core.R.drawable.ic_merchant_default,
                GranularRoundedCorners(16f, 16f, 16f, 16f),
            )
            // A missing or empty merchantType counts as 1. Only 2 selects the food label and icon;
            // every other value selects shopping.
            val merchantType = merchant.merchantType?.firstOrNull() ?: 1
            val merchantTypeStringResourceId = when (merchantType) {
                2 -> com.lorrorel.core.R.string.merchant_type_food
                else -> com.lorrorel.core.R.string.merchant_type_shopping
            }
            val merchantTypeDrawableResourceId = when (merchantType) {
                2 -> com.lorrorel.core.R.drawable.ic_food_icon
                else -> com.lorrorel.core.R.drawable.ic_home_ecommerce
            }
            clMerchantType.background = PaintDrawable(Color.parseColor("#E6FFFFFF")).apply {
                setCornerRadius(24f)
            }
            ivMerchantType.loadIcon(merchantTypeDrawableResourceId)
            tvAvailable.text = getString(
                com.lorrorel.core.R.string.trip_available_merchant_on_lorrorel,
                getString(merchantTypeStringResourceId),
            )
            tvMerchantName.text = merchant.name
            if (merchant.isDigitalMerchant) {
                tvDeliveryFee.visibility = View.GONE
            } else {
                tvDeliveryFee.visibility = View.VISIBLE
                // Builds the delivery label plus " : " in the delivery colour, followed by the fee
                // in bold black. Each span starts at the length recorded before its own append, so
                // it covers only that text.
                tvDeliveryFee.text = SpannableStringBuilder().apply {
                    val priceColor = ContextCompat.getColor(
                        this@LocationSelectionActivity,
                        com.lorrorel.core.R.color.color_ecommerce_delivery,
                    )
                    val deliveryColorSpan = ForegroundColorSpan(priceColor)
                    val startSpanPosition = length
                    append(getString(com.lorrorel.core.R.string.ecommerce_home_subtitle_delivery_at))
                    append(" : ")
                    setSpan(
                        deliveryColorSpan,
                        startSpanPosition,
                        length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                    val priceColorSpan = ForegroundColorSpan(Color.BLACK)
                    val startPriceSpanPosition = length
                    val priceTypefaceSpan = StyleSpan(android.graphics.Typeface.BOLD)
                    val startTypefaceSpanPosition = length
                    append(CurrencyUtils.getInstance().getAmount(merchant.deliveryFee))
                    setSpan(
                        priceTypefaceSpan,
                        startTypefaceSpanPosition,
                        length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                    setSpan(
                        priceColorSpan,
                        startPriceSpanPosition,
                        length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                }
            }
            btnSeeMerchant.setOnSingleClickListener {
                lorrorelNavigation.goToMerchantDetailsActivity(merchant.id)
            }
        }
        binding.addressSelectionView.apply {
            setMerchantInfoVisibility(true)
        }
        resetMap(0)
    }
}
