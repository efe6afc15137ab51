/*
 * Runs card entry as a chain of callbacks: the confirm button asks AddCardViewModel for a setup
 * intent, and the setupIntentCardResponse observer passes the typed card and client secret to
 * Stripe.confirmSetupIntent. Stripe reports back through onActivityResult, and a succeeded intent
 * goes to addCard. The addCardResponse observer then shows the registered dialog, whose button
 * ends in onCardAdded. The confirm button carries the loading state, and both onActivityResult and
 * the addCardResponse observer clear it.
 */
package com.lorrorel.payment.addCard

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.payment.R
import com.lorrorel.payment.databinding.ActivityAddCreditCardBinding
import com.stripe.android.ApiResultCallback
import com.stripe.android.SetupIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Adds a payment card: the server opens a setup intent, the payment provider confirms the card
 * against it (with its own authentication when the card asks for one), then the card is saved on
 * the server. RESULT_OK once the user has seen the card registered.
 */
@AndroidEntryPoint(BaseActivity::class)
class AddCardActivity : Hilt_AddCardActivity() {

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var stripe: Stripe

    /**
     * Scoped to this activity and created on first access, so it survives configuration changes.
     */
    val addCardViewModel: AddCardViewModel by viewModels()
    lateinit var binding: ActivityAddCreditCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCreditCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar takes the top inset; clMain keeps above the keyboard or the navigation bar.
        setUpEdgeToEdge(binding.toolbar) { view, insets, bottom ->
            view.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)
            binding.clMain.setPadding(binding.clMain.paddingLeft, binding.clMain.paddingTop, binding.clMain.paddingRight, maxOf(bottom, insets.bottom))
        }
        setUpLoading(addCardViewModel)
        binding.clMain.setUpSnackBar(this, addCardViewModel.snackbarMessage)
        binding.toolbar.title = getString(R.string.payment_btn_add_card)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Starts disabled, and each text change in any of the three fields recomputes isCardValid,
        // so confirm is enabled only while all three pass.
        binding.btnConfirm.isEnabled = false
        listOf(binding.etCardNumber, binding.etCardExp, binding.etCardCvc).forEach {
            it.doAfterTextChanged { binding.btnConfirm.isEnabled = isCardValid() }
        }
        binding.btnConfirm.setOnClickListener { addCardViewModel.getSetupIntentCard() }

        addCardViewModel.setupIntentCardResponse.observe(this) {
            // Runs each time the view model emits a setup intent; card() reads the fields at this
            // moment, not at the time confirm was tapped.
            stripe.confirmSetupIntent(this, ConfirmSetupIntentParams.create(PaymentMethodCreateParams.create(card()), it.clientSecret.orEmpty()))
        }
        addCardViewModel.addCardResponse.observe(this) { response ->
            hideLoading()
            // A failed response without an errorCode shows nothing from here; when one is present,
            // getErrorMsg maps that code to the message shown.
            if (response.isSuccess) {
                CardRegisteredSuccessfulDialog.newInstance(response.lastFour, response.cardType) { onCardAdded() }
                    .show(supportFragmentManager, "CardRegisteredSuccessfulDialog")
            } else if (!response.errorCode.isNullOrEmpty()) {
                addCardViewModel.showErrorMsg(addCardViewModel.getErrorMsg(response.errorCode))
            }
        }
    }

    private fun isCardValid(): Boolean =
        binding.etCardNumber.isCardNumberValid && binding.etCardExp.isDateValid && binding.etCardCvc.text.toString().isNotBlank()

    private fun card(): PaymentMethodCreateParams.Card {
        // Expiry is read as MM/YY: for "07/27", substring 0..2 gives month 7 and substring 3..5
        // gives year 27. Spaces are stripped from the number, so "1234 5678" becomes "12345678". A
        // shorter or non-numeric expiry throws.
        val expiry = binding.etCardExp.text.toString().trim()
        return PaymentMethodCreateParams.Card.Builder()
            .setNumber(binding.etCardNumber.text.toString().replace(" ", ""))
            .setExpiryMonth(expiry.substring(0, 2).toInt())
            .setExpiryYear(expiry.substring(3, 5).toInt())
            .setCvc(binding.etCardCvc.text.toString().trim())
            .build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Clears the button's loading state for every activity result, before Stripe checks the
        // request code; onSetupResult calls back only for its own setup results.
        hideLoading()
        stripe.onSetupResult(requestCode, data, object : ApiResultCallback<SetupIntentResult> {
            override fun onError(e: Exception) {
                addCardViewModel.showErrorMsg(e.message ?: getString(com.lorrorel.core.R.string.error_payment_auth))
            }

            override fun onSuccess(result: SetupIntentResult) {
                val setupIntent = result.intent
                val card = setupIntent.paymentMethod?.card
                // Only Succeeded saves the card, passing the payment method id, last four digits,
                // brand name, 3-D Secure support, intent id, client secret and expiry, any of
                // which may be null. Canceled and Processing get their own messages, and every
                // other status gets the generic authentication error.
                when (setupIntent.status) {
                    StripeIntent.Status.Succeeded -> addCardViewModel.addCard(
                        setupIntent.paymentMethodId, card?.last4, card?.brand?.displayName,
                        card?.threeDSecureUsage?.isSupported, setupIntent.id, setupIntent.clientSecret,
                        card?.expiryMonth, card?.expiryYear,
                    )
                    StripeIntent.Status.Canceled -> addCardViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.error_payment_cancel))
                    StripeIntent.Status.Processing -> addCardViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.error_payment_processing))
                    else -> addCardViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.error_payment_auth))
                }
            }
        })
    }

    override fun showLoading() {
        binding.btnConfirm.showLoading()
    }

    override fun hideLoading() {
        binding.btnConfirm.hideLoading()
    }

    /** The registered dialog's button: the caller learns a card was added. */
    fun onCardAdded() {
        // Returns RESULT_OK without data; finishAfterTransition runs any exit transition before
        // the activity closes.
        setResult(RESULT_OK)
        finishAfterTransition()
    }
}
