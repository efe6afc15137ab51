/*
 * Handles three clicks chosen by classId: opening the cart from a merchant page, skipping the KYC
 * form, and opening the activity details behind a transaction. Each branch casts target to the
 * host it needs, so classId and target must be paired correctly when the listener is built. The
 * KYC skip logs an event, then posts an empty bundle under the "kyc_skip" key on the hosting
 * activity's fragment manager and leaves any navigation to whoever listens for that key.
 */
package com.lorrorel.user

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import com.lorrorel.money.presentation.kycForm.KycFormFragment
import com.lorrorel.money.presentation.transactionDetails.TransactionDetailsFragment

/**
 * Click listener shared by several screens; [classId] selects which behaviour runs on [target].
 */
class MerchantDetailsClickListener19(
    val target: Any,
    val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (classId) {
            0 -> {
                val activity = target as MerchantDetailsActivity
                val errorCode: String? = activity.merchantDetailsViewModel.cartPricingResponse.value?.errorCode
                // TextUtils.isEmpty is true for both null and "", so a missing pricing response
                // also lets the cart open; any other code goes to checkErrorCode instead.
                if (TextUtils.isEmpty(errorCode)) {
                    val intent = Intent(activity, CartActivity::class.java)
                    intent.putExtra("is_from_merchant_page", true)
                    intent.putExtra("merchant", activity.merchant)
                    intent.putExtra("promo_id", activity.currentTrip.promoCode?.promoCodeId)
                    // Incoming deep-link data is forwarded with its percent-encoding intact, so
                    // "%2F" stays "%2F". Without incoming data the cart gets none.
                    intent.data = if (activity.intent.data != null) {
                        val uriString = activity.intent.data.toString()
                        Uri.parse(uriString)
                    } else {
                        null
                    }
                    intent.action = activity.intent.action
                    // A negative request code makes this a plain launch, so no result comes back
                    // for it.
                    activity.startActivityForResult(intent, -1, null)
                } else {
                    activity.checkErrorCode(errorCode)
                }
            }
            1 -> {
                val fragment = target as KycFormFragment
                fragment.lorrorelNavigation.logEvent("gm_skip_kyc", bundleOf())
                fragment.requireActivity().supportFragmentManager.setFragmentResult(
                    "kyc_skip",
                    bundleOf()
                )
            }
            else -> {
                val fragment = target as TransactionDetailsFragment
                val item = fragment.transactionDetailsViewModel.activityInfo
                // Nothing happens while the view model has no activity info.
                if (item != null) {
                    fragment.lorrorelNavigation.navigateToUserActivitiesDetails(
                        item.tripId,
                        item.orderId,
                        item.isDvs,
                        item.isDigital,
                        item.soldProductsUniqueIds
                    )
                }
            }
        }
    }
}
