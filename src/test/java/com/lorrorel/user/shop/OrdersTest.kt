package com.lorrorel.user.shop

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.stubs.BackendServer
import com.lorrorel.user.AppStart
import com.lorrorel.user.OrderDetailsActivity
import com.lorrorel.user.OrderTrackingActivity
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** E11-E14: the user's orders, an order's details, its tracking, its rating. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class OrdersTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
    private lateinit var order: String

    @Before
    fun order() {
        val merchant = server.shop.addMerchant("Mama Kitchen", 1)
        val product = server.shop.addProduct(merchant, "Jollof rice", 12.5)
        AppStart.grantLocation()
        order = server.shop.addOrder(AppStart.signIn(server), product, 2, "1 Main Road")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `the order link shows the order's merchant and items`() {
        val reached = AppStart.run(AppStart.launchIntent("lorrorel://user/order?order_id=$order"))
        assertTrue(reached.javaClass.name, reached is OrderDetailsActivity)
        assertTrue(shownTexts(reached).toString(), shownTexts(reached).containsAll(listOf("Mama Kitchen", "Jollof rice")))
    }

    @Test
    fun `the tracking link shows where the order goes`() {
        val reached = AppStart.run(AppStart.launchIntent("lorrorel://user/order/track?order_id=$order"))
        assertTrue(reached.javaClass.name, reached is OrderTrackingActivity)
        assertTrue(shownTexts(reached).toString(), "1 Main Road" in shownTexts(reached))
    }
}
