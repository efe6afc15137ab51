package com.lorrorel.transport.onGoingTrip

import android.media.SoundPool
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.core.components.addressSelectionView.AddressSelectionView
import com.lorrorel.payment.choosePaymentMode.ChoosePaymentModeActivity
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.transport.R
import com.lorrorel.transport.component.tripPause.TripPauseRequestDialog
import com.lorrorel.transport.onGoingTrip.ongoingTrip.DestinationSelectionFragment
import com.lorrorel.transport.onGoingTrip.ongoingTrip.InvoiceFragment
import com.lorrorel.transport.onGoingTrip.waiting.WaitingChampionTripFragment
import com.lorrorel.user.AppStart
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Path

/** Waiting for a driver and cancelling with a reason, following a booked trip, changing its destination or its payment and promo, reached through the vehicle link while it runs; its pause, its invoice and tip, the driver's rating. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class OnGoingTripTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
    private val app = ApplicationProvider.getApplicationContext<LorrorelApplication>()

    /**
     * This runs even when a test fails, so no server outlives its test.
     */
    @After
    fun stop() = server.stop()

    /** A trip the user booked earlier, as the booking leaves it: on the server and its id kept by the app. */
    private fun booked(): String {
        // The location is granted before sign-in and before any screen starts, so the device
        // already has a place when the app first asks for one.
        AppStart.grantLocation()
        val userId = AppStart.signIn(server)
        // The pickup is at 6.37, 2.39 named "Rue 12" and the destination is at 6.40, 2.42 named
        // "Grand Market"; the destination test later waits for that name to show.
        val tripId = server.transport.book(userId, "service_eco", "0", "6.37", "2.39", "Rue 12", "6.40", "2.42", "Grand Market")
        // The trip id is stored before any activity is launched, as the booking flow leaves it.
        app.preferenceHelper.putTripId(tripId)
        return tripId
    }
    @Test
    fun `the rider waiting for a driver cancels the trip`() {
        val tripId = booked()
        // run() follows every activity the app starts until it settles; the cast fails the test if
        // the link led anywhere else.
        val activity = AppStart.run(AppStart.launchIntent("lorrorel://user/vehicle")) as OnGoingTripActivity
        // The screen's toString is the failure message, so a failing run names the fragment that
        // was shown instead.
        assertTrue(activity.screen().toString(), activity.screen() is WaitingChampionTripFragment)
        AppStart.grantLocation() // the device reports its place while the rider waits
        // Tapping here posts the sheet's fragment transaction, and idling the main looper runs it,
        // so findFragmentByTag can see the sheet.
        activity.screen()!!.requireView().findViewById<View>(R.id.ivCancelTrip).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet lives in the screen's parent fragment manager under the tag "cancellation";
        // the !! fails the test if the tap added nothing.
        val dialog = activity.screen()!!.parentFragmentManager.findFragmentByTag("cancellation")!!.requireView()
        // "Other" has to be chosen before the free-text reason is typed.
        dialog.findViewById<View>(R.id.rbReasonOther).performClick()
        dialog.findViewById<EditText>(R.id.etOtherReason).setText("Found another ride")
        dialog.findViewById<View>(R.id.btnCancel).performClick()
        // await polls until the server records the user's cancellation, because the request runs
        // off the main thread.
        SignedIn.await { server.transport.trip(tripId).get("is_provider_status").asString == "cancelled_by_user" }
        // The typed reason must reach the server word for word.
        assertEquals("Found another ride", server.transport.trip(tripId).get("cancel_reason").asString)
    }

    @Test
    fun `the cancel sheet open when the phone turns closes, and a new one cancels the trip`() {
        val tripId = booked()
        val activity = AppStart.run(AppStart.launchIntent("lorrorel://user/vehicle")) as OnGoingTripActivity
        AppStart.grantLocation()
        activity.screen()!!.requireView().findViewById<View>(R.id.ivCancelTrip).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // rotate() rebuilds the activity from its saved state and returns the new instance; the
        // old one must not be used after this.
        val turned = AppStart.rotate() as OnGoingTripActivity
        // The wait ends only when the rebuilt screen is again the waiting fragment and no
        // "cancellation" fragment has come back with it.
        SignedIn.await { turned.screen().let { it is WaitingChampionTripFragment && it.parentFragmentManager.findFragmentByTag("cancellation") == null } }
        // A fresh sheet, opened from the rebuilt screen, must still cancel the trip.
        turned.screen()!!.requireView().findViewById<View>(R.id.ivCancelTrip).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = turned.screen()!!.parentFragmentManager.findFragmentByTag("cancellation")!!.requireView()
        dialog.findViewById<View>(R.id.rbReasonOther).performClick()
        dialog.findViewById<EditText>(R.id.etOtherReason).setText("Found another ride")
        dialog.findViewById<View>(R.id.btnCancel).performClick()
        SignedIn.await { server.transport.trip(tripId).get("is_provider_status").asString == "cancelled_by_user" }
    }

    @Test
    fun `the rider follows the driver who took the trip`() {
        val tripId = booked()
        // The driver is added with rating 4.8 and accepts the trip from the position 6.36, 2.38.
        server.transport.accept(tripId, server.transport.addDriver("Sam", "Driver", "5550199", "AB 123", "Toyota", "Corolla", 4.8), 6.36, 2.38)
        val reached = AppStart.run(AppStart.launchIntent("lorrorel://user/vehicle"))
        // The activity's class name is the failure message if the link reached a different screen.
        assertTrue(reached.javaClass.name, reached is OnGoingTripActivity)
        // The shown name joins the driver's first and last names.
        SignedIn.await { reached.findViewById<TextView>(R.id.tvDriverName)?.text?.toString() == "Sam Driver" }
        // the trip screen's status sound, once the device has it ready
        val trip = (reached as OnGoingTripActivity).screen()!!
        // soundPool is a private field, read by reflection only to get its Robolectric shadow.
        val sounds = shadowOf(trip.javaClass.getDeclaredField("soundPool").apply { isAccessible = true }.get(trip) as SoundPool)
        // The notice sound is marked as loaded before the arrival is made on the server.
        sounds.notifyResourceLoaded(R.raw.notice, true)
        server.transport.arrive(tripId)
        SignedIn.await {
            // The arrival message is compared with the app's own string resource, not with literal
            // text.
            reached.findViewById<TextView>(R.id.tvMessage)?.text == app.getString(R.string.live_tracking_transport_trip_arrived)
        }
        assertTrue(sounds.wasResourcePlayed(R.raw.notice))
    }

    private fun started(): Pair<String, OnGoingTripActivity> {
        val tripId = booked()
        // The trip passes through accepted, arrived and begun before the app opens, so the
        // activity starts on a trip that is already under way.
        server.transport.accept(tripId, server.transport.addDriver("Sam", "Driver", "5550199", "AB 123", "Toyota", "Corolla", 4.8), 6.36, 2.38)
        server.transport.arrive(tripId)
        server.transport.begin(tripId)
        return tripId to AppStart.run(AppStart.launchIntent("lorrorel://user/vehicle")) as OnGoingTripActivity
    }
    @Test
    fun `the rider changes the destination during the ride`() {
        val (tripId, activity) = started()
        // The place is added so that the search for "Harbour" has a result to return.
        server.addPlace("Harbour Gate", 6.35, 2.43)
        // Waiting for the booked destination's name also ensures the screen's view exists before
        // it is tapped.
        SignedIn.await { activity.screen()?.view?.findViewById<TextView>(R.id.tvMapDestinationAddress)?.text == "Grand Market" }
        activity.screen()!!.requireView().findViewById<View>(R.id.llDestination).performClick()
        // Both conditions are needed: the navigation may switch fragments before the new view is
        // created.
        SignedIn.await { activity.screen() is DestinationSelectionFragment && activity.screen()?.view != null }
        val search = activity.screen()!!.requireView().findViewById<AddressSelectionView>(R.id.addressSelectionView)
        search.findViewById<View>(R.id.searchView).performClick()
        // The search field is focused before text is set, as a user typing into it would have it.
        search.getSearchEditTextView().apply { requestFocus(); setText("Harbour") }
        val results = search.findViewById<RecyclerView>(R.id.rcvAddress)
        // Results arrive from background work, so the list is polled until it has a row.
        SignedIn.await { results.childCount > 0 }
        results.getChildAt(0).findViewById<View>(R.id.clFavLocation).performClick()
        val confirm = activity.screen()!!.requireView().findViewById<View>(R.id.layoutButtonConfirm)
        // The confirm button is tapped only once it and its submit button are both shown.
        SignedIn.await { confirm.isShown && confirm.findViewById<View>(R.id.btnSubmit).isShown }
        confirm.findViewById<View>(R.id.btnSubmit).performClick()
        // contains is used because the server may store a longer address that includes the place's
        // name.
        SignedIn.await { server.transport.trip(tripId).get("destination_address").asString.contains("Harbour Gate") }
    }

    @Test
    fun `the rider agrees to the driver's pause`() {
        val (tripId, activity) = started()
        server.transport.requestPause(tripId)
        var dialog: TripPauseRequestDialog? = null
        // The loop assigns the dialog it finds and ends once that dialog's view exists; the dialog
        // sits in the screen's child fragment manager.
        SignedIn.await {
            dialog = activity.screen()?.childFragmentManager?.findFragmentByTag(TripPauseRequestDialog.TAG) as TripPauseRequestDialog?
            dialog?.view != null
        }
        val slider = dialog!!.requireView().findViewById<SeekBar>(R.id.seekbar)
        slider.progress = 90 // slid to "yes"
        // Setting progress in code never calls onStopTrackingTouch, so the test delivers the
        // finger's release to the listener itself.
        shadowOf(slider).onSeekBarChangeListener.onStopTrackingTouch(slider)
        SignedIn.await { server.transport.trip(tripId).get("is_provider_status").asString == "pause" }
        // Agreeing once must log exactly one pause on the trip.
        assertEquals(1, server.transport.trip(tripId).getAsJsonArray("pause_log").size())
    }
    @Test
    fun `a pause request that times out while the app is away closes, and the rider answers it when asked again`() {
        val (tripId, activity) = started()
        server.transport.requestPause(tripId)
        SignedIn.await { activity.screen()?.childFragmentManager?.findFragmentByTag(TripPauseRequestDialog.TAG)?.view != null }
        // The first dialog is kept so the test can check later that it was removed.
        val first = activity.screen()!!.childFragmentManager.findFragmentByTag(TripPauseRequestDialog.TAG)!!
        AppStart.away(61_000) // the dialog's own time runs out meanwhile
        var dialog: TripPauseRequestDialog? = null
        // Since found fragments are added ones, a dialog found while the first one is not added
        // must be a new dialog.
        SignedIn.await {
            dialog = activity.screen()?.childFragmentManager?.findFragmentByTag(TripPauseRequestDialog.TAG) as TripPauseRequestDialog?
            !first.isAdded && dialog?.view != null
        }
        val slider = dialog!!.requireView().findViewById<SeekBar>(R.id.seekbar)
        slider.progress = 90
        shadowOf(slider).onSeekBarChangeListener.onStopTrackingTouch(slider)
        SignedIn.await { server.transport.trip(tripId).get("is_provider_status").asString == "pause" }
    }
    @Test
    fun `at the trip's end the rider tips on the invoice, then rates the driver`() {
        val (tripId, activity) = started()
        // Finishing on the server is what should bring the invoice screen up.
        server.transport.finish(tripId)
        SignedIn.await { (activity.screen() as? InvoiceFragment)?.view != null }
        val invoice = activity.screen() as InvoiceFragment
        invoice.requireView().findViewById<View>(R.id.cvTip).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tip dialog sits in the invoice's child fragment manager under the tag
        // "ApplyTipDialog".
        val tipDialog = invoice.childFragmentManager.findFragmentByTag("ApplyTipDialog")!!.requireView()
        tipDialog.findViewById<EditText>(R.id.etTipAmount).setText("3")
        tipDialog.findViewById<View>(R.id.btnValidate).performClick()
        // The tip goes to the server only when the invoice is submitted, after the tip dialog is
        // validated.
        invoice.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        // The safe call covers a trip that has no tip_amount field yet.
        SignedIn.await { server.transport.trip(tripId).get("tip_amount")?.asDouble == 3.0 }
        // then the rider rates the driver
        SignedIn.await { invoice.childFragmentManager.findFragmentByTag("FeedBackBottomSheetDialog")?.view != null }
        val rate = invoice.childFragmentManager.findFragmentByTag("FeedBackBottomSheetDialog")!!.requireView()
        // The rating sheet's views come from the feedback module, so its ids are taken from that
        // module's R.
        rate.findViewById<View>(com.lorrorel.feedback.R.id.ivRateFive).performClick()
        rate.findViewById<View>(com.lorrorel.feedback.R.id.btnFeedBackDone).performClick()
        SignedIn.await { server.feedback.ratingOf(tripId)?.get("rating")?.asDouble == 5.0 }
    }

    @Test
    fun `during the ride the rider changes to cash and applies a promo code`() {
        val (tripId, activity) = started()
        // The server's code is "WELCOME"; its id is kept to compare against the trip's promo_id.
        val promoId = server.promotions.addCode("WELCOME", "Welcome offer", "20% off your ride", 20.0, 5.0)
        SignedIn.await { activity.screen()?.view?.findViewById<TextView>(R.id.tvDriverName)?.text == "Sam Driver" }
        activity.screen()!!.requireView().findViewById<View>(R.id.llPaymentMode).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The payment chooser is not started by Robolectric; its intent is taken from the
        // application's record of started activities and run by hand.
        val pick = shadowOf(app).nextStartedActivity
        val chooser = AppStart.run(pick) as ChoosePaymentModeActivity
        // a ride may also be paid by a business account
        SignedIn.await { chooser.getString(com.lorrorel.payment.R.string.tab_corporate) in AppStart.texts(chooser.window.decorView) }
        chooser.findViewById<View>(com.lorrorel.payment.R.id.clCash).performClick()
        // The code is typed in lower case, and the test still expects exactly one matching promo.
        chooser.findViewById<EditText>(com.lorrorel.payment.R.id.edtPromoCode).setText("welcome")
        chooser.findViewById<View>(com.lorrorel.payment.R.id.btnApplyPromo).performClick()
        val promos = chooser.findViewById<RecyclerView>(com.lorrorel.payment.R.id.rcvPromoCodes)
        SignedIn.await { promos.childCount == 1 }
        promos.getChildAt(0).findViewById<View>(com.lorrorel.promotion.R.id.clPromo).performClick()
        chooser.findViewById<View>(com.lorrorel.payment.R.id.btnSubmitPayment).performClick()
        // The chooser finishing means it has set its result.
        SignedIn.await { chooser.isFinishing }
        // The activities were built separately, so the chooser's result code and intent are handed
        // back to the trip activity by hand.
        shadowOf(activity).receiveResult(pick, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        // After cash is chosen, the test expects payment mode 1 and the trip to carry the applied
        // promo's id.
        SignedIn.await { server.transport.trip(tripId).get("payment_mode").asInt == 1 && server.transport.trip(tripId).get("promo_id")?.asString == promoId }
    }
}

/** The trip screen the activity shows now (its navigation host's fragment). */
internal fun OnGoingTripActivity.screen(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.nav_host_ongoing_trip)?.childFragmentManager?.primaryNavigationFragment
