/*
 * Mapping runs through CartItemToProductsMapper on the io scheduler, and each product is added on
 * the main thread by CartItemAddConsumer. A failure ends the stream in CheckoutErrorConsumer, and
 * normal completion goes to CheckoutCartNavigationAction. The cart's checkout ID and delivery
 * location are set before the stream starts.
 */
package com.lorrorel.user

import com.lorrorel.core.models.Mapper
import com.lorrorel.user.models.checkoutProductResponse.CheckoutProductResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.schedulers.Schedulers

// Rebuilds the local cart from the checkout returned by the server.
class CheckoutSyncAction(
    private val activity: BaseAppCompatActivity,
    private val response: CheckoutProductResponse
) : Action {

    override fun run() {
        // Clearing first keeps old items from mixing with the server's list.
        activity.cartUtils.get().clearCart()

        // The checkout ID is kept only when the user IDs match. A null checkout gives a null
        // userId, which matches only if currentLoggedInId is also null.
        if (response.checkout?.userId == activity.sessionManager.get().currentLoggedInId) {
            activity.cartUtils.get().checkoutId = response.checkout?.id
        }

        // An existing delivery location is left as it is. The saved last location is only a
        // fallback, and nothing changes if it cannot be mapped.
        if (activity.addressUtils.deliveryLocation == null) {
            Mapper.mapToAddressItem(activity.preferenceHelper.getLastLocation())?.let {
                activity.addressUtils.updateDeliveryLocation(it, false)
            }
        }

        // Null items are dropped, and a missing list gives an empty stream that completes at once
        // and still triggers navigation.
        val checkoutItems = response.checkout?.checkoutProductItems.orEmpty().filterNotNull()

        // Adding the subscription to addressDisposable ties its lifetime to that container.
        activity.addressDisposable.add(
            Observable.fromIterable(checkoutItems)
                .map(CartItemToProductsMapper(activity, response))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    CartItemAddConsumer(activity),
                    CheckoutErrorConsumer(activity),
                    CheckoutCartNavigationAction(activity, response)
                )
        )
    }
}
