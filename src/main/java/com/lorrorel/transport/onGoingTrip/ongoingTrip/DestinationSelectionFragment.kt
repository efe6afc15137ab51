/*
 * Lets the rider choose a new destination during an ongoing trip. The rider can drag the map under
 * a fixed pin, tap a nearby marker, pick a saved address, or choose from search, history,
 * favourite and nearby lists, and the chosen place is confirmed through the shared view model and
 * handed back as a fragment result. Filtered, debounced camera-idle events drive a nearby-location
 * lookup that redraws markers and replaces addressItem. List, marker and picker selections set
 * addressItem directly, set isMapTouched and then move the camera. Typed search text feeds a
 * debounced autocomplete stream that refills searchAddressList in place. MapView lifecycle calls
 * are forwarded from the fragment's own callbacks, and onViewCreated creates the map and requests
 * it before onMapReady can run.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.models.EventObserver
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.address.component.SavedAddressAdapter
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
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
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.models.Merchant
import com.lorrorel.core.models.NearByLocation
import com.lorrorel.core.rx.maps.cameraIdleEvents
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.transport.databinding.FragmentDestinationSelectionBinding
import com.lorrorel.transport.onGoingTrip.OnGoingTripActivity
import com.lorrorel.transport.onGoingTrip.destinationUpdate.DestinationSelectionViewModel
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
 * Hilt generates the Hilt_DestinationSelectionFragment base on top of BaseFragment. The fragment
 * itself serves as the map-ready callback, the click listener for the target-location button and
 * the listener the address selection view calls back into.
 */
