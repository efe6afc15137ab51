package com.lorrorel.payment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.payment.addCard.AddCardActivity
import com.lorrorel.payment.card.CardManagementActivity
import com.lorrorel.payment.choosePaymentMode.ChoosePaymentModeActivity
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn.Companion.await
import com.lorrorel.user.AppStart
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Path

/** The saved cards, and a new card, opened from the payment chooser's card row (here a running ride's). */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class CardsTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
    private val app = ApplicationProvider.getApplicationContext<LorrorelApplication>()
    private lateinit var user: String

    @After
    fun stop() = server.stop()

    /** The rider, with these saved cards and the payment mode chosen before (if any), on a ride, opens its payment chooser. */
    private fun chooser(lastFours: Array<out String>, paymentMode: Int? = null): ChoosePaymentModeActivity {
        AppStart.grantLocation()
        user = AppStart.signIn(server)
        paymentMode?.let { app.preferenceHelper.putPaymentMode(it) }
        lastFours.forEach { server.addCard(user, it, "Visa") }
        val tripId = server.transport.book(user, "service_eco", "1", "6.37", "2.39", "Rue 12", "6.40", "2.42", "Grand Market")
        app.preferenceHelper.putTripId(tripId)
        server.transport.accept(tripId, server.transport.addDriver("Sam", "Driver", "5550199", "AB 123", "Toyota", "Corolla", 4.8), 6.36, 2.38)
        val trip = AppStart.run(AppStart.launchIntent("lorrorel://user/vehicle"))
        await { trip.findViewById<TextView>(com.lorrorel.transport.R.id.tvDriverName)?.text == "Sam Driver" }
        trip.findViewById<View>(com.lorrorel.transport.R.id.llPaymentMode).performClick()
        return AppStart.settle() as ChoosePaymentModeActivity
    }

    /** The rider, on a ride, opens its payment chooser and then the saved cards from the card row. */
    private fun savedCards(vararg lastFours: String): CardManagementActivity {
        val chooser = chooser(lastFours)
        // the card row shows the default card (the first saved), and its arrow opens the saved cards
        val card = chooser.findViewById<View>(R.id.clCard)
        await { card.isShown && (lastFours.isEmpty() || "**** **** **** ${lastFours[0]}" in AppStart.texts(card)) }
        card.findViewById<View>(com.lorrorel.core.R.id.ivGo).apply { assertTrue(isShown && isEnabled) }.performClick()
        return AppStart.settle() as CardManagementActivity
    }

    @Test
    fun `the rider deletes a saved card and makes another the default`() {
        val cards = savedCards("4242", "1881", "0005")
        val list = cards.findViewById<RecyclerView>(R.id.rcvCards)
        fun row(lastFour: String) = (0 until list.childCount).map(list::getChildAt).single { AppStart.texts(it).any { t -> t.endsWith(lastFour) } }
        await { list.childCount == 3 }
        row("0005").findViewById<View>(R.id.ivCardDelete).performClick()
        await { list.childCount == 2 }
        row("1881").performClick()
        cards.findViewById<View>(R.id.btnConfirm).performClick()
        await { cards.isFinishing }
        assertEquals(listOf("4242" to 0, "1881" to 1), server.cardsOf(user).map { it.get("last_four").asString to it.get("is_default").asInt })
    }

    @Test
    fun `a rider who pays by card finds the card chosen once the saved cards load`() {
        val chooser = chooser(arrayOf("4242"), paymentMode = 0) // the card, chosen before
        await { "**** **** **** 4242" in AppStart.texts(chooser.findViewById(R.id.clCard)) }
        await { chooser.findViewById<TextView>(R.id.btnSubmitPayment).text.toString() ==
            chooser.getString(com.lorrorel.core.R.string.text_validate) + " · " + chooser.getString(com.lorrorel.core.R.string.text_card) }
    }

    @Test
    fun `a new card goes to the payment provider's confirmation, which can't be reached here`() {
        val cards = savedCards()
        app.getAppKeys() // the app's keys (the card provider's among them), saved at its first start
        await { app.preferenceHelper.getAppConfigs().stripePublishableKey != null }
        cards.findViewById<View>(R.id.cvAddCard).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val addCard = AppStart.run(shadowOf(app).nextStartedActivity) as AddCardActivity
        addCard.findViewById<EditText>(R.id.etCardNumber).setText("4242424242424242")
        addCard.findViewById<EditText>(R.id.etCardExp).setText("12/30")
        addCard.findViewById<EditText>(R.id.etCardCvc).setText("123")
        addCard.findViewById<View>(R.id.btnConfirm).apply { assertTrue(isEnabled) }.performClick()
        // the server's setup intent goes to the provider; its answer comes back through its relay screen
        var relay: Intent? = null
        await { relay = shadowOf(app).nextStartedActivity; relay != null }
        val provider = AppStart.run(relay!!)
        shadowOf(addCard).receiveResult(relay, shadowOf(provider).resultCode, shadowOf(provider).resultIntent)
        await { AppStart.texts(addCard.window.decorView).any { "Stripe" in it } }
        assertTrue(server.cardsOf(user).isEmpty())
    }
}
