package com.lorrorel.core.utils

/**
 * Keys of the extras a screen's result hands back to the screen that opened it.
 */
object NotificationUtils {
    const val MULTI_DISPATCH_RESUME_RESPONSE = "multi_dispatch_resume_response"
    const val KEY_DEFAULT_CARD = "key_default_card"
    const val REMOVE_MANUAL_DISCOUNT = "remove_manual_discount"
    const val REMOVED_PROMO_CODE = "removed_promo_code"
    const val REMOVED_GOWIN_POINTS = "removed_gowin_points"
}
