/*
 * Routes the app at launch to offline money screens, the home screen, the login screen or a
 * deep-link target. onCreate picks one of three starts: offline navigation for a logged-in user
 * with no connection, a deep link, or the install flow (push token on first launch, then the
 * referrer). The rest is a chain of view model LiveData observers: the referrer result leads
 * either home or to the config keys, then to the last location and service availability, then to
 * checkLoginOrGoToMain. From there the chain goes to login ads or the location permission, then
 * the settings check. The permission request and the settings resolution launchers also end in
 * goToHomeActivitySplash.
 */
package com.lorrorel.user

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.FirebaseMessaging
import com.lorrorel.core.components.AppUpdateDialog
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.clearNotification
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.AppConfigs
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.transport.selectAddress.TransportAddressSelectionActivity
import com.lorrorel.user.auth.LoginActivity
import com.lorrorel.user.databinding.ActivitySplashScreenBinding
import com.lorrorel.user.di.DeepLinkModule
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.viewmodel.SplashScreenViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(BaseAppCompatActivity::class)
class SplashScreenActivity : Hilt_SplashScreenActivity() {
    private val splashScreenViewModel: SplashScreenViewModel by viewModels()
    private lateinit var binding: ActivitySplashScreenBinding
    /**
     * Lazy, so the client is built from the activity on first use, inside checkLocationSetting,
     * rather than during construction.
     */
    private val settingsClient: SettingsClient by lazy {
        LocationServices.getSettingsClient(this)
    }

