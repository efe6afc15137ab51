/*
 * Shows a courier trip's pickup and delivery stops on a Google map and in a reorderable list
 * inside a bottom sheet, where the user can edit, delete, add, reorder, optimise or round-trip
 * them. Changes go through the shared CourierViewModel. updateAddressList rebuilds the local
 * courierAddresses list from it, requests a route and redraws the markers. The route result comes
 * back through the polylineOptions observer, which clears the map, draws the polyline and redraws
 * the markers again. courierAddresses is a val shared with the list adapter, the info-window
 * adapter and the drag callback, so it is changed in place. While no delivery addresses exist,
 * camera-idle positions are reverse-geocoded into a pickup address.
 */
package com.lorrorel.courier.confirmMultipleAddress

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.lorrorel.core.Const
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.databinding.CourierMapMarkerBinding
import com.lorrorel.core.extensions.*
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.rx.maps.cameraIdleEvents
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Utils
import com.lorrorel.courier.CourierHomeActivity
import com.lorrorel.courier.CourierViewModel
import com.lorrorel.courier.components.AddTripNoteDialog
import com.lorrorel.courier.R
import com.lorrorel.courier.databinding.FragmentCourierConfirmMultipleAddressBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Fragment responsible for managing multiple delivery addresses in a courier's route.
 * This fragment integrates with Google Maps to display delivery points, allows address management
 * (add, edit, reorder), and provides route optimization features.
 *
 * Key features:
 * - Interactive Google Maps integration with custom markers
 * - Drag-and-drop functionality for address reordering
 * - Route optimization
 * - Support for round-trip deliveries
 * - Address editing and management
 * - Real-time location tracking
 */
