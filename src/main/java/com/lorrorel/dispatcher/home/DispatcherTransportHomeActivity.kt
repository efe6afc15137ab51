/*
 * Shows the courier's trip list, opens the new-race form and keeps location permission and
 * location settings satisfied while the screen is open. Trips arrive as a Result through the view
 * model's courierListResponseResponse LiveData. Its observer replaces the contents of
 * tripHistoryList, which the adapter reads by reference, and switches between the empty view and
 * the trips view. Reloads come from onResume, swipe-to-refresh, the retry button and trip-status
 * events. The permission, app-settings and settings-resolution launchers lead back into one
 * another, so a refusal ends in a new request, the system settings or finishAffinity.
 */
package com.lorrorel.dispatcher.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.R
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.TripStatus
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.PackageUtils
import com.lorrorel.dispatcher.addressSelection.DispatcherTransportServiceInfoDialog
import com.lorrorel.dispatcher.databinding.ActivityDispatcherTransportHomeBinding
import com.lorrorel.dispatcher.form.DispatcherTransportFormActivity
import com.lorrorel.dispatcher.models.CourierItem
import com.lorrorel.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class DispatcherTransportHomeActivity : Hilt_DispatcherTransportHomeActivity() {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    private val dispatcherTransportHomeViewModel: DispatcherTransportHomeViewModel by viewModels()
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned; each
     * change must be followed by a matching notify call.
     */
    private val tripHistoryList = arrayListOf<CourierItem>()
    private lateinit var binding: ActivityDispatcherTransportHomeBinding
    /**
     * Lazy, so the client is created on first use in checkLocationSetting, when the activity can
     * serve as its context.
     */
    private val settingsClient: SettingsClient by lazy {
        LocationServices.getSettingsClient(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDispatcherTransportHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The callback is enabled only when this activity is the task root; back then opens the
        // provider app with screenType set instead of finishing. In any other case back behaves
        // normally.
        onBackPressedDispatcher.addCallback(this, isTaskRoot) {
                startActivity(
                    PackageUtils.openGoogleApp(
                        this@DispatcherTransportHomeActivity,
                        getString(R.string.package_name_provider)
                    ) { intent ->
                        intent.putExtra("screenType", "CourierDash")
                    }
                )
            }

        // The top inset goes to the toolbar and the bottom inset to clMain; each view keeps its
        // other paddings.
        setUpEdgeToEdge(binding.toolbar) { view, windowInsets ->
            val topPadding = windowInsets.top
            view.setPadding(view.paddingLeft, topPadding, view.paddingRight, view.paddingBottom)

            val bottomPadding = windowInsets.bottom
            binding.clMain.setPadding(binding.clMain.paddingLeft, binding.clMain.paddingTop, binding.clMain.paddingRight, bottomPadding)
        }

        // The snackbar shows whatever the view model posts to snackbarMessage.
        binding.clMain.setUpSnackBar(this, dispatcherTransportHomeViewModel.snackbarMessage)
        binding.cardNewRace.setOnSingleClickListener {
            startActivity(Intent(this, DispatcherTransportFormActivity::class.java))
        }
        // Goes through the dispatcher, so the toolbar arrow follows the same task-root rule as the
        // back key.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_tp_info) {
                // The service's rules are part of its terms and conditions.
                lorrorelNavigation.showTermsAndConditions()
            }
            // Returns true for every menu item, so each click counts as handled even when it is
            // not menu_tp_info.
            return@setOnMenuItemClickListener true
        }
        binding.rcvCourierTrips.layoutManager = LinearLayoutManager(this)
        binding.swiprRefresh.setOnRefreshListener {
            fetchTrips()
        }
        binding.swiprRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.color_app_green
            )
        )
        // Hidden until a failed response shows it.
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            fetchTrips()
        }

        // The click uses tripId and falls back to id when tripId is null; when both are null, the
        // click does nothing.
        binding.rcvCourierTrips.adapter =
            DispatcherTransportTripsAdapter(this, tripHistoryList) { data ->
                // A trip under way opens its live status; any other trip opens its details.
                (data.tripId ?: data.id)?.let { tripId ->
                    when (data.isProviderStatus) {
                        TripStatus.ACCEPTED, TripStatus.ARRIVED, TripStatus.STARTED ->
                            lorrorelNavigation.goToOngoingTripDetails(tripId)

                        else -> lorrorelNavigation.goToTripHistoryDetail(tripId)
                    }
                }
            }
        // A null response is skipped entirely, so the refresh spinner keeps running until a
        // non-null one arrives.
        dispatcherTransportHomeViewModel.courierListResponseResponse.observe(this) { response ->
            if (response != null) {
                binding.swiprRefresh.isRefreshing = false
                when {
                    response.isSuccess -> {
                        binding.layoutError.hide()
                        // A success whose trips are null only hides the error; the list and the
                        // empty/trips views keep their previous state.
                        response.getOrNull()?.trips?.let {
                            // Stores the first trip's id (none on an empty list).
                            preferenceHelper.putTripId(it.getOrNull(0)?.id)
                            // The old size is read before clearing so the removal notice matches
                            // what the adapter showed; with 3 old and 5 new trips it gets
                            // remove(0, 3) and then insert(0, 5).
                            val oldSize = tripHistoryList.size
                            tripHistoryList.clear()
                            binding.rcvCourierTrips.adapter?.notifyItemRangeRemoved(0, oldSize)
                            tripHistoryList.addAll(it)
                            val canShowTrips = tripHistoryList.isEmpty().not()
                            binding.rcvCourierTrips.adapter?.notifyItemRangeInserted(
                                0,
                                tripHistoryList.size
                            )
                            updateUi(canShowTrips)
                        }
                    }

                    else -> {
                        binding.layoutError.show()
                        // The error layout stays visible until the next successful answer hides it.
                        binding.layoutError.setMessage(response.exceptionOrNull()?.message)
                    }
                }
            }
        }
        // The view model outlives configuration changes, so once it holds a location, recreating
        // the activity does not ask again.
        if (dispatcherTransportHomeViewModel.currentLocation == null) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermission.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
            // Observed even while permission is still pending; currentLocation stays null until
            // the live data emits.
            dispatcherTransportHomeViewModel.getLiveLocation().observe(this) {
                dispatcherTransportHomeViewModel.currentLocation = it
            }
            // Runs whatever the permission state is, so the settings dialog and the permission
            // prompt can both come up.
            checkLocationSetting()
        }
        // The flag is stored right after show is called, so the welcome dialog appears once even
        // if it is dismissed without pressing its button.
        if (preferenceHelper.isShownDispatcherTransportWelcomeDialog().not()) {
            DispatcherTransportServiceInfoDialog.getInstance(
                image = com.lorrorel.dispatcher.R.drawable.ic_dispatcher_transport_welcome,
                title = getString(com.lorrorel.dispatcher.R.string.dispatcher_transport_text_welcome_courier),
                message = getString(com.lorrorel.dispatcher.R.string.dispatcher_transport_text_several_pickup_and_delivery),
                buttonText = getString(com.lorrorel.dispatcher.R.string.dispatcher_transport_text_start_race),
            ){
                // Starting takes the same path as tapping the new race card.
                binding.cardNewRace.performClick();
            }.show(supportFragmentManager, DispatcherTransportServiceInfoDialog::class.java.simpleName)
            preferenceHelper.setShownDispatcherTransportWelcomeDialog(true)
        }
        // Any of the seven listed trip-status actions reloads the list. The reload is posted to
        // the UI thread because fetchTrips touches views.
        eventManager.addEventListener(
            this,
            hashSetOf(
                "com.lorrorel.user.TRIP_START",
                "com.lorrorel.user.TRIP_END",
                "com.lorrorel.user.ACCEPTED",
                "com.lorrorel.user.PROVIDER_STARTED",
                "com.lorrorel.user.PROVIDER_ARRIVED",
                "com.lorrorel.user.WAITING_FOR_TIP",
                "com.lorrorel.user.TRIP_CANCEL_BY_PROVIDER"
            )
        ) { _, _ ->
            runOnUiThread { fetchTrips() }
        }
    }

    /**
     * Runs only when the activity comes back from being stopped, not on first start.
     */
    override fun onRestart() {
        super.onRestart()
        dispatcherTransportHomeViewModel.checkForRetryRequest()
    }

    /**
     * Loads quietly on every resume: when offline it shows no message and leaves the spinner
     * alone, unlike fetchTrips.
     */
    override fun onResume() {
        super.onResume()
        if (isInternetConnected()) {
            dispatcherTransportHomeViewModel.getCourierList()
        }
    }

    /**
     * When online, the spinner is stopped later by the observer once the response arrives. When
     * offline no response will come, so the spinner is stopped here and the view model is given
     * the no-internet text.
     */
    private fun fetchTrips() {
        if (isInternetConnected()) {
            dispatcherTransportHomeViewModel.getCourierList()
        } else {
            binding.swiprRefresh.isRefreshing = false
            dispatcherTransportHomeViewModel.showErrorMsg(getString(R.string.msg_no_internet))
        }
    }

    /**
     * Exactly one of the two groups is visible: the trips group when the list is non-empty, the
     * empty group otherwise.
     */
    private fun updateUi(canShowTrips: Boolean) {
        if (canShowTrips) {
            binding.gpEmptyView.visibility = View.GONE
            binding.gpTripsView.visibility = View.VISIBLE
        }else{
            binding.gpEmptyView.visibility = View.VISIBLE
            binding.gpTripsView.visibility = View.GONE
        }
    }

    /**
     * Only failure is handled: success needs nothing here, and a non-resolvable exception is
     * ignored.
     */
    private fun checkLocationSetting() {
        // Check location settings
        val task =
            settingsClient.checkLocationSettings(dispatcherTransportHomeViewModel.getLocationSettingsRequest())
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                val intentSenderRequest =
                    IntentSenderRequest.Builder(exception.resolution).build()
                // If launching the resolution throws, the exception is logged and the settings
                // stay unresolved with no further prompt.
                try {
                    resolutionForResult.launch(intentSenderRequest)
                } catch (sie: Exception) {
                    AppLog.handleException(TAG, sie)
                }
            }
        }
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires. Only the fine-location entry drives the outcome; the
     * coarse entry is ignored.
     */
    private val requestPermission: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            permissions.entries.forEach {
                when (it.key) {
                    Manifest.permission.ACCESS_FINE_LOCATION -> {
                        if (it.value) {
                            // Updates start only after fine location is granted.
                            dispatcherTransportHomeViewModel.startLocationUpdate()
                        } else {
                            // True after a plain denial: a dialog explains the reason and offers
                            // to ask again. Closing or refusing it ends the task's activities
                            // through finishAffinity.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                    this@DispatcherTransportHomeActivity,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                )
                            ) {
                                DialogBottomSheet.newInstance(
                                    title = getString(R.string.title_alert_location_disclosure),
                                    message = resources.getString(R.string.msg_reason_for_permission_location),
                                    enable = getString(R.string.text_re_try),
                                    disable = getString(R.string.text_i_am_sure),
                                    onClickEnable = {
                                        requestPermission.launch(
                                            arrayOf(
                                                Manifest.permission.ACCESS_FINE_LOCATION,
                                                Manifest.permission.ACCESS_COARSE_LOCATION
                                            )
                                        )
                                    },
                                    onClickDisable = {
                                        finishAffinity()
                                    },
                                    onClickClose = {
                                        finishAffinity()
                                    }
                                ).show(supportFragmentManager, "pop_up_dialog")
                            } else {
                                // Reached when the system will typically no longer show its
                                // prompt, so the only ways forward are the app's details page in
                                // system settings or exiting.
                                DialogBottomSheet.newInstance(
                                    message = resources.getString(R.string.msg_permission_notification),
                                    enable = getString(R.string.text_settings),
                                    disable = getString(R.string.text_exit_caps),
                                    onClickEnable = {
                                        val intent =
                                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                        val uri: Uri =
                                            Uri.fromParts("package", packageName, null)
                                        intent.data = uri
                                        activityResultForSettings.launch(intent)
                                    },
                                    onClickDisable = {
                                        finishAffinity()
                                    },
                                    onClickClose = {
                                        finishAffinity()
                                    }
                                ).show(supportFragmentManager, "pop_up_dialog")
                            }
                        }
                    }
                }
            }
        }

    /**
     * Asks again only when settings returns RESULT_OK and fine location is still not granted; any
     * other result does nothing.
     */
    private val activityResultForSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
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
     * Only cancellation is handled: a GPS-disabled dialog either re-runs the settings check or
     * exits. Success needs nothing more, since locations keep coming through the getLiveLocation
     * observer.
     */
    private val resolutionForResult = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        when (result.resultCode) {
            RESULT_CANCELED -> {
                lorrorelNavigation.showGpsDisabledDialog(onClickSettings = {
                    checkLocationSetting()
                }, onCancelled = {
                    finishAffinity()
                })
            }

            else -> {}
        }
    }
}
