/*
 * Shows a trip the driver has taken and lets the rider act on it. onViewCreated forwards the
 * MapView lifecycle, wires the buttons and observes OnGoingTripViewModel's LiveData. Each
 * successful trip response goes through showTrip, which updates the texts first and then, once
 * onMapReady has set googleMap, the car, pickup and destination markers. The marker fields,
 * providerLatLng and tripStatus are shared state between showTrip, moveProvider and the camera
 * code. onDestroyView drops the map objects, and a new view rebuilds them through onMapReady.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip

import android.Manifest
import android.app.Activity
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.SoundPool
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.events.EventManager
import com.lorrorel.core.extensions.getDefaultMapServiceIcon
import com.lorrorel.core.models.ActivityType
import com.lorrorel.core.models.ChangePaymentModeRequest
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.core.models.PaymentMethods
import com.lorrorel.core.models.TripType
import com.lorrorel.core.models.TripStatus
import com.lorrorel.core.models.websocketEvent.tripEvent.TripAction
import com.lorrorel.core.models.websocketEvent.tripEvent.TripEvent
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.transport.R
import com.lorrorel.transport.component.tripPause.TripPauseRequestDialog
import com.lorrorel.transport.databinding.FragmentTripBinding
import com.lorrorel.transport.models.TripResponse
import com.lorrorel.transport.onGoingTrip.OnGoingTripActivity
import com.lorrorel.transport.onGoingTrip.OnGoingTripViewModel
import com.stripe.android.Stripe
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The ongoing trip once a driver has taken it: the map with the driver's car, the pickup or
 * destination and the path, the driver's details, the trip status and the calls, destination and
 * payment changes made from it. Its state comes from OnGoingTripViewModel, which polls the trip.
 */
@AndroidEntryPoint(BaseFragment::class)
class TripFragment : Hilt_TripFragment<FragmentTripBinding>(FragmentTripBindingInflater), OnMapReadyCallback {
    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var stripe: Lazy<Stripe>

    /**
     * Scoped to the activity, so the trip state outlives this fragment's view and is shared with
     * the activity's other screens.
     */
    val onGoingTripViewModel: OnGoingTripViewModel by activityViewModels()
    /**
     * requireActivity throws when the fragment is detached, and the cast fails in any other host
     * activity.
     */
    val onGoingTripActivity: OnGoingTripActivity get() = requireActivity() as OnGoingTripActivity

    /**
     * Null before onMapReady and after onDestroyView; the marker methods call it with ?., so calls
     * made then add nothing.
     */
    var googleMap: GoogleMap? = null
    var googlePathPolyline: Polyline? = null
    var currentPathPolyline: Polyline? = null
    var currentPathPolylineOptions: PolylineOptions? = null
    var carBitmap: BitmapDescriptor? = null
    /**
     * The car's last known position: the start of the next car animation, and the camera target
     * ahead of the pickup point.
     */
    var providerLatLng: LatLng? = null
    var providerMarker: Marker? = null
    var destinationMarker: Marker? = null
    var pickupMarker: Marker? = null
    /**
     * The status last shown; showTrip compares each new status with it, and the starting null
     * makes the first trip count as a change.
     */
    var tripStatus: TripStatus? = null

    /** 1: the driver's phone, 0: an in-app call; kept while a permission is asked for. */
    var callTo = 1
    /**
     * showTrip plays the status sound only while this is true.
     */
    var loaded = false
    private var soundPool: SoundPool? = null
    /**
     * The id SoundPool.load returns for R.raw.notice; 0 until onViewCreated loads it.
     */
    private var statusSoundId = 0

