package com.lorrorel.user

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.android.gms.maps.model.StrokeStyle
import com.google.android.gms.maps.model.StyleSpan
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.Const
import com.lorrorel.core.databinding.CourierMapMarkerBinding
import com.lorrorel.core.extensions.getMarkerBitmap
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.feedback.rate.FeedBackBottomSheetDialog
import com.lorrorel.invoice.activity.InvoiceDetailsActivity
import com.lorrorel.transport.models.Destination
import com.lorrorel.transport.models.TripHistoryDetailResponse.Trip
import com.lorrorel.transport.models.TripHistoryDetailResponse.TripHistoryDetailResponse
import com.lorrorel.user.components.DialogExpandMap
import com.lorrorel.user.databinding.ActivityTripHistoryDetailBinding
import com.lorrorel.user.viewmodel.TripHistoryDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint(BaseAppCompatActivity::class)
class TripHistoryDetailActivity : Hilt_TripHistoryDetailActivity(), OnMapReadyCallback, View.OnClickListener {

    private lateinit var binding: ActivityTripHistoryDetailBinding
    val tripHistoryDetailsViewModel: TripHistoryDetailsViewModel by viewModels()
    var googleMap: GoogleMap? = null
    val markerList = arrayListOf<LatLng>()
    private val tripPolyLine by lazy {
        PolylineOptions().apply {
            width(15f)
            color(Color.parseColor("#179138"))
            geodesic(true)
            zIndex(1f)
            startCap(RoundCap())
            endCap(RoundCap())
            clickable(true)
            addSpan(StyleSpan(StrokeStyle.gradientBuilder(Color.parseColor("#179138"), Color.parseColor("#A82938")).build()))
            jointType(JointType.ROUND)
        }
    }
    /**
     * Pattern "H'h'mm" renders 9:05 as "9h05" and 14:30 as "14h30".
     */
    private val dateFormat = SimpleDateFormat("H'h'mm", Locale.getDefault())

    @Inject
    lateinit var appImageLoader: AppImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTripHistoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setUpEdgeToEdge { view, insets ->
            view.updatePadding(top = insets.top)
            binding.nsView.updatePadding(bottom = insets.bottom)
        }
        // Push the scrolling content below the toolbar once its height is known
        binding.toolbar.post {
            val params = binding.nsView.layoutParams as CoordinatorLayout.LayoutParams
            params.setMargins(
                params.leftMargin,
                binding.toolbar.height,
                params.rightMargin,
                params.bottomMargin
            )
            binding.nsView.layoutParams = params
        }

        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        setUpLoading(tripHistoryDetailsViewModel)
        // The trip id extra may be absent, in which case null is passed on.
        tripHistoryDetailsViewModel.tripId = intent.getStringExtra("trip_id")
        binding.clMain.setUpSnackBar(this, tripHistoryDetailsViewModel.snackbarMessage)

        binding.mapView.getMapAsync(this)
        binding.mapView.onCreate(savedInstanceState)

        // The first fetch is skipped when offline. The retry button on layoutError calls getData
        // again.
        if (isInternetConnected()) {
            getData()
        }
        binding.apply {
            layoutError.hide()
            layoutError.onClickRetryButton {
                layoutError.hide()
                getData()
            }
        }

