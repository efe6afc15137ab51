/*
 * Picks one of five bodies by variant, casting the captured target to the type each body needs.
 * Variants 0 to 2 perform actions and return Unit. Variant 3 returns the view model's link
 * account, and any other variant reads the payment sheet arguments from the activity's intent.
 */
package com.lorrorel.user

import com.lorrorel.user.components.AddPromoCodeDialog
import com.stripe.android.link.LinkActivityViewModel
import com.stripe.android.paymentsheet.PaymentSheetActivity
import com.stripe.android.paymentsheet.PaymentSheetContract

/**
 * Several no-argument lambda bodies merged into one class; [variant] picks the body to run on [target].
 */
class SplashScreenActivityLambda19(val target: Any?, val variant: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                (target as SplashScreenActivity).finishAffinity()
                Unit
            }
            1 -> {
                val merchantDetailsActivity = target as MerchantDetailsActivity
                val promoCodes = merchantDetailsActivity.promoCodes
                val merchantId = merchantDetailsActivity.merchantDetailsViewModel.merchantId
                // A null merchant id is passed as an empty string, and the dialog's callback is
                // built on the same activity with variant 0.
                val dialog = AddPromoCodeDialog.newInstance(
                    promoCodes,
                    merchantId ?: "",
                    MerchantDetailsActivityLambda35(merchantDetailsActivity, 0)
                )
                // The tag lets the fragment manager look the dialog up by name later.
                dialog.show(merchantDetailsActivity.supportFragmentManager, "AddPromoCodeDialog")
                Unit
            }
            2 -> {
                (target as Runnable).run()
                Unit
            }
            3 -> (target as LinkActivityViewModel).linkAccount
            else -> {
                val paymentSheetActivity = target as PaymentSheetActivity
                PaymentSheetContract.Args.fromIntent(paymentSheetActivity.intent)
            }
        }
    }
}
