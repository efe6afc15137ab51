/*
 * Hosts the transport navigation graph where the rider picks a pickup and one or more delivery
 * addresses, then hands the choice to CreateTripActivity. On create, it fills the view model's
 * pickup and delivery map from addressUtils, or restores user type and hourly duration when
 * launched with "is_from_splash" or "is_from_trip". Otherwise it clears addressUtils for a fresh
 * entry. The screenStatus observer drives loading, errors, re-login and the jump to trip creation
 * on success. Location permission is requested on every start, and four result launchers handle
 * permission, settings, GPS resolution and the trip screen's return.
 */
package com.lorrorel.transport.selectAddress

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import com.lorrorel.core.models.AddressItem
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lorrorel.core.R as CoreR
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.gone
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.extensions.show
import com.lorrorel.core.extensions.toLocation
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Constants
import com.lorrorel.transport.R
import com.lorrorel.transport.createTrip.CreateTripActivity
import com.lorrorel.transport.databinding.ActivityTransportAddressSelectionBinding
import com.lorrorel.transport.models.TransportUserType
import com.lorrorel.transport.models.TripMode
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import com.lorrorel.transport.BaseTransportActivity

@Suppress("DEPRECATION", "KotlinConstantConditions")
@AndroidEntryPoint(BaseTransportActivity::class)
class TransportAddressSelectionActivity : Hilt_TransportAddressSelectionActivity() {

  lateinit var binding: ActivityTransportAddressSelectionBinding
  val transportAddressSelectionViewModel: TransportAddressSelectionViewModel by viewModels()
  /**
   * Vehicle type from the "vehicle_type_id" extra, empty when absent; it is only forwarded to
   * CreateTripActivity.
   */
  private var typeId: String = ""

