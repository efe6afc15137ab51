/*
 * Backs an order-tracking screen by polling the order's tracking or details endpoint every 10
 * seconds. It also makes one-shot calls for cancelling, cancellation reasons, the delivery path
 * and chat and call status, and publishes each result through its own LiveData. Both polling
 * methods share the private disposable, so starting one cancels the other and only one poll runs
 * at a time; one-shot calls go into compositeDisposable instead. A poll stops on a successful
 * reply with status 4, on a request error, on cancelOrder, on ON_PAUSE or in onCleared. Once
 * setLifecycleOwner registers the model, each ON_RESUME restarts tracking unless it already ended
 * with status 4.
 */
package com.lorrorel.user.viewmodel

import android.app.Application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.communication.di.network.CommunicationApi
import com.lorrorel.communication.models.CallStatusResponse
import com.lorrorel.communication.models.ChatStatusResponse
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.utils.AppLog
import com.lorrorel.transport.di.network.TransportApi
import com.lorrorel.transport.models.TripPathResponse
import com.lorrorel.user.models.CreateOrderResponse.CreateOrderResponse
import com.lorrorel.user.models.CreateOrderResponse.Order
import com.lorrorel.user.models.cancellationReasonResponse.CancellationReasonsResponse
import com.lorrorel.user.models.orderTrackingResponse.OrderTrackingResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Response

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.Result

