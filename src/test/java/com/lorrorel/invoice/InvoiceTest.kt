package com.lorrorel.invoice

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.invoice.activity.InvoiceDetailsActivity
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn.Companion.await
import com.lorrorel.user.AppStart
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Path

/** A past trip's invoice (IN1) from the trip's page, which its link opens. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class InvoiceTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `a past trip's invoice shows its fare and total`() {
        AppStart.grantLocation()
        val user = AppStart.signIn(server)
        val driver = server.addUser("229", "87654321", "secret", "Bob", "Driver")
        val trip = server.transport.addFinishedTrip(user, driver, "Ganhi market", "Airport", 12.5)
        val page = AppStart.run(AppStart.launchIntent("lorrorel://user/trip?trip_id=$trip"))
        await { page.findViewById<View>(com.lorrorel.user.R.id.cardInVoiceSection).hasOnClickListeners() }
        page.findViewById<View>(com.lorrorel.user.R.id.cardInVoiceSection).performClick()
        val invoice = AppStart.run(shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity)
        assertEquals(InvoiceDetailsActivity::class.java, invoice.javaClass)
        await { AppStart.texts(invoice.window.decorView).containsAll(listOf("Ride", "12.50 $")) }
    }
}
