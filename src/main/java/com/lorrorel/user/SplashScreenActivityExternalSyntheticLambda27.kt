/*
 * Holds one object and an integer id, and on invoke switches on `$r8$classId` to run one of six
 * actions against `f$0`. Each branch first casts `f$0` to the type it expects, so an id paired
 * with the wrong object fails with ClassCastException. The id-0 instance is the negative-button
 * action of the location rationale sheet built in
 * `SplashScreenActivity$$ExternalSyntheticLambda4`. Ids 0 to 4 return Unit, and any other id
 * returns the view stub of a StripeActivity.
 */
package com.lorrorel.user

import androidx.lifecycle.`SavedStateHandlesProvider$$ExternalSyntheticLambda0`
import com.lorrorel.money.utils.BiometricUtils
import com.lorrorel.payment.chooseCorporateAccount.LorrorelBusinessPaymentFragment
import com.lorrorel.payment.databinding.FragmentLorrorelBusinessPaymentBinding
import com.lorrorel.user.fragments.merchantSubCat.SubCategoryProductsFragment
import com.lorrorel.user.home.account.verifyPassword.VerifyPasswordFragment
import com.stripe.android.view.StripeActivity
import okhttp3.internal.cache.`DiskLruCache$$ExternalSyntheticLambda0`

class `SplashScreenActivity$$ExternalSyntheticLambda27` public constructor(
    val `f$0`: Any,
    val `$r8$classId`: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (`$r8$classId` ) {
            0 -> {
                val activity = `f$0` as SplashScreenActivity
                // Finishes this activity and every activity beneath it in the task that shares its
                // affinity.
                activity.finishAffinity()
                return Unit
            }
            1 -> {
                val fragment = `f$0` as LorrorelBusinessPaymentFragment
                (fragment.binding as FragmentLorrorelBusinessPaymentBinding).layoutError.show()
                return Unit
            }
            2 -> {
                val fragment = `f$0` as SubCategoryProductsFragment
                fragment.handleError()
                return Unit
            }
            3 -> {
                val fragment = `f$0` as VerifyPasswordFragment
                // Opens password verification. The use-password fallback is
                // `SplashScreenActivity$$ExternalSyntheticLambda29` with id 4, which shows the
                // keyboard on the password field.
                BiometricUtils.showPasswordVerification(
                    fragment,
                    fragment.verifyPasswordViewModel.sessionManager,
                    onSuccess = `DiskLruCache$$ExternalSyntheticLambda0`(fragment, 8),
                    onUsePassword = `SplashScreenActivity$$ExternalSyntheticLambda29`(fragment, 4),
                    onCancel = `SavedStateHandlesProvider$$ExternalSyntheticLambda0`(fragment, 2)
                )
                return Unit
            }
            4 -> {
                val function = `f$0` as Function0<*>
                // Only forwards the call: whatever the wrapped function returns is dropped, and
                // Unit is returned in its place.
                function.invoke()
                return Unit
            }
            else -> {
                val activity = `f$0` as StripeActivity
                return activity.viewBinding.viewStub
            }
        }
    }
}
