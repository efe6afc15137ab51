package com.lorrorel.user.shop

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.stubs.BackendServer
import com.lorrorel.user.AppStart
import com.lorrorel.user.EcommerceHomeActivity
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** E1: the shop's home, opened by its deep link, shows the marketplace's sections. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class ShopHomeTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `the shop link opens the marketplace with its merchants`() {
        server.shop.addMerchant("Mama Kitchen", 1)
        AppStart.grantLocation()
        AppStart.signIn(server)
        val reached = AppStart.run(AppStart.launchIntent("lorrorel://user/shop?service_id=service_shop"))
        assertTrue(reached.javaClass.name, reached is EcommerceHomeActivity)
        assertTrue(shownTexts(reached).toString(), "Mama Kitchen" in shownTexts(reached))
    }
}
