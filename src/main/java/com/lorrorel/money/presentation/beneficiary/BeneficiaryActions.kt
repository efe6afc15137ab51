/*
 * Callbacks the page adapter fires for allow-button and contact taps.
 */
package com.lorrorel.money.presentation.beneficiary

import com.lorrorel.money.data.models.Beneficiary

interface BeneficiaryActions {
    fun onClickAllowContacts()
    fun handleClickOnContact(beneficiary: Beneficiary)
}
