/*
 * Opens the app settings screen through the call launcher when isPhoneCall is true and through the
 * audio launcher otherwise, so each result returns to its own callback.
 */
package com.lorrorel.user

import com.lorrorel.core.extensions.getAppSettingsIntent

class OrderTrackingActivityLambda23(
        val isPhoneCall: Boolean,
        val activity: OrderTrackingActivity
) : Function0<Any?> {
  public override fun invoke(): Any? {
      if (isPhoneCall) activity.requestSettingsForCall.launch(getAppSettingsIntent(activity)) else activity.requestSettingsForAudio.launch(getAppSettingsIntent(activity))
      return Unit
  }
}
