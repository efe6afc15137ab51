package com.lorrorel.money.data.models

/**
 * The sections of the beneficiary list; the ordinal is the view type.
 */
enum class BeneficiaryType {
    RECENT_CONTACT,
    AVAILABLE_ON_LORROREL,
    PHONE_CONTACT,
    HAS_NO_PERMISSION,
}
