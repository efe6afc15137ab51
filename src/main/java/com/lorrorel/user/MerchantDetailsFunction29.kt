/*
 * Four no-argument callbacks chosen by classId: re-checking location settings on the merchant
 * page, launching a text field's semantics coroutine, reading an address sheet's default height,
 * and turning off password biometrics. Each branch returns a different type (Unit, true, an Int,
 * Unit), so each caller must expect the type of its own branch.
 */
package com.lorrorel.user

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.`TextFieldDecoratorModifierNode$applySemantics$10$1`
import com.lorrorel.core.components.addressSelectionView.AddressSelectionView
import com.lorrorel.money.databinding.FragmentBiometricBinding
import com.lorrorel.money.presentation.biometric.BiometricFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * No-argument callback shared by several screens; [classId] selects which behaviour runs on [target].
 */
class MerchantDetailsFunction29(
    val target: Any,
    val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                val activity = target as MerchantDetailsActivity
                activity.checkLocationSetting()
                return kotlin.Unit
            }
            1 -> {
                val textFieldDecoratorModifierNode = target as TextFieldDecoratorModifierNode
                textFieldDecoratorModifierNode.coroutineScope.launch(
                    block = `TextFieldDecoratorModifierNode$applySemantics$10$1`(
                        textFieldDecoratorModifierNode,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
                // true is returned as soon as the coroutine is launched, before it finishes.
                return true
            }
            2 -> {
                // getDimension gives pixels as a Float and toInt truncates, so 312.75 becomes 312.
                return (target as AddressSelectionView).resources.getDimension(
                    com.lorrorel.core.R.dimen.default_address_selection_bottom_sheet_height
                ).toInt()
            }
            else -> {
                val fragment = target as BiometricFragment
                // The saved encrypted password and IV for the full phone number are removed first,
                // then biometrics are updated and the switch is unchecked to match.
                fragment.biometricsViewModel.sessionManager.removeSavedEncryptedPasswordAndIv(
                    fragment.biometricsViewModel.sessionManager.fullPhone
                )
                fragment.biometricsViewModel.updateBiometrics()
                val binding = fragment.binding as FragmentBiometricBinding
                binding.swPassword.isChecked = false
                return Unit
            }
        }
    }
}
