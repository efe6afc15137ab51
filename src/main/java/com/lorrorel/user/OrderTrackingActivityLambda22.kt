/*
 * Runs one of three no-argument actions by lambdaId: starting a voice call to the order's
 * provider, reading a magnifier node's position in the root, or sending a back press to the CVC
 * recollection view model.
 */
package com.lorrorel.user

import androidx.compose.foundation.MagnifierNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.positionInRoot
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionViewAction

class OrderTrackingActivityLambda22(
    val target: Any?,
    val lambdaId: Int
) : Function0<Any?> {
  public override fun invoke(): Any? = when (lambdaId) {
    0 -> {
      val activity = target as OrderTrackingActivity
      val event = activity.generateTripEvent(2)
      activity.lorrorelNavigation.sendEvent(event = event)
      // A null provider still starts the call, passing null for its id, picture, first name and
      // rate.
      activity.lorrorelNavigation.goToVoiceCall(activity.provider?.id, activity.orderTrackingViewModel.sessionManager.getCurrentLoggedInId(), activity.provider?.picture, true, activity.tripId, activity.provider?.firstName, activity.provider?.rate)
      Unit
    }
    1 -> {
        val magnifierNode = target as MagnifierNode
        // Falls back to Offset.Unspecified while the node has no layout coordinates, so an Offset
        // is returned in every case.
        magnifierNode.layoutCoordinates?.positionInRoot() ?: Offset.Unspecified
    }

    else -> {
      (target as CvcRecollectionActivity).viewModel.handleViewAction(CvcRecollectionViewAction.OnBackPressed)
      Unit
    }
  }
}
