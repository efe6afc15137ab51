/*
 * Handles activity results for two fragments, and classId picks the branch. Branch 0 takes a
 * yes/no result on the KYC form: a yes starts a camera capture, and a no opens the app settings
 * screen through the form's settings launcher. Branch 1 takes an activity result on the intercity
 * address screen and shows a GPS-disabled dialog when the result was cancelled. The cast at the
 * top of each branch must match the fragment passed in, or a ClassCastException is thrown.
 */
package com.lorrorel.money.presentation.kycForm

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.material3.`SliderState$$ExternalSyntheticLambda0`
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.intercity.presentation.tripbooking.IntercityAddressSelectionFragment
import com.lorrorel.user.components.DialogEcommerceDelayTimerCompanionLambda0
import com.stripe.android.view.`CardMultilineWidget$$ExternalSyntheticLambda0`

class KycFormFragmentLambda16(
    @JvmField val fragment: BaseFragment,
    @JvmField val classId: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (classId) {
            0 -> {
                val kycFormFragment = fragment as KycFormFragment
                val it = result as Boolean
                if (it) {
                    // The image helper gets the application id and the form's requestCaptureImage,
                    // plus a callback bound to the same fragment.
                    kycFormFragment.imageHelper.takePictureFromCamera(kycFormFragment.lorrorelNavigation.applicationId, kycFormFragment.requestCaptureImage, `CardMultilineWidget$$ExternalSyntheticLambda0`(kycFormFragment, 2))
                } else {
                    // Permission refused: send the user to the app settings
                    val activityResultForSettings = kycFormFragment.activityResultForSettings
                    // requireActivity throws if the fragment is detached when the result arrives.
                    // The activity is the context used to build the settings intent.
                    val requireContext = kycFormFragment.requireActivity()
                    activityResultForSettings.launch(getAppSettingsIntent(requireContext))
                }
            }
            else -> {
                val intercityAddressSelectionFragment = fragment as IntercityAddressSelectionFragment
                val activityResult = result as ActivityResult
                // Result code 0 is Activity.RESULT_CANCELED, so RESULT_OK (-1) and any other code
                // leave the screen unchanged.
                if (activityResult.resultCode == 0) {
                    intercityAddressSelectionFragment.lorrorelNavigation.showGpsDisabledDialog(`SliderState$$ExternalSyntheticLambda0`(intercityAddressSelectionFragment, 3), DialogEcommerceDelayTimerCompanionLambda0(1))
                }
            }
        }
    }
}
