/*
 * Runs top-up flows from the topup deep link on a tall Robolectric screen. A shared helper signs
 * in a user, funds a wallet at 1000.0, enters an amount, picks Mobile money and adds a saved
 * account named "My momo", which leaves the activity on the token list. An extension then picks
 * that account and slides the summary's confirm. The tests check the credited balance and receipt,
 * the server's refusal above the bound with the balance unchanged, and renaming then deleting the
 * saved account through its row's popup menu. userId is set by the helper, so the helper must run
 * before anything reads it.
 */
package com.lorrorel.money.presentation.validateAmount

import android.app.Application
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.core.components.ConfirmWithInputDialog
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.money.R
import com.lorrorel.money.Screen
import com.lorrorel.money.presentation.activity.GMoneyActivity
import com.lorrorel.money.presentation.token.TokenListFragment
import com.lorrorel.money.presentation.transactionDetails.TransactionDetailsFragment
import com.lorrorel.money.presentation.transactionSummary.TransactionSummaryFragment
import com.lorrorel.stubs.BackendServer
import com.lorrorel.user.AppStart
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Path

/** A top-up from its deep link, through the amount, the method, a new saved account and the summary. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class, qualifiers = "h2000dp") // a tall screen: every row of the lists laid out
class TopUpTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
    /**
     * Set by toSavedAccounts; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var userId: String

    @After
    fun stop() = server.stop()

    /** The top-up link with this amount, up to the method's saved accounts, where "My momo" is added. */
    private fun toSavedAccounts(amountText: String): GMoneyActivity {
        AppStart.grantLocation()
        userId = AppStart.signIn(server, money = true)
        server.addWallet(userId, 1000.0, "1234")
        val activity = AppStart.run(AppStart.launchIntent("lorrorel://user/money/topup")) as GMoneyActivity
        val amount = Screen.shown(activity, ValidateAmountFragment::class.java)!!
        // The amount is entered only after the view model has a selected account.
        Screen.await(activity) { amount.validateAmountViewModel.getSelectedAccount() != null }
        amount.binding.etAmount.setText(amountText)
        amount.binding.btnConfirm.performClick()
        // Confirming the amount leads to the list of methods, where Mobile money is picked.
        Screen.await(activity) { "Mobile money" in Screen.texts(activity) }
        Screen.click(activity, "Mobile money")
        Screen.await(activity) { Screen.shown(activity, TokenListFragment::class.java) != null }

        Screen.click(activity, "Add a mobile-money account")
        Screen.type(activity, "Default token name", "My momo")
        Screen.type(activity, "Account number", "90000001")
        Screen.click(activity, "Save")
        // A count of one means the new account was saved and the list redrawn with it.
        Screen.await(activity) { Screen.shown(activity, TokenListFragment::class.java)!!.binding.rcvToken.adapter?.itemCount == 1 }
        return activity
    }

    /** Picks the saved account and slides the summary's confirm. */
    private fun GMoneyActivity.confirmWithSavedAccount() {
        Screen.click(this, "My momo")
        // Waits for the summary's data first, then for its confirm to be shown and enabled.
        Screen.await(this) { Screen.shown(this, TransactionSummaryFragment::class.java)?.transactionSummaryViewModel?.getTransactionSummaryResponse() != null }
        val summary = Screen.shown(this, TransactionSummaryFragment::class.java)!!
        Screen.await(this) { summary.binding.btnConfirm.run { isShown && isEnabled } }
        // The confirm is a slider, so it is slid rather than clicked.
        AppStart.slide(summary.binding.btnConfirm)
    }

    /** Taps this item of the menu that popped up last. */
    private fun tapPopupItem(title: String) {
        // A depth-first search: the view itself if it is a ListView, otherwise the first ListView
        // found among its children in order, otherwise null.
        fun listIn(view: View): ListView? = view as? ListView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { listIn(group.getChildAt(it)) } }
        // Robolectric's shadow application keeps the popup window shown last; !! fails the test if
        // it holds no list.
        val list = listIn(shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow.contentView)!!
        // first throws NoSuchElementException if no item has this title.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title.toString() == title }
        // Clicks through the list with the adapter's own view and id, so the item-click listener
        // fires as on a tap.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        // Runs the work posted to the main looper so that the click's effects have happened on
        // return.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a top-up through a new mobile-money account credits the wallet`() {
        val activity = toSavedAccounts("500")
        activity.confirmWithSavedAccount()
        // 1000.0 funded plus 500 topped up gives 1500.0.
        Screen.await(activity) { server.balanceOf(userId) == 1500.0 }
        Screen.await(activity) { Screen.shown(activity, TransactionDetailsFragment::class.java) != null } // its receipt
    }

    @Test
    fun `a top-up above the method's bounds is refused with the server's word`() {
        val activity = toSavedAccounts("150000")
        activity.confirmWithSavedAccount()
        // 150000 is above the 100000.0 bound, and the server's message is shown as sent.
        Screen.await(activity) { "The amount must be at most 100000.0" in Screen.texts(activity) }
        // The refused top-up leaves the funded 1000.0 untouched.
        assertEquals(1000.0, server.balanceOf(userId)!!, 0.0)
    }

    @Test
    fun `a saved account is renamed, then deleted, and each dialog closes`() {
        val activity = toSavedAccounts("500")
        val tokens = Screen.shown(activity, TokenListFragment::class.java)!!
        // A lambda, so the row's action view is looked up again after the rename redraws the list.
        val menu = { tokens.binding.rcvToken.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivAction) }
        menu().performClick()
        tapPopupItem(activity.getString(R.string.gmoney_menu_update_token))
        Screen.await(activity) { Screen.shown(activity, ConfirmWithInputDialog::class.java)?.view != null }
        Screen.type(activity, activity.getString(R.string.gmoney_hint_token_name), "Savings")
        Screen.click(activity, "Save")
        // Waits until the dialog has closed and the row shows the new name.
        Screen.await(activity) { Screen.shown(activity, ConfirmWithInputDialog::class.java) == null && "Savings" in Screen.texts(activity) }

        menu().performClick()
        tapPopupItem(activity.getString(R.string.gmoney_menu_delete_token))
        Screen.await(activity) { Screen.shown(activity, DialogBottomSheet::class.java)?.view != null }
        // The sheet's confirm button carries the same text as the delete menu item.
        Screen.click(activity, activity.getString(R.string.gmoney_menu_delete_token))
        Screen.await(activity) { Screen.shown(activity, DialogBottomSheet::class.java) == null && tokens.binding.rcvToken.adapter?.itemCount == 0 }
    }
}
