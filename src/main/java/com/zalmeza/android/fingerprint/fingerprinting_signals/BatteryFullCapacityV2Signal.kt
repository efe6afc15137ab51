/*
 * Wraps a battery full-capacity string as a fingerprinting signal that is hashed as-is. Every
 * instance reports the one companion Info, which sets Fingerprinter version V_6 and optimal
 * stability.
 */
package com.zalmeza.android.fingerprint.fingerprinting_signals

import com.zalmeza.android.fingerprint.Fingerprinter
import com.zalmeza.android.fingerprint.signal_providers.StabilityLevel

internal class BatteryFullCapacityV2Signal(override val value: String) : FingerprintingSignal<String>() {
    override val hashableString: String
        get() = value
    override val info: Info
        get() = BatteryFullCapacityV2Signal.info

    companion object {
        val info = Info(Fingerprinter.Version.V_6, null, StabilityLevel.OPTIMAL)
    }
}
