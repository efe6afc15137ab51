/*
 * Keeps one mutable, process-wide OrderSource, which is null until assigned.
 */
package com.lorrorel.user.utils

object EcommerceUtils {
    var orderSource: OrderSource? = null
}
