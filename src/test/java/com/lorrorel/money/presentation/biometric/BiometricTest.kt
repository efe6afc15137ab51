/*
 * Two Robolectric tests drive the biometric settings screen, opened by its deep link, against a
 * stub backend. Each test marks the shadowed biometric manager as able to authenticate, signs in,
 * and adds a wallet whose PIN is 1234. It then confirms a credential in a dialog and passes the
 * shadowed prompt, checking both the switch and the encrypted value that the session manager
 * stores. A second tap on the same row, passed by the prompt alone, must turn the switch off,
 * clear the stored value and reach the server as a biometry of false.
 */
package com.lorrorel.money.presentation.biometric

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.money.Screen
import com.lorrorel.money.presentation.biometric.verifyPassword.VerifyPasswordDialog
import com.lorrorel.money.presentation.biometric.verifySecurityPin.VerifySecurityPinDialog
import com.lorrorel.stubs.BackendServer
import com.lorrorel.user.AppStart
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import java.nio.file.Path
import java.time.Duration

/** The wallet PIN kept behind the fingerprint (Robolectric's biometric sensor), then dropped with it (the server told). */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class BiometricTest {
    /**
     * The server starts while the instance is built, and JUnit runs each test on its own instance,
     * so each test gets its own server. The stubs.dir system property must be set, because Path.of
     * throws on a null path.
     */
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    /**
     * This runs after every test, whether it passed or failed, so no server outlives its test.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun `the PIN is kept for the fingerprint, and dropped after it`() {
        AppStart.grantLocation()
        val app = ApplicationProvider.getApplicationContext<LorrorelApplication>()
        // This is set before the screen is launched, so the device counts as able to authenticate
        // when the screen checks.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val userId = AppStart.signIn(server, money = true)
        // 1234 is the PIN typed into the PIN dialog further down.
        server.addWallet(userId, 0.0, "1234")
        val home = AppStart.run(AppStart.launchIntent("lorrorel://user/setup_biometric")) as HomeActivity
        // The fragment's binding is read next, so its view must exist first.
        Screen.await(home) { Screen.shown(home, BiometricFragment::class.java)?.view != null }
        val settings = Screen.shown(home, BiometricFragment::class.java)!!
        // With the switch off, tapping the row opens the PIN dialog rather than the prompt.
        settings.binding.clForSecurityCode.performClick()
        Screen.await(home) { Screen.shown(home, VerifySecurityPinDialog::class.java)?.view != null }
        // Setting the four digits is enough to move on to the prompt; no confirm button is tapped,
        // unlike in the password dialog.
        Screen.shown(home, VerifySecurityPinDialog::class.java)!!.binding.pvOtpView.setText("1234")
        Screen.await(home) { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // This completes the current shadowed prompt as a matched fingerprint, and only then does
        // the screen store the encrypted PIN.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        Screen.await(home) { settings.binding.swSecurityCode.isChecked }
        // A saved PIN with its IV shows that the PIN was encrypted and kept.
        assertNotNull(settings.biometricsViewModel.sessionManager.getSavedEncryptedPinAndIv())

        // Robolectric runs the main-thread tasks that fall due within that second before the
        // second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a moment later, the user turns it off
        // With the switch on, tapping the row goes straight to the prompt, so no dialog is
        // awaited.
        settings.binding.clForSecurityCode.performClick()
        Screen.await(home) { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        Screen.await(home) { !settings.binding.swSecurityCode.isChecked }
        assertNull(settings.biometricsViewModel.sessionManager.getSavedEncryptedPinAndIv())
        // The report reaches the server asynchronously, so the test first waits for any value and
        // then requires it to be false.
        Screen.await(home) { server.biometryOf(userId) != null }
        assertEquals(false, server.biometryOf(userId)) // the server hears it is off
    }

    @Test
    fun `the password is kept for the fingerprint, and dropped after it`() {
        AppStart.grantLocation()
        val app = ApplicationProvider.getApplicationContext<LorrorelApplication>()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val userId = AppStart.signIn(server, money = true)
        server.addWallet(userId, 0.0, "1234")
        val home = AppStart.run(AppStart.launchIntent("lorrorel://user/setup_biometric")) as HomeActivity
        Screen.await(home) { Screen.shown(home, BiometricFragment::class.java)?.view != null }
        val settings = Screen.shown(home, BiometricFragment::class.java)!!
        settings.binding.clForPassword.performClick()
        Screen.await(home) { Screen.shown(home, VerifyPasswordDialog::class.java)?.view != null }
        val dialog = Screen.shown(home, VerifyPasswordDialog::class.java)!!
        dialog.binding.etPassword.setText("secret")
        // Unlike the PIN dialog, the password is sent only when confirm is tapped.
        dialog.binding.btnConfirm.performClick()
        Screen.await(home) { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        Screen.await(home) { settings.binding.swPassword.isChecked }
        assertNotNull(settings.biometricsViewModel.sessionManager.getSavedEncryptedPasswordAndIv())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a moment later, the user turns it off
        settings.binding.clForPassword.performClick()
        Screen.await(home) { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        Screen.await(home) { !settings.binding.swPassword.isChecked }
        assertNull(settings.biometricsViewModel.sessionManager.getSavedEncryptedPasswordAndIv())
        // Waiting directly for false folds the PIN test's two steps into one.
        Screen.await(home) { server.biometryOf(userId) == false } // the server hears it is off
    }
}
