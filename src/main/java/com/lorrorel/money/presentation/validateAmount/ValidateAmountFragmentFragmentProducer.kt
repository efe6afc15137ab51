/*
 * Function object that returns the same wrapped fragment on every call, without lookup.
 */
package com.lorrorel.money.presentation.validateAmount

import androidx.fragment.app.Fragment

class ValidateAmountFragmentFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return this@ValidateAmountFragmentFragmentProducer.fragment
    }

}
