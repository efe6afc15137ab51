/*
 * Drives the token list's view model against a stub backend, with a real repository built from the
 * signed-in user's prefs, session, Retrofit and Gson. The test creates a token, renames it and
 * deletes it. After each change it waits for the view model's live list to show the change, then
 * forces a fresh fetch to check that the server kept it.
 */
package com.lorrorel.money.presentation.token

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.data.models.Processor
import com.lorrorel.money.data.network.MoneyApi
import com.lorrorel.money.data.repository.accounts.MoneyRepositoryImpl
import com.lorrorel.payment.di.network.PaymentApi
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.stubs.SignedIn.Companion.await
import com.lorrorel.stubs.SignedIn.Companion.nothing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.nio.file.Path

/** A method's saved token added, renamed and deleted through the token list's view model against stubs/server. */
@RunWith(AndroidJUnit4::class)
class TokenListViewModelTest {
    /**
     * The directory comes from the "stubs.dir" system property; if it is unset, getProperty
     * returns null and Path.of throws before any test runs.
     */
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
    private val user = SignedIn(server)

    @After
    fun stop() = server.stop()

    @Test
    fun aTokenIsAddedRenamedAndDeleted() {
        val paymentApi = user.retrofit.create(PaymentApi::class.java)
        // The one PaymentApi instance goes to both the repository (through the lambda) and the
        // view model, so both talk to the same stub.
        val repository = MoneyRepositoryImpl(user.prefs, user.session, user.retrofit.create(MoneyApi::class.java),
            { paymentApi }, nothing(FirebaseAnalyticsAdapter::class.java), user.gson)
        val viewModel = user.of(TokenListViewModel(user.app, repository, paymentApi)).apply {
            paymentRequest = PaymentRequest(action = GMoneyAction.TOPUP, processor = Processor(id = "momo", processorDisplayName = "Mobile money"))
        }
        // Null while the list is unset or holds a failed Result.
        val tokens = { viewModel.tokenList.value?.getOrNull() }
        // Waits on identity (!==) rather than equality, so a fresh emission with the same content
        // still ends the wait.
        val reload = {
            val before = viewModel.tokenList.value
            viewModel.getTokenList()
            await { viewModel.tokenList.value !== before }
        }

        viewModel.createToken(hashMapOf("phone_number" to "90000001"))
        await { tokens()?.size == 1 }
        assertEquals("Mobile money", tokens()!![0].tokenName) // a token without a name takes its method's

        viewModel.updateToken(tokens()!![0], "My wallet")
        await { tokens()?.get(0)?.tokenName == "My wallet" }
        reload()
        // The account number "90000001" comes back masked to its last four digits, "****0001".
        assertEquals(listOf("****0001" to "My wallet"), tokens()!!.map { it.displayKey to it.tokenName })

        viewModel.deleteToken(tokens()!![0])
        await { tokens()?.isEmpty() == true }
        reload()
        assertEquals(emptyList<Any>(), tokens())
    }
}
