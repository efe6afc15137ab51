package com.lorrorel.core.models

/** The channels a one-time code can be sent through. */
enum class OtpOption {
    SMS,
    EMAIL,
    WHATSAPP
}