  /**
   * Created on first use in checkLocationSetting, once the activity can serve as the context.
   */
  private val settingsClient: SettingsClient by lazy {
    LocationServices.getSettingsClient(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityTransportAddressSelectionBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Requested at start and again on every ScreenState.Success, so the active list reflects trips
    // just created.
    transportAddressSelectionViewModel.getActiveAddresses()
    // The destination is copied into the view model here, before the location reset further down
    // can clear it for a fresh entry. Entries from the splash or a trip are skipped because the
    // block below already adds the destination for them.
    if ((addressUtils.destLocation != null) && (addressUtils.pickLocation == null)) {
      if (!intent.getBooleanExtra("is_from_splash", false) && !intent.getBooleanExtra("is_from_trip", false)) {
        // A destination without its own id gets a new one; reusing a present id as the map key
        // means the entry replaces, rather than duplicates, an earlier one.
        val deliveryAddressId = addressUtils.destLocation?.id ?: transportAddressSelectionViewModel.createDeliveryAddressId()
        val deliveryInfo = TransportAddress.DeliveryAddress(address = addressUtils.destLocation!!, id = deliveryAddressId)
        transportAddressSelectionViewModel.deliveryAddresses.set(deliveryAddressId, deliveryInfo)
      }
    }

    // Splash or trip entries keep addressUtils intact, restoring both pickup and destination, then
    // the user type and duration passed in extras.
    if (intent.getBooleanExtra("is_from_splash", false) ||
      intent.getBooleanExtra("is_from_trip", false)
    ) {
      if (addressUtils.pickLocation != null) {
        transportAddressSelectionViewModel.setPickUpAddress(
          TransportAddress.PickUpAddress(addressUtils.pickLocation!!))
      }
      if (addressUtils.destLocation != null) {
        val deliveryAddressId =
          addressUtils.destLocation?.id ?: transportAddressSelectionViewModel.createDeliveryAddressId()
        val deliveryInfo = TransportAddress.DeliveryAddress(address = addressUtils.destLocation!!, id = deliveryAddressId)
        transportAddressSelectionViewModel.deliveryAddresses.set(deliveryAddressId, deliveryInfo)
      }
      updateDurationAndTransportUserType(intent)
    }

    typeId = intent.getStringExtra("vehicle_type_id") ?: ""
    binding.clMain.setUpSnackBar(this, transportAddressSelectionViewModel.snackbarMessage)
    if (intent.getBooleanExtra("is_from_splash", false).not() &&
      intent.getBooleanExtra("is_from_trip", false).not()
    ) {
      // Must stay after the destination copy at the top of onCreate, or a fresh entry would lose
      // its preselected destination.
      addressUtils.resetLocation()
    }
    transportAddressSelectionViewModel.startCheckTripStatus()
    // distinctUntilChanged drops a state equal to the previous one, so the same Success posted
    // twice does not launch CreateTripActivity twice.
    transportAddressSelectionViewModel.screenStatus.distinctUntilChanged().observe(
      /* owner = */
      this,
      /* observer = */
      { state ->
        when (state) {
          is ScreenState.Success -> {
            binding.pbLoading.gone()
            transportAddressSelectionViewModel.getActiveAddresses()
            goToCreateTripActivity()
          }
          is ScreenState.Loading -> {
            binding.pbLoading.show()
          }
          is ScreenState.Failed -> {
            binding.pbLoading.gone()
            Toast.makeText(this, state.errorMessage, Toast.LENGTH_LONG).show()
          }
          is ScreenState.LoginAgain -> {
            // The message is optional; goWithAdminDecline runs either way.
            state.message?.let { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
            goWithAdminDecline()
          }

          else -> {}
        }
      },
    )
  }

  /**
   * Only the fine-location entry of the result is examined, so a coarse-only grant counts as
   * denied. Granted starts location updates. Denied with a rationale available offers a retry that
   * relaunches this same launcher. Denied without one, as after "don't ask again", sends the user
   * to the app's settings screen. In both dialogs the negative button closes the activity.
   */
  private val requestPermission: ActivityResultLauncher<Array<String>> =
    registerForActivityResult(
      ActivityResultContracts.RequestMultiplePermissions(),
    ) { permissions ->
      permissions.entries.forEach {
        if (it.key == Manifest.permission.ACCESS_FINE_LOCATION) {
          if (it.value) {
            transportAddressSelectionViewModel.startLocationUpdate()
          } else if (ActivityCompat.shouldShowRequestPermissionRationale(
              this,
              Manifest.permission.ACCESS_FINE_LOCATION,
            )
          ) {
            val dialog =
              DialogBottomSheet.newInstance(
                message = resources.getString(CoreR.string.msg_reason_for_permission_location),
                title = getString(CoreR.string.title_alert_location_disclosure),
                enable = getString(CoreR.string.text_re_try),
                disable = getString(CoreR.string.text_i_am_sure),
                onClickEnable = {
                  requestPermission.launch(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                  )
                },
                onClickDisable = { finish() },
              )
            // Both dialogs share the "pop_up_dialog" tag.
            dialog.show(supportFragmentManager, "pop_up_dialog")
          } else {
            val dialog =
              DialogBottomSheet.newInstance(
                message = resources.getString(CoreR.string.msg_permission_notification),
                enable = getString(CoreR.string.text_settings),
                disable = getString(CoreR.string.text_exit_caps),
                onClickEnable = {
                  val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                  val uri = Uri.fromParts("package", packageName, null)
                  intent.data = uri
                  activityResultForSettings.launch(intent)
                },
                onClickDisable = {
                  finish()
                },
              )
            dialog.show(supportFragmentManager, "pop_up_dialog")
          }
        }
      }
    }

  /**
   * Location updates start only when the settings screen returns RESULT_OK; any other result
   * changes nothing here, and onStart checks the permission again.
   */
  private val activityResultForSettings =
    registerForActivityResult(
      ActivityResultContracts.StartActivityForResult(),
    ) {
      if (it.resultCode == RESULT_OK) {
        transportAddressSelectionViewModel.startLocationUpdate()
      }
    }

  /**
   * Runs each time the activity becomes visible, so returning from settings or another screen asks
   * again while fine location is still missing.
   */
  override fun onStart() {
    super.onStart()
    if (ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION,
      ) != PackageManager.PERMISSION_GRANTED
    ) {
      requestPermission.launch(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
      )
    }
  }

  /**
   * Branches are tested in order and the first match decides the message; an empty message means
   * the input is valid. For example, a valid pickup with hourly pricing and an hourly time set
   * yields "", and the contact and destination checks are never reached. With showError false, the
   * result is returned with no message shown.
   */
  fun checkInputValidation(
    showError: Boolean,
  ): Boolean {
    val errorMessage =
      when {
        // No valid pick-up location provided
        (addressUtils.pickLocation != null && addressUtils.pickLocation?.hasValidLocation() == false) ||
          (addressUtils.pickLocation == null) ->
          getString(R.string.transport_msg_missing_pickup)

        // In hourly mode the destination is never checked, only the chosen duration.
        transportAddressSelectionViewModel.isHourlyPricing ->
          if (transportAddressSelectionViewModel.hourlyTime == null) {
            // Missing hourly duration
            getString(R.string.transport_msg_missing_hourly_duration)
          } else {
            ""
          }

        // Because the when stops at this branch, the destination check for family-and-friends
        // trips has to be repeated inside it.
        !transportAddressSelectionViewModel.isMySelf && transportAddressSelectionViewModel.hasFamilyAndFriendTripEnable() ->
          // Missing contact number when not for self
          if (transportAddressSelectionViewModel.contactPhone.isNullOrEmpty()) {
            getString(R.string.transport_msg_missing_contact_details)
          } else if (!transportAddressSelectionViewModel.hasValidLocations() && preferenceHelper.isDestinationRequired()) {
            // For non-hourly but no valid destination
            getString(R.string.transport_msg_missing_destination)
          } else {
            ""
          }

        (transportAddressSelectionViewModel.hasValidLocations().not() && preferenceHelper.isDestinationRequired()) ->
          // No dropoff/destination and it is required
          getString(R.string.transport_msg_missing_destination)

        else -> ""
      }

    // The message goes out through the view model's snackbarMessage, which onCreate wires to the
    // snackbar.
    if (errorMessage.isNotEmpty() && showError) {
      transportAddressSelectionViewModel.showErrorMsg(errorMessage)
      return false
    }

    return errorMessage.isEmpty()
  }

  /**
   * Receives CreateTripActivity's result; on RESULT_OK prices are reloaded with the linked place
   * id, or an empty string when the extra is missing.
   */
  private val activityResultForAddress =
    registerForActivityResult(
      ActivityResultContracts.StartActivityForResult(),
    ) {
      if (it.resultCode == Activity.RESULT_OK) {
        val placeLinked = it.data?.getStringExtra(Constants.EXTRA_PLACE_LINKED) ?: ""
        transportAddressSelectionViewModel.getRidePrices(placeIdLinked = placeLinked)
      }
    }

  /**
   * Only a resolvable settings failure shows the system dialog, whose answer goes to
   * resolutionForResult; other failures are ignored. A launch error is logged, not rethrown.
   */
  fun checkLocationSetting() {
    settingsClient.checkLocationSettings(
      transportAddressSelectionViewModel.locationSettingsRequest,
    ).addOnFailureListener {
      if (it is ResolvableApiException) {
        val request = IntentSenderRequest.Builder(it.resolution).build()
        try {
          resolutionForResult.launch(request)
        } catch (sendException: Exception) {
          AppLog.handleException(TAG, sendException)
        }
      }
    }
  }

  /**
   * The cast throws if nav_host_transport_home is missing or is not a NavHostFragment.
   */
  private fun getNavigationController(): NavController {
    val navHostFragment =
      supportFragmentManager.findFragmentById(R.id.nav_host_transport_home) as NavHostFragment
    return navHostFragment.navController
  }

  fun goToCreateTripActivity() {
    // Contact details are copied onto the pickup address only when family-and-friends trips are
    // enabled and the trip is for someone else; otherwise the pickup keeps its current fields.
    if (transportAddressSelectionViewModel.hasFamilyAndFriendTripEnable()) {
      if (transportAddressSelectionViewModel.isMySelf.not()) {
        transportAddressSelectionViewModel.pickUpAddress?.address?.apply {
          countryPhoneCode = transportAddressSelectionViewModel.countryPhoneCode
          phoneNumber = transportAddressSelectionViewModel.contactPhone
          contactName = transportAddressSelectionViewModel.contactName
          isCodeActivated = transportAddressSelectionViewModel.isCodeActivated
          // trip note naming the contact, when a contact name is given
          addressUtils.courierTripNote =
            if (!transportAddressSelectionViewModel.contactName.isNullOrEmpty()) {
              getString(
                R.string.transport_default_trip_note_for_friends_family_booking_with_contact_name,
                transportAddressSelectionViewModel.contactName,
              )
            } else {
              null
            }
        }
      }
    }

    // Each entry overwrites destLocation, so the one visited last in the map's iteration order
    // remains. The cast throws if the map holds anything but DeliveryAddress.
    transportAddressSelectionViewModel.deliveryAddresses.values.forEach { addressWrapper ->
      val deliveryInfo = addressWrapper as TransportAddress.DeliveryAddress
      addressUtils.destLocation = deliveryInfo.address
    }
    // mark whether the destination selection has been skipped
    CurrentTrip.instance.hasSkippedDestinationSelection =
      !(addressUtils.destLocation != null && transportAddressSelectionViewModel.isHourlyPricing.not())

    // The extra keys match those read by updateDurationAndTransportUserType; hourlyTime may be
    // null.
    val intent =
      Intent(this, CreateTripActivity::class.java).apply {
        putExtra("vehicle_type_id", typeId)
        putExtra(
          /* name = */ "selected_hourly_duration",
          /* value = */ transportAddressSelectionViewModel.hourlyTime,
        )
        putExtra(
          /* name = */ "transport_user_type",
          /* value = */ transportAddressSelectionViewModel.transportUserType,
        )
      }

    // Launched for a result so activityResultForAddress can reload prices when the trip screen
    // returns.
    activityResultForAddress.launch(intent)
  }

  /**
   * An address picked on the search screen becomes the pickup, or the stop whose id it carries in
   * placeId (a new stop when it has none), and the screen goes back to the trip's address list.
   */
  fun setResultAndFinish(address: AddressItem, isPick: Boolean) {
    if (isPick) {
      transportAddressSelectionViewModel.setPickUpAddress(TransportAddress.PickUpAddress(address))
    } else {
      val id = address.placeId ?: transportAddressSelectionViewModel.createDeliveryAddressId()
      transportAddressSelectionViewModel.deliveryAddresses[id] = TransportAddress.DeliveryAddress(address = address, id = id)
      // Only a delivery choice updates addressUtils here; a pickup choice goes to the view model
      // alone.
      addressUtils.destLocation = address
    }
    // Passing false keeps the home destination itself on the back stack, popping only screens
    // above it.
    getNavigationController().popBackStack(R.id.navigation_transport_home, false)
  }

  fun goWithAdminDecline() {
    lorrorelNavigation.goWithAdminDecline()
  }

  /**
   * Only a cancelled GPS resolution is handled: the disabled-GPS dialog closes the activity on
   * cancel, and its settings action does nothing here.
   */
  private val resolutionForResult =
    registerForActivityResult(
      ActivityResultContracts.StartIntentSenderForResult(),
    ) { activityResult: ActivityResult ->
      if (activityResult.resultCode == RESULT_CANCELED) {
        lorrorelNavigation.showGpsDisabledDialog(onClickSettings = {}, onCancelled = { finish() })
      }
    }

  /**
   * Checks if the provided [LatLng] point is either the same as the user's current location
   * or within a threshold distance (28 meters) from it.
   *
   * @param latLng The location to compare with the current location.
   * @return `true` if the point is the current location or close to it; `false` otherwise.
   */
  fun isCurrentOrCloseToCurrentLocation(latLng: LatLng?): Boolean {
    val currentLocation = transportAddressSelectionViewModel.getCurrentLocation()
    // The comparison is strict: 27.9 m away returns true, exactly 28 m returns false. A missing
    // current location or point returns false.
    return currentLocation != null && latLng != null &&
      latLng.toLocation().distanceTo(currentLocation) < 28.0f
  }

  /**
   * Updates the hourly duration and transport user type using the provided [intent]'s extras.
   *
   * If "transport_user_type" is available in the intent, sets it on the view model
   * and, if the customer is not the user ("My self"), fills the contact details
   * from `addressUtils.pickLocation`.
   *
   * Additionally, if "selected_hourly_duration" (defaulting to 0) is not 0, updates
   * the view model's hourly time and switches the trip mode to [TripMode.DURATION].
   *
   * @param intent The [Intent] containing extras specifying transport user type and/or hourly duration.
   */
  private fun updateDurationAndTransportUserType(intent: Intent?) {
    val transportUserType =
      intent?.let { IntentCompat.getSerializableExtra(it, "transport_user_type", TransportUserType::class.java) }
    if (transportUserType != null) {
      transportAddressSelectionViewModel.setTransportUserType(transportUserType)
      // Contact name, code and phone come from the pickup location restored in onCreate; each may
      // be null when it has none.
      if (transportUserType != TransportUserType.MY_SELF) {
        val data = addressUtils.pickLocation
        transportAddressSelectionViewModel.updateContactDetails(
          contactName = data?.contactName,
          countryPhoneCode = data?.countryPhoneCode,
          contactPhone = data?.phoneNumber,
        )
      }
    }
    // A missing extra reads as 0 and leaves the trip mode unchanged; for example, a value of 2
    // sets hourly time 2 and switches to TripMode.DURATION.
    val selectedHourlyTime = intent?.getIntExtra("selected_hourly_duration", 0)
    if (selectedHourlyTime != 0) {
      transportAddressSelectionViewModel.setHourlyTime(selectedHourlyTime)
      transportAddressSelectionViewModel.setTripMode(TripMode.DURATION)
    }
  }
}
