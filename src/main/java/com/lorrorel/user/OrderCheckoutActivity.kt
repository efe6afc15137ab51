/*
 * Runs the order checkout screen. It loads saved cards and the server's cart pricing, shows the
 * cart, delivery address and payment mode, and turns a tap on the order button into an order
 * request. Results reach the screen as OrderCheckoutViewModel LiveData (pricing, cards, payment
 * authorization and confirmation, order creation), and observers registered in onCreate copy them
 * into views and into the activity's own card and accepted-method lists. In card mode the payment
 * is first authorized, possibly confirmed through Stripe 3-D Secure (the result arrives in
 * onActivityResult) and then confirmed, before createOrder gets the payment id; other modes call
 * createOrder directly. Address and payment-mode choices return through activity result launchers,
 * which request pricing again or retry pending requests.
 */
package com.lorrorel.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.components.CustomPopUpDialog
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.ActivityType
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.Card
import com.lorrorel.core.models.ChangePaymentModeRequest
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.ItemTitleText
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.models.PaymentMethods
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.core.extensions.showSnackBar
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.FirebaseAnalytic
import com.lorrorel.core.utils.Utils
import com.lorrorel.gowin.components.ApplyGowinPointsDialog
import com.lorrorel.payment.components.PaymentMethodSectionClickListener
import com.lorrorel.payment.models.AuthorizationRequired
import com.lorrorel.user.adapter.CheckoutCartListAdaptor
import com.lorrorel.user.adapter.OrderPaymentAdapter
import com.lorrorel.user.components.DeliveryAddressSectionListener
import com.lorrorel.user.components.DialogEcommerceDelayTimer
import com.lorrorel.user.databinding.ActivityOrderCheckoutBinding
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.orderIntentionResponse.AutoProcessingMessage
import com.lorrorel.user.utils.EcommerceUtils
import com.lorrorel.user.viewmodel.OrderCheckoutViewModel
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.SocketTimeoutException
import javax.inject.Inject

/**
 * Hilt generates the Hilt_OrderCheckoutActivity superclass from this annotation. The three
 * listener interfaces let the address section, the payment section and the order button call back
 * into this activity.
 */
