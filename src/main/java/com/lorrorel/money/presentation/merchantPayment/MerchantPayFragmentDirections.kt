/*
 * Builds the navigation action to the scan-and-pay flow, carrying an optional payment request. The
 * constructor is private, so the companion factory is the only way to get the action; navigation
 * reads the action id and asks for the arguments bundle, which is built fresh on each read.
 */
package com.lorrorel.money.presentation.merchantPayment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorrorel.money.R
import com.lorrorel.money.`data`.models.PaymentRequest
import java.io.Serializable
import kotlin.Int
import kotlin.Suppress

public class MerchantPayFragmentDirections private constructor() {
  private data class NavigateToScanPayFlow(
    public val paymentRequest: PaymentRequest? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_scan_pay_flow

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The type check runs at run time: a Parcelable request is stored under "payment_request",
        // a Serializable one otherwise, and a type that is neither leaves the bundle empty.
        if (Parcelable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
          result.putParcelable("payment_request", this.paymentRequest as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
          result.putSerializable("payment_request", this.paymentRequest as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun navigateToScanPayFlow(paymentRequest: PaymentRequest? = null): NavDirections =
        NavigateToScanPayFlow(paymentRequest)
  }
}
