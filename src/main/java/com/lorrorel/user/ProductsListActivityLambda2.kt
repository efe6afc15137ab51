/*
 * Wraps one captured object and a branch number in a single function value, and sends each
 * invocation to one callback body. Branch 0 appends a page of products to a list screen. Branch 1
 * sets a graphics layer's alpha from a State. Branch 2 hands an infinite transition to an
 * animation clock. Branch 3 refreshes a trip summary screen from a resume response. Branch 5 shows
 * OTP feedback. Any other id copies a Link state. Both the captured object and the argument are
 * cast unchecked, so a classId paired with the wrong objects throws ClassCastException. Every
 * branch returns Unit except the fallback, which returns a new state.
 */
package com.lorrorel.user

import android.view.View
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.tooling.animation.AnimationSearch
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.extensions.showSnackBar
import com.lorrorel.core.models.Resource
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.core.models.Status
import com.lorrorel.courier.courierConfirmTrip.DistanceCalculationMethod
import com.lorrorel.courier.courierConfirmTrip.MultiDispatchResumeResponse
import com.lorrorel.intercity.data.models.IntercityAddress
import com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryAdapter
import com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment
import com.lorrorel.user.fragments.digitalOrders.list.DpAllSaleOrRedeemListResponse
import com.lorrorel.user.fragments.digitalOrders.list.SoldDigitalOrdersFragment
import com.lorrorel.user.home.account.otpVerification.AccountOtpVerificationFragment
import com.stripe.android.link.LinkActivityResult
import com.stripe.android.link.LinkControllerInteractor

/**
 * Shared callback holding one captured object; [classId] selects which body runs.
 */
