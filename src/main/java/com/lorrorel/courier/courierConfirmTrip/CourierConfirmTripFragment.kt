/*
 * Runs the final confirmation screen for a multi-stop courier delivery. It shows the route, the
 * vehicle options, the package sizes, the invoice and the payment section, and then places the
 * trip. Route data comes from the activity-scoped CourierViewModel. A fragment-scoped
 * CourierConfirmTripViewModel asks for a multi-dispatch resume whenever the vehicle, package,
 * promo, route optimisation or round-trip choice changes, and its response refills the package
 * sizes, payment methods and address rows. The address and package lists are shared mutable lists
 * handed to adapters, rebuilt in place and followed by notifyDataSetChanged. Card payments go
 * through Stripe, whose result returns through onActivityResult. If the created trip is in any
 * state other than cancelled, onCreate and onStart send the user back to courier home.
 */
package com.lorrorel.courier.courierConfirmTrip

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.graphics.Insets
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.Const
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.components.DialogBottomSheetInfo
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.ActivityType
import com.lorrorel.core.models.Card
import com.lorrorel.core.models.ChangePaymentModeRequest
import com.lorrorel.core.models.ChangePromoAndPaymentModeResponse
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.models.PaymentMethods
import com.lorrorel.core.models.TripStatus
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.FirebaseAnalytic
import com.lorrorel.core.utils.NotificationUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.courier.CourierViewModel
import com.lorrorel.courier.confirmMultipleAddress.CourierAddress
import com.lorrorel.courier.databinding.FragmentCourierConfirmTripBinding
import com.lorrorel.payment.models.AuthorizationRequired
import com.lorrorel.transport.models.Trip
import com.lorrorel.gowin.components.ApplyGowinPointsDialog
import com.lorrorel.payment.components.PaymentMethodSectionClickListener
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class CourierConfirmTripFragment : Hilt_CourierConfirmTripFragment<FragmentCourierConfirmTripBinding>(FragmentCourierConfirmTripBinding::inflate),
    PaymentMethodSectionClickListener {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation
    private val currentTrip by lazy { MutableLiveData<Trip>() }

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var addressUtils: AddressUtils

    private val currencyUtils = CurrencyUtils.getInstance()
    private val distanceFormat: DecimalFormat = Const.DISTANCE_FORMAT

    /**
     * Wrapped in dagger Lazy, so the Stripe instance is built on the first get(). That happens
     * only on the payment paths and in onActivityResult.
     */
    @Inject
    lateinit var stripe: Lazy<Stripe>
    /**
     * Local copy of the model's card list, refilled by the cardList observer. The payment-mode
     * result handler edits it in place, adding a newly chosen card and moving the isDefault flag,
     * so selectPaymentMethod(0) can find the default card here.
     */
    private val cardList = ArrayList<Card>()

    private val navOptions = lorrorelNavOptions

    /**
     * Shared by the whole activity, so the pick-up, delivery addresses, trip title and the
     * optimise and round-trip flags set on earlier courier screens are read from here.
     */
    private val courierViewModel by activityViewModels<CourierViewModel>()
    /**
     * Scoped to this fragment. Its flags, such as isInitialize and createdTripStatus, outlive a
     * view recreation but not the fragment itself.
     */
    private val courierConfirmTripModel by viewModels<CourierConfirmTripViewModel>()

    /**
     * The same list instance backs CourierPackageSizeAdapter. The resume observer clears and
     * refills it rather than replacing it, so the adapter keeps seeing current data.
     */
    private val packageSizes = ArrayList<PackageSize>()

    companion object {

        @JvmStatic
        fun newInstance() = CourierConfirmTripFragment()
    }

    /**
     * The defaults read the model's current promo, vehicle and package, so a caller overrides only
     * what changed. For example, a vehicle tap passes just the new vehicleServiceId and keeps the
     * promo and package. The request also carries the pick-up, the original delivery addresses and
     * the optimise flag.
     */
    private fun getMultiDispatchResume(
        promoId: String? = courierConfirmTripModel.promoId,
        vehicleServiceId: String? = courierConfirmTripModel.selectedVehicle?.vehicleServiceId,
        packageId: String? = courierConfirmTripModel.selectedPackageSize?.packageId
    ) {
        courierConfirmTripModel.getMultiDispatchResume(
            courierViewModel.pickUpAddress?.address,
            courierViewModel.oldDeliveryAddresses, promoId, vehicleServiceId, packageId, courierViewModel.isPathOptimised
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        courierConfirmTripModel.getCreditCard()
        // A null status means no trip has been created yet. Together with the two cancelled
        // states, it lets the user book again; any other status leaves this screen.
        when (courierConfirmTripModel.createdTripStatus) {
            null, TripStatus.CANCELLED_BY_USER, TripStatus.CANCELLED -> {
                // With round trip already switched on in the activity model, the first load goes
                // through toggleRoundTrip instead of a direct resume request.
                if (courierViewModel.isRoundTripEnable) {
                    courierConfirmTripModel.toggleRoundTrip()
                } else {
                    getMultiDispatchResume()
                }
                // Another screen can post a result under "update". A true "bundleKey" redraws the
                // addresses, using the current round-trip value as the collapsed flag.
                setFragmentResultListener("update") { _, bundle ->
                    val result = bundle.getBoolean("bundleKey")
                    if (result) {
                        updateAddressView(courierConfirmTripModel.isRoundTripEnable.value == true)
                    }
                }
            }

            else -> {
                // popBackStack returns false when courier home is not on the back stack, and only
                // then is a fresh navigation to it made.
                if (!findNavController().popBackStack(com.lorrorel.courier.R.id.navigation_courier_home, false)) {
                    findNavController().navigate(com.lorrorel.courier.R.id.navigation_courier_home)
                }
            }
        }
        // Registered with this fragment as the lifecycle owner, so the callback is removed along
        // with the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Back press is consumed on this screen
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //region Window Insets
        setUpEdgeToEdge(binding.clRoot) { _: View, insets: Insets ->
            binding.clRoot.updatePadding(top = insets.top)
        }
        //endregion

        updateAddressView((courierViewModel.oldDeliveryAddresses.size) > 3)

        binding.root.setUpSnackBar(viewLifecycleOwner, courierConfirmTripModel.snackbarMessage)

        // Routes the payment section's change-payment, change-promo and Gowin-points taps to the
        // onClick overrides at the end of this class.
        binding.layoutPaymentMethod.setOnPaymentSectionClickListener(this)

        binding.btnViewMap.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // The stops' map is the screen before this one.
                findNavController().popBackStack()
            }
        }

        // Set before the change listener is attached further down, so this initial value does not
        // trigger a resume request.
        binding.swOptimise.isChecked = courierViewModel.isPathOptimised
        binding.tvSubTitle.text = this.getString(com.lorrorel.courier.R.string.courier_text_number_of_addresses, courierViewModel.oldDeliveryAddresses.size.toString())

        courierConfirmTripModel.isRoundTripEnable.observe(viewLifecycleOwner) {
            // The "activate round trip" text is offered only while round trip is off, and the
            // switch mirrors the same value.
            binding.tvActiveRoundTrip.isVisible = it == false
            binding.swRoundTrip.isChecked = it == true
            updateAddressView(it)
        }

        binding.tvPackageSectionTitle.setOnSingleClickListener {
            packageSizes.forEach { it.isSelected = false }
            with(binding.rcvPackageSize) {
                post {
                    // Every isSelected was just cleared, so indexOfLast gives -1, takeIf turns
                    // that into null, and the position is 0. The list jumps to 1, then
                    // smooth-scrolls back to 0, so only a short animation plays. post defers this
                    // until after the pending layout.
                    val snappingToPos = packageSizes.indexOfLast { it.isSelected }.takeIf { it >= 0 } ?: 0
                    scrollToPosition(snappingToPos + 1)
                    smoothScrollToPosition(snappingToPos)
                }
            }
        }

        // CompoundButton also fires this listener when the round-trip observer changes isChecked,
        // so observer updates are written back to the model and redraw the rows too.
        binding.swRoundTrip.setOnCheckedChangeListener { _, isChecked ->
            courierConfirmTripModel.setIsRoundTripEnable(isChecked)
            updateAddressView(isChecked)
        }

        binding.btnConfirm.setOnClickListener {
            createTrip(null)
        }

        // Stores the choice in the activity model, where getMultiDispatchResume and
        // getDeliveryAddressForRequest read it. The request then keeps the current promo, vehicle
        // and package.
        binding.swOptimise.setOnCheckedChangeListener { _, isChecked ->
            courierViewModel.isPathOptimised = isChecked
            getMultiDispatchResume()
        }

        with(binding) {
            rcvInvoice.adapter = CourierConfirmInvoiceAdapter(appImageLoader)

            // First build from the current vehicle list. The ETA observer below replaces this
            // adapter each time new ETAs arrive.
            rcvVehicles.adapter =
                ServiceTypeListAdapter(
                    appImageLoader = appImageLoader,
                    dataItems = courierConfirmTripModel.getVehicleList(),
                    onClickDetails = {
                    },
                    onClick = { vehicleType ->
                        getMultiDispatchResume(vehicleServiceId = vehicleType.vehicleServiceId)
                    }
                )

            // The adapter holds the model's courierAddresses list itself, and updateAddressView
            // rebuilds that list in place. Replacing the list object would leave the adapter
            // showing stale rows.
            rcvAddress.adapter = CourierConfirmAddressAdaptor(
                courierAddressesList = courierConfirmTripModel.courierAddresses,
                onClickEdit = { },
                // The collapse row is shown only while collapsed: tapping it expands the list.
                onClickCollapse = {
                    updateAddressView(false)
                }
            )

            this.rcvPackageSize.addItemDecoration(
                HorizontalSpaceItemDecoration(
                    requireContext(),
                    R.dimen.dimen_address_padding,
                    R.dimen.divider_height,
                    true
                )
            )

            // Choosing a size re-requests the resume with only the package id changed. The
            // response then marks which size is selected.
            rcvPackageSize.adapter = CourierPackageSizeAdapter(packageSizes, appImageLoader) { packageSize ->
                getMultiDispatchResume(packageId = packageSize.packageId)
            }
        }

        courierConfirmTripModel.multiDispatchResumeResponse.observe(viewLifecycleOwner) { data ->
            data?.let { multiDispatchResumeResponse ->
                packageSizes.clear()
                // A missing packageSizes field empties the row instead of failing.
                packageSizes.addAll(multiDispatchResumeResponse.packageSizes.orEmpty())
                binding.rcvPackageSize.adapter?.notifyDataSetChanged()
                // The selection comes from the server's isSelected flag. If no size is flagged,
                // this is null, and later requests send no package id.
                courierConfirmTripModel.selectedPackageSize = multiDispatchResumeResponse.packageSizes.orEmpty().firstOrNull { it.isSelected }

                multiDispatchResumeResponse.paymentMethods?.let { paymentModes ->
                    if (!courierConfirmTripModel.isInitialize) {
                        courierConfirmTripModel.initialization(paymentModes)
                        courierConfirmTripModel.isInitialize = true
                    } else courierConfirmTripModel.setPaymentMethods(paymentModes)

                    // Checked in order, so the first match wins. Card with neither the wallet
                    // points nor the wallet expired gives mode 2, otherwise card gives 0, wallet 1
                    // and cash 3. For example, [CARD, CASH] with an expired wallet gives 0. A list
                    // with none of these leaves the section unchanged.
                    when {
                        paymentModes.contains(PaymentMethods.CARD) && !courierConfirmTripModel.isWalletPointExpired && !courierConfirmTripModel.isWalletExpired ->
                            selectPaymentMethod(2)

                        PaymentMethods.CARD in paymentModes -> selectPaymentMethod(0)
                        PaymentMethods.WALLET in paymentModes -> selectPaymentMethod(1)
                        PaymentMethods.CASH in paymentModes -> selectPaymentMethod(3)
                        else -> Unit
                    }
                }
                // What the delivery earns; the answer shows the user's points on the payment section.
                courierConfirmTripModel.getGowinReawardsCalculate(multiDispatchResumeResponse.total)
            }

            // A null response hides both the optimise and the round-trip entries, since the
            // comparisons use == true.
            binding.tvOptimise.visibility = if (data?.serviceConfigs?.enableRouteOptimization == true) VISIBLE else GONE
            binding.tvActiveRoundTrip.visibility = if (data?.serviceConfigs?.enableRoundTrip == true) VISIBLE else GONE

            // update when round trip is visible
            if (!binding.tvActiveRoundTrip.isVisible || data?.serviceConfigs?.enableRoundTrip == false) {
                // Round trip is forced off whenever its entry is hidden or the service disables
                // it. A null response therefore also turns it off.
                courierConfirmTripModel.setIsRoundTripEnable(value = false)
            }
        }

        binding.tvOptimise.setOnSingleClickListener {
            DialogBottomSheetInfo.newInstance(
                com.lorrorel.courier.R.drawable.ic_optimize_route_info,
                getString(com.lorrorel.courier.R.string.courier_dialog_info_optimise_route_title),
                getString(com.lorrorel.courier.R.string.courier_dialog_info_optimise_route_message),
                disable = getString(R.string.btn_close)
            ).show(childFragmentManager, "dialog_optimise_info")
        }

        // The activity flag is also set, so onCreate starts with round trip on if this fragment is
        // created again.
        binding.tvActiveRoundTrip.setOnSingleClickListener {
            courierViewModel.isRoundTripEnable = true
            courierConfirmTripModel.toggleRoundTrip()
        }

        // Rebuilds the vehicle adapter so the cards pick up the ETAs now held by the model. Taps
        // still re-request the resume with the chosen vehicle.
        courierConfirmTripModel.transportEtaResponse.observe(viewLifecycleOwner) { data ->
            binding.rcvVehicles.adapter = ServiceTypeListAdapter(
                appImageLoader = appImageLoader,
                dataItems = courierConfirmTripModel.getVehicleList(),
                onClick = { vehicleType ->
                    getMultiDispatchResume(vehicleServiceId = vehicleType.vehicleServiceId)
                },
                onClickDetails = { },
            )
        }

        // Stores the response in the model, then opens the live status of the new trip by its id.
        courierConfirmTripModel.createTripResponse.observe(viewLifecycleOwner) { data ->
            data?.let { response ->
                courierConfirmTripModel.setCreatedTrip(currentTrip = response)
                // The created delivery opens on its live status, as the courier home opens one.
                lorrorelNavigation.goToOngoingTripDetails(response.tripId)
            }
        }

        // distinctUntilChanged drops repeated values, so the dialog is not shown or hidden twice
        // in a row for the same state.
        courierConfirmTripModel.showLoading.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (it) lorrorelNavigation.showProgressDialog()
            else lorrorelNavigation.hideProgressDialog()
        }

        courierConfirmTripModel.transportPricingResponse.observe(viewLifecycleOwner, EventObserver {
        })

        courierConfirmTripModel.cardList.observe(viewLifecycleOwner) { cards ->
            cardList.clear()
            cardList.addAll(cards.getOrNull().orEmpty())
        }

        courierConfirmTripModel.gowinRewards.observe(viewLifecycleOwner, EventObserver {
            courierConfirmTripModel.gowinProfile?.run {
                binding.layoutPaymentMethod.updateGowinPoints(this)
            }
        })

        // EventObserver delivers each authorization once. A payment id with 3-D Secure required
        // and a client secret starts Stripe's next action. A payment id with a payment method id
        // confirms the intent, with the user's email as receipt address. Anything else does
        // nothing.
        courierConfirmTripModel.authorizePaymentResponse.observe(viewLifecycleOwner, EventObserver {
            with(it) {
                when {
                    paymentId.isNullOrEmpty().not() && authorizationRequired == AuthorizationRequired.THREE_D_SECURE && clientSecret.isNullOrEmpty().not() -> stripe.get().handleNextActionForPayment(
                        requireActivity(),
                        clientSecret!!
                    )

                    paymentId.isNullOrEmpty().not() && paymentMethodId != null -> stripe.get().confirmPayment(
                        requireActivity(),
                        ConfirmPaymentIntentParams.createWithPaymentMethodId(
                            paymentMethodId = paymentMethodId!!,
                            clientSecret = clientSecret!!
                        ).apply { receiptEmail = preferenceHelper.getEmail() }
                    )

                    else -> Unit
                }
            }
        })

        // Success shows the confirmation and reloads the user profile. Failure shows the error 701
        // string, the same one used when Stripe reports an error.
        courierConfirmTripModel.confirmPaymentResponse.observe(viewLifecycleOwner, EventObserver {
            if (it.isSuccess) {
                courierConfirmTripModel
                    .showSuccessMsg(getString(R.string.server_msg_amount_added_successfully))
                courierConfirmTripModel.getUserProfile()
            } else {
                courierConfirmTripModel
                    .showErrorMsg(getString(R.string.error_code_701))
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // ETA fetching starts on every resume. It uses the same delivery order that a trip request
        // would send.
        courierConfirmTripModel.resumeEta(courierViewModel.pickUpAddress?.address, getDeliveryAddressForRequest())
    }

    override fun onStart() {
        super.onStart()
        // Runs the redirect check from onCreate again, because the fragment can be restarted from
        // the back stack after a trip was created.
        when (courierConfirmTripModel.createdTripStatus) {
            null, TripStatus.CANCELLED_BY_USER, TripStatus.CANCELLED -> {}
            else -> if (!findNavController().popBackStack(com.lorrorel.courier.R.id.navigation_courier_home, false)) {
                findNavController().navigate(com.lorrorel.courier.R.id.navigation_courier_home)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with resumeEta in onResume, so no ETA fetching runs while the screen is stopped.
        courierConfirmTripModel.stopFetchingEta()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides any progress dialog still showing when the view goes away, since the loading
        // observer stops with the view.
        lorrorelNavigation.hideProgressDialog()
    }

    /**
     * The confirm button passes null as paymentId. The analytics bundle records the user, the
     * vehicle, the payment type and the distance method of the last resume response.
     */
    private fun createTrip(paymentId: String?) {
        val bundle = Bundle()
        bundle.putString("user_id", preferenceHelper.getUserUniqueId())
        bundle.putString("vehicle_name", courierConfirmTripModel.selectedVehicle?.vehicleServiceName)
        bundle.putString("payment_method", FirebaseAnalytic.getPaymentType(courierConfirmTripModel.paymentMode))
        bundle.putString(
            "distance_calculation_method",
            courierConfirmTripModel.multiDispatchResumeResponse.value?.serviceConfigs?.distanceCalculationMethod?.name
        )
        // is_round_trip is logged only while the round-trip group is visible. Otherwise the key is
        // left out.
        if (binding.gvRoundTrip.isVisible) {
            bundle.putBoolean("is_round_trip", courierConfirmTripModel.isRoundTripEnable.value == true)
        }
        analyticsAdapter.logEvent("booking_courier_request", bundle)
        // The request uses the same delivery order as the ETA call, so the trip follows the route
        // shown in the list.
        courierConfirmTripModel.createTrip(
            addressPickUp = courierViewModel.pickUpAddress?.address,
            deliveryAddresses = getDeliveryAddressForRequest(),
            transactionId = paymentId,
            tripName = courierViewModel.tripTitle
        )
    }

    /**
     * Builds the delivery list to send. With optimisation on and destinations in the last
     * response, it follows the server's order, skips pick-up stops and keeps only destinations
     * that match a DeliveryAddress. For example, [pickup, B, A] gives [B, A]. Otherwise it uses
     * the order of the original addresses.
     */
    private fun getDeliveryAddressForRequest(): LinkedList<CourierAddress> {
        val courierAddresses = LinkedList<CourierAddress>()
        val destinations = courierConfirmTripModel.multiDispatchResumeResponse.value?.destinations.orEmpty()
        if (courierViewModel.isPathOptimised && destinations.isNotEmpty()) {
            destinations.forEach {
                if (!it.isPickup) {
                    courierViewModel
                        .findMatchedDeliveryAddress(it)
                        .takeIf { it is CourierAddress.DeliveryAddress }
                        .takeIf { it != null }
                        ?.let {
                            courierAddresses.add(it as CourierAddress.DeliveryAddress)
                        }
                }
            }
        } else {
            // Every value in oldDeliveryAddresses is cast to DeliveryAddress, so that map must
            // hold only delivery entries.
            courierViewModel.oldDeliveryAddresses.forEach { (_, courierAddress) ->
                courierAddresses.add(courierAddress as CourierAddress.DeliveryAddress)
            }
        }
        return courierAddresses
    }

    /**
     * Clears the shared list and rebuilds it as title, pick-up, deliveries, and then a closing
     * row. Collapsed with five addresses and no round trip gives title, pick-up, COLLAPSE(5), last
     * delivery. onViewCreated first collapses when there are more than three deliveries.
     */
    private fun updateAddressView(isCollapsed: Boolean) {
        courierConfirmTripModel.courierAddresses.clear()
        courierConfirmTripModel.courierAddresses.add(CourierAddress.TITLE(courierViewModel.tripTitle))
        courierViewModel.pickUpAddress?.let { pickUpAddress ->
            courierConfirmTripModel.courierAddresses.add(pickUpAddress)
        }
        val destinations = courierConfirmTripModel.multiDispatchResumeResponse.value?.destinations.orEmpty()
        // Collapsed mode replaces the middle deliveries with a single row carrying the total
        // delivery count.
        if (isCollapsed) {
            courierConfirmTripModel.courierAddresses.add(CourierAddress.COLLAPSE(courierViewModel.oldDeliveryAddresses.size))
        } else if (courierViewModel.isPathOptimised && destinations.isNotEmpty()) {
            destinations.forEach { destination ->
                if (!destination.isPickup) {
                    val address = courierViewModel.findMatchedDeliveryAddress(destination)
                    if (address is CourierAddress.DeliveryAddress) {
                        courierConfirmTripModel.courierAddresses.add(address)
                    }
                }
            }
        } else {
            courierViewModel.oldDeliveryAddresses.forEach { (_, courierAddress) ->
                courierConfirmTripModel.courierAddresses.add(courierAddress as CourierAddress.DeliveryAddress)
            }
        }

        // Round trip ends at the pick-up; a collapsed list still shows the last delivery
        if (courierConfirmTripModel.isRoundTripEnable.value == true) {
            // With round trip on, the pick-up appears again as the final stop, even in collapsed
            // mode.
            courierViewModel.pickUpAddress?.let { pickUpAddress ->
                courierConfirmTripModel.courierAddresses.add(pickUpAddress)
            }
        } else if (isCollapsed) {
            // If the last optimised destination does not match a DeliveryAddress, no closing row
            // is added.
            if (courierViewModel.isPathOptimised && destinations.isNotEmpty()) {
                destinations.lastOrNull()?.let { destination ->
                    val address = courierViewModel.findMatchedDeliveryAddress(destination)
                    if (address is CourierAddress.DeliveryAddress) {
                        courierConfirmTripModel.courierAddresses.add(address)
                    }
                }
            } else {
                // Takes the last entry in the map's iteration order, which gives the final
                // delivery only if the map keeps insertion order.
                courierViewModel.oldDeliveryAddresses.entries.lastOrNull()?.let { entry ->
                    courierConfirmTripModel.courierAddresses.add(entry.value as CourierAddress.DeliveryAddress)
                }
            }
        }
        binding.rcvAddress.adapter?.notifyDataSetChanged()
    }

    /**
     * The destination sent for payment options is the last delivery row shown. When the list is
     * collapsed with round trip on, it holds no delivery row, so the destination is built from
     * null.
     */
    private fun goToChoosePaymentModeActivity(source: String?) {
        val deliveryAddress = courierConfirmTripModel
            .courierAddresses
            .filterIsInstance(CourierAddress.DeliveryAddress::class.java)
            .lastOrNull()
            ?.address
        val changePaymentModeRequest = ChangePaymentModeRequest(
            serviceTypeId = courierConfirmTripModel.selectedVehicle?.vehicleServiceId,
            vehicleTypeId = courierConfirmTripModel.selectedVehicle?.vehicleTypeId,
            pickupLocation = Mapper.mapToLocationRequest(requireContext(), courierViewModel.pickUpAddress?.address),
            destinationLocation = Mapper.mapToLocationRequest(requireContext(), deliveryAddress),
            promoId = courierConfirmTripModel.promoId,
            promoTypes = Utils.tripPromoType,
            tripType = courierConfirmTripModel.getTripType(),
            activityType = ActivityType.TRANSPORT
        )
        // The chooser's result is delivered to activityResultForChoosePaymentMode, which is
        // registered as a field so it exists before the fragment is started.
        lorrorelNavigation.goToChoosePaymentModeActivity(source, changePaymentModeRequest, courierConfirmTripModel.getPaymentMethods(), activityResultForChoosePaymentMode)
    }

    private val activityResultForTopUp =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            /*Nothing to do */
        }

    private val activityResultForChoosePaymentMode =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Cancelled or data-less results change nothing.
            if (it.resultCode == RESULT_OK) {
                it.data?.also { intent ->
                    courierConfirmTripModel.initialization(paymentModes = courierConfirmTripModel.getPaymentMethods())

                    val multiDispatchResumeData =
                        intent.getParcelableExtra<ChangePromoAndPaymentModeResponse>(NotificationUtils.MULTI_DISPATCH_RESUME_RESPONSE)

                    val defaultCard = intent.getParcelableExtra<Card>(NotificationUtils.KEY_DEFAULT_CARD)

                    multiDispatchResumeData?.let { data ->
                        val removeManualDiscount = intent.getBooleanExtra(NotificationUtils.REMOVE_MANUAL_DISCOUNT, false)
                        val removePromoCode = intent.getBooleanExtra(NotificationUtils.REMOVED_PROMO_CODE, false)
                        val removeGowinPoints = intent.getBooleanExtra(NotificationUtils.REMOVED_GOWIN_POINTS, false)

                        // Points count as applied only when the Gowin profile shows more than zero
                        // used points. A missing profile counts as zero.
                        courierConfirmTripModel.updateUIFromMultiDispatchResume(
                            data, (courierConfirmTripModel.gowinProfile?.usedPoints ?: 0) > 0,
                            removeManualDiscount, removePromoCode, removeGowinPoints
                        )
                    }

                    defaultCard?.let { selectedCard ->
                        if (selectedCard.isDefault == 0 && cardList.count { card -> card.cardId == selectedCard.cardId } == 0) {
                            cardList.add(selectedCard)
                            courierConfirmTripModel.createOrUpdatePaymentInfo(selectedCard.cardId, PaymentMethods.CARD.name, "")
                        }
                        // Leaves exactly one card with isDefault 1, the chosen one, so the mode-0
                        // text shows its last four digits.
                        cardList.forEach { card -> card.isDefault = if (card.cardId == selectedCard.cardId) 1 else 0 }

                        selectPaymentMethod(0)
                    }
                }
            }
        }

    /**
     * 0 card, 2 wallet balance; other modes show no info text
     */
    private fun selectPaymentMethod(checkedPaymentMethod: Int) {
        // The chosen mode picks the subtitle text. Modes 1 and 3, and any unknown value, give
        // null.
        val infoText: String? = when (checkedPaymentMethod) {
            0 -> {
                val stripe = stripe.get()
                val defaultCard = cardList.find { it.isDefault == 1 }
                // Shows the last four digits of the card marked default in the local list, or the
                // fallback text when none is marked.
                defaultCard?.run { "••••${defaultCard.lastFour}" } ?: "No card"
            }

            1 -> null
            // Shows the stored wallet amount, formatted by CurrencyUtils.
            2 -> currencyUtils.getAmount(preferenceHelper.getWalletAmount())
            3 -> null
            else -> null
        }
        // isCourier is passed as true on every call from this screen.
        binding.layoutPaymentMethod.setPaymentMode(
            paymentMode = checkedPaymentMethod,
            subTitle = infoText,
            isCourier = true
        )
    }

    /**
     * Stripe's confirmPayment and handleNextActionForPayment return through this callback.
     * onPaymentResult handles only Stripe's own request codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handle the result of stripe.confirmPayment
        stripe.get().onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                // Confirms with the server using the payment id held in the model and the intent
                // Stripe returned.
                courierConfirmTripModel.confirmPayment(courierConfirmTripModel.paymentId, result.intent)
            }

            override fun onError(e: Exception) {
                courierConfirmTripModel.showErrorMsg(getString(R.string.error_code_701))
            }
        })
    }

    /**
     * Both the payment and the promo taps open the same chooser with a null source.
     */
    override fun onClickChangePayment() {
        goToChoosePaymentModeActivity(null)
    }

    override fun onClickChangePromoCode() {
        goToChoosePaymentModeActivity(null)
    }

    /**
     * Users with points get the apply dialog for the courier flow. Others get an info sheet, shown
     * under the same fragment tag.
     */
    override fun onClickChangeGowinPoints(hasGowinPoints: Boolean) {
        if (hasGowinPoints) {
            val dialog = ApplyGowinPointsDialog
                .newInstance(courierConfirmTripModel.gowinProfile, "courier") { }
            dialog.show(childFragmentManager, "apply_gowin_points_dialog")
        } else {
            val dialog = DialogBottomSheet.newInstance(
                title = getString(com.lorrorel.gowin.R.string.gowin_title_you_have_no_gowin_points),
                message = getString(com.lorrorel.gowin.R.string.gowin_msg_do_order_and_purchase_via_wallet_to_earn_gowin_points),
                isCancellable = true,
            )
            dialog.show(childFragmentManager, "apply_gowin_points_dialog")
        }
    }
}
