/*
 * Builds Account and Beneficiary models from raw nullable fields, returning null when identifying
 * values are missing.
 */
package com.lorrorel.money.data.models

import android.net.Uri

object Mapper {
    fun mapToAccount(accountNumber: String?, accountName: String?, accountPicture: Uri?) : Account? {
        // Only accountNumber is required; a null name or picture still yields an Account.
        return if (accountNumber == null) null
        else Account(
            name = accountName,
            accountNumber = accountNumber,
            icon = accountPicture,
        )
    }

    fun mapToBeneficiary(phone: String?, accountNumber: String?, accountName: String?, accountPicture: Uri?) : Beneficiary? {
        // Null only when phone and accountNumber are both null; either alone suffices.
        return if (phone == null && accountNumber == null) null
        else Beneficiary(
            phoneNumber = phone,
            accountNumber = accountNumber,
            name = accountName,
            contactPicture = accountPicture,
        )
    }
}