        // Each response hides the shimmer and rebinds the click listeners so they capture the
        // latest response.
        tripHistoryDetailsViewModel.tripHistoryDetailsResponse.observe(this) { result ->
            isShowShimmer(false)
            val response = result.getOrNull() ?: return@observe
            // A trip the server doesn't know (error 419) closes this screen; a link that named no
            // trip opens the trip history in its place. Other errors may be an ended session.
            if (!response.isSuccess) {
                if (response.errorCode == "419") {
                    if (tripHistoryDetailsViewModel.tripId.isNullOrEmpty()) {
                        startActivityForResult(Intent(this, TripHistoryActivity::class.java).apply {
                            data = this@TripHistoryDetailActivity.intent.data?.let { Uri.parse(Uri.decode(it.toString())) }
                            action = this@TripHistoryDetailActivity.intent.action
                        }, -1, null)
                    }
                    finishAfterTransition()
                } else {
                    parseSessionToken(response.errorCode)
                }
                return@observe
            }
            val trip = response.trip
            binding.apply {
                cardInVoiceSection.setOnClickListener {
                    Intent(this@TripHistoryDetailActivity, InvoiceDetailsActivity::class.java).apply {
                        putExtra("invoice", response.invoices)
                        putExtra("vehicle", response.vehicle)
                        putExtra("trip_id", trip?.id)
                        // The incoming data URI is decoded and re-parsed before being forwarded.
                        // When there is none, the invoice screen gets null.
                        data = if (this@TripHistoryDetailActivity.intent.data != null) Uri.parse(Uri.decode(this@TripHistoryDetailActivity.intent.data.toString())) else null
                        action = this@TripHistoryDetailActivity.intent.action
                        // A negative request code means no result is delivered back, so this
                        // behaves like startActivity with options.
                        startActivityForResult(this, -1, null)
                    }
                }

                cardFeedBackSection.setOnClickListener {
                    openFeedBackPopup(response)
                }

                btnFeedBackSection.setOnClickListener {
                    openFeedBackPopup(response)
                }

                llExpandMap.setOnClickListener {
                    // The tag check stops repeated taps from stacking several map dialogs. The
                    // same guard is used for the feedback sheet.
                    if (supportFragmentManager.findFragmentByTag("DialogExpandMap") == null) {
                        val expandMap = DialogExpandMap.newInstance(response)
                        expandMap.show(supportFragmentManager, "DialogExpandMap")
                    }
                }

                ivProvider.setOnClickListener {
                    appImageLoader.showFullScreenImage(supportFragmentManager, response.provider?.picture)
                }

                btnContactSupport.setOnClickListener(this@TripHistoryDetailActivity)
            }

            // The trip's driver, date, distance, time, addresses and total
            val provider = response.provider
            binding.apply {
                cvChampionDetails.visibility = View.VISIBLE
                val shown = trip ?: Trip()
                tvTripDistance.text = Const.DISTANCE_FORMAT.format(shown.totalDistance) + " " + Utils.showUnit(this@TripHistoryDetailActivity, shown.unit)
                // A totalTime of 12.6 shows as 13.
                tvTripTime.text = shown.totalTime.roundToInt().toString() + " " + getString(com.lorrorel.transport.R.string.text_unit_mins)
                // A missing creation time shows the current time.
                tvDate.text = SimpleDateFormat("dd MMM yyyy, H'h'mm", Locale.getDefault()).format(shown.userCreateTime ?: Date())
                tvDriverName.text = provider?.providerFullName
                toolbar.title = getString(com.lorrorel.core.R.string.trip_number, shown.uniqueId.toString())
                tvRate.text = provider?.rate
                tvVehicleName.text = provider?.vehicleModelAndNumber
                tvTotal.text = CurrencyUtils.getInstance().getAmount(shown.total)
                llTripAddress.llPickupAddress.tvAddress.text = shown.sourceAddress
                llTripAddress.llDestinationAddress.tvAddress.text = shown.destinationAddress
                appImageLoader.load(ivDriverPhoto, provider?.picture, com.lorrorel.core.R.drawable.ic_user_placeholder, CircleCrop())
                appImageLoader.load(ivService, response.vehicle?.icon, com.lorrorel.core.R.drawable.ic_lorrorel_default, null)
                tripPolyLine.addAll(response.tripPath)
                // The icon is shown only when status is 0: type 0 gets the favorite icon, any other the block icon.
                ivFavIcon.visibility = View.GONE
                response.favoriteBlacklistChampionOld?.takeIf { it.status == 0 }?.let {
                    ivFavIcon.setImageResource(if (it.type != 0) com.lorrorel.transport.R.drawable.ic_block_champion else com.lorrorel.transport.R.drawable.ic_fav_champion)
                    ivFavIcon.visibility = View.VISIBLE
                }
            }

            if (trip != null) {
                // Place the markers once the map view has been laid out
                binding.mapView.post {
                    // The posted block may run after the activity starts finishing. If onMapReady
                    // has not fired yet, googleMap is null and no markers are placed for this
                    // response.
                    if (!isFinishing && googleMap != null) {
                        setMarkerOnLocation(trip.sourceLocation, trip.destinationLocation, trip.destinations)
                    }
                }
            }
        }

    }

    fun getData() {
        isShowShimmer(true)
        // The shimmer appears right away, and the fetch starts 500 ms later on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            tripHistoryDetailsViewModel.getTripHistoryInvoice()
        }, 500)
    }

    fun isShowShimmer(isShowShimmer: Boolean) {
        binding.clTripView.isGone = isShowShimmer
        binding.shimmer.shimmer.isVisible = isShowShimmer
    }

    fun createMarker(@DrawableRes icon: Int, text: String): Bitmap {
        // Inflated with clMain as parent for layout params but not attached. It is only rendered
        // into a bitmap.
        val markerBinding = CourierMapMarkerBinding.inflate(layoutInflater, binding.clMain, false)
        markerBinding.ivPin.setImageResource(icon)
        markerBinding.count.text = text
        return markerBinding.root.getMarkerBitmap()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnContactSupport -> {
                lorrorelNavigation.goToZendeskRequestTicket(
                    "${getString(com.lorrorel.transport.R.string.zendesk_subject_trip)} ${tripHistoryDetailsViewModel.tripUniqueId}",
                    arrayListOf(preferenceHelper.getCountryName() ?: ""),
                    // Zendesk custom field that holds the trip id
                    customFields = arrayListOf(Pair(10672188673554L, tripHistoryDetailsViewModel.tripUniqueId?.toString() ?: ""))
                )
            }
        }
    }

    fun openFeedBackPopup(response: TripHistoryDetailResponse) {
        if (supportFragmentManager.findFragmentByTag("FeedBackBottomSheetDialog") == null) {
            val rateFragment = FeedBackBottomSheetDialog.newInstance(
                response.ratings,
                response.provider,
                response.trip?.id,
                response.trip?.serviceTypeId,
                response.trip?.userComment,
                "trip",
                response.trip?.userCreateTime
            ) {
                // The rating callback refetches, and the observer then adds markers again.
                // Clearing first avoids stacked duplicate markers.
                googleMap?.clear()
                getData()
            }
            rateFragment.show(supportFragmentManager, "FeedBackBottomSheetDialog")
        }
    }

    fun setMarkerOnLocation(sourceLocation: LatLng?, destinationLocation: LatLng?, destinations: ArrayList<Destination>?) {
        // Reset so the camera bounds cover only the markers of the current response, not earlier
        // ones.
        markerList.clear()
        if (sourceLocation != null) {
            val pickupIcon = BitmapDescriptorFactory.fromBitmap(createMarker(R.drawable.ic_pickup_map_pin_history, ""))
            googleMap?.addMarker(
                MarkerOptions().position(sourceLocation)
                    .title(resources.getString(com.lorrorel.core.R.string.text_from))
                    .anchor(0.5f, 1f)
                    .icon(pickupIcon)
            )
            markerList.add(sourceLocation)
        }
        // When the trip has a stops list, it takes over and destinationLocation is ignored. Stops
        // flagged as pickup or round trip get no marker. Labels use the index in the full list, so
        // skipped entries leave gaps: if entry 0 is a pickup, the first label shown is "1".
        if (!destinations.isNullOrEmpty()) {
            destinations.forEachIndexed { index, destination ->
                val latLng = Mapper.mapToLatLng(destination.requestedDestinationLocation)
                if (latLng != null && !destination.isPickup && !destination.isRoundTrip) {
                    val stopIcon = BitmapDescriptorFactory.fromBitmap(createMarker(com.lorrorel.core.R.drawable.ic_delivery_map_pin, index.toString()))
                    googleMap?.addMarker(
                        MarkerOptions().position(latLng)
                            .anchor(0.5f, 1f)
                            .title(destination.requestedDestinationLocation?.addressName)
                            .icon(stopIcon)
                    )
                    markerList.add(latLng)
                }
            }
        } else if (destinationLocation != null) {
            val destinationIcon = BitmapDescriptorFactory.fromBitmap(createMarker(R.drawable.ic_dest_map_pin_history, ""))
            googleMap?.addMarker(
                MarkerOptions().position(destinationLocation)
                    .anchor(0.5f, 1f)
                    .title(resources.getString(com.lorrorel.core.R.string.text_to))
                    .icon(destinationIcon)
            )
            markerList.add(destinationLocation)
        }
        // Drawing and camera failures are caught here so a map error cannot crash the history
        // screen.
        runCatching {
            // A polyline is drawn only when it has at least two points. With fewer there is no
            // line to draw.
            if (tripPolyLine.points.size > 1) {
                googleMap?.addPolyline(tripPolyLine)
            }
            if (markerList.isNotEmpty()) {
                setLocationBounds(markerList)
            }
        }
    }

    private fun setLocationBounds(list: ArrayList<LatLng>) {
        // LatLngBounds.Builder.build() throws when no point was included. The only caller passes a
        // non-empty list.
        val builder = LatLngBounds.Builder()
        for (latLng in list) {
            builder.include(latLng)
        }
        runCatching {
            // The 180 px padding keeps edge markers off the view border. newLatLngBounds throws if
            // the map has no size yet, and the surrounding runCatching absorbs that.
            val update = CameraUpdateFactory.newLatLngBounds(builder.build(), 180)
            googleMap?.moveCamera(update)
        }
    }

    /**
     * MapView needs every host lifecycle callback forwarded to it. The overrides below do only
     * that.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    /**
     * When the activity comes back from being stopped, the view model checks for a pending retry.
     */
    override fun onRestart() {
        super.onRestart()
        tripHistoryDetailsViewModel.checkForRetryRequest()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }
}
