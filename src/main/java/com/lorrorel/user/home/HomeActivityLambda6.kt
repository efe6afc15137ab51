/*
 * Runs one of four actions for a fixed receiver chosen by classId. Ids 0 and 1 return a value,
 * while the other two act on views and return Unit.
 */
package com.lorrorel.user.home

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider
import com.google.android.gms.location.LocationServices
import com.lorrorel.money.presentation.qrScan.MoneyQrCodeScannerFragment
import com.lorrorel.user.OrderDetailsActivity

class HomeActivityLambda6(
    @JvmField val receiver: Any?,
    @JvmField val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Ids 0 to 2 return inside their branch. Any other id leaves the when and shows the error
        // layout on an OrderDetailsActivity receiver.
        when (this.classId) {
            0 -> {
                return LocationServices.getSettingsClient(this.receiver as HomeActivity)
            }

            1 -> {
                return SafeActivityEmbeddingComponentProvider.`isMethodPinUnpinTopActivityStackValid$lambda$32`(
                    this.receiver as SafeActivityEmbeddingComponentProvider
                )
            }

            2 -> {
                val fragment = this.receiver as MoneyQrCodeScannerFragment
                // The fragment itself becomes the focus listener, so it must implement
                // View.OnFocusChangeListener.
                fragment.binding.layoutCustomerAccountField.etAccountNumber.onFocusChangeListener = fragment
                return Unit
            }
        }
        (this.receiver as OrderDetailsActivity).binding.layoutError.show()
        return Unit
    }
}
