/*
 * Dispatches no-argument actions by classId: opening the cart's promo code dialog, launching app
 * settings from discounts, and navigating up from account editing. For any other classId it
 * returns the challenge fragment's caChallengeZone view instead of Unit.
 */
package com.lorrorel.user

import androidx.navigation.fragment.findNavController
import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.promotion.discount.DiscountsActivity
import com.lorrorel.user.components.AddPromoCodeDialog
import com.lorrorel.user.home.profile.EditAccountFragment
import com.stripe.android.stripe3ds2.views.ChallengeFragment

// Shared no-argument callback; classId selects which handler runs on the captured object.
class CartActivityCallback26(captured: Any, classId: Int) : () -> Any? {
    val captured = captured
    val classId = classId

    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                var `receiver` = captured as CartActivity
                // A null merchant or merchant id falls back to an empty string. The dialog gets
                // CartActivityCallback32 with classId 0 bound to this activity and is tagged with
                // its class's simple name.
                AddPromoCodeDialog.newInstance(`receiver`.promoCodes, `receiver`.merchant?.id ?: "",
                        CartActivityCallback32(`receiver`,0)).show(`receiver`.supportFragmentManager,
                        AddPromoCodeDialog::class.java.simpleName)
            }
            1 -> {
                var `receiver` = captured as DiscountsActivity
                `receiver`.activityResultForSettings.launch(`receiver`.getAppSettingsIntent())
            }
            2 -> {
                var `receiver` = captured as EditAccountFragment
                `receiver`.findNavController().navigateUp()
            }
            else -> {
                var `receiver` = captured as ChallengeFragment
                return `receiver`.viewBinding.caChallengeZone
            }
        }
        return Unit
    }
}
