/*
 * Downloads an order's invoice through InvoiceApi and DownloadManagerUtils, checks the PDF written
 * to disk, and checks that the backend refuses another user's order. One server is used for the
 * whole class. A FileProvider cache is cleared before each test. download starts the transfer and
 * then pumps the main looper until the callback gives a success flag and a uri.
 */
package com.lorrorel.invoice.download

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.invoice.di.network.InvoiceApi
import com.lorrorel.stubs.BackendServer
import java.io.File
import java.nio.file.Path
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** An order's invoice is downloaded from the backend as a PDF file and handed on as a content uri. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class) // the download's own test: the app's start is not part of it
class DownloadManagerUtilsTest {
    companion object {
        /**
         * Set in start before any test, and read by stop and by every test.
         */
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun start() {
            server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The client sends no auth header of its own: the user id and the token are passed in the
     * credentials map.
     */
    private val api = Retrofit.Builder().baseUrl("https://api.example/")
        .addConverterFactory(GsonConverterFactory.create()).build().create(InvoiceApi::class.java)

    /** FileProvider keeps each authority's roots for the process; Robolectric gives every test new directories. */
    @Before
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Returns the callback's pair (success, uri) and fails with a null error if the callback does
     * not arrive within 20 seconds.
     */
    private fun download(credentials: HashMap<String, Any>, file: File): Pair<Boolean, Uri?> {
        var result: Pair<Boolean, Uri?>? = null
        DownloadManagerUtils(app, api).startDownload(credentials, app.packageName, file) { ok, uri -> result = ok to uri }
        val end = System.currentTimeMillis() + 20_000
        while (result == null && System.currentTimeMillis() < end) {
            // Runs the tasks queued on the main looper so a callback posted there can fire; the
            // sleep gives the background transfer time to progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result!!
    }

    @Test
    fun downloadsTheOrdersInvoicePdf() {
        val user = server.addUser("+1", "5550141", "secret1", "Ada", "Byron")
        server.invoices.addOrder(user, "order_41", "$", "Pizza=12.50", "Delivery=2.00")
        val file = File(app.cacheDir, "invoice_order_41.pdf")

        val (ok, uri) = download(hashMapOf("user_id" to user, "token" to server.openSession(user), "order_id" to "order_41"), file)

        assertTrue(ok)
        // A content uri, not a file uri, is what the callback must hand on.
        assertEquals("content", uri?.scheme)
        val pdf = file.readText(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF-"))
        assertTrue(pdf.contains("(Total  14.50 $) Tj"))
    }

    @Test
    fun anotherUsersOrderIsRefused() {
        val owner = server.addUser("+1", "5550142", "secret1", "Ada", "Byron")
        val other = server.addUser("+1", "5550143", "secret1", "Bob", "Stone")
        server.invoices.addOrder(owner, "order_42", "$", "Pizza=9.00")
        val file = File(app.cacheDir, "invoice_order_42.pdf")

        // The other user's own valid session is used on the owner's order, so the refusal comes
        // from ownership and not from a bad token.
        val (ok, uri) = download(hashMapOf("user_id" to other, "token" to server.openSession(other), "order_id" to "order_42"), file)

        assertFalse(ok)
        assertNull(uri)
        assertFalse("a refused download writes no file", file.exists())
    }
}
