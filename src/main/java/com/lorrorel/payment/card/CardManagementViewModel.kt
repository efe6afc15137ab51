/*
 * Keeps the card management screen's state: it loads the user's cards into cardList as a Result
 * and sends select and delete requests to PaymentCardsRepository. Every request runs on the IO
 * scheduler, delivers on the main thread, and is added to compositeDisposable. deleteCard never
 * reloads cardList itself, so the list changes only when getCreditCard runs again.
 */
package com.lorrorel.payment.card

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.Card
import com.lorrorel.payment.di.paymentCards.PaymentCardsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class CardManagementViewModel @Inject constructor(
	private val paymentCardsRepository: PaymentCardsRepository,
	application: Application
) : BaseViewModel(application) {

	private val _selectCardsResponse = MutableLiveData<BaseResponse?>()
	val selectCardsResponse: LiveData<BaseResponse?> = _selectCardsResponse

	private val _cardList = MutableLiveData<Result<ArrayList<Card>>?>()
	val cardList: LiveData<Result<ArrayList<Card>>?> = _cardList

	/**
	 * This is the cardId of the first card with isDefault equal to 1 from the last successful
	 * load, and it is null before any load or when no card is default.
	 */
	var defaultCardId: String? = null

	fun checkForRetryRequest() {
		// The list is reloaded only when hasNeedToRetry reports that the current cardList value
		// calls for it.
		if (cardList.value.hasNeedToRetry()) {
			getCreditCard()
		}
	}

	fun deleteCard(cardId: String) {
		compositeDisposable.add(paymentCardsRepository.deleteCard(cardId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ baseResponse ->
				if (!baseResponse.isSuccess) {
					// A failed response shows the message mapped from its errorCode, and a
					// successful delete publishes nothing.
					showErrorMsg(getErrorMsg(baseResponse.errorCode))
				}
			}, {
				showSomethingWentWrong()
			}))
	}

	fun getCreditCard() {
		compositeDisposable.add(paymentCardsRepository.getAllCards()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ allCards ->
				defaultCardId = allCards.firstOrNull { card ->
					card.isDefault == 1
				}?.cardId
				// defaultCardId is assigned before the list is posted, so observers reacting to
				// cardList already see the new default.
				_cardList.value = Result.success(allCards)
			}, { exception ->
				_cardList.value = Result.failure(exception)
			}))
	}

	/**
	 * The loading indicator shows on subscribe, and doFinally hides it after success, error or
	 * disposal. A failure shows a generic error and leaves selectCardsResponse unchanged.
	 */
	fun selectCard(cardId: String) {
		compositeDisposable.add(paymentCardsRepository.selectCard(cardId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe {
				showLoading()
			}
			.doFinally {
				hideLoading()
			}.subscribe({ baseResponse ->
				_selectCardsResponse.value = baseResponse
			}, {
				showSomethingWentWrong()
			}))

	}
}
