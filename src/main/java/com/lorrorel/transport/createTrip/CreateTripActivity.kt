/*
 * Runs the trip-booking screen. It pins the pickup and destination on a map, lists the service
 * types the view model returns in a bottom sheet, and turns a confirm tap into an immediate,
 * scheduled or dispatcher trip. Observers registered in onCreate fill serviceList and cardList,
 * redraw driver markers and refresh the vehicle adapter. User choices flow back to the view model
 * through selectedService, hourlyTime, paymentMode and startDateAndTimeForFutureTrip. For card
 * payment the order is authorizePayment, then Stripe's next action, then onActivityResult calling
 * confirmPayment, and only the confirmPaymentResponse observer calls createTrip. googleMap stays
 * null until onMapReady, so every map call uses a null-safe access.
 */
package com.lorrorel.transport.createTrip

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.lorrorel.address.component.AddContactDetailsToAddressDialog
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.Const
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.components.ConfirmWithInputDialog
import com.lorrorel.core.components.CustomPopUpDialog
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.components.LetterOvalDrawable
import com.lorrorel.core.extensions.PickContact
import com.lorrorel.core.extensions.disableUiSettings
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.getMarkerBitmap
import com.lorrorel.core.extensions.invalidateAndRequestLayout
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.extensions.trimString
import com.lorrorel.core.models.ActivityType
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.Card
import com.lorrorel.core.models.ChangePaymentModeRequest
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.models.PaymentMethods
import com.lorrorel.core.models.Route
import com.lorrorel.core.models.TripType
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.FirebaseAnalytic
import com.lorrorel.core.utils.FontCache
import com.lorrorel.core.utils.Utils
import com.lorrorel.gowin.components.ApplyGowinPointsDialog
import com.lorrorel.payment.components.PaymentMethodSectionClickListener
import com.lorrorel.transport.R
import com.lorrorel.transport.component.ChooseHourlyTimeDialog
import com.lorrorel.transport.component.ChooseTransportUserTypePopUpWindow
import com.lorrorel.transport.databinding.ActivityCreateTripBinding
import com.lorrorel.transport.databinding.LayoutPickupMarkerBinding
import com.lorrorel.transport.models.AvailableTransport
import com.lorrorel.transport.models.TransportUserType
import com.lorrorel.transport.selectAddress.TransportAddressSelectionActivity
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.DateFormat
import java.text.DecimalFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.lorrorel.transport.BaseTransportActivity

/**
 * Hilt injects appImageLoader and stripe into this screen. The class listens for the map becoming
 * ready, for clicks on the confirm, ride-later and hourly views, and for taps in the payment
 * section.
 */
@AndroidEntryPoint(BaseTransportActivity::class)
class CreateTripActivity : Hilt_CreateTripActivity(), OnMapReadyCallback, View.OnClickListener, PaymentMethodSectionClickListener {
    lateinit var binding: ActivityCreateTripBinding

    val createTripViewModel: CreateTripViewModel by viewModels()

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var stripe: Lazy<Stripe>

    /**
     * The MapView needs its host to pass on lifecycle events, so each lifecycle override below
     * forwards the matching call to it.
     */
    private var mapView: MapView? = null

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Shared by the ride-later date picker. It is cleared and reset to the city time zone on every
     * tap, so no earlier selection leaks into a new one.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Set when a date is chosen in the date picker and read back by selectedTime, which adds the
     * chosen hour and minute.
     */
    private var selectDateLong: Long = 0
    /**
     * Starts as the formatted date and has the time appended in selectedTime, giving a label such
     * as "<date> at <time>".
     */
    private var textRideLaterBtn: String? = null

    private var googleMap: GoogleMap? = null

    /**
     * The adapter holds this same list, so observers clear and refill it in place and then call
     * notifyDataSetChanged instead of handing over a new list.
     */
    private val serviceList: ArrayList<AvailableTransport> = ArrayList()
    private var popupWindow: ChooseTransportUserTypePopUpWindow? = null
    /**
     * Keeps every driver marker that was added, so the next driver update can remove exactly those
     * markers without clearing the pickup and destination pins.
     */
    private val driverMarkerList: ArrayList<Marker> = ArrayList()
    private var googlePathPolyline: Polyline? = null

    private val cardList = ArrayList<Card>()

    /**
     * Map icon for the selected service's vehicle. While it is null, the driver observer adds no
     * markers. It is reset whenever the service changes or the shimmer starts, so an old vehicle
     * icon is never reused.
     */
    private var carBitmap: BitmapDescriptor? = null

