/*
 * Supplies a value chosen by classId: 0 and 1 give Unit, any other id gives an ObjectSerializer
 * for OTPSpec. The suppression lets this code use kotlinx.serialization's internal
 * ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorrorel.user.viewmodel

import com.stripe.android.ui.core.elements.OTPSpec

import kotlinx.serialization.internal.ObjectSerializer

class UnitOrOtpSerializerSupplier(private val classId: Int) : () -> Any {
    override fun invoke(): Any = when (classId) {
        0 -> Unit
        1 -> Unit
        else -> ObjectSerializer("com.stripe.android.ui.core.elements.OTPSpec", OTPSpec, emptyArray<Annotation>())
    }
}
