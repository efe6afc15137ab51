/*
 * Dispatches a no-argument call by classId. 0 presses back on a checkout activity, 1 reads a text
 * context menu provider's data, and any other id attaches or detaches a ripple node.
 */
package com.lorrorel.user.dvs.checkoutPage

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.material.DelegatingThemeAwareRippleNode
import androidx.compose.material.DelegatingThemeAwareRippleNodeAttachNewRippleCalculateColor
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.ripple.createRippleModifierNode
import androidx.compose.material3.DelegatingThemeAwareRippleNodeAttachNewRipple
import androidx.compose.ui.node.currentValueOf

class DvsCheckoutFunction0(
    private val classId: Int,
    val first: Any
) : Function0<Any?> {


    override fun invoke(): Any? {

        return when (classId) {

            0 -> {
                (first as DvsCheckoutActivity)()
            }

            1 -> {
                (first as TextContextMenuDataProvider).data()
            }

            else -> {
                (first as DelegatingThemeAwareRippleNode)()
            }
        }
    }


    private operator fun DvsCheckoutActivity.invoke(
    ) {
        onBackPressedDispatcher.onBackPressed()
    }


    /**
     * Without a ripple configuration in scope, any existing ripple node is undelegated and
     * cleared. With one, a node is created only if none exists, so repeated calls never stack
     * delegates.
     */
    private operator fun DelegatingThemeAwareRippleNode.invoke() {
        if (currentValueOf(LocalRippleConfiguration) == null) {
            rippleNode?.let { undelegate(it) }
            rippleNode = null
        } else {
            if (rippleNode == null) {
                val delegatedNode = createRippleModifierNode(
                    interactionSource,
                    bounded,
                    radius,
                    DelegatingThemeAwareRippleNodeAttachNewRippleCalculateColor(
                        this@invoke
                    ),
                    DelegatingThemeAwareRippleNodeAttachNewRipple(this@invoke)
                )
                rippleNode = delegate(delegatedNode)
            }
        }
    }
}
