/*
 * Runs the screen for a trip in progress. onCreate copies the trip id and flags from the launching
 * intent into OnGoingTripViewModel. The view model's screenStatus then picks the navigation
 * destination, and a destination listener adjusts the toolbar, layout and stored trip state for
 * each screen. Push events from eventManager and later intents arriving in onNewIntent mostly ask
 * the view model to re-check trip status, so the status result, not the event, decides the next
 * screen. Location permission and the device location setting are checked on start, with bottom
 * sheets or the system resolution dialog when either is missing.
 */
package com.lorrorel.transport.onGoingTrip

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.NavHostFragment

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.clearNotification
import com.lorrorel.core.extensions.isLocationPermissionGranted
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.extensions.turnScreenOnAndKeyguardOff
import com.lorrorel.core.models.TripStatus
import com.lorrorel.core.models.websocketEvent.tripEvent.TripEvent
import com.lorrorel.core.utils.AppLog
import com.lorrorel.transport.Const
import com.lorrorel.transport.R
import com.lorrorel.transport.databinding.ActivityOngingTripBinding
import com.lorrorel.transport.service.TripStatusTrackingService
import dagger.hilt.android.AndroidEntryPoint
import com.lorrorel.transport.BaseTransportActivity

/**
 * Hilt generates Hilt_OnGoingTripActivity as the direct superclass, and that generated class
 * extends BaseTransportActivity as named in the annotation.
 */
@AndroidEntryPoint(BaseTransportActivity::class)
class OnGoingTripActivity : Hilt_OnGoingTripActivity() {
    /**
     * Assigned in onCreate before setContentView, so any access earlier in the lifecycle throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityOngingTripBinding

    /**
     * Scoped to this activity, so it outlives a rotation, but onCreate still resets the trip id
     * and recommendation flag from the intent each time.
     */
    val onGoingTripViewModel: OnGoingTripViewModel by viewModels()

