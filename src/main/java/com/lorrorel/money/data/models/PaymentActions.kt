package com.lorrorel.money.data.models

/**
 * The extra actions of the send-money screen besides picking a contact.
 */
enum class PaymentActions {
    NEW_NUMBER,
    QR_SCAN,
}
