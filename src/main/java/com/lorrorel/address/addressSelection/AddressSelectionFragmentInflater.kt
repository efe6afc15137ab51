/*
 * Exposes the generated binding's inflate function as a singleton Function3 by delegation, taking
 * the inflater, the parent and the attach flag.
 */
package com.lorrorel.address.addressSelection

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrorel.address.databinding.FragmentAddressSelectionBinding

object AddressSelectionFragmentInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentAddressSelectionBinding> by FragmentAddressSelectionBinding::inflate
