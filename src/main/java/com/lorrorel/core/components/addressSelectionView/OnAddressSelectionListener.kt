/*
 * Host callbacks for resetting the map, keyboard visibility and hiding loading or merchant
 * overlays.
 */
package com.lorrorel.core.components.addressSelectionView

interface OnAddressSelectionListener {

    fun resetMap(scroll: Int)

    fun showKeyboard()

    fun hideKeyboard()

    fun hideAddressLoading()

    fun hideMerchantInfoWindow()

}
