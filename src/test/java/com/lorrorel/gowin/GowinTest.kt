package com.lorrorel.gowin

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.utils.CurrencyUtils
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.GowinRoutes
import com.lorrorel.stubs.SignedIn.Companion.await
import com.lorrorel.user.AppStart
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** Loyalty: the home (G1) with the user's level and points history (G2), a rewards section (G3), points spent on a ride (G4), a level upgrade (G5). */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class GowinTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `the loyalty home shows the level reached, its balance card the points history`() {
        AppStart.grantLocation()
        val user = AppStart.signIn(server)
        server.gowin.earn(user, "trip", "Ride to the airport", 600.0, 600.0)
        val screen = AppStart.run(AppStart.launchIntent("lorrorel://user/gowin/home"))
        await { AppStart.texts(screen.window.decorView).contains("Silver") }
        screen.findViewById<View>(R.id.clGowinBalance).performClick()
        await { AppStart.texts(screen.window.decorView).contains("Ride to the airport") }
    }

    @Test
    fun `a rewards section's link lists its products`() {
        AppStart.grantLocation()
        AppStart.signIn(server)
        server.gowin.addProduct("Free ride up to 5 km", 300.0, null, null)
        val screen = AppStart.run(AppStart.launchIntent("lorrorel://user/gowin/section?section_id=${GowinRoutes.REWARDS_ID}"))
        await { AppStart.texts(screen.window.decorView).any { it.contains("Free ride up to 5 km") } }
    }

    @Test
    fun `points chosen at a ride's checkout reach the booked trip`() {
        AppStart.grantLocation(6.3703, 2.3912)
        val user = AppStart.signIn(server)
        server.gowin.earn(user, "trip", "Ride to the airport", 500.0, 500.0)
        server.addPlace("Rue 12", 6.3703, 2.3912)
        server.addPlace("Grand Market", 6.40, 2.42)
        server.addTrip(user, "Eco", "Rue 12", "Grand Market", 5.0, "2026-12-01T10:00:00.000Z", false)
        val addresses = AppStart.run(AppStart.launchIntent("lorrorel://user/vehicle?typeid=service_eco"))
        val recent = addresses.findViewById<RecyclerView>(com.lorrorel.transport.R.id.rcvRecentAddress)
        await { recent.childCount > 0 }
        recent.getChildAt(0).findViewById<View>(com.lorrorel.transport.R.id.clAddress).performClick()
        val checkout = AppStart.settle() as FragmentActivity
        val balance = checkout.findViewById<TextView>(com.lorrorel.payment.R.id.tvGowinSubTitle)
        await { balance.text.toString() == CurrencyUtils.getInstance().getGowinAmount(500.0) }
        checkout.findViewById<View>(com.lorrorel.payment.R.id.llGowin).performClick()
        AppStart.settle()
        val dialog = checkout.supportFragmentManager.findFragmentByTag("apply_gowin_points_dialog")!!.requireView()
        dialog.findViewById<EditText>(R.id.etPoints).setText("200")
        dialog.findViewById<View>(R.id.btnValidate).performClick()
        await { AppStart.texts(checkout.window.decorView).contains(CurrencyUtils.getInstance().getGowinAmount(200)) }
        checkout.findViewById<View>(com.lorrorel.transport.R.id.llConfirm).performClick()
        await { server.transport.trip("trip_2")?.get("gowin_points")?.asInt == 200 }
    }

    @Test
    fun `a level upgrade link congratulates on the level on the home screen`() {
        AppStart.grantLocation()
        AppStart.signIn(server)
        val home = AppStart.run(AppStart.launchIntent("lorrorel://user/gowin/upgrade?level=2&name=Silver")) as FragmentActivity
        val dialog = home.supportFragmentManager.findFragmentByTag("GowinLevelChangeDialog")!!.requireView()
        assertTrue(AppStart.texts(dialog).toString(), AppStart.texts(dialog).any { it.contains("Silver") })
    }
}
