/*
 * Merchant callback that ignores the merchant it receives and does nothing.
 */
package com.lorrorel.money.presentation.kiosk

import com.lorrorel.core.models.Merchant
import kotlin.Unit

class KioskMerchantNoOpAction : (Merchant) -> Unit {
    override fun invoke(it: Merchant) {
        // no-op
    }
}
