/*
 * Loads one order's details on a repeating timer and publishes each response as a Result. It also
 * loads the order's invoice once, logging analytics events for each invoice id only once. Polling
 * uses its own CompositeDisposable, so clearing it stops the poll without touching the invoice
 * request held in the base class's compositeDisposable. The poll stops at status 4, 5 or 6, on an
 * unsuccessful response, or on an error. Once the host registers through setLifecycleOwner,
 * ON_PAUSE stops the poll and ON_RESUME restarts it based on the last published value.
 */
package com.lorrorel.user.viewmodel

import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.invoice.models.InvoiceDetailsResponse
import com.lorrorel.user.models.CreateOrderResponse.CreateOrderResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class OrderDetailsViewModel @Inject constructor(
    application: Application,
    private val analyticsAdapter: FirebaseAnalyticsAdapter
) : BaseViewModel(application),
    LifecycleEventObserver {

    /**
     * Read each time getOrderDetails or getOrderInvoice builds its params, so assign it before
     * calling either.
     */
    var orderId: String? = null

    private val _orderDetailsResponse = MutableLiveData<Result<CreateOrderResponse>>()
    val orderDetailsResponse: LiveData<Result<CreateOrderResponse>> get() = _orderDetailsResponse

    private val _invoiceDetailsResponse = MutableLiveData<InvoiceDetailsResponse>()
    val invoiceDetailsResponse: LiveData<InvoiceDetailsResponse> get() = _invoiceDetailsResponse

    /**
     * Holds only the polling chain; getOrderDetails, a terminal status, an unsuccessful response,
     * ON_PAUSE and onCleared all clear it.
     */
    private val disposable = CompositeDisposable()



    /**
     * Get order updated details, polling every 10 seconds until the order reaches status 4, 5 or 6
     * or the request fails.
     */
    fun getOrderDetails() {
        // apply returns requestParams itself, so order_id is written into that object rather than
        // into a new map.
        val params = requestParams.apply {
            put("order_id", orderId)
        }
        // Clearing first cancels any poll already running, so repeated calls or a resume never
        // leave two polls firing at once.
        disposable.clear()
        disposable.add(
            apiAppClient.getOrderDetails(params)
                .repeatWhen {
                    // repeatWhen resubscribes after each completion, so the next request starts 10
                    // seconds after the previous one finished; for status 3, a response at t=0
                    // leads to another request at about t=10s.
                    it.delay(10, TimeUnit.SECONDS)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.isSuccess) {
                            if (it.order?.status == 4) {
                                // Clearing inside onNext disposes this very subscription, so no
                                // further repeat is scheduled, yet the final response is still
                                // published below.
                                disposable.clear()
                            } else if (it.order?.status == 5) {
                                disposable.clear()
                            } else if (it.order?.status == 6) {
                                disposable.clear()
                            }
                            // Published for every successful response, terminal or not, so
                            // observers see each poll result.
                            _orderDetailsResponse.value = Result.success(it)
                        } else {
                            // An unsuccessful response always stops the poll. It is published only
                            // when parseSessionToken returns true, and then as Result.success even
                            // though isSuccess is false, so ON_RESUME will not restart.
                            disposable.clear()
                            if (parseSessionToken(it.errorCode)) {
                                _orderDetailsResponse.value = Result.success(it)
                            }
                        }
                    },
                    {
                        // An error ends the stream, so repeatWhen does not resubscribe; ON_RESUME
                        // will not restart either, since the last value is now a failure.
                        _orderDetailsResponse.value = Result.failure(it)
                    }
                )
        )
    }

    /**
     * Loads the invoice once, showing loading while it runs, and posts it only on success;
     * failures and errors go to parseError.
     */
    fun getOrderInvoice() {
        val params = requestParams.apply {
            put("order_id", orderId)
        }

        compositeDisposable.add(
            apiAppClient.getOrderInvoice(params)
                .map {
                    // map sits before observeOn, so it runs on the io thread and touches
                    // preferences and analytics off the main thread.
                    val events = it.events.orEmpty()
                    val firstActivityEvents = preferenceHelper.getFirstActivityEvents().orEmpty()
                    val uniqueId = it.orderInvoice?.uniqueId.orEmpty()
                    // Events are logged only for a successful response that has events and whose
                    // invoice id is not yet stored, so one invoice logs its events once.
                    if (it.isSuccess && events.isNotEmpty() && !firstActivityEvents.contains(uniqueId)) {
                        if (uniqueId.isNotEmpty()) {
                            // The id is stored before the events are logged; an empty id is never
                            // stored.
                            preferenceHelper.setFirstActivityEvents(firstActivityEvents.plus(uniqueId))
                        }
                        events.forEach { event ->
                            val bundle = bundleOf().apply {
                                putString("user_id", preferenceHelper.getUserUniqueId())
                                putString("order_id", uniqueId)
                                // The total is sent as text, or as null when the invoice or its
                                // total is missing.
                                putString("order_amount", it.orderInvoice?.total?.toString())
                            }
                            analyticsAdapter.logEvent(event, bundle)
                        }
                    }
                    // Returns the response unchanged; the map exists only for its logging side
                    // effect.
                    it
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({
                    if (it.isSuccess) {
                        _invoiceDetailsResponse.value = it
                    } else {
                        parseError(it)
                    }
                }, { parseError(it) })
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
        // After dispose, any subscription later added to this container is disposed immediately.
        disposable.dispose()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Restarts only if the last value is a successful response whose status is not 4,
                // 5 or 6.
                // With no value yet, or a failure Result, nothing restarts.
                _orderDetailsResponse.value?.getOrNull()?.also {
                    if (it.isSuccess && it.order?.status != 4 && it.order?.status != 5 &&
                        it.order?.status != 6
                    ) {
                        getOrderDetails()
                    }
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                // Stops polling while paused; the last value stays, so ON_RESUME can decide
                // whether to restart.
                disposable.clear()
            }

            else -> {}
        }
    }

    /**
     * Without this registration, onStateChanged never runs, and polling continues until it reaches
     * a stop condition or onCleared.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

}
