/*
 * A zero-argument callback whose classId picks one of seven actions: requesting notification
 * permission, reporting a pager's page, collecting text context menu data, converting the bottom
 * sheet velocity threshold to pixels, building a RetainedEffectImpl, producing a CustomerSheet
 * view model factory, or calling a wrapped function.
 */
package com.lorrorel.user.home

import android.os.Build
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.retain.RetainedEffectImpl
import androidx.compose.runtime.retain.RetainedEffectScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import com.stripe.android.customersheet.CustomerSheetActivity

// Shared callback holder: classId selects which body runs for the given target.
class HomeActivityLambda43(
    val target: Any,
    val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                val homeActivity = target as HomeActivity
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices
                // skip the launch and still return Unit.
                if (Build.VERSION.SDK_INT >= 33) {
                    homeActivity.requestNotificationPermission.launch("android.permission.POST_NOTIFICATIONS")
                }
                return Unit
            }
            1 -> {
                val pagerState = target as PagerState
                // During a scroll this returns settledPageState, and when the pager is idle it
                // returns currentPage.
                return if (pagerState.isScrollInProgress) pagerState.settledPageState else pagerState.currentPage
            }
            2 -> {
                val node: Modifier.Node = target as TextContextMenuToolbarHandlerNode
                // A node that is not attached returns TextContextMenuData.Empty instead of
                // collecting data.
                return if (node.isAttached) node.collectTextContextMenuData() else TextContextMenuData.Empty
            }
            3 -> {
                return (target as Density).toPx(BottomSheetDefaults.VelocityThreshold)
            }
            4 -> {
                return RetainedEffectImpl(target as RetainedEffectScope.() -> Nothing)
            }
            5 -> {
                return (target as CustomerSheetActivity).viewModelFactoryProducer.invoke()
            }
            else -> {
                (target as Function0<*>).invoke()
            }
        }
        return Unit
    }
}
