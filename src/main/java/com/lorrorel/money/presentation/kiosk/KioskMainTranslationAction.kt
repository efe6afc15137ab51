/*
 * Slides the binding's main layout up by half the given height over 500 ms.
 */
package com.lorrorel.money.presentation.kiosk

import android.animation.ObjectAnimator
import android.view.View
import com.lorrorel.money.databinding.FragmentKioskAddressSelectionBinding
import kotlin.Unit

class KioskMainTranslationAction(private val height: Int) : (FragmentKioskAddressSelectionBinding) -> Unit {
    override fun invoke(it: FragmentKioskAddressSelectionBinding) {
        // For a height of 400 the target is -200, and the animation is skipped when the layout
        // already sits there, so repeated calls do not restart it.
        val translationY = (-1f * height) / 2
        if (it.clMain.translationY != translationY) {
            val animator = ObjectAnimator.ofFloat(it.clMain, View.TRANSLATION_Y, translationY)
            animator.duration = 500
            animator.start()
        }
    }
}
