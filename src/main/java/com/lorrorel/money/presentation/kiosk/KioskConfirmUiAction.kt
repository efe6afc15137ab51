/*
 * Callback that switches the fragment's address selection view to its address confirmation UI.
 */
package com.lorrorel.money.presentation.kiosk

import kotlin.Unit

class KioskConfirmUiAction(private val fragment: KioskAddressSelectionFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.addressSelectionView.showAddressConfirmUi()
    }
}
