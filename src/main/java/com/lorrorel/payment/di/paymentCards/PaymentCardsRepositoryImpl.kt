/*
 * Implements the card repository by calling the payment API and copying successful results into
 * the local card table through the DAO. Each request fills the map from
 * sessionManager.sessionRequest with its own fields before sending it, and local writes happen
 * only in the branch where the response reports success. getAllCards reads the DAO stream but
 * keeps going to the server until one fetch succeeds, tracked by isInitialLoad on this singleton.
 * Only authorizePayment and confirmPayment set schedulers; the other calls run wherever the caller
 * subscribes.
 */
package com.lorrorel.payment.di.paymentCards

import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.SessionManager
import com.lorrorel.core.data.database.dao.PaymentCardsDao
import com.lorrorel.core.models.ActivityType
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.Card
import com.lorrorel.payment.addCard.AddCardResponse
import com.lorrorel.payment.di.network.PaymentApi
import com.lorrorel.payment.models.AuthorizePaymentResponse
import com.lorrorel.payment.models.ConfirmPaymentResponse
import com.lorrorel.payment.models.PaymentCardsResponse
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.StripeIntent.Status
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentCardsRepositoryImpl @Inject constructor(
    private val paymentApi: PaymentApi,
    private val paymentCardsDao: PaymentCardsDao,
    private val sessionManager: SessionManager,
    private val preferenceHelper: PreferenceHelper
) : PaymentCardsRepository {
    // Cards are fetched from the server only until the first successful load
    private var isInitialLoad: Boolean = true
    /**
     * Chains two requests: the add call, then, only if it succeeded, a card-list refetch whose
     * cards are saved locally and whose last entry in the card field provides lastFour and
     * cardType for the result.
     */
    override fun addCard(cardRequest: HashMap<String, Any>): Observable<AddCardResponse> {
        return paymentApi.addCard(cardRequest)
            .flatMap { response: BaseResponse ->
                if (response.isSuccess) {
                    val sessionRequest = sessionManager.sessionRequest
                    paymentApi.getCards(sessionRequest)
                        .map { paymentCardsResponse: PaymentCardsResponse ->
                            var baseResponse: AddCardResponse
                            if (paymentCardsResponse.isSuccess) {
                                paymentCardsDao.addAllCard(paymentCardsResponse.cards)
                                val card = paymentCardsResponse.card
                                val lastCard = if (card != null) card.lastOrNull() else null
                                baseResponse = AddCardResponse(
                                    if (lastCard != null) lastCard.lastFour else null,
                                    if (lastCard != null) lastCard.cardType else null
                                )
                                // The success flag and message come from the add response rather
                                // than the refetch, so the caller sees the server's add-card
                                // message.
                                baseResponse.isSuccess = true
                                baseResponse.message = response.message
                            } else {
                                baseResponse = AddCardResponse()
                                // This error code comes from the card list refetch, not the
                                // add-card response.
                                baseResponse.errorCode = paymentCardsResponse.errorCode
                            }
                            baseResponse
                        }
                } else {
                    // A failed add skips the refetch and emits a default AddCardResponse; nothing
                    // from the failed response is copied into it.
                    Observable.just(AddCardResponse())
                }
            }
    }

    /**
     * The local selected card changes only once the server accepts the selection; the server
     * response is emitted unchanged either way.
     */
    override fun selectCard(cardId: String): Observable<BaseResponse> {
        val sessionRequest = sessionManager.sessionRequest
        sessionRequest["card_id"] = cardId
        sessionRequest["type"] = 10
        return paymentApi.cardSelection(sessionRequest)
            .map { baseResponse ->
                if (baseResponse.isSuccess) {
                    paymentCardsDao.updateSelectedCardInTransaction(cardId)
                }
                baseResponse
            }
    }

    override fun deleteCard(cardId: String): Observable<BaseResponse> {
        val sessionRequest = sessionManager.sessionRequest
        sessionRequest["card_id"] = cardId
        sessionRequest["type"] = 10
        return paymentApi.deleteCard(sessionRequest)
            .map { baseResponse ->
                if (baseResponse.isSuccess) {
                    // A rejected delete leaves the local row in place, so the local list keeps
                    // matching the server.
                    paymentCardsDao.deleteCardById(cardId)
                }
                baseResponse
            }
    }

    /**
     * For each DAO emission, while isInitialLoad is true the server list is fetched and emitted
     * instead of the local rows, and the wallet amount is stored along the way.
     */
    override fun getAllCards(): Observable<ArrayList<Card>> {
        return paymentCardsDao.getAllCards()
            .flatMap { cards ->
                if (isInitialLoad) {
                    val sessionRequest = sessionManager.sessionRequest
                    sessionRequest["type"] = 10
                    paymentApi.getCards(sessionRequest)
                        .map(Function { response ->
                            if (response.isSuccess) {
                                isInitialLoad = false
                                preferenceHelper.putWalletAmount(response.wallet)
                                paymentCardsDao.addAllCard(response.cards)
                                return@Function response.cards
                            }
                            // A failed fetch emits an empty list and leaves isInitialLoad true, so
                            // the next DAO emission tries the server again.
                            return@Function ArrayList()
                        })
                } else {
                    // After the first success, the DAO rows are copied into a new ArrayList to
                    // match the declared return type.
                    Observable.just(ArrayList(cards))
                }
            }
    }

    override fun removeAllCards(): Completable {
        return paymentCardsDao.clearAllCards()
    }

    override fun authorizePayment(
        amount: Double,
        cardId: String,
        activityType: ActivityType,
        activityServiceId: String?
    ): Observable<AuthorizePaymentResponse> {
        // activityServiceId may be null and is then put into the map as a null value.
        val sessionRequest = sessionManager.sessionRequest
        sessionRequest["amount"] = amount
        sessionRequest["card_id"] = cardId
        sessionRequest["activity_service_id"] = activityServiceId
        sessionRequest["activity_type"] = activityType
        // The request runs on the io pool and results are delivered on the Android main thread, so
        // callers should not add their own schedulers.
        return paymentApi.authorizePayment(sessionRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun confirmPayment(
        paymentId: String?,
        paymentIntent: PaymentIntent
    ): Observable<Result<ConfirmPaymentResponse?>> {
        val status = paymentIntent.status
        // Only these three statuses count as confirmed; for example Succeeded sends true,
        // RequiresPaymentMethod sends false, and a null status sends false with a null status
        // code.
        val isConfirmed =
            status == Status.Succeeded || status == Status.Processing || status == Status.RequiresCapture
        val sessionRequest = sessionManager.sessionRequest
        // paymentId is sent under both transaction_id and payment_id.
        sessionRequest["transaction_id"] = paymentId
        sessionRequest["payment_intent_id"] = paymentIntent.id
        sessionRequest["payment_method_id"] = paymentIntent.paymentMethodId
        sessionRequest["confirmed"] = isConfirmed
        sessionRequest["payment_id"] = paymentId
        sessionRequest["status"] = status?.code
        // Only an exception thrown while reading the body becomes Result.failure; an error from
        // the request stream itself still reaches the subscriber's onError.
        return paymentApi.confirmPayment(sessionRequest)
            .map { p0 ->
                try {
                    return@map Result.success(p0.body())
                } catch (e: Exception) {
                    return@map Result.failure(e)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
