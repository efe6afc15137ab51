/*
 * Holds the string keys that callers write into request parameter maps, such as the ones
 * AddCardViewModel.addCard builds, grouped under Params.
 */
package com.lorrorel.payment

object Const {
    /**
     * Only the string values matter to the map; changing one changes the key that every caller
     * writes.
     */
    object Params {
        const val ACTIVITY_SERVICE_ID = "activity_service_id"
        const val TYPE = "type"
        const val AUTHORIZED_PAYMENT_ID = "authorized_payment_id"
        const val TRANSACTION_ID = "transaction_id"
        const val PAYMENT_ID = "payment_id"
        const val STATUS = "status"
        const val CARD_ID = "card_id"
        const val HAS_3D_SUPPORT = "has_3d_support"
        const val NAME = "name"
        const val LAST_FOUR = "last_four"
        const val CARD_TYPE = "card_type"
        const val CARD_EXPIRY_DATE = "card_expiry_date"
        const val PAYMENT_METHOD_ID = "payment_method_id"
        const val PAYMENT_INTENT_ID = "payment_intent_id"
        const val SETUP_INTENT_ID = "setup_intent_id"
        const val CLIENT_SECRET = "client_secret"
        const val CONFIRMED = "confirmed"
    }
}
