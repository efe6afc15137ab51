package com.lorrorel.money.data.models

/**
 * The outcome of checking an amount against the account's balance, limits and bounds.
 */
enum class LimitStatus {
    VALID,
    INSUFFICIENT_BALANCE,
    DAILY_BALANCE_EXCEED,
    MONTHLY_BALANCE_EXCEED,
    DAILY_TRANSACTION_EXCEED,
    MONTHLY_TRANSACTION_EXCEED,
    MIN_AMOUNT,
    MAX_AMOUNT,
    MULTIPLE_OF_AMOUNT,
}
