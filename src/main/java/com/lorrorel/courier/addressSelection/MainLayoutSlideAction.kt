/*
 * Slides the main layout up by half the given offset, animating translationY over 500 ms. The
 * animation is skipped when the layout already sits at that position.
 */
package com.lorrorel.courier.addressSelection

import android.animation.ObjectAnimator
import android.view.View

import com.lorrorel.courier.databinding.FragmentCourierAddressSelectionBinding

class MainLayoutSlideAction(private val offset: Int) : (FragmentCourierAddressSelectionBinding) -> Unit {
    override fun invoke(binding: FragmentCourierAddressSelectionBinding) {
        // The division is done in float, so an offset of 301 gives -150.5 and 300 gives -150.
        val newTranslationY = -1f * offset / 2
        if (binding.clMain.translationY != newTranslationY) {
            val animator = ObjectAnimator.ofFloat(binding.clMain, View.TRANSLATION_Y, newTranslationY)
            animator.duration = 500
            animator.start()
        }
    }
}
