/*
 * One test goes from the settings screen to the payment tags. It adds a tag through the create
 * dialog, then renames it through the same dialog opened from the tag's row. A name made of one
 * space is tried first and must be refused with a message while the dialog stays open. Each step
 * waits on what the screen shows.
 */
package com.lorrorel.money.presentation.paymentTags

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.money.Screen
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** The payment tags, from the settings screen (its deep link): a blank name refused, a new tag, renamed from its row. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class, qualifiers = "h2000dp") // a tall screen: every row of the lists laid out
class PaymentTagsTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `a tag created from the settings is listed, and renamed from its row`() {
        AppStart.grantLocation()
        server.addWallet(AppStart.signIn(server, money = true), 0.0, "1234")
        val home = AppStart.run(AppStart.launchIntent("lorrorel://user/settings")) as HomeActivity
        Screen.click(home, "Payment tags")
        SignedIn.await { Screen.shown(home, PaymentTagsFragment::class.java) != null }
        // The add button opens the create dialog.
        Screen.shown(home, PaymentTagsFragment::class.java)!!.binding.fabAdd.performClick()
        SignedIn.await { Screen.shown(home, CreatePaymentTagsDialog::class.java)?.view != null }
        val dialog = Screen.shown(home, CreatePaymentTagsDialog::class.java)!!
        // The name is blank (a single space), not empty.
        dialog.binding.etName.setText(" ")
        dialog.binding.btnConfirm.performClick()
        SignedIn.await { "The tag is empty" in Screen.texts(home) }
        // The dialog is still added: the refusal keeps it open for another try.
        assertTrue(dialog.isAdded)
        dialog.binding.etName.setText("Groceries")
        dialog.binding.btnConfirm.performClick()
        // The dialog closing and the name being listed together show that the tag was saved.
        SignedIn.await { Screen.shown(home, CreatePaymentTagsDialog::class.java) == null && "Groceries" in Screen.texts(home) }

        // Tapping a listed tag opens the same dialog, this time to edit the tag.
        Screen.click(home, "Groceries")
        SignedIn.await { Screen.shown(home, CreatePaymentTagsDialog::class.java)?.view != null }
        val edit = Screen.shown(home, CreatePaymentTagsDialog::class.java)!!
        edit.binding.etName.setText("Food")
        edit.binding.btnConfirm.performClick()
        // The old name being gone as well shows a rename rather than a second tag.
        SignedIn.await { Screen.shown(home, CreatePaymentTagsDialog::class.java) == null && "Food" in Screen.texts(home) && "Groceries" !in Screen.texts(home) }
    }
}
