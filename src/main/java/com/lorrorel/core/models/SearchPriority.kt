package com.lorrorel.core.models

/** Which results a marketplace search puts first, or shows alone. */
enum class SearchPriority {
    PRODUCT,
    MERCHANT,
    PRODUCT_ONLY,
    MERCHANT_ONLY
}
