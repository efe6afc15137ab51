// A stand-in for the device-fingerprint SDK's signal base (its signals are in src/main/java), not served here.
package com.zalmeza.android.fingerprint.fingerprinting_signals

import com.zalmeza.android.fingerprint.Fingerprinter
import com.zalmeza.android.fingerprint.signal_providers.StabilityLevel

/** One device property that goes into a fingerprint, as the text that is hashed. */
abstract class FingerprintingSignal<T> {
    abstract val value: T
    abstract val hashableString: String
    abstract val info: Info

    /** The versions the signal is part of (from addedIn, until removedIn if set) and how stable it is. */
    class Info(
        val addedIn: Fingerprinter.Version,
        val removedIn: Fingerprinter.Version?,
        val stabilityLevel: StabilityLevel,
    )
}
