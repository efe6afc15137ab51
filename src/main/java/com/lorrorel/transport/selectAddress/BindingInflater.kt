/*
 * Inflates the address selection fragment's view binding in the three-argument inflater shape, so
 * it can be passed around as a function value. attachToParent is forwarded unchanged.
 */
package com.lorrorel.transport.selectAddress

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrorel.transport.databinding.FragmentTransportAddressSelectionBinding

object BindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentTransportAddressSelectionBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentTransportAddressSelectionBinding =
        FragmentTransportAddressSelectionBinding.inflate(inflater, parent, attachToParent)
}
