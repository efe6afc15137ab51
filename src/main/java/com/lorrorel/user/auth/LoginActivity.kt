package com.lorrorel.user.auth

import com.lorrorel.user.BaseAppCompatActivity
import android.Manifest
import android.content.IntentSender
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
import com.lorrorel.core.LorrorelApplication
import com.lorrorel.core.R
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.events.EventListener
import com.lorrorel.core.events.OtpEvent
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
import com.lorrorel.core.utils.CountryInfo
import com.lorrorel.core.utils.Resource
import com.lorrorel.money.data.repository.accounts.MoneyRepository
import com.lorrorel.money.data.repository.contact.ContactRepository
import com.lorrorel.payment.di.paymentCards.PaymentCardsRepository
import com.lorrorel.user.auth.components.NewLoggedInDeviceInfoDialog
import com.lorrorel.user.databinding.ActivityLoginBinding
import com.lorrorel.user.help.HelpContactUtils
import com.lorrorel.user.help.HelpFragment
import com.lorrorel.user.models.LoggedInDeviceInfo
import com.lanvedor.otp.android.sdk.WhatsAppOtpHandler
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

/**
 * Hosts the login navigation graph. A plain launch (no referral flag, no reset link) also wipes
 * the locally kept session data, carts, addresses, cards and image cache before sign-in starts.
 */
@AndroidEntryPoint(BaseAppCompatActivity::class)
class LoginActivity : Hilt_LoginActivity() {

    lateinit var binding: ActivityLoginBinding

    val loginViewModel: LoginViewModel by viewModels()

    lateinit var eventListener: EventListener

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var paymentCardsRepository: PaymentCardsRepository

    @Inject
    lateinit var moneyRepository: MoneyRepository

    @Inject
    lateinit var contactRepo: ContactRepository

    private val settingsClient: SettingsClient by lazy { LocationServices.getSettingsClient(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpEdgeToEdge(binding.toolbar) { view, insets ->
            view.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)
        }

        // A previous session is fetched only when a device token and a country phone code are both
        // stored. If either is empty, nothing is fetched.
        if (!preferenceHelper.hasLoggedInUsingDeviceVerification) {
            preferenceHelper.deviceToken.also {
                val countryPhoneCode: String = loginViewModel.sessionManager.countryPhoneCode ?: ""
                if (it.isNotEmpty() && countryPhoneCode.isNotEmpty()) {
                    loginViewModel.retrieveLoginSession()
                }
            }
        }

        binding.toolbar.setNavigationOnClickListener { finish() }

        // The WhatsApp OTP handshake is started only on API 24 and above. On older devices no new
        // handshake id is stored, so any earlier value stays in preferences.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val id: UUID = WhatsAppOtpHandler().sendOtpIntentToWhatsApp(this)
            preferenceHelper.setOtpHandshakeId(id.toString())
        }

        binding.cdMain.setUpSnackBar(this, loginViewModel.snackbarMessage)
        checkLocationSetting()

        navigationController.addOnDestinationChangedListener { _, navDest, _ ->
            when (navDest.id) {
                com.lorrorel.user.R.id.splashFragment -> binding.toolbar.visibility = View.GONE
                else -> binding.toolbar.visibility = View.VISIBLE
            }
        }

