/*
 * Holds the app's string action identifiers as compile-time constants, and every value starts with
 * com.lorrorel.user. followed by a suffix. Because they are const val, each use is inlined at
 * compile time, so a changed value only takes effect in code that is recompiled. All values here
 * are distinct, and a new constant needs a suffix not already used, or two actions could not be
 * told apart.
 */
package com.lorrorel.core.constants

object BroadCastAction {

    const val ACTION_NEW_NOTIFICATION = "com.lorrorel.user.NEW_NOTIFICATION"
    const val ACTION_TRIP = "com.lorrorel.user.TRIP"
    const val ACTION_ORDER = "com.lorrorel.user.ORDER"
    const val ACTION_ALERT = "com.lorrorel.user.ALERT"
    const val ACTION_PAYMENT = "com.lorrorel.user.PAYMENT"
    const val ACTION_MERCHANT_FAV_STATUS = "com.lorrorel.user.MERCHANT_FAV_STATUS"
    const val ACTION_PRODUCT_FAV_STATUS = "com.lorrorel.user.PRODUCT_FAV_STATUS"
    const val ACTION_DESELECTED_ALL_PROMO = "com.lorrorel.user.DESELECTED_ALL_PROMO"
    const val ACTION_GMONEY_PAYMENT = "com.lorrorel.user.GMONEY_PAYMENT"
    const val ACTION_DIGITAL_PURCHASE = "com.lorrorel.user.DIGITAL_PURCHASE"

    /**
     * A constant's name need not match its value: ACTION_APPROVED carries
     * "com.lorrorel.user.CLIENT_APPROVED".
     */
    const val ACTION_APPROVED = "com.lorrorel.user.CLIENT_APPROVED"
    const val ACTION_ACCEPTED = "com.lorrorel.user.ACCEPTED"
    const val ACTION_PROVIDER_STARTED = "com.lorrorel.user.PROVIDER_STARTED"
    const val ACTION_PROVIDER_ARRIVED = "com.lorrorel.user.PROVIDER_ARRIVED"
    const val ACTION_TRIP_START = "com.lorrorel.user.TRIP_START"
    const val ACTION_TRIP_END = "com.lorrorel.user.TRIP_END"
    /**
     * Like ACTION_APPROVED, the value carries a CLIENT_ segment that the name lacks.
     */
    const val ACTION_DECLINE = "com.lorrorel.user.CLIENT_DECLINE"
    const val ACTION_NO_PROVIDER_FOUND = "com.lorrorel.user.NO_PROVIDER_FOUND"
    const val ACTION_ZENDESK = "com.lorrorel.user.ZENDESK"
    const val ACTION_TRIP_CANCEL_BY_PROVIDER = "com.lorrorel.user.TRIP_CANCEL_BY_PROVIDER"
    const val ACTION_ADDRESS = "com.lorrorel.user.ADDRESS"
    const val ACTION_WAITING_FOR_TIP = "com.lorrorel.user.WAITING_FOR_TIP"
    const val ACTION_CALL = "com.lorrorel.user.CALL"
    const val ACTION_CALL_REJECT = "com.lorrorel.user.CALL_REJECT"

    const val ACTION_CHAT = "com.lorrorel.user.CHAT"
    const val ACTION_CONNECTIVITY_CHANGE = "com.lorrorel.user.CONNECTIVITY_CHANGE"
    /**
     * From here most values repeat ACTION_ inside the suffix while earlier ones do not, so compare
     * against the full string rather than one rebuilt from the constant name.
     */
    const val ACTION_TRIP_PAUSE = "com.lorrorel.user.ACTION_TRIP_PAUSE"
    const val ACTION_UPGRADE_SERVICE =
        "com.lorrorel.user.ACTION_UPGRADE_SERVICE"
    const val ACTION_OTP_CODE_RECEIVER =
        "com.lorrorel.user.ACTION_OTP_CODE_RECEIVER"
    const val ACTION_CONTACT_SYNC_COMPLETE =
        "com.lorrorel.user.ACTION_CONTACT_SYNC_COMPLETE"
    const val ACTION_ACCEPT_TRIP_PAUSE =
        "com.lorrorel.user.ACTION_ACCEPT_TRIP_PAUSE"

    /**
     * An exception within this group: the value has no ACTION_ segment.
     */
    const val ACTION_SERVER_HEALTH_STATUS_CHANGED =
        "com.lorrorel.user.SERVER_HEALTH_STATUS_CHANGED"
    const val ACTION_GMONEY_UPDATED =
        "com.lorrorel.user.ACTION_GMONEY_UPDATED"


}
