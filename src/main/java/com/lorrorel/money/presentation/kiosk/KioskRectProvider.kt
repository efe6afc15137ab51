/*
 * Lambda that always returns the fixed rectangle it was built with.
 */
package com.lorrorel.money.presentation.kiosk

import androidx.compose.ui.geometry.Rect

class KioskRectProvider(private val rect: Rect) : () -> Rect {
    override fun invoke(): Rect {
        return rect
    }
}
