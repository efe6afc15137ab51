/*
 * Signs in a money user whom the stub server offers a wallet, and launches the home screen with an
 * empty link. It then walks through opening the wallet: the welcome screen's confirm, the SMS
 * choice in the OTP option dialog, the code read back from the server, and a PIN entered twice
 * with the terms accepted. It passes once the server reports a balance for the user, which must be
 * 0.0.
 */
package com.lorrorel.money.presentation.welcome

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.core.components.ChooseOtpOptionDialog
import com.lorrorel.money.Screen
import com.lorrorel.money.presentation.setUpPin.SetUpPinFragment
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.R
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.home.account.otpVerification.AccountOtpVerificationFragment
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** A rider the server asks to open the wallet: the welcome screen, the code sent, a new PIN. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class, qualifiers = "h2000dp") // a tall screen: every row of the lists laid out
class GMoneyWelcomeTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `the welcome screen opens the wallet with the code sent and a new PIN`() {
        AppStart.grantLocation()
        val userId = AppStart.signIn(server, money = true)
        server.offerWallet(userId)
        val home = AppStart.run(AppStart.launchIntent("")) as HomeActivity
        // Confirm is tapped only after the OTP options have loaded, since the dialog offers them.
        Screen.await(home) { Screen.shown(home, GMoneyWelcomeFragment::class.java)?.gmoneyWelcomeViewModel?.availableOtpOptions?.isNotEmpty() == true }
        Screen.shown(home, GMoneyWelcomeFragment::class.java)!!.binding.btnConfirm.performClick()
        Screen.await(home) { Screen.shown(home, ChooseOtpOptionDialog::class.java)?.view != null }
        Screen.shown(home, ChooseOtpOptionDialog::class.java)!!.requireView().findViewById<View>(R.id.btnSms).performClick()

        Screen.await(home) { Screen.shown(home, AccountOtpVerificationFragment::class.java)?.view != null }
        // Enters the code the server last issued for this pair of values.
        Screen.shown(home, AccountOtpVerificationFragment::class.java)!!.binding.pvOtpView.setText(server.lastOtpFor("229", "12345678"))
        Screen.await(home) { Screen.shown(home, SetUpPinFragment::class.java)?.view != null }
        val pin = Screen.shown(home, SetUpPinFragment::class.java)!!
        // The same PIN goes in both fields, and the terms box is checked before confirming.
        pin.binding.etPin.setText("2468")
        pin.binding.etConfirmPin.setText("2468")
        pin.binding.cbTerms.isChecked = true
        pin.binding.btnConfirm.performClick()
        // A non-null balance means the server now holds a wallet for the user.
        SignedIn.await { server.balanceOf(userId) != null }
        assertEquals(0.0, server.balanceOf(userId)!!, 0.0)
    }
}
