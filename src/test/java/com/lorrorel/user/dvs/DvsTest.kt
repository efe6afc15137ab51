/*
 * Exercises the airtime screens reached by dvs links. Each test starts signed in, with one product
 * in the server's catalogue. A test opens a screen by its link, reads its visible texts or taps
 * through it, and follows the next activity with AppStart.settle. The contacts tests cover both
 * the permission prompt and READ_CONTACTS granted up front. Checkout is verified by the
 * transaction the server records.
 */
package com.lorrorel.user.dvs

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.stubs.BackendServer
import com.lorrorel.user.AppStart
import com.lorrorel.user.dvs.contacts.DvsContactsPageActivity
import com.lorrorel.user.dvs.homepage.DvsHomePageActivity
import com.lorrorel.user.dvs.products.DvsProductPageActivity
import com.lorrorel.user.dvs.transactionDetails.DvsTransactionDetailsActivity
import com.lorrorel.user.dvs.transactionHistory.DvsTransactionListActivity
import com.lorrorel.core.components.LoadingButtonLayout
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.R
import com.lorrorel.user.components.AddDvsContactDialog
import com.lorrorel.user.dvs.checkoutPage.DvsCheckoutActivity
import com.lorrorel.user.shop.shownTexts
import com.lorrorel.user.shop.tap
import com.lorrorel.user.shop.tapText
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Path

/** Airtime bought for a phone number, from the dvs links. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class DvsTest {
    /**
     * Each test method gets its own instance, and so its own server.
     */
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
    /**
     * Set before each test from the id signIn returns; purchases and transactions are keyed on it.
     */
    private lateinit var user: String
    /**
     * The catalogue product's id, passed to addPurchase to tie a past purchase to this product.
     */
    private var product = 0

    @Before
    fun catalogue() {
        product = server.dvs.addProduct("Celtel", "Airtime 1000", 1000.0)
        AppStart.grantLocation()
        user = AppStart.signIn(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `the dvs home shows the numbers bought for`() {
        server.dvs.addPurchase(user, product, "Ama", "+22961000000")
        val reached = AppStart.run(AppStart.launchIntent("lorrorel://user/service/dvs/homepage?service_id=service_dvs"))
        assertTrue(reached.javaClass.name, reached is DvsHomePageActivity)
        // A past purchase's contact name on screen shows the list came from the server; the texts
        // seen go into the failure message.
        assertTrue(shownTexts(reached).toString(), shownTexts(reached).any { "Ama" in it })
    }

    @Test
    fun `buying without the contacts permission asks for it, then opens the contacts`() {
        server.dvs.addPurchase(user, product, "Ama", "+22961000000")
        val home = AppStart.run(AppStart.launchIntent("lorrorel://user/service/dvs/homepage?service_id=service_dvs"))
        home.tapText("Buy airtime")
        // Buying without the permission prompts for it, and allowing it must let the flow move on
        // to the contacts screen.
        AppStart.allowRequested(home)
        val contacts = AppStart.settle()
        assertTrue(contacts.javaClass.name, contacts is DvsContactsPageActivity)
    }

    @Test
    fun `the contacts opened before the permission was ever asked for ask for it`() {
        server.dvs.addPurchase(user, product, "Ama", "+22961000000")
        val contacts = AppStart.run(AppStart.launchIntent("lorrorel://user/service/dvs/contacts"))
        AppStart.allowRequested(contacts)
        assertTrue(shownTexts(contacts).toString(), shownTexts(contacts).any { "Ama" in it })
        // Once the permission is allowed, the allow button must be gone.
        assertEquals(null, contacts.findViewById<android.view.View>(R.id.btnAllow))
    }

    @Test
    fun `a number bought for before is picked from the contacts`() {
        server.dvs.addPurchase(user, product, "Ama", "+22961000000")
        // The permission is granted up front, so the contacts screen opens with no prompt.
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(android.Manifest.permission.READ_CONTACTS)
        val contacts = AppStart.run(AppStart.launchIntent("lorrorel://user/service/dvs/contacts"))
        assertTrue(contacts.javaClass.name, contacts is DvsContactsPageActivity)
        contacts.tapText("Ama")
        val products = AppStart.settle()
        assertTrue(products.javaClass.name, products is DvsProductPageActivity)
        assertTrue(shownTexts(products).toString(), shownTexts(products).any { "Airtime 1000" in it })
    }

    @Test
    fun `a number typed by hand on the contacts opens its products`() {
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(android.Manifest.permission.READ_CONTACTS)
        val contacts = AppStart.run(AppStart.launchIntent("lorrorel://user/service/dvs/contacts")) as DvsContactsPageActivity
        // The add button is awaited until it is shown before it is tapped.
        SignedIn.await { contacts.binding.fabAddContactManually.isShown }
        contacts.tap(R.id.fabAddContactManually)
        // The tap opens the add-contact dialog, found by its tag.
        val dialog = contacts.supportFragmentManager.findFragmentByTag("AddDvsContactDialog") as AddDvsContactDialog
        dialog.binding.clPhone.getContactNumberEditTextView().setText("+33612345678")
        dialog.binding.etName.setText("Kofi")
        // Waits until the dialog enables its button after both fields are set.
        SignedIn.await { dialog.binding.btnValid.isEnabled }
        dialog.binding.btnValid.performClick()
        val products = AppStart.settle()
        assertTrue(products.javaClass.name, products is DvsProductPageActivity)
        assertTrue(shownTexts(products).toString(), shownTexts(products).any { "Airtime 1000" in it })
    }

    @Test
    fun `a product chosen for the number is bought at checkout`() {
        // The number and name come in the link's query, so no contacts step is needed.
        val products = AppStart.run(AppStart.launchIntent("lorrorel://user/service/dvs/products?number=22961000000&name=Ama"))
        products.tapText("Airtime 1000")
        // The confirm control is a LoadingButtonLayout, so its inner material button is the one
        // clicked.
        products.findViewById<LoadingButtonLayout>(R.id.llBtnValid).getMaterialButton().performClick()
        val checkout = AppStart.settle()
        assertTrue(checkout.javaClass.name, checkout is DvsCheckoutActivity)
        checkout.tap(R.id.btnConfirm)
        // Polls the server until the purchase shows up as a transaction.
        SignedIn.await { server.dvs.transactionsOf(user).isNotEmpty() }
        // The link's number 22961000000 is stored with a leading plus.
        assertEquals("+22961000000", server.dvs.transactionsOf(user)[0].get("contact_phone").asString)
    }

    @Test
    fun `the purchases list and a purchase's details`() {
        server.dvs.addPurchase(user, product, "Ama", "+22961000000")
        val list = AppStart.run(AppStart.launchIntent("lorrorel://user/service/dvs/transaction_list"))
        assertTrue(list.javaClass.name, list is DvsTransactionListActivity)
        assertTrue(shownTexts(list).toString(), shownTexts(list).any { "Ama" in it })
        list.tapText("Ama")
        val details = AppStart.settle()
        assertTrue(details.javaClass.name, details is DvsTransactionDetailsActivity)
        assertTrue(shownTexts(details).toString(), shownTexts(details).any { "Airtime 1000" in it })
    }
}
