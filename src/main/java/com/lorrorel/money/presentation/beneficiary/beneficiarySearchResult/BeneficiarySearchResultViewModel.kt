/*
 * Fetches the payment processors for an amount and the current payment action, moves the Lorrorel
 * Money processor to the front, marks the first processor as selected and publishes the list to
 * observers. The selection is kept in the SavedStateHandle through SavedStateDelegate, so it
 * survives process recreation. paymentRequest is plain state that callers must fill before
 * fetching.
 */
package com.lorrorel.money.presentation.beneficiary.beneficiarySearchResult

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.data.models.Processor
import com.lorrorel.money.data.repository.accounts.MoneyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BeneficiarySearchResultViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val moneyRepository: MoneyRepository,
    application: Application
) : BaseViewModel(application) {

    /**
     * Stored under the key selected_processor, so Processor must be a type a Bundle can hold for
     * the handle to save it.
     */
    var selectedProcessor: Processor? by SavedStateDelegate<Processor>("selected_processor", stateHandle)
    var paymentRequest: PaymentRequest = PaymentRequest()

    private val _processors = MutableLiveData<List<Processor>>()
    val processors: LiveData<List<Processor>> = _processors

    fun transactionMethods(amount: Double, beneficiaryPhoneNumber: String? = null) {
        // This is read at call time, so paymentRequest.action must be set before this method is
        // called.
        val transactionType = paymentRequest.action
        compositeDisposable.add(
            moneyRepository.getMethods(amount, transactionType, beneficiaryPhoneNumber)
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .subscribe({ result ->
                    result.onSuccess {
                        // A response whose isSuccess is false posts nothing and leaves
                        // selectedProcessor unchanged.
                        if (it.isSuccess) {
                            // Lorrorel Money processor is listed first and preselected
                            val lorrorelMoneyProcessorIndex =
                                it.processors.indexOfFirst { computedProcessor -> computedProcessor.isLorrorelMoneyProcessor }
                            if (lorrorelMoneyProcessorIndex != -1) {
                                // Example: processors [A, L, B], with L as the Lorrorel Money one,
                                // give index 1. Removing and reinserting L yields [L, A, B], and
                                // the response's list is changed in place.
                                val processor = it.processors.removeAt(lorrorelMoneyProcessorIndex)
                                it.processors.add(0, processor)
                            }
                            it.processors.firstOrNull()?.also { selectedProcessor ->
                                selectedProcessor.isSelected = true
                                this.selectedProcessor = selectedProcessor
                            }
                            _processors.postValue(it.processors)
                        }
                    }
                    result.onFailure { parseError(it) }
                }, ::parseError)
        )
    }
}
