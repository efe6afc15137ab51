/*
 * One test pays a merchant end to end. The payer has 1000.0 and PIN 1234, and the owner has an
 * empty wallet with PIN 5555, linked to a merchant at 6.37, 2.39. The pay link lists the merchant,
 * and choosing it leads to the amount screen, the summary, a slide to confirm and the PIN sheet. A
 * wrong PIN must leave the balance untouched, and the right one moves 250 to the owner. The
 * receipt must then show the party, the amount, the address and a single marker at the merchant's
 * point.
 */
package com.lorrorel.money.presentation.merchantPayment

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.money.Screen
import com.lorrorel.money.presentation.activity.GMoneyActivity
import com.lorrorel.money.presentation.transactionDetails.TransactionDetailsFragment
import com.lorrorel.money.presentation.transactionSummary.SecurityPinBottomSheet
import com.lorrorel.money.presentation.transactionSummary.TransactionSummaryFragment
import com.lorrorel.money.presentation.validateAmount.ValidateAmountFragment
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.stubs.device.PlayMapsHost
import com.lorrorel.user.AppStart
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** A merchant chosen from the pay link's list and paid from the wallet, with the PIN (a wrong one first); the receipt shows where. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class, qualifiers = "h2000dp") // a tall screen: every row of the lists laid out
class MerchantPayTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `a merchant paid from the list receives the amount, after a wrong PIN is refused`() {
        AppStart.grantLocation()
        val userId = AppStart.signIn(server, money = true)
        server.addWallet(userId, 1000.0, "1234")
        // The owner is a second user, separate from the signed-in payer.
        val owner = server.addUser("229", "0197000002", "secret", "Chez", "Ada")
        server.addWallet(owner, 0.0, "5555")
        server.linkMerchantWallet(server.addMerchant("Chez Ada", "Market street", 6.37, 2.39, 1), owner)
        val activity = AppStart.run(AppStart.launchIntent("lorrorel://user/money/pay")) as GMoneyActivity
        Screen.await(activity) { "Chez Ada" in Screen.texts(activity) }
        Screen.click(activity, "Chez Ada")

        // The amount is typed only once the paying account has loaded.
        Screen.await(activity) { Screen.shown(activity, ValidateAmountFragment::class.java)?.validateAmountViewModel?.getSelectedAccount() != null }
        val amount = Screen.shown(activity, ValidateAmountFragment::class.java)!!
        amount.binding.etAmount.setText("250")
        amount.binding.btnConfirm.performClick()
        // The summary comes from the server, and its confirm control is awaited next because the
        // slide below acts on it.
        Screen.await(activity) { Screen.shown(activity, TransactionSummaryFragment::class.java)?.transactionSummaryViewModel?.getTransactionSummaryResponse() != null }
        val summary = Screen.shown(activity, TransactionSummaryFragment::class.java)!!
        Screen.await(activity) { summary.binding.btnConfirm.run { isShown && isEnabled } }
        // The payment is confirmed by sliding this control, not by a click.
        AppStart.slide(summary.binding.btnConfirm)
        SignedIn.await { Screen.shown(activity, SecurityPinBottomSheet::class.java)?.view != null }
        val pin = Screen.shown(activity, SecurityPinBottomSheet::class.java)!!
        // 0000 is not the payer's PIN, which is 1234.
        pin.binding.pvOtpView.setText("0000")
        SignedIn.await { pin.binding.tvError.isShown && pin.binding.tvError.text.toString() == "Wrong PIN" }
        // The comparison is exact (delta 0.0): the refused PIN must move no money at all.
        assertEquals(1000.0, server.balanceOf(userId)!!, 0.0)
        pin.binding.pvOtpView.setText("1234")
        // After the right PIN, the sheet shows its skip button, which is tapped next.
        SignedIn.await { pin.binding.btnSkip.isShown }
        pin.binding.btnSkip.performClick()
        // The owner is credited 250, so the payer holds 1000 - 250 = 750.
        SignedIn.await { server.balanceOf(owner) == 250.0 }
        assertEquals(750.0, server.balanceOf(userId)!!, 0.0)
        SignedIn.await { Screen.shown(activity, TransactionDetailsFragment::class.java) != null } // its receipt
        // its header (party, amount) and its place, with the merchant's marker on the map
        Screen.await(activity) { Screen.texts(activity).containsAll(listOf("Chez Ada", "-250.0", "Market street")) }
        // The list must equal a single point: exactly one marker, placed at the merchant's
        // coordinates.
        SignedIn.await { PlayMapsHost.markers(activity.window.decorView).map { it.position } == listOf(LatLng(6.37, 2.39)) }
    }
}
