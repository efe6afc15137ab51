/*
 * Three no-argument handlers picked by classId: 0 redraws SubCategoryActivity's category list, 1
 * shows a something-went-wrong state in a payment reference dialog, and any other id returns the
 * publishable key held by the args.
 */
package com.lorrorel.user

import com.lorrorel.money.presentation.paymentReference.PaymentReferenceDialog
import com.stripe.android.challenge.passive.warmer.activity.PassiveChallengeWarmerArgs

// Several no-argument lambdas merged into one class; classId selects the body to run.
class SubCategoryActivitySwipeActionLambda2(
    private val target: Any,
    private val classId: Int
) : () -> Any {
    override fun invoke(): Any {
        when (classId) {
            0 -> {
                val activity: SubCategoryActivity = target as SubCategoryActivity
                activity.binding.rcvCategory.adapter?.notifyDataSetChanged()
                return Unit
            }

            1 -> {
                val dialog: PaymentReferenceDialog = target as PaymentReferenceDialog
                dialog.paymentReferenceViewModel.showSomethingWentWrong()
                return Unit
            }

            else -> {
                val args: PassiveChallengeWarmerArgs = target as PassiveChallengeWarmerArgs
                // This is the only branch that returns data rather than Unit.
                return args.publishableKey
            }
        }
    }
}
