/*
 * No-argument callback routed by classId: 0 requests CALL_PHONE permission for the tracking
 * screen, 1 reads camera characteristics for the target's camera, and any other id sends a Back
 * action to the manage navigator. Results are Unit except in branch 1, which returns the
 * characteristics.
 */
package com.lorrorel.user

import androidx.camera.camera2.impl.FeatureCombinationQueryImpl
import androidx.camera.camera2.internal.CameraUnavailableExceptionHelper
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentelement.embedded.manage.ManageNavigator

class OrderTrackingActivityExternalSyntheticLambda30(
    val target: Any?,
    val classId: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (classId) {

            0 -> {
                makePhoneCall(target as OrderTrackingActivity)
            }

            1 -> {
                cameraCharacteristicsCompat(target as FeatureCombinationQueryImpl)
            }

            else -> {
                (target as ManageActivity).manageNavigator
                    .performAction(ManageNavigator.Action.Back)
                Unit
            }
        }
    }

    private fun makePhoneCall(activity: OrderTrackingActivity) {
        // Only launches the permission request; no call is placed here.
        activity.requestCallPermission.launch(android.Manifest.permission.CALL_PHONE)
    }

    private fun cameraCharacteristicsCompat(f: FeatureCombinationQueryImpl): CameraCharacteristicsCompat {
        // A CameraAccessExceptionCompat is rethrown as the helper's camera-unavailable exception,
        // so callers see that type instead; other exceptions pass through unchanged.
        return try {
            f.cameraManagerCompat.getCameraCharacteristicsCompat(f.cameraId)
        } catch (obj: CameraAccessExceptionCompat) {
            throw CameraUnavailableExceptionHelper.createFrom(obj)
        }
    }
}
