/*
 * Callback that DeliveryAddressSectionLayout invokes when its change-address button is tapped.
 */
package com.lorrorel.user.components

interface DeliveryAddressSectionListener {
    fun onClickChangeAddress()
}
