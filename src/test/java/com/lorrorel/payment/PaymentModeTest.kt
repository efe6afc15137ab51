/*
 * Runs the user app under Robolectric against a BackendServer to check the payment-mode screen
 * reached from a courier delivery's checkout. paymentPage walks the delivery flow with the
 * top-level helpers choose, page and quoted. These read the courier home's navigation host and
 * poll with await, so each step waits for the screen it needs. paymentPage then opens the payment
 * chooser and returns the signed-in user's id with the chooser's activity. Each test applies a
 * promo code, waits until the server lists it for that user, and checks what the chooser's views
 * show.
 */
package com.lorrorel.payment

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.courier.CourierHomeActivity
import com.lorrorel.courier.confirmMultipleAddress.CourierConfirmMultipleAddressesFragment
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment
import com.lorrorel.payment.choosePaymentMode.ChoosePaymentModeActivity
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

/** The payment mode chosen from a delivery's checkout, with a promo code added and its details. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class PaymentModeTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, and stop
     * shuts it down afterwards.
     */
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    /** A signed-in user (its id first) with WELCOME on offer, at the payment page of a delivery's checkout. */
    private fun paymentPage(): Pair<String, ChoosePaymentModeActivity> {
        AppStart.grantLocation()
        val user = AppStart.signIn(server)
        // Both places and the WELCOME code must exist on the server before the courier screen
        // searches; choose finds the result row by the place's name.
        server.addPlace("Market Street", 6.37, 2.43)
        server.addPlace("Harbour Road", 6.40, 2.50)
        server.promotions.addCode("WELCOME", "Welcome offer", "20% off your next delivery", 20.0, 5.0)
        // The deep link opens the courier flow at its pickup address page; the cast throws
        // ClassCastException if another activity comes up.
        val courier = AppStart.run(AppStart.launchIntent("lorrorel://user/courier/address/pickup")) as CourierHomeActivity
        choose(courier, "Market Street")
        // Waits for the next address page, whose is_pick argument is false, before choosing the
        // drop-off; page returns null until a fragment is shown, and the safe calls keep the poll
        // going meanwhile.
        await { page(courier)?.arguments?.getBoolean("is_pick") == false }
        choose(courier, "Harbour Road")
        await { page(courier) is CourierConfirmMultipleAddressesFragment }
        page(courier)!!.requireView().findViewById<View>(com.lorrorel.courier.R.id.btnConfirm).performClick()
        // The payment row is clicked only after quoted returns, so the chooser opens for a
        // delivery that has its quote.
        await { page(courier) is CourierConfirmTripFragment }
        quoted(page(courier)!!.requireView())
        page(courier)!!.requireView().findViewById<View>(R.id.llPaymentMode).performClick()
        // The user id comes first so that the tests can destructure the result as (user, pay).
        return user to AppStart.settle() as ChoosePaymentModeActivity
    }

    @Test
    fun `cash on delivery and a promo code are chosen for a delivery`() {
        val (user, pay) = paymentPage()

        // the delivery's quote accepts cash: its row at delivery shows
        await { pay.findViewById<View>(R.id.clCashOnDelivery)?.run { isShown && isEnabled } == true }
        // Cash on delivery is picked before the promo so that the submit label checked at the end
        // still names cash.
        pay.findViewById<View>(R.id.clCashOnDelivery).performClick()
        // Typed in lower case; the test expects it to be accepted and listed in the upper case it
        // was added with.
        pay.findViewById<EditText>(R.id.edtPromoCode).setText("welcome")
        pay.findViewById<View>(R.id.btnApplyPromo).performClick()
        // The server's record is polled rather than the screen, so the code is known to be saved
        // before the list is read.
        await { server.promotions.codesOf(user) == listOf("WELCOME") }
        val promos = pay.findViewById<RecyclerView>(R.id.rcvPromoCodes)
        // Exactly one row, since WELCOME is the only code the user holds.
        await { promos.childCount == 1 }
        promos.getChildAt(0).findViewById<View>(com.lorrorel.promotion.R.id.ivInfo).performClick()
        // The description given to addCode is searched for in every window AppStart.windows
        // returns, not only in the activity's own view.
        await { AppStart.windows(pay).flatMap(AppStart::texts).contains("20% off your next delivery") }

        // Tapping the card itself, not its box, must select the code.
        promos.getChildAt(0).findViewById<View>(com.lorrorel.promotion.R.id.clPromo).performClick()
        await { pay.findViewById<TextView>(R.id.tvSelectedPromo).text.contains("WELCOME") }
        // The submit label must join the validate text and the cash label with a middle dot, so
        // choosing a promo leaves the chosen payment mode in it.
        assertEquals(pay.getString(com.lorrorel.core.R.string.text_validate) + " · " + pay.getString(R.string.payment_text_cash_on_delivery),
            pay.findViewById<TextView>(R.id.btnSubmitPayment).text.toString())
    }

    @Test
    fun `a promo code unticked can be chosen again by its card`() {
        val (user, pay) = paymentPage()
        // Here no payment row is awaited, so the screen counts as ready once the apply button is
        // showing and enabled.
        await { pay.findViewById<View>(R.id.btnApplyPromo)?.run { isShown && isEnabled } == true }
        pay.findViewById<EditText>(R.id.edtPromoCode).setText("welcome")
        pay.findViewById<View>(R.id.btnApplyPromo).performClick()
        await { server.promotions.codesOf(user) == listOf("WELCOME") }
        val promos = pay.findViewById<RecyclerView>(R.id.rcvPromoCodes)
        val selected = pay.findViewById<TextView>(R.id.tvSelectedPromo)
        // the code's row once the list has settled
        fun row(): View {
            // Row 0 is taken only once the adapter has no pending updates and no item animation
            // runs, since a tick can rebind the row and a view found earlier would then be stale.
            await { !promos.hasPendingAdapterUpdates() && promos.itemAnimator?.isRunning != true && promos.findViewHolderForAdapterPosition(0) != null }
            return promos.findViewHolderForAdapterPosition(0)!!.itemView
        }
        // its box tapped by a finger (pressed while it clicks)
        fun tick() = row().findViewById<CompoundButton>(com.lorrorel.promotion.R.id.cbSelected)
            .apply { isPressed = true; performClick(); isPressed = false }
        // The first tick selects the code; the second, on the row as rebound, clears it back to
        // the placeholder text.
        tick()
        await { selected.text.contains("WELCOME") }
        tick()
        await { selected.text.toString() == pay.getString(R.string.payment_select_a_promo_code) }

        // After unticking, a click on the card must select the code again and a second click must
        // clear it.
        row().findViewById<View>(com.lorrorel.promotion.R.id.clPromo).performClick()
        await { selected.text.contains("WELCOME") }
        row().findViewById<View>(com.lorrorel.promotion.R.id.clPromo).performClick()
        await { selected.text.toString() == pay.getString(R.string.payment_select_a_promo_code) }
    }
}

