/*
 * Five no-argument bodies selected by classId. Id 0 handles the cart back stack, 1 returns an
 * IntRect's top-left corner, 2 returns a location settings client for the fragment's activity, 3
 * returns the TapToAdd activity's args, and any other id creates a challenge entry WebView from
 * the fragment's cresData.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorrorel.user

import androidx.compose.ui.unit.IntRect
import com.google.android.gms.location.LocationServices
import com.lorrorel.courier.addressSelection.CourierAddressSelectionFragment
import com.stripe.android.common.taptoadd.TapToAddActivity
import com.stripe.android.stripe3ds2.views.ChallengeFragment
import kotlin.Unit

class CartActivityLambda16(
    private val captured: Any?,
    private val classId: Int,
) : Function0<Any?> {
    override operator fun invoke(): Any? = when (classId) {
        0 -> {
            run {
                val thisActivity = captured as CartActivity
                thisActivity.handleBackStack()
                Unit
            }
        }

        1 -> {
            run {
                (captured as IntRect).topLeft
            }
        }

        2 -> {
            run {
                val thisFragment = captured as CourierAddressSelectionFragment
                LocationServices
                    .getSettingsClient(thisFragment.requireActivity())
            }
        }

        3 -> {
            run {
                val tapToAddActivity = captured as TapToAddActivity
                // requireNotNull throws IllegalArgumentException while args is still null; the
                // TapToAdd factory supplier built in CartActivityLambda15 relies on this.
                requireNotNull(tapToAddActivity.args)
            }
        }

        else -> {
            run {
                val challengeFragment = captured as ChallengeFragment
                challengeFragment.challengeEntryViewFactory.createChallengeEntryWebView(
                    challengeFragment.cresData,
                )
            }
        }
    }
}
