/*
 * Dispatches a view click by classId. 0 resets the intercity filter, 1 opens the new-number
 * payment action on the beneficiary screen, and any other id opens a security PIN bottom sheet for
 * a withdrawal. The fragment cast in each branch must fit the classId, or it throws.
 */
package com.lorrorel.intercity.presentation.home

import android.view.View
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.money.data.models.PaymentActions
import com.lorrorel.money.presentation.beneficiary.BeneficiaryFragment
import com.lorrorel.money.presentation.withdrawalRequestValidation.WithdrawalRequestValidationFragment

class FilterClickListener(private val fragment: BaseFragment<*>, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> (fragment as IntercityHomeFragment).resetFilter()
            1 -> (fragment as BeneficiaryFragment).handleNavigation(PaymentActions.NEW_NUMBER)
            else -> {
                // The sheet is built for a WITHDRAW payment request and the fragment's current
                // withdrawal request, which may be null. It is shown in the fragment's child
                // fragment manager under a fixed tag.
                com.lorrorel.money.presentation.transactionSummary.SecurityPinBottomSheet.newInstance(
                    paymentRequest = com.lorrorel.money.data.models.PaymentRequest(com.lorrorel.money.data.models.GMoneyAction.WITHDRAW),
                    withdrawalRequest = (fragment as WithdrawalRequestValidationFragment).withdrawalRequest,
                    withdrawalPinCallback = { withdrawalPin ->
                        com.lorrorel.money.presentation.withdrawalRequestValidation.WithdrawalRequestValidationFragment.setupOneTimeResult(
                            fragment.requireActivity(),
                            fragment,
                            com.lorrorel.money.presentation.withdrawalRequestValidation.WithdrawalRequestValidationFragment.WITHDRAWAL_TO_BENEFICIARY,
                            withdrawalPin
                        )
                    },
                ).show(fragment.childFragmentManager, "SecurityPinBottomSheet")
            }
        }
    }
}
