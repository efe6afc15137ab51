/*
 * Handles a click by running one of four actions chosen by classId on target, cast to the type
 * that case expects. Case 0 mirrors the referral skip button: with a connection it calls
 * applyReferral(1), otherwise it posts the no-internet message. Other ids invoke an adapter
 * callback, open the payment-tags dialog, or call goToGowinHomePage with "order_invoice".
 */
package com.lorrorel.user.auth.referral

import android.view.View
import com.lorrorel.core.R
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.gowin.home.GowinBenefitsAdapter
import com.lorrorel.money.presentation.transactionSummary.TransactionSummaryFragment
import com.lorrorel.user.invoice.OrderInvoiceSubmitActivity

class ReferralFragmentLambda4(private val target: Any, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                val fragment = target as ReferralFragment
                if (isInternetConnected(fragment.requireActivity())) {
                    fragment.applyReferral(1)
                } else {
                    fragment.referralViewModel.showErrorMsg(fragment.getString(R.string.msg_no_internet))
                }
            }
            1 -> (target as GowinBenefitsAdapter).onClick.invoke()
            2 -> (target as TransactionSummaryFragment).showChoosePaymentTagsDialog()
            else -> (target as OrderInvoiceSubmitActivity).lorrorelNavigation.goToGowinHomePage("order_invoice")
        }
    }
}
