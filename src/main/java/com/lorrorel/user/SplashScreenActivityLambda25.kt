/*
 * Chooses one of four bodies by variant, casting the captured target for each. The first three act
 * on an activity or fragment and return Unit. Any other variant inflates a new Stripe activity
 * binding from the activity's layout inflater and returns it.
 */
package com.lorrorel.user

import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.transport.selectAddress.TransportMultipleAddressesFragment
import com.stripe.android.databinding.StripeActivityBinding
import com.stripe.android.view.StripeActivity

/**
 * Several no-argument lambda bodies merged into one class; [variant] picks the body to run on [target].
 */
class SplashScreenActivityLambda25(val target: Any?, val variant: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                (target as SplashScreenActivity).finishAffinity()
                Unit
            }
            1 -> {
                val fragment = target as TransportMultipleAddressesFragment
                // requireActivity throws if the fragment is not attached to an activity at this
                // point.
                val activity = fragment.requireActivity()
                fragment.requestSettings.launch(activity.getAppSettingsIntent())
                Unit
            }
            2 -> {
                val merchantDetailsActivity = target as MerchantDetailsActivity
                // Refreshes whatever adapter the category list currently holds, and does nothing
                // when it has none.
                merchantDetailsActivity.binding.rcvCategory.adapter?.notifyDataSetChanged()
                Unit
            }
            else -> StripeActivityBinding.inflate((target as StripeActivity).layoutInflater)
        }
    }
}