        // Order matters: the referral flag wins over a reset-password link id. Local data is
        // cleared only when neither is present.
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
                // Glide requires disk cache clearing off the main thread, hence the io scheduler.
                compositeDisposable.add(
                    Observable.fromCallable {
                        Glide.get(this@LoginActivity).clearDiskCache()
                    }.subscribeOn(Schedulers.io())
                        .subscribe()
                )
            }
            CurrentTrip.instance.clear()
        }
        // Runs on every entry, including the referral and reset-link paths that skip the cleanup
        // above.
        moneyRepository.cleanUp()
        loginViewModel.loginAdsResponse.observe(
            this
        ) { response ->
            when (response) {
                is Resource.Error -> AppLog.logD(
                    TAG,
                    "Error fetching ads background image url: ${response.message}"
                )

                is Resource.Loading -> Unit
                is Resource.Success -> {
                    response.data?.let { adList ->
                        adList.find { it.type == ADS_TYPE_MOBILE_SIGN_IN }
                            ?.let { adList[0] }
                            .run {
                                this?.message
                            }
                            .takeUnless { it.isNullOrEmpty() }
                            ?.also { backgroundImageUrl ->
                                if (isFinishing || isDestroyed) return@also
                                // Only a syntactically valid URL is handed to the image loader.
                                // Anything else leaves the background unchanged.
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
        loginViewModel.verifyResetPasswordLink.observe(
            this,
            EventObserver { uri ->
                val bottomSheetDialogFragment = DialogBottomSheet.newInstance(
                    androidx.core.R.drawable.ic_call_answer,
                    title = getString(com.lorrorel.user.R.string.auth_title_contact_support_to_reset_password),
                    positiveBtnText = getString(R.string.btn_contact_support),
                    hasCloseBtn = false,
                    callbackPositiveButton = {
                        contactRepo.checkSupportFlagAndPerformCall(
                            this,
                            HelpFragment.HelpContactType.Call,
                            uri = uri
                        )
                    }
                )
                bottomSheetDialogFragment.show(supportFragmentManager, "pop_up_dialog")
            }
        )

        // IntentCompat picks the typed getParcelableExtra on API 33+ and the older untyped call
        // below that.
        val deviceInfo = IntentCompat.getParcelableExtra(
            intent,
            "device_info",
            LoggedInDeviceInfo::class.java
        )

        // The dialog calls back with a cloud messaging id, and login is retried with the stored
        // phone. Nothing happens if the country code or phone number is missing. Example: code
        // "229" and number "90000000" give phoneNumber "22990000000", with "229" also passed
        // separately.
        if (deviceInfo != null) {
            val loggedInDeviceInfoDialog = NewLoggedInDeviceInfoDialog.newInstance(
                loggedInDeviceInfo = deviceInfo,
                cloudMessagingId = {
                    loginViewModel.sessionManager.countryPhoneCode?.let { countryPhoneCode ->
                        loginViewModel.sessionManager.phoneNumber?.let { phoneNumber ->
                            loginViewModel.login(
                                phoneCountryCode = countryPhoneCode,
                                phoneNumber = "$countryPhoneCode$phoneNumber",
                                cloudMessagingId = it
                            )
                        }
                    }
                }
            )
            loggedInDeviceInfoDialog.show(
                supportFragmentManager,
                "NewLoggedInDeviceInfoDialog"
            )
        }
        // Registered here and removed in onDestroy. The toolbar is hidden for every event on this
        // action, even one that is neither OTP type.
        eventListener = eventManager.addEventListener(action = "com.lorrorel.user.ACTION_OTP_CODE_RECEIVER") { event ->
            binding.toolbar.visibility = View.GONE
            if (event is OtpEvent) {
                navigationController.navigate(
                    com.lorrorel.user.R.id.navigation_sign_in_otp,
                    bundleOf(
                        KEY_OTP_CODE to event.otpCode,
                        KEY_IS_AUTHENTICATION_OTP to event.isAuthenticationOtp
                    ),
                    lorrorelNavOptions
                )
            } else if (event is SmsVerificationListener.OTPReceivedEvent) {
                // Codes read from SMS are always treated as authentication OTPs.
                navigationController.navigate(
                    com.lorrorel.user.R.id.navigation_sign_in_otp,
                    bundleOf(
                        KEY_OTP_CODE to event.otp,
                        KEY_IS_AUTHENTICATION_OTP to true
                    ),
                    lorrorelNavOptions
                )
            }
        }

        loginViewModel.loginResponse.observe(
            this,
            EventObserver { response ->
                when (response) {
                    is Resource.Error -> {}
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        // Balances are fetched only when the app has a trip and a country ISO code
                        // is known.
                        response.data?.let {
                            loginResponse(loginResponse = it)
                            if (lorrorelApplication.hasTrip()) {
                                CountryInfo().getIso()?.let { isoCode ->
                                    loginViewModel.fetchAccountBalances(isoCode)
                                }
                            }
                        }
                    }
                }
            }
        )
        supportFragmentManager.setFragmentResultListener(
            "kyc_skip",
            this@LoginActivity
        ) { _, _ ->
            navigationController.navigate(com.lorrorel.user.R.id.navigation_validate_email)
        }

        supportFragmentManager.setFragmentResultListener(
            "kyc_completed",
            this@LoginActivity
        ) { _, bundle ->
            val token = bundle.getString(
                SignInFragment.TOKEN
            )
            val kycUrl = bundle.getString(
                SignInFragment.URL
            )
            // The token and URL are saved and the socket connected only when both are present.
            // Navigation to email validation happens either way.
            token?.let {
                kycUrl?.let {
                    preferenceHelper.token = token
                    preferenceHelper.wcUrl = kycUrl
                    (
                        application as
                            LorrorelApplication
                        )
                        .connectWebSocket(
                            kycUrl,
                            token
                        )
                }
            }
            navigationController.navigate(com.lorrorel.user.R.id.navigation_validate_email)
        }

        supportFragmentManager.setFragmentResultListener(
            "start_kyc",
            this@LoginActivity
        ) { _, bundle ->
            val kycUrl = bundle.getString(
                SignInFragment.KYC_URL
            )
            // Without a KYC URL, this result is ignored and no navigation happens.
            kycUrl?.let {
                navigationController.navigate(
                    com.lorrorel.user.R.id.navigation_kyc,
                    bundleOf(
                        KEY_KYC_URL to kycUrl
                    ),
                    lorrorelNavOptions
                )
            }
        }

        // Shown only when the extra holds a non-empty phone. The phone is formatted into the
        // title.
        if (intent.getStringExtra("account_deleted_phone").orEmpty().isNotEmpty()) {
            // Display info dialog
            val bottomSheetDialogFragment = DialogBottomSheet.newInstance(
                icon = com.lorrorel.user.R.drawable.ic_account_delete,
                title = getString(com.lorrorel.user.R.string.account_title_account_deleted_successfully, intent.getStringExtra("account_deleted_phone").orEmpty().formatAsPhoneNumber()),
                hasCloseBtn = true,
                isCancelable = true
            )

            bottomSheetDialogFragment.show(supportFragmentManager, "pop_up_dialog")
        }
    }

    fun goToReferral() {
        navigationController.navigate(
            com.lorrorel.user.R.id.navigation_referral,
            null,
            lorrorelNavOptions
        )
    }

    /**
     * Looked up on each access. This throws if the navLogin host fragment is absent, so it must be
     * used only after setContentView.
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
     * A null list is stored as an empty list, so callers never see null.
     */
    fun updateAvailableOtpOptions(otpOptions: ArrayList<OtpOption>?) {
        loginViewModel.updateAvailableOtpOptions(otpOptions = otpOptions ?: ArrayList())
    }

    /**
     * Only the granted case gets feedback here. After a denial, the next onStart asks again
     * through checkPermission.
     */
    val requestPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            if (isLocationPermissionGranted(this)) {
                Toast.makeText(this, R.string.enable_location_message, Toast.LENGTH_SHORT).show()
            }
        }

    val activityResultForSettings =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Returning from settings re-runs the permission check, since the user may have
            // changed it there.
            checkPermission()
        }

    /**
     * Denying closes the activity, so login never proceeds without location permission.
     */
    fun checkPermission() {
        // Checking the location permission
        if (!isLocationPermissionGranted(this)) {
            val bottomSheetDialogFragment = DialogBottomSheet.newInstance(
                title = getString(R.string.title_alert_location_disclosure),
                messageTitle =
                getString(com.lorrorel.user.R.string.msg_alert_location_disclosure),
                positiveBtnText = getString(com.lorrorel.user.R.string.btn_allow_location),
                negativeBtnText = getString(R.string.btn_deny),
                callbackPositiveButton = {
                    requestPermission.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                },
                callbackNegativeButton = {
                    finish()
                }
            )
            // onStart runs this repeatedly. The tag lookup keeps a second disclosure dialog from
            // stacking on one already shown.
            if (supportFragmentManager.findFragmentByTag("dialog_alert_location_permission") !is DialogBottomSheet) {
                bottomSheetDialogFragment.show(
                    supportFragmentManager,
                    "dialog_alert_location_permission"
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        checkPermission()
    }

    override fun onDestroy() {
        super.onDestroy()
        // eventListener is assigned unconditionally in onCreate, so it is initialised by the time
        // this runs.
        eventListener.remove()
    }

    /**
     * Saves the login data, logs the login event, starts the location upload
     * and requests the login ads.
     */
    fun loginResponse(loginResponse: LoginResponse) {
        // user_id is read from preferences after putLoginData, not from the response.
        preferenceHelper.putLoginData(loginResponse)
        val bundle = Bundle()
        bundle.putString("user_id", preferenceHelper.userUniqueId)
        logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
        lorrorelApplication.startLocationUploadToServer()
        loginViewModel.getLoginAds(1)
    }

    fun openContactSupportDialogForResetPassword() {
        // Display contact support dialog
        val bottomSheetDialogFragment = DialogBottomSheet.newInstance(
            icon = com.lorrorel.user.R.drawable.ic_auth_verify_email,
            title = getString(com.lorrorel.user.R.string.auth_title_contact_support_to_reset_password),
            positiveBtnText = getString(R.string.btn_contact_support),
            hasCloseBtn = true,
            isCancelable = true,
            callbackPositiveButton = {
                HelpContactUtils.openCallIntent(
                    context = this,
                    helpContactType = HelpFragment.HelpContactType.Call
                )
            }
        )
        bottomSheetDialogFragment.show(supportFragmentManager, "pop_up_dialog")
    }

    /**
     * Coordinates are stored as strings. A missing extra is saved as "-1.0".
     */
    val resolutionForResult =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { activityResult ->
            val action = activityResult.data?.action
            if (action == LorrorelApplication.LOCATION_ARG) {
                val data = activityResult.data!!
                preferenceHelper.latitude = data.getDoubleExtra(
                    LorrorelApplication.LATITUDE_ARG,
                    -1.0
                ).toString()
                preferenceHelper.longitude = data.getDoubleExtra(
                    LorrorelApplication.LONGITUDE_ARG,
                    -1.0
                ).toString()
            }
        }
    /**
     * Only a resolvable failure prompts the user. Success and other failures do nothing here.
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
     * Emits at most one address. A null location, no match or a geocoder error all complete empty.
     * Errors are logged and never reach onError.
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
                // The fixed Locale.US makes address text independent of the device language. At
                // most one result is requested.
                val geocoder = Geocoder(this, Locale.US)
                // API 33+ uses the listener overload, which reports asynchronously through the
                // callback.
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
                    // The pre-33 overload blocks the calling thread until it returns, so this
                    // Maybe should be subscribed off the main thread.
                    @Suppress("DEPRECATION")
                    try {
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
