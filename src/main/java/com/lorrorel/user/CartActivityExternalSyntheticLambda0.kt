/*
 * Sends activity results back to a CartActivity or a PaymentReferenceDialog, chosen by classId: 0
 * picks the cart and any other value picks the dialog. The cart branch casts the result to
 * ActivityResult and the dialog branch casts it to Boolean. So each classId must be registered
 * with a launcher whose result type matches, or the cast throws ClassCastException.
 */
package com.lorrorel.user

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.money.presentation.paymentReference.PaymentReferenceDialog

/** Shared activity-result callback; [classId] selects which captured handler runs. */
class CartActivityExternalSyntheticLambda0(val captured: Any, val classId: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (classId) {
            0 -> {
                val activity = captured as CartActivity
                val activityResult = result as ActivityResult
                // Only RESULT_OK is acted on; a cancelled or failed result leaves the cart screen
                // as it was.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // If the returning screen emptied the cart, the activity goes back instead of
                    // recomputing a total over no items.
                    if (activity.cartViewModel.cartUtils.isCartEmpty()) {
                        activity.handleBackStack()
                    } else {
                        activity.updateTotalPrice()
                    }
                }
            }

            else -> {
                val dialog = captured as PaymentReferenceDialog
                // Camera permission granted: take a picture, otherwise send the user to the app settings
                if (result as Boolean) {
                    // The completion callback is built with this same dialog and selector 1.
                    dialog.imageHelper.takePictureFromCamera(
                        dialog.lorrorelNavigation.applicationId,
                        dialog.requestCaptureImage,
                        SubCategoryActivityOnCreateSwipeActionHandlerExternalSyntheticLambda2(dialog, 1)
                    )
                } else {
                    // When permission is denied, the settings screen is launched through the
                    // dialog's own launcher, so its result goes to that launcher's callback.
                    val activityResultForSettings: ActivityResultLauncher<Intent> = dialog.activityResultForSettings
                    val activity: FragmentActivity = dialog.requireActivity()
                    activityResultForSettings.launch(activity.getAppSettingsIntent())
                }
            }
        }
    }
}
