/*
 * Covers both ways a forgotten password is reset. One starts from the forgot-password button and
 * an SMS code. The other opens a reset link as a deep link. Both paths reach the new-password
 * step, which the newPassword helper fills. Each test then reads the password the server now holds
 * for the user.
 */
package com.lorrorel.user.auth

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.R
import com.lorrorel.user.auth.LoginSteps.click
import com.lorrorel.user.auth.LoginSteps.clickInDialog
import com.lorrorel.user.auth.LoginSteps.dialog
import com.lorrorel.user.auth.LoginSteps.enterPhone
import com.lorrorel.user.auth.LoginSteps.shown
import com.lorrorel.user.auth.LoginSteps.started
import com.lorrorel.user.auth.LoginSteps.type
import com.lorrorel.user.auth.createPassword.CreatePasswordFragment
import com.lorrorel.user.auth.otpVerification.OtpVerificationFragment
import com.lorrorel.user.auth.welcome.WelcomeFragment
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** A forgotten password reset: by a code sent to the phone, or by the link the backend e-mails. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class ResetPasswordTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    /**
     * Waits for the create-password step, then types the same password into both fields so they
     * match before confirming.
     */
    private fun LoginActivity.newPassword(password: String) {
        SignedIn.await { shown() is CreatePasswordFragment }
        type(R.id.etPassword, password)
        type(R.id.etConfirmPassword, password)
        click(R.id.btnConfirm)
    }

    @Test
    fun `a forgotten password is reset with the code sent by SMS, which signs the user in`() {
        // addUser returns the server's id for the new account, used at the end to read back the
        // stored password.
        val userId = server.addUser("+33", "612345678", "Secret12!", "Ada", "Rider")
        val login = LoginSteps.welcome().enterPhone("+33612345678")
        login.click(R.id.btnForgetPassword)
        // The channel choice is a dialog, so it is awaited by its tag before its SMS button is
        // clicked.
        SignedIn.await { login.dialog("ChooseOtpOptionDialog") != null }
        login.clickInDialog("ChooseOtpOptionDialog", R.id.btnSms)
        SignedIn.await { login.shown() is OtpVerificationFragment }
        // The code is whatever the server last issued for this country code and number, so it is
        // never hard-coded.
        login.type(R.id.pvOtpView, server.lastOtpFor("+33", "612345678"))
        login.newPassword("Fresh#2026")
        // A reset by code signs the user in, so the next activity is HomeActivity.
        assertEquals(HomeActivity::class.java.name, login.started().component!!.className)
        assertEquals("Fresh#2026", server.userById(userId).get("password").asString)
    }

    @Test
    fun `the e-mailed reset link opens the new password step, then the welcome screen`() {
        val userId = server.addUser("+33", "612345678", "Secret12!", "Ada", "Rider")
        AppStart.grantLocation()
        // The link id is one the server just registered for this user, and the launch must land on
        // LoginActivity.
        val login = AppStart.run(AppStart.launchIntent("lorrorel://user/password/reset?link_id=${server.addResetLink(userId)}")) as LoginActivity
        login.newPassword("Fresh#2026")
        // Unlike the code path, the link path goes back to the welcome screen instead of signing
        // in.
        SignedIn.await { login.shown() is WelcomeFragment }
        assertEquals("Fresh#2026", server.userById(userId).get("password").asString)
    }
}
