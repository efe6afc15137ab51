/*
 * Returns a callback that only checks types. For classId 0 the value must be a Merchant, 1 accepts
 * anything, and any other classId needs Products; a wrong type throws ClassCastException.
 */
package com.lorrorel.money.presentation.kiosk

import com.lorrorel.core.models.Merchant
import com.lorrorel.user.models.ProductListResponse.Products

// Selects which of the merged callbacks runs
fun KioskHomeLambda33(classId: Int): (Any?) -> Unit {
    return { value ->
        when (classId) {
            0 -> {
                value as Merchant
            }
            1 -> Unit
            else -> {
                value as Products
            }
        }
    }
}
