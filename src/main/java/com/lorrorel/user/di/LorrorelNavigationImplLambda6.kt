/*
 * Runs one of three stored actions picked by lambdaId, casting target to suit: id 0 logs out
 * through the navigation object, id 1 syncs a seekable transition's total duration, and any other
 * id returns the Stripe account id from a provided PaymentConfiguration.
 */
package com.lorrorel.user.di

import androidx.compose.animation.core.SeekableTransitionState
import com.stripe.android.PaymentConfiguration
import javax.inject.Provider

/**
 * Shared no-argument function; [lambdaId] selects the behaviour.
 */
class LorrorelNavigationImplLambda6(
    val target: Any?,
    val lambdaId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (lambdaId) {
            0 -> {
                val lorrorelNavigationImpl = target as LorrorelNavigationImpl
                lorrorelNavigationImpl.goToLogout()
                return Unit
            }
            1 -> {
                val state = target as SeekableTransitionState<*>
                val transition = state.transition
                // With no transition the duration is set to 0.
                state.totalDurationNanos = if (transition != null) transition.totalDurationNanos else 0L
                return Unit
            }
            else -> {
                val provider = target as Provider<*>
                return (provider.get() as PaymentConfiguration).stripeAccountId
            }
        }
    }
}
