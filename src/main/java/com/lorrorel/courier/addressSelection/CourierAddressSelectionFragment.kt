/*
 * Lets the user choose one courier stop, either the pickup or a delivery stop keyed by address_id,
 * by panning the map, searching by text, or picking a saved or recent address. The user can then
 * attach a contact, a note, a transport user type and, for deliveries, cash amounts. Camera idle
 * events that pass the filter in onMapReady are reverse-geocoded by getAddressOnCameraIdeal into
 * the fragment's working addressItem, and list picks go through onSelectAddressFromList. Both
 * paths end in updateContactDetails or hideAddressLoading, which decide whether confirm is
 * enabled. The working copy stays in the fragment until the confirm button wraps it in a
 * CourierAddress and stores it in the activity-scoped CourierViewModel, which also supplies the
 * stored stop when a screen is reopened. Permission, location-settings and contact flows run
 * through activity-result launchers registered as fields, and the MapView's lifecycle is forwarded
 * by hand from the fragment's own callbacks.
 */
package com.lorrorel.courier.addressSelection

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_CONTACTS
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.address.component.AddContactDetailsToAddressDialog
import com.lorrorel.address.component.SavedAddressAdapter
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.components.ConfirmWithInputDialog
import com.lorrorel.core.components.SecurityPinInfoDialog
import com.lorrorel.core.components.addressSelectionView.SearchAddressAdapter
import com.lorrorel.core.data.nearByLocation.NearByLocationRepository
import com.lorrorel.core.data.nearByLocation.NearByLocationRequest
import com.lorrorel.core.extensions.PickAddress
import com.lorrorel.core.extensions.PickContact
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.toLocation
import com.lorrorel.core.extensions.toLatLng
import com.lorrorel.core.extensions.disableUiSettings
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.NearByLocation
import com.lorrorel.core.rx.maps.cameraIdleEvents
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Utils
import com.lorrorel.courier.CourierViewModel
import com.lorrorel.courier.R
import com.lorrorel.courier.components.CashAmountDialog
import com.lorrorel.courier.components.ChooseTransportUserTypePopUpWindow
import com.lorrorel.courier.components.OnCourierAddressSelectionListener
import com.lorrorel.courier.components.OnSelectTransportUserTypeListener
import com.lorrorel.courier.confirmMultipleAddress.CourierAddress
import com.lorrorel.courier.databinding.FragmentCourierAddressSelectionBinding
import com.lorrorel.courier.models.TransportUserType
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Serves as the map-ready callback, as the click listener for the target-location button, and as
 * the listener that addressSelectionView calls back after addAddressSelectionListener(this) for
 * contact, note, cash, keyboard, map margin and loading events.
 */
