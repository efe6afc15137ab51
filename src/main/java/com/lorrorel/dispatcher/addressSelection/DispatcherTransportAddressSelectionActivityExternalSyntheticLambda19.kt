/*
 * Animator listener that writes each animated Int value into the bottom sheet's peek height, so
 * the sheet follows the animation frame by frame.
 */
package com.lorrorel.dispatcher.addressSelection

import android.animation.ValueAnimator

class DispatcherTransportAddressSelectionActivityExternalSyntheticLambda19(public val activity: DispatcherTransportAddressSelectionActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        this.activity.bottomSheetBehavior.peekHeight = valueAnimator.animatedValue as Int
    }
}
