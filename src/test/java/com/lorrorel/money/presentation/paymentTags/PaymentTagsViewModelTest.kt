/*
 * One test builds the money repository by hand from a SignedIn session against the stub server. It
 * drives the tags view model through create, rename, delete and list. Each call is followed by a
 * wait on its own LiveData, so the calls reach the server in order and the final list reflects all
 * of them.
 */
package com.lorrorel.money.presentation.paymentTags

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.money.data.network.MoneyApi
import com.lorrorel.money.data.repository.accounts.MoneyRepositoryImpl
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.stubs.SignedIn.Companion.await
import com.lorrorel.stubs.SignedIn.Companion.nothing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.nio.file.Path

/** The wallet's payment tags created, renamed and deleted through the tags screen's view model against stubs/server. */
@RunWith(AndroidJUnit4::class)
class PaymentTagsViewModelTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
    private val user = SignedIn(server)

    @After
    fun stop() = server.stop()

    @Test
    fun tagsAreCreatedRenamedAndDeleted() {
        // The card-payment argument fails the test if it is ever called.
        val repository = MoneyRepositoryImpl(user.prefs, user.session, user.retrofit.create(MoneyApi::class.java),
            { error("no card payment") }, nothing(FirebaseAnalyticsAdapter::class.java), user.gson)
        val viewModel = user.of(PaymentTagsViewModel(repository, user.app))

        viewModel.createPaymentTag("rent")
        // peekContent reads the event without marking it as handled.
        await { viewModel.cratedPaymentTag.value?.peekContent() == "rent" }
        viewModel.createPaymentTag("food")
        await { viewModel.cratedPaymentTag.value?.peekContent() == "food" }
        viewModel.updatePaymentTag("rent", "house")
        await { viewModel.updatePaymentTag.value != null }
        viewModel.deletePaymentTag("food")
        await { viewModel.deletePaymentTag.value != null }
        viewModel.getPaymentTags()
        await { viewModel.paymentTags.value != null }
        // rent was renamed to house and food was deleted, which leaves only house.
        assertEquals(listOf("house"), viewModel.paymentTags.value)
    }
}
