/*
 * With a classId of 0, the fragment must be a TransactionHistoryFragment, and its view model's
 * parseError gets a callback that logs out. Any other classId expects a VerifySecurityPinDialog,
 * whose callback dismisses the dialog. A fragment of the other type makes the cast throw
 * ClassCastException.
 */
package com.lorrorel.money.presentation.transactionHistory

import androidx.fragment.app.Fragment
import com.lorrorel.money.presentation.biometric.verifySecurityPin.VerifySecurityPinDialog

// Hands an error to the view model of the given screen; classId picks the screen.
class TransactionHistoryFragmentExternalSyntheticLambda14(
    private val fragment: Fragment,
    private val error: Throwable,
    private val classId: Int,
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> {
                val transactionFragment = fragment as TransactionHistoryFragment
                transactionFragment.transactionHistoryViewModel.parseError(error) {
                    transactionFragment.lorrorelNavigation.logout()
                }
            }

            else -> {
                val dialog = fragment as VerifySecurityPinDialog
                dialog.securityPinViewModel.parseError(error) {
                    dialog.dismiss()
                }
            }
        }
    }
}
