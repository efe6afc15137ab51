/*
 * A bottom sheet that shows an order summary (merchant, cart total, products, payment lines and
 * payment mode) and counts down a number of seconds, then confirms by itself. newInstance puts the
 * display data in the arguments bundle and keeps both callbacks on the instance. onCreate reads
 * the bundle into fields and builds the timer, onViewCreated binds the views from those fields and
 * starts the timer, and onDestroyView cancels it. Confirming, by button or by timeout, dismisses
 * first and then runs onClickEnable.
 */
package com.lorrorel.user.components

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.os.BundleCompat
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.SessionManager
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.ItemTitleText
import com.lorrorel.core.utils.Utils
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.R
import com.lorrorel.user.adapter.CheckoutCartListAdaptor
import com.lorrorel.user.adapter.OrderPaymentAdapter
import com.lorrorel.user.databinding.DialogEcommerceDelayTimerBinding
import com.lorrorel.user.dvs.checkoutPage.DvsCheckoutAdaptor
import com.lorrorel.user.dvs.checkoutPage.Product
import com.lorrorel.user.models.CartUtils
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class DialogEcommerceDelayTimer :
    Hilt_DialogEcommerceDelayTimer<DialogEcommerceDelayTimerBinding>(DialogEcommerceDelayTimerBinding::inflate) {

    @Inject
    lateinit var cartUtils: CartUtils

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var sessionManager: SessionManager


    /**
     * Built in onCreate, started in onViewCreated and cancelled in onDestroyView; onTick writes to
     * binding, so it may only run while the view exists.
     */
    var delayTimer: CountDownTimer? = null

    /**
     * These fields come from the arguments in onCreate; a null text field hides its view in
     * onViewCreated.
     */
    var title: String? = null
    var message: String? = null
    var enable: String? = null
    var disable: String? = null
    var merchant: Merchant? = null
    var cartTotal: Double? = null
    val paymentItems: ArrayList<ItemTitleText> = ArrayList()
    val dvsProducts: ArrayList<Product> = ArrayList()
    /**
     * The -1 default matches no branch of the payment-mode switch, so the mode views keep their
     * layout defaults.
     */
    var paymentMode: Int? = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog restored by the system has lost its callbacks, so it closes rather than confirm nothing.
        if (savedInstanceState != null) dismiss()

        // Without arguments every field keeps its default and the sheet shows only what those
        // defaults give.
        arguments?.run {
            title = getString(ARG_TITLE)
            message = getString(ARG_MESSAGE)
            enable = getString(ARG_TEXT_ENABLE)
            disable = getString(ARG_TEXT_DISABLE)
            merchant = BundleCompat.getParcelable(this, ARG_MERCHANT, Merchant::class.java)
            // getDouble returns 0.0 for a missing key, so once arguments exist cartTotal is never
            // null here.
            cartTotal = getDouble(ARG_CART_TOTAL)
            // getInt returns 0 for a missing key, which would pick the card branch; newInstance
            // always writes this key, with -1 by default.
            paymentMode = getInt(ARG_PAYMENT_MODE)
            BundleCompat.getParcelableArrayList(
                this,
                ARG_ORDERITEMS,
                ItemTitleText::class.java
            )?.let {
                paymentItems.addAll(
                    it
                )
            }
            BundleCompat.getParcelableArrayList(
                this,
                ARG_DVS_PRODUCTS,
                Product::class.java
            )?.let {
                dvsProducts.addAll(
                    it
                )
            }
        }
        isCancelable = true
        // A value in seconds; it falls back to 20 when the config or its field is null.
        val checkoutDelayTimer = sessionManager.serviceConfig?.checkoutDelayTimer ?: 20

          // The multiplication is done in Int before toLong; with 20 seconds the timer runs 20000
          // ms and ticks every 1000 ms.
          delayTimer = object : CountDownTimer((checkoutDelayTimer * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Shows the minutes left within the hour and the seconds left within the
                    // minute: at 75000 ms, 1 minus 0 gives 1 minute and 75 minus 60 gives 15
                    // seconds.
                    binding.tvTimer.text = binding.root.context.getString(
                        R.string.delay_timer,
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                        ),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        )
                    )
                }

                // When time runs out the dialog confirms by itself, with the same
                // dismiss-then-callback order as the enable button; it closes even when the time
                // runs out after the state is saved (the app in the background).
                override fun onFinish() {
                    dismissAllowingStateLoss()
                    onClickEnable()
                }
            }
    }

    override fun onDestroyView() {
        // Cancelled before super tears down the view, so no later tick or finish writes to a
        // released binding or confirms a closed sheet.
        delayTimer?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the sheet's content at least the screen height less 124 dp.
        binding.clBottomMain.minHeight = Utils.screenHeight - getDpToPx(124)
        if (title == null)
            binding.tvTitle.visibility = View.GONE
        else {
            binding.tvTitle.text = title?.toHtml()
        }

        binding.ivClose.setOnClickListener {
            // The close icon dismisses without running either callback, so closing neither
            // confirms nor declines.
            dialog?.dismiss()
        }


        if (message == null)
            binding.tvMessage.visibility = View.GONE
        else {
            binding.tvMessage.text = message?.toHtml()
        }


        if (enable == null) {
            binding.btnEnable.visibility = View.GONE
        } else {
            binding.btnEnable.text = enable
            binding.btnEnable.setOnClickListener {
                // Same dismiss-then-callback order as onFinish, so the callback runs with the
                // sheet already closing and the timer then cancelled by onDestroyView.
                dismiss()
                onClickEnable()
            }
        }
        if (disable == null) {
            binding.btnDisable.visibility = View.GONE
        } else {
            binding.btnDisable.text = disable
            binding.btnDisable.setOnClickListener {
                dialog?.dismiss()
                // Declining runs only onClickDisable; the timer stops when the view is destroyed,
                // so onClickEnable does not follow.
                onClickDisable()
            }
        }
        if (merchant != null) {
            binding.apply {
                tvMerchant.text = merchant?.name
                appImageLoader.load(
                    ivMerchant,
                    merchant?.getMerchantLogoOrImageUrl(),
                    com.lorrorel.core.R.drawable.ic_merchant_default
                )
            }
        } else {
            binding.apply {
                tvMerchant.visibility = View.GONE
                ivMerchant.visibility = View.GONE

            }
        }

        // Both views show the same cartTotal; the cast requires the host activity to be a
        // BaseAppCompatActivity and throws otherwise.
        binding.totalCart.tvValue.text = (requireActivity() as BaseAppCompatActivity).setCurrencyPlace(cartTotal)
        binding.tvCartTotal.text = (requireActivity() as BaseAppCompatActivity).setCurrencyPlace(cartTotal)
        binding.totalCart.tvTitle.text = getString(com.lorrorel.core.R.string.total)
        val padding = getDpToPx(12)
        binding.totalCart.tvTitle.setMargins(marginTop = padding, marginBottom = padding)
        //Cart Total
        if (dvsProducts.isNotEmpty()) {
            binding.tvCartTotalDesc.text = binding.root.context.getString(R.string.dvs_total_order)
            binding.rcvProduct.adapter =
                DvsCheckoutAdaptor(dvsProducts, requireActivity() as BaseAppCompatActivity)
            // Pads to two digits: 3 products show "03", 12 show "12".
            binding.tvProductCount.text = String.format("%02d", dvsProducts.size)
        } else {
            binding.tvCartTotalDesc.text =
                binding.root.context.getString(R.string.ecommerce_total_order_plus_delivery)

            binding.rcvProduct.adapter = CheckoutCartListAdaptor(
                cartUtils.getCartItems(),
                requireActivity() as BaseAppCompatActivity
            )
            // This count sums each item's count, so two cart lines with counts 2 and 3 show "05",
            // while the DVS branch counts list entries.
            var countProduct = 0
            cartUtils.getCartItems().forEach {
                countProduct += it.count
            }
            binding.tvProductCount.text = String.format("%02d", countProduct)

        }

        //Payment items
        binding.rcvPayments.adapter = OrderPaymentAdapter(null)
        (binding.rcvPayments.adapter as OrderPaymentAdapter?)?.updateList(paymentItems)
        // 0 is card, 1 is cash, 2 is wallet; any other value, including -1, leaves the
        // payment-mode views unchanged.
        when (paymentMode ?: -1) {
            0 -> {
                binding.ivPaymentMode.setImageResource(com.lorrorel.core.R.drawable.ic_ecommerce_card)
                binding.tvPaymentMode.text =
                    binding.root.context.getString(com.lorrorel.core.R.string.ecommerce_payment_mode_card)
            }
            1 -> {
                binding.tvPaymentMode.text =
                    binding.root.context.getString(com.lorrorel.core.R.string.ecommerce_payment_mode_cash)
                binding.ivPaymentMode.setImageResource(com.lorrorel.core.R.drawable.ic_ecommerce_cash)
            }
            2 -> {
                binding.tvPaymentMode.text =
                    binding.root.context.getString(com.lorrorel.core.R.string.ecommerce_payment_mode_wallet)
                binding.ivPaymentMode.setImageResource(com.lorrorel.core.R.drawable.ic_ecommerce_wallet)
            }
        }


        // Started only here, after the binding is ready, because onTick writes to it.
        delayTimer?.start()


    }

    /**
     * No-op defaults; only newInstance replaces them, so a sheet made otherwise confirms and
     * declines without effect.
     */
    private var onClickEnable: () -> Unit = {}
    private var onClickDisable: () -> Unit = {}


    companion object {
        const val TAG = "DialogEcommerceDelayTimer"
        /**
         * Argument keys are private, so the bundle is meant to be built only through newInstance.
         */
        private const val ARG_TITLE = "argTitle"
        private const val ARG_MESSAGE = "argMessage"
        private const val ARG_TEXT_ENABLE = "argTextEnable"
        private const val ARG_TEXT_DISABLE = "argTextDisable"
        private const val ARG_CART_TOTAL = "argCartTotal"
        private const val ARG_ORDERITEMS = "argPaymentItems"
        private const val ARG_DVS_PRODUCTS = "argDvsProducts"
        private const val ARG_PAYMENT_MODE = "argPaymentMode"
        private const val ARG_MERCHANT = "argMerchant"


        /**
         * @param title String?
         * @param message String? .String html supported
         * @param enable String? .String The string to be shown on button enable
         * @param disable String? .String The string to be shown on button disable
         * @param onClickEnable Function0<Unit>
         * @param onClickDisable Function0<Unit>
         * @return DialogEcommerceDelayTimer
         */
        @JvmStatic
        fun newInstance(
            title: String? = null,
            message: String? = null,
            enable: String? = null,
            disable: String? = null,
            merchant: Merchant? = null,
            cartTotal: Double = 0.0,
            paymentMode: Int = -1,
            paymentItems: ArrayList<ItemTitleText> = ArrayList(),
            dvsProducts: ArrayList<Product> = ArrayList(),
            onClickEnable: () -> Unit = {},
            onClickDisable: () -> Unit = {}
        ): DialogEcommerceDelayTimer =
            DialogEcommerceDelayTimer().apply {
                // The bundle survives recreation by the system, unlike the callbacks set below.
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                    putString(ARG_TEXT_ENABLE, enable)
                    putString(ARG_TEXT_DISABLE, disable)
                    putParcelable(ARG_MERCHANT, merchant)
                    // Always written, so the getInt fallback of 0 in onCreate never applies to
                    // sheets built here.
                    putInt(ARG_PAYMENT_MODE, paymentMode)
                    putDouble(ARG_CART_TOTAL, cartTotal)
                    // An empty list, the default, makes onCreate add nothing, and the payments
                    // adapter shows no lines.
                    putParcelableArrayList(ARG_ORDERITEMS, paymentItems)
                    putParcelableArrayList(ARG_DVS_PRODUCTS, dvsProducts)
                }
                // The callbacks live only on this instance and are not in the arguments, so a
                // dialog restored by the system closes (see onCreate).
                this.onClickEnable = onClickEnable
                this.onClickDisable = onClickDisable
            }

    }
}
