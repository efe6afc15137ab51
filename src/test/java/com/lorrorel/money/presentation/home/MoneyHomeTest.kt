/*
 * Two tests sign in against a stub backend, give the wallet 5000.0 and PIN 1234, and open the
 * wallet home by deep link. The first scrolls the home's list to its end and waits for service
 * names to appear. The second opens a link naming a service and follows the app into the money
 * activity, where that service's amount screen must appear.
 */
package com.lorrorel.money.presentation.home

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.money.Screen
import com.lorrorel.money.presentation.activity.GMoneyActivity
import com.lorrorel.money.presentation.validateAmount.ValidateAmountFragment
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** The wallet home, reached by its deep link. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class, qualifiers = "h2000dp") // a tall screen: every row of the lists laid out
class MoneyHomeTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `the wallet home shows the wallet's services`() {
        AppStart.grantLocation()
        server.addWallet(AppStart.signIn(server, money = true), 5000.0, "1234")
        val home = AppStart.run(AppStart.launchIntent("lorrorel://user/money/home")) as HomeActivity
        // The adapter is read at the scroll below, so the test waits until the list has one.
        Screen.await(home) { Screen.shown(home, MoneyHomeFragment::class.java)?.binding?.rcvHome?.adapter != null }
        val sections = Screen.shown(home, MoneyHomeFragment::class.java)!!.binding.rcvHome
        // The last position is itemCount - 1, and the services sit at the end of the list.
        sections.scrollToPosition(sections.adapter!!.itemCount - 1) // down to the services, as the user swipes
        Screen.await(home) { Screen.texts(home).containsAll(listOf("Send money", "Top up")) }
    }

    @Test
    fun `the wallet home's link naming a service opens that service`() {
        AppStart.grantLocation()
        server.addWallet(AppStart.signIn(server, money = true), 5000.0, "1234")
        // The result is not cast, because the activity this starts is left once the home opens the
        // named service.
        AppStart.run(AppStart.launchIntent("https://app.deeplink.example/user/money/home?service_id=money_topup"))
        SignedIn.await { AppStart.settle(500) is GMoneyActivity } // the home loads its services, then opens the top-up
        // The activity is read again once things settle, since it changed while the home was
        // loading.
        val topUp = AppStart.settle() as GMoneyActivity
        Screen.await(topUp) { Screen.shown(topUp, ValidateAmountFragment::class.java)?.view != null }
    }
}
