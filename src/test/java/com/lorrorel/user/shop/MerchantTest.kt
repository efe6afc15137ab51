package com.lorrorel.user.shop

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.MerchantDetailsActivity
import com.lorrorel.user.R
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Path

/** E4: a merchant's page, from its link: the merchant and its menu, made a favourite. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class MerchantTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `the merchant link shows its menu and the heart makes it a favourite`() {
        val merchant = server.shop.addMerchant("Mama Kitchen", 1)
        server.shop.addProduct(merchant, "Jollof rice", 12.5)
        AppStart.grantLocation()
        val user = AppStart.signIn(server)
        val reached = AppStart.run(AppStart.launchIntent("lorrorel://user/merchant?merchant_id=$merchant"))
        assertTrue(reached.javaClass.name, reached is MerchantDetailsActivity)
        assertTrue(shownTexts(reached).toString(), shownTexts(reached).containsAll(listOf("Mama Kitchen", "Jollof rice")))
        reached.findViewById<android.view.View>(R.id.ivFav).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        SignedIn.await { merchant in server.favouritesOf(user, "merchant") }
    }
}
