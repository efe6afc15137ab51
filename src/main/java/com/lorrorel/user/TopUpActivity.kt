/*
 * Runs one screen for either a wallet top-up or a withdrawal, chosen by the is_withdraw extra,
 * inflating a matching layout and copying its views into shared fields. It loads the user's
 * payment token and the easy amounts from TopUpViewModel, lays the amounts out in a six-span grid,
 * checks the typed amount against the min and max, and sends the request. LiveData observers then
 * branch on each reply: card errors offer to remove the token, a returned client secret starts
 * Stripe confirmation whose outcome comes back through onActivityResult and is reported to the
 * server, a USSD code is dialed after permission and SIM checks, a withdrawal asks for a password,
 * and the cart flow returns the transaction id to its caller. The observers write mutable fields,
 * chiefly selectedProcessor, easyAmounts with groupedAmounts, the limits and the pending USSD
 * code, and the click handler and dial path read them.
 */
package com.lorrorel.user

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bn.ConfirmPasswordDialog
import bn.PaymentStatusDialog
import bn.SimChoiceDialog
import bo.PaymentDialogArgs
import bo.PaymentTokenCache
import bp.PaymentToken
import br.toImageUrl
import com.google.android.material.button.MaterialButton
import com.lorrorel.R
import com.lorrorel.user.utils.AppUtils
import com.lorrorel.user.utils.loadImage
import com.lorrorel.user.utils.setImage
import com.lorrorel.user.viewmodel.TopUpViewModel
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.StripeIntent
import dj.ConfirmationDialog
import dj.PopupDialog
import hk.ActivityTopUpBinding
import hp.RequestBodyHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.DecimalFormat
import mi.ActivityTopUpWithdrawBinding
import rj.RecyclerItemDecorationSpacePix
import uj.observeSnackbar
import uj.setSafeClickListener
import uj.toPx
import uj.vibrate
import wk.EasyAmountAdapter
import wm.infoPopup
import xj.Country
import zendesk.support.request.RequestActivity
import zm.BaseActivity

/**
 * Implements View.OnClickListener itself, so the payment-method title, the change button and the
 * submit button all land in onClick; the submit button is registered through setSafeClickListener
 * rather than a plain listener.
 */
class TopUpActivity : BaseActivity(), View.OnClickListener {

    /**
     * Set once from the is_withdraw extra in onCreate. It picks the layout, the token service
     * number, the amounts request and the dialog wording, and it decides whether a successful
     * topUp reply leads on to a password-confirmed withdrawal.
     */
    private var isWithdraw = false
    /**
     * Only one of binding and bindingTopup is ever initialized, depending on isWithdraw; reading
     * the other throws UninitializedPropertyAccessException, so each direct use sits behind an
     * isWithdraw check.
     */
    lateinit var binding: ActivityTopUpWithdrawBinding
    lateinit var bindingTopup: ActivityTopUpBinding
    /**
     * The view fields below are filled from whichever binding was inflated, so the rest of the
     * class works the same for both layouts.
     */
    private lateinit var etWalletAmount: EditText
    private lateinit var tvCurrency: TextView
    private lateinit var rcvEasyAmounts: RecyclerView
    private lateinit var btnTopUp: MaterialButton
    private lateinit var tvMsgWallet: TextView
    private lateinit var ivIcon: AppCompatImageView
    private lateinit var tvTitle: TextView
    private lateinit var gvPayment: Group
    private lateinit var tvMsg: TextView
    private lateinit var tvChange: MaterialButton
    private lateinit var ivInfo: AppCompatImageView

    /**
     * Config id from the last successful top-up amounts reply, passed to topUp on submit; it stays
     * null in withdraw mode and until such a reply arrives.
     */
    private var amountSettingsId: String? = null
    /**
     * Cart flow, set from is_from_cart: the amount is fixed from the amount extra, the token is
     * fetched by card_id, and a successful top-up or withdrawal ends with RESULT_OK and the
     * transaction id instead of a result dialog.
     */
    private var isFromCart = false
    var presetAmount = 0.0
    /**
     * USSD code from the server, already passed through Uri.encode; kept in a field so the
     * permission callback can dial it after access is granted.
     */
    private var ussdCode = ""
    /**
     * Backing list of EasyAmountAdapter, kept sorted ascending; the span lookup indexes it by
     * adapter position, so groupedAmounts must be rebuilt whenever it changes.
     */
    val easyAmounts = ArrayList<Double>()
    /**
     * Limits from the amounts reply. A max of 0.0 turns off the upper check in onClick, and before
     * any reply both stay 0.0, so only the zero-amount check applies.
     */
    var minTopUpAmount: Double = 0.0
    var maxTopUpAmount: Double = 0.0
    private var isInitial = true

    private val viewModel: TopUpViewModel by viewModels()
    /**
     * Created only when a loaded token's processor has type 1; until then it is null and both
     * confirmPayment and onPaymentResult are skipped.
     */
    private var stripe: Stripe? = null
    var country: Country? = null
    /**
     * Token shown on the card and used for top-up and withdraw; null until tokenResult succeeds
     * and again after showNoPaymentMethod. Amount fetches pass it along.
     */
    private var selectedProcessor: PaymentToken? = null
    /**
     * Rows of the easy-amount grid built by groupAmounts; each inner list holds the amounts
     * sharing one row of six spans.
     */
    private val groupedAmounts = ArrayList<MutableList<Double>>()

