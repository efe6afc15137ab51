/*
 * Copies each animated integer value into the bottom sheet's peek height, so a ValueAnimator can
 * grow or shrink the sheet smoothly.
 */
package com.lorrorel.user

import android.animation.ValueAnimator

class DeliveryLocationActivityExternalSyntheticLambda0(
    @JvmField val activity: DeliveryLocationActivity
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(updateAnimation: ValueAnimator) {
        activity.bottomSheetBehavior.peekHeight = updateAnimation.animatedValue as Int
    }
}
