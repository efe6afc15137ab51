/*
 * Wraps FragmentTransportMultipleAddressBinding.inflate as a three-argument function object, so
 * code that takes an inflater, a parent and an attach flag can build this screen's binding. The
 * constructor arguments record the referenced method's arity, owner class, name and JVM signature.
 */
package com.lorrorel.transport.selectAddress

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrorel.transport.databinding.FragmentTransportMultipleAddressBinding
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

object InflateFragmentTransportMultipleAddressBinding :
    FunctionReferenceImpl(
        3,
        FragmentTransportMultipleAddressBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/lorrorel/transport/databinding/FragmentTransportMultipleAddressBinding;",
        0,
    ), Function3<LayoutInflater, ViewGroup?, Boolean, FragmentTransportMultipleAddressBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): FragmentTransportMultipleAddressBinding {
        // When p3 is true the inflated root is attached to p2, so p2 must then be non-null.
        return FragmentTransportMultipleAddressBinding.inflate(p1, p2, p3)
    }
}