@AndroidEntryPoint(BaseFragment::class)
class CourierConfirmMultipleAddressesFragment :
    Hilt_CourierConfirmMultipleAddressesFragment<FragmentCourierConfirmMultipleAddressBinding>(
        FragmentCourierConfirmMultipleAddressBinding::inflate
    ), OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
    GoogleMap.OnInfoWindowClickListener, View.OnClickListener {

    /**
     * Activity-scoped, so the stops, trip title and switch states survive navigating to the
     * address-selection and confirm screens and back.
     */
    private val courierViewModel : CourierViewModel by activityViewModels()
    /**
     * The drawn route line, kept so it can be removed before a new route is drawn and in
     * onDestroyView.
     */
    private var polyline: Polyline? = null
    /**
     * Held only between onViewCreated and onDestroyView. The lifecycle overrides forward to it
     * through ?. so calls outside that window do nothing.
     */
    private var mapView: MapView? = null
    /**
     * Assigned in onViewCreated, so the back-press callback registered in onCreate relies on the
     * view existing before a back press arrives.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Set in onMapReady and cleared in onDestroyView. Every map call uses ?. because route results
     * or drag events can arrive before the map is ready.
     */
    private var googleMap: GoogleMap? = null

    // Marker identifier for pickup points
    private val tagPickUp = "pick_up"

    // List of all addresses associated with the current trip
    private val courierAddresses = arrayListOf<CourierAddress>()
    /**
     * Subscription to camera-idle events made in onMapReady and disposed in onDestroyView, so
     * geocoding stops once the view is gone.
     */
    private var cameraIdealDisposable: Disposable? = null
    // List to track all markers added to the map for later cleanup
    private val markers: ArrayList<Marker> = arrayListOf()
    /**
     * Shared options for every navigate call on this screen.
     */
    private val navOptions = lorrorelNavOptions
    /**
     * Formats the route distance after it has been scaled by 1e-3 in the polyline observer.
     */
    private val distanceFormat = Const.DISTANCE_FORMAT

    /**
     * Handles back press events with a two-step process:
     * 1. First press expands the bottom sheet if collapsed
     * 2. Second press leaves the screen
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The callback is bound to the fragment's lifecycle through this, so it is removed when
        // the fragment is destroyed.
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // The first press only expands the sheet. Navigation happens only when the sheet is
            // already expanded.
            val position = bottomSheetBehavior.state
            if (position != STATE_EXPANDED) {
                bottomSheetBehavior.state = STATE_EXPANDED
            } else {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Called when the view hierarchy is created. Sets up:
     * - Edge-to-edge insets
     * - Map view initialization
     * - Bottom sheet behavior configuration
     * - Address list adapter and drag-drop functionality
     * - Action buttons and switches setup
     * - LiveData observers for route data and loading states
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views, map, sheet, list and observers are wired here in order. The sheet behavior must
        // be assigned before any back press reaches the onCreate callback.
        super.onViewCreated(view, savedInstanceState)

        // Edge to edge with insets
        binding.ivBack.setUpEdgeToEdge { v, insets ->
            v.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                // The top system inset plus 16dp keeps the back button clear of the status bar.
                // Left, right and bottom margins are left as they are.
                setMargins(leftMargin, insets.top + 16.dpToPx, rightMargin, bottomMargin)
            }

            // The close button gets the same top offset as the back button.
            binding.ivClose.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                setMargins(leftMargin, insets.top + 16.dpToPx, rightMargin, bottomMargin)
            }

            // Only the bottom padding changes, set to the bottom inset so the confirm area sits
            // above the navigation bar.
            binding.layoutConfirm.clMain.setPadding(
                binding.layoutConfirm.clMain.paddingLeft,
                binding.layoutConfirm.clMain.paddingTop,
                binding.layoutConfirm.clMain.paddingRight,
                insets.bottom
            )
        }

        // Initialize map view
        mapView = binding.mapView
        // MapView needs onCreate with the saved state before getMapAsync. onMapReady then arrives
        // through this fragment's OnMapReadyCallback.
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)

        // Back button setup
        binding.ivBack.setOnSingleClickListener {
            // Going through the dispatcher rather than navigating directly makes the tap follow
            // the same expand-first rule as the system back button.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Set up satellite and close buttons
        binding.ivSatellite.setOnClickListener {
            googleMap?.apply {
                // Toggles between normal and hybrid. Any other map type is reset to normal.
                mapType = if (mapType == GoogleMap.MAP_TYPE_NORMAL) {
                    GoogleMap.MAP_TYPE_HYBRID
                } else {
                    GoogleMap.MAP_TYPE_NORMAL
                }
            }
        }

        // The close button behaves exactly like the back button.
        binding.ivClose.setOnSingleClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Handled in onClick by the ivTargetLocation branch.
        binding.ivTargetLocation.setOnClickListener(this)

        // Configure bottom sheet behavior
        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutConfirm.root)

        // Set initial sheet state based on address count
        if (courierViewModel.deliveryAddresses.size <= 5) {
            // With five or fewer delivery stops the sheet opens expanded. With six or more it
            // opens collapsed so the map stays visible.
            bottomSheetBehavior.state = STATE_EXPANDED
        } else {
            bottomSheetBehavior.state = STATE_COLLAPSED
        }

        // Configure bottom sheet callback for visibility management
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            // Hides the back and close buttons only when the sheet is expanded and at least as
            // tall as getMaxHeight. Every other state shows them again.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // useSafeBinding guards against the callback firing after the view binding is
                // gone.
                useSafeBinding {
                    if (newState == STATE_EXPANDED && bottomSheet.height >= getMaxHeight()) {
                        binding.ivBack.alpha = 0f
                        binding.ivClose.alpha = 0f
                    } else {
                        binding.ivBack.alpha = 1f
                        binding.ivClose.alpha = 1f
                    }
                }
            }

            // Nothing depends on the slide offset.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        /**
         * Sets up drag-and-drop functionality for reordering addresses:
         * - Defines movement flags and rules
         * - Handles item swapping logic
         */
        val touchHelperCallback = object : ItemTouchHelper.Callback() {
            // Uses the list layout built by updateAddressList: index 0 is TITLE, index 1 is the
            // pickup or EMPTY(true), then the delivery stops, then an optional repeat of the
            // pickup and an optional ADD. A result of makeMovementFlags(0, 0) means the row cannot
            // be dragged.
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // check if item is dragged from pickup section or deliveryAddresses is less than == 3 (pickup + addDeliveryAddress + lastItem(ADD or EmptyAddress)) address in total
                val disallowMovement = makeMovementFlags(0, 0)
                return when {
                    // The title and pickup rows at indexes 0 and 1 never move.
                    viewHolder.absoluteAdapterPosition == 0 || viewHolder.absoluteAdapterPosition == 1 -> disallowMovement
                    // cannot move pick up and ADD/empty address which is last position
                    courierAddresses.size == 3 -> disallowMovement  // check if there is only one address means lastItem is ADD
                    // With four items where the fourth is ADD there is still only one delivery
                    // stop, so dragging is blocked.
                    courierAddresses.size == 4 && courierViewModel.canAddMoreDeliveryAddress() -> disallowMovement
                    // Type checks also block the round-trip copy of the pickup at the end of the
                    // list, not only index 1.
                    courierAddresses[viewHolder.absoluteAdapterPosition] is CourierAddress.TITLE -> disallowMovement
                    courierAddresses[viewHolder.absoluteAdapterPosition] is CourierAddress.ADD -> disallowMovement
                    courierAddresses[viewHolder.absoluteAdapterPosition] is CourierAddress.PickUpAddress -> disallowMovement
                    else -> makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
                }
            }

            // Runs repeatedly while a row is dragged over others. Each accepted step swaps two
            // neighbouring entries in courierAddresses and tells the adapter. The view model is
            // only updated once the drag ends, in clearView.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // absoluteAdapterPosition is used because the positions index courierAddresses
                // directly.
                val fromPosition = viewHolder.absoluteAdapterPosition
                val toPosition = target.absoluteAdapterPosition

                // prevent movement to pick-up section or last position in list of addresses
                if (fromPosition == 0 || toPosition == 0 || toPosition == 1) {
                    // Targets at the title or pickup rows, or a drag that starts at index 0,
                    // change nothing.
                    return true
                }

                when {
                    // if there is only one address or add address view is dragged then cant dropOver any position in addressesList
                    courierAddresses.size == 3 -> return true
                    // A target that is ADD, TITLE or the trailing pickup leaves the list
                    // unchanged.
                    courierAddresses[toPosition] is CourierAddress.ADD -> return true
                    courierAddresses[toPosition] is CourierAddress.TITLE -> return true
                    courierAddresses[toPosition] is CourierAddress.PickUpAddress -> return true
                    else -> {
                        // The data swap comes before notifyItemMoved so the adapter reads the new
                        // order. Example: dragging index 3 onto index 2 swaps the two stops, and
                        // the adapter animates 3 to 2.
                        Collections.swap(courierAddresses, fromPosition, toPosition)
                        binding.layoutConfirm.rcvAddress.adapter?.notifyItemMoved(
                            fromPosition,
                            toPosition
                        )
                    }
                }

                // Reached only after a swap. The blocked branches above return earlier without
                // touching the list.
                return false
            }

            // Allowed targets are index 2 and above. The last index is allowed only when it holds
            // a delivery stop, so a trailing ADD or round-trip pickup cannot be a drop target.
            override fun canDropOver(
                recyclerView: RecyclerView,
                current: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Example: in [TITLE, P, D1, D2, ADD], indexes 2 and 3 accept drops, while index 4
                // (ADD) and indexes 0 and 1 do not.
                val targetPos = target.absoluteAdapterPosition
                return targetPos != 0 && targetPos != 1 &&
                    (targetPos != courierAddresses.lastIndex || courierAddresses[targetPos] is CourierAddress.DeliveryAddress)
            }

            // Swiping is never enabled because getMovementFlags passes 0 for swipe directions.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            // Runs when the drag gesture ends. It pushes the new order to the view model once
            // instead of on every swap in onMove.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // Removes the old numbered markers right away. New ones are drawn when the route
                // result arrives in the polylineOptions observer.
                for (marker in markers) {
                    marker.remove()
                }
                // A manual reorder cancels optimisation. Setting isChecked in code is ignored by
                // the switch listener because the switch is not pressed.
                courierViewModel.isPathOptimised = false
                binding.layoutConfirm.swOptimise.isChecked = courierViewModel.isPathOptimised

                // Saves the dragged order first, then asks for a route in that order with
                // optimisation off.
                courierViewModel.reOrderDeliveryAddress(courierAddresses)
                courierViewModel.getRouteOptimisation(courierAddresses, false)
            }
        }

        // Attach drag-drop functionality to RecyclerView
        ItemTouchHelper(touchHelperCallback).attachToRecyclerView(binding.layoutConfirm.rcvAddress)

        // Configure RecyclerView adapter with callbacks
        binding.layoutConfirm.rcvAddress.adapter = MultipleAddressAdaptor(
            courierHomeActivity,
            courierAddresses,
            onClickEdit = { goToEditAddress(it) },
            onClickDelete = {
                // The stop leaves the list; the delivery order, its saved copy and the route follow.
                courierAddresses.remove(it)
                courierViewModel.reOrderDeliveryAddress(courierAddresses)
                updateAddressList(true)
            },
            onClickAdd = {
                findNavController().navigate(
                    R.id.navigation_courier_address_selection, null, navOptions
                )
            },
            onClickTitle = { title ->
                // The title is edited in the note dialog, which opens with the keyboard on its field.
                AddTripNoteDialog.newInstance(
                    title = getString(R.string.courier_trip_title),
                    hint = getString(R.string.courier_hint_trip_title),
                    defaultValue = title.title,
                    btnText = getString(com.lorrorel.core.R.string.text_save),
                    isCancellable = true,
                ) { notes: String ->
                    title.title = notes.trim()
                    // The title is also stored in the view model because updateAddressList
                    // rebuilds the TITLE row from tripTitle.
                    courierViewModel.tripTitle = notes.trim()
                    // Index 0 is always the TITLE row, so only that row is redrawn.
                    binding.layoutConfirm.rcvAddress.adapter?.notifyItemChanged(0)
                }.show(childFragmentManager, AddTripNoteDialog.TAG)
            },
        )
        // Moves on to the trip-confirmation screen. The stops travel through the shared view
        // model, not through arguments.
        binding.layoutConfirm.btnConfirm.setOnClickListener {
            findNavController().navigate(
                R.id.navigation_courier_confirm_courier_trip, null, navOptions
            )
        }

        /**
         * Configure route optimization switch:
         * - Handles enabling/disabling route optimization
         * - Preserves original order when disabled
         * - Triggers optimization request when enabled
         */
        binding.layoutConfirm.swOptimise.setOnCheckedChangeListener { button, isOptimise ->
            if (!button.isPressed) {
                // Only a user touch on the switch or its label gets past this check. Other isChecked
                // assignments return here without changing any state.
                return@setOnCheckedChangeListener
            }
            // Reached only from a user touch or from the tvOptimise label.
            courierViewModel.isPathOptimised = isOptimise
            if (courierViewModel.isPathOptimised) {
                // Saves the pre-optimisation order only if none is stored yet, so turning the
                // switch on and off repeatedly keeps the first original order to return to.
                if (courierViewModel.oldDeliveryAddresses.isEmpty()) {
                    courierViewModel.saveOldDeliveryAddresses(courierAddresses)
                }
                // The list is not rebuilt here. The optimised route arrives through
                // polylineOptions.
                courierViewModel.getRouteOptimisation(courierAddresses, true)
            } else {
                // revertOptimization restores the saved order in the view model.
                // updateAddressList(true), with isPathOptimised now false, then rebuilds the list
                // from deliveryAddresses and requests a plain route.
                courierViewModel.revertOptimization()
                updateAddressList(true)
            }
        }
        // Like the optimise switch, this ignores changes made in code.
        binding.layoutConfirm.swRoundTrip.setOnCheckedChangeListener { button, isRoundTripEnable ->
            if (!button.isPressed) {
                return@setOnCheckedChangeListener
            }
            // Rebuilding the list adds or drops the trailing pickup copy and the ADD row, and
            // requests a route for the new stop sequence.
            courierViewModel.isRoundTripEnable = isRoundTripEnable
            // Example: with round trip on and two stops the list becomes [TITLE, P, D1, D2, P]
            // with no ADD row.
            updateAddressList(true)
        }
        // Pressing the label fakes a press so the switch listener's isPressed check passes. It
        // only ever turns optimisation on, never off.
        binding.layoutConfirm.tvOptimise.setOnSingleClickListener {
            binding.layoutConfirm.swOptimise.isPressed = true
            binding.layoutConfirm.swOptimise.isChecked = true
            binding.layoutConfirm.swOptimise.isPressed = false
        }
        // Same pressed-state approach as tvOptimise, only switching round trip on.
        binding.layoutConfirm.tvActiveRoundTrip.setOnSingleClickListener {
            binding.layoutConfirm.swRoundTrip.isPressed = true
            binding.layoutConfirm.swRoundTrip.isChecked = true
            binding.layoutConfirm.swRoundTrip.isPressed = false
        }

        /**
         * Observes route optimization data:
         * - Updates map with the new polyline
         * - Shows the estimated time and distance
         * - Updates loading state based on pickup availability
         */
        courierViewModel.polylineOptions.observe(viewLifecycleOwner, EventObserver {
            // clear() removes every marker and polyline on the map, so the stored markers are
            // stale until updateMarkersOnMap redraws them below.
            googleMap?.clear()
            val previousPolyLine = polyline
            previousPolyLine?.remove()
            // Only the first route in the event is drawn. An empty list leaves polyline null.
            polyline = it.firstOrNull()?.let { routeInfo -> googleMap?.addPolyline(routeInfo.polylineOptions) }
            updateMarkersOnMap()
            // The distance is multiplied by 1e-3 before formatting, so for example 12500 is passed
            // to the format as 12.5 and shown with a km suffix.
            binding.layoutConfirm.tvKm.text =
                "Time: ${courierViewModel.estimatedTime} / ${distanceFormat.format(courierViewModel.estimatedDistance * 1e-3)} km"
            // If the pickup has no usable coordinates, the pickup loading view stays visible until
            // one is found on the map.
            if (courierViewModel.pickUpAddress?.address?.hasValidLocation() != true) {
                binding.addressLoading.showLoading()
            }
        })

        // Shows or hides the route-loading state according to the event's value.
        courierViewModel.showRouteOptimizationLoading.observe(viewLifecycleOwner, EventObserver {
            binding.addressLoading.showRouteOptimizationLoading(it)
        })
    }

    /**
     * Everything that needs the map starts here, because getMapAsync delivers it asynchronously
     * after onViewCreated.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Applies the project's disableUiSettings extension to the map before any listeners are
        // attached.
        googleMap.disableUiSettings(requireActivity())

        // add custom adapter for marker info-window
        this.googleMap?.setInfoWindowAdapter(
            CourierInfoWindowAdapter(
                layoutInflater,
                courierAddresses,
                tagPickUp
            )
        )
        // Marker clicks go to onMarkerClick and info-window clicks go to onInfoWindowClick on this
        // fragment.
        this.googleMap?.setOnMarkerClickListener(this)
        this.googleMap?.setOnInfoWindowClickListener(this)
        // Tapping the route sets the camera flag to false and then animates to fit every polyline
        // point with 16dp padding.
        this.googleMap?.setOnPolylineClickListener { polyline ->
            isMapTouched.set(false)
            val bounds = LatLngBounds.builder().apply {
                polyline.points.forEach { include(it) }
            }.build()
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 16.dpToPx))
        }

        // Starts from an empty map. Markers and the route are added again by updateAddressList and
        // the polyline observer.
        this.googleMap?.clear()

        // Picks the first camera target: the pickup when it has valid coordinates, otherwise the
        // device location.
        val pickUpAddressItem = courierViewModel.pickUpAddress?.address

        // The flag is set to true before moving to a known pickup at zoom 17.
        if (pickUpAddressItem != null && pickUpAddressItem.hasValidLocation()) {
            isMapTouched.set(true)
            moveCameraToLocation(pickUpAddressItem.latLng, 17f)

        } else {
            // Without a usable pickup the pickup panel is hidden until one is geocoded in
            // getAddressOnCameraIdeal.
            isMapTouched.set(false)
            binding.clPickUp.visibility = View.GONE
            // The 500 ms delay runs on the main looper. useSafeBinding skips the work if the view
            // was destroyed in the meantime.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                useSafeBinding {
                    // currentLocation is a getter that asks the view model each time, so it is
                    // read again for the !! call.
                    if (currentLocation != null) {
                        moveCameraToLocation(currentLocation!!.toLatLng(), 17f)
                    } else {
                        // Without a location yet, this waits for live updates. It moves the camera
                        // only while the target is still exactly 0,0, meaning nothing has moved
                        // it, and then stops observing.
                        courierViewModel.getLiveLocation().observe(viewLifecycleOwner) {
                            if (googleMap.cameraPosition.target.longitude == 0.0 && googleMap.cameraPosition.target.latitude == 0.0) {
                                courierViewModel.getLiveLocation().removeObservers(viewLifecycleOwner)
                                moveCameraFirstMyLocation()
                            }
                        }
                    }
                }
            }, 500)
        }

        // A route is requested only when the view model reports valid locations. Otherwise only
        // the list and markers are built.
        updateAddressList(courierViewModel.hasValidLocations())

        // Camera-idle positions are used only while there are no delivery stops, to let the user
        // choose a pickup by panning.
        cameraIdealDisposable = googleMap.cameraIdleEvents(isMapTouched).filter {
            courierViewModel.deliveryAddresses.isEmpty()
        }.distinctUntilChanged { prev, current ->
            val distance =
                Utils.getDistanceBetweenLatLng(prev.first, current.first)
            val zoomDiff = (prev.second - current.second)
            when {
                // A zoom change with a movement between 0 and 10 is dropped as the same position.
                zoomDiff != 0f && distance < 10f && distance > 0f -> true // user scrolling
                // With no zoom or position change, the event is dropped unless the camera sits at
                // or near the device's current location.
                zoomDiff == 0f && distance == 0f -> !courierHomeActivity.isCurrentOrCloseToCurrentLocation(
                    current.first
                )

                else -> false
            }
        }
            .debounce(500, TimeUnit.MILLISECONDS).map {
                it.first
            }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Reverse-geocodes the settled camera centre into a pickup address.
                    getAddressOnCameraIdeal(it)
                },
                {
                    // Errors are logged. The subscription ends after an error, as Rx streams do.
                    AppLog.handleException("TAG", it)
                })
    }

    /**
     * Releases map objects with the view. mapView is nulled here, so the later onDestroy
     * forwarding does nothing for this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        polyline?.remove()
        googleMap?.clear()
        // The markers were already removed from the map by clear(), so only the list is emptied.
        markers.clear()
        mapView?.onDestroy()
        mapView = null
        googleMap = null
        // Disposing stops camera-idle events from calling into a destroyed view.
        cameraIdealDisposable?.dispose()
    }

    /**
     * Handles marker click events on the map.
     * Shows the info window for the clicked marker.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        // Returning true consumes the click, so the Maps default of moving the camera and showing
        // the info window is skipped. Only the info window is shown.
        marker.showInfoWindow()
        return true
    }

    /**
     * Handles navigation to edit screen when info window is clicked.
     * Determines the type of address (PickUp/Delivery) and calls appropriate handler.
     */
    override fun onInfoWindowClick(marker: Marker) {
        // The pickup marker carries tagPickUp. Delivery markers carry their address id, set in
        // updateMarkersOnMap.
        if (marker.tag == tagPickUp) {
            courierAddresses.firstOrNull { it is CourierAddress.PickUpAddress }
                ?.let { goToEditAddress(it) }
            return
        }
        // deliveryAddresses is keyed by address id, so the marker tag finds its stop directly. An
        // unknown tag does nothing.
        courierViewModel.deliveryAddresses[marker.tag]?.let { goToEditAddress(it) }
    }

    /**
     * Creates a bitmap marker from a drawable resource and text.
     * Used for creating custom map markers with numbers or icons.
     */
    private fun createMarker(@DrawableRes icon: Int, value: String): Bitmap {
        // The local binding is not in scope in its own initializer, so binding.clRoot is the
        // fragment's root. It supplies layout params only, since the view is not attached.
        val binding = CourierMapMarkerBinding.inflate(layoutInflater, binding.clRoot, false)
        binding.ivPin.setImageResource(icon)
        binding.count.setText(value)
        // Renders the inflated pin view into a bitmap for BitmapDescriptorFactory.
        return binding.root.getMarkerBitmap()
    }

    /**
     * Updates the address list and map markers.
     * Handles route optimization and maintains address order.
     */
    @Synchronized
    private fun updateAddressList(updateRoute: Boolean) {
        // Rebuilds the whole list from the view model in a fixed order: TITLE, pickup or
        // EMPTY(true), the delivery stops or EMPTY(false), the pickup again for round trips, then
        // ADD if allowed.
        courierAddresses.clear()
        courierAddresses.add(CourierAddress.TITLE(courierViewModel.tripTitle))

        val pickUpAddress = courierViewModel.pickUpAddress
        if (pickUpAddress == null) {
            courierAddresses.add(CourierAddress.EMPTY(true))
        } else {
            courierAddresses.add(pickUpAddress)
        }
        // While optimised, a route refresh starts from the saved pre-optimisation order, so the
        // optimiser always gets the original sequence.
        val delivery = if (courierViewModel.isPathOptimised && updateRoute) {
            courierViewModel.oldDeliveryAddresses
        } else {
            courierViewModel.deliveryAddresses
        }
        if (delivery.isEmpty()) {
            courierAddresses.add(CourierAddress.EMPTY(false))
        } else {
            // Every value in the delivery map is cast to DeliveryAddress. Insertion order of the
            // map decides list order.
            delivery.map {
                it.value as CourierAddress.DeliveryAddress
            }.forEach {
                courierAddresses.add(it)
            }
        }

        // A round trip repeats the same pickup object at the end, so the route returns to it.
        if (courierViewModel.isRoundTripEnable) {
            pickUpAddress?.let {
                courierAddresses.add(it)
            }
        }
        // notifyAddressListView must run after all stops are added, because it appends ADD at the
        // very end.
        notifyAddressListView()
        // The route request uses the just-built list, including any trailing pickup.
        if (updateRoute) courierViewModel.getRouteOptimisation(
            courierAddresses,
            courierViewModel.isPathOptimised
        )
        // Markers are redrawn immediately. The polyline observer redraws them again when the route
        // arrives.
        updateMarkersOnMap()
    }

    /**
     * Updates recycler view based on current state.
     * Adds or removes the ADD item depending on whether more delivery addresses are allowed.
     */
    private fun notifyAddressListView() {
        // Holds the existing ADD entry, or null.
        val availableAddressCount =
            courierAddresses.find { it is CourierAddress.ADD }
        // ADD appears only while more stops are allowed and round trip is off. Otherwise any
        // existing ADD is removed.
        if (courierViewModel.canAddMoreDeliveryAddress() && !courierViewModel.isRoundTripEnable) {
            if (availableAddressCount !is CourierAddress.ADD) {
                courierAddresses.add(CourierAddress.ADD)
            }
        } else if (availableAddressCount != null) {
            courierAddresses.remove(availableAddressCount)
        }
        // Refreshes the whole list, because the rebuild may have changed any row.
        useSafeBinding {
            layoutConfirm.rcvAddress.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Updates map markers based on current address list.
     * Handles pickup and delivery marker creation and placement.
     */
    @Synchronized
    private fun updateMarkersOnMap() {
        // Removes only markers this code added. The polyline is not affected.
        for (marker in markers) {
            marker.remove()
        }
        markers.clear()

        //Add pickup address marker
        val pickUpAddress = courierViewModel.pickUpAddress
        // The pickup pin is drawn only when at least one delivery stop exists. It is labelled with
        // blanks instead of a number.
        if (pickUpAddress != null && courierViewModel.deliveryAddresses.isNotEmpty()) {
            val pickUpAddressBitmap =
                createMarker(com.lorrorel.core.R.drawable.ic_pickup_map_pin, "  ")
            val centre: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                pickUpAddressBitmap
            )
            // The !! on latLng assumes stored stops have coordinates. The pickup marker is tagged
            // tagPickUp for the info-window click.
            val pickUpMarker = googleMap?.addMarker(
                MarkerOptions()
                    .position(pickUpAddress.address.latLng!!)
                    .icon(centre)
                    .anchor(0.5f, 1f)
                    .title(pickUpAddress.address.getPrefixedAddressName(binding.root.context))
            )?.apply { tag = tagPickUp }
            if (pickUpMarker != null) {
                markers.add(pickUpMarker)
            }
        }

        //Add delivery address markers
        courierViewModel.deliveryAddresses.onEachIndexed { index, entry ->
            val deliveryAddress = entry.value as CourierAddress.DeliveryAddress
            // Numbers follow the delivery map's iteration order starting at 1. For example, the
            // third stop is labelled "3".
            val deliveryAddressBitmap = createMarker(
                com.lorrorel.core.R.drawable.ic_delivery_map_pin, (index + 1).toString()
            )
            val centre: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                deliveryAddressBitmap
            )
            // Tagged with the address id so onInfoWindowClick can look the stop up in
            // deliveryAddresses.
            val deliveryMarker = googleMap?.addMarker(
                MarkerOptions()
                    .position(deliveryAddress.address.latLng!!)
                    .icon(centre).anchor(0.5f, 1f)
                    .title(deliveryAddress.address.getPrefixedAddressName(binding.root.context))
            )?.apply { tag = deliveryAddress.id }
            if (deliveryMarker != null) {
                markers.add(deliveryMarker)
            }
        }

        // With all locations valid, the map fits every marker. With only a pickup, it centres on
        // that pickup instead.
        if (courierViewModel.hasValidLocations()) {
            binding.clPickUp.visibility = View.GONE
            isMapTouched.set(true)
            // Posted until after layout, because newLatLngBounds without a map size needs the map
            // view to have been measured.
            binding.mapView.postSafe {
                // Fit all markers on screen
                if (markers.isNotEmpty()) {
                    val bounds = LatLngBounds.builder().apply {
                        markers.forEach { include(it.position) }
                    }.build()
                    googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 16.dpToPx))
                }
            }
        } else if (pickUpAddress != null && pickUpAddress.address.hasValidLocation()) {
            isMapTouched.set(true)
            hidePickUpLoading(pickUpAddress.address)
            moveCameraToLocation(
                pickUpAddress.address.latLng, googleMap?.cameraPosition?.zoom ?: 17f
            )
            binding.clPickUp.visibility = View.VISIBLE

        }
    }


    /**
     * Replaces the loading state with the pickup's prefixed address name.
     */
    private fun hidePickUpLoading(pickUpAddress: AddressItem) {
        binding.addressLoading.hideLoading()
        binding.addressLoading.setAddress(pickUpAddress.getPrefixedAddressName(requireContext()))
    }

    /**
     * Navigates to the address edit screen.
     * Handles different types of addresses (PickUp/Delivery/Empty) with appropriate arguments.
     */
    private fun goToEditAddress(address: CourierAddress?) {
        // Tells the selection screen what is being edited: the pickup, or a delivery stop by id.
        val args = when (address) {
            is CourierAddress.PickUpAddress -> {
                bundleOf("is_pick" to true)
            }

            is CourierAddress.DeliveryAddress -> {
                bundleOf("is_pick" to false, "address_id" to address.id)
            }

            is CourierAddress.EMPTY -> {
                // An empty delivery slot gets a fresh id from the view model, so the selection
                // screen creates a new stop. TITLE, ADD and null fall through to an empty bundle.
                if (address.isPickUp) bundleOf("is_pick" to true) else bundleOf(
                    "is_pick" to false, "address_id" to courierViewModel.createDeliveryAddressId()
                )
            }

            else -> bundleOf()
        }
        // Every branch goes to the same address-selection destination, differing only in
        // arguments.
        findNavController().navigate(
            R.id.navigation_courier_address_selection, args, navOptions
        )
    }

    /**
     * Jumps without animation to the device location at zoom 17. Does nothing when no location is
     * known.
     */
    private fun moveCameraFirstMyLocation() {
        val currentLocation = currentLocation ?: return
        googleMap?.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder().target(
                    LatLng(
                        currentLocation.latitude, currentLocation.longitude
                    )
                ).zoom(17f).build()
            )
        )
    }

    /**
     * Jumps without animation. A null target is ignored.
     */
    private fun moveCameraToLocation(latLng: LatLng?, zoom: Float) {
        if (latLng == null) return
        googleMap?.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder().target(latLng).zoom(zoom).build()
            )
        )
    }

    /**
     * Skipped when the fragment is detached or there is no internet connection. The loading view
     * is shown before the lookup starts.
     */
    private fun getAddressOnCameraIdeal(latLng: LatLng) {
        if (isAdded && activity.isInternetConnected()) {
            val location = latLng.toLocation()
            binding.addressLoading.showLoading()
            courierViewModel.getAddressFromLocation(
                LatLng(
                    location.latitude, location.longitude
                )
            ) { addressItem ->
                if (addressItem != null) {
                    hidePickUpLoading(addressItem)
                    courierViewModel.createPickUpAddress(addressItem)
                    moveCameraToLocation(
                        addressItem.latLng, googleMap?.cameraPosition?.zoom ?: 17f
                    )
                    binding.clPickUp.visibility = View.VISIBLE
                    updateMarkersOnMap()
                }
            }
        }
    }

    /**
     * Only the target-location button is routed here.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivTargetLocation -> {
                // After the view model refreshes the last location, the camera moves there,
                // keeping the current zoom, only if the point passes isCurrentCountryLatLng.
                courierViewModel.getLastLocation{
                    isMapTouched.set(false)
                    if (currentLocation?.toLatLng()?.isCurrentCountryLatLng() == true) {
                        moveCameraToLocation(
                            currentLocation?.toLatLng(), googleMap?.cameraPosition?.zoom ?: 17f
                        )

                    }
                }
            }

        }
    }


    /**
     * Used by the sheet callback: the buttons hide once an expanded sheet is at least the screen
     * height minus 128dp tall.
     */
    private fun getMaxHeight() = (Utils.screenHeight - 128.dpToPx)

    // Override lifecycle methods to handle MapView lifecycle
    override fun onStart() {
        super.onStart()
        // MapView requires each fragment lifecycle callback to be forwarded to it. All of these
        // use ?. because mapView is null outside the view's lifetime.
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

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    /**
     * Read from the view model on every access, so two reads in a row can return different values.
     */
    private val currentLocation: Location?
        get() {
            return courierViewModel.getCurrentLocation()
        }
    // Whether camera moves come from the user or the app
    private val isMapTouched = AtomicBoolean(false)
    /**
     * Throws if the fragment is not attached or the host is not CourierHomeActivity.
     */
    private val courierHomeActivity get() = requireActivity() as CourierHomeActivity
}
