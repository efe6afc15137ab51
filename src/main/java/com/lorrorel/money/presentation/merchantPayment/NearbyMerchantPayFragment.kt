/*
 * Shows the merchants passed in the fragment arguments as clustered markers on a map and lets the
 * user select one, zoom into clusters and open directions. onCreate copies the merchant list,
 * onViewCreated wires the buttons and starts the MapView, and onMapReady builds the
 * ClusterManager, its renderer and a stream of camera-idle events. Each idle event that survives
 * the stream's filters calls getAddressOnCameraIdeal, which moves the 500 m circle, recomputes
 * distances and refills the cluster manager. Selection state is shared by the click handlers, the
 * info window adapter and selectedKioskId. The MapView lifecycle is forwarded by hand.
 */
package com.lorrorel.money.presentation.merchantPayment

import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.BundleCompat
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.Const
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.R
import com.lorrorel.core.SessionManager
import com.lorrorel.core.data.nearByLocation.KioskCallback
import com.lorrorel.core.data.nearByLocation.KioskMapMarkersRenderer
import com.lorrorel.core.databinding.LayoutNearbyKioskMerchantMarkerBinding
import com.lorrorel.core.extensions.disableUiSettings
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.getMarkerBitmap
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.toLatLng
import com.lorrorel.core.extensions.toLocation
import com.lorrorel.core.models.MapMarker
import com.lorrorel.core.models.Merchant
import com.lorrorel.core.rx.maps.cameraIdleEvents
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Utils
import com.lorrorel.money.databinding.FragmentNearbyMerchantPayBinding
import com.lorrorel.money.presentation.kiosk.KioskMerchantInfoWindowAdapter
import com.lorrorel.money.utils.AnimationUtil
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
import com.google.maps.android.clustering.ClusterManager
import com.lorrorel.core.base.BaseFragment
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
 * Acts as the map's ready callback, the click listener for the target-location button, and the
 * KioskCallback handed to KioskMapMarkersRenderer.
 */
