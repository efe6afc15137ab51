/*
 * Shows a cancelable bottom sheet that lists the given products as cart rows with their
 * availability label shown, and lets the user close it or pass the whole list back through a
 * replace or remove callback. The caller builds it with newInstance, which sets the items, the
 * callbacks and the replace-button flag before the sheet is shown. onViewCreated reads those
 * fields once to wire the buttons and inflate one row per product. Each row's price and option
 * label come from the injected CartUtils, looked up by the product's cart item number.
 */
package com.lorrorel.user.components

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.user.databinding.DialogUnavailableProductBinding
import com.lorrorel.user.databinding.ItemCartBinding
import com.lorrorel.user.models.CartUtils
import com.lorrorel.user.models.ProductListResponse.Products
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class UnavailableProductsDialog :
    Hilt_UnavailableProductsDialog<DialogUnavailableProductBinding>(
        DialogUnavailableProductBinding::inflate
    ) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var cartUtils: CartUtils

    private val currencyUtils = CurrencyUtils.getInstance()

    /**
     * Read only in onViewCreated, so it must be set before the view is created; an empty list
     * shows no rows.
     */
    var items: List<Products> = emptyList()

    var onReplaceClick: (items: List<Products>) -> Unit = {}

    var onRemoveClick: (items: List<Products>) -> Unit = {}

    var showReplaceBtn = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.clBottomMain.setUpEdgeToEdge { v, insets, innerPadding ->
            val paddingNew = max(innerPadding, insets.bottom)
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, paddingNew)
        }

        binding.ivClose.setOnClickListener { dismiss() }
        // The sheet is dismissed before the callback runs, and both buttons hand over the full
        // items list, not a single row.
        binding.btnReplace.setOnClickListener {
            dismiss()
            onReplaceClick(items)
        }
        binding.btnRemove.setOnClickListener {
            dismiss()
            onRemoveClick(items)
        }
        // Applied once, so changing showReplaceBtn after the view exists has no effect.
        binding.btnReplace.isVisible = showReplaceBtn

        items.forEachIndexed { index, itemsItem ->
            val productLayoutBinding =
                ItemCartBinding.inflate(layoutInflater, binding.llProducts, false).apply {
                    groupQuantity.isVisible = false
                    llProductOptions.isVisible = false
                    tvAvailability.isVisible = true
                    tvAvailability.background =
                        PaintDrawable(Color.parseColor("#FDECEC")).apply { setCornerRadius(12f) }
                    listOf(tvPCount, tvPName, tvPTotalPrice).forEach {
                        it.setTextColor(Color.parseColor("#6C6C6C"))
                        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    }
                    tvPName.text = itemsItem.name
                    tvPCount.text = "${itemsItem.count} x"
                    // If no cart item matches, the price and description keep the layout's
                    // defaults.
                    cartUtils.getCartItemByUUID(itemsItem.cartItemNumber)?.let { item ->
                        tvPTotalPrice.text = currencyUtils.getAmount(item.productTotal)
                        tvPDesc.text = item.getSelectedChoicesLabel()
                        tvPDesc.isVisible = tvPDesc.text.isNotEmpty()
                    }
                    // The last row's divider is hidden but keeps its space, so with three items
                    // only rows 0 and 1 show a visible divider.
                    dv.visibility = if (index == items.lastIndex) View.INVISIBLE else View.VISIBLE
                }

            binding.llProducts.addView(productLayoutBinding.root)
        }
    }

    companion object {
        const val TAG = "UnavailableProductsDialog"

        @JvmStatic
        fun newInstance(
            items: List<Products>,
            onReplaceClick: (items: List<Products>) -> Unit = {},
            onRemoveClick: (items: List<Products>) -> Unit = {},
            showReplaceBtn: Boolean = true
        ): UnavailableProductsDialog {
            val fragment = UnavailableProductsDialog()
            return fragment.apply {
                this.items = items
                this.onReplaceClick = onReplaceClick
                this.onRemoveClick = onRemoveClick
                this.showReplaceBtn = showReplaceBtn
            }
        }
    }
}
