package com.lorrorel.money.presentation.paymentTags

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.money.MoneyBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** M12: the wallet's payment tags created, renamed and deleted through the tags screen's view model against stubs/server. */
@RunWith(AndroidJUnit4::class)
class PaymentTagsViewModelTest {
    @Test
    fun tagsAreCreatedRenamedAndDeleted() = MoneyBackend().use { backend ->
        val viewModel = PaymentTagsViewModel(backend.repository, backend.app).apply { sessionManager = backend.session }

        viewModel.createPaymentTag("rent")
        backend.settle { viewModel.cratedPaymentTag.value?.peekContent() == "rent" }
        viewModel.createPaymentTag("food")
        backend.settle { viewModel.cratedPaymentTag.value?.peekContent() == "food" }
        viewModel.updatePaymentTag("rent", "house")
        backend.settle { viewModel.updatePaymentTag.value != null }
        viewModel.deletePaymentTag("food")
        backend.settle { viewModel.deletePaymentTag.value != null }
        viewModel.getPaymentTags()
        backend.settle { viewModel.paymentTags.value != null }
        assertEquals(listOf("house"), viewModel.paymentTags.value)
    }
}
