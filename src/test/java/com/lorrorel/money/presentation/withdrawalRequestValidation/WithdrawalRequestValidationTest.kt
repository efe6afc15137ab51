/*
 * Before each test, a signed-in money user gets a 1000.0 wallet and a 400.0 cash-out request from
 * "Kiosk Central"; the server returns the request's id. Two tests open the request through the
 * authorize link that carries the id: one approves it with the PIN and expects it completed with
 * 600.0 left, and the other expects the content to replace the loading shimmer. The third test
 * reaches the same screen from the history and cancels the request, leaving 1000.0. The lateinit
 * fields are filled by open, byLink or the test itself.
 */
package com.lorrorel.money.presentation.withdrawalRequestValidation

import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.money.Screen
import com.lorrorel.money.presentation.activity.GMoneyActivity
import com.lorrorel.money.presentation.transactionDetails.TransactionDetailsAdapter
import com.lorrorel.money.presentation.transactionSummary.SecurityPinBottomSheet
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** An agent's cash-out request, opened by its link (the push's) and approved with the PIN, or from its transaction and cancelled. */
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
        // The returned payment id is used in the link and in every status query.
        paymentId = server.requestCashOut(userId, "Kiosk Central", 400.0)
    }

    /** The request opened by its link (the agent's push). */
    private fun byLink() {
        // The payment id goes in as the link's payment_id query parameter.
        activity = AppStart.run(AppStart.launchIntent("lorrorel://user/authorize?payment_id=$paymentId")) as GMoneyActivity
        Screen.await(activity) { "Kiosk Central" in Screen.texts(activity) }
        // !! fails the test if the link opened some other screen.
        screen = Screen.shown(activity, WithdrawalRequestValidationFragment::class.java)!!
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `an approved cash-out leaves the wallet`() {
        byLink()
        screen.binding.btnApprove.performClick()
        SignedIn.await { Screen.shown(activity, SecurityPinBottomSheet::class.java)?.view != null }
        val pin = Screen.shown(activity, SecurityPinBottomSheet::class.java)!!
        // The same string that open gave to addWallet.
        pin.binding.pvOtpView.setText("1234")
        // The skip button shows only after the PIN has been taken; tapping it lets the approval go
        // on.
        SignedIn.await { pin.binding.btnSkip.isShown }
        pin.binding.btnSkip.performClick()
        SignedIn.await { server.paymentStatus(userId, paymentId) == "completed" }
        // 1000.0 minus the 400.0 request leaves 600.0.
        assertEquals(600.0, server.balanceOf(userId)!!, 0.0)
    }

    @Test
    fun `a cash-out opened by its link shows the request once loaded`() {
        byLink()
        Screen.await(activity) { screen.binding.clContent.isShown }
        // Once the content shows, the shimmer must be hidden.
        assertFalse(screen.binding.shimmerLoading.isShown)
    }

    @Test
    fun `a cash-out cancelled from its transaction keeps the balance`() {
        // the history's row opens the request's transaction, whose validation row opens the request
        val home = AppStart.run(AppStart.launchIntent("lorrorel://user/money/transaction")) as HomeActivity
        Screen.await(home) { "Kiosk Central" in Screen.texts(home) }
        Screen.click(home, "Kiosk Central")
        // The tapped row starts a GMoneyActivity, which Screen.next hands back.
        activity = Screen.next() as GMoneyActivity
        val rows = activity.findViewById<RecyclerView>(com.lorrorel.money.R.id.rcvDetails)
        // Only laid-out children are searched, so this is null until the validation row is bound
        // and shown.
        fun validation() = (0 until rows.childCount).map(rows::getChildAt)
            .firstOrNull { rows.getChildViewHolder(it) is TransactionDetailsAdapter.ValidationTypeHolder && it.isShown }
        Screen.await(activity) { "Status" in Screen.texts(activity) }
        // The loop stops at the bottom, so the !! below fails if the row never appears.
        while (validation() == null && rows.canScrollVertically(1)) rows.scrollBy(0, rows.height / 2) // the user scrolls down to it
        validation()!!.performClick()
        Screen.await(activity) { Screen.shown(activity, WithdrawalRequestValidationFragment::class.java)?.view?.isShown == true }
        screen = Screen.shown(activity, WithdrawalRequestValidationFragment::class.java)!!
        // The cancel button must be shown and enabled before it is tapped.
        screen.binding.btnCancelTransaction.apply { assertTrue(isShown && isEnabled) }.performClick()
        SignedIn.await { Screen.shown(activity, DialogBottomSheet::class.java)?.view != null }
        // The sheet's confirm carries the cancel-request text.
        Screen.click(activity, activity.getString(com.lorrorel.money.R.string.gmoney_btn_cancel_request))
        SignedIn.await { server.paymentStatus(userId, paymentId) == "cancelled" }
        // The cancelled request leaves the funded balance as it was.
        assertEquals(1000.0, server.balanceOf(userId)!!, 0.0)
    }
}
