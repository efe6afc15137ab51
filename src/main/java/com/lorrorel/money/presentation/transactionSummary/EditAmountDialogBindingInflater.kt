/*
 * Inflates the amount-editing dialog's binding as a function of inflater, parent and attach flag,
 * so it can be passed wherever an inflate reference like DialogCategoryBinding::inflate is
 * expected.
 */
package com.lorrorel.money.presentation.transactionSummary

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrorel.money.databinding.DialogAmountEditBinding

object EditAmountDialogBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogAmountEditBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean,
    ): DialogAmountEditBinding {
        return DialogAmountEditBinding.inflate(inflater, container, attach)
    }
}
