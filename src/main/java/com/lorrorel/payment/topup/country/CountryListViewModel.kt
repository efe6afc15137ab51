/*
 * Supplies the country-code list to observers through LiveData. It fetches the list from the core
 * API only when the list held by AddressUtils is empty, and otherwise reuses that list. The
 * request runs on the IO scheduler and delivers on the main thread. Its subscription is kept in
 * compositeDisposable from BaseViewModel.
 */
package com.lorrorel.payment.topup.country

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.models.CountryCode
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class CountryListViewModel @Inject constructor(
    application: Application,
    private val addressUtils: AddressUtils,
    private val coreApi: CoreApi,
) : BaseViewModel(application) {

    private val _countryList: MutableLiveData<Result<ArrayList<CountryCode>>> = MutableLiveData()
    val countryList: LiveData<Result<ArrayList<CountryCode>>> = _countryList

    /**
     * Check if we need to retry the initial country codes request or not.
     */

    fun checkForRetryRequest() {
        // hasNeedToRetry comes from BaseViewModel and receives the last posted Result, which is
        // null until a fetch has posted one.
        if (hasNeedToRetry(countryList.value)) {
            fetchCountryList()
        }
    }

    fun fetchCountryList() {
        // The AddressUtils list acts as a shared cache: once a successful response fills it, later
        // calls post it without a network request.
        if (addressUtils.getCountryList().isEmpty()) {
            compositeDisposable.add(coreApi.getCountryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // A null country field becomes an empty list, so a successful but empty
                        // response leaves the cache empty and the next call fetches again.
                        val countryList = response.country ?: arrayListOf()
                        _countryList.value = Result.success(countryList)
                        addressUtils.getCountryList().addAll(countryList)
                    } else {
                        // A non-success response is posted as an empty success rather than a
                        // failure, so observers see no error for it.
                        _countryList.value = Result.success(arrayListOf())
                    }
                }, {
                    // Only errors raised by the request stream itself reach observers as a failed
                    // Result.
                    _countryList.value = Result.failure(it)
                }))
        } else _countryList.value = Result.success(addressUtils.getCountryList())
    }
}