@HiltViewModel
class OrderTrackingViewModel @Inject constructor(
    application : Application,
    private val communicationApi : CommunicationApi,
    private val transportApi : TransportApi,
) : BaseViewModel(application) , LifecycleEventObserver {

    /**
     * Read as order_id when cancelOrder and both polling methods build their request, so it must
     * be set before any of them is called.
     */
    var orderId : String? = null

    /**
     * Holds a Result so that a thrown error (Result.failure) can be told apart from a server
     * reply. Non-success replies for which parseSessionToken returns true are still stored as
     * Result.success.
     */
    private val _orderTrackingResponse = MutableLiveData<Result<OrderTrackingResponse>>()
    val orderTrackingResponse : LiveData<Result<OrderTrackingResponse>>
        get() = _orderTrackingResponse

    private val _chatStatusResponse = MutableLiveData<ChatStatusResponse>()
    val chatStatusResponse: LiveData<ChatStatusResponse>
        get() = _chatStatusResponse

    private val _callStatusResponse = MutableLiveData<CallStatusResponse>()
    val callStatusResponse: LiveData<CallStatusResponse>
        get() = _callStatusResponse

    private val _deliveryPathResponse = MutableLiveData<TripPathResponse>()
    val deliveryPathResponse: LiveData<TripPathResponse>
        get() = _deliveryPathResponse

    private val _orderDetailsResponse = MutableLiveData<CreateOrderResponse>()
    val orderDetailsResponse: LiveData<CreateOrderResponse>
        get() = _orderDetailsResponse

    private val _cancelOrderResponse = MutableLiveData<BaseResponse>()
    val cancelOrderResponse: LiveData<BaseResponse>
        get() = _cancelOrderResponse

    /**
     * Owns only the 10-second polls. Keeping it apart from compositeDisposable lets every new
     * poll, cancel, pause and onCleared clear it without stopping one-shot calls.
     */
    private val disposable = CompositeDisposable()


    /**
     * A failure publishes an EventMsg around an empty response, so observers receive a value on
     * both paths.
     */
    private val _cancellationReasonsResponse = MutableLiveData<com.lorrorel.core.models.EventMsg<CancellationReasonsResponse>>()
    val cancellationReasonsResponse: LiveData<com.lorrorel.core.models.EventMsg<CancellationReasonsResponse>>
        get() = _cancellationReasonsResponse


    /**
     * Sends the reason both as cancel_reason and as a one-item list under reasons; a null reason
     * gives an empty list. A success is published, and so is a failure for which parseSessionToken
     * returns true, along with its error message. Other failures publish nothing. A thrown error
     * calls showSomethingWentWrong and publishes an empty CreateOrderResponse as the BaseResponse.
     */
    fun cancelOrder(reason: String?) {
        val params = requestParams
        val reasons: MutableList<String> = ArrayList()
        if (reason != null) {
            reasons.add(reason)

        }
        params.put("order_id", orderId);

        params.put("cancel_reason" , reason)
        params.put("reasons", reasons)



        // Stops any running poll, so no further poll tick publishes while the cancel request is in
        // flight.
        disposable.clear()
        compositeDisposable.add(apiAppClient.cancelOrder(params)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: BaseResponse ->
                if (response.isSuccess) {
                    _cancelOrderResponse.value = response
                } else if (parseSessionToken(response.errorCode)) {
                    // Show error msg
                    _cancelOrderResponse.value = response
                    showErrorMsg(getErrorMsg(response.errorCode))
                }
            }) {
                showSomethingWentWrong()
                _cancelOrderResponse.value = CreateOrderResponse()
            })
    }

    /**
     * Restarts tracking under the same test that isRetryAvailable reports. Otherwise it does
     * nothing.
     */
    fun checkForRetryRequest() {
        if (orderTrackingResponse.value.hasNeedToRetry()) getOrderTrackDetails()
    }

    fun getCancellationReasons(cityId: String?) {

        // target_user_type and reason_type are fixed for every call; only city_id comes from the
        // argument.
        val params = requestParams
        ////userType = 10, reason type = 2
        params.put("target_user_type",10)
        params.put("reason_type",2)
        params.put("city_id",cityId)
        compositeDisposable.add(apiAppClient.getCancellationReasonList(params)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t: CancellationReasonsResponse ->
                _cancellationReasonsResponse.value = com.lorrorel.core.models.EventMsg(t)
            }) { throwable: Throwable? ->
                _cancellationReasonsResponse.value = com.lorrorel.core.models.EventMsg(CancellationReasonsResponse())
                AppLog.handleException(TAG,throwable)
            })
    }

    /**
     * One-shot path fetch for a trip. An error publishes an empty TripPathResponse, so observers
     * get a value on both paths.
     */
    fun getDeliveryPathTracking(tripId: String?) {
        val params = requestParams
        params.put("trip_id", tripId)

        compositeDisposable.add(transportApi.getGoogleMapPath(params)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: TripPathResponse ->
                _deliveryPathResponse.setValue(response)
            }) { _deliveryPathResponse.setValue(TripPathResponse()) })
    }

    fun getOrderDetails() {
        val params = requestParams
        params.put("order_id", orderId)

        disposable.clear()
        // repeatWhen re-subscribes 10 seconds after each request completes, so the endpoint is
        // polled until the chain is disposed. For example, requests go out at 0 s, then about 10 s
        // after each reply. An error ends the chain and is not retried.
        disposable.add(apiAppClient.getOrderDetails(params)
            .repeatWhen { attempts ->
                attempts.delay(
                    10L,
                    TimeUnit.SECONDS
                )
            }
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: CreateOrderResponse ->
                if (response.isSuccess) {
                    // Status 4 ends the polling
                    val order: Order? = response.order
                    // Clearing inside the success callback disposes the poll, but this reply is
                    // still published on the next line, so observers see the status-4 order.
                    if (order != null && order.status == 4) disposable.clear()
                    _orderDetailsResponse.value = response
                } else if (parseSessionToken(response.errorCode)) {
                    // Show error msg
                    _orderDetailsResponse.value = response
                    showErrorMsg(getErrorMsg(response.errorCode))
                }
            }) {
                showSomethingWentWrong()
                // A thrown error ends the chain, so after this empty response no poll runs until
                // one of the polling methods is called again.
                _orderDetailsResponse.value = CreateOrderResponse()
            })
    }

    /** True when the last tracking request failed, so a retry is worth offering. */
    val isRetryAvailable: Boolean
        get() = orderTrackingResponse.value.hasNeedToRetry()

    /**
     * Starts polling the tracking details. A delivered order is not polled again: the call only
     * stops a running poll.
     */
    fun getOrderTrackDetails(isDelivered: Boolean = false) {
        if (isDelivered) {
            disposable.clear()
            return
        }
        val params = requestParams
        params.put("order_id", orderId)
        // Replaces any running poll, including one started by getOrderDetails, because both use
        // disposable.
        disposable.clear()
        // Unlike getOrderDetails, a thrown error shows no message here. It is stored as
        // Result.failure, which ends the poll; on the next ON_RESUME, getOrNull returns null, so
        // polling restarts.
        disposable.add(apiAppClient.getOrderTrackDetails(params)
            .repeatWhen { attempts ->
                attempts.delay(
                    10L,
                    TimeUnit.SECONDS
                )
            }
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: OrderTrackingResponse ->
                if (response.isSuccess) {
                    // Status 4 ends the polling
                    if (response.status == 4) disposable.clear()
                    _orderTrackingResponse.value = Result.success(response)
                } else if (parseSessionToken(response.errorCode)) {
                    // Show error msg
                    _orderTrackingResponse.value = Result.success(response)
                    showErrorMsg(getErrorMsg(response.errorCode))
                }
            }) { throwable: Throwable ->
                _orderTrackingResponse.value = Result.failure(throwable)
            })
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a poll still running when the view model is destroyed.
        disposable.clear()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val response: OrderTrackingResponse? = orderTrackingResponse.value?.getOrNull()
                // For example, no value yet, a Result.failure, a non-success reply or a reply with
                // status 2 all start a new poll. Only a successful reply with status 4 leaves
                // polling stopped.
                if (response == null || !response.isSuccess || response.status != 4) getOrderTrackDetails()
            }
            // Stops either poll while the screen is paused; calls in compositeDisposable keep
            // running.
            Lifecycle.Event.ON_PAUSE -> disposable.clear()
            else -> {}
        }
    }

    /**
     * Must be called for the ON_RESUME and ON_PAUSE handling in onStateChanged to run at all.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun getCallStatusResponse(recipientId: String?, tripId: String?) {
        val params = requestParams
        params.put("trip_id", tripId)
        params.put("recipient_id", recipientId)

        // Turns the HTTP response into a Result: a non-2xx code or a null body becomes a failure
        // wrapping HttpException, so it reaches parseError just like a thrown error. Only a
        // success updates callStatusResponse. delaySubscription starts the request one second
        // after subscribing.
        compositeDisposable.add(
            communicationApi.getCallStatusResponse(params).map { response: Response<CallStatusResponse> ->
                val body = response.body()
                if (response.isSuccessful && body != null) Result.success(body)
                else Result.failure(HttpException(response))
            }
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .delaySubscription(
                1,
                TimeUnit.SECONDS
            )
            .subscribe({ result ->
                result.onSuccess {response ->
                    _callStatusResponse.value = response
                }.onFailure {t ->
                    parseError(t)
                }
            }) { throwable: Throwable ->
                parseError(throwable)
            }
        )

    }

    /**
     * Also waits one second before the request starts. Unlike the call status, an error here
     * publishes an empty ChatStatusResponse, so observers always get a value.
     */
    fun getChatStatusResponse(recipientId: String?, tripId: String?){
        val params = requestParams
        params["trip_id"] = tripId
        params["recipient_id"] = recipientId
        compositeDisposable.add(communicationApi.getChatStatusResponse(params)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .delaySubscription(
                1,
                TimeUnit.SECONDS
            )
            .subscribe({ t: ChatStatusResponse ->
                _chatStatusResponse.value = t
            }) {
                _chatStatusResponse.value = ChatStatusResponse()
            })
    }
}
