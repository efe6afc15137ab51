package com.lorrorel.user.shop

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.OrderDetailsActivity
import com.lorrorel.user.OrderFeedbackActivity
import com.lorrorel.user.OrderTrackingActivity
import com.lorrorel.user.R
import com.lorrorel.user.invoice.OrderInvoiceSubmitActivity
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Path

/** An order's details (its rating, its invoice), its tracking and cancelling. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class OrdersTest {
    /**
     * A new server per test instance, from the stubs.dir directory, ended in stop().
     */
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
    private lateinit var order: String
    private lateinit var user: String

    @Before
    fun order() {
        val merchant = server.shop.addMerchant("Mama Kitchen", 1)
        val product = server.shop.addProduct(merchant, "Jollof rice", 12.5)
        server.addPlace("1 Main Road", 6.3703, 2.3912) // where AppStart.grantLocation puts the device
        AppStart.grantLocation()
        user = AppStart.signIn(server)
        // Two of the product to "1 Main Road", the address the tracking test expects and the
        // quantity the total is checked against.
        order = server.shop.addOrder(user, product, 2, "1 Main Road")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `the order link shows the order's merchant and items`() {
        val reached = AppStart.run(AppStart.launchIntent("lorrorel://user/order?order_id=$order"))
        assertTrue(reached.javaClass.name, reached is OrderDetailsActivity)
        assertTrue(shownTexts(reached).toString(), listOf("Mama Kitchen", "Jollof rice").all { s -> shownTexts(reached).any { s in it } })
        val total = reached.findViewById<TextView>(R.id.tvTotalValue).text.toString()
        // Only the digits are compared: a total shown as, say, "26.50" filters to "2650", which
        // starts with "26" (25 for the two items plus the fee).
        assertTrue(total, total.filter(Char::isDigit).startsWith("26")) // 2 x 12.5 and the delivery fee
    }

    @Test
    fun `the tracking link shows where the order goes`() {
        val reached = AppStart.run(AppStart.launchIntent("lorrorel://user/order/track?order_id=$order"))
        assertTrue(reached.javaClass.name, reached is OrderTrackingActivity)
        // Here the whole text of one view must equal the address, not merely contain it.
        assertTrue(shownTexts(reached).toString(), "1 Main Road" in shownTexts(reached))
    }

    @Test
    fun `a delivered order is rated from its details`() {
        // The status is set before the details open, so their first load shows the feedback
        // button.
        server.shop.setOrderStatus(order, 4)
        val details = AppStart.run(AppStart.launchIntent("lorrorel://user/order?order_id=$order"))
        // tap clicks without checking visibility, so the button is awaited as shown first.
        SignedIn.await { details.findViewById<View>(R.id.btnFeedback).isShown }
        details.tap(R.id.btnFeedback)
        val feedback = AppStart.settle()
        assertTrue(feedback.javaClass.name, feedback is OrderFeedbackActivity)
        feedback.tap(R.id.ivRateFive)
        feedback.tap(R.id.btnFeedBackDone)
        // ?. keeps a missing rating from throwing, so the check just stays false until the server
        // has it; the rating is compared as the string "5".
        SignedIn.await { server.shop.ordersOf(user)[0].get("rating")?.asString == "5" }
    }

    @Test
    fun `an order not yet picked up is cancelled with a reason`() {
        val tracking = AppStart.run(AppStart.launchIntent("lorrorel://user/order/track?order_id=$order")) as OrderTrackingActivity
        tracking.tap(R.id.btnCancel)
        // The cancellation dialog is found by its tag; the wait covers the fragment transaction
        // that adds it.
        SignedIn.await { tracking.supportFragmentManager.findFragmentByTag("ActivityCancellationDialog") != null }
        // requireDialog throws if the fragment has not built its dialog yet.
        val dialog = (tracking.supportFragmentManager.findFragmentByTag("ActivityCancellationDialog") as DialogFragment).requireDialog()
        // The dialog has its own window, so its reasons are searched from that window's decor
        // view, not the activity's.
        dialog.window!!.decorView.tapText("Ordered by mistake")
        // This btnCancel is looked up in the dialog, apart from the tracking screen's button of
        // the same id.
        dialog.findViewById<View>(R.id.btnCancel).performClick()
        // The reason is asserted only after the status has changed, so it reads a finished
        // cancellation.
        SignedIn.await { server.shop.ordersOf(user)[0].get("status").asInt == 5 }
        assertEquals("Ordered by mistake", server.shop.ordersOf(user)[0].get("cancel_reason").asString)
    }

    @Test
    fun `a listed reason tapped after "other" is the one the order is cancelled with`() {
        val tracking = AppStart.run(AppStart.launchIntent("lorrorel://user/order/track?order_id=$order")) as OrderTrackingActivity
        tracking.tap(R.id.btnCancel)
        SignedIn.await { tracking.supportFragmentManager.findFragmentByTag("ActivityCancellationDialog") != null }
        val dialog = (tracking.supportFragmentManager.findFragmentByTag("ActivityCancellationDialog") as DialogFragment).requireDialog()
        // A real touch sequence rather than performClick, so the radio button's own touch handling
        // runs.
        dialog.findViewById<View>(R.id.rbReasonOther).touch()
        dialog.findViewById<EditText>(R.id.etOtherReason).setText("Changed my mind")
        // A listed reason tapped after the typed "other" text must be the one sent.
        dialog.window!!.decorView.tapText("Ordered by mistake")
        dialog.findViewById<View>(R.id.btnCancel).performClick()
        SignedIn.await { server.shop.ordersOf(user)[0].get("status").asInt == 5 }
        assertEquals("Ordered by mistake", server.shop.ordersOf(user)[0].get("cancel_reason").asString)
    }

    @Test
    fun `the call options open while the phone turns dial the champion's phone`() {
        // The assigned driver's phone, 5550199, is the number the dial intent must carry.
        server.shop.assignOrder(order, server.transport.addDriver("Sam", "Rider", "5550199", "AB 123", "Honda", "CG 125", 4.8))
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO) // the microphone, granted on an earlier call
        // A dialer activity is registered with an ACTION_DIAL, default-category filter for tel:
        // URIs, so the package manager can resolve the dial intent.
        val dialer = ComponentName("com.android.dialer", "Dialer") // the phone's dialer
        shadowOf(app.packageManager).run {
            addActivityIfNotPresent(dialer)
            addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        }
        val tracking = AppStart.run(AppStart.launchIntent("lorrorel://user/order/track?order_id=$order"))
        SignedIn.await { tracking.findViewById<View>(R.id.btnCall).isShown }
        tracking.tap(R.id.btnCall)
        // The call options appear in a window over the tracking screen, hence drop(1).
        SignedIn.await { AppStart.windows(tracking).drop(1).flatMap(::shownTexts).contains("Call phone") }
        val turned = AppStart.rotate()
        // After the rotation the recreated activity must show the options again.
        SignedIn.await { AppStart.windows(turned).drop(1).flatMap(::shownTexts).contains("Call phone") }
        AppStart.clickText(turned, "Call phone")
        AppStart.allowRequested(turned) // the phone
        // The started activity is read from the rotated activity's shadow, so the dial has to come
        // from the recreated screen.
        assertEquals("tel:5550199", shadowOf(turned).nextStartedActivity?.dataString)
    }

    /** A finger's tap on the view: down and up at its centre, the view pressed while its click runs. */
    private fun View.touch() {
        // One down time shared by both events, marking them as a single gesture.
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Each event lands at the view's centre, width / 2 and height / 2 in its own
            // coordinates.
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, width / 2f, height / 2f, 0)
            dispatchTouchEvent(event)
            // recycle returns the event to MotionEvent's pool once it has been dispatched.
            event.recycle()
        }
        // A View posts its click on ACTION_UP instead of running it during dispatch, so idling the
        // main looper is what runs the click.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a delivered order's invoice is accepted from its details`() {
        server.shop.setOrderStatus(order, 4)
        // The invoice button is tapped on the details as soon as the link returns, with no wait
        // before it.
        AppStart.run(AppStart.launchIntent("lorrorel://user/order?order_id=$order")).tap(R.id.btnInvoice)
        val invoice = AppStart.settle()
        assertTrue(invoice.javaClass.name, invoice is OrderInvoiceSubmitActivity)
        assertTrue(shownTexts(invoice).toString(), "Jollof rice" in shownTexts(invoice))
        invoice.tap(R.id.btnSubmit)
        // == true treats a missing field as not yet accepted instead of throwing.
        SignedIn.await { server.shop.ordersOf(user)[0].get("invoice_accepted")?.asBoolean == true }
    }
}
