/*
 * Dispatches on kind between two unrelated jobs. Kind 0 reads first as a deep-link path and second
 * as its Uri, and for each known money path it either starts GMoneyActivity from the home activity
 * with an extra that tells it what to show, or opens the offline PIN dialog; unknown paths do
 * nothing. Any other kind wires a navigation controller to a lifecycle owner inside a Compose
 * disposable effect. The return is Unit for kind 0 and the effect's dispose result otherwise,
 * hence the Any return type.
 */
package com.lorrorel.user.di

import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController

import com.lorrorel.core.Const
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.data.models.WithdrawalRequest
import com.lorrorel.money.presentation.activity.GMoneyActivity
import com.lorrorel.money.presentation.withdrawalRequestValidation.OfflinePinValidationDialog
import com.lorrorel.user.home.HomeActivity

import org.bson.types.ObjectId

internal class DeepLinkRouteAction(
        private val kind: Int,
        private val first: Any?,
        private val second: Any?
): Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                // The path may be null, and a null path matches no branch below, so nothing is
                // launched.
                val path = first as String?
                val uri = second as Uri
                val activity = p1 as HomeActivity
                when (path) {
                    "/service/money/scan", "/user/money/scan" -> {
                        val amountParameters = DeepLinkModule.getAmountParameters(uri)
                        val lorrorelMoneyAvailableActions = DeepLinkModule.getLorrorelMoneyAvailableActions(uri)
                        // Request code -1 is negative, so under the Activity contract no result is
                        // delivered back and the launch behaves like a plain start.
                        activity.startActivityForResult(Intent(activity, GMoneyActivity::class.java).apply {
                            putExtra("payment_request", PaymentRequest(
                                globalParameters = amountParameters,
                                availableActions = lorrorelMoneyAvailableActions
                            ))
                            // The caller's own deep-link data is decoded once and re-parsed, so
                            // escaped characters reach GMoneyActivity as literals, and the
                            // original intent action is copied along with it; every launch below
                            // repeats these two lines.
                            data = activity.intent.data?.let { Uri.parse(Uri.decode(it.toString())) }
                            action = activity.intent.action
                        }, -1, null)
                    }
                    "/service/money/send", "/user/money/send" -> {
                        val amountParameters = DeepLinkModule.getAmountParameters(uri)
                        val lorrorelMoneyAvailableActions = DeepLinkModule.getLorrorelMoneyAvailableActions(uri)
                        activity.startActivityForResult(Intent(activity, GMoneyActivity::class.java).apply {
                            // Same as scan, but the request is tagged as a transfer.
                            putExtra("payment_request", PaymentRequest(
                                action = GMoneyAction.TRANSFER,
                                globalParameters = amountParameters,
                                availableActions = lorrorelMoneyAvailableActions
                            ))
                            data = activity.intent.data?.let { Uri.parse(Uri.decode(it.toString())) }
                            action = activity.intent.action
                        }, -1, null)
                    }
                    "/user/money/kiosk" -> {
                        // Kiosk carries no payment request, only a flag, and reads nothing from
                        // the Uri's query.
                        activity.startActivityForResult(Intent(activity, GMoneyActivity::class.java).apply {
                            putExtra("show_kiosk", true)
                            data = activity.intent.data?.let { Uri.parse(Uri.decode(it.toString())) }
                            action = activity.intent.action
                        }, -1, null)
                    }
                    "/user/authorize" -> {
                        // A missing payment_id becomes an empty string, which ObjectId.isValid
                        // rejects, so no screen opens.
                        val paymentRequest = WithdrawalRequest(
                            txnId = uri.getQueryParameter("payment_id") ?: ""
                        )
                        // ObjectId.isValid accepts only a 24-character hexadecimal string; any
                        // other id is dropped without a message.
                        if (ObjectId.isValid(paymentRequest.txnId ?: "")) {
                            activity.startActivityForResult(Intent(
                                activity,
                                GMoneyActivity::class.java
                            ).apply {
                                putExtra("withdrawal_request", paymentRequest)
                                data = activity.intent.data?.let { Uri.parse(Uri.decode(it.toString())) }
                                action = activity.intent.action
                            }, -1, null)
                        }
                    }
                    "/user/money/pay", "/service/money/pay" -> {
                        // Pay builds the same amount and action parameters from the Uri as scan
                        // and send, and differs only in its payment action tag.
                        val amountParameters = DeepLinkModule.getAmountParameters(uri)
                        val lorrorelMoneyAvailableActions = DeepLinkModule.getLorrorelMoneyAvailableActions(uri)
                        activity.startActivityForResult(Intent(activity, GMoneyActivity::class.java).apply {
                            putExtra("payment_request", PaymentRequest(
                                action = GMoneyAction.PAYMENT,
                                globalParameters = amountParameters,
                                availableActions = lorrorelMoneyAvailableActions
                            ))
                            data = activity.intent.data?.let { Uri.parse(Uri.decode(it.toString())) }
                            action = activity.intent.action
                        }, -1, null)
                    }
                    "/user/money/qr_code_validation" -> {
                        // The dialog gets a callback that clears the home screen's loading state.
                        val sheet = OfflinePinValidationDialog.newInstance({ activity.hideLoading() })
                        sheet.show(activity.supportFragmentManager, "OfflinePinValidationDialog")
                    }
                    "/user/money/transaction/details" -> {
                        val paymentId = uri.getQueryParameter("payment_id") ?: ""
                        // Accepts either a Mongo object id or a purely numeric id
                        if (ObjectId.isValid(paymentId) || Const.Patterns.numbersOnly.matches(paymentId)) {
                            activity.startActivityForResult(Intent(
                                activity,
                                GMoneyActivity::class.java
                            ).apply {
                                putExtra("payment_id", paymentId)
                                data = activity.intent.data?.let { Uri.parse(Uri.decode(it.toString())) }
                                action = activity.intent.action
                            }, -1, null)
                        }
                    }
                }
                // Every kind-0 branch, including unknown paths, yields Unit.
                Unit
            }
            else -> {
                // In this branch first, second and p1 must be the controller, the owner and the
                // effect scope, or the casts throw ClassCastException.
                val controller = first as NavHostController
                val owner = second as LifecycleOwner
                val scope = p1 as DisposableEffectScope
                controller.setLifecycleOwner(owner)
                // Nothing is undone on dispose; the empty result is only there because the effect
                // requires one as its return value.
                scope.onDispose { }
            }
        }
    }

}
