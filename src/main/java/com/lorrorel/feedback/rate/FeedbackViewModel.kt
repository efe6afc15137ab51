/*
 * Builds request parameter maps and hands them to FeedbackApi to fetch rating reasons, submit a
 * trip rating, and read or change a champion's favourite or blacklist state. Each method writes
 * its own keys into the inherited requestParams, then returns the API Observable with work
 * subscribed on the io scheduler and results delivered on the Android main thread. The three
 * champion calls read currentChampion, so callers must set it before invoking them. Only
 * giveRating drives the shared loading indicator.
 */
package com.lorrorel.feedback.rate

import android.app.Application

import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.feedback.di.network.FeedbackApi
import com.lorrorel.transport.models.FavBlackListDetailsResponse
import com.lorrorel.feedback.models.RatingReasonsResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    application: Application,
    private val feedbackApi: FeedbackApi,
    private val preferenceHelper: PreferenceHelper) : BaseViewModel(application) {

    /**
     * Sent as "champion_id" by the three champion calls; a null here is passed to the map
     * unchanged.
     */
    var currentChampion: String? = null

    fun getRatingTags(ratingType: String?, serviceId: String?): Observable<RatingReasonsResponse> {
        val requestParams = requestParams
        // The country comes from stored preferences, not from the caller, so it always reflects
        // the saved setting.
        requestParams["country_id"] = preferenceHelper.getCountryId()
        requestParams["rating_type"] = ratingType
        requestParams["service_id"] = serviceId

        return feedbackApi.getRatingReasons(requestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * ratingCount is sent under "rating" and reasonIds as a whole list under "reasons".
     */
    fun giveRating(review: String?, reasonIds: ArrayList<String>,tripId:String?,ratingCount:Int): Observable<BaseResponse> {
        val requestParams = requestParams
        requestParams["trip_id"] = tripId
        requestParams["review"] = review
        requestParams["rating"] = ratingCount
        requestParams["reasons"] = reasonIds

        return feedbackApi.userGiveRating(requestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
    }
    fun getFavBlackDetails(): Observable<FavBlackListDetailsResponse> {
        val requestParams = requestParams
        requestParams["champion_id"] = currentChampion

        return feedbackApi.getFavBlackDetails(requestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Sends the same five keys as makeFavBlockChampionDisable; only the endpoint differs.
     * favoriteBlacklistChampionOldId goes under "id".
     */
    fun makeFavBlockChampion(type: Int, status: Int, favoriteBlacklistChampionOldId: String?): Observable<BaseResponse> {
        val requestParams = requestParams
        requestParams["champion_id"] = currentChampion
        requestParams["type"] = type
        requestParams["status"] = status
        requestParams["id"] = favoriteBlacklistChampionOldId

        return feedbackApi.makeFavBlockChampion(requestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Mirrors makeFavBlockChampion key for key, but targets the disable endpoint.
     */
    fun makeFavBlockChampionDisable(type: Int, status: Int, favoriteBlacklistChampionOldId: String?): Observable<BaseResponse> {
        val requestParams = requestParams
        requestParams["champion_id"] = currentChampion
        requestParams["type"] = type
        requestParams["status"] = status
        requestParams["id"] = favoriteBlacklistChampionOldId

        return feedbackApi.makeFavBlockChampionDisable(requestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
