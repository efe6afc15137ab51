/*
 * Signs in, adds a driver and a finished trip with that driver to BackendServer, then opens the
 * trip's page through its deep link under Robolectric. The feedback button opens a bottom sheet
 * tagged FeedBackBottomSheetDialog. Five stars are tapped and one offered reason is picked. The
 * test then waits for the server to record the rating 5.0 together with that reason's id.
 */
package com.lorrorel.feedback

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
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
import android.os.Looper
import java.nio.file.Path

/** A past trip's driver rated from the trip's page, which its link opens: the stars, then the reasons offered. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class RatingTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `a past trip's driver is rated five stars`() {
        AppStart.grantLocation()
        val user = AppStart.signIn(server)
        val driver = server.transport.addDriver("Bob", "Driver", "87654321", "BJ 4521", "Toyota", "Corolla", 4.9)
        val trip = server.transport.addFinishedTrip(user, driver, "Ganhi market", "Airport", 12.5)
        val page = AppStart.run(AppStart.launchIntent("lorrorel://user/trip?trip_id=$trip")) as FragmentActivity
        // Waits until a click listener is attached, because performClick does nothing on a view
        // without one.
        await { page.findViewById<View>(com.lorrorel.user.R.id.btnFeedBackSection).hasOnClickListeners() }
        page.findViewById<View>(com.lorrorel.user.R.id.btnFeedBackSection).performClick()
        // Idling the main looper runs the pending fragment transaction, so the sheet can be found
        // by its tag right after.
        shadowOf(Looper.getMainLooper()).idle()
        val rate = page.supportFragmentManager.findFragmentByTag("FeedBackBottomSheetDialog")!!.requireView()
        rate.findViewById<View>(R.id.ivRateFive).performClick()
        // the stars set, the server's most named reasons are offered
        val reasons = rate.findViewById<RecyclerView>(R.id.rvFamousReasons)
        // The reasons list must be shown and hold all three reason texts before one is picked.
        await { reasons.isShown && listOf("Safe driving", "Friendly", "Clean car").all { it in AppStart.texts(reasons) } }
        AppStart.clickText(rate, "Friendly") // a reason picked is sent with the stars
        rate.findViewById<View>(R.id.btnFeedBackDone).performClick()
        await { server.feedback.ratingOf(trip)?.get("rating")?.asDouble == 5.0 }
        // The reason is sent as its id, reason_2_1, not its label, inside a JSON array.
        assertEquals("[\"reason_2_1\"]", server.feedback.ratingOf(trip)!!.get("reasons").toString())
    }
}
