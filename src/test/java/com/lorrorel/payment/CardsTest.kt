package com.lorrorel.payment

import androidx.room.Room
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.core.data.database.LorrorelCoreDatabase
import com.lorrorel.payment.addCard.AddCardViewModel
import com.lorrorel.payment.card.CardManagementViewModel
import com.lorrorel.payment.di.network.PaymentApi
import com.lorrorel.payment.di.paymentCards.PaymentCardsRepositoryImpl
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.stubs.SignedIn.Companion.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.nio.file.Path

/** P3 and P2: a card added after the server's setup intent, then listed, and deleted from the saved cards. */
@RunWith(AndroidJUnit4::class)
class CardsTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
    private val user = SignedIn(server)
    private val paymentApi = user.retrofit.create(PaymentApi::class.java)
    private val cards = PaymentCardsRepositoryImpl(paymentApi,
        Room.inMemoryDatabaseBuilder(user.app, LorrorelCoreDatabase::class.java).build().paymentCardDao(), user.session, user.prefs)

    @After
    fun stop() = server.stop()

    @Test
    fun aCardIsAddedAgainstTheSetupIntent() {
        val addCard = user.of(AddCardViewModel(cards, paymentApi, user.app))
        addCard.getSetupIntentCard()
        await { addCard.setupIntentCardResponse.value != null }
        val secret = addCard.setupIntentCardResponse.value!!.clientSecret
        assertTrue(secret!!.startsWith("seti_"))

        // what AddCardActivity sends once the payment provider has confirmed the setup intent
        addCard.addCard("pm_1", "4242", "Visa", true, "seti_1", secret, 12, 2030)
        await { addCard.addCardResponse.value != null }
        assertTrue(addCard.addCardResponse.value!!.isSuccess)
        assertEquals("4242", addCard.addCardResponse.value!!.lastFour)
    }

    @Test
    fun aSavedCardIsDeleted() {
        paymentApi.addCard(user.session.sessionRequest.apply { put("payment_method_id", "pm_1"); put("last_four", "4242") }).blockingFirst()
        val management = user.of(CardManagementViewModel(cards, user.app))
        management.getCreditCard()
        await { management.cardList.value?.getOrNull()?.size == 1 }

        management.deleteCard(management.cardList.value!!.getOrThrow().single().cardId)
        await { management.cardList.value?.getOrNull()?.isEmpty() == true }
    }
}
