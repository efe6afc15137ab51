/*
 * Runs the screen where a rider picks a tip for a finished trip and submits the invoice with or
 * without it. On create it reads the order amount, trip id and provider from the intent, fills in
 * the driver details, then shows loading and asks the view model for the invoice. When the invoice
 * arrives, its observer sets the currency and billing texts and refills the quick-tip list. A tip
 * picked from the quick-amount grid or from the edit dialog is stored in selectedTip, and the tip
 * label and submit button are refreshed. Submitting checks the internet first, and a successful
 * response returns RESULT_OK with a review flag.
 */
package com.lorrorel.transport.tip

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.components.adapter.EasyTagAdapter
import com.lorrorel.core.decoration.EqualSpaceItemDecoration
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.Provider
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.invoice.component.AddTipDialog
import com.lorrorel.payment.utils.EasyAmountGridLayoutManager
import com.lorrorel.transport.databinding.ActivityTipBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.lorrorel.invoice.R as InvoiceR
import com.lorrorel.transport.BaseTransportActivity

@AndroidEntryPoint(BaseTransportActivity::class)
class TipActivity : Hilt_TipActivity() {
    private lateinit var binding: ActivityTipBinding
    private val tipViewModel by viewModels<TipViewModel>()
    private val currencyUtils = CurrencyUtils.getInstance()
    private val easyAmount = arrayListOf<Double>()
    private var orderAmount: Double? = null
    private var provider: Provider? = null
    private var tripId: String? = null
    /**
     * Starts at 0.0 and becomes null when the dialog's text does not parse as a number. The
     * submit-with-tip button sends whatever value it holds.
     */
    private var selectedTip: Double? = 0.0
    /**
     * Stays empty until the invoice response sets it, so the edit dialog opened before that gets
     * an empty currency.
     */
    private var currency = ""

