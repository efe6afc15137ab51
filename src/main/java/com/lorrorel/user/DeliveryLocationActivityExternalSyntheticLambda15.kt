/*
 * Click listener with two behaviours chosen by classId: 0 toggles the delivery map's style through
 * the satellite button, and any other id dismisses the captured confirm dialog.
 */
package com.lorrorel.user

import com.lorrorel.core.components.ConfirmWithInputDialog
import com.lorrorel.core.components.CountryDialogExternalSyntheticLambda1
import com.lorrorel.core.utils.Utils
import android.view.View

class DeliveryLocationActivityExternalSyntheticLambda15(
    @JvmField val captured: Any?,
    @JvmField val classId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                val deliveryLocationActivity = captured as DeliveryLocationActivity
                // The activity is also wrapped in CountryDialogExternalSyntheticLambda1 with id 3
                // and passed as the toggle's third argument.
                Utils.toggleMapViewStyle(
                    deliveryLocationActivity.binding.ivSatellite,
                    deliveryLocationActivity.googleMap,
                    CountryDialogExternalSyntheticLambda1(deliveryLocationActivity, 3)
                )
            }
            else -> {
                val dialog = captured as ConfirmWithInputDialog
                dialog.dismiss()
            }
        }
    }
}
