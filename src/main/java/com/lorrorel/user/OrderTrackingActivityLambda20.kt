/*
 * Runs one of eight no-argument actions chosen by lambdaId, each casting target to the object it
 * acts on. Cases 0, 1, 3, 4 and 5 act and return Unit. Cases 2 and 6 and the default instead
 * return a value: a location settings client, the recollection arguments read from the intent, or
 * the current value of a StateFlow.
 */
package com.lorrorel.user

import androidx.compose.foundation.MagnifierNode
import com.google.android.gms.location.LocationServices
import com.lorrorel.money.presentation.kiosk.KioskHomeFragment
import com.lorrorel.transport.selectAddress.TransportAddressSelectionActivity
import com.lorrorel.user.databinding.FragmentOrdersBinding
import com.lorrorel.user.fragments.OrdersFragment
import com.stripe.android.customersheet.CustomerSheetViewAction
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionContract
import kotlinx.coroutines.flow.StateFlow

class OrderTrackingActivityLambda20(
    val target: Any?,
    val lambdaId: Int
) : Function0<Any?> {
  public override fun invoke(): Any? = when (lambdaId) {
    0 -> {
      val activity = target as OrderTrackingActivity
      val event = activity.generateTripEvent(0)
      activity.lorrorelNavigation.sendEvent(event = event)
      // The trip event is sent before dialing; a null country code leaves just the phone, and
      // nothing is dialed when provider or phone is null.
      activity.provider?.phone?.let { phone -> activity.makePhoneCallToProvider("${activity.provider?.countryPhoneCode ?: ""}$phone" ) }
      Unit
    }
    1 -> {
        val magnifierNode = target as MagnifierNode
        magnifierNode.updateMagnifier()
        Unit
    }
    2 -> {
      val fragment = target as KioskHomeFragment
      // Returns the settings client built on the fragment's activity instead of Unit.
      LocationServices.getSettingsClient(fragment.requireActivity())
    }

    3 -> {
      val activity = target as TransportAddressSelectionActivity
      activity.finishAffinity()
      Unit
    }

    4 -> {
      val fragment = target as OrdersFragment
      fragment.ecommerceHomeViewModel.deliveryType = null
      val fragmentOrdersBinding = fragment.binding as FragmentOrdersBinding
      // After deliveryType is cleared, the pager moves to the tab at index 1, the second tab.
      fragmentOrdersBinding.vpOrderTabs.currentItem = 1
      Unit
    }

    5 -> {
      (target as Function1<Any?, Unit>).invoke(CustomerSheetViewAction.OnCancelClose)
      Unit
    }

    6 -> {
      val activity = target as CvcRecollectionActivity
      // Missing args make error throw an IllegalStateException, so the flow stops here instead of
      // running without them.
      CvcRecollectionContract.Args.Companion.fromIntent(activity.getIntent()) ?: error("Cannot start CVC Recollection flow without args")
    }

    else -> (target as StateFlow<*>).value
  }
}
