package com.lorrorel.user

import com.lorrorel.user.utils.Const

/**
 * The order tracking screen's names for the order track statuses; the values are
 * Const.OrderTrackStatus's (one set of status numbers).
 */
object TripConstants {
    const val ORDER_STATUS_PENDING = Const.OrderTrackStatus.ACCEPTED
    const val ORDER_STATUS_ASSIGNED = Const.OrderTrackStatus.WAYTOPICK
    const val ORDER_STATUS_PICKED_UP_FROM_MERCHANT = Const.OrderTrackStatus.PICKEDUP
    const val ORDER_STATUS_ARRIVED_AT_DEST = Const.OrderTrackStatus.DELIVERED
    const val ORDER_STATUS_CANCELLED_BY_CUSTOMER = Const.OrderTrackStatus.CANCELLED
    const val ORDER_STATUS_CANCELLED_BY_ADMIN = Const.OrderTrackStatus.REJECTED
    const val ORDER_STATUS_CANCELLED_BY_PROVIDER = Const.OrderTrackStatus.REJECTED

    /** The one order status outside the track set that is still tracked (Const.OrderStatus.READY). */
    const val ORDER_STATUS_NO_STATUS = Const.OrderStatus.READY

    /** The payment status of an order paid on delivery, not yet paid. */
    const val ORDER_PAYMENT_UNPAID = 0

    /** The order push action that carries new call and chat flags. */
    const val GET_CHAT_CALL_STATUS = "get_chat_call_status"

    /** The service id of package deliveries, which need no invoice. */
    const val PACKAGE_SERVICE_ID = "package"
}
