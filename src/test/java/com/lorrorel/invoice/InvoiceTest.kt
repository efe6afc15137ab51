/*
 * Opens invoices from two places through deep links. A finished trip's page opens its invoice
 * through its invoice card. An order's details open its invoice through a button, and that invoice
 * then hands its PDF to a viewer. The server is created for each test and receives the user, the
 * trip or order and its status before the app is launched. New activities are picked up from the
 * intents Robolectric records.
 */
package com.lorrorel.invoice

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.core.components.LoadingButtonLayout
import com.lorrorel.invoice.activity.InvoiceDetailsActivity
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
import java.io.File
import java.nio.file.Path

/** A past trip's invoice from the trip's page, which its link opens; an order's invoice and its PDF from the order's details. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class InvoiceTest {
    /**
     * A new server for each test instance, stopped in stop after the test.
     */
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `a past trip's invoice shows its fare and total`() {
        AppStart.grantLocation()
        val user = AppStart.signIn(server)
        val driver = server.transport.addDriver("Bob", "Driver", "87654321", "BJ 4521", "Toyota", "Corolla", 4.9)
        // The fare 12.5 is what the invoice must later show as "12.50 $".
        val trip = server.transport.addFinishedTrip(user, driver, "Ganhi market", "Airport", 12.5)
        val page = AppStart.run(AppStart.launchIntent("lorrorel://user/trip?trip_id=$trip"))
        // Waits until the card has a click listener, because clicking it earlier would do nothing.
        await { page.findViewById<View>(com.lorrorel.user.R.id.cardInVoiceSection).hasOnClickListeners() }
        page.findViewById<View>(com.lorrorel.user.R.id.cardInVoiceSection).performClick()
        // Robolectric records the started intent without creating the activity, so AppStart.run is
        // needed to create it.
        val invoice = AppStart.run(shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity)
        assertEquals(InvoiceDetailsActivity::class.java, invoice.javaClass)
        await { AppStart.texts(invoice.window.decorView).containsAll(listOf("Ride", "12.50 $")) }
    }

    @Test
    fun `an accepted order invoice's PDF is downloaded from the order's details`() {
        AppStart.grantLocation()
        val user = AppStart.signIn(server)
        val merchant = server.shop.addMerchant("Mama Kitchen", 1)
        val order = server.shop.addOrder(user, server.shop.addProduct(merchant, "Jollof rice", 12.5), 2, "1 Main Road")
        server.shop.setOrderStatus(order, 4)
        // Index 0 is this test's order because it is the user's only one; the flag is set on the
        // record the server returns.
        server.shop.ordersOf(user)[0].addProperty("invoice_accepted", true)
        val details = AppStart.run(AppStart.launchIntent("lorrorel://user/order?order_id=$order"))
        details.findViewById<View>(com.lorrorel.user.R.id.btnInvoice).performClick()
        val invoice = AppStart.settle()
        assertEquals(InvoiceDetailsActivity::class.java, invoice.javaClass)
        assertTrue(AppStart.texts(invoice.window.decorView).toString(), AppStart.texts(invoice.window.decorView).contains("Jollof rice"))
        // The button's inner MaterialButton receives the click, not the layout around it.
        invoice.findViewById<LoadingButtonLayout>(R.id.btnSubmitInvoice).getMaterialButton().performClick()
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        lateinit var viewer: Intent
        // Polls until an activity intent has been recorded, which is the PDF viewer, and keeps
        // that intent.
        await { app.nextStartedActivity?.also { viewer = it } != null }
        assertEquals("application/pdf", viewer.type)
        // the file the viewer is given (Robolectric's content resolver can't open a file descriptor on this JVM)
        val pdf = File(invoice.getExternalFilesDir(null), viewer.data!!.lastPathSegment!!).readText(Charsets.ISO_8859_1)
        // The product line must show 2 × 12.5 = 25.00, and the title must name this order's id.
        assertTrue(pdf, pdf.startsWith("%PDF-") && "(Invoice for order $order) Tj" in pdf && "(Jollof rice  25.00 " in pdf)
    }
}
