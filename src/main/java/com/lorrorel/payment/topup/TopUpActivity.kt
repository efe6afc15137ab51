/*
 * Collects an amount and a payment token for either a wallet top-up or a withdrawal, chosen by the
 * "is_withdraw" extra, and sends the request through TopUpViewModel. onCreate inflates one of two
 * layouts and copies its views into shared lateinit fields, so later code runs the same way in
 * both modes; it then asks the view model for tokens and limits and observes its LiveData results.
 * The pay button checks the amount against the fetched limits and calls pay. The pay result either
 * starts a USSD dial, with runtime permissions and a SIM choice, or goes on through Stripe, whose
 * outcome arrives in onActivityResult and is confirmed with the view model. Token choice happens
 * in ProcessorListActivity or TokenListActivity, and the screen reloads tokens when those return,
 * on a new intent and on restart.
 */
package com.lorrorel.payment.topup

import com.lorrorel.money.data.models.PaymentConfirmResponse
import com.lorrorel.core.base.BaseActivity
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.core.content.IntentCompat
import androidx.core.view.doOnNextLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.components.RetryErrorLayout
import com.lorrorel.core.components.adapter.EasyTagAdapter
import com.lorrorel.core.decoration.EqualSpaceItemDecoration
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.isCallAndPhoneStatePermissionGranted
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.extensions.shake
import com.lorrorel.core.extensions.vibrate
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.payment.BuildConfig
import com.lorrorel.payment.R
import com.lorrorel.payment.components.SimCardSelectionDialog
import com.lorrorel.payment.databinding.ActivityTopupBinding
import com.lorrorel.payment.databinding.ActivityWithdrawBinding
import com.lorrorel.payment.topup.processor.ProcessorListActivity
import com.lorrorel.payment.topup.token.Token
import com.lorrorel.payment.topup.token.TokenListActivity
import com.lorrorel.payment.utils.EasyAmountGridLayoutManager
import com.lorrorel.payment.utils.TokenUtils
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.StripeIntent
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Acts as its own click listener for the pay button, the token title and the change button;
 * onClick tells them apart by view id.
 */
@AndroidEntryPoint(BaseActivity::class)
class TopUpActivity : Hilt_TopUpActivity(), View.OnClickListener {

    /**
     * Supplies the user id for analytics, the fallback country id, the wallet balance, the
     * currency sign and the country name for support tickets.
     */
    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    /**
     * Set only in withdraw mode and left uninitialized in top-up mode, so every use sits behind an
     * isWithdraw check.
     */
    lateinit var binding: ActivityWithdrawBinding
    /**
     * Stays null until the root view's first layout after onCreate. While it is null, the safe
     * call in onActivityResult skips Stripe result handling entirely.
     */
    private var stripe: Stripe? = null
    /**
     * Last USSD string from a pay response. It is kept in a field so the permission callback can
     * dial it after the user answers the prompt.
     */
    private var strUSSD: String = ""
    /**
     * When true, the amount is prefilled from the "amount" extra and locked, and a confirm result
     * of either kind also posts a RefreshEcommerceTabEvent.
     */
    private var isFromCart: Boolean =false
    /**
     * Currently chosen payment token. Null means no method is available; setNoTokenUI sets it and
     * disables the pay button.
     */
    private var token: Token? = null
    /**
     * Cart amount read from the intent, 0.0 when the extra is absent. It is used only to prefill
     * the field on the cart path.
     */
    private var amount: Double = 0.0
    private var isWithdraw: Boolean = false
    /**
     * Sent with every pay call. It starts null and takes the withdrawalId from each successful pay
     * response.
     */
    private var withdrawalId: String? = null
    /**
     * Set only in top-up mode; the counterpart of binding.
     */
    lateinit var bindingTopup: ActivityTopupBinding