@AndroidEntryPoint(BaseFragment::class)
class NearbyMerchantPayFragment :
    Hilt_NearbyMerchantPayFragment<FragmentNearbyMerchantPayBinding>(
        FragmentNearbyMerchantPayBinding::inflate
    ),
    OnMapReadyCallback,
    View.OnClickListener,
    KioskCallback {

    /**
     * Taken from the binding in onViewCreated and forwarded every lifecycle event below, which a
     * MapView needs to draw and release the map.
     */
    private var mapView: MapView? = null
    /**
     * Null until onMapReady runs, so callers use safe calls.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Created in onMapReady together with its renderer and every marker and cluster listener.
     */
    private lateinit var clusterManager: ClusterManager<MapMarker>
    /**
     * Gains one subscription for each camera-idle reload of the merchant list.
     */
    private val locationFetchDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Merchant chosen by the last marker click. The delayed initial camera move reads it, and so
     * does the info window adapter as a fallback lookup.
     */
    private var selectedMerchant: Merchant? = null
    /**
     * Id of the highlighted merchant. A deselect click, each reload and onDestroyView clear it,
     * and selectedKioskId exposes it.
     */
    private var lastSelectedMerchantId: String? = null
    /**
     * Marker currently drawn with the selected icon. After re-clustering it may no longer carry a
     * tag, so the click handler looks it up again by id.
     */
    private var lastMarker: Marker? = null
    /**
     * Passed into cameraIdleEvents, and set to true before each click-driven camera animation.
     */
    private val isMapTouched = AtomicBoolean(false)
    /**
     * Filled once in onCreate. Each reload sorts it in place and overwrites every distance it can
     * compute.
     */
    private val nearbyMerchants = arrayListOf<Merchant>()
    /**
     * Subscription to the camera-idle stream built in onMapReady.
     */
    private var cameraIdealDisposable: Disposable? = null
    /**
     * Created on the first reload and animated on later ones. onDestroyView drops it so that a new
     * map gets a new circle.
     */
    private var circle: Circle? = null

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the merchants stored under "near_by_merchant"; a missing list becomes empty and
        // the map shows no merchant markers.
        val list = BundleCompat.getParcelableArrayList(
            requireArguments(),
            "near_by_merchant",
            Merchant::class.java
        ) ?: emptyList()
        // Appends rather than replaces, so the list holds exactly the argument merchants for this
        // fragment instance.
        nearbyMerchants.addAll(list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pushes the back button below the status bar: with 16 dp equal to 32 px and a 48 px top
        // inset, the top margin becomes 80 px.
        setUpEdgeToEdge(binding.ivBack) { v, insets ->
            val params = v.layoutParams as CoordinatorLayout.LayoutParams
            val topMargin = 16.dpToPx + insets.top
            params.setMargins(params.leftMargin, topMargin, params.rightMargin, params.bottomMargin)
            v.layoutParams = params
        }
        mapView = binding.mapView
        binding.ivTargetLocation.setOnClickListener(this)
        binding.ivBack.setOnClickListener {
            activity?.finish()
        }
        // Switches only between normal and hybrid; any other map type is left as it is.
        binding.ivSatellite.setOnClickListener {
            googleMap?.apply {
                if (mapType == GoogleMap.MAP_TYPE_NORMAL) {
                    mapType = GoogleMap.MAP_TYPE_HYBRID
                } else if (mapType == GoogleMap.MAP_TYPE_HYBRID) {
                    mapType = GoogleMap.MAP_TYPE_NORMAL
                }
            }
        }
        // MapView.onCreate must run before getMapAsync, and onMapReady is delivered later through
        // this fragment's callback.
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this@NearbyMerchantPayFragment)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Removes markers and shapes left from an earlier view before the cluster manager takes
        // over.
        googleMap.clear()
        clusterManager = ClusterManager(requireContext(), googleMap)
        googleMap.disableUiSettings(requireActivity())
        // Routes map clicks to the cluster manager, which passes them on to the markerCollection
        // and cluster listeners set further down.
        googleMap.setOnInfoWindowClickListener(clusterManager)
        googleMap.setOnMarkerClickListener(clusterManager)

        // Set custom renderer for markers
        clusterManager.renderer = KioskMapMarkersRenderer(
            requireContext(),
            googleMap,
            clusterManager,
            this
        )

        // Listen for camera min distance meters and fetch merchants
        cameraIdealDisposable =
            googleMap
                .cameraIdleEvents(isMapTouched)
                .filter {
                    // Filter only if no cluster markers are displayed after animations of the map
                    // complete
                    clusterManager.onCameraIdle()
                    (clusterManager.markerCollection.markers.isEmpty() && clusterManager.clusterMarkerCollection.markers.isEmpty())
                }
                .distinctUntilChanged { previous, current ->
                    // Filter only if zoom and center are the same (to avoid distinct for map
                    // rotation)
                    val distanceDiff =
                        Utils.getDistanceBetweenLatLng(previous.first, current.first)
                    // Each item pairs a camera centre with a zoom level. Items arrive only after
                    // onCameraIdle has run and both cluster manager marker collections are empty.
                    // The comparer sees the previous idle item, and survivors are debounced for
                    // 500 ms before the centre reaches getAddressOnCameraIdeal.
                    val zoomDiff = previous.second - current.second
                    // Returning true drops the item. An unchanged zoom and centre is dropped
                    // unless the centre lies within 28 m of the current location. A zoom change
                    // from 13 to 15 with a 4 m centre shift is dropped, while the same zoom change
                    // with a 0 m or a 30 m shift passes. Any shift without a zoom change also
                    // passes.
                    when {
                        zoomDiff == 0.0f && distanceDiff == 0.0f -> !isCurrentOrCloseToCurrentLocation(current.first)
                        zoomDiff != 0.0f -> (distanceDiff < 10.0f && distanceDiff > 0.0f)
                        else -> false // Proceed with fetching data
                    }
                }
                .debounce(500, TimeUnit.MILLISECONDS)
                .map { it.first }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) // Observe on the main thread
                .subscribe(
                    { currentLocation -> getAddressOnCameraIdeal(currentLocation) },
                    { exception ->
                        // Handle exceptions here
                        AppLog.handleException(TAG, exception)
                    },
                )

        // Position the camera after a short delay
        Handler(Looper.getMainLooper())
            .postDelayed(
                {
                    useSafeBinding {
                        // Runs 500 ms after onMapReady. The selected merchant's position takes
                        // precedence over the current location, and either is shown at zoom 13.
                        // With neither, the camera stays where it is.
                        if (selectedMerchant?.latLng != null) {
                            selectedMerchant?.latLng?.let {
                                if (this@NearbyMerchantPayFragment.googleMap != null) {
                                    val cameraPosition =
                                        CameraPosition.Builder().target(it).zoom(13f).build()
                                    this@NearbyMerchantPayFragment.googleMap?.moveCamera(
                                        CameraUpdateFactory.newCameraPosition(cameraPosition)
                                    )
                                }
                            }
                        } else if (getCurrentLocation() != null) {
                            moveCameraFirstMyLocation()
                        }
                    }
                },
                500
            )
        // Listeners here apply only to single merchant markers, not to cluster markers.
        clusterManager.markerCollection.apply {
            setInfoWindowAdapter(
                object : KioskMerchantInfoWindowAdapter(appImageLoader, requireContext()) {
                    // Looks the marker id up in nearbyMerchants first and falls back to
                    // selectedMerchant when its id matches. Otherwise it returns null.
                    override fun getMerchant(markerId: String?): Merchant? {
                        fun await(markerId: String?): Merchant? {
                            return nearbyMerchants.find { it?.id == markerId }
                        }
                        var merchant = await(markerId)
                        if (merchant != null) return merchant
                        return if (selectedMerchant?.id == markerId) selectedMerchant else null
                    }
                }
            )

            // Every branch returns true, which consumes the click so the map's default handling
            // does not run. The info window is therefore opened explicitly.
            setOnMarkerClickListener { marker ->
                when {
                    // Cluster marker click event not showing infoWindow
                    marker.tag == null && marker.title == null -> {
                        // A marker with neither tag nor title is treated as a cluster marker: the
                        // camera zooms in two levels on it and no info window opens.
                        isMapTouched.set(true)
                        animateCameraToPosition(marker.position)
                        true
                    }
                    else -> {
                        // Recovers the selected marker by merchant id when the stored marker has
                        // lost its tag, so the comparison below still detects a second click.
                        if (lastMarker?.tag == null && lastSelectedMerchantId != null) {
                            lastMarker =
                                clusterManager.markerCollection.markers.firstOrNull {
                                    (it.tag as? MapMarker)?.id == lastSelectedMerchantId
                                }
                        }
                        // Deselect marker
                        if ((marker.tag as? MapMarker)?.id == (lastMarker?.tag as? MapMarker)?.id) {
                            // The same marker was clicked again, so the selection is cleared and
                            // the icon is redrawn unselected. A marker whose tag is not a
                            // MapMarker also lands here when nothing is selected, because both ids
                            // are then null.
                            lastMarker = null
                            lastSelectedMerchantId = null
                            val lastMerchant =
                                nearbyMerchants.find { it.id == (marker.tag as? MapMarker)?.id }
                            if (lastMerchant != null) {
                                val icon =
                                    getNearByKioskMerchantIcon(
                                        layoutInflater,
                                        binding.clRoot,
                                        lastMerchant.distance
                                    )
                                marker.setIcon(icon)
                            }
                            true
                        }
                        // show info window
                        else {
                            // Shows the info window now and again 500 ms later, after the icon
                            // change and the camera animation have started.
                            marker.showInfoWindow()
                            Handler(Looper.getMainLooper())
                                .postDelayed({ marker.showInfoWindow() }, 500)
                            // Deselect previous marker
                            val prevMerchant =
                                nearbyMerchants.find { it.id == (lastMarker?.tag as? MapMarker)?.id }
                            // Restores the unselected icon, with its distance label, on the
                            // previously selected marker.
                            if (prevMerchant != null && lastMarker != null) {
                                val icon =
                                    getNearByKioskMerchantIcon(
                                        layoutInflater,
                                        binding.clRoot,
                                        prevMerchant.distance
                                    )
                                lastMarker?.setIcon(icon)
                            }

                            // Select current marker
                            val currMerchant =
                                nearbyMerchants.find { it.id == (marker.tag as? MapMarker)?.id }
                            // Highlights the clicked merchant in green, records it as the
                            // selection and centres on it two zoom levels closer. When no merchant
                            // matches the tag, nothing is recorded and the camera stays put.
                            if (currMerchant != null) {
                                val icon =
                                    getNearByKioskMerchantIcon(
                                        layoutInflater,
                                        binding.clRoot,
                                        currMerchant.distance,
                                        selectedColor = "#179138"
                                    )
                                marker.setIcon(icon)

                                lastMarker = marker
                                selectedMerchant = currMerchant
                                lastSelectedMerchantId = currMerchant.id

                                isMapTouched.set(true)
                                animateCameraToPosition(marker.position)
                            }
                            true
                        }
                    }
                }
            }

            // Opens directions in Google Maps to the marker's position, starting from the current
            // location when one is known.
            setOnInfoWindowClickListener { marker ->
                Utils.goToGoogleMapApp(
                    requireActivity(),
                    marker.position,
                    getCurrentLocation()?.toLatLng()
                )
            }
        }
        // Zooms two levels into the clicked cluster over 1000 ms, for example from 12 to 14, and
        // re-clusters once the animation should have ended.
        clusterManager.setOnClusterClickListener {
            isMapTouched.set(true)
            // Get current zoom level of map
            val zoomLevel = googleMap.cameraPosition.zoom
            // Zoom in two levels on the cluster
            val cameraPosition = CameraPosition.Builder().target(it.position).zoom(zoomLevel + 2).build()
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 1000, null)
            // Re-cluster after the camera animation
            Handler(Looper.getMainLooper()).postDelayed({ clusterManager.cluster() }, 1000)
            true
        }
    }

    /**
     * Marks the idle camera centre with a 500 m circle drawn in the selection green and filled
     * with the same green at low alpha. When the fragment is attached and online, it then rebuilds
     * the cluster items from nearbyMerchants.
     */
    private fun getAddressOnCameraIdeal(currentLocation: LatLng) {
        // Move or create the circle marking the target location
        if (circle == null) {
            circle =
                googleMap?.addCircle(
                    CircleOptions()
                        .center(currentLocation)
                        .strokeColor(Color.parseColor("#179138"))
                        .strokeWidth(2F)
                        .fillColor(Color.parseColor("#1A179138"))
                        .radius(500.0)
                )
        } else {
            AnimationUtil.animateCircleToPosition(circle!!, currentLocation)
        }

            // Offline or detached, only the circle moves and the markers stay as they were.
            if (isAdded && activity.isInternetConnected()) {
                locationFetchDisposable.add(
                    Observable.fromCallable {
                            // Emits the fragment's own list, so the map step below changes
                            // nearbyMerchants itself on an io thread.
                            return@fromCallable nearbyMerchants
                        }
                        .map { merchantList ->
                            // calculate distance again
                            val cLocation = getCurrentLocation()
                            merchantList.forEach { item ->
                                val distance: Float? =
                                    cLocation?.distanceTo(item.location!!.toLocation())
                                // Location.distanceTo gives metres and the stored distance is in
                                // kilometres, so 1500 m becomes 1.5. Without a current location
                                // the merchant keeps the distance it came with.
                                distance?.let { item.distance = it.toDouble() / 1000 }
                            }
                            // sort according to distance
                            if (merchantList.size > 1) merchantList.sortBy { it.distance }
                            // Sorted ascending, so distances 2.3 and 0.8 become 0.8 then 2.3. A
                            // one-second delay follows before the main thread receives the list.
                            return@map merchantList
                        }
                        .delay(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { merchantList ->
                                clusterManager.clearItems()
                                // The items are rebuilt from scratch, so the old selection id no
                                // longer applies.
                                lastSelectedMerchantId = null
                                // A merchant without a name or id gets an empty string, so items
                                // with no id all share one id.
                                merchantList.forEach {
                                    clusterManager.addItem(
                                        MapMarker(
                                            it.name ?: "",
                                            it.latLng,
                                            it.distance,
                                            it.id ?: ""
                                        )
                                    )
                                }
                                // Clusters the new items 300 ms after they are added.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    { clusterManager.cluster() },
                                    300
                                )
                            },
                            { exception -> AppLog.handleException(TAG, exception) }
                        )
                )
        }
    }

    /**
     * True only when a current location is known and latLng is under 28 m from it. For example, 20
     * m gives true, while an unknown location or a null latLng gives false.
     */
    private fun isCurrentOrCloseToCurrentLocation(latLng: LatLng?): Boolean {
        val currentLocation = getCurrentLocation()
        return (currentLocation?.let {
            latLng != null && latLng.toLocation().distanceTo(it) < 28f
        }) ?: false
    }

    /**
     * Inflates the marker layout without attaching it, labels it with the distance in km, and
     * turns it into a bitmap icon. A non-null selectedColor gives the card that background, white
     * text and the selected drawable.
     */
    private fun getNearByKioskMerchantIcon(
        inflater: LayoutInflater,
        layout: CoordinatorLayout,
        distance: Double,
        selectedColor: String? = null
    ): BitmapDescriptor {
        val binding = LayoutNearbyKioskMerchantMarkerBinding.inflate(inflater, layout, false)
        val view = binding.root
        binding.tvDistance.text =
            "${Const.MARKER_DISTANCE_FORMAT.format(distance)}km"
        if (selectedColor != null) {
            binding.root.setCardBackgroundColor(Color.parseColor(selectedColor))
            binding.tvDistance.setTextColor(Color.WHITE)
            binding.tvDistance.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_marker_kiosk_merchant_selected,
                0,
                0,
                0
            )
        } else binding.tvDistance.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_marker_kiosk_merchant,
            0,
            0,
            0
        )
        return BitmapDescriptorFactory.fromBitmap(view.getMarkerBitmap())
    }

    /**
     * Centres on latLng two levels closer than the current zoom, with 13 assumed when the map is
     * null. The items are re-clustered 1000 ms later.
     */
    private fun animateCameraToPosition(latLng: LatLng) {
        // Get current zoom level of map
        val zoomLevel = googleMap?.cameraPosition?.zoom ?: 13F
        // centre the selected marker
        googleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(latLng)
                    .zoom(zoomLevel + 2)
                    .build()
            ),
            1000,
            null
        )
        // Re-cluster after the camera animation
        Handler(Looper.getMainLooper()).postDelayed({ clusterManager.cluster() }, 1000)
    }

    /**
     * Handles only the target-location button, and recentres only when a location is known and the
     * fragment is resumed.
     */
    override fun onClick(view: View) {
        if (view.id == com.lorrorel.money.R.id.ivTargetLocation) {
            if (getCurrentLocation() != null && isAtLeastCreated() && isResumed) {
                moveCameraFirstMyLocation()
            }
        }
    }

    /**
     * Each lifecycle override from here down forwards its event to the MapView.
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

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    /**
     * Clears the map, the selection, the circle and the cluster manager's markers and items, so
     * that a new view starts empty.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        googleMap?.clear()
        lastMarker = null
        lastSelectedMerchantId = null
        circle = null
        clusterManager.markerCollection.clear()
        clusterManager.clearItems()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * Reads the session's location on every call, so two calls in one method may disagree.
     */
    private fun getCurrentLocation(): Location? {
        return sessionManager.currentLocation
    }

    /**
     * Moves the camera without animation to the current location at zoom 13. It does nothing when
     * either the location or the map is missing.
     */
    private fun moveCameraFirstMyLocation() {
        if (getCurrentLocation() != null && googleMap != null) {
            getCurrentLocation()?.let { location ->
                val cameraPosition =
                    CameraPosition.Builder()
                        .target(LatLng(location.latitude, location.longitude))
                        .zoom(13f)
                        .build()
                googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
        }
    }

    /**
     * Gives the KioskCallback the highlighted merchant's id, or null when nothing is selected.
     */
    override val selectedKioskId: String?
        get() = lastSelectedMerchantId
}
