/*
 * Reacts to a quantity change on a cart product. A count of zero removes the item from the list,
 * the adapter and the database, while any other count saves the product. Both paths report the
 * change to analytics and then refresh the total if the cart still has items.
 */
package com.lorrorel.user

import com.lorrorel.user.models.ProductListResponse.Products
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CartItemQuantityUpdate(
    private val activity: CartActivity,
    private val cartItem: Products
) : (Products, Int) -> Unit {
    override fun invoke(products: Products, quantity: Int) {
        // Unit price is the subtotal divided by the passed quantity; for example, a subtotal of 30
        // and a quantity of 3 give 10.
        val singleItemPrice =
            (products.productSubtotal / quantity)
        if (products.count == 0) {
            // The count is set back to quantity, so the removal analytics reports 10 × 3 = 30 in
            // that example.
            products.count = quantity
            activity.addToAnalytics(products, false, singleItemPrice * products.count)
            // The index is taken before removal, because afterwards indexOf would return -1; if
            // the item is missing, the adapter notice is skipped.
            val position =
                activity.cartViewModel.cartUtils.cartItems
                    .indexOf(cartItem)
            activity.cartViewModel.cartUtils.removeCartItem(cartItem)
            if (position >= 0) {
                activity.binding.rcvProduct.adapter?.notifyItemRemoved(position)
            }
            // The checkout intention is refreshed only when exactly one database row was removed;
            // errors show the cart-update dialog.
            activity.cartViewModel.compositeDisposable.add(
                activity.cartViewModel.productsDao
                    .removeCartItemByUUID(cartItem.uuid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ num ->
                        if (num == 1) activity.updateCheckoutIntention()
                    },
                        {
                            DialogUtils.updateCartError(activity)
                        }
                    )
            )
        } else {
            activity.addToAnalytics(
                cartItem,
                true,
                singleItemPrice * products.count
            )
            activity.cartViewModel.compositeDisposable.add(
                activity.cartViewModel.productsDao
                    .updateCartItem(products)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ },
                        {
                            DialogUtils.updateCartError(activity)
                        }
                    )
            )
        }
        if (!activity.cartViewModel.cartUtils.isCartEmpty) {
            activity.updateTotalPrice()
        }
    }
}
