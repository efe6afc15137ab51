/*
 * Keeps the local card store in step with the payment server. Each write (add, delete, select)
 * goes to the network first and changes the DAO only after a successful response. Reads come from
 * the DAO, and the singleton's isInitialLoad flag decides whether a DAO emission also triggers a
 * server fetch. Requests start from sessionManager.sessionRequest with keys such as card_id and
 * type 10 added.
 */
package com.lorrorel.payment.di.paymentCards

import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.SessionManager
import com.lorrorel.core.data.database.dao.PaymentCardsDao
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.Card
import com.lorrorel.payment.addCard.AddCardResponse
import com.lorrorel.payment.di.network.PaymentApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentCardsRepositoryImp @Inject constructor(
    val paymentApi: PaymentApi,
    val paymentCardsDao: PaymentCardsDao,
    val sessionManager: SessionManager,
    val preferenceHelper: PreferenceHelper
) : PaymentCardsRepository {

    /**
     * Stays true until a getCards call in getAllCards succeeds; a failed fetch leaves it true, so
     * the next DAO emission fetches again.
     */
    var isInitialLoad = true

    override fun addCard(cardRequest: HashMap<String, Any>): Observable<AddCardResponse> {
        // Chains two calls: the add request, then on success a fetch of the full card list that is
        // written to the DAO.
        return paymentApi.addCard(cardRequest).flatMap {
            return@flatMap if (it.isSuccess) {
                paymentApi.getCards(sessionManager.sessionRequest).map { response ->
                    return@map if (response.isSuccess) {
                        paymentCardsDao.addAllCard(response.cards)
                        // The reported card is the last entry of response.card, while the message
                        // comes from the add response rather than the list response.
                        val addedCard = response.card?.lastOrNull()
                        val addCardResponse = AddCardResponse(addedCard?.lastFour, addedCard?.cardType)
                        addCardResponse.isSuccess = true
                        addCardResponse.message = it.message
                        addCardResponse
                    } else {
                        val addCardResponse = AddCardResponse()
                        addCardResponse.errorCode = response.errorCode
                        addCardResponse
                    }
                }
            } else {
                // A failed add skips the list fetch and emits a new AddCardResponse without
                // copying the error code or message.
                Observable.just(AddCardResponse())
            }
        }
    }

    override fun deleteCard(cardId: String): Observable<BaseResponse> {
        val request = sessionManager.sessionRequest
        request["card_id"] = cardId
        request["type"] = 10
        return paymentApi.deleteCard(request).map {
            if (it.isSuccess) {
                // Local removal happens only after the server confirms; the server response is
                // passed on in both cases.
                paymentCardsDao.deleteCardById(cardId)
            }
            it
        }
    }

    override fun getAllCards(): Observable<ArrayList<Card>> {
        // Every DAO emission passes through here, for example the first one goes to the server,
        // and after a fetch succeeds each later emission just copies the DAO list into a new
        // ArrayList.
        return paymentCardsDao.getAllCards().flatMap { cards ->
            return@flatMap if (isInitialLoad) {
                val request = sessionManager.sessionRequest
                request["type"] = 10
                paymentApi.getCards(request).map {
                    if (it.isSuccess) {
                        isInitialLoad = false
                        preferenceHelper.putWalletAmount(it.wallet)
                        paymentCardsDao.addAllCard(it.cards)
                        return@map it.cards
                    }
                    // A failed fetch emits an empty list, not the cards already in the DAO.
                    return@map ArrayList<Card>()
                }
            } else {
                return@flatMap Observable.just(ArrayList(cards))
            }
        }
    }

    override fun removeAllCards(): Completable {
        return paymentCardsDao.clearAllCards()
    }

    override fun selectCard(cardId: String): Observable<BaseResponse> {
        val request = sessionManager.sessionRequest
        request["card_id"] = cardId
        request["type"] = 10
        return paymentApi.cardSelection(request).map {
            if (it.isSuccess) {
                paymentCardsDao.updateSelectedCardInTransaction(cardId)
            }
            it
        }
    }
}
