package com.lorrorel.user.models

/** Which history an activities-tab row opens: shop orders, trips or digital tickets. */
enum class HistoryType {
    ECOMMERCE,
    TRANSPORT,
    DIGITAL
}
