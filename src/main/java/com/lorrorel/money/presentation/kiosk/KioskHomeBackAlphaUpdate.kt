/*
 * Sets the back icon fully transparent only when the bottom sheet state is expanded and the given
 * view is exactly screen height. Any other state or height shows it at full opacity.
 */
package com.lorrorel.money.presentation.kiosk

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.core.utils.Utils
import com.lorrorel.money.databinding.FragmentKioskHomeBinding
import kotlin.Unit
import kotlin.jvm.functions.Function1

class KioskHomeBackAlphaUpdate(private val kind: Int, private val view: View) : Function1<FragmentKioskHomeBinding, Unit> {
    override fun invoke(binding: FragmentKioskHomeBinding) {
        binding.run {
            // Both checks must pass: an expanded sheet shorter than the screen still keeps ivBack
            // visible.
            if (kind == BottomSheetBehavior.STATE_EXPANDED && view.height == Utils.screenHeight) {
                ivBack.alpha = 0f
            } else {
                ivBack.alpha = 1f
            }
        }
    }
}
