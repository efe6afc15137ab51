/*
 * Sends order and driver ratings and provider favourite/block changes, and loads rating tags and
 * favourite/block details. Each request is added to the base class's compositeDisposable and
 * observed on the main thread. driverRating and orderRating post to the same orderRatingsResponse,
 * and both post an empty BaseResponse on error so the observer is still notified. Rating tags
 * likewise fall back to an empty ReviewResponse, while favourite/block details are posted only on
 * success. The two makeFavBlockChampion calls update nothing observable.
 */
package com.lorrorel.user.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.utils.AppLog
import com.lorrorel.feedback.di.network.FeedbackApi
import com.lorrorel.transport.models.FavBlackListDetailsResponse
import com.lorrorel.feedback.models.ReviewResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import javax.inject.Inject

@HiltViewModel
class OrderFeedbackViewModel @Inject constructor(
    application: Application,
    private val feedbackApi: FeedbackApi,
) : BaseViewModel(application) {

    /**
     * Also receives a default ReviewResponse on error, so observers get a value on failure.
     */
    private val _ratingTagsResponse = MutableLiveData<ReviewResponse>()
    val ratingTagsResponse: LiveData<ReviewResponse> get() = _ratingTagsResponse

    private val _orderRatingsResponse = MutableLiveData<BaseResponse>()
    val orderRatingsResponse: LiveData<BaseResponse> get() = _orderRatingsResponse

    private val _favBlocksResponse = MutableLiveData<FavBlackListDetailsResponse>()
    val favBlocksResponse: LiveData<FavBlackListDetailsResponse> get() = _favBlocksResponse

    /**
     * Posts to orderRatingsResponse via feedbackApi; called with no arguments it sends rating 1
     * and null order, trip and review values.
     */
    fun driverRating(
        orderId: String? = null,
        rating: Int = 1,
        ratingComment: String? = null,
        tripId: String? = null,
    ) {
        // All four keys are written into the requestParams object that apply returns.
        val params = requestParams.apply {
            put("rating", rating)
            put("order_id", orderId)
            put("trip_id", tripId)
            put("review", ratingComment)
        }

        compositeDisposable.add(
            feedbackApi.userGiveRating(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Posted before the check, so observers get the response whether it
                        // succeeded or not.
                        _orderRatingsResponse.value = it
                        // The error message appears only for an unsuccessful response for which
                        // parseSessionToken returns true.
                        if (!it.isSuccess && parseSessionToken(it.errorCode)) {
                            showErrorMsg(getErrorMsg(it.errorCode))
                        }
                    },
                    {
                        // An error posts a default BaseResponse and nothing is logged, unlike
                        // orderRating.
                        _orderRatingsResponse.value = BaseResponse()
                    })
        )

    }

    /**
     * Looks up favourite/block details for one provider, sent under the key champion_id.
     */
    fun getFavBlockDetails(providerId: String?) {
        val params = requestParams.apply {
            put("champion_id", providerId)
        }
        compositeDisposable.add(
            feedbackApi.getFavBlackDetails(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Unsuccessful responses and errors are dropped, so the LiveData keeps its
                        // previous value or stays unset.
                        if (it.isSuccess) {
                            _favBlocksResponse.value = it
                        }
                    },
                    {
                    })
        )
    }

    fun getRatingTags(ratingType: String?) {
        val params = requestParams.apply {
            // The country comes from stored preferences, while rating_type comes from the caller.
            put("country_id", preferenceHelper.getCountryId())
            put("rating_type", ratingType)
        }

        compositeDisposable.add(
            feedbackApi.getRatingTags(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe(
                    {
                        _ratingTagsResponse.value = it
                    },
                    {
                        // A default ReviewResponse is posted so the screen still gets an update,
                        // and the error is logged.
                        _ratingTagsResponse.value = ReviewResponse()
                        AppLog.handleException(TAG, it)
                    })
        )

    }

    /**
     * Fire-and-forget: the result is ignored, an error only logged, and no LiveData is updated.
     */
    fun makeFavBlockChampion(type: Int, status: Int, championId: String?, id: String?) {
        // makeFavBlockChampionDisable sends these same four keys.
        val params = requestParams.apply {
            put("type", type)
            put("status", status)
            put("champion_id", championId)
            put("id", id)
        }

        compositeDisposable.add(
            feedbackApi.makeFavBlockChampion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {

                    },
                    {
                        AppLog.handleException(TAG, it)
                    })
        )
    }

    /**
     * Takes the same parameters as makeFavBlockChampion but calls the disable endpoint. Its result
     * is also ignored and an error only logged.
     */
    fun makeFavBlockChampionDisable(
        type: Int,
        status: Int,
        championId: String?,
        id: String?
    ) {
        // Identical params to makeFavBlockChampion; only the endpoint differs.
        val params = requestParams.apply {
            put("type", type)
            put("status", status)
            put("champion_id", championId)
            put("id", id)
        }
        compositeDisposable.add(
            feedbackApi.makeFavBlockChampionDisable(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {

                    },
                    {
                        AppLog.handleException(TAG, it)
                    })
        )
    }

    /**
     * Posts to the same LiveData as driverRating, but goes through apiAppClient. It sends
     * rating_tags and rating_comment instead of trip_id and review.
     */
    fun orderRating(
        orderId: String?,
        rating: Int,
        ratingTags: ArrayList<String>?,
        ratingComment: String?
    ) {
        val params = requestParams.apply {
            put("rating", rating)
            put("order_id", orderId)
            // A null tag list is sent as an empty list, so rating_tags is always present.
            put("rating_tags", ratingTags ?: ArrayList<String>())
            put("rating_comment", ratingComment)
        }

        compositeDisposable.add(
            apiAppClient.orderRating(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _orderRatingsResponse.value = it
                        if (!it.isSuccess && parseSessionToken(it.errorCode)) {
                            showErrorMsg(getErrorMsg(it.errorCode))
                        }
                    },
                    {
                        AppLog.handleException(TAG, it)
                        // The error is logged first, then a default BaseResponse is posted so
                        // observers still get a value.
                        _orderRatingsResponse.value = BaseResponse()
                    })
        )
    }

}
