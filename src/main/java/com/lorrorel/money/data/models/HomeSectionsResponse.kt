/*
 * Carries the home screen's section list parsed by Gson and turns it into the list to display.
 * getEnhancedSections reads the ACCOUNT section to build alerts and puts them first as an ALERTS
 * section. It then swaps an empty SERVICES section for EMPTY_SERVICES and drops the ACCOUNT
 * section and any TRANSACTION section without transactions.
 */
package com.lorrorel.money.data.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.SessionManager
import com.lorrorel.core.extensions.toArrayList
import com.lorrorel.money.presentation.home.Section
import com.lorrorel.money.presentation.home.SectionType
import com.lorrorel.money.utils.Utils
import com.lorrorel.core.models.BaseResponse

data class HomeSectionsResponse(
    @SerializedName("sections") val sections: MutableList<Section>? = null
) : BaseResponse() {
    // Adjusts the received sections in place: adds alerts, marks empty services and drops unused sections.
    fun getEnhancedSections(context: Context, sessionManager: SessionManager): List<Section> {
        // When sections is null, a new empty list is used and returned empty; otherwise the parsed
        // list itself is modified and returned.
        val enhancedSections = sections ?: mutableListOf()

        enhancedSections.find { it.type == SectionType.ACCOUNT }?.let { accountSection ->

            val accountSuspendedAlert = Utils.getAccountSuspendedAlert(context, accountSection.accountStatus)
            val requirePinSetUpAlert = Utils.getRequirePinSetUpAlert(context, accountSection.requirePinRecovery)
            val isBiometricConfigured = sessionManager.getSavedEncryptedPasswordAndIv()
            val confidentialAccessEnabled = sessionManager.getSavedEncryptedPinAndIv() != null
            // The biometric prompt appears only when neither a saved encrypted PIN nor a saved
            // encrypted password exists; either one suppresses it.
            val setupBiometricAlertMessage = if (confidentialAccessEnabled || isBiometricConfigured != null) {
                null
            } else Utils.getBiometricSetUpAlert(context)

            // Null alerts are dropped, and the remaining ones keep the order suspended, PIN, then
            // biometric.
            val alertMessages = listOfNotNull(accountSuspendedAlert, requirePinSetUpAlert, setupBiometricAlertMessage).toArrayList()

            if (alertMessages.isNotEmpty()) {
                enhancedSections.add(0, Section(SectionType.ALERTS, alerts = alertMessages))
            }
        }

        // Only the first SERVICES section whose services are null or empty is replaced, and it
        // stays at the same position.
        enhancedSections.find { it.type == SectionType.SERVICES && it.services.isNullOrEmpty() }
            ?.let { servicesSection ->
            enhancedSections[enhancedSections.indexOf(servicesSection)] = Section(SectionType.EMPTY_SERVICES)
        }

        // The ACCOUNT section is removed only after its alert data has been read above, so this
        // step must stay after that block.
        enhancedSections.removeIf { it.type == SectionType.ACCOUNT }
        enhancedSections.removeIf { it.type == SectionType.TRANSACTION && it.transactions.isNullOrEmpty() }

        return enhancedSections
    }
}
