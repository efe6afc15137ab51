package com.lorrorel.money.data.models

/**
 * What the kiosk map is opened for: finding an agent, or a top-up request at one.
 */
enum class KioskMode {
    KIOSK,
    TOPUP_REQUEST,
}