    /**
     * The launchers are fields because the Activity Result API only accepts registrations made
     * before the fragment is started.
     */
    val requestSettingsForCall: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallChampionAfterResult(this))
    val requestSettingsForAudio: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AudioPermissionResultCallback(this))
    /**
     * When the permission is granted, the call button is clicked again so the same call path runs
     * with it; when it is refused, the microphone explanation is shown.
     */
    val requestAudioPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) binding.llTripDetail.btnCall.performClick() else openPermissionNotifyDialog(false)
        }
    private val requestCallPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), CallPermissionResultCallback(this))
    val requestPayment: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PaymentResultCallback(this))

    /**
     * Read from the view model on each access, so it is null until the first response arrives.
     */
    val tripResponse: TripResponse? get() = onGoingTripViewModel.getTripResponse()
    val currentTrip: CurrentTrip get() = onGoingTripActivity.currentTrip
    val tripType: TripType? get() = tripResponse?.trip?.tripType

    /** The payment mode and promo chosen during the trip go to the server when they differ from the trip's. */
    private val requestChangePaymentMode: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing extra and missing data both give 1.
                val paymentMode = result.data?.getIntExtra("payment_mode", 1) ?: 1
                // The trip's own mode also defaults to 1, so a trip with no mode and a result of 1
                // sends nothing; a trip on 0 with a result of 1 sends userChangePaymentType(1,
                // null).
                if ((tripResponse?.trip?.paymentMode ?: 1) != paymentMode) {
                    onGoingTripViewModel.userChangePaymentType(paymentMode, null)
                }
                // Street pickup trips drop the promo code.
                if (tripType == TripType.STREET_PICKUP) currentTrip.promoCode = null
                val response = tripResponse
                // A promo is applied only if the trip has not used one yet; on street pickup trips
                // it was cleared just above, so none is sent.
                if (response != null && response.isPromoUsed == 0 && currentTrip.promoCode != null) {
                    onGoingTripViewModel.applyPromoDuringTrip(currentTrip.promoCode?.promoCodeId)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MapView needs its host's lifecycle forwarded: onCreate here, then onResume, onPause and
        // onDestroy below.
        binding.tripMapView.onCreate(savedInstanceState)
        // Until onMapReady runs, showTrip updates the texts but draws no markers.
        binding.tripMapView.getMapAsync(this)
        binding.ivSatellite.setOnClickListener { Utils.toggleMapViewStyle(binding.ivSatellite, googleMap) {} }
        binding.ivTargetLocation.setOnClickListener { moveCameraToTrip() }
        binding.llTripDetail.btnCall.setOnClickListener {
            // Reset on each tap so that a permission round trip resumes with a phone call.
            callTo = 1
            CallChampionAction(this).invoke()
        }
        binding.llTripDetail.llPaymentMode.setOnClickListener { goToChoosePaymentModeActivity(null) }
        binding.llTripDetail.llDestination.root.setOnClickListener {
            findNavController().navigate(R.id.navigation_destination_selection)
        }
        // The destination screen's choice comes back when this screen shows again.
        parentFragmentManager.setFragmentResultListener("update", this) { key, bundle ->
            DestinationUpdateListener(this).invoke(key, bundle)
        }
        // Notification usage for the status sound; the pool is released in onDestroyView.
        soundPool = SoundPool.Builder()
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
            .build().also {
                it.setOnLoadCompleteListener(SoundLoadListener(this))
                // Loading is asynchronous, which is why the completion listener is set before load
                // is called.
                statusSoundId = it.load(requireContext(), R.raw.notice, 1)
            }
        // Failed results are ignored here; only a successful response is shown.
        onGoingTripViewModel.tripResponse.observe(viewLifecycleOwner) { result ->
            result.getOrNull()?.let { showTrip(it) }
        }
        onGoingTripViewModel.currentTripProvider.observe(viewLifecycleOwner) { provider ->
            with(binding.llTripDetail) {
                // Missing name parts are skipped: a first name "Ana" with no last name gives
                // "Ana", and no names give an empty text.
                tvDriverName.text = listOfNotNull(provider?.firstName, provider?.lastName).joinToString(" ")
                tvDriverRate.text = provider?.rate.orEmpty()
                tvCarNumber.text = provider?.carNumber.orEmpty()
            }
        }
        onGoingTripViewModel.respondTripPauseResponse.observe(viewLifecycleOwner) {
            // After the rider's pause answer succeeds, status polling starts again.
            if (it.isSuccess) onGoingTripViewModel.startCheckTripStatus()
        }
        // An empty Optional draws nothing and leaves the current path in place.
        onGoingTripViewModel.directionResponse.observe(viewLifecycleOwner) { options ->
            if (options.isPresent) DrawPathOptionsConsumer<PolylineOptions>(this).accept(options.get())
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Set before the replay below so the first car marker gets this icon.
        carBitmap = getDefaultMapServiceIcon(requireContext())
        // Replays the latest response, because responses shown before the map was ready drew no
        // markers.
        onGoingTripViewModel.getTripResponse()?.let { showTrip(it) }
    }

    /** Shows the trip's status, fare and markers; a new status redraws the path. */
    private fun showTrip(response: TripResponse) {
        // A response without a trip changes nothing, not even tripStatus.
        val trip = response.trip ?: return
        val status = trip.isProviderStatus
        // For example, ACCEPTED then ARRIVED gives true, and a repeated ARRIVED from the next poll
        // gives false.
        val statusChanged = status != tripStatus
        tripStatus = status
        with(binding.llTripDetail) {
            // Every status other than ARRIVED and STARTED, including ACCEPTED and the pause
            // states, shows the pickup text.
            tvMessage.text = getString(
                when (status) {
                    TripStatus.ARRIVED -> R.string.live_tracking_transport_trip_arrived
                    TripStatus.STARTED -> R.string.live_tracking_transport_trip_race_in_progress
                    else -> R.string.live_tracking_transport_trip_pickup_in_progress
                }
            )
            // The total is shown through toString, without currency formatting.
            tvAmount.text = trip.total.toString()
            llDestination.tvMapDestinationAddress.text = trip.destinationAddress.orEmpty()
            llTripStatus.visibility = View.VISIBLE
            // Cancelling is offered only while the status is ACCEPTED or ARRIVED.
            btnCancelTrip.visibility =
                if (status == TripStatus.ACCEPTED || status == TripStatus.ARRIVED) View.VISIBLE else View.GONE
        }
        TripArrowIconUpdater(if (status == TripStatus.STARTED) 4 else 3, this).invoke(binding)
        // The tag check keeps repeated polls from stacking dialogs, and once the time to answer is
        // over, no dialog opens.
        if (status == TripStatus.PAUSE_REQUESTED && !response.isPauseRespondTimeOver() &&
            childFragmentManager.findFragmentByTag(TripPauseRequestDialog.TAG) == null
        ) {
            // The driver asks to pause: the rider answers within the time the server gives.
            TripPauseRequestDialog.newInstance(
                CurrencyUtils.getInstance().getAmount(response.tripPauseDetail?.chargeFee ?: 0.0),
                response.tripPauseDetail?.timeLeftToRespondsPauseRequest ?: 0,
                onSelectYes = { onGoingTripViewModel.respondTripPauseRequest(1) },
                onSelectNo = { onGoingTripViewModel.respondTripPauseRequest(0) },
            ).show(childFragmentManager, TripPauseRequestDialog.TAG)
        }
        // Without a map the method stops here; onMapReady calls showTrip again later.
        val map = googleMap ?: return
        trip.providerLocation?.let { moveProvider(it) }
        // Once the trip has started, the pickup marker goes away and the destination marker is
        // added a single time.
        if (status == TripStatus.STARTED) {
            pickupMarker?.remove()
            pickupMarker = null
            trip.destinationLocation?.let { if (destinationMarker == null) setDestinationMarker(it, trip.destinationAddress.orEmpty()) }
        } else if (pickupMarker == null) {
            trip.sourceLocation?.let { pickupMarker = map.addMarker(MarkerOptions().position(it).title(trip.sourceAddress)) }
        }
        if (statusChanged) {
            // The sound plays only on a status change, and not before the sound has loaded.
            if (loaded) soundPool?.play(statusSoundId, 1f, 1f, 0, 0, 1f)
            // A new path is asked for on each status change and comes back through
            // directionResponse.
            onGoingTripViewModel.getGoogleMapPath()
            moveCameraToTrip()
        }
    }

    /** Opens the payment chooser for this trip; a card id asks the chooser to replace that card. */
    fun goToChoosePaymentModeActivity(cardId: String?) {
        // With no trip loaded, the chooser request carries null trip and service types.
        val trip = tripResponse?.trip
        onGoingTripActivity.lorrorelNavigation.goToChoosePaymentModeActivity(
            cardId,
            ChangePaymentModeRequest(
                activityType = ActivityType.TRANSPORT,
                tripType = trip?.tripType,
                serviceTypeId = trip?.serviceTypeId,
                promoId = currentTrip.promoCode?.promoCodeId,
                promoTypes = Utils.tripPromoType,
                canChangePromoCode = tripResponse?.isPromoUsed == 0,
            ),
            arrayListOf(PaymentMethods.ALL),
            requestChangePaymentMode,
        )
    }

    fun addProviderMarker(latLng: LatLng, icon: BitmapDescriptor?) {
        // The old marker is removed first so that only one car marker is on the map.
        providerMarker?.remove()
        // A flat icon anchored at its center lies on the map with its middle on the position.
        providerMarker = googleMap?.addMarker(MarkerOptions().position(latLng).icon(icon).flat(true).anchor(0.5f, 0.5f))
    }

    /** Moves the car from its last place to the new one, drawing the path driven once the trip has started. */
    private fun moveProvider(latLng: LatLng) {
        val marker = providerMarker
        val start = providerLatLng
        providerLatLng = latLng
        // With no marker or no earlier point, the car is placed without animation; on a started
        // trip, this point also begins the driven path.
        if (marker == null || start == null) {
            if (tripStatus == TripStatus.STARTED) currentPathPolylineOptions = PolylineOptions().add(latLng)
            addProviderMarker(latLng, carBitmap)
            return
        }
        // The same point twice does nothing.
        if (start == latLng) return
        // Runs a fraction from 0 to 1 over 5000 ms; MarkerAnimationListener gets both ends and the
        // marker.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 5000
            addUpdateListener(MarkerAnimationListener(this@TripFragment, start, latLng, marker))
            start()
        }
    }

    fun setDestinationMarker(latLng: LatLng, address: String) {
        // showTrip calls this only while destinationMarker is null, so one destination marker is
        // kept.
        destinationMarker = googleMap?.addMarker(MarkerOptions().position(latLng).title(address))
    }

    private fun moveCameraToTrip() {
        // The car comes first, then the pickup point; with neither, the camera stays. Zoom is 15.
        val target = providerLatLng ?: onGoingTripViewModel.getPickUpLatLng() ?: return
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 15f))
    }

    fun getDefaultMapServiceIcon(context: Context): BitmapDescriptor = context.getDefaultMapServiceIcon()

    /**
     * The tripStatus property already generates a getTripStatus() getter, so this method needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("currentTripStatus") fun getTripStatus(): TripStatus? = tripStatus

    /** The event the driver's app gets when the rider calls: type 0 a phone call. */
    fun generateTripEvent(type: Int): TripEvent = TripEvent(
        action = TripAction.CALL,
        tripId = onGoingTripViewModel.getTripId(),
        recipientId = onGoingTripViewModel.currentTripProvider.value?.id,
        type = type,
        status = tripStatus
    )

    /** Calls the driver's phone once the call permission is granted. */
    fun makePhoneCallToChampion(callTo: Int) {
        // Kept so that the permission callback knows which kind of call to resume.
        this.callTo = callTo
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            requestCallPermission()
            return
        }
        // If the driver is not known yet, no call is made.
        val provider = onGoingTripViewModel.currentTripProvider.value ?: return
        // The country code is put before the number, with missing parts left empty: code 44 and
        // phone 20123 give tel:4420123.
        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:${provider.countryPhoneCode.orEmpty()}${provider.phone.orEmpty()}")))
    }

    fun requestCallPermission() {
        // The system dialog's answer goes to CallPermissionResultCallback.
        requestCallPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
    }

    /** Tells why the permission is needed and offers the app's settings. */
    fun openPermissionNotifyDialog(forCall: Boolean) {
        // forCall selects the message, and the Settings button runs OpenAppSettingsAction with the
        // same flag.
        DialogBottomSheet.newInstance(
            message = getString(if (forCall) R.string.msg_reason_for_call_permission else R.string.msg_reason_for_microphone_permission),
            enable = getString(R.string.text_settings),
            disable = getString(R.string.text_i_am_sure),
            onClickEnable = OpenAppSettingsAction(forCall, this)
        ).show(childFragmentManager, "pop_up_dialog")
    }

    override fun onResume() {
        super.onResume()
        binding.tripMapView.onResume()
    }

    override fun onPause() {
        // The map is paused before the fragment itself.
        binding.tripMapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Released so the pool frees its resources; the null makes later play calls skip.
        soundPool?.release()
        soundPool = null
        // These map objects belong to the destroyed view. providerLatLng is kept, so the next
        // moveProvider places a new car without animation.
        googleMap = null
        providerMarker = null
        destinationMarker = null
        pickupMarker = null
        // Destroyed before super while binding still gives the view.
        binding.tripMapView.onDestroy()
        super.onDestroyView()
    }
}
