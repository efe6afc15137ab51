/*
 * Exposes FragmentTripBinding.inflate as a single reusable three-argument function object by
 * delegating to the method reference.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrorel.transport.databinding.FragmentTripBinding

object FragmentTripBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentTripBinding> by FragmentTripBinding::inflate
