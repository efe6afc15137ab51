/*
 * Loads the home page from the API and publishes it as a Resource through LiveData, starting in
 * the loading state. Before publishing, a successful response is enriched on the io thread. The
 * first contact section and the first transaction section get local contact pictures matched by
 * phone, and transactions with the signed-in user's own phone get the stored profile picture and
 * session name. Results, server errors and thrown errors are then delivered on the main thread.
 */
package com.lorrorel.user.dvs.homepage

import android.app.Application
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.R
import com.lorrorel.core.models.Resource
import com.lorrorel.core.utils.AppLog
import com.lorrorel.user.models.PhoneUtils
import com.lorrorel.user.viewmodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class DvsHomePageViewModel @Inject constructor(application: Application) : BaseViewModel(application) {

    private val _dvsHomePageResponse = MutableLiveData(Resource.loading<Response>(null))
    val dvsHomePageResponse: LiveData<Resource<Response>> = _dvsHomePageResponse

    fun getDvsHomePage() {
        val params = requestParams
        params.put("serviceid", preferenceHelper.getSelectedServiceId())
        compositeDisposable.add(
            apiAppClient.getDvsHomePage(params)
                .subscribeOn(Schedulers.io())
                .map {
                    if (it.isSuccess) {
                        // Reads device contacts inside map, which runs on the io scheduler, so
                        // this lookup stays off the main thread. An exception thrown here reaches
                        // the error callback below.
                        val contactsList = PhoneUtils.getContacts(context, false)
                        val headerContact =
                            it.response?.pageBody?.firstOrNull { it.type == DvsHomePageViewType.CONTACT_HORIZONTAL_LIST }
                        val bodyTransactions =
                            it.response?.pageBody?.firstOrNull { it.type == DvsHomePageViewType.TRANSACTION_VERTICAL_LIST }
                        // Matches by exact string equality on contactPhone and takes the first
                        // local contact found. A number formatted differently from the server's
                        // does not match and keeps its server data.
                        headerContact?.content?.orEmpty()?.forEach { response ->
                            val contactData = contactsList.firstOrNull {
                                it.metadata?.contactPhone == response.metadata?.contactPhone
                            }
                            if (contactData != null) {
                                response.metadata?.localContactPicture = contactData.metadata?.localContactPicture
                            }
                        }
                        bodyTransactions?.content?.orEmpty()?.forEach { response ->
                            val contactData = contactsList.firstOrNull {
                                it.metadata?.contactPhone == response.metadata?.contactPhone
                            }
                            val phone = sessionManager.fullPhone
                            // Own-phone entries are checked first and take precedence over a local
                            // contact match. A null stored profile picture leaves contactPicture
                            // null.
                            if (response.metadata?.contactPhone == phone) {
                                response.metadata?.contactPicture = preferenceHelper.getProfilePic()?.let { Uri.parse(it) }
                                response.metadata?.contactName = sessionManager.fullName
                            } else if (contactData != null) {
                                response.metadata?.localContactPicture = contactData.metadata?.localContactPicture
                            }
                        }
                    }
                    // Returns the same response object, now mutated, whether or not the call
                    // succeeded.
                    return@map it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        _dvsHomePageResponse.value = Resource.success(it.response)
                    } else {
                        _dvsHomePageResponse.value = Resource.error(getErrorMsg(it.errorCode), null, null)
                    }
                }, {
                    _dvsHomePageResponse.value =
                        Resource.error(context.getString(R.string.something_went_wrong), null, null)
                    AppLog.handleException(TAG, it)
                })
        )
    }

    /**
     * Uses postValue, so it can be called from a background thread. The loading state is applied
     * later on the main thread.
     */
    fun showDataLoading() {
        _dvsHomePageResponse.postValue(Resource.loading(null))
    }
}
