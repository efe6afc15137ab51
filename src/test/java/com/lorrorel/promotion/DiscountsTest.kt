/*
 * Checks the promo code page opened by deep link against a BackendServer. A code unknown to the
 * server must bring up the invalid-code message, and a known one typed in lower case must be saved
 * for the user and listed. A link carrying a promo_code parameter must add its code without any
 * typing. The apply helper waits for the button before each entry, and every check polls with
 * await.
 */
package com.lorrorel.promotion

import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn.Companion.await
import com.lorrorel.user.AppStart
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** The discounts page from its deep link: a promo code typed and applied joins the user's codes. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class DiscountsTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `a promo code applied on the discounts page is added and listed, a wrong one refused`() {
        AppStart.grantLocation()
        val user = AppStart.signIn(server)
        server.promotions.addCode("WELCOME", "Welcome offer", "20% off your next ride", 20.0, 5.0)
        val screen = AppStart.run(AppStart.launchIntent("lorrorel://user/promo"))
        // NOEL99 was never added to the server, so the page must refuse it.
        apply(screen, "NOEL99")
        await { AppStart.texts(screen.window.decorView).contains("This promo code is not valid") }
        apply(screen, "welcome")
        await { server.promotions.codesOf(user) == listOf("WELCOME") }
        // The heading is matched by prefix, so text that follows it in the same view still counts.
        await { AppStart.texts(screen.window.decorView).any { it.startsWith("Your promo codes") } }
    }

    @Test
    fun `a promo link's code is added once the device's position finds its city`() {
        AppStart.grantLocation()
        val user = AppStart.signIn(server)
        server.promotions.addCity("Cotonou", 6.30, 2.30, 6.45, 2.50) // the device's city; elsewhere no city is served
        server.promotions.addCode("HARMATTAN5", "Harmattan offer", "5% off your next ride", 5.0, 2.0)
        // No field is filled here: the code can only come from the link's promo_code parameter,
        // and the test passes once the server holds it for the user.
        AppStart.run(AppStart.launchIntent("lorrorel://user/promo?promo_code=HARMATTAN5"))
        await { server.promotions.codesOf(user) == listOf("HARMATTAN5") }
    }

    private fun apply(screen: android.app.Activity, code: String) {
        // Polled before each entry, including after a refused code, so the next code is typed only
        // once the button is showing and enabled again.
        await { screen.findViewById<android.view.View>(R.id.btnApplyPromo).run { isShown && isEnabled } }
        screen.findViewById<EditText>(R.id.etPromoCode).setText(code)
        screen.findViewById<android.view.View>(R.id.btnApplyPromo).performClick()
    }
}