    /**
     * One list instance is shared by the grid layout manager and the adapter. easyAmountObserver
     * changes it in place, so it must never be replaced by a new list.
     */
    private val easyAmount = ArrayList<Double>()
    /**
     * Lower limit for both modes. In withdraw mode a positive withdrawal minimum overwrites the
     * top-up minimum.
     */
    private var minTopUpAmount: Double = 0.0
    /**
     * A value of 0.0 means no upper limit: onClick skips the maximum check and no length filter is
     * put on the amount field.
     */
    private var maxTopUpAmount: Double = 0.0
    /**
     * While true, fetchTokenObserver replaces the returned token with the first token from
     * TokenUtils. onNewIntent sets it to false once a token is passed in, and nothing sets it
     * back.
     */
    private var fetchToken: Boolean = true
    /**
     * Country picked in a selection screen or returned by the wallet fetch. It is passed on to
     * both selection screens.
     */
    private var selectedCountry: CountryCode? = null

    /**
     * These view fields are filled from whichever binding onCreate inflates, so nothing may read
     * them before setContentView has run in onCreate.
     */
    lateinit var etWalletAmount: EditText
    lateinit var tvCurrency: TextView
    lateinit var rcvEasyAmounts: RecyclerView
    lateinit var btnTopUp: MaterialButton
    lateinit var tvMsgWallet: TextView
    lateinit var ivIcon: AppCompatImageView
    lateinit var tvTitle: TextView
    lateinit var gvPayment: Group
    lateinit var tvMsg: TextView
    lateinit var tvChange: MaterialButton
    lateinit var ivInfo: AppCompatImageView
    lateinit var layoutError: RetryErrorLayout

    private val topUpViewModel: TopUpViewModel by viewModels()

