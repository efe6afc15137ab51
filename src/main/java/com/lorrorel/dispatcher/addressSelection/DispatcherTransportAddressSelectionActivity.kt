/*
 * Lets the user choose the pickup or the destination point of a dispatcher transport order, either
 * by dragging the map under a fixed centre pin or by picking a searched, favourite or history
 * address in a bottom sheet. The IS_PICK extra chooses the mode, and the confirmed choice is
 * written into the shared addressUtils as pickLocation or destLocation. Map and list paths both
 * end in copyPhoneDetailsAndUpdateAddress and then goWithAddressSelection, which sets
 * selectedAddress, moves the camera and switches the sheet from the search list to the address
 * card through updateMapMoveUi, showMarkerTooltip and hideLoadingAnimation. On confirm, the order
 * info screen opens once both ends hold a valid location; otherwise this screen is started again
 * for the other end.
 */
package com.lorrorel.dispatcher.addressSelection

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.address.AddressHomeActivity
import com.lorrorel.address.SearchLocationViewModel
import com.lorrorel.address.component.SavedAddressAdapter
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.components.CountryDialog
import com.lorrorel.core.components.addressSelectionView.SearchAddressAdapter
import com.lorrorel.core.decoration.HorizontalSpacingDecoration
import com.lorrorel.core.extensions.disableUiSettings
import com.lorrorel.core.extensions.formatAsPhoneNumber
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.PickAddress
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.extensions.toLocation
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.rx.maps.cameraIdleEvents
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.FirebaseAnalytic
import com.lorrorel.core.utils.FontCache
import com.lorrorel.core.utils.GeocodeHelper
import com.lorrorel.core.utils.Utils
import com.lorrorel.dispatcher.R
import com.lorrorel.dispatcher.databinding.ActivityDispatcherTransportAddressSelectionBinding
import com.lorrorel.dispatcher.info.DispatcherTransportInfoActivity
import com.jakewharton.rxbinding4.widget.textChanges
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

import com.lorrorel.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

/**
 * The Hilt base class performs the field injection. The activity is itself the listener for map
 * readiness, focus, the pin switch, the keyboard action and clicks, and each callback branches on
 * the id of the view it receives.
 */
