/*
 * Runs one of six no-argument callbacks chosen by classId. Branches 0 to 4 act on the cast
 * receiver and return Unit: hiding the checkout content behind the error layout, dismissing a
 * bottom sheet, opening app settings, running DvsHomePageActivityLambda4 through useSafeBinding,
 * and requesting location permissions. Every other classId, negative ones included, returns an
 * iterator over the receiver's LongArray read as unsigned longs.
 */
package com.lorrorel.user

import android.view.View
import androidx.compose.material3.ModalBottomSheetDialogWrapper
import com.lorrorel.address.component.AddContactDetailsToAddressDialog
import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.money.presentation.validateAmount.ValidateAmountFragment
import com.lorrorel.user.dvs.homepage.DvsHomePageActivityLambda4

// Several no-argument callbacks merged into one class; classId selects which one runs.
class OrderCheckoutActivityLambda22(val receiver: Any, val classId: Int) :
    Function0<Any> {
    /**
     * Needed because asULongArray in the last branch belongs to the experimental unsigned-array
     * API.
     */
    @OptIn(ExperimentalUnsignedTypes::class)
    override operator fun invoke(): Any {
        return when (this.classId) {
            0 -> {
                val activity = receiver as OrderCheckoutActivity
                // The content is hidden first so that only the error layout remains visible.
                activity.binding.nsView.visibility = View.GONE
                activity.binding.layoutError.show()
                Unit
            }

            1 -> {
                (receiver as ModalBottomSheetDialogWrapper).onDismissRequest.invoke()
                Unit
            }

            2 -> {
                val dialog = receiver as AddContactDetailsToAddressDialog
                // Launching through requestSettings routes the settings screen's return to that
                // dialog's launcher callback.
                dialog.requestSettings.launch(dialog.requireActivity().getAppSettingsIntent())
                Unit
            }

            3 -> {
                val fragment = receiver as ValidateAmountFragment
                // DvsHomePageActivityLambda4 is built with this fragment and classId 2.
                fragment.useSafeBinding(DvsHomePageActivityLambda4(fragment, 2))
                Unit
            }

            // Fine and coarse location are requested together in a single launch.
            4 -> {
                (receiver as DeliveryLocationActivity).requestPermission.launch(
                    arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                )
                Unit
            }

            else -> (receiver as LongArray).asULongArray().iterator()
        }
    }
}
