/*
 * Runs one of four Runnable bodies, chosen by classId, that adjust layouts once views have been
 * measured. Case 0 offsets TopUpActivity's bindingTopup content below its toolbar, and case 1
 * forwards to a static RippleHostView helper. Case 2 moves player controls between the basic bar
 * and the extra bar so that they fit the control view's inner width. It shows the overflow button
 * only when the controls overflow, and otherwise hides a visible overflow panel. The default case
 * stretches DvsCheckoutActivity's clView to the screen height when its content is shorter, and
 * clears clPayment's top constraint.
 */
package com.lorrorel.payment.topup

import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ripple.RippleHostView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.media3.ui.PlayerControlViewLayoutManager
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.user.dvs.checkoutPage.DvsCheckoutActivity
import com.lorrorel.user.utils.Utils

public class TopUpActivityLambda16(public val target: Any?, public val classId: Int) : Runnable {

    override fun run() {
        when (classId) {
            0 -> {
                val activity = target as TopUpActivity
                val clMain = activity.bindingTopup.clMain
                val params = clMain.layoutParams as CoordinatorLayout.LayoutParams
                // Push the content below the toolbar
                val height = activity.bindingTopup.toolbar.height
                params.setMargins(params.leftMargin, height, params.rightMargin, params.bottomMargin)
                clMain.layoutParams = params
                return
            }
            1 -> {
                RippleHostView.`$r8$lambda$kwnYusj11673lL3l__Z3fgj8B_w`(target as RippleHostView)
                return
            }
            2 -> {
                val manager = target as PlayerControlViewLayoutManager
                // Without either bar there is nothing to lay out, so the runnable returns early.
                val basicControls = manager.basicControls ?: return
                val extraControls = manager.extraControls ?: return
                val playerControlView = manager.playerControlView
                // Usable width excludes horizontal padding; for example, width 1080 with 24 on
                // each side gives 1032.
                val availableWidth = playerControlView.width - playerControlView.paddingLeft - playerControlView.paddingRight
                // Move every extra control except the last child back into the basic bar
                while (extraControls.childCount > 1) {
                    // childCount - 2 is the second-to-last child, and each one is inserted at
                    // index 0 of basicControls, which keeps their order: extras [A, B, X] move B
                    // and then A, giving basic [A, B, ...] while X stays.
                    val index = extraControls.childCount - 2
                    val child = extraControls.getChildAt(index)
                    extraControls.removeViewAt(index)
                    basicControls.addView(child, 0)
                }
                val overflowShowButton = manager.overflowShowButton
                overflowShowButton?.visibility = View.GONE
                // The total starts with the time view and then adds every basic child except the
                // last one.
                var widthWithMargins = PlayerControlViewLayoutManager.getWidthWithMargins(manager.timeView)
                // With no basic children lastIndex is -1, so the loops below do not run.
                val lastIndex = basicControls.childCount - 1
                for (i in 0 until lastIndex) {
                    widthWithMargins += PlayerControlViewLayoutManager.getWidthWithMargins(basicControls.getChildAt(i))
                }
                if (widthWithMargins > availableWidth) {
                    // Not enough room: move leading basic controls into the overflow until they fit
                    if (overflowShowButton != null) {
                        overflowShowButton.visibility = View.VISIBLE
                        // A visible overflow button takes width of its own, so its width is added
                        // before any controls are trimmed.
                        widthWithMargins += PlayerControlViewLayoutManager.getWidthWithMargins(overflowShowButton)
                    }
                    val list = ArrayList<View>()
                    // Children are taken from the front, subtracting each one's width until the
                    // total fits; for example, with 500 available and a total of 620, widths 80
                    // and 60 bring it to 480, so two children move.
                    for (i in 0 until lastIndex) {
                        val child = basicControls.getChildAt(i)
                        widthWithMargins -= PlayerControlViewLayoutManager.getWidthWithMargins(child)
                        list.add(child)
                        if (widthWithMargins <= availableWidth) {
                            break
                        }
                    }
                    if (list.isNotEmpty()) {
                        // removeViews(0, n) is valid because the moved children are exactly the
                        // first n.
                        basicControls.removeViews(0, list.size)
                        for (i in list.indices) {
                            // Each child goes just before the extra bar's last child, keeping
                            // their order: [X] becomes [A, X] and then [A, B, X].
                            val insertIndex = extraControls.childCount - 1
                            extraControls.addView(list[i], insertIndex)
                        }
                    }
                    // This branch returns without touching the overflow panel's animators.
                    return
                }
                val extraControlsScrollView = manager.extraControlsScrollView
                // When everything fits but the overflow panel is still visible, it is animated
                // away; the show animation is cancelled first, and the hide animation is not
                // restarted if it is already running.
                if (extraControlsScrollView != null && extraControlsScrollView.visibility == View.VISIBLE) {
                    val overflowHideAnimator = manager.overflowHideAnimator
                    if (!overflowHideAnimator.isStarted) {
                        manager.overflowShowAnimator.cancel()
                        overflowHideAnimator.start()
                    }
                }
                return
            }
            else -> {
                val activity = target as DvsCheckoutActivity
                val height = activity.binding.clView.height
                val withBottomPadding = activity.binding.clMain.paddingBottom + height
                // usedHeight is clMain's top and bottom padding plus clView's height, minus
                // nsView's top margin and 28dp; with paddings 40 and 60, clView 1500, margin 20
                // and 28dp as 84px, this gives 1496.
                val contentHeight = activity.binding.clMain.paddingTop + withBottomPadding
                // Layout params that are not margin params count as a zero top margin.
                val nsParams = activity.binding.nsView.layoutParams as? ViewGroup.MarginLayoutParams
                val usedHeight = contentHeight - (nsParams?.topMargin ?: 0) - getDpToPx(28)
                // Stretch the content to fill the screen when it is shorter than it
                if (usedHeight < Utils.getScreenHeight()) {
                    val clView = activity.binding.clView
                    val screenHeight = Utils.getScreenHeight()
                    val withoutBottomPadding = screenHeight - activity.binding.clMain.paddingBottom
                    val withoutPadding = withoutBottomPadding - activity.binding.clMain.paddingTop
                    val nsParams1 = activity.binding.nsView.layoutParams as? ViewGroup.MarginLayoutParams
                    // The minimum height subtracts the same paddings, margin and 28dp from the
                    // screen height; with a 2000px screen and the values above, this is
                    // 2000-60-40-20-84 = 1796.
                    clView.setMinHeight(withoutPadding - (nsParams1?.topMargin ?: 0) - getDpToPx(28))
                    val set = ConstraintSet()
                    set.clone(activity.binding.clView)
                    // After the stretch, clPayment is positioned only by its remaining
                    // constraints, not by its top one.
                    set.clear(activity.binding.clPayment.id, ConstraintSet.TOP)
                    set.applyTo(activity.binding.clView)
                }
                return
            }
        }
    }
}