@AndroidEntryPoint(BaseActivity::class)
class DispatcherTransportAddressSelectionActivity :
    Hilt_DispatcherTransportAddressSelectionActivity(),
    OnMapReadyCallback,
    View.OnFocusChangeListener,
    CompoundButton.OnCheckedChangeListener,
    TextView.OnEditorActionListener,
    View.OnClickListener {
    /**
     * Assigned first thing in onCreate; every later view access goes through it.
     */
    private lateinit var binding: ActivityDispatcherTransportAddressSelectionBinding
    /**
     * Stays null until onMapReady, so each camera call is null-safe and does nothing before the
     * map loads.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Holds the MapView so each activity lifecycle callback below can forward to it, as a MapView
     * requires.
     */
    private var mapView: MapView? = null
    /**
     * Wraps the layoutWhereGoing root. It is created in onCreate before setUpUIBasedONScreen,
     * because that path can reach updateMapMoveUi, which sets its state.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Step counter read by hideLoadingAnimation. At 0 it only increments. At 1 it opens the
     * contact details and shows the one-time tooltip. From 2 on it shows the extra detail group.
     * setLocationData and onNewIntent set it back to 1.
     */
    private var isFirstEnter = 0
    /**
     * True while choosing the pickup point and false for the destination. It chooses texts, icons,
     * history list, pin config and which addressUtils slot is written.
     */
    private var isPick: Boolean = false

    @Inject
    lateinit var geocodeHelper: GeocodeHelper

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var addressUtils: AddressUtils
    /**
     * Subscription to the camera idle stream; it is disposed in onDestroy.
     */
    private var cameraIdealDisposable: Disposable? = null
    /**
     * Cleared at the start of each camera-idle lookup, so an older reverse geocode that is still
     * pending cannot overwrite the newer one.
     */
    private val locationFetchDisposable = CompositeDisposable()
    /**
     * Shared with cameraIdleEvents. This class sets it to true before it moves the camera to a
     * chosen or restored address.
     */
    private val isMapTouched: AtomicBoolean = AtomicBoolean(false)
    /**
     * The single current choice. List taps, geocoded camera positions and restored addressUtils
     * values all replace it. Confirm reads it, and it becomes null when a lookup finds nothing or
     * fails.
     */
    private var selectedAddress: AddressItem? = null
    /**
     * Holds the autocomplete text subscription for the life of the activity.
     */
    private val autoCompleteDisposable = CompositeDisposable()
    /**
     * One list instance handed to every SearchAddressAdapter built below. Autocomplete results
     * replace its contents in place and then notify the current adapter, so the list itself must
     * never be reassigned.
     */
    private val searchAddressList: ArrayList<AddressItem> = ArrayList()
    private val searchLocationViewModel by viewModels<SearchLocationViewModel>()
    /**
     * Receives the result of the favourite editor. A null result, for example when the user backs
     * out, leaves the lists as they are.
     */
    private val requestAddFavourite = registerForActivityResult(PickAddress()) { item ->
        item?.let {
            // The saved favourite reaches the list through the active addresses.
            searchLocationViewModel.getActiveAddresses()
        }
    }

    /**
     * Order matters here. The binding comes before any view access, and mapView.onCreate comes
     * before getMapAsync. The bottom sheet behaviour must exist before resetPeekHeight and
     * setUpUIBasedONScreen, since a restored address runs updateMapMoveUi, which expands the
     * sheet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDispatcherTransportAddressSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back presses close the screen at once with finish; the toolbar back arrow uses
        // finishAfterTransition instead.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        // The inset callback pads only the bottom of clMain by the bottom system inset, which
        // keeps the sheet content above the navigation bar.
        setUpEdgeToEdge(binding.ivBack) { _, insets ->
            binding.clMain.updatePadding(0, 0, 0, insets.bottom)
        }

        // Loads the favourites that feed favouriteAddressList and the adapters built below.
        searchLocationViewModel.getActiveAddresses()

        // Read before any UI setup, because setUpUIBasedONScreen and getHistoryLocations depend on
        // the mode.
        isPick = intent.getBooleanExtra(IS_PICK, false)

        // The map loads asynchronously; onMapReady continues the setup once it is available.
        mapView = binding.mapView
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)
        binding.ivTargetLocation.setOnClickListener(this)
        binding.layoutWhereGoing.clAddress.setOnClickListener(this)
        // These texts are set in code because the included layout is shared with other screens.
        binding.layoutWhereGoing.llConfirmDetail.tvCodeNote.text =
            getString(R.string.dispatcher_transport_general_code_note)
        binding.layoutWhereGoing.tvContact.hint =
            getString(R.string.dispatcher_transport_enter_phone)
        binding.layoutWhereGoing.etSearchLocation.hint =
            getString(R.string.dispatcher_transport_hint_find_address)
        binding.layoutWhereGoing.tvEmptyLocationMsg.text =
            getString(R.string.dispatcher_transport_empty_location_history)
        binding.layoutWhereGoing.tvEmptySearchMsg.text =
            getString(R.string.dispatcher_transport_empty_search)
        // Set ripple to full card
        val outValue = TypedValue()
        // With resolveRefs set to true, outValue.resourceId holds the theme's
        // selectable-background drawable, which becomes the card's foreground ripple.
        theme.resolveAttribute(
            android.R.attr.selectableItemBackground, outValue, true
        )
        binding.layoutWhereGoing.clAddress.foreground = AppCompatResources.getDrawable(
            this@DispatcherTransportAddressSelectionActivity,
            outValue.resourceId
        )

        // View model error and info messages appear as snackbars anchored to cdMain.
        binding.cdMain.setUpSnackBar(
            this@DispatcherTransportAddressSelectionActivity,
            searchLocationViewModel.snackbarMessage
        )

        // The on-screen back arrow finishes with the exit transition.
        binding.ivBack.setOnClickListener {
            finishAfterTransition()
        }

        // First adapter, built from the favourites the view model already holds. The
        // favouriteAddressList observer below replaces it on each emission, always with the same
        // searchAddressList.
        binding.layoutWhereGoing.rcvAddress.adapter = SearchAddressAdapter(
            searchLocationViewModel.favouriteLocationList,
            searchAddressList,
            onclick = { selectedAddress ->
                selectedAddress?.let {
                    // Clearing focus here means the search field's focus listener fires, and that
                    // listener expands the sheet again.
                    binding.layoutWhereGoing.etSearchLocation.clearFocus()
                    goWithAddressSelection(it)
                }
            },
            onClickAction = { favouriteItem ->
                requestAddFavourite.launch(
                    Intent(this, AddressHomeActivity::class.java)
                        .putExtra("address_item", favouriteItem)
                        .putExtra("is_from_favourite_action", true)
                )
                logEvent(FirebaseAnalytic.ANALYTIC_HOME_PAGE_TAP_UPDATE_FAVOURITE, Bundle())
            }
        )
        // Adds the horizontal gap between saved-location chips, using the core address padding
        // dimension.
        binding.layoutWhereGoing.rcvSavedLocations.addItemDecoration(
            HorizontalSpacingDecoration(
                resources.getDimensionPixelOffset(com.lorrorel.core.R.dimen.dimen_address_padding)
            )
        )
        // Each emission redraws the saved-places title and rebuilds the search adapter with the
        // new favourites. An empty list also passes the all() check, so it hides the title too.
        searchLocationViewModel.favouriteAddressList.observe(this@DispatcherTransportAddressSelectionActivity) { list ->
            // The list always ends with the "+" entry (location type -1): only that means no saved place.
            if (list.all { it.locationType == -1 }) {
                binding.vwTvDivider.visibility = View.GONE
                binding.tvSavedPlacesTitle.visibility = View.GONE
            } else {
                binding.vwTvDivider.visibility = View.VISIBLE
                binding.tvSavedPlacesTitle.visibility = View.VISIBLE
            }

            // A fresh adapter is required here because the favourites list is passed in at
            // construction time; only the search list is shared by reference.
            binding.layoutWhereGoing.rcvAddress.adapter =
                SearchAddressAdapter(
                    list,
                    searchAddressList,
                    onclick = { selectedAddress ->
                        selectedAddress?.let {
                            binding.layoutWhereGoing.etSearchLocation.clearFocus()
                            goWithAddressSelection(it)
                        }
                    },
                    onClickAction = { favouriteItem ->
                        requestAddFavourite.launch(
                            Intent(this, AddressHomeActivity::class.java)
                                .putExtra("address_item", favouriteItem)
                                .putExtra("is_from_favourite_action", true)
                        )
                        logEvent(FirebaseAnalytic.ANALYTIC_HOME_PAGE_TAP_UPDATE_FAVOURITE, Bundle())
                    }
                )
        }
        // Starts with favourites as the chip row. The history observer added in
        // setUpUIBasedONScreen later replaces this adapter with the history list for the current
        // mode.
        binding.layoutWhereGoing.rcvSavedLocations.adapter =
            SavedAddressAdapter(
                searchLocationViewModel.favouriteLocationList,
                onClick = {
                    copyPhoneDetailsAndUpdateAddress(it)
                    binding.layoutWhereGoing.etSearchLocation.clearFocus()
                    goWithAddressSelection(it)
                })

        // Loads the pickup or destination history that the pickHistoryList or destHistoryList
        // observers render.
        searchLocationViewModel.getHistoryLocations(isPick)

        // skipInitialValue keeps the text already present at subscription from firing. Trimmed
        // text waits for the configured debounce delay, and empty text is dropped, so clearing the
        // field never queries and leaves the last results in place. switchMap drops an older
        // request when newer text arrives. For example, typing "ab" and then "abc" within the
        // debounce window sends only "abc", and if "ab" was already in flight its results are
        // discarded.
        val autoComplete =
            binding.layoutWhereGoing.etSearchLocation.textChanges()
                .skipInitialValue()
                .map { it.toString().trim() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(
                    searchLocationViewModel.appConfigs.autocompleteSearchDelay,
                    TimeUnit.MILLISECONDS
                )
                .filter { it.isNotEmpty() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .switchMap { searchLocationViewModel.getAutocompleteResult(it, isPick) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ autoCompleteList ->
                    searchAddressList.clear()
                    // The contents are replaced rather than the reference, because every
                    // SearchAddressAdapter holds this exact list.
                    searchAddressList.addAll(autoCompleteList)
                    binding.layoutWhereGoing.pvAddress.visibility = View.GONE
                    binding.layoutWhereGoing.ivClear.visibility = View.VISIBLE
                    binding.layoutWhereGoing.rcvAddress.adapter?.notifyDataSetChanged()
                    // The empty-search state appears only while no address card is shown, so an
                    // open selection is not covered by the "no result" message.
                    if (searchAddressList.isEmpty()) {
                        if (binding.layoutWhereGoing.fSelectedAddress.isGone) {
                            binding.layoutWhereGoing.llEmptySearch.visibility = View.VISIBLE
                            binding.layoutWhereGoing.ivEmptySearch.visibility = View.VISIBLE
                        }
                    }
                }, { throwable ->
                    AppLog.handleException(TAG, throwable)
                })
        // Kept so onDestroy can stop the text stream.
        autoCompleteDisposable.add(autoComplete)

        binding.layoutWhereGoing.ivClear.setOnClickListener(this)
        binding.layoutWhereGoing.etSearchLocation.setOnClickListener(this)
        // After the phone editor's "use my phone" action, the current selection is run through
        // goWithAddressSelection again so the card and the contact line reflect the new number.
        binding.layoutWhereGoing.llConfirmDetail.llEditPhone.setOnUseMyPhoneClickListener {
            selectedAddress?.let {
                goWithAddressSelection(it)
            }
        }
        // The picked country updates only the dialling code in the phone editor.
        binding.layoutWhereGoing.llConfirmDetail.llEditPhone.setOnCountryClickListener {
            CountryDialog.newInstance {
                binding.layoutWhereGoing.llConfirmDetail.llEditPhone.setCountryCode(it)
            }.show(
                supportFragmentManager,
                "CountryDialog"
            )
        }
        // The activity's onCheckedChanged shows the one-time pin info dialog. clearView detaches
        // this listener while it resets the switch.
        binding.layoutWhereGoing.llConfirmDetail.swGenerateCode.setOnCheckedChangeListener(this)
        binding.layoutWhereGoing.etSearchLocation.onFocusChangeListener = this@DispatcherTransportAddressSelectionActivity
        binding.layoutWhereGoing.etSearchLocation.setOnEditorActionListener(this)
        binding.layoutWhereGoing.btnConfirm.setOnClickListener(this)
        binding.layoutWhereGoing.clAddDetail.setOnClickListener(this)
        // The included layout root is the view that carries the BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutWhereGoing.root)
        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                // On collapse, a card that was reopened through clAddress (tag true) returns to
                // the map-move UI with its loading state cleared. A collapse while the
                // empty-search message is showing resets the sheet through clearView.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (bottomSheetBehavior.state) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            binding.layoutWhereGoing.cvSearchLocation.setFillViewport(false)
                            if (selectedAddress != null) {
                                if (binding.layoutWhereGoing.fSelectedAddress.getTag() is Boolean) {
                                    binding.layoutWhereGoing.fSelectedAddress.getTag()?.let {
                                        if (it as Boolean) {
                                            updateMapMoveUi()
                                            hideLoadingAnimation()
                                        }
                                    }
                                }
                            }

                            // A collapse while "no result" is showing is treated as abandoning the
                            // search, so the field and lists are reset.
                            if (binding.layoutWhereGoing.llEmptySearch.isVisible) {
                                binding.layoutWhereGoing.ivEmptySearch.visibility = View.GONE
                                clearView()
                            }
                        }

                        else -> {
                            // Any non-collapsed state restores the empty-search image and lets the
                            // scroll view fill the sheet.
                            if (binding.layoutWhereGoing.llEmptySearch.isVisible) {
                                binding.layoutWhereGoing.ivEmptySearch.visibility = View.VISIBLE
                            }
                            binding.layoutWhereGoing.cvSearchLocation.setFillViewport(true)
                        }
                    }
                }

                // Runs only in search mode, while the confirm button is hidden. Map controls fade
                // and shrink as the sheet rises, and the saved chips grow with it. For example, at
                // slideOffset 0.25 the target, satellite and back icons sit at alpha and scale
                // 0.75, while the chips sit at 0.25.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    if (binding.layoutWhereGoing.btnConfirm.isGone) {
                        binding.ivTargetLocation.alpha = 1 - slideOffset
                        binding.ivTargetLocation.scaleX = 1 - slideOffset
                        binding.ivTargetLocation.scaleY = 1 - slideOffset

                        binding.ivSatellite.alpha = 1 - slideOffset
                        binding.ivSatellite.scaleX = 1 - slideOffset
                        binding.ivSatellite.scaleY = 1 - slideOffset

                        binding.ivBack.alpha = 1 - slideOffset

                        // The saved chips animate only while the search field is empty; once there
                        // is typed text, the result list owns that space.
                        if (binding.layoutWhereGoing.etSearchLocation.text.isNullOrEmpty()) {
                            binding.layoutWhereGoing.rcvSavedLocations.scaleX = slideOffset
                            binding.layoutWhereGoing.rcvSavedLocations.scaleY = slideOffset
                            binding.layoutWhereGoing.rcvSavedLocations.alpha = slideOffset
                            // Only the exact end values switch visibility, so a sheet paused
                            // mid-slide keeps its current visibility with partial scale.
                            if (slideOffset == 1f) {
                                binding.layoutWhereGoing.rcvSavedLocations.visibility = View.VISIBLE
                            } else if (slideOffset == 0f) {
                                binding.layoutWhereGoing.rcvSavedLocations.visibility = View.GONE
                            }
                        }

                        // The empty-history image follows the slide only when there are no results
                        // and no "no result" message, and it becomes visible at full expansion
                        // only if no card is shown.
                        if (searchAddressList.isEmpty()) {
                            if (binding.layoutWhereGoing.llEmptySearch.isGone) {
                                binding.layoutWhereGoing.ivEmptyLocation.scaleX = slideOffset
                                binding.layoutWhereGoing.ivEmptyLocation.scaleY = slideOffset
                                binding.layoutWhereGoing.ivEmptyLocation.alpha = slideOffset
                                if (slideOffset == 1f) {
                                    if (binding.layoutWhereGoing.fSelectedAddress.isGone) {
                                        binding.layoutWhereGoing.ivEmptyLocation.visibility = View.VISIBLE
                                    }
                                } else if (slideOffset == 0f) {
                                    binding.layoutWhereGoing.ivEmptyLocation.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        )
        // Animates the peek to a third of the screen and slides the map by half of that. For
        // example, a screen height of 2400 gives a peek of 800 and a translationY of -400 on
        // clMain.
        resetPeekHeight(Utils.screenHeight / 3)
        bottomSheetBehavior.apply {
            state = BottomSheetBehavior.STATE_COLLAPSED
            isDraggable = true
        }
        // Applies the mode-specific texts and icons, restores any saved location, and binds the
        // history list for the mode.
        setUpUIBasedONScreen()
        // Switches between satellite and normal map types. The icon always shows the type the next
        // tap will switch to.
        binding.ivSatellite.setOnClickListener {
            googleMap?.let {
                if (it.mapType == GoogleMap.MAP_TYPE_SATELLITE) {
                    binding.ivSatellite.setImageResource(R.drawable.ic_satellite)
                    it.mapType = GoogleMap.MAP_TYPE_NORMAL
                } else {
                    binding.ivSatellite.setImageResource(R.drawable.ic_light_map)
                    it.mapType = GoogleMap.MAP_TYPE_SATELLITE
                }
            }
        }
    }

    /**
     * Called once the map loads. It strips the map UI, sets equal top and bottom padding, starts
     * the camera-idle lookup stream, and after a 500 ms delay centres the camera on the saved
     * point or on the device location.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.disableUiSettings(this)
        // The same dimension is used for top and bottom padding, which keeps the camera target at
        // the vertical centre under the pin.
        this.googleMap?.setPadding(
            0,
            resources.getDimension(com.lorrorel.core.R.dimen.map_padding_top).toInt(),
            0,
            resources.getDimension(com.lorrorel.core.R.dimen.map_padding_top).toInt()
        )

        var currentLatLng: LatLng? = null

        // May be null when no fix is known; in that case, and with no saved point, the delayed
        // move below does nothing.
        val currentLocation: Location? =
            searchLocationViewModel.getCurrentLocation()
        if (currentLocation != null) {
            currentLatLng = LatLng(currentLocation.latitude, currentLocation.longitude)
        }

        // The comparator returns true to drop an event as a repeat. With the same zoom and
        // position, it is dropped unless the spot is within 28 m of the device location. Otherwise
        // it is dropped only when the zoom changed and the position drifted by more than 0 but
        // less than 10. Examples: a pan at the same zoom passes; a zoom from 17 to 16 with a drift
        // of 3 is dropped; a zoom with no drift passes.
        cameraIdealDisposable = googleMap.cameraIdleEvents(isMapTouched)
            .distinctUntilChanged { previous, current ->
                val distance =
                    Utils.getDistanceBetweenLatLng(previous.first, current.first)
                val zoomDiff: Float = previous.second - current.second
                if (zoomDiff == 0.0f && distance == 0.0f) {
                    !isCurrentOrCloseToCurrentLocation(current.first)
                } else {
                    zoomDiff != 0.0f && distance < 10.0f && distance > 0.0f
                }
            }
            .debounce(100, TimeUnit.MILLISECONDS)
            .map { it.first }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ getAddressOnCameraIdeal(it) }, { AppLog.handleException(TAG, it) })
        // A saved, valid point for the current mode sets the touched flag before the camera moves
        // there. Without one, the camera goes to the device location if that is known.
        Handler(Looper.getMainLooper()).postDelayed({

            if (isPick) {
                if (addressUtils.pickLocation?.hasValidLocation() == true) {
                    isMapTouched.set(true)
                }
                moveCameraToLocation(addressUtils.pickLocation?.latLng ?: currentLatLng)
            } else {
                if (addressUtils.destLocation?.hasValidLocation() == true) {
                    isMapTouched.set(true)
                }

                moveCameraToLocation(addressUtils.destLocation?.latLng ?: currentLatLng)
            }
        }, 500)
    }

    /**
     * Location.distanceTo returns metres, so 28 is a radius of 28 m around the device fix. A null
     * location on either side counts as not close.
     */
    private fun isCurrentOrCloseToCurrentLocation(lng: LatLng?): Boolean {
        val currentLocation: Location? =
            searchLocationViewModel.getCurrentLocation()
        return if (currentLocation != null && lng != null) {
            lng.toLocation().distanceTo(currentLocation) < 28
        } else {
            false
        }
    }

    /**
     * Every programmatic move uses zoom 17 with no animation; a null target leaves the camera
     * where it is.
     */
    private fun moveCameraToLocation(lng: LatLng?) {
        lng?.let {
            val newLatLngZoom = LatLng(it.latitude, it.longitude)
            googleMap?.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder().target(newLatLngZoom).zoom(17f)
                        .build()
                )
            )
        }
    }

    /**
     * Cancels the previous lookup first. If an address is already chosen, the card switches to a
     * loading state: shimmer shown, confirm disabled and blank, and confirm anchored under the
     * shimmer. The reverse geocode result is then held for one more second before it is applied.
     */
    private fun getAddressOnCameraIdeal(lng: LatLng) {
        locationFetchDisposable.clear()
        selectedAddress?.let {
            updateMapMoveUi()
            binding.lloading.visibility = View.VISIBLE
            binding.layoutWhereGoing.btnLoading.visibility = View.VISIBLE
            binding.layoutWhereGoing.btnConfirm.isEnabled = false
            binding.layoutWhereGoing.btnConfirm.text = ""
            binding.layoutWhereGoing.fshimmerAddress.visibility = View.VISIBLE
            binding.layoutWhereGoing.gpExtraDetail.visibility = View.GONE
            binding.layoutWhereGoing.fSelectedAddress.visibility = View.GONE
            binding.layoutWhereGoing.clAddDetail.visibility = View.GONE
            binding.layoutWhereGoing.llConfirmDetail.clConfirm.visibility = View.GONE
            binding.layoutWhereGoing.fshimmerAddress.startShimmer()
            binding.tvAddress.visibility = View.GONE
            binding.layoutWhereGoing.tvSelectedAddress.text = ""
            binding.layoutWhereGoing.tvSelectedAddress2.text = ""
            var set = ConstraintSet()
            set.clone(binding.layoutWhereGoing.clSearch)
            set.connect(
                binding.layoutWhereGoing.btnConfirm.id,
                ConstraintSet.TOP,
                binding.layoutWhereGoing.fshimmerAddress.id,
                ConstraintSet.BOTTOM
            )
            set.applyTo(binding.layoutWhereGoing.clSearch)
        }

        // delay shifts the result by one second after the geocoder emits. Together with the 100 ms
        // debounce upstream, this sets the lag between the camera stopping and the card updating.
        val autoComplete = geocodeHelper.getAddressFromLocation(lng)
            .delay(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    val selectedAddressItem = result.orElse(null)
                    // A found address is merged with the current phone and pin fields and then
                    // handled like a list tap. If nothing was selected before, it becomes the
                    // first selection.
                    if (selectedAddressItem != null) {
                        copyPhoneDetailsAndUpdateAddress(selectedAddressItem)
                        selectedAddress?.let {
                            goWithAddressSelection(it)
                        }
                    } else {
                        // No address at the camera target clears the selection but still ends the
                        // loading state, so the confirm button is enabled again.
                        selectedAddress = null
                        hideLoadingAnimation()
                    }
                },
                { throwable ->
                    AppLog.handleException(TAG, throwable)
                    // Errors are logged and handled exactly like an empty result.
                    selectedAddress = null
                    hideLoadingAnimation()
                }
            )
        locationFetchDisposable.add(autoComplete)
    }

    /**
     * Common end point for every way of choosing an address. It raises the shared touched flag,
     * merges the phone and pin fields, and moves the camera when the merged address has a valid
     * location, otherwise it shows the generic error. It then swaps the sheet to the card and
     * fills it through showMarkerTooltip.
     */
    private fun goWithAddressSelection(item: AddressItem) {
        isMapTouched.set(true)
        copyPhoneDetailsAndUpdateAddress(item)
        if (selectedAddress?.hasValidLocation() == true) {
            moveCameraToLocation(
                selectedAddress?.latLng
            )
        } else {
            searchLocationViewModel.showSomethingWentWrong()
        }
        updateMapMoveUi()
        showMarkerTooltip(item)
    }

    /**
     * Does something only while the confirm button is hidden, that is, on the way from search mode
     * to map mode, so repeated calls while a card is showing are harmless. It hides the lists and
     * search field, shows the confirm button and shimmer, restores the map controls to full size,
     * and expands and locks the sheet.
     */
    private fun updateMapMoveUi() {
        if (binding.layoutWhereGoing.btnConfirm.isGone) {
            binding.layoutWhereGoing.rcvAddress.visibility = View.GONE
            binding.layoutWhereGoing.ivEmptyLocation.visibility = View.GONE
            binding.layoutWhereGoing.tvEmptyLocationMsg.visibility = View.GONE
            binding.layoutWhereGoing.llEmptySearch.visibility = View.GONE
            binding.layoutWhereGoing.dvi.visibility = View.GONE
            binding.layoutWhereGoing.rcvSavedLocations.visibility = View.GONE
            binding.layoutWhereGoing.rcvSavedLocations.scaleX = 0f
            binding.layoutWhereGoing.rcvSavedLocations.scaleY = 0f
            binding.layoutWhereGoing.rcvSavedLocations.alpha = 0f
            binding.layoutWhereGoing.btnConfirm.visibility = View.VISIBLE
            binding.layoutWhereGoing.fshimmerAddress.visibility = View.VISIBLE
            binding.layoutWhereGoing.fSelectedAddress.visibility = View.GONE
            // The constraint change puts the confirm button below the shimmer while the real card
            // is still hidden.
            val set = ConstraintSet()
            set.clone(binding.layoutWhereGoing.clSearch)
            set.connect(
                binding.layoutWhereGoing.btnConfirm.id,
                ConstraintSet.TOP,
                binding.layoutWhereGoing.fshimmerAddress.id,
                ConstraintSet.BOTTOM
            )
            set.applyTo(binding.layoutWhereGoing.clSearch)
            binding.layoutWhereGoing.etSearchLocation.visibility = View.GONE
            binding.layoutWhereGoing.ivClear.visibility = View.GONE
            binding.ivBack.alpha = 1f
            binding.ivTargetLocation.apply {
                scaleY = 1f
                scaleX = 1f
                alpha = 1f
            }
            binding.ivSatellite.apply {
                alpha = 1f
                scaleX = 1f
                scaleY = 1f
            }
            binding.layoutWhereGoing.clWhereGoing.layoutParams.height =
                ViewGroup.LayoutParams.WRAP_CONTENT
            // The sheet is expanded and locked so the user moves the map rather than the sheet
            // while a card is shown.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.isDraggable = false

            // Posted so the root is set to wrap its content only after clWhereGoing has been laid
            // out with its new height; this lets the expanded sheet shrink to the card.
            binding.layoutWhereGoing.clWhereGoing.post {
                binding.layoutWhereGoing.root.apply {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    requestLayout()
                }
            }
        }
    }

    /**
     * MapView needs each activity lifecycle call forwarded to it; these overrides do only that,
     * plus cleanup in onDestroy.
     */
    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    /**
     * Disposes all three subscriptions so no geocode or autocomplete result reaches the views
     * after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        googleMap?.clear()
        mapView?.onDestroy()
        cameraIdealDisposable?.dispose()
        locationFetchDisposable.dispose()
        autoCompleteDisposable.dispose()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * The focus state is not checked, so both gaining and losing focus on the search field expand
     * the sheet.
     */
    override fun onFocusChange(view: View?, p1: Boolean) {
        when (view?.id) {
            R.id.etSearchLocation -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * The dialog fires whenever the switch changes, checked or not, but at most once per mode,
     * because the matching preference is set right after the dialog is shown.
     */
    override fun onCheckedChanged(view: CompoundButton, p1: Boolean) {
        when (view.id) {
            R.id.swGenerateCode -> {
                if (isPick) {
                    if (preferenceHelper.isShownStartPinInfoDialog().not()) {
                        DispatcherTransportServiceInfoDialog.getInstance(
                            image = com.lorrorel.core.R.drawable.ic_genrate_code_info,
                            title = getString(R.string.text_pin_info_pickup),
                            message = getString(R.string.text_code_displayed_after_accept),
                            buttonText = getString(com.lorrorel.core.R.string.text_close),
                            onClickStart = {
                                // Do nothing
                            }
                        ).show(supportFragmentManager, "DispatcherTransportServiceInfoDialog")
                        preferenceHelper.putIsShownStartPinInfoDialog(true)
                    }
                } else {
                    if (preferenceHelper.isShownEndPinInfoDialog().not()) {
                        DispatcherTransportServiceInfoDialog.getInstance(
                            image = com.lorrorel.core.R.drawable.ic_genrate_code_info,
                            title = getString(R.string.text_pin_info_destination),
                            message = getString(R.string.text_code_displayed_after_accept),
                            buttonText = getString(com.lorrorel.core.R.string.text_close),
                            onClickStart = {
                                // Do nothing
                            }
                        ).show(supportFragmentManager, "DispatcherTransportServiceInfoDialog")
                        preferenceHelper.putIsShownEndPinInfoDialog(true)
                    }
                }
            }
        }
    }

    /**
     * For an intent delivered to this existing instance, the mode is re-read and the sheet reset.
     * isFirstEnter is set to 1 so the next card opens the contact details and shows the tooltip.
     * Observers and history are then rebound for the new mode.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        isPick = intent.getBooleanExtra(IS_PICK, false)

        isFirstEnter = 1
        clearView()
        setUpUIBasedONScreen()
        searchLocationViewModel.getHistoryLocations(isPick)
    }

    /**
     * Returns from the address card to search mode: lists and empty-history image shown, text
     * cleared, back arrow hidden, and the sheet expanded and draggable. The cleared text is
     * dropped by the autocomplete filter, so the previous results stay in searchAddressList.
     */
    private fun resetAddressUI() {
        binding.layoutWhereGoing.btnConfirm.visibility = View.GONE
        binding.layoutWhereGoing.btnLoading.visibility = View.GONE
        binding.layoutWhereGoing.fshimmerAddress.visibility = View.GONE
        binding.layoutWhereGoing.fSelectedAddress.visibility = View.GONE
        binding.layoutWhereGoing.rcvAddress.visibility = View.VISIBLE

        if (searchAddressList.isEmpty()) {
            if (binding.layoutWhereGoing.llEmptySearch.isGone) {
                binding.layoutWhereGoing.ivEmptyLocation.visibility = View.VISIBLE
                binding.layoutWhereGoing.tvEmptyLocationMsg.visibility = View.VISIBLE
                binding.layoutWhereGoing.ivEmptyLocation.scaleX = 1f
                binding.layoutWhereGoing.ivEmptyLocation.scaleY = 1f
                binding.layoutWhereGoing.ivEmptyLocation.alpha = 1f
            }
        }
        binding.layoutWhereGoing.cvSearchLocation.setFillViewport(true)
        binding.layoutWhereGoing.dvi.visibility = View.VISIBLE
        binding.layoutWhereGoing.rcvSavedLocations.visibility = View.VISIBLE
        binding.layoutWhereGoing.rcvSavedLocations.scaleX = 1f
        binding.layoutWhereGoing.rcvSavedLocations.scaleY = 1f
        binding.layoutWhereGoing.rcvSavedLocations.alpha = 1f
        binding.layoutWhereGoing.etSearchLocation.visibility = View.VISIBLE
        binding.layoutWhereGoing.etSearchLocation.setText("")
        binding.ivBack.alpha = 0f

        // Re-animates the peek to a third of the screen, which also slides the map up by half of
        // that.
        resetPeekHeight(Utils.screenHeight / 3)

        binding.layoutWhereGoing.clWhereGoing.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheetBehavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = true
        }
    }

    /**
     * Full reset to a collapsed, empty search sheet. The phone goes back to the session's country
     * code and the pin switch is unchecked without triggering the info dialog, while the map
     * controls are fully shown and the sheet stays draggable.
     */
    private fun clearView() {
        binding.layoutWhereGoing.btnConfirm.visibility = View.GONE
        binding.layoutWhereGoing.btnLoading.visibility = View.GONE
        binding.layoutWhereGoing.fshimmerAddress.visibility = View.GONE
        binding.layoutWhereGoing.fSelectedAddress.visibility = View.GONE
        binding.layoutWhereGoing.rcvAddress.visibility = View.VISIBLE
        binding.layoutWhereGoing.dvi.visibility = View.VISIBLE
        binding.layoutWhereGoing.etSearchLocation.visibility = View.VISIBLE
        binding.layoutWhereGoing.etSearchLocation.setText("")
        binding.layoutWhereGoing.llConfirmDetail.llEditPhone.setPhone(searchLocationViewModel.sessionManager.countryPhoneCode)
        binding.layoutWhereGoing.cvSearchLocation.smoothScrollTo(0, 0)
        binding.layoutWhereGoing.rcvSavedLocations.visibility = View.GONE
        // The listener is detached around the reset so unchecking does not count as a user change
        // and show the pin info dialog.
        binding.layoutWhereGoing.llConfirmDetail.swGenerateCode.setOnCheckedChangeListener(null)
        binding.layoutWhereGoing.llConfirmDetail.swGenerateCode.isChecked = false
        binding.layoutWhereGoing.llConfirmDetail.swGenerateCode.setOnCheckedChangeListener(this)
        binding.layoutWhereGoing.cvSearchLocation.setFillViewport(true)
        if (searchAddressList.isEmpty()) {
            if (binding.layoutWhereGoing.llEmptySearch.isGone) {
                binding.layoutWhereGoing.ivEmptyLocation.visibility = View.VISIBLE
                binding.layoutWhereGoing.tvEmptyLocationMsg.visibility = View.VISIBLE
                binding.layoutWhereGoing.ivEmptyLocation.scaleX = 1f
                binding.layoutWhereGoing.ivEmptyLocation.scaleY = 1f
                binding.layoutWhereGoing.ivEmptyLocation.alpha = 1f
                // With no history and no search message, the scroll view stops filling the sheet
                // so the empty-history image keeps its own size.
                binding.layoutWhereGoing.cvSearchLocation.setFillViewport(false)
            }
        }

        bottomSheetBehavior.peekHeight = Utils.screenHeight / 3

        // Same offset as resetPeekHeight, but applied without animating the peek. With a peek of
        // 800, the map moves to translationY -400.
        resetMap((bottomSheetBehavior.peekHeight * -1 / 2).toFloat())
        bottomSheetBehavior.isDraggable = true
        binding.layoutWhereGoing.clWhereGoing.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.ivBack.alpha = 1f
        binding.ivTargetLocation.apply {
            scaleY = 1f
            scaleX = 1f
            alpha = 1f
        }
        binding.ivSatellite.apply {
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
        }
    }

    /**
     * Single click handler for every view registered with this, keyed by view id.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // Recentres on the device fix when there is one. If an address is chosen, the map-move
            // UI and card are refreshed. Merging the address with itself keeps its phone and pin
            // fields and refreshes the pin group visibility.
            R.id.ivTargetLocation -> {
                if (searchLocationViewModel.getCurrentLocation() != null) {
                    moveCameraToLocation(
                        searchLocationViewModel.getCurrentLocation()?.let {
                            LatLng(
                                it.latitude,
                                it.longitude
                            )
                        }
                    )
                    selectedAddress?.let {
                        updateMapMoveUi()
                        copyPhoneDetailsAndUpdateAddress(it)
                        showMarkerTooltip(it)
                    }
                }
            }

            // Confirm requires a valid phone and a selection with a valid location. It logs the
            // analytics event, stores the selection with phone and pin state in the slot for this
            // mode, and then opens either the info screen or this screen for the other end.
            R.id.btnConfirm -> {
                if (binding.layoutWhereGoing.llConfirmDetail.llEditPhone.isValidPhone()) {
                    val bundle = Bundle()
                    if (isPick) {
                        if (selectedAddress == null || selectedAddress?.hasValidLocation() == false) {
                            searchLocationViewModel.showSomethingWentWrong()
                            return
                        }
                        bundle.putString(
                            "address_source",
                            if (binding.layoutWhereGoing.tvSelectedAddress.text?.toString() == getString(com.lorrorel.core.R.string.text_my_location)) {
                                bundle.putString(
                                    "origin",
                                    "My current location"
                                )
                                "current_location"
                            } else {
                                bundle.putString(
                                    "origin",
                                    selectedAddress?.titlePart
                                )
                                // A missing location type falls back to 5 when the analytics
                                // source type is resolved.
                                FirebaseAnalytic.getSourceType(selectedAddress?.locationType ?: 5)
                            }
                        )
                        bundle.putString(
                            "pin",
                            if (binding.layoutWhereGoing.llConfirmDetail.swGenerateCode.isChecked) "on" else "off"
                        )
                        logEvent("add_courier_pickup", bundle)
                        // addressUtils now refers to the same AddressItem as selectedAddress, so
                        // the phone and pin writes below land on both.
                        addressUtils.pickLocation = selectedAddress
                        // The pair comes from the phone editor as the country code and then the
                        // local number.
                        val (countryCode, phoneNumber) = binding.layoutWhereGoing.llConfirmDetail.llEditPhone.getCountryCodeAndPhone()
                        addressUtils.pickLocation?.countryPhoneCode = countryCode
                        addressUtils.pickLocation?.phoneNumber = phoneNumber
                        addressUtils.pickLocation?.isCodeActivated =
                            binding.layoutWhereGoing.llConfirmDetail.swGenerateCode.isChecked

                        // Both ends are set once the destination is valid. The info screen
                        // receives this screen's data URI, decoded once, and its action. A
                        // negative request code means no result is delivered back, and this screen
                        // then finishes.
                        if (addressUtils.destLocation?.hasValidLocation() == true) {
                            val infoIntent = Intent(
                                this@DispatcherTransportAddressSelectionActivity,
                                DispatcherTransportInfoActivity::class.java
                            )
                            infoIntent.data = intent.data?.let {
                                val decodedUrl = Uri.decode(it.toString())
                                Uri.parse(decodedUrl)
                            }
                            infoIntent.action = intent.action
                            startActivityForResult(infoIntent, -1, null)
                            finishAfterTransition()
                        } else {
                            // The destination is still missing, so this screen is started again in
                            // destination mode; passing false means the new screen is not for the
                            // pickup.
                            goToAddressSelectionActivity(false)
                        }
                    } else {
                        // Mirror of the pickup branch: it writes destLocation and checks that the
                        // pickup is valid.
                        if (selectedAddress == null || selectedAddress?.hasValidLocation() == false) {
                            searchLocationViewModel.showSomethingWentWrong()
                            return
                        }
                        bundle.putString(
                            "address_source",
                            FirebaseAnalytic.getSourceType(selectedAddress?.locationType ?: 5)
                        )
                        bundle.putString(
                            "destination",
                            selectedAddress?.titlePart
                        )
                        bundle.putString(
                            "pin",
                            if (binding.layoutWhereGoing.llConfirmDetail.swGenerateCode.isChecked) "on" else "off"
                        )
                        logEvent(
                            "add_courier_destination",
                            bundle
                        )
                        addressUtils.destLocation = selectedAddress
                        val (countryCode, phoneNumber) = binding.layoutWhereGoing.llConfirmDetail.llEditPhone.getCountryCodeAndPhone()
                        addressUtils.destLocation?.countryPhoneCode = countryCode
                        addressUtils.destLocation?.phoneNumber = phoneNumber
                        addressUtils.destLocation?.isCodeActivated =
                            binding.layoutWhereGoing.llConfirmDetail.swGenerateCode.isChecked

                        if (addressUtils.pickLocation?.hasValidLocation() == true) {
                            val infoIntent = Intent(
                                this@DispatcherTransportAddressSelectionActivity,
                                DispatcherTransportInfoActivity::class.java
                            )
                            infoIntent.data = intent.data?.let {
                                val decodedUrl = Uri.decode(it.toString())
                                Uri.parse(decodedUrl)
                            }
                            infoIntent.action = intent.action
                            startActivityForResult(infoIntent, -1, null)
                            finishAfterTransition()
                        } else {
                            goToAddressSelectionActivity(true)
                        }
                    }
                } else {
                    // An invalid phone blocks confirm, shows the message and puts the cursor in
                    // the number field.
                    searchLocationViewModel.showErrorMsg(
                        getString(com.lorrorel.core.R.string.msg_enter_valid_number)
                    )
                    binding.layoutWhereGoing.llConfirmDetail.llEditPhone.getContactNumberEditTextView()
                        .requestFocus()
                }
            }

            // Opens the contact and pin details in place of the "add details" row, and only if
            // they are not open already.
            R.id.clAddDetail -> {
                if (binding.layoutWhereGoing.llConfirmDetail.clConfirm.isGone) {
                    binding.layoutWhereGoing.llConfirmDetail.clConfirm.visibility = View.VISIBLE
                    binding.layoutWhereGoing.clAddDetail.visibility = View.GONE
                }
            }

            // The tag marks that the card was reopened from the address row; the collapse handler
            // in the sheet callback reads it to return to map mode.
            R.id.clAddress -> {
                binding.layoutWhereGoing.fSelectedAddress.setTag(true)
                resetAddressUI()
            }

            R.id.ivClear -> {
                resetAddressUI()
            }

            // Tapping an already focused field fires no focus change, so the click expands the
            // sheet as well.
            R.id.etSearchLocation -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Ends the loading state of the address card: loader hidden, confirm enabled with the text for
     * this mode, and contact line, lock icons and card refreshed. The confirm button is anchored
     * below the card, and the isFirstEnter step then decides which detail panel opens.
     */
    private fun hideLoadingAnimation() {
        binding.lloading.visibility = View.GONE
        binding.layoutWhereGoing.btnLoading.visibility = View.GONE
        binding.layoutWhereGoing.btnConfirm.isEnabled = true
        binding.layoutWhereGoing.btnConfirm.text =
            if (isPick) {
                getString(com.lorrorel.core.R.string.btn_confirm_pickup)
            } else {
                getString(com.lorrorel.core.R.string.btn_confirm_destination)
            }
        binding.layoutWhereGoing.fshimmerAddress.visibility = View.GONE
        binding.layoutWhereGoing.rcvSavedLocations.visibility = View.GONE
        // getDimension gives pixels, and dividing by density turns them into dip for
        // COMPLEX_UNIT_DIP. For example, 36 px at density 3.0 gives a size of 12 dip.
        if (TextUtils.isEmpty(binding.layoutWhereGoing.llConfirmDetail.llEditPhone.getFullPhone())) {
            binding.layoutWhereGoing.tvContact.typeface =
                FontCache.get(com.lorrorel.core.R.font.regular, this)
            binding.layoutWhereGoing.tvContact.text = ""
            binding.layoutWhereGoing.tvContact.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                resources.getDimension(com.lorrorel.core.R.dimen._12sdp) / resources.displayMetrics.density
            )
        } else {
            binding.layoutWhereGoing.tvContact.text =
                binding.layoutWhereGoing.llConfirmDetail.llEditPhone.getFullPhone().formatAsPhoneNumber()
            binding.layoutWhereGoing.tvContact.typeface =
                FontCache.get(com.lorrorel.core.R.font.bold, this)
            binding.layoutWhereGoing.tvContact.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                resources.getDimension(com.lorrorel.core.R.dimen._14sdp) / resources.displayMetrics.density
            )
        }
        // The lock icons on the card mirror the pin switch.
        binding.layoutWhereGoing.ivLock.isVisible =
            binding.layoutWhereGoing.llConfirmDetail.swGenerateCode.isChecked
        binding.layoutWhereGoing.ivLockCheck.isVisible =
            binding.layoutWhereGoing.llConfirmDetail.swGenerateCode.isChecked
        // The card is shown only when the search list is hidden, so a geocode finishing during a
        // search does not cover the results.
        if (binding.layoutWhereGoing.rcvAddress.isVisible.not()) {
            binding.layoutWhereGoing.fSelectedAddress.visibility = View.VISIBLE
        }
        binding.tvAddress.visibility = View.VISIBLE
        val set = ConstraintSet()
        set.clone(binding.layoutWhereGoing.clSearch)
        set.connect(
            binding.layoutWhereGoing.btnConfirm.id,
            ConstraintSet.TOP,
            binding.layoutWhereGoing.fSelectedAddress.id,
            ConstraintSet.BOTTOM
        )
        set.applyTo(binding.layoutWhereGoing.clSearch)
        // First call: only advances. Second call, or the first after a reset to 1: opens the
        // contact details and shows the tooltip. Later calls: show the extra detail group if the
        // contact details are closed.
        when (isFirstEnter) {
            0 -> {
                isFirstEnter++
            }

            1 -> {
                isFirstEnter++
                binding.layoutWhereGoing.llConfirmDetail.clConfirm.visibility = View.VISIBLE
                binding.layoutWhereGoing.clAddDetail.visibility = View.GONE
                // The balloon library stores a show count under the "copy_phone" preference name.
                // With setShowCounts(1), the tooltip appears at most once across launches, and it
                // closes on its own after 10 seconds.
                val balloon: Balloon =
                    Balloon.Builder(this)
                        .setLayout(com.lorrorel.core.R.layout.layout_skip_dest_tooltip)
                        .setArrowOrientation(ArrowOrientation.BOTTOM)
                        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                        .setElevation(8)
                        .setArrowPosition(0.8f)
                        .setArrowElevation(8)
                        .setCornerRadius(8f)
                        .setBackgroundColor(Color.WHITE)
                        .setMarginLeft(8)
                        .setMarginRight(8)
                        .setMarginBottom(16)
                        .setArrowColor(Color.WHITE)
                        .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                        .setLifecycleOwner(this)
                        .setPreferenceName("copy_phone")
                        .setShowCounts(1)
                        .build()

                balloon.dismissWithDelay(10000)
                val tvClose =
                    balloon.getContentView().findViewById<TextView>(com.lorrorel.core.R.id.tvClose)
                (
                    balloon.getContentView()
                        .findViewById<View>(R.id.tvTitle) as TextView
                    )
                    .text =
                    getString(
                        R.string.dispatcher_transport_msg_copy_phone_tooltip
                    )
                tvClose.setOnClickListener {
                    balloon.dismiss()
                }
                // Anchored above the use-my-number icon inside the phone editor; the lookup uses
                // that view's id from the core module.
                balloon.showAlignTop(
                    binding.layoutWhereGoing.llConfirmDetail.llEditPhone.findViewById<View>(
                        com.lorrorel.core.R.id.ivUseMyNumber
                    )
                )
            }

            else -> {
                // After the first card, only the summary group is shown. The root wraps its
                // content after the next layout pass so the sheet fits it.
                if (binding.layoutWhereGoing.llConfirmDetail.clConfirm.isGone) {
                    binding.layoutWhereGoing.gpExtraDetail.visibility = View.VISIBLE
                    binding.layoutWhereGoing.clWhereGoing.post {
                        // all views will be laid out at this moment
                        binding.layoutWhereGoing.root.apply {
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            requestLayout()
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the map label and the card's title and subtitle from the item. For a pickup within 28
     * m of the device fix, the title becomes the "my location" text with no subtitle; btnConfirm
     * later compares against that text. It ends by clearing the loading state.
     */
    private fun showMarkerTooltip(item: AddressItem) {
        binding.tvAddress.text = item.getPrefixedAddressName(this)
        binding.layoutWhereGoing.tvSelectedAddress2.visibility = View.VISIBLE
        val addressParts = item.getTitleAndAddress()
        addressParts?.let {
            binding.layoutWhereGoing.tvSelectedAddress.text = it.first
            binding.layoutWhereGoing.tvSelectedAddress2.text = it.second
        }
        if (isPick) {
            if (searchLocationViewModel.getCurrentLocation() != null) {
                val lngLatLng = item.latLng
                val currentLocation: Location? = searchLocationViewModel.getCurrentLocation()
                if (currentLocation != null && lngLatLng != null && lngLatLng.toLocation()
                        .distanceTo(currentLocation) < 28
                ) {
                    binding.layoutWhereGoing.tvSelectedAddress.text =
                        getString(com.lorrorel.core.R.string.text_my_location)
                    binding.layoutWhereGoing.tvSelectedAddress2.visibility = View.GONE
                }
            }
        }
        hideLoadingAnimation()
    }

    /**
     * When a selection already exists, the new item is copied with the previous phone code, number
     * and pin flag, so these survive moving the map. For example, an item geocoded after a drag
     * keeps an earlier number and pin on. A null item clears the selection. The pin group is then
     * shown or hidden from the service config for this mode, and a missing config hides it.
     */
    fun copyPhoneDetailsAndUpdateAddress(item: AddressItem?) {
        selectedAddress = if (selectedAddress != null && item != null) {
            item.copy(
                countryPhoneCode = selectedAddress?.countryPhoneCode,
                phoneNumber = selectedAddress?.phoneNumber,
                isCodeActivated = selectedAddress?.isCodeActivated
            )
        } else {
            item
        }
        if (isPick) {
            val pinPickupEnabled = searchLocationViewModel.serviceConfig?.pickupPinEnabled
            if (pinPickupEnabled == true) {
                binding.layoutWhereGoing.llConfirmDetail.gpGenerateCode.visibility = View.VISIBLE
                binding.layoutWhereGoing.llConfirmDetail.tvGenerateCode.text =
                    getString(R.string.dispatcher_transport_generate_pickup_code)
            } else {
                binding.layoutWhereGoing.llConfirmDetail.gpGenerateCode.visibility = View.GONE
            }
        } else {
            val pinDestinationEnabled =
                searchLocationViewModel.serviceConfig?.destinationPinEnabled
            if (pinDestinationEnabled == true) {
                binding.layoutWhereGoing.llConfirmDetail.gpGenerateCode.visibility = View.VISIBLE
                binding.layoutWhereGoing.llConfirmDetail.tvGenerateCode.text =
                    getString(R.string.dispatcher_transport_generate_destination_code)
            } else {
                binding.layoutWhereGoing.llConfirmDetail.gpGenerateCode.visibility = View.GONE
            }
        }
    }

    /**
     * Animates the peek from its current value to the target over 500 ms and moves the map at the
     * same time. Integer division applies: a peek of 801 gives a translation of -400.
     */
    private fun resetPeekHeight(peekHeight: Int) {
        val slideAnimator = ValueAnimator
            .ofInt(
                bottomSheetBehavior.peekHeight,
                peekHeight
            )
            .setDuration(500)
        slideAnimator.start()
        slideAnimator.addUpdateListener { animation ->
            bottomSheetBehavior.peekHeight = animation.animatedValue as Int
        }
        resetMap((peekHeight / 2 * -1).toFloat())
    }

    /**
     * Slides the whole main layout, map included, vertically to the given translationY over 500
     * ms; a negative value lifts it, keeping the pin above the sheet.
     */
    private fun resetMap(mapDown: Float) {
        val animation: ObjectAnimator =
            ObjectAnimator.ofFloat(
                binding.clMain,
                View.TRANSLATION_Y,
                mapDown
            )
        animation.duration = 500
        animation.start()
    }

    /**
     * Restores a saved selection into the UI: search text, pin switch, and phone, which falls back
     * to the session country code when no contact number is stored. It then runs the usual
     * selection path. Setting the text also feeds the autocomplete stream. The non-null assertion
     * holds because of the check above.
     */
    private fun setLocationData() {
        if (selectedAddress != null && selectedAddress?.hasValidLocation() == true) {
            isFirstEnter = 1
            binding.layoutWhereGoing.etSearchLocation.setText(
                selectedAddress?.address
            )
            binding.layoutWhereGoing.llConfirmDetail.swGenerateCode.isChecked =
                selectedAddress?.isCodeActivated == true
            binding.layoutWhereGoing.llConfirmDetail.llEditPhone.setPhone(
                if (selectedAddress?.contactNumber.isNullOrEmpty()) {
                    searchLocationViewModel.sessionManager.countryPhoneCode
                } else {
                    selectedAddress?.contactNumber
                }
            )
            goWithAddressSelection(
                selectedAddress!!
            )
        }
    }

    /**
     * Observers of both history lists are removed first, so repeated calls from onNewIntent do not
     * stack observers, and the other mode's list cannot replace the chips. A valid saved point for
     * this mode is restored from a copy, so phone and pin edits reach addressUtils only on
     * confirm.
     */
    private fun setUpUIBasedONScreen() {
        searchLocationViewModel.pickHistoryList.removeObservers(this@DispatcherTransportAddressSelectionActivity)
        searchLocationViewModel.destHistoryList.removeObservers(this@DispatcherTransportAddressSelectionActivity)
        if (isPick) {
            if (addressUtils.pickLocation?.hasValidLocation() == true) {
                selectedAddress = addressUtils.pickLocation?.copy()
                setLocationData()
            }

            binding.layoutWhereGoing.ivDeliveryPin.setImageResource(com.lorrorel.core.R.drawable.ic_pick_where_to_go)
            binding.layoutWhereGoing.llConfirmDetail.tvPhoneLabel.text =
                getString(R.string.dispatcher_transport_contact_person_at_departure)
            binding.layoutWhereGoing.tvContactPoint.text =
                getString(R.string.dispatcher_transport_contact_at_point)
            binding.ivPinMap.setImageResource(com.lorrorel.core.R.drawable.ic_pick_point_fetch)
            binding.layoutWhereGoing.tvMapDeliveryAddress.text =
                getString(R.string.dispatcher_transport_title_map_pickup)
            // Each history emission rebuilds the chip adapter. Chips without a valid location
            // ignore taps.
            searchLocationViewModel.pickHistoryList.observe(
                this@DispatcherTransportAddressSelectionActivity
            ) { item ->
                binding.layoutWhereGoing.rcvSavedLocations.adapter =
                    SavedAddressAdapter(
                        item,
                        onClick = {
                            if (it.hasValidLocation()) {
                                binding.layoutWhereGoing.etSearchLocation.clearFocus()

                                copyPhoneDetailsAndUpdateAddress(it)
                                goWithAddressSelection(it)
                            }
                        }
                    )
            }
        } else {
            if (addressUtils.destLocation?.hasValidLocation() == true) {
                selectedAddress = addressUtils.destLocation?.copy()
                setLocationData()
            }
            binding.layoutWhereGoing.ivDeliveryPin.setImageResource(com.lorrorel.core.R.drawable.ic_dest_where_to_go)
            binding.layoutWhereGoing.llConfirmDetail.tvPhoneLabel.text =
                getString(R.string.dispatcher_transport_contact_person_at_destination)
            binding.layoutWhereGoing.tvContactPoint.text =
                getString(R.string.dispatcher_transport_contact_at_destination)
            binding.ivPinMap.setImageResource(com.lorrorel.core.R.drawable.ic_dest_point_fetch)
            binding.layoutWhereGoing.tvMapDeliveryAddress.text =
                getString(R.string.dispatcher_transport_title_map_destination)
            searchLocationViewModel.destHistoryList.observe(
                this@DispatcherTransportAddressSelectionActivity
            ) { item ->
                binding.layoutWhereGoing.rcvSavedLocations.adapter =
                    SavedAddressAdapter(
                        item,
                        onClick = {
                            if (it.hasValidLocation()) {
                                binding.layoutWhereGoing.etSearchLocation.clearFocus()
                                copyPhoneDetailsAndUpdateAddress(it)
                                goWithAddressSelection(it)
                            }
                        }
                    )
            }
        }
    }

    /**
     * Starts this screen again for the other end, passing the decoded data URI and action along.
     * The parameter hides the field of the same name, and this instance is not finished.
     */
    private fun goToAddressSelectionActivity(isPick: Boolean) {
        val selectionIntent = Intent(
            this@DispatcherTransportAddressSelectionActivity,
            DispatcherTransportAddressSelectionActivity::class.java
        ).apply {
            this.putExtra(IS_PICK, isPick)
        }
        selectionIntent.data = intent.data?.let {
            val decodedUrl = Uri.decode(it.toString())
            Uri.parse(decodedUrl)
        }
        selectionIntent.action = intent.action
        startActivityForResult(selectionIntent, -1, null)
    }

    /**
     * Fills the phone editor from the item's contact number only when both the country code and
     * the number are non-empty.
     */
    private fun updatePhoneUIForFavouriteAddress(item: AddressItem) {
        if (!item.countryPhoneCode.isNullOrEmpty() && !item.phoneNumber.isNullOrEmpty()) {
            binding.layoutWhereGoing.llConfirmDetail.llEditPhone.setPhone(
                item.contactNumber
            )
        }
    }

    /**
     * The Done key hides the keyboard and clears focus, which also expands the sheet through
     * onFocusChange. Returning false leaves the default editor handling in place.
     */
    override fun onEditorAction(p0: TextView?, actionId: Int, p2: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()
            binding.layoutWhereGoing.etSearchLocation.clearFocus()
        }
        return false
    }

    companion object {
        /**
         * Intent extra key that chooses pickup (true) or destination (false) mode, read in
         * onCreate and onNewIntent.
         */
        const val IS_PICK = "is_pick"
    }
}