@AndroidEntryPoint(BaseFragment::class)
class DestinationSelectionFragment :
    Hilt_DestinationSelectionFragment<FragmentDestinationSelectionBinding>(FragmentDestinationSelectionBinding::inflate),
    OnMapReadyCallback,
    View.OnClickListener,
    OnAddressSelectionListener {
    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    @Inject
    lateinit var addressUtils: AddressUtils

    /**
     * Fetches nearby places, draws their markers into markersOnMap, and resolves marker taps by
     * looking up the marker tag in nearByAddressList.
     */
    @Inject
    lateinit var nearByLocationRepository: NearByLocationRepository

    /**
     * Subscription to the filtered camera-idle stream. It is created in onMapReady and disposed in
     * onDestroyView.
     */
    private var cameraIdealDisposable: Disposable? = null
    /**
     * Null until onMapReady runs, so every use goes through a null check or a safe call.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Scoped to the activity, so favourites, history and the destinationUpdate event outlive this
     * fragment's view.
     */
    private val destinationSelectionViewModel: DestinationSelectionViewModel by activityViewModels()
    /**
     * The place the confirm button sends. While it is null, getAddressOnCameraIdeal treats the
     * next lookup as the initial one. onDestroyView resets it to null.
     */
    private var addressItem: AddressItem? = null

    /**
     * Cleared in onDestroyView so a recreated view can reuse it, and disposed for good in
     * onDestroy.
     */
    private val autoCompleteDisposable = CompositeDisposable()
    /**
     * Cleared before each lookup so only the newest camera position's request can deliver a
     * result.
     */
    private val locationFetchDisposable = CompositeDisposable()

    /**
     * Set to true whenever a selection moves the camera from code. The same instance is passed to
     * cameraIdleEvents.
     */
    private val isMapTouched = AtomicBoolean(false)
    /**
     * The search adapter holds this exact instance. History, the empty-query branch and
     * autocomplete results all replace its contents in place and then notify.
     */
    private val searchAddressList = ArrayList<AddressItem>()
    /**
     * Filled by updateNearByLocationList and searched by id when a marker is tapped.
     */
    private val nearByAddressList = ArrayList<NearByLocation>()
    /**
     * Saved in onDestroyView and refreshed after the initial lookup so the sheet keeps its
     * expanded or collapsed state.
     */
    private var bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
    /**
     * Lazy because resources need an attached context. It is applied as bottom map padding before
     * an initial lookup.
     */
    private val defaultPeakHeight by lazy { resources.getDimensionPixelSize(com.lorrorel.core.R.dimen.dp_250) }
    private var mapView: MapView? = null
    /**
     * Markers from the latest lookup. Both this set and hiddenMarker are reset every time the map
     * is cleared.
     */
    private val markersOnMap = HashSet<Marker>()
    /**
     * The one tapped marker currently hidden. showHiddenMarkerAndHideNewMarker makes it visible
     * again before hiding the next tapped one.
     */
    private var hiddenMarker: Marker? = null

    /**
     * A null result means the picker closed without a choice, and nothing changes. If the map is
     * not ready yet, the address is still adopted but the camera stays where it is.
     */
    private val activityResultForSaveAddress =
        registerForActivityResult(PickAddress()) { pickedAddress ->
            if (pickedAddress != null) {
                addressItem = pickedAddress.addressItem
                binding.addressSelectionView.showAddressConfirmUi()
                isMapTouched.set(true)
                if (googleMap != null) {
                    moveCameraToLocation(addressItem?.latLng, googleMap!!.cameraPosition.zoom)
                }
            }
        }

    /**
     * Lazy because requireActivity throws before the fragment is attached.
     */
    private val settingsClient: SettingsClient by lazy { LocationServices.getSettingsClient(requireActivity()) }

    /**
     * Only a cancelled resolution is handled. It shows the GPS dialog, whose first action retries
     * checkLocationSetting and whose second does nothing.
     */
    private val resolutionForResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_CANCELED) {
                lorrorelNavigation.showGpsDisabledDialog({ checkLocationSetting() }, { })
            }
        }

    /**
     * Reads the same "address_item" key that onViewCreated reads. Returns null when there are no
     * arguments or the key is missing.
     */
    private fun getAddressItem(): AddressItem? =
        arguments?.let { args -> BundleCompat.getParcelable(args, "address_item", AddressItem::class.java) }

    /**
     * Runs once per debounced camera-idle position. It does nothing while the fragment is detached
     * or offline.
     */
    private fun getAddressOnCameraIdeal(lng: LatLng) {
        if (isAdded && activity.isInternetConnected()) {
            // Cancels an earlier lookup still inside its one-second delay, so a stale result
            // cannot overwrite a newer position.
            locationFetchDisposable.clear()
            // With an address already chosen, the info panel and address text are hidden behind
            // loading states. Without one, this is the initial lookup, and the map padding is
            // reset to the default peek height instead.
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

            // isInitial is true only while nothing is chosen yet. The one-second delay also gives
            // a newer camera position time to cancel this request.
            locationFetchDisposable.add(
                nearByLocationRepository
                    .getNearByLocation(
                        NearByLocationRequest(
                            location = lng,
                            isInitial = addressItem == null,
                        ),
                    )
                    .delay(1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { result ->
                            googleMap?.clear()
                            // The map was just cleared, so the marker set, hidden marker and
                            // nearby list are emptied to match before the repository redraws them.
                            markersOnMap.clear()
                            hiddenMarker = null
                            nearByAddressList.clear()

                            // Filled by the onAddress callback and stays null if the repository
                            // never calls it.
                            var nearestAddressItem: AddressItem? = null
                            nearByLocationRepository.updateNearByLocationList(
                                nearByAddresses = result,
                                nearByAddressList = nearByAddressList,
                                googleMap = googleMap,
                                markersOnMap = markersOnMap,
                                layoutInflater = layoutInflater,
                                rootViewGroup = binding.clRoot,
                                onAddress = { nearestAddressItem = it },
                            )
                            // Initial lookup: adopt the nearest place, show it in the text and the
                            // bottom sheet, re-apply the sheet's own state, and stop. The UI
                            // switch below applies only to later camera moves.
                            if (addressItem == null) {
                                addressItem = nearestAddressItem
                                binding.lloading.visibility = View.GONE
                                binding.tvAddress.text =
                                    nearestAddressItem?.getPrefixedAddressName(requireContext())
                                binding.addressSelectionView.updateAddressOnBottomSheet(addressItem, null)
                                bottomSheetState = binding.addressSelectionView.getBottomSheetState()
                                binding.addressSelectionView.updateBottomSheetState(bottomSheetState)
                                return@subscribe
                            }
                            // On later moves the nearest place replaces the current choice, even
                            // when it is null.
                            addressItem = nearestAddressItem
                            // The nearby list is shown if either nearby locations or nearby
                            // merchants are enabled.
                            if (isNearByEnable()) {
                                binding.addressSelectionView.showNearByAddressUi()
                            } else {
                                binding.addressSelectionView.showAddressConfirmUi()
                            }
                        },
                        { AppLog.handleException(TAG, it) },
                    ),
            )
        }
    }

    /**
     * Location.distanceTo returns metres, so this is true within 28 m of the current location. For
     * example, 20 m gives true and 30 m gives false. A missing current location or a null argument
     * gives false.
     */
    private fun isCurrentOrCloseToCurrentLocation(lng: LatLng?): Boolean {
        val currentLocation = destinationSelectionViewModel.getCurrentLocation()
        if (currentLocation != null && lng != null) {
            return lng.toLocation().distanceTo(currentLocation) < 28.0f
        }
        return false
    }

    private fun isNearByEnable(): Boolean =
        nearByLocationRepository.isNearByLocationEnable() || nearByLocationRepository.isNearByMerchantEnable()

    /**
     * The inverted flag goes to the view model, then the local merchant is flipped to match. For
     * example, isFavorite false sends true, the merchant becomes true, and the "added" message
     * shows before the list is redrawn.
     */
    private fun addOrRemoveFavouriteMerchant(merchant: Merchant) {
        destinationSelectionViewModel.addOrRemoveMerchantFavourite(
            merchant.id,
            merchant.name,
            !merchant.isFavorite,
        )
        merchant.isFavorite = !merchant.isFavorite
        val name = merchant.name
        if (merchant.isFavorite) {
            destinationSelectionViewModel.showSuccessMsg(
                getString(com.lorrorel.core.R.string.ecommerce_merchant_added_to_favorite, name),
            )
        } else {
            destinationSelectionViewModel.showSuccessMsg(
                getString(com.lorrorel.core.R.string.ecommerce_merchant_removed_from_favorite, name),
            )
        }
        binding.addressSelectionView.notifyNearByAddressList()
    }

    /**
     * Only a ResolvableApiException failure launches the system resolution dialog. Success and
     * other failures do nothing here, and a failed launch is only logged.
     */
    private fun checkLocationSetting() {
        settingsClient.checkLocationSettings(destinationSelectionViewModel.locationSettingsRequest)
            .addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    val intentSenderRequest = IntentSenderRequest.Builder(exception.getResolution()).build()
                    try {
                        this.resolutionForResult.launch(intentSenderRequest)
                    } catch (e: Exception) {
                        AppLog.handleException(TAG, e)
                    }
                }
            }
    }

    /**
     * Ends the loading state that getAddressOnCameraIdeal started for an existing choice.
     */
    override fun hideAddressLoading() {
        useSafeBinding {
            lloading.visibility = View.GONE
            tvAddress.visibility = View.VISIBLE
            layoutButtonConfirm.hideLoading()
            // The confirm button shows once a place is chosen.
            layoutButtonConfirm.visibility = if (addressItem != null) View.VISIBLE else View.GONE
        }
    }

    override fun hideKeyboard() {
        activity?.let { act -> act.hideKeyboard() }
    }

    /**
     * Hides the panel that showMerchantInfoWindow opens.
     */
    override fun hideMerchantInfoWindow() {
        binding.layoutMerchantInfo.root.visibility = View.GONE
    }

    /**
     * Centres on the current location at zoom 17. It does nothing if either the location or the
     * map is missing.
     */
    private fun moveCameraFirstMyLocation() {
        if (destinationSelectionViewModel.getCurrentLocation() != null && googleMap != null) {
            val location = destinationSelectionViewModel.getCurrentLocation()!!
            val build =
                CameraPosition.Builder().target(LatLng(location.getLatitude(), location.getLongitude()))
                    .zoom(17.0f).build()
            if (this.googleMap != null) {
                googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(build))
            }
        }
    }

    /**
     * Keeps whatever zoom the caller passes; marker taps and the picker pass the current zoom so
     * only the target changes. A null target or a missing map makes it a no-op.
     */
    private fun moveCameraToLocation(lng: LatLng?, zoom: Float) {
        if (lng != null && this.googleMap != null) {
            val build = CameraPosition.Builder().target(lng).zoom(zoom).build()
            this.googleMap?.let { googleMap -> googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(build)) }
        }
    }

    /**
     * With a known location, the last location is refreshed first and the camera moves in the
     * callback. Without one, the rider is asked to turn location settings on.
     */
    override fun onClick(v: View) {
        if (v.id == com.lorrorel.transport.R.id.ivTargetLocation) {
            if (destinationSelectionViewModel.getCurrentLocation() != null) {
                destinationSelectionViewModel.getLastLocation { moveCameraFirstMyLocation() }
                return
            }
            checkLocationSetting()
        }
    }

    /**
     * Favourites and history are requested once per fragment instance, not once per view, so they
     * may already be loaded when the view starts observing.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        destinationSelectionViewModel.getCourierFavouriteLocations()
        destinationSelectionViewModel.getDestHistoryList_2()
    }

    /**
     * The composites are disposed here rather than cleared, because no later view will reuse them.
     */
    override fun onDestroy() {
        super.onDestroy()
        autoCompleteDisposable.dispose()
        locationFetchDisposable.dispose()
        mapView?.let { it.onDestroy() }
        markersOnMap.clear()
    }

    /**
     * The sheet state is read from the view being torn down. Clearing addressItem means a new view
     * starts with an initial lookup unless its arguments carry a valid address.
     */
    override fun onDestroyView() {
        bottomSheetState = binding.addressSelectionView.getBottomSheetState()
        super.onDestroyView()
        cameraIdealDisposable?.dispose()
        autoCompleteDisposable.clear()
        locationFetchDisposable.clear()
        addressItem = null
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.let { it.onLowMemory() }
    }

    /**
     * A new map may replace an earlier one, so the previous map's markers and related state are
     * dropped before switching.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap?.clear()
        markersOnMap.clear()
        hiddenMarker = null
        this.googleMap = googleMap
        googleMap.disableUiSettings(requireActivity())

        // Returning true consumes the tap, so the map skips its default camera move and info
        // window. Location and merchant matches both hide the tapped marker, set the choice and
        // recentre at the current zoom, and merchants also open the info panel.
        this.googleMap?.setOnMarkerClickListener(
            GoogleMap.OnMarkerClickListener { marker ->
                nearByLocationRepository.findNearByLocationById(
                    id = marker.tag as? String,
                    nearByLocations = nearByAddressList,
                    matchedAddressItem = { addressItem ->
                        showHiddenMarkerAndHideNewMarker(marker)
                        this.addressItem = addressItem
                        binding.addressSelectionView.showAddressConfirmUi()
                        isMapTouched.set(true)
                        moveCameraToLocation(this.addressItem?.latLng, googleMap.cameraPosition.zoom)
                    },
                    matchedMerchant = { merchant ->
                        showHiddenMarkerAndHideNewMarker(marker)
                        this.addressItem = Mapper.mapToAddressItem(merchant)
                        binding.addressSelectionView.showAddressConfirmUi()
                        showMerchantInfoWindow(merchant)
                        isMapTouched.set(true)
                        moveCameraToLocation(merchant.latLng, googleMap.cameraPosition.zoom)
                    },
                    matchedKioskMerchant = { },
                )
                true
            },
        )

        // The comparator returns true to drop an event. Same spot and zoom away from the current
        // location is dropped, but it passes when resting within 28 m of it. A zoom change that
        // moves the target 5 m is dropped, while a zoom change moving it 0 m or 15 m passes.
        // Debounce then keeps only the last position in each 500 ms burst.
        cameraIdealDisposable =
            googleMap.cameraIdleEvents(isMapTouched)
                // Drop idle events without any movement (unless the camera rests on the current location)
                // and zoom changes that shifted the camera by less than 10 m.
                .distinctUntilChanged { (latlon1, zoom1), (latlon2, zoom2) ->
                    when {
                        zoom2 - zoom1 == 0.0f && Utils.getDistanceBetweenLatLng(latlon1, latlon2) == 0.0f ->
                            !isCurrentOrCloseToCurrentLocation(latlon2)

                        zoom2 - zoom1 != 0.0f &&
                            Utils.getDistanceBetweenLatLng(latlon1, latlon2) < 10.0f &&
                            Utils.getDistanceBetweenLatLng(latlon1, latlon2) > 0.0f ->
                            true

                        else ->
                            false
                    }
                }
                .debounce(500, TimeUnit.MILLISECONDS)
                .map { (lng, _) -> lng }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { getAddressOnCameraIdeal(it) },
                    { AppLog.handleException(TAG, it) },
                )

        // Delayed by 500 ms. An argument address with a valid location wins at zoom 17, then the
        // known current location. Failing both, the fragment waits for a live location.
        Handler(Looper.getMainLooper()).postDelayed({
            useSafeBinding {
                val argumentAddressItem = getAddressItem()
                if (argumentAddressItem != null && argumentAddressItem.hasValidLocation()) {
                    moveCameraToLocation(getAddressItem()?.latLng, 17.0f)
                } else if (destinationSelectionViewModel.getCurrentLocation() != null) {
                    moveCameraFirstMyLocation()
                } else {
                    destinationSelectionViewModel.getLiveLocation().observe(this@DestinationSelectionFragment) {
                        // Only moves while the camera target is still exactly 0,0. It then stops
                        // observing, so a live update can recentre the camera at most once.
                        if (googleMap.cameraPosition.target.longitude == 0.0 &&
                            googleMap.cameraPosition.target.latitude == 0.0
                        ) {
                            destinationSelectionViewModel.getLiveLocation()
                                .removeObservers(this@DestinationSelectionFragment)
                            moveCameraFirstMyLocation()
                        }
                    }
                }
            }
        }, 500L)
    }

    /**
     * The MapView lifecycle calls that follow forward the fragment's own callbacks; mapView is
     * null until onViewCreated assigns it.
     */
    override fun onPause() {
        super.onPause()
        mapView?.let { it.onPause() }
    }

    override fun onResume() {
        super.onResume()
        mapView?.let { it.onResume() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.let { it.onSaveInstanceState(outState) }
    }

    /**
     * Shows the selected-list UI and centres at zoom 17. A null item clears the choice, and the
     * camera does not move because moveCameraToLocation ignores null.
     */
    private fun onSelectAddressFromList(item: AddressItem?) {
        this.addressItem = item?.copy()
        binding.addressSelectionView.showSelectedSearchAndHistoryListUi()
        isMapTouched.set(true)
        moveCameraToLocation(item?.latLng, 17.0f)
    }

    override fun onStart() {
        super.onStart()
        mapView?.let { it.onStart() }
    }

    override fun onStop() {
        super.onStop()
        mapView?.let { it.onStop() }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setUpEdgeToEdge(binding.ivBackToOngoingTrip) { _, insets ->
            binding.ivBackToOngoingTrip.updatePadding(top = insets.top)
        }
        // Assigned before the lifecycle forwarding and the onCreate and getMapAsync calls below
        // use it.
        mapView = binding.mapView
        binding.ivTargetLocation.setOnClickListener(this)
        binding.ivBackToOngoingTrip.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.ivSatellite.setOnClickListener {
            googleMap?.let { map ->
                map.mapType =
                    if (map.mapType == GoogleMap.MAP_TYPE_SATELLITE) {
                        GoogleMap.MAP_TYPE_NORMAL
                    } else {
                        GoogleMap.MAP_TYPE_SATELLITE
                    }
            }
        }
        // The confirm button's text, size and shadow are set once per view.
        binding.layoutButtonConfirm.setButtonText(getString(com.lorrorel.core.R.string.text_confirm))
        binding.layoutButtonConfirm.setButtonTextSize(14.0f)
        binding.addressSelectionView.initBottomSheetCallBacks()
        binding.addressSelectionView.addAddressSelectionListener(this)
        binding.addressSelectionView.setSearchList(searchAddressList)
        binding.addressSelectionView.setNearByAddressList(nearByAddressList)
        binding.ivPinMap.setImageResource(com.lorrorel.core.R.drawable.ic_dest_point_fetch)
        binding.addressSelectionView.updateAddressIconAndTitle(
            com.lorrorel.core.R.drawable.ic_dest_where_to_go,
            getString(com.lorrorel.transport.R.string.title_map_destination),
        )
        // Each history emission replaces the search list's contents, so history shows until a
        // query returns results.
        destinationSelectionViewModel.destHistoryList
            .observe(viewLifecycleOwner) { locations ->
                searchAddressList.clear()
                searchAddressList.addAll(locations)
                binding.addressSelectionView.notifyListAndUiEmptyUiForSearch()
            }

        val addressItem =
            arguments?.let { BundleCompat.getParcelable(it, "address_item", AddressItem::class.java) }
        // A valid argument address is adopted up front with the confirm UI. Otherwise the confirm
        // button stays hidden until a lookup or selection picks a place.
        if (addressItem != null && addressItem.hasValidLocation()) {
            this.addressItem = arguments
                ?.let { BundleCompat.getParcelable(it, "address_item", AddressItem::class.java) }
                ?.copy()
            isMapTouched.set(true)
            binding.addressSelectionView.showAddressConfirmUi()
            binding.layoutButtonConfirm.visibility = View.VISIBLE
        } else {
            binding.layoutButtonConfirm.visibility = View.GONE
        }

        // MapView.onCreate must come before getMapAsync, which later calls onMapReady on this
        // fragment.
        mapView?.onCreate(bundle)
        mapView?.getMapAsync(this)
        // Checks location settings as soon as the view exists, which may open the resolution
        // dialog.
        checkLocationSetting()

        // Does nothing when no place has been chosen.
        binding.layoutButtonConfirm.onClickButton {
            this.addressItem?.let { destinationSelectionViewModel.updateDestination(it) }
        }
        // The confirmed address goes back to the trip screen, which sends it to the server.
        destinationSelectionViewModel.destinationUpdate.observe(viewLifecycleOwner, EventObserver {
            // The result goes back under request key "update" with the address stored under
            // "address_item", and then this screen leaves the back stack.
            setFragmentResult("update", bundleOf("address_item" to it))
            findNavController().popBackStack()
        })
        binding.layoutButtonConfirm.showButtonTopShadow()

        // Blank or whitespace-only text restores the history list, hides the confirm button and
        // emits "". That emission never passes the length filter. Only queries longer than two
        // characters reach autocomplete: "abc" passes and "ab" does not. switchMap drops results
        // for a query that has since been replaced.
        autoCompleteDisposable.add(
            binding.addressSelectionView.getSearchEditTextView().textChanges()
                .skipInitialValue()
                .map { text ->
                    if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
                        this.searchAddressList.clear()
                        this.searchAddressList.addAll(destinationSelectionViewModel.getHistoryLocations())
                        binding.addressSelectionView.updateSearchView(text.toString())
                        binding.layoutButtonConfirm.visibility = View.GONE
                        ""
                    } else {
                        binding.addressSelectionView.updateSearchView(text.toString())
                        text.toString()
                    }
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(
                    destinationSelectionViewModel.appConfigs.autocompleteSearchDelay,
                    TimeUnit.MILLISECONDS,
                )
                .filter { it.length > 2 }
                .subscribeOn(AndroidSchedulers.mainThread())
                .switchMap { destinationSelectionViewModel.getAutocompleteResult(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { addressItems ->
                        this.searchAddressList.clear()
                        this.searchAddressList.addAll(addressItems)
                        binding.layoutButtonConfirm.visibility = View.GONE
                        binding.addressSelectionView.notifyListAndUiEmptyUiForSearch()
                    },
                    { throwable -> AppLog.handleException(this@DestinationSelectionFragment.TAG, throwable) },
                ),
        )
        // The adapters share the fragment's list instances, so in-place edits show once the
        // selection view is notified.
        val searchAddressAdapter =
            SearchAddressAdapter(
                destinationSelectionViewModel.favouriteLocationList,
                this.searchAddressList,
                onclick = { searchAddressItem -> onSelectAddressFromList(searchAddressItem) },
                onClickAction = { favouriteItem ->
                    destinationSelectionViewModel.removeFavouriteLocation(favouriteItem)
                },
            )
        val nearByAddressListAdapter =
            NearByAddressListAdapter(
                favouriteAddressList = destinationSelectionViewModel.favouriteLocationList,
                appImageLoader,
                dataItems = nearByAddressList,
                onclickMerchant = { merchant -> lorrorelNavigation.goToMerchantDetailsActivity(merchant.id) },
                onclick = { nearByLocation ->
                    onSelectAddressFromList(nearByLocation)
                },
                onClickAction = { },
                onClickFavourite = { merchant -> addOrRemoveFavouriteMerchant(merchant) },
            )
        // Favourite changes redraw the nearby list, whose adapter shares the view model's
        // favourite list.
        destinationSelectionViewModel.favouriteAddressList
            .observe(viewLifecycleOwner) {
                binding.addressSelectionView.notifyNearByAddressList()
            }
        binding.addressSelectionView.setAddressAdapters(
            searchAddressAdapter = searchAddressAdapter,
            nearByAddressListAdapter = nearByAddressListAdapter,
            favouriteLocationAdapter =
                SavedAddressAdapter(
                    destinationSelectionViewModel.favouriteLocationList,
                    onClick = { favouriteAddress -> onSelectAddressFromList(favouriteAddress) },
                ),
            pickupPointsAdapter = null,
        )
    }

    /**
     * Sets the map's bottom padding to scroll. showMerchantInfoWindow passes 0, and an initial
     * lookup passes the default peek height.
     */
    override fun resetMap(scroll: Int) {
        useSafeBinding { mapView.setPadding(0, 0, 0, scroll) }
    }

    /**
     * At most one marker stays hidden: the previously tapped marker reappears and the new one
     * hides.
     */
    private fun showHiddenMarkerAndHideNewMarker(marker: Marker?) {
        hiddenMarker?.isVisible = true
        marker?.isVisible = false
        hiddenMarker = marker
    }

    override fun showKeyboard() {
        requireActivity().showKeyboard(binding.addressSelectionView.getSearchEditTextView())
    }

    private fun showMerchantInfoWindow(merchant: Merchant) {
        val infoBinding = binding.layoutMerchantInfo
        infoBinding.root.visibility = View.VISIBLE

        // Load image
        appImageLoader.load(
            imageView = infoBinding.ivMerchant,
            imageUri = merchant.getMerchantLogoOrImageUrl(),
            placeHolder = com.lorrorel.core.R.drawable.ic_merchant_default,
            transformations =
                GranularRoundedCorners(
                    16f,
                    16f,
                    16f,
                    16f,
                ),
        )

        // A null or empty type list defaults to 1. Only 2 selects food, and any other value
        // selects shopping. For example, [2, 1] gives food and [3] gives shopping.
        val merchantType = merchant.merchantType?.firstOrNull() ?: 1
        val merchantTypeName =
            if (merchantType == 2) {
                getString(com.lorrorel.core.R.string.merchant_type_food)
            } else {
                getString(com.lorrorel.core.R.string.merchant_type_shopping)
            }
        val icType =
            if (merchantType == 2) {
                com.lorrorel.core.R.drawable.ic_food_icon
            } else {
                com.lorrorel.core.R.drawable.ic_home_ecommerce
            }

        infoBinding.clMerchantType.background =
            PaintDrawable(Color.parseColor("#E6FFFFFF")).apply {
                setCornerRadius(24f)
            }
        infoBinding.ivMerchantType.loadIcon(icType)

        infoBinding.tvAvailable.text =
            getString(com.lorrorel.core.R.string.trip_available_merchant_on_lorrorel, merchantTypeName)

        // Merchant name
        infoBinding.tvMerchantName.text = merchant.name

        // Delivery fee with spans
        if (merchant.isDigitalMerchant) {
            infoBinding.tvDeliveryFee.visibility = View.GONE
        } else {
            infoBinding.tvDeliveryFee.visibility = View.VISIBLE
            infoBinding.tvDeliveryFee.text =
                SpannableStringBuilder().apply {
                    val greenSpan =
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireActivity(),
                                com.lorrorel.core.R.color.color_ecommerce_delivery,
                            ),
                        )
                    val blackSpan = ForegroundColorSpan(Color.BLACK)

                    // Each span starts at the length before its append. The label and " : " get
                    // the delivery colour, and the formatted fee gets bold and black.
                    var start = length
                    append(getString(com.lorrorel.core.R.string.ecommerce_home_subtitle_delivery_at))
                        .append(" : ")
                    setSpan(greenSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    val boldSpan = StyleSpan(Typeface.BOLD)
                    start = length
                    append(CurrencyUtils.getInstance().getAmount(merchant.deliveryFee))
                    setSpan(boldSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(blackSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
        }

        // Button click
        infoBinding.btnSeeMerchant.setOnSingleClickListener {
            (requireActivity() as OnGoingTripActivity)
                .lorrorelNavigation.goToMerchantDetailsActivity(merchant.id)
        }
        // Tells the selection view the panel is open and removes the map's bottom padding. The
        // see-merchant button above casts the host activity to OnGoingTripActivity, so that cast
        // throws under any other host.
        binding.addressSelectionView.setMerchantInfoVisibility(true)
        resetMap(0)
    }
}
