/*
 * Loads the payment processors available for an amount and the current payment action, and checks
 * an entered amount against the selected account's limits. Account selection is read from and
 * written to MoneyRepository, so it is shared with whatever else uses that repository. Both
 * getMethods and validateAmount read paymentRequest, so it should be filled in before either is
 * called. Each request is added to compositeDisposable, and failures go to parseError.
 */
package com.lorrorel.money.presentation.validateAmount

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.EventMsg
import com.lorrorel.money.data.models.Account
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.data.models.Processor
import com.lorrorel.money.data.models.ValidAmount
import com.lorrorel.money.data.repository.accounts.MoneyRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ValidateAmountViewModel @Inject constructor(
    val moneyRepository: MoneyRepository,
    application: Application
) : BaseViewModel(application) {

    /**
     * Emits the processor list after the kiosk entry, if present, has been moved to the front.
     */
    private val _processor: MutableLiveData<EventMsg<ArrayList<Processor>>> = MutableLiveData()
    val processors: LiveData<EventMsg<ArrayList<Processor>>> = _processor

    /**
     * A mutable var that callers replace or fill in; its action and amountParameters feed
     * getMethods and validateAmount.
     */
    var paymentRequest = PaymentRequest()

    fun fetchProfile() {
        compositeDisposable.add(
            moneyRepository.fetchProfile()
                .subscribe({ accountResult ->
                    accountResult.fold(
                        onSuccess = {
                        },
                        onFailure = {
                            parseError(it)
                        }
                    )
                }, { parseError(it) })
        )
    }

    /**
     * Resets the flag on every account in the repository's list. setSelectedAccount only sets the
     * flag on the account it is given.
     */
    fun clearAccountSelection() = moneyRepository.getAccounts().forEach { it.isSelected = false }


    fun fetchAccounts() {
        compositeDisposable.add(
            moneyRepository.fetchAccounts()
                .subscribe({ }, { parseError(it) })
        )
    }


    fun getAction(): GMoneyAction? = paymentRequest.action

    /**
     * A null amount is passed straight to the repository. The loading indicator is shown on
     * subscribe and hidden in doOnComplete.
     */
    fun getMethods(amount: Double?) {
        compositeDisposable.add(
            moneyRepository.getMethods(amount, getAction())
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .subscribe({ accountResult ->
                    accountResult
                        .fold(
                            onSuccess = { response ->
                                if (response.isSuccess) {
                                    // The list from the response is reordered in place rather than
                                    // copied.
                                    val processorList = response.processors
                                    // Search for kiosk
                                    val kioskIndex = processorList.indexOfFirst {
                                        // Only the first processor whose display name exactly
                                        // matches this literal is moved.
                                        it.processorDisplayName == "Lorrorel Money Kiosque"
                                    }
                                    // if kiosk exist put it first
                                    if (kioskIndex != -1) {
                                        // For example, [A, B, Kiosk] becomes [Kiosk, A, B] after
                                        // the remove and the insert at index 0. The other
                                        // processors keep their relative order.
                                        val kioskProcessor = processorList.removeAt(kioskIndex)
                                        processorList.add(0, kioskProcessor)
                                    }

                                    _processor.value = EventMsg(processorList)
                                }
                                else {
                                    // A response that arrives but is not successful is handed to
                                    // parseError as well, so nothing is emitted on processors.
                                    parseError(response)
                                }
                            },
                            onFailure = {
                                parseError(it)
                            }
                        )
                }, { parseError(it) })
        )
    }

    /**
     * Reads the repository's current value, which is null when no account has been selected.
     */
    fun getSelectedAccount(): Account? = moneyRepository.getSelectedAccount().value

    fun setSelectedAccount(account: Account) {
        account.let { it.isSelected = true }
        moneyRepository.setSelectedAccount(account)
    }

    /**
     * Returns null when no account is selected. Otherwise the account applies its own limit rules,
     * using paymentRequest.amountParameters.
     */
    fun validateAmount(amount: Double, totalBalance: Double, isCredit: Boolean): ValidAmount? {
        val account = getSelectedAccount()
        return account?.let {
            it.validateAccountLimits(amount, totalBalance, isCredit, paymentRequest.amountParameters)
        }
    }
}
