package com.lorrorel.address

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.core.components.PhoneView
import com.lorrorel.core.components.addressSelectionView.AddressSelectionView
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn.Companion.await
import com.lorrorel.user.AppStart
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Path

/** The address book, a place added, a contact asked for an address, a shared one saved, from their deep links. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class AddressBookTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    /** Taps a view the user sees enabled. */
    private fun tap(view: View) {
        // Clicking before the view is enabled and shown would do nothing, so the tap waits for
        // both. Idling the main looper afterwards runs the work the click posted before the next
        // step.
        await { view.isEnabled && view.isShown }
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @Config(qualifiers = "h2000dp") // a tall screen: the list below the placeholder rows laid out
    fun `the address book lists the saved addresses`() {
        AppStart.grantLocation()
        val user = AppStart.signIn(server)
        // The address is added before the screen is launched, so the first load of the book
        // already includes it.
        server.addAddress(user, "Office", "12 Avenue Steinmetz", 6.37, 2.42)
        val home = AppStart.run(AppStart.launchIntent("lorrorel://service/address"))
        await { AppStart.texts(home.window.decorView).any { it.contains("12 Avenue Steinmetz") } }
    }

    @Test
    fun `an address someone shared is saved in the user's book`() {
        AppStart.grantLocation()
        // The shared address belongs to another account; only its id reaches the deep link, and
        // the signed-in user opens it.
        val friend = server.addUser("229", "87654321", "secret", "Bo", "Friend")
        val shared = server.addAddress(friend, "Bo's home", "7 Rue des Cocotiers", 6.36, 2.41)
        val user = AppStart.signIn(server)
        val screen = AppStart.run(AppStart.launchIntent("lorrorel://service/address/details?address_id=$shared"))
        assertEquals(AddressHomeActivity::class.java, screen.javaClass)
        await { AppStart.texts(screen.window.decorView).any { it.contains("7 Rue des Cocotiers") } }
        tap(screen.findViewById(R.id.btnConfirm))
        // This passes only once the server holds a copy of the address under the signed-in user.
        await { server.addressesOf(user).any { it.get("address").asString == "7 Rue des Cocotiers" } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a shared address the server fails to save stays on its screen with the error`() {
        AppStart.grantLocation()
        val friend = server.addUser("229", "87654321", "secret", "Bo", "Friend")
        val shared = server.addAddress(friend, "Bo's home", "7 Rue des Cocotiers", 6.36, 2.41)
        AppStart.signIn(server)
        val screen = AppStart.run(AppStart.launchIntent("lorrorel://service/address/details?address_id=$shared"))
        await { AppStart.texts(screen.window.decorView).any { it.contains("7 Rue des Cocotiers") } }
        // The server is taken down only after the details have loaded, so the only request that
        // fails is the save.
        server.down = true
        tap(screen.findViewById(R.id.btnConfirm))
        await { AppStart.texts(screen.window.decorView).contains(screen.getString(com.lorrorel.core.R.string.something_went_wrong)) }
        // A failed save leaves the form open with its confirm button still shown.
        assertTrue(screen.findViewById<View>(R.id.btnConfirm).isShown)
    }

    @Test
    fun `a contact is asked for an address from the requested tab`() {
        AppStart.grantLocation()
        val user = AppStart.signIn(server)
        val home = AppStart.run(AppStart.launchIntent("lorrorel://service/address"))
        // The tab is found by its label text, so the test waits for that text to be drawn before
        // clicking it.
        await { AppStart.texts(home.window.decorView).contains(home.getString(R.string.address_book_tab_requested_address)) }
        AppStart.clickText(home.window.decorView, home.getString(R.string.address_book_tab_requested_address))
        tap(home.findViewById(R.id.fabOpen))
        home.findViewById<EditText>(R.id.etAddress).setText("Mum's home")
        home.findViewById<PhoneView>(R.id.clPhone).getContactNumberEditTextView().setText("+33612345678") // the contact's
        tap(home.findViewById(R.id.btnConfirm))
        // The request is matched on the server by its label and a status of 0.
        await { server.addressesOf(user).any { it.get("status").asInt == 0 && it.get("address_name").asString == "Mum's home" } }
    }

    @Test
    fun `a place found by search is saved in the book under the label typed`() {
        AppStart.grantLocation()
        val user = AppStart.signIn(server)
        server.addPlace("Dantok market", 6.3610, 2.4290)
        val home = AppStart.run(AppStart.launchIntent("lorrorel://service/address"))
        // The button exists only once the book's layout is inflated, so the test waits for it
        // before tapping.
        await { home.findViewById<View>(R.id.fabOpen) != null }
        tap(home.findViewById(R.id.fabOpen))
        home.findViewById<AddressSelectionView>(R.id.addressSelectionView).getSearchEditTextView().setText("Dantok")
        await { AppStart.texts(home.window.decorView).any { it.contains("Dantok market") } }
        AppStart.clickText(home.window.decorView, "Dantok market")
        // The confirm button sits inside an included layout, so it is looked up inside
        // layoutButtonConfirm by the core module's id.
        tap(home.findViewById<View>(R.id.layoutButtonConfirm).findViewById(com.lorrorel.core.R.id.btnSubmit))
        home.findViewById<EditText>(R.id.etAddress).setText("Aunt's shop")
        home.findViewById<PhoneView>(R.id.clPhone).getContactNumberEditTextView().setText("+33612345678") // a contact's, which must be valid
        tap(home.findViewById(R.id.btnConfirm))
        // The label must match exactly, while the stored address only has to contain the searched
        // word "Dantok".
        await { server.addressesOf(user).any { it.get("address_name")?.asString == "Aunt's shop" && it.get("address")?.asString.orEmpty().contains("Dantok") } }
        // the form leads on to the book, which lists the new address
        await { home.findViewById<View>(R.id.btnConfirm)?.isShown != true && home.findViewById<View>(R.id.fabOpen)?.isShown == true
            && AppStart.texts(home.window.decorView).any { it.contains("Aunt's shop") } }
    }

    @Test
    fun `an own address's new label is saved from its link`() {
        AppStart.grantLocation()
        val user = AppStart.signIn(server)
        val office = server.addAddress(user, "Office", "12 Avenue Steinmetz", 6.37, 2.42)
        val screen = AppStart.run(AppStart.launchIntent("lorrorel://service/address/details?address_id=$office"))
        assertEquals(AddressHomeActivity::class.java, screen.javaClass)
        // The new label is typed only once the label field is shown and prefilled with the saved
        // "Office".
        await { screen.findViewById<EditText>(R.id.etAddress)?.takeIf { it.isShown }?.text?.toString() == "Office" }
        screen.findViewById<EditText>(R.id.etAddress).setText("Work place")
        screen.findViewById<EditText>(R.id.etName).setText("Bo")
        screen.findViewById<PhoneView>(R.id.clPhone).getContactNumberEditTextView().setText("+33612345678") // the contact's
        tap(screen.findViewById(R.id.btnConfirm))
        await { server.addressesOf(user).any { it.get("address_name")?.asString == "Work place" } }
    }
}
