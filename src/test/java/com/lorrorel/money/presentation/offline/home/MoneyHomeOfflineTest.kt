/*
 * One test opens the wallet home while online and waits until its view model has loaded data. It
 * then removes the active network and starts the app again. On that second start, the splash
 * activity must host the offline home fragment, recognised by one of its offline service names.
 */
package com.lorrorel.money.presentation.offline.home

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.money.Screen
import com.lorrorel.money.presentation.home.MoneyHomeFragment
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.SplashScreenActivity
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Path

/** The wallet opened once online; started again without a connection, the offline wallet shows its offline services. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class, qualifiers = "h2000dp") // a tall screen: every row of the lists laid out
class MoneyHomeOfflineTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `without a connection the start opens the offline wallet`() {
        AppStart.grantLocation()
        server.addWallet(AppStart.signIn(server, money = true), 2500.0, "1234")
        val home = AppStart.run(AppStart.launchIntent("lorrorel://user/money/home")) as HomeActivity
        // The online load must finish before the network is removed, so the second start follows a
        // completed first one.
        SignedIn.await { Screen.shown(home, MoneyHomeFragment::class.java)?.moneyViewModel?.dataItems?.value != null }

        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        // The shadowed connectivity manager reports no connection when its active network info is
        // null.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val splash = AppStart.run(AppStart.launchIntent("")) as SplashScreenActivity
        // The offline service name is awaited first, and the fragment check then confirms which
        // screen holds that name.
        SignedIn.await { "Cash out at an agent" in Screen.texts(splash) }
        assertTrue(Screen.shown(splash, MoneyHomeOfflineFragment::class.java) != null)
    }
}
