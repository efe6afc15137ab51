/*
 * Dispatches on classId to one of three two-argument callbacks, casts the untyped arguments to
 * what that branch needs, and returns Unit. Branch 0 applies window insets to the fragment's view
 * and its confirm layout. Branch 1 writes a float position into a PullRefreshState. Any other
 * classId passes a biometric error code to BiometricUtils together with a VerifyPasswordDialog.
 * Each classId must be paired with a matching target, or the casts throw ClassCastException.
 */
package com.lorrorel.transport.selectAddress

import android.view.View
import androidx.compose.animation.`Veil$$ExternalSyntheticOutline1`
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.Insets
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.money.presentation.biometric.verifyPassword.VerifyPasswordDialog
import com.lorrorel.money.utils.BiometricUtils
import com.lorrorel.transport.databinding.FragmentTransportMultipleAddressBinding

// classId selects which of the merged lambda bodies this instance runs.
public final class TransportMultipleAddressesFragmentExternalSyntheticLambda0(
    private val target: Any,
    private val classId: Int,
) : Function2<Any?, Any?, Any?> {
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            0 -> {
                val fragment = target as TransportMultipleAddressesFragment
                val view = p1 as View
                val insets = p2 as Insets
                val params = `Veil$$ExternalSyntheticOutline1`.m(view, "view", insets, "insets")
                    as CoordinatorLayout.LayoutParams
                // The top margin is 16 dp plus the top inset. For example, if getDpToPx(16)
                // returns 42 and insets.top is 63, the margin is 105.
                val topMargin = getDpToPx(16) + insets.top
                params.setMargins(params.leftMargin, topMargin, params.rightMargin, params.bottomMargin)
                view.layoutParams = params
                val clMain = (fragment.binding as FragmentTransportMultipleAddressBinding).layoutConfirm.clMain
                val bottom = insets.bottom
                // The bottom inset replaces the confirm layout's bottom padding rather than adding
                // to it, so repeated inset dispatches do not stack.
                clMain.setPadding(clMain.paddingLeft, clMain.paddingTop, clMain.paddingRight, bottom)
                Unit
            }
            1 -> {
                val state = target as PullRefreshState
                val position = p1 as Float
                PullRefreshState.`_access$set_position`(state, position)
                Unit
            }
            else -> {
                val dialog = target as VerifyPasswordDialog
                val errorCode = p1 as Int
                p2 as CharSequence
                BiometricUtils.handleBiometricError(dialog, errorCode)
                Unit
            }
        }
    }
}