    /**
     * The launchers are property initializers, so they are registered before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
                // Granted: checkLocationPermission runs again and now takes its granted branch. A
                // denied or absent entry is not `true`, so it goes home.
                checkLocationPermission()
            } else {
                goToHomeActivitySplash()
            }
        }

    private val activityResultForSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
            ) goToHomeActivitySplash()
            else checkLocationPermission()
        }

    /**
     * Receives the result of the system dialog that checkLocationSetting opens for a resolvable
     * settings failure.
     */
    private val resolutionForResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            when (activityResult.resultCode) {
                Activity.RESULT_OK -> {
                    // Accepted means location is now on, so updates start before leaving.
                    // Cancelled leaves without them.
                    splashScreenViewModel.startLocationUpdate()
                    goToHomeActivitySplash()
                }

                Activity.RESULT_CANCELED -> goToHomeActivitySplash()
            }
        }

    /**
     * With the permission, it starts the settings check and location updates. Without it, a
     * disclosure sheet is shown first. Allow opens the system prompt through requestPermission,
     * and Deny goes straight home.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // The settings check is asynchronous; location updates start here without waiting for it.
            checkLocationSetting()
            splashScreenViewModel.startLocationUpdate()
            splashScreenViewModel.getLastLocation { }
        } else {
            val dialog = DialogBottomSheet.newInstance(
                title = getString(com.lorrorel.core.R.string.title_alert_location_disclosure),
                message = getString(R.string.msg_alert_location_disclosure),
                enable = getString(com.lorrorel.core.R.string.btn_allow),
                disable = getString(com.lorrorel.core.R.string.btn_deny),
                onClickEnable = {
                    requestPermission.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
                },
                onClickDisable = {
                    goToHomeActivitySplash()
                }
            )
            // Avoid stacking the disclosure dialog if it is already shown
            if (supportFragmentManager.findFragmentByTag("dialog_alert_location_permission") !is DialogBottomSheet) {
                dialog.show(supportFragmentManager, "dialog_alert_location_permission")
            }
        }
    }

    /**
     * Success goes home. A ResolvableApiException opens the system fix-up dialog, whose answer
     * arrives in resolutionForResult. Any other failure also goes home.
     */
    private fun checkLocationSetting() {
        val getSettingsTask =
            settingsClient.checkLocationSettings(splashScreenViewModel.locationSettingsRequest)
        getSettingsTask.addOnSuccessListener { goToHomeActivitySplash() }
        getSettingsTask.addOnFailureListener { locationSettingsException ->
            if (locationSettingsException is ResolvableApiException) {
                val intentSenderRequest =
                    IntentSenderRequest.Builder(locationSettingsException.resolution).build()
                resolutionForResult.launch(intentSenderRequest)
            } else {
                goToHomeActivitySplash()
            }
        }
    }

    /**
     * The order of the checks matters. A reset-password link goes to login even when a session
     * exists. Logged-in users then get the login ad request, whose answer arrives in the
     * loginAdsResponse observer. Only logged-out users reach the permission check from here.
     */
    private fun checkLoginOrGoToMain() {
        when {
            DeepLinkModule.isResetPasswordLink(intent) ->
                lorrorelNavigation.goToLogInActivity()

            splashScreenViewModel.sessionManager.isUserLoggedIn() -> {
                splashScreenViewModel.getLoginAds(1)
            }

            else -> checkLocationPermission()
        }
    }

    /**
     * Every branch ends in getReferrerObservable, whose outcome arrives in the
     * updateInstallReferrerResponse observer set up in onCreate. Only the first launch waits for
     * the push token and stores it first.
     */
    private fun fetchInstallationData() {
        if (preferenceHelper.isFirstLaunch()) {
            // The listeners are bound to this activity, so they are dropped once it stops. On
            // failure the referrer goes on without a token (the view model's empty-token branch).
            FirebaseMessaging.getInstance().token.addOnSuccessListener(this) { instanceIdResult ->
                preferenceHelper.putDeviceToken(instanceIdResult)
                splashScreenViewModel.getReferrerObservable()
            }.addOnFailureListener(this) { e ->
                Log.e("SplashScreenActivity", e.toString())
                splashScreenViewModel.getReferrerObservable()
            }
        } else {
            splashScreenViewModel.getReferrerObservable()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lorrorelApplication.resetRequiredSessionUpdates()
        // A launcher start on top of an existing task just resumes that task
        if (!isTaskRoot()) {
            if (intent.action == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }
        // Currency formatting is set from stored preferences before any layout is inflated. A
        // stored value of 1 means the sign goes before the amount; any other value puts it after.
        CurrencyUtils.getInstance().updateCurrency(preferenceHelper.getCurrencySign(),
            preferenceHelper.getDisplayDecimalCount(),
            preferenceHelper.isDisplayCurrencyBefore() == 1)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.clMain.setUpSnackBar(this, splashScreenViewModel.snackbarMessage)
        // Without a notify_id extra, id 0 is passed.
        clearNotification(intent.getIntExtra("notify_id", 0))
        // Without a deep link, a logged-in user with no connection stays on the offline graph.
        // Everyone else enters the install flow.
        if (!DeepLinkModule.hasDeepLink(intent)) {
            if (splashScreenViewModel.sessionManager.isUserLoggedIn() &&
                !this.isInternetConnected()
            ) {
                // Logged-in users without a connection get the offline money screens
                binding.navHostOffline.visibility = View.VISIBLE
                // The destination is null when no graph has been set yet, as on a fresh start.
                val currentDestinationId = navigationController.currentDestination?.id

                // The graph is replaced only when the offline home is not already showing, because
                // assigning a graph resets the back stack.
                if (currentDestinationId == null ||
                    currentDestinationId != com.lorrorel.money.R.id.navigation_money_home_offline
                ) {
                    navigationController.graph =
                        navigationController.navInflater.inflate(com.lorrorel.money.R.navigation.gmoney_offline_navigation)
                            .also { navGraph ->
                                navGraph.setStartDestination(com.lorrorel.money.R.id.navigation_money_home_offline)
                            }
                }
            } else
                fetchInstallationData()
        } else {
            intent.data!!.let { deeplink ->
                lorrorelApplication.deeplink = deeplink
                // getQueryParameter throws on opaque URIs, so campaign_id is read only from
                // hierarchical ones. For example, "geo:1.5,2.5" is opaque, which gives a null
                // campaignId.
                lorrorelApplication.campaignId =
                    if (deeplink.isHierarchical) deeplink.getQueryParameter("campaign_id") else null
                if (DeepLinkModule.isFirebaseLink(deeplink)) {
                    // A Firebase link is resolved by the view model first. The resolved link comes
                    // back through the deepLink observer at the end of onCreate.
                    deeplink.toString().let(splashScreenViewModel::resolveDeeplink)
                } else {
                    manageDeepLink(deeplink, intent)
                }
            }

        }
        splashScreenViewModel.updateInstallReferrerResponse.observe(this
        ) { getInstallReferrerUpdatedDetails ->
            if (getInstallReferrerUpdatedDetails.isSuccess) {
                // With a session the start ends here. Without one, the app keys are requested
                // below.
                if (splashScreenViewModel.sessionManager.isUserLoggedIn()) {
                    goToHomeActivitySplash()
                } else {
                    // Without a session the start goes on by the config keys, the place's service
                    // availability, then checkLoginOrGoToMain (nothing else asks for the keys).
                    splashScreenViewModel.getAppKeys()
                }
            } else {
                // A failed referrer lookup is retried only on the first launch. Later launches
                // stay on the splash screen.
                if (preferenceHelper.isFirstLaunch()) {
                    fetchInstallationData()
                }
            }
        }
        Glide.with(this)
            .load(R.raw.splash_animation)
            .into(binding.logo)

        binding.layoutError.hide()
        // Retry asks only for the config keys again, resuming the logged-out chain at the step
        // that failed.
        binding.layoutError.onClickRetryButton {
            binding.layoutError.hide()
            splashScreenViewModel.getAppKeys()
        }
        // Without a first notification image, the flow goes on to the location permission. With
        // one, that image replaces the splash animation in the logo view.
        splashScreenViewModel.loginAdsResponse.observe(this) { response ->
            val adUrl = response.notifications?.firstOrNull()?.image
            if (adUrl == null) {
                checkLocationPermission()
                return@observe
            }
            Glide.with(this).load(adUrl).into(binding.logo)
        }
        splashScreenViewModel.configKeys
            .observe(this, EventObserver { keys: Result<AppConfigs> ->
                if (keys.isFailure) {
                    // A failed key fetch shows the error layout, whose retry button asks for the
                    // keys again.
                    binding.layoutError.visibility = View.VISIBLE
                } else {
                    keys.getOrThrow().let {
                        preferenceHelper.saveAppConfigs(it)
                        // Once the configs are saved, the last known location is fetched and
                        // passed to checkServiceAvailability. The answer arrives in the
                        // availability observers below.
                        splashScreenViewModel.getLastLocation(splashScreenViewModel::checkServiceAvailability)
                    }
                }
            })
        // Only when the permission is missing, the first live location emission triggers
        // checkLoginOrGoToMain. Its observers are then removed so that later emissions do not
        // repeat it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            splashScreenViewModel.getLiveLocation().observe(this) {
                checkLoginOrGoToMain()
                splashScreenViewModel.getLiveLocation().removeObservers(this)
            }
        }
        // All three outcomes continue to checkLoginOrGoToMain. The referral code is cleared only
        // for a successful answer whose isReferralEnabled is false or null. A failed result keeps
        // the code.
        splashScreenViewModel.checkServiceAvailabilityResponse.observe(this, EventObserver {
            it.takeIf { it.isSuccess }?.let { availability ->
                when {
                    availability.isReferralEnabled == true -> {
                        checkLoginOrGoToMain()
                    }

                    else -> {
                        preferenceHelper.clearReferralCode()
                        checkLoginOrGoToMain()
                    }
                }
            } ?: run {
                checkLoginOrGoToMain()
            }
        })
        // An availability error does not stop the start; the flow continues as if no answer came.
        splashScreenViewModel.checkServiceAvailabilityError.observe(this, EventObserver {
            checkLoginOrGoToMain()
        })
        splashScreenViewModel.deepLink.observe(this, EventObserver { data ->
            manageDeepLink(data.takeIf { it.isNotEmpty() }?.let(Uri::parse), intent)
        })
    }

    /**
     * Writing uri into the intent first means a null link clears the intent's data. A geo link
     * opens address selection only with both coordinates non-zero, a connection and a session. For
     * example, "geo:0,77.5" has latitude 0, so it falls back to the install flow. Other links
     * record their UTM data. As the task root, they reset the service selection and run the
     * install flow. Otherwise they open login for a reset-password link, or home when online and
     * logged in.
     */
    private fun manageDeepLink(uri: Uri?, intent: Intent) {
        intent.data = uri
        uri?.let { data ->
            if (data.scheme.equals("geo")) {
                val geoLocation = Utils.parseGeoIntent(data)
                if (geoLocation != null && (geoLocation.latitude != 0.0 && geoLocation.longitude != 0.0)
                    && this.isInternetConnected() && splashScreenViewModel.sessionManager
                        .isUserLoggedIn()
                ) {
                    addressUtils.destLocation =
                        AddressItem(
                            title = "",
                            address = "",
                            location = LatLng(geoLocation.latitude, geoLocation.longitude)
                        )
                    startActivity(Intent(this,
                        TransportAddressSelectionActivity::class.java).apply {
                        putExtra("is_from_splash", true)
                        // getIntent() is the intent given to manageDeepLink at every call here, so
                        // this is the uri set above. It is decoded and parsed again, turning "%3F"
                        // into "?".
                        this.data = getIntent().data?.let { Uri.parse(Uri.decode(it.toString())) }
                        action = getIntent().action
                        // CLEAR_TASK with NEW_TASK drops the splash and any older screens, so Back
                        // from address selection does not return here.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    })
                } else fetchInstallationData()
            } else {
                saveUtmData(data)
                if (isTaskRoot()) {
                    preferenceHelper.clearServiceSelection()
                    fetchInstallationData()
                } else
                    if (DeepLinkModule.isResetPasswordLink(intent)) {
                        lorrorelNavigation.goToLogInActivity()
                    } else {
                        if (this.isInternetConnected() &&
                            splashScreenViewModel.sessionManager.isUserLoggedIn()
                        ) {
                            // Home receives the decoded link and the original action, and the
                            // splash screen finishes behind it.
                            startActivity(Intent(this, HomeActivity::class.java).apply {
                                this.data = getIntent().data?.let { Uri.parse(Uri.decode(it.toString())) }
                                action = getIntent().action
                            })
                            finish()
                        } else fetchInstallationData()
                    }
            }
        } ?: fetchInstallationData()
    }

    /**
     * Looked up on every access. This works only while navHostOffline holds a NavHostFragment.
     */
    private val navigationController: NavController
        get() {
            return (supportFragmentManager.findFragmentById(R.id.navHostOffline) as NavHostFragment).navController
        }

    /**
     * Location upload starts on every exit path. Then a pending deep link goes to the navigation
     * handler first. Next, a pending referral opens login with its referral flag. Only after both
     * checks does the plain home screen open.
     */
    private fun goToHomeActivitySplash() {
        lorrorelApplication.startLocationUploadToServer()
        if (DeepLinkModule.hasDeepLink(intent)) {
            lorrorelNavigation.handleDeepLink(intent)
        } else if (isReferralRemainsApply) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("is_show_referral", true)
            startActivity(intent)
            finish()
        } else {
            goToHomeActivity()
        }
    }

    override fun onRestart() {
        super.onRestart()
        splashScreenViewModel.checkForRetryRequest()
    }

    /**
     * super.onNewIntent does not call setIntent, so getIntent() and its deep link still refer to
     * the launching intent. With no connection the new intent is ignored.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (this.isInternetConnected()) {
            fetchInstallationData()
        }
    }

    private fun openUpdateAppDialog(appUpdateUrl: String?, isForceUpdate: Boolean) {
        val positiveBtn = resources.getString(com.lorrorel.core.R.string.text_update)
        var message = ""
        var negativeBtn = ""
        if (isForceUpdate) {
            message = resources.getString(R.string.MSG_FORCE_UPDATE)
            negativeBtn = resources.getString(com.lorrorel.core.R.string.text_exit_caps)
        } else {
            message = resources.getString(R.string.MSG_CRITICAL_UPDATE)
            negativeBtn = resources.getString(com.lorrorel.core.R.string.btn_later)
        }
        AppUpdateDialog.newInstance(getString(com.lorrorel.core.R.string.text_new_app_update_available),
            message,
            positiveBtn,
            negativeBtn,
            {
                try {
                    lorrorelApplication.deeplink = null
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appUpdateUrl)))
                } catch (ex: ActivityNotFoundException) {
                    Log.e("SplashScreenActivity", "error:", ex)
                }
            },
            {
                if (isForceUpdate) {
                    finish()
                } else {
                    if (!splashScreenViewModel.sessionManager.isUserLoggedIn()) {
                        checkLoginOrGoToMain()
                    } else {
                        goToHomeActivity()
                    }

                }
            }).show(supportFragmentManager, "AppUpdateDialog")
    }

}
