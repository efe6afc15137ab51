/*
 * Sends a token-creation request through MoneyRepository and turns the reply into either a Token
 * published on addToken or an error message shown through the base view model's helpers. Loading
 * is shown when the request is subscribed and hidden when it ends.
 */
package com.lorrorel.money.presentation.createToken

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.money.data.models.Token
import com.lorrorel.money.data.repository.accounts.MoneyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap
import javax.inject.Inject

@HiltViewModel
class CreateTokenViewModel @Inject constructor(
    application: Application,
    private val moneyRepository: MoneyRepository
) : BaseViewModel(application) {

    private val _addToken = MutableLiveData<Token>()
    val addToken: LiveData<Token> = _addToken

    fun createToken(map: HashMap<String, Any>){

        // Adding to compositeDisposable ties the subscription to the base view model's container,
        // and doFinally hides loading after success, error or disposal alike.
        compositeDisposable.add(
            moneyRepository.createToken(map)
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .doFinally { hideLoading() }
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // A successful reply without a token leaves addToken unchanged, so
                        // observers receive nothing.
                        response.token?.let { _addToken.value = it }
                    }else {
                        // Falls back to the generic string when getErrorMsg yields an empty
                        // message for the code.
                        val msg = getErrorMsg(response.errorCode).ifEmpty { context.getString(R.string.something_went_wrong) }
                        showErrorMsg(msg)
                    }
                }, { error ->
                    parseError(error)
                })
        )

    }

}
