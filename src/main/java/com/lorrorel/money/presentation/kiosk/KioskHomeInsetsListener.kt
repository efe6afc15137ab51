/*
 * Applies window insets to two views. The given view's top margin becomes 16 dp plus the top
 * inset. The confirm layout's main container gets the bottom inset as its bottom padding, so both
 * clear the system bars.
 */
package com.lorrorel.money.presentation.kiosk

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.Insets
import com.lorrorel.core.extensions.dpToPx

class KioskHomeInsetsListener(
    private val fragment: KioskHomeFragment
) : (View, Insets) -> Unit {
    override fun invoke(mView: View, mInsets: Insets) {
        // The cast requires the view's parent to be a CoordinatorLayout; any other layout params
        // throw ClassCastException.
        val params = mView.layoutParams as CoordinatorLayout.LayoutParams
        val topMargin = 16.dpToPx + mInsets.top
        params.setMargins(params.leftMargin, topMargin, params.rightMargin, params.bottomMargin)
        // Assigning layoutParams again makes the view lay itself out anew, so the changed margin
        // takes effect.
        mView.layoutParams = params
        val clMain = fragment.binding.layoutConfirm.clMain
        clMain.setPadding(
            clMain.paddingLeft,
            clMain.paddingTop,
            clMain.paddingRight,
            mInsets.bottom
        )
    }
}
