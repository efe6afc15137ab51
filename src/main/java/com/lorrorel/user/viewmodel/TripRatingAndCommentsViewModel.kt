/*
 * Sends trip-rating and champion requests through TransportApi on an IO thread and delivers
 * results on the Android main thread. getReviews returns its Observable unsubscribed, so the
 * caller starts the request and handles its errors. The other three methods add keys to the map
 * from requestParams, subscribe themselves and keep each subscription in compositeDisposable. Only
 * giveFeedBack publishes a result, through feedbackResponse; their failures go to AppLog.
 */
package com.lorrorel.user.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.utils.AppLog
import com.lorrorel.transport.di.network.TransportApi
import com.lorrorel.transport.models.ReviewResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class TripRatingAndCommentsViewModel @Inject constructor(
    application: Application,
    val transportApi: TransportApi
) : BaseViewModel(application) {

    /**
     * Written only from the main-thread subscriber in giveFeedBack, so assigning value directly is
     * allowed; observers see the read-only feedbackResponse.
     */
    private val _feedbackResponse = MutableLiveData<BaseResponse>()
    val feedbackResponse: LiveData<BaseResponse> = _feedbackResponse

    /**
     * Mutates the caller's map: rating_type overwrites any existing entry, and a null ratingType
     * is stored as a null value. No request is made until the caller subscribes.
     */
    fun getReviews(requestData: HashMap<String, Any?>, ratingType :String?): Observable<ReviewResponse> {
        requestData["rating_type"] =ratingType
        return transportApi.getRatingTags(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Null arguments are not filtered out; each key is put in the map even when its value is null.
     */
    fun giveFeedBack(tripId :String?,review :String?,rating :Int?) {
        val requestData = requestParams
        requestData["trip_id"] = tripId
        requestData["review"] = review
        requestData["rating"] = rating

        compositeDisposable.add(
            transportApi.userGiveRating(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {  result ->_feedbackResponse.value = result },
                    {e -> AppLog.handleException(TAG, e)}
                )
        )
    }

    fun makeFavBlockChampion(

        type:Int?,
        status:Int?,
        championId:String?,
        id : String?){
        // The four keys below overwrite any same-named entries already in the map from
        // requestParams.
        val requestData= requestParams
        requestData["type"]=type
        requestData["status"]=status
        requestData["champion_id"]=championId
        requestData["id"]=id
        // The success result is ignored; a failure is logged, so RxJava does not pass the error
        // to its global error handler.
        compositeDisposable.add(
            transportApi.makeFavBlockChampion(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {  },
                    {e -> AppLog.handleException(TAG, e)}
                )
        )
    }

    fun makeFavBlockChampionDisable(
        type:Int?,
        status:Int?,
        championId:String?,
        id : String?){
        val requestData= requestParams
        requestData["type"]=type
        requestData["status"]=status
        requestData["champion_id"]=championId
        requestData["id"]=id
        // Same request fields as makeFavBlockChampion, sent to the disable call; the success
        // result is ignored and a failure is logged.
        compositeDisposable.add(
            transportApi.makeFavBlockChampionDisable(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {  },
                    {e -> AppLog.handleException(TAG, e)}
                )
        )
    }
}
