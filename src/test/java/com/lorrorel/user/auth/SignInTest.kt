/*
 * Signs in from the welcome screen against the local BackendServer, with one test for each kind of
 * account. A phone with a password goes through the password step, is refused once, then confirms
 * the new device by code. A phone without a password goes to the OTP channel choice, is refused a
 * wrong code, resends on another channel, and gets its code by broadcast. Both tests end on
 * HomeActivity and check the user id the app saved.
 */
package com.lorrorel.user.auth

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.R
import com.lorrorel.user.auth.LoginSteps.clickInDialog
import com.lorrorel.user.auth.LoginSteps.dialog
import com.lorrorel.user.auth.LoginSteps.enterPhone
import com.lorrorel.user.auth.LoginSteps.click
import com.lorrorel.user.auth.LoginSteps.shown
import com.lorrorel.user.auth.LoginSteps.started
import com.lorrorel.user.auth.LoginSteps.text
import com.lorrorel.user.auth.LoginSteps.type
import com.lorrorel.user.auth.LoginSteps.view
import com.lorrorel.user.auth.enterPassword.EnterPasswordFragment
import com.lorrorel.user.auth.otpVerification.OtpVerificationFragment
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** Signing in from the welcome screen with the backend stand-in's accounts. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class SignInTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `a phone with a password signs in with it, the new device confirmed by the code sent to it`() {
        val userId = server.addUser("+33", "612345678", "Secret12", "Ada", "Rider")
        val login = LoginSteps.welcome().enterPhone("+33612345678")
        // A known number whose account has a password goes to the password step, not to the OTP
        // choice.
        assertEquals(EnterPasswordFragment::class.java, login.shown().javaClass)
        login.type(R.id.etPassword, "wrong")
        login.click(R.id.btnConfirm)
        // The error text is compared word for word, so a change to that string breaks this wait.
        SignedIn.await { login.text(R.id.tvError) == "The password is not correct" }
        login.type(R.id.etPassword, "Secret12")
        login.click(R.id.btnConfirm)
        // Even with the right password, a new device must be confirmed by code, offered in its own
        // dialog.
        SignedIn.await { login.dialog("NewDeviceOtpVerificationDialog") != null }
        login.clickInDialog("NewDeviceOtpVerificationDialog", R.id.btnSms)
        SignedIn.await { login.shown() is OtpVerificationFragment }
        login.type(R.id.pvOtpView, server.lastOtpFor("+33", "612345678"))
        assertEquals(HomeActivity::class.java.name, login.started().component!!.className)
        assertEquals(userId, ApplicationProvider.getApplicationContext<LorrorelApplication>().preferenceHelper.getUserId())
    }

    @Test
    fun `a phone without a password signs in with the code sent on the channel chosen, a wrong code refused`() {
        // A null password creates an account without one, so entering the phone skips the password
        // step.
        val userId = server.addUser("+234", "8031234567", null, "Ada", "Rider")
        val login = LoginSteps.welcome().enterPhone("+2348031234567")
        login.clickInDialog("ChooseOtpOptionDialog", R.id.btnSms)
        SignedIn.await { login.shown() is OtpVerificationFragment }
        // Picks a code sure to differ from the issued one: if the server sent 0000 the test types
        // 1111, otherwise it types 0000.
        login.type(R.id.pvOtpView, if (server.lastOtpFor("+234", "8031234567") == "0000") "1111" else "0000")
        SignedIn.await { login.text(R.id.tvError) == "The code is not valid" }
        // Resend reopens the channel dialog, and this time the second channel is chosen.
        login.click(R.id.btnResendOtp)
        login.clickInDialog("ChooseOtpOptionDialog", R.id.btnWhatsapp)
        SignedIn.await { login.text(R.id.tvError) == "OTP sent successfully" }
        // The code field stays enabled after a resend, so a code can still come in.
        assertTrue(login.view(R.id.pvOtpView).isEnabled)
        // WhatsApp's answer to the app's handshake carries the code, which is filled in and sent.
        val app = ApplicationProvider.getApplicationContext<LorrorelApplication>()
        // The broadcast is limited to the app's package. It carries the handshake id the app
        // stored and the server's latest code, and the checks that follow expect it to finish the
        // sign-in.
        app.sendBroadcast(Intent("com.lanvedor.otp.OTP_RETRIEVED").setPackage(app.packageName)
            .putExtra("request_id", app.preferenceHelper.getOtpHandshakeId()).putExtra("code", server.lastOtpFor("+234", "8031234567")))
        assertEquals(HomeActivity::class.java.name, login.started().component!!.className)
        assertEquals(userId, app.preferenceHelper.getUserId())
        // Beyond the saved id, the saved session token must map to this user on the server.
        assertEquals(userId, server.userOfSession(app.preferenceHelper.getSessionToken()))
    }
}
