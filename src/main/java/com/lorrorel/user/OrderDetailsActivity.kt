/*
 * Shows one order's details. It reads the order id from the launching intent, asks the view model
 * to load that order, and redraws the screen from each result the view model publishes. A
 * successful load stores the order and its provider in fields that initFields and the click
 * listeners read later, so until the first load succeeds those listeners see nulls. Delivered
 * orders (status 4) also fetch the invoice, and that result toggles the invoice button. Feedback,
 * tip and invoice screens start through result launchers held as fields. The retry button and an
 * "ORDER" event both reload the order.
 */
package com.lorrorel.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.Provider
import com.lorrorel.transport.tip.TipActivity
import com.lorrorel.user.adapter.OrderCartListAdaptor
import com.lorrorel.user.databinding.ActivityOrderDetailsBinding
import com.lorrorel.user.invoice.OrderInvoiceSubmitActivity
import com.lorrorel.user.di.OrderRepository
import com.lorrorel.user.models.CreateOrderResponse.CartItem
import com.lorrorel.user.models.CreateOrderResponse.Order
import com.lorrorel.user.utils.setOrderStatus
import com.lorrorel.user.viewmodel.OrderDetailsViewModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject

@AndroidEntryPoint(BaseAppCompatActivity::class)
class OrderDetailsActivity : Hilt_OrderDetailsActivity(), View.OnClickListener {
    private lateinit var binding: ActivityOrderDetailsBinding
    /**
     * Set on each successful load; the support request's subject and custom field use it.
     */
    var orderUniqueId: String? = null
    /**
     * Scoped to this activity, so the loaded state survives configuration changes.
     */
    private val orderDetailsViewModel: OrderDetailsViewModel by viewModels()
    var order: Order? = null
    var provider: Provider? = null

    /**
     * Cleared and refilled on every load; each new adapter gets this same list.
     */
    val cartItemList = ArrayList<CartItem>()

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var orderRepository: Lazy<OrderRepository>

