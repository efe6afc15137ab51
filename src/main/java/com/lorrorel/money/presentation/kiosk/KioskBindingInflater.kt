/*
 * Inflates the kiosk address selection view binding from an inflater, an optional parent and an
 * attach flag, passed straight through.
 */
package com.lorrorel.money.presentation.kiosk

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrorel.money.databinding.FragmentKioskAddressSelectionBinding

val KioskBindingInflater = { inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
    FragmentKioskAddressSelectionBinding.inflate(inflater, parent, attachToParent)
}
