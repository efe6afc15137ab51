/*
 * Shows the details of one past trip, fetched by the "trip_id" extra through
 * TripHistoryDetailsViewModel, and draws its route and stops on an embedded map. onCreate wires
 * the views and calls getData, which shows a shimmer and asks the view model after a short delay.
 * The LiveData observer hides the shimmer and then binds a successful response or routes an error
 * code. Drawing needs both the response and the GoogleMap, which arrive in either order: the
 * observer draws when the map is already set, and onMapReady draws from the last successful value.
 * Closing the feedback sheet clears the map and fetches again, and the MapView gets every
 * lifecycle call forwarded.
 */
package com.lorrorel.user

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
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
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.Const
import com.lorrorel.core.databinding.CourierMapMarkerBinding
import com.lorrorel.core.extensions.getMarkerBitmap
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.setOnSingleClickListener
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
import com.lorrorel.user.utils.loadUrl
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
    /**
     * Stays null until onMapReady runs, so every use goes through ?. and drawing is put off while
     * it is null.
     */
    var googleMap: GoogleMap? = null
    /**
     * Positions of the markers drawn on the map, used to fit the camera; setMarkerOnLocation
     * refills it on each draw.
     */
    val markerList = arrayListOf<LatLng>()
    /**
     * A single instance is reused for every reload; its points are cleared and refilled each time
     * a response binds, and the StyleSpan shades the line from the first colour to the second
     * along its length.
     */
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
     * Clock format for the pickup and arrival rows, e.g. 9:07 reads "9h07".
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
        // setUpLoading and lorrorelNavigation come from the base activity, where their code lives.
        setUpLoading(tripHistoryDetailsViewModel)
        // May be null when the extra is missing, which the "419" error branch below checks.
        tripHistoryDetailsViewModel.tripId = intent.getStringExtra("trip_id")
        binding.clMain.setUpSnackBar(this, tripHistoryDetailsViewModel.snackbarMessage)

        // onMapReady is delivered asynchronously, so the trip response may be bound before the map
        // exists.
        binding.mapView.getMapAsync(this)
        binding.mapView.onCreate(savedInstanceState)

        // Fetches only when online; offline, the error layout shows, and its retry button hides it
        // and fetches.
        if (isInternetConnected()) {
            getData()
        }
        binding.apply {
            if (isInternetConnected()) layoutError.hide() else layoutError.show()
            layoutError.onClickRetryButton {
                layoutError.hide()
                getData()
            }
        }

        // Each emission, success or failure, ends the shimmer that getData started.
        tripHistoryDetailsViewModel.tripHistoryDetailsResponse.observe(this) { result ->
            isShowShimmer(false)

            result.fold(
                onSuccess = { response ->
                    val temp = response.provider
                    with(binding) {
                        layoutError.hide()
                    }
                    if (response.isSuccess) {
                        binding.apply {
                            // These listeners are set again on every successful response, so each
                            // one captures the latest response.
                            cardInVoiceSection.setOnClickListener {
                                Intent(this@TripHistoryDetailActivity, InvoiceDetailsActivity::class.java).apply {
                                    putExtra("invoice", response.invoices)
                                    putExtra("vehicle", response.vehicle)
                                    putExtra("trip_id", response.trip?.id)
                                    // Any deep link on this activity is decoded, parsed again and
                                    // passed on with the same action, so the invoice screen sees
                                    // the same link.
                                    data = if (this@TripHistoryDetailActivity.intent.data != null) Uri.parse(Uri.decode(this@TripHistoryDetailActivity.intent.data.toString())) else null
                                    action = this@TripHistoryDetailActivity.intent.action
                                    // A negative request code means no result comes back to this
                                    // activity.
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
                                // The tag lookup keeps repeated taps from stacking a second
                                // expanded map dialog.
                                if (supportFragmentManager.findFragmentByTag("DialogExpandMap") == null) {
                                    val expandMap = DialogExpandMap.newInstance(response)
                                    expandMap.show(supportFragmentManager, "DialogExpandMap")
                                }
                            }

                            ivProvider.setOnClickListener {
                                appImageLoader.showFullScreenImage(supportFragmentManager, response.provider?.picture)
                            }
                        }
                        with(binding) {
                            btnContactSupport.setOnClickListener(this@TripHistoryDetailActivity)
                            // The expand icon reuses the expand row's click path.
                            ivExpand.setOnClickListener { llExpandMap.performClick() }
                            ivDriverPhoto.setOnClickListener { appImageLoader.showFullScreenImage(supportFragmentManager, temp?.picture) }
                            cvChampionDetails.isVisible = true

                            // An empty Trip stands in when the response has none, so the fields
                            // below read defaults instead of null.
                            val trip = response.trip?: Trip()
                            // The distance is formatted with Const.DISTANCE_FORMAT, followed by a
                            // space and the unit label from Utils.showUnit.
                            tvTripDistance.text = Const.DISTANCE_FORMAT.format(trip.totalDistance)
                                    .plus(" ").plus(Utils.showUnit(this@TripHistoryDetailActivity, trip.unit))
                            // Minutes are rounded to the nearest whole number, e.g. 12.5 becomes
                            // "13" before the unit text.
                            tvTripTime.text = trip.totalTime.roundToInt().toString().plus(" ").plus(resources.getString(com.lorrorel.transport.R.string.text_unit_mins))
                            // Shows the current date and time when userCreateTime is null.
                            tvDate.text = SimpleDateFormat("dd MMM yyyy, H'h'mm", Locale.getDefault())
                                    .format(trip.userCreateTime ?: Date())
                            tvDriverName.text = temp?.providerFullName ?: ""
                            toolbar.title = getString(com.lorrorel.core.R.string.trip_number, trip.uniqueId.toString())
                            tvRate.text = temp?.rate
                            tvVehicleName.text = temp?.vehicleModelAndNumber
                            tvTotal.text = CurrencyUtils.getInstance().getAmount(trip.total)

                            appImageLoader.loadAvatar(ivDriverPhoto, temp?.picture, com.lorrorel.core.R.drawable.ic_user_placeholder)
                            ivService.loadUrl(response.vehicle?.icon,com.lorrorel.core.R.drawable.ic_lorrorel_default)
                            tvServiceName.text = response.vehicle?.name

                            llTripAddress.llPickupAddress.tvAddressLabel.text = getString(com.lorrorel.transport.R.string.text_pick_up)
                            llTripAddress.llPickupAddress.tvAddress.text = response.trip?.sourceAddress
                            // Shows the current time when the start time is null; replace strips
                            // any dot the locale puts into the formatted text.
                            llTripAddress.llPickupAddress.tvTime.text = dateFormat.format(response.trip?.providerTripStartTime ?: Date()).replace(".", "")
                            llTripAddress.llDestinationAddress.tvAddressLabel.text = getString(com.lorrorel.feedback.R.string.feedback_text_arrival)
                            llTripAddress.llDestinationAddress.tvAddress.text = response.trip?.destinationAddress
                            llTripAddress.llDestinationAddress.tvTime.text = dateFormat.format(response.trip?.providerTripEndTime ?: Date()).replace(".", "")

                            // A missing rating counts as 0, which is treated as not yet rated.
                            val rating = response.ratings?.rating ?: 0
                            ratingBar.setRating(rating)
                            ratingBar.setStarSizeToSmall()

                            if (rating == 0) {
                                // need rating
                                btnCheckRating.text = getString(com.lorrorel.feedback.R.string.feedback_btn_Rate)
                                // The review note and the rate button show only when the ratings
                                // say the rating can be edited; the rated branch leaves the
                                // button's visibility untouched.
                                clReviewNote.isVisible = response.ratings?.isEditable == true
                                btnCheckRating.isVisible = response.ratings?.isEditable == true
                            } else {
                                btnCheckRating.text = getString(com.lorrorel.feedback.R.string.feedback_btn_details)
                                clReviewNote.isVisible = false
                            }

                            // cancelled trip
                            if (trip.isTripCancelled == 1) {
                                // A cancelled trip (flag equal to 1) hides the amount, time, map
                                // and invoice parts and reuses the distance row to show who
                                // cancelled.
                                gpAmount.visibility = View.GONE
                                gpTripTime.visibility = View.GONE
                                gpCancelledRateDetail.visibility = View.GONE
                                clReviewNote.isVisible = false
                                tvInvoice.isVisible = false
                                clMap.visibility = View.GONE

                                tvCanceled.isVisible = true
                                tvDistanceLabel.text = getString(com.lorrorel.feedback.R.string.feedback_canceled_by)
                                tvDistanceLabel.setCompoundDrawablesWithIntrinsicBounds(com.lorrorel.feedback.R.drawable.ic_cancelled_by, 0, 0, 0)
                                // The user is checked first, then the provider, then the admin; if
                                // no flag is 1 the row is left empty.
                                tvTripDistance.text = if (trip.isTripCancelledByUser == 1) getString(com.lorrorel.feedback.R.string.feedback_cancelled_by_me)
                                else if (trip.isTripCancelledByProvider == 1) getString(com.lorrorel.feedback.R.string.feedback_cancelled_by_champion)
                                else if (trip.isTripCancelledByAdmin == 1) getString(com.lorrorel.feedback.R.string.feedback_cancelled_by_admin)
                                else ""

                                // A cancellation fee above 0 brings the amount row back, with the
                                // fee in place of the total.
                                if (trip.userCancellationFee > 0) {
                                    gpAmount.visibility = View.VISIBLE
                                    tvAmountLabel.text = getString(com.lorrorel.feedback.R.string.feedback_cancellation_fees)
                                    tvTotal.text = CurrencyUtils.getInstance().getAmount(trip.userCancellationFee)
                                }
                                // A bullet separator is appended to the date on cancelled trips.
                                tvDate.text = tvDate.text.toString() + " \u2022 "
                            }

                            // The old path is cleared first so a reload does not join the new
                            // points onto the previous route.
                            tripPolyLine.points.clear()
                            tripPolyLine.addAll(response.tripPath)
                            // the trip's top and its arrow open the trip's invoice
                            clTripTop.setOnSingleClickListener { cardInVoiceSection.performClick() }

                            ivInfoNext.setOnClickListener { cardInVoiceSection.performClick() }

                            btnCheckRating.setOnSingleClickListener { openFeedBackPopup(response) }

                            ivFavIcon.isVisible = false

                            // Status 0 with type 0 shows the favourite icon, and status 0 with any
                            // other or a null type shows the block icon; a non-zero or null status
                            // keeps the icon hidden.
                            response.favoriteBlacklistChampionOld?.let { favoriteBlacklistChampionOld ->
                                favoriteBlacklistChampionOld.status?.let { isFav ->
                                    if (isFav == 0) {
                                        favoriteBlacklistChampionOld.type?.let { isBlackFav ->
                                            if (isBlackFav == 0) {
                                                ivFavIcon.setImageResource(
                                                    com.lorrorel.transport.R.drawable.ic_fav_champion
                                                )
                                            } else {
                                                ivFavIcon.setImageResource(
                                                    com.lorrorel.transport.R.drawable.ic_block_champion
                                                )
                                            }
                                        } ?: run {
                                            ivFavIcon.setImageResource(
                                                com.lorrorel.transport.R.drawable.ic_block_champion
                                            )
                                        }
                                        ivFavIcon.isVisible = true
                                    }
                                }
                            }

                            // When the map is already ready, markers and the route are drawn now.
                            if (googleMap != null) {
                                setMarkerOnLocation(
                                    trip.sourceLocation,
                                    trip.destinationLocation,
                                    trip.destinations
                                )
                            } else {
                                // the map is not ready yet, retry later
                                Handler(Looper.getMainLooper()).postDelayed(
                                    { if (!isFinishing) { googleMap?.clear(); setMarkerOnLocation(trip.sourceLocation, trip.destinationLocation, trip.destinations) } },
                                    400
                                )
                            }
                        }
                    } else {
                        // Error code "419" closes this screen; if no trip id came in, the trip
                        // history list opens first with the same link data and action.
                        if (response.errorCode == "419") {
                            if (TextUtils.isEmpty(tripHistoryDetailsViewModel.tripId)) {
                                val intent = Intent(this, TripHistoryActivity::class.java).apply {
                                    data = if (this@TripHistoryDetailActivity.intent.data != null) Uri.parse(Uri.decode(this@TripHistoryDetailActivity.intent.data.toString())) else null;
                                    action = this@TripHistoryDetailActivity.intent.action
                                }
                                startActivityForResult(intent, -1, null)
                            }
                            finishAfterTransition()
                        } else {
                            // Any other error code is passed to parseSessionToken.
                            parseSessionToken(response.errorCode)
                        }
                    }
                },
                onFailure = { e ->
                    lorrorelNavigation.handleServerError(e) { binding.layoutError.show() }
                }
            )
        }

    }

    /**
     * Shows the shimmer and asks the view model after 500 ms; the observer in onCreate hides it
     * when the result arrives.
     */
    fun getData() {
        isShowShimmer(true)
        Handler(Looper.getMainLooper()).postDelayed({
            tripHistoryDetailsViewModel.getTripHistoryInvoice()
        }, 500)
    }

    /**
     * Swaps the trip content and the shimmer placeholder: true hides the content and shows the
     * shimmer.
     */
    fun isShowShimmer(isShowShimmer: Boolean) {
        binding.clTripView.isGone = isShowShimmer
        binding.shimmer.shimmer.isVisible = isShowShimmer
    }

    /**
     * Inflates the marker layout with clMain as parent only for its layout params, sets the pin
     * and label, and renders the view into a Bitmap for a map icon.
     */
    fun createMarker(@DrawableRes icon: Int, text: String): Bitmap {
        val markerBinding = CourierMapMarkerBinding.inflate(layoutInflater, binding.clMain, false)
        markerBinding.ivPin.setImageResource(icon)
        markerBinding.count.text = text
        return markerBinding.root.getMarkerBitmap()
    }

    /**
     * Covers the case where the response arrived before the map: the last value is drawn only if
     * it succeeded and isSuccess is true.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        tripHistoryDetailsViewModel.tripHistoryDetailsResponse.value?.getOrNull()?.takeIf { it.isSuccess }?.let { response ->
            val trip = response.trip ?: Trip()
            setMarkerOnLocation(trip.sourceLocation, trip.destinationLocation, trip.destinations)
        }
    }

    /**
     * The support button opens a support request whose subject is the trip subject text plus
     * tripUniqueId, with an empty country name when none is stored.
     */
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

    /**
     * The tag check keeps a second sheet from opening on repeated taps.
     */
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
                // Once feedback is done, the map is cleared and the trip fetched again so the
                // rating and markers are drawn fresh.
                googleMap?.clear()
                getData()
            }
            rateFragment.show(supportFragmentManager, "FeedBackBottomSheetDialog")
        }
    }

    /**
     * Clears only markerList; removing markers already on the map is left to the callers that call
     * googleMap?.clear() first.
     */
    fun setMarkerOnLocation(sourceLocation: LatLng?, destinationLocation: LatLng?, destinations: ArrayList<Destination>?) {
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
        // A non-empty destinations list replaces the single destination marker; entries that are a
        // pickup, a round trip or have no location are skipped.
        if (!destinations.isNullOrEmpty()) {
            destinations.forEachIndexed { index, destination ->
                val latLng = Mapper.mapToLatLng(destination.requestedDestinationLocation)
                if (latLng != null && !destination.isPickup && !destination.isRoundTrip) {
                    // The label is the entry's index in the full list, so if entry 0 is a skipped
                    // pickup the first stop shown reads "1".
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
            // With no stop list, one destination pin is drawn when destinationLocation is set.
            val destinationIcon = BitmapDescriptorFactory.fromBitmap(createMarker(R.drawable.ic_dest_map_pin_history, ""))
            googleMap?.addMarker(
                MarkerOptions().position(destinationLocation)
                    .anchor(0.5f, 1f)
                    .title(resources.getString(com.lorrorel.core.R.string.text_to))
                    .icon(destinationIcon)
            )
            markerList.add(destinationLocation)
        }
        // A route needs at least two points, and bounds are built only when there is a marker to
        // include; any exception from the map calls is swallowed.
        runCatching {
            if (tripPolyLine.points.size > 1) {
                googleMap?.addPolyline(tripPolyLine)
            }
            if (markerList.isNotEmpty()) {
                setLocationBounds(markerList)
            }
        }
    }

    /**
     * The camera fits a box that covers every marker, with 180 px of padding on each side.
     */
    private fun setLocationBounds(list: ArrayList<LatLng>) {
        val builder = LatLngBounds.Builder()
        for (latLng in list) {
            builder.include(latLng)
        }
        runCatching {
            // newLatLngBounds without a size throws if the map has not been laid out yet, which
            // runCatching absorbs.
            val update = CameraUpdateFactory.newLatLngBounds(builder.build(), 180)
            googleMap?.moveCamera(update)
        }
    }

    /**
     * MapView needs each activity lifecycle call forwarded to it, which this method and the
     * overrides below do.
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
     * When the activity comes back from being stopped, it asks the view model to check for a retry
     * request; MapView has no onRestart.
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

    /**
     * Lets the MapView store its own state in the bundle that onCreate gives back to
     * mapView.onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }
}
