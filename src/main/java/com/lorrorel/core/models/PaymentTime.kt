package com.lorrorel.core.models

/** When a trip is paid: at its start or at its end. */
enum class PaymentTime {
    START,
    END
}
