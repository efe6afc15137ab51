/*
 * Base view model for the ecommerce screens. It sends merchant and product favourite toggles to
 * the API, logs each toggle to analytics, and then either updates the home view model's own data
 * or broadcasts an event for other screens. Cart writes go through productsDao on the io
 * scheduler. deleteCart first drops any server order intention named by cartUtils.checkoutId and
 * then clears the local cart. Location and address helpers forward to locationService,
 * addressUtils and geocodeHelper, and every Rx subscription is added to the inherited
 * compositeDisposable.
 */
package com.lorrorel.user.viewmodel

import android.app.Application
import android.location.Location
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.events.EventManager
import com.lorrorel.core.extensions.toLatLng
import com.lorrorel.core.extensions.toLocation
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.GeocodeHelper
import com.lorrorel.user.database.ProductsDao
import com.lorrorel.user.models.CartUtils
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.orderIntentionResponse.OrderIntentionResponse
import dagger.Lazy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Optional
import javax.inject.Inject

open class EcommerceBaseViewModel(
    application: Application,
    val locationService: LocationService,
    val cartUtils: CartUtils,
) : BaseViewModel(application) {
    val liveLocation = locationService.liveLocation

    @Inject
    lateinit var productsDao: ProductsDao

    @Inject
    lateinit var geocodeHelper: GeocodeHelper

    @Inject
    lateinit var addressUtils: AddressUtils

    @Inject
    lateinit var firebaseAnalyticsAdapter: FirebaseAnalyticsAdapter

    /**
     * Lazy defers creating EventManager until eventManager.get() is first called, which happens
     * only in the non-home success branches of the favourite toggles.
     */
    @Inject
    lateinit var eventManager: Lazy<EventManager>

    /**
     * Only addOrRemoveProductFavourite sets this. It posts true after a success inside
     * EcommerceHomeViewModel and false after any non-success response, in any subclass.
     */
    private val _newFavProductEvent = MutableLiveData<EventMsg<Boolean>>()
    val newFavProductEvent: LiveData<EventMsg<Boolean>> = _newFavProductEvent

    fun addOrRemoveMerchantFavourite(
        merchantId: String?,
        isFav: Boolean = false,
        merchantName: String?,
    ) {
        val requestParams = requestParams
        // merchant_id is put into the map from requestParams before either endpoint is chosen, so
        // both the add and the remove call carry it.
        requestParams["merchant_id"] = merchantId

        // isFav defaults to false, so a caller that omits it sends a remove request.
        val request = if (isFav){
            apiAppClient.addMerchantFavourite(requestParams)
        }else
            apiAppClient.removeMerchantFavourite(requestParams)

        val params = bundleOf(
            "merchant_id" to merchantId,
            "merchant_name" to merchantName
        )

        // The analytics event is logged before the request is subscribed, so it is recorded even
        // if the call later fails.
        firebaseAnalyticsAdapter.logEvent(
            if (isFav) "add_merchant_favourite" else "remove_merchant_favourite",
            params
        )

        compositeDisposable.add(
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnComplete(this::hideLoading)
                .subscribe({
                    if (it.isSuccess) {
                        // The home view model patches its own favourite data. Any other subclass
                        // broadcasts MERCHANT_FAV_STATUS with the merchant id and the new state
                        // instead.
                        if (this is EcommerceHomeViewModel) {
                            updateFavouriteMerchantInData(merchantId, isFav)
                        } else {
                            eventManager.get().notifyEvent(
                                "com.lorrorel.user.MERCHANT_FAV_STATUS", bundleOf(
                                    "merchant_id" to merchantId,
                                    "is_favourite" to isFav,
                                )
                            )
                        }
                    } else if (parseSessionToken(it.errorCode))
                        // The error message is shown only when parseSessionToken returns true for
                        // the error code.
                        showErrorMsg(getErrorMsg(it.errorCode))
                }, {
                    // An error skips doOnComplete, so loading has to be hidden here as well.
                    hideLoading()
                    parseError(it)
                })
        )
    }

    fun addOrRemoveProductFavourite(
        productId: String?,
        isFav: Boolean = false,
        productName: String?,
    ) {
        val requestParams = requestParams
        requestParams["product_id"] = productId

        val request = if (isFav)
            apiAppClient.addProductFavourite(requestParams)
        else
            apiAppClient.removeProductFavourite(requestParams)

        val params = bundleOf(
            "product_id" to productId,
            "product_name" to productName
        )

        firebaseAnalyticsAdapter.logEvent(
            if (isFav) "add_product_favourite" else "remove_product_favourite",
            params
        )

        // Unlike the merchant toggle, this chain shows no loading indicator.
        compositeDisposable.add(
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        if (this is EcommerceHomeViewModel) {
                            updateFavouriteProdInData(productId, isFav)
                            // A success outside the home view model posts nothing to
                            // newFavProductEvent and only sends the PRODUCT_FAV_STATUS event.
                            _newFavProductEvent.value = EventMsg(true)
                        } else {
                            eventManager.get().notifyEvent(
                                "com.lorrorel.user.PRODUCT_FAV_STATUS", bundleOf(
                                    "product_id" to productId,
                                    "is_favourite" to isFav,
                                )
                            )
                        }
                    } else {
                        // A failure posts false whatever the subclass, and only then may an error
                        // message follow.
                        _newFavProductEvent.value = EventMsg(false)
                        if (parseSessionToken(it.errorCode))
                            showErrorMsg(getErrorMsg(it.errorCode))
                    }
                }, {
                    parseError(it)
                })
        )
    }

    fun addProductToCart(products: Products) {
        compositeDisposable.add(
            Single.fromCallable {
                // addCartItem may return null, and a Single cannot emit null, so the result is
                // wrapped in Optional. A present value becomes the product's uuid on the main
                // thread.
                Optional.ofNullable(productsDao.addCartItem(products))
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isPresent)
                        products.uuid = it.get()
                }, {
                    AppLog.handleException(TAG, it)
                })
        )
    }

    /**
     * This works like addProductToCart, but onComplete runs on the main thread after both success
     * and error, so the caller always gets control back.
     */
    fun addProductToCartWithCallback(products: Products, onComplete: () -> Unit) {
        compositeDisposable.add(
            Single.fromCallable {
                Optional.ofNullable(productsDao.addCartItem(products))
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isPresent)
                        products.uuid = it.get()
                    onComplete()
                }, {
                    AppLog.handleException(TAG, it)
                    onComplete()
                })
        )
    }

    /**
     * The update runs on the io scheduler and its result is not observed.
     */
    fun updateProductToCart(products: Products) {
        compositeDisposable.add(
            productsDao.updateCartItem(products)
                .subscribeOn(Schedulers.io())
                .subscribe()
        )
    }

    fun removeToCart(products: Products) {
        // Rows are matched by products.uuid, which addProductToCart assigns from the DAO's return
        // value.
        compositeDisposable.add(
            productsDao.removeCartItemByUUID(products.uuid)
                .subscribeOn(Schedulers.io())
                .subscribe()
        )
    }

    fun deleteCart(merchantId: String?, callBack: (() -> Unit)? = null) {
        compositeDisposable.add(
            (if (cartUtils.checkoutId.isNullOrEmpty())
                Observable.just(OrderIntentionResponse())
            else {
                val requestParams = requestParams
                requestParams["checkout_id"] = cartUtils.checkoutId
                apiAppClient.deleteOrderIntention(requestParams)
            }).onErrorReturn {
                OrderIntentionResponse()
            }
                .flatMap {
                    cartUtils.clearCart()
                    productsDao.removeMerchantCartItem(merchantId)
                        .toObservable()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { callBack?.invoke() }
                .subscribe()
        )
    }

    fun startLocationUpdate() {
        locationService.startLocationUpdate()
    }

    fun getLastLocation(onSuccessListener: ((location: Location) -> Unit)) {
        locationService.getLastLocation(onSuccessListener)
    }

    val deliveryLocation: AddressItem?
        get() = addressUtils.deliveryLocation

    fun isSameDeliveryLocation(newAddressItem: AddressItem) =
        addressUtils.isSameDeliveryLocation(newAddressItem)

    fun updateDeliveryLocation(
        addressItem: AddressItem,
        isCurrentLocation: Boolean,
    ) {
        addressUtils.updateDeliveryLocation(addressItem, isCurrentLocation)
    }

    fun getAddressFromLocation(location: Location, callBack: (AddressItem) -> Unit) {
        // The geocode lookup runs only when addressUtils says the current delivery location must
        // be refetched. Otherwise, or when no address is found, callBack is never invoked.
        if (addressUtils.hasToFetchCurrentDeliveryLocation(location))
            compositeDisposable.add(
                geocodeHelper.getAddressFromLocation(location.toLatLng())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.isPresent)
                            callBack.invoke(it.get())
                    }, {
                        AppLog.handleException(TAG, it)
                    })
            )
    }

    // Data needs a resync once the location has moved by at least 200 metres.
    fun hasSyncDataWithNewLocationUpdate(oldLatLng: LatLng?, newLatLng: LatLng?): Boolean {
        // If either point is missing, the data is treated as needing a resync.
        if (oldLatLng == null || newLatLng == null) return true
        val oldLocation = oldLatLng.toLocation()
        val newLocation = newLatLng.toLocation()
        // For example, 199.9 m returns false and 200 m returns true.
        return (oldLocation.distanceTo(newLocation) >= 200f)
    }

    /**
     * The check returns true when this entry's count alone, or together with other cart entries
     * that share the product id, reaches product.quantity. For example, with quantity 5, count 3
     * and two other entries of count 1, the total is 5, so it returns true. With count 2 and one
     * other entry of count 2, the total is 4, so it returns false.
     */
    fun isMaxOrderReached(product: Products): Boolean {
        var maxQuantity = product.quantity
        var productQuantity = product.count
        var scheduleProdQuantity = 0

        val scheduledProd = cartUtils.getCartItemsById(product.id)
        // Entries with this product's own uuid are left out so its count is not added twice.
        for (item in scheduledProd.filterNot { it.uuid == product.uuid }) {
            scheduleProdQuantity += item.count
        }

        if (productQuantity >= maxQuantity || productQuantity + scheduleProdQuantity >= maxQuantity)
            return true
        return false
    }
}