    /**
     * Registered while the activity is being constructed, because registerForActivityResult must
     * be called before the activity reaches STARTED. onStart and activityResultForSettings both
     * launch it with fine and coarse location.
     */
    private val requestPermission: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            isGranted.entries.forEach {
                // Only the fine-location entry is acted on, so a coarse-only grant neither starts
                // updates nor shows a sheet.
                if (it.key == Manifest.permission.ACCESS_FINE_LOCATION) {
                    // On a denial, shouldShowRequestPermissionRationale is true after an ordinary
                    // refusal and false once the system will no longer show the prompt, which
                    // picks between the two sheets below.
                    if (it.value) {
                        onGoingTripViewModel.startLocationUpdate()
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        // show pop up to request permission again
                        val dialogBottomSheet = DialogBottomSheet.newInstance(
                            title = getString(com.lorrorel.core.R.string.title_alert_location_disclosure),
                            message = resources.getString(com.lorrorel.core.R.string.msg_reason_for_permission_location),
                            enable = getString(com.lorrorel.core.R.string.text_re_try),
                            disable = getString(com.lorrorel.core.R.string.text_i_am_sure),
                            onClickEnable = {
                                val settingIntent = Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", packageName, null)
                                )
                                settingIntent.addCategory(Intent.CATEGORY_DEFAULT)
                                settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                activityResultForSettings.launch(settingIntent)
                            },
                            onClickDisable = {
                                finish()
                            }
                        )
                        // Both sheets open this app's system details page through
                        // activityResultForSettings, and the other button finishes the activity
                        // instead.
                        dialogBottomSheet.show(supportFragmentManager, "pop_up_dialog")
                    } else {
                        // show pop up to request permission again and open device setting
                        val dialogBottomSheet = DialogBottomSheet.newInstance(
                            message = resources.getString(com.lorrorel.core.R.string.msg_permission_notification),
                            enable = getString(com.lorrorel.core.R.string.text_settings),
                            disable = getString(com.lorrorel.core.R.string.text_exit_caps),
                            onClickEnable = {
                                val settingIntent = Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", packageName, null)
                                )
                                settingIntent.addCategory(Intent.CATEGORY_DEFAULT)
                                settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                activityResultForSettings.launch(settingIntent)
                            },
                            onClickDisable = {
                                finish()
                            }
                        )
                        dialogBottomSheet.show(supportFragmentManager, "pop_up_dialog")
                    }
                }
            }
        }
    /**
     * Declared after requestPermission but still usable there, because the sheet callbacks read it
     * only when clicked, long after construction has finished.
     */
    private val activityResultForSettings =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Asks again only while the permission is still missing after the settings page
                // returns.
                if (!isLocationPermissionGranted()) {
                    requestPermission.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                }
            }
        }

    /**
     * show location dialog when location is disabled
     */
    private val settingsClient: SettingsClient by lazy { LocationServices.getSettingsClient(this) }
    /**
     * Launched by checkLocationSetting with the Play services resolution intent. A result code of
     * 0 is Activity.RESULT_CANCELED, meaning the user declined to turn location on.
     */
    private val resolutionForResult = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { activityResult ->
        if (activityResult.resultCode == 0) {
            // The first callback closes the activity and the second does nothing, leaving the user
            // on the trip screen with location still off.
            lorrorelNavigation.showGpsDisabledDialog(
                {
                    finish()
                },
                {}
            )
        }
    }

    /**
     * user have press back button
     */
    lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        turnScreenOnAndKeyguardOff()

        binding = ActivityOngingTripBinding.inflate(layoutInflater)

        // Only the top system inset is applied, as toolbar top padding, while the existing left,
        // right and bottom padding are kept.
        binding.toolbar.setUpEdgeToEdge { view, windowInsetsCompat ->
            view.setPadding(
                view.paddingLeft,
                windowInsetsCompat.top,
                view.paddingRight,
                view.paddingBottom
            )
        }

        onGoingTripViewModel.apply {
            // Old trips are deleted before the new id is set, so the current trip is set after the
            // cleanup.
            deleteOldTrips()
            // A missing extra passes null straight to setTripId, unlike onNewIntent, which ignores
            // null or empty ids.
            setTripId(intent.getStringExtra("trip_id"))
            alternativeServiceRecommendation = intent.getBooleanExtra("alternative_service_recommendation", false)
        }

        setContentView(binding.root)

        // Bound to this lifecycle, so the callback goes away on destroy.
        onBackPressedCallback = onBackPressedDispatcher.addCallback(this) {
            // Removing the callback first lets the re-dispatched back press fall through to the
            // next handler or the default finish, instead of coming back here and looping.
            remove()
            if (isTaskRoot.not() && isFromCreateTrip().not()) {
                onBackPressedDispatcher.onBackPressed()
            } else {
                // This runs when the activity is the task root or was opened from trip creation,
                // where a plain back would leave the app or return to the creation flow, so it
                // goes to the home activity instead.
                lorrorelNavigation.goToHomeActivity(false, true)
            }
        }

        // Both back buttons go through the dispatcher, so they share the callback's routing and
        // its one-time removal.
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Without the permission the setting check is skipped here, and onStart asks for the
        // permission instead.
        if (this.isLocationPermissionGranted()) {
            checkLocationSetting()
        }
        with(binding) {
            clMain.setUpSnackBar(this@OnGoingTripActivity, onGoingTripViewModel.snackbarMessage)
        }

        onGoingTripViewModel.setLifecycleOwner(this)
        // Non-null cast, so the layout must contain a NavHostFragment with this id or onCreate
        // throws.
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.nav_host_ongoing_trip
        ) as NavHostFragment
        // NavController also calls a new listener at once for the current destination, so the
        // branches below run for the screen already showing.
        navHostFragment.navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.navigation_trip -> {
                    binding.toolbar.isVisible = true
                    // Records that a trip is active whenever the trip screen is shown.
                    preferenceHelper.putIsHaveTrip(true)
                }
                R.id.navigation_invoice -> {
                    binding.toolbar.isVisible = true
                    with(binding) {
                        // Pins the nav host's top below the toolbar only for the invoice. No other
                        // branch resets this constraint, so it stays after leaving the invoice.
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(clMain)
                        constraintSet.connect(
                            navHostOngoingTrip.id,
                            ConstraintSet.TOP,
                            toolbar.id,
                            ConstraintSet.BOTTOM
                        )
                        constraintSet.applyTo(clMain)
                        toolbar.setNavigationIcon(com.lorrorel.core.R.drawable.ic_back_arrow)
                        toolbar.title = getString(com.lorrorel.invoice.R.string.text_invoice)
                        // The toolbar navigation icon replaces the floating back button on the
                        // invoice.
                        ivBack.isGone = true
                    }
                    // Reaching the invoice ends the trip session here: chat notification and count
                    // are reset, the stored payment mode is rewritten, currentTrip is cleared and
                    // status polling stops.
                    lorrorelNavigation.clearChatNotification()
                    lorrorelNavigation.chatCount = 0
                    preferenceHelper.putPaymentMode(1)
                    currentTrip.clear()
                    onGoingTripViewModel.stopCheckAllStatus()
                }
                R.id.navigation_destination_selection -> {
                    binding.toolbar.isVisible = false
                }
                R.id.navigate_waiting_champion_trip -> {
                    binding.toolbar.isVisible = false
                }
            }
        }

        // distinctUntilChanged skips repeated equal statuses, and the destination check stops a
        // second navigate when LiveData re-delivers its latest value, for example to the new
        // observer after a rotation.
        onGoingTripViewModel.screenStatus.distinctUntilChanged().observe(this) {
            // Statuses that screenDestination does not map leave the current screen as it is.
            val destination = screenDestination(it) ?: return@observe
            if (navHostFragment.navController.currentDestination?.id != destination) {
                navHostFragment.navController.navigate(destination)
            }
        }

        // The listener is tied to this activity's lifecycle. ACTION_ACCEPT_TRIP_PAUSE is in the
        // set but has no branch below, so here it does nothing; it is handled in onNewIntent.
        eventManager.addEventListener(
            this,
            hashSetOf(
                "com.lorrorel.user.ACCEPTED",
                "com.lorrorel.user.NO_PROVIDER_FOUND",
                "com.lorrorel.user.TRIP_START",
                "com.lorrorel.user.TRIP_END",
                "com.lorrorel.user.PROVIDER_STARTED",
                "com.lorrorel.user.PROVIDER_ARRIVED",
                "com.lorrorel.user.WAITING_FOR_TIP",
                "com.lorrorel.user.TRIP_CANCEL_BY_PROVIDER",
                "com.lorrorel.user.ACTION_TRIP_PAUSE",
                "com.lorrorel.user.ACTION_ACCEPT_TRIP_PAUSE",
                "com.lorrorel.user.TRIP",
            ),
        ) { eventType, bundle ->
            when (eventType) {
                "com.lorrorel.user.WAITING_FOR_TIP" -> {
                    // Each of these events only triggers a status re-check, and the resulting
                    // screenStatus decides any navigation.
                    onGoingTripViewModel.startCheckTripStatus()
                }

                "com.lorrorel.user.ACCEPTED" -> {
                    onGoingTripViewModel.startCheckTripStatus()
                }

                "com.lorrorel.user.PROVIDER_STARTED" -> {
                    onGoingTripViewModel.startCheckTripStatus()
                }

                "com.lorrorel.user.TRIP_START" -> {
                    onGoingTripViewModel.startCheckTripStatus()
                }

                "com.lorrorel.user.ACTION_TRIP_PAUSE" -> {
                    onGoingTripViewModel.startCheckTripStatus()
                }

                "com.lorrorel.user.TRIP_END" -> {
                    val props = Bundle()
                    props.putString("user_id", preferenceHelper.getUserUniqueId())
                    // Logs an analytics event with the user's unique id before re-checking status.
                    logEvent("trip_ended_notification", props)

                    onGoingTripViewModel.startCheckTripStatus()
                }

                "com.lorrorel.user.TRIP_CANCEL_BY_PROVIDER" -> {
                    // Polling stops before the sheet appears. The sheet cannot be dismissed by
                    // tapping outside, and its OK callback is empty.
                    onGoingTripViewModel.stopCheckAllStatus()
                    DialogBottomSheet.newInstance(
                        title = getString(R.string.text_trip_cancelled),
                        message = getString(R.string.message_trip_cancel),
                        enable = getString(com.lorrorel.core.R.string.text_ok),
                        onClickEnable = {},
                    ).apply {
                        isCancelable = false
                    }
                        .show(supportFragmentManager, "dialog_cancel_trip_info")
                }

                "com.lorrorel.user.PROVIDER_ARRIVED" -> {
                    val props = Bundle()
                    props.putString("user_id", preferenceHelper.getUserUniqueId())
                    logEvent("driver_notified", props)

                    onGoingTripViewModel.startCheckTripStatus()
                }

                "com.lorrorel.user.NO_PROVIDER_FOUND" -> {
                    val props = Bundle()
                    props.putString("user_id", preferenceHelper.getUserUniqueId())
                    logEvent("driver_not_found", props)
                    // No status check follows, and the view model is told directly to show the
                    // no-champion state.
                    onGoingTripViewModel.showNoChampionAvailable()
                }

                "com.lorrorel.user.TRIP" -> {
                    // BundleCompat picks the type-safe getParcelable on newer platforms and
                    // returns null when the key is absent or has another type.
                    val tripEvent = BundleCompat.getParcelable(
                        bundle,
                        "event",
                        TripEvent::class.java,
                    )
                    // Acts only on a received cancellation for the trip this screen holds. A null
                    // event fails the first comparison, which also smart-casts tripEvent for the
                    // later checks.
                    if (tripEvent?.action == "received" &&
                        tripEvent.status == TripStatus.CANCELLED &&
                        tripEvent.tripId == onGoingTripViewModel.getTripId()
                    ) {
                        onGoingTripViewModel.showNoChampionAvailable()
                    }
                }
            }
        }
    }

    /**
     * super.onNewIntent does not call setIntent, so the intent property, and with it
     * isFromCreateTrip, still reflects the launching intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val tripId = intent.getStringExtra("trip_id")
        // A null or empty id keeps the trip already set.
        if (!tripId.isNullOrEmpty()) {
            onGoingTripViewModel.setTripId(tripId)
        }

        if (intent.action != null) {
            when (intent.action) {
                "com.lorrorel.user.ACTION_TRIP_PAUSE" -> {
                    onGoingTripViewModel.startCheckTripStatus()
                }

                "com.lorrorel.user.ACTION_ACCEPT_TRIP_PAUSE" -> {
                    // The notification with this id is cleared before the pause request is
                    // answered.
                    clearNotification(963848466)
                    onGoingTripViewModel.respondTripPauseRequest(1)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the background or from settings asks again while
        // the permission is missing.
        if (!isLocationPermissionGranted()) {
            requestPermission.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                )
            )
        }
    }

    /**
     * Only failures are handled: a resolvable one opens the system dialog through
     * resolutionForResult, and any other failure or a success does nothing here.
     */
    private fun checkLocationSetting() {
        /**
         * check location is enabled or not
         * @see settingsClient
         */
        val locationExceptionTask = settingsClient
            .checkLocationSettings(onGoingTripViewModel.getLocationSettingsRequest())
        locationExceptionTask.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                val intentSenderRequest =
                    IntentSenderRequest.Builder(exception.resolution).build()
                try {
                    // Launching can throw, for example when no activity can handle the sender, and
                    // the exception is only logged.
                    resolutionForResult.launch(intentSenderRequest)
                } catch (exception: Exception) {
                    AppLog.handleException(TAG, exception)
                }
            }
        }
    }

    /** The graph's destination for each screen the view model asks for (Const.TripScreen); no trip is left to the loading screen. */
    private fun screenDestination(screen: Int): Int? = when (screen) {
        Const.TripScreen.TRIP -> R.id.navigation_trip
        Const.TripScreen.WAITING_CHAMPION -> R.id.navigate_waiting_champion_trip
        Const.TripScreen.INVOICE -> R.id.navigation_invoice
        Const.TripScreen.FAILED -> R.id.navigation_trip_error
        // LOADING comes from the view model rather than Const.TripScreen. If it shared a value
        // with a constant above, the earlier branch would win.
        OnGoingTripViewModel.OnGoingScreenState.LOADING -> R.id.navigation_initial_loading
        else -> null
    }

    /**
     * Absent extra counts as false, which lets the back callback pop normally when the activity is
     * not the task root.
     */
    private fun isFromCreateTrip(): Boolean = intent.getBooleanExtra("is_from_create_trip", false)

    /**
     * Skips starting when the navigation helper reports the service already running. With
     * startForegroundService, the service must call startForeground shortly after it starts.
     */
    fun startTripStatusTrackingService() {
        if (!lorrorelNavigation.isTripStatusTrackingServiceRunning()) {
            ContextCompat.startForegroundService(
                this,
                Intent(this, TripStatusTrackingService::class.java)
            )
        }
    }
}
