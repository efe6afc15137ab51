/*
 * Builds a SessionManager over a PreferenceHelper with its own SharedPreferences file, a fixed
 * DeviceInfo and a LocationService stub that has no location. Each test writes preferences
 * directly, then checks what SessionManager derives from them. Those checks cover the sign-in
 * state and base request, the campaign id's expiry, password storage tied to the signed-in phone,
 * and the encryption key sync.
 */
package com.lorrorel.core

import android.content.Context
import android.location.Location
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.location.LocationSettingsRequest
import com.google.gson.Gson
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.AppInfo
import com.lorrorel.core.models.DeviceInfo
import com.lorrorel.core.models.LoginResponse
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.util.concurrent.atomic.AtomicReference

/** The saved session: sign-in, the base request, sign-out, and what is kept per user. */
@RunWith(AndroidJUnit4::class)
class SessionManagerTest {
    private val gson = Gson()
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("session_test", Context.MODE_PRIVATE)
    private val preferenceHelper = PreferenceHelper(prefs, gson, AtomicReference(Uri.EMPTY))
    private val sessionManager = SessionManager(
        preferenceHelper, AppInfo(), DeviceInfo("device", "brand", "model", 35, 0), NoLocation
    )

    private fun signIn() {
        // Stores a login for user u1 with token t1 and phone 12345678 under country code 229.
        val login = gson.fromJson(
            """{"user":{"user_id":"u1","token":"t1","phone":"12345678","country_phone_code":"229"},
               "country_detail":{"country_phone_code":"229"}}""",
            LoginResponse::class.java
        )
        preferenceHelper.putLoginData(login)
    }

    @Test
    fun signInMakesTheBaseRequestAndSignOutEndsIt() {
        assertFalse(sessionManager.isUserLoggedIn())
        signIn()

        assertTrue(sessionManager.isUserLoggedIn())
        // The base request holds exactly user_id and token, taken from the stored login.
        assertEquals(hashMapOf<String, Any>("user_id" to "u1", "token" to "t1"), sessionManager.sessionRequest)
        // each caller gets its own map to add its keys to
        sessionManager.sessionRequest["extra"] = 1
        // A key added to one returned map is missing from the next read.
        assertFalse(sessionManager.sessionRequest.containsKey("extra"))

        sessionManager.logout()
        assertFalse(sessionManager.isUserLoggedIn())
    }

    @Test
    fun campaignIdHoldsOnlyUntilItsExpiry() {
        preferenceHelper.setCampaignData("camp")
        // An expiry one minute ahead returns the campaign id; an expiry 1 ms in the past returns
        // null.
        preferenceHelper.setCampaignDataTime(System.currentTimeMillis() + 60_000)
        assertEquals("camp", sessionManager.utmId)

        preferenceHelper.setCampaignDataTime(System.currentTimeMillis() - 1)
        assertNull(sessionManager.utmId)
    }

    @Test
    fun savedPasswordBelongsToTheSignedInPhone() {
        signIn()
        sessionManager.savePassword(byteArrayOf(1, -2, 3), byteArrayOf(9))

        val saved = sessionManager.getSavedEncryptedPasswordAndIv()
        assertArrayEquals(byteArrayOf(1, -2, 3), saved!!.first)
        assertArrayEquals(byteArrayOf(9), saved.second)
        // The phone is matched as country code plus number, "229" + "12345678" = "22912345678", so
        // any other number gets null.
        assertNotNull(sessionManager.getSavedEncryptedPasswordAndIv("22912345678"))
        assertNull(sessionManager.getSavedEncryptedPasswordAndIv("22900000000"))
    }

    @Test
    fun encryptionKeysAreMadeOnceAndKeptWhileValid() {
        // The first sync creates the keys but leaves the synced flag false. Once the flag is true,
        // a second sync keeps the same public key and the flag stays true.
        sessionManager.syncEncryptionKeys()
        val publicKey = sessionManager.appPublicKey
        assertNotNull(publicKey)
        assertNotNull(sessionManager.getPrivateKey())
        assertFalse(preferenceHelper.getPublicKeySynced())

        preferenceHelper.setPublicKeySynced(true)
        sessionManager.syncEncryptionKeys()
        assertEquals(publicKey, sessionManager.appPublicKey)
        assertTrue(preferenceHelper.getPublicKeySynced())
    }

    /**
     * It reports no location and location as disabled. Reading liveLocation or
     * locationSettingsRequest throws, so a test that touches them fails.
     */
    private object NoLocation : LocationService {
        override fun getLastLocation(onSuccessListener: (Location) -> Unit) = Unit
        override val liveLocation: LiveData<Location> get() = throw UnsupportedOperationException()
        override val location: Location? get() = null
        override fun startLocationUpdate() = Unit
        override fun stopLocationUpdate() = Unit
        override val isLocationEnabled: Boolean get() = false
        override val locationSettingsRequest: LocationSettingsRequest get() = throw UnsupportedOperationException()
    }
}
