/*
 * Hilt-injected view model that triggers the repository's biometrics update and keeps the
 * subscription in the inherited disposable container.
 */
package com.lorrorel.money.presentation.biometric

import android.app.Application
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.money.data.repository.accounts.MoneyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BiometricsViewModel @Inject constructor(
    val moneyRepository: MoneyRepository,
    application: Application
) : BaseViewModel(application) {

    /**
     * Returns nothing, so callers cannot wait for completion or react to a failure.
     */
    fun updateBiometrics() {
        // Result and errors are both ignored
        compositeDisposable.add(moneyRepository.updateBiometrics()
            .subscribe(
                {},
                {}
            )
        )
    }
}
