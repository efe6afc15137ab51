/*
 * Keeps the screen's saved payment tokens in LiveData and changes that list through repository
 * calls to load, create, rename and delete tokens, plus one payment API call that fetches a card
 * setup intent. Callers set paymentRequest before loading or creating, because its action picks
 * the token service code and its processor supplies the id, payment mode and default token name.
 * Each subscription is added to compositeDisposable. Results go into tokenList or
 * setupIntentCardResponse, and errors go to parseError or showSomethingWentWrong. Edits patch the
 * list already held in tokenList, so earlier entries survive only if a list has loaded.
 */
package com.lorrorel.money.presentation.token

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.EventMsg
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.data.models.Token
import com.lorrorel.money.data.models.TokenListResponse
import com.lorrorel.money.data.repository.accounts.MoneyRepository
import com.lorrorel.payment.di.network.PaymentApi
import com.lorrorel.payment.models.SetupIntentCardResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class TokenListViewModel @Inject constructor(
    application: Application,
    val moneyRepository: MoneyRepository,
    val paymentApi: PaymentApi
) : BaseViewModel(application) {

    /**
     * A success carries the current list, which is empty when the response had no tokens. A
     * failure carries the load error, and checkForRetryRequest reads it.
     */
    private val _tokenList = MutableLiveData<Result<MutableList<Token>>>()
    val tokenList: LiveData<Result<MutableList<Token>>> = _tokenList

    private val _setupIntentCardResponse = MutableLiveData<EventMsg<SetupIntentCardResponse>>()
    val setupIntentCardResponse: LiveData<EventMsg<SetupIntentCardResponse>> = _setupIntentCardResponse

    /**
     * action maps to the token service code, and processor gives the processor id, payment mode
     * and fallback token name.
     */
    var paymentRequest = PaymentRequest()

    /**
     * Retry api request of list if any error while retrieve list of tokens
     *
     */
    fun checkForRetryRequest() {
        // hasNeedToRetry judges the current Result, and only when it returns true is the list
        // requested again.
        if (tokenList.value.hasNeedToRetry()) {
            getTokenList()
        }
    }

    fun getSetupIntentCard() {
        requestParams.let {
            compositeDisposable.add(
                paymentApi.getSetupIntentCard(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        fun(response: SetupIntentCardResponse) {
                            // A response whose success flag is false goes to parseError and leaves
                            // setupIntentCardResponse unchanged.
                            if (response.isSuccess) {
                                _setupIntentCardResponse.value = EventMsg(response)
                            } else {
                                parseError(response)
                            }
                        }
                    ) { error: Throwable ->
                        parseError(error)
                    }
            )
        }
    }

    fun getTokenList() {
        // The repository emits a Result, so an onFailure value becomes a failure in tokenList. An
        // error on the stream itself only reaches parseError and leaves the list as it was.
        compositeDisposable.add(
            moneyRepository.getTokenList(
                getTokenService(),
                paymentRequest.processor?.id
            )
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .subscribe(
                    { result ->
                        result.fold(
                            onSuccess = { tokenListResponse: TokenListResponse ->

                                _tokenList.value = Result.success(
                                    tokenListResponse.tokens ?: mutableListOf()
                                )
                            },
                            onFailure = {
                                _tokenList.value = Result.failure(it)
                            }
                        )
                    },
                    this::parseError
                )
        )
    }

    /**
     * TOPUP gives 1 and WITHDRAW gives 2. Any other action, or none, gives null, which is still
     * sent as the token service in both the list request and the new-token map.
     */
    fun getTokenService(): Int? {
        return when (paymentRequest.action) {
            GMoneyAction.TOPUP -> 1
            GMoneyAction.WITHDRAW -> 2
            else -> null
        }
    }

    fun createToken(dataMap: HashMap<String, Any?>) {
        val map = requestParams
        map.putAll(dataMap)
        // These three keys are written after putAll, so they override any same-named entries from
        // dataMap; for example, a processor_id passed in dataMap is replaced by
        // paymentRequest.processor?.id.
        map["token_type"] = paymentRequest.processor?.paymentMode
        map["processor_id"] = paymentRequest.processor?.id
        map["token_service"] = getTokenService()
        compositeDisposable.add(
            moneyRepository.createToken(map)
                .subscribe(
                    { response ->
                        if (response.isSuccess) {
                            // A success without a token leaves the list unchanged.
                            response.token?.let { addToken(it) }
                        } else {
                            parseError(response)
                        }
                    }
                ) { _: Throwable ->
                    showSomethingWentWrong()
                }
        )
    }

    fun addToken(token: Token) {
        // A token with a null or empty name gets the processor display name before it is shown. It
        // is then appended to the loaded list in place, and if no list has loaded or the last load
        // failed, a new one-item list replaces it.
        if (token.tokenName.isNullOrEmpty()) {
            token.apply { this.tokenName = paymentRequest.processor?.processorDisplayName }
        }
        _tokenList.value = _tokenList.value?.getOrNull()?.let {
            it.add(token)
            Result.success(it)
        } ?: Result.success(mutableListOf(token))
    }

    fun updateToken(token: Token, name: String) {
        compositeDisposable.add(
            moneyRepository.updateToken(
                tokenId = token.id,
                tokenName = name
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.isSuccess) {
                            // The returned token takes the new name and replaces the old entry at
                            // its old index. indexOf uses equals, so when the old token is not
                            // found (index -1) the updated one is appended instead.
                            response.token?.tokenName = name
                            _tokenList.value?.getOrNull().let {
                                val listToUse = it ?: mutableListOf()
                                val tokenIndex = listToUse.indexOf(token)
                                listToUse.remove(token)
                                if (tokenIndex >= 0) listToUse.add(tokenIndex, response.token!!) else listToUse.add(response.token!!)
                                _tokenList.value = Result.success(listToUse)
                            }
                        } else {
                            parseError(response)
                        }
                    },
                    { error -> parseError(error) }
                )
        )
    }

    fun deleteToken(token: Token) {
        compositeDisposable.add(
            moneyRepository.deleteToken(tokenId = token.id)
                .subscribe(
                    { baseResponse ->
                        if (baseResponse.isSuccess) {
                            // The token is removed from the loaded list by equals. If no list has
                            // loaded, an empty success is published, which replaces any failure
                            // state.
                            _tokenList.value
                                ?.getOrNull()
                                .let {
                                    val listToUse = it ?: mutableListOf()
                                    listToUse.remove(token)
                                    _tokenList.value = Result.success(listToUse)
                                }
                        } else {
                            parseError(baseResponse)
                            // After a rejected delete, the current list is published again
                            // unchanged, or an empty success is published if none had loaded.
                            _tokenList.value?.getOrNull().let {
                                val listToUse = it ?: mutableListOf()
                                _tokenList.value = Result.success(listToUse)
                            }
                        }
                    }
                ) {
                    // Stream errors show a generic message and do not touch the list.
                    showSomethingWentWrong()
                }
        )
    }
}
