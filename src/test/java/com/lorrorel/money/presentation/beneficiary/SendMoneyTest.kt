/*
 * Sends money from the send deep link to a new phone number and checks both wallets afterwards.
 * The helpers follow the screens in order: the amount, a new number's dialog, the payment method,
 * the amount again, the summary, and the PIN sheet. Each step waits for its fragment or view model
 * before touching its bindings. Two tests turn the phone at the dialog or at the PIN sheet. They
 * check that the dialog or sheet is gone afterwards and that a fresh one still completes the flow.
 */
package com.lorrorel.money.presentation.beneficiary

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.money.Screen
import com.lorrorel.money.presentation.activity.GMoneyActivity
import com.lorrorel.money.presentation.beneficiary.beneficiarySearchResult.BeneficiarySearchResultFragment
import com.lorrorel.money.presentation.beneficiary.newPhoneNumber.NewPhoneNumberDialog
import com.lorrorel.money.presentation.transactionDetails.TransactionDetailsFragment
import com.lorrorel.money.presentation.transactionSummary.SecurityPinBottomSheet
import com.lorrorel.money.presentation.transactionSummary.TransactionSummaryFragment
import com.lorrorel.money.presentation.validateAmount.ValidateAmountFragment
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** Money sent from the send link to a new phone number, through the amount, the method, the summary and the PIN. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class, qualifiers = "h2000dp") // a tall screen: every row of the lists laid out
class SendMoneyTest {
    /**
     * A new server for each test instance, stopped after every test.
     */
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    private fun GMoneyActivity.enterAmount(amount: String) {
        // Waits until the amount screen's view model has a selected account before typing, so the
        // confirm acts on a loaded account.
        SignedIn.await { Screen.shown(this, ValidateAmountFragment::class.java)?.validateAmountViewModel?.getSelectedAccount() != null }
        val screen = Screen.shown(this, ValidateAmountFragment::class.java)!!
        screen.binding.etAmount.setText(amount)
        screen.binding.btnConfirm.performClick()
    }

    /** From the send link to the summary of 300 to Bob's new number. */
    private fun toSummary(): GMoneyActivity {
        val activity = AppStart.run(AppStart.launchIntent("lorrorel://user/money/send")) as GMoneyActivity
        // The first amount, entered before the payee is chosen; the same amount is entered again
        // after the payment method.
        activity.enterAmount("300")

        SignedIn.await { Screen.shown(activity, BeneficiaryFragment::class.java)?.view != null }
        Screen.shown(activity, BeneficiaryFragment::class.java)!!.binding.tvNewPhone.performClick()
        SignedIn.await { Screen.shown(activity, NewPhoneNumberDialog::class.java)?.view != null }
        val number = Screen.shown(activity, NewPhoneNumberDialog::class.java)!!
        // The number is the country code and the number passed to addUser: "229" + "0197000001"
        // gives "+2290197000001".
        number.binding.clPhone.setPhone("+2290197000001")
        number.binding.etName.setText("Bob")
        number.binding.btnConfirm.performClick()
        // The payment method's label appears once the number's lookup has come back.
        SignedIn.await { "Lorrorel Money" in Screen.texts(activity) }
        Screen.click(activity, "Lorrorel Money")
        // Screen.click idles the main looper, so the result screen can be read right after the
        // click.
        Screen.shown(activity, BeneficiarySearchResultFragment::class.java)!!.binding.lbSend.performClick()
        activity.enterAmount("300")
        return activity
    }

    /** Slides the summary's confirm: the PIN sheet. */
    private fun GMoneyActivity.slideToPin(): SecurityPinBottomSheet {
        // Waits until the summary's response has loaded, because the confirm is checked only after
        // that.
        SignedIn.await { Screen.shown(this, TransactionSummaryFragment::class.java)?.transactionSummaryViewModel?.getTransactionSummaryResponse() != null }
        val summary = Screen.shown(this, TransactionSummaryFragment::class.java)!!
        // Screen.await reports the fragments and texts shown if the button never becomes visible
        // and enabled.
        Screen.await(this) { summary.binding.btnConfirm.run { isShown && isEnabled } }
        AppStart.slide(summary.binding.btnConfirm)
        SignedIn.await { Screen.shown(this, SecurityPinBottomSheet::class.java)?.view != null }
        return Screen.shown(this, SecurityPinBottomSheet::class.java)!!
    }

