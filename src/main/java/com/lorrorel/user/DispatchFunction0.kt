/*
 * Returns a value chosen by classId. 0 gives a new CompositeDisposable and 1 gives Unit. Any other
 * id gives an enum serializer for ConsumerSession.AuthenticationLevel, built from its serial name
 * and all its values.
 */
package com.lorrorel.user

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation
import com.stripe.android.model.ConsumerSession
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Runs one of several merged lambdas, chosen by classId.
private class DispatchFunction0(val classId: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (classId) {
            // Each call with id 0 creates a separate, empty container.
            0 -> CompositeDisposable()
            1 -> {
                LazyLayoutItemAnimation.Companion
                Unit
            }
            else -> createSimpleEnumSerializer(
                "com.stripe.android.model.ConsumerSession.AuthenticationLevel",
                ConsumerSession.AuthenticationLevel.values()
            )
        }
    }
}
