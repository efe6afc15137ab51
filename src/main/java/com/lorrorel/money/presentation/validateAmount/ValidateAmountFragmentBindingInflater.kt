/*
 * Inflates the validate-amount screen's view binding as a plain function object, handing the
 * inflater, optional parent and attach flag unchanged to the generated inflate.
 */
package com.lorrorel.money.presentation.validateAmount

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrorel.money.databinding.FragmentValidateAmountBinding

object ValidateAmountFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentValidateAmountBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        boolean: Boolean
    ): FragmentValidateAmountBinding {
        return FragmentValidateAmountBinding.inflate(layoutInflater, viewGroup, boolean)
    }

}
