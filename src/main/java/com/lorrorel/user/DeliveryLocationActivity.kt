/*
 * Lets the user pick a delivery point on a map and hands it back to the caller as an
 * "address_item" extra with RESULT_OK. A bottom sheet holds a search field with debounced
 * autocomplete plus saved and favourite addresses. A list pick, the current-location buttons and
 * each camera-idle reverse-geocode all update the shared selectedAddress through
 * setAddressSelected and display it through showMarkerTooltip. The sheet toggles between a tall,
 * draggable search mode (clearView, resetAddressUI) and a content-sized, locked confirm mode
 * (updateMapMoveUi), and hideLoadingAnimation ends each lookup. The MapView must be forwarded
 * every lifecycle callback, and the three Rx subscriptions are disposed in onDestroy.
 */
package com.lorrorel.user

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.marginTop
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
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
import com.lorrorel.core.components.addressSelectionView.SearchAddressAdapter
import com.lorrorel.core.decoration.HorizontalSpacingDecoration
import com.lorrorel.core.extensions.PickAddress
import com.lorrorel.core.extensions.disableUiSettings
import com.lorrorel.core.extensions.hide
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.extensions.show
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.rx.maps.cameraIdleEvents
import com.lorrorel.core.utils.AppLog
import com.lorrorel.user.databinding.ActivityDeliveryLocationBinding
import com.lorrorel.user.utils.Utils
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

