/*
 * Reads the countries.json asset, parses it with Gson on a new thread, and keeps the result in one
 * in-memory list. Lookups hold a lock on that list while scanning it. Each returns the first
 * country whose phone code, ISO code or name matches, ignoring case. Until a fetch has completed,
 * getCountries gives an empty list and every lookup returns null.
 */
package com.lorrorel.core

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrorel.core.extensions.loadJSONFromAssets
import com.lorrorel.core.models.CountryCode
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CountryUtils @Inject constructor(
    @ApplicationContext val context: Context,
    val gson: Gson
) {

    /**
     * Filled only by fetchCountries, and guarded by synchronizing on the list itself.
     */
    private val countryList: ArrayList<CountryCode> = arrayListOf()

    /**
     * Returns the list object itself, so a fetch that completes later fills the same list the
     * caller holds.
     */
    fun getCountries(): ArrayList<CountryCode> {
        return countryList
    }

    @SuppressLint("CheckResult")
    fun fetchCountries(onSuccess: () -> Unit = {}) {
        // Only an empty list starts a fetch. Calls made before the first fetch completes each
        // start their own parse, and each clears and refills the list.
        if (countryList.isEmpty()) {
            Observable.fromCallable {
                val countryJson = context.loadJSONFromAssets("countries.json")
                val countryTypeToken = object : TypeToken<List<CountryCode>>() {}.type
                try {
                    gson.fromJson<List<CountryCode>>(countryJson, countryTypeToken)
                } catch (e: Exception) {
                    // A parse failure yields an empty list, so onSuccess still runs even though
                    // nothing was loaded.
                    emptyList<CountryCode>()
                }
            }.subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .subscribe(
                    {
                        synchronized(countryList) {
                            countryList.clear()
                            countryList.addAll(it)
                        }
                        // onSuccess runs on an io scheduler thread, not the main thread.
                        onSuccess()
                    },
                    {
                        // Errors are ignored
                    }
                )
        }
    }

    fun findCountryByCallingCode(callingCode: String?): CountryCode? {
        synchronized(countryList) {
            countryList.forEach {
                if (it.countryPhoneCode.equals(callingCode, true)) {
                    return it
                }
            }
        }
        return null
    }

    fun findCountryByISOCode(isoCode: String?): CountryCode? {
        synchronized(countryList) {
            countryList.forEach {
                if (it.countryISOCode.equals(isoCode, true)) {
                    return it
                }
            }
        }
        return null
    }

    fun findCountryByName(name: String?): CountryCode? {
        synchronized(countryList) {
            countryList.forEach {
                if (it.countryName.equals(name, true)) {
                    return it
                }
            }
        }
        return null
    }
}