@AndroidEntryPoint(BaseAppCompatActivity::class)
class OrderCheckoutActivity : Hilt_OrderCheckoutActivity(), DeliveryAddressSectionListener,
    PaymentMethodSectionClickListener, View.OnClickListener {
    /**
     * Set first thing in onCreate; every view access goes through it, so nothing may touch it
     * before inflation.
     */
    private lateinit var binding: ActivityOrderCheckoutBinding
    val orderCheckoutViewModel: OrderCheckoutViewModel by viewModels()
    /**
     * Read from the "merchant" intent extra. If the extra is absent it stays null, and every
     * pricing, cart and order call then receives a null merchant id.
     */
    private var merchant: Merchant? = null
    /**
     * Baseline address. requestAddress compares the picker's result with it by latLng to decide
     * whether pricing must be fetched again.
     */
    private var deliveryLocation: AddressItem? = null
    /**
     * Optional message from the "auto_processing_message" extra; it decides whether the warning
     * card is shown.
     */
    private var autoPMessage: AutoProcessingMessage? = null
    /**
     * Filled by the cardList observer. It is used to pick the card to authorize, to show the
     * masked card and by isValidate.
     */
    private val cardList = ArrayList<Card>()
    private val paymentItems = ArrayList<ItemTitleText>()
    /**
     * Replaced on each successful pricing response and handed to the payment-mode chooser, so the
     * chooser offers only the modes the server accepted last.
     */
    private val acceptedPaymentMethod = ArrayList<PaymentMethods>()

    /**
     * Dagger's Lazy creates the Stripe object on the first get() and returns that same object
     * afterwards, so confirmPayment and onPaymentResult use one instance.
     */
    @Inject
    lateinit var stripe: Lazy<Stripe>

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * Intent extras are read before the cart update and the first pricing request, because both
     * use merchant?.id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The root takes the system bar insets as top and bottom padding, so content is not drawn
        // under the bars.
        binding.clMain.setUpEdgeToEdge { view, insets ->
            view.updatePadding(
                top = insets.top,
                bottom = insets.bottom
            )
        }
        setUpLoading(orderCheckoutViewModel)
        // The card request goes out early. Its result is applied by the observer registered
        // further down, because LiveData hands the latest value to an observer when it registers.
        orderCheckoutViewModel.getCreditCard()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.layoutPaymentMethod.setOnPaymentSectionClickListener(this)
        // View model snackbar messages are shown anchored to clMain.
        binding.clMain.setUpSnackBar(this, orderCheckoutViewModel.snackbarMessage)

        intent?.apply {
            merchant =
                IntentCompat.getParcelableExtra(this, "merchant", Merchant::class.java)
            autoPMessage = IntentCompat.getParcelableExtra(
                this, "auto_processing_message", AutoProcessingMessage::class.java
            )

            // Defaults to false. When true it changes currency formatting in setCurrencyPlace, the
            // gowin_points value sent in createOrder, and address handling in requestAddress.
            orderCheckoutViewModel.isGowinProduct =
                getBooleanExtra("is_gowin_product", false)
        }

        // Writes the checkout id and merchant id onto the stored cart products on the io
        // scheduler. The subscription goes into the view model's compositeDisposable.
        orderCheckoutViewModel.compositeDisposable.add(
            productsDao.get()
                .updateProductCheckout(orderCheckoutViewModel.cartUtils.checkoutId, merchant?.id)
                .subscribeOn(Schedulers.io()).subscribe()
        )

        // The address row is filled only when a delivery location with a non-null address exists.
        fetchDeliveryLocation()?.address?.let { binding.layoutDeliveryAddress.setAddress(it) }
        binding.layoutDeliveryAddress.setDeliveryAddressSectionInterface(this)
        binding.btnOrder.setOnSingleClickListener(this)

        // A copy() is kept, so this baseline is a separate object from the one addressUtils holds.
        deliveryLocation = fetchDeliveryLocation()?.copy()
        // A stored payment mode of 3 is rewritten to 1 before checkout starts; any other stored
        // value is left as it is.
        if (preferenceHelper.getPaymentMode() == 3) {
            preferenceHelper.putPaymentMode(1)
        }
        orderCheckoutViewModel.getCartPricing(merchant?.id, fetchDeliveryLocation()?.latLng, null)

        binding.layoutError.hide()
        // Retry sends the same pricing request as the first load, with the location as it is at
        // the moment of the tap.
        binding.layoutError.onClickRetryButton {
            orderCheckoutViewModel.getCartPricing(merchant?.id, fetchDeliveryLocation()?.latLng, null)
        }
        orderCheckoutViewModel.cartPricingResponse.observe(this@OrderCheckoutActivity) { result ->
            // The server's pricing: the total row, the points profile and the accepted payment modes.
            result.onSuccess { pricing ->
                binding.layoutError.hide()
                // Kept on the view model because the points dialog edits usedPoints on it and
                // createOrder reads it.
                orderCheckoutViewModel.gowinProfile = pricing.getGowinProfile()
                orderCheckoutViewModel.gowinProfile?.let { binding.layoutPaymentMethod.updateGowinPoints(it) }
                acceptedPaymentMethod.clear()
                acceptedPaymentMethod.addAll(pricing.acceptedPaymentMethod.orEmpty())
                binding.totalCart.tvTitle.text = getString(com.lorrorel.core.R.string.total)
                binding.totalCart.tvValue.text = setCurrencyPlace(pricing.cartTotal)
                // Reward points are computed from the priced total; gowinRewards delivers the
                // result to the observer below.
                orderCheckoutViewModel.getGowinReawardsCalculate(pricing.cartTotal)
                // The payment section is rendered again now that pricing is known; this also
                // re-enables the order button unless the address section reports a delivery error.
                selectPaymentMethod(orderCheckoutViewModel.paymentMode)
            }.onFailure { orderCheckoutViewModel.parseError(it) { binding.layoutError.show() } }
        }
        // Handles the outcome of createOrder. On success it logs analytics, saves the payment mode
        // and clears the merchant's cart; on failure it branches on the server error code.
        orderCheckoutViewModel.createOrderResponse.observe(this@OrderCheckoutActivity) { createOrderResponse ->
            hideLoading()
            if (createOrderResponse.isSuccess) {
                lorrorelApplication.needLiveActivityCount = true
                // The payment mode that just succeeded is saved, so the next checkout starts with
                // it.
                preferenceHelper.putPaymentMode(orderCheckoutViewModel.paymentMode)
                val order = createOrderResponse.order
                val bundle = Bundle()
                bundle.putString("location", order?.address)
                // The currency is fixed to EUR, and every amount in the event goes through
                // convertCurrencyToEuro with the stored currency rate.
                bundle.putString("currency", "EUR")
                bundle.putString("coupon", order?.promo?.promoCode)
                bundle.putString("payment_type", FirebaseAnalytic.getPaymentType(orderCheckoutViewModel.paymentMode))
                order?.deliveryFee?.let {
                    // shipping is logged only when the order has a delivery fee; value only when
                    // an order object came back.
                    bundle.putDouble("shipping", com.lorrorel.user.utils.Utils.convertCurrencyToEuro(it, preferenceHelper.getCurrencyRate()))
                }
                if (order != null) {
                    bundle.putDouble("value", com.lorrorel.user.utils.Utils.convertCurrencyToEuro(order.orderTotal, preferenceHelper.getCurrencyRate()))
                }
                EcommerceUtils.orderSource?.let { orderSource ->
                    bundle.putString("source_type", orderSource.sourceType)
                    orderSource.sectionId?.let { bundle.putString("source_id", it) }
                    orderSource.searchTerms?.let { bundle.putString("source_search_term", it) }
                }
                val items = ArrayList<Bundle>()
                // One bundle per cart item. item_category is added only when the category name is
                // non-empty, and quantity is the item count as a Long.
                for (products in orderCheckoutViewModel.cartUtils.getCartItems()) {
                    val itemBundle = Bundle()
                    itemBundle.putString("item_id", products.id)
                    itemBundle.putString("item_name", products.name)
                    if (!products.category?.name.isNullOrEmpty()) {
                        itemBundle.putString("item_category", products.category?.name)
                    }
                    itemBundle.putDouble("price", com.lorrorel.user.utils.Utils.convertCurrencyToEuro(products.discountedPrice, preferenceHelper.getCurrencyRate()))
                    itemBundle.putLong("quantity", products.count.toLong())
                    items.add(itemBundle)
                }
                bundle.putParcelableArray("items", items.toTypedArray())
                logEvent("purchase", bundle)
                // This merchant's cart rows are removed on the io scheduler. Back on the main
                // thread, OrderCheckoutRunnable receives the created order, and errors go to
                // OrderCheckoutActivityErrorLogger.
                orderCheckoutViewModel.compositeDisposable.add(
                    productsDao.get().removeMerchantCartItem(merchant?.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(OrderCheckoutRunnable(this, order), OrderCheckoutActivityErrorLogger(this))
                )
            } else {
                val errorCode = createOrderResponse.errorCode
                // For "319" the recharge sheet appears only when the wallet is below the cart
                // total; the message shows the shortfall, for example wallet 20 and total 35 gives
                // 15. Otherwise nothing is shown.
                if (errorCode == "319") {
                    val walletAmount = preferenceHelper.getWalletAmount()
                    val cartTotal = orderCheckoutViewModel.cartUtils.cartTotal
                    if (walletAmount < cartTotal) {
                        DialogErrorBottomSheet.newInstance(
                            title = getString(R.string.pop_up_title_recharge_2),
                            message = getString(R.string.recharge_wallet_to_complete_order, setCurrencyPlace(cartTotal - walletAmount)),
                            enable = getString(com.lorrorel.payment.R.string.text_topup),
                            isCancellable = true,
                            onClickEnable = { lorrorelNavigation.goToTopUpActivity() }
                        ).show(supportFragmentManager, "pop_up_dialog")
                    }
                } else if (errorCode != "899" && errorCode != "348") {
                    // Codes other than 319, 899 and 348 reach this chain. For 337 the pay screen
                    // opens only when a card id is present and topupRequired is set; it is started
                    // through requestOrderPayment.
                    if (errorCode == "337") {
                        if (!createOrderResponse.cardId.isNullOrEmpty() && createOrderResponse.topupRequired) {
                            lorrorelNavigation.goToPayActivity(createOrderResponse.cardId, createOrderResponse.amount, requestOrderPayment)
                        }
                    } else if (errorCode == "341" || errorCode == "340") {
                        // 341 and 340 share one dialog; expired picks the title, message and
                        // fragment tag, and the add-card action goes to
                        // OrderCheckoutActivityReplaceCardAction.
                        val expired = errorCode == "341"
                        CustomPopUpDialog.newInstance(
                            getString(if (expired) com.lorrorel.core.R.string.text_card_expire else com.lorrorel.core.R.string.text_card_authentication_failed),
                            getString(if (expired) com.lorrorel.core.R.string.message_card_expired_add_new else com.lorrorel.core.R.string.message_card_auth_failed),
                            getString(com.lorrorel.transport.R.string.text_add_card),
                            getString(com.lorrorel.core.R.string.text_cancel),
                            onClickEnable = OrderCheckoutActivityReplaceCardAction(createOrderResponse, this)
                        ).show(supportFragmentManager, if (expired) "pop_up_card_expired" else "pop_up_card_authentication")
                    } else if (errorCode == "900") {
                        // For "900" the message for that code is shown as a snackbar with a
                        // contact-support action.
                        binding.clMain.showSnackBar(
                            SnackMsg(orderCheckoutViewModel.getErrorMsg(errorCode), "ERROR", -2), null,
                            getString(com.lorrorel.core.R.string.btn_contact_support),
                            View.OnClickListener { lorrorelNavigation.contactSupportForGMoneyAccountSuspend() }
                        )
                    } else if (!createOrderResponse.errorMessage.isNullOrEmpty()) {
                        // A server-supplied message wins over the message looked up by code. Only
                        // when both are missing is the order button disabled, and it stays off
                        // until selectPaymentMethod enables it again.
                        orderCheckoutViewModel.showErrorMsg(createOrderResponse.errorMessage!!)
                    } else if (!errorCode.isNullOrEmpty()) {
                        orderCheckoutViewModel.showErrorMsg(orderCheckoutViewModel.getErrorMsg(errorCode))
                    } else {
                        disableOrderButton()
                        orderCheckoutViewModel.showSomethingWentWrong()
                    }
                } else {
                    // Codes 899 and 348 both go to goWithAdminDecline.
                    goWithAdminDecline()
                }
            }
        }

        // The adapter receives the cart items from cartUtils, the same list the analytics events
        // iterate.
        binding.rcvProduct.adapter =
            CheckoutCartListAdaptor(orderCheckoutViewModel.cartUtils.getCartItems(), this)
        binding.rcvPayments.adapter = OrderPaymentAdapter(supportFragmentManager)

        // A failed card result becomes an empty list through getOrNull, so card mode then shows
        // "No card" and isValidate blocks the order.
        orderCheckoutViewModel.cardList.observe(this) { cards ->
            cardList.clear()
            cardList.addAll(cards.getOrNull().orEmpty())
            selectPaymentMethod(orderCheckoutViewModel.paymentMode)
        }
        orderCheckoutViewModel.deleteCardsResponse.observe(this) {}

        // Begin Checkout event
        val bundle = Bundle().apply {
            // begin_checkout is built and logged on every onCreate, so recreating the activity
            // logs it again. Values are converted to euro the same way as in the purchase event.
            putString("currency", "EUR")
            putDouble(
                "value", com.lorrorel.user.utils.Utils.convertCurrencyToEuro(
                    orderCheckoutViewModel.cartUtils.cartTotal, preferenceHelper.getCurrencyRate()
                ).toDouble()
            )
        }
        val items = ArrayList<Bundle>()
        orderCheckoutViewModel.cartUtils.getCartItems().forEach {
            items.add(Bundle().apply {
                putString("item_id", it.id)
                putString("item_name", it.name)
                if (!it.category?.name.isNullOrEmpty()) {
                    putString("item_category", it.category?.name)
                }
                putDouble(
                    "price", com.lorrorel.user.utils.Utils.convertCurrencyToEuro(
                        it.discountedPrice, preferenceHelper.getCurrencyRate()
                    ).toDouble()
                )
                putLong("quantity", it.count.toLong())
            })
        }
        // Add source type as parameter if it exists
        EcommerceUtils.orderSource?.let { orderSource ->
            bundle.putString("source_type", orderSource.sourceType)
            orderSource.sectionId?.let { sectionId -> bundle.putString("source_id", sectionId) }
            orderSource.searchTerms?.let { searchTerms ->
                bundle.putString(
                    "source_search_term", searchTerms
                )
            }
        }
        bundle.putParcelableArray("items", items.toTypedArray())
        // The coupon is added only when the current trip holds a promo code string.
        currentTrip.promoCode?.promoCode?.let {
            bundle.putString("coupon", it)
        }
        logEvent("begin_checkout", bundle)

        // Scrolling leaves the order button as it is.
        binding.nsView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, _: Int, _: Int, _: Int ->
        }
        orderCheckoutViewModel.gowinRewards.observe(this) {
            // The wheel button appears only when the order earns reward points. It is never
            // hidden here.
            if ((it.points ?: 0.0) > 0) binding.layoutDeliveryAddress.setVisibilityWheeBtn(
                true
            )
        }

        // A card that asks for 3-D Secure is confirmed with the provider first (the outcome comes
        // back in onActivityResult); otherwise the authorized payment pays for the order.
        orderCheckoutViewModel.authorizePaymentResponse.observe(
            this, EventObserver {
                // The 3-D Secure path needs both a payment method id and a client secret. Without
                // them, a payment id alone leads straight to createOrder, and anything else is
                // passed to parseError.
                if (it.authorizationRequired == AuthorizationRequired.THREE_D_SECURE &&
                    !it.paymentMethodId.isNullOrEmpty() && !it.clientSecret.isNullOrEmpty()
                ) {
                    // Loading is shown before Stripe takes over. On the success path it is hidden
                    // when the order response arrives.
                    showLoading()
                    stripe.get().confirmPayment(
                        this, ConfirmPaymentIntentParams.createWithPaymentMethodId(it.paymentMethodId!!, it.clientSecret!!)
                    )
                } else if (!it.paymentId.isNullOrEmpty()) {
                    createOrder(it.paymentId)
                } else {
                    orderCheckoutViewModel.parseError(it)
                }
            }
        )
        // A successful confirmation with isSuccess creates the order using transactionId. A
        // non-null unsuccessful body goes to parseError, and a null body does nothing.
        orderCheckoutViewModel.confirmPaymentResponse.observe(
            this, EventObserver { result ->
                result.onSuccess {
                    if (it?.isSuccess == true) {
                        createOrder(it.transactionId)
                    } else if (it != null) {
                        orderCheckoutViewModel.parseError(it)
                    }
                }.onFailure {
                    // A timeout gets its own dialog whose text depends on BuildConfig.IS_MOMO_APP;
                    // any other failure goes to parseError.
                    if (it is SocketTimeoutException) {
                        CustomPopUpDialog.newInstance(
                            message = "${getString(
                                if (BuildConfig.IS_MOMO_APP) R.string.request_momo_timed_out else R.string.request_timed_out
                            )}\n${getString(R.string.alert_try_again)}",
                            enable = getString(R.string.ok),
                            hideCloseBtn = true,
                        ).show(supportFragmentManager, CustomPopUpDialog.TAG)
                    } else {
                        orderCheckoutViewModel.parseError(it)
                    }
                }
            }
        )

        // Apply Auto Processing message
        autoPMessage?.let {
            // The card shows when a message was passed. Title and body are hidden one by one when
            // blank, so a message with both blank shows an empty card.
            binding.cdWarning.visibility = View.VISIBLE
            if (!it.title.isNullOrBlank()) {
                binding.tvWarningTitle.visibility = View.VISIBLE
                binding.tvWarningTitle.text = it.title
            } else binding.tvWarningTitle.visibility = View.GONE

            if (!it.body.isNullOrBlank()) {
                binding.tvWarningDesc.visibility = View.VISIBLE
                binding.tvWarningDesc.text = it.body
            } else binding.tvWarningDesc.visibility = View.GONE
        } ?: run {
            binding.cdWarning.visibility = View.GONE
        }

        // A balance change renders the payment section again using the stored payment mode from
        // preferences, not the view model's current mode.
        preferenceHelper.addBalanceChangeListener(this) {
            selectPaymentMethod(preferenceHelper.getPaymentMode())
        }
    }

    /**
     * On coming back to this activity, the view model gets the merchant and current delivery
     * location so it can repeat a request that is waiting for a retry.
     */
    override fun onRestart() {
        super.onRestart()
        orderCheckoutViewModel.checkForRetryRequest(
            merchantId = merchant?.id, deliveryLatLng = fetchDeliveryLocation()?.latLng
        )
    }

    /**
     * Always returns the shared addressUtils value as it is now; only deliveryLocation keeps an
     * earlier snapshot.
     */
    private fun fetchDeliveryLocation(): AddressItem? {
        return addressUtils.deliveryLocation
    }

    /**
     * Stripe picks up the result of the confirmPayment started in the authorization observer.
     * Success sends the view model's stored payment id and the returned intent to confirmPayment;
     * any error shows the error_code_701 string.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        stripe.get().onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                orderCheckoutViewModel.confirmPayment(
                    orderCheckoutViewModel.getPaymentId(), result.intent
                )
            }

            override fun onError(e: Exception) {
                orderCheckoutViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.error_code_701))
            }
        })
    }

    /**
     * Used only for the order failure that has neither a message nor a code.
     */
    private fun disableOrderButton() {
        binding.btnOrder.isEnabled = false
    }

    /**
     * Gowin products format amounts with getGowinAmount; every other product uses the base
     * formatting.
     */
    override fun setCurrencyPlace(amount: Any?): String {
        return if (orderCheckoutViewModel.isGowinProduct) {
            CurrencyUtils.getInstance().getGowinAmount(amount)
        } else super.setCurrencyPlace(amount)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnOrder -> {
                // Connectivity is checked first, then isValidate; either failure stops here with a
                // message.
                if (isInternetConnected()) {
                    if (isValidate()) {
                        // Check if Delay Timer is configured
                        val serviceConfig = orderCheckoutViewModel.sessionManager.serviceConfig
                        // If a positive checkoutDelayTimer is configured, a confirmation dialog is
                        // shown. Its confirm action repeats the same card-or-direct payment logic,
                        // and the return keeps the direct path below from running as well.
                        if (serviceConfig?.checkoutDelayTimer != null && serviceConfig.checkoutDelayTimer!! > 0) {
                            // Create a delay timer fragment
                            val delayTimer = DialogEcommerceDelayTimer.newInstance(
                                title = getString(R.string.ecommerce_title_checkout_timer_order_confirmation),
                                message = getString(R.string.ecommerce_msg_checkout_timer_order_confirmation),
                                enable = getString(R.string.ecommerce_btn_valid_order),
                                disable = getString(R.string.ecommerce_btn_edit_order),
                                merchant = merchant,
                                cartTotal = orderCheckoutViewModel.cartUtils.cartTotal,
                                paymentMode = orderCheckoutViewModel.paymentMode,
                                paymentItems = paymentItems,
                                onClickEnable = {
                                    // Handle order confirmation and authorize payment immediately
                                    if (orderCheckoutViewModel.paymentMode == 0) {
                                        // The default card (isDefault == 1) wins; otherwise the
                                        // first card in the list is used.
                                        val card = cardList.firstOrNull { it.isDefault == 1 }
                                            ?: cardList.firstOrNull()
                                        if (card != null) {
                                            orderCheckoutViewModel.authorizePayment(
                                                amount = orderCheckoutViewModel.cartUtils.cartTotal,
                                                cardId = card.cardId
                                            )
                                        } else {
                                            orderCheckoutViewModel.showErrorMsg(getString(com.lorrorel.payment.R.string.msg_plz_add_credit_card))
                                        }
                                    } else {
                                        // Modes other than 0 create the order with no authorized
                                        // payment id.
                                        createOrder(null)
                                    }
                                },
                                onClickDisable = {
                                    // User wants to edit order
                                })
                            delayTimer.show(supportFragmentManager, "DialogEcommerceDelayTimer")
                            return
                        }

                        // Same path as the dialog's confirm action when no delay timer is
                        // configured.
                        if (orderCheckoutViewModel.paymentMode == 0) {
                            val card = cardList.firstOrNull { it.isDefault == 1 }
                                ?: cardList.firstOrNull()
                            if (card != null) {
                                orderCheckoutViewModel.authorizePayment(
                                    amount = orderCheckoutViewModel.cartUtils.cartTotal,
                                    cardId = card.cardId
                                )
                            } else orderCheckoutViewModel.showErrorMsg(getString(com.lorrorel.payment.R.string.msg_plz_add_credit_card))
                        } else createOrder(null)
                    }
                } else {
                    // The order is not attempted while offline; only a warning is shown.
                    orderCheckoutViewModel.showWarningMsg(resources.getString(com.lorrorel.core.R.string.msg_no_internet))
                }
            }
        }
    }

    /**
     * The address picker's result is handled by requestAddress.
     */
    override fun onClickChangeAddress() {
        val intent = Intent(this, DeliveryLocationActivity::class.java)
        requestAddress.launch(intent)
    }

    override fun onClickChangeGowinPoints(hasGowinPoints: Boolean) {
        // With points, the dialog lets the user choose how many to use and then asks for pricing
        // again; without points, an explanatory sheet is shown under the same fragment tag.
        if (hasGowinPoints) {
            val applyGowinPoints =
                ApplyGowinPointsDialog.newInstance(orderCheckoutViewModel.gowinProfile, "order") { usedPoints ->
                    // When the profile is null, points and the payment view stay unchanged, but
                    // pricing below is still requested.
                    orderCheckoutViewModel.gowinProfile?.also {
                        it.usedPoints = usedPoints
                        binding.layoutPaymentMethod.updateGowinPoints(it)
                    }
                    orderCheckoutViewModel.getCartPricing(merchant?.id, fetchDeliveryLocation()?.latLng, null)
                }
            applyGowinPoints.show(supportFragmentManager, "apply_gowin_points_dialog")
        } else {
            val dialog = DialogBottomSheet.newInstance(
                title = getString(com.lorrorel.gowin.R.string.gowin_title_you_have_no_gowin_points),
                message = getString(com.lorrorel.gowin.R.string.gowin_msg_do_order_and_purchase_via_wallet_to_earn_gowin_points),
                image = com.lorrorel.core.R.drawable.ic_warning,
                isCancellable = true
            )
            dialog.show(supportFragmentManager, "apply_gowin_points_dialog")
        }
    }

    /**
     * The promo id and destination come from the current trip and address. canChangePromoCode is
     * false while the view model reports a default promo code.
     */
    override fun onClickChangePayment() {
        val changePaymentMode = ChangePaymentModeRequest(
            merchantId = merchant?.id, promoId = currentTrip.promoCode?.promoCodeId, destinationLocation = Mapper.mapToLocationRequest(
                this, fetchDeliveryLocation()
            ), canChangePromoCode = orderCheckoutViewModel.hasDefaultPromoCode().not(), promoTypes = Utils.eCommercePromoType, activityType = ActivityType.ORDER
        )
        lorrorelNavigation.goToChoosePaymentModeActivity(
            changePaymentModeRequest = changePaymentMode,
            paymentMethods = acceptedPaymentMethod,
            activityResultForChoosePaymentMode = requestChangePaymentMode
        )
    }

    /**
     * Builds the same request and opens the same chooser as onClickChangePayment, so both paths
     * return through requestChangePaymentMode.
     */
    override fun onClickChangePromoCode() {
        val changePaymentMode = ChangePaymentModeRequest(
            merchantId = merchant?.id, promoId = currentTrip.promoCode?.promoCodeId, destinationLocation = Mapper.mapToLocationRequest(
                this, fetchDeliveryLocation()
            ), canChangePromoCode = orderCheckoutViewModel.hasDefaultPromoCode().not(), promoTypes = Utils.eCommercePromoType, activityType = ActivityType.ORDER
        )
        lorrorelNavigation.goToChoosePaymentModeActivity(
            changePaymentModeRequest = changePaymentMode,
            paymentMethods = acceptedPaymentMethod,
            activityResultForChoosePaymentMode = requestChangePaymentMode
        )
    }

    /**
     * s is the authorized payment id from the card flow, or null for other modes. Values are
     * written into the view model's requestParams map in place, so any keys already in that map
     * that are not set here stay in the request.
     */
    private fun createOrder(s: String?) {
        val request = orderCheckoutViewModel.requestParams
        request["address"] = fetchDeliveryLocation()?.address
        request["merchant_id"] = merchant?.id
        request["checkout_id"] = orderCheckoutViewModel.cartUtils.checkoutId
        request["location"] = Mapper.mapToLocationRequest(this, fetchDeliveryLocation())
        request["notes"] = binding.layoutDeliveryAddress.deliveryNotes
        request["promo_id"] = currentTrip.promoCode?.promoCodeId
        // promo_id and selected_promo_code both carry the current trip's promo code id.
        request["selected_promo_code"] =
            currentTrip.promoCode?.promoCodeId
        request["all_promo_deselected"] = currentTrip.allPromoDeselected
        request["payment_mode"] = orderCheckoutViewModel.paymentMode
        request["campaign_id"] = orderCheckoutViewModel.sessionManager.utmId
        request["firebase_session_id"] =
            orderCheckoutViewModel.sessionManager.firebaseSessionId
        request["authorized_payment_id"] = s
        request["service_id"] = preferenceHelper.getSelectedServiceId()
        request["source_type"] = EcommerceUtils.orderSource?.sourceType
        // A Gowin product sends the full cart total as points; any other product sends the points
        // the user chose, or null when there is no profile.
        request["gowin_points"] =
            if (orderCheckoutViewModel.isGowinProduct) orderCheckoutViewModel.cartUtils.cartTotal else orderCheckoutViewModel.gowinProfile?.usedPoints
        // The matching hideLoading is in the createOrderResponse observer.
        showLoading()
        orderCheckoutViewModel.createOrder(request)
    }

    /**
     * Only card mode with no saved cards fails; every other mode passes.
     */
    private fun isValidate(): Boolean {
        if (orderCheckoutViewModel.paymentMode == 0 && cardList.isEmpty()) {
            orderCheckoutViewModel.showWarningMsg(
                resources.getString(
                    com.lorrorel.payment.R.string.msg_plz_add_credit_card
                )
            )
            return false
        }
        return true
    }

    /**
     * Renders the payment section and re-enables the order button. Mode 0 shows the default card's
     * last four digits behind four bullets, so "4242" becomes "••••4242", or "No card" when no
     * card is marked default. Mode 2 shows the formatted wallet amount, and every other mode
     * passes null.
     */
    private fun selectPaymentMethod(paymentMode: Int) {
        val card = when (paymentMode) {
            0 -> {
                val stripe = stripe.get()
                cardList.firstOrNull { it.isDefault == 1 }?.let { "\u2022\u2022\u2022\u2022${it.lastFour}" } ?: "No card"
            }

            1 -> null
            2 -> CurrencyUtils.getInstance()
                .getAmount(preferenceHelper.getWalletAmount())

            else -> null
        }

        binding.layoutPaymentMethod.setPaymentMode(paymentMode, card)
        // The button is only ever enabled here, never disabled; it stays off while the address
        // section reports a delivery error.
        if (!binding.layoutDeliveryAddress.isDeliveryError) {
            binding.btnOrder.isEnabled = true
        }
    }

    /**
     * After a successful pick, pricing is fetched again only when the latLng changed and the
     * product is not a Gowin product. Gowin products just show the new address. The baseline is
     * updated on every successful result.
     */
    private val requestAddress = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            fetchDeliveryLocation()?.let { addressItem ->
                if (deliveryLocation?.latLng != addressItem.latLng) {
                    if (orderCheckoutViewModel.isGowinProduct.not()) {
                        orderCheckoutViewModel.getCartPricing(
                            merchant?.id, addressItem.latLng, null
                        )
                    } else {
                        binding.layoutDeliveryAddress.setAddress(addressItem.address.orEmpty())
                    }
                }
                deliveryLocation = addressItem
            }
        }
    }

    /**
     * Any result except a cancel triggers a retry check with loading shown, even when no
     * payment_mode extra came back and the mode stays the same.
     */
    private val requestChangePaymentMode = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode != RESULT_CANCELED) {
            // The chooser hands back the mode picked (payment_mode); the order is paid with it.
            it.data?.takeIf { data -> data.hasExtra("payment_mode") }?.let { data ->
                orderCheckoutViewModel.paymentMode = data.getIntExtra("payment_mode", 1)
                // The chosen mode is stored in preferences as well as in the view model, so the
                // balance listener and later screens see it.
                preferenceHelper.putPaymentMode(orderCheckoutViewModel.paymentMode)
                selectPaymentMethod(orderCheckoutViewModel.paymentMode)
            }
            showLoading()
            orderCheckoutViewModel.checkForRetryRequest(
                merchantId = merchant?.id,
                deliveryLatLng = fetchDeliveryLocation()?.latLng
            )
        }
    }

    private val requestOrderPayment = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }
}
