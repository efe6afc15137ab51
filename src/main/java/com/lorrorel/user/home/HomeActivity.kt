/*
 * Hosts the home screen: it sets up the layout, ties the bottom navigation bar to the navigation
 * host, and drives HomeViewModel by observing its LiveData for location, user details, surveys,
 * welcome visuals and deep links. A location value goes to setLocation, and each location event
 * then fetches the address, services and notifications for that point. Permission prompts run as a
 * chain started from onStart: location first, then notifications, then full-screen intents, then
 * screen overlay. Each later prompt is limited to once a day by a timestamp stored in preferences.
 * Fragments call the public methods to change the menu, badge, toolbar button and bottom bar, or
 * to open services, and these use binding, so they need onCreate to have run.
 */
package com.lorrorel.user.home

import com.lorrorel.user.BaseAppCompatActivity
import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.Menu
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.net.toUri
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.messaging.FirebaseMessaging
import com.lorrorel.address.component.AddressActionBottomSheetDialog
import com.lorrorel.address.models.AddressServiceChoice
import com.lorrorel.address.models.UseType
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.OnAddressBookAction
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.buildLink
import com.lorrorel.core.extensions.removeQueryFields
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.websocketEvent.alertEvent.AlertEvent
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.GowinLevel
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.models.ServiceType
import com.lorrorel.core.models.websocketEvent.intentEvent.IntentEvent
import com.lorrorel.core.utils.AppLog
import com.lorrorel.gowin.components.GowinLevelChangeDialog
import com.lorrorel.money.presentation.beneficiary.sync.SyncContactsWorker
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ActivityHomeBinding
import com.lorrorel.user.models.Service
import com.lorrorel.user.utils.EcommerceUtils
import com.lorrorel.user.utils.OrderSource
import com.lorrorel.user.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import zendesk.configurations.Configuration
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.request.RequestActivity

/**
 * The annotation's argument makes the generated Hilt_HomeActivity extend BaseAppCompatActivity, so
 * the class gets the base members through that generated parent.
 */
@AndroidEntryPoint(BaseAppCompatActivity::class)
class HomeActivity : Hilt_HomeActivity() {

    /**
     * The view model is scoped to this activity and outlives configuration changes, so the
     * LiveData below can hand the latest values to observers again after a rotation.
     */
    val homeViewModel: HomeViewModel by viewModels()

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * binding is assigned in onCreate, and every public method that touches it throws
     * UninitializedPropertyAccessException if called before that.
     */
    lateinit var binding: ActivityHomeBinding

    /**
     * Filled from the launch intent's "service_id" extra in onCreate and left public for callers
     * to read.
     */
    var serviceId: String? = null
    /**
     * A survey id from the launch intent, used once by getPendingSurvey, which clears it so the
     * dialog cannot open again on a later call.
     */
    private var surveyResponseId: String? = null
    var selectedPosition: Int = 0

    // For handling location settings
    private val settingsClient by lazy {
        // The lazy block builds the settings client on the first checkLocationSetting call, after
        // the activity exists as a context.
        LocationServices.getSettingsClient(this)
    }

