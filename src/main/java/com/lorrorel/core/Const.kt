package com.lorrorel.core

import java.text.DecimalFormat
import java.util.regex.Pattern

/** Shared constants of the parts: number formats, input patterns and intent keys. */
object Const {
    const val INTENT_KEY_ID = "id"
    const val INTENT_KEY_TITLE = "title"

    // Extras of the product favourite event and of the cart screen's start and result
    const val EXTRA_PRODUCT_ID = "product_id"
    const val EXTRA_PRODUCT_FAV_STATUS = "is_favourite"
    const val EXTRA_PROMO_ID = "promo_id"
    const val EXTRA_FROM_MERCHANT = "is_from_merchant_page"
    const val EXTRA_FINISH_ACTIVITY = "finish_activity"

    /** Distances in km, e.g. 2.345 gives "2.35". */
    val DISTANCE_FORMAT = DecimalFormat("0.##")

    /** The distance on a map marker, one decimal, e.g. 2.345 gives "2.3". */
    val MARKER_DISTANCE_FORMAT = DecimalFormat("0.0")

    /** Ratings, one decimal, e.g. 4.75 gives "4.8". */
    val RATING_FORMAT = DecimalFormat("0.0")

    // Each pattern describes a whole password, so matcher(password).matches() tells whether it holds.
    val PASSWORD_PATTERN_DIGIT: Pattern = Pattern.compile(".*\\d.*", Pattern.DOTALL)
    val PASSWORD_PATTERN_LOWERCASE: Pattern = Pattern.compile(".*[a-z].*", Pattern.DOTALL)
    val PASSWORD_PATTERN_UPPERCASE: Pattern = Pattern.compile(".*[A-Z].*", Pattern.DOTALL)
    val PASSWORD_PATTERN_SYMBOL: Pattern = Pattern.compile(".*[^A-Za-z0-9\\s].*", Pattern.DOTALL)
    val PASSWORD_PATTERN_FULL: Pattern =
        Pattern.compile("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[^A-Za-z0-9\\s]).{8,}$", Pattern.DOTALL)

    /** Emoji and other pictographs (surrogate pairs and the symbol blocks). */
    val EMOJI_PATTERN: Pattern = Pattern.compile("[\\x{1F000}-\\x{10FFFF}\\u2600-\\u27BF]+")

    object PATH {
        /** A money account's payment link, e.g. "/pay/<account number>". */
        val MONEY_ACCOUNT_LINK = Regex("^/+pay/[^/]+/?$")
    }

    object Patterns {
        val numbersOnly = Regex("^[0-9]+$")

        /** What a phone number may not hold: everything but digits and a leading +. */
        val sanitizePhone = Regex("[^0-9+]")
    }
}