    @Inject
    lateinit var appImageLoader: AppImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpEdgeToEdge(binding.toolbar) { v, insets ->
            val systemBars = insets
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0)
        }

        // get intent
        orderAmount = intent.getDoubleExtra("order_amount", 0.0)
        tripId = intent.getStringExtra("trip_id")

        // show snackbar
        binding.clMain.setUpSnackBar(this, tipViewModel.snackbarMessage)

        // get provider
        provider =
            IntentCompat.getParcelableExtra(intent, "provider", Provider::class.java)

        // set provider data
        appImageLoader.load(
            relativeImageUrl = provider?.picture,
            placeHolder = R.drawable.ic_profile_green,
            imageView = binding.ivDriverImage
        )
        binding.apply {
            tvMerchantName.text = provider?.providerFullName
            tvRatingInfo.text = provider?.vehicleModelAndNumber
            tvTipName.text = getString(InvoiceR.string.live_tracking_tip_user, provider?.firstName)
            toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
            tvEditTip.setOnSingleClickListener {
                AddTipDialog.newIntent(
                    currency = currency,
                    orderPrice = currencyUtils.getAmount(orderAmount),
                    onClickSubmit = { amount ->
                        val tip = amount.toDoubleOrNull()
                        selectedTip = tip
                        updateAddTipUi(tip)
                        updateBtnSubmitUI(tip)
                    }
                ).show(supportFragmentManager, "AddTipDialog")
            }
            btnSubmitWithTip.setOnSingleClickListener {
                if (isInternetConnected()) {
                    // The loading shown here is hidden again by the userSubmitInvoice observer, on
                    // both success and failure.
                    showLoading()
                    tipViewModel.userSubmitInvoice(selectedTip, tripId)
                } else {
                    tipViewModel.showErrorMsg(getString(R.string.msg_no_internet))
                }
            }
            btnSubmitWithoutTip.setOnSingleClickListener {
                if (isInternetConnected()) {
                    showLoading()
                    // Submits with a fixed tip of 0.0 and ignores any value held in selectedTip.
                    tipViewModel.userSubmitInvoice(0.0, tripId)
                } else {
                    tipViewModel.showErrorMsg(getString(R.string.msg_no_internet))
                }
            }
            rcvEasyAmounts.apply {
                // The layout manager gets the same easyAmount list as the adapter, with 6 as its
                // second argument, so both see the amounts once the invoice response refills it.
                layoutManager =
                    EasyAmountGridLayoutManager(this@TipActivity, 6, easyAmount)
                adapter = EasyTagAdapter(easyAmount, true, onclick = {
                    binding.apply {
                        // A quick-amount tap follows the same three steps as the dialog's submit
                        // callback, so both ways of choosing a tip leave the same state.
                        selectedTip = it
                        updateAddTipUi(it)
                        updateBtnSubmitUI(it)
                    }
                })
                addItemDecoration(EqualSpaceItemDecoration(10))
            }
        }
        tipViewModel.userSubmitInvoice.observe(this) { data ->
            if (data.isSuccess) data.let {
                hideLoading()
                // Only a successful response closes the screen; otherwise it stays open with
                // loading hidden and no result set.
                if (it.isSuccess) {
                    val intent = Intent().apply {
                        // The flag is true when isReviewed is false or null, and false only when
                        // it is exactly true.
                        putExtra(IS_REVIEW_AVAILABLE, it.isReviewed != true)
                    }
                    setResult(RESULT_OK, intent)
                    // The screen finishes first, then the success screen is started from this
                    // activity's context.
                    finish()
                    startActivity(Intent(this, UserSubmitInvoiceSuccessActivity::class.java))
                }
            } else {
                hideLoading()
            }
        }
        tipViewModel.userInvoiceResponse.observe(this) { data ->
            if (data.isSuccess) data.let {
                hideLoading()
                currencyUtils.updateCurrency(
                    it.tripInvoice?.currency ?: "",
                    preferenceHelper.getDisplayDecimalCount(),
                    preferenceHelper.isDisplayCurrencyBefore() == 1
                )
                currency = it.tripInvoice?.currency ?: ""
                with(binding) {
                    // Trips flagged by isYanGoBape show a fixed string in place of the trip
                    // address.
                    val address =
                        if (it.tripInvoice?.isYanGoBape() == true) getString(R.string.yanGoBape) else it.tripInvoice?.tripAddress
                    tvPickUpAddress.text = address
                    tvBillingLabel.text =
                        getString(R.string.ride_history_total_billing, it.tripInvoice?.mean)
                    tvTripTitle.text = it.tripInvoice?.title
                    // The same list instance is held by the layout manager and the adapter, so it
                    // is refilled in place rather than replaced. No tips leave it empty.
                    easyAmount.apply {
                        clear()
                        it.getTips().let { data -> addAll(data) }
                    }
                    tvBillingTotal.text =
                        currencyUtils.getAmount(it.tripInvoice?.total)
                    // The whole list was cleared and refilled, so the adapter is told that every
                    // item changed.
                    rcvEasyAmounts.adapter?.notifyDataSetChanged()
                }
            } else { hideLoading() }
        }
        // The first invoice request is sent with a tip of 0.0, and the userInvoiceResponse
        // observer hides the loading it shows here.
        showLoading()
        tipViewModel.getUserInvoice(0.0, tripId)
    }

    private fun updateBtnSubmitUI(amount: Double?) {
        binding.btnSubmitWithTip.apply {
            // Only a positive amount enables the button: null or 0.0 disables it, while 5.0
            // enables it. The label text is rebuilt in both cases.
            isEnabled = amount != null && amount > 0.0
            text = getString(
                InvoiceR.string.live_tracking_submit_with_tip,
                currencyUtils.getAmount(amount)
            )
        }
    }

    /**
     * A positive amount shows the label as the formatted amount followed by " - " and switches the
     * edit text to "modify". Null, zero or a negative amount hides the label and restores the
     * edit-tip text.
     */
    private fun updateAddTipUi(amount: Double?) {
        if (amount != null && amount > 0.0) {
            binding.apply {
                tvTip.isVisible = true
                tvTip.text = getString(
                    InvoiceR.string.text_tip_of,
                    "${currencyUtils.getAmount(amount)} - "
                )
                tvEditTip.text = getString(InvoiceR.string.text_modify)
            }
        } else {
            binding.apply {
                tvTip.isVisible = false
                tvEditTip.text = getString(InvoiceR.string.text_edit_tip)
            }
        }
    }

    companion object {
        /** Result extra: true when the trip can still be reviewed after the tip. */
        const val IS_REVIEW_AVAILABLE = "is_review_available"
    }
}
