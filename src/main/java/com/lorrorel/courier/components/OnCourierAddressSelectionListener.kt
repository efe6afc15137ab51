/*
 * Callbacks that a courier address-selection screen raises: add and delete actions for notes and
 * cash, contact and security pin taps, keyboard and map control, and hiding the info window and
 * loading state.
 */
package com.lorrorel.courier.components

interface OnCourierAddressSelectionListener {

    fun onClickAddNote()
    fun onClickAddContact()
    fun onClickCashReturn()
    fun onClickCashCollection()

    fun onDeleteNote()
    fun onDeleteCashReturn()
    fun onDeleteCashCollection()

    fun onClickSecurityPinInfo()
    fun showKeyboard()
    fun hideKeyboard()
    fun resetMap(scroll: Int)

    fun hideMerchantInfoWindow()
    fun hideAddressLoading()
}
