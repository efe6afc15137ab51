package com.lorrorel.money.presentation.token

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.money.MoneyBackend
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.data.models.Processor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** M16: a method's saved token added, renamed and deleted through the token list's view model against stubs/server. */
@RunWith(AndroidJUnit4::class)
class TokenListViewModelTest {
    @Test
    fun aTokenIsAddedRenamedAndDeleted() = MoneyBackend().use { backend ->
        val viewModel = TokenListViewModel(backend.app, backend.repository, backend.paymentApi).apply {
            sessionManager = backend.session
            paymentRequest = PaymentRequest(action = GMoneyAction.TOPUP, processor = Processor(id = "momo", processorDisplayName = "Mobile money"))
        }
        val tokens = { viewModel.tokenList.value?.getOrNull() }
        val reload = {
            val before = viewModel.tokenList.value
            viewModel.getTokenList()
            backend.settle { viewModel.tokenList.value !== before }
        }

        viewModel.createToken(hashMapOf("phone_number" to "90000001"))
        backend.settle { tokens()?.size == 1 }
        assertEquals("Mobile money", tokens()!![0].tokenName) // a token without a name takes its method's

        viewModel.updateToken(tokens()!![0], "My wallet")
        backend.settle { tokens()?.get(0)?.tokenName == "My wallet" }
        reload()
        assertEquals(listOf("****0001" to "My wallet"), tokens()!!.map { it.displayKey to it.tokenName })

        viewModel.deleteToken(tokens()!![0])
        backend.settle { tokens()?.isEmpty() == true }
        reload()
        assertEquals(emptyList<Any>(), tokens())
    }
}
