package com.lorrorel.money.data.models

/**
 * Whether a phone contact was found on the wallet (AVAILABLE) or not yet checked (NEW).
 */
enum class ContactStatus {
    NEW,
    AVAILABLE,
}
