/*
 * Opens the referral deep link for a signed-in user. It checks that ReferralActivity shows the
 * referral_code the server holds for that user, and that the share button starts a chooser
 * carrying it. The started intent is read from Robolectric's application shadow, which records the
 * activities the app starts.
 */
package com.lorrorel.promotion

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.promotion.referral.ReferralActivity
import com.lorrorel.stubs.BackendServer
import com.lorrorel.user.AppStart
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Path

/** Refer a friend from its deep link: the user's own code shown and shared. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class ReferralTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `the referral screen shows the user's code and shares it`() {
        AppStart.grantLocation()
        val user = AppStart.signIn(server)
        // The code is read from the server's user record, so the screen is compared with the
        // backend's value rather than with a fixed string.
        val code = server.userById(user).get("referral_code").asString
        val screen = AppStart.run(AppStart.launchIntent("lorrorel://user/referral"))
        assertEquals(ReferralActivity::class.java, screen.javaClass)
        assertEquals(code, screen.findViewById<TextView>(R.id.tvReferralCode).text.toString())
        screen.findViewById<android.view.View>(R.id.btnShare).performClick()
        // nextStartedActivity gives the oldest started intent not yet taken, here the share
        // chooser.
        val chooser = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared text sits in the intent wrapped under the chooser's EXTRA_INTENT and must be
        // exactly the code.
        assertEquals(code, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
