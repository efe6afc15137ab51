/*
 * Signs in a money user and gives them an empty wallet and one 700.0 top-up on the stub server. It
 * then opens the wallet home and the history deep link in turn. From the history row it reaches
 * the payment's details and, through their dialogs, adds a note, a new tag, a reference and a
 * category, checking each on screen. It then reads the stored payment back from the server to
 * check all four, and finally removes the tag through its chip. The Screen helpers wait on visible
 * texts between steps.
 */
package com.lorrorel.money.presentation.transactionHistory

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.money.Screen
import com.lorrorel.money.presentation.paymentReference.PaymentReferenceDialog
import com.lorrorel.money.presentation.paymentTags.ChoosePaymentTagsDialog
import com.lorrorel.money.presentation.transactionDetails.TransactionDetailsFragment
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** The wallet's history from its deep link, and a payment's details from it, where the user notes, tags, references and files it. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class, qualifiers = "h2000dp") // a tall screen: every row of the lists laid out
class TransactionHistoryTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `the history lists the wallet's payments and opens one's details, which take a note, a tag, a reference and a category`() {
        AppStart.grantLocation()
        val userId = AppStart.signIn(server, money = true)
        server.addWallet(userId, 0.0, "1234")
        // topUp returns the payment's id, used at the end to read the stored payment back.
        val paymentId = server.topUp(userId, 700.0)
        // the wallet's home once (it keeps the categories a payment can be filed under), then its history link
        val wallet = AppStart.run(AppStart.launchIntent("lorrorel://user/money/home")) as HomeActivity
        Screen.await(wallet) { "Top-up" in Screen.texts(wallet) }
        val home = AppStart.run(AppStart.launchIntent("lorrorel://user/money/transaction")) as HomeActivity
        Screen.await(home) { "Top-up" in Screen.texts(home) }
        // The history link lands on HomeActivity with the history fragment showing.
        assertTrue(Screen.shown(home, TransactionHistoryFragment::class.java) != null)

        Screen.click(home, "Top-up")
        // The tapped row starts a new activity, which Screen.next hands back.
        val details = Screen.next()
        // the header (party, amount) over every row
        Screen.await(details) { Screen.texts(details).containsAll(listOf("Top-up", "700.0", "Status", "completed", "Add notes", "Add tag", "Add reference")) }
        assertTrue(Screen.shown(details, TransactionDetailsFragment::class.java) != null)

        Screen.click(details, "Add notes")
        // Types into the field with that label, then saves.
        Screen.type(details, "Personal note", "Rent share")
        Screen.click(details, "Save")
        Screen.await(details) { "Rent share" in Screen.texts(details) }

        Screen.click(details, "Add tag")
        SignedIn.await { Screen.shown(details, ChoosePaymentTagsDialog::class.java)?.view != null }
        val tags = Screen.shown(details, ChoosePaymentTagsDialog::class.java)!!
        // The search text becomes the new tag's name when "Add new tag" is tapped.
        tags.binding.cvSearch.getEditTextView().setText("Groceries")
        Screen.click(details, "Add new tag") // creates the tag, checked
        // One chip in the group means the tag was created.
        SignedIn.await { tags.binding.cgTags.childCount == 1 }
        tags.binding.btnConfirm.performClick()
        // Waits until the dialog has closed and the tag shows on the details.
        Screen.await(details) { Screen.shown(details, ChoosePaymentTagsDialog::class.java) == null && "Groceries" in Screen.texts(details) }

        Screen.click(details, "Add reference")
        Screen.type(details, "Reference", "INV-42")
        Screen.click(details, "Confirm")
        Screen.await(details) { Screen.shown(details, PaymentReferenceDialog::class.java) == null && "INV-42" in Screen.texts(details) }

        Screen.click(details, "Choose category")
        Screen.click(details, "Food")
        Screen.await(details) { "Food" in Screen.texts(details) }

        // The server's stored payment must carry every edit made on screen; !! fails the test if
        // it has no such payment.
        val payment = server.paymentOf(userId, paymentId)!!
        assertEquals("Rent share", payment.get("private_note").asString)
        // Tags are compared as their JSON text, a one-element array.
        assertEquals("[\"Groceries\"]", payment.get("tags").toString())
        assertEquals("INV-42", payment.getAsJsonArray("payment_references")[0].asJsonObject.get("ref_number").asString)
        // The category is stored by its id, "food", not by its label "Food".
        assertEquals("food", payment.get("category_id").asString)
        Screen.click(details, "Groceries") // the tag's chip takes it off the payment
        // Waits until both the screen and the server's record have lost the tag.
        SignedIn.await { "Groceries" !in Screen.texts(details) && server.paymentOf(userId, paymentId)!!.get("tags").toString() == "[]" }
    }
}
