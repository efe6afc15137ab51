/*
 * Shows an intercity trip quote (vehicles, invoice lines, promo and Gowin discounts, payment
 * method, route stops) and books the trip from it. Route, addresses and the round-trip flag come
 * from the activity-scoped home view model. Quotes, cards, ETA and payment calls go through the
 * summary view model, whose LiveData this fragment observes to redraw the screen. A change of
 * vehicle, round trip or Gowin points requests a new quote through getMultiDispatchResume.
 * Confirming logs analytics. In card mode it then authorizes the quote total, with an optional
 * Stripe step that returns through onActivityResult, before the trip is created.
 */
package com.lorrorel.intercity.presentation.tripsummary

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.Const
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PassRequestData
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.ActivityType
import com.lorrorel.core.models.Card
import com.lorrorel.core.models.ChangePaymentModeRequest
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.models.TripStatus
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.FirebaseAnalytic
import com.lorrorel.core.utils.Utils
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment
import com.lorrorel.courier.courierConfirmTrip.ServiceTypeListAdapter
import com.lorrorel.gowin.components.ApplyGowinPointsDialog
import com.lorrorel.intercity.databinding.FragmentIntercityTripSummaryBinding
import com.lorrorel.intercity.presentation.home.IntercityHomeViewModel
import com.lorrorel.intercity.data.models.IntercityAddress
import com.lorrorel.payment.components.PaymentMethodSectionClickListener
import com.lorrorel.payment.models.AuthorizationRequired
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentIntent
import dagger.Lazy
import com.lorrorel.core.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_IntercityTripSummaryFragment on top of BaseFragment, which inflates the
 * binding. The fragment also takes the payment section's clicks through
 * PaymentMethodSectionClickListener.
 */
