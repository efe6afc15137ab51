package com.lorrorel.payment.topup

/** How a wallet top-up ended, as WalletPaymentStatusDialog shows it. */
enum class PaymentStatus {
    PENDING,
    SUCCESS,
    ERROR
}