    /**
     * Used only to measure how wide an amount prints, with grouping separators and no fraction
     * digits; under a comma-grouping locale 1000.0 prints as 1,000, five characters.
     */
    private val formatter = DecimalFormat("###,###")

    /**
     * Registered at construction, as the activity result API requires before the activity starts.
     * Only RESULT_OK is handled: the token from the token extra is fetched by id and its reply
     * arrives in tokenResult.
     */
    private val selectionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            isInitial = false
            val resultToken = result.data?.let { IntentCompat.getParcelableExtra(it, "token", PaymentToken::class.java) }
            viewModel.fetchPaymentToken(resultToken?.id, null)
        }
    }

    /**
     * Opens the Zendesk support request screen with the transaction reference in the subject and
     * tagged with User plus the stored user tag.
     */
    fun openSupportRequest(args: PaymentDialogArgs) {
        RequestActivity.builder()
            .withRequestSubject(getString(R.string.zendesk_subject_transaction, args.reference))
            .withTags("User", preferenceHelper.userTag)
            .show(this)
    }

    // Groups the easy amounts into grid rows; shorter formatted amounts share a row with more items
    private fun groupAmounts(activity: TopUpActivity) {
        // Rebuilt from scratch each call, so it must run after easyAmounts is filled and sorted
        // and before the adapter is notified.
        activity.groupedAmounts.clear()

        for (amount in activity.easyAmounts) {
            val doubleValue = amount
            // A row takes at most three amounts of up to four characters and at most two longer
            // ones, and only the size of the last row is checked. Example with 100, 200, 500,
            // 1000, 2000, 5000: the first three share a row, 1,000 meets a row of three and starts
            // a new one, 2,000 joins it, and 5,000 meets two and starts a third row.
            val formattedLength = activity.formatter.format(doubleValue).length

            val shouldCreateNewGroup = when {
                formattedLength <= 3 && activity.groupedAmounts.isNotEmpty() && activity.groupedAmounts.last().size <= 2 -> false
                formattedLength == 4 && activity.groupedAmounts.isNotEmpty() && activity.groupedAmounts.last().size < 3 -> false
                formattedLength >= 5 && activity.groupedAmounts.isNotEmpty() && activity.groupedAmounts.last().size < 2 -> false
                else -> true
            }

            if (shouldCreateNewGroup) {
                activity.groupedAmounts.add(mutableListOf(doubleValue))
            } else {
                activity.groupedAmounts.last().add(doubleValue)
            }
        }
    }

    /**
     * Receives the result of the Stripe confirmation started in the topUpResult observer; Stripe
     * reports the PaymentIntent through the callback below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        stripe?.let {
            it.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
                override fun onSuccess(result: PaymentIntentResult) {
                    val stripeResult = result.intent

                    val model = viewModel
                    val confirmed: Boolean
                    // Taken from the last topUpReply, the same response that supplied the client
                    // secret for this confirmation.
                    val transactionId: String? = viewModel.topUpResult.value?.transactionId
                    // Only Succeeded counts as confirmed; any other status is still sent to the
                    // server, with confirmed set to false.
                    when (stripeResult.status) {
                        StripeIntent.Status.Succeeded -> {
                            confirmed = true
                        }
                        else -> {
                            confirmed = false
                        }
                    }
                    val params = model.baseParams()
                    params["transaction_id"] = transactionId
                    params["payment_intent_id"] = stripeResult.id
                    params["payment_method_id"] = stripeResult.paymentMethodId
                    params["campaign_id"] = campaignId
                    params["confirmed"] = confirmed
                    // The confirmation request runs on the io scheduler and delivers on the main
                    // thread; its disposable joins the view model's list.
                    model.disposables.add(
                        model.api().confirmPaymentIntent(RequestBodyHelper.toRequestBody(params))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ model.onPaymentIntentConfirmed(it) }, { model.onRequestFailed(it) })
                    )
                }

                // A Stripe failure is not reported to the server; loading shown before
                // confirmPayment is cleared and the message goes to the view model.
                override fun onError(e: Exception) {
                    hideLoading()
                    viewModel.showError(e.localizedMessage ?: e.message ?: "")
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing amount extra gives 0.0, which in the cart flow stops the automatic top-up in
        // tokenResult.
        isWithdraw = intent.getBooleanExtra("is_withdraw", false)
        isFromCart = intent.getBooleanExtra("is_from_cart", false)
        presetAmount = intent.getDoubleExtra("amount", 0.0)
        val mainContainer: CoordinatorLayout

        // Both branches inflate without a parent, bind, set the content view and copy the same
        // views into the shared fields; mainContainer is the coordinator that hosts snackbars.
        if (isWithdraw) {
            val layoutableview = layoutInflater.inflate(R.layout.activity_withdraw, null, false)
            binding = ActivityTopUpWithdrawBinding.bind(layoutableview)
            setContentView(binding.root)
            etWalletAmount = binding.etWalletAmount
            tvCurrency = binding.tvCurrency
            rcvEasyAmounts = binding.rcvEasyAmounts
            btnTopUp = binding.btnTopUp
            tvMsgWallet = binding.clItemInvoice.tvMsgWallet
            ivIcon = binding.clItemInvoice.ivIcon
            tvTitle = binding.clItemInvoice.tvTitle
            gvPayment = binding.clItemInvoice.gvPayment
            tvMsg = binding.clItemInvoice.tvMsg
            tvChange = binding.clItemInvoice.tvChange
            ivInfo = binding.ivInfo
            mainContainer = binding.clMainWithdraw
        }
        else {
            val layoutableview = layoutInflater.inflate(R.layout.activity_topup, null, false)
            bindingTopup = ActivityTopUpBinding.bind(layoutableview)
            setContentView(bindingTopup.root)
            etWalletAmount = bindingTopup.etWalletAmount
            tvCurrency = bindingTopup.tvCurrency
            rcvEasyAmounts = bindingTopup.rcvEasyAmounts
            btnTopUp = bindingTopup.btnTopUp
            tvMsgWallet = bindingTopup.clItemInvoice.tvMsgWallet
            ivIcon = bindingTopup.clItemInvoice.ivIcon
            tvTitle = bindingTopup.clItemInvoice.tvTitle
            gvPayment = bindingTopup.clItemInvoice.gvPayment
            tvMsg = bindingTopup.clItemInvoice.tvMsg
            tvChange = bindingTopup.clItemInvoice.tvChange
            ivInfo = bindingTopup.ivInfo
            mainContainer = bindingTopup.clMainTopUp
        }

        observeSnackbar(mainContainer, this, viewModel.snackbarMessage)

        // Cart flow: the field shows the preset amount and is disabled, loading stays on until
        // tokenResult decides, and the token is looked up by the card_id extra rather than by
        // token id.
        if (isFromCart) {
            etWalletAmount.setText(presetAmount.toString())
            etWalletAmount.isEnabled = false
            showLoading()
            viewModel.fetchPaymentToken(null, intent.getStringExtra("card_id"))
        }
        else {
            // Loads the saved payment tokens for the top-up (1) or withdraw (2) service
            val model = viewModel
            val params = model.baseParams()
            params["token_service"] = if (isWithdraw) 2 else 1
            model.disposables.add(
                model.api().getPaymentTokens(RequestBodyHelper.toRequestBody(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ model.onPaymentTokensLoaded(it) }, { model.onRequestFailed(it) })
            )
        }

        Bundle().apply {
            putString("user_id", preferenceHelper.userId)
        }.also {
            analyticsManager.logEvent(it, "visit_top_up_page")
        }

        // The title and change button both open payment method selection through onClick.
        tvTitle.setOnClickListener(this)
        tvChange.setOnClickListener(this)
        setSafeClickListener(this, btnTopUp)


        if (isWithdraw) {
            binding.toolbar.title = getString(R.string.text_withdraw)
            binding.toolbar.setNavigationOnClickListener {
                finishAfterTransition()
            }
        } else {
            bindingTopup.toolbar.title = resources.getString(R.string.text_topup)
            bindingTopup.toolbar.setNavigationOnClickListener {
                finishAfterTransition()
            }
        }

        // Starts at wrap_content; tokenResult sets 42.toPx() for a processor icon and
        // showNoPaymentMethod sets 24.toPx() for the add icon.
        ivIcon.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        tvMsgWallet.text = AppUtils.fromHtml(
            getString(
                R.string.current_balance,
                BaseActivity.toCurrencyPlace(preferenceHelper.walletAmount)
            )
        )

        // Six spans per row so rows of one, two or three items divide evenly: each item gets 6 /
        // row size, giving 6, 3 or 2 spans. Matching is by value, so an amount repeated in two
        // rows takes the size of the first row holding it, and one found in no row spans the full
        // width.
        val layoutManager = GridLayoutManager(this, 6).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val currentItem = easyAmounts[position]
                    val value = currentItem.toDouble()

                    groupedAmounts.forEach { list ->
                        if (list.contains(value)) {
                            return 6 / list.size
                        }
                    }
                    return 6
                }
            }
        }

        // Currency sign read from shared preferences, with F when unset.
        tvCurrency.text = preferenceHelper.sharedPreferences.getString("currency_sign", "F") ?: "F"

        rcvEasyAmounts.layoutManager = layoutManager


        // Tapping an easy amount writes it as a Double string, such as 500.0, and redraws every
        // item.
        rcvEasyAmounts.adapter = EasyAmountAdapter(easyAmounts, false) { item: Double ->
            etWalletAmount.setText(item.toString())
            rcvEasyAmounts.adapter?.notifyDataSetChanged()
        }
        // This first fetch runs while selectedProcessor is still null; outside the cart flow
        // tokenResult fetches again with the loaded processor, replacing this list.
        if (isWithdraw) viewModel.fetchWithdrawAmounts(selectedCountryId(), selectedProcessor)
        else viewModel.fetchTopUpAmounts(selectedCountryId(), selectedProcessor)

        rcvEasyAmounts.addItemDecoration(RecyclerItemDecorationSpacePix(10))

        // Fires after each fetchPaymentToken, whether from onCreate, the selection launcher or
        // onNewIntent. On success the token becomes selectedProcessor and the card shows its
        // processor name, account number and icon, with the default icon when none is set.
        viewModel.tokenResult.observe(this) {
            if (it.success) {
                selectedProcessor = it.token
                val processor = it.token?.processor
                gvPayment.visibility = View.VISIBLE
                tvTitle.text = processor?.name
                tvMsg.text = selectedProcessor?.accountNumber

                ivIcon.layoutParams.height = 42.toPx()
                tvChange.text = getString(R.string.text_modifier)

                if (selectedProcessor?.icon.isNullOrEmpty()) {
                    ivIcon.setImage(R.drawable.ic_topup_default)
                } else {
                    ivIcon.loadImage(
                        toImageUrl(preferenceHelper.imageBaseUrl, selectedProcessor?.icon),
                        R.drawable.ic_topup_default,
                        w7.j_2(),
                    )
                }
                // The submit button is enabled only here and disabled only in showNoPaymentMethod.
                btnTopUp.isEnabled = true
                // Processor type 1 sets up Stripe: global 3DS2 settings, PaymentConfiguration from
                // the stored stripe_public_key, and a Stripe client; other types leave stripe as
                // it was.
                if (it.token?.processor?.type == 1) {
                    PaymentAuthConfig.init(
                        PaymentAuthConfig.Builder()
                            .set3ds2Config(
                                PaymentAuthConfig.Stripe3ds2Config.Builder()
                                    .setTimeout(5)
                                    .setUiCustomization(PaymentAuthConfig.Stripe3ds2UiCustomization.Builder().build())
                                    .build()
                            )
                            .build()
                    )

                    val stripePublicKey = preferenceHelper.sharedPreferences.getString("stripe_public_key", "")
                    PaymentConfiguration.init(this, stripePublicKey.orEmpty())
                    stripe = Stripe(this, PaymentConfiguration.getInstance(this).publishableKey)
                    // In the cart flow with a non-zero preset amount the top-up starts at once
                    // without an amount settings id, so loading stays on until topUpResult;
                    // otherwise loading ends here.
                    if (isFromCart && presetAmount != 0.0) {
                        viewModel.topUp(it.token, presetAmount, null, campaignId)
                    } else {
                        hideLoading()
                    }
                } else {
                    hideLoading()
                }

            } else {
                // No token: the cart flow sends the user straight to method selection, while the
                // normal flow shows the add-method state.
                hideLoading()
                if (isFromCart) {
                    openPaymentMethods()
                }
                else showNoPaymentMethod()
            }

            // Outside the cart flow the amounts are reloaded after every token result, success or
            // not, so limits and easy amounts follow the current processor and country.
            if(!isFromCart) {
                if (isWithdraw) viewModel.fetchWithdrawAmounts(selectedCountryId(), selectedProcessor)
                else viewModel.fetchTopUpAmounts(selectedCountryId(), selectedProcessor)
            }
        }

        // Reply to the confirmation sent from onActivityResult; one that neither succeeded nor
        // carries an error code only hides loading.
        viewModel.paymentIntentResult.observe(this) {
            hideLoading()
            if (it.success || !TextUtils.isEmpty(it.errorCode)) {
                if (it.success) {
                    // A USSD code is dialed instead of showing a dialog; Uri.encode turns
                    // characters such as # into percent escapes so they survive in the tel: URI.
                    if (!TextUtils.isEmpty(it.topUpUSSD)) {
                        ussdCode = Uri.encode(it.topUpUSSD)
                        dialUssd(ussdCode)
                    } else {
                        // The new balance is saved before the dialog opens; the dialog gets status
                        // 1 for a completed payment and 2 when the reply is pending.
                        preferenceHelper.saveWalletAmount(it.newBalance)
                        val props = PaymentDialogArgs(
                            walletBalance = it.newBalance,
                            amount = it.amount,
                            status = if (it.pending) 2 else 1,
                            methodName = selectedProcessor?.processor?.name,
                            accountName = selectedProcessor?.accountNumber,
                            reference = it.reference,
                            date = it.date,
                        )

                        PaymentStatusDialog.newInstance(
                            props,
                            isWithdraw,
                            this::onStripeTopUpCancel,
                            this::onStripeTopUpLater,
                            this::onTopUpSuccess
                        ).show(supportFragmentManager, "payment_dialog")
                    }
                } else {
                    // Failure dialog: status 3, the amount re-read from the field (0.0 if it does
                    // not parse) and the message mapped from the error code.
                    val props = PaymentDialogArgs(
                        amount = etWalletAmount.text.toString().trim().toDoubleOrNull() ?: 0.0,
                        status = 3,
                        message = AppUtils.errorMessage(it.errorCode),
                        methodName = selectedProcessor?.processor?.name,
                        accountName = selectedProcessor?.accountNumber,
                    )

                    PaymentStatusDialog.newCompactInstance(
                        props,
                        isWithdraw,
                        this::onTopUpTryAgain,
                        this::onTopUpFailed
                    ).show(supportFragmentManager, "payment_dialog")
                }
            }
        }


        // Reply to topUp, which serves both top-ups and the first step of a withdrawal. Failures
        // split by error code and by whether Stripe data came back; successes split by mode:
        // withdraw, cart, USSD or a direct result dialog.
        viewModel.topUpResult.observe(this) {
            hideLoading()
            if (it.success || !TextUtils.isEmpty(it.errorCode)) {
                if (!it.success) {
                    // Error codes 340 and 341 offer to remove the selected token; confirming calls
                    // deleteToken, and on success deleteTokenResult switches the card to the
                    // add-method state. Each code has its own dialog tag.
                    if (it.errorCode == "340" || it.errorCode == "341") {
                        val title: String
                        val msg: String
                        val tag: String
                        if (it.errorCode == "340") {
                            title = getString(R.string.text_card_authentication_failed)
                            msg = getString(R.string.message_card_auth_failed_remove)
                            tag = "pop_up_card_authentication"
                        } else if (it.errorCode == "341") {
                            title = getString(R.string.text_card_expire)
                            msg = getString(R.string.message_card_expired_remove)
                            tag = "pop_up_card_expired"
                        } else {
                            title = ""
                            msg = ""
                            tag = ""
                        }
                        ConfirmationDialog.newInstance(
                            title = title,
                            msg = msg,
                            btnTextEnable = getString(R.string.text_remove_card),
                            btnTextDisable = getString(R.string.text_cancel),
                            listenerEnable = { viewModel.deleteToken(selectedProcessor?.id) },
                        ).show(supportFragmentManager, tag)
                    }
                    else if (TextUtils.isEmpty(it.paymentMethodId) && TextUtils.isEmpty(it.clientSecret)) {
                        // A failure with neither payment method id nor client secret is final: the
                        // dialog shows the mapped error followed by errorDetail when present.
                        val props = PaymentDialogArgs(
                            amount = etWalletAmount.text.toString().trim().toDoubleOrNull() ?: 0.0,
                            status = 3,
                            message = if (TextUtils.isEmpty(it.errorDetail)) {
                                AppUtils.errorMessage(it.errorCode)
                            } else {
                                "${AppUtils.errorMessage(it.errorCode)} ${it.errorDetail}"
                            },
                            methodName = selectedProcessor?.processor?.name,
                            accountName = selectedProcessor?.accountNumber,
                        )
                        PaymentStatusDialog.newCompactInstance(
                            props,
                            isWithdraw,
                            this::onTopUpTryAgain,
                            this::onTopUpFailed,
                        ).show(supportFragmentManager, "payment_dialog")
                    }
                    else if (it.paymentMethodId != null && it.clientSecret != null) {
                        // With both ids the charge needs Stripe confirmation, such as 3D Secure;
                        // loading stays on and the outcome arrives in onActivityResult.
                        showLoading()
                        val confirmParams = ConfirmPaymentIntentParams.createWithPaymentMethodId(it.paymentMethodId!!, it.clientSecret!!)
                        stripe?.confirmPayment(this, confirmParams)
                    }
                }
                else if (isWithdraw) {
                    // Withdraw mode: the amount is parsed when this reply arrives and captured by
                    // the submit listener; entering the password calls withdraw, and the answer
                    // comes back through withdrawResult.
                    val amount = etWalletAmount.text.toString().trim().toDoubleOrNull() ?: 0.0
                    val title = getString(R.string.title_confirm_withdrawal)
                    val message = getString(
                        R.string.msg_confirm_withdrawal,
                        BaseActivity.toCurrencyPlace(amount),
                        selectedProcessor?.accountNumber,
                        selectedProcessor?.processor?.name,
                    )
                    val submitText = getString(R.string.text_submit)
                    val cancelText = getString(R.string.text_cancel)
                    val onSubmit: (String) -> Unit = { password ->
                        viewModel.withdraw(password, amount, campaignId)
                    }
                    val dialog = ConfirmPasswordDialog()
                    dialog.arguments = Bundle().apply {
                        putString("argTitle", title)
                        putString("argMsg", message)
                        putString("argTextEnable", submitText)
                        putString("argTextDisable", cancelText)
                        putBoolean("argBoolHide", false)
                        putBoolean("argBoolFullScreen", false)
                    }
                    dialog.onSubmitListener = onSubmit
                    dialog.show(supportFragmentManager, "dialog_confirm_password")
                }
                else if (isFromCart) {
                    // Cart flow: the transaction id is read from the LiveData's current value,
                    // which is this same reply, and returned with RESULT_OK.
                    val resultIntent = Intent()
                    resultIntent.putExtra("transaction_id", viewModel.topUpResult.value?.transactionId)
                    setResult(RESULT_OK, resultIntent)
                    finishAfterTransition()
                }
                else if (!TextUtils.isEmpty(it.topUpUSSD)) {
                    ussdCode = Uri.encode(it.topUpUSSD)
                    dialUssd(ussdCode)
                }
                else {
                    // Direct top-up success: saves the new balance and shows the full dialog wired
                    // to the add-card analytics callbacks, while the paymentIntentResult path uses
                    // the Stripe top-up ones.
                    preferenceHelper.saveWalletAmount(it.newBalance)
                    val props = PaymentDialogArgs(
                        walletBalance = it.newBalance,
                        amount = it.amount,
                        status = if (it.pending) 2 else 1,
                        methodName = selectedProcessor?.processor?.name,
                        accountName = selectedProcessor?.accountNumber,
                        reference = it.reference,
                        date = it.date,
                    )

                    PaymentStatusDialog.newInstance(
                        props,
                        isWithdraw,
                        this::onAddCardCancel,
                        this::onAddCardLater,
                        this::onAddCardSuccess
                    ).show(supportFragmentManager, "payment_dialog")
                }
            }
        }

        // Result of withdraw. Success in the cart flow returns the transaction id; otherwise a
        // compact dialog with status 1 gets onTopUpSuccess and onTopUpIgnore as its callbacks.
        viewModel.withdrawResult.observe(this) {
            hideLoading()
            if (it.success || !TextUtils.isEmpty(it.errorCode)) {
                if (it.success) {
                    if (isFromCart) {
                        val resultIntent = Intent()
                        resultIntent.putExtra("transaction_id", it.transactionId)
                        setResult(RESULT_OK, resultIntent)
                        finishAfterTransition()
                    }
                    else {
                        val props = PaymentDialogArgs(
                            walletBalance = it.newBalance,
                            amount = it.amount,
                            status = 1,
                            methodName = selectedProcessor?.processor?.name,
                            accountName = selectedProcessor?.accountNumber,
                            reference = it.reference,
                            date = it.date,
                        )

                        PaymentStatusDialog.newCompactInstance(
                            props,
                            isWithdraw,
                            this::onTopUpSuccess,
                            this::onTopUpIgnore
                        ).show(supportFragmentManager, "payment_dialog")
                    }
                }
                else {
                    val props = PaymentDialogArgs(
                        amount = etWalletAmount.text.toString().trim().toDoubleOrNull() ?: 0.0,
                        status = 3,
                        message = AppUtils.errorMessage(it.errorCode),
                        methodName = selectedProcessor?.processor?.name,
                        accountName = selectedProcessor?.accountNumber,
                    )

                    PaymentStatusDialog.newCompactInstance(
                        props,
                        isWithdraw,
                        this::onTopUpTryAgain,
                        this::onTopUpFailed,
                    ).show(supportFragmentManager, "payment_dialog")
                }
            }
        }

        // Only success is handled: the removed token is cleared from the card and the submit
        // button is disabled.
        viewModel.deleteTokenResult.observe(this) {
            if (it.success) {
                showNoPaymentMethod()
            }
        }

        // Withdraw amounts come as one entry per country, and the entry whose countryCode equals
        // selectedCountryId ignoring case is used, so ab matches AB. Unlike the top-up path, the
        // list and field are cleared only on success; when no entry matches, the list stays empty
        // and min and max keep their previous values.
        viewModel.withdrawAmountsResult.observe(this) {
            if (it.success) {
                val selectedCurrency = selectedCountryId()
                easyAmounts.clear()
                rcvEasyAmounts.adapter?.notifyDataSetChanged()
                etWalletAmount.setText("")

                val targetList = it.items?.firstOrNull { easyAmount ->
                    easyAmount.countryCode.equals(selectedCurrency, ignoreCase = true)
                }
                if (targetList != null) {
                    easyAmounts.addAll(targetList.easyAmounts)
                    easyAmounts.sort()

                    groupAmounts(this)

                    minTopUpAmount = targetList.minAmount
                    maxTopUpAmount = targetList.maxAmount
                    (rcvEasyAmounts.adapter as? EasyAmountAdapter)?.selectedPosition = -1
                    rcvEasyAmounts.adapter?.notifyDataSetChanged()
                }
            }
        }

        viewModel.topUpAmountsResult.observe(this) {
            // The list, and outside the cart flow the field, are cleared before success is checked,
            // so a failed fetch leaves no easy amounts. amountSettingsId is sent with every later topUp call.
            easyAmounts.clear()
            rcvEasyAmounts.adapter?.notifyDataSetChanged()
            if (!isFromCart) etWalletAmount.setText("")
            if (it.success) {
                // A success with null data leaves the list empty and keeps the previous config id
                // and limits.
                it.data?.let { data ->
                    amountSettingsId = data.configId
                    easyAmounts.addAll(data.easyAmounts)
                    easyAmounts.sort()
                    groupAmounts(this)

                    minTopUpAmount = data.minAmount
                    maxTopUpAmount = data.maxAmount
                    (rcvEasyAmounts.adapter as? EasyAmountAdapter)?.selectedPosition = -1
                    rcvEasyAmounts.adapter?.notifyDataSetChanged()
                }
            }
        }

        // The info icon opens the popup from infoPopup below it, shifted 300 pixels left.
        setSafeClickListener(View.OnClickListener {
            infoPopup(this).showAsDropDown(it, -300, 0)
        }, ivInfo)
    }

    /**
     * Extras are read from the new intent parameter; getIntent() still returns the launching
     * intent, since setIntent is not called. Tokens are replaced from PaymentTokenCache, and the
     * token id, or null when absent, is fetched.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.tokens.clear()
        viewModel.tokens.addAll(PaymentTokenCache.tokens)

        country = IntentCompat.getParcelableExtra(intent, "country", Country::class.java)

        val token = IntentCompat.getParcelableExtra(intent, "token", PaymentToken::class.java)
        if (token != null) {
            isInitial = false
        }
        viewModel.fetchPaymentToken(token?.id, null)
    }


    /**
     * Analytics callbacks handed to the result dialogs; each logs one event with the user id and
     * nothing else.
     */
    private fun onStripeTopUpCancel() {
        Bundle().apply {
            putString("user_id", preferenceHelper.userId)
        }.also {
            analyticsManager.logEvent(it, "stripe_top_up_cancel")
        }
    }

    private fun onStripeTopUpLater() {
        Bundle().apply {
            putString("user_id", preferenceHelper.userId)
        }.also {
            analyticsManager.logEvent(it, "stripe_top_up_later")
        }
    }

    private fun onTopUpSuccess() {
        Bundle().apply {
            putString("user_id", preferenceHelper.userId)
        }.also {
            analyticsManager.logEvent(it, "top_up_success")
        }
    }

    private fun onTopUpFailed() {
        Bundle().apply {
            putString("user_id", preferenceHelper.userId)
        }.also {
            analyticsManager.logEvent(it, "fail_top_up")
        }
    }

    private fun onAddCardCancel() {
        Bundle().apply {
            putString("user_id", preferenceHelper.userId)
        }.also {
            analyticsManager.logEvent(it, "stripe_add_card_cancel")
        }
    }

    private fun onAddCardLater() {
        Bundle().apply {
            putString("user_id", preferenceHelper.userId)
        }.also {
            analyticsManager.logEvent(it, "stripe_add_card_later")
        }
    }

    private fun onAddCardSuccess() {
        Bundle().apply {
            putString("user_id", preferenceHelper.userId)
        }.also {
            analyticsManager.logEvent(it, "stripe_add_card_success")
        }
    }

    private fun onTopUpIgnore() {
        Bundle().apply {
            putString("user_id", preferenceHelper.userId)
        }.also {
            analyticsManager.logEvent(it, "top_up_ignore")
        }
    }

    private fun onTopUpTryAgain() {
        Bundle().apply {
            putString("user_id", preferenceHelper.userId)
        }.also {
            analyticsManager.logEvent(it, "top_up_try_again")
        }
    }


    /**
     * Request code 4 matches the requests made in dialUssd and in the retry popup. Dialing needs
     * both grants, read in request order: index 0 is CALL_PHONE, index 1 READ_PHONE_STATE.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty() && requestCode == 4) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                dialUssd(ussdCode)
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED || grantResults[1] == PackageManager.PERMISSION_DENIED) {
                // When a rationale for CALL_PHONE can still be shown, the popup offers retry,
                // which requests again, or a secondary button that calls dialUssd, which rechecks
                // both permissions before dialing. Otherwise it offers this app's settings page,
                // or exit through finishAffinity.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.CALL_PHONE,
                    )
                ) {
                    PopupDialog.newInstance(
                        title = resources.getString(R.string.msg_reason_for_call_ussd_permission),
                        btnText = getString(R.string.text_re_try),
                        btnTextSecondary = getString(R.string.text_i_am_sure),
                        listenerEnable = {
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE),
                                4,
                            )
                        },
                        listenerDisable = {
                            dialUssd(ussdCode)
                        },
                    ).show(supportFragmentManager, "pop_up_dialog")
                } else {
                    val message = resources.getString(R.string.msg_reason_for_call_permission)
                    val btnText = getString(R.string.text_exit_caps)
                    PopupDialog.newInstance(
                        subTitle = message,
                        btnText = getString(R.string.text_settings),
                        btnTextSecondary = btnText,
                        listenerEnable = {
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", packageName, null),
                                )
                            )
                        },
                        listenerDisable = { finishAffinity() },
                    )
                        .show(supportFragmentManager, "pop_up_dialog")
                }
            }
        }
    }

    /**
     * Dials only while both permissions are held; otherwise it requests them with code 4 and
     * onRequestPermissionsResult resumes. Two or more modems count as dual SIM: activeModemCount
     * on Android 11 and up, phoneCount on 6 to 10, single below 6.
     */
    fun dialUssd(Code: String) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
        ) {
            val isDoubleSim =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        telephonyManager.activeModemCount
                    } else {
                        telephonyManager.phoneCount
                    }) >= 2
                } else {
                    false
                }
            if (isDoubleSim) {
                // Slots are passed as the strings 0 and 1, which placeCall uses as indexes into
                // the call-capable phone accounts.
                val listenerSim1 = { placeCall(Code, "0") }
                val listenerSim2 = { placeCall(Code, "1") }

                SimChoiceDialog().apply {
                    this.listenerSim1 = listenerSim1
                    this.listenerSim2 = listenerSim2
                }.show(supportFragmentManager, "choose_sim_card")
            } else {
                placeCall(Code, null)
            }
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE),
                4,
            )
        }
    }


    fun selectedCountryId(): String? {
        return country?.id ?: preferenceHelper.countryId
    }

    /**
     * MissingPermission is suppressed because the only callers are inside dialUssd after
     * CALL_PHONE is confirmed; starting ACTION_CALL without that permission throws a
     * SecurityException.
     */
    @SuppressLint("MissingPermission")
    fun placeCall(Code: String, simSlot: String?) {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$Code")
        if (!simSlot.isNullOrEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val telecomManager = getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            val phoneAccountHandleList = telecomManager.callCapablePhoneAccounts
            // getOrNull makes a slot past the list, such as 1 with one account, leave the extra
            // unset, so the system picks the account.
            val phoneAccountHandle = phoneAccountHandleList.getOrNull(simSlot.toInt())
            if (phoneAccountHandle != null) {
                intent.putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccountHandle)
            }
        }
        // The activity finishes right after starting the call, so the user does not return to this
        // screen afterwards.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finishAfterTransition()
    }

    /**
     * With saved tokens the user picks from TokenListActivity with the current token id passed;
     * with none, TopUpMethodActivity opens. Both get the mode and country, and the choice returns
     * through selectionLauncher.
     */
    private fun openPaymentMethods() {
        val intent: Intent
        if (!viewModel.tokens.isEmpty()) {
            intent = Intent(this, TokenListActivity::class.java)
            intent.putExtra("token_id", selectedProcessor?.id)
        }
        else {
            intent = Intent(this, TopUpMethodActivity::class.java)
        }
        intent.putExtra("is_withdraw", isWithdraw)
        intent.putExtra("country", country)
        selectionLauncher.launch(intent)
    }

    /**
     * Resets the card to the add-method state. Clearing selectedProcessor makes later amount
     * fetches and topUp calls receive null, and the disabled button blocks submission until a
     * token loads.
     */
    private fun showNoPaymentMethod() {

        selectedProcessor = null
        gvPayment.visibility = View.GONE
        if (isWithdraw) {
            tvTitle.text =
                getString(R.string.topup_text_no_withdrawal_method_added)
        } else {
            tvTitle.text =
                getString(R.string.topup_text_no_topup_method_added)
        }
        tvChange.text = getString(R.string.topup_btn_add)
        btnTopUp.isEnabled = false
        ivIcon.setImage(R.drawable.ic_add_wallet)
        ivIcon.layoutParams.height = 24.toPx()
    }

    /**
     * The submit path checks the network, logs attempt_top_up, then validates; only an amount that
     * passes every check shows loading and calls topUp, whose reply feeds topUpResult in both
     * modes.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            tvTitle.id, tvChange.id -> {
                openPaymentMethods()
            }

            btnTopUp.id -> {
                if (AppUtils.isNetworkAvailable(this)) {
                    Bundle().apply {
                        putString("user_id", preferenceHelper.userId)
                    }.also {
                        analyticsManager.logEvent(it, "attempt_top_up")
                    }

                    val inputAmount = etWalletAmount.text.toString().trim().toDoubleOrNull() ?: 0.0
                    // An empty or unparsable field counts as 0.0: the field takes focus, shakes 10
                    // pixels through seven cycles over 500 ms, and the device vibrates for 400.
                    if (inputAmount == 0.0) {
                        etWalletAmount.requestFocus()
                        val animate = TranslateAnimation(0f, 10f, 0f, 0f)
                        animate.interpolator = CycleInterpolator(7f)
                        animate.duration = 500
                        etWalletAmount.startAnimation(animate)
                        etWalletAmount.context.vibrate(400)
                        return
                    }
                    // The minimum always applies, the maximum only when non-zero. With min 100 and
                    // max 0, an input of 50 is rejected and 50000 passes; with max 20000, 50000 is
                    // rejected. Withdraw mode uses the withdraw wording.
                    if (inputAmount < minTopUpAmount) {
                        val message =
                            if (isWithdraw) getString(
                                R.string.minimum_withdraw_amount_is,
                                BaseActivity.toCurrencyPlace(minTopUpAmount),
                            )
                            else getString(
                                R.string.minimum_top_up_amount_is,
                                BaseActivity.toCurrencyPlace(minTopUpAmount),
                            )
                        viewModel.showMessage(message)
                    } else if (maxTopUpAmount != 0.0 && inputAmount > maxTopUpAmount) {
                        val message =
                            if (isWithdraw) getString(
                                R.string.max_withdraw_amount_is,
                                BaseActivity.toCurrencyPlace(maxTopUpAmount),
                            )
                            else getString(
                                R.string.max_top_up_amount_is,
                                BaseActivity.toCurrencyPlace(maxTopUpAmount),
                            )
                        viewModel.showMessage(message)
                    } else {
                        showLoading()
                        // amountSettingsId is null in withdraw mode, since only the top-up amounts
                        // reply sets it.
                        viewModel.topUp(selectedProcessor, inputAmount, amountSettingsId, campaignId)

                    }
                } else {

                    // Offline: no request is sent and no analytics event is logged; only the
                    // no-internet message is shown.
                    viewModel.showMessage(getString(R.string.msg_no_internet))
                }

            }
        }
    }
}
