/*
 * Adapts the generated view-binding inflate call into a plain three-argument function object, so
 * code that expects such a function can build the KYC form binding.
 */
package com.lorrorel.money.presentation.kycForm

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrorel.money.databinding.FragmentKycFormBinding

object FragmentKycFormBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentKycFormBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentKycFormBinding {
        return FragmentKycFormBinding.inflate(inflater, parent, attachToParent)
    }
}
