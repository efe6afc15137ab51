/*
 * Adapts the generated binding's inflate call to a three-argument function, so the fragment's
 * binding can be built from an inflater, an optional parent and the attach flag.
 */
package com.lorrorel.courier.addressSelection

import android.view.LayoutInflater
import android.view.ViewGroup

import com.lorrorel.courier.databinding.FragmentCourierAddressSelectionBinding

object CourierAddressSelectionBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCourierAddressSelectionBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCourierAddressSelectionBinding {
        return FragmentCourierAddressSelectionBinding.inflate(inflater, parent, attachToParent)
    }
}
