package com.lorrorel.money.presentation.withdrawalRequestValidation

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.money.Screen
import com.lorrorel.money.presentation.activity.GMoneyActivity
import com.lorrorel.money.presentation.transactionSummary.SecurityPinBottomSheet
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** M8: an agent's cash-out request, opened by its link (the push's), approved with the PIN or cancelled. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class, qualifiers = "h2000dp") // a tall screen: every row of the lists laid out
class WithdrawalRequestValidationTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
    private lateinit var userId: String
    private lateinit var paymentId: String
    private lateinit var screen: WithdrawalRequestValidationFragment
    private lateinit var activity: GMoneyActivity

    @Before
    fun open() {
        AppStart.grantLocation()
        userId = AppStart.signIn(server, money = true)
        server.addWallet(userId, 1000.0, "1234")
        paymentId = server.requestCashOut(userId, "Kiosk Central", 400.0)
        activity = AppStart.run(AppStart.launchIntent("lorrorel://user/authorize?payment_id=$paymentId")) as GMoneyActivity
        Screen.await(activity) { "Kiosk Central" in Screen.texts(activity) }
        screen = Screen.shown(activity, WithdrawalRequestValidationFragment::class.java)!!
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `an approved cash-out leaves the wallet`() {
        screen.binding.btnApprove.performClick()
        SignedIn.await { Screen.shown(activity, SecurityPinBottomSheet::class.java)?.view != null }
        val pin = Screen.shown(activity, SecurityPinBottomSheet::class.java)!!
        pin.binding.pvOtpView.setText("1234")
        SignedIn.await { pin.binding.btnSkip.isShown }
        pin.binding.btnSkip.performClick()
        SignedIn.await { server.paymentStatus(userId, paymentId) == "completed" }
        assertEquals(600.0, server.balanceOf(userId)!!, 0.0)
    }

    @Test
    fun `a cancelled cash-out keeps the balance`() {
        screen.binding.btnCancelTransaction.performClick()
        SignedIn.await { Screen.shown(activity, DialogBottomSheet::class.java)?.view != null }
        Screen.click(activity, activity.getString(com.lorrorel.money.R.string.gmoney_btn_cancel_request))
        SignedIn.await { server.paymentStatus(userId, paymentId) == "cancelled" }
        assertEquals(1000.0, server.balanceOf(userId)!!, 0.0)
    }
}