    /**
     * The result code and data are ignored; the view model's token list decides what happens. A
     * non-empty list re-runs the pending request through checkForRetryRequest, and an empty list
     * shows the add-method state.
     */
    private val requestSelectToken =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (!topUpViewModel.getTokenList().isNullOrEmpty()) topUpViewModel.checkForRetryRequest(
                isWithdraw == true
            )
            else setNoTokenUI()
        }

    private val requestCallAndPhoneStatePermission: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val allGranted = result.all { it.value }
            // Dialing goes ahead only if both CALL_PHONE and READ_PHONE_STATE are granted. It
            // reuses the strUSSD field, so that field must be set before callUSSDCode asks for
            // permission. Denying either one drops the dial and closes the screen.
            if (allGranted) callUSSDCode(strUSSD) else finish()
        }

    /**
     * Returns the country picked on this screen, or else the saved country id. The result is null
     * only when both are null.
     */
    private fun getSelectedCountry(): String? {
        return selectedCountry?.id ?: preferenceHelper.countryId
    }

    /**
     * Dials a USSD string once both permissions are held. Without them it launches the permission
     * request, whose callback calls this method again with the strUSSD field. The parameter
     * shadows that field, so a caller must store the same string in the field first, as
     * payResponseObserver does.
     */
    fun callUSSDCode(strUSSD: String) {
        if (isCallAndPhoneStatePermissionGranted()) {

            val phoneNumber = strUSSD

            // Before API 23 the device counts as single-SIM. From API 30 activeModemCount is used,
            // and phoneCount below that. For example, a count of 2 opens the SIM chooser, while a
            // count of 1 dials at once with the default account.
            val hasMultipleSims = run {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return@run false
                val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val count =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) tm.activeModemCount else tm.phoneCount
                count >= 2
            }

            if (hasMultipleSims) {
                val fragment = SimCardSelectionDialog.newInstance(
                    { simSlot ->
                        dialUssdCode(phoneNumber, simSlot)
                    },
                    {
                        // Dismissed without a choice: dial with the default SIM
                        dialUssdCode(phoneNumber, null)
                    }
                )
                // The dial happens later, from one of the two callbacks above, not when this
                // method returns.
                fragment.show(supportFragmentManager, "SimCardSelectionDialog")
            } else {
                dialUssdCode(phoneNumber, null)
            }


        } else {
            // Both permissions are requested in one prompt; the callback dials only if every entry
            // is granted.
            val permissionArray = arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
            requestCallAndPhoneStatePermission.launch(permissionArray)
        }
    }


    /**
     * The caller must already hold CALL_PHONE, which is why the lint warning is suppressed. Each
     * '#' is percent-encoded because in a tel: URI it would otherwise start the fragment: "*144#"
     * becomes "tel:*144%23" and reaches the dialer whole.
     */
    @SuppressLint("MissingPermission")
    private fun dialUssdCode(phoneNumber: String, simSlot: String?) {
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse(StringBuilder().apply {
            append("tel:")
            append(phoneNumber.replace("#", Uri.encode("#")))
        }.toString())

        // The slot string from the dialog is used as an index into callCapablePhoneAccounts. If
        // the index is past the end of the list, getOrNull returns null and the call keeps the
        // default account.
        if (!simSlot.isNullOrEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val telecomManager = getSystemService(TELECOM_SERVICE) as TelecomManager
            val phoneAccounts = telecomManager.callCapablePhoneAccounts
            val targetAccount = phoneAccounts.getOrNull(simSlot.toInt())
            if (targetAccount != null) {
                callIntent.putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, targetAccount)
            }
        }

        // NEW_TASK starts the dialer in its own task.
        callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The activity finishes whether the dialer starts or throws. A failed launch shows a short
        // message before the screen closes.
        try {
            startActivity(callIntent)
            finishAfterTransition()
        } catch (exception: Exception) {
            Toast.makeText(applicationContext, exception.localizedMessage ?: exception.toString(), Toast.LENGTH_LONG).show()
            finishAfterTransition()
        }
    }

    /**
     * Opens a support ticket whose subject is built from the transaction number. The second
     * argument is a one-element list holding the saved country name, or an empty string when none
     * is saved.
     */
    private fun goToContactSupport(details: PaymentDetails) {
        lorrorelNavigation.goToZendeskRequestTicket(
            getString(
                R.string.zendesk_subject_transaction,
                details.transactionNumber
            ),
            arrayListOf(preferenceHelper.countryName ?: "")
        )
    }

    /**
     * With no tokens the user goes to ProcessorListActivity to add a method; otherwise
     * TokenListActivity also gets the current token id. Both screens get the mode and the country,
     * and both report back through requestSelectToken.
     */
    private fun gotoChoosePaymentMethodActivity() {
        if (topUpViewModel.getTokenList().isNullOrEmpty()) {
            // No Token List
            val parentIntent = Intent(this@TopUpActivity, ProcessorListActivity::class.java)
            parentIntent.putExtra("is_withdraw", isWithdraw)
            parentIntent.putExtra("country", selectedCountry)
            requestSelectToken.launch(parentIntent)
        } else {
            // Select Token from List
            val parentIntent = Intent(this@TopUpActivity, TokenListActivity::class.java)
            parentIntent.putExtra("token_id", token?.id)
            parentIntent.putExtra("is_withdraw", isWithdraw)
            parentIntent.putExtra("country", selectedCountry)
            requestSelectToken.launch(parentIntent)
        }
    }

    /**
     * Every result is handed to Stripe when the Stripe object exists. On success, paymentConfirm
     * gets the Stripe status, the intent and payment-method ids, and a flag that is true for
     * Succeeded or Processing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        stripe?.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                val intent = result.intent
                val status = intent.status
                // Despite its name, this holds the transactionId of the latest successful pay
                // response, or null when there is no pay result.
                val amount =
                    topUpViewModel.getPayResponse().value?.getOrNull()?.transactionId



                // Processing counts as success as well, so a payment that has not settled yet is
                // still confirmed as paid.
                val paymentIsSuccess =
                    status == StripeIntent.Status.Succeeded || status == StripeIntent.Status.Processing

                topUpViewModel.paymentConfirm(status, amount, intent.id, intent.paymentMethodId, paymentIsSuccess)
            }

            // Loading ends here. The message falls back from localizedMessage to message and then
            // to an empty string.
            override fun onError(e: Exception) {
                hideLoading()
                topUpViewModel.showErrorMsg(e.localizedMessage ?: (e.message ?: ""))
            }
        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnTopUp -> {
                if (isInternetConnected()) {

                    val bundle = Bundle().apply {
                        putString("user_id", preferenceHelper.userUniqueId)
                    }
                    logEvent("attempt_top_up", bundle)

                    // Blank or non-numeric text becomes 0.0. For example, "12a" parses to null,
                    // becomes 0.0, and takes the shake branch.
                    val amount = etWalletAmount.text.toString().trim().toDoubleOrNull() ?: 0.0

                    // Branches are tested in order, so only the first failing rule is reported:
                    // zero, below the minimum, above a non-zero maximum, then a missing token. For
                    // example, with min 50 and max 0, an entry of 100000 passes the limits,
                    // because max 0 means no limit.
                    when {
                        // Amount == 0
                        amount == 0.0 -> {
                            etWalletAmount.requestFocus()
                            etWalletAmount.shake()
                            etWalletAmount.context.vibrate(longArrayOf(400), -1)
                        }
                        // Amount < Minimum Top-up Limit
                        amount < minTopUpAmount -> {
                            if (isWithdraw)
                                topUpViewModel.showWarningMsg(
                                    getString(
                                        R.string.minimum_withdraw_amount_is,
                                        setCurrencyPlace(minTopUpAmount)
                                    )
                                )
                            else
                                topUpViewModel.showWarningMsg(
                                    getString(
                                        R.string.minimum_top_up_amount_is,
                                        setCurrencyPlace(minTopUpAmount)
                                    )
                                )
                        }
                        // Amount > Maximum Top-up Limit
                        maxTopUpAmount != 0.0 && amount > maxTopUpAmount -> {
                            if (isWithdraw)
                                topUpViewModel.showWarningMsg(
                                    getString(
                                        R.string.max_withdraw_amount_is,
                                        setCurrencyPlace(maxTopUpAmount)
                                    )
                                )
                            else
                                topUpViewModel.showWarningMsg(
                                    getString(
                                        R.string.max_top_up_amount_is,
                                        setCurrencyPlace(maxTopUpAmount)
                                    )
                                )
                        }
                        // Token == null
                        token == null -> topUpViewModel.showWarningMsg(
                            getString(
                                R.string.msg_select_payment_token
                            )
                        )
                        // User Withdraw Request
                        isWithdraw == true -> {
                            // Create Withdraw Request
                            showLoading()
                            topUpViewModel.pay(token!!, amount, withdrawalId)
                        }
                        // User Top-up Request
                        else -> {
                            // Create Top-up Request
                            showLoading()
                            topUpViewModel.pay(token!!, amount, withdrawalId)
                        }
                    }
                } else {
                    topUpViewModel.showWarningMsg(getString(com.lorrorel.core.R.string.msg_no_internet))
                }

            }
            // Both views open the method chooser, including the "add" state that setNoTokenUI
            // shows.
            R.id.tvTitle, R.id.tvChange ->
                gotoChoosePaymentMethodActivity()
        }
    }

    /**
     * Order matters: extras are read first because they pick the layout, the lateinit view fields
     * are set next, and the fetch starts before the observers are attached. LiveData still
     * delivers the latest value to an observer when it becomes active.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       isWithdraw =intent.getBooleanExtra("is_withdraw",false)
        isFromCart = intent.getBooleanExtra("is_from_cart",false)
        amount = intent.getDoubleExtra("amount",0.0)

        if (isWithdraw){
             binding = ActivityWithdrawBinding.inflate(layoutInflater)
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
            layoutError = binding.layoutError
            val mainLayout = binding.clMainWithdraw
            mainLayout.setUpSnackBar(this, topUpViewModel.getSnackbarMessage())
        }else{
             bindingTopup = ActivityTopupBinding.inflate(layoutInflater)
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
            layoutError = bindingTopup.layoutError
            val mainLayout = bindingTopup.clMainTopUp
            mainLayout.setUpSnackBar(this, topUpViewModel.getSnackbarMessage())
        }

         // Retry re-runs the pending request for the current mode through the view model.
         layoutError.hide()
         layoutError.onClickRetryButton {
            topUpViewModel.checkForRetryRequest(isWithdraw == true)
         }

        // Cart path: the field is locked to the cart total, and loading stays visible until
        // fetchTokenObserver hides it. The "card_id" extra goes to the token fetch.
        if (isFromCart == true){
            // Double.toString gives a decimal point, so 25 becomes "25.0".
            etWalletAmount.setText(amount.toString())
            etWalletAmount.isEnabled = false
            showLoading()
            topUpViewModel.fetchToken(cardId = intent.getStringExtra("card_id"), isWithdraw = isWithdraw == true)
        }else{
            topUpViewModel.fetchToken(isWithdraw = isWithdraw == true)
        }

        val bundle = Bundle().apply {
            putString("user_id", preferenceHelper.userUniqueId)
        }
        logEvent("visit_top_up_page", bundle)



        tvTitle.setOnClickListener(this)
        tvChange.setOnClickListener(this)
        btnTopUp.setOnSingleClickListener(this)
        // Stripe is created only after the toolbar's posted runnable runs and the root's next
        // layout completes. Until then the stripe field stays null.
        if (isWithdraw == true){
            binding.toolbar.title = getString(R.string.text_withdraw)
            binding.toolbar.setNavigationOnClickListener { finish() }
            binding.toolbar.setUpEdgeToEdge {}
            binding.toolbar.post {
                binding.root.doOnNextLayout {
                    stripe = Stripe(
                        applicationContext,
                        BuildConfig.STRIPE_CONFIG_KEY
                    )
                }
            }
        }else{
            bindingTopup.toolbar.title = resources.getString(R.string.text_topup)
            bindingTopup.toolbar.setNavigationOnClickListener { finish() }
            bindingTopup.toolbar.setUpEdgeToEdge {}
            bindingTopup.toolbar.post {
                bindingTopup.root.doOnNextLayout {
                    stripe = Stripe(
                        applicationContext,
                        BuildConfig.STRIPE_CONFIG_KEY
                    )
                }
            }
        }
        // Restores the icon's wrap-content height. setNoTokenUI later gives it a fixed 24dp
        // height.
        ivIcon.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT

        // The balance comes from preferences and is formatted by CurrencyUtils before it is put
        // into the HTML string.
        tvMsgWallet.text = Utils.fromHtml(
            getString(
                R.string.current_balance,
                setCurrencyPlace(preferenceHelper.walletAmount)
            )
        )

        tvCurrency.text = preferenceHelper.currencySign

        // The layout manager gets the same easyAmount list the adapter uses, so both see changes
        // made in place.
        rcvEasyAmounts.layoutManager = EasyAmountGridLayoutManager(this, 6, easyAmount)
        // Tapping a quick amount writes only its integer part: 150.75 becomes "150".
        rcvEasyAmounts.adapter = EasyTagAdapter(easyAmount, false) {
            etWalletAmount.setText(
                StringBuilder().apply {
                    append(it.toInt())
                }.toString()
            )
        }
        rcvEasyAmounts.addItemDecoration(EqualSpaceItemDecoration(10))

        topUpViewModel.getFetchToken().observe(this, fetchTokenObserver)
        topUpViewModel.getPaymentCompleteResponse().observe(this, paymentCompleteTokenObserver)
        topUpViewModel.getPayResponse().observe(this, payResponseObserver)
        topUpViewModel.getPaymentConfirmResponse().observe(this, observePaymentConfirmResponse)
        topUpViewModel.getDeleteTokenResponse().observe(this, deleteTokenObserver)
        topUpViewModel.getEasyAmountResponse().observe(this, easyAmountObserver)
        topUpViewModel.getWithdrawalAmountResponse().observe(this, withdrawAmountObserver)

        // Opens the wallet help page in the app's web view, with the title taken from resources.
        ivInfo.setOnSingleClickListener {
            lorrorelNavigation.goToWebView(
                strPageUrl = "https://help.example/articles/wallet-info",
                isChangeTitle = true,
                strTitle = getString(R.string.title_wallet_info)
            )
        }
    }

    /**
     * Reloads the view model's token list from TokenUtils, takes the passed country, and fetches
     * again with the passed token id. If a token was passed, fetchTokenObserver then keeps the
     * response token instead of the first one in the list.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Clear and addAll change the view model's list in place, so other code holding that list
        // sees the new contents.
        topUpViewModel.getTokenList().clear()
        topUpViewModel.getTokenList().addAll(TokenUtils.getTokenList())
        selectedCountry = IntentCompat.getParcelableExtra(intent, "country", CountryCode::class.java)
        val token = IntentCompat.getParcelableExtra(intent, "token", Token::class.java)
        if (token != null) fetchToken = false
        topUpViewModel.fetchToken(tokenId = token?.id, isWithdraw = isWithdraw == true)
    }

    /**
     * Each return from a stopped state, such as after the dialer, re-runs the pending request
     * check for the current mode.
     */
    override fun onRestart() {
        super.onRestart()
        topUpViewModel.checkForRetryRequest(isWithdraw == true)
    }

    /**
     * Loading is hidden first in both outcomes. Token rule: a returned token is used unless
     * fetchToken is true, in which case the first TokenUtils token wins, or null if the list is
     * empty. No token and no amount clears the token, and no token with an amount keeps the
     * previous one.
     */
    private val fetchTokenObserver = Observer<Result<WalletResponse>> {
        hideLoading()
        it.doOnSuccess { walletResponse ->
            this.selectedCountry = walletResponse.selectedCountry

            if (walletResponse.token != null) {
                token = walletResponse.token
                if (fetchToken) token = TokenUtils.getTokenList()?.firstOrNull()
            } else if (walletResponse.token == null && walletResponse.amount == null) {
                token = null
            }
            token?.run {
                gvPayment.visibility = View.VISIBLE
                ivIcon.loadIcon(this.getIcon())
                tvTitle.text = this.number
                tvMsg.text = this.getMessage()
                tvChange.text = getString(R.string.text_change)
                btnTopUp.isEnabled = true

            } ?: run {
                setNoTokenUI()
            }

            // Missing limits become 0.0, which means no minimum beyond the zero check and no
            // maximum.
            minTopUpAmount = walletResponse.minTopUpAmount ?: 0.0
            maxTopUpAmount = walletResponse.maxTopUpAmount ?: 0.0
            // Withdrawal limits replace the top-up limits only when positive. For example,
            // minWithdrawalLimit 100f over minTopUpAmount 10.0 gives 100.0, while null or 0f keeps
            // 10.0.
            if (isWithdraw == true) {
                val min = walletResponse.minWithdrawalLimit ?: 0f
                if (min > 0) minTopUpAmount = min.toDouble()
                val max = walletResponse.maxWithdrawalLimit ?: 0f
                if (max > 0) maxTopUpAmount = max.toDouble()

                // The text of this empty state depends on the country id, compared
                // case-insensitively against the KE and NG constants.
                if (token == null) {
                    val title: String =
                        when (this.selectedCountry?.id?.lowercase()) {
                            Constants.CountryId.COUNTRY_ID_KE.lowercase() ->
                                getString(R.string.add_pay_bill_number)

                            Constants.CountryId.COUNTRY_ID_NG.lowercase() ->
                                getString(R.string.select_confirm_bank_account)

                            else ->
                                getString(R.string.select_register_mobile_money_account)
                        }
                    tvTitle.text = title
                }

            }

            // Caps input at the digit count of the whole-number maximum. For example, 5000.0 gives
            // "5000", which is 4 characters, so 9999 can be typed and is then refused by onClick.
            // The cap also counts a decimal point and decimals.
            if (maxTopUpAmount != 0.0)
                etWalletAmount.filters = arrayOf(InputFilter.LengthFilter(maxTopUpAmount.toInt().toString().length))

            // Focuses the amount field and asks for the soft keyboard after each successful fetch.
            with(etWalletAmount) {
                requestFocus()
                isFocusable = true
                isFocusableInTouchMode = true

                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(etWalletAmount, InputMethodManager.SHOW_IMPLICIT)
            }
        }.doOnFailure {
            setNoTokenUI()
        }
    }

    /**
     * On success, paymentComplete is always called with the intent id, or an empty string if there
     * is none, and withdrawalId is stored for the next pay. Loading is hidden here only on
     * failure.
     */
    private val payResponseObserver = Observer<Result<PayPaymentResponse>> { result ->
        result.doOnSuccess { payPaymentResponse ->
            withdrawalId = payPaymentResponse.withdrawalId
            topUpViewModel.paymentComplete(payPaymentResponse.intentId ?: "")
            strUSSD = payPaymentResponse.ussd ?: ""
            // For USSD payments the caller gets RESULT_OK with the transaction id before the
            // dial starts and the activity finishes.
            if (!strUSSD.isNullOrEmpty()) {
                // The result is set before dialing because dialUssdCode finishes the activity.
                // RESULT_OK with the transaction id also stays set if permission is denied and the
                // screen closes.
                val intent = Intent()
                val bundle = Bundle()
                bundle.putString(Constants.TRANSACTION_ID, payPaymentResponse.transactionId)
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                callUSSDCode(strUSSD)
            }
        }.doOnFailure {
            hideLoading()
        }
    }

    // Complete Payment
    private val paymentCompleteTokenObserver = Observer<Result<PaymentCompleteResponse>> { result ->
        result.doOnSuccess {
        }.doOnFailure {
            hideLoading()
        }
    }

    /**
     * Both outcomes post WalletDialogProgress(true), post the cart refresh when it applies, and
     * close the screen. A failure also shows the error and opens a support ticket with the failed
     * payment's details.
     */
    private val observePaymentConfirmResponse =
        Observer<Result<PaymentConfirmResponse>> { result ->
            result.doOnSuccess { paymentConfirmResponse ->
                topUpViewModel.showSuccessMsg(
                    isWithdraw == true,
                    getString(R.string.msg_deposit_success_no_params)
                )
                EventBus.getDefault().post(WalletDialogProgress(true))
                if (isFromCart == true) EventBus.getDefault().post(RefreshEcommerceTabEvent())
                finish()

            }.doOnFailure { paymentConfirmFailureResponse ->
                topUpViewModel.showErrorMsg(paymentConfirmFailureResponse.message)
                goToContactSupport(paymentConfirmFailureResponse.paymentDetails)
                EventBus.getDefault().post(WalletDialogProgress(true))
                if (isFromCart == true) EventBus.getDefault().post(RefreshEcommerceTabEvent())
                finish()
            }
        }


    private val deleteTokenObserver = Observer<Result<String>> {

    }


    /**
     * Replaces the list contents in place, then refreshes the adapter. The first amount is
     * prefilled only into an empty field: with [100.0, 200.0] and an empty field the text becomes
     * "100.0", while a prefilled cart total stays.
     */
    private val easyAmountObserver = Observer<Result<List<Double>>> { result ->
        result.doOnSuccess { arrayList ->
            easyAmount.clear()
            easyAmount.addAll(arrayList)

            if (etWalletAmount.text.toString().trim().isEmpty())
                easyAmount.getOrNull(0)?.let { etWalletAmount.setText(it.toString()) }
            rcvEasyAmounts.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Sets the maximum and fills the field with the same value, so 350.0 gives a max of 350.0 and
     * the text "350.0". Whichever of this and fetchTokenObserver runs last decides maxTopUpAmount.
     */
    private val withdrawAmountObserver = Observer<Result<Double>> { result ->
        result.doOnSuccess { amount ->
            maxTopUpAmount = amount
            etWalletAmount.setText(amount.toString())
        }
    }

    /**
     * Formats any amount through the shared CurrencyUtils instance for display in messages and the
     * balance line.
     */
    fun setCurrencyPlace(value: Any?) = CurrencyUtils.getInstance().getAmount(value)

    /**
     * Clears the token and disables the pay button. The change button turns into an add action,
     * which still opens gotoChoosePaymentMethodActivity, where an empty token list leads to
     * ProcessorListActivity.
     */
    private fun setNoTokenUI() {
        token = null
        gvPayment.visibility = View.GONE

        if (isWithdraw == true)
            tvTitle.text = getString(R.string.topup_text_no_withdrawal_method_added)
        else
            tvTitle.text = getString(R.string.topup_text_no_topup_method_added)

        tvChange.text = getString(R.string.topup_btn_add)
        btnTopUp.isEnabled = false
        ivIcon.loadIcon(R.drawable.ic_add_wallet)
        ivIcon.layoutParams.height = 24.getDpToPx()
    }

}