@AndroidEntryPoint(BaseAppCompatActivity::class)
class DeliveryLocationActivity : Hilt_DeliveryLocationActivity(), OnMapReadyCallback,
    View.OnFocusChangeListener,
    TextView.OnEditorActionListener, View.OnClickListener {

    /**
     * Inflated first in onCreate; because it is lateinit, any view access before that throws.
     */
    lateinit var binding: ActivityDeliveryLocationBinding
    /**
     * Assigned in onCreate; clearView, resetAddressUI, updateMapMoveUi and resetPeekHeight all
     * read it, so none of them may run before that assignment.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Lazy defers building the service until the first get(), which happens in onCreate only when
     * no location is known yet, or in checkLocationSetting.
     */
    @Inject
    lateinit var locationService: Lazy<LocationService>
    /**
     * Kept nullable and mirrored from binding.mapView so each lifecycle override can forward to it
     * with a safe call.
     */
    private var mapView: MapView? = null
    private val searchLocationViewModel: SearchLocationViewModel by viewModels()
    /**
     * The same instance is handed to SearchAddressAdapter, so results are replaced in place, never
     * reassigned. Several methods use isEmpty to decide whether to show the empty-location art.
     */
    private val searchAddressList = ArrayList<AddressItem>()
    /**
     * Holds at most the current reverse-geocode request, because getAddressOnCameraIdeal clears it
     * before adding a new one; a result for an earlier camera position is dropped.
     */
    private val locationFetchDisposable = CompositeDisposable()
    /**
     * Created in onMapReady and disposed in onDestroy.
     */
    private var cameraIdealDisposable: Disposable? = null
    private var googleMap: GoogleMap? = null
    /**
     * Shared with the camera-idle source. It is set to true in goWithAddressSelection and in
     * onMapReady when a saved delivery location exists; nothing in this class sets it back to
     * false.
     */
    private val isMapTouched = AtomicBoolean(false)
    private val autoCompleteDisposable = CompositeDisposable()
    /**
     * Null until a saved delivery location, a list pick or a geocode result is applied. The
     * confirm button returns it only when hasValidLocation is true.
     */
    private var selectedAddress: AddressItem? = null
    /**
     * Created on the first checkLocationSetting call, not at construction.
     */
    private val settingsClient by lazy {
        LocationServices.getSettingsClient(this)
    }

    /**
     * A non-null result from AddressHomeActivity reloads the active addresses so the favourite
     * lists include the new entry; a null result changes nothing.
     */
    private val requestAddFavourite = registerForActivityResult(PickAddress()) { result ->
        if (result != null) searchLocationViewModel.getActiveAddresses()
    }

    /**
     * A grant of either fine or coarse location is enough to continue to the settings check; if
     * both are denied, nothing further happens.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.any { it }) checkLocationSetting()
    }


    private val activityResultForSettings: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkLocationSetting()
        }
    /**
     * Launches the system dialog for a resolvable settings failure; the callback is empty, so the
     * dialog's outcome triggers nothing here.
     */
    private val resolutionForResult: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }


    /**
     * Order matters here. The binding exists before any view is touched, and the MapView gets
     * onCreate before getMapAsync. bottomSheetBehavior is obtained before resetPeekHeight and
     * before a saved delivery location goes through goWithAddressSelection, which reaches
     * updateMapMoveUi and therefore the sheet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliveryLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back press finishes with the transition animation, and ivBack sends its clicks through
        // this same dispatcher.
        this.onBackPressedDispatcher.addCallback(this) {
            finishAfterTransition()
        }
        setUpEdgeToEdge(binding.ivBack) { _, _ -> }
        searchLocationViewModel.getActiveAddresses()


        mapView = binding.mapView
        // The MapView needs onCreate with the saved state before getMapAsync; onMapReady arrives
        // later, asynchronously.
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)
        binding.ivTargetLocation.setOnClickListener(this)

        binding.cdMain.setUpSnackBar(this, searchLocationViewModel.snackbarMessage)
        binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The adapter reads favouriteLocationList and the shared searchAddressList. The first
        // lambda handles a picked result; the second opens AddressHomeActivity so the user can add
        // a favourite.
        binding.layoutWhereGoing.rcvAddress.adapter =
            SearchAddressAdapter(searchLocationViewModel.favouriteLocationList,
                searchAddressList, false, false,
                { address ->
                    goWithAddressSelection(address)
                },
                {
                    val intent = Intent(this@DeliveryLocationActivity,
                        AddressHomeActivity::class.java)
                    requestAddFavourite.launch(intent)
                })

        binding.layoutWhereGoing.rcvSavedLocations.addItemDecoration(HorizontalSpacingDecoration(
            resources.getDimensionPixelOffset(R.dimen.dimen_address_padding)))

        searchLocationViewModel.favouriteAddressList.observe(this) {
            AppLog.log(TAG, "full Address List $it")
        }
        binding.layoutWhereGoing.rcvSavedLocations.adapter =
            SavedAddressAdapter(searchLocationViewModel.favouriteLocationList,
                { address ->
                    goWithAddressSelection(address)

                })

        searchLocationViewModel.getHistoryLocations(true)
        // Runs only while no location is known. It requests permission if fine location isn't
        // granted, waits on liveLocation for the first non-null fix and checks the device location
        // settings.
        if (currentLocation == null) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                // Asking for both permissions lets the user grant approximate location only, which
                // the callback above accepts.
                requestPermission.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION))
            }
            // The observer removes itself after the first non-null fix, so later values from this
            // LiveData no longer reach currentLocation through it.
            val liveLocation = locationService.get().liveLocation
            liveLocation.observe(this) { location ->
                if (location != null) {
                    currentLocation = location
                    liveLocation.removeObservers(this)
                }
            }
            // Runs right away, whatever the permission dialog returns, and runs again from the
            // permission callback after a grant.
            checkLocationSetting()
        }

        // Text change toggles the clear and progress icons, waits for the configured pause in
        // typing and drops empty text. switchMap then starts the lookup, dropping one still in
        // flight, and results are rendered on the main thread. For example, typing "ab" and then
        // "abc" within the delay sends one query, for "abc".
        autoCompleteDisposable.add(
            binding.layoutWhereGoing.etSearchLocation.textChanges()
                .skipInitialValue().map {
                    // The isGone and isVisible checks make the icons switch only when the text
                    // goes from empty to non-empty or back, not on every keystroke.
                    if (it.isNotEmpty() && binding.layoutWhereGoing.ivClear.isGone) {
                        binding.layoutWhereGoing.ivClear.show()
                        binding.layoutWhereGoing.pvAddress.show()
                    }
                    if (it.isEmpty() && binding.layoutWhereGoing.ivClear.isVisible) {
                        binding.layoutWhereGoing.ivClear.hide()
                        binding.layoutWhereGoing.pvAddress.hide()
                    }
                    it.toString()
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(searchLocationViewModel.appConfigs.autocompleteSearchDelay,
                    TimeUnit.MILLISECONDS)
                .filter { it.isNotEmpty() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .switchMap {
                    // onErrorComplete turns a failed lookup into a completion with no emission, so
                    // the list already shown stays as it was.
                    searchLocationViewModel.getAutocompleteResult(it, true)
                        .doOnError { e -> AppLog.handleException(TAG, e) }
                        .onErrorComplete()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The list is refilled in place because the adapter holds this instance; the
                    // whole adapter is then refreshed.
                    searchAddressList.clear()
                    searchAddressList.addAll(it)
                    binding.layoutWhereGoing.pvAddress.hide()
                    binding.layoutWhereGoing.ivClear.show()
                    binding.layoutWhereGoing.rcvAddress.adapter?.notifyDataSetChanged()
                    // The empty-search message appears only while fSelectedAddress is gone, that
                    // is, while no resolved address is on screen.
                    if (searchAddressList.isEmpty()) {
                        if (binding.layoutWhereGoing.fSelectedAddress.isGone) {
                            binding.layoutWhereGoing.llEmptySearch.show()
                            binding.layoutWhereGoing.ivEmptySearch.show()
                        }
                    } else {
                        binding.layoutWhereGoing.llEmptySearch.hide()
                        binding.layoutWhereGoing.ivEmptySearch.hide()
                    }
                }, {
                    // A failed lookup is logged per query above, so further typing still
                    // triggers a search.
                    AppLog.handleException(TAG, it)
                })
        )

        binding.layoutWhereGoing.fSelectedAddress.setOnClickListener(this)
        binding.layoutWhereGoing.ivClear.setOnClickListener(this)
        binding.layoutWhereGoing.etSearchLocation.setOnClickListener(this)
        binding.layoutWhereGoing.etSearchLocation.onFocusChangeListener = this
        binding.layoutWhereGoing.etSearchLocation.setOnEditorActionListener(this)
        binding.layoutWhereGoing.btnConfirm.setOnClickListener(this)
        binding.layoutWhereGoing.tvChooseCurrentLocation.setOnClickListener(this)
        // The sheet is the root of the included layout, and its BottomSheetBehavior comes from
        // that view's layout params.
        val bottomSheet = binding.layoutWhereGoing.root
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.layoutWhereGoing.cvSearchLocation.isFillViewport = false
                    // fSelectedAddress.tag becomes true when the user taps the shown address to
                    // search again. If the sheet then collapses with a selection still held,
                    // confirm mode is restored. The tag is never cleared in this class, so after
                    // the first such tap this check stays true.
                    if (selectedAddress != null &&
                        binding.layoutWhereGoing.fSelectedAddress.tag is Boolean &&
                        binding.layoutWhereGoing.fSelectedAddress.tag == true
                    ) {
                        updateMapMoveUi()
                        hideLoadingAnimation()
                    }
                    // Collapsing while the empty-search message is visible resets the sheet to the
                    // default search layout.
                    if (binding.layoutWhereGoing.llEmptySearch.visibility == View.VISIBLE) {
                        binding.layoutWhereGoing.ivEmptySearch.hide()
                        clearView()

                    }
                } else {
                    if (binding.layoutWhereGoing.llEmptySearch.visibility == View.VISIBLE) {
                        binding.layoutWhereGoing.ivEmptySearch.show()
                    }
                    binding.layoutWhereGoing.cvSearchLocation.isFillViewport = true
                }
            }

            // Acts only in search mode, when the confirm button is gone: as the sheet rises, the
            // map buttons fade and shrink while the result list grows in. For example, slideOffset
            // 0.25 gives the map buttons alpha and scale 0.75 and the list 0.25.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (binding.layoutWhereGoing.btnConfirm.isGone) {
                    binding.ivTargetLocation.apply {
                        alpha = 1 - slideOffset
                        scaleX = 1 - slideOffset
                        scaleY = 1 - slideOffset
                    }

                    binding.ivSatellite.apply {
                        alpha = 1 - slideOffset
                        scaleX = 1 - slideOffset
                        scaleY = 1 - slideOffset
                    }
                    binding.ivBack.apply {
                        alpha = 1 - slideOffset
                    }

                    // ivEmptyLocation becomes visible only at the fully expanded end (1f) and gone
                    // at the collapsed end (0f); in between, only its scale and alpha change.
                    if (searchAddressList.isEmpty()) {
                        if (binding.layoutWhereGoing.llEmptySearch.isGone) {
                            binding.layoutWhereGoing.ivEmptyLocation.apply {
                                scaleX = slideOffset
                                scaleY = slideOffset
                                alpha = slideOffset
                                if (slideOffset == 1f) {
                                    if (binding.layoutWhereGoing.fSelectedAddress.isGone) {
                                        visibility = View.VISIBLE
                                    }
                                } else if (slideOffset == 0f) {
                                    visibility = View.GONE

                                }
                            }
                        }
                    }
                    binding.layoutWhereGoing.rcvAddress.apply {
                        show()
                        scaleX = slideOffset
                        scaleY = slideOffset
                        alpha = slideOffset
                    }
                    binding.layoutWhereGoing.fSelectedAddress.visibility = View.GONE
                    binding.layoutWhereGoing.etSearchLocation.show()
                    // Uses the same anchoring as resetAddressUI, with saved locations directly
                    // under the search box. The set is cloned and applied again on every slide
                    // callback.
                    ConstraintSet().apply {
                        clone(binding.layoutWhereGoing.clSearch)
                        connect(binding.layoutWhereGoing.rcvSavedLocations.id,
                            ConstraintSet.TOP,
                            binding.layoutWhereGoing.clSearchLocation.id,
                            ConstraintSet.BOTTOM)
                    }.applyTo(binding.layoutWhereGoing.clSearch)

                }
            }
        })

        // The sheet starts at a third of the screen height, and resetPeekHeight shifts clMain up
        // by half of that. For example, a 2400 px screen gives a peek of 800 and a translation of
        // -400.
        resetPeekHeight(Utils.screenHeight / 3)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.isDraggable = true

        // A stored delivery location with a valid position is applied at once, which puts the
        // sheet straight into confirm mode. A copy is assigned, so selectedAddress and
        // addressUtils do not share the same instance.
        val deliveryAddress = addressUtils.deliveryLocation
        if (deliveryAddress != null && deliveryAddress.hasValidLocation()) {
            selectedAddress = addressUtils.deliveryLocation?.copy()
            selectedAddress?.takeIf { it.hasValidLocation() }?.let { goWithAddressSelection(it) }
        }
        binding.ivPinMap.setImageResource(com.lorrorel.core.R.drawable.ic_pick_point_fetch)
        // The button that opens pick history is shown only when that history is non-empty.
        searchLocationViewModel.pickHistoryList.observe(this) {
            if (it.isEmpty()) binding.ivSatellite.hide() else binding.ivSatellite.show()
        }
        // An entry chosen from history goes through the same path as a list pick.
        binding.ivSatellite.setOnClickListener {
            PickHistoryActivity.goToPickHistoryScreen(
                this) {
                goWithAddressSelection(it)
            }
        }
    }


    /**
     * Returns to search mode after a collapse with the empty-search message showing. It hides the
     * confirm-mode views, empties the query, scrolls to the top and resets the peek, map offset
     * and button fades. Unlike resetAddressUI, it sets the peek directly instead of animating it
     * and leaves the sheet collapsed.
     */
    private fun clearView() {
        binding.layoutWhereGoing.btnConfirm.hide()
        binding.layoutWhereGoing.btnLoading.hide()
        binding.layoutWhereGoing.fshimmerAddress.hide()
        binding.layoutWhereGoing.fSelectedAddress.hide()
        binding.layoutWhereGoing.rcvAddress.show()
        binding.layoutWhereGoing.tvChooseCurrentLocation.show()
        binding.layoutWhereGoing.dvi.show()
        binding.layoutWhereGoing.etSearchLocation.show()
        // Setting empty text emits a text change: the autocomplete pipeline hides the clear and
        // progress icons, but its filter drops the empty string, so no search runs.
        binding.layoutWhereGoing.etSearchLocation.setText("")
        binding.layoutWhereGoing.cvSearchLocation.smoothScrollTo(0, 0)
        binding.layoutWhereGoing.rcvSavedLocations.show()
        binding.layoutWhereGoing.cvSearchLocation.isFillViewport = true
        // The empty-location art is shown only when there are no results and no empty-search
        // message, and fill-viewport is then turned off.
        if (searchAddressList.isEmpty()) {
            if (binding.layoutWhereGoing.llEmptySearch.isGone) {
                binding.layoutWhereGoing.ivEmptyLocation.show()
                binding.layoutWhereGoing.tvEmptyLocationMsg.show()
                binding.layoutWhereGoing.ivEmptyLocation.apply {
                    scaleX = 1f
                    scaleY = 1f
                    alpha = 1f
                }
                binding.layoutWhereGoing.cvSearchLocation.isFillViewport = false
            }
        }
        bottomSheetBehavior.peekHeight = Utils.screenHeight / 3
        // The integer peek is halved before conversion. For example, a peek of 800 gives a
        // translation of -400f.
        resetMap((-1 * (bottomSheetBehavior.peekHeight) / 2).toFloat())
        bottomSheetBehavior.isDraggable = true
        // MATCH_PARENT plus a top padding equal to the back button's top margin produces the tall
        // search layout; updateMapMoveUi switches to WRAP_CONTENT with zero top padding.
        binding.layoutWhereGoing.clWhereGoing.layoutParams.height =
            ViewGroup.LayoutParams.MATCH_PARENT
        binding.layoutWhereGoing.clWhereGoing.setPadding(
            binding.layoutWhereGoing.clWhereGoing.paddingLeft,
            binding.ivBack.marginTop,
            binding.layoutWhereGoing.clWhereGoing.paddingRight,
            binding.layoutWhereGoing.clWhereGoing.paddingBottom,
        )
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.ivBack.alpha = 1f
        binding.ivTargetLocation.apply {
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
        }
        binding.ivSatellite.apply {
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
        }
    }

    /**
     * Animates clMain's translationY from its current value to transitionY over 500 ms; negative
     * values move the map content up.
     */
    private fun resetMap(transitionY: Float) {
        val animator = ObjectAnimator.ofFloat(binding.clMain, View.TRANSLATION_Y, transitionY)
        animator.apply {
            duration = 500L
            start()
        }
    }

    /**
     * Animates peekHeight from its current value to the target over 500 ms and starts the map
     * shift to minus half the target in step with it.
     */
    private fun resetPeekHeight(height: Int) {
        val animator = ValueAnimator.ofInt(bottomSheetBehavior.peekHeight, height)
        animator.duration = 500L
        animator.start()
        animator.addUpdateListener { animation ->
            bottomSheetBehavior.peekHeight = animation.animatedValue as Int
        }
        resetMap(-1 * (height / 2).toFloat())
    }

    /**
     * Runs for each camera-idle position. It cancels any pending lookup, shows the loading state
     * when a selection already exists, then reverse-geocodes after a one-second delay. A found
     * item is merged into selectedAddress and shown; an empty result or an error removes the
     * loading views and disables confirm.
     */
    private fun getAddressOnCameraIdeal(cameraIdeal: LatLng) {
        // clear() disposes the earlier request but keeps the container usable for the add below,
        // which dispose() would not.
        locationFetchDisposable.clear()
        // With no selection yet, no loading UI is shown, but the lookup still runs and its result
        // becomes the first selection.
        if (selectedAddress != null) {
            updateMapMoveUi()
            binding.lloading.show()
            binding.layoutWhereGoing.btnLoading.show()
            binding.layoutWhereGoing.btnConfirm.isEnabled = false
            binding.layoutWhereGoing.btnConfirm.text = ""
            binding.layoutWhereGoing.rcvSavedLocations.hide()
            binding.layoutWhereGoing.fshimmerAddress.show()
            binding.layoutWhereGoing.fSelectedAddress.hide()
            binding.layoutWhereGoing.fshimmerAddress.startShimmer()
            binding.tvAddress.hide()
            binding.layoutWhereGoing.tvSelectedAddress.text = ""
            // While loading, btnConfirm is anchored under the shimmer placeholder;
            // hideLoadingAnimation moves it under fSelectedAddress.
            ConstraintSet().apply {
                clone(binding.layoutWhereGoing.clSearch)
                connect(binding.layoutWhereGoing.btnConfirm.id,
                    ConstraintSet.TOP,
                    binding.layoutWhereGoing.fshimmerAddress.id,
                    ConstraintSet.BOTTOM)
            }.applyTo(binding.layoutWhereGoing.clSearch)

        }
        locationFetchDisposable.add(getAddressFromLocation(cameraIdeal)
            .delay(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ addressItem ->
                val item = addressItem.orElse(null)
                if (item != null) {
                    setAddressSelected(item)
                    // setAddressSelected with a non-null item always leaves selectedAddress
                    // non-null, so the address is always shown on this branch.
                    selectedAddress?.let { showMarkerTooltip(it) }
                } else {
                    // hideLoadingAnimation enables the confirm button, so it must run before the
                    // line that disables it again.
                    hideLoadingAnimation()
                    binding.tvAddress.hide()
                    binding.layoutWhereGoing.btnConfirm.isEnabled = false
                }
            }, {
                hideLoadingAnimation()
                binding.tvAddress.hide()
                binding.layoutWhereGoing.btnConfirm.isEnabled = false
                AppLog.handleException(TAG, it)
            }))
    }

    /**
     * Asks the settings client whether the device settings satisfy the service's location request.
     * Only a resolvable failure opens the system dialog; success and other failures do nothing
     * here.
     */
    private fun checkLocationSetting() {
        settingsClient
            .checkLocationSettings(locationService.get().locationSettingsRequest)
            .addOnFailureListener { exception ->
                // Ask the user to turn on location when the settings can be resolved
                if (exception is ResolvableApiException) {
                    resolutionForResult.launch(
                        IntentSenderRequest.Builder(exception.resolution).build())
                }
            }
    }

    /**
     * Shared by list, saved, history and startup picks. It marks the map as touched, merges the
     * pick into selectedAddress and moves the camera only for a valid location (otherwise it shows
     * an error). It then switches to confirm mode and shows the picked address.
     */
    private fun goWithAddressSelection(addressItem: AddressItem) {
        isMapTouched.set(true)
        setAddressSelected(addressItem)
        hideKeyboard()
        if (selectedAddress?.hasValidLocation() == true) {
            selectedAddress?.let { moveCameraToLocation(it.latLng) }
        } else {
            searchLocationViewModel.showSomethingWentWrong()
        }
        updateMapMoveUi()
        showMarkerTooltip(addressItem)
    }

    /**
     * Focusing the search field expands the sheet, the same as tapping it.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (view?.id) {
            R.id.etSearchLocation -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Returning false lets the default editor handling continue. Only the Done action hides the
     * keyboard and drops focus, which leaves the sheet state unchanged.
     */
    override fun onEditorAction(textView: TextView?, p1: Int, p2: KeyEvent?): Boolean {
        if (p1 == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()
            binding.layoutWhereGoing.etSearchLocation.clearFocus()
        }
        return false
    }

    /**
     * Branches compare view ids, whether given as R.id constants or read from the binding.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // With no known location, a tap only re-runs the settings check. With one, the camera
            // jumps there and any existing selection is shown in confirm mode at once, before the
            // camera-idle geocode replaces it.
            R.id.tvChooseCurrentLocation -> {
                if (currentLocation == null) {
                    checkLocationSetting()
                } else {
                    moveCameraToLocation(currentLocation?.let { LatLng(it.latitude, it.longitude) })
                    val selectedLocation = selectedAddress
                    if (selectedLocation != null) {
                        updateMapMoveUi()
                        setAddressSelected(selectedLocation)
                        showMarkerTooltip(selectedLocation)
                    }
                }
            }
            R.id.ivTargetLocation -> {
                if (currentLocation == null) {
                    checkLocationSetting()
                } else {
                    moveCameraToLocation(currentLocation?.let { LatLng(it.latitude, it.longitude) })
                    val selectedLocation = selectedAddress
                    if (selectedLocation != null) {
                        updateMapMoveUi()
                        setAddressSelected(selectedLocation)
                        showMarkerTooltip(selectedLocation)
                    }
                }
            }
            R.id.etSearchLocation -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Returns to search mode with the sheet expanded; selectedAddress is kept, so the next
            // camera-idle lookup still shows the loading flow.
            R.id.ivClear -> {
                resetAddressUI()
            }
            // The tag tells the collapse handler that confirm mode was left by tapping the
            // address, so it can be restored.
            binding.layoutWhereGoing.fSelectedAddress.id -> {
                binding.layoutWhereGoing.fSelectedAddress.tag = true
                resetAddressUI()
            }
            binding.layoutWhereGoing.btnConfirm.id -> {
                // Only a valid location is returned. putExtra resolves its overload from the
                // static type, so this compiles only because AddressItem is Parcelable or
                // Serializable.
                if (selectedAddress?.hasValidLocation() == true) {
                    val intent = Intent()
                    intent.putExtra("address_item", selectedAddress)
                    setResult(RESULT_OK, intent)
                    finishAfterTransition()
                } else {
                    searchLocationViewModel.showSomethingWentWrong()
                }
            }
        }
    }

    /**
     * Switches to confirm mode, but only while btnConfirm is gone, so repeated calls do nothing.
     * It shows the shimmer placeholder, hides the search views, resets the button fades, shrinks
     * the sheet to its content and locks dragging.
     */
    private fun updateMapMoveUi() {

        if (binding.layoutWhereGoing.btnConfirm.isGone) {
            binding.layoutWhereGoing.rcvAddress.hide()
            binding.layoutWhereGoing.tvChooseCurrentLocation.hide()
            binding.layoutWhereGoing.ivEmptyLocation.hide()
            binding.layoutWhereGoing.tvEmptyLocationMsg.hide()
            binding.layoutWhereGoing.llEmptySearch.hide()
            binding.layoutWhereGoing.dvi.hide()
            binding.layoutWhereGoing.btnConfirm.show()
            binding.layoutWhereGoing.fshimmerAddress.show()
            binding.layoutWhereGoing.fSelectedAddress.hide()
            ConstraintSet().apply {
                clone(binding.layoutWhereGoing.clSearch)
                connect(binding.layoutWhereGoing.btnConfirm.id,
                    ConstraintSet.TOP,
                    binding.layoutWhereGoing.fshimmerAddress.id,
                    ConstraintSet.BOTTOM)
            }.applyTo(binding.layoutWhereGoing.clSearch)
            binding.layoutWhereGoing.etSearchLocation.hide()
            binding.layoutWhereGoing.ivClear.hide()
            binding.ivBack.alpha = 1f
            binding.ivTargetLocation.apply {
                alpha = 1f
                scaleX = 1f
                scaleY = 1f
            }
            binding.ivSatellite.apply {
                alpha = 1f
                scaleX = 1f
                scaleY = 1f
            }

            binding.layoutWhereGoing.clWhereGoing.layoutParams.height =
                ViewGroup.LayoutParams.WRAP_CONTENT
            binding.layoutWhereGoing.clWhereGoing.setPadding(
                binding.layoutWhereGoing.clWhereGoing.paddingLeft,
                0,
                binding.layoutWhereGoing.clWhereGoing.paddingRight,
                binding.layoutWhereGoing.clWhereGoing.paddingBottom,
            )
            // The sheet stays expanded and cannot be dragged. Since ivClear is hidden above,
            // tapping fSelectedAddress is the way back to search from inside the sheet.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.isDraggable = false
            // Posting waits for the next layout pass, so measuredHeight reflects the WRAP_CONTENT
            // set above rather than the earlier MATCH_PARENT measurement.
            binding.layoutWhereGoing.clWhereGoing.post {
                bottomSheetBehavior.apply {
                    peekHeight =
                        binding.layoutWhereGoing.clWhereGoing.measuredHeight
                }
            }

        }
    }

    /**
     * Ends a lookup. It swaps the shimmer and loading button for the resolved address row,
     * restores and enables the confirm label, and shows the map label. btnConfirm is anchored
     * under fSelectedAddress; callers without an address disable confirm again afterwards.
     */
    private fun hideLoadingAnimation() {
        binding.lloading.hide()
        binding.layoutWhereGoing.fshimmerAddress.hide()
        binding.layoutWhereGoing.btnLoading.hide()
        binding.layoutWhereGoing.fSelectedAddress.show()
        binding.layoutWhereGoing.btnConfirm.alpha = 1f
        binding.layoutWhereGoing.btnConfirm.isEnabled = true
        binding.layoutWhereGoing.btnConfirm.text = getString(com.lorrorel.core.R.string.text_confirm)
        binding.layoutWhereGoing.rcvSavedLocations.hide()
        binding.layoutWhereGoing.rcvAddress.hide()
        binding.layoutWhereGoing.tvChooseCurrentLocation.hide()
        binding.tvAddress.show()
        ConstraintSet().apply {
            clone(binding.layoutWhereGoing.clSearch)
            connect(binding.layoutWhereGoing.btnConfirm.id,
                ConstraintSet.TOP,
                binding.layoutWhereGoing.fSelectedAddress.id,
                ConstraintSet.BOTTOM)
        }.applyTo(binding.layoutWhereGoing.clSearch)
    }

    /**
     * When an existing selection is replaced, its countryPhoneCode, phoneNumber and
     * isCodeActivated carry over to the new item; otherwise the argument is stored as is, so null
     * clears the selection. For example, a held selection with a phone number plus a geocoded item
     * without one gives the new address with the old number.
     */
    private fun setAddressSelected(addressItem: AddressItem?) {
        if (selectedAddress != null && addressItem != null) {
            selectedAddress = addressItem.copy(countryPhoneCode = selectedAddress!!.countryPhoneCode,
                phoneNumber = selectedAddress!!.phoneNumber,
                isCodeActivated = selectedAddress!!.isCodeActivated)
        } else {
            selectedAddress = addressItem
        }
    }


    /**
     * Puts the prefixed name on the map label and the plain address in the sheet row. The row
     * shows text_my_location instead when isCurrentOrCloseToCurrentLocation holds. It always ends
     * by calling hideLoadingAnimation.
     */
    private fun showMarkerTooltip(addressItem: AddressItem) {
        binding.tvAddress.text = addressItem.getPrefixedAddressName(this)
        binding.layoutWhereGoing.tvSelectedAddress.text = addressItem.address
        if (isCurrentOrCloseToCurrentLocation(addressItem)) {
            binding.layoutWhereGoing.tvSelectedAddress.text =
                getString(com.lorrorel.core.R.string.text_my_location)
        }
        hideLoadingAnimation()
    }

    /**
     * Returns to search mode with the sheet expanded and draggable, and animates the peek back to
     * a third of the screen height together with the map offset. ivBack is faded out here; onSlide
     * restores its alpha as the sheet moves down, since the confirm button is now gone.
     */
    private fun resetAddressUI() {
        binding.layoutWhereGoing.btnConfirm.hide()
        binding.layoutWhereGoing.btnLoading.hide()
        binding.layoutWhereGoing.fshimmerAddress.hide()
        binding.layoutWhereGoing.fSelectedAddress.hide()
        binding.layoutWhereGoing.rcvAddress.show()
        binding.layoutWhereGoing.tvChooseCurrentLocation.show()
        if (searchAddressList.isEmpty()) {
            if (binding.layoutWhereGoing.llEmptySearch.isGone) {
                binding.layoutWhereGoing.ivEmptyLocation.show()
                binding.layoutWhereGoing.tvEmptyLocationMsg.show()
                binding.layoutWhereGoing.ivEmptyLocation.apply {
                    scaleX = 1f
                    scaleY = 1f
                    alpha = 1f
                }
            }
        }
        // Unlike clearView, fill-viewport stays on here even when the empty-location art is shown.
        binding.layoutWhereGoing.cvSearchLocation.isFillViewport = true
        binding.layoutWhereGoing.dvi.show()
        ConstraintSet().apply {
            clone(binding.layoutWhereGoing.clSearch)
            connect(binding.layoutWhereGoing.rcvSavedLocations.id,
                ConstraintSet.TOP,
                binding.layoutWhereGoing.clSearchLocation.id,
                ConstraintSet.BOTTOM)
        }.applyTo(binding.layoutWhereGoing.clSearch)
        binding.layoutWhereGoing.rcvSavedLocations.show()
        binding.layoutWhereGoing.etSearchLocation.show()
        binding.layoutWhereGoing.etSearchLocation.setText("")
        binding.ivBack.alpha = 0f
        resetPeekHeight(Utils.screenHeight / 3)
        binding.layoutWhereGoing.clWhereGoing.layoutParams.height =
            ViewGroup.LayoutParams.MATCH_PARENT
        binding.layoutWhereGoing.clWhereGoing.setPadding(
            binding.layoutWhereGoing.clWhereGoing.paddingLeft,
            binding.ivBack.marginTop,
            binding.layoutWhereGoing.clWhereGoing.paddingRight,
            binding.layoutWhereGoing.clWhereGoing.paddingBottom,
        )

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isDraggable = true
    }


    /**
     * Stores the map, pads it top and bottom, and subscribes to camera-idle positions. After 500
     * ms it moves to the stored delivery location or, failing that, to the location known at this
     * moment.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.disableUiSettings(this)
        this.googleMap?.setPadding(0,
            resources.getDimension(com.lorrorel.core.R.dimen.map_padding_top).toInt(),
            0,
            resources.getDimension(com.lorrorel.core.R.dimen.map_padding_top).toInt())
        // Captured now, so a location that arrives during the 500 ms delay is not used for the
        // first camera move.
        val locationOfField = currentLocation?.let { LatLng(it.latitude, it.longitude) }
        // Duplicate idle events are dropped and the rest debounced by 100 ms. Each pair is reduced
        // to its first element, the LatLng, and that position is passed to the reverse-geocode
        // step.
        cameraIdealDisposable = googleMap.cameraIdleEvents(isMapTouched)
            .distinctUntilChanged()
            .debounce(100, TimeUnit.MILLISECONDS)
            .map { it.first }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                getAddressOnCameraIdeal(it)
            }, {
                AppLog.handleException(TAG, it)
            })

        val addressItem = addressUtils.deliveryLocation
        // With a valid stored delivery location, the shared flag is set before the delayed camera
        // move runs.
        if (addressItem != null && addressItem.hasValidLocation()) {
            isMapTouched.set(true)
        }
        // If neither a stored nor a current location exists, moveCameraToLocation receives null
        // and the camera stays where it is.
        Handler(Looper.getMainLooper()).postDelayed({
            val locationToMove = addressUtils.deliveryLocation?.latLng ?: locationOfField
            moveCameraToLocation(locationToMove)
        }, 500)
    }

    /**
     * Does nothing for a null position or before the map is ready; otherwise it jumps without
     * animation to the point at zoom 17.
     */
    private fun moveCameraToLocation(latLng: LatLng?) {
        latLng?.let {
            val location = LatLng(latLng.latitude, latLng.longitude)
            googleMap?.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(location)
                        .zoom(17f)
                        .build()
                )
            )
        }
    }

    /**
     * The MapView needs each lifecycle call forwarded from its host; the overrides below do only
     * that, plus cleanup in onDestroy.
     */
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

    /**
     * Clears the map, destroys the MapView and disposes all three subscriptions, so no camera,
     * lookup or search callback reaches the views afterwards. A disposed CompositeDisposable also
     * disposes anything added to it later.
     */
    override fun onDestroy() {
        super.onDestroy()
        googleMap?.clear()
        mapView?.onDestroy()
        cameraIdealDisposable?.dispose()
        locationFetchDisposable.dispose()
        autoCompleteDisposable.dispose()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * The map's state goes into the same bundle that onCreate later passes to mapView.onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }
}
