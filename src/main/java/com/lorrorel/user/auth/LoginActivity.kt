/*
 * Hosts the sign-in flow: the navigation graph in navLogin carries the steps, while this activity
 * prepares the session, reacts to view-model results and routes the user onward. onCreate reads
 * intent extras to pick a start path (referral, reset-password link, or a clean slate that wipes
 * local data), then registers observers and fragment-result listeners and checks location
 * settings, and onStart asks for the location permission. A finished sign-in goes from
 * loginResponse through a request for ads to goOnAfterLogin, with isAwaitingLoginAds linking the
 * request to its answer, also across recreation through the saved state. The WhatsApp OTP
 * handshake starts in onCreate, and its code comes back through the event listener.
 */
package com.lorrorel.user.auth

import com.lorrorel.user.BaseAppCompatActivity
import android.Manifest
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrorel.core.AppImageLoader
import com.lorrorel.user.utils.LorrorelApplication
import com.lorrorel.core.R
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.components.FullPopUpDialog
import com.lorrorel.core.events.EventListener
import com.lorrorel.core.extensions.formatAsPhoneNumber
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.extensions.isLocationPermissionGranted
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.LoginResponse
import com.lorrorel.core.models.OtpOption
import com.lorrorel.core.models.User
import com.lorrorel.core.utils.AppLog
import com.lorrorel.money.data.repository.accounts.MoneyRepository
import com.lorrorel.money.data.repository.contact.ContactRepository
import com.lorrorel.payment.di.paymentCards.PaymentCardsRepository
import com.lorrorel.user.auth.components.NewLoggedInDeviceInfoDialog
import com.lorrorel.user.databinding.ActivityLoginBinding
import com.lorrorel.user.models.LoggedInDeviceInfo
import com.lanvedor.otp.android.sdk.WhatsAppOtpHandler
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint(BaseAppCompatActivity::class)
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Set in onCreate before any view is touched; the toolbar, the background image and the
     * coordinator root are reached only through it.
     */
    lateinit var binding: ActivityLoginBinding

    /**
     * Scoped to this activity, so it survives recreation and keeps the login, ads and location
     * state across a rotation.
     */
    val loginViewModel: LoginViewModel by viewModels()

    /**
     * Holds the OTP event registration made in onCreate; onDestroy removes it, so it has to be
     * assigned before the activity can be destroyed.
     */
    lateinit var eventListener: EventListener

    /**
     * The injected fields are filled by Hilt during super.onCreate, so no field initializer may
     * read them.
     */
    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var paymentCardsRepository: PaymentCardsRepository

    @Inject
    lateinit var moneyRepository: MoneyRepository

    @Inject
    lateinit var contactRepo: ContactRepository

    /**
     * Created on first use in checkLocationSetting, when the activity context is ready.
     */
    private val settingsClient: SettingsClient by lazy { LocationServices.getSettingsClient(this) }

    /**
     * True from the moment loginResponse asks for ads until the second ads observer handles the
     * answer; it is saved and restored, so a rotation in that window still finishes the sign-in.
     */
    private var isAwaitingLoginAds = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sign-in whose ads were still awaited when the activity was recreated still goes on.
        isAwaitingLoginAds = savedInstanceState?.getBoolean("is_awaiting_login_ads") == true
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpEdgeToEdge(binding.toolbar) { view, insets ->
            view.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)
        }

        // Runs only for users who have not signed in through device verification: a session is
        // fetched when both a device token and a country phone code are stored, and a missing code
        // (null becomes empty) skips it.
        if (!preferenceHelper.getHasLoggedInUsingDeviceVerification()) {
            preferenceHelper.getDeviceToken().also {
                val countryPhoneCode: String = loginViewModel.sessionManager.countryPhoneCode ?: ""
                if (it.isNotEmpty() && countryPhoneCode.isNotEmpty()) {
                    loginViewModel.retrieveLoginSession()
                }
            }
        }

        binding.toolbar.setNavigationOnClickListener { finish() }

        // The WhatsApp OTP handshake needs API 24 or later; the returned UUID is kept in
        // preferences, as a string, as the handshake id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val id: UUID = WhatsAppOtpHandler().sendOtpIntentToWhatsApp(this)
            preferenceHelper.setOtpHandshakeId(id.toString())
        }

        // Snackbar messages posted by the view model are shown on the coordinator root.
        binding.cdMain.setUpSnackBar(this, loginViewModel.snackbarMessage)
        // Runs on every creation, including recreation, so the settings dialog can appear again.
        checkLocationSetting()

        // The toolbar is hidden only on the splash step; every other destination shows it.
        navigationController.addOnDestinationChangedListener { _, navDest, _ ->
            when (navDest.id) {
                com.lorrorel.user.R.id.splashFragment -> binding.toolbar.visibility = View.GONE
                else -> binding.toolbar.visibility = View.VISIBLE
            }
        }

        // Exactly one start path runs: the referral flag wins over a reset-password link id, and
        // the previous session's local data is wiped only when neither is given.
        if (intent.getBooleanExtra("is_show_referral", false)) {
            goToReferral()
        } else if (intent.getStringExtra("link_id")
                .isNullOrEmpty()
                .not()
        ) {
            loginViewModel.verifyResetPasswordDeepLink(
                intent.getStringExtra("link_id")
            )
        } else {
            lorrorelApplication.apply {
                disconnectWebSocket()
                clearChatNotification()
            }
            sessionManager.get().removeSavedEncryptedPinAndIv()
            // Each wipe runs on the IO scheduler, and its disposable is added to the view model's
            // compositeDisposable.
            loginViewModel.apply {
                compositeDisposable.add(
                    productsDao.get().clearCartItems()
                        .subscribeOn(Schedulers.io())
                        .subscribe()
                )
                compositeDisposable.add(
                    addressRepository.get().removeAllAddress()
                        .subscribeOn(Schedulers.io())
                        .subscribe()
                )
                compositeDisposable.add(
                    paymentCardsRepository.removeAllCards()
                        .subscribeOn(Schedulers.io())
                        .subscribe()
                )
                // Glide's disk cache must be cleared off the main thread, so the call is wrapped
                // in a callable subscribed on Schedulers.io().
                compositeDisposable.add(
                    Observable.fromCallable {
                        Glide.get(this@LoginActivity).clearDiskCache()
                    }.subscribeOn(Schedulers.io())
                        .subscribe()
                )
            }
            CurrentTrip.instance.clear()
        }
        // Runs on every start path, not only after the wipe.
        moneyRepository.cleanUp()
        // Both ads observers receive every response; this one only paints the background with the
        // first ad's image, whether or not a sign-in is waiting for ads.
        loginViewModel.loginAdsResponse.observe(
            this
        ) { response ->
            when {
                !response.isSuccess -> AppLog.log(
                    TAG,
                    "Error fetching ads background image url: ${response.message}"
                )

                else -> {
                    // Null notifications, an empty list, or a first ad with a null or empty image
                    // all leave the background untouched.
                    response.notifications?.let { adList ->
                        adList.firstOrNull()
                            ?.let { adList[0] }
                            .run {
                                this?.image
                            }
                            .takeUnless { it.isNullOrEmpty() }
                            ?.also { backgroundImageUrl ->
                                if (isFinishing || isDestroyed) return@also
                                // Only strings that URLUtil accepts as a URL are handed to the
                                // image loader.
                                if (URLUtil.isValidUrl(backgroundImageUrl)) {
                                    appImageLoader.loadAdsImage(
                                        backgroundImageUrl,
                                        imageView = binding.backgroundImage
                                    )
                                }
                            }
                    }
                }
            }
        }
        // The ads asked for after a sign-in (loginResponse): the first is shown and marked read, then
        // the user goes on to the referral step or home; without one, at once.
        loginViewModel.loginAdsResponse.observe(this) { response ->
            if (!isAwaitingLoginAds) return@observe
            // Cleared before acting, so later ads responses are ignored until the next
            // loginResponse.
            isAwaitingLoginAds = false
            val ad = response.notifications?.firstOrNull()
            if (response.isSuccess && ad != null) {
                // The shown ad is marked read by its pushId; closing the popup then carries on
                // with goOnAfterLogin.
                loginViewModel.readNotification(ad.pushId)
                FullPopUpDialog.newInstance(ad.image, onClickClose = ::goOnAfterLogin).show(supportFragmentManager, "FullPopUpDialog")
            } else {
                goOnAfterLogin()
            }
        }
        loginViewModel.verifyResetPasswordLink.observe(
            this,
            EventObserver { response ->
                // A verified link opens the new-password step with its link id; a failed one does nothing.
                if (response.isSuccess) {
                    navigationController.navigate(
                        com.lorrorel.user.R.id.navigation_create_password,
                        bundleOf("is_reset_password" to true, "link_id" to intent.getStringExtra("link_id")),
                        lorrorelNavOptions
                    )
                }
            }
        )

        // IntentCompat reads the typed parcelable on every API level; without the extra it gives
        // null, and no dialog is shown.
        val deviceInfo = IntentCompat.getParcelableExtra(
            intent,
            "device_info",
            LoggedInDeviceInfo::class.java
        )

        // Contact support mails the sign-in's details (time, country, device, phone, id) to support.
        if (deviceInfo != null) {
            val loggedInDeviceInfoDialog = NewLoggedInDeviceInfoDialog.newInstance(
                deviceInfo = deviceInfo,
                onClickContactSupport = {
                    val date = SimpleDateFormat("dd-MM-yyyy, H'h'mm", Locale.getDefault()).format(deviceInfo.time ?: Date())
                    val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                        .putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
                        .putExtra(Intent.EXTRA_SUBJECT, getString(com.lorrorel.user.R.string.subject_suspicious_activity_on_my_account))
                        .putExtra(Intent.EXTRA_TEXT, getString(com.lorrorel.user.R.string.body_suspicious_activity_on_my_account,
                            date, deviceInfo.country, deviceInfo.name, deviceInfo.phone, deviceInfo.userUniqueId))
                    if (mail.resolveActivity(packageManager) != null) startActivity(mail) else loginViewModel.showSomethingWentWrong()
                }
            )
            loggedInDeviceInfoDialog.show(
                supportFragmentManager,
                "NewLoggedInDeviceInfoDialog"
            )
        }
        eventListener = eventManager.addEventListener(action = "com.lorrorel.user.ACTION_OTP_CODE_RECEIVER") { event ->
            binding.toolbar.visibility = View.GONE
            // OtpCodeReceiver sends the code WhatsApp returned under "otp"; a blank code is ignored.
            event.getString("otp")?.takeIf { it.isNotEmpty() }?.let(loginViewModel::setWhatsappOtp)
        }

        // Hands each login result to loginResponse, which saves it and starts the ads step.
        loginViewModel.loginResponse.observe(
            this,
            EventObserver { response ->
                loginResponse(loginResponse = response)
            }
        )
        // These listeners are tied to this activity's lifecycle; skipping KYC leads to email
        // validation, just as completing it does.
        supportFragmentManager.setFragmentResultListener(
            "kyc_skip",
            this@LoginActivity
        ) { _, _ ->
            navigationController.navigate(com.lorrorel.user.R.id.navigation_validate_email)
        }

        supportFragmentManager.setFragmentResultListener(
            "kyc_completed",
            this@LoginActivity
        ) { _, _ ->
            // The money KYC form reports its id only; sign-in goes on to email validation.
            navigationController.navigate(com.lorrorel.user.R.id.navigation_validate_email)
        }

        supportFragmentManager.setFragmentResultListener(
            "start_kyc",
            this@LoginActivity
        ) { _, _ ->
            // The PIN step asks for the money KYC form (gmoney_kyc_navigation, in the login graph).
            navigationController.navigate(com.lorrorel.user.R.id.gmoney_kyc_navigation, null, lorrorelNavOptions)
        }

        // Shown only when the extra is non-empty; a missing extra counts as empty through orEmpty,
        // and the title shows the number formatted as a phone number.
        if (intent.getStringExtra("account_deleted_phone").orEmpty().isNotEmpty()) {
            // Display info dialog
            val bottomSheetDialogFragment = DialogBottomSheet.newInstance(
                image = com.lorrorel.user.R.drawable.ic_account_delete,
                title = getString(com.lorrorel.user.R.string.account_title_account_deleted_successfully, intent.getStringExtra("account_deleted_phone").orEmpty().formatAsPhoneNumber()),
                isShowCancelIcon = true,
                isCancellable = true
            )

            bottomSheetDialogFragment.show(supportFragmentManager, "pop_up_dialog")
        }
    }

    /**
     * Ends the sign-in: the referral step while isReferralRemainsApply holds, otherwise the home
     * activity. It is called when the ads popup is closed, or directly when no ad came.
     */
    fun goOnAfterLogin() {
        if (isReferralRemainsApply) goToReferral() else goToHomeActivity()
    }

    fun goToReferral() {
        navigationController.navigate(
            com.lorrorel.user.R.id.navigation_referral,
            null,
            lorrorelNavOptions
        )
    }

    /**
     * Looked up from the navLogin fragment on each access; before setContentView, or if navLogin
     * holds another kind of fragment, the cast throws, so callers must come after onCreate's
     * setContentView.
     */
    val navigationController: NavController
        get() {
            val nav: NavHostFragment = (
                supportFragmentManager.findFragmentById(
                    com.lorrorel.user.R.id.navLogin
                ) as
                    NavHostFragment
                )
            return nav.navController
        }

    val user: User
        get() = loginViewModel.user

    val availableOtpOptions: ArrayList<OtpOption>
        get() = loginViewModel.availableOtpOptions

    /**
     * A null list becomes an empty one, so the view model always receives a list.
     */
    fun updateAvailableOtpOptions(otpOptions: ArrayList<OtpOption>?) {
        loginViewModel.updateAvailableOtpOptions(otpOptions ?: ArrayList())
    }

    /**
     * Registered as a property so registration happens before the activity starts, as the Activity
     * Result API requires; after the permission dialog, a toast is shown when location was
     * granted.
     */
    val requestPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            if (isLocationPermissionGranted()) {
                Toast.makeText(this, R.string.enable_location_message, Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * On return from the started activity, the permission check runs again whatever the result
     * code.
     */
    val activityResultForSettings =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            checkPermission()
        }

    /**
     * Shows the location disclosure sheet whenever the permission is missing: Allow requests both
     * fine and coarse location, and Deny closes the activity.
     */
    fun checkPermission() {
        // Checking the location permission
        if (!isLocationPermissionGranted()) {
            val bottomSheetDialogFragment = DialogBottomSheet.newInstance(
                title = getString(R.string.title_alert_location_disclosure),
                message =
                getString(com.lorrorel.user.R.string.msg_alert_location_disclosure),
                enable = getString(com.lorrorel.user.R.string.btn_allow_location),
                disable = getString(R.string.btn_deny),
                onClickEnable = {
                    requestPermission.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                },
                onClickDisable = {
                    finish()
                }
            )
            // onStart calls this on every start, so the tag check keeps a second sheet from
            // stacking on one that is still shown.
            if (supportFragmentManager.findFragmentByTag("dialog_alert_location_permission") !is DialogBottomSheet) {
                bottomSheetDialogFragment.show(
                    supportFragmentManager,
                    "dialog_alert_location_permission"
                )
            }
        }
    }

    /**
     * Runs each time the activity becomes visible again, including after the permission or
     * settings screens.
     */
    override fun onStart() {
        super.onStart()
        checkPermission()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate, so a sign-in that is waiting for ads still finishes after
        // recreation.
        outState.putBoolean("is_awaiting_login_ads", isAwaitingLoginAds)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the OTP listener does not outlive the
        // activity.
        eventListener.remove()
    }

    /**
     * Saves the login data, logs the login event, starts the location upload
     * and requests the login ads.
     */
    fun loginResponse(loginResponse: LoginResponse) {
        preferenceHelper.putLoginData(loginResponse)
        val bundle = Bundle()
        bundle.putString("user_id", preferenceHelper.getUserUniqueId())
        logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
        lorrorelApplication.startLocationUploadToServer()
        // Set before the request, so the ads observer acts on whatever answer comes back, success
        // or failure.
        isAwaitingLoginAds = true
        loginViewModel.getLoginAds(1)
    }

    /**
     * The sheet's button opens a support request whose subject is the sheet title, with an empty
     * list as its second argument.
     */
    fun openContactSupportDialogForResetPassword() {
        // Display contact support dialog
        val bottomSheetDialogFragment = DialogBottomSheet.newInstance(
            image = com.lorrorel.user.R.drawable.ic_auth_verify_email,
            title = getString(com.lorrorel.user.R.string.auth_title_contact_support_to_reset_password),
            enable = getString(R.string.btn_contact_support),
            isShowCancelIcon = true,
            isCancellable = true,
            onClickEnable = {
                lorrorelNavigation.goToZendeskRequestTicket(
                    getString(com.lorrorel.user.R.string.auth_title_contact_support_to_reset_password),
                    arrayListOf()
                )
            }
        )
        bottomSheetDialogFragment.show(supportFragmentManager, "pop_up_dialog")
    }

    val resolutionForResult =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { activityResult ->
            // Location turned on from the settings dialog: updates start (as after a granted permission).
            if (activityResult.resultCode == RESULT_OK) loginViewModel.startLocationUpdate()
        }
    /**
     * Only failures are handled: a resolvable one launches the system dialog through
     * resolutionForResult, any other leaves location settings as they are, and success does
     * nothing here.
     */
    fun checkLocationSetting() {
        val locationSettingsResponseTask = settingsClient.checkLocationSettings(
            loginViewModel.locationSettingsRequest
        )
        locationSettingsResponseTask.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                // Location settings are not satisfied,
                // but this can be fixed by showing the user a dialog.
                try {
                    // Show the dialog; the result is handled by resolutionForResult.
                    val intentSenderRequest =
                        IntentSenderRequest.Builder(exception.resolution.intentSender)
                            .build()
                    resolutionForResult.launch(intentSenderRequest)
                } catch (sendEx: IntentSender.SendIntentException) {
                    sendEx.printStackTrace()
                }
            }
        }
    }

    /**
     * Emits at most one address for the location, or completes empty on a null location, no match
     * or a caught geocoder error.
     */
    fun getAddressFromLocation(location: Location?): Maybe<Address> {
        return Maybe
            .create { emitter ->

                if (location == null) {
                    emitter.onComplete()
                    return@create
                }

                val complete: (Address?) -> Unit = { address: Address? ->
                    if (address != null) {
                        emitter.onSuccess(address)
                    } else {
                        emitter.onComplete()
                    }
                }
                // Locale.US fixes the language of the returned address fields, whatever the device
                // locale is.
                val geocoder = Geocoder(this, Locale.US)
                // From API 33 the listener form delivers the result asynchronously; older levels
                // use the blocking call, which runs on whatever thread subscribes, so subscribers
                // should use a background scheduler.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    try {
                        geocoder.getFromLocation(
                            location.latitude,
                            location.longitude,
                            1
                        ) { addresses ->
                            complete.invoke(addresses.firstOrNull())
                        }
                    } catch (error: Exception) {
                        AppLog.handleException(TAG, error)
                        complete.invoke(null)
                    }
                } else {
                    @Suppress("DEPRECATION")
                    try {
                        // The older call may return null, which, like an empty list, completes the
                        // Maybe empty; exceptions other than IOException, such as an out-of-range
                        // latitude, reach the subscriber as an error through Maybe.create.
                        complete.invoke(
                            geocoder.getFromLocation(
                                location.latitude,
                                location.longitude,
                                1
                            )?.firstOrNull()
                        )
                    } catch (error: IOException) {
                        AppLog.handleException(TAG, error)
                        complete.invoke(null)
                    }
                }
            }
    }
}
