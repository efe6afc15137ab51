package com.lorrorel.transport.onGoingTrip.waiting

import androidx.annotation.DrawableRes
import java.io.Serializable

/**
 * A way to pay for the trip as the payment screens return it: [category] is one of PaymentVoucher's
 * PAYMENT_MODE_ values, [paymentCoreTableId] the payment_mode number the trip APIs take.
 */
data class PaymentModeV2(
    val id: String? = null,
    val category: String? = null,
    val paymentCoreTableId: Int? = null,
) : Serializable

/** Payment categories and the voucher category the payment screen opens on. */
object PaymentVoucher {
    const val PAYMENT_MODE_MOMO_CARD = "momo"
    const val PAYMENT_MODE_CREDIT_CARD = "credit_card"
    const val PAYMENT_MODE_G_MONEY = "g_money"
    const val VOUCHER_PAYMENT_CATEGORY_1 = "voucher_category_1"
}

/** Where the payment screen is opened from. */
enum class PaymentContext { IN_TRIP }

/** The payment method chosen for a trip; [paymentType] is the payment_mode number (0 card, 1 cash, 2 wallet). */
sealed class PaymentMethod(var paymentType: Int? = null) : Serializable {
    var id: String? = null
    var category: String? = null
    var isSelected: Boolean = false
}

class MobileMoneyPaymentMethod(
    val title: String,
    val description: String,
    @DrawableRes val icon: Int,
) : PaymentMethod()

class CreditCardPaymentMethod(
    cardId: String?,
    val intendedFor: String,
) : PaymentMethod(paymentType = 0) {
    init {
        id = cardId
        category = PaymentVoucher.PAYMENT_MODE_CREDIT_CARD
    }

    companion object {
        const val PAYMENT_INTENDED_FOR_SINGLE_USE = "single_use"
    }
}

class GMoneyPaymentMethod(
    val title: String,
    val description: String,
    @DrawableRes val icon: Int,
    val isAvailable: Boolean,
) : PaymentMethod(paymentType = 2) {
    init {
        category = PaymentVoucher.PAYMENT_MODE_G_MONEY
    }
}

class CashPaymentMethod(
    val title: String,
    val description: String,
) : PaymentMethod(paymentType = 1)
