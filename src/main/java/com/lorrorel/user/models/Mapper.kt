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

        // A missing product id becomes "", a missing quantity becomes 1 and a missing available
        // quantity becomes 100. itemPrice fills both basePrice and price.
        return Products(
            basePrice = checkoutProductItem.itemPrice,
            name = checkoutProductItem.name,
            images = checkoutProductItem.images,
            description = checkoutProductItem.description,
            id = checkoutProductItem.productId ?: "",
            merchantId = merchantId,
            quantity = checkoutProductItem.qty?.toInt() ?: 1,
            availableQuantity = checkoutProductItem.availableQuantity?.toInt() ?: 100,
            price = checkoutProductItem.itemPrice,
            databaseID = checkoutId
        ).apply {
            instructions = checkoutProductItem.instructions
            // This changes the checkout item's own option objects in place. Each id is copied from
            // optionId and every choice is marked checked.
            if (!checkoutProductItem.productOptions.isNullOrEmpty()) {
                checkoutProductItem.productOptions.forEach { productOptions ->
                    productOptions.id = productOptions.optionId
                    if (!productOptions.choices.isNullOrEmpty()) {
                        productOptions.choices.forEach { choices ->
                            choices.checked = true
                        }
                    }
                }
            }
            // This is the same list reference, so the product and the checkout item share these
            // option objects.
            productOptions = checkoutProductItem.productOptions
        }
    }

    fun productToProductCacheItem(
        merchantId: String?,
        product: Products
    ): ProductCacheItem {
        return ProductCacheItem(
            id = product.id,
            merchantId = merchantId,
            name = product.name,
            images = product.images
        )
    }


    fun userDetailResponseToUser(response: UpdateProfileResponse) =
        com.lorrorel.core.models.User(
            phone = response.phone,
            firstName = response.firstName,
            lastName = response.lastName,
            photoUrl = response.picture,
            countryFlagUrl = response.countryFlag,
            countryCallingCode = response.countryPhoneCode,
            email = response.email,
            gender = if (!response.gender.isNullOrEmpty()) response.gender else null,
            isEmailVerified = response.emailVerified,
            dob = response.dateOfBirth
        )
}
