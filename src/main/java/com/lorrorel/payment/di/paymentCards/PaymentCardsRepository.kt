/*
 * Declares the operations the payment feature uses for saved cards and charges: adding, selecting,
 * deleting, listing and locally clearing cards, then authorizing and confirming a payment. Each
 * call returns an RxJava stream, so work begins only when a caller subscribes. A payment is
 * authorized against a card first and then confirmed with the Stripe PaymentIntent that resulted.
 */
package com.lorrorel.payment.di.paymentCards

import com.lorrorel.core.models.ActivityType
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.Card
import com.lorrorel.payment.addCard.AddCardResponse
import com.lorrorel.payment.models.AuthorizePaymentResponse
import com.lorrorel.payment.models.ConfirmPaymentResponse
import com.stripe.android.model.PaymentIntent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList
import java.util.HashMap

interface PaymentCardsRepository {

    fun addCard(cardRequest: HashMap<String, Any>): Observable<AddCardResponse>

    fun selectCard(cardId: String): Observable<BaseResponse>

    fun deleteCard(cardId: String): Observable<BaseResponse>

    fun getAllCards(): Observable<ArrayList<Card>>

    fun removeAllCards(): Completable

    fun authorizePayment(
        amount: Double,
        cardId: String,
        activityType: ActivityType,
        activityServiceId: String?
    ): Observable<AuthorizePaymentResponse>

    /**
     * The outcome is wrapped in a Kotlin Result with a nullable body, so a missing or unreadable
     * body can reach subscribers as a value rather than only as a stream error.
     */
    fun confirmPayment(
        paymentId: String?,
        paymentIntent: PaymentIntent
    ): Observable<Result<ConfirmPaymentResponse?>>
}
