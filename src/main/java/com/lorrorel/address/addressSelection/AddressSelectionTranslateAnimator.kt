package com.lorrorel.address.addressSelection

import android.animation.ObjectAnimator
import android.view.View
import com.lorrorel.address.databinding.FragmentAddressSelectionBinding

/**
 * Works as an untyped callback, so the argument must be a FragmentAddressSelectionBinding.
 */
class AddressSelectionTranslateAnimator(val offset: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        it as FragmentAddressSelectionBinding

        // Moves the layout up by half the offset. For example, an offset of 300 gives a
        // translationY of -150.
        val offsetFloat = (-1 * offset.toFloat() / 2)
        // Skip the animation when the view is already at the target offset, so it doesn't run twice
        if (it.clMain.translationY != offsetFloat) {
            val animation = ObjectAnimator.ofFloat(
                it.clMain,
                View.TRANSLATION_Y,
                offsetFloat
            )
            animation.duration = 500
            animation.start()
        }
    }
}
