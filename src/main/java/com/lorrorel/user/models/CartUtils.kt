/*
 * Holds the cart in memory as one injected instance, with its product list and cached pricing
 * totals. getProductsRequestParams turns the items into request maps. updateCartPricingFromCartApi
 * writes the returned totals back, both cart-wide and per item matched by uuid. clearCart empties
 * the list and resets every total.
 */
package com.lorrorel.user.models

import com.lorrorel.user.models.ProductListResponse.Products
import android.text.TextUtils
import com.lorrorel.user.models.cartPricingResponse.CartPricingResponse
import com.lorrorel.user.models.cartPricingResponse.ProductPriceItem
import com.lorrorel.user.models.cartPricingResponse.RequestChoice
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CartUtils @Inject constructor() {

    /**
     * The same product id can appear several times under different uuids, and getCartItemsById
     * returns all of those entries.
     */
    private val cartItemList = ArrayList<Products>()
    var checkoutId: String? = ""
    var cartSubTotal = 0.0
    var deliveryFee = 0.0
    var productSubtotal = 0.0
    var productTotal = 0.0
    var cartTotal = 0.0
    var productDiscount = 0.0
    var merchantDiscount = 0.0

    fun addCartItem(product: Products) {
        cartItemList.add(product)
    }

    fun removeCartItem(product: Products) {
        // This removes only the first element equal to product under Products' equality.
        cartItemList.remove(product)
    }

    fun getCartItemsById(productId: String?): List<Products> {
        return cartItemList.filter { it.id == productId }
    }

    /**
     * This returns the backing list itself, so a caller's changes alter the cart directly.
     */
    fun getCartItems(): ArrayList<Products> {
        return cartItemList
    }

    fun isCartEmpty(): Boolean = cartItemList.isEmpty()

    fun clearCart() {
        cartItemList.clear()
        productSubtotal = 0.0
        productDiscount = 0.0
        productTotal = 0.0
        deliveryFee = 0.0
        cartTotal = 0.0
        cartSubTotal = 0.0
        merchantDiscount = 0.0
        checkoutId = null
    }

    fun getCartItemByUUID(uuid: Long?): Products? {
        return cartItemList.find { it.uuid == uuid }
    }

    fun getProductsRequestParams(): ArrayList<Any> {
        val products = arrayListOf<Any>()
        // Each item becomes a map with product_id, qty, cart_item_number and options, plus
        // instructions only when they are non-empty.
        cartItemList.forEach {
            val map = HashMap<String, Any?>()
            map["product_id"] = it.id
            map["qty"] = it.count
            if (!TextUtils.isEmpty(it.instructions)) {
                map["instructions"] = it.instructions
            }
            map["cart_item_number"] = it.uuid

            val optionsList = ArrayList<Any>()

            it.productOptions?.forEach { option ->
                val optionMap = HashMap<String, Any?>()
                optionMap["option_id"] = option.id

                // A choice is sent if it is checked or has a count. For example, checked with
                // count 0 gives RequestChoice(id, 1), and count 3 gives quantity 3. A choiceId
                // that is not numeric is sent as 0.
                val choiceList = option.choices?.mapNotNull { choice ->
                    if (choice.isChecked || choice.count > 0) {
                        RequestChoice(
                            choice.choiceId?.toIntOrNull() ?: 0,
                            if (choice.count == 0) 1 else choice.count
                        )
                    } else null
                } ?: emptyList()

                // Options with no selected choice are left out, so "options" can be an empty list.
                if (choiceList.isNotEmpty()) {
                    optionMap["choices"] = choiceList
                    optionsList.add(optionMap)
                }
            }

            map["options"] = optionsList
            products.add(map)
        }

        return products
    }

    /**
     * The cart-wide totals are overwritten from the response. Items are then matched by uuid
     * against cartItemNumber. Items missing from the response keep their old values, and updates
     * with no matching item are ignored.
     */
    fun updateCartPricingFromCartApi(cartPricingResponse: CartPricingResponse) {
        productSubtotal = cartPricingResponse.productSubtotal
        productDiscount = cartPricingResponse.productDiscount
        productTotal = cartPricingResponse.productTotal
        deliveryFee = cartPricingResponse.deliveryFee
        merchantDiscount = cartPricingResponse.merchantDiscount
        cartTotal = cartPricingResponse.cartTotal
        productSubtotal = cartPricingResponse.productSubtotal
        cartSubTotal = cartPricingResponse.cartSubtotal

        // A null product list in the response updates totals only.
        val productUpdates: List<ProductPriceItem> = cartPricingResponse.products ?: emptyList()
        productUpdates.forEach { update ->
            cartItemList.find {
                it.uuid == update.cartItemNumber
            }?.apply {
                this.productTotal = update.productTotal
                this.productSubtotal = update.productSubtotal
                this.isAvailable = update.isAvailable
            }
        }
    }
}
