package com.lorrorel.money.presentation.validateAmount

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.money.Screen
import com.lorrorel.money.presentation.activity.GMoneyActivity
import com.lorrorel.money.presentation.token.TokenListFragment
import com.lorrorel.money.presentation.transactionSummary.TransactionSummaryFragment
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** M4 and M16: a top-up from its deep link, through the amount, the method, a new saved account and the summary. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class, qualifiers = "h2000dp") // a tall screen: every row of the lists laid out
class TopUpTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `a top-up through a new mobile-money account credits the wallet`() {
        AppStart.grantLocation()
        val userId = AppStart.signIn(server, money = true)
        server.addWallet(userId, 1000.0, "1234")
        val activity = AppStart.run(AppStart.launchIntent("lorrorel://user/money/topup")) as GMoneyActivity
        val amount = Screen.shown(activity, ValidateAmountFragment::class.java)!!
        Screen.await(activity) { amount.validateAmountViewModel.getSelectedAccount() != null }
        amount.binding.etAmount.setText("500")
        amount.binding.btnConfirm.performClick()
        Screen.await(activity) { "Mobile money" in Screen.texts(activity) }
        Screen.click(activity, "Mobile money")
        Screen.await(activity) { Screen.shown(activity, TokenListFragment::class.java) != null }

        Screen.click(activity, "Add a mobile-money account")
        Screen.type(activity, "Default token name", "My momo")
        Screen.type(activity, "Account number", "90000001")
        Screen.click(activity, "Save")
        Screen.await(activity) { Screen.shown(activity, TokenListFragment::class.java)!!.binding.rcvToken.adapter?.itemCount == 1 }
        Screen.click(activity, "My momo")

        Screen.await(activity) { Screen.shown(activity, TransactionSummaryFragment::class.java)?.transactionSummaryViewModel?.getTransactionSummaryResponse() != null }
        val summary = Screen.shown(activity, TransactionSummaryFragment::class.java)!!
        summary.binding.btnConfirm.onSlideCompleteListener!!.onSlideComplete(summary.binding.btnConfirm)
        Screen.await(activity) { server.balanceOf(userId) == 1500.0 }
    }
}
