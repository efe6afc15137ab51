/*
 * Supplies a value or performs a one-off action chosen by classId, and returns whatever that
 * branch yields: a checkout intention, a scroll offset, a text-match flag, field text, a
 * dismissal, a back press, a contact-email launch, or the payment publishable key. A wrong target
 * for the classId throws ClassCastException.
 */
package com.lorrorel.user

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.input.TextFieldState
import com.lorrorel.feedback.rate.FeedBackBottomSheetDialog
import com.lorrorel.transport.onGoingTrip.ongoingTrip.InvoiceFragment
import com.lorrorel.user.di.LorrorelNavigationImpl
import com.stripe.android.PaymentConfiguration
import javax.inject.Provider

// One class serves several lambdas; classId selects which one runs on target.
class CartActivityValueSupplier(
    private val target: Any,
    private val classId: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (classId) {
            0 -> {
                val activity = target as CartActivity
                activity.createIntention(false)
            }
            1 -> (target as LazyLayoutSemanticsModifierNode).state.scrollOffset
            2 -> {
                val scope = target as TextLinkScope
                // This is true only when the last text layout was computed from the scope's
                // current text.
                scope.text == scope.textLayoutResult?.layoutInput?.text
            }
            3 -> (target as TextFieldState).text
            4 -> {
                val fragment = target as FeedBackBottomSheetDialog
                fragment.dismiss()
            }
            5 -> {
                val fragment = target as InvoiceFragment
                // Back is dispatched on the hosting activity, so the fragment must be attached for
                // requireActivity to succeed.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            6 -> {
                val impl = target as LorrorelNavigationImpl
                // The contact address is read from the session's app configs at call time and is
                // followed by a query holding the subject and body.
                val address = "mailto:${impl.sessionManager.get().appConfigs.contactUsEmail}"
                val subject =
                    "?subject=Request to Admin &body=Hello sir"
                val parse = Uri.parse("$address$subject")
                val gmail =
                    Intent(Intent.ACTION_VIEW, parse)
                val gmailLite =
                    Intent(Intent.ACTION_VIEW, parse)
                // Both intents share one URI but target different mail app packages; the second is
                // offered through EXTRA_INITIAL_INTENTS, so the chooser lists it beside the first.
                gmail.setPackage("com.google.android.gm")
                gmailLite.setPackage("com.google.android.gm.lite")
                val chooser = Intent.createChooser(
                    gmail,
                    impl.activity.getString(
                        R.string.app_name
                    )
                )
                chooser.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    arrayOf(gmailLite)
                )
                impl.activity.startActivity(chooser)
            }
            else -> {
                val provider = target as Provider<PaymentConfiguration>
                provider.get().publishableKey
            }
        }
    }
}
