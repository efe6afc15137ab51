/*
 * Handles five callbacks chosen by classId, and unlike the Unit-only variant it can return a
 * value. Three branches run side effects and return Unit: reloading home data for a new location,
 * selecting a kiosk merchant, and filling the invoice submit screen. The tooltip branch and the
 * BLIK branch, which runs for any classId other than 0 to 3, return computed results.
 */
package com.lorrorel.user.home

import android.view.View
import androidx.compose.material3.TooltipScope
import androidx.compose.ui.layout.MeasureScope
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.models.Merchant
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.gowin.models.GowinEarnings
import com.lorrorel.invoice.adapter.InvoiceAdapter
import com.lorrorel.invoice.models.InvoiceDetailsResponse
import com.lorrorel.money.presentation.kiosk.KioskAddressSelectionFragment
import com.lorrorel.user.auth.referral.ReferralFragmentLambda4
import com.lorrorel.user.databinding.ActivityOrderInvoiceSubmitBinding
import com.lorrorel.user.invoice.OrderInvoiceSubmitActivity
import com.stripe.android.ui.core.elements.BlikElement
import com.stripe.android.uicore.forms.FormFieldEntry
import kotlin.collections.`ArraysKt___ArraysKt$$ExternalSyntheticLambda9`

// Shared callback; classId selects which of the merged lambdas runs
class HomeActivityLambda21(
    val captured: Any,
    val classId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (classId) {
            0 -> {
                val activity = this.captured as HomeActivity
                p1 as LatLng
                // The same location drives three loads, while notifications are requested with the
                // fixed argument 1.
                activity.homeViewModel.getAddressFromLocation(p1)
                activity.homeViewModel.getBusinessServices(p1)
                activity.homeViewModel.getDataOnlyServices(p1)
                activity.homeViewModel.getHomeNotifications(1)
                Unit
            }

            1 -> {
                (this.captured as TooltipScope).obtainAnchorBounds(p1 as MeasureScope)
            }

            2 -> {
                val fragment = this.captured as KioskAddressSelectionFragment
                p1 as Merchant
                fragment.updateMerchantSelection(p1)
                Unit
            }

            3 -> {
                val activity = this.captured as OrderInvoiceSubmitActivity
                p1 as InvoiceDetailsResponse

                // On failure only an error message is shown, and the screen views are left as they
                // were.
                if (p1.isSuccess) {
                    val binding: ActivityOrderInvoiceSubmitBinding = activity.binding
                    // This is the activity's own list, not a copy, so the tips added below stay in
                    // it after this call.
                    val tipItemValues: ArrayList<Double> = activity.easyAmount

                    // Invoice details
                    binding.rcvInvoiceItems.adapter = InvoiceAdapter(
                        p1.invoices?.items ?: ArrayList(),
                        `ArraysKt___ArraysKt$$ExternalSyntheticLambda9`(activity, 4),
                    )

                    // Easy amount
                    tipItemValues.addAll(p1.tips)
                    // Visibility depends on the whole list, so tips already in it keep the card
                    // visible even when this response has none.
                    binding.cvTip.visibility = if (tipItemValues.isEmpty()) View.GONE else View.VISIBLE

                    // Cash payment amount
                    binding.tvInvoiceCashAmount.text = CurrencyUtils.instance.getAmount(
                        p1.orderInvoice?.cashPayment,
                    )

                    // Currency
                    activity.currency = p1.orderInvoice?.currency ?: ""

                    // Gowin earnings
                    val gowinEarnings: GowinEarnings? = p1.gowinEarnings
                    // The earnings view is shown and filled only when the response carries gowin
                    // data, and is hidden otherwise.
                    if (gowinEarnings != null) {
                        binding.gowinEarningPoints.visibility = View.VISIBLE
                        binding.gowinEarningPoints.setGowinDetails(gowinEarnings)
                        binding.gowinEarningPoints.onClickSeeGowin(
                            ReferralFragmentLambda4(activity, 3),
                        )
                    } else {
                        binding.gowinEarningPoints.visibility = View.GONE
                    }
                } else {
                    // The error code is turned into a message by the activity and shown through
                    // the view model.
                    activity.invoiceViewModel.showErrorMsg(
                        activity.getErrorMsg(p1.errorCode),
                    )
                }
                Unit
            }

            else -> {
                val this_blik = this.captured as BlikElement
                p1 as FormFieldEntry
                // Returns a single-element list that pairs the element's identifier with the new
                // field entry.
                listOf(Pair(this_blik.identifier, p1))
            }
        }
    }
}
