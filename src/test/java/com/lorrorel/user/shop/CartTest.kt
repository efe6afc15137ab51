/*
 * Runs the shopping flow from a product deep link through the basket, cart and checkout against
 * the stub server. Prices are judged by the digits in the shown texts, and orders by what the
 * server stored. The @Before method builds one merchant with one product at 1200, places the
 * device at a stored address and signs in, which fills the user and product fields the tests read.
 * addFromProductPage and AppStart.settle carry each step to the next activity, and SignedIn.await
 * holds the test wherever the server has to answer first.
 */
package com.lorrorel.user.shop

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.core.components.ProgressLoading
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.CartActivity
import com.lorrorel.user.MerchantDetailsActivity
import com.lorrorel.user.OrderCheckoutActivity
import com.lorrorel.user.OrderTrackingActivity
import com.lorrorel.user.ProductDetailsActivity
import com.lorrorel.user.R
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

/** A product added to the cart from its page, the cart priced by the server, the order placed (with points; by a saved card). */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class CartTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
    /**
     * Set in shop before each test, and lateinit because the ids come from the server.
     */
    private lateinit var user: String
    private lateinit var product: String

    @Before
    fun shop() {
        val merchant = server.shop.addMerchant("Mama Kitchen", 1)
        product = server.shop.addProduct(merchant, "Jollof rice", 1200.0)
        server.addPlace("1 Main Road", 6.3703, 2.3912) // where AppStart.grantLocation puts the device
        AppStart.grantLocation()
        user = AppStart.signIn(server)
    }

    @After
    fun stop() = server.stop()

    /** The product link's page: added, the merchant's page opens with the basket. */
    private fun addFromProductPage(): MerchantDetailsActivity {
        // Opens the product page by its deep link, using the product created in shop.
        val page = AppStart.run(AppStart.launchIntent("lorrorel://user/merchant/product?product_id=$product"))
        assertTrue(page.javaClass.name, page is ProductDetailsActivity)
        assertTrue(shownTexts(page).toString(), "Jollof rice" in shownTexts(page))
        page.tap(R.id.btnAddOrUpdate)
        // settle returns the activity started by the add, which must be the merchant page.
        return AppStart.settle() as MerchantDetailsActivity
    }

    @Test
    fun `three of a product added from its page are in the basket and the cart at the server's price`() {
        val page = AppStart.run(AppStart.launchIntent("lorrorel://user/merchant/product?product_id=$product"))
        // Two plus taps on top of the starting quantity make three, so the total checked below is
        // 3 × 1200 = 3600.
        repeat(2) { page.tap(R.id.ivPlus) }
        page.tap(R.id.btnAddOrUpdate)
        val merchantPage = AppStart.settle() as MerchantDetailsActivity
        assertTrue(merchantPage.findViewById<View>(R.id.btnCheckout).isShown)
        // Only digits are compared, so formatting does not matter: a text such as 3,600.00 becomes
        // 360000, which contains 3600.
        SignedIn.await { AppStart.texts(merchantPage.findViewById(R.id.btnCheckout)).any { "3600" in it.filter(Char::isDigit) } }
        merchantPage.tap(R.id.btnCheckout)
        val cart = AppStart.settle()
        SignedIn.await { AppStart.texts(cart.findViewById(R.id.rcvProduct)).any { "3600" in it.filter(Char::isDigit) } } // the line
    }

    @Test
    fun `the basket shows the cart priced by the server and checkout places the order`() {
        addFromProductPage().tap(R.id.btnCheckout)
        val cart = AppStart.settle()
        assertTrue(cart.javaClass.name, cart is CartActivity)
        SignedIn.await { shownTexts(cart).any { "1201" in it.filter(Char::isDigit) } } // 1200 and the delivery fee
        cart.tap(R.id.btnOrder)
        val checkout = AppStart.settle()
        assertTrue(checkout.javaClass.name, checkout is OrderCheckoutActivity)
        SignedIn.await { shownTexts(checkout).any { "1201" in it.filter(Char::isDigit) } } // the server's total
        checkout.tap(R.id.btnOrder)
        SignedIn.await { server.shop.ordersOf(user).isNotEmpty() }
        // The order's amount equals the checkout's total, 1201, within 0.001.
        assertEquals(1201.0, server.shop.ordersOf(user)[0].get("amount").asDouble, 0.001)
        val tracking = AppStart.settle()
        assertTrue(tracking.javaClass.name, tracking is OrderTrackingActivity)
    }

    @Test
    fun `a checkout opened while the server is down leaves no loading over its retry, which prices the cart once it is back`() {
        addFromProductPage().tap(R.id.btnCheckout)
        AppStart.settle().tap(R.id.btnOrder)
        // Waits until the checkout has been started before the server goes down, so the checkout's
        // own first request is the one that fails.
        SignedIn.await { shadowOf(ApplicationProvider.getApplicationContext<LorrorelApplication>()).peekNextStartedActivity() != null }
        server.down = true
        val checkout = AppStart.settle() as OrderCheckoutActivity
        // Both must hold: the error layout is shown and no ProgressLoading fragment is left over
        // it.
        SignedIn.await { checkout.findViewById<View>(R.id.layoutError).isShown && checkout.supportFragmentManager.findFragmentByTag(ProgressLoading.TAG) == null }
        server.down = false
        // The retry, with the server back, must price the cart.
        checkout.tap(com.lorrorel.core.R.id.btnRetry)
        SignedIn.await { shownTexts(checkout).any { "1201" in it.filter(Char::isDigit) } }
    }

    @Test
    fun `points chosen at the checkout reach the order`() {
        // 500 points earned, so that 200 can be spent.
        server.gowin.earn(user, "order", "An earlier order", 500.0, 500.0)
        addFromProductPage().tap(R.id.btnCheckout)
        AppStart.settle().tap(R.id.btnOrder)
        val checkout = AppStart.settle() as OrderCheckoutActivity
        SignedIn.await { shownTexts(checkout).any { "1201" in it.filter(Char::isDigit) } }
        checkout.tap(com.lorrorel.payment.R.id.llGowin)
        AppStart.settle()
        // The points dialog is added to the activity's fragment manager under this tag, and settle
        // lets it attach first.
        val dialog = checkout.supportFragmentManager.findFragmentByTag("apply_gowin_points_dialog")!!.requireView()
        dialog.findViewById<EditText>(com.lorrorel.gowin.R.id.etPoints).setText("200")
        dialog.findViewById<View>(com.lorrorel.gowin.R.id.btnValidate).performClick()
        // Waits for the applied amount, formatted by the app's own CurrencyUtils, to appear
        // anywhere in the window.
        SignedIn.await { AppStart.texts(checkout.window.decorView).contains(CurrencyUtils.getInstance().getGowinAmount(200)) }
        SignedIn.await { shownTexts(checkout).any { "1001" in it.filter(Char::isDigit) } } // the points taken off the total
        checkout.tap(R.id.btnOrder)
        SignedIn.await { server.shop.ordersOf(user).isNotEmpty() }
        // The order records the 200 points and the reduced total 1201 − 200 = 1001, and the
        // balance falls from 500 to 300.
        assertEquals(200, server.shop.ordersOf(user)[0].get("gowin_points").asInt)
        assertEquals(1001.0, server.shop.ordersOf(user)[0].get("amount").asDouble, 0.001)
        assertEquals(300.0, server.gowin.pointsOf(user), 0.001) // the points spent
    }

    @Test
    fun `an order paid by a saved card is placed with the card's payment`() {
        server.addCard(user, "4242", "Visa", false) // set up without 3-D Secure
        val app = ApplicationProvider.getApplicationContext<LorrorelApplication>()
        app.getAppKeys() // the app's keys (the card provider's among them), saved at its first start
        // The checkout is opened only after the card provider's key has been stored.
        SignedIn.await { app.preferenceHelper.getAppConfigs().stripePublishableKey != null }
        addFromProductPage().tap(R.id.btnCheckout)
        AppStart.settle().tap(R.id.btnOrder)
        val checkout = AppStart.settle() as OrderCheckoutActivity
        SignedIn.await { shownTexts(checkout).any { "1201" in it.filter(Char::isDigit) } }
        checkout.tap(com.lorrorel.payment.R.id.llPaymentMode)
        // The payment row starts the chooser. Its intent is taken off the shadow and launched by
        // hand.
        val pick = shadowOf(app).nextStartedActivity
        val chooser = AppStart.run(pick)
        SignedIn.await { "4242" in shownTexts(chooser).joinToString() }
        chooser.findViewById<View>(com.lorrorel.payment.R.id.clCard).performClick()
        chooser.findViewById<View>(com.lorrorel.payment.R.id.btnSubmitPayment).performClick()
        SignedIn.await { chooser.isFinishing }
        // Robolectric does not carry the chooser's result back by itself, so its result code and
        // intent are handed to the checkout, and the main looper is then run to process them.
        shadowOf(checkout).receiveResult(pick, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        SignedIn.await { "4242" in shownTexts(checkout).joinToString() } // the checkout's payment row shows the card
        checkout.tap(R.id.btnOrder)
        SignedIn.await { server.shop.ordersOf(user).isNotEmpty() }
        val order = server.shop.ordersOf(user)[0]
        assertEquals(0, order.get("payment_mode").asInt)
        // The order records the payment mode and a payment id bearing the stub's pay_ prefix.
        assertTrue(order.get("authorized_payment_id").asString.startsWith("pay_"))
    }
}
