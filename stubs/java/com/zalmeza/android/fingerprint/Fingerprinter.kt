// A stand-in for the device-fingerprint SDK's entry point (its signal pieces are in src/main/java), not served here.
package com.zalmeza.android.fingerprint

class Fingerprinter private constructor() {
    /** The SDK version that brought in or retired a signal. */
    enum class Version {
        V_6
    }
}
