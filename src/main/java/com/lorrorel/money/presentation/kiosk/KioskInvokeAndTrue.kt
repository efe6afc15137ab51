package com.lorrorel.money.presentation.kiosk

import kotlin.Unit

/**
 * Runs a block and returns true.
 */
class KioskInvokeAndTrue(private val action: () -> Unit) : () -> Boolean {
    /**
     * Adapts a Unit block to a Boolean callback; the result is always true.
     */
    override fun invoke(): Boolean {
        action.invoke()
        return true
    }
}