/**
 * The page is the last fragment in the nav host's child fragment manager; the result is null while
 * the host or its fragments are absent, which lets callers poll on it.
 */
internal fun page(courier: CourierHomeActivity): Fragment? =
    courier.supportFragmentManager.findFragmentById(com.lorrorel.courier.R.id.nav_host_courier_home)?.childFragmentManager?.fragments?.lastOrNull()

/** On the courier's checkout, once the server's quote shows: the points it gives (a user without any) on its payment section. */
internal fun quoted(checkout: View) =
    await { checkout.findViewById<TextView>(R.id.tvGowinSubTitle).text.toString() == CurrencyUtils.getInstance().getGowinAmount(0.0) }

/** On the courier's address page, the place found for the text typed, confirmed. */
internal fun choose(courier: CourierHomeActivity, search: String) {
    // One page's view is read once, so the search field, the list and the confirm button all come
    // from the same address page.
    val view = page(courier)!!.requireView()
    view.findViewById<View>(com.lorrorel.courier.R.id.searchView).performClick()
    view.findViewById<EditText>(com.lorrorel.core.R.id.etSearch).apply { requestFocus(); setText(search) }
    val list = view.findViewById<RecyclerView>(com.lorrorel.courier.R.id.rcvAddress)
    // A row matches when any of its texts contains the search string as a substring; the wait ends
    // when any row matches, and the first such row is clicked.
    await { (0 until list.childCount).any { i -> AppStart.texts(list.getChildAt(i)).any { search in it } } }
    (0 until list.childCount).map { list.getChildAt(it) }.first { v -> AppStart.texts(v).any { search in it } }
        .findViewById<View>(com.lorrorel.core.R.id.clFavLocation).performClick()
    val confirm = view.findViewById<View>(com.lorrorel.courier.R.id.btnConfirm)
    // Confirm is clicked only once it is both enabled and visible after a place is picked.
    await { confirm.isEnabled && confirm.visibility == View.VISIBLE }
    confirm.performClick()
}
