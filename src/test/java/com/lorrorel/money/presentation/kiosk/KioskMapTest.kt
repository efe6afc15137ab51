package com.lorrorel.money.presentation.kiosk

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.core.models.MapMarker
import com.lorrorel.money.Screen
import com.lorrorel.money.presentation.activity.GMoneyActivity
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.device.PlayMapsHost
import com.lorrorel.user.AppStart
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** The kiosks near the user, from the server, marked on the kiosk map. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class KioskMapTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `the kiosks near the user are marked on the map`() {
        AppStart.grantLocation()
        server.addWallet(AppStart.signIn(server, money = true), 0.0, "1234")
        server.addMerchant("Kiosk Gare", "Station road", 6.3750, 2.3950)
        server.addMerchant("Kiosk Nord", "North road", 7.5, 2.3912) // far beyond the kiosk search radius
        val activity = AppStart.run(AppStart.launchIntent("lorrorel://user/money/kiosk")) as GMoneyActivity
        // a kiosk's marker carries the kiosk, whose name its info window shows
        fun kiosks() = PlayMapsHost.markers(activity.window.decorView).mapNotNull { (it.tag as? MapMarker)?.title }
        Screen.await(activity) { "Kiosk Gare" in kiosks() }
        assertFalse("Kiosk Nord" in kiosks())
    }
}
