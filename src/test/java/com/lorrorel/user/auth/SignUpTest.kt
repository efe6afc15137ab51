/*
 * Walks a number the server does not know through sign-up. The steps are the register form, e-mail
 * validation by a code the server sends to that address, and a referral code owned by another
 * account. Between steps the test reads the server's user record to check what each step saved.
 * The flow ends on MerchantsListActivity.
 */
package com.lorrorel.user.auth

import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.MerchantsListActivity
import com.lorrorel.user.R
import com.lorrorel.user.auth.LoginSteps.click
import com.lorrorel.user.auth.LoginSteps.enterPhone
import com.lorrorel.user.auth.LoginSteps.shown
import com.lorrorel.user.auth.LoginSteps.started
import com.lorrorel.user.auth.LoginSteps.type
import com.lorrorel.user.auth.LoginSteps.view
import com.lorrorel.user.auth.otpVerification.OtpVerificationFragment
import com.lorrorel.user.auth.referral.ReferralFragment
import com.lorrorel.user.auth.register.RegisterFragment
import com.lorrorel.user.auth.validateEmail.ValidateEmailFragment
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** Signing up a new phone, its e-mail validated, a friend's referral code entered. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class SignUpTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `a new phone signs up, validates its e-mail by the code sent there and enters a friend's referral code`() {
        val friend = server.addUser("+33", "600000001", "Secret12", "Bob", "Friend")
        // The referral code is written straight onto the other account's server record, so the
        // referral step has a code to match.
        server.userById(friend).addProperty("referral_code", "BOB42")
        // An unknown number leads to the register step, as the next assertion checks.
        val login = LoginSteps.welcome().enterPhone("+33612345670")
        assertEquals(RegisterFragment::class.java, login.shown().javaClass)
        login.type(R.id.etFirstName, "Ada")
        login.type(R.id.etLastName, "Lovelace")
        (login.view(R.id.cbTerms) as CheckBox).isChecked = true
        login.click(R.id.btnConfirm)
        SignedIn.await { login.shown() is ValidateEmailFragment }
        // The server assigns the new id, so it is read from the app's preferences after
        // registering.
        val userId = ApplicationProvider.getApplicationContext<LorrorelApplication>().preferenceHelper.getUserId()
        assertEquals("Lovelace", server.userById(userId).get("last_name").asString)
        login.type(R.id.etEmail, "ada@mail.example")
        login.click(R.id.btnConfirm)
        SignedIn.await { login.shown() is OtpVerificationFragment }
        // E-mail codes are keyed on the server by the "email:" prefix and the address, in place of
        // a country code and a number.
        login.type(R.id.pvOtpView, server.lastOtpFor("email:", "ada@mail.example"))
        SignedIn.await { login.shown() is ReferralFragment }
        assertEquals("ada@mail.example", server.userById(userId).get("email").asString)
        login.type(R.id.etReferralCode, "BOB42")
        login.click(R.id.btnConfirm)
        assertEquals(MerchantsListActivity::class.java.name, login.started().component!!.className)
        // Once the code is accepted, the new user's record must point at the other account's id.
        assertEquals(friend, server.userById(userId).get("referred_by").asString)
    }
}
