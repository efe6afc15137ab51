/*
 * Carries optional minimum, maximum and multiple-of limits for an amount, passable as Parcelable.
 */
package com.lorrorel.money.presentation.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmountParameters (
    val minAmount: Int?,
    val maxAmount: Int?,
    val multipleOf: Int?
): Parcelable
