/*
 * Sends card details to the repository to save a card, and fetches setup-intent data from the
 * payment API; each result lands in its own LiveData for the screen to observe. Both calls build
 * on the inherited requestParams, run on the IO scheduler and deliver on the main thread. Each
 * subscription is tracked in compositeDisposable, and the loading indicator shows on subscribe and
 * hides when the stream ends.
 */
package com.lorrorel.payment.addCard

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.payment.Const
import com.lorrorel.payment.di.network.PaymentApi
import com.lorrorel.payment.di.paymentCards.PaymentCardsRepository
import com.lorrorel.payment.models.SetupIntentCardResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject

@HiltViewModel
class AddCardViewModel @Inject constructor(
    val paymentCardsRepository: PaymentCardsRepository,
    val paymentApi: PaymentApi,
    application: Application
) :
    BaseViewModel(application) {

    private val _addCardResponse = MutableLiveData<AddCardResponse>()
    val addCardResponse: LiveData<AddCardResponse> = _addCardResponse

    private val _setupIntentCardResponse = MutableLiveData<SetupIntentCardResponse>()
    val setupIntentCardResponse: LiveData<SetupIntentCardResponse> = _setupIntentCardResponse

    /**
     * Every argument may be null and is stored as given, while the expiry date is added only when
     * both month and year are present.
     */
    fun addCard(paymentMethodId: String?, lastFour: String?, cardType: String?, isSupport: Boolean? = false, id: String?, clientSecret: String?, expiryMonth: Int?, expiryYear: Int?) {
        // The local shadows the inherited requestParams property, so every write below goes into
        // the map that property returns.
        val requestParams = requestParams
        requestParams[Const.Params.TYPE] = 10
        requestParams[Const.Params.PAYMENT_METHOD_ID] = paymentMethodId
        requestParams[Const.Params.HAS_3D_SUPPORT] = isSupport
        requestParams[Const.Params.LAST_FOUR] = lastFour
        requestParams[Const.Params.CARD_TYPE] = cardType
        requestParams[Const.Params.CLIENT_SECRET] = clientSecret
        requestParams[Const.Params.SETUP_INTENT_ID] = id
        if (expiryMonth != null && expiryYear != null) {
            // Date() starts at the current time; the day is set to the first so the month cannot
            // roll over, and month and year are overwritten, so time of day keeps today's values.
            val date = Date()
            date.date = 1
            // java.util.Date counts months from 0 and years from 1900: month 3 and year 2027
            // become month 2 and year 127, which is 1 March 2027.
            date.month = expiryMonth - 1
            date.year = expiryYear - 1900
            requestParams[Const.Params.CARD_EXPIRY_DATE] = date
        }

        compositeDisposable.add(
            paymentCardsRepository.addCard(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showLoading()
                }
                .doFinally(::hideLoading)
                .subscribe({ resp ->
                    _addCardResponse.value = resp
                }, { _ ->
                    showSomethingWentWrong()
                    hideLoading()
                })
        )
    }

    fun getSetupIntentCard() {
        val requestParams = requestParams
        compositeDisposable.add(
            paymentApi.getSetupIntentCard(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showLoading()
                }
                .doFinally(::hideLoading)
                .subscribe({
                    // A reply not marked successful goes to parseError like a transport error, so
                    // the LiveData only receives successful responses.
                    if (it.isSuccess) {
                        _setupIntentCardResponse.value = it
                    } else {
                        parseError(it)
                    }
                }, {
                    parseError(it)
                })
        )
    }
}
