/*
 * Zero-argument supplier chosen by classId. 0 returns the CurrentTrip instance, 1 returns the
 * embedding provider lambda's result, and any other value returns Unit.
 */
package com.lorrorel.courier.courierConfirmTrip

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider

import com.lorrorel.core.models.CurrentTrip

import kotlin.jvm.functions.Function0

class CourierConfirmTripLambda3(private val classId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.classId) {
            0 -> return CurrentTrip.getInstance()
            1 -> return SafeActivityEmbeddingComponentProvider.`isMethodGetSplitAttributesValid$lambda$16`()
            else -> {
                // Unknown ids fall back to Unit instead of throwing.
                return Unit
            }
        }
    }
}
