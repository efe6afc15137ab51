/*
 * Checks the digital orders screens against the stub server: a code bought through the checkout,
 * the tab listing codes bought and redeemed, a search within the redeemed list, and a code's
 * detail screen. The @Before method creates a product of a merchant made with type 4, signs in and
 * places one order, so every test starts with a code already bought. setOrderStatus moves that
 * order to the redeemed list. The tab tests open the shop home by deep link, switch the bottom
 * navigation and wait for the ViewPager2 of order tabs before reading any texts.
 */
package com.lorrorel.user.shop

import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorrorel.core.components.SearchView
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.EcommerceHomeActivity
import com.lorrorel.user.R
import com.lorrorel.user.fragments.digitalOrders.DpPurchaseSuccessActivity
import com.lorrorel.user.fragments.digitalOrders.details.DPSoldOrRedeemDetailActivity
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** The digital orders tab and the checkout's digital branch: a code bought at the checkout, the codes active and redeemed, a code's details. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class DigitalOrdersTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
    /**
     * The order placed in code before each test runs.
     */
    private lateinit var order: String
    private lateinit var user: String
    private lateinit var product: String

    @Before
    fun code() {
        product = server.shop.addProduct(server.shop.addMerchant("Cine Club", 4), "Cinema ticket", 3000.0)
        server.addPlace("1 Main Road", 6.3703, 2.3912) // where AppStart.grantLocation puts the device
        AppStart.grantLocation()
        user = AppStart.signIn(server)
        // One order of the product for the user, so the lists and the detail link have a code to
        // show.
        order = server.shop.addOrder(user, product, 1, "1 Main Road")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `a code bought at the checkout opens the purchase success screen`() {
        AppStart.run(AppStart.launchIntent("lorrorel://user/merchant/product?product_id=$product")).tap(R.id.btnAddOrUpdate)
        AppStart.settle().tap(R.id.btnCheckout)
        val cart = AppStart.settle()
        // The cart total reads 3001, the 3000 price plus the same extra 1 seen as 1201 in the cart
        // tests.
        SignedIn.await { shownTexts(cart).any { "3001" in it.filter(Char::isDigit) } }
        cart.tap(R.id.btnOrder)
        val checkout = AppStart.settle()
        SignedIn.await { shownTexts(checkout).any { "3001" in it.filter(Char::isDigit) } }
        checkout.tap(R.id.btnOrder)
        val success = AppStart.settle()
        // Buying this product at the checkout must lead to the purchase success screen.
        assertTrue(success.javaClass.name, success is DpPurchaseSuccessActivity)
    }

    @Test
    fun `the digital orders tab lists the codes bought`() {
        val home = AppStart.run(AppStart.launchIntent("lorrorel://user/shop?service_id=service_shop&merchant_type=4"))
        home.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_digital_orders_history
        // The order tabs exist only after the digital orders screen is added, hence the wait.
        SignedIn.await { home.findViewById<ViewPager2>(R.id.vpOrderTabs) != null }
        SignedIn.await { shownTexts(home).any { "Cinema ticket" in it } } // the purchased tab, first
    }

    @Test
    fun `the digital orders tab lists the codes redeemed`() {
        // Moves the order to the status the redeemed list shows.
        server.shop.setOrderStatus(order, 4)
        val home = AppStart.run(AppStart.launchIntent("lorrorel://user/shop?service_id=service_shop&merchant_type=4"))
        assertTrue(home.javaClass.name, home is EcommerceHomeActivity)
        home.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_digital_orders_history
        SignedIn.await { home.findViewById<ViewPager2>(R.id.vpOrderTabs) != null }
        home.findViewById<ViewPager2>(R.id.vpOrderTabs).currentItem = 1 // redeemed or expired
        SignedIn.await { shownTexts(home).any { "Cinema ticket" in it } }
    }

    @Test
    fun `a search among the codes redeemed shows only the code named`() {
        server.shop.setOrderStatus(order, 4)
        val pass = server.shop.addProduct(server.shop.addMerchant("Live Hall", 4), "Concert pass", 5000.0)
        // A second redeemed code, so the search has one to hide.
        server.shop.setOrderStatus(server.shop.addOrder(user, pass, 1, "1 Main Road"), 4)
        val home = AppStart.run(AppStart.launchIntent("lorrorel://user/shop?service_id=service_shop&merchant_type=4"))
        home.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_digital_orders_history
        SignedIn.await { home.findViewById<ViewPager2>(R.id.vpOrderTabs) != null }
        val tabs = home.findViewById<ViewPager2>(R.id.vpOrderTabs)
        tabs.currentItem = 1 // redeemed or expired
        SignedIn.await { shownTexts(home).any { "Cinema ticket" in it } && shownTexts(home).any { "Concert pass" in it } }
        // ViewPager2 keeps its pages in a RecyclerView, its first child. The redeemed page is at
        // adapter position 1, and the search view used next sits inside that page.
        val redeemed = (tabs.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        redeemed.findViewById<SearchView>(R.id.layoutSearch).editTextView.setText("Concert")
        // The filtering is awaited, and then the named code must still be listed.
        SignedIn.await { shownTexts(home).none { "Cinema ticket" in it } }
        assertTrue(shownTexts(home).any { "Concert pass" in it })
    }

    @Test
    fun `a code's link shows its product and code`() {
        // The code's link carries the order's unique_id as stored on the server.
        val uniqueId = server.shop.ordersOf(user)[0].get("unique_id").asString
        val details = AppStart.run(AppStart.launchIntent("lorrorel://user/sold_product/details?id=$uniqueId"))
        assertTrue(details.javaClass.name, details is DPSoldOrRedeemDetailActivity)
        // The shown code is recognised by its DP prefix.
        SignedIn.await { shownTexts(details).any { "Cinema ticket" in it } && shownTexts(details).any { it.startsWith("DP") } }
    }
}
