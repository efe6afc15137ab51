/*
 * Rebuilds a shopping cart from a past order and reports whether the reorder can go ahead. reOrder
 * first deletes that merchant's stored cart items, then asks the API to price the order at the
 * current delivery location. On success it moves the delivery location to the order's address,
 * resets the in-memory cart totals and applies the matching service configuration. It then writes
 * each available product to both the in-memory cart and the local database. Work runs on the IO
 * scheduler, and the result is delivered on the Android main thread.
 */
package com.lorrorel.user.di

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.SessionManager
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.Mapper
import com.lorrorel.user.R
import com.lorrorel.user.database.ProductsDao
import com.lorrorel.user.models.CartUtils
import com.lorrorel.user.models.CreateOrderResponse.Order
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.Service

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class OrderRepositoryImp @Inject constructor(
    private val activity: FragmentActivity,
    private val cartUtils: CartUtils,
    private val api: AppApiInterface,
    private val sessionManager: SessionManager,
    private val preferenceHelper: PreferenceHelper,
    private val addressUtils: AddressUtils,
    private val productsDao: ProductsDao,
    private val gson: Gson
) : OrderRepository {
    /**
     * Emits the pricing response itself, or a failure response when pricing succeeds but no
     * product is available.
     */
    override fun reOrder(order: Order): Observable<BaseResponse> {
        val merchant = order.getMerchant()
        val sessionRequest = sessionManager.sessionRequest.apply {
            put("order_id", order.id)
            put(
                "location",
                Mapper.mapToLocationRequest(activity, addressUtils.deliveryLocation)
            )
        }
        // Through andThen, the pricing call is subscribed only after the merchant's stored cart
        // items have been removed, so old rows are gone before new ones are inserted.
        return productsDao.removeMerchantCartItem(merchant?.id).andThen(
            api.getCartPricing(sessionRequest).map { cartPricingResponse ->
                var result: BaseResponse = cartPricingResponse
                // A failed pricing response skips every cart change and is returned as it is.
                if (cartPricingResponse.isSuccess) {
                    addressUtils.updateDeliveryLocation(
                        AddressItem(
                            address = order.deliveryAddress,
                            location = order.deliveryLocation
                        ),
                        false
                    )
                    // The cart is cleared before the totals are copied, so the totals describe
                    // only the repriced order.
                    cartUtils.apply {
                        clearCart()
                        productSubtotal = cartPricingResponse.productSubtotal
                        productDiscount = cartPricingResponse.productDiscount
                        productTotal = cartPricingResponse.productTotal
                        deliveryFee = cartPricingResponse.deliveryFee
                        cartTotal = cartPricingResponse.cartTotal
                    }
                    // Service types are stored as a JSON string. If parsing throws, the result is
                    // null, which is treated as an empty list, and the service config is left as
                    // it was.
                    val serviceType = runCatching {
                        val type = object : TypeToken<List<Service>>() {}.type
                        gson.fromJson<List<Service>>(preferenceHelper.getServiceTypes(), type)
                    }.getOrNull()

                    // Picks the first stored service whose id equals the pricing response's
                    // serviceId. No match means no config update.
                    val course = (serviceType ?: emptyList()).find {
                        it.id == cartPricingResponse.serviceId
                    }
                    course?.let {
                        preferenceHelper.updateServiceConfig(it.getServiceConfig())
                    }
                    // A null product list counts as empty. Products not marked available are
                    // dropped, so a three-item order with one inactive product adds two items.
                    val elements = cartPricingResponse.products?.filter {
                        it.isAvailable
                    } ?: emptyList()
                    // Each remaining pricing entry becomes a Products item tied to the order's
                    // merchant. A null id throws inside map and errors the stream.
                    elements.forEach { option ->
                        Products(
                            price = option.productPrice,
                            name = option.productName,
                            images = option.productImages ?: emptyList(),
                            description = option.productDescription,
                            id = option.id!!,
                            merchantId = merchant?.id,
                            discountedPrice = option.productPrice + option.productDiscount,
                            count = option.productQty,
                            quantity = option.quantity,
                        ).apply {
                            // Each option in place takes optionId as its id, and every choice is
                            // marked checked, so the cart treats all returned choices as selected.
                            option.productOptions?.forEach {
                                it.id = it.optionId
                                it.choices?.forEach { choice ->
                                    choice.isChecked = true
                                }
                            }
                            productTotal = option.productTotal
                            productSubtotal = option.productSubtotal
                            productOptions = option.productOptions
                        }.also {
                            cartUtils.addCartItem(it)
                            // The database id, when one is returned, becomes the item's uuid. A
                            // null id leaves uuid untouched.
                            val id = productsDao.addCartItem(it)
                            id?.let { id ->
                                it.uuid = id
                            }
                        }
                    }
                    // When every product is filtered out, the caller gets a failure with a
                    // localized message. The cart has already been cleared and its totals set at
                    // this point.
                    if (elements.isEmpty()) {
                        result = BaseResponse().apply {
                            isSuccess = false
                            errorMessage = activity.getString(R.string.ecommerce_reorder_not_possible_all_product_are_inactive)
                        }
                    }
                }
                result
            }
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
