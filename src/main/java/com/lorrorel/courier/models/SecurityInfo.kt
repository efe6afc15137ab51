/*
 * Holds an optional title, pin and cash amount, all as nullable strings.
 */
package com.lorrorel.courier.models

data class SecurityInfo(
    val title: String?,
    val pin: String?,
    val cashAmount: String?,
)
