/*
 * Shows a product in a bottom sheet, with every cart entry that shares its id and sourceTag listed
 * as a row. Each row can change its quantity, be removed, or be edited. The companion factory puts
 * the product and the callbacks on the fragment before it is shown. onViewCreated then fills the
 * header and builds one inflated row per matching cart entry. Each row's minus and plus handlers
 * change the entry in the view model's cartUtils, refresh that row's count, total and minus icon,
 * and then pass the row's item to the caller's callback.
 */
package com.lorrorel.user.components

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.notification.picture.NotificationImageActivity
import com.lorrorel.user.R
import com.lorrorel.user.databinding.DialogCartProductBinding
import com.lorrorel.user.databinding.ItemCartProductUpdateBinding
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.utils.showCustomSnackBar
import com.lorrorel.user.viewmodel.ProductDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlin.math.max

/**
 * Hilt generates Hilt_CartProductUpdateDialog as the superclass; it extends
 * BaseBottomSheetDialogFragment and injects appImageLoader.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class CartProductUpdateDialog :
    Hilt_CartProductUpdateDialog<DialogCartProductBinding>(DialogCartProductBinding::inflate) {

    private val detailsViewModel: ProductDetailsViewModel by viewModels()
    private val currencyUtils = CurrencyUtils.getInstance()
    private var merchant: Merchant? = null
    private var product: Products? = null
    /**
     * Runs from onDismiss, so it fires however the sheet closes: the close icon, a button, the
     * last row being removed, or cancelling.
     */
    private var onDismissCallback: (() -> Unit)? = null

    /**
     * Receives a row's cart item when its edit button is tapped; newInstance fills it from the
     * onSubmit argument.
     */
    private var onItemEdit: (Products) -> Unit = {}
    private var onClick: (Products) -> Unit = {}
    private var onPlusClick: (Products) -> Unit = {}
    private var onMinusClick: (Products) -> Unit = {}

    @Inject
    lateinit var appImageLoader: AppImageLoader

    companion object {
        const val TAG = "CartProductUpdateDialog"

        @JvmStatic
        fun newInstance(
            product: Products,
            merchant: Merchant?,
            onClick: (Products) -> Unit = {},
            onMinusClick: (Products) -> Unit = {},
            onPlusClick: (Products) -> Unit = {},
            onDismissCallback: (() -> Unit)? = null,
            onSubmit: (Products) -> Unit = {}
        ): CartProductUpdateDialog {
            // The callbacks and models are assigned straight to fields, not passed through a
            // Bundle.
            val fragment = CartProductUpdateDialog()
            fragment.product = product
            fragment.merchant = merchant
            fragment.onItemEdit = onSubmit
            fragment.onClick = onClick
            fragment.onPlusClick = onPlusClick
            fragment.onMinusClick = onMinusClick
            fragment.onDismissCallback = onDismissCallback
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets a tap outside the sheet or the back action dismiss it.
        isCancelable = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bottom padding is the larger of the default and the system inset. For example, a default
        // of 16 with an inset of 48 gives 48, and the padding never falls below the default.
        binding.clBottomMain.setUpEdgeToEdge { v, insets, defaultPaddingBottom ->
            val bottomPadding = max(defaultPaddingBottom, insets.bottom)
            v.updatePadding(bottom = bottomPadding)
        }
        binding.tvTitle.text = product?.name
        binding.tvPrice.text =
            currencyUtils.getAmount(product?.discountedPrice)

        val radius =
            resources.getDimensionPixelSize(R.dimen.product_list_radius).toFloat()
        val transform = GranularRoundedCorners(
            radius,
            radius,
            radius,
            radius
        )
        // The image only becomes clickable when the product has at least one image. That image is
        // the one loaded and also the one passed to the viewer.
        if (product?.images.isNullOrEmpty().not()) {
            appImageLoader.load(
                binding.ivImage,
                product?.images?.firstOrNull(),
                placeHolder = com.lorrorel.core.R.drawable.ic_lorrorel_default,
                transformations = transform
            )
            binding.ivImage.setOnClickListener {
                // The request code -1 is negative, so the viewer returns no result to this
                // fragment.
                startActivityForResult(
                    Intent(
                        requireContext(), NotificationImageActivity::class.java
                    ).putExtra(
                        "products", product?.name
                    ).putExtra(
                        "pictureData", product?.images?.firstOrNull()
                    )
                    , -1, null
                )
            }
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnAddOrUpdate.setOnClickListener {
            dismiss()
            // The sheet is closed first. If product is null, the lambda returns without calling
            // onClick.
            onClick(product ?: return@setOnClickListener)
        }

        // Only entries whose sourceTag matches the shown product are listed. Other cart entries
        // with the same id stay hidden.
        val list =
            detailsViewModel.cartUtils.getCartItemsById(product?.id)
                .filter { it.sourceTag == product?.sourceTag }
        // Inside this loop, binding is the row's binding, and this.binding is the dialog's own
        // binding.
        list.forEachIndexed { index, products ->
            val binding = ItemCartProductUpdateBinding.inflate(
                layoutInflater,
                binding.llProducts,
                false
            )
            binding.tvPName.text = products.name
            binding.tvPDesc.text = products.getSelectedChoicesLabel()
            binding.tvPTotalPrice.text =
                calculateProductTotal(products)
            binding.tvItemCount.text = products.count.toString()

            // A count of 1 shows a delete icon, because pressing minus then removes the entry
            // instead of decrementing it.
            if (products.count == 1) {
                binding.ivMinus.setImageDrawable(
                    ContextCompat.getDrawable(
                        this.binding.root.context,
                        R.drawable.ic_ecommerce_delete
                    )
                )
            } else {
                binding.ivMinus.setImageDrawable(
                    ContextCompat.getDrawable(
                        this.binding.root.context,
                        R.drawable.ic_ecommerce_minus
                    )
                )
            }

            // The sheet is closed before the row's item is handed to onItemEdit.
            binding.btnEdit.setOnClickListener {
                dismiss()
                onItemEdit(products)
            }

            binding.ivMinus.setOnClickListener {
                // The branch is chosen by the count on the listed item, not the count fetched by
                // UUID below.
                if (products.count == 1) {
                    val current =
                        detailsViewModel.cartUtils.getCartItemByUUID(products.uuid)
                    if (current != null) {
                        detailsViewModel.cartUtils.removeCartItem(current)

                        // The database delete runs on the IO scheduler. Its failure is only
                        // logged, and the in-memory removal just above is not undone.
                        detailsViewModel.compositeDisposable.add(
                            detailsViewModel.productsDao
                                .removeCartItemByUUID(current.uuid)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    {},
                                    { e ->
                                        AppLog.handleException(
                                            "ProductDetailsDialog", e
                                        )
                                    }
                                )
                        )
                    }
                    // The row is removed even if no cart entry was found for the UUID. Once the
                    // last row is gone, the sheet closes.
                    this.binding.llProducts.removeView(binding.root)
                    if (this.binding.llProducts.childCount == 0) {
                        dismiss()
                    }

                } else {
                    val current =
                        detailsViewModel.cartUtils.getCartItemByUUID(products.uuid)
                    if (current != null) {
                        // Decrementing, for example, from 3 to 2 updates the stored entry. The
                        // row's count and total are then recomputed from it.
                        current.count--
                        detailsViewModel.updateProductToCart(current)
                        binding.tvItemCount.text = current.count.toString()
                        binding.tvPTotalPrice.text =
                            calculateProductTotal(current)

                        // The icon is chosen by the listed item's count, the same check used when
                        // the row was built.
                        if (products.count == 1) {
                            binding.ivMinus.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this.binding.root.context,
                                    R.drawable.ic_ecommerce_delete
                                )
                            )
                        } else {
                            binding.ivMinus.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this.binding.root.context,
                                    R.drawable.ic_ecommerce_minus
                                )
                            )
                        }
                    }

                }

                onMinusClick(products)
            }

            // onPlusClick fires at the end whether or not the stock limit stopped the increase.
            binding.ivPlus.setOnClickListener {
                val isMaxOrderReached =
                    detailsViewModel.isMaxOrderReached(products)

                // When the limit is reached, a warning snackbar is shown and the count is left
                // unchanged.
                if (isMaxOrderReached) {
                    this.binding.clMain.showCustomSnackBar(
                        SnackMsg(
                            getString(R.string.stock_reach_limit),
                            "WARNING", -1
                        ), this.binding.nsView
                    )
                }

                if (isMaxOrderReached.not()) {
                    val current =
                        detailsViewModel.cartUtils.getCartItemByUUID(products.uuid)
                    if (current != null) {
                        current.increaseCount()
                        detailsViewModel.updateProductToCart(products)
                    }
                }

                // The row is refreshed from the stored entry in both cases, so a blocked increase
                // still shows the current count.
                val current =
                    detailsViewModel.cartUtils.getCartItemByUUID(products.uuid)
                if (current != null) {
                    binding.tvItemCount.text = current.count.toString()
                    binding.tvPTotalPrice.text =
                        calculateProductTotal(current)

                    // Only swaps the icon back to minus. Going back to the delete icon is handled
                    // in the minus handler.
                    if (products.count > 1) {
                        binding.ivMinus.setImageDrawable(
                            ContextCompat.getDrawable(
                                this.binding.root.context,
                                R.drawable.ic_ecommerce_minus
                            )
                        )
                    }
                }
                onPlusClick(products)
            }

            // The last row hides its divider, so nothing is drawn below the final entry.
            if (index == list.lastIndex) {
                binding.dv.visibility = View.GONE
            }
            this.binding.llProducts.addView(binding.root)
        }
    }

    /**
     * Builds the line total as the unit price plus the prices of the selected choices, then
     * multiplies by the entry count. For example, a base of 10, a checked choice at 2 and a choice
     * with count 3 at 1 give 10 + 2 + 3 = 15, and a count of 2 gives 30.
     */
    private fun calculateProductTotal(product: Products): String {
        var total = product.discountedPrice

        // A choice counts if it is checked or has a positive count. A positive count multiplies
        // its price; otherwise it is added once. A null option or choice list adds nothing.
        product.productOptions?.forEach { choice ->
            choice.choices?.filter {
                it.isChecked || it.count > 0
            }?.forEach {
                total += if (it.count > 0) {
                    it.discountedPrice * it.count
                } else {
                    it.discountedPrice
                }
            }
        }
        // The multiplier is applied after the choices are added, so choice prices scale with the
        // quantity too.
        total *= product.count

        return currencyUtils.getAmount(total)
    }


}
