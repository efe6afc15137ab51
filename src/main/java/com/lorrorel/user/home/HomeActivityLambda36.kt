/*
 * Provides four zero-argument actions behind one Function0 and casts the held object for each
 * selector. The actions open app settings through a result launcher, run another callback, pad the
 * QR scanner suggestions and load Stripe's private shared preferences.
 */
package com.lorrorel.user.home

import android.content.Context
import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.money.databinding.FragmentQrCodeScannerBinding
import com.lorrorel.money.presentation.qrScan.MoneyQrCodeScannerFragment
import com.stripe.android.core.storage.SharedPreferencesStorage

// Shared Function0 implementation: [arity] selects which action runs on [target].
class HomeActivityLambda36(val target: Any?, val arity: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (arity) {
            0 -> {
                val otherwise: HomeActivity = target as HomeActivity
                otherwise.activityResultForSettings.launch(getAppSettingsIntent(otherwise))
                Unit
            }
            1 -> {
                val otherwise: Function0<Any?> = target as Function0<Any?>
                otherwise.invoke()
                // Unlike the branches that return Unit, this one returns true after the callback
                // runs.
                true
            }
            2 -> {
                // Bottom padding is set to the customer account field's height plus 50dp converted
                // by getDpToPx, so it grows with that field's height. The other three sides keep
                // their padding.
                val otherwise: MoneyQrCodeScannerFragment = target as MoneyQrCodeScannerFragment
                ((otherwise.binding as FragmentQrCodeScannerBinding).clSuggestion.setPadding((otherwise.binding as FragmentQrCodeScannerBinding).clSuggestion.paddingLeft, (otherwise.binding as FragmentQrCodeScannerBinding).clSuggestion.paddingTop, (otherwise.binding as FragmentQrCodeScannerBinding).clSuggestion.paddingRight, (otherwise.binding as FragmentQrCodeScannerBinding).layoutCustomerAccountField.root.height + getDpToPx(50)))
                Unit
            }
            else -> (target as SharedPreferencesStorage).context.getSharedPreferences("stripe_shared_prefs", Context.MODE_PRIVATE)
        }
    }
}
