/*
 * Applied to the screen's layout binding, it sets the back button's opacity from a captured
 * bottom-sheet state and the sheet layout's current height.
 */
package com.lorrorel.transport.selectAddress

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.core.utils.Utils
import com.lorrorel.transport.databinding.FragmentTransportMultipleAddressBinding
import kotlin.jvm.functions.Function1

// Hides the back button while the bottom sheet is expanded to the full screen height.
class BackButtonAlphaUpdater(
    private val mState: Int,
    private val bottomSheetLayout: View,
) : Function1<FragmentTransportMultipleAddressBinding, Unit> {
    override fun invoke(binding: FragmentTransportMultipleAddressBinding) {
        // Both conditions must hold: for example, a sheet in STATE_EXPANDED whose height is below
        // the screen height still shows the button at full opacity.
        if (mState == BottomSheetBehavior.STATE_EXPANDED &&
            bottomSheetLayout.height == Utils.screenHeight
        ) {
            binding.ivBack.alpha = 0f
        } else {
            binding.ivBack.alpha = 1f
        }
    }
}
