/*
 * Runs the checkout for digital products. It copies the product data, metadata and checkout id
 * from the launching intent into the view model, requests an order intention, and redraws the
 * product list and payment section from the view model's LiveData. The confirm button checks that
 * a card exists when mode 0 is selected. Mode 0 then goes through a payment intent, and every
 * other mode creates the purchase directly. Mode and promo changes come back from a chooser
 * activity, which stores the new mode and prices the order again. The local cardList mirrors the
 * view model's cards and feeds validation, purchase and card-deletion handling.
 */
package com.lorrorel.user.dvs.checkoutPage

import com.lorrorel.user.BaseAppCompatActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.IntentCompat
import androidx.core.widget.NestedScrollView

import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.ActivityType
import com.lorrorel.core.models.Card
import com.lorrorel.core.models.ChangePaymentModeRequest
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.ItemTitleText
import com.lorrorel.core.models.PaymentMethods
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.gowin.components.ApplyGowinPointsDialog
import com.lorrorel.payment.R
import com.lorrorel.payment.components.PaymentMethodSectionClickListener
import com.lorrorel.user.adapter.OrderPaymentAdapter
import com.lorrorel.user.databinding.ActivityDvsCheckoutBinding
import com.lorrorel.user.dvs.homepage.Metadata
import com.lorrorel.user.dvs.products.Data
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseAppCompatActivity::class)
class DvsCheckoutActivity : Hilt_DvsCheckoutActivity(), PaymentMethodSectionClickListener {
    private lateinit var binding: ActivityDvsCheckoutBinding

    /**
     * Wrapped in Lazy, so the Stripe client is built only on the first get(), which happens in
     * onActivityResult or when mode 0's title is shown.
     */
    @Inject
    lateinit var stripe: Lazy<Stripe>

