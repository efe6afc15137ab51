/*
 * Applies window insets as padding or margins on two screens, and for classId 1 stores a scale
 * distance on a drawer's predictive-back state. The inset branches read the view from first and
 * the Insets from second. The state branch uses only first, as a Float, and ignores second. Every
 * branch returns Unit.
 */
package com.lorrorel.communication.call

import android.view.View
import androidx.compose.material3.DrawerPredictiveBackState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.user.fragments.digitalOrders.details.DPSoldOrRedeemDetailActivity

// Shared two-argument lambda; classId selects which body runs for target
class VoiceActivityLambda4(@JvmField val target: Any, @JvmField val classId: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (this.classId) {
            0 -> {
                this.target as VoiceActivity
                val view: View = first as View
                val insets: Insets = second as Insets
                val top: Int = insets.top
                // Only the top padding is replaced by the top inset; the left, right and bottom
                // paddings keep their current values.
                view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
                val clCallOngoing = this.target.binding.clCallOngoing
                val bottom: Int = insets.bottom
                // Both call panels take the bottom inset as bottom padding, and it replaces the
                // previous value rather than adding to it, so a 48 px inset gives each panel
                // exactly 48 px.
                clCallOngoing.setPadding(clCallOngoing.paddingLeft, clCallOngoing.paddingTop, clCallOngoing.paddingRight, bottom)
                val clCallAccept = this.target.binding.clCallAccept
                clCallAccept.setPadding(clCallAccept.paddingLeft, clCallAccept.paddingTop, clCallAccept.paddingRight, insets.bottom)
            }

            1 -> {
                val state = this.target as DrawerPredictiveBackState

                val scaleXDistance: Float = first as Float
                state.scaleXDistance = scaleXDistance
            }

            else -> {
                this.target as DPSoldOrRedeemDetailActivity
                val view: View = first as View
                val insets: Insets = second as Insets

                val top: Int = insets.top
                view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
                val ivBack = this.target.binding.ivBack
                var params: ConstraintLayout.LayoutParams = ivBack.getLayoutParams() as ConstraintLayout.LayoutParams
                // The back icon's top margin is getDpToPx(16) plus the top inset; if that call
                // returns 32 and the inset is 60, the margin is 92.
                var margin: Int = getDpToPx(16) + top
                params.setMargins(
                    params.leftMargin,
                    margin,
                    params.rightMargin,
                    params.bottomMargin
                )
                // The params are set back on the view so that the changed margin takes effect in a
                // new layout pass.
                ivBack.setLayoutParams(params)

                val btnSeeQrCode = this.target.binding.btnSeeQrCode
                params = btnSeeQrCode.getLayoutParams() as ConstraintLayout.LayoutParams
                // The QR-code button's bottom margin follows the same rule with the bottom inset.
                // Because both margins are computed from a constant and the inset rather than from
                // the old margin, repeated inset callbacks do not accumulate.
                margin = getDpToPx(16) + insets.bottom
                params.setMargins(
                    params.leftMargin, params.topMargin,
                    params.rightMargin,
                    margin
                )
                btnSeeQrCode.setLayoutParams(params)
            }
        }

        return Unit
    }
}
