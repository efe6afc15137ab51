/*
 * Seven actions sit behind one Function0, chosen by classId, with target cast per branch. Branch 1
 * measures how far an anchored drag has moved from its settled anchor toward its target anchor, as
 * a fraction kept within 0 to 1. Other branches check location settings, enqueue WorkManager work,
 * send a trip event and then place a call, or finish an activity with RESULT_OK. The else branch
 * reads the publishable key from PaymentConfiguration.
 */
package com.lorrorel.user.auth

import android.app.Activity
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.material3.topTitleAlphaEasing
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.utils.EnqueueRunnable
import com.lorrorel.communication.chat.ChatActivity
import com.lorrorel.payment.addCard.AddCardActivity
import com.stripe.android.PaymentConfiguration
import com.stripe.android.view.CardWidgetViewModel
import kotlin.math.absoluteValue

/** Runs one of several captured actions, selected by [classId]. */
class LoginActivityLambda22(private val target: Any, private val classId: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    when(classId) {
      0 -> {
        target as LoginActivity
        target.checkLocationSetting()
        return Unit
      }
      1 -> {
        target as AnchoredDraggableState<Any?>
        val settledPosition = target.anchors.positionOf(target.settledValue)
        val totalDistance = target.anchors.positionOf(target.targetValue) - settledPosition
        var fraction = 1.0f
        // A NaN or near-zero distance counts as fully reached
        if(totalDistance.absoluteValue > 1.0E-6f) {
          // Example: settled at 0, target at 200 and offset 50 give 0.25.
          fraction = (target.requireOffset() - settledPosition) / totalDistance
          // Anything below 1e-6, negatives included, becomes 0, and anything above 0.999999
          // becomes 1.
          if(fraction < 1.0E-6f) fraction = 0.0f else if(fraction > 0.999999f) fraction = 1.0f
        }
        return fraction
      }
      2 -> {
        // Here target is a Float supplier, and its value is passed through topTitleAlphaEasing.
        return topTitleAlphaEasing.transform((target as Function0<Float>).invoke())
      }
      3 -> {
        target as WorkContinuationImpl
        EnqueueRunnable.enqueue(target)
        return Unit
      }
      4 -> {
        target as ChatActivity
        val event = target.generateTripEvent(0)
        // The trip event is sent before the call to championPhone starts.
        target.lorrorelNavigation.sendEvent(event)
        target.makePhoneCallToChampion(target.championPhone)
        return Unit
      }
      5 -> {
        target as AddCardActivity
        // RESULT_OK is set before finishing so the calling screen receives it.
        target.setResult(Activity.RESULT_OK)
        target.finishAfterTransition()
        return Unit
      }
      else -> {
        return PaymentConfiguration.getInstance((target as CardWidgetViewModel.Factory).context).publishableKey
      }
    }
  }
}
