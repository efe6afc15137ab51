/*
 * Converts between the checkout, product, cache and profile models. A checkout line becomes a
 * Products entry with its options marked selected, a product shrinks to a cache row, and a profile
 * update response becomes the core User. Only the checkout mapping also changes its input.
 */
package com.lorrorel.user.models

import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.database.ProductCacheItem
import com.lorrorel.user.models.checkoutProductResponse.CheckoutProductItem

object Mapper {
    fun checkoutProductItemToProducts(
        checkoutProductItem: CheckoutProductItem,
        merchantId: String?,
        checkoutId: String?
    ): Products {

        // Missing values get fixed fallbacks: a null productId gives an empty id, a null qty gives
        // count 1, and a null availableQuantity gives quantity 100. discountedPrice repeats
        // itemPrice, so the two prices are equal.
        return Products(
            price = checkoutProductItem.itemPrice,
            name = checkoutProductItem.name,
            images = checkoutProductItem.images?.filterNotNull(),
            description = checkoutProductItem.description,
            id = checkoutProductItem.productId ?: "",
            merchantId = merchantId,
            count = checkoutProductItem.qty?.toInt() ?: 1,
            quantity = checkoutProductItem.availableQuantity?.toInt() ?: 100,
            discountedPrice = checkoutProductItem.itemPrice,
            checkoutId = checkoutId
        ).apply {
            instructions = checkoutProductItem.instructions
            // Each non-null option of the checkout item is changed in place. Its id is copied from
            // optionId, and every choice is set checked, so every choice carried by the checkout
            // line reads as selected.
            if (!checkoutProductItem.productOptions.isNullOrEmpty()) {
                checkoutProductItem.productOptions.filterNotNull().forEach { productOptions ->
                    productOptions.id = productOptions.optionId
                    if (!productOptions.choices.isNullOrEmpty()) {
                        productOptions.choices.forEach { choices ->
                            choices.isChecked = true
                        }
                    }
                }
            }
            // The list is a copy without nulls, but the product and the checkout item share these
            // option objects.
            productOptions = checkoutProductItem.productOptions?.filterNotNull()
        }
    }

    fun productToProductCacheItem(
        merchantId: String?,
        product: Products
    ): ProductCacheItem {
        // Only id, name and images are kept, and merchant_id comes from the argument, not from
        // product.merchantId.
        return ProductCacheItem(
            id = product.id,
            merchant_id = merchantId,
            name = product.name,
            images = product.images
        )
    }


    /**
     * An empty gender string is stored as null, and every other field is copied unchanged.
     */
    fun userDetailResponseToUser(response: UpdateProfileResponse) =
        com.lorrorel.core.models.User(
            phone = response.phone,
            firstName = response.firstName,
            lastName = response.lastName,
            picture = response.picture,
            countryFlag = response.countryFlag,
            countryPhoneCode = response.countryPhoneCode,
            email = response.email,
            gender = if (!response.gender.isNullOrEmpty()) response.gender else null,
            emailVerified = response.emailVerified,
            dateOfBirth = response.dateOfBirth
        )
}
