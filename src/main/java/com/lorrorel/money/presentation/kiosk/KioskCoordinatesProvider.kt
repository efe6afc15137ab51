/*
 * Supplies the layout coordinates held in a Compose state; calling it before they are set throws
 * IllegalStateException.
 */
package com.lorrorel.money.presentation.kiosk

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class KioskCoordinatesProvider(private val state: MutableState<LayoutCoordinates?>) : () -> LayoutCoordinates {
    override fun invoke(): LayoutCoordinates {
        return checkNotNull(state.value)
    }
}
