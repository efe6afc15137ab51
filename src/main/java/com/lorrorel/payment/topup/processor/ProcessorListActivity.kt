/*
 * Shows the payment processors available for top-up or, when the intent asks for it, withdrawal in
 * a chosen country, and lets the user add a payment token for one of them. onCreate reads the
 * intent extras, sets up Stripe, registers observers on ProcessorListViewModel and requests both
 * the processor list and the country list. Tapping a processor opens either a card dialog or a
 * form dialog. A Stripe SetupIntent result arriving in onActivityResult, or the form's values,
 * becomes a map passed to createToken. selectedProcessor, selectedCountry and isWithdraw are
 * shared state read at each later step, so they must already be set when results arrive.
 */
package com.lorrorel.payment.topup.processor

import com.lorrorel.core.base.BaseActivity
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.extensions.logD
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.extensions.show
import com.lorrorel.core.models.CountryCode
import com.lorrorel.payment.R
import com.lorrorel.payment.components.AddCreditCardDialog
import com.lorrorel.payment.components.CreatePaymentTokenDialog
import com.lorrorel.payment.databinding.ActivityTopupMethodBinding
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.PaymentConfiguration
import com.stripe.android.SetupIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.lorrorel.core.R as CommonR

@AndroidEntryPoint(BaseActivity::class)
class ProcessorListActivity : Hilt_ProcessorListActivity() {

    private val processorListViewModel by viewModels<ProcessorListViewModel>()
    /**
     * Backing list that the ProcessorAdapter holds. renderResponse refills it in place and
     * notifies the adapter rather than creating a new adapter.
     */
    private val processorsList = arrayListOf<Processors>()

    private lateinit var binding: ActivityTopupMethodBinding

    private var isWithdraw: Boolean = false
    /**
     * Processor to pre-select from the intent. With the default empty string no processor id is
     * expected to match, so the automatic click is skipped.
     */
    private var processorId: String = ""

    /**
     * Set from the intent or the country picker. When it is null, requests fall back to the stored
     * preference country through getSelectedCountryId.
     */
    private var selectedCountry: CountryCode? = null
    private var isFromRegisterOrReferral: Boolean = false
    private var isFromHome: Boolean = false

    @Inject
    lateinit var appImageLoader:AppImageLoader

    @Inject
    lateinit var preferenceHelper:PreferenceHelper

    private var stripe: Stripe? = null
    /**
     * Remembered when a processor is tapped, so onActivityResult and the token dialog can still
     * read its id, paymentMode and addTokenText after the dialog closes.
     */
    private var selectedProcessor: Processors? = null
    private var paymentMethodCard: PaymentMethodCreateParams.Card? = null

    /**
     * This is a property initializer, so the launcher is registered before the activity starts, as
     * the Activity Result API requires.
     */
    private val requestSelectCountry =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let {
                    // If the picker returns no data, the previously selected country is kept and
                    // reloaded.
                    selectedCountry = IntentCompat.getParcelableExtra(it, "country", CountryCode::class.java)
                }
                showShimmerLoading()
                // This passes selectedCountry?.id directly, without the preference fallback that
                // getSelectedCountryId applies.
                processorListViewModel.getPaymentTypeList(selectedCountry?.id, isWithdraw)
                updateCountryDetails(selectedCountry)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTopupMethodBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The inset lambda is empty, so only the toolbar handling inside setUpEdgeToEdge applies.
        setUpEdgeToEdge(binding.toolbar) { view, top, bottom -> }

        setUpLoading(processorListViewModel)
        setUpSnackBar(binding.clMain,this@ProcessorListActivity,
            processorListViewModel.snackbarMessage,)

        isWithdraw = intent.getBooleanExtra("is_withdraw", false)
        processorId = intent.getStringExtra("processor_id") ?: ""

        //---- Log event ---
        val bundle = Bundle()
        bundle.putString("user_id", preferenceHelper.userUniqueId)
        logEvent("visit_top_up_page", bundle)

        isFromRegisterOrReferral =
            intent.getBooleanExtra("is_from_register_referral", false)
        isFromHome = intent.getBooleanExtra("is_from_home", false)
        selectedCountry = IntentCompat.getParcelableExtra(intent, "country", CountryCode::class.java)