    @Inject
    lateinit var appImageLoader: AppImageLoader
    /**
     * Replaced in full by the cardList observer. The purchase, deletion and title code find the
     * default card here by isDefault == 1.
     */
    val cardList: ArrayList<Card> = ArrayList()
    /**
     * Passed unchanged to the payment-mode chooser by both change handlers.
     */
    val acceptedPaymentMethod: ArrayList<PaymentMethods> = arrayListOf()
    val dvsCheckoutViewModel: DvsCheckoutViewModel by viewModels()
    private val paymentItems = ArrayList<ItemTitleText>()
    /**
     * Registered as a property so the launcher exists before the activity starts. RESULT_OK buys
     * with the "transaction_id" extra if validation passes, RESULT_CANCELED shows the cancel
     * error, and any other code is ignored.
     */
    private val requestPaymentTopUp =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
            when {
                it.resultCode == Activity.RESULT_OK -> {
                    if (isValidate()) {
                        createDvsProductsPurchase(
                            it.data?.getStringExtra("transaction_id")
                        )
                    }
                }
                it.resultCode == Activity.RESULT_CANCELED -> {
                    val errorMsg = getString(com.lorrorel.core.R.string.error_payment_cancel)
                    dvsCheckoutViewModel.showErrorMsg(errorMsg)
                }
            }
        }
    /**
     * When the result is OK, the mode falls back to 1 if the extra or the whole data intent is
     * missing. The mode goes into the view model and preferences before the order intention is
     * requested again with the returned promo id, which may be null. Any other result leaves the
     * mode as it was.
     */
    private val requestChangePaymentMode =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
            if (it.resultCode == Activity.RESULT_OK) {
                val paymentMode = it.data?.getIntExtra("payment_mode", 1)
                    ?: 1
                val promoCodeId: String? = it.data?.getStringExtra("promo_id")
                dvsCheckoutViewModel.paymentMode = paymentMode
                preferenceHelper.putPaymentMode(paymentMode)
                dvsCheckoutViewModel.getDvsOrderIntention(promoCodeId)
            }
        }

    /**
     * Only mode 0 sends a card id, taken from the default card; it is null if no card is marked
     * default. For example, mode 2 always sends cardId null.
     */
    fun createDvsProductsPurchase(transactionId: String?) {
        var cardId: String? = null
        if (dvsCheckoutViewModel.paymentMode == 0)
            cardId = cardList.find { it.isDefault == 1 }?.cardId
        dvsCheckoutViewModel.createDvsProductsPurchase(
            transactionId, dvsCheckoutViewModel.paymentMode, cardId
        )
    }

    /**
     * Fails only for mode 0 with no saved cards. A non-empty list with no default card passes, and
     * the purchase then carries a null card id.
     */
    private fun isValidate(): Boolean {
        if (dvsCheckoutViewModel.paymentMode == 0 &&
            cardList.isEmpty()
        ) {
            val errorMsg = resources.getString(R.string.msg_plz_add_credit_card)
            dvsCheckoutViewModel.showWarningMsg(errorMsg)
            return false
        }
        return true
    }
    /**
     * Hands each activity result to Stripe's onPaymentResult. A success confirms the returned
     * intent against the view model's payment id; an error shows error code 701's message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        stripe.get()
            .onPaymentResult(
                requestCode,
                data,
                object : ApiResultCallback<PaymentIntentResult> {
                    override fun onSuccess(result: PaymentIntentResult) {
                        dvsCheckoutViewModel.confirmPayment(
                            dvsCheckoutViewModel.getPaymentId(),
                            result.intent
                        )
                    }

                    override fun onError(e: Exception) {
                        dvsCheckoutViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.error_code_701))
                    }
                }
            )
    }

    /**
     * Both branches show a bottom sheet under the same fragment tag.
     */
    override fun onClickChangeGowinPoints(hasGowinPoints: Boolean) {
        val modal: BaseBottomSheetDialogFragment<*>
        if (hasGowinPoints){
            // The points chosen go on the checkout's profile, which the checkout is priced again with.
            modal = ApplyGowinPointsDialog.newInstance(dvsCheckoutViewModel.gowinProfile, "airtime", { points ->
                dvsCheckoutViewModel.gowinProfile = dvsCheckoutViewModel.gowinProfile?.apply {
                    usedPoints = points
                    binding.layoutPaymentMethod.updateGowinPoints(this)
                }
                dvsCheckoutViewModel.getDvsOrderIntention()
            })
        }else{
            // With no points to apply, only an informational sheet is shown, and nothing is
            // re-priced.
            modal = DialogBottomSheet.newInstance(
                title = getString(com.lorrorel.gowin.R.string.gowin_title_you_have_no_gowin_points),
                message = getString(com.lorrorel.gowin.R.string.gowin_msg_do_order_and_purchase_via_wallet_to_earn_gowin_points),
                isCancellable = true,
            )
        }

        modal.show(supportFragmentManager, "apply_gowin_points_dialog")
    }

    /**
     * The request carries the current trip's promo id, the view model's merchant id and the
     * digital promo types. The chooser's result is handled by requestChangePaymentMode.
     */
    override fun onClickChangePayment() {
        val request = ChangePaymentModeRequest(
            promoId = currentTrip.promoCode?.promoCodeId,
            merchantId = dvsCheckoutViewModel.merchantId,
            promoTypes = Utils.digitalPromoType,
            activityType = ActivityType.DIGITAL
        )
        lorrorelNavigation.goToChoosePaymentModeActivity(
            null,
            request,
            acceptedPaymentMethod,
            requestChangePaymentMode
        )
    }

    /**
     * Sends the same request through the same launcher as onClickChangePayment, so a promo change
     * comes back by the same result path as a mode change.
     */
    override fun onClickChangePromoCode() {
        val request = ChangePaymentModeRequest(
            promoId = currentTrip.promoCode?.promoCodeId,
            merchantId = dvsCheckoutViewModel.merchantId,
            promoTypes = Utils.digitalPromoType,
            activityType = ActivityType.DIGITAL
        )
        lorrorelNavigation.goToChoosePaymentModeActivity(
            null,
            request,
            acceptedPaymentMethod,
            requestChangePaymentMode
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before any listener or observer below reads it.
        super.onCreate(savedInstanceState)
        binding = ActivityDvsCheckoutBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setUpEdgeToEdge(binding.clMain) { _, _, _ -> }
        setUpLoading(dvsCheckoutViewModel)

        dvsCheckoutViewModel.getCreditCard()
        // These intent extras are set on the view model before the first getDvsOrderIntention call
        // further down.
        dvsCheckoutViewModel.data = IntentCompat.getParcelableExtra(intent, "content", Data::class.java)
        dvsCheckoutViewModel.metadata = IntentCompat.getParcelableExtra(intent, "metadata", Metadata::class.java)
        dvsCheckoutViewModel.checkoutId = intent.getStringExtra("checkout_id")
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.layoutPaymentMethod.setOnPaymentSectionClickListener(this)
        binding.clMain.setUpSnackBar(this, dvsCheckoutViewModel.snackbarMessage)
        // This first listener does the validation. The authorize and confirm observers below may
        // later swap it for one that buys at once.
        binding.btnConfirm.setOnClickListener {
            if (isValidate()) {
                if (dvsCheckoutViewModel.paymentMode == 0) {
                    dvsCheckoutViewModel.getPaymentIntent(null)
                } else {
                    createDvsProductsPurchase(null)
                }
            }
        }
        dvsCheckoutViewModel.dvsCreateTransactionResponse.observe(this) { }
        // Starts with an empty adapter; each checkout response installs a new one.
        binding.rcvProduct.adapter = DvsCheckoutAdaptor(ArrayList(), this)
        binding.rcvPayments.adapter = OrderPaymentAdapter(supportFragmentManager)
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            dvsCheckoutViewModel.getDvsOrderIntention()
        }
        // A null or failed response shows an empty product list, and the payment section gets the
        // Gowin points again whenever a profile is set.
        dvsCheckoutViewModel.dvsCheckoutResponse.observe(this) {
            binding.rcvProduct.adapter = DvsCheckoutAdaptor(ArrayList(it?.getOrNull()?.checkout?.products ?: listOf()), this)
            dvsCheckoutViewModel.gowinProfile?.let { profile -> binding.layoutPaymentMethod.updateGowinPoints(profile) }
        }
        // A failed card load empties the local list, so mode 0 validation then fails.
        dvsCheckoutViewModel.cardList.observe(this) { list ->
            cardList.clear()
            cardList.addAll(list.getOrNull().orEmpty())
        }
        // The mode is reset only when the deleted id matches the default card found in the local
        // list, or is "ALL". The reset writes mode 1 to the view model and preferences, then
        // redraws the section from the stored mode.
        dvsCheckoutViewModel.deleteCardsResponse.observe(this){
            var defaultCardId = ""
            if(cardList.isNotEmpty())
                defaultCardId = cardList.find { it.isDefault == 1 }?.cardId ?: ""
            if (dvsCheckoutViewModel.deletedCardId == defaultCardId || dvsCheckoutViewModel.deletedCardId == "ALL") {
                setDefaultSelected()
                preferenceHelper.putPaymentMode(1)
                selectPaymentMethod(preferenceHelper.getPaymentMode())
            }
        }

        // This is the first order-intention request. Retries, promo changes and Gowin changes
        // repeat it.
        dvsCheckoutViewModel.getDvsOrderIntention()

        binding.nsView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        })

        // Stretch the checkout content to the screen height and release the payment section's top constraint
        val listener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself, so the stretch runs at most once.
                binding.clCheckout.removeOnLayoutChangeListener(this)
                val screenHeight = com.lorrorel.user.utils.Utils.screenHeight
                // When the root reaches the screen bottom, the navigation bar lies inside it and
                // its padding is subtracted. For example, screen 2400, padding 80 + 120 and
                // toolbar 160 give a minimum of 2040.
                val isNavBarInside = screenHeight == binding.clMain.bottom
                var extra =0
                if (isNavBarInside) extra = binding.clMain.paddingBottom + binding.clMain.paddingTop

                val minHeightFilled = screenHeight - extra - binding.toolbar.height
                // The payment section's top constraint is cleared only when the content is shorter
                // than the minimum, for example 1500 < 2040.
                if (binding.clCheckout.height < minHeightFilled) {
                    binding.clCheckout.minHeight = minHeightFilled
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.clCheckout)
                    constraintSet.clear(binding.clPayment.id, ConstraintSet.TOP)
                    constraintSet.applyTo(binding.clCheckout)
                }
            }
        }
        // If layout is already done and no new layout is pending, the stretch runs at once with
        // dummy bounds, which it ignores. Otherwise it waits for the next layout pass.
        if (binding.clCheckout.isLaidOut && !binding.clCheckout.isLayoutRequested) {
            listener.onLayoutChange(null, 0, 0, 0, 0, 0, 0, 0, 0)
        } else
            binding.clCheckout.addOnLayoutChangeListener(listener)



        // Shows the points and XP of each rewards update, formatted through CurrencyUtils.
        dvsCheckoutViewModel.gowinRewards.observe(this) {
            binding.layoutPaymentMethod.setActivityGowinEarningMessage(
                getString(com.lorrorel.gowin.R.string.gowin_text_order_rewards_earning,
                    CurrencyUtils.getInstance().getGowinAmount(it.points), CurrencyUtils.getInstance().getGowinXpAmount(it.xp))
            )
        }

        // A successful authorization that needs no further step rebinds the confirm button, so
        // later taps buy directly with no validation or payment intent.
        dvsCheckoutViewModel.authorizePaymentResponse.observe(this, EventObserver {
            if(it?.isSuccess == true && it.authorizationRequired == null)
                binding.btnConfirm.setOnClickListener {
                    createDvsProductsPurchase(null)
                }
        })

        // After a confirmed payment, the confirm button likewise buys directly.
        dvsCheckoutViewModel.confirmPaymentResponse.observe(this, EventObserver {
            if(it?.isSuccess == true)
                binding.btnConfirm.setOnClickListener {
                    createDvsProductsPurchase(null)
                }
        })

    }

    /** After the default card is gone, the view model's mode falls back to mode 1 (cash). */
    private fun setDefaultSelected() {
        dvsCheckoutViewModel.paymentMode = 1
    }

    /**
     * Each return from the stopped state asks the view model to check for a pending retry.
     */
    override fun onRestart() {
        super.onRestart()
        dvsCheckoutViewModel.checkForRetryRequest()
    }

    /**
     * Mode 0 shows the default card as four bullets plus its last four digits, for example
     * lastFour 4242 gives "••••4242", or "No card" if none is default. Mode 2 shows the wallet
     * amount, and modes 1 and all others show no title. The mode is then saved to preferences.
     */
    fun selectPaymentMethod(selectedPayment: Int) {
        val paymentTitle: String? =
            when (selectedPayment) {
                0 -> {
                    val stripeClient: Stripe = stripe.get()
                    val card = cardList.find { it.isDefault == 1 }
                    if (card != null) "\u2022\u2022\u2022\u2022${card.lastFour}" else "No card"
                }
                1 -> {
                    null
                }
                2 -> {
                    CurrencyUtils.getInstance().getAmount(preferenceHelper.getWalletAmount())
                }
                else -> {
                    null
                }
            }
        binding.layoutPaymentMethod.setPaymentMode(selectedPayment, paymentTitle)
        preferenceHelper.putPaymentMode(selectedPayment)
    }
}
