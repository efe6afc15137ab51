/*
 * Converts each checkout item into a Products that carries the merchant and checkout IDs from the
 * response, and saves it through the products DAO. CheckoutSyncAction runs it as the map step on
 * the io scheduler.
 */
package com.lorrorel.user

import com.lorrorel.user.models.Mapper
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.checkoutProductResponse.CheckoutProductItem
import com.lorrorel.user.models.checkoutProductResponse.CheckoutProductResponse
import io.reactivex.rxjava3.functions.Function

class CartItemToProductsMapper(
    private val activity: BaseAppCompatActivity,
    private val checkoutResponse: CheckoutProductResponse
) : Function<CheckoutProductItem, Products> {

    override fun apply(cartItem: CheckoutProductItem): Products {
        val products = Mapper.checkoutProductItemToProducts(
            cartItem,
            checkoutResponse.merchant?.id,
            checkoutResponse.checkout?.id
        )

        // The product's uuid changes only when addCartItem returns a non-null value. Otherwise the
        // uuid set by Mapper stays.
        activity.productsDao.get()
            .addCartItem(products)
            ?.let { products.uuid = it }

        return products
    }
}
