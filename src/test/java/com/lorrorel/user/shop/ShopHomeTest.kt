/*
 * Drives the shop's home, reached by its link, across its bottom-bar tabs (marketplace,
 * favourites, carts, orders, search) against a backend stub seeded before each test with one
 * merchant, one product, the device's place and a signed-in user. tab() opens the home and
 * switches the bottom bar. Each test then adds the orders, checkouts or favourites it needs on the
 * server, or stops the server, and checks shown texts, fragment views or an adapter's rows. Some
 * screens open as their own activity, taken with AppStart.settle, and others are fragments inside
 * the home.
 */
package com.lorrorel.user.shop

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.lorrorel.core.components.SearchView
import com.lorrorel.core.models.History
import com.lorrorel.money.Screen
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.CartActivity
import com.lorrorel.user.EcommerceHomeActivity
import com.lorrorel.user.EcommerceSearchActivity
import com.lorrorel.user.MerchantDetailsActivity
import com.lorrorel.user.R
import com.lorrorel.user.adapter.OnGoingOrderListAdaptor
import com.lorrorel.user.fragments.carts.CartsFragment
import com.lorrorel.user.fragments.ordersHistory.OnGoingOrdersFragment
import com.lorrorel.user.fragments.ordersHistory.ScheduleOrdersFragment
import com.lorrorel.user.models.CreateOrderResponse.Order
import com.lorrorel.user.fragments.searchResult.MerchantResultFragment
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** The shop's home and its tabs (the open carts, the orders), the search and the favourites. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class ShopHomeTest {
    /**
     * A new server per test instance, from the stubs.dir directory, ended in stop().
     */
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
    private lateinit var user: String
    private lateinit var merchant: String
    /**
     * The product's id, used for favourites, orders and the checkout.
     */
    private lateinit var product: String

    @Before
    fun shop() {
        merchant = server.shop.addMerchant("Mama Kitchen", 1)
        product = server.shop.addProduct(merchant, "Jollof rice", 12.5)
        server.addPlace("1 Main Road", 6.3703, 2.3912) // where AppStart.grantLocation puts the device
        AppStart.grantLocation()
        user = AppStart.signIn(server)
    }

    @After
    fun stop() = server.stop()

    /** The shop's home from its link, then the bottom bar's tab. */
    private fun tab(item: Int): EcommerceHomeActivity {
        // Every test's home starts from this shop link.
        val reached = AppStart.run(AppStart.launchIntent("lorrorel://user/shop?service_id=service_shop"))
        assertTrue(reached.javaClass.name, reached is EcommerceHomeActivity)
        // The shopping tab is the one the tests get without switching; any other item is chosen by
        // setting selectedItemId, which switches the tab as a tap would.
        if (item != R.id.navigation_shopping) reached.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = item
        return reached as EcommerceHomeActivity
    }

    @Test
    fun `the shop link opens the marketplace with its merchants`() {
        val home = tab(R.id.navigation_shopping)
        SignedIn.await { "Mama Kitchen" in shownTexts(home) }
    }

    @Test
    fun `the toolbar's heart lists the user's favourite products and merchants`() {
        // Both favourites exist on the server before the home opens.
        server.addFavourite(user, "product", product)
        server.addFavourite(user, "merchant", merchant)
        val home = tab(R.id.navigation_shopping)
        home.tap(R.id.ivFav)
        SignedIn.await { "Jollof rice" in shownTexts(home) }
        home.findViewById<ViewPager2>(R.id.vpFavoriteTabs).currentItem = 1 // merchants
        SignedIn.await { "Mama Kitchen" in shownTexts(home) }
    }

    @Test
    fun `the orders tab lists the user's orders on their way`() {
        server.shop.addOrder(user, product, 1, "1 Main Road")
        val home = tab(R.id.navigation_orders_history)
        SignedIn.await { "Mama Kitchen" in shownTexts(home) }
    }

    @Test
    fun `the orders tab's spinner stops once the orders on their way are listed`() {
        server.shop.addOrder(user, product, 1, "1 Main Road")
        val home = tab(R.id.navigation_orders_history)
        SignedIn.await { "Mama Kitchen" in shownTexts(home) }
        // single fails the test unless exactly one OnGoingOrdersFragment is hosted.
        val ongoing = Screen.fragments(home).filterIsInstance<OnGoingOrdersFragment>().single()
        // Checked after the orders show, so the spinner must stop once the list has loaded, not
        // merely before it.
        SignedIn.await { !ongoing.requireView().findViewById<SwipeRefreshLayout>(R.id.swpRefresh).isRefreshing }
    }

    @Test
    fun `a cart left open, tapped in the carts tab, opens with its products`() {
        // A checkout of two of the product is the open cart the carts tab lists.
        server.shop.addCheckout(user, product, 2)
        val home = tab(R.id.navigation_cart_home)
        SignedIn.await { "Mama Kitchen" in shownTexts(home) }
        home.tapText("Mama Kitchen")
        val cart = AppStart.settle()
        assertTrue(cart.javaClass.name, cart is CartActivity)
        SignedIn.await { shownTexts(cart).any { "Jollof rice" in it } }
    }

    @Test
    fun `the carts tab opened without a connection stops its spinner and shows the retry`() {
        val home = tab(R.id.navigation_shopping)
        SignedIn.await { "Mama Kitchen" in shownTexts(home) }
        server.stop() // no connection: the calls fail before any answer
        home.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_cart_home
        // singleOrNull()?.view stays null until the carts fragment and its view exist; == true
        // turns that null into false, so the check keeps failing instead of throwing.
        SignedIn.await(60_000) { // the failed call is retried first, as the app's client does
            Screen.fragments(home).filterIsInstance<CartsFragment>().singleOrNull()?.view?.run {
                findViewById<View>(R.id.layoutError).isShown && !findViewById<SwipeRefreshLayout>(R.id.swpRefresh).isRefreshing
            } == true
        }
    }

    @Test
    fun `the orders tab's history lists the user's delivered orders`() {
        // The order is created and moved to the status the history tab lists.
        server.shop.setOrderStatus(server.shop.addOrder(user, product, 1, "1 Main Road"), 4)
        val home = tab(R.id.navigation_orders_history)
        // The orders tab's TabLayout exists only once the orders page is shown.
        SignedIn.await { home.findViewById<TabLayout>(R.id.tabOrders) != null }
        home.findViewById<TabLayout>(R.id.tabOrders).getTabAt(1)!!.view.performClick() // History
        SignedIn.await { "Mama Kitchen" in shownTexts(home) }
    }

    @Test
    fun `the scheduled orders tab, opened again, lists the day's orders booked since with the earlier one`() {
        // A scheduled order exists before the scheduled tab is first opened.
        server.shop.scheduleOrder(server.shop.addOrder(user, product, 1, "1 Main Road"))
        val home = tab(R.id.navigation_orders_history)
        val nav = home.findViewById<BottomNavigationView>(R.id.navView)
        // Waits for the orders page's TabLayout and then clicks its third tab, index 2.
        fun scheduledTab() {
            SignedIn.await { home.findViewById<TabLayout>(R.id.tabOrders) != null }
            home.findViewById<TabLayout>(R.id.tabOrders).getTabAt(2)!!.view.performClick() // Scheduled
        }
        // The merchants of the orders in the scheduled page's list, read from its rows' adapter: the host can leave
        // a list unlaid out when its answer came while the pager settled.
        fun listed() = (Screen.fragments(home).filterIsInstance<ScheduleOrdersFragment>().singleOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.rcvOrdersInProgress)?.adapter as? OnGoingOrderListAdaptor)
            ?.ordersList.orEmpty().filterIsInstance<History.Items<Order>>().flatMap { it.items }.map { it.merchantName }
        scheduledTab()
        // The adapter's orders are read, not the screen, as the comment above explains.
        SignedIn.await { "Mama Kitchen" in listed() }
        // A second merchant's order is scheduled after the list first loaded, so only a fresh load
        // can list it.
        val bakery = server.shop.addMerchant("Sunny Bakery", 1)
        server.shop.scheduleOrder(server.shop.addOrder(user, server.shop.addProduct(bakery, "Bread", 2.0), 1, "1 Main Road"))
        nav.selectedItemId = R.id.navigation_shopping
        // Waiting for the TabLayout to go makes sure the orders page really left before it is
        // opened again.
        SignedIn.await { home.findViewById<TabLayout>(R.id.tabOrders) == null }
        nav.selectedItemId = R.id.navigation_orders_history
        scheduledTab()
        // The reopened list must hold the new order alongside the earlier one.
        SignedIn.await { listed().containsAll(listOf("Sunny Bakery", "Mama Kitchen")) }
    }

    @Test
    fun `the search tab finds products by name`() {
        // The search tab opens its own activity, which settle hands back.
        tab(R.id.navigation_search)
        val search = AppStart.settle()
        assertTrue(search.javaClass.name, search is EcommerceSearchActivity)
        // The query is lower case while the product name is not, so a hit shows the match ignores
        // case.
        search.findViewById<SearchView>(R.id.searchView).editTextView.setText("jollof")
        SignedIn.await { shownTexts(search).any { "Jollof rice" in it } }
    }

    @Test
    fun `the search tab finds merchants by name and a merchant's row opens it`() {
        tab(R.id.navigation_search)
        val search = AppStart.settle()
        search.findViewById<SearchView>(R.id.searchView).editTextView.setText("mama")
        // The merchant row is sought in the merchants tab, which the search shows first.
        SignedIn.await { "Mama Kitchen" in shownTexts(search) } // the merchants tab, first
        search.tapText("Mama Kitchen")
        val merchantPage = AppStart.settle()
        assertTrue(merchantPage.javaClass.name, merchantPage is MerchantDetailsActivity)
    }

    @Test
    fun `a search link whose priority is malformed opens the search on its text`() {
        // The search_priority value [PRODUCT] is the malformed one; the search must still run on
        // search_text.
        val search = AppStart.run(AppStart.launchIntent("lorrorel://user/merchant_product/universal_search?search_text=jollof&search_priority=[PRODUCT]"))
        assertTrue(search.javaClass.name, search is EcommerceSearchActivity)
        SignedIn.await { shownTexts(search).any { "Jollof rice" in it } }
    }

    @Test
    fun `a search that finds nothing says so on the merchants tab`() {
        tab(R.id.navigation_search)
        val search = AppStart.settle() as EcommerceSearchActivity
        search.findViewById<SearchView>(R.id.searchView).editTextView.setText("zzqx")
        // single fails the test unless the search hosts exactly one MerchantResultFragment.
        val merchants = search.supportFragmentManager.fragments.filterIsInstance<MerchantResultFragment>().single()
        // The expected message is read from the app's own string resource, and only the merchants
        // fragment's view is searched for it.
        SignedIn.await { search.getString(R.string.search_no_result_found) in shownTexts(merchants.requireView()) }
    }
}
