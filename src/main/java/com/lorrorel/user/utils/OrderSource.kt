/*
 * Describes where an order came from; only sourceType is required.
 */
package com.lorrorel.user.utils

data class OrderSource(
    val sourceType: String,
    val sectionId: String? = null,
    val searchTerms: String? = null,
    val deeplinkUrl: String? = null
)
