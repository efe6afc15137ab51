/*
 * Runs one of six no-argument actions on a fixed receiver chosen by classId. Ids 1 and 2 return
 * values: the pager's page count, and the bottom sheet positional threshold in pixels. The other
 * ids return Unit, and every id from 5 upward sends a dismissal action to the customer sheet view
 * model.
 */
package com.lorrorel.user.home

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.ui.unit.Density
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.lorrorel.money.presentation.kiosk.KioskAddressSelectionFragment
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.customersheet.CustomerSheetViewAction

class HomeActivityLambda46(
    @JvmField val receiver: Any?,
    @JvmField val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (this.classId) {
            0 -> {
                val context = this.receiver as HomeActivity
                // The package URI scopes the system overlay-permission screen to this app.
                val intent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION")
                intent.data = Uri.parse("package:" + context.packageName)
                // Only open the settings screen when a handler for it exists
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
                Unit
            }
            1 -> (this.receiver as PagerState).pageCount
            // Converts the Dp threshold with this density, so a density of 2 doubles it.
            2 -> (this.receiver as Density).toPx(BottomSheetDefaults.PositionalThreshold)
            3 -> {
                (this.receiver as ConfigUpdateListenerRegistration).remove()
                Unit
            }
            4 -> {
                (this.receiver as KioskAddressSelectionFragment).checkLocationSetting()
                Unit
            }
            else -> {
                CustomerSheetActivity.`_access$getViewModel`(this.receiver as CustomerSheetActivity).handleViewAction(
                    CustomerSheetViewAction.OnDismissed.INSTANCE
                )
                Unit
            }
        }
    }
}
