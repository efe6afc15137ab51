/*
 * Dispatches a two-argument call by classId. Branch 0 refreshes HomeActivity data for two
 * broadcast actions. Branch 1 applies window insets to OrderInvoiceSubmitActivity. Any other
 * classId compares two Country names with a Collator target and returns its int result.
 */
package com.lorrorel.user.home

import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.user.invoice.OrderInvoiceSubmitActivity
import com.stripe.android.core.model.Country

// Two-argument callback shared by several screens; classId selects the behaviour.
class HomeActivityLambda18(private val target: Any, private val classId: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (classId) {
            0 -> {
                val activity = target as HomeActivity
                val action = p0 as String
                p1 as Bundle
                // Actions are matched exactly; any other action is ignored, and the Bundle is
                // never read.
                if (action == "com.lorrorel.user.ACTION_GMONEY_UPDATED") {
                    activity.homeViewModel.fetchUserProfile()
                } else if (action == "com.lorrorel.user.GMONEY_PAYMENT") {
                    activity.homeViewModel.getUserDetails()
                }
                return Unit
            }

            1 -> {
                val activity = target as OrderInvoiceSubmitActivity
                val view = p0 as View
                val insets = p1 as Insets
                // Only the top inset is applied here. The bottom inset is added to clMain on top
                // of a 16 dp base: if 16.getDpToPx() is 48 and insets.bottom is 63, clMain's
                // bottom padding becomes 111.
                view.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)
                val clMain = activity.binding.clMain
                clMain.setPadding(
                    clMain.paddingLeft,
                    clMain.paddingTop,
                    clMain.paddingRight,
                    16.getDpToPx() + insets.bottom,
                )
                return Unit
            }

            else -> return (target as java.text.Collator).compare(
                (p0 as Country).name,
                (p1 as Country).name,
            )
        }
    }
}
