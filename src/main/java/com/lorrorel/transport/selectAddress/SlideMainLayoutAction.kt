/*
 * Slides the main layout up by half the given offset over 500 ms, so an offset of 300 moves it to
 * translationY -150.
 */
package com.lorrorel.transport.selectAddress

import android.animation.ObjectAnimator
import android.view.View
import com.lorrorel.transport.databinding.FragmentTransportAddressSelectionBinding

internal class SlideMainLayoutAction(private val offset: Int) :
    (FragmentTransportAddressSelectionBinding) -> Unit {
    override fun invoke(binding: FragmentTransportAddressSelectionBinding) {
        // The target is an absolute translation, so repeated calls don't accumulate.
        ObjectAnimator.ofFloat(
            binding.clMain,
            View.TRANSLATION_Y,
            -1f * offset / 2
        ).apply { duration = 500 }.start()
    }
}
