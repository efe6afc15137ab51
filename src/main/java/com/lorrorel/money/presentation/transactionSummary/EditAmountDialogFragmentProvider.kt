/*
 * Returns the same fragment given at construction on every call, as a no-argument producer.
 */
package com.lorrorel.money.presentation.transactionSummary

import androidx.fragment.app.Fragment

class EditAmountDialogFragmentProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
