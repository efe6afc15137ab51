/*
 * Exposes the selected kiosk id, which the marker renderer compares with each item id.
 */
package com.lorrorel.core.data.nearByLocation

interface KioskCallback {
    val selectedKioskId : String?
}
