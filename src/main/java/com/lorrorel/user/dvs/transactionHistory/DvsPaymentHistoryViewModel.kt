/*
 * Loads the DVS transaction history for the selected service and publishes it to observers as a
 * Resource in LiveData. getDvsTransactionListPage sends the filter, search text and service id. On
 * a successful response it fills transaction metadata with the user's own name and picture, or
 * with a matching device contact's picture, and then switches to the main thread. The LiveData
 * starts in the loading state and moves to success or error when the call ends, and
 * showDataLoading resets it to loading before a new request.
 */
package com.lorrorel.user.dvs.transactionHistory

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.models.Resource
import com.lorrorel.core.utils.AppLog
import com.lorrorel.user.models.PhoneUtils
import com.lorrorel.user.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class DvsPaymentHistoryViewModel
    @Inject
    constructor(
        application: Application,
    ) : BaseViewModel(application) {
        // Only this ViewModel writes to the mutable holder, and observers get the read-only
        // LiveData below.
        private val _dvsPaymentHistoryResponse = MutableLiveData(Resource.loading<Response>(null))
        val dvsPaymentHistoryResponse: LiveData<Resource<Response>> = _dvsPaymentHistoryResponse

        fun getDvsTransactionListPage(
            filterMap: HashMap<String, Any>? = null,
            search: String? = null,
        ) {
            // The subscription is kept in compositeDisposable so it can be disposed together with
            // the others held there.
            compositeDisposable.add(
                apiAppClient
                    .getDvsTransactionList(
                        requestParams.apply {
                            this["filter"] = filterMap
                            this["search_text"] = search
                            this["serviceid"] = preferenceHelper.getSelectedServiceId()
                        },
                    )
                    .map { transactionListResponse ->
                        if (transactionListResponse.isSuccess) {
                            val fullPhone: String? = sessionManager.fullPhone
                            // Contacts are read once per response and reused for every item. This
                            // runs before observeOn, so it is not moved onto the main thread.
                            val localContacts = PhoneUtils.getContacts(context, false)

                            // Attach the user's own profile or a matching local contact picture to each transaction
                            transactionListResponse.response?.pageBody?.find { it?.type == DvsTransactionListViewType.GROUPED_TRANSACTION_VERTICAL_LIST }?.content?.forEach {
                                it?.data?.forEach { item ->
                                    val matchingLocalContact =
                                        localContacts.find { localContact ->
                                            localContact?.metadata?.contactPhone == item?.metadata?.contactPhone
                                        }
                                    // The user's own number takes priority over a local contact
                                    // match. The stored profile picture (null when none is stored)
                                    // and the session's full name replace the contact fields.
                                    if (item?.metadata?.contactPhone == fullPhone) {
                                        item?.metadata?.contactPicture = preferenceHelper.getProfilePic()?.let { pic -> Uri.parse(pic) }
                                        item?.metadata?.contactName = sessionManager.fullName
                                    } else {
                                        // For other numbers, only the local contact picture is
                                        // copied. A contact counts only when its phone string
                                        // equals the transaction's exactly, and otherwise the item
                                        // is unchanged.
                                        matchingLocalContact?.let { contact ->
                                            item?.metadata?.localContactPicture =
                                                contact.metadata?.localContactPicture
                                        }
                                    }
                                }
                            }
                        }
                        // The same response object is passed on, with its items changed in place,
                        // whether or not it succeeded.
                        transactionListResponse
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ transactionListResponse ->
                        if (transactionListResponse.isSuccess) {
                            _dvsPaymentHistoryResponse.value = Resource.success<Response>(transactionListResponse.response)
                        } else {
                            // A failed response sets the error state and also shows the same
                            // message, both derived from its errorCode.
                            _dvsPaymentHistoryResponse.value =
                                Resource.error(
                                    getErrorMsg(transactionListResponse.errorCode),
                                    null,
                                    null,
                                )
                            showErrorMsg(getErrorMsg(transactionListResponse.errorCode))
                        }
                    }, {
                        // A thrown error, such as a failed network call, has no server error code,
                        // so it gets a generic message and is logged.
                        _dvsPaymentHistoryResponse.value =
                            Resource.error(
                                context.getString(com.lorrorel.core.R.string.something_went_wrong),
                                null,
                                null,
                            )
                        AppLog.handleException(TAG, it)
                    }),
            )
        }

        fun showDataLoading() {
            // postValue lets this be called from any thread, and the loading state is applied
            // later on the main thread.
            _dvsPaymentHistoryResponse.postValue(Resource.loading<Response>(null))
        }
    }
