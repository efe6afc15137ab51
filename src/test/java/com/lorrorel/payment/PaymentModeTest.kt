package com.lorrorel.payment

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.payment.choosePaymentMode.ChoosePaymentModeActivity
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

/** The payment mode (P1) chosen for a ride being booked: the ride's link, then its payment section. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class PaymentModeTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
    private val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())

    @After
    fun stop() = server.stop()

    @Test
    fun `the ride's payment section opens the payment modes`() {
        AppStart.grantLocation()
        AppStart.signIn(server)
        val booking = AppStart.run(AppStart.launchIntent("lorrorel://user/transport?pick_up_lat=6.3703&pick_up_lng=2.3912&dest_lat=6.3570&dest_lng=2.4340"))
        val section = booking.findViewById<View>(R.id.llPaymentMode)
        await { section.performClick(); app.peekNextStartedActivity() != null }
        val modes = AppStart.run(app.nextStartedActivity)
        assertEquals(ChoosePaymentModeActivity::class.java, modes.javaClass)
        await { AppStart.texts(modes.window.decorView).isNotEmpty() }
        println(AppStart.texts(modes.window.decorView))
    }
}
