/*
 * Fetches the user's current activities through the app API client and publishes the outcome to
 * observers as a success or failure Result in LiveData.
 */
package com.lorrorel.user.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.user.models.CurrentActivitiesResponse.CurrentActivitiesResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class ActivitiesViewModel @Inject constructor(application: Application) :
    BaseViewModel(application) {

    private val _currentActivitiesResponse = MutableLiveData<Result<CurrentActivitiesResponse>>()
    val currentActivitiesResponse: LiveData<Result<CurrentActivitiesResponse>> get() = _currentActivitiesResponse

    fun getCurrentActivities() {
        val params = requestParams
        // The request runs on the IO scheduler, but both callbacks set the LiveData value
        // directly, which is only allowed on the main thread; that is why observeOn comes before
        // subscribe. Adding the subscription to compositeDisposable ties its lifetime to the base
        // class's shared container.
        compositeDisposable.add(
            apiAppClient.getCurrentActivities(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { activitiesResponse: CurrentActivitiesResponse ->
                        _currentActivitiesResponse.value = Result.success(activitiesResponse)
                    },
                    { throwable: Throwable ->
                        _currentActivitiesResponse.value = Result.failure(throwable)
                    },
                ),
        )
    }
}
