// A stand-in for the device-fingerprint SDK's signal stability level, not served here.
package com.zalmeza.android.fingerprint.signal_providers

/** How far a signal's value holds over time. */
enum class StabilityLevel {
    OPTIMAL
}
