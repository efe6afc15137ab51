/*
 * Implements a two-argument callback whose branch is picked by classId. One branch navigates to
 * OTP verification with a Bundle, one resolves which saved payment method to display, and one
 * checks a coroutine context element against a flow collector's context while folding a count.
 * Arguments arrive untyped and are cast per branch, so callers must pass the types that branch
 * expects.
 */
package com.lorrorel.user.home

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor
import com.stripe.android.paymentsheet.verticalmode.toDisplayableSavedPaymentMethod
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.transitiveCoroutineParent

class HomeFragmentExternalSyntheticLambda33(private val target: Any, private val classId: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.classId) {
            0 -> {
                val fragment = target as HomeFragment
                // Only the second argument is used here, and the first is ignored.
                val bundle = p2 as Bundle
                fragment.findNavController()
                    .navigate(
                        com.lorrorel.user.R.id.navigation_account_otp_verification,
                        bundle,
                        lorrorelNavOptions
                    )
                return Unit
            }

            1 -> {
                val interactor = target as DefaultPaymentMethodVerticalLayoutInteractor
                val paymentMethods = p1 as List<*>
                var method = p2 as PaymentMethod?
                val paymentMethodMetadata = interactor.paymentMethodMetadata
                // Fall back to the first saved payment method when none is selected
                if (method == null) {
                    // If the list is also empty, method stays null and the branch returns null.
                    method = paymentMethods.firstOrNull() as PaymentMethod?
                }
                return method?.toDisplayableSavedPaymentMethod(paymentMethodMetadata, null)
            }

            else -> {
                val collector = target as SafeCollector<*>
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // Fetches the collector's own element for the same key, so the two can be compared
                // by identity below.
                val collectElement = collector.collectContext[key]
                if (key !== Job.Key) {
                    // A non-Job element that is not the very same instance as the collector's
                    // marks a mismatch with Int.MIN_VALUE. For example, starting from 2, a match
                    // gives 3 and a mismatch gives Int.MIN_VALUE, which stays hugely negative
                    // after later increments.
                    count = if (element !== collectElement) Int.MIN_VALUE else count + 1
                } else {
                    val collectJob = collectElement as Job?
                    val emissionParentJob = (element as Job).transitiveCoroutineParent(collectJob)
                    // The emitting job must descend from the collecting job. Otherwise the
                    // emission comes from another coroutine and an IllegalStateException is
                    // thrown.
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A null collect job adds nothing, so a context without a Job is not counted
                    // for that key.
                    if (collectJob != null) {
                        count++
                    }
                }
                return count
            }
        }
    }
}