        binding.clCountry.setOnSingleClickListener {
            requestSelectCountry.launch(Intent(this, SelectCountryActivity::class.java))
        }

        //----------3D Secure configuration------
        val customization = PaymentAuthConfig.Stripe3ds2UiCustomization.Builder().build()
        // Stripe 3D Secure 2 challenge settings: a timeout of 5 and the default UI customization.
        // PaymentAuthConfig.init applies them globally, before the Stripe client below is created.
        val config = PaymentAuthConfig.Builder()
            .set3ds2Config(
                PaymentAuthConfig.Stripe3ds2Config.Builder()
                    .setTimeout(5)
                    .setUiCustomization(customization)
                    .build()
            )
            .build()
        PaymentAuthConfig.init(config)

        PaymentConfiguration.init(this,  preferenceHelper.stripePublicKey)
        // The client uses the publishable key that PaymentConfiguration has just stored, so the
        // init call must come first.
        stripe = Stripe(this, PaymentConfiguration.getInstance(this).publishableKey)

        // ---Components---
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        if (isWithdraw) {
            binding.toolbar.title = getString(R.string.title_add_withdrawal_method)
            binding.tvMethod.text = getString(R.string.text_choose_a_withdrawal_method)

        } else {
            binding.toolbar.title = getString(R.string.title_add_topup_method)
            binding.tvMethod.text = getString(R.string.text_choose_a_topup_method)
        }

