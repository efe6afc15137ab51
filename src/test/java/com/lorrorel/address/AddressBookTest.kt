package com.lorrorel.address

import android.os.Looper
import android.view.View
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
import java.nio.file.Path

/** A shared address saved (AD4), from its deep link. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class AddressBookTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `an address someone shared is saved in the user's book`() {
        AppStart.grantLocation()
        val friend = server.addUser("229", "87654321", "secret", "Bo", "Friend")
        val shared = server.addAddress(friend, "Bo's home", "7 Rue des Cocotiers", 6.36, 2.41)
        val user = AppStart.signIn(server)
        val screen = AppStart.run(AppStart.launchIntent("lorrorel://service/address/details?address_id=$shared"))
        assertEquals(AddressHomeActivity::class.java, screen.javaClass)
        await { AppStart.texts(screen.window.decorView).any { it.contains("7 Rue des Cocotiers") } }
        screen.findViewById<View>(R.id.btnConfirm).performClick()
        await { server.addressesOf(user).any { it.get("address").asString == "7 Rue des Cocotiers" } }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
