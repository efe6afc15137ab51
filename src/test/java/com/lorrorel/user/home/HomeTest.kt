/*
 * Covers the home shell, each test signed in through Screens.home, with services, trips and shops
 * added to the local server. Screens' helpers wait for a text on screen, tap its nearest clickable
 * ancestor and read the fragment the navigation shows. This file adds a heart finder for product
 * rows. The last tests take the server down or block the account, then watch the activity starts
 * recorded on the application's shadow, held in started.
 */
package com.lorrorel.user.home

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.R
import com.lorrorel.user.home.Screens.home
import com.lorrorel.user.home.Screens.shown
import com.lorrorel.user.home.Screens.awaitShown
import com.lorrorel.user.home.Screens.tap
import com.lorrorel.user.home.Screens.userId
import com.lorrorel.user.home.settings.SettingsFragment
import com.lorrorel.user.serviceOutage.ServiceOutageActivity
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Path

/** The home shell: its services, a service opened, the activities tab, the outage screen, the blocked-account notice. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class, qualifiers = "h2000dp") // a tall screen: every row of the placeholder layouts laid out
class HomeTest {
    /**
     * Each test method gets its own instance, and so its own server.
     */
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
    /**
     * Shadow of the application, on which the activities the app starts are peeked at and taken.
     */
    private val started = shadowOf(ApplicationProvider.getApplicationContext<LorrorelApplication>())

    @After
    fun stop() = server.stop()

    @Test
    fun `the home screen shows the services offered where the device is`() {
        server.addService("Rides", "transport", "lorrorel://user/transport", "Move", false, true)
        server.addService("Parcels", "courier", "lorrorel://service/courier", "Move", true, false)
        val home = home(server)
        // Both services must reach the view model before their tiles are sought. getOrNull and
        // orEmpty make a missing or failed load count as zero.
        SignedIn.await { home.homeViewModel.service.value?.getOrNull().orEmpty().size == 2 }
        awaitShown(home.window.decorView, "Rides")
        awaitShown(home.window.decorView, "Parcels")
    }

    @Test
    fun `a service's tile opens its link`() {
        // The tile's link is the settings link, so tapping it must show SettingsFragment on the
        // home shell.
        server.addService("My settings", "service_provider", "lorrorel://user/settings", "Account", false, false)
        val home = home(server)
        SignedIn.await { home.homeViewModel.service.value?.getOrNull().orEmpty().isNotEmpty() }
        awaitShown(home.window.decorView, "My settings")
        tap(home.window.decorView, "My settings")
        assertTrue(shown(home) is SettingsFragment)
    }

    @Test
    fun `the all-services list filters by the search typed and opens the service tapped`() {
        // The view_all type gives the tile that opens the list of every service, and its link is
        // empty.
        server.addService("All services", "view_all", "", "More", false, false)
        server.addService("Rides", "transport", "lorrorel://user/transport", "Move", false, true)
        server.addService("My settings", "service_provider", "lorrorel://user/settings", "Account", false, false)
        val home = home(server)
        awaitShown(home.window.decorView, "All services")
        tap(home.window.decorView, "All services")
        // The sheet belongs to the fragment on show, so it is looked up in that fragment's child
        // manager.
        val sheet = shown(home).childFragmentManager.findFragmentByTag("ViewAllHomeServicesDialog") as ViewAllHomeServicesDialog
        awaitShown(sheet.requireView(), "Rides")
        sheet.requireView().findViewById<com.lorrorel.core.components.SearchView>(R.id.searchView).editTextView.setText("sett")
        // Each poll first runs the main looper for 100 ms so the filtered list reaches the
        // adapter. It then flattens the groups into service names and expects only the settings
        // service.
        SignedIn.await { Screens.idle(100); (sheet.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcvServices).adapter as ViewAllHomeServicesDialog.ServiceGroupsAdapter).getItems().flatMap { it.services.orEmpty() }.map { it.name } == listOf("My settings") }
        tap(sheet.requireView(), "My settings")
        assertTrue(shown(home) is SettingsFragment)
    }

    @Test
    fun `the all-services list open when the phone turns closes, and a new one opens the service tapped`() {
        server.addService("All services", "view_all", "", "More", false, false)
        server.addService("My settings", "service_provider", "lorrorel://user/settings", "Account", false, false)
        val home = home(server)
        awaitShown(home.window.decorView, "All services")
        tap(home.window.decorView, "All services")
        awaitShown((shown(home).childFragmentManager.findFragmentByTag("ViewAllHomeServicesDialog") as ViewAllHomeServicesDialog).requireView(), "My settings")
        // Turning the phone recreates the activity, and the returned one is the new HomeActivity.
        val turned = AppStart.rotate() as HomeActivity
        // The sheet that was open must be gone from the recreated shell.
        SignedIn.await { Screens.idle(100); shown(turned).childFragmentManager.findFragmentByTag("ViewAllHomeServicesDialog") == null }
        awaitShown(turned.window.decorView, "All services")
        tap(turned.window.decorView, "All services")
        val sheet = shown(turned).childFragmentManager.findFragmentByTag("ViewAllHomeServicesDialog") as ViewAllHomeServicesDialog
        awaitShown(sheet.requireView(), "My settings")
        tap(sheet.requireView(), "My settings")
        assertTrue(shown(turned) is SettingsFragment)
    }

    @Test
    fun `a product made a favourite on a merchant page leaves the home running`() {
        val merchant = server.shop.addMerchant("Mama Kitchen", 1)
        server.shop.addProduct(merchant, "Jollof rice", 12.5, server.shop.addCategory(merchant, "Rice", null))
        server.addPlace("1 Main Road", 6.3703, 2.3912)
        val home = home(server)
        // The merchant page is launched on top of the home opened above.
        val page = AppStart.run(AppStart.launchIntent("lorrorel://user/merchant?merchant_id=$merchant")) as com.lorrorel.user.MerchantDetailsActivity
        awaitShown(page.window.decorView, "Jollof rice")
        // The toolbar is skipped, so the first visible ivFav found belongs to a product row and
        // not to the merchant.
        heart(page.window.decorView, page.binding.toolbar.root)!!.performClick()
        // The favourite counts once the server lists a product favourite for this user.
        SignedIn.await { Screens.idle(100); server.favouritesOf(userId, "product").isNotEmpty() }
        Screens.idle()
        // The home opened first must still be running after the favourite is set.
        assertTrue(!home.isFinishing)
    }

    /** A product row's heart (not the toolbar's, which is the merchant's). */
    private fun heart(view: android.view.View, toolbar: android.view.View): android.view.View? = if (view === toolbar) null
        else if (view.id == R.id.ivFav && view.isShown) view
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { heart(g.getChildAt(it), toolbar) } }

    @Test
    fun `the activities tab lists the user's ongoing trip`() {
        val home = home(server)
        // The trip is added after the home has opened, so it can only appear by being loaded when
        // the tab is selected.
        server.addTrip(userId, "Ride", "Main Street", "Harbour Road", 2500.0, "2026-12-16T09:05:00.000Z", true)
        home.goToMenu(R.id.navigation_app_activities)
        awaitShown(home.window.decorView, "Trip number 1001")
    }

    @Test
    fun `a server down for maintenance opens the outage screen`() {
        val home = home(server)
        // The server goes down after the home has loaded, so the tab switch's request is the one
        // that meets it.
        server.down = true
        home.goToMenu(R.id.navigation_app_activities)
        // Peeks rather than takes, so the intent stays queued for nextStartedActivity below.
        SignedIn.await { started.peekNextStartedActivity()?.component?.className == ServiceOutageActivity::class.java.name }
        // The queued intent is then launched and given 500 ms to settle.
        val outage = AppStart.run(started.nextStartedActivity, settleMillis = 500)
        assertEquals(ServiceOutageActivity::class.java, outage.javaClass)
    }

    @Test
    fun `a blocked account gets the blocked notice, whose log-out ends the session`() {
        AppStart.grantLocation()
        // is_block is set on the server's record after sign-in, so the app meets a blocked account
        // when it starts.
        server.userById(AppStart.signIn(server)).addProperty("is_block", true)
        // An empty link starts the app, which must land on HomeActivity.
        val home = AppStart.run(AppStart.launchIntent("")) as HomeActivity
        // The notice is looked up by tag right after the launch returns.
        val notice = home.supportFragmentManager.findFragmentByTag("AccountBlockedDialog") as com.lorrorel.core.components.AccountBlockedDialog
        notice.requireView().findViewById<android.view.View>(R.id.btnLogout).performClick()
        // The notice's log-out must start LoginActivity.
        SignedIn.await { started.peekNextStartedActivity()?.component?.className == com.lorrorel.user.auth.LoginActivity::class.java.name }
    }
}