@AndroidEntryPoint(BaseFragment::class)
class IntercityTripSummaryFragment :
    Hilt_IntercityTripSummaryFragment<FragmentIntercityTripSummaryBinding>(
        FragmentIntercityTripSummaryBinding::inflate
    ),
    PaymentMethodSectionClickListener {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    private val currencyUtils = CurrencyUtils.getInstance()
    /**
     * Used to parse the distance text into a number for PassRequestData.distanceCount.
     */
    private val distanceFormat = Const.DISTANCE_FORMAT
    /**
     * Local copy of the user's cards, refilled on every cardList emission. selectPaymentMethod and
     * createTrip pick the card to show or charge from it.
     */
    private val cardList = ArrayList<Card>()
    /**
     * Activity-scoped, so the route, addresses, subtitle and round-trip flag set on earlier
     * intercity screens are read here.
     */
    val tripBookingViewModel by activityViewModels<IntercityHomeViewModel>()
    val intercitySummaryViewModel by viewModels<IntercityTripSummaryViewModel>()
    private val requestPaymentCreate =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            // Reloads the cards whatever result code the launched screen returns.
            intercitySummaryViewModel.getCreditCard()
        }

    @Inject
    lateinit var addressUtils: AddressUtils

    private val activityResultForChoosePaymentMode =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            // Only a confirmed choice reloads the cards, so a cancelled payment-mode screen keeps
            // the section as it was.
            if (it?.resultCode == RESULT_OK) {
                intercitySummaryViewModel.getCreditCard()
            }
        }

    /**
     * Lazy, so the Stripe instance is only built on the first get(), when a payment step or result
     * needs it.
     */
    @Inject
    lateinit var stripe: Lazy<Stripe>

    private val currentTrip by lazy {}

    companion object {
        @JvmStatic
        fun newInstance(): CourierConfirmTripFragment {
            return CourierConfirmTripFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cards and the first quote are requested in onCreate, so they run once per fragment
        // instance and not on each view recreation.
        intercitySummaryViewModel.getCreditCard()
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Back pops to navigation_home with inclusive false, so home stays on the stack and
            // this summary and the screens above home are dropped.
            findNavController().popBackStack(R.id.navigation_home, false)
        }
        // The first quote has no selected vehicle yet, so serviceId is null. The promo comes from
        // the "promo_id" argument or the view model.
        getMultiDispatchResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides any progress dialog still open, so it does not outlive the view.
        lorrorelNavigation.hideProgressDialog()
    }

    @Suppress("SetTextI18n")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpEdgeToEdge(binding.clRoot) { _, _ -> }
        binding.rcvAddress.adapter?.notifyDataSetChanged()
        binding.root.setUpSnackBar(
            viewLifecycleOwner,
            intercitySummaryViewModel.snackbarMessage,
        )
        binding.layoutPaymentMethod.setOnPaymentSectionClickListener(this)
        binding.btnViewMap.setOnClickListener {
            // Uses the parent fragment's nav controller and keeps the route overview destination
            // itself (inclusive false).
            requireParentFragment().findNavController().popBackStack(com.lorrorel.intercity.R.id.navigation_intercity_route_overview_fragment, false)
        }
        binding.clOptimiseAndRoundTrip.visibility =
            if (!tripBookingViewModel.route.roundTripEnabled) View.GONE else View.VISIBLE
        binding.swRoundTrip.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                tripBookingViewModel.isRoundTripEnable = isChecked
                binding.tvSignRoundTrip.visibility = if (isChecked) View.VISIBLE else View.GONE
                // A round trip changes the price, so a fresh quote is requested with the current
                // promo and vehicle.
                getMultiDispatchResume()
            }
        }
        binding.swRoundTrip.isChecked = tripBookingViewModel.isRoundTripEnable
        binding.btnConfirm.setOnClickListener {
            createTrip()
        }
        binding.rcvInvoice.adapter = IntercityTripSummaryAdapter(appImageLoader)
        // The adapter holds the view model's vehicleList itself, so the quote observer only needs
        // notifyDataSetChanged to show refilled vehicles.
        binding.rcvVehicles.adapter =
            ServiceTypeListAdapter(
                appImageLoader = appImageLoader,
                dataItems = intercitySummaryViewModel.vehicleList,
                onClick = {
                    intercitySummaryViewModel.selectedVehicle = it
                    // A vehicle without a promo of its own drops the applied promo from the quote.
                    val dropPromo = intercitySummaryViewModel.selectedVehicle?.promoId == null &&
                        !intercitySummaryViewModel.getPromoId().isNullOrBlank()
                    getMultiDispatchResume(promoId = if (dropPromo) null else intercitySummaryViewModel.getPromoId())
                },
                onClickDetails = {},
            )
        binding.rcvAddress.adapter =
            IntercitySummaryAddressAdaptor(tripBookingViewModel.intercityAddresses) {
                findNavController().navigate(
                    com.lorrorel.intercity.R.id.navigation_add_new_stop_fragment,
                    Bundle().apply {
                        // indexOf gives the first equal entry's position in intercityAddresses.
                        // is_return marks the return address, so the stop screen knows which one
                        // it edits.
                        putInt("route_index", tripBookingViewModel.intercityAddresses.indexOf(it))
                        putString("route_id", tripBookingViewModel.route.id)
                        putBoolean("is_return", it is IntercityAddress.ReturnAddress)
                    },
                )
            }
        binding.tvSubTitle.text = tripBookingViewModel.subtitle
        // The emitted value is not read. The summary view model's distance text is copied and
        // parsed into distanceCount. Nothing changes while that text is null.
        tripBookingViewModel.distance.observe(viewLifecycleOwner) {
            val distance = intercitySummaryViewModel.distance.value ?: return@observe
            PassRequestData.distanceString =
                distance
            PassRequestData.distanceCount =
                distanceFormat.parse(distance).toDouble()
        }
        intercitySummaryViewModel.multiDispatchResumeResponse.observe(
            viewLifecycleOwner,
        ) {
            // The quote's vehicles (refilled in place) and its invoice lines are shown.
            binding.rcvVehicles.adapter?.notifyDataSetChanged()
            (binding.rcvInvoice.adapter as? IntercityTripSummaryAdapter)?.updateList(it.invoice.orEmpty())
            // Called with null when the quote has no promo, which the section gets as its promo
            // code.
            binding.layoutPaymentMethod.updatePromoCode(it.promoCode?.promoCode)
            if (it.promoCode != null) {
                // Falls back to an empty string when the promo has no code.
                binding.tvPromoCodeName?.text = it.promoCode?.promoCode ?: ""
                binding.tvPromoValue?.text =
                    "${currencyUtils.getAmount(
                        it.promoCode?.promoDiscount,
                    )}"
                binding.tvPromoTitle?.visibility = VISIBLE
                binding.tvPromoName?.visibility = VISIBLE
                binding.tvPromoValue?.visibility = VISIBLE
                binding.viewForPromo?.visibility = VISIBLE
            } else {
                binding.tvPromoTitle?.visibility = GONE
                binding.tvPromoName?.visibility = GONE
                binding.tvPromoValue?.visibility = GONE
                binding.viewForPromo?.visibility = GONE
            }

            // Only a positive discount is shown, with a leading minus; for example 5.0 shows "-"
            // before getAmount(5.0). Zero hides the Gowin rows.
            if (it.gowinDiscount > 0) {
                binding.tvGowinDiscount.text =
                    "-${
                        currencyUtils.getAmount(
                            it.gowinDiscount,
                        )
                    }"
                binding.tvGowinDiscount.visibility = VISIBLE
                binding.tvGowinDiscountTitle.visibility = VISIBLE
                binding.viewForGowin.visibility = VISIBLE
            } else {
                binding.tvGowinDiscount.visibility = GONE
                binding.tvGowinDiscountTitle.visibility = GONE
                binding.viewForGowin.visibility = GONE
            }
        }

        binding.tvActiveRoundTrip
            .setOnSingleClickListener {
                findNavController().navigate(com.lorrorel.intercity.R.id.bottom_sheet_round_trip_active_dialog)
            }
        intercitySummaryViewModel.transportEtaResponse.observe(
            viewLifecycleOwner,
        ) {
            // isEmpty() == false holds only for a non-null, non-empty list. A null or empty list
            // clears the available drivers.
            if (it.selectedServiceDrivers?.isEmpty() == false) {
                // isProviderMoving is set only on the first ETA with drivers, because
                // isEvDriverExist stays true afterwards.
                if (!intercitySummaryViewModel.isEvDriverExist) {
                    PassRequestData.isProviderMoving = true
                }
                intercitySummaryViewModel.isEvDriverExist = true

                // The nearest driver of the selected vehicle, found among the drivers by its id.
                val nearestEta = it.driversEta?.find { eta -> eta.serviceType == intercitySummaryViewModel.selectedVehicle?.vehicleServiceId }
                val nearestDriver = it.selectedServiceDrivers.find { driver -> driver.id == nearestEta?.nearestDriver }
                // With no matching driver, both coordinates fall back to 0.0.
                PassRequestData.providerLat = nearestDriver?.providerLocation?.latitude ?: 0.0
                PassRequestData.providerLng = nearestDriver?.providerLocation?.longitude ?: 0.0
                PassRequestData.distanceCount =
                    (nearestEta?.distance?.div(1000)) ?: 0.0
                PassRequestData.availProvidersList = it.selectedServiceDrivers
                intercitySummaryViewModel.state.value = it.state
            } else {
                PassRequestData.availProvidersList = null
            }
        }

        intercitySummaryViewModel.createTripResponse.observe(
            viewLifecycleOwner,
        ) {
            // Only a created trip leaves the screen. finish() removes this activity, so back from the
            // ongoing trip does not return to the summary.
            if (it.isSuccess) {
                lorrorelNavigation.goToOngoingTripDetails(it.tripId)
                requireActivity().finish()
            }
        }

        // distinctUntilChanged keeps repeated equal values from re-showing the dialog. Only false
        // hides it, so a null value shows it.
        intercitySummaryViewModel.showLoading.distinctUntilChanged().observe(
            viewLifecycleOwner,
        ) {
            if (it == false) {
                lorrorelNavigation.hideProgressDialog()
            } else {
                lorrorelNavigation.showProgressDialog()
            }
        }

        intercitySummaryViewModel.transportPricingResponse.observe(
            viewLifecycleOwner,
            EventObserver(
            ) {
                // Stores the pricing's max distance and base unit in PassRequestData.
                PassRequestData.transportDist = it.maxDistance
                PassRequestData.transportUnit = it.baseUnit
            },
        )
        intercitySummaryViewModel.cardList.observe(
            viewLifecycleOwner,
        ) {
            // Cleared first, so a failed or null result leaves no stale cards. The section is then
            // redrawn for the current payment mode.
            cardList.clear()
            it?.getOrNull()?.let { cards -> cardList.addAll(cards) }
            selectPaymentMethod(intercitySummaryViewModel.paymentMode)
        }
        intercitySummaryViewModel.gowinRewards.observe(
            viewLifecycleOwner,
            EventObserver {
                val obj =
                    if ((intercitySummaryViewModel.gowinProfile?.availablePoints ?: 0.0) > 0) {
                        ApplyGowinPointsDialog.newInstance(intercitySummaryViewModel.gowinProfile, "intercity") {
                            getMultiDispatchResume()
                        }
                    } else {
                        DialogBottomSheet.newInstance(
                            title =
                                getString(
                                    com.lorrorel.gowin.R.string.gowin_title_you_have_no_gowin_points,
                                ),
                            message =
                                getString(
                                    com.lorrorel.gowin.R.string.gowin_msg_do_order_and_purchase_via_wallet_to_earn_gowin_points,
                                ),
                            isCancellable = true,
                            isShowCancelIcon = true,
                        )
                    }
                obj.show(
                    childFragmentManager,
                    "apply_gowin_points_dialog",
                )
            },
        )

        intercitySummaryViewModel.authorizePaymentResponse.observe(
            viewLifecycleOwner,
            EventObserver {
                // A payment that needs no further step is authorized, so the trip is created at
                // once. A 3-D Secure step or a card to confirm is handed to Stripe, and the outcome
                // comes back through onActivityResult.
                when {
                    // A THREE_D_SECURE answer with an empty client secret falls through to the
                    // following checks.
                    it.authorizationRequired == AuthorizationRequired.THREE_D_SECURE && !it.clientSecret.isNullOrEmpty() ->
                        stripe.get().handleNextActionForPayment(requireActivity(), it.clientSecret!!)
                    it.paymentMethodId != null && !it.clientSecret.isNullOrEmpty() -> stripe.get().confirmPayment(
                        requireActivity(),
                        ConfirmPaymentIntentParams.createWithPaymentMethodId(it.paymentMethodId!!, it.clientSecret!!),
                    )
                    else -> createTrip(it.paymentId)
                }
            },
        )

        intercitySummaryViewModel.confirmPaymentResponse.observe(
            viewLifecycleOwner,
            EventObserver {
                // The server answers the confirmed payment: a failure creates no trip, a success
                // creates it with the stored paymentId.
                when {
                    it.isFailure -> {
                        val msg = getString(com.lorrorel.core.R.string.stripe_payment_failed)
                        intercitySummaryViewModel.showErrorMsg(msg)
                    }
                    else -> {
                        createTrip(intercitySummaryViewModel.getPaymentId())
                    }
                }
            },
        )
    }

    /**
     * Mode 0 shows the default card as "••••" plus lastFour; for example lastFour 4242 gives
     * "••••4242". Without a card whose isDefault is 1 it shows "No card", even when other cards
     * exist. Mode 2 shows the formatted wallet amount. Other modes show no detail.
     */
    private fun selectPaymentMethod(paymentMode: Int) {
        when (paymentMode) {
            0 -> {
                val defaultCard = cardList.firstOrNull { it.isDefault == 1 }
                defaultCard?.let {
                    val card = "••••${it.lastFour}"
                    binding.layoutPaymentMethod.setPaymentMode(paymentMode, card, false)
                } ?: run {
                    binding.layoutPaymentMethod.setPaymentMode(paymentMode, "No card", false)
                }
            }

            2 -> {
                binding.layoutPaymentMethod.setPaymentMode(
                    paymentMode,
                    currencyUtils.getAmount(preferenceHelper.getWalletAmount()),
                    false,
                )
            }

            else -> {
                binding.layoutPaymentMethod.setPaymentMode(paymentMode, null, false)
            }
        }
    }

    /**
     * Defaults are evaluated per call. A "promo_id" argument wins over the view model's promo, and
     * serviceId is the selected vehicle's service id. The pickup, default drop-off, route id and
     * round-trip flag come from the shared home view model.
     */
    private fun getMultiDispatchResume(
        promoId: String? = arguments?.getString("promo_id") ?: intercitySummaryViewModel.getPromoId(),
        serviceId: String? =
            intercitySummaryViewModel.selectedVehicle?.vehicleServiceId,
    ) {
        intercitySummaryViewModel.getMultiDispatchResume(
            tripBookingViewModel.pickUpAddress?.address,
            tripBookingViewModel.defaultDropOffLocation?.address,
            tripBookingViewModel.pickUpAddress?.address,
            promoId,
            tripBookingViewModel.route.id,
            serviceId,
            tripBookingViewModel.isRoundTripEnable,
        )
    }

    // Card payments are authorized before the trip is created
    private fun createTrip() {
        // Analytics are logged before any check, so the event is also sent when no card is found.
        createTripAnalytics()
        if (intercitySummaryViewModel.paymentMode == 0) {
            // Unlike selectPaymentMethod, which shows "No card" without a default, this falls back
            // to the first card. The amount is the quote total, or 0.0 when no quote has arrived.
            val card = cardList.firstOrNull { it.isDefault == 1 } ?: cardList.firstOrNull()
            if (card != null) {
                intercitySummaryViewModel.authorizePayment(
                    intercitySummaryViewModel.multiDispatchResumeResponse.value?.total ?: 0.0,
                    card.cardId,
                )
                // The trip is created later, from the authorize or confirm payment observers.
                return
            }
            intercitySummaryViewModel.showErrorMsg(getString(com.lorrorel.payment.R.string.msg_plz_add_credit_card))
            return
        }
        // Modes other than card create the trip at once with no payment id.
        createTrip(null)
    }

    private fun createTrip(paymentId: String?) {
        // paymentId becomes the trip's transactionID.
        intercitySummaryViewModel.createTrip(
            addressPickUp = tripBookingViewModel.pickUpAddress?.address,
            deliveryAddresses = tripBookingViewModel.intercityAddresses,
            returnAddress = tripBookingViewModel.returnAddress?.address,
            transactionID = paymentId,
            tripName = tripBookingViewModel.subtitle,
            routeId = tripBookingViewModel.route.id,
            isRoundTrip = tripBookingViewModel.isRoundTripEnable,
        )
    }

    override fun onResume() {
        super.onResume()
        // ETA polling restarts on each resume with the pickup, route and round-trip flag and no
        // delivery addresses. onStop stops it again.
        intercitySummaryViewModel.resumeEta(
            addressPickUp = tripBookingViewModel.pickUpAddress?.address,
            deliveryAddresses = null,
            isRoundTrip = tripBookingViewModel.isRoundTripEnable,
            routeId = tripBookingViewModel.route.id,
        )
    }

    private fun goToChoosePaymentModeActivity(promoCode: String?) {
        val dropOff = tripBookingViewModel.defaultDropOffLocation?.address
        // The payment-mode screen gets the selected vehicle, the pickup and default drop-off, and
        // the current promo, so it can reprice there.
        val updateBookingData =
            ChangePaymentModeRequest(
                serviceTypeId = intercitySummaryViewModel.selectedVehicle?.vehicleServiceId,
                vehicleTypeId = intercitySummaryViewModel.selectedVehicle?.vehicleTypeId,
                pickupLocation = Mapper.mapToLocationRequest(requireContext(), tripBookingViewModel.pickUpAddress?.address),
                destinationLocation = Mapper.mapToLocationRequest(requireContext(), dropOff),
                promoId = intercitySummaryViewModel.getPromoId(),
                promoTypes = Utils.tripPromoType,
                tripType = intercitySummaryViewModel.getTripType(),
                activityType = ActivityType.TRANSPORT,
            )
        lorrorelNavigation.goToChoosePaymentModeActivity(
            promoCode,
            updateBookingData,
            intercitySummaryViewModel.getPaymentMethods(),
            activityResultForChoosePaymentMode,
        )
    }

    override fun onStart() {
        super.onStart()
        // A created trip that was not cancelled by the user or otherwise means this summary is
        // stale when the fragment starts again.
        if (intercitySummaryViewModel.createdTripStatus !=
            null &&
            intercitySummaryViewModel.createdTripStatus != TripStatus.CANCELLED_BY_USER &&
            intercitySummaryViewModel.createdTripStatus != TripStatus.CANCELLED
        ) {
            // popBackStack returns false when the intercity home is not on the back stack; in that
            // case it is navigated to instead.
            if (!findNavController().popBackStack(com.lorrorel.intercity.R.id.navigation_intercity_home, false)) {
                findNavController().navigate(com.lorrorel.intercity.R.id.navigation_intercity_home)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with resumeEta in onResume, so the ETA is fetched only while the fragment is
        // started.
        intercitySummaryViewModel.stopFetchingEta()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Stripe reports here the outcome of handleNextActionForPayment or confirmPayment. On
        // success, the stored paymentId and the intent go to the server. Its answer reaches the
        // confirmPaymentResponse observer.
        stripe.get().onPaymentResult(
            requestCode,
            data,
            object :
                ApiResultCallback<PaymentIntentResult> {
                override fun onSuccess(result: PaymentIntentResult) {
                    intercitySummaryViewModel.confirmPayment(
                        intercitySummaryViewModel.getPaymentId(),
                        result.intent,
                    )
                }

                override fun onError(e: Exception) {
                    // Any Stripe error shows error_code_701 and creates no trip.
                    intercitySummaryViewModel.showErrorMsg(getString(R.string.error_code_701))
                }
            },
        )
    }

    override fun onClickChangePayment() {
        // Both payment and promo changes open the same screen with no preset promo code.
        goToChoosePaymentModeActivity(null)
    }

    override fun onClickChangePromoCode() {
        goToChoosePaymentModeActivity(null)
    }

    override fun onClickChangeGowinPoints(hasGowinPoints: Boolean) {
        // The same choice as the gowinRewards observer, but driven by the flag the payment section
        // passes in.
        if (hasGowinPoints) {
            val applyGowinPointsDialog: BaseBottomSheetDialogFragment<*> =
                ApplyGowinPointsDialog.newInstance(
                    intercitySummaryViewModel.gowinProfile,
                    "intercity",
                ) {
                    // Applying points changes the price, so a new quote is requested.
                    getMultiDispatchResume()
                }
            applyGowinPointsDialog.show(
                childFragmentManager,
                "apply_gowin_points_dialog",
            )
        } else {
            val buyGowinPointsDialog: BaseBottomSheetDialogFragment<*> =
                DialogBottomSheet.newInstance(
                    title =
                        getString(
                            com.lorrorel.gowin.R.string.gowin_title_you_have_no_gowin_points,
                        ),
                    message =
                        getString(
                            com.lorrorel.gowin.R.string.gowin_msg_do_order_and_purchase_via_wallet_to_earn_gowin_points,
                        ),
                    isCancellable = true,
                    isShowCancelIcon = true,
                )
            buyGowinPointsDialog.show(childFragmentManager, "apply_gowin_points_dialog")
        }
    }

    private fun createTripAnalytics() {
        val extraParam =
            Bundle().apply {
                putString("user_id", preferenceHelper.getUserUniqueId())
                putString(
                    "vehicle_name",
                    intercitySummaryViewModel.selectedVehicle?.vehicleServiceName,
                )
                putString(
                    "payment_method",
                    FirebaseAnalytic.getPaymentType(
                        intercitySummaryViewModel.paymentMode,
                    ),
                )

                putString(
                    "distance_calculation_method",
                    (intercitySummaryViewModel.multiDispatchResumeResponse.value)?.serviceConfigs?.distanceCalculationMethod?.name,
                )

                // is_round_trip is added only while gvRoundTrip is visible; otherwise the key is
                // absent from the event.
                if (binding.gvRoundTrip.visibility == View.VISIBLE) {
                    putBoolean(
                        "is_round_trip",
                        tripBookingViewModel.isRoundTripEnable,
                    )
                }
            }
        analyticsAdapter.logEvent("booking_intercity_request", extraParam)
    }
}
