/*
 * Runs one of five bodies chosen by the variant given at construction, and each body casts the
 * captured target to the type it expects, so a target of the wrong type fails with a
 * ClassCastException only when invoked. Variants 0 to 2 run side effects and return Unit. Variant
 * 3 and any other variant return a computed value.
 */
package com.lorrorel.user

import androidx.compose.runtime.MutableState
import com.stripe.android.core.Logger
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.view.PaymentAuthWebViewActivity
import java.util.Locale

/**
 * Several no-argument lambda bodies merged into one class; [variant] picks the body to run on [target].
 */
@Suppress("UNCHECKED_CAST")
class SplashScreenActivityLambda16(val target: Any?, val variant: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                val splashScreenActivity = target as SplashScreenActivity
                splashScreenActivity.goToHomeActivitySplash()
                Unit
            }
            1 -> {
                (target as MutableState<Boolean>).value = true
                Unit
            }
            2 -> {
                val merchantDetailsActivity = target as MerchantDetailsActivity
                // The safe call means nothing is refreshed while the adapter is still null.
                merchantDetailsActivity.categorySubCategoryAdapter?.notifyDataSetChanged()
                Unit
            }
            3 -> {
                val configuration = target as PaymentSheet.BillingDetailsCollectionConfiguration
                // The root locale keeps the result the same whatever the device language is, and
                // the set merges codes such as "us" and "US" into one entry.
                configuration.allowedCountries.map { it.uppercase(Locale.ROOT) }.toSet()
            }
            else -> {
                val paymentAuthWebViewActivity = target as PaymentAuthWebViewActivity
                val args = paymentAuthWebViewActivity._args
                // getInstance receives true only when the activity's args are present and enable
                // logging, so null args count as logging off.
                Logger.getInstance(args != null && args.enableLogging)
            }
        }
    }
}
