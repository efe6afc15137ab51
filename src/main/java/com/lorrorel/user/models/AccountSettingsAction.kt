/*
 * String action codes that an account settings entry can carry, kept as constants inside an
 * annotation that marks String fields meant to hold one of them.
 */
package com.lorrorel.user.models

import kotlin.annotation.AnnotationRetention

/**
 * With SOURCE retention the annotation is dropped when compiling, so no value is checked at run
 * time.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AccountSettingsAction {
    companion object {
        const val RECOVER_PIN = "recover_pin"
        const val LANGUAGE = "language"
        const val SETTINGS = "settings"
        const val GOWIN = "gowin"
        const val KYC = "kyc"
        const val CHANGE_PASSWORD = "change_password"
        /**
         * AccountSettingsItem uses NONE as its default action.
         */
        const val NONE = "none"
        const val BIOMETRIC = "biometric"
        const val ACTIVITIES = "activities"
        const val PAYMENT_TAGS = "payment_tags"
        const val NOTIFICATION_SETTINGS = "notification_settings"
        const val DIGITAL_TICKETS = "digital_tickets"
        const val REFERRAL = "referral"
        const val PROMO_CODE = "promo_code"
    }
}