    /**
     * Like the other launchers, this is registered in a field initializer because
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    private val requestPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // The "== true" comparison treats both a denied permission and a missing map key as a
            // refusal, and either one leads to the explanation dialog.
            if (it[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
                checkLocationSetting()
            } else {
                openPermissionDialog()
            }
        }

    /**
     * The grant result is ignored, so the chain goes on to the full-screen and overlay checks
     * whether or not notifications were allowed.
     */
    private val requestNotificationPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            updateNotificationAndCheckScreenOverlayPermission()
        }

    private val activityResultForSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkPermission()
        }

    private val resolutionForResult: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) {
            // The survey check runs only if the user accepted the system dialog that turns
            // location on; cancelling it does nothing.
            if (it.resultCode == RESULT_OK) {
                getPendingSurvey()
            }
        }

    override fun onDestroy() {
        // The under-review dialog is closed before super.onDestroy so that it does not outlive the
        // activity.
        lorrorelNavigation.closedUnderReviewDialog()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar is passed for edge-to-edge handling, and the inset callback is a no-op.
        setUpEdgeToEdge(binding.toolbar) { _, _, _ -> }
        try {
            // A failure to start the maps renderer does not crash the screen; it is logged to
            // analytics with the user id and the message.
            MapsInitializer.initialize(
                applicationContext,
                MapsInitializer.Renderer.LATEST,
                null
            )
        } catch (e: Exception) {
            val bundle = Bundle()
            bundle.putString(
                "user_id",
                sessionManager.get().currentUniqueId
            )
            // Uses the localized message, then the plain message, then an empty string when an
            // exception carries neither.
            val errorMessage: String = e.localizedMessage ?: e.message ?: ""
            bundle.putString("error_message", errorMessage)
            analyticsAdapter.logEvent("exception_rx_java", bundle)
        }
        // Both requests start before their observers are attached, because LiveData gives its
        // latest value to an observer added later.
        homeViewModel.getUserDetails()
        homeViewModel.initHomeData()

        val navView: BottomNavigationView = binding.navViewHome
        val navController = navigationController
        navView.setupWithNavController(navController)
        // A null tint list keeps each menu icon's own colours instead of tinting them with the
        // selection colour.
        navView.itemIconTintList = null

        // Adjust menu visibility based on config
        val isSearchEnabled = homeViewModel.appConfigs.searchMenuEnabled
        // Exactly one of search and account is visible, depending on the config flag. The safe
        // call skips a menu that lacks the item.
        navView.menu.findItem(R.id.navigation_search)?.isVisible = isSearchEnabled
        navView.menu.findItem(R.id.navigation_app_account)?.isVisible = !isSearchEnabled

        // Replaces the selection listener that setupWithNavController installed. The returned
        // Boolean decides whether the tapped item becomes selected.
        navView.setOnItemSelectedListener {
            NavigationUI.onNavDestinationSelected(
                it,
                navController
            )
        }
        serviceId = intent.getStringExtra("service_id")
        surveyResponseId = intent.getStringExtra("survey_response_id")

        // EventObserver handles each location event once, so a value redelivered after rotation
        // does not fetch the address, services and first notifications page again.
        homeViewModel.locationLiveData().observe(
            this,
            EventObserver { latLng ->
                homeViewModel.getAddressFromLocation(latLng)
                homeViewModel.getBusinessServices(latLng)
                homeViewModel.getDataOnlyServices(latLng)
                homeViewModel.getHomeNotifications(1)
            }
        )

        // A null location opens the location-settings check; a real one is passed on only while
        // location is enabled on the device.
        homeViewModel.liveLocation.observe(this) { location ->
            if (location == null) {
                checkLocationSetting()
            } else if (homeViewModel.isLocationEnabled()) {
                homeViewModel.setLocation(LatLng(location.latitude, location.longitude))
            }
        }

        lorrorelNavigation.initializeZendesk()
        // The Activity overload of addOnSuccessListener removes the listener when the activity
        // stops, so a late token does not reach a destroyed screen.
        FirebaseMessaging.getInstance().token.addOnSuccessListener(this) {
            lorrorelNavigation.updateDeviceTokenSupport(it)
        }

        homeViewModel.userDetailsResponse.observe(this) { result ->
            result.onSuccess { response ->
                if (response.isSuccess) {
                    // The user counts as approved only when the stored approval flag is 1, the
                    // user object is present and the user is not blocked; any other case takes the
                    // decline path.
                    preferenceHelper.setHasLoggedInUsingDeviceVerification(true)
                    val user = response.user
                    if (preferenceHelper.isApproved() == 1 && user != null && !user.isBlock) goWithAdminApproved()
                    else goWithAdminDecline()
                    // The G-Money tab is refreshed after every successful details response, so a
                    // change on the server updates the menu.
                    updateGMoneyMenu(homeViewModel.isGMoney())
                } else {
                    // A session error signs the user out to the login screen
                    parseSessionToken(response.errorCode)
                    // After the session token is checked, only the error codes "899" and "348"
                    // also take the decline path.
                    if (response.errorCode == "899" || response.errorCode == "348") goWithAdminDecline()
                }
            }.onFailure { handleOnFailure(it) { homeViewModel.getUserDetails() } }
        }

        homeViewModel.notifyDeepLink.observe(
            this,
            EventObserver { lorrorelNavigation.handleDeepLink(intent) }
        )

        // The snackbar is attached to the root layout and shows the view model's messages.
        binding.clMain.setUpSnackBar(
            this,
            homeViewModel.snackbarMessage
        )

        // The websocket connects once per onCreate, and its alerts arrive through the ALERT
        // listener registered below.
        lorrorelNavigation.connectWebSocket()

        binding.toolbar.setNavigationOnClickListener {
            // The toolbar's navigation icon switches to the account tab through the same path as a
            // tap on the bar.
            goToMenu(R.id.navigation_app_account)
        }

        // Listen for navigation changes
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.navigation_app_home) {
                // Going back to the home tab clears any service the user had picked.
                preferenceHelper.clearServiceSelection()
            }
        }

        // A null count is skipped; a zero count removes the badge in updateActivitiesCount.
        homeViewModel.totalActivitiesCounts.observe(this) { details ->
            details?.let { updateActivitiesCount(it) }
        }

        homeViewModel.pendingSurvey.observe(this) { response ->
            // The dialog opens for the first pending survey, when the fetch succeeded and its id is set.
            if (response.isSuccess) {
                // A null list, an empty list, a missing id or an empty id all leave the dialog
                // closed.
                response.userSurveyResponse?.firstOrNull()?.id?.takeIf { it.isNotEmpty() }?.let { surveyId ->
                    openSurveyDialog(surveyId)
                }
            }
        }

        // Only the first display setting is used, in the session's app language. If it has no
        // content in that language, no sheet appears. The image is the first visual, and OK
        // switches to the director tab.
        homeViewModel.lorrorelMoneyWelcomeVisualsResponse.observe(
            this,
            EventObserver { response ->
                response.getDisplaySettings().firstOrNull()?.getLocalizedContent(sessionManager.get().appLanguageCode)?.let { visuals ->
                    DialogBottomSheet.newInstance(
                        title = visuals.title,
                        message = visuals.description,
                        imageUrl = response.getVisuals().firstOrNull()?.toString(),
                        enable = getString(R.string.generic_ok),
                        onClickEnable = {
                            goToMenu(R.id.navigation_director_app)
                        }
                    ).show(supportFragmentManager, "dialog_lorrorel_money_welcome")
                }
            }
        )

        // When location is already on, the survey check runs now; otherwise it waits until the
        // user turns location on in the resolution dialog.
        if (homeViewModel.isLocationEnabled()) {
            getPendingSurvey()
        } else {
            checkLocationSetting()
        }

        // IntentCompat reads the typed parcelable on every API level. The upgrade dialog shows
        // only when the launch intent carries a level.
        val gowinLevel =
            IntentCompat.getParcelableExtra(
                intent,
                "gowin_level",
                GowinLevel::class.java
            )
        if (gowinLevel != null) {
            showGowinLevelUpgrade(gowinLevel)
        }

        // KYC results
        supportFragmentManager.setFragmentResultListener(
            "kyc_skip",
            this
        ) { _, _ ->
            updateGMoneyMenu(false)
        }
        // A finished KYC flow shows the money tab and switches to it, while a skipped one just
        // shows the wallet tab.
        supportFragmentManager.setFragmentResultListener(
            "kyc_completed",
            this
        ) { _, _ ->
            updateGMoneyMenu(true)
            goToMenu(R.id.navigation_director_app)
        }

        // Sync contacts once when G-Money is enabled and the contacts permission is granted
        if (homeViewModel.isGMoney() &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED &&
            preferenceHelper.getSyncContactOneTime()
        ) {
            // The one-time flag is cleared before the work is queued, so later launches never
            // queue the sync again, even if the work fails.
            preferenceHelper.setSyncContactOneTime(false)
            // The network constraint holds the worker until a connection is available.
            val request = OneTimeWorkRequestBuilder<SyncContactsWorker>()
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
            // REPLACE under a fixed unique name means a new request cancels any pending one of the
            // same name instead of running twice.
            WorkManager.getInstance(this).enqueueUniqueWork(
                "sync_contacts_one_time",
                ExistingWorkPolicy.REPLACE,
                request
            )
        }

        // A G-Money update re-reads the flag to rebuild the menu. A payment fetches the user
        // details again, and the user-details observer then refreshes the menu.
        eventManager.addEventListener(
            this,
            hashSetOf(
                "com.lorrorel.user.ACTION_GMONEY_UPDATED",
                "com.lorrorel.user.GMONEY_PAYMENT"
            )
        ) { action, _ ->
            when (action) {
                "com.lorrorel.user.ACTION_GMONEY_UPDATED" -> {
                    updateGMoneyMenu(homeViewModel.isGMoney())
                }

                "com.lorrorel.user.GMONEY_PAYMENT" -> {
                    homeViewModel.getUserDetails()
                }

                else -> {
                    // Unknown action
                }
            }
        }

        // A real-time alert (the websocket's ALERT) pops up over the home screen.
        eventManager.addEventListener(this, "com.lorrorel.user.ALERT") { bundle ->
            BundleCompat.getParcelable(bundle, "event", AlertEvent::class.java)?.let { lorrorelNavigation.openLorrorelAlertDialog(it) }
        }

        // Sets the tab from the stored flag straight away, before the user-details response can
        // correct it.
        updateGMoneyMenu(homeViewModel.isGMoney())

        homeViewModel.updateNotificationLogs()

        // A service found for a deep link is opened exactly like a service tapped on the home
        // screen.
        homeViewModel.deepLinkService.observe(
            this,
            EventObserver { it?.let { openService(it) } }
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Every new intent goes through deep-link handling first, and the flag and survey branches
        // below may act on the same intent as well.
        lorrorelNavigation.handleDeepLink(
            intent
        )

        // Either order flag broadcasts an ORDER event with an empty bundle and then switches to
        // the activities tab. Only when neither flag is set does a survey id open its dialog.
        if (intent.getBooleanExtra("is_from_create_order", false) ||
            (intent.getBooleanExtra("is_show_activities", false))
        ) {
            eventManager.notifyEvent(
                "com.lorrorel.user.ORDER",
                bundleOf()
            )
            goToMenu(R.id.navigation_app_activities)
        } else if (!TextUtils.isEmpty(
                intent.getStringExtra("survey_response_id")
            )
        ) {
            // The survey id is read from the new intent directly, so the field that onCreate sets
            // is not involved here.
            intent.getStringExtra("survey_response_id")?.let {
                openSurveyDialog(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, so permissions revoked or granted in system
        // settings are picked up and the daily prompts are checked again.
        checkPermission()
        val currentDestination = navigationController.currentDestination
        // Clears the selected service when the screen is shown again on the home tab, matching the
        // destination listener set in onCreate.
        if (currentDestination?.id == R.id.navigation_app_home) preferenceHelper.clearServiceSelection()
    }

    override fun onRestart() {
        super.onRestart()
        // Runs only when coming back from the stopped state. It clears the selected service id on
        // the home tab and fetches the user details again.
        if (navigationController.currentDestination?.id == R.id.navigation_app_home) preferenceHelper.putSelectedServiceId(null)
        homeViewModel.getUserDetails()
        // The application-wide flag is read and reset, so the notification refresh happens once
        // for each time it is set.
        if (lorrorelApplication.needLiveActivityCount) {
            lorrorelApplication.needLiveActivityCount = false
            homeViewModel.getHomeNotifications(1)
        }
        // Clears the e-commerce service and merchant type left by the screen the user came back
        // from.
        lorrorelApplication.ecommerceServiceId = null
        lorrorelApplication.merchantType = null
        // If the last saved location maps to an address, it is set again as the delivery location
        // and marked as the current location.
        Mapper.mapToAddressItem(preferenceHelper.getLastLocation())?.let { address ->

            addressUtils.updateDeliveryLocation(
                address,
                isCurrentLocation = true
            )
        }
    }

    private fun checkPermission() {
        // The notification and overlay steps below run only when location is granted. Otherwise
        // only the location disclosure sheet is shown.
        var isLocationPermissionGranted = true
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            isLocationPermissionGranted = false
            try {
                val dialog = DialogBottomSheet.newInstance(
                    title = getString(com.lorrorel.core.R.string.title_alert_location_disclosure),
                    message = getString(R.string.msg_alert_location_disclosure),
                    enable = getString(R.string.btn_allow_location),
                    disable = getString(R.string.btn_deny_location),
                    onClickEnable = {
                        requestPermission.launch(
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                        )
                    },
                    onClickDisable = { openPermissionDialog() }
                )
                // The sheet is built before this lookup, but a sheet already shown under the same
                // tag makes the method return, so repeated onStart calls do not stack copies.
                val dialogFragment =
                    supportFragmentManager.findFragmentByTag("dialog_alert_location_permission")
                // Avoid showing the same dialog twice
                if (dialogFragment is DialogBottomSheet) {
                    return
                }
                dialog.show(
                    supportFragmentManager,
                    "dialog_alert_location_permission"
                )
            } catch (e: Exception) {
                // Failures while showing the sheet, such as a fragment transaction after the state
                // is saved, are logged rather than crashing.
                AppLog.handleException(
                    TAG,
                    e
                )
            }
        }
        if (isLocationPermissionGranted) {
            // Enabled notifications go straight on. A stored time still in the future means the
            // user was asked within the last day, so the chain also goes on without asking.
            if (NotificationManagerCompat.from(this)
                .areNotificationsEnabled()
            ) {
                updateNotificationAndCheckScreenOverlayPermission()
            } else if (preferenceHelper.getAppNotificationPermission() >= System.currentTimeMillis()) {
                updateNotificationAndCheckScreenOverlayPermission()
            } else {
                // Otherwise the next allowed time is set to one day ahead before asking. For
                // example, a prompt at 10:00 stores 10:00 the next day, so an onStart at 18:00
                // skips the request.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                preferenceHelper.setAppNotificationPermission(calendar.timeInMillis)
                // Below API 33 there is no runtime notification permission, so the chain stops
                // here until a later onStart finds the stored time still in the future.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    private fun updateNotificationAndCheckScreenOverlayPermission() {
        // Reports the current notification status to the view model each time the chain gets here,
        // whatever the permission outcome was.
        homeViewModel.updatePushNotificationStatus()
        // Check full screen intent permission
        val notificationManager =
            ContextCompat.getSystemService(this, NotificationManager::class.java) as NotificationManager
        // The full-screen intent check applies only on API 34 and above. On older versions, or
        // when it is already allowed, the chain goes straight to the overlay check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !notificationManager.canUseFullScreenIntent()) {
            // Prompts at most once a day. The next allowed time is stored before the sheet
            // appears, so a quick onStart cannot show it twice.
            if (preferenceHelper.getFullScreenIntentPermission() < System.currentTimeMillis()) {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                preferenceHelper.setFullScreenIntentPermission(calendar.timeInMillis)
                // Allow opens the system page for this package and ends the chain there, while
                // Deny moves on to the overlay check.
                val dialog = DialogBottomSheet.newInstance(
                    title = null,
                    message = getString(
                        R.string.title_msg_full_screen_intent_permission
                    ),
                    enable = getString(com.lorrorel.core.R.string.btn_allow),
                    disable = getString(com.lorrorel.core.R.string.btn_deny),
                    onClickEnable = {
                        val intent = Intent(
                            Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT,
                            Uri.parse("package:$packageName")
                        )
                        startActivity(intent)
                    },
                    onClickDisable = { askScreenOverlayPermission() }
                )
                dialog.show(
                    supportFragmentManager,
                    "dialog_full_screen_popup_permission"
                )
            } else {
                askScreenOverlayPermission()
            }
        } else {
            // Check for screen overlay permission
            askScreenOverlayPermission()
        }
    }

    private fun askScreenOverlayPermission() {
        // Prompts only when overlays are not allowed and the stored next time has passed. The time
        // is moved a day ahead before the sheet shows, and Deny does nothing.
        if (!Settings.canDrawOverlays(this) &&
            preferenceHelper.getAppOverlayPermission() < System.currentTimeMillis()
        ) {
            val calendar = Calendar.getInstance()
            // Move date to next day
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            preferenceHelper.setAppOverlayPermission(calendar.timeInMillis)
            val dialog = DialogBottomSheet.newInstance(
                title = null,
                message = getString(R.string.msg_display_over_app_permission),
                enable = getString(com.lorrorel.core.R.string.btn_allow),
                disable = getString(com.lorrorel.core.R.string.btn_deny),
                onClickEnable = { startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)) },
                onClickDisable = {}
            )
            dialog.show(
                supportFragmentManager,
                "pop_app_overlay_permission"
            )
        }
    }

    private fun getPendingSurvey() {
        // A survey id from the launch intent wins over a server fetch and is cleared after use, so
        // a second call with no survey id in hand falls through to the fetch.
        if (!surveyResponseId.isNullOrEmpty()) {
            surveyResponseId?.let { openSurveyDialog(it) }
            surveyResponseId = null
            return
        }
        val lastFetched = preferenceHelper.getLastFetchedPendingSurvey()
        // Fetches only when the stored time is earlier than now. Results reach the pendingSurvey
        // observer in onCreate.
        if (lastFetched < System.currentTimeMillis()) {
            homeViewModel.fetchPendingSurvey()
        }
    }

    private fun showDialog(message: String) {
        // Cancel just closes the dialog. Grant opens this app's system settings through
        // activityResultForSettings, so checkPermission runs again when the user returns.
        AlertDialog.Builder(this).apply {
            setMessage(message)
            setPositiveButton(
                getString(R.string.grant_permissions)
            ) { dialog, _ ->
                dialog.dismiss()
                activityResultForSettings.launch(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                )
            }
            setNegativeButton(
                getString(com.lorrorel.core.R.string.generic_cancel)
            ) { dialog, _ -> dialog.dismiss() }
            show()
        }
    }

    fun getCityName(): String? {
        return addressUtils.cityName
    }

    /**
     * Lets a fragment react to taps on the item that is already selected; passing null removes the
     * listener.
     */
    fun setBottomNavigationItemReselectedListener(listener: NavigationBarView.OnItemReselectedListener?) {
        binding.navViewHome.setOnItemReselectedListener(listener)
    }

    fun showGowinLevelUpgrade(gowinLevel: GowinLevel) {
        GowinLevelChangeDialog.newInstance(
            gowinLevel
        ) {
            // When the dialog's callback runs, the user details are fetched again to reflect the
            // new level.
            homeViewModel.getUserDetails()
        }.show(
            supportFragmentManager,
            "GowinLevelChangeDialog"
        )
    }

    fun openSurveyDialog(surveyId: String) {
        // The promo code a rewarded survey gives is kept for the next trip.
        lorrorelNavigation.openSurveyDialog(surveyId) { currentTrip.promoCode = it }
    }

    private fun openPermissionDialog() {
        // Retry asks for the location permission again. The other button calls finishAffinity,
        // which finishes this activity and those below it in the task that share its affinity.
        try {
            val dialog = DialogBottomSheet.newInstance(
                title = getString(com.lorrorel.core.R.string.title_alert_location_disclosure),
                message = resources.getString(com.lorrorel.core.R.string.msg_reason_for_permission_location),
                enable = getString(com.lorrorel.core.R.string.text_re_try),
                disable = getString(com.lorrorel.core.R.string.text_i_am_sure),
                onClickDisable = { finishAffinity() },
                onClickEnable = {
                    requestPermission.launch(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                    )
                }
            )

            dialog.show(
                supportFragmentManager,
                "pop_up_dialog"
            )
        } catch (e: Exception) {
            AppLog.handleException(
                TAG,
                e
            )
        }
    }

    fun goToContactUsActivity() {
        // The support request is tagged with the fixed "User" tag, the stored country name and the
        // city from addressUtils.
        val requestActivityConfiguration = RequestActivity.builder()
            .withTags("User", preferenceHelper.getCountryName(), getCityName())
            .config()

        val helpCenterConfiguration = HelpCenterActivity.builder()
            .withArticlesForCategoryIds(360000954032L)
            .config()

        // A help center showing articles of one category is opened with both configurations, so a
        // contact request started from it carries the tags above.
        HelpCenterActivity.builder()
            .show(
                this,
                listOf<Configuration?>(requestActivityConfiguration, helpCenterConfiguration)
            )
    }

    fun addMenu(
        @IdRes menuItemId: Int,
        @StringRes menuItemTitle: Int,
        @DrawableRes menuItemIcon: Int
    ) {
        // The item is added only when its id is absent, so repeated calls for the same id leave a
        // single item; the order value 2 decides where it sits.
        if (binding.navViewHome.menu.findItem(menuItemId) == null) {
            binding.navViewHome.menu.add(
                Menu.NONE,
                menuItemId,
                2,
                menuItemTitle
            ).setIcon(menuItemIcon)
        }
    }

    private fun checkLocationSetting() {
        // Only a resolvable failure opens the system dialog, and its result goes to
        // resolutionForResult. Success and other failures end here.
        val task: Task<LocationSettingsResponse> = settingsClient
            .checkLocationSettings(homeViewModel.locationSettingsRequest)
        // Let the user turn on location when the settings can be resolved
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                resolutionForResult.launch(
                    IntentSenderRequest.Builder(exception.resolution).build()
                )
            }
        }
    }

    fun openAddressChoiceHomeServiceDialog(
        addressItem: AddressItem,
        onAddressActionClickCallback: OnAddressBookAction?
    ) {
        // One choice is added for each linked service id present in the data-only config. With
        // only the food and courier ids set, the sheet lists two choices.
        val serviceChoices = arrayListOf<AddressServiceChoice>()
        val dataOnlyServiceConfig = homeViewModel.sessionManager.getDataOnlyServiceConfig()
        // trip
        if (!dataOnlyServiceConfig?.addressBookLinkedTransportServiceId.isNullOrEmpty()) {
            // Missing pickup or destination coordinates become empty strings, so the link keeps
            // all four parameters.
            val currentLocation = currentLocation
            val pickUpLat = Pair(
                "pick_up_lat",
                (currentLocation?.latitude?.toString() ?: "")
            )
            val pickUpLng = Pair(
                "pick_up_lng",
                (currentLocation?.longitude?.toString() ?: "")
            )
            val destLat = Pair("dest_lat", (addressItem.latLng?.latitude?.toString() ?: ""))
            val destLng = Pair("dest_lng", (addressItem.latLng?.longitude?.toString() ?: ""))
            val tripServiceLink = buildLink(
                "https://app.service.example/",
                "/user/transport",
                listOf(pickUpLat, pickUpLng, destLat, destLng)
            )
            serviceChoices.add(
                AddressServiceChoice(
                    icon = com.lorrorel.address.R.drawable.ic_address_book_service_trip,
                    isSelected = false,
                    deepLink = tripServiceLink.toString(),
                    serviceId = dataOnlyServiceConfig?.addressBookLinkedTransportServiceId,
                    title = getString(com.lorrorel.address.R.string.address_book_service_trip),
                    useType = UseType.DESTINATION,
                    serviceType = ServiceType.TRANSPORT
                )
            )
        }
        // Food
        if (!TextUtils.isEmpty(dataOnlyServiceConfig?.addressBookLinkedFoodServiceId)) {
            // For a food service id "s1", this builds the relative link
            // "/user/shop?merchant_type=2&service_id=s1"; shopping differs only by merchant_type
            // 1.
            val uri = "/user/shop".toUri().buildUpon()
                .appendQueryParameter("merchant_type", "2")
                .appendQueryParameter(
                    "service_id",
                    dataOnlyServiceConfig?.addressBookLinkedFoodServiceId
                )
                .build()
                .toString()
            serviceChoices.add(
                AddressServiceChoice(
                    icon = com.lorrorel.address.R.drawable.ic_address_book_service_food,
                    isSelected = false,
                    deepLink = uri.toString(),
                    serviceId = dataOnlyServiceConfig?.addressBookLinkedFoodServiceId,
                    title = getString(com.lorrorel.address.R.string.address_book_service_food),
                    useType = UseType.DELIVERY,
                    serviceType = ServiceType.ECOMMERCE
                )
            )
        }
        // Shopping
        if (!TextUtils.isEmpty(dataOnlyServiceConfig?.addressBookLinkedShoppingServiceId)) {
            val uri = "/user/shop".toUri().buildUpon()
                .appendQueryParameter("merchant_type", "1")
                .appendQueryParameter(
                    "service_id",
                    dataOnlyServiceConfig?.addressBookLinkedShoppingServiceId
                )
                .build()
                .toString()
            serviceChoices.add(
                AddressServiceChoice(
                    icon = com.lorrorel.address.R.drawable.ic_address_book_service_shop,
                    isSelected = false,
                    deepLink = uri.toString(),
                    serviceId = dataOnlyServiceConfig?.addressBookLinkedShoppingServiceId,
                    title = getString(com.lorrorel.address.R.string.address_book_service_shop),
                    useType = UseType.DELIVERY,
                    serviceType = ServiceType.ECOMMERCE
                )
            )
        }
        // Courier
        if (!TextUtils.isEmpty(dataOnlyServiceConfig?.addressBookLinkedCourierServiceId)) {
            // The courier link also passes the address id, so that service can work with this
            // address.
            val uri = "/user/service/courier".toUri().buildUpon()
                .appendQueryParameter(
                    "service_id",
                    dataOnlyServiceConfig?.addressBookLinkedCourierServiceId
                )
                .appendQueryParameter("address_id", addressItem.id)
                .build()
                .toString()
            serviceChoices.add(
                AddressServiceChoice(
                    icon = com.lorrorel.address.R.drawable.ic_address_book_service_courier,
                    isSelected = false,
                    deepLink = uri.toString(),
                    serviceId = dataOnlyServiceConfig?.addressBookLinkedCourierServiceId,
                    title = getString(com.lorrorel.address.R.string.address_book_service_courier),
                    useType = UseType.DELIVERY,
                    serviceType = ServiceType.COURIER
                )
            )
        }
        // DVS
        if (!TextUtils.isEmpty(dataOnlyServiceConfig?.addressBookLinkedDvsServiceId)) {
            // The digital choice needs a contact name. Without one it is left out even when its
            // service id is configured.
            if (!addressItem.contactName.isNullOrEmpty()) {
                val uri = "/user/service/dvs/products".toUri()
                    .buildUpon()
                    .appendQueryParameter("name", addressItem.contactName)
                    .appendQueryParameter("number", addressItem.contactNumber)
                    .build()
                    .toString()
                serviceChoices.add(
                    AddressServiceChoice(
                        icon = com.lorrorel.address.R.drawable.ic_address_book_service_digital,
                        isSelected = false,
                        deepLink = uri.toString(),
                        serviceId = dataOnlyServiceConfig?.addressBookLinkedDvsServiceId,
                        title = getString(com.lorrorel.address.R.string.address_book_service_digital),
                        useType = UseType.DELIVERY,
                        serviceType = ServiceType.SERVICE_PROVIDER
                    )
                )
            }
        }
        // Choosing a service makes this address the delivery location before the link is handled,
        // so the opened service starts with it.
        val addressActionBottomSheetDialog =
            AddressActionBottomSheetDialog.newInstance(
                addressItem,
                serviceChoices,
                { serviceChoice ->
                    addressUtils.updateDeliveryLocation(addressItem, true)
                    handleDeepLink(serviceChoice.deepLink)
                },
                onAddressActionClickCallback
            )
        addressActionBottomSheetDialog.show(
            supportFragmentManager,
            "AddressActionBottomSheetDialog"
        )
    }

    fun showToolbarButton(onSupportListener: View.OnClickListener) {
        binding.btnSupport.visibility = View.VISIBLE
        // setOnSingleClickListener wraps the listener; the button stays visible until
        // hideToolbarButton is called.
        binding.btnSupport.setOnSingleClickListener(onSupportListener)
    }

    fun hideToolbarButton() {
        binding.btnSupport.visibility = View.GONE
    }

    fun showBottomNav(navViewHome: BottomNavigationView) {
        // The bar slides back up over 300 ms and is made visible only when the animation ends.
        navViewHome.animate()
            .translationY(0f)
            .setDuration(300)
            .withEndAction { navViewHome.visibility = View.VISIBLE }
            .start()
    }

    fun hideBottomNav(navViewHome: BottomNavigationView) {
        // Slides the bar down by its own height before setting GONE; before layout its height is
        // 0, so it just disappears when the animation ends.
        navViewHome.animate()
            .translationY(navViewHome.height.toFloat())
            .setDuration(300)
            .withEndAction { navViewHome.visibility = View.GONE }
            .start()
    }

    fun openService(item: Service) {
        // The service's config and id are stored before the link opens, so the service screen can
        // read them.
        preferenceHelper.updateServiceConfig(item.getServiceConfig())
        preferenceHelper.putSelectedServiceId(item.id)
        val location = homeViewModel.getCurrentLocation()
        // The websocket event gets a random id, the session id, and the current location with that
        // fix's time as its timestamp; without a location these fields are null.
        val intentEvent =
            IntentEvent(
                id = UUID.randomUUID().toString(),
                action = "service",
                from = homeViewModel.sessionId,
                latitude = location?.latitude,
                longitude = location?.longitude,
                timestamp = location?.time?.toString(),
                serviceId = item.id
            )
        lorrorelNavigation.sendEvent(intentEvent)

        val bundle = Bundle()
        bundle.putString("service_id", item.id)
        bundle.putString("service_name", item.name)
        bundle.putString("city", addressUtils.city ?: "")
        bundle.putString("country", preferenceHelper.getCountryName() ?: "")
        // Missing city or country is logged as an empty string rather than left out.
        logEvent("select_service", bundle)

        // Only links containing "/user/merchant" set the homepage custom-service order source.
        if (item.link?.contains("/user/merchant") == true) {
            EcommerceUtils.orderSource = OrderSource(
                "homepage_custom_service"
            )
        }
        if (item.type == ServiceType.TRANSPORT_GROUP) {
            // For transport groups the "typeid" query field is dropped from the link before it is
            // handled.
            handleDeepLink(item.link?.toUri()?.removeQueryFields(arrayListOf("typeid"))?.toString())
        } else {
            handleDeepLink(item.link)
        }
    }

    fun updateGMoneyMenu(isGMoneyUpdated: Boolean) {
        // Exactly one of the money tab and the wallet history tab stays in the menu. addMenu skips
        // an id already present, so repeated calls are harmless.
        if (isGMoneyUpdated) {
            binding.navViewHome.menu.removeItem(R.id.transaction_history_navigation)
            addMenu(
                R.id.navigation_app_money,
                com.lorrorel.money.R.string.app_menu_money,
                com.lorrorel.money.R.drawable.menu_app_money
            )
        } else {
            binding.navViewHome.menu.removeItem(R.id.navigation_app_money)
            addMenu(
                R.id.transaction_history_navigation,
                R.string.menu_wallet_title,
                R.drawable.menu_app_wallet
            )
        }
    }

    fun goToMenu(@IdRes menuItemId: Int) {
        // Setting the selected id runs the item-selected listener set in onCreate, so this
        // navigates just like a tap.
        binding.navViewHome.selectedItemId = menuItemId
    }

    val navigationController: NavController
        get() {
            // The navigation host is looked up on every access, and the cast throws if the
            // container does not hold a NavHostFragment.
            val host = supportFragmentManager.findFragmentById(R.id.navHostAppHome) as NavHostFragment
            return host.navController
        }

    /**
     * A count of zero removes the activities badge instead of showing 0.
     */
    fun updateActivitiesCount(count: Int) {
        if (count == 0) {
            binding.navViewHome.removeBadge(R.id.navigation_app_activities)
            return
        }
        // The badge is reused if it exists, and its number and fixed background colour are set on
        // each call.
        binding.navViewHome.getOrCreateBadge(R.id.navigation_app_activities).apply {
            number = count
            backgroundColor = Color.parseColor("#ED0606")
        }
    }

    fun getHomeServiceById(serviceId: String) {
        // Only forwards the id; the result comes back through the view model's LiveData, such as
        // deepLinkService, which opens the service.
        homeViewModel.getHomeServiceById(serviceId)
    }
}