        //  ---Error View---
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            // The retry button sends the same request that onRestart sends.
            processorListViewModel.checkForRetryRequest(getSelectedCountryId(), isWithdraw)
        }

        // ---Observers---
        processorListViewModel.paymentListResponse.observe(
            this@ProcessorListActivity,
            this::renderResponse
        )
        // Tapping a row passes that Processors item to openAddTokenDialog.
        binding.rcvProcessor.adapter = ProcessorAdapter(appImageLoader,processorsList) {
            openAddTokenDialog(it)
        }

        showShimmerLoading()
        processorListViewModel.getPaymentTypeList(getSelectedCountryId(), isWithdraw)

        // The country list is used only to label the default country when none was passed in. See
        // renderCountryList_2.
        processorListViewModel.getCountryList_2()
        processorListViewModel.countryList.observe(this@ProcessorListActivity,this::renderCountryList_2)
        processorListViewModel.addToken.observe(this@ProcessorListActivity,this::renderAddToken)
        processorListViewModel.setupIntentCardResponse.observe(this@ProcessorListActivity,this::renderSetupIntent)

        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            @SuppressLint("RestrictedApi")
            override fun handleOnBackPressed() {
                // The callback removes itself first, so the onBackPressed call below falls through
                // to the default behaviour instead of re-entering this callback. It also means
                // every later back press in this activity, including the ones issued after a token
                // is added, performs that default behaviour.
                this.remove()
                if (isFromRegisterOrReferral) {
                    // Users arriving from registration or referral are sent to the home screen
                    // instead of back to the previous screen.
                    lorrorelNavigation.goToHomeActivity()
                } else {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onRestart() {
        super.onRestart()
        // Each time the user returns to this activity from another one, for example the 3D Secure
        // page started by renderSetupIntent, it makes the same retry request as the error view's
        // button.
        processorListViewModel.checkForRetryRequest(getSelectedCountryId(), isWithdraw)
    }

    private fun openAddTokenDialog(paymentType: Processors) {
        selectedProcessor = paymentType

        // A paymentMode of 1 uses the card dialog, and its callback only shows loading. Every
        // other mode builds a form from the processor's required parameters.
        if (paymentType.paymentMode == 1) {
            val dialog = AddCreditCardDialog.newInstance {
                showLoading()
            }
            dialog.show(supportFragmentManager, "AddCreditCardDialog")
        } else {

            val params = if (isWithdraw) {
                paymentType.withdrawalRequiredParams
            } else {
                paymentType.topUpRequiredParams
            }

            // If the processor lists no required parameters, whether the list is null or empty,
            // the tap does nothing.
            if (!params.isNullOrEmpty()) {
                val createTokenDialog = CreatePaymentTokenDialog.newInstance(
                    title = selectedProcessor?.addTokenText,
                    buttonText = getString(R.string.text_add),
                    inputFieldsList = params,
                    country = selectedCountry
                ) { map ->
                    processorListViewModel.createToken(map)
                }
                createTokenDialog.show(supportFragmentManager, "CreatePaymentTokenDialog")
            }
        }
    }

    private fun showShimmerLoading() {
        binding.shimmerProcessor.visibility = View.VISIBLE
        binding.rcvProcessor.visibility = View.GONE
    }

    private fun hideShimmerLoading() {
        binding.shimmerProcessor.visibility = View.GONE
        binding.rcvProcessor.visibility = View.VISIBLE
    }

    private fun getSelectedCountryId(): String? {
        // Example: with no country picked and a stored countryId, the stored id is used. If both
        // are null, the view model receives null.
        return selectedCountry?.id ?: preferenceHelper.countryId
    }

    private fun updateCountryDetails(country: CountryCode?) {
        country?.let {
            binding.ivCountryFlag.updateCountryFlag(country)
        }
        // A null country clears the name but leaves the previous flag in place.
        binding.tvCountryName.text = country?.countryName
    }

    //----------Card Creation---------------------
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Loading is hidden for every activity result, including ones Stripe does not treat as a
        // setup result.
        hideLoading()

        // onSetupResult uses requestCode to check whether this result belongs to a Stripe
        // SetupIntent confirmation. If it does, it calls one of the two callbacks below.
        stripe?.onSetupResult(
            requestCode,
            data,
            object : ApiResultCallback<SetupIntentResult> {
                override fun onError(e: Exception) {
                    e.message?.let { processorListViewModel.showErrorMsg(it) }
                }

                override fun onSuccess(result: SetupIntentResult) {
                    val setupIntent = result.intent

                    // Only a Succeeded setup creates a token. Canceled, Processing and
                    // RequiresPaymentMethod each show their own message, and any other status
                    // shows the generic error.
                    if (setupIntent.status == StripeIntent.Status.Succeeded) {

                        val setupCardMap = HashMap<String, Any?>().apply {
                            put("processor_id", selectedProcessor?.id)
                            put("last_four", setupIntent.paymentMethod?.card?.last4)
                            put(
                                "card_type",
                                setupIntent.paymentMethod?.card?.brand?.displayName
                            )
                            put("token_type", selectedProcessor?.paymentMode)
                            // token_service records the mode: 2 for withdrawal, 1 for top-up.
                            put("token_service", if(isWithdraw){2}else{1})
                            put(
                                "display_key",
                                "**** **** **** " + setupIntent.paymentMethod?.card?.last4
                            )
                            put("payment_method_id", setupIntent.paymentMethodId)
                            put("client_secret", setupIntent.clientSecret)
                            put("setup_intent_id", setupIntent.id)
                            put(
                                "has_3d_support",
                                setupIntent.paymentMethod?.card?.threeDSecureUsage?.isSupported
                            )
                        }
                        processorListViewModel.createToken(setupCardMap)

                    } else if (setupIntent.status == StripeIntent.Status.Canceled) {
                        processorListViewModel.showErrorMsg(getString(CommonR.string.error_payment_cancel))

                    } else if (setupIntent.status == StripeIntent.Status.Processing) {
                        processorListViewModel.showErrorMsg(getString(CommonR.string.error_payment_processing))

                    } else if (setupIntent.status == StripeIntent.Status.RequiresPaymentMethod) {
                        processorListViewModel.showErrorMsg(getString(CommonR.string.error_payment_auth))

                    } else {
                        processorListViewModel.showSomethingWentWrong()
                    }
                }
            }
        )

    }

    /***************************** Observer functions call********************************************/

    private fun renderResponse(response: ApiResponse<ArrayList<Processors>>?) {
        // Success, Error and Warning each hide the shimmer. Any other state, such as null, leaves
        // the screen unchanged.
        when (response) {
            is ApiResponse.Success -> {
                hideShimmerLoading()

                // Null data on Success hides the shimmer but keeps the old list and the error
                // view's current state.
                response.data?.let {
                    binding.layoutError.hide()
                    binding.rcvProcessor.show()

                    processorsList.clear()
                    processorsList.addAll(it)
                    binding.rcvProcessor.adapter?.notifyDataSetChanged()

                    // Example: if processorId matches the item at index 3, the list scrolls to row
                    // 3. After 500 ms, it taps that row's view if it is attached by then, which
                    // preselects the processor passed in the intent. If the row is not laid out
                    // yet, findViewByPosition returns null and no tap happens.
                    val index = processorsList.indexOfFirst { processor -> processor.id == processorId }
                    if (index != -1) {
                        binding.rcvProcessor.scrollToPosition(index)
                        Handler(Looper.getMainLooper()).postDelayed({ val item = binding.rcvProcessor.layoutManager?.findViewByPosition(index)
                            item?.performClick()},500)
                    }

                }

            }
            is ApiResponse.Error -> {
                hideShimmerLoading()
                binding.layoutError.show(getString(response.messageId))
            }
            is ApiResponse.Warning -> {
                hideShimmerLoading()
                binding.layoutError.show(getString(response.messageId))
            }
            else -> {}
        }
    }

    private fun renderSetupIntent(response: ApiResponse<LorrorelCreateTokenResponse>?) {
        hideLoading()
        when (response) {
            is ApiResponse.Success -> {
                response.data?.let {
                    // An errorCode of 6 means the screen stays open. The response's
                    // threeDAuthUrlInfo is turned into an Intent by publish3dSecureLink and
                    // started. If the info is null, nothing is started.
                    if (it.errorCode == 6) {
                        val intent = it.threeDAuthUrlInfo?.let { publish3dSecureLink(it) }
                        logD("3dtopup", "url", intent.toString())

                        intent?.let { authIntent -> startActivity(authIntent) }

                    } else {

                        processorListViewModel.showSuccessMsg(getString(R.string.text_card_added_successfully))
                        // Any other errorCode counts as success: the result is set to RESULT_OK
                        // and the screen leaves through the back dispatcher.
                        setResult(RESULT_OK)
                        onBackPressedDispatcher.onBackPressed()
                    }

                }
            }
            is ApiResponse.Error -> {
                processorListViewModel.showErrorMsg(response.messageText)

            }
            is ApiResponse.Warning -> {
                processorListViewModel.showErrorMsg(response.messageText)

            }
            else -> {}
        }
    }

    private fun renderCountryList_2(response: ApiResponse<ArrayList<CountryCode>>?) {
        when (response) {
            is ApiResponse.Success<ArrayList<CountryCode>> -> {
                response.data?.let { list ->
                    if (selectedCountry == null) {
                        // findLast picks the last entry whose id matches the stored countryId. If
                        // none matches, null is passed and the country name is cleared.
                        val defaultCountry =list.findLast { item -> item.id == preferenceHelper.countryId }
                        updateCountryDetails(defaultCountry)
                    }

                }
            }

            else -> {}
        }
    }

    private fun renderAddToken(response: ApiResponse<ArrayList<Processors>>?) {
        hideLoading()

        when (response) {
            is ApiResponse.Success -> {
                hideLoading()

                // The first returned processor supplies an optional 3D Secure message. A non-empty
                // message is shown in a dialog before the screen closes.
                val msg = response.data?.firstOrNull()?.get3DSMessage()

                // The server's messageText is used unless it is empty, in which case a local
                // string matching the mode replaces it. A null messageText is passed on as null.
                processorListViewModel.showSuccessMsg(
                    if (isWithdraw) {response.messageText?.ifEmpty {  getString(
                        com.lorrorel.payment.R.string.text_withdrawal_method_added_successfully)}
                    } else { response.messageText?.ifEmpty {getString(R.string.text_method_added_successfully)}})

                if (!msg.isNullOrEmpty()) {
                    // Both buttons set RESULT_OK and leave, so dismissing the dialog counts as
                    // success just like confirming it.
                    SimpleDialog.Builder().showMsgDialog(message = msg.toString(),
                        onCancel = {
                            setResult(RESULT_OK)
                            onBackPressedDispatcher.onBackPressed()
                        },
                        onConfirm = {
                            setResult(RESULT_OK)
                            onBackPressedDispatcher.onBackPressed()
                        },
                        manager = supportFragmentManager
                    )
                } else {
                    setResult(RESULT_OK)
                    onBackPressedDispatcher.onBackPressed()
                }

            }

            is ApiResponse.Error -> {
                processorListViewModel.showErrorMsg(response.messageText)
            }
            is ApiResponse.Warning -> {
                processorListViewModel.showErrorMsg(response.messageText)

            }
            else -> {}
        }
    }
}