    @Test
    fun `money sent to a new number moves from one wallet to the other`() {
        AppStart.grantLocation()
        val userId = AppStart.signIn(server, money = true)
        // The sender has 1000 with PIN "1234", which is the PIN typed into the sheet below.
        server.addWallet(userId, 1000.0, "1234")
        val bob = server.addUser("229", "0197000001", "secret", "Bob", "Payee")
        server.addWallet(bob, 0.0, "9999")
        val activity = toSummary()
        val pin = activity.slideToPin()
        pin.binding.pvOtpView.setText("1234")
        // The skip button appears only after the PIN has been accepted.
        SignedIn.await { pin.binding.btnSkip.isShown }
        pin.binding.btnSkip.performClick()
        // Waits for the payee's 300 and then requires the sender to hold exactly 1000 − 300 = 700,
        // so nothing else was taken.
        SignedIn.await { server.balanceOf(bob) == 300.0 }
        assertEquals(700.0, server.balanceOf(userId)!!, 0.0)
        SignedIn.await { Screen.shown(activity, TransactionDetailsFragment::class.java) != null } // its receipt
    }

    @Test
    fun `the new number's sheet open when the phone turns closes, and a new one finds the number's wallet`() {
        AppStart.grantLocation()
        server.addWallet(AppStart.signIn(server, money = true), 1000.0, "1234")
        server.addWallet(server.addUser("229", "0197000001", "secret", "Bob", "Payee"), 0.0, "9999")
        var activity = AppStart.run(AppStart.launchIntent("lorrorel://user/money/send")) as GMoneyActivity
        activity.enterAmount("300")
        SignedIn.await { Screen.shown(activity, BeneficiaryFragment::class.java)?.view != null }
        Screen.shown(activity, BeneficiaryFragment::class.java)!!.binding.tvNewPhone.performClick()
        SignedIn.await { Screen.shown(activity, NewPhoneNumberDialog::class.java)?.view != null }
        // Turning the phone returns a new activity; the old one's views are stale, so activity is
        // replaced.
        activity = AppStart.rotate() as GMoneyActivity
        // After the turn the dialog must be gone and the beneficiary page shown again, ready for a
        // new dialog.
        Screen.await(activity) { Screen.shown(activity, NewPhoneNumberDialog::class.java) == null && Screen.shown(activity, BeneficiaryFragment::class.java)?.view != null }
        Screen.shown(activity, BeneficiaryFragment::class.java)!!.binding.tvNewPhone.performClick()
        SignedIn.await { Screen.shown(activity, NewPhoneNumberDialog::class.java)?.view != null }
        val number = Screen.shown(activity, NewPhoneNumberDialog::class.java)!!
        number.binding.clPhone.setPhone("+2290197000001")
        number.binding.etName.setText("Bob")
        number.binding.btnConfirm.performClick()
        Screen.await(activity) { "Lorrorel Money" in Screen.texts(activity) }
    }

    @Test
    fun `the PIN sheet open when the phone turns closes, and a new one sends the money`() {
        AppStart.grantLocation()
        server.addWallet(AppStart.signIn(server, money = true), 1000.0, "1234")
        val bob = server.addUser("229", "0197000001", "secret", "Bob", "Payee")
        server.addWallet(bob, 0.0, "9999")
        // Opens the PIN sheet on the activity from before the turn.
        toSummary().slideToPin()
        val activity = AppStart.rotate() as GMoneyActivity
        // After the turn the PIN sheet must be gone and the summary shown again, so a new slide is
        // possible.
        Screen.await(activity) { Screen.shown(activity, SecurityPinBottomSheet::class.java) == null && Screen.shown(activity, TransactionSummaryFragment::class.java)?.view != null }
        val pin = activity.slideToPin()
        pin.binding.pvOtpView.setText("1234")
        SignedIn.await { pin.binding.btnSkip.isShown }
        pin.binding.btnSkip.performClick()
        // The new sheet must still complete the transfer of 300.
        SignedIn.await { server.balanceOf(bob) == 300.0 }
    }
}
