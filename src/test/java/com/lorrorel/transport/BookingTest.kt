/*
 * Drives the rider's booking flow under Robolectric against a BackendServer.
 * pricesForARecentDestination places the device and a past trip so that the vehicle link's address
 * page offers a recent place, then returns the prices screen reached by picking it. From there the
 * tests book another vehicle type or pay by card. Two more tests start at the address page
 * instead, to search a destination or to order for a contact. Checks read the server's trip
 * records and the screens' text through shows. Activities the app starts are taken from
 * Robolectric's application shadow and run with AppStart.run, and their results are handed back
 * with receiveResult.
 */
package com.lorrorel.transport

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.address.AddressHomeActivity
import com.lorrorel.address.component.AddContactDetailsToAddressDialog
import com.lorrorel.core.components.addressSelectionView.AddressSelectionView
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.transport.createTrip.CreateTripActivity
import com.lorrorel.transport.onGoingTrip.OnGoingTripActivity
import com.lorrorel.transport.onGoingTrip.screen
import com.lorrorel.transport.onGoingTrip.waiting.WaitingChampionTripFragment
import com.lorrorel.transport.selectAddress.TransportAddressSelectionActivity
import com.lorrorel.user.AppStart
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Path

/** Choosing pickup and destination from the vehicle link (a recent place, or one searched), then the prices, a vehicle type and the booking; a booking paid by card. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class BookingTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
    private val app = ApplicationProvider.getApplicationContext<LorrorelApplication>()
    /**
     * Set only by pricesForARecentDestination; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userId: String

    @After
    fun stop() = server.stop()

    /**
     * Depth-first: true when any TextView at or below this view contains the string. Views that
     * are neither text views nor groups never match, and a view counts whether it is showing or
     * not.
     */
    private fun View.shows(text: String): Boolean = when (this) {
        is TextView -> this.text?.contains(text) == true
        is ViewGroup -> (0 until childCount).any { getChildAt(it).shows(text) }
        else -> false
    }

    /** The device is at Rue 12; an earlier ride went from there to Grand Market, now a recent place. */
    private fun pricesForARecentDestination(card: String? = null): CreateTripActivity {
        // The same coordinates as Rue 12 below, so the address page can take Rue 12 as the pickup.
        AppStart.grantLocation(6.3703, 2.3912)
        userId = AppStart.signIn(server)
        // A card is saved only when a number is given; the default null saves none.
        card?.let { server.addCard(userId, it, "Visa") } // saved earlier
        server.addPlace("Rue 12", 6.3703, 2.3912)
        server.addPlace("Grand Market", 6.40, 2.42)
        // This past trip from Rue 12 to Grand Market makes Grand Market a recent address, and the
        // trip booked later is then looked up as trip_2.
        server.addTrip(userId, "Eco", "Rue 12", "Grand Market", 5.0, "2026-12-01T10:00:00.000Z", false)
        val screen = AppStart.run(AppStart.launchIntent("lorrorel://user/vehicle?typeid=service_eco"))
        // The failure message is the class name of whatever activity opened instead.
        assertTrue(screen.javaClass.name, screen is TransportAddressSelectionActivity)
        SignedIn.await { screen.window.decorView.shows("Rue 12") } // the pickup, from the device's place
        val recent = screen.findViewById<RecyclerView>(R.id.rcvRecentAddress)
        SignedIn.await { recent.childCount > 0 }
        // The first recent row is clicked, and the test relies on it being Grand Market, the one
        // past destination.
        recent.getChildAt(0).findViewById<View>(R.id.clAddress).performClick()
        // The cast throws if picking the place opened something other than the prices screen.
        return AppStart.settle() as CreateTripActivity
    }

    @Test
    fun `the rider books another of the vehicle types offered`() {
        val prices = pricesForARecentDestination()
        val vehicles = prices.findViewById<RecyclerView>(R.id.rcvVehicle)
        // the service's three types are listed, Eco preselected
        val rows = { (0 until vehicles.childCount).map { vehicles.getChildAt(it) } }
        // Waits until the list is showing and a row names Comfort, since the rows are bound only
        // after the prices arrive.
        SignedIn.await { vehicles.isShown && rows().any { it.shows("Comfort") } }
        val comfort = rows().first { it.shows("Comfort") }
        // Read before booking so it can be compared with the total the server records.
        val fare = comfort.findViewById<TextView>(R.id.tvFare).text.toString() // the type's fare for this route
        comfort.findViewById<View>(R.id.clItemVehicle).performClick()
        prices.findViewById<View>(R.id.llConfirm).performClick()
        SignedIn.await { server.transport.trip("trip_2") != null } // after the earlier ride, trip_1
        assertEquals("service_comfort", server.transport.trip("trip_2").get("service_type_id")?.asString)
        // The fare must start with the total in US format to two decimals followed by a space; for
        // example, a total of 12.5 must give a fare starting "12.50 ". The fare text is the
        // failure message.
        assertTrue(fare, fare.startsWith(String.format(java.util.Locale.US, "%.2f ", server.transport.trip("trip_2").get("total").asDouble)))
        // After booking, the activity that settles must be the ongoing trip screen.
        val ongoing = AppStart.settle() as OnGoingTripActivity
        // while a driver is searched for, the waiting screen shows the fare booked
        SignedIn.await { ongoing.screen() is WaitingChampionTripFragment }
        val booked = ongoing.screen()!!.requireView().findViewById<TextView>(R.id.tvFareValue)
        // The waiting screen's fare is compared with the app's own currency formatting of the same
        // total, not with a fixed string.
        SignedIn.await { booked.text.toString() == CurrencyUtils.getInstance().getAmount(server.transport.trip("trip_2").get("total").asDouble) }
    }

    @Test
    fun `a destination searched and picked is shown and can be confirmed`() {
        // There is no past trip here, so the destination must come from a search rather than from
        // the recent list.
        AppStart.grantLocation(6.3703, 2.3912)
        AppStart.signIn(server)
        server.addPlace("Rue 12", 6.3703, 2.3912)
        server.addPlace("Grand Market", 6.40, 2.42)
        val screen = AppStart.run(AppStart.launchIntent("lorrorel://user/vehicle?typeid=service_eco"))
        SignedIn.await { screen.window.decorView.shows("Rue 12") }
        // The destination entry is found in the address list by its resource text and clicked.
        AppStart.clickText(screen.findViewById<View>(R.id.rcvAddress), screen.getString(R.string.transport_title_map_destination))
        val host = (screen as TransportAddressSelectionActivity).supportFragmentManager.findFragmentById(R.id.nav_host_transport_home)!!
        // The search page is the nav host's primary navigation fragment, and the wait ends once
        // its view holds the address selection view.
        SignedIn.await { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.addressSelectionView) != null }
        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val search = page.findViewById<AddressSelectionView>(R.id.addressSelectionView)
        search.findViewById<View>(R.id.searchView).performClick()
        // Only the partial text Grand is typed, and the first result is clicked on the
        // understanding that it is Grand Market.
        search.getSearchEditTextView().apply { requestFocus(); setText("Grand") }
        val results = search.findViewById<RecyclerView>(R.id.rcvAddress)
        SignedIn.await { results.childCount > 0 }
        results.getChildAt(0).findViewById<View>(R.id.clFavLocation).performClick()
        // at once the sheet shows the place picked, and its confirm button is there
        val confirm = page.findViewById<View>(R.id.layoutButtonConfirm).findViewById<View>(R.id.btnSubmit)
        // Checked at once without await: as soon as the row is clicked, the sheet must show the
        // chosen place and an enabled, showing confirm. The page's texts are the failure message.
        assertTrue(AppStart.texts(page).toString(), confirm.isShown && confirm.isEnabled && search.findViewById<TextView>(R.id.tvSelectedAddress).text.toString() == "Grand Market")
        confirm.performClick()
        // Idling runs the work confirm posted, so that the started activity is recorded before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val details = shadowOf(app).nextStartedActivity // the place's details, before it becomes the destination
        // Confirming must open AddressHomeActivity instead of setting the destination directly.
        assertEquals(AddressHomeActivity::class.java.name, details.component?.className)
        val picked = IntentCompat.getParcelableExtra(details, "address_item", AddressItem::class.java)!!
        // Title and address are joined, so the place's name may appear in either.
        assertTrue(picked.toString(), "Grand Market" in "${picked.title} ${picked.address}")
    }

    /** A card payment from the booking: the card chosen in the payment chooser; the payment is authorised, then the card's authentication. */
    @Test
    fun `a ride paid by card stops at the card's authentication, which can't be reached here`() {
        // A card is saved for the user before the screens load, so the chooser can list it.
        val prices = pricesForARecentDestination(card = "4242")
        app.getAppKeys() // the app's keys (the card provider's among them), saved at its first start
        // The flow waits until the saved configs hold a publishable key before the payment chooser
        // is opened.
        SignedIn.await { app.preferenceHelper.getAppConfigs().stripePublishableKey != null }
        SignedIn.await { prices.window.decorView.shows("Eco") }
        prices.findViewById<View>(com.lorrorel.payment.R.id.llPaymentMode).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The chooser does not run by itself: its intent is taken from the shadow and started with
        // AppStart.run, and pick is kept so its result can be routed back.
        val pick = shadowOf(app).nextStartedActivity
        val chooser = AppStart.run(pick)
        SignedIn.await { chooser.window.decorView.shows("4242") }
        chooser.findViewById<View>(com.lorrorel.payment.R.id.clCard).performClick()
        chooser.findViewById<View>(com.lorrorel.payment.R.id.btnSubmitPayment).performClick()
        SignedIn.await { chooser.isFinishing }
        // Once the chooser finishes, its result code and data go to the prices screen as the
        // result for pick, the way the system would deliver them on a device.
        shadowOf(prices).receiveResult(pick, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        SignedIn.await { prices.window.decorView.shows("4242") } // the booking's payment row shows the card
        prices.findViewById<View>(R.id.llConfirm).performClick()
        // the provider's authentication answers through its relay screen
        var relay: Intent? = null
        // relay is polled because the authentication starts only after confirm;
        // nextStartedActivity takes the intent it returns, so each try reads a new one.
        SignedIn.await { relay = shadowOf(app).nextStartedActivity; relay != null }
        val provider = AppStart.run(relay!!)
        // The provider screen's result goes back to the prices screen in the same way as the
        // chooser's did.
        shadowOf(prices).receiveResult(relay, shadowOf(provider).resultCode, shadowOf(provider).resultIntent)
        // The flow must end on the error_code_701 message shown on the prices screen.
        SignedIn.await { prices.window.decorView.shows(prices.getString(com.lorrorel.core.R.string.error_code_701)) }
        assertNull(server.transport.trip("trip_2")) // nothing booked after the earlier ride (trip_1)
    }

    /** Ordering for someone else: the contact's sheet open when the phone turns closes; a new one keeps the contact entered. */
    @Test
    fun `the contact sheet open when the phone turns closes, and a new one orders for the contact entered`() {
        AppStart.grantLocation(6.3703, 2.3912)
        AppStart.signIn(server)
        server.addPlace("Rue 12", 6.3703, 2.3912)
        // The user enters through this service's link rather than the vehicle link, with the
        // transport dispatcher set to service_eco on the service.
        val service = server.addService("Rides", "transport", "lorrorel://user/vehicle?typeid=service_eco", "Move", false, false)
        server.configureService(service, "enable_transport_dispatcher", "service_eco")
        var screen = AppStart.run(AppStart.launchIntent("lorrorel://user/service?service_id=$service")) as TransportAddressSelectionActivity
        // The lambda reads screen each time it is called, so after rotation it searches the new
        // activity. It returns null while no sheet is open.
        val sheet = { screen.supportFragmentManager.findFragmentById(R.id.nav_host_transport_home)!!.childFragmentManager.primaryNavigationFragment
            ?.childFragmentManager?.findFragmentByTag("AddContactDetailsToAddressDialog") as AddContactDetailsToAddressDialog? }
        // Opens the sheet. It waits for the pickup and the profile row, clicks the profile, then
        // the someone-else entry in the popup Robolectric holds as the latest, and waits until the
        // sheet has a view.
        val someoneElse = {
            SignedIn.await { screen.window.decorView.shows("Rue 12") && screen.findViewById<View>(R.id.clUserProfile).isShown }
            screen.findViewById<View>(R.id.clUserProfile).performClick()
            AppStart.clickText(shadowOf(app).latestPopupWindow.contentView, screen.getString(R.string.transport_text_someone_else))
            SignedIn.await { sheet()?.view != null }
        }
        someoneElse()
        // rotate returns the recreated activity, and assigning it to screen also redirects sheet
        // and someoneElse to it.
        screen = AppStart.rotate() as TransportAddressSelectionActivity
        // The sheet that was open before the rotation must not come back.
        SignedIn.await { sheet() == null }
        someoneElse()
        sheet()!!.binding.apply { etName.setText("Bob Payee"); clPhone.setPhone("+2290197000001") }
        // Confirm must become enabled once both a name and a phone are entered.
        SignedIn.await { sheet()!!.binding.btnConfirm.isEnabled }
        sheet()!!.binding.btnConfirm.performClick()
        // The order-for-other text formatted with the first name Bob must appear, showing that the
        // contact from the sheet reached the address page.
        SignedIn.await { screen.window.decorView.shows(screen.getString(R.string.transport_text_order_for_other, "Bob")) }
    }
}
