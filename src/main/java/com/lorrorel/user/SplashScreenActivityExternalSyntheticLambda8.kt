/*
 * Routes a click to one of four actions chosen by classId, casting target to the matching type, so
 * the id and the target must agree or the cast throws.
 */
package com.lorrorel.user

import android.view.View
import com.lorrorel.invoice.component.AddTipDialog
import com.lorrorel.money.presentation.component.DialogWalletOverdraftInfo
import com.lorrorel.money.presentation.transactionSummary.EditAmountDialog

class SplashScreenActivityExternalSyntheticLambda8(
    private val target: Any,
    private val classId: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (classId) {
            // Asks the splash view model to fetch the app keys again.
            0 -> (target as SplashScreenActivity).splashScreenViewModel.getAppKeys()
            1 -> (target as AddTipDialog).dismiss()
            2 -> (target as DialogWalletOverdraftInfo).dismiss()
            else -> {
                // Any classId above 2 lands here, so target must be an EditAmountDialog; the popup
                // is shown on its child fragment manager.
                val dialog = target as EditAmountDialog
                // Shows the overdraft details for the current wallet balance
                DialogWalletOverdraftInfo
                    .newInstance(
                        dialog.preferenceHelper.balance,
                        dialog.preferenceHelper.showWalletBalance,
                    ).show(dialog.childFragmentManager, "DialogWalletOverdraftInfo")
            }
        }
    }
}
