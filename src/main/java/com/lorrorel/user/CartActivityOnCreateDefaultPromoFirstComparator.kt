/*
 * A Comparator over PromoCode values that ranks them solely by isDefault.
 */
package com.lorrorel.user

import com.lorrorel.core.models.PromoCode
import java.util.Comparator

// Puts default promo codes first
class CartActivityOnCreateDefaultPromoFirstComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        // Negation maps defaults to false, which sorts before true, and ties return 0.
        return compareValues(!(a as PromoCode).isDefault, !(b as PromoCode).isDefault)
    }
}
