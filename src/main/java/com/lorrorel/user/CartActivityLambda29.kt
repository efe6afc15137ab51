/*
 * Invoking an instance runs the action that arity picks on its cast target. The actions are
 * reopening merchant details from the cart, moving a time picker to morning, waiting on a
 * recomposer frame, requesting location, reporting a profile error, or building a challenge select
 * view. Only the last branch returns a value, and the others return Unit.
 */
package com.lorrorel.user

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.isPm
import androidx.compose.runtime.Recomposer
import com.lorrorel.promotion.discount.DiscountsActivity
import com.lorrorel.user.home.profile.EditAccountFragment
import com.stripe.android.stripe3ds2.views.ChallengeFragment

// Runs one of several merged lambda bodies, chosen by the id given at construction.
class CartActivityLambda29(val target: Any, val arity: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (arity) {
            0 -> {
                val activity = target as CartActivity
                // The merchant id is copied onto the new intent, along with the caller's intent
                // action and its decoded data. A request code of -1 means no result comes back,
                // and the cart then finishes with its exit transition.
                Intent(activity, MerchantDetailsActivity::class.java).apply {
                    putExtra("merchant_id", activity.merchant?.id)
                    data = if (activity.intent.data != null) Uri.parse(Uri.decode(activity.intent.data.toString())) else null
                    action = activity.intent.action
                    activity.startActivityForResult(this, -1, null)
                }
                activity.finishAfterTransition()
            }
            1 -> {
                val state = target as TimePickerState
                // For a PM time, subtracting 12 gives the same hour in the morning, so 15 becomes
                // 3. An AM time is left unchanged.
                if (state.isPm) {
                    state.hour = state.hour - 12
                }
            }
            2 -> (target as Recomposer).onNewFrameAwaiter()
            3 -> {
                val activity = target as DiscountsActivity
                // Fine and coarse location are requested together, with no check of whether they
                // are already granted.
                activity.requestPermission.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
            4 -> {
                val fragment = target as EditAccountFragment
                fragment.profileViewModel.showSomethingWentWrong()
            }
            else -> {
                val fragment = target as ChallengeFragment
                return fragment.challengeEntryViewFactory.createChallengeEntrySelectView(
                    fragment.cresData, fragment.uiCustomization
                )
            }
        }
        return Unit
    }
}
