/*
 * Loads the country list from the bundled countries.json asset off the main thread and publishes
 * it through LiveData for the UI to observe. fetchCountryList must run before countryList or
 * getCountryList_2 hold any data. Until a load succeeds, getCountryList_2 returns a new empty
 * list.
 */
package com.lorrorel.address

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lorrorel.core.extensions.loadJSONFromAssets
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.utils.AppLog

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class AddContactDetailsToAddressViewModel @Inject constructor(
    application: Application,
    val gson: Gson
) : BaseViewModel(application) {

    private val _countryList = MutableLiveData<ArrayList<CountryCode>>()
    val countryList: LiveData<ArrayList<CountryCode>> get() = _countryList

    fun fetchCountryList() {
        // Parsing runs on a new thread, and the result is set on the main thread because
        // LiveData.value may only be assigned there. On any error, only AppLog is called, and
        // countryList keeps its previous value.
        compositeDisposable.add(
            Observable.fromCallable { gson.fromJson<List<CountryCode>>(context.loadJSONFromAssets("countries.json"), CountryCodeTypeToken().type) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data: List<CountryCode> ->
                    _countryList.value = ArrayList(data)
                }
                ) { error: Throwable ->
                    AppLog.handleException(TAG, error)
                }
        )
    }

    fun getCountryList_2(): ArrayList<CountryCode> {
        return countryList.value ?: ArrayList()
    }
}
