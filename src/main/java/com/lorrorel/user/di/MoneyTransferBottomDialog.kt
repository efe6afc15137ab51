package com.lorrorel.user.di

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.data.models.WithdrawalRequest
import com.lorrorel.money.presentation.activity.GMoneyActivity
import com.lorrorel.user.home.HomeActivity

/**
 * Opened on HomeActivity for a money link. Its "link" argument is handed to the money screens
 * (transfer, payment, withdrawal or top-up, as the link's path says) once the sheet starts, and the
 * sheet then closes. The "path" argument is the link's path in the router's form ("/user/money/send").
 */
class MoneyTransferBottomDialog : DialogFragment() {

    override fun onStart() {
        super.onStart()
        val activity = activity as? HomeActivity
        val link = arguments?.getString("link")?.let(Uri::parse)
        val path = arguments?.getString("path")
        dismissAllowingStateLoss()
        if (activity == null || link == null) return
        val paymentId = link.getQueryParameter("payment_id")
        when (path) {
            "/user/money/scan", "/service/money/scan" ->
                activity.startActivity(Intent(activity, GMoneyActivity::class.java).putExtra("payment_request", PaymentRequest()))
            "/user/money/kiosk" ->
                activity.startActivity(Intent(activity, GMoneyActivity::class.java).putExtra("show_kiosk", true))
            "/user/money/transaction/details" ->
                paymentId?.let { activity.lorrorelNavigation.goToTransactionDetailsHistory(it, false) }
            "/user/authorize" -> paymentId?.let {
                activity.startActivity(Intent(activity, GMoneyActivity::class.java)
                    .putExtra("withdrawal_request", WithdrawalRequest(txnId = it)))
            }
            // The money actions read the path in its "/user/money/..." form, whatever the link's scheme.
            else -> activity.lorrorelNavigation.handleLorrorelMoneyLink(
                link.buildUpon().path(path).build(),
                link.getQueryParameter("phone_number"),
                link.getQueryParameter("account_number"),
                link.getQueryParameter("name"),
            )
        }
    }
}
