/*
 * Wraps the generated view-binding inflate method as a three-argument function object, so code
 * that expects a (LayoutInflater, ViewGroup?, Boolean) -> binding function can be handed it
 * directly. The single shared INSTANCE supplies the owner class, method name and JVM signature
 * that FunctionReferenceImpl reports about the reference.
 */
package com.lorrorel.courier.courierConfirmTrip

import android.view.LayoutInflater
import android.view.ViewGroup

import com.lorrorel.courier.databinding.FragmentCourierConfirmTripBinding

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

class CourierConfirmTripBindingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCourierConfirmTripBinding> {

    /**
     * Passes all three arguments unchanged to the generated inflate method, so attaching follows
     * whatever LayoutInflater does with that parent and flag.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCourierConfirmTripBinding {
        return FragmentCourierConfirmTripBinding.inflate(inflater, parent, attachToParent)
    }

    companion object {
        @JvmField
        val INSTANCE = CourierConfirmTripBindingInflater(
            3,
            FragmentCourierConfirmTripBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/lorrorel/courier/databinding/FragmentCourierConfirmTripBinding;",
            0
        )
    }
}
