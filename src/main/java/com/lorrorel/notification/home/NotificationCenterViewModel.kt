/*
 * Loads one page of notifications at a time from NotificationApi and publishes each outcome as a
 * Result through notificationsResponse. The request runs on an IO thread, and the result is
 * delivered on the main thread. A failed load can be retried through checkForRetryRequest.
 */
package com.lorrorel.notification.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.notification.di.network.NotificationApi
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class NotificationCenterViewModel @Inject constructor(
    application: Application,
    private val notificationApi: NotificationApi
) : BaseViewModel(application) {
    /**
     * Holds only the latest outcome, so each load replaces it, whether it succeeded or failed;
     * observers receive one page per update rather than a growing list.
     */
    private val _notificationsResponse = MutableLiveData<Result<NotificationsResponse>>()
    val notificationsResponse: LiveData<Result<NotificationsResponse>>
        get() = _notificationsResponse

    fun checkForRetryRequest() {
        // A retry always reloads page 1, not the page that failed.
        if (notificationsResponse.value.hasNeedToRetry()) {
            getNotificationList(1)
            return
        }
    }

    fun getNotificationList(pageNumber: Int) {
        val map = requestParams
        // Set after requestParams, so this overrides any "page" entry that map already holds.
        map["page"] = pageNumber

        // Kept in compositeDisposable together with this view model's other subscriptions.
        compositeDisposable.add(
            notificationApi.getNotifications(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Assigning value directly needs the main thread, which observeOn above
                        // provides for both callbacks.
                        _notificationsResponse.value = Result.success(it)
                    }
                ) { throwable ->
                    _notificationsResponse.value = Result.failure(throwable)
                }
        )
    }
}
