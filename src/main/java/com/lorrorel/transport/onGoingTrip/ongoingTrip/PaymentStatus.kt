package com.lorrorel.transport.onGoingTrip.ongoingTrip

/**
 * Statuses of a moto-taxi invoice payment, compared case-insensitively with the server's status:
 * a pending tribute keeps the rider on the invoice, a pending payment is stored before leaving.
 */
enum class PaymentStatus {
    PendingTribute,
    PaymentPending
}
