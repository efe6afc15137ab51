/*
 * Loads one notification's details and marks it read through NotificationApi, both keyed by
 * pushId, which callers must set first. The details request runs on the IO scheduler and posts a
 * success or failure Result to notificationDetailsResponse on the main thread.
 * checkForRetryRequest repeats the request when the last Result calls for it.
 */
package com.lorrorel.notification.details

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.notification.di.network.NotificationApi
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class NotificationDetailsViewModel @Inject constructor(
    application: Application,
    val notificationApi: NotificationApi,
) : BaseViewModel(application) {

    /**
     * Only this class writes it. Observers read notificationDetailsResponse, which stays null
     * until the first request ends.
     */
    private val _notificationDetailsResponse = MutableLiveData<Result<GetNotificationResponse>>()
    val notificationDetailsResponse: androidx.lifecycle.LiveData<Result<GetNotificationResponse>> get() = _notificationDetailsResponse

    fun checkForRetryRequest() {
        // The last value may still be null before any response. Whether it needs a retry is
        // decided by hasNeedToRetry.
        if (notificationDetailsResponse.value.hasNeedToRetry()) getNotificationDetails()
    }

    var pushId: String? = null

    /** Get Notification Details */
    fun getNotificationDetails() {
        requestParams.also {
            it["push_id"] = pushId
        }.let { params ->
            compositeDisposable.add(
                notificationApi.getNotificationDetails(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        _notificationDetailsResponse.value = Result.success(response)
                    }, {
                        // Assigning value directly is allowed here because observeOn moves both
                        // callbacks to the main thread.
                        _notificationDetailsResponse.value = Result.failure(it)
                    })
            )
        }
    }


    /** Read Notification */
    fun readNotification() {
        // Sends the same push_id parameter as the details request, but the outcome is not
        // published to any LiveData.
        requestParams.also {
            it["push_id"] = pushId
        }.let { params ->
            compositeDisposable.add(
                notificationApi.readNotification(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({

                    }, {

                    })
            )
        }
    }
}
