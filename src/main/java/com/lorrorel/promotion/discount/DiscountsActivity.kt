/*
 * Shows promo code sections, lets the user apply a code, and uses the device location to pick a
 * city or load merchants. onCreate wires the views and observers, then either checks an incoming
 * "promocode" extra directly, loads the list, or starts the location path. onStart asks for
 * location permission when it is missing. Grants, retries and returns from Settings all meet at
 * fetchLocationAndData, which reacts to each location the view model emits. The view model's
 * promoSections list is shared: the adapter reads it and the promoCodeList observer refills it in
 * place.
 */
package com.lorrorel.promotion.discount

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R as CoreR
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.utils.AppLog
import com.lorrorel.promotion.R
import com.lorrorel.promotion.components.PromoSectionAdapter
import com.lorrorel.promotion.databinding.ActivityDiscountsBinding
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.lorrorel.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class DiscountsActivity : Hilt_DiscountsActivity(), View.OnClickListener {

    /**
     * Scoped to this activity, so it survives rotation. It holds the promo list, the live
     * location, the location settings request and snackbar messages.
     */
    val discountViewModel: DiscountViewModel by viewModels<DiscountViewModel>()

    private val currentTrip by lazy {
        CurrentTrip.instance
    }

    /**
     * Hilt fills this during super.onCreate, so it must not be read before that call. Its cityId
     * and countryId decide whether an incoming promo code can be checked at once.
     */
    @Inject
    lateinit var addressUtils: AddressUtils


    @Inject
    lateinit var appImageLoader: AppImageLoader

    private lateinit var binding: ActivityDiscountsBinding

    /**
     * Activity result launchers must be registered before the activity reaches STARTED, which is
     * why this is a field initializer. Only the fine-location entry is acted on, so a grant of
     * coarse location alone counts as a denial.
     */
    private val requestPermission: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            for (item in permissions.entries) {
                if (item.key == Manifest.permission.ACCESS_FINE_LOCATION) {
                    val isGranted = item.value
                    if (isGranted) {
                        discountViewModel.startLocationUpdate()
                        fetchLocationAndData()
                    } else {
                        // A true result means the user has refused before but can still be asked,
                        // so a retry is offered. Otherwise the request can no longer prompt, and
                        // only the app's Settings page can grant it.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this@DiscountsActivity,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        ) {

                            // Retry launches the same request again, so its answer comes back into
                            // this callback.
                            DialogBottomSheet.newInstance(
                                title = getString(CoreR.string.title_alert_location_disclosure),
                                message = resources.getString(CoreR.string.msg_reason_for_permission_location),
                                enable = getString(CoreR.string.text_re_try),
                                disable = getString(CoreR.string.text_i_am_sure),
                                onClickEnable = {
                                    requestPermission.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
                                },
                                onClickDisable = {

                                }
                            ).show(supportFragmentManager, "pop_up_dialog")

                        } else {

                            // Settings opens this app's details page, and its return is handled by
                            // activityResultForSettings. Exit closes the screen.
                            DialogBottomSheet.newInstance(
                                message = resources.getString(CoreR.string.msg_permission_notification),
                                enable = getString(CoreR.string.text_settings),
                                disable = getString(CoreR.string.text_exit_caps),
                                onClickEnable = {
                                    val intent =
                                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    val uri =
                                        Uri.fromParts("package", this.packageName, null)
                                    intent.data = uri
                                    activityResultForSettings.launch(intent)
                                },
                                onClickDisable = {
                                    finish()
                                }
                            ).show(supportFragmentManager, "pop_up_dialog")

                        }
                    }
                }
            }
        }

    /**
     * The result code is ignored and the permission is read again instead. Updates start only if
     * the user actually granted it in Settings.
     */
    private val activityResultForSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                discountViewModel.startLocationUpdate()
                fetchLocationAndData()
            }
        }

    /**
     * Lazy, so the client is built on first use, once the activity is a usable context.
     */
    private val settingsClient: SettingsClient by lazy { LocationServices.getSettingsClient(this) }

    /**
     * Only a cancelled resolution is handled. The GPS-disabled dialog's settings action runs
     * checkLocationSetting again, so the user is asked until they enable location or cancel the
     * dialog.
     */
    private val resolutionForResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                lorrorelNavigation.showGpsDisabledDialog(onClickSettings = {
                    checkLocationSetting()
                }, onCancelled = {})
            }
        }


    /**
     * Success needs no action here. Only a resolvable failure opens the system dialog, and any
     * other failure is dropped.
     */
    fun checkLocationSetting() {
        val result = settingsClient.checkLocationSettings(discountViewModel.locationSettingsRequest)

        result.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {

                val intentSenderRequest =
                    IntentSenderRequest.Builder(exception.resolution)
                        .build()

                // Launching the resolution can throw. The error is logged, and the screen keeps
                // waiting for a location.
                try {
                    resolutionForResult.launch(intentSenderRequest)
                } catch (ex: Exception) {
                    AppLog.handleException(TAG, ex)
                }
            }
        }
    }

    /**
     * The observer is tied to this activity's lifecycle and runs again for every location emitted.
     */
    fun fetchLocationAndData() {
        discountViewModel.liveLocation.observe(this) { location ->
            // A link's promo code with no city known yet is checked once the position's city is found.
            val promoCode = intent.getStringExtra("promocode")
            // For example, with extra "SAVE10" and an empty cityId, the coordinates go to
            // getCityDetailsResponse with the code. Once cityId is non-empty, later locations go
            // to getMerchantsList.
            if (!TextUtils.isEmpty(promoCode) && TextUtils.isEmpty(addressUtils.cityId)) {
                discountViewModel.getCityDetailsResponse(null, LatLng(location.latitude, location.longitude), promoCode)
            } else {
                discountViewModel.getMerchantsList(
                    location.latitude.toDouble(),
                    location.longitude.toDouble()
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiscountsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the bottom inset is applied here, as bottom padding on clDiscount.
        setUpEdgeToEdge(binding.toolbar) { insets ->
            binding.clDiscount.updatePadding(bottom = insets.bottom)
        }

        binding.toolbar.setNavigationOnClickListener { finish() }


        // The shimmer stays visible until the first list reaches the promoCodeList observer.
        binding.llShimmer.visibility = View.VISIBLE
        binding.layoutError.hide()
        // Retry and pull-to-refresh both reload the list the same way, with a null argument.
        binding.layoutError.onClickRetryButton {
            discountViewModel.getPromoCodesList(null)
        }

        binding.swpRefresh.setOnRefreshListener {
            discountViewModel.getPromoCodesList(null)
        }

        binding.btnApplyPromo.setOnClickListener(this)
        // The adapter holds the view model's list instance, not a copy. Tapping a code only fills
        // the input field; applying it still needs the button.
        binding.rcvSections.adapter = PromoSectionAdapter(
            appImageLoader,
            discountViewModel.promoSections
        ) { promoCode ->
            binding.etPromoCode.setText(promoCode.promoCode)
        }

        binding.clDiscount.setUpSnackBar(
            this,
            discountViewModel.snackbarMessage
        )

        // Each list that arrives replaces the sections shown and ends the loading; focus moves to the code field.
        discountViewModel.promoCodeList.observe(this) {
            // The list is changed in place because the adapter keeps this same reference. Without
            // notifyDataSetChanged the rows would not redraw.
            discountViewModel.promoSections.clear()
            discountViewModel.promoSections.addAll(it)
            binding.rcvSections.adapter?.notifyDataSetChanged()
            binding.llShimmer.visibility = View.GONE
            binding.swpRefresh.isRefreshing = false
            binding.etPromoCode.requestFocus()
        }

        // This is the view model's signal that a code check has ended, which restores the input
        // row.
        discountViewModel.hidePromoLoading.observe(this) {
            hidePromoLoading()
        }

        // A code with both country and city known is checked right away. Otherwise the city must
        // come from the device position first.
        val promoCode = intent.getStringExtra("promocode")
        if (!TextUtils.isEmpty(promoCode)) {
            if (!TextUtils.isEmpty(addressUtils.countryId) && !TextUtils.isEmpty(addressUtils.cityId)) {
                discountViewModel.checkPromoCode(promoCode)
            } else {
                // Locations only arrive once permission is granted, and that is requested in
                // onStart.
                checkLocationSetting()
                fetchLocationAndData()
            }
        } else {
            discountViewModel.getPromoCodesList(null)
        }
    }

    /**
     * onStart runs every time the screen becomes visible, so a missing permission is requested
     * again after returning from the background.
     */
    override fun onStart() {
        super.onStart()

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

    /**
     * Undoes the loading state set in onClick and empties the field for the next code.
     */
    fun hidePromoLoading() {
        binding.slPromo.visibility = View.GONE
        binding.pvPromo.visibility = View.GONE
        binding.btnApplyPromo.visibility = View.VISIBLE
        binding.etPromoCode.visibility = View.VISIBLE
        binding.etPromoCode.setText("")
        binding.ivClear.visibility = View.GONE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnApplyPromo -> {

                // The text is trimmed first, so input that is only spaces takes the warning
                // branch.
                if (!TextUtils.isEmpty(
                        binding.etPromoCode.text.toString().trim()
                    )
                ) {
                    hideKeyboard()
                    // The input is made INVISIBLE rather than GONE, so it keeps its space while
                    // the progress view shows and the layout does not shift.
                    binding.slPromo.visibility = View.VISIBLE
                    binding.pvPromo.visibility = View.VISIBLE
                    binding.btnApplyPromo.visibility = View.INVISIBLE
                    binding.etPromoCode.visibility = View.INVISIBLE
                    binding.ivClear.visibility = View.INVISIBLE
                    discountViewModel.checkPromoCode(binding.etPromoCode.text.toString().trim(), false)
                } else {
                    discountViewModel.showWarningMsg(getString(R.string.please_enter_promo))
                }
            }
        }
    }



}
