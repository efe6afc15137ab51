package com.lorrorel.transport.selectAddress

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.stubs.BackendServer
import com.lorrorel.user.AppStart
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Path

/** T1: choosing pickup and destination, from the deep links the router takes. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class TransportAddressSelectionTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `the vehicle link opens the address selection`() {
        AppStart.grantLocation()
        AppStart.signIn(server)
        val reached = AppStart.run(AppStart.launchIntent("lorrorel://user/vehicle?typeid=service_eco"))
        shadowOf(Looper.getMainLooper()).idle()
        AppStart.report(reached)
        assertTrue(reached.javaClass.name, reached is TransportAddressSelectionActivity)
    }
}
