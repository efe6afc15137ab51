/*
 * Routes an activity result to one of three receivers by classId: the checkout activity, a
 * contact-details dialog, or a trip fragment. Each branch casts the untyped result to
 * ActivityResult and acts only on RESULT_OK, ignoring other codes. The checkout branch stores the
 * picked payment mode in both the view model and preferences, re-prices the cart with the returned
 * promo, and records whether all promos were deselected. The trip branch sends a payment-type
 * change only when it differs and may reapply a stored promo.
 */
package com.lorrorel.user

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import com.lorrorel.address.component.AddContactDetailsToAddressDialog
import com.lorrorel.core.models.TripType
import com.lorrorel.transport.onGoingTrip.ongoingTrip.TripFragment

// Several activity result callbacks merged into one class; classId selects which one runs.
class OrderCheckoutActivityLambda2(val receiver: Any, val classId: Int) :
    ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (this.classId) {
            0 -> {
                val activity = receiver as OrderCheckoutActivity
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Both a missing extra and null data give 1: getIntExtra returns its default
                    // and the elvis covers null data.
                    val paymentMode = activityResult.data?.getIntExtra("payment_mode", 1) ?: 1
                    val promoId = activityResult.data?.getStringExtra("promo_id")
                    activity.orderCheckoutViewModel.setPaymentMode(paymentMode)
                    activity.preferenceHelper.putPaymentMode(paymentMode)
                    val latLng = activity.deliveryLocation?.latLng
                    // The merchant id and delivery position are taken as the activity currently
                    // holds them; either may be null and is passed on as is.
                    activity.orderCheckoutViewModel.getCartPricing(activity.merchant?.id, latLng, promoId)
                    // A null or empty promo id both mean no promo: the flag becomes true and the
                    // deselect event is sent with an empty bundle, while a non-empty id only
                    // clears the flag.
                    if (!promoId.isNullOrEmpty()) {
                        activity.currentTrip.isAllPromoDeselected = false
                    } else {
                        activity.currentTrip.isAllPromoDeselected = true
                        activity.eventManager.notifyEvent("com.lorrorel.user.DESELECTED_ALL_PROMO", bundleOf())
                    }
                }
            }

            1 -> {
                val dialog = receiver as AddContactDetailsToAddressDialog
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The contact picker is launched with null input only after an OK result.
                    dialog.requestPickContact.launch(null)
                }
            }

            else -> {
                val fragment = receiver as TripFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val paymentMode = activityResult.data?.getIntExtra("payment_mode", 1) ?: 1
                    // Defaults to 1 when the response or its trip is null, matching the picked
                    // mode's default, so with both defaults (1 vs 1) no change is sent.
                    val currentPaymentMode = fragment.tripResponse?.trip?.paymentMode ?: 1
                    val currentTrip = fragment.currentTrip
                    if (currentPaymentMode != paymentMode) {
                        fragment.onGoingTripViewModel.userChangePaymentType(paymentMode, null)
                    }
                    // Clearing the promo for STREET_PICKUP makes the reapply check below fail for
                    // that trip type.
                    if (fragment.tripType == TripType.STREET_PICKUP) {
                        currentTrip.promoCode = null
                    }
                    val tripResponse = fragment.tripResponse
                    // The promo is reapplied only when a response exists, isPromoUsed is 0 and a
                    // code remains; isPromoUsed 1 skips it.
                    if (tripResponse != null && tripResponse.isPromoUsed == 0 && currentTrip.promoCode != null) {
                        fragment.onGoingTripViewModel.applyPromoDuringTrip(currentTrip.promoCode?.promoCodeId)
                    }
                }
            }
        }
    }
}
