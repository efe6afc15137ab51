/*
 * Exposes the generated FragmentKioskHomeBinding.inflate as a reusable (inflater, parent,
 * attachToParent) function object through delegation.
 */
package com.lorrorel.money.presentation.kiosk

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrorel.money.databinding.FragmentKioskHomeBinding
import kotlin.jvm.functions.Function3

object KioskHomeFragmentBindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentKioskHomeBinding> by FragmentKioskHomeBinding::inflate
