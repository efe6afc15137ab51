/*
 * Groups six zero-argument actions behind one Function0, and each branch casts the held object to
 * the type its selector expects. Branches 0 to 3 act and return Unit. Branch 4 returns the held
 * request options unchanged, and any other selector reads the Stripe account id from the
 * configuration the provider returns.
 */
package com.lorrorel.user.home

import android.content.Intent
import android.net.Uri
import com.lorrorel.gowin.home.GowinSectionBenefitsAdapter
import com.lorrorel.user.dvs.contacts.DvsContactsPageActivity
import com.lorrorel.user.dvs.homepage.DvsHomePageActivity
import com.stripe.android.PaymentConfiguration
import com.stripe.android.core.networking.ApiRequest
import javax.inject.Provider

// Shared Function0 implementation: [arity] selects which action runs on [target].
class HomeActivityLambda31(val target: Any?, val arity: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (arity) {
            0 -> {
                (target as HomeActivity).askScreenOverlayPermission()
                Unit
            }
            1 -> {
                val otherwise: GowinSectionBenefitsAdapter =
                    (target as GowinSectionBenefitsAdapter)
                otherwise.gowinHomeClickListener.showAdvantages()
                Unit
            }
            // A null target is allowed here: the safe call skips the invocation and the branch
            // still returns Unit.
            2 -> {
                (target as Function0<Any?>?)?.invoke()
                Unit
            }
            3 -> {
                val otherwise: DvsHomePageActivity = target as DvsHomePageActivity
                val intent = Intent(otherwise, DvsContactsPageActivity::class.java)
                // The incoming data URI is percent-decoded and reparsed before it is forwarded, so
                // an encoded segment such as %2Fcontacts arrives as /contacts. When the incoming
                // intent has no data, the new intent gets none either.
                intent.setData(
                    if (otherwise.intent.data != null) Uri.parse(
                        Uri.decode(
                            otherwise.intent.data.toString()
                        )
                    ) else null
                )
                intent.action = otherwise.intent.action
                // A negative request code means no result is delivered back to this activity.
                otherwise.startActivityForResult(intent, -1, null)
                Unit
            }
            4 -> target as ApiRequest.Options
            else -> (target as Provider<PaymentConfiguration>).get().stripeAccountId
        }
    }
}
