/*
 * Fetches KYC details for an id from KycRepository and publishes a success through
 * kycDetailsResponse. Every error goes to parseError.
 */
package com.lorrorel.user.home.account

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.money.data.models.KycDetailsResponse
import com.lorrorel.money.data.repository.kyc.KycRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountViewModel
    @Inject
    constructor(
        application: Application,
        private val kycRepository: KycRepository,
    ) : BaseViewModel(application) {
        private val _kycDetailsResponse = MutableLiveData<KycDetailsResponse>()
        // Observers get a read-only view, and only this class writes to _kycDetailsResponse.
        val kycDetailsResponse: LiveData<KycDetailsResponse> = _kycDetailsResponse

        fun getKycDetails(kycId: String) {
            // The subscription is kept in compositeDisposable rather than dropped.
            compositeDisposable.add(
                kycRepository
                    .getKycDetails(kycId)
                    .subscribe({
                        // Failure can arrive two ways, as a failed result inside the emitted value
                        // or as a stream error, and both go to parseError.
                        it.fold(onSuccess = { response ->
                            _kycDetailsResponse.value = response
                        }, onFailure = { throwable ->
                            parseError(throwable)
                        })
                    }, { throwable ->
                        parseError(throwable)
                    }),
            )
        }
    }
