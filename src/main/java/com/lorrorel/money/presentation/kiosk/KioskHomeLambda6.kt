/*
 * Returns a callback that only checks types. For classId 0 the value must be an AddressItem, 1
 * accepts anything, and any other classId needs a ManageNavigator.Screen; a wrong type throws
 * ClassCastException.
 */
package com.lorrorel.money.presentation.kiosk

import com.lorrorel.core.models.AddressItem
import com.stripe.android.paymentelement.embedded.manage.ManageNavigator

// Selects which of the merged callbacks runs
fun KioskHomeLambda6(classId: Int): (Any?) -> Unit {
    return { value ->
        when (classId) {
            0 -> {
                value as AddressItem
            }
            1 -> Unit
            else -> {
                value as ManageNavigator.Screen
            }
        }
    }
}
