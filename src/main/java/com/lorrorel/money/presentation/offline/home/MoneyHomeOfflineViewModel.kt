/*
 * Loads the saved service list as JSON from preferences, parses it into Service objects and keeps
 * only those whose original link contains the QR-code validation path; a missing value, bad JSON
 * or a null parse result gives an empty list.
 */
package com.lorrorel.money.presentation.offline.home

import android.app.Application

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.money.presentation.home.Service

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class MoneyHomeOfflineViewModel @Inject constructor(
    private val preferenceHelper: PreferenceHelper,
    private val gson: Gson,
    application: Application
) : BaseViewModel(application) {

    fun getOfflineServices(): List<Service> =
        runCatching {
            // The TypeToken keeps the generic element type, so Gson builds Service objects instead
            // of maps.
            val type = object : TypeToken<List<Service>>() {}.type
            gson.fromJson<List<Service>>(preferenceHelper.getGMoneyServices() ?: "", type)
        }.getOrNull().orEmpty()
            .filter { it.getOriginalLink()?.contains("/user/money/qr_code_validation") == true }
}