class ProductsListActivityLambda2(private val captured: Any?, private val classId: Int) : (Any?) -> Any? {
    /**
     * The when expression is the return value, so only the fallback branch passes a meaningful
     * result back to the caller.
     */
    override fun invoke(value: Any?): Any? = when(classId) {
        0 -> ((captured as ProductsListActivity)).let { activity ->
            val response = value as com.lorrorel.user.models.simpleProductListResponse.SectionProductsDataResponse
            with(activity) {
                // Any in-progress scroll is halted before the adapter's contents change underneath
                // it.
                binding.rcv.stopScroll()
                response.pagination?.let {
                    // hasMore decides whether the pagination listener keeps requesting pages; a
                    // null pagination leaves its status as it was.
                    paginationListener?.updateLoadMoreStatus(it.hasMore())
                }
                // A null product list leaves the adapter untouched, so nothing is appended.
                response.products?.let {
                    adapter?.appendProducts(it)
                }
            }
            Unit
        }
        1 -> (value as GraphicsLayerScope).let { scope ->
            scope.alpha = (captured as State<Number>).value.toFloat()
            Unit
        }
        2 -> ((captured as AnimationSearch)).let { search ->
            val info = value as AnimationSearch.InfiniteTransitionSearchInfo
            // The search's clock registers the transition info it is given.
            search.clock().trackInfiniteTransition(info)
            Unit
        }
        3 -> ((captured as IntercityTripSummaryFragment)).let { it ->
            val res = value as MultiDispatchResumeResponse
            with(it) {
                // Anything other than true, including null if the property is nullable, falls to
                // the else branch that disables confirmation.
                when (res.isSuccess) {
                    true -> res.run {
                        val intercitySummaryVM = intercitySummaryViewModel
                        val currencyUtils = currencyUtils
                        val selectedVehicle = intercitySummaryVM.selectedVehicle

                        // The address list is rebuilt in order: pickup, destination, then a return
                        // stop only for round trips. The !! throws if pickup is null, or if round
                        // trip is on without a return address.
                        tripBookingViewModel.intercityAddresses.clear()
                        tripBookingViewModel.intercityAddresses.add(tripBookingViewModel.pickUpAddress!!)
                        tripBookingViewModel.intercityAddresses.add(tripBookingViewModel.destinationAddress)
                        if (tripBookingViewModel.isRoundTripEnable) tripBookingViewModel.intercityAddresses.add(
                            IntercityAddress.ReturnAddress(
                                tripBookingViewModel.returnAddress?.address!!
                            )
                        )
                        binding.rcvAddress.adapter?.notifyDataSetChanged()
                        // A selected vehicle is required to enable confirmation; without one the
                        // button is disabled and blanked.
                        if (selectedVehicle != null) {
                            binding.rcvVehicles.adapter?.notifyDataSetChanged()
                            binding.btnConfirm.isEnabled = true
                            // The amount appears in the label only when total is positive and
                            // distance is ESTIMATED. A total of 0.0, or any other calculation
                            // method, gets the plain order label.
                            if (total != null && (total ?: 0.0) > 0.0 && serviceConfigs?.distanceCalculationMethod == DistanceCalculationMethod.ESTIMATED) {
                                binding.btnConfirm.text =
                                    getString(
                                        com.lorrorel.courier.R.string.courier_btn_create_order,
                                        currencyUtils.getAmount(total)
                                    )
                            } else {
                                binding.btnConfirm.text =
                                    getString(com.lorrorel.courier.R.string.courier_btn_order)

                            }
                            // The ETA request passes the pickup address, a null second argument,
                            // the round-trip flag and the route id.
                            intercitySummaryViewModel.getTransportEta(
                                tripBookingViewModel.pickUpAddress?.address,
                                null,
                                tripBookingViewModel.isRoundTripEnable,
                                tripBookingViewModel.route.id
                            )
                        } else {
                            binding.btnConfirm.isEnabled = false
                            binding.btnConfirm.text = ""
                        }

                        val invoice = res.invoice
                        // A null or empty invoice hides the invoice list instead of showing stale
                        // rows.
                        if (!invoice.isNullOrEmpty()) {
                            binding.rcvInvoice.visibility = View.VISIBLE
                            (binding.rcvInvoice.adapter as IntercityTripSummaryAdapter?)?.updateList(invoice)
                        } else binding.rcvInvoice.visibility = View.GONE

                        // When serviceConfigs is null, the payment-time choice is stored as false.
                        preferenceHelper.setTripPaymentTimeChoice(serviceConfigs?.allowPaymentTimeToggle() ?: false)
                        selectPaymentMethod(intercitySummaryViewModel.paymentMode)

                        // The address adapter is notified a second time here, after the payment
                        // method has been selected.
                        binding.rcvAddress.adapter?.notifyDataSetChanged()

                        binding.tvTitle.text =
                            getString(
                                com.lorrorel.courier.R.string.courier_distance_km,
                                distanceFormat.format(distance)
                            )

                        val gowinProfile = intercitySummaryViewModel.getGowinProfile()
                        // With no profile, used points count as 0, which later hides the Gowin
                        // description and can hide the promotion block.
                        val gowinUsedPoints = gowinProfile?.usedPoints ?: 0

                        // A profile shows the Gowin UI, with points only when above zero. Without
                        // a profile, the response's promo code is shown instead.
                        if (gowinProfile != null ) {
                            binding.layoutPaymentMethod.showGowinUi()
                            if (gowinProfile.points > 0)
                                binding.layoutPaymentMethod.updateGowinPoints(gowinProfile)
                            else binding.layoutPaymentMethod.hideGowinPoints()
                        } else {
                            binding.layoutPaymentMethod.hideGowinUi()
                            binding.layoutPaymentMethod.updatePromoCode(res.promoCode?.promoCode)
                        }

                        intercitySummaryViewModel.getGowinReawardsCalculate(res.total)

                        // The promotion container stays visible if either a promo discount text
                        // exists or Gowin points were used. Its promo line is toggled separately
                        // below.
                        binding.clPromotion.visibility =
                            if (!intercitySummaryViewModel.promoDiscount.isNullOrEmpty() || gowinUsedPoints != 0) View.VISIBLE else View.GONE

                        binding.tvPromoDescription.visibility =
                            if (!intercitySummaryViewModel.promoDiscount.isNullOrEmpty()) View.VISIBLE else View.GONE

                        binding.tvPromoDescription.text = intercitySummaryViewModel.promoDiscount?.trim()

                        val gowinDisount = currencyUtils.getAmount(gowinProfile?.gowinDiscount)

                        // The Gowin line shows only for positive used points. Its text is still
                        // set every time, from a discount that may be null.
                        binding.tvGowinDescription.visibility = if (gowinUsedPoints > 0) View.VISIBLE else View.GONE
                        binding.tvGowinDescription.text =
                            getString(com.lorrorel.gowin.R.string.gowin_text_amount_discount, gowinDisount)
                    }

                    else -> {
                        // On failure the button ends in the same disabled, blank state as when no
                        // vehicle is selected.
                        binding.btnConfirm.isEnabled = false
                        binding.btnConfirm.text = ""
                    }
                }
            }
            Unit
        }
        5 -> ((captured as AccountOtpVerificationFragment)).let { frag ->
            val it = value as SnackMsg
            with(frag) {
                // msg_type is matched as a plain string; any other value leaves the screen
                // unchanged.
                when (it.msg_type) {
                    "SUCCESS" -> {
                        binding.clMain.showSnackBar(it)
                    }

                    "ERROR" -> {
                        // On ERROR the OTP entry is cleared and the keyboard reopened on it. The
                        // error group appears only for a non-empty message.
                        binding.pvOtpView.text?.clear()
                        requireActivity().showKeyboard(binding.pvOtpView)
                        binding.tvError.text = it.msg
                        binding.gvError.visibility = if (it.msg.isNotEmpty())
                            View.VISIBLE
                        else View.GONE
                    }

                    "WARNING" -> {
                        // WARNING is shown the same way as SUCCESS, as a snackbar on the main
                        // layout.
                        binding.clMain.showSnackBar(it)
                    }

                }
            }
            Unit
        }
        else -> (captured as LinkActivityResult.Completed).let { activity ->
            val state = value as LinkControllerInteractor.State
            // Returns a new state that takes selectedPayment from the completed result, with every
            // other field copied unchanged.
            state.copy(
                selectedPayment = activity.selectedPayment
            )
        }
    }
}
