/*
 * Sends a view click to one of six handlers, chosen by the classId fixed at construction, after
 * casting the holder to the type that handler needs. Each branch acts on a different screen or
 * component. The classId and the holder type must therefore be paired correctly, or the cast
 * throws ClassCastException on click.
 */
package com.lorrorel.user

import android.view.View
import com.lorrorel.address.component.AddressActionBottomSheetDialog
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.courier.confirmMultipleAddress.CourierConfirmMultipleAddressesFragment
import com.lorrorel.transport.component.FaceRatingView
import com.lorrorel.user.auth.validateEmail.ValidateEmailFragment
import com.lorrorel.user.databinding.FragmentValidateEmailBinding
import dagger.hilt.internal.GeneratedComponentManagerHolder

// Shared click listener; classId selects which screen's handler runs.
class OrderDetailsClickListener(
    private val holder: GeneratedComponentManagerHolder,
    private val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                val activity: OrderDetailsActivity = holder as OrderDetailsActivity
                activity.goToFeedbackActivity(false)
            }
            1 -> {
                val dialog: AddressActionBottomSheetDialog = holder as AddressActionBottomSheetDialog
                dialog.dismiss()
            }
            2 -> {
                val sheet: DialogBottomSheet = holder as DialogBottomSheet
                sheet.safeClose()
            }
            3 -> {
                val fragment: CourierConfirmMultipleAddressesFragment = holder as CourierConfirmMultipleAddressesFragment
                fragment.getCourierHomeActivity().openConfirmQuite()
            }
            4 -> {
                val ratingView: FaceRatingView = holder as FaceRatingView
                // Sets rating 3 with the flag true; OrderDetailsRetryClickListener does the same
                // with rating 4.
                ratingView.setRating(3, true)
            }
            else -> {
                // Any classId other than 0 to 4, negatives included, falls here, so the holder
                // must be a ValidateEmailFragment. The branch reuses the skip button's own handler
                // by clicking it.
                val fragment: ValidateEmailFragment = holder as ValidateEmailFragment
                (fragment.getBinding() as FragmentValidateEmailBinding).btnSkip.performClick()
            }
        }
    }
}