    /**
     * Launchers are registered as fields because registration must happen before the activity
     * reaches STARTED.
     */
    private val requestOrderFeedback =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            OrderDetailsResultCallback(this),
        )

    /**
     * Public because OrderDetailsClickHandler launches the tip screen through it.
     */
    val requestOrderTip =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            OrderDetailsResultCallbackTwo(this),
        )

    private val requestInvoiceSubmit =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            OrderDetailsResultCallbackThree(this),
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar takes the top inset as its top padding and the scroll view takes the bottom
        // inset as its bottom padding, so content clears the system bars.
        setUpEdgeToEdge(binding.toolbar) { view, windowInsetsCompat ->
            with(view) { setPadding(paddingLeft, windowInsetsCompat.top, paddingRight, paddingBottom) }
            with(binding.nsView) { setPadding(paddingLeft, paddingTop, paddingRight, windowInsetsCompat.bottom) }
        }

        // Posting the request delays it until the toolbar is in the view tree, so the insets
        // listener above gets dispatched.
        binding.toolbar.post { binding.toolbar.requestApplyInsets() }

        setUpLoading(orderDetailsViewModel)

        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.title = getString(R.string.stitle_details)

        // Set before the first getOrderDetails call below. A launch without the extra leaves it
        // null.
        orderDetailsViewModel.orderId = this.intent.getStringExtra("order_id")

        binding.clMain.setUpSnackBar(this, orderDetailsViewModel.snackbarMessage)
        getOrderDetails()

        // The merchant image is only tappable for MART orders. Other order types ignore the tap.
        binding.ivMImage.setOnClickListener {
            if (order?.orderTypeV2 == "MART") {
                lorrorelNavigation.goToMerchantDetailsActivity(
                    order?.getMerchant()?.id,
                )
            }
        }

        binding.ivDImage.setOnClickListener {
            if (order?.orderTypeV2 == "MART") {
                // A MART order without a trip id does nothing on tap.
                order?.tripId?.let { tripId ->
                    lorrorelNavigation.goToTripHistoryDetail(tripId)
                }
            }
        }

        binding.btnInvoice.setOnClickListener {
            // An invoice accepted already opens its details, with its PDF; one not yet accepted, its submission.
            val invoice = orderDetailsViewModel.invoiceDetailsResponse.value
            // Only an explicit true counts. A null invoice, a null orderInvoice or a null flag all
            // lead to the submission path.
            if (invoice?.orderInvoice?.invoiceAccepted == true) {
                OrderDetailsMultiHandler(this, 0)(invoice)
                return@setOnClickListener
            }
            val i = Intent(this@OrderDetailsActivity, OrderInvoiceSubmitActivity::class.java)
            i.putExtra("order", order)

            i.putExtra("order_id", order?.id?.toString())
            requestInvoiceSubmit.launch(i)
        }

        binding.btnTip.setOnClickListener {
            val i = Intent(this@OrderDetailsActivity, TipActivity::class.java)
            // Every extra is read from the current order and is null if no load has succeeded yet.
            i.putExtra("order_amount", order?.amount)
            i.putExtra("provider", this.provider)
            i.putExtra("rating", order?.rating?.toInt())
            i.putExtra("trip_id", order?.tripId)
            requestOrderTip.launch(i)
        }

        binding.btnSeeMerchantDetail.setOnClickListener {
            lorrorelNavigation
                .goToMerchantDetailsActivity(
                    order?.getMerchant()?.id,
                )
        }

        binding.btnFeedback.setOnClickListener {
            // MART orders rate the merchant. All others rate the driver, and goToFeedbackActivity
            // adds the trip id for them.
            if (order?.orderTypeV2 == "MART") {
                goToFeedbackActivity(true)
            }
            else {
                goToFeedbackActivity(false)
            }
        }

        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            getOrderDetails()
        }

        orderDetailsViewModel.setLifecycleOwner(this)

        orderDetailsViewModel.orderDetailsResponse.observe(
            this,
            Observer { response ->
                response.onSuccess {
                    // The fields must be set before initFields, which reads order and provider
                    // from them.
                    orderUniqueId = it.order?.uniqueId
                    order = it.order
                    provider = order?.provider
                    binding.layoutError.hide()
                    orderDetailsViewModel.hideLoading()
                    initFields()
                }.onFailure {
                    orderDetailsViewModel.hideLoading()
                    // Network failures get the network message. Any other error gets the generic
                    // one, and both offer retry.
                    if (it is IOException) {
                        binding.layoutError.setMessage(getString(com.lorrorel.core.R.string.msg_no_internet))
                    } else {
                        binding.layoutError.setMessage(getString(com.lorrorel.core.R.string.something_went_wrong))
                    }
                    binding.layoutError.show()
                }
            },
        )

        orderDetailsViewModel.invoiceDetailsResponse.observe(
            this,
            Observer { response ->
                // The invoice button shows once the order's invoice is known.
                binding.btnInvoice.isVisible = response.orderInvoice != null
            },
        )

        binding.btnReorder.setOnSingleClickListener {
            // The repository puts the order's products back in the cart; the spinner stays on
            // until it answers.
            val order = order ?: return@setOnSingleClickListener
            // Adding the subscription to the view model's composite ties its lifetime to that
            // container.
            orderDetailsViewModel.compositeDisposable.add(
                orderRepository.get().reOrder(order)
                    .doOnSubscribe { orderDetailsViewModel.showLoading() }
                    .doFinally { orderDetailsViewModel.hideLoading() }
                    .subscribe({
                        showToast(getString(R.string.already_added_in_cart))
                        // Non-MART reorders close this screen.
                        if (order.orderTypeV2 != "MART") finish()
                    }, { orderDetailsViewModel.parseError(it) })
            )
        }
        // Any "com.lorrorel.user.ORDER" event reloads the order, so the screen follows outside
        // changes.
        eventManager.addEventListener(this, "com.lorrorel.user.ORDER") {
            getOrderDetails()
        }
    }

    /**
     * Shared entry point for the first load, the error view's retry and the order event.
     */
    fun getOrderDetails() {
        orderDetailsViewModel.getOrderDetails()
    }

    /**
     * Fills the screen from the loaded order: cart, fee rows (each shown only above zero), total,
     * merchant, status, and the actions a delivered (status 4) order allows.
     */
    private fun initFields() {
        val order = order ?: return
        cartItemList.clear()
        cartItemList.addAll(order.cart.orEmpty())
        // A new adapter is attached on each load instead of notifying the old one.
        binding.rcvProduct.adapter = OrderCartListAdaptor(cartItemList, this, false)
        showAmountRow(binding.gpSubTotal, binding.tvSubTotalValue, order.cartTotalWithoutDelivery)
        showAmountRow(binding.gpDiscount, binding.tvDiscountValue, order.cartTotalDiscount)
        showAmountRow(binding.gpServiceFees, binding.tvServiceFeesValue, order.serviceFee)
        showAmountRow(binding.gpDeliveryFee, binding.tvDeliveryFeeValue, order.deliveryFee)
        // A total of zero or less leaves the text as it was.
        if (order.cartTotal > 0) binding.tvTotalValue.text = setCurrencyPlace(order.cartTotal)
        binding.tvMerchantName.text = order.getMerchant()?.name
        binding.toolbar.title = getString(R.string.order_number) + " " + order.uniqueId
        appImageLoader.load(binding.ivMImage, order.getMerchant()?.imageUrl, com.lorrorel.core.R.drawable.ic_marchant_default)
        // Every visibility below is set on each load, so a reload of an order that is no longer
        // delivered hides the delivered-only actions again.
        val delivered = order.status == 4
        binding.gpChampionDetail.isVisible = delivered
        binding.btnInvoice.isVisible = delivered
        binding.btnReorder.isVisible = delivered
        binding.btnFeedback.isVisible = false
        binding.btnTip.isVisible = false
        if (delivered) {
            binding.tvDName.text = provider?.providerFullName
            appImageLoader.load(binding.ivDImage, provider?.picture, com.lorrorel.core.R.drawable.ic_user_placeholder)
            // An unrated trip offers feedback; a rated one offers a tip until the driver has one.
            val rate = provider?.tripRating?.toDoubleOrNull() ?: 0.0
            // A null isDigital hides both buttons, just as true does.
            if (order.isDigital == false) {
                binding.btnFeedback.isVisible = rate == 0.0
                binding.btnTip.isVisible = rate != 0.0 && order.driverHasReceivedTip == false
            }
            // The invoice is fetched only for delivered orders; its observer then decides the
            // invoice button.
            orderDetailsViewModel.getOrderInvoice()
        }
        binding.tvOStatus.setOrderStatus(order)
        // The tap goes to onClick, which matches the view id.
        binding.btnContactSupport.setOnClickListener(this)
        // An order still on its way (below 4, or 8) can be followed on the tracking screen.
        binding.btnDelivery.isVisible = order.status < 4 || order.status == 8
        binding.btnDelivery.setOnClickListener {
            // Uses the non-null order captured by this load, not whatever the field holds at tap
            // time.
            startActivity(Intent(this, OrderTrackingActivity::class.java).putExtra("order_id", order.id))
        }
    }

    /**
     * A null or non-positive amount hides the row. For example, 0.0 hides it, while 12.5 shows it
     * with setCurrencyPlace(12.5). A hidden row keeps its previous text.
     */
    private fun showAmountRow(row: View, value: TextView, amount: Double?) {
        row.isVisible = (amount ?: 0.0) > 0
        if (row.isVisible) value.text = setCurrencyPlace(amount)
    }

    /**
     * merchant selects what gets rated. The trip id is added only for driver feedback; every other
     * extra is null if no order is loaded.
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
        i.putExtra("merchant_name", order?.getMerchant()?.name)
        i.putExtra("merchant_image", order?.getMerchant()?.imageUrl)
        requestOrderFeedback.launch(i)
    }

    /**
     * The "order_id" key here must match the one onCreate reads.
     */
    companion object {
        /** Opens the details of the order with [orderId]. */
        fun newScreenIntent(context: Context, orderId: String?): Intent =
            Intent(context, OrderDetailsActivity::class.java).putExtra("order_id", orderId)
    }

    /**
     * Only btnContactSupport is handled. Any other view passed in is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnContactSupport -> {
                // The subject is the sub-order text plus the unique id. Tags carry the country
                // name, or an empty string when it is null. One custom field carries the unique
                // id.
                lorrorelNavigation.goToZendeskRequestTicket(
                    this@OrderDetailsActivity.getString(R.string.z_sub_order) + ' ' + orderUniqueId,
                    tags = arrayListOf(preferenceHelper.getCountryName() ?: ""),
                    customFields = arrayListOf(Pair(10672185659410L, orderUniqueId ?: "")),
                )
            }
        }
    }
}
