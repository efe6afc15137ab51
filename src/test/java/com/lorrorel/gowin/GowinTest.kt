/*
 * Exercises the Gowin loyalty screens under Robolectric against BackendServer. Each test signs in,
 * gives the user points through server.gowin.earn where needed, and opens a deep link. The three
 * checkout tests share usePoints, which waits for the payment section to show the held balance,
 * opens the points dialog from its row and validates a point count. Each of them then confirms and
 * waits for the server's record of that purchase to carry the points. The delivery test reuses
 * choose and page from the payment package, and the airtime test uses the tap helpers from the
 * shop package.
 */
package com.lorrorel.gowin

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.utils.CurrencyUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.core.components.LoadingButtonLayout
import com.lorrorel.courier.CourierHomeActivity
import com.lorrorel.courier.confirmMultipleAddress.CourierConfirmMultipleAddressesFragment
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.GowinRoutes
import com.lorrorel.stubs.SignedIn.Companion.await
import com.lorrorel.payment.choose
import com.lorrorel.payment.page
import com.lorrorel.user.AppStart
import com.lorrorel.user.shop.tap
import com.lorrorel.user.shop.tapText
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/**
 * Loyalty: the home with the user's level and points history, a rewards section, points spent on a
 * ride, an airtime purchase and a delivery, a level upgrade.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class GowinTest {
    /**
     * A new server for each test instance, closed by stop after each test.
     */
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `the loyalty home shows the level reached, its balance card the points history`() {
        AppStart.grantLocation()
        val user = AppStart.signIn(server)
        server.gowin.earn(user, "trip", "Ride to the airport", 600.0, 600.0)
        val screen = AppStart.run(AppStart.launchIntent("lorrorel://user/gowin/home"))
        // After this earning, the home must show the Silver level.
        await { AppStart.texts(screen.window.decorView).contains("Silver") }
        // the first visit's welcome sheet; the phone turned while it shows, the home stays
        await { AppStart.windows(screen).size == 2 }
        // rotate gives back the recreated activity, and the checks below use it instead of screen.
        val turned = AppStart.rotate()
        // After the turn the home still shows Silver and only one window remains, so the welcome
        // sheet does not come back.
        await { AppStart.texts(turned.window.decorView).contains("Silver") && AppStart.windows(turned).size == 1 }
        // The balance card opens the points history, which must list the earning added above.
        turned.findViewById<View>(R.id.clGowinBalance).performClick()
        await { AppStart.texts(turned.window.decorView).contains("Ride to the airport") }
    }

    @Test
    fun `a rewards section's link lists its products`() {
        AppStart.grantLocation()
        AppStart.signIn(server)
        server.gowin.addProduct("Free ride up to 5 km", 300.0, null, null)
        // The link targets the section whose id is GowinRoutes.REWARDS_ID, and the product added
        // above must appear there.
        val screen = AppStart.run(AppStart.launchIntent("lorrorel://user/gowin/section?section_id=${GowinRoutes.REWARDS_ID}"))
        await { AppStart.texts(screen.window.decorView).any { it.contains("Free ride up to 5 km") } }
    }

    @Test
    fun `points chosen at a ride's checkout reach the booked trip`() {
        // The device location is set to the same coordinates as the first place added below.
        AppStart.grantLocation(6.3703, 2.3912)
        val user = AppStart.signIn(server)
        server.gowin.earn(user, "trip", "Ride to the airport", 500.0, 500.0)
        server.addPlace("Rue 12", 6.3703, 2.3912)
        server.addPlace("Grand Market", 6.40, 2.42)
        // A past Eco trip between the two places, so the recent addresses list has an entry to
        // tap.
        server.addTrip(user, "Eco", "Rue 12", "Grand Market", 5.0, "2026-12-01T10:00:00.000Z", false)
        val addresses = AppStart.run(AppStart.launchIntent("lorrorel://user/vehicle?typeid=service_eco"))
        val recent = addresses.findViewById<RecyclerView>(com.lorrorel.transport.R.id.rcvRecentAddress)
        await { recent.childCount > 0 }
        // Tapping the first recent address moves on to the checkout, read as the settled activity.
        recent.getChildAt(0).findViewById<View>(com.lorrorel.transport.R.id.clAddress).performClick()
        val checkout = AppStart.settle() as FragmentActivity
        // Of the 500 points held, 200 are applied.
        usePoints(checkout.window.decorView, checkout.supportFragmentManager, 500.0, 200)
        // The checkout must then show 200 in the Gowin format of the CurrencyUtils instance
        // returned by getInstance.
        await { AppStart.texts(checkout.window.decorView).contains(CurrencyUtils.getInstance().getGowinAmount(200)) }
        checkout.findViewById<View>(com.lorrorel.transport.R.id.llConfirm).performClick()
        // trip_2 on the server must carry 200 gowin_points once the confirm has reached it.
        await { server.transport.trip("trip_2")?.get("gowin_points")?.asInt == 200 }
    }

    @Test
    fun `points chosen at an airtime checkout are taken on the purchase`() {
        AppStart.grantLocation()
        val user = AppStart.signIn(server)
        server.gowin.earn(user, "trip", "Ride to the airport", 500.0, 500.0)
        server.dvs.addProduct("Celtel", "Airtime 1000", 1000.0)
        val products = AppStart.run(AppStart.launchIntent("lorrorel://user/service/dvs/products?number=22961000000&name=Ama"))
        products.tapText("Airtime 1000")
        // The button is a LoadingButtonLayout, so the click goes to its inner MaterialButton.
        products.findViewById<LoadingButtonLayout>(com.lorrorel.user.R.id.llBtnValid).getMaterialButton().performClick()
        val checkout = AppStart.settle() as FragmentActivity
        usePoints(checkout.window.decorView, checkout.supportFragmentManager, 500.0, 200)
        AppStart.settle() // the checkout priced again with the points
        checkout.tap(com.lorrorel.user.R.id.btnConfirm)
        // 500 held minus 200 used leaves 300 points.
        await { server.gowin.pointsOf(user) == 300.0 }
        // The 1000 product is recorded at 800, that is, 1000 less the 200 points used.
        assertEquals(800.0, server.dvs.transactionsOf(user)[0].get("transaction_amount").asDouble, 0.0)
    }

    @Test
    fun `points chosen at a delivery's checkout reach the created delivery`() {
        AppStart.grantLocation()
        val user = AppStart.signIn(server)
        server.gowin.earn(user, "trip", "Ride to the airport", 500.0, 500.0)
        server.addPlace("Market Street", 6.37, 2.43)
        server.addPlace("Harbour Road", 6.40, 2.50)
        val courier = AppStart.run(AppStart.launchIntent("lorrorel://user/courier/address/pickup")) as CourierHomeActivity
        choose(courier, "Market Street")
        // The drop-off page is the one whose is_pick argument is false.
        await { page(courier)?.arguments?.getBoolean("is_pick") == false }
        choose(courier, "Harbour Road")
        await { page(courier) is CourierConfirmMultipleAddressesFragment }
        page(courier)!!.requireView().findViewById<View>(com.lorrorel.courier.R.id.btnConfirm).performClick()
        await { page(courier) is CourierConfirmTripFragment }
        // The confirm page is a fragment, so its own view and its child fragment manager hold the
        // payment section and the points dialog.
        val confirm = page(courier)!!
        usePoints(confirm.requireView(), confirm.childFragmentManager, 500.0, 200)
        val create = confirm.requireView().findViewById<View>(com.lorrorel.courier.R.id.btnConfirm)
        // The create button is clicked only once it is enabled, after the points have been
        // applied.
        await { create.isEnabled }
        create.performClick()
        await { server.courierTripsOf(user).firstOrNull()?.get("gowin_points")?.asInt == 200 }
    }

    /** On a checkout's payment section showing the user's [held] points: its points row tapped and [points] used in the dialog. */
    private fun usePoints(screen: View, dialogs: FragmentManager, held: Double, points: Int) {
        // The subtitle of the points row must show the held amount, formatted by CurrencyUtils,
        // before the row is tapped.
        val balance = screen.findViewById<TextView>(com.lorrorel.payment.R.id.tvGowinSubTitle)
        await { balance.text.toString() == CurrencyUtils.getInstance().getGowinAmount(held) }
        screen.findViewById<View>(com.lorrorel.payment.R.id.llGowin).performClick()
        // The dialog is looked up by tag in the manager passed in: the activity's manager for the
        // ride and airtime checkouts, the confirm fragment's child manager for a delivery.
        await { dialogs.findFragmentByTag("apply_gowin_points_dialog")?.view != null }
        val dialog = dialogs.findFragmentByTag("apply_gowin_points_dialog")!!.requireView()
        // The count is typed as text, so 200 gives "200".
        dialog.findViewById<EditText>(R.id.etPoints).setText("$points")
        dialog.findViewById<View>(R.id.btnValidate).performClick()
    }

    @Test
    fun `a level upgrade link congratulates on the level on the home screen`() {
        AppStart.grantLocation()
        AppStart.signIn(server)
        val home = AppStart.run(AppStart.launchIntent("lorrorel://user/gowin/upgrade?level=2&name=Silver")) as FragmentActivity
        // No wait comes before this lookup, so the dialog must already be in the fragment manager
        // when run returns.
        val dialog = home.supportFragmentManager.findFragmentByTag("GowinLevelChangeDialog")!!.requireView()
        // The failure message lists the dialog's texts.
        assertTrue(AppStart.texts(dialog).toString(), AppStart.texts(dialog).any { it.contains("Silver") })
    }
}
