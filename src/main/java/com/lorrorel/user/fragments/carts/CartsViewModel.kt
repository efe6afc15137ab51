/*
 * Exposes the cart screen's data: a paged checkout list from the API, the result of deleting a
 * checkout, and a signal to reload when local cart items change. Each call subscribes on the IO
 * scheduler, delivers on the main thread and writes into a private MutableLiveData that is exposed
 * read-only. All subscriptions go into the base class's compositeDisposable. The cart-change
 * watcher is also kept in its own field so that a later call can replace it.
 */
package com.lorrorel.user.fragments.carts

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.utils.AppLog
import com.lorrorel.user.database.ProductsDao
import com.lorrorel.user.models.abandonnedCartResponse.CheckoutListResponse
import com.lorrorel.user.models.orderIntentionResponse.OrderIntentionResponse
import com.lorrorel.user.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import retrofit2.HttpException

@HiltViewModel
class CartsViewModel @Inject constructor(val productsDao: ProductsDao, application: Application) :
    BaseViewModel(application) {

    /**
     * Wrapped in Result so a single observer can receive both successful pages and failures.
     */
    private val _checkoutListResponse = MutableLiveData<Result<CheckoutListResponse>>()
    val checkoutListResponse: LiveData<Result<CheckoutListResponse>> = _checkoutListResponse

    private val _deleteCheckoutResponse =
        MutableLiveData<EventMsg<OrderIntentionResponse>>()
    val deleteCheckoutResponse: LiveData<EventMsg<OrderIntentionResponse>> = _deleteCheckoutResponse

    private val _shouldRefetch = MutableLiveData<EventMsg<Boolean>>()
    val shouldRefetch: LiveData<EventMsg<Boolean>> = _shouldRefetch

    /**
     * Holds the current cart-change watcher on its own so it can be disposed before a new one
     * starts.
     */
    private var cartUpdatesDisposable: Disposable? = null

    fun checkCartItemUpdates(merchantId: String?) {
        // Disposing first keeps at most one watcher active, so calling again with another
        // merchantId switches merchants instead of stacking subscriptions.
        cartUpdatesDisposable?.dispose()
        compositeDisposable.add(
            productsDao.getCartItemsByMerchant(merchantId)
                .skip(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The emitted items are ignored; observers are only told to reload the cart
                    // list from the server.
                    _shouldRefetch.value = EventMsg(true)
                }, {
                    // An error ends the Rx stream, so no further refetch signals arrive until
                    // checkCartItemUpdates is called again.
                    AppLog.handleException(TAG, it)
                }).also { cartUpdatesDisposable = it }
        )
    }

    fun deleteOrderIntention(checkoutId: String?) {
        val requestParams = requestParams
        requestParams.put("checkout_id", checkoutId)
        compositeDisposable.add(
            apiAppClient.deleteOrderIntention(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: OrderIntentionResponse ->
                        _deleteCheckoutResponse.value = EventMsg(response)
                    }
                ) { e ->
                    parseError(e)
                }
        )
    }

    /**
     * Requests one page of 20 checkouts, scoped to this device's token and the currently selected
     * service.
     */
    fun getCarts(page: Int) {
        val requestParams = requestParams
        requestParams.put("firebaseInstanceId", preferenceHelper.getDeviceToken())
        requestParams.put("page", page)
        requestParams.put("items_per_page", 20)
        requestParams.put("service_id", preferenceHelper.getSelectedServiceId())
        compositeDisposable.add(
            apiAppClient.getCheckoutList(requestParams)
                .map { response ->
                    val body = response.body()
                    // A non-2xx response or an empty body becomes a Result.failure holding an
                    // HttpException, so observers receive it through the LiveData. Thrown errors,
                    // such as network failures, are posted as a failure too and reach parseError.
                    if (response.isSuccessful && body != null) Result.success(body)
                    else Result.failure(HttpException(response))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { _checkoutListResponse.value = it }, { throwable ->
                    _checkoutListResponse.value = Result.failure(throwable)
                    // The failure is posted to the LiveData before parseError runs, so observers
                    // see it whatever parseError does.
                    parseError(throwable)
                })
        )
    }

    /**
     * Removes that merchant's cart items off the main thread; nothing is posted back to observers
     * on completion.
     */
    fun removeMerchantCartItem(merchantId: String?) {
        compositeDisposable.add(
            productsDao.removeMerchantCartItem(merchantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        )
    }


}
