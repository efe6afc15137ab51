/*
 * Holds the order action strings received and order_update as constants.
 */
package com.lorrorel.user.models.websocketEvent.orderEvent

@Retention(AnnotationRetention.SOURCE)
annotation class OrderAction {
    companion object {
        const val RECEIVED = "received"

        const val ORDER_UPDATE = "order_update"
    }
}