@AndroidEntryPoint(BaseFragment::class)
class CourierAddressSelectionFragment :
    Hilt_CourierAddressSelectionFragment<FragmentCourierAddressSelectionBinding>(
        FragmentCourierAddressSelectionBinding::inflate
    ),
    OnMapReadyCallback,
    View.OnClickListener,
    OnCourierAddressSelectionListener {

    @Inject
    lateinit var addressUtils: AddressUtils

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var nearByLocationRepository: NearByLocationRepository

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    @Inject
    lateinit var preferenceHelper: PreferenceHelper


    /**
     * Both map references are dropped in onDestroyView, so every use goes through a safe call.
     * googleMap stays null until onMapReady hands over a map.
     */
    private var mapView: MapView? = null
    private var googleMap: GoogleMap? = null

    /**
     * Lazy because requireContext only works once the fragment is attached. It is first used when
     * checkLocationSetting runs from onViewCreated or after a later click.
     */
    private val settingsClient by lazy {
        LocationServices.getSettingsClient(requireContext())
    }

    /**
     * Activity-scoped, so every address-selection screen in the activity shares one instance. That
     * instance holds the stored stops, history and favourites, including for the delivery screen
     * opened after a pickup is confirmed.
     */
    private val courierViewModel by activityViewModels<CourierViewModel>()

    /**
     * These containers are cleared, not disposed, in onDestroyView, so they can take new
     * subscriptions when the view is recreated. onDestroy disposes them for good, and a disposed
     * container would dispose anything added to it later.
     */
    private val autoCompleteDisposable: CompositeDisposable = CompositeDisposable()
    private val locationFetchDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Holds the camera-idle stream built in onMapReady. It is disposed in onDestroyView together
     * with the view.
     */
    private var cameraIdealDisposable: Disposable? = null
    /**
     * Shared with cameraIdleEvents and read in getAddressOnCameraIdeal. While it is false, a
     * resolved address also moves the camera onto its own point at zoom 17. It becomes true once a
     * stored stop is restored or a list address is chosen.
     */
    private val isMapTouched = AtomicBoolean(false)
    /**
     * Non-null only while the transport user type popup is showing. Its dismiss listener resets
     * it, which is what lets onClickAddContact open a new popup.
     */
    private var popupWindow: ChooseTransportUserTypePopUpWindow? = null

    /**
     * These list instances are handed to the view and the adapters once and then changed in place.
     * New search results must therefore clear and refill this list rather than replace it.
     */
    private val searchAddressList = arrayListOf<AddressItem>()
    private val nearByAddressList = arrayListOf<NearByLocation>()

    private var bottomSheetState: Int = BottomSheetBehavior.STATE_COLLAPSED


    //Pick Info
    private var isPick = false
    /**
     * The fragment's working copy of the stop being edited. It stays null until a stored stop is
     * restored, a list address is chosen or a map position is resolved. It is cleared in
     * onDestroyView, so a recreated view rebuilds it from the view model.
     */
    private var addressItem: AddressItem? = null
    private var hiddenMarker: Marker? = null
    private val navOptions: NavOptions = lorrorelNavOptions
    /**
     * 200 dp converted to pixels. It is used as the pin's bottom margin when no working address
     * exists and the search field is not focused.
     */
    private val defaultPeakHeight by lazy { 200.getDpToPx() }


    //contact info
    private var countryPhoneCode: String? = null
    /**
     * These fields hold the contact on display. updateContactDetails replaces a null value with
     * the session manager's name, country code or phone. They are the fallbacks used when a stop
     * is built without a stored item.
     */
    private var contactName: String? = null
    private var contactPhone: String? = null

    /**
     * Set from a stored stop or from the option picked in the transport user type popup. It is
     * passed into the CourierAddress on confirm.
     */
    private var transportUserType: TransportUserType? = null

    private val markersOnMap = HashSet<Marker>()
    /**
     * The key of this stop in the view model, taken from the address_id argument. When it is null
     * on a delivery screen, confirm asks createDeliveryAddressId for an id.
     */
    private var addressId: String? = null

    /**
     * Cash values for a delivery stop, changed by the cash dialog and the delete callbacks. They
     * are restored from storage only when the stored entry is a DeliveryAddress.
     */
    private var cashAmount: Int? = null
    private var cashReturn: Int? = null


    /**
     * Launched from onStart whenever fine location is missing. Both fine and coarse must be
     * granted before the settings check runs. A partial grant or a denial clears the loading state
     * and shows a snackbar instead.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()

    ) { permissions ->

        when {
            permissions?.get(ACCESS_FINE_LOCATION) == true && permissions[ACCESS_COARSE_LOCATION] == true -> {

                checkLocationSetting()
            }

            else -> {
                hideAddressLoading()
                activity?.let {
                    Utils.displaySnackBar(
                        it,
                        getString(com.lorrorel.core.R.string.please_enable_location_permission)
                    )
                }

            }
        }
    }

    private val activityResultForSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> hideAddressLoading()
                else -> activity?.let {
                    Utils.displaySnackBar(
                        it,
                        getString(com.lorrorel.core.R.string.please_enable_location_permission)
                    )
                }
            }
        }

    /**
     * Receives the address saved through the search adapter's favourite action. A returned item is
     * selected like any list pick. The search text is cleared in every case, including a cancel.
     */
    private val activityResultForSaveAddress =
        registerForActivityResult(PickAddress()) { address ->
            address?.addressItem?.let {
                onSelectAddressFromList(it)
            }
            binding.addressSelectionView.clearSearch()
        }

    /**
     * Handles the result of the location-settings resolution that checkLocationSetting launches.
     * On success it shows loading, starts updates and seeds the view model with any location it
     * already knows, then getLastLocation centres the map through currentLocationCallback. Any
     * other result clears loading and shows the permission snackbar.
     */
    private val resolutionForResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            when (activityResult.resultCode) {
                Activity.RESULT_OK -> {

                    binding.addressLoading.showLoading()
                    binding.addressSelectionView.showShimmerLoading()

                    courierViewModel.startLocationUpdate()
                    val lastLocation = getCurrentLocation()
                    if (lastLocation != null)
                        courierViewModel.setCurrentLocation(lastLocation)

                    courierViewModel.getLastLocation {
                        currentLocationCallback(it)
                    }

                }
                else -> {
                    hideAddressLoading()
                    activity?.let {
                        Utils.displaySnackBar(
                            it, getString(com.lorrorel.core.R.string.please_enable_location_permission)
                        )
                    }
                }
            }
        }

    /**
     * Runs when the user comes back from this app's details screen. The contact picker opens only
     * if READ_CONTACTS was granted there; otherwise nothing happens.
     */
    private val requestSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (ContextCompat.checkSelfPermission(requireContext(), READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                chooseContact()
            }
        }

    /**
     * A denied contacts request opens this app's details screen in system settings. The return
     * from that screen is handled by requestSettings.
     */
    private val requestPermissionContact =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                chooseContact()
            } else {
                requestSettings.launch(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
                )
            }
        }

    /**
     * A picked contact opens the contact dialog, prefilled with its name and phone and the current
     * country code. A cancelled pick does nothing.
     */
    private val requestPickContact =
        registerForActivityResult(PickContact { requireContext() }) { contact ->
            if (contact != null) {
                openAddContactDialog(contact.name, countryPhoneCode, contact.phoneNumber)
            }
        }

    private fun chooseContact() {
        requestPickContact.launch(null)
    }

    private fun requestPermission() {
        requestPermissionContact.launch(READ_CONTACTS)
    }

    /**
     * Both helpers read from the view model, keyed by isPick and addressId. They reflect what has
     * been stored there, not the fragment's working copy.
     */
    private fun getCurrentLocation(): Location? = courierViewModel.getCurrentLocation()

    private fun getAddressItem(): AddressItem? =
        courierViewModel.getAddressItem(isPick, addressId)

    /**
     * Confirm is enabled only when this returns true: the working item needs a valid location and
     * a non-empty phone. updateContactDetails and hideAddressLoading recompute it after each
     * change.
     */
    private fun hasValidAddressAndContact(): Boolean =
        addressItem?.hasValidLocation() == true && !addressItem?.phoneNumber.isNullOrEmpty()

    /**
     * Must only be called with a non-null addressItem. An item with an id only gets its notes
     * refreshed. Otherwise the id and contact fields come from the view-model copy, which
     * openAddContactDialog updates, or, for a new stop, from the contact shown.
     */
    private fun addressWithCopyData(): AddressItem {
        if (!addressItem?.id.isNullOrEmpty()) {
            return addressItem!!.copy(
                tripNotes = binding.addressSelectionView.getNote()
            )
        }
        return addressItem!!.copy(
            id = addressId,
            isCodeActivated = getAddressItem()?.isCodeActivated,
            countryPhoneCode = getAddressItem()?.countryPhoneCode ?: countryPhoneCode,
            phoneNumber = getAddressItem()?.phoneNumber ?: contactPhone,
            contactName = getAddressItem()?.contactName ?: contactName,
            tripNotes = binding.addressSelectionView.getNote()
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The arguments must be read first, because getAddressItem needs isPick and addressId. For
        // a stored stop that already has a valid location, isMapTouched starts as true, so a later
        // resolved address does not pull the camera away.
        isPick = arguments?.getBoolean("is_pick", false) == true
        addressId = arguments?.getString("address_id")
        isMapTouched.set(getAddressItem()?.hasValidLocation() == true)

        //Fetching courier favourite locations.
        courierViewModel.getCourierFavouriteLocations()
        // Loads the history for this stop type. onViewCreated observes the result as
        // pickHistoryList or destHistoryList.
        courierViewModel.getDestHistoryList(isPick)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpEdgeToEdge(binding.ivBack) { _, _ -> }


        mapView = binding.mapView
        binding.ivTargetLocation.setOnClickListener(this)

        // Registered on the activity's fragment manager but tied to the view lifecycle, so results
        // under use_address only reach the live view. The id in the bundle is looked up for this
        // stop type, and an id with no stored item is ignored.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "use_address",
            viewLifecycleOwner
        ) { _, bundle ->
            val addressId = bundle.getString("id")

            val address = courierViewModel.getAddressItem(isPick, addressId)
            if (address != null) {
                onSelectAddressFromList(address)
            }
        }
        binding.ivBack.setOnClickListener {
            activity?.finish()
        }

        // Toggles the map between satellite and normal. Any map type other than satellite switches
        // to satellite.
        binding.ivSatellite.setOnClickListener {
            googleMap?.apply {
                mapType = when {
                    mapType == GoogleMap.MAP_TYPE_SATELLITE -> {
                        GoogleMap.MAP_TYPE_NORMAL
                    }

                    else -> {
                        GoogleMap.MAP_TYPE_SATELLITE
                    }
                }
            }
        }

        binding.addressSelectionView.initBottomSheetCallBacks()
        binding.addressSelectionView.setPickUp(isPick)
        binding.addressSelectionView.addAddressSelectionListener(this)


        binding.addressSelectionView.apply {
            setSearchList(searchAddressList)
            setNearByAddressList(nearByAddressList)
            when {
                // Pickup screens follow the start-pin preference, and delivery screens follow the
                // end-pin preference.
                preferenceHelper.isCourierTripStartPin() && isPick -> setSecurityPinVisibility(true)
                preferenceHelper.isCourierTripEndPin() && !isPick -> setSecurityPinVisibility(true)
                else -> setSecurityPinVisibility(false)
            }
            // The pickup hides cash collection entirely. A delivery shows it only when the service
            // config enables it, and a missing config counts as disabled.
            if (isPick) {
                setCashCollectionVisibility(false)
                this@CourierAddressSelectionFragment.binding.ivPinMap.setImageResource(com.lorrorel.core.R.drawable.ic_pick_point_fetch)
                updateAddressIconAndTitle(
                    com.lorrorel.core.R.drawable.ic_pick_where_to_go,
                    getString(R.string.courier_address_pickup)
                )

                //Load Last Used Locations
                courierViewModel.pickHistoryList.observe(viewLifecycleOwner) {
                    setLastUsedAddressList(it.orEmpty())
                }

            } else {
                val config = courierViewModel.getServiceConfig()

                setCashCollectionVisibility(config?.enableCashCollection == true)
                this@CourierAddressSelectionFragment.binding.ivPinMap.setImageResource(com.lorrorel.core.R.drawable.ic_dest_point_fetch)
                updateAddressIconAndTitle(
                    com.lorrorel.core.R.drawable.ic_dest_where_to_go,
                    courierViewModel.deliveryAddresses.let { listOfAddress ->
                        if (listOfAddress.isNotEmpty() && !(listOfAddress.containsKey(addressId) && listOfAddress.size == 1)) {
                            if (listOfAddress.containsKey(addressId)) {
                                val indexOfItem = listOfAddress.keys.indexOf(addressId)

                                val ordinal =
                                    if (indexOfItem < this@CourierAddressSelectionFragment.resources.getStringArray(com.lorrorel.core.R.array.ordinals).size)
                                        this@CourierAddressSelectionFragment.resources.getStringArray(com.lorrorel.core.R.array.ordinals)[indexOfItem]
                                    else
                                        getString(R.string.position_ordinals, indexOfItem + 1)

                                "$ordinal ${getString(R.string.courier_address_delivery)}"

                            } else {
                                val countItem = listOfAddress.size

                                val ordinal =
                                    if (countItem < this@CourierAddressSelectionFragment.resources.getStringArray(com.lorrorel.core.R.array.ordinals).size)
                                        this@CourierAddressSelectionFragment.resources.getStringArray(com.lorrorel.core.R.array.ordinals)[countItem]
                                    else
                                        getString(R.string.position_ordinals, countItem + 1)

                                "$ordinal ${getString(R.string.courier_address_delivery)}"
                            }
                        } else {
                            getString(R.string.courier_address_delivery)
                        }
                    }
                )

                //Load Last Used Locations
                courierViewModel.destHistoryList.observe(viewLifecycleOwner) {
                    setLastUsedAddressList(it.orEmpty())
                }
            }
        }

        // Reopening a stop with a valid location restores its transport type, cash values, note,
        // contact and code switch, then goes straight to the confirm UI. A stop without a valid
        // location, or no stored stop at all, hides confirm and opens the keyboard on the search
        // field.
        getAddressItem()?.let { address ->
            if (address.hasValidLocation()) {
                courierViewModel.getCourierAddressItem(isPick, addressId)?.also {
                    when (it) {
                        is CourierAddress.DeliveryAddress -> {
                            transportUserType = it.transportUserType
                            // The stored cash values go through toInt before they are kept in the
                            // fragment and shown in the view.
                            it.cashAmount?.run {
                                cashAmount = toInt()
                                binding.addressSelectionView.setCashCollectionAmount(toInt())
                            }
                            it.cashReturn?.run {
                                cashReturn = toInt()
                                binding.addressSelectionView.setCashReturnAmount(toInt())
                            }
                        }
                        is CourierAddress.PickUpAddress -> {
                            transportUserType = it.transportUserType
                        }

                        else -> {}
                    }
                }
                // The fragment works on a copy. Confirm later stores a new CourierAddress built
                // from it.
                addressItem = getAddressItem()?.copy()

                isMapTouched.set(true)

                (if (addressItem?.tripNotes.isNullOrEmpty()) "" else addressItem?.tripNotes ?: "").apply {
                    if (length > 0) binding.addressSelectionView.setNote(this)
                }
                updateContactDetails(
                    addressItem?.contactName,
                    addressItem?.countryPhoneCode,
                    addressItem?.phoneNumber
                )
                binding.addressSelectionView.setCodeActivated(addressItem?.isCodeActivated == true)

                binding.addressSelectionView.showAddressConfirmUi()
                binding.btnConfirm.isVisible = true
                binding.btnConfirm.isEnabled = hasValidAddressAndContact()
            } else {
                binding.btnConfirm.isVisible = false
                requireActivity().showKeyboard(binding.addressSelectionView.getSearchEditTextView())
            }
        } ?: run {
            binding.btnConfirm.isVisible = false
            requireActivity().showKeyboard(binding.addressSelectionView.getSearchEditTextView())
        }

        // A MapView needs its host to forward lifecycle calls. They are forwarded here and in
        // onStart, onResume, onPause, onStop, onSaveInstanceState, onLowMemory and onDestroy.
        // getMapAsync later delivers the map to onMapReady.
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)

        // Runs on every view creation, even before permission is granted. The success listener
        // checks fine location itself before it asks for a location.
        checkLocationSetting()

        binding.btnConfirm.setOnClickListener {
            addressItem?.let {
                // With no phone on the working item, the contact dialog opens instead. The
                // dialog's callback clicks confirm again, and the click repeats this check.
                if (it.phoneNumber.isNullOrEmpty()) {
                    openAddContactDialog(
                        contactName,
                        countryPhoneCode,
                        contactPhone
                    )
                    return@let
                }
                val addressWithCopyData = addressWithCopyData()
                // The pickup carries no cash values. A delivery uses addressId, or a new id from
                // createDeliveryAddressId when none was passed in.
                val courierAddress = when {
                    isPick -> {
                        CourierAddress.PickUpAddress(
                            address = addressWithCopyData,
                            transportUserType = transportUserType
                        )
                    }
                    else -> {
                        CourierAddress.DeliveryAddress(
                            address = addressWithCopyData,
                            id = addressId ?: courierViewModel.createDeliveryAddressId(),
                            transportUserType = transportUserType,
                            cashAmount = cashAmount,
                            cashReturn = cashReturn
                        )
                    }
                }
                courierViewModel.storeAddress(courierAddress)
                // After the pickup, this same destination opens again as a delivery screen with an
                // id from createDeliveryAddressId. After a delivery, the back stack is popped to
                // the multiple-address screen when it is there. Otherwise the app navigates to
                // that screen.
                if (isPick) {
                    findNavController().navigate(
                        R.id.navigation_courier_address_selection,
                        bundleOf("is_pick" to false, "address_id" to courierViewModel.createDeliveryAddressId()),
                        navOptions
                    )
                } else if (!findNavController().popBackStack(R.id.navigation_courier_multiple_address, false)) {
                    findNavController().navigate(
                        R.id.navigation_courier_multiple_address,
                        null,
                        navOptions
                    )
                }
            }
        }

        binding.addressSelectionView.getSearchEditTextView().let { etDest ->

            val etDestObservable: Observable<String> =
                etDest.textChanges().skipInitialValue()
                    .map { charSequence: CharSequence -> charSequence.toString().trim { it <= ' ' } }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .debounce(
                        courierViewModel.appConfigs.autocompleteSearchDelay,
                        TimeUnit.MILLISECONDS
                    )
                    .filter { sequence -> sequence.isNotEmpty() }

            // switchMap drops the previous query's request when a new query arrives, so only the
            // latest results reach the list. The results refill the shared list in place, and
            // confirm stays hidden while the user is choosing.
            val autoCompleteDisposable: Disposable = etDestObservable
                .subscribeOn(AndroidSchedulers.mainThread())
                .switchMap { query: String ->
                    courierViewModel.getAutocompleteResult(
                        query,
                        isPick
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ results ->
                    searchAddressList.clear()
                    searchAddressList.addAll(results)
                    binding.btnConfirm.isVisible = false
                    binding.addressSelectionView.notifyListAndUiEmptyUiForSearch()
                }, { throwable: Throwable ->
                    AppLog.handleException(
                        TAG, throwable
                    )
                })

            // The local disposable shadows the field with the same name. The qualified name adds
            // it to the fragment's container, which onDestroyView clears.
            this@CourierAddressSelectionFragment.autoCompleteDisposable.add(autoCompleteDisposable)

            // Tapping a result selects it through onSelectAddressFromList, like any other list
            // pick.
            val adapter = SearchAddressAdapter(
                favouriteAddressList = courierViewModel.favouriteLocationList,
                itemList = searchAddressList,
                onclick = { address -> onSelectAddressFromList(address) },
                // The favourite action saves the address in the address book; the saved one comes
                // back through activityResultForSaveAddress.
                onClickAction = { address ->
                    lorrorelNavigation.goToSaveAddressActivity(
                        address,
                        false,
                        activityResultForSaveAddress
                    )
                }
            )

            // The saved-address adapter reads courierViewModel.favouriteLocationList directly, so
            // a change to favourites only needs a notify.
            courierViewModel.favouriteAddressList.observe(viewLifecycleOwner) {
                binding.addressSelectionView.notifySavedAddressList()
            }

            // Choosing a saved address closes the keyboard before the address is selected.
            val savedAddressAdapter = SavedAddressAdapter(
                courierViewModel.favouriteLocationList
            ) { item ->
                hideKeyboard()
                onSelectAddressFromList(item)
            }

            binding.addressSelectionView.setAddressAdapters(
                adapter,
                savedAddressAdapter
            )

        }
    }


    /**
     * The three parameters are the prefilled name, country code and phone, in that order, as the
     * callers pass them.
     */
    private fun openAddContactDialog(
        text: String?,
        value: String?,
        value1: String?
    ) {
        AddContactDetailsToAddressDialog.newInstance(
            text,
            value,
            value1
        ) { name, countryCode, phoneString, switchChecked ->

            contactName = name
            countryPhoneCode = countryCode
            contactPhone = phoneString

            // Only when the working item has no id is the contact written back into the view
            // model's item for this stop. For an item with an id, the contact lives in
            // addressItem, which updateContactDetails fills next.
            if (addressItem?.id.isNullOrEmpty()) {
                getAddressItem()?.copy(
                    contactName = name,
                    countryPhoneCode = countryCode,
                    phoneNumber = phoneString,
                    isCodeActivated = switchChecked
                )?.also {
                    courierViewModel.updateAddressItem(
                        isPick, addressId, phoneString, countryCode, switchChecked,
                        name.orEmpty(), it.tripNotes, switchChecked
                    )
                }
            }

            updateContactDetails(name, countryCode, phoneString)
            // When the view model holds an item for this stop, saving the dialog triggers confirm
            // immediately. The user does not need to tap confirm again.
            getAddressItem()?.also {
                binding.btnConfirm.performClick()
            }

        }.show(childFragmentManager, "AddContactDetailsToAddressDialog")

    }

    private fun updateContactDetails(contactName: String?, countryPhoneCode: String?, contactPhone: String?) {

        // Each null falls back to the session manager's value, so the fields are set even when
        // nothing was entered.
        this.contactPhone = contactPhone ?: courierViewModel.sessionManager.getPhone()
        this.countryPhoneCode = countryPhoneCode ?: courierViewModel.sessionManager.getRegisteredCountryPhoneCode()
        this.contactName = contactName ?: courierViewModel.sessionManager.getFullName()

        // The name slot shows the raw argument, which may be null. The line below it uses the
        // resolved fields. For example, name A, code +1 and phone 5551234 give "A · +15551234". An
        // empty resolved name gives "+15551234".
        binding.addressSelectionView.setContactDetails(
            if (isPick)
                getString(R.string.courier_text_person_at_starting_point)
            else
                getString(R.string.courier_text_person_at_destination),
            contactName,
            StringBuilder().apply {
                this@CourierAddressSelectionFragment.contactName?.takeIf { it.isNotEmpty() }?.let {
                    append(it).append(" · ")
                }
                append(this@CourierAddressSelectionFragment.countryPhoneCode.orEmpty())
                append(this@CourierAddressSelectionFragment.contactPhone.orEmpty())
            }.toString(),
            transportUserType,
            appImageLoader,
            preferenceHelper
        )

        // Writes the resolved contact into the working item, so confirm and the validity check see
        // the values shown on screen.
        addressItem?.contactName = this.contactName
        addressItem?.phoneNumber = this.contactPhone
        addressItem?.countryPhoneCode = this.countryPhoneCode
        binding.btnConfirm.isEnabled = hasValidAddressAndContact()
    }


    /**
     * Centres the map on the view model's location at zoom 17. It does nothing while either the
     * location or the map is missing.
     */
    private fun moveCameraFirstMyLocation() {
        if (courierViewModel.getCurrentLocation() != null && googleMap != null) {
            val location = courierViewModel.getCurrentLocation() as Location
            val cameraPosition: CameraPosition = CameraPosition.Builder().target(
                LatLng(location.latitude, location.longitude)
            ).zoom(17f).build()
            googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.ivTargetLocation) {
            // With a known location, the last location is refreshed first and the map is centred
            // in its callback. Without one, the settings flow runs and may prompt the user.
            if (courierViewModel.getCurrentLocation() != null) {
                courierViewModel.getLastLocation {
                    moveCameraFirstMyLocation()
                }
            } else {
                checkLocationSetting()

            }
        }
    }

    private fun checkLocationSetting() {

        val task =
            settingsClient.checkLocationSettings(courierViewModel.locationSettingsRequest)

        // Only resolvable failures prompt the user. Other failures are ignored, and success requests
        // the location once fine location is granted.
        task.addOnSuccessListener {
            // The task can finish after the fragment has been detached. isAdded stops
            // requireContext from running at that point.
            if (isAdded && ContextCompat.checkSelfPermission(requireContext(), ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                courierViewModel.startLocationUpdate()
                courierViewModel.getLastLocation {
                    currentLocationCallback(it)
                }
            }
        }
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                resolutionForResult.launch(
                    IntentSenderRequest.Builder(exception.resolution).build()
                )
            }
        }

    }


    /**
     * Called when the map is ready to be used.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // onMapReady can run again for a recreated view. The previous map and the marker
        // bookkeeping are cleared before the new map is kept.
        this.googleMap?.clear()
        markersOnMap.clear()
        hiddenMarker = null
        this.googleMap = googleMap

        googleMap.disableUiSettings(requireActivity())

        // Returning true consumes the click. The marker only toggles its info window, and the
        // map's default marker handling is skipped.
        this.googleMap?.setOnMarkerClickListener { marker ->
            if (marker.isInfoWindowShown) {
                marker.hideInfoWindow()
            } else {
                marker.showInfoWindow()
            }
            true
        }


        // Each event pairs a camera target with a zoom. The comparer checks each idle event
        // against the previous one, and returning true drops it. An event with the same target and
        // zoom is dropped unless the target lies within 28 m of the device, so idling again at the
        // user's own spot still resolves. A zoom change with a shift above 0 and below 10, in
        // getDistanceBetweenLatLng units, counts as a zoom and not a move. Anything else passes,
        // is debounced for 500 ms and goes to getAddressOnCameraIdeal.
        cameraIdealDisposable = googleMap.cameraIdleEvents(isMapTouched)
            .distinctUntilChanged { start, end ->
                val startLatLng =
                    Pair(
                        start.first,
                        start.second
                    )
                val endLatLng =
                    Pair(
                        end.first,
                        end.second
                    )

                val distance = Utils.getDistanceBetweenLatLng(
                    startLatLng.first,
                    endLatLng.first
                )
                val zoom = startLatLng.second - endLatLng.second

                when {
                    zoom == 0f && distance == 0f ->
                        !isCurrentOrCloseToCurrentLocation(endLatLng.first)

                    zoom != 0f && distance < 10f && distance > 0f -> true
                    else -> false
                }
            }
            .debounce(500, TimeUnit.MILLISECONDS)

            .map { data -> data.first }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe({ latLng -> getAddressOnCameraIdeal(latLng) }) { error ->
                AppLog.handleException(
                    TAG,
                    error
                )
            }

        // Waits 500 ms and then aligns the pin's bottom margin with the bottom of
        // popBackGroundMap. The change runs inside useSafeBinding.
        Handler(Looper.getMainLooper()).postDelayed({
            useSafeBinding {
                binding.ivPinMap.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = binding.popBackGroundMap.bottom
                }
            }
        }, 500)
    }

    private fun isCurrentOrCloseToCurrentLocation(targetLocation: LatLng?): Boolean {
        // Check if current location is available and within 28 meters of the given latitude and longitude
        return courierViewModel.getCurrentLocation()?.let { currentLocation ->
            targetLocation?.toLocation()?.distanceTo(currentLocation)?.let { distance ->
                distance < 28.0f
            }
        } ?: false
    }


    /**
     * Does nothing when the fragment is detached or offline. Otherwise the container is cleared
     * first, which disposes any fetch still in flight, so only the latest camera position can set
     * the address.
     */
    private fun getAddressOnCameraIdeal(latLng: LatLng) {
        val locationFetchDisposable = locationFetchDisposable
        when {
            isAdded && activity.isInternetConnected() -> {
                locationFetchDisposable.clear()
                // With a working address, the loading states show. Without one, the pin margin is
                // reset instead: to the device height while search has focus, and to 200 dp
                // otherwise.
                addressItem?.let {
                    binding.layoutMerchantInfo.root.visibility = View.GONE
                    binding.addressLoading.showLoading()
                    binding.addressSelectionView.showShimmerLoading()
                    binding.btnConfirm.isVisible = true
                    binding.btnConfirm.showLoading()

                } ?: run {
                    if (binding.addressSelectionView.getSearchEditTextView().hasFocus())
                        resetMap(binding.addressSelectionView.getDeviceHeight())
                    else
                        resetMap(defaultPeakHeight)
                }

                // The request flag is true only while no working address exists. Each result is
                // held back one second before it reaches the main thread.
                locationFetchDisposable.add(
                    nearByLocationRepository.getNearByLocation(
                        NearByLocationRequest(
                            latLng,
                            addressItem == null
                        )
                    )
                        .delay(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { result ->
                                when {
                                    result.isNotEmpty() -> {

                                        // Only the first ReverseGeocode entry supplies the address
                                        // text and title. The location is always the camera
                                        // target, so the stop sits exactly under the pin. A result
                                        // with no such entry still replaces the address, with null
                                        // text.
                                        val resolved = result.filterIsInstance<NearByLocation.ReverseGeocode>()
                                            .firstOrNull()?.addressItem
                                        val addressItem = AddressItem(
                                            address = resolved?.address,
                                            title = resolved?.title,
                                            location = latLng
                                        )

                                        // When the view model holds an item for this stop, its id,
                                        // type, contact, notes and code switch carry over.
                                        // Otherwise the contact comes from the fragment's fields.
                                        getAddressItem()?.also {
                                            addressItem.apply {
                                                id = it.id
                                                locationType = it.locationType
                                                countryPhoneCode = it.countryPhoneCode
                                                phoneNumber = it.phoneNumber
                                                contactName = it.contactName
                                                tripNotes = it.tripNotes
                                                isCodeActivated = it.isCodeActivated
                                            }
                                        } ?: addressItem.apply {
                                            countryPhoneCode = this@CourierAddressSelectionFragment.countryPhoneCode
                                            phoneNumber = this@CourierAddressSelectionFragment.contactPhone
                                            contactName = this@CourierAddressSelectionFragment.contactName
                                        }

                                        // Runs only while isMapTouched is false. Any restore or
                                        // list pick sets it, so after that the camera is never
                                        // moved here.
                                        if (!isMapTouched.get()) {
                                            moveCameraToLocation(latLng, 17f)
                                        }

                                        // The fragment keeps its own copy until confirm stores
                                        // it in the view model.
                                        this@CourierAddressSelectionFragment.addressItem = addressItem
                                        hideAddressLoading()


                                    }

                                    else -> {
                                        // A non-empty result is required before the address is
                                        // replaced. An empty one only clears the loading state and
                                        // keeps the previous address.
                                        hideAddressLoading()

                                    }
                                }
                            },
                            { error ->
                                hideAddressLoading()
                                AppLog.handleException(TAG, error)
                            }
                        )


                )


            }
        }
    }

    /**
     * Does nothing when either the target or the map is null.
     */
    private fun moveCameraToLocation(latLng: LatLng?, zoom: Float) {
        when {
            latLng != null && googleMap != null -> {
                val cameraPosition: CameraPosition = CameraPosition.Builder().target(
                    LatLng(
                        latLng.latitude,
                        latLng.longitude
                    )
                ).zoom(zoom).build()
                googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
        }
    }

    /**
     * A pick from any list replaces the working copy, fills the contact with its session fallbacks
     * and shows the confirm UI. The map is marked touched before the camera moves. The camera move
     * can still produce an idle event that is resolved like a pan.
     */
    private fun onSelectAddressFromList(locationItem: AddressItem) {
        addressItem = locationItem.copy()
        updateContactDetails(
            locationItem.contactName,
            locationItem.countryPhoneCode,
            locationItem.phoneNumber
        )
        binding.addressSelectionView.showAddressConfirmUi()
        isMapTouched.set(true)
        moveCameraToLocation(locationItem.latLng, 17f)

    }


    override fun onDestroyView() {
        // The bottom sheet state is read while the binding still exists. Then the popup is
        // dismissed, the map view is destroyed and dropped, the streams are stopped, and the
        // working copy is cleared for the next view.
        bottomSheetState = binding.addressSelectionView.getBottomSheetState()
        popupWindow?.dismiss()
        mapView?.onDestroy()
        mapView = null
        googleMap = null
        super.onDestroyView()
        cameraIdealDisposable?.dispose()
        locationFetchDisposable.clear()
        autoCompleteDisposable.clear()

        addressItem = null

    }

    override fun onClickAddContact() {
        // Prevents stacked popups. A second tap while one is open does nothing.
        if (popupWindow == null) {
            val contactView = binding.addressSelectionView.findViewById<View>(R.id.cvContact)
            // Every option records a transport user type, then opens the contact picker or first
            // asks for READ_CONTACTS. Three of the four options map to SOMEONE_ELSE.
            val onType = { type: TransportUserType ->
                transportUserType = type
                if (ContextCompat.checkSelfPermission(requireContext(), READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    chooseContact()
                } else {
                    requestPermission()
                }
            }
            val window = ChooseTransportUserTypePopUpWindow(requireContext(), binding.root, object : OnSelectTransportUserTypeListener {
                override fun onClickMySelf() = onType(TransportUserType.MY_SELF)
                override fun onClickSomeoneElse() = onType(TransportUserType.SOMEONE_ELSE)
                override fun onClickContacts() = onType(TransportUserType.SOMEONE_ELSE)
                override fun onClickContactSaved() = onType(TransportUserType.SOMEONE_ELSE)
            })
            window.setOnDismissListener { popupWindow = null }
            // Vertical offset of the popup relative to the contact card
            val offset = if (isPick) {
                -(if (preferenceHelper.isCourierTripStartPin()) 7.getDpToPx() else 80.getDpToPx())
            } else {
                val isCashCollectionEnabled = courierViewModel.getServiceConfig()?.enableCashCollection == true
                if (isCashCollectionEnabled && preferenceHelper.isCourierTripEndPin()) {
                    0
                } else {
                    -(if (!preferenceHelper.isCourierTripEndPin() && !isCashCollectionEnabled) 80.getDpToPx() else 7.getDpToPx())
                }
            }
            window.show(contactView, offset)
            popupWindow = window
        }
    }

    override fun onClickAddNote() {
        val addressItem = this.addressItem
        // The dialog captures the working item as it was when opened. The chosen note is written
        // into that captured item and shown in the view.
        ConfirmWithInputDialog.newInstance(
            getString(R.string.courier_notes_section_title),
            addressItem?.tripNotes,
            getString(R.string.courier_hint_notes),
            getString(com.lorrorel.core.R.string.btn_validate),
        ) { note ->
            addressItem?.tripNotes = note
            binding.addressSelectionView.setNote(note)
        }.show(childFragmentManager, "ConfirmWithInputDialog")
    }

    override fun onClickCashCollection() {
        val serviceConfig = courierViewModel.getServiceConfig()
        // The dialog receives the current amount and the fee settings from the service config,
        // which may be null. The chosen amount is kept for confirm and shown in the view.
        CashAmountDialog.newInstance(
            getString(R.string.courier_title_collect_amount_on_delivery),
            getString(R.string.courier_text_champion_will_collect_on_delivery_amount_you_entered),
            cashAmount,
            serviceConfig?.cashCollectionFeeFixed,
            serviceConfig?.cashCollectionFeePercentage,
            serviceConfig?.cashCollectionMaxFee
        ) { amount ->
            cashAmount = amount
            binding.addressSelectionView.setCashCollectionAmount(amount)
        }.show(childFragmentManager, "CashAmountDialog")
    }

    override fun onClickCashReturn() {}

    override fun onClickSecurityPinInfo() {
        // An information dialog only; its callback does nothing.
        SecurityPinInfoDialog.newIntent(
            com.lorrorel.core.R.drawable.ic_genrate_code_info,
            getString(R.string.courier_how_security_code_works_title),
            getString(R.string.courier_how_code_works_message),
            getString(R.string.courier_how_pin_works_message_1),
            getString(R.string.courier_how_pin_works_message_2),
            getString(com.lorrorel.core.R.string.btn_close),
            true
        ) {}.show(childFragmentManager, "SecurityPinInfoDialog")
    }

    override fun onDeleteCashCollection() {
        // Clears only the value that confirm sends. The view's own display is left to the view.
        cashAmount = null
    }

    override fun onDeleteCashReturn() {
        cashReturn = null
    }

    override fun hideAddressLoading() {
        // Runs after each resolve, whether it found something or failed, and whenever the view
        // asks. It shows the working address and re-evaluates whether confirm is enabled. The
        // bottom sheet height is then saved to preferences through the button's postSafe.
        binding.addressLoading.hideLoading()
        binding.addressLoading.setAddress(addressItem?.getPrefixedAddressName(requireContext()))
        binding.addressSelectionView.updateAddressOnBottomSheet(addressItem, null)
        binding.btnConfirm.hideLoading()
        binding.btnConfirm.isVisible = true
        binding.btnConfirm.isEnabled = hasValidAddressAndContact()
        binding.btnConfirm.postSafe {
            preferenceHelper.saveCourierAddressBottomSheetHeight(
                binding.addressSelectionView.bottomSheetHeight()
            )
        }

    }

    override fun hideKeyboard() {
        activity?.hideKeyboard()
    }

    override fun hideMerchantInfoWindow() {
        binding.layoutMerchantInfo.root.visibility = View.GONE
    }

    /**
     * scroll becomes the pin's bottom margin in pixels. Callers inside this fragment pass either
     * the device height or the 200 dp peek height.
     */
    override fun resetMap(scroll: Int) {
        useSafeBinding {
            binding.ivPinMap.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = scroll
            }
        }
    }

    override fun showKeyboard() {
        requireActivity().showKeyboard(binding.addressSelectionView.getSearchEditTextView())
    }

    override fun onDeleteNote() {
        addressItem?.tripNotes = null
    }

    override fun onDestroy() {
        // Ends the fragment's work for good: the Rx containers are disposed, not just cleared, and
        // the marker set is emptied.
        super.onDestroy()
        mapView?.onDestroy()
        locationFetchDisposable.dispose()
        autoCompleteDisposable.dispose()
        markersOnMap.clear()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()

    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        // Asks again on every start while fine location is missing. The result path runs
        // checkLocationSetting once both permissions are granted.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            requestPermission.launch(
                arrayOf(
                    ACCESS_FINE_LOCATION,
                    ACCESS_COARSE_LOCATION
                )
            )

        }
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    private fun currentLocationCallback(location: Location?) {

        // Turns on the my-location layer but hides its built-in button, since ivTargetLocation
        // provides recentring.
        googleMap?.isMyLocationEnabled = true
        googleMap?.uiSettings?.isMyLocationButtonEnabled = false

        location.let {
            // Moves the camera only when no item is stored for this stop, so a reopened stop keeps
            // its own position. The location is passed to the view model even when it is null.
            if (getAddressItem() == null) moveCameraToLocation(
                latLng = addressUtils.initAddressItem(
                    it?.toLatLng()
                ).latLng,
                zoom = 17f
            )
            courierViewModel.setCurrentLocation(it)
        }
    }

}
