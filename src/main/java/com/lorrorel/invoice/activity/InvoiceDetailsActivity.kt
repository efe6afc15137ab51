/*
 * Shows an invoice's detail rows, an optional vehicle card and an optional button that downloads
 * the invoice PDF. onCreate reads the invoice, vehicle, trip id and fare breakdown from intent
 * extras, appends the breakdown to the invoice rows, nests TOTAL rows and hands the list to
 * InvoiceDetailsAdapter. Tapping the vehicle card either opens VehicleDetailsDialog or asks the
 * view model for pricing, and the pricing observer then opens a new instance of this screen. The
 * download path goes through DownloadManagerUtils and ends in viewPdf, which hands the file to an
 * external PDF viewer.
 */
package com.lorrorel.invoice.activity

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.lorrorel.core.extensions.loadUrl
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.extensions.showSnackBar
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.invoice.R
import com.lorrorel.invoice.adapter.InvoiceDetailsAdapter
import com.lorrorel.invoice.component.VehicleDetailsDialog
import com.lorrorel.invoice.databinding.ActivityInvoiceDetailsBinding
import com.lorrorel.invoice.download.DownloadManagerUtils
import com.lorrorel.invoice.models.Detail
import com.lorrorel.invoice.models.InvoiceDetailType
import com.lorrorel.invoice.models.Invoices
import com.lorrorel.invoice.models.Vehicle
import com.lorrorel.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class InvoiceDetailsActivity : Hilt_InvoiceDetailsActivity(), View.OnClickListener {
    lateinit var binding: ActivityInvoiceDetailsBinding

    @Inject
    lateinit var downloadManager: DownloadManagerUtils

    /**
     * Null when the intent has no "invoice" extra; the download click then returns silently and
     * only fare breakdown rows, if any, are listed.
     */
    private var invoices: Invoices? = null
    private var vehicle: Vehicle? = null
    /**
     * Passed unchanged to getTransportPricing and may be null.
     */
    private var tripId: String? = null

    private val invoiceViewModel: InvoiceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvoiceDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpEdgeToEdge(binding.toolbar) { _, insets ->
            val systemBars = insets
            binding.toolbar.updatePadding(top = systemBars.top)
        }

        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.clMain.setUpSnackBar(this, invoiceViewModel.snackbarMessage)

        binding.cvVehicle.setOnClickListener(this)

        // The click handler is always attached, but the button is only made visible below when an
        // order_id extra is present.
        binding.btnSubmitInvoice.onClickButton {
            lifecycleScope.launch {
                // A missing invoice or missing URL ends the click with no message, while a blank
                // URL shows the download-failed snackbar.
                val url = invoices?.invoiceUrl ?: run {
                    return@launch
                }
                if (url.isBlank()) {
                    binding.root.showSnackBar(SnackMsg(this@InvoiceDetailsActivity.getString(R.string.invoice_sdk_download_failed), duration = Snackbar.LENGTH_LONG))
                    return@launch
                }

                // The file name comes from a string template, so invoiceId "42" gives
                // "invoice_42.pdf" and a null id gives "invoice_null.pdf".
                downloadManager.downloadFile(
                    url = url,
                    fileName = "invoice_${invoices?.invoiceId}.pdf",
                    onLoading = { isLoading ->
                        runOnUiThread {
                            if (isLoading) binding.btnSubmitInvoice.showLoading() else binding.btnSubmitInvoice.hideLoading()
                        }
                    },
                    onError = { _ ->
                        binding.root.showSnackBar(SnackMsg(this@InvoiceDetailsActivity.getString(R.string.invoice_sdk_download_failed), duration = Snackbar.LENGTH_LONG))
                    },
                    onComplete = { uri, _ ->
                        runOnUiThread { viewPdf(uri) }
                    },
                )
            }
        }

        val orderId = intent.getStringExtra("order_id")

        if (!orderId.isNullOrBlank()) {
            binding.btnSubmitInvoice.setVisibility(View.VISIBLE)
            binding.btnSubmitInvoice.setButtonText(getString(R.string.ecommerce_btn_download_invoice))
            binding.btnSubmitInvoice.setIcon(R.drawable.ic_download)
        }

        invoices = IntentCompat.getParcelableExtra(intent, "invoice", Invoices::class.java)
        vehicle = IntentCompat.getParcelableExtra(intent, "vehicle", Vehicle::class.java)
        tripId = intent.getStringExtra("trip_id")

        if (vehicle != null) {
            binding.let {
                it.tvTitle.text = vehicle?.name
                it.tvMsg.text = vehicle?.description
                it.ivIcon.loadUrl(vehicle?.icon, com.lorrorel.core.R.drawable.ic_lorrorel_default)
            }
            binding.cvVehicle.setVisibility(View.VISIBLE)
        } else {
            binding.cvVehicle.setVisibility(View.GONE)
        }

        val details: ArrayList<Detail> = invoices?.details ?: arrayListOf()
        val fareBreakdown = IntentCompat.getParcelableArrayListExtra(intent, "fare_breakdown", Detail::class.java)
        val listDetail = arrayListOf<Detail>()

        // Only a non-empty breakdown shows the estimate note, and its rows come after the
        // invoice's own rows.
        fareBreakdown?.let { breakdown ->
            if (breakdown.isNotEmpty()) {
                binding.tvEstimateNote.setVisibility(View.VISIBLE)
                details.addAll(breakdown)
            }
        }
        // A TOTAL row is nested into the contents of the row before it
        details.forEach { detail ->
            if (detail.type == InvoiceDetailType.TOTAL && listDetail.isNotEmpty()) {
                listDetail.lastOrNull()?.contents?.add(detail)
            } else {
                listDetail.add(detail)
            }
        }
        binding.rcvInvoice.adapter = InvoiceDetailsAdapter(listDetail)

        // Opens a fresh copy of this screen with the fetched fare breakdown, keeping the current
        // invoice and vehicle. order_id and trip_id are not passed on, so the new screen has no
        // download button.
        invoiceViewModel.transportPricingResponse.observe(this) { pair ->
            val invoice = invoices
            // When pricing is null the new screen gets no breakdown extra and shows only the
            // invoice rows.
            val detail = pair.pricing
            startActivity(
                Intent(this, InvoiceDetailsActivity::class.java).apply {
                    putExtras(
                        Bundle().apply {
                            invoice?.let { putParcelable("invoice", it) }
                            vehicle?.let { putParcelable("vehicle", it) }
                            // Copied into an ArrayList because putParcelableArrayList takes an
                            // ArrayList.
                            detail?.let { putParcelableArrayList("fare_breakdown", ArrayList(it)) }
                        },
                    )
                },
            )
        }
    }

    private fun viewPdf(uri: Uri) {
        val intent =
            Intent(Intent.ACTION_VIEW).apply {
                // The URI is also set as clipData so that the grant flags below apply to the
                // viewer app along with the intent data.
                clipData =
                    ClipData.newRawUri(
                        getString(R.string.feature_order_management_invoice),
                        uri,
                    )
                setDataAndType(uri, "application/pdf")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            invoiceViewModel.showErrorMsg(getString(R.string.text_no_pdf_app_in_device))
        }
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.cvVehicle) {
            // Vehicle details carried on the invoice take priority. Only when they are null or
            // empty and a vehicle exists is pricing fetched, and its result reaches the observer
            // set up in onCreate.
            if (invoices?.vehicleDetail.isNullOrEmpty().not()) {
                VehicleDetailsDialog
                    .newInstance(vehicle, invoices?.vehicleDetail)
                    .show(supportFragmentManager, "VehicleDetailsDialog")
            } else if (vehicle != null) {
                invoiceViewModel.getTransportPricing(vehicle!!, tripId)
            }
        }
    }
}
