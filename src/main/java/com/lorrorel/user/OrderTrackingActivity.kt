/*
 * Shows a live tracking screen for one order: once the map is ready the view model fetches the
 * tracking details, and one observer turns each response into status text, map pins, a route, the
 * champion card and the bottom sheet. That observer also runs the end of an order: it stops at an
 * unpaid web payment link, or it disconnects the socket, opens the invoice screen or loads the
 * final order details. Fields such as orderStatus, provider, tripId and the chat/call flags are
 * written by the observers and read by the click handlers. Calling needs the microphone permission
 * first, then a call-status fetch, and only then the call dialog. MapView must get every lifecycle
 * callback forwarded to it.
 */
package com.lorrorel.user

import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.RECORD_AUDIO
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.Intent.ACTION_DIAL
import android.content.Intent.ACTION_VIEW
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import android.view.View.GONE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.isGone
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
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
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.lorrorel.communication.components.ChooseCallDialog
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.clearNotification
import com.lorrorel.core.extensions.disableUiSettings
import com.lorrorel.core.extensions.getDefaultMapServiceIcon
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.getMarkerBitmap
import com.lorrorel.core.extensions.gone
import com.lorrorel.core.extensions.invisible
import com.lorrorel.core.extensions.isCallPermissionGranted
import com.lorrorel.core.extensions.isManageOwnCallPermitted
import com.lorrorel.core.extensions.toDateTimeString
import com.lorrorel.core.extensions.visible
import com.lorrorel.core.extensions.visibleIf
import com.lorrorel.core.components.cancellationReason.ActivityCancellationDialog
import com.lorrorel.core.extensions.isMicrophonePermissionGranted
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.Provider
import com.lorrorel.core.models.websocketEvent.tripEvent.TripEvent
import com.lorrorel.core.utils.AppLog
import com.lorrorel.user.adapter.OrderCartListAdaptor
import com.lorrorel.user.databinding.ActivityOrderTrackingBinding
import com.lorrorel.user.databinding.LayoutPickupPinBinding
import com.lorrorel.user.models.CreateOrderResponse.CartItem
import com.lorrorel.user.models.orderTrackingResponse.OrderTrackingResponse
import com.lorrorel.user.models.websocketEvent.orderEvent.OrderEvent
import com.lorrorel.user.TripConstants.GET_CHAT_CALL_STATUS
import com.lorrorel.user.TripConstants.ORDER_PAYMENT_UNPAID
import com.lorrorel.user.TripConstants.ORDER_STATUS_ARRIVED_AT_DEST
import com.lorrorel.user.TripConstants.ORDER_STATUS_ASSIGNED
import com.lorrorel.user.TripConstants.ORDER_STATUS_NO_STATUS
import com.lorrorel.user.TripConstants.PACKAGE_SERVICE_ID
import com.lorrorel.user.utils.LorrorelApplication
import com.lorrorel.user.invoice.OrderInvoiceSubmitActivity
import com.lorrorel.user.utils.Utils
import com.lorrorel.user.viewmodel.OrderTrackingViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import java.util.UUID
import javax.inject.Inject

/**
 * Hilt entry point: the generated Hilt_OrderTrackingActivity base extends BaseAppCompatActivity,
 * which provides lorrorelNavigation, eventManager, preferenceHelper and the edge-to-edge helpers
 * used below.
 */
