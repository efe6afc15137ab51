/*
 * Serves three one-argument callbacks chosen by classId: applying a cart pricing response on the
 * merchant page, matching an animation item against a key, and showing vehicle details from a
 * transport pricing response. Branches 0 and 2 return Unit while branch 1 returns a Boolean, so
 * the caller of branch 1 uses it as a predicate.
 */
package com.lorrorel.user

import androidx.compose.material3.FadeInFadeOutAnimationItem
import com.lorrorel.invoice.component.VehicleDetailsDialog
import com.lorrorel.invoice.models.TransportPricingResponse
import com.lorrorel.transport.createTrip.CreateTripActivity
import com.lorrorel.user.models.cartPricingResponse.CartPricingResponse

/**
 * One-argument callback shared by several screens; [classId] selects which behaviour runs on [target].
 */
class MerchantDetailsFunction26(
    val target: Any,
    val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (classId) {
            0 -> {
                val cartPricingResponse = obj as CartPricingResponse
                val activity = target as MerchantDetailsActivity
                // Success updates cart pricing, the two listed error codes go to
                // goWithAdminDecline, and every other failure goes to checkErrorCode; the cart
                // icon is refreshed afterwards in all three cases.
                if (cartPricingResponse.isSuccess) {
                    activity.merchantDetailsViewModel.cartUtils.updateCartPricingFromCartApi(cartPricingResponse)
                } else if (cartPricingResponse.errorCode == "899" || cartPricingResponse.errorCode == "348") {
                    activity.goWithAdminDecline()
                } else {
                    activity.checkErrorCode(cartPricingResponse.errorCode)
                }
                activity.setUpCartIcon()
                return Unit
            }
            1 -> {
                val fadeInFadeOutAnimationItem = obj as FadeInFadeOutAnimationItem<*>
                // Uses equals, so an item whose key equals target matches even when it is a
                // different instance.
                return fadeInFadeOutAnimationItem.key == target
            }
            else -> {
                val activity = target as CreateTripActivity
                val transportPricingResponse = obj as TransportPricingResponse
                if (transportPricingResponse.isSuccess) {
                    // A failed response shows no dialog and reports nothing.
                    VehicleDetailsDialog.newInstance(
                        transportPricingResponse.vehicle,
                        transportPricingResponse.pricing
                    ).show(activity.supportFragmentManager, "VehicleDetailsDialog")
                }
                return Unit
            }
        }
    }
}
