/*
 * Wraps FragmentSaveAddressBinding.inflate as a three-argument function object. It carries the
 * owner class, method name and JVM signature, so it behaves as a reference to that method. Code
 * that expects a (LayoutInflater, ViewGroup?, Boolean) factory can take this single instance, and
 * invoke forwards all three arguments unchanged.
 */
package com.lorrorel.address.saveAddress

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrorel.address.databinding.FragmentSaveAddressBinding
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

internal object SaveAddressBindingInflater : FunctionReferenceImpl(
    3,
    FragmentSaveAddressBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/lorrorel/address/databinding/FragmentSaveAddressBinding;",
    0,
),
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSaveAddressBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentSaveAddressBinding = (FragmentSaveAddressBinding.inflate(layoutInflater, viewGroup, attachToParent))
}