@AndroidEntryPoint(BaseAppCompatActivity::class)
class OrderTrackingActivity : Hilt_OrderTrackingActivity(), OnMapReadyCallback,
    OnClickListener {

    lateinit var binding: ActivityOrderTrackingBinding

    private val orderTrackingViewModel: OrderTrackingViewModel by viewModels()

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * Set in onMapReady; every map call goes through the safe-call operator, so work before the
     * map is ready does nothing.
     */
    private var googleMap: GoogleMap? = null
    private var googlePathPolyline: Polyline? = null
    /**
     * The three markers are kept so later responses move them instead of adding duplicates; they
     * are reset to null whenever the map is cleared.
     */
    private var deliveryManMarker: Marker? = null
    private var merchantMarker: Marker? = null
    private var deliveryMarker: Marker? = null
    /**
     * Points used to fit the camera; setMarkersOnMap clears and rebuilds it on every call, in the
     * order rider, merchant, delivery.
     */
    val markerList = arrayListOf<LatLng>()

    private var currentPathPolyline: Polyline? = null
    private var currentPathPolylineOptions: PolylineOptions? = null

    /**
     * -1 until the first tracking response arrives, so every "orderStatus >= N" check fails before
     * then.
     */
    private var orderStatus = -1

    /**
     * 0 means no status is known yet, 1 means the recipient has the feature off and 2 means it is
     * on. Together with orderStatus >= 3, these values pick in-app, WhatsApp or a fresh status
     * fetch in onClick.
     */
    var isCallEnabled: Int = 0
    var isChatEnabled: Int = 0
    var provider: Provider? = null
    var tripId: String? = null
    var merchantAddress: String? = null
    var deliveryAddress: String? = null
    var orderUniqueId: String? = null
    private var mapView: MapView? = null

    /**
     * Cached icon for the rider marker, filled once by setDeliverymanPinOnMap; null means markers
     * are added with the default pin.
     */
    private var carBitmap: BitmapDescriptor? = null

    /**
     * Shared with the product adapter, so observers change this list in place and then notify the
     * adapter instead of replacing it.
     */
    private val cartItemList: ArrayList<CartItem> = arrayListOf()


    private val requestSubmitInvoice = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    {
        // The invoice screen returned success: the app goes home with a cleared task, and
        // finishAffinity closes the activities below this one in the task.
        if (it.resultCode == RESULT_OK) {
            lorrorelNavigation.goToHomeActivity(clearTask = true)
            finishAffinity()
        }
    }

    private val requestAudioPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            // The phone permission is asked only when the user picks a phone call in the dialog.
            if (isGranted) {
                // Getting the status starts the call: the callStatusResponse observer then opens
                // the call dialog.
                val provider = provider
                orderTrackingViewModel.getCallStatusResponse(
                    provider?.id,
                    tripId
                )
            } else {
                // After a denial, a false rationale flag means the system will not show the prompt
                // again, so the dialog sends the user to the app settings instead of asking again.
                val permission = shouldShowRequestPermissionRationale(RECORD_AUDIO)

                if (!permission) {
                    openPermissionNotifyDialog(true)
                } else {
                    openPermissionNotifyDialog(false)
                }
            }
        }

    private val requestCallPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // Retries the dial now that CALL_PHONE is granted.
                makePhoneCallToProvider(provider?.phone)
            } else {
                val permission =
                    shouldShowRequestPermissionRationale(CALL_PHONE)

                // Same permanent-denial rule as for the microphone; the notify dialog is reused
                // for this permission too.
                if (!permission) {
                    openPermissionNotifyDialog(true)
                } else {
                    openPermissionNotifyDialog(false)
                }
            }
        }

    private val requestSettingsForCall =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (isCallPermissionGranted()) {
                makePhoneCallToProvider(provider?.phone)
            }
        }

    private val requestSettingsForAudio =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Runs on every return from the settings screen, whatever the result code, and checks
            // the microphone permission again.
            val isAudioGranted: Boolean
            when {
                isManageOwnCallPermitted() -> {
                    // On this path the permission is checked directly; the other path uses the
                    // core helper. Both fetch the call status when it is granted.
                    isAudioGranted = ActivityCompat.checkSelfPermission(
                        this, RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                    if (isAudioGranted) {
                        val provider = provider
                        orderTrackingViewModel.getCallStatusResponse(
                            provider?.id,
                            tripId
                        )
                    }
                }

                else -> {
                    isAudioGranted = isMicrophonePermissionGranted()
                    if (isAudioGranted) {
                        val provider = provider
                        orderTrackingViewModel.getCallStatusResponse(
                            provider?.id,
                            tripId
                        )
                    }
                }
            }

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderTrackingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back simply closes this screen, without going through any other back handling.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }



        // Lets content draw under the system bars; the callback re-lays out the main layout once
        // the toolbar changes.
        setUpEdgeToEdge(binding.toolbar) {
            binding.clMain.requestLayout()
        }
        // Posted so the window insets exist when read: the toolbar keeps its own padding and gets
        // the status bar height added to its top. Before the view is attached the extra is 0.
        binding.toolbar.post {
            val startPadding = binding.toolbar.paddingStart
            val topPadding = binding.toolbar.paddingTop
            val endPadding = binding.toolbar.paddingEnd
            val bottomPadding = binding.toolbar.paddingBottom

            binding.toolbar.updatePadding(
                startPadding,
                topPadding + getExtraPaddingForEdgeToEdge(),
                endPadding,
                bottomPadding
            )
        }
        // Hands this activity to the view model as its lifecycle owner before any fetch starts.
        orderTrackingViewModel.setLifecycleOwner(this)

        // Removes the notification that opened this screen; with no "notify_id" extra the id 0 is
        // passed.
        clearNotification(intent.getIntExtra("notify_id", 0))


        binding.toolbar.setNavigationOnClickListener { finish() }

        // Starting state before any data: refresh is shown and cancel stays hidden until a
        // response allows it.
        binding.ivRefresh.visibility = VISIBLE
        binding.btnCancel.visibility = GONE

        binding.ivRefresh.setOnClickListener {
            orderTrackingViewModel.getOrderTrackDetails()
        }

        mapView = binding.mapView
        // MapView needs the saved state in onCreate, and getMapAsync leads to onMapReady, which
        // starts the first fetch.
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)

        // Must be set before onMapReady runs, because the fetch there reads this id.
        orderTrackingViewModel.orderId = intent.getStringExtra("order_id")

        // The message bubble may take at most half the screen width, for example 540 px on a 1080
        // px screen.
        binding.tvMessage.maxWidth = Utils.screenWidth / 2

        binding.bottomSheet.btnContactSupport.setOnClickListener(this)
        // The error view starts hidden; its retry button repeats the same tracking fetch as the
        // refresh icon.
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            orderTrackingViewModel.getOrderTrackDetails()
        }
        binding.bottomSheet.rcvProduct.adapter = OrderCartListAdaptor(cartItemList, this, true)

        observeEvents()

        binding.bottomSheet.llDriverDetail.ivDriverPhoto.setOnClickListener {
            // The champion's photo opens full size in the image viewer.
            provider?.picture?.let { url ->
                startActivity(Intent(ACTION_VIEW, Uri.parse(url)))
            }
        }
        (binding.ivOrderStatus.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The status image is two thirds of the screen wide (1080 - 360 = 720 px on a 1080 px
            // screen). Its bottom margin equals the sheet's peek height, so the image sits just
            // above the collapsed sheet.
            width = Utils.screenWidth - (Utils.screenWidth / 3)
            setMargins(
                0,
                0,
                0,
                BottomSheetBehavior.from(binding.bottomSheet.bottomSheet).peekHeight
            )
        }
        // A pushed chat/call status refreshes both flags and the champion card, then refetches
        // the tracking details. A push without the order event is ignored.
        eventManager.addEventListener(this, "com.lorrorel.user.ORDER") {
            // Only pushes with the GET_CHAT_CALL_STATUS action are handled; other actions on this
            // channel are ignored.
            val data = it.getParcelable<OrderEvent>("event")
            if (data?.action == GET_CHAT_CALL_STATUS) {
                if (data != null) {
                    isChatEnabled = data.chatStatus
                    isCallEnabled = data.callStatus
                    // Redraws the card from the last tracking response held by the view model,
                    // using the new call flag.
                    updateChampionUI(
                        orderTrackingViewModel.orderTrackingResponse.value?.getOrNull()
                            ?.provider, isCallEnabled == 2 && orderStatus >= 3
                    )

                    orderTrackingViewModel.getOrderTrackDetails()
                }
            }
        }

    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        // The map is cleared and the loading state is shown before the first fetch, so the
        // observer always draws onto an empty map.
        this.googleMap = googleMap
        this.googleMap?.clear()
        googleMap.disableUiSettings(this)
        showLoading()
        orderTrackingViewModel.getOrderTrackDetails()
    }

    override fun onResume() {
        super.onResume()
        // Each MapView lifecycle method must mirror the activity's, or the map will not render or
        // will leak its resources.
        mapView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        // Returning from another screen lets the view model retry a request that could not finish
        // earlier.
        orderTrackingViewModel.checkForRetryRequest()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the map's markers and lines before the MapView itself is destroyed.
        googleMap?.clear()
        mapView?.onDestroy()
        markerList.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnChat -> {
                // In-app chat opens only when the recipient has chat on (2) and orderStatus >= 3.
                // For example, with flag 2 at status 2 the second branch applies and WhatsApp
                // opens.
                if (isChatEnabled == 2 && orderStatus >= 3) {
                    lorrorelNavigation.goToChatActivity(
                        provider?.id,
                        tripId,
                        null,
                        recipient = provider
                    )
                } else if (isChatEnabled == 1 || orderStatus == 2) {
                    whatsAppCallOrChat(provider)
                } else {
                    // The flag is still 0, so the status is fetched first; the chatStatusResponse
                    // observer then sets the flag and opens WhatsApp.
                    orderTrackingViewModel.getChatStatusResponse(
                        provider?.id,
                        tripId
                    )
                }
            }

            R.id.btnCall -> {
                // A voice call already running takes priority: its screen is brought back instead
                // of starting a new call.
                if (lorrorelNavigation.isVoiceCallingServiceRunning()) {
                    lorrorelNavigation.goToOngoingVoiceCall()
                } else {
                    // The microphone permission comes before any call choice. Without it, the
                    // permission result callback fetches the call status, and from there the flow
                    // reaches the dialog.
                    if (isMicrophonePermissionGranted()) {
                        when {
                            isCallEnabled == 2 && orderStatus >= 3 -> {
                                openChooseCallDialog(true)
                            }

                            isCallEnabled == 1 || orderStatus == 2 -> {
                                openChooseCallDialog(false)
                            }

                            else -> {
                                val provider = provider
                                orderTrackingViewModel.getCallStatusResponse(
                                    provider?.id,
                                    tripId
                                )
                            }
                        }
                    } else {
                        requestAudioPermission.launch(RECORD_AUDIO)
                    }

                }
            }

            R.id.btnContactSupport -> {
                // The support request subject is the order subject text followed by the unique id;
                // with no id yet, the text "null" is appended.
                val subject =
                    "${getString(R.string.z_sub_order)} ${orderUniqueId}"
                val countryTag =
                    (preferenceHelper.getCountryName() ?: "")
                // Sends the country as a tag (empty when unknown) and one id/value pair that
                // carries the order's unique id, or an empty string.
                lorrorelNavigation.goToZendeskRequestTicket(
                    subject,
                    arrayListOf(countryTag),
                    null,
                    arrayListOf<Pair<Long, String>>(
                        Pair(
                            10672185659410L,
                            orderUniqueId ?: ""
                        ))
                )
            }
        }


    }

    private fun observeEvents() {

        orderTrackingViewModel.orderTrackingResponse.observe(
            this, getOrderTrackingObserver()
        )

        // Cancelling takes two steps: btnCancel fetches the reasons for the order's city, and this
        // dialog then passes the chosen reason to cancelOrder.
        orderTrackingViewModel.cancellationReasonsResponse.observe(this, EventObserver { response ->
            // The chosen reason is logged, then the order is cancelled with it.
            val model = ActivityCancellationDialog.newInstance(
                title = getString(R.string.title_order_tracking),
                message = null,
                cancellationCharge = null,
                reasonList = ArrayList(response.data.orEmpty()),
                btnCancelText = null,
                btnWaitText = null,
            ) { reason ->
                logEvent("customer_cancels", bundleOf("reason" to reason))
                // The cancelOrderResponse observer shows the outcome and closes the screen.
                orderTrackingViewModel.cancelOrder(reason)
            }

            model.show(supportFragmentManager, ActivityCancellationDialog::class.java.simpleName)
        })

        orderTrackingViewModel.chatStatusResponse.observe(this) {
            if (it?.isSuccess == true) {
                // 2 when the recipient has chat enabled, 1 otherwise
                isChatEnabled = if (it.recipientChatEnabled) 2 else 1
                // The card is redrawn with the call flag, which this response leaves unchanged.
                updateChampionUI(
                    orderTrackingViewModel.orderTrackingResponse.value?.getOrNull()
                        ?.provider, isCallEnabled == 2 && orderStatus >= 3
                )
                // WhatsApp opens after every successful chat status fetch, even when the flag just
                // became 2.
                whatsAppCallOrChat(provider)
            }
        }

        orderTrackingViewModel.callStatusResponse.observe(this) {
            if (it?.isSuccess == true) {
                // 2 when the recipient has calls enabled, 1 otherwise
                isCallEnabled = if (it.recipientCallEnabled) 2 else 1
                // Refreshes the card with the new call flag before the dialog appears.
                updateChampionUI(
                    orderTrackingViewModel.orderTrackingResponse.value?.getOrNull()
                        ?.provider,
                    isCallEnabled == 2 && orderStatus >= 3
                )
                // The call dialog always opens. The in-app option is offered only when calls are
                // enabled (2) and the order has reached status 3.
                if (isCallEnabled == 2 && orderStatus >= 3) {
                    openChooseCallDialog(true)
                } else {
                    openChooseCallDialog(false)
                }
            }
        }

        orderTrackingViewModel.deliveryPathResponse.observe(this) {
            it?.let {
                // The route comes back as one encoded string. A null or empty path leaves the
                // route untouched, and the camera just moves to the delivery point.
                val path = it.tripPathLocations?.googlePickUpLocationToDestinationLocation
                if (!path.isNullOrEmpty()) {
                    drawPathMap(path, true)
                } else {
                    updateCamera(orderTrackingViewModel.orderTrackingResponse.value?.getOrNull()?.deliveryLocation)
                }
            }
        }

        orderTrackingViewModel.orderDetailsResponse.observe(this) {
            if (it != null) {
                /*Set deliveryAddress and provider details only after getting order status*/
                this.deliveryAddress = it.order?.deliveryAddress
                // Takes the order's provider when present and falls back to the delivery provider.
                this.provider = it.order?.provider ?: it.order?.deliveryProvider
                // The product list is replaced with the final order's cart, and the adapter is
                // notified because it holds the same list.
                cartItemList.clear()
                cartItemList.addAll(it.order?.cart.orEmpty())
                val adapter = binding.bottomSheet.rcvProduct.adapter as OrderCartListAdaptor?
                adapter?.notifyDataSetChanged()
            }
        }
        orderTrackingViewModel.cancelOrderResponse.observe(this) {
            // Only a successful cancel reacts: the server message, or the default text, is shown,
            // and OK closes this screen. A failed response is ignored here.
            it?.takeIf { response -> response.isSuccess }?.let { response ->

                DialogBottomSheet.newInstance(
                    title = response.message ?: getString(R.string.msg_cancel_order_success),
                    enable = getString(R.string.ok),
                    onClickEnable = {
                        finish()
                    }
                ).show(
                    supportFragmentManager,
                    DialogBottomSheet::class.java.simpleName
                )
            }
        }
    }

    /**
     * A failed Result gives null from getOrNull, so failures and empty successes both show the
     * error view.
     */
    private fun getOrderTrackingObserver() = Observer<Result<OrderTrackingResponse>> { result ->
        val it = result.getOrNull()
        if (it != null) {
            binding.layoutError.invisible()
            // Every later branch depends on this value, so it is stored first.
            orderStatus = it.status
            this.orderUniqueId = it.uniqueId
            // Cancelling asks for the reasons of the order's city; the reasons dialog then cancels.
            binding.btnCancel.setOnClickListener { _ ->
                orderTrackingViewModel.getCancellationReasons(it.cityId)
            }
            // No call/chat status in the response sets both flags back to 0, which makes the next
            // chat or call tap fetch them again.
            isCallEnabled = it.isCallChatEnabled?.callStatus ?: 0
            isChatEnabled = it.isCallChatEnabled?.chatStatus ?: 0
            updateChampionUI(it.provider, isCallEnabled == 2 && orderStatus >= 3)
            // The report link opens a support request only once the order has a unique id; tapping
            // it without one does nothing.
            binding.bottomSheet.vReportProblem.setOnClickListener { _ ->
                it.uniqueId?.let {
                    lorrorelNavigation.goToZendeskRequestTicket(
                        "${getString(R.string.z_sub_order)} $it",
                        arrayListOf(preferenceHelper.getCountryName() ?: "")
                    )
                }
            }
            /*update order status and text*/
            val orderProgress = Utils.getOrderTrackStatus(this, it.status.toString())
            // An empty label for the status leaves the status text, the arrival time and the image
            // as they were.
            if (orderProgress.isNotEmpty()) {
                if (!it.estimatedTime?.toDateTimeString().isNullOrBlank()) {
                    binding.tvEstArrivalTime.text =
                        getString(
                            com.lorrorel.communication.R.string.text_en,
                            it.estimatedTime?.toDateTimeString()
                                ?: ""
                        )
                }
                binding.tvOrderStatus.text = orderProgress
                // Before arrival the cancel button is hidden here; the address branch below may
                // show it again depending on payment.
                if (orderStatus < TripConstants.ORDER_STATUS_ARRIVED_AT_DEST) {
                    binding.btnCancel.visibility = GONE
                    binding.ivRefresh.visibility = VISIBLE
                }
                if (it.trackingImage != null) {
                    appImageLoader.load(binding.ivOrderStatus, it.trackingImage)
                } else {
                    binding.ivOrderStatus.setImageDrawable(null)
                }
            }
            // The addresses are stored before any pin is built, because createMarker reads them
            // into the pin labels.
            merchantAddress = it.merchantAddress
            deliveryAddress = it.deliveryAddress
            this.deliveryAddress = deliveryAddress
            /*for trip id in call or chat click.*/
            tripId = it.tripId
            this.provider = it.provider
            /* update champion details if exists*/
            if (orderStatus >= TripConstants.ORDER_STATUS_PICKED_UP_FROM_MERCHANT) {
                // From pickup on, only the route is fetched; its observer draws the path, or moves
                // the camera when there is no path.
                orderTrackingViewModel.getDeliveryPathTracking(tripId)
            } else {
                updateChampionUI(
                    it.provider, isCallEnabled == 2 && orderStatus >= 3
                )
                // An assigned order gets the route as well. An unassigned order gets the delivery
                // camera and the pins, with the merchant pin included.
                if (orderStatus >= TripConstants.ORDER_STATUS_ASSIGNED) {
                    orderTrackingViewModel.getDeliveryPathTracking(tripId)
                } else {
                    updateCamera(
                        it.deliveryLocation
                    )
                    /*Merchant and delivery pins when Driver is not assigned*/
                    setMarkersOnMap(it.providerLocation, it.merchantLocation, it.deliveryLocation)
                }
            }
            // The order's products come with the tracking details, so the live poll keeps running
            // (the order details poll would replace it); they are fetched once the order is done.
            cartItemList.clear()
            cartItemList.addAll(it.cart?.products.orEmpty())
            binding.bottomSheet.rcvProduct.adapter?.notifyDataSetChanged()
            /*call order details api if an order is delivered*/
            if (orderStatus >= TripConstants.ORDER_STATUS_ARRIVED_AT_DEST || orderStatus == ORDER_STATUS_NO_STATUS) {
                orderTrackingViewModel.getOrderTrackDetails(isDelivered = true)

                // Clearing the map removes the markers, so their references are reset too;
                // setMarkersOnMap then adds fresh ones instead of moving removed ones.
                googleMap?.clear()
                deliveryManMarker = null
                merchantMarker = null
                deliveryMarker = null
                // An unpaid web payment at arrival opens the payment link and stops this pass, so
                // the socket stays connected and no invoice or final details are loaded.
                if (it.isWebPayment == true && it.isWebPaymentComplete != true
                    && orderStatus == TripConstants.ORDER_STATUS_ARRIVED_AT_DEST

                ) {
                    lorrorelNavigation.handleDeepLink(it.paymentLink)
                    return@Observer
                } else {
                    (application as LorrorelApplication).disconnectWebSocket()

                    // An invoice is requested only for non-package services and orders with a
                    // unique id. Success there sends the user home through requestSubmitInvoice.
                    if (it.isInvoiceRequired == true && it.serviceId != PACKAGE_SERVICE_ID && !orderUniqueId.isNullOrEmpty()) {
                        requestSubmitInvoice.launch(
                            Intent(this, OrderInvoiceSubmitActivity::class.java)
                                .putExtra("order", orderTrackingViewModel.orderDetailsResponse.value?.order)
                        )
                        return@Observer
                    } else if (orderStatus == ORDER_STATUS_NO_STATUS) {
                        // ORDER_STATUS_NO_STATUS is shown as refunded; the delivered title is used
                        // for every other finished status.
                        binding.toolbar.title = getString(R.string.msg_refunded)
                        orderTrackingViewModel.getOrderDetails()

                        setMarkersOnMap(
                            it.providerLocation,
                            null,
                            it.deliveryLocation
                        )

                    } else {
                        binding.toolbar.title = getString(R.string.msg_delivered)
                    }

                    // Passing false means the chat/call group is not hidden by this call; the call
                    // button is hidden a few lines below.
                    updateChampionUI(it.provider, false)
                    orderTrackingViewModel.getOrderDetails()

                    setMarkersOnMap(
                        it.providerLocation,
                        null,
                        it.deliveryLocation
                    )
                    // Runs after the markers exist, so the loaded icon is applied to the rider
                    // marker once Glide returns.
                    setDeliverymanPinOnMap(it.mapPinImageUrl)

                    binding.bottomSheet.llDriverDetail.btnCall.isGone = true

                }

            } else if (it.deliveryAddress != null) {
                // The delivery card shows the session's own name and phone next to the order's
                // address.
                binding.bottomSheet.clDestination.visible()

                // The order is delivered to the user: the name and phone are the session's.
                binding.bottomSheet.destinationAddress.tvDeliveryName.text =
                    orderTrackingViewModel.sessionManager.fullName
                binding.bottomSheet.destinationAddress.tvPhoneNumber.text =
                    orderTrackingViewModel.sessionManager.fullPhone
                binding.bottomSheet.destinationAddress.tvDeliveryAddress.text =
                    it.deliveryAddress
                if (orderStatus < TripConstants.ORDER_STATUS_ASSIGNED && orderStatus > TripConstants.ORDER_STATUS_PENDING) {
                    binding.btnCancel.visibleIf(
                        orderStatus in arrayOf(
                            TripConstants.ORDER_STATUS_ASSIGNED,
                            TripConstants.ORDER_STATUS_PENDING
                        )
                    )
                } else {
                    // The cutoff depends on payment. An unpaid order hides cancel and refresh once
                    // it reaches ORDER_STATUS_ASSIGNED; a paid one keeps them until
                    // ORDER_STATUS_ARRIVED_AT_DEST. No payment status uses the unpaid cutoff.
                    binding.btnCancel.visibleIf(
                        orderStatus < (it.paymentStatus
                            ?.let { paymentStatus ->
                                if (paymentStatus == ORDER_PAYMENT_UNPAID) {
                                    ORDER_STATUS_ASSIGNED
                                } else {
                                    ORDER_STATUS_ARRIVED_AT_DEST
                                }
                            } ?: ORDER_STATUS_ASSIGNED)

                    )
                    binding.ivRefresh.visibleIf(
                        orderStatus < (it.paymentStatus
                            ?.let { paymentStatus ->
                                if (paymentStatus == ORDER_PAYMENT_UNPAID) {
                                    ORDER_STATUS_ASSIGNED
                                } else {
                                    ORDER_STATUS_ARRIVED_AT_DEST
                                }
                            } ?: ORDER_STATUS_ASSIGNED)

                    )

                }
            } else {
                binding.bottomSheet.clDestination.gone()
            }
            // Any of the three cancelled statuses replaces the status text and hides both the
            // image and the address sections, whatever the branches above showed.
            if (orderStatus == TripConstants.ORDER_STATUS_CANCELLED_BY_ADMIN
                || orderStatus == TripConstants.ORDER_STATUS_CANCELLED_BY_CUSTOMER
                || orderStatus == TripConstants.ORDER_STATUS_CANCELLED_BY_PROVIDER
            ) {
                binding.tvOrderStatus.text = getString(R.string.msg_cancelled)
                binding.ivOrderStatus.isGone = true
                botSheetVisibility(false)
            }
            // Any exception while formatting the time is swallowed, and the message then keeps its
            // previous text.
            runCatching {
                if (!it.estimatedTime?.toDateTimeString()
                        .isNullOrBlank()
                ) {
                    binding.tvMessage.text =
                        resources.getString(R.string.tracking_details_text) + " " + it.estimatedTime
                        ?.toDateTimeString()
                }
            }
        } else {
            // A retry still being available gives the generic error text; otherwise the error is
            // shown as no connection.
            if (orderTrackingViewModel.isRetryAvailable) {
                binding.layoutError.showErrorView(getString(com.lorrorel.core.R.string.something_went_wrong))
            } else {
                binding.layoutError.showErrorView(getString(com.lorrorel.core.R.string.msg_no_internet))
            }
            botSheetVisibility(false)
            binding.ivOrderStatus.isGone = true
            binding.toolbar.title = getString(R.string.title_order_tracking)
        }
    }

    private fun updateChampionUI(champion: Provider?, isDisable: Boolean) {
        // The sheet is made visible on every call, even before a champion is known; a null
        // champion leaves the fields empty.
        binding.bottomSheet.bottomSheet.visibility = VISIBLE
        // The flag only hides the chat/call group; when it is false the group's visibility is not
        // touched and the buttons are wired to onClick.
        if (isDisable) {
            binding.bottomSheet.llDriverDetail.gvChatCall.visibility = GONE
        } else {
            binding.bottomSheet.llDriverDetail.btnCall.setOnClickListener(this)
            binding.bottomSheet.llDriverDetail.btnChat.setOnClickListener(this)
        }

        binding.bottomSheet.llDriverDetail.llDriverDetail.visibility = VISIBLE
        binding.bottomSheet.llDriverDetail.tvDriverName.text = champion?.providerFullName
        // Falls back to the default profile drawable when there is no picture.
        appImageLoader.loadAvatar(
            binding.bottomSheet.llDriverDetail.ivDriverPhoto,
            champion?.picture,
            com.lorrorel.core.R.drawable.ic_profile_green
        )
        binding.bottomSheet.llDriverDetail.tvCarNumber.text = champion?.vehicleModelAndNumber
        binding.bottomSheet.llDriverDetail.tvDriverRate.text = champion?.rate
    }

    /**
     * Builds a call trip event for the current provider and location.
     */
    private fun generateTripEvent(startIndex: Int): TripEvent {

        return TripEvent(
            id = UUID.randomUUID().toString(),
            action = "call",
            from = orderTrackingViewModel.sessionId,
            tripId = tripId,
            recipientId = provider?.id,
            userType = 10,
            recipientType = 11,
            latitude = this.currentLocation?.latitude?.toString(),
            longitude = this.currentLocation?.longitude?.toString(),
            timestamp = currentLocation?.time?.toString(),
            type = startIndex
        )
    }

    /** The status bar's height, which edge-to-edge drawing puts under the toolbar. */
    private fun getExtraPaddingForEdgeToEdge(): Int =
        ViewCompat.getRootWindowInsets(binding.root)?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0

    /*method to show or hide bottom sheet*/
    private fun botSheetVisibility(show: Boolean) {
        // Only the two address sections are toggled; the champion card and the product list stay
        // as they are.
        if (show) {
            binding.bottomSheet.clDestination.visible()
            binding.bottomSheet.clSourceAddress.visible()
        } else {
            binding.bottomSheet.clDestination.gone()
            binding.bottomSheet.clSourceAddress.gone()
        }
    }


    private fun setMarkersOnMap(riderLatLng: LatLng?, merchantLatLng: LatLng?, deliveryLatLng: LatLng?) {
        // Nothing happens without a rider position, so the merchant and delivery pins are never
        // placed on their own.
        riderLatLng?.let {
            markerList.clear()
            var needToAnimate = false
            // The rider marker is created once, centred on its point, with the cached icon if
            // there is one and the default pin otherwise. Later calls only move it.
            if (deliveryManMarker == null) {

                if (carBitmap != null) {
                    deliveryManMarker = googleMap?.addMarker(
                        MarkerOptions().position(
                            it
                        ).icon(carBitmap).rotation(0f)
                    )
                    deliveryManMarker?.setAnchor(0.5f, 0.5f)
                } else {
                    deliveryManMarker = googleMap?.addMarker(
                        MarkerOptions().position(
                            it
                        ).rotation(0f)
                    )
                    deliveryManMarker?.setAnchor(0.5f, 0.5f)
                }
            } else {
                /*update marker if already added*/
                deliveryManMarker?.position = it
            }

            markerList.add(it)

            merchantLatLng?.let { merchantLatLng ->
                if (merchantMarker == null) {
                    // The merchant pin is added once and is never moved; needToAnimate marks the
                    // call that first adds it.
                    merchantMarker = googleMap?.addMarker(
                        MarkerOptions()
                            .position(merchantLatLng)
                            .anchor(0F, 0.7F)
                            .icon(BitmapDescriptorFactory.fromBitmap(createMarker(true)))
                    )
                    needToAnimate = true
                }
            }

            deliveryLatLng?.let {
                if (deliveryMarker == null) {
                    // Unlike the merchant pin, the delivery pin moves when a new point arrives.
                    // Its label stays the text it was built with.
                    deliveryMarker = googleMap?.addMarker(
                        MarkerOptions().position(it).anchor(0F, 0.7F)
                            .icon(BitmapDescriptorFactory.fromBitmap(createMarker(false)))
                    )
                } else {
                    deliveryMarker?.position = it
                }
            }
            merchantLatLng?.let { markerList.add(merchantLatLng) }
            deliveryLatLng?.let { markerList.add(deliveryLatLng) }

            /*fit all markers when the merchant pin was just added, otherwise follow the rider*/
            Handler(Looper.getMainLooper()).postDelayed({
                if (needToAnimate) {
                    setLocationBounds(markerList)
                } else {
                    updateCamera(it)
                }
            }, 500)


        }
    }

    private fun setDeliverymanPinOnMap(uri: Uri?) {

        // Loads the rider icon only once: after carBitmap is set, later calls do nothing, even
        // with a different URL.
        if (carBitmap == null) {
            if (uri != null) {
                val glide = Glide.with(this)
                // Loaded as a bitmap scaled to 32 by 71 dp, with the placeholder shown while the
                // load runs.
                glide.asBitmap()
                    .load(uri)
                    .placeholder(com.lorrorel.core.R.drawable.ic_zem_map)
                    .override(getDpToPx(32), getDpToPx(71))
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            carBitmap = BitmapDescriptorFactory.fromBitmap(resource)
                            deliveryManMarker?.setIcon(carBitmap)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // A failed load and a missing URL both end with the default service
                            // icon, so the marker always gets an icon.
                            carBitmap = getDefaultMapServiceIcon()
                            deliveryManMarker?.setIcon(carBitmap)
                        }

                        // Nothing to release: the bitmap was already wrapped in a descriptor when
                        // the load finished.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } else {
                carBitmap = getDefaultMapServiceIcon()
                deliveryManMarker?.setIcon(carBitmap)
            }
        }

    }

    /**
     * Moves the marker on a straight line over 5 seconds by blending the start and end
     * coordinates. At fraction 0.5 from (0, 0) to (10, 20) the marker sits at (5, 10).
     */
    fun animateMarkerToPosition(marker: Marker, finalPosition: LatLng) {

        val startPosition = marker.position
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(5000)
        valueAnimator.addUpdateListener { animator ->
            val v = animator.animatedFraction
            val lng = v * finalPosition.longitude + (1 - v) * startPosition.longitude
            val lat = v * finalPosition.latitude + (1 - v) * startPosition.latitude
            val newPos = LatLng(lat, lng)
            marker.position = newPos
        }
        valueAnimator.start()
    }

    private fun drawPathMap(encodedPath: String, isDeliveryPath: Boolean) {
        // The decoding is done by DrawPathSource on the IO scheduler, and the polyline is added on
        // the main thread.
        val single = Single.create(
            DrawPathSource(
                encodedPath,
                this,
                isDeliveryPath,
            )
        )
        // The subscription is kept in the view model's disposable container, so that container
        // controls its disposal.
        orderTrackingViewModel.compositeDisposable.add(single
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { t ->
                    val polylineOptions: PolylineOptions = t
                    // Each new route replaces the previous polyline instead of stacking on top of
                    // it.
                    if (googlePathPolyline != null) {
                        googlePathPolyline!!.remove()
                    }
                    googlePathPolyline = this.googleMap?.addPolyline(polylineOptions)

                },
                { t ->
                    AppLog.handleException(TAG, t)
                })
        )
    }

    private fun createMarker(isFromMarker: Boolean): Bitmap {
        // Inflated with the main layout as parent but not attached, so its layout params resolve
        // without adding it to the screen; the view is then turned into a bitmap.
        val marker = LayoutPickupPinBinding.inflate(layoutInflater, binding.clMain, false)
        val ivPin = marker.ivPin
        val ivDot = marker.ivDot
        val tvAddress: TextView = marker.tvPicUpAddress
        tvAddress.setTextColor(Color.BLACK)
        ivPin.layoutParams?.height = resources.getDimension(com.lorrorel.core.R.dimen._24sdp).toInt()
        /*from and to marker logic*/
        if (isFromMarker) {
            ivDot.setImageResource(R.drawable.orange_dot_icon)
            ivPin.setImageResource(R.drawable.merchant_map_pin)
            tvAddress.text = merchantAddress
        } else {
            ivDot.setImageResource(R.drawable.pick_dot_icon)
            ivPin.setImageResource(R.drawable.delivery_map_pin)
            tvAddress.text = deliveryAddress
        }

        return marker.root.getMarkerBitmap()
    }


    private fun setLocationBounds(markerList: ArrayList<LatLng>) {
        val latLngBuilder = LatLngBounds.Builder()

        // markerList holds the rider and, when given, the merchant and delivery points, so the
        // bounds cover every pin placed in this pass.
        for (marker in markerList) {
            latLngBuilder.include(marker)

        }
        // build() throws on an empty list, and moving to bounds can fail before the map is laid
        // out; runCatching drops both, and the camera stays where it is.
        runCatching {
            with(
                CameraUpdateFactory.newLatLngBounds(
                    latLngBuilder.build(),
                    180
                )
            ) {
                googleMap?.moveCamera(this)
            }
        }
    }

    private fun updateCamera(riderLatLng: LatLng?) {
        riderLatLng?.let { location ->
            googleMap?.let {
                // Keeps the current zoom, tilt and bearing and changes only the target, with a 5
                // second animation. A null location or a map that is not ready does nothing.
                with(it.cameraPosition) {
                    CameraPosition.builder(this).target(location).build()
                }.also { cameraPosition ->
                    it.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 5000, null)
                }
            }
        }
    }


    private fun makePhoneCallToProvider(phoneNumber: String?) {
        // Without CALL_PHONE the request is launched, and its callback calls this method again
        // once the permission is granted.
        if (isCallPermissionGranted()) {
            val callIntent = Intent(ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            // The dial intent is started only when some app can handle it; otherwise an error
            // message is shown through the view model.
            if (callIntent.resolveActivity(packageManager) != null) {
                startActivity(callIntent)
            } else {
                orderTrackingViewModel.showErrorMsg(
                    getString(com.lorrorel.core.R.string.error_missing_call_app_to_dial_number)
                )
            }

        } else {
            requestCallPermission.launch(CALL_PHONE)
        }
    }

    private fun openChooseCallDialog(isInAppCalling: Boolean) {
        val dialog = ChooseCallDialog.newInstance(
            provider?.providerFullName,
            provider?.vehicleModelAndNumber,
            isInAppCalling,
            callPhone = { makePhoneCallToProvider(provider?.phone) },
            callViaApp = {

                if (isInAppCalling) {
                    // The in-app option needs a provider; without one the tap does nothing.
                    provider?.let { provider ->
                        lorrorelNavigation.goToVoiceCall(
                            to = provider.id,
                            from = orderTrackingViewModel.preferenceHelper.getUserId(),
                            picture = provider.picture,
                            isInitiator = true,
                            tripId = tripId,
                            name = provider.providerFullName,
                            rating = provider.rate
                        )
                    }

                } else {
                    // When in-app calling is off, the app option falls back to WhatsApp, the same
                    // as the WhatsApp option.
                    whatsAppCallOrChat(provider)
                }
            },
            callWhatsapp = { whatsAppCallOrChat(provider) }
        )
        dialog.show(supportFragmentManager, "ChooseCallDialog")
    }

    private fun whatsAppCallOrChat(provider: Provider?) {
        // The link is the country code followed by the phone number, for example code "91" and
        // phone "98765" give wa.me/9198765.
        val phone = provider?.countryPhoneCode + provider?.phone
        val intent = Intent(ACTION_VIEW, Uri.parse("https://wa.me/${phone}"))
        // Opened only when an app can handle the link; otherwise the view model shows an error
        // message.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            orderTrackingViewModel.showErrorMsg(
                getString(com.lorrorel.core.R.string.error_whatsapp_is_not_installed_on_your_device)
            )
        }
    }

    private fun openPermissionNotifyDialog(isPermanentlyDenied: Boolean) {
        val dialog = DialogBottomSheet.newInstance(
            title = resources.getString(com.lorrorel.core.R.string.msg_permission_microphone),
            enable = getString(com.lorrorel.core.R.string.text_settings),
            disable = getString(com.lorrorel.core.R.string.text_exit_caps),
            onClickEnable = {

            if (!isPermanentlyDenied) {
                requestAudioPermission.launch(RECORD_AUDIO)
            } else {
                val intent = Intent().apply {
                    action = ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", packageName, null)
                }

                requestSettingsForAudio.launch(intent)


            }
        })
        // The dialog always names the microphone permission, and its enable button always
        // re-requests RECORD_AUDIO, even when it was opened after a CALL_PHONE denial.
        dialog.show(supportFragmentManager, "pop_up_dialog")
    }


}
