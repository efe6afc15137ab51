/*
 * Routes a view click to one of three fragment actions chosen by classId. Each branch casts the
 * stored BaseFragment to the type it needs, so the classId passed in must match the fragment's
 * real type or the cast throws.
 */
package com.lorrorel.intercity.presentation.home

import android.view.View
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.money.R
import com.lorrorel.money.data.models.PaymentActions
import com.lorrorel.money.presentation.beneficiary.BeneficiaryFragment
import com.lorrorel.money.presentation.withdrawalRequestValidation.WithdrawalRequestValidationFragment

class ActionClickListener(private val fragment: BaseFragment<*>, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            // classId 0 clears the trip filter and reloads the first page.
            0 -> (fragment as IntercityHomeFragment).resetFilter()
            1 -> (fragment as BeneficiaryFragment).handleNavigation(PaymentActions.QR_SCAN)
            else -> {
                // Any classId other than 0 or 1 lands here. The string list passed on stays empty,
                // and a null withdrawal request gives an empty reference number in both the custom
                // field and the subject string.
                val sentryArrayList = arrayListOf<String>()
                val customFields = arrayListOf<Pair<Long, String>>()
                customFields.add(
                    Pair(26651884503442L, (fragment as WithdrawalRequestValidationFragment).withdrawalRequest?.referenceNo ?: "")
                )
                fragment.lorrorelNavigation.goToZendeskRequestTicket(
                    fragment.getString(R.string.z_sub_transaction, fragment.withdrawalRequest?.referenceNo ?: ""), sentryArrayList, customFields = customFields
                )
            }
        }

    }

}
