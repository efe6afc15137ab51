package com.lorrorel.core.models

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The update check and the notification channels compare versions by number, part by part. */
class SemVerTest {
    @Test
    fun comparesPartsAsNumbers() {
        assertTrue(SemVer.isNewerVersion(SemVer.parse("4.10.0"), SemVer.parse("4.4.2")))
        assertFalse(SemVer.isNewerVersion(SemVer.parse("4.4.2"), SemVer.parse("4.4.2")))
        assertTrue(SemVer.isNewerVersion(SemVer.parse("4.4.2"), SemVer.parse("1.0.0")))
    }

    @Test
    fun missingVersionIsOlderThanAnyRelease() {
        // a config without a version must not ask for an update
        assertFalse(SemVer.isNewerVersion(SemVer.parse(""), SemVer.parse("4.4.2")))
        assertTrue(SemVer.isNewerVersion(SemVer.parse("4.5"), SemVer.parse("4.4.9")))
    }
}
