/*
 * Handles clicks, with the action chosen by classId. Id 0 opens DeliveryLocationActivity through
 * the merchant screen's requestAddress launcher. Any other id opens a support ticket from
 * KycFormFragment using a fixed problem string as its subject.
 */
package com.lorrorel.user

import android.content.Intent
import android.view.View

import com.lorrorel.money.presentation.kycForm.KycFormFragment

class MerchantDetailsActivityLambda38(private val target: Any, private val classId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (this.classId) {
            0 -> {
                val activity = this.target as MerchantDetailsActivity
                activity.requestAddress.launch(Intent(activity, DeliveryLocationActivity::class.java))
            }
            else -> {
                val fragment = this.target as KycFormFragment
                // A null country name is sent as an empty string, so the list always holds exactly
                // one entry.
                fragment.lorrorelNavigation.goToZendeskRequestTicket(
                    fragment.getString(com.lorrorel.money.R.string.gmoney_problem_with_the_kyc_updates),
                    arrayListOf(fragment.preferenceHelper.getCountryName() ?: "")
                )
            }
        }
    }
}
