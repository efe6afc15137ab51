package com.lorrorel.money.presentation.transactionHistory

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.money.Screen
import com.lorrorel.money.presentation.transactionDetails.TransactionDetailsFragment
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** M10 and M11: the wallet's history from its deep link, and a payment's details from it. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class, qualifiers = "h2000dp") // a tall screen: every row of the lists laid out
class TransactionHistoryTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `the history lists the wallet's payments and opens one's details`() {
        AppStart.grantLocation()
        val userId = AppStart.signIn(server, money = true)
        server.addWallet(userId, 0.0, "1234")
        server.topUp(userId, 700.0)
        val home = AppStart.run(AppStart.launchIntent("lorrorel://user/money/transaction")) as HomeActivity
        Screen.await(home) { "Top-up" in Screen.texts(home) }
        assertTrue(Screen.shown(home, TransactionHistoryFragment::class.java) != null)

        Screen.click(home, "Top-up")
        val details = Screen.next()
        Screen.await(details) { Screen.texts(details).containsAll(listOf("Status", "completed")) }
        assertTrue(Screen.shown(details, TransactionDetailsFragment::class.java) != null)
    }
}
