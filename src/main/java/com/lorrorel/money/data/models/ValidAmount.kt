/*
 * Pairs a limit status with a remaining amount (default 0.0) and a maximum limit (default
 * Double.MAX_VALUE).
 */
package com.lorrorel.money.data.models

data class ValidAmount(
    val limitStatus: LimitStatus,
    val remainingAmount: Double = 0.0,
    val maxLimit: Double = Double.MAX_VALUE
)
