/*
 * Handles clicks with one of three actions, chosen by classId: back navigation for TopUpActivity,
 * closing a NoInternetConnectionDialog and then running its settings callback, or back navigation
 * for DiscountsActivity.
 */
package com.lorrorel.payment.topup

import android.view.View
import com.lorrorel.core.components.NoInternetConnectionDialog
import com.lorrorel.promotion.discount.DiscountsActivity

public class TopUpActivityLambda14(public val target: Any?, public val classId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                (target as TopUpActivity).onBackPressedDispatcher.onBackPressed()
                return
            }
            1 -> {
                val dialog = target as NoInternetConnectionDialog
                // The dialog is dismissed before onClickSettings runs, so the callback starts with
                // the dialog already closed.
                dialog.dismiss()
                dialog.onClickSettings.invoke()
                return
            }
            else -> {
                (target as DiscountsActivity).onBackPressedDispatcher.onBackPressed()
                return
            }
        }
    }
}