    /**
     * Registered disabled in onCreate and removed in setResultAndGoBack, so that the next back
     * dispatch reaches the default handling.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    private val distanceFormat: DecimalFormat = Const.DISTANCE_FORMAT

    /**
     * Payment-mode results go to PaymentModeResultCallback, which receives this activity.
     */
    private val requestChangePaymentMode =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PaymentModeResultCallback(this))

    private val requestPaymentCreate =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A payment method was just added, so the card list is fetched again. Its observer
                // then refreshes the payment section.
                createTripViewModel.getCreditCard()
            }
        }
    private val activityResultForSaveAddress =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Re-runs the pickup update with the current pickup, which clears the map, redraws
                // both pins and the route, and reloads the service list.
                updatePickUpLocation(pickUpLocation)
            }
        }

    private val requestSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Reached after the user returns from the app settings screen, whatever the result
            // code, so the permission is checked again before the picker opens.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                chooseContact()
            }
        }

    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                // Permission granted, so the contact picker opens at once.
                chooseContact()
            } else {
                // If the permission is refused, the app's system details page opens so it can be
                // granted by hand. requestSettings re-checks it on return.
                requestSettings.launch(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)),
                )
            }
        }

    private val requestPickContact =
        registerForActivityResult(PickContact { this }) { contact ->
            if (contact != null) {
                // A null contact means the picker was dismissed, so nothing happens.
                openAddContactDialog(contact.name, contact.countryCode, contact.phoneNumber)
            }
        }

    private var lastUpdateTime = 0L
    private val FRAME_RATE_MS = 50L

    private var pathAnimator: ValueAnimator? = null

    fun chooseContact() {
        // Launches the contact picker with no input. The chosen contact arrives in
        // requestPickContact's callback.
        requestPickContact.launch(null)
    }

    fun requestPermission() {
        // The callback either opens the picker or sends the user to the app settings.
        requestPermission.launch(Manifest.permission.READ_CONTACTS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result is handed to Stripe, whose callback only fires for payment results
        // it handles, such as the next action started from authorizePaymentResponse.
        super.onActivityResult(requestCode, resultCode, data)
        stripe.get().onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                // The confirmed intent is paired with the payment id the view model kept from
                // authorization. The confirmPaymentResponse observer then creates the trip.
                createTripViewModel.confirmPayment(createTripViewModel.getPaymentId(), result.intent)
            }

            override fun onError(e: Exception) {
                // Any payment error shows one generic error-code message instead of the exception
                // text.
                createTripViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.error_code_701))
            }
        })
    }

    /**
     * These getters read the view model on every access, so after an address change they return
     * the new addresses without being refreshed.
     */
    private val pickUpLocation get() = createTripViewModel.getPickUpLocation()
    private val destinationLocation get() = createTripViewModel.getDestinationLocation()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateTripBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedCallback =
            onBackPressedDispatcher.addCallback(this, false) {
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    // With the sheet expanded, back returns RESULT_CANCELED to the caller with
                    // is_pick set to true. Otherwise the screen just finishes.
                    setResultAndGoBack(Activity.RESULT_CANCELED, true)
                } else {
                    finish()
                }
            }

        setUpEdgeToEdge(binding.ivBack) { _, _ -> }
        createTripViewModel.getCreditCard()

        createTripViewModel.deleteOldTrips()

        binding.clMain.setUpSnackBar(this, createTripViewModel.snackbarMessage)
        setUpLoading(createTripViewModel)

        // A missing extra becomes an empty string rather than null.
        createTripViewModel.vehicleTypeId = intent.getStringExtra("vehicle_type_id") ?: ""
        // If no user type is passed, it defaults to MY_SELF, but only when the family-and-friends
        // feature is enabled. Otherwise the view model keeps its own value.
        IntentCompat.getSerializableExtra(intent, "transport_user_type", TransportUserType::class.java)?.let {
            createTripViewModel.transportUserType = it
        } ?: kotlin.run {
            if (hasFamilyAndFriendTripEnable()) {
                createTripViewModel.transportUserType = TransportUserType.MY_SELF
            }
        }

        val hour = intent.getIntExtra("selected_hourly_duration", 0)
        // A duration of 0 is treated as "not passed", so an earlier hourlyTime in the view model
        // stays.
        if (hour != 0) {
            createTripViewModel.hourlyTime = hour
        }

        createTripViewModel.isFromDispatcherTransport = intent.getBooleanExtra("is_from_dispatcher_transport", false)
        createTripViewModel.isFromSplash = intent.getBooleanExtra("is_from_splash", false)

        binding.llConfirm.setOnSingleClickListener(this)
        binding.ivRideLater.setOnSingleClickListener(this)
        binding.clHourly.setOnSingleClickListener(this)
        binding.clHourly.isVisible = false

        binding.layoutVehicleDetails.clUserProfile.isVisible = hasFamilyAndFriendTripEnable()
        binding.cvHourlyWarning.isVisible = createTripViewModel.isHourlyPricing()
        // Caps the label at 35% of the screen width, for example 378 px on a 1080 px wide screen.
        binding.layoutVehicleDetails.tvOrderFor.maxWidth = (Utils.screenWidth * 0.35).toInt()

        binding.cvMissingDestinationAddress.setOnSingleClickListener {
            onClickEditAddress(false)
        }

        // The missing-destination banner shows only for distance trips with no destination.
        // Tapping it opens destination editing.
        binding.cvMissingDestinationAddress.isGone =
            destinationLocation != null || createTripViewModel.isHourlyPricing()

        binding.ivBack.setOnClickListener {
            // When the sheet is expanded, the arrow acts as back and runs the callback's logic,
            // which returns to the caller. When it is collapsed, the screen just closes.
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                onBackPressedCallback.handleOnBackPressed()
            } else {
                finish()
            }
        }

        mapView = binding.mapView
        // The saved state is passed to the MapView before getMapAsync. onMapReady then receives
        // the map.
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)

        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutVehicleDetails.root)

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Keeps the list at least half the screen tall, for example 1200 px on a 2400 px screen,
        // so the expanded sheet has room.
        binding.layoutVehicleDetails.rcvVehicle.minimumHeight = Utils.screenHeight / 2

        // The adapter receives serviceList by reference and the hourly flag as it is at creation.
        // The first callback selects a service and the second shows promo details.
        binding.layoutVehicleDetails.rcvVehicle.adapter =
            ServiceTypeListAdapter(
                appImageLoader,
                serviceList,
                createTripViewModel.isHourlyPricing(),
                { transport ->
                    goWithServiceSelection(transport)
                },
                { item ->
                    if (!item.tripPromoType.isNullOrBlank()) {
                        // The promo is looked up by item.tripPromoType. When the item has its own
                        // discount text, that text replaces the default description. If the id
                        // matches nothing, the dialog gets null.
                        val tripPromo =
                            if (item.promoDiscount.isNullOrEmpty()) {
                                defaultTripPromoList.find { it.id == item.tripPromoType }
                            } else {
                                defaultTripPromoList.find { it.id == item.tripPromoType }?.copy(description = item.promoDiscount)
                            }

                        TransportPromoDialog.newInstance(tripPromo, item.typeDetails?.typename, item.promoCode).show(
                            supportFragmentManager,
                            TransportPromoDialog.TAG,
                        )
                    }
                },
            )

        createTripViewModel.showShimmerLoading.observe(
            this,
            Observer {
                if (it) {
                    // A reload clears the vehicle icon, so driver markers stay hidden until
                    // setVehiclePinOnMap loads the icon for the new selection.
                    carBitmap = null
                }
            },
        )

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int,
            ) {
            }

            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float,
            ) {
                (1 - slideOffset).let {
                    binding.clBook.alpha = it
                    binding.layoutVehicleDetails.clTopDetails.alpha = it
                    val params = binding.layoutVehicleDetails.clTopDetails.layoutParams
                    // the tag holds the full measured height of the top details
                    val height = binding.layoutVehicleDetails.clTopDetails.tag as? Int
                    if (height != null) {
                        // The extra 1 keeps the height above zero when fully expanded, so the view
                        // is never given a height of 0.
                        params.height = ((height) * it).toInt() + 1
                    }
                    binding.layoutVehicleDetails.clTopDetails.layoutParams = params
                    // The book area is removed from layout only once the sheet is fully expanded,
                    // where the factor is exactly 0.
                    binding.clBook.isGone = it == 0f
                    binding.ivBack.rotation = 360 - slideOffset * 90
                }
            }
        })

        binding.layoutVehicleDetails.layoutError.apply {
            hide()
            onClickRetryButton {
                // Retry repeats the same request that onCreate makes, with the same arguments.
                createTripViewModel.getServiceTypeList(null, true, false, null)
            }
        }

        createTripViewModel.serviceTypeList.observe(
            this,
            Observer { output ->
                binding.layoutVehicleDetails.layoutError.hide()
                // output is a Result-like value. A failure becomes an empty list, which takes the
                // error branch below.
                serviceList.clear()
                serviceList.addAll(output.getOrDefault(arrayListOf()))

                if (serviceList.isNotEmpty()) {
                    // Keeps a service the server marked as selected, and otherwise falls back to
                    // the first one. The peek height is then recomputed for the new number of
                    // items.
                    goWithServiceSelection(serviceList.firstOrNull { it.isSelected } ?: serviceList.first())
                    adjustBottomSheetPeekHeight()
                } else {
                    // With no services, the error layout and a "no service" title replace the
                    // list.
                    binding.layoutVehicleDetails.layoutError.show()
                    binding.layoutVehicleDetails.tvTitle.text = getString(R.string.unable_to_find_service)
                }
            },
        )

        createTripViewModel.createTripResponse.observe(
            this,
            Observer { response ->
                if (response.code == 200) {
                    // Clears the scheduled-trip flag, so the next confirm is a normal request.
                    binding.llConfirm.setTag(R.id.llConfirm, false)
                    response.data?.let { data ->
                        currentTrip.trip = data

                        // Each missing coordinate becomes 0.0 before the locations are passed on,
                        // so the status screen always receives non-null locations.
                        val pickLocation = Location(LocationManager.GPS_PROVIDER)
                        pickLocation.latitude = createTripViewModel.getPickUpLocation()?.latLng?.latitude ?: 0.0
                        pickLocation.longitude = createTripViewModel.getPickUpLocation()?.latLng?.longitude ?: 0.0

                        val deliveryLocation = Location(LocationManager.GPS_PROVIDER)
                        deliveryLocation.latitude = createTripViewModel.getDestinationLocation()?.latLng?.latitude ?: 0.0
                        deliveryLocation.longitude = createTripViewModel.getDestinationLocation()?.latLng?.longitude ?: 0.0

                        // Dispatcher trips open their own status screen. All other trip types get
                        // the pickup and delivery locations.
                        if (data.tripType == TripType.DISPATCHER_TRANSPORT) {
                            lorrorelNavigation.goToTransportDispatcherStatus()
                        } else {
                            lorrorelNavigation.goToTransportStatus(pickLocation, deliveryLocation)
                        }
                    }
                }
            },
        )

        createTripViewModel.transportEtaResponse.observe(
            this,
            Observer {
                // ETAs are shown from the same serviceList items, so the adapter only needs a full
                // rebind.
                binding.layoutVehicleDetails.rcvVehicle.adapter?.notifyDataSetChanged()
            },
        )

        createTripViewModel.selectedServiceDrivers.observe(
            this,
            Observer { drivers ->
                driverMarkerList.forEach { it.remove() }
                // Old driver markers are always removed, even when the new icon is not ready, so
                // stale drivers never stay on the map.
                driverMarkerList.clear()
                val icon = carBitmap ?: return@Observer
                // Drivers with no location are placed at 0.0, 0.0. A marker is only tracked if the
                // map was ready and addMarker returned it.
                drivers?.forEach { driver ->
                    googleMap?.addMarker(
                        MarkerOptions()
                            .position(LatLng(driver.providerLocation?.latitude ?: 0.0, driver.providerLocation?.longitude ?: 0.0))
                            .icon(icon),
                    )?.let {
                        driverMarkerList.add(it)
                    }
                }
            },
        )

        createTripViewModel.transportPricingResponse.observe(
            this,
            EventObserver {
                binding.layoutVehicleDetails.rcvVehicle.adapter?.notifyDataSetChanged()
            },
        )

        // First load of service types. The serviceTypeList observer picks a selection and sizes
        // the sheet.
        createTripViewModel.getServiceTypeList(null, true, false, null)

        // A stored payment mode of 3 is kept only while the current trip has a corporate account
        // id.
        if (preferenceHelper.getPaymentMode() == 3) {
            if (currentTrip.corporateAccount?.id.isNullOrEmpty()) {
                // no corporate account, so fall back to another payment mode
                preferenceHelper.putPaymentMode(1)
            }
        }

        createTripViewModel.directionResponse.observe(
            this,
            Observer { response ->
                updateBottomSheetTitle(response?.routes?.firstOrNull())
                val pickUp = pickUpLocation?.latLng
                val dest = destinationLocation?.latLng
                if (response?.routes.isNullOrEmpty() && pickUp != null && dest != null) {
                    drawPathToPickup(pickUp, dest)
                }
            },
        )

        binding.layoutVehicleDetails.clUserProfile.setOnSingleClickListener {
            // The first argument is true when the pickup has no phone number. The contact name
            // falls back to the pickup title.
            lorrorelNavigation.getChooseTransportUserTypeActivity(
                pickUpLocation?.phoneNumber.isNullOrEmpty(),
                pickUpLocation?.contactName ?: pickUpLocation?.title,
                pickUpLocation?.phoneNumber,
                pickUpLocation?.countryPhoneCode,
                createTripViewModel.transportUserType,
            )
        }

        createTripViewModel.cardList.observe(
            this,
            Observer {
                // A null value is ignored, so the last known cards and payment display stay in
                // place.
                if (it != null) {
                    cardList.clear()
                    cardList.addAll(it.getOrDefault(arrayListOf()))
                    // Re-applies the current mode, so mode 0 shows the last four digits of the new
                    // default card.
                    selectPaymentMethod(createTripViewModel.paymentMode)
                }
            },
        )

        binding.layoutPaymentMethod.setOnPaymentSectionClickListener(this)

        createTripViewModel.gowinRewards.observe(
            this,
            Observer {
                if (it != null) {
                    // Formats the points and xp amounts of the reward into the earning message in
                    // the payment section.
                    binding.layoutPaymentMethod.setActivityGowinEarningMessage(
                        getString(com.lorrorel.gowin.R.string.gowin_text_order_rewards_earning,
                            CurrencyUtils.getInstance().getGowinAmount(it.points), CurrencyUtils.getInstance().getGowinXpAmount(it.xp))
                    )
                }
            },
        )

        createTripViewModel.authorizePaymentResponse.observe(
            this,
            EventObserver {
                // Starts Stripe's next action, such as authentication, for the authorized payment.
                // A missing client secret becomes an empty string. The result comes back through
                // onActivityResult.
                stripe.get().handleNextActionForPayment(
                    this,
                    it.clientSecret
                        ?: "",
                )
            },
        )
        createTripViewModel.confirmPaymentResponse.observe(
            this,
            EventObserver {
                // Runs after the payment is confirmed, so card trips are created only once the
                // payment succeeds.
                createTripViewModel.createTrip(null, false)
            },
        )
    }

    override fun onDestroy() {
        // The path animator is cancelled before teardown so its update listener stops writing to a
        // polyline on a destroyed map.
        pathAnimator?.cancel()
        pathAnimator = null
        popupWindow?.dismiss()
        super.onDestroy()
        // The map is cleared and the MapView destroyed after super.onDestroy. The map pointer is
        // null if onMapReady never ran.
        googleMap?.clear()
        mapView?.onDestroy()
    }

    override fun onClickChangePromoCode() {
        // Both payment and promo changes open the same payment-mode screen, and only once services
        // have loaded, because the request is built from selectedService.
        if (serviceList.isNotEmpty()) goToChoosePaymentModeActivity(null)
    }

    /**
     * True when the service config's enableTransportDispatcher is neither null nor empty. A
     * missing config gives false.
     */
    fun hasFamilyAndFriendTripEnable() = createTripViewModel.getServiceConfig()?.enableTransportDispatcher.isNullOrEmpty().not()

    override fun onClickChangePayment() {
        if (serviceList.isNotEmpty()) {
            goToChoosePaymentModeActivity(null)
        }
    }

    override fun onClickChangeGowinPoints(isEnable: Boolean) {
        if (isEnable) {
            // Applying points reloads the service list, so prices reflect the points used.
            ApplyGowinPointsDialog.newInstance(createTripViewModel.gowinProfile, "transport") {
                createTripViewModel.getServiceTypeList(null, true, false, null)
            }
                .show(supportFragmentManager, "apply_gowin_points_dialog")
        } else {
            // With no points to use, an information sheet with only an OK button is shown.
            DialogBottomSheet.newInstance(
                title = getString(com.lorrorel.gowin.R.string.gowin_title_you_have_no_gowin_points),
                message = getString(com.lorrorel.gowin.R.string.gowin_msg_do_order_and_purchase_via_wallet_to_earn_gowin_points),
                disable = getString(com.lorrorel.core.R.string.text_ok),
                isShowCancelIcon = true,
            ).show(supportFragmentManager, "apply_gowin_points_dialog")
        }
    }

    /**
     * Dispatcher flows use their own address picker. Launches from splash open the address screen
     * directly. Otherwise this screen returns to its caller with is_pick so the caller edits the
     * address.
     */
    fun onClickEditAddress(isPick: Boolean) {
        if (createTripViewModel.isFromDispatcherTransport) {
            lorrorelNavigation.goToDispatcherAddressSelection(isPick)
            return
        }
        if (createTripViewModel.isFromSplash) {
            val addressIntent =
                Intent(this, TransportAddressSelectionActivity::class.java).apply {
                    putExtra("is_from_trip", true)
                    putExtra("selected_hourly_duration", createTripViewModel.hourlyTime)
                    putExtra("transport_user_type", createTripViewModel.transportUserType)
                    data =
                        if (intent.data != null) {
                            // The incoming data URI is decoded and parsed again before being
                            // passed on. A missing URI stays null.
                            Uri.parse(Uri.decode(intent.data.toString()))
                        } else {
                            null
                        }
                    action = intent.action
                }
            // This uses the legacy start-for-result call with request code -1.
            startActivityForResult(addressIntent, -1, null)
            return
        }
        // When collapsed, the caller is told which address to edit with RESULT_OK. When expanded,
        // a back dispatch is sent, which on this screen's callback returns RESULT_CANCELED
        // instead.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            setResultAndGoBack(Activity.RESULT_OK, isPick)
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.disableUiSettings(this)
        // Returning true consumes marker taps, so the map neither shows info windows nor moves the
        // camera on a tap.
        this.googleMap?.setOnMarkerClickListener {
            true
        }

        // Pins and the route wait until the map has loaded, so the bounds camera update has a
        // laid-out map to fit.
        this.googleMap?.setOnMapLoadedCallback {
            setMarkerOnLocationAndDrawPath(pickUpLocation?.latLng, destinationLocation?.latLng)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance reads the splash flag again, reloads services and redraws the map for
        // the addresses now in the view model.
        createTripViewModel.isFromSplash = intent.getBooleanExtra("is_from_splash", false)
        createTripViewModel.getServiceTypeList(null, false)
        googleMap?.clear()
        binding.cvHourlyWarning.isVisible = createTripViewModel.isHourlyPricing()
        binding.cvMissingDestinationAddress.isGone = destinationLocation != null || createTripViewModel.isHourlyPricing()
        // Redraws only after the map reports it is loaded.
        googleMap?.setOnMapLoadedCallback {
            setMarkerOnLocationAndDrawPath(pickUpLocation?.latLng, destinationLocation?.latLng)
        }
    }

    override fun onPause() {
        super.onPause()
        // ETA polling stops when the screen pauses and starts again in onResume with resumeEta.
        createTripViewModel.stopEta()
        mapView?.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        // A screen coming back from the stopped state gives the view model a chance to retry any
        // request it has queued.
        createTripViewModel.checkForRetryRequest()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        createTripViewModel.resumeEta(false)
    }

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
        // Stop also ends ETA polling and drops the path animator, which drawPathToPickup creates
        // again when a new empty route arrives.
        createTripViewModel.stopEta()
        pathAnimator?.cancel()
        pathAnimator = null
    }

    private fun setResultAndGoBack(
        result: Int,
        isPick: Boolean,
    ) {
        // The caller receives which address to edit, plus the current hourly duration and user
        // type, so it can reopen this screen in the same state.
        Intent().apply {
            putExtra("is_pick", isPick)
            putExtra("selected_hourly_duration", createTripViewModel.hourlyTime)
            putExtra("transport_user_type", createTripViewModel.transportUserType)
        }.also {
            setResult(result, it)

            // remove the callback so the dispatcher falls through to the default back handling
            onBackPressedCallback.remove()
            // With the callback removed, this dispatch goes to the default handling and the
            // activity finishes with the result set above.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun checkAccessPickUpLimitOrCreateTrip() {
        // Location.distanceTo returns meters and is compared directly with excessPickupLimit. A
        // missing limit is 0, so any distance counts as too far when the fee applies.
        val excessPickupLimit = createTripViewModel.selectedService?.excessPickupLimit ?: 0.0
        val pickUp = Location("pickup_location")
        pickUp.latitude = pickUpLocation?.latLng?.latitude ?: 0.0
        pickUp.longitude = pickUpLocation?.latLng?.longitude ?: 0.0
        val currentLocation = createTripViewModel.getCurrentLocation()
        // The dialog appears only when the selected service applies the fee, the current location
        // is known and the pickup is farther than the limit, for example 800 against a limit of
        // 500.
        if (createTripViewModel.selectedService?.isApplyExcessPickupFee == true &&
            currentLocation != null && pickUp.distanceTo(currentLocation) > excessPickupLimit
        ) {
            CustomPopUpDialog.newInstance(
                message = getString(R.string.msg_access_location_pickup),
                enable = getString(R.string.btn_book_anyway),
                disable = getString(R.string.btn_change_pickup_location),
                onClickEnable = { goWithRideNow() },
                onClickDisable = { onClickEditAddress(true) },
            ).show(supportFragmentManager, "dialog_cancel_trip_info")
            return
        }
        // With no fee or a pickup close enough, booking continues directly.
        goWithRideNow()
    }

    private fun goWithRideNow() {
        if (isInternetConnected()) {
            // The tag is true only after a time was chosen in selectedTime, and then a scheduled
            // trip is created instead of an immediate one.
            if (binding.llConfirm.getTag(R.id.llConfirm) == true) {
                createTripAnalytics()
                createTripViewModel.createFutureTrip()
                return
            }
            // Corporate accounts that need a trip reason first show an input dialog. Its confirm
            // button calls createTrip.
            if (currentTrip.corporateAccount?.tripReasonRequired == true) {
                ConfirmWithInputDialog.newInstance(
                    title = getString(com.lorrorel.core.R.string.title_confirm_corporate_trip_reason),
                    hint = getString(com.lorrorel.core.R.string.hint_confirm_corporate_trip_reason),
                    btnText = getString(com.lorrorel.core.R.string.text_confirm),
                ) {
                    createTrip()
                }.show(supportFragmentManager, "ConfirmWithInputDialog")
                return
            }
            createTrip()
        } else {
            // With no network, only an error message is shown and no request is sent.
            createTripViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.msg_no_internet))
        }
    }

    private fun setVehiclePinOnMap(uri: Uri?) {
        // The disposable is owned by the view model, so the image load is tied to its lifetime
        // rather than to this activity.
        createTripViewModel.compositeDisposable.add(
            Observable.create<Bitmap> { emitter ->
                getMapPinCarBitmapBlocking(this@CreateTripActivity, uri?.toString())?.let {
                    emitter.onNext(it)
                    emitter.onComplete()
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { bitmap ->
                        carBitmap = BitmapDescriptorFactory.fromBitmap(bitmap)
                    },
                    { error ->
                        AppLog.handleException(TAG, error)
                    },
                ),
        )
    }

    /**
     * Makes transport the selected service and refreshes everything that depends on it: the hourly
     * chip, the vehicle pin, list order, confirm text, ride-later button, promo and points rows,
     * the rewards estimate and a delayed ETA request.
     */
    private fun goWithServiceSelection(transport: AvailableTransport) {
        carBitmap = null
        // Clears the flag on the previous selection before swapping, so exactly one item in
        // serviceList is marked selected.
        createTripViewModel.selectedService?.isSelected = false
        createTripViewModel.selectedService = transport
        createTripViewModel.selectedService?.isSelected = true
        binding.clHourly.isVisible = transport.getHourlyDurations().isNotEmpty()
        updateHourlyTime(createTripViewModel.hourlyTime)

        setVehiclePinOnMap(transport.typeDetails?.mapPinImageUrl)

        if ((bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) || (bottomSheetBehavior.state == BottomSheetBehavior.STATE_DRAGGING)) {
            if (serviceList.size > 1) {
                // false sorts before true, so the selected item moves to index 0 and the others
                // keep their order. For example, [A, B*, C] becomes [B*, A, C].
                serviceList.sortBy { !it.isSelected }
            }
            binding.layoutVehicleDetails.rcvVehicle.adapter?.notifyDataSetChanged()
            binding.layoutVehicleDetails.rcvVehicle.smoothScrollToPosition(0)
        } else {
            binding.layoutVehicleDetails.rcvVehicle.adapter?.notifyDataSetChanged()
        }

        if (createTripViewModel.isFromDispatcherTransport) {
            // Dispatcher trips show the price after promo on the confirm button and no vehicle
            // name.
            binding.tvConfirm.text = getString(R.string.text_order_for, transport.estimatePriceAfterPromo)
            binding.tvVehicleName.text = ""
        } else {
            binding.tvConfirm.text = getString(R.string.text_ride_now)

            updateConfirmButtonText(createTripViewModel.selectedService?.typeDetails?.typename)
        }
        // Any time scheduled earlier is dropped when the service changes, so confirm goes back to
        // an immediate request.
        binding.llConfirm.setTag(R.id.llConfirm, false)
        // Ride later is offered only when the vehicle type's isScheduleBusiness is 1.
        binding.ivRideLater.isVisible = transport.typeDetails?.isScheduleBusiness == 1

        // Points already used from the gowinProfile. 0 when there is no profile.
        val promoPoints = createTripViewModel.gowinProfile?.usedPoints ?: 0

        // With a profile, the points row shows only when the balance is above 0. Without one, the
        // whole points UI is hidden and the promo code is shown instead.
        createTripViewModel.gowinProfile?.let {
            binding.layoutPaymentMethod.showGowinUi()
            if (it.getPoints() > 0.0) {
                binding.layoutPaymentMethod.updateGowinPoints(it)
            } else {
                binding.layoutPaymentMethod.hideGowinPoints()
            }
        } ?: kotlin.run {
            binding.layoutPaymentMethod.hideGowinUi()
            binding.layoutPaymentMethod.updatePromoCode(transport.promoCode)
        }

        // The promotion row shows if the service has a promo id or if any points are used.
        binding.layoutVehicleDetails.clPromotion.isVisible = !transport.promoId.isNullOrEmpty() || promoPoints != 0
        binding.layoutVehicleDetails.tvPromoDescription.isVisible = !transport.promoDiscount.isNullOrEmpty()
        binding.layoutVehicleDetails.tvPromoDescription.text = transport.promoDiscount?.trim()
        val gowinAmount = CurrencyUtils.getInstance().getAmount(createTripViewModel.gowinProfile?.gowinDiscount)
        binding.layoutVehicleDetails.tvGowinDescription.isVisible = promoPoints > 0
        binding.layoutVehicleDetails.tvGowinDescription.text =
            getString(com.lorrorel.gowin.R.string.gowin_text_amount_discount, gowinAmount)
        // A reward estimate is requested only for a positive final price. Otherwise the earning
        // message is cleared.
        if (transport.finalPrice > 0.0) {
            createTripViewModel.getGowinReawardsCalculate(transport.finalPrice)
        } else {
            binding.layoutPaymentMethod.setActivityGowinEarningMessage(null)
        }
        // ETA is requested one second after the selection. The request is added to the view
        // model's etaCompositeDisposable.
        createTripViewModel.etaCompositeDisposable.add(
            Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        createTripViewModel.getTransportEta(false)
                    },
                    {
                        AppLog.handleException(TAG, it)
                    },
                ),
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llConfirm -> {
                // Dispatcher trips paid in mode 1, with the payment-time choice enabled, first ask
                // when to pay and then go through the pickup-distance check.
                if (createTripViewModel.isFromDispatcherTransport &&
                    preferenceHelper.isTripPaymentTimeChoice() && createTripViewModel.paymentMode == 1
                ) {
                    PaymentTimeSelectionDialog.newInstance {
                        checkAccessPickUpLimitOrCreateTrip()
                    }
                        .also {
                            it.show(supportFragmentManager, "PaymentTimeSelectionDialog")
                        }
                } else if (createTripViewModel.isHourlyPricing() && (
                        createTripViewModel.selectedService?.getHourlyDurations().isNullOrEmpty() ||
                            !(createTripViewModel.selectedService?.getHourlyDurations()?.contains(createTripViewModel.hourlyTime) == true)
                    )
                ) {
                    openHourlyDialog()
                } else if (createTripViewModel.isFriendsAndFamilyTrip() && (createTripViewModel.getPickUpLocation()?.contactNumber.isNullOrEmpty())) {
                    // family and friend trip without pickup contact details
                    openAddContactDialog(
                        createTripViewModel.getPickUpLocation()?.contactName,
                        createTripViewModel.getPickUpLocation()?.countryPhoneCode,
                        createTripViewModel.getPickUpLocation()?.phoneNumber,
                    )
                } else {
                    // With no blocking condition, booking continues through the pickup-distance
                    // check.
                    checkAccessPickUpLimitOrCreateTrip()
                }
            }

            R.id.ivRideLater -> {
                calendar.clear()
                val date = Date()
                // The calendar is cleared, then set to "now" in the city's time zone, so the date
                // picker opens on the city's current day.
                calendar.timeZone = TimeZone.getTimeZone(createTripViewModel.cityTimeZone)
                calendar.time = date

                val startYear = calendar.get(Calendar.YEAR)
                val startMonth = calendar.get(Calendar.MONTH)
                val startDay = calendar.get(Calendar.DAY_OF_MONTH)
                // A no-op listener. The positive button is replaced below so the picked date is
                // read from the picker directly.
                val onDateSetListener = DatePickerDialog.OnDateSetListener { _, _, _, _ -> }
                val datePickerDialog =
                    DatePickerDialog(
                        this,
                        onDateSetListener,
                        startYear,
                        startMonth,
                        startDay,
                    )
                datePickerDialog.setButton(
                    DatePickerDialog.BUTTON_POSITIVE,
                    getString(R.string.text_select),
                ) { _, _ ->
                    val datePicker = datePickerDialog.datePicker
                    // Only the year, month and day change. The hour and minute of "now" stay in
                    // the calendar and become the time picker's initial values.
                    calendar.set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
                    selectDateLong = calendar.timeInMillis
                    textRideLaterBtn = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.time)
                    TimePickerDialog(
                        this,
                        { _, hours, minutes -> selectedTime(hours, minutes) },
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        false,
                    ).show()
                }
                val nowInMillis = System.currentTimeMillis()
                // The minimum date is one second in the past, so today stays selectable. The
                // maximum is now plus 2 days, which is 172,800,000 ms.
                val dateInMilli = nowInMillis - 1000
                val delayInMills = 2 // in days

                val afterTwoDays = TimeUnit.DAYS.toMillis(delayInMills.toLong())
                datePickerDialog.datePicker.minDate = dateInMilli
                datePickerDialog.datePicker.maxDate = nowInMillis + afterTwoDays

                datePickerDialog.show()
            }

            R.id.clHourly -> {
                openHourlyDialog()
            }
        }
    }

    private fun openAddContactDialog(
        contactName: String?,
        countryPhoneCode: String?,
        phoneNumber: String?,
    ) {
        // The callback ignores the four values it receives and goes straight to the
        // pickup-distance check.
        AddContactDetailsToAddressDialog.newInstance(contactName, countryPhoneCode, phoneNumber) { _, _, _, _ ->
            checkAccessPickUpLimitOrCreateTrip()
        }.show(supportFragmentManager, "AddContactDetailsToAddressDialog")
    }

    private fun openHourlyDialog() {
        // Null durations are dropped. The picker starts on the current hourlyTime, and a choice is
        // saved to the view model and redrawn at once.
        ChooseHourlyTimeDialog.newInstance(
            getString(R.string.transport_title_hourly_what_duration_like_to_book),
            createTripViewModel.hourlyTime,
            ArrayList(createTripViewModel.selectedService?.getHourlyDurations()?.filterNotNull().orEmpty()),
        ) { hourlyTime ->
            createTripViewModel.hourlyTime = hourlyTime
            updateHourlyTime(hourlyTime)
        }.show(
            supportFragmentManager,
            "ChooseHourlyTimeDialog",
        )
    }

    private fun selectedTime(
        hours: Int,
        minutes: Int,
    ) {
        // Starts from the chosen date and replaces its hour and minute. The seconds of the moment
        // the date was picked are kept.
        val selectedCalendar = Calendar.getInstance()
        selectedCalendar.clear()
        selectedCalendar.time = Date(selectDateLong)
        selectedCalendar.set(Calendar.HOUR_OF_DAY, hours)
        selectedCalendar.set(Calendar.MINUTE, minutes)
        // The city time zone is set on this calendar after its time fields were filled in.
        selectedCalendar.timeZone = TimeZone.getTimeZone(createTripViewModel.cityTimeZone)
        textRideLaterBtn = textRideLaterBtn + " " + getString(com.lorrorel.core.R.string.at) + " " +
            DateFormat.getTimeInstance(DateFormat.SHORT).format(selectedCalendar.time)
        val now = Calendar.getInstance()
        now.timeZone = TimeZone.getTimeZone(createTripViewModel.cityTimeZone)
        // the future trip start is stored as an offset from now
        createTripViewModel.startDateAndTimeForFutureTrip = selectedCalendar.timeInMillis - now.timeInMillis
        // The confirm button shows "schedule" with the date-and-time label. The true tag makes the
        // next confirm call createFutureTrip. For example, 15:00 picked when it is 14:00 stores an
        // offset of 3,600,000 ms.
        binding.tvConfirm.text = "${getString(R.string.text_schedule_ride)}\n$textRideLaterBtn"
        binding.tvVehicleName.text = ""
        binding.llConfirm.setTag(R.id.llConfirm, true)
        binding.llConfirm.isEnabled = true
        binding.llConfirm.alpha = 1f
    }

    private fun updatePickUpLocation(addressItem: AddressItem?) {
        // The new pickup is written to the shared addressUtils before the map is redrawn, so
        // pickUpLocation and the service request read it.
        addressUtils.pickLocation = addressItem
        googleMap?.clear()

        val pickUp = pickUpLocation?.latLng
        setMarkerOnLocationAndDrawPath(
            pickUp,
            destinationLocation?.latLng,
        )

        createTripViewModel.getServiceTypeList(null, true, false, null)
    }

    /**
     * Adds a pin for each known point and frames the camera on them, then asks the view model for
     * the route, whose observer sets the title and may draw the dashed line.
     */
    private fun setMarkerOnLocationAndDrawPath(
        pickUp: LatLng?,
        dest: LatLng?,
    ) {
        val points = ArrayList<LatLng>()
        if (pickUp != null) {
            val icon = BitmapDescriptorFactory.fromBitmap(createMarker(true))
            // Anchor (0, 1) puts the bitmap's bottom-left corner on the coordinate.
            googleMap?.addMarker(
                MarkerOptions().position(pickUp).anchor(0f, 1f)
                    .title(resources.getString(R.string.text_pick_up)).icon(icon),
            )
            points.add(pickUp)
        }
        if (dest != null) {
            val icon = BitmapDescriptorFactory.fromBitmap(createMarker(false))
            googleMap?.addMarker(
                MarkerOptions().position(dest).anchor(0f, 1f)
                    .title(resources.getString(R.string.text_destination)).icon(icon),
            )
            points.add(dest)
            // Bounds include the destination and the pickup if known, so with at least one point
            // build() has data.
            val builder = LatLngBounds.Builder()
            for (point in points) {
                builder.include(point)
            }
            // runCatching drops any failure from the bounds camera update, leaving the camera
            // where it was.
            runCatching {
                val update =
                    CameraUpdateFactory.newLatLngBounds(
                        builder.build(),
                        resources.getDimension(com.lorrorel.core.R.dimen.map_bound).toInt(),
                    )
                googleMap?.moveCamera(update)
            }
        } else if (pickUp != null) {
            // With only a pickup, the camera centers on it at the current zoom.
            googleMap?.moveCamera(CameraUpdateFactory.newLatLng(pickUp))
        }
        createTripViewModel.getRoutePath()
    }

    /**
     * Inflates the marker layout without attaching it and renders it into a bitmap. Pickup and
     * destination differ only in icon, label, fixed color and which location fills the text.
     */
    private fun createMarker(isPickUp: Boolean): Bitmap {
        val markerBinding = LayoutPickupMarkerBinding.inflate(layoutInflater, binding.clMain, false)
        val ivMarker = markerBinding.ivPin
        val cvAddress = markerBinding.cvAddress
        val tvPickUpAddress = markerBinding.tvPickUpAddress
        val tvMarker = markerBinding.tvMarkerTitle
        val tvContact = markerBinding.tvContact
        val tvOTP = markerBinding.tvOtp

        // Dispatcher trips show the contact line and widen the address text. Otherwise the contact
        // and OTP lines are hidden.
        if (createTripViewModel.isFromDispatcherTransport) {
            tvContact.visibility = View.VISIBLE
            val minWidthPick = resources.getDimension(com.lorrorel.core.R.dimen._170sdp).toInt()
            tvPickUpAddress.minWidth = minWidthPick
        } else {
            tvContact.visibility = View.GONE
            tvOTP.visibility = View.GONE
        }
        if (isPickUp) {
            ivMarker.setImageResource(com.lorrorel.core.R.drawable.ic_pick_point_fetch)
            tvPickUpAddress.text = pickUpLocation?.getPrefixedAddressName(this@CreateTripActivity).trimString()
            tvMarker.text = getString(R.string.text_pick_up)
            tvMarker.setTextColor(Color.parseColor("#179138"))
            cvAddress.setCardBackgroundColor(Color.parseColor("#179138"))
            tvContact.text =
                getString(
                    R.string.text_contact_to_contact_person,
                ) + " " + pickUpLocation?.countryPhoneCode + pickUpLocation?.phoneNumber
            // The OTP line is shown only when the location has a code activated.
            if (pickUpLocation?.isCodeActivated == true) {
                tvOTP.text = getString(R.string.text_trip_start_code_activated)
                tvOTP.visibility = View.VISIBLE
            }
        } else {
            ivMarker.setImageResource(com.lorrorel.core.R.drawable.ic_dest_point_fetch)
            tvPickUpAddress.text = destinationLocation?.getPrefixedAddressName(this@CreateTripActivity).trimString()
            tvMarker.text = getString(R.string.text_destination)
            tvMarker.setTextColor(Color.parseColor("#A82938"))
            cvAddress.setCardBackgroundColor(Color.parseColor("#A82938"))
            tvContact.text =
                getString(
                    R.string.text_contact_to_contact_person,
                ) + " " + destinationLocation?.countryPhoneCode + destinationLocation?.phoneNumber
            if (destinationLocation?.isCodeActivated == true) {
                tvOTP.text = getString(R.string.text_trip_end_code_activated)
                tvOTP.visibility = View.VISIBLE
            }
        }
        return markerBinding.root.getMarkerBitmap()
    }

    private fun goToChoosePaymentModeActivity(screenTitle: String?) {
        // The request carries the selected service and vehicle type, both coordinates from
        // addressUtils, the promo id and Utils.tripPromoType, and allows all payment methods.
        val changePaymentModeRequest =
            ChangePaymentModeRequest(
                serviceTypeId = createTripViewModel.selectedService?.id,
                vehicleTypeId = createTripViewModel.selectedService?.typeDetails?.id,
                pickupLocation = Mapper.mapToLocationRequest(addressUtils.pickLocation?.latLng),
                destinationLocation = Mapper.mapToLocationRequest(addressUtils.destLocation?.latLng),
                promoId = createTripViewModel.selectedService?.promoId,
                promoTypes = Utils.tripPromoType,
                activityType = ActivityType.TRANSPORT,
            )
        lorrorelNavigation.goToChoosePaymentModeActivity(
            screenTitle,
            changePaymentModeRequest = changePaymentModeRequest,
            paymentMethods = arrayListOf(PaymentMethods.ALL),
            activityResultForChoosePaymentMode = requestChangePaymentMode,
        )
    }

    private fun createTrip() {
        createTripAnalytics()
        // Mode 0 is paid by card. The default card is used, or else the first card, and the
        // estimated price is authorized before any trip exists. With no cards, only an error is
        // shown.
        if (createTripViewModel.paymentMode == 0) {
            (cardList.find { it.isDefault == 1 } ?: cardList.firstOrNull())?.run {
                createTripViewModel.authorizePayment(createTripViewModel.selectedService?.estimatePrice ?: 0.0, cardId)
            } ?: kotlin.run {
                createTripViewModel.showErrorMsg(getString(com.lorrorel.payment.R.string.msg_plz_add_credit_card))
            }
        } else {
            // Any other payment mode creates the trip directly without authorization.
            createTripViewModel.createTrip(null, false)
        }
    }

    private fun createTripAnalytics() {
        // ETA and coupon are added only when non-empty. The payment time is added only for mode 1
        // courier or dispatcher trips.
        Bundle().also {
            it.putString("user_id", preferenceHelper.getUserUniqueId())
            it.putString("vehicle_name", createTripViewModel.selectedService?.typeDetails?.typename)
            it.putString("payment_method", FirebaseAnalytic.getPaymentType(createTripViewModel.paymentMode))
            if (!TextUtils.isEmpty(createTripViewModel.selectedService?.eta)) {
                it.putString("pickup_eta", createTripViewModel.selectedService?.eta)
            }
            if (!TextUtils.isEmpty(createTripViewModel.selectedService?.promoCode)) {
                it.putString("coupon", createTripViewModel.selectedService?.promoCode)
            }
            if (createTripViewModel.paymentMode == 1 && (
                    createTripViewModel.tripType == TripType.COURIER ||
                        createTripViewModel.tripType == TripType.DISPATCHER_TRANSPORT
                )
            ) {
                it.putString("payment_time", Gson().toJson(preferenceHelper.getTripPaymentTime()))
            }
            // Dispatcher bookings log under their own event name so the two flows stay separate.
            if (createTripViewModel.isFromDispatcherTransport) {
                logEvent("booking_dispatcher_transport_request", it)
            } else {
                logEvent("booking_request", it)
            }
        }
    }

    /**
     * Formats a duration with its hour and minute parts, for example 90 minutes as "1h30m", 120 as
     * "2h" and 45 as "45m".
     */
    private fun getSelectedTimeFormat(duration: Duration): String {
        val hours = duration.toHoursPart()
        val minutes = duration.toMinutesPart()
        // toMinutesPart is always 0 to 59, so this branch is taken whenever the hour part is 0.
        if (hours == 0 && minutes < 60) {
            return "${minutes}m"
        }
        if (minutes == 0) {
            return "${hours}h"
        }
        return "${hours}h${minutes}m"
    }

    private fun updateBottomSheetTitle(route: Route?) {
        // Hourly trips show the duration and the config's maxDistance. Distance trips show the
        // route length or "destination not defined".
        if (createTripViewModel.isHourlyPricing()) {
            binding.layoutVehicleDetails.tvTitle.let {
                // Hourly pricing requires hourlyTime to be set. A null value throws here.
                val duration = Duration.ofMinutes(createTripViewModel.hourlyTime!!.toLong())
                it.text =
                    getSelectedTimeFormat(duration) +
                    " \u2022 ${createTripViewModel.getServiceConfig()?.maxDistance ?: ""} Km max"
            }
        } else {
            route?.let {
                // The distance is read from the LiveData's first route, which is the route passed
                // in when this is called from the directionResponse observer. A missing distance
                // shows as 0.
                val distanceInKm = createTripViewModel.directionResponse.value?.routes?.firstOrNull()?.distanceInKm ?: 0.0
                binding.layoutVehicleDetails.tvTitle.text =
                    "${distanceFormat.format(distanceInKm)} Km"
            } ?: kotlin.run {
                binding.layoutVehicleDetails.tvTitle.text = getString(R.string.transport_title_destination_not_defined)
            }
        }
    }

    private fun updateConfirmButtonText(typeName: String?) {
        // The name is appended after a separator dot. A null name leaves only the separator.
        binding.tvVehicleName.text = " \u00b7 ${typeName ?: ""}"
    }

    fun selectPaymentMethod(paymentMode: Int) {
        // Mode 0 shows the default card's last four digits or "No card". Mode 2 shows the wallet
        // amount. Other modes pass null info.
        val info =
            when (paymentMode) {
                0 -> {
                    stripe.get()
                    cardList.find { it.isDefault == 1 }?.run {
                        "\u2022\u2022\u2022\u2022${this.lastFour}"
                    } ?: kotlin.run {
                        "No card"
                    }
                }

                2 -> CurrencyUtils.getInstance().getAmount(preferenceHelper.getWalletAmount())

                else -> null
            }
        binding.layoutPaymentMethod.setPaymentMode(paymentMode, info)
    }

    private fun drawPathToPickup(
        pickUp: LatLng,
        dest: LatLng,
    ) {
        // Any earlier animation is cancelled first, so only one animator ever updates a polyline.
        pathAnimator?.cancel()
        pathAnimator = null

        val polylineOptions =
            PolylineOptions()
                .color(ContextCompat.getColor(this@CreateTripActivity, com.lorrorel.core.R.color.color_app_black))
                .width(15f)
                .pattern(
                    listOf(
                        Dash(30f),
                        Gap(15f),
                    ),
                )
                .add(pickUp)

        // The polyline starts with only the pickup point. The animator fills in the rest, and
        // nothing animates if the map is not ready.
        val polyline = googleMap?.addPolyline(polylineOptions)

        polyline?.let {
            pathAnimator =
                ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 3000
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.RESTART
                    addUpdateListener { animation ->
                        val progress = animation.animatedValue as Float
                        if (progress < 0.5f) {
                            polyline.points = listOf(pickUp, pickUp, dest)
                        } else {
                            polyline.points = listOf(pickUp, dest)
                        }
                    }
                }
        }

        pathAnimator?.start()
    }

    private fun updateHourlyTime(hourlyTime: Int?) {
        // The user chip is filled only when the family-and-friends feature is on. It shows the
        // user's own picture for MY_SELF, and otherwise the pickup contact.
        if (hasFamilyAndFriendTripEnable()) {
            if (createTripViewModel.transportUserType == TransportUserType.MY_SELF) {
                binding.layoutVehicleDetails.tvUserType.text = getString(R.string.transport_text_my_self)
                binding.layoutVehicleDetails.tvUserType.invalidateAndRequestLayout()
                binding.layoutVehicleDetails.tvOrderFor.text = getString(R.string.transport_text_order_for)
                appImageLoader.load(
                    binding.layoutVehicleDetails.ivUserImage,
                    preferenceHelper.getProfilePic(),
                    com.lorrorel.core.R.drawable.ic_user_placeholder,
                    CircleCrop(),
                )
            } else {
                // show other name and number
                val contactName = pickUpLocation?.contactName
                // A named contact gets a letter avatar and "order for" with the first word of the
                // name cut to 12 characters. For example, "Abcdefghijklmno Xyz" becomes
                // "Abcdefghijkl".
                val contactNumber = pickUpLocation?.contactNumber
                if (!contactName.isNullOrEmpty()) {
                    val letterDrawable =
                        LetterOvalDrawable(
                            resources.getDimension(com.lorrorel.core.R.dimen.font_size_18sp),
                            FontCache.get(com.lorrorel.core.R.font.medium, this)!!,
                        )
                    letterDrawable.setLetter(contactName.trim())
                    // The oval is tinted with one fixed color and the letter with another.
                    letterDrawable.colorFilter = PorterDuffColorFilter(Color.parseColor("#D1E6F8"), PorterDuff.Mode.SRC_IN)
                    letterDrawable.setTextColorFilter(Color.parseColor("#0A67B1"))
                    binding.layoutVehicleDetails.ivUserImage.setImageDrawable(letterDrawable)
                    binding.layoutVehicleDetails.tvUserType.text = contactNumber
                    binding.layoutVehicleDetails.tvOrderFor.text =
                        getString(R.string.transport_text_order_for_other, contactName.split(" ", limit = 2).first().take(12))
                } else {
                    binding.layoutVehicleDetails.tvUserType.text = contactNumber
                    binding.layoutVehicleDetails.tvOrderFor.text = getString(R.string.transport_text_order_for)
                    binding.layoutVehicleDetails.ivUserImage.setImageDrawable(
                        ContextCompat.getDrawable(this, com.lorrorel.core.R.drawable.ic_user_placeholder),
                    )
                }
            }
        }

        // A null hourly time hides the subtitle and leaves the hourly chip text unchanged.
        if (hourlyTime != null) {
            binding.layoutVehicleDetails.tvSubTitle.isVisible = true
            val duration = Duration.ofMinutes(hourlyTime.toLong())
            // Whole hours get larger text than hours with minutes, for example 16sp for "2h" and
            // 12sp for "1h30m".
            binding.tvHourly.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (duration.toMinutesPart() == 0) 16f else 12f)

            val timeFormat = getSelectedTimeFormat(duration)
            if (hasFamilyAndFriendTripEnable().not()) {
                // With family and friends on, the subtitle is not rewritten here and keeps its
                // earlier text.
                binding.layoutVehicleDetails.tvSubTitle.text = getString(R.string.transport_text_reserve_for, timeFormat)
            }
            binding.tvHourly.text = timeFormat
            updateConfirmButtonText(createTripViewModel.selectedService?.typeDetails?.typename)
        } else {
            binding.layoutVehicleDetails.tvSubTitle.isGone = true
        }

        // The height is stored only while collapsed, where the top details are at full size.
        // onSlide scales it with the sheet offset.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            val clTopDetails = binding.layoutVehicleDetails.clTopDetails
            // remember the full height, used while sliding the bottom sheet
            clTopDetails.post {
                clTopDetails.tag = clTopDetails.measuredHeight
            }
        }
    }

    /**
     * After the list is laid out, the peek height is set to show the book area, the top details,
     * the promotion row, a 28 dp margin and one or two vehicle rows. The list is pinned to the
     * bottom only when its items do not fit.
     */
    private fun adjustBottomSheetPeekHeight() {
        binding.layoutVehicleDetails.apply {
            rcvVehicle.doOnLayout {
                // All rows are assumed to have the height of row 0, and 0 is used if that row is
                // not laid out.
                val itemHeight = rcvVehicle.layoutManager?.findViewByPosition(0)?.measuredHeight ?: 0
                val margin = 28.dpToPx
                // For example, book 200, top details 150, promotion 0, margin m and rows of 100
                // with three services give a peek height of 550 + m.
                val peekHeight =
                    binding.clBook.height + clTopDetails.height + clPromotion.height + margin +
                        (if (serviceList.size > 1) itemHeight * 2 else itemHeight)
                // Space left in the details container after all rows, the promotion row and the
                // margin. 0 or less means the rows overflow it.
                val rcvActualHeight =
                    clVehicleDetails.layoutParams.height - (itemHeight * serviceList.size) - clPromotion.height - margin

                // pin the list to the bottom only when all items do not fit
                val constraintSet = ConstraintSet()
                constraintSet.clone(clVehicleDetails)
                if (rcvActualHeight <= 0) {
                    constraintSet.connect(
                        rcvVehicle.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM,
                    )
                } else {
                    constraintSet.clear(rcvVehicle.id, ConstraintSet.BOTTOM)
                }
                constraintSet.applyTo(clVehicleDetails)

                bottomSheetBehavior.peekHeight = peekHeight
                // The map area gets a bottom margin equal to the peek height, so pins and bounds
                // stay above the collapsed sheet.
                binding.flTop.setMarginsExt(bottom = peekHeight)
            }
        }
    }
}
