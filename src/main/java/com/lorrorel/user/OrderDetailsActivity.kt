package com.lorrorel.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.Provider
import com.lorrorel.transport.tip.TipActivity
import com.lorrorel.user.databinding.ActivityOrderDetailsBinding
import com.lorrorel.user.di.OrderRepository
import com.lorrorel.user.models.CreateOrderResponse.CartItem
import com.lorrorel.user.models.CreateOrderResponse.Order
import com.lorrorel.user.viewmodel.OrderDetailsViewModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseAppCompatActivity::class)
class OrderDetailsActivity : Hilt_OrderDetailsActivity(), View.OnClickListener {
    private lateinit var binding: ActivityOrderDetailsBinding
    var orderUniqueId: String? = null
    private val orderDetailsViewModel: OrderDetailsViewModel by viewModels()
    var order: Order? = null
    var provider: Provider? = null

    val cartItemList = ArrayList<CartItem>()

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var orderRepository: Lazy<OrderRepository>

    /**
     * Launchers are created as property initializers because the Activity Result API throws if
     * registration happens after the activity has started.
     */
    private val requestOrderFeedback =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            OrderFeedbackResultCallback(this),
        )

    /**
     * Left public because OrderDetailsClickHandler launches it for classId 0.
     */
    val requestOrderTip =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            OrderTipResultCallback(this),
        )

    private val requestInvoiceSubmit =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            InvoiceSubmitResultCallback(this),
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar takes the top inset and the scroll view the bottom inset, so content clears
        // the system bars. Other padding sides are kept as they were.
        setUpEdgeToEdge(binding.toolbar) { view, windowInsetsCompat ->
            with(view) { setPadding(paddingLeft, windowInsetsCompat.top, paddingRight, paddingBottom) }
            with(binding.nsView) { setPadding(paddingLeft, paddingTop, paddingRight, windowInsetsCompat.bottom) }
        }

        // Posted so the insets request runs after the toolbar is attached, making the listener
        // above fire at least once.
        binding.toolbar.post { binding.toolbar.requestApplyInsets() }

        setUpLoading(orderDetailsViewModel)

        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.title = getString(R.string.stitle_details)

        // Set before getOrderDetails() below. A missing "order_id" extra leaves it null.
        orderDetailsViewModel.orderId = this.intent.getStringExtra("order_id")

        binding.clMain.setUpSnackBar(this, orderDetailsViewModel.snackbarMessage)
        getOrderDetails()

        // Only MART orders react to this tap. For other types, and before the order loads, it does
        // nothing.
        binding.ivMImage.setOnClickListener {
            if (order?.order_type_v2 == "MART") {
                LorrorelNavigation.goToMerchantActivity(
                    LorrorelNavigation(),
                    order?.merchant?.id,
                    order?.hasUnlimitedAccess,
                )
            }
        }

        binding.ivDImage.setOnClickListener {
            if (order?.order_type_v2 == "MART") {
                LorrorelNavigation.goToTripDetailsWebView(
                    LorrorelNavigation(),
                    order?.driver,
                    "String",
                    orderId = order?.id,
                    tripsState = "string",
                )
            }
        }

        binding.btnInvoice.setOnClickListener {
            val i = Intent(this@OrderDetailsActivity, InvoiceSubmitActivity::class.java)

            // Null while the order has not loaded yet.
            i.putExtra("order_id", order?.id?.toString())
            requestInvoiceSubmit.launch(i)
        }

        binding.btnTip.setOnClickListener {
            val i = Intent(this@OrderDetailsActivity, TipActivity::class.java)
            i.putExtra("order_amount", order?.amount)
            i.putExtra("provider", this.provider)
            // Null when the order has no rating.
            i.putExtra("rating", order?.rating?.toInt())
            i.putExtra("trip_id", order?.tripId)
            requestOrderTip.launch(i)
        }

        binding.btnSeeMerchantDetail.setOnClickListener {
            LorrorelNavigation
                .goToMerchantActivity(
                    LorrorelNavigation(),
                    order?.merchant?.id,
                    order?.hasUnlimitedAccess,
                )
        }

        // Feedback for MART orders is about the merchant. Every other type is treated as a trip.
        binding.btnFeedback.setOnClickListener {
            if (order?.order_type_v2 == "MART") {
                goToFeedbackActivity(true)
            }
            else {
                goToFeedbackActivity(false)
            }
        }

        binding.layoutError.hide()
        // Retry repeats the same request with the order id already held by the view model.
        binding.layoutError.onClickRetryButton {
            getOrderDetails()
        }

        orderDetailsViewModel.lifecycleOwner = this

        orderDetailsViewModel.orderDetailsResponse.observe(
            this,
            Observer { response ->
                when (response) {
                    is Response.Success -> {
                        // Only the first order of the response is used. first() throws
                        // NoSuchElementException if the list is empty.
                        onBackgroundThread {
                            orderUniqueId = response.data.data.first().uniqueId
                            order = response.data.data.first()
                            provider = order?.provider
                            // The UI is updated only after order and provider are assigned,
                            // because initFields reads them.
                            onMainThread {
                                binding.layoutError.hide()
                                orderDetailsViewModel.orderProgressLoading.value = false
                                initFields()
                            }
                        }
                    }
                    is Response.Error -> {
                        onBackgroundThread {
                            onMainThread {
                                orderDetailsViewModel.orderProgressLoading.value = false
                                // Network failures get the network layout. Any other error type
                                // gets the generic one, and both offer retry.
                                if (ApiErrorTypes.NETWORK == ApiErrorTypes.get(response.responseError)) {
                                    binding.layoutError.setNetworkError()
                                }
                                else {
                                    binding.layoutError.setCustomError()
                                }
                                binding.layoutError.show()
                            }
                        }
                    }
                }
            },
        )

        orderDetailsViewModel.invoiceDetailsResponse.observe(
            this,
            Observer { response ->
                when (response) {
                    is Response.Success -> {
                        // The invoice button stays hidden unless a denied invoice can still be
                        // resubmitted.
                        binding.btnInvoice.hide()
                        binding.tvInvoice.html(
                            invoiceStatusLabel(response.data.invoiceDetails.statusType),
                        )
                        binding.clInvoice.show()
                        if (response.data.invoiceDetails.statusType == InvoiceDetails.Status.Denied.string() &&
                            response.data.isInvoiceRemainSubmittable()
                        ) {
                            binding.btnInvoice.show()
                        }
                    }

                    is Response.Error -> {
                        // On error the whole invoice block is hidden, not just the button.
                        binding.clInvoice.hide()
                    }
                }
            },
        )

        binding.btnReorder.setOnSingleClickListener {
            // The repository receives the current order before either branch, including when it is
            // still null.
            orderRepository.get().order = order
            if (order?.order_type_v2 == "MART") {
                // The spinner stays on until the reorder callback shows the toast and clears it.
                reorderGroceries(this) {
                    toastFactory.makeSuccessToast().setText(getString(R.string.already_added_in_cart)).show()
                    orderDetailsViewModel.orderProgressLoading.value = false
                }
                orderDetailsViewModel.orderProgressLoading.value = true
            }
            else {
                LorrorelNavigation.goToCreateOrderActivity(
                    `package` = null,
                    LorrorelNavigation().navigator(),
                )
                // Non-MART reorders open order creation and close this screen.
                finish()
            }
        }
        // Order push events update the status. The status extra may be null.
        eventManager.addEventListener(this, "com.lorrorel.user.ORDER") {
            if (it is Intent) {
                updateOrderStatus(it.getStringExtra(NotificationHelper.EXTRA_ORDER_NOTIFICATION_STATUS))
            }
        }
    }

    fun getOrderDetails() {
        orderDetailsViewModel.getOrderDetails()
    }

    /**
     * merchant selects the feedback target. trip_id is sent only for trip feedback.
     */
    fun goToFeedbackActivity(merchant: Boolean) {
        val i = Intent(this@OrderDetailsActivity, OrderFeedbackActivity::class.java)
        i.putExtra("merchant", merchant)
        i.putExtra("provider", order?.provider)
        if (!merchant) {
            i.putExtra("trip_id", order?.tripId)
        }
        i.putExtra("rating", order?.rating?.toInt())
        i.putExtra("order_id", order?.id)
        i.putExtra("merchant_name", order?.merchant?.name)
        i.putExtra("merchant_image", order?.merchant?.imageUrl)
        requestOrderFeedback.launch(i)
    }

    /**
     * Only the contact-support button is handled here.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnContactSupport -> {
                // Before details load, orderUniqueId is null, and the tag value falls back to an
                // empty string.
                lorrorelNavigation.goToZendeskRequestTicket(
                    this@OrderDetailsActivity.getString(R.string.z_sub_order) + ' ' + orderUniqueId,
                    selectedCountryName = arrayListOf(preferenceHelper.getCountryName() ?: ""),
                    tags = arrayListOf(Pair(10672185659410L, orderUniqueId ?: "")),
                )
            }
        }
    }
}
