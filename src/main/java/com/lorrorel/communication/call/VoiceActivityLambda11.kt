/*
 * Runs one of three no-argument actions picked by classId, casting target to the class its branch
 * needs, and returns Unit in every case.
 */
package com.lorrorel.communication.call

import com.lorrorel.money.databinding.FragmentBiometricBinding
import com.lorrorel.money.presentation.biometric.BiometricFragment
import com.lorrorel.user.adapter.MerchantCurationPageSectionsAdapter

// Shared no-argument lambda; classId selects which body runs for target
class VoiceActivityLambda11(@JvmField val target: Any, @JvmField val classId: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        when (this.classId) {
            0 -> {
                this.target as VoiceActivity
                this.target.onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                // Unchecks the security-code switch, the opposite of VoiceActivityLambda10's id 5,
                // which checks it.
                this.target as BiometricFragment
                (this.target.binding as FragmentBiometricBinding).swSecurityCode.isChecked = false
            }

            else -> {
                this.target as MerchantCurationPageSectionsAdapter.ProductsViewHolder
                // When the list has no adapter set, nothing is refreshed.
                this.target.binding.rcv.adapter?.notifyDataSetChanged()
            }
        }

        return Unit
    }
}
