package com.lorrorel.user.home.settings

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.user.R
import com.lorrorel.user.models.AccountSettingsAction
import com.lorrorel.user.models.AccountSettingsItem

/**
 * Opens the screen of a tapped settings row, chosen by the row's action. An action with no screen
 * does nothing.
 */
class SettingsItemClickListener(private val fragment: SettingsFragment) : (AccountSettingsItem) -> Unit {
    override fun invoke(item: AccountSettingsItem) {
        val destination = when (item.action) {
            AccountSettingsAction.LANGUAGE -> R.id.navigation_language
            AccountSettingsAction.NOTIFICATION_SETTINGS -> R.id.navigation_app_notification_settings
            AccountSettingsAction.CHANGE_PASSWORD -> R.id.navigation_change_password
            AccountSettingsAction.RECOVER_PIN -> R.id.navigation_verify_password
            AccountSettingsAction.BIOMETRIC -> R.id.navigation_biometric
            AccountSettingsAction.PAYMENT_TAGS -> R.id.navigation_payment_tags
            AccountSettingsAction.KYC -> R.id.navigation_kyc_opt_in
            else -> return
        }
        // Recovering the PIN starts by checking the password.
        val args = if (item.action == AccountSettingsAction.RECOVER_PIN) bundleOf("is_recover_pin" to true) else null
        fragment.findNavController().navigate(destination, args, lorrorelNavOptions)
    }
}
