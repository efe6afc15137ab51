/*
 * Shows the trip invoice after a ride, lets the rider choose a tip and submit it, then opens the
 * driver rating sheet. It shares OnGoingTripViewModel with the activity. onCreate requests the
 * invoice, and the invoiceDetailsResponse observer fills the currency and the tip presets. The
 * submit button sends the chosen tip, and invoiceSubmitResponse decides whether rating follows.
 * selectedTip drives the tip card text, the submit button label and the amount that is submitted.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.feedback.rate.FeedBackBottomSheetDialog
import com.lorrorel.invoice.R
import com.lorrorel.transport.component.ApplyTipDialog
import com.lorrorel.transport.databinding.FragmentInvoiceBinding
import com.lorrorel.transport.onGoingTrip.OnGoingTripViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.lorrorel.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class InvoiceFragment :
    Hilt_InvoiceFragment<FragmentInvoiceBinding>(FragmentInvoiceBinding::inflate) {
    /**
     * Null means no tip has been chosen; both submit and updateTipUi treat it as no tip.
     */
    private var selectedTip: Double? = null
    /**
     * The invoice observer fills this with 0.0 first, then any tip presets from the server.
     */
    private val easyAmount: java.util.ArrayList<Double?> = ArrayList()
    var currency: String = ""
    private val onGoingTripViewModel: OnGoingTripViewModel by activityViewModels()
    private val currencyUtils = CurrencyUtils.getInstance()

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so it fires once per fragment instance and not again when only the
        // view is recreated.
        onGoingTripViewModel.getUserInvoice(0.0)
        // An empty string is passed when the trip id is null.
        preferenceHelper.removeCourierTrip(onGoingTripViewModel.getTripId() ?: "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.clMain.setUpEdgeToEdge { _, insets, _ ->
            binding.root.setPadding(
                0, insets.top + SystemBarStyle.IN_APP_MARGIN, 0, insets.bottom + SystemBarStyle.IN_APP_MARGIN
            )
        }

        binding.btnSubmit.setOnSingleClickListener {
            onGoingTripViewModel.userSubmitInvoice(selectedTip ?: 0.0)
        }

        // selectedTip is a field, so a recreated view gets its tip labels back at once.
        updateTipUi(selectedTip)

        binding.cvTip.setOnSingleClickListener {
            // Null presets are dropped. The current tip is truncated to a whole number (12.75
            // becomes 12.0), and maxTip reads the invoice through peekContent without consuming
            // the event.
            ApplyTipDialog.newInstance(
                currency = currency,
                easyAmount = ArrayList(easyAmount.filterNotNull()),
                selectedTip = selectedTip?.toInt()?.toDouble(),
                maxTip = onGoingTripViewModel.invoiceDetailsResponse.value?.peekContent()?.maximumTipValue
            ) { tip ->
                selectedTip = tip
                updateTipUi(tip)
            }.show(childFragmentManager, "ApplyTipDialog")
        }

        binding.gowinEarningPoints.onClickSeeGowin { lorrorelNavigation.goToGowinHomePage("trip_invoice") }

        onGoingTripViewModel.invoiceDetailsResponse.observe(viewLifecycleOwner, EventObserver {
            it.let { data ->
                currency = data.tripInvoice?.currency ?: ""

                data.tips?.let {
                    easyAmount.add(0.0)
                    easyAmount.addAll(it)
                } ?: easyAmount.add(0.0)
            }

            // The stored courier trip is cleared again each time invoice details arrive.
            preferenceHelper.removeCourierTrip(onGoingTripViewModel.getTripId() ?: "")
        })

        onGoingTripViewModel.invoiceSubmitResponse.observe(viewLifecycleOwner, EventObserver {
            when (it.isSuccess) {
                true -> {
                    // Only the first mototaxi payment is checked; with no invoice or no payments,
                    // motoTip is null and falls through to rating.
                    val motoTip = onGoingTripViewModel.invoiceDetailsResponse
                        .value
                        ?.peekContent()
                        ?.mototaxi
                        ?.payments
                        ?.firstOrNull()

                    // Statuses are compared lowercased against the enum names. PendingTribute
                    // stops here and shows no rating sheet. PaymentPending stores the payment with
                    // setTribute, then rating goes ahead.
                    when (motoTip?.status?.lowercase()) {
                        PaymentStatus.PendingTribute.name.lowercase() -> return@EventObserver
                        PaymentStatus.PaymentPending.name.lowercase() -> preferenceHelper.setTribute(
                            motoTip
                        )

                        else -> Unit
                    }

                    // The rider then rates the trip's driver; once the rating is sent, the
                    // inclusive pop removes the invoice screen itself as well.
                    lorrorelNavigation.setFetchLiveActivityCounts()
                    FeedBackBottomSheetDialog.newInstance(
                        ratings = null,
                        provider = onGoingTripViewModel.currentTripProvider.value,
                        tripId = onGoingTripViewModel.getTripId(),
                        serviceId = onGoingTripViewModel.getTripServiceTypeId(),
                        ratingType = "trip",
                        acceptedTime = onGoingTripViewModel.getTripResponse()?.acceptedTime,
                    ) { findNavController().popBackStack(R.id.navigation_invoice, true) }
                        .show(childFragmentManager, FeedBackBottomSheetDialog.TAG)
                }

                else -> {
                }
            }
        })
    }

    private fun updateTipUi(selectedTip: Double?) {
        // A null, zero or negative tip shows the no-tip labels. A positive tip puts the formatted
        // amount in both the card and the button.
        if (selectedTip != null && selectedTip > 0.0) {
            binding.tvTip.text =
                getString(R.string.invoice_btn_give_tip_amount, currencyUtils.getAmount(selectedTip))
            binding.btnSubmit
                .text = getString(R.string.invoice_btn_submit_tip, currencyUtils.getAmount(selectedTip))
                .toHtml()
        } else {
            binding.tvTip.text = getString(R.string.invoice_btn_tip_the_champion)
            binding.btnSubmit.text = getString(R.string.invoice_btn_submit_no_tip).toHtml()
        }
    }
}
