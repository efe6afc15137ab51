/*
 * Shows a delivered order's invoice and lets the user add a tip before accepting it. onCreate
 * reads the order from the intent, wires the tip card to AddTipDialog and the submit button to
 * OrderInvoiceViewModel, then asks the view model for the invoice with a 0.0 tip. The invoice
 * details observer fills the item list, cash amount, suggested tips, currency and points panel.
 * The chosen tip lives only in selectedTip, which the dialog callback sets and updateTipUi turns
 * into the tip card and submit button texts. Any submit response sets RESULT_OK and finishes the
 * screen.
 */
package com.lorrorel.user.invoice

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.invoice.R
import com.lorrorel.invoice.adapter.InvoiceAdapter
import com.lorrorel.invoice.component.AddTipDialog
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.databinding.ActivityOrderInvoiceSubmitBinding
import com.lorrorel.user.models.CreateOrderResponse.Order
import com.lorrorel.user.viewmodel.OrderInvoiceViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The invoice of a delivered order ("order" extra): its items, the cash to hand over, Gowin
 * points earned and an optional tip. Submitting accepts the invoice with the tip and returns
 * RESULT_OK to the order screen.
 */
@AndroidEntryPoint(BaseAppCompatActivity::class)
class OrderInvoiceSubmitActivity : Hilt_OrderInvoiceSubmitActivity() {

    lateinit var binding: ActivityOrderInvoiceSubmitBinding

    private val orderInvoiceViewModel: OrderInvoiceViewModel by viewModels()
    private val currencyUtils = CurrencyUtils.getInstance()

    /** The tips the server suggests for this invoice. */
    val easyAmount: ArrayList<Double> = ArrayList()
    /**
     * Empty until the invoice details arrive, so a tip dialog opened before then is given an empty
     * currency.
     */
    var currency: String = ""
    /**
     * Not kept in the saved instance state, so a recreated screen starts again with no tip.
     */
    private var selectedTip: Double? = null
    /**
     * Stays null when the "order" extra is missing, and the view model is then called with a null
     * id.
     */
    private var order: Order? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderInvoiceSubmitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar takes the top inset, the content 16dp over the bottom one.
        setUpEdgeToEdge(binding.toolbar) { view, insets ->
            view.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)
            binding.clMain.setPadding(
                binding.clMain.paddingLeft, binding.clMain.paddingTop, binding.clMain.paddingRight,
                16.getDpToPx() + insets.bottom
            )
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.clMain.setUpSnackBar(this, orderInvoiceViewModel.snackbarMessage)
        setUpLoading(orderInvoiceViewModel)

        order = IntentCompat.getParcelableExtra(intent, "order", Order::class.java)

        binding.cvTip.setOnSingleClickListener {
            AddTipDialog.newIntent(
                currency = currency,
                orderPrice = currencyUtils.getAmount(orderInvoiceViewModel.invoiceResponse?.orderInvoice?.total),
                onClickSubmit = { amount ->
                    selectedTip = amount.toDoubleOrNull()
                    updateTipUi(selectedTip)
                }
            ).show(supportFragmentManager, AddTipDialog.TAG)
        }
        binding.btnSubmit.setOnSingleClickListener {
            // Without a chosen tip, the invoice is submitted with 0.0.
            orderInvoiceViewModel.submitOrderInvoice(order?.id, selectedTip ?: 0.0)
        }
        // Sets the no-tip texts before any tip is chosen.
        updateTipUi(selectedTip)

        orderInvoiceViewModel.invoiceDetailsResponse.observe(this) { response ->
            // Missing invoice fields fall back: an empty item list, an empty currency.
            binding.rcvInvoiceItems.adapter = InvoiceAdapter(response.invoices?.items ?: ArrayList()) {
                // Runs on each adapter callback. A shown disclaimer is hidden, and an empty or
                // null one stays hidden; otherwise it is shown. So with a non-empty disclaimer,
                // the first call shows it and the second hides it again.
                binding.tvPricingDisclaimer.visibility =
                    if (binding.tvPricingDisclaimer.visibility == View.VISIBLE || response.priceVariationDisclaimer.isNullOrEmpty()) View.GONE
                    else View.VISIBLE
            }
            binding.tvPricingDisclaimer.text = response.priceVariationDisclaimer.toHtml()
            // The list is cleared first so that a repeated response replaces the suggested tips
            // instead of appending to them; null entries are dropped.
            easyAmount.clear()
            easyAmount.addAll(response.tips?.filterNotNull() ?: emptyList())
            // With no suggested tips the tip card is hidden, no tip can be picked, and submitting
            // sends 0.0.
            binding.cvTip.visibility = if (easyAmount.isEmpty()) View.GONE else View.VISIBLE
            binding.tvInvoiceCashAmount.text = currencyUtils.getAmount(response.orderInvoice?.cashPayment)
            currency = response.orderInvoice?.currency ?: ""
            val gowinEarnings = response.gowinEarnings
            // The points panel is shown only when the response carries earnings; tapping it opens
            // the points home with "order_invoice" as its source.
            if (gowinEarnings != null) {
                binding.gowinEarningPoints.visibility = View.VISIBLE
                binding.gowinEarningPoints.setGowinDetails(gowinEarnings)
                binding.gowinEarningPoints.onClickSeeGowin {
                    lorrorelNavigation.goToGowinHomePage("order_invoice")
                }
            } else {
                binding.gowinEarningPoints.visibility = View.GONE
            }
        }
        // The response's content is not checked: every emission closes the screen with RESULT_OK.
        orderInvoiceViewModel.invoiceSubmitResponse.observe(this) {
            setResult(RESULT_OK)
            finish()
        }

        // The first fetch always asks for the invoice with a 0.0 tip.
        orderInvoiceViewModel.getOrderInvoice(order?.id, 0.0)
    }

    /** Null, zero or negative tips all show the no-tip texts. */
    private fun updateTipUi(selectedTip: Double?) {
        if (selectedTip != null && selectedTip > 0.0) {
            binding.tvTip.text = getString(R.string.invoice_btn_give_tip_amount, currencyUtils.getAmount(selectedTip))
            binding.btnSubmit.text = getString(R.string.invoice_btn_submit_tip, currencyUtils.getAmount(selectedTip))
        } else {
            binding.tvTip.text = getString(R.string.invoice_btn_tip_the_champion)
            // Only the no-tip submit text goes through toHtml; the texts with a tip amount are set
            // as plain strings.
            binding.btnSubmit.text = getString(R.string.invoice_btn_submit_no_tip).toHtml()
        }
    }
}
