/*
 * Bundles ten no-argument bodies under one Function0, picked by classId, and each body casts
 * target to the class it needs. Some bodies return a value taken from the target: the target
 * itself, a dimension as an Int, an ImageHelper or bank-account args. The others act on the target
 * and fall through to return Unit. Ids 0 to 8 are matched exactly, and every other id, negatives
 * included, takes the CollectBankAccountActivity branch.
 */
package com.lorrorel.communication.call

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.media3.ui.`PlayerControlViewLayoutManager$$ExternalSyntheticLambda12`
import androidx.window.layout.SafeWindowLayoutComponentProvider
import com.lorrorel.core.R
import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.core.utils.ImageHelper
import com.lorrorel.intercity.presentation.tripbooking.IntercityAddressSelectionFragment
import com.lorrorel.money.databinding.FragmentBiometricBinding
import com.lorrorel.money.presentation.biometric.BiometricFragment
import com.lorrorel.money.presentation.kycForm.KycFormFragment
import com.lorrorel.transport.createTrip.CreateTripActivity
import com.lorrorel.user.adapter.CommonProductViewHolder
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity

// Shared no-argument lambda; classId selects which body runs for target
class VoiceActivityLambda10(@JvmField val target: Any, @JvmField val classId: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        when (this.classId) {
            0 -> {
                this.target as VoiceActivity
                // VoiceActivityLambda1 uses this body as the exit-button handler of its microphone
                // dialog, so choosing exit closes the activity.
                this.target.finishAfterTransition()
            }

            // Returns the target unchanged; the cast only checks its type.
            1 -> return this.target as AnnotatedString

            2 -> return this.target as TextForegroundStyle

            3 -> return SafeWindowLayoutComponentProvider.`isMethodWindowLayoutInfoListenerWindowConsumerValid$lambda$3`(
                this.target as SafeWindowLayoutComponentProvider)

            // getDimension yields a Float and toInt truncates it, so 412.7 becomes 412.
            4 -> return (this.target as IntercityAddressSelectionFragment).resources
                .getDimension(R.dimen._250sdp)
                .toInt()

            5 -> {
                this.target as BiometricFragment
                (this.target.binding as FragmentBiometricBinding).swSecurityCode.isChecked = true
                this.target.biometricsViewModel.updateBiometrics()
            }

            6 -> {
                this.target as KycFormFragment
                // Builds a new ImageHelper on every call from the hosting activity and the view
                // model's stateHandle; requireActivity throws if the fragment is not attached.
                return ImageHelper(this.target.requireActivity(), this.target.kycFormViewModel.stateHandle)
            }

            7 -> {
                this.target as CreateTripActivity
                // Launches the app settings intent through the activity's requestSettings
                // launcher.
                this.target.requestSettings.launch(this.target.getAppSettingsIntent())
            }

            8 -> {
                this.target as CommonProductViewHolder
                // Posts the work to the item view's message queue instead of running it inline.
                this.target.itemView.post(`PlayerControlViewLayoutManager$$ExternalSyntheticLambda12`(this.target, 1))
            }

            else -> {
                this.target as CollectBankAccountActivity
                val args: CollectBankAccountContract.Args? = this.target.starterArgs
                // A null starterArgs aborts with IllegalArgumentException instead of returning
                // null.
                return args ?: throw IllegalArgumentException("Required value was null.")
            }
        }

        // The branches that only perform an action reach this line and yield Unit.
        return Unit
    }
}
