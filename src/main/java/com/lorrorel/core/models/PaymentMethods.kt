package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

/**
 * The ways to pay, with the payment mode code the app saves (0 card, 1 cash, 2 wallet,
 * 3 corporate); ALL stands for "every method is accepted" and has no code.
 */
enum class PaymentMethods(val code: Int) {
    @SerializedName("card") CARD(0),
    @SerializedName("cash") CASH(1),
    @SerializedName("wallet") WALLET(2),
    @SerializedName("corporate") CORPORATE(3),
    @SerializedName("all") ALL(-1);

    companion object {
        /** The method of a saved payment mode; an unknown code counts as cash. */
        @JvmStatic
        fun get(code: Int): PaymentMethods = entries.firstOrNull { it != ALL && it.code == code } ?: CASH
    }
}
