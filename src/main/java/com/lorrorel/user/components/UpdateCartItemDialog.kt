/*
 * Shows a bottom sheet where the user changes how many units of one cart product they want, then
 * reports the change. newInstance must set the product, the in-cart quantity and the callback
 * before the sheet is shown, since onViewCreated reads them. The minus and plus handlers edit only
 * the local itemQty and redraw the sheet, while updatePlusButtonStatus caps it against the
 * product's quantity. Pressing update writes itemQty into the product's count, hands the product
 * and its previous count to the callback, and dismisses.
 */
package com.lorrorel.user.components

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.user.R
import com.lorrorel.user.databinding.DialogUpdateCartItemBinding
import com.lorrorel.user.models.ProductListResponse.Products

class UpdateCartItemDialog :
    BaseBottomSheetDialogFragment<DialogUpdateCartItemBinding>(DialogUpdateCartItemBinding::inflate) {

    private var product: Products? = null
    /**
     * Units added to itemQty when checking the plus-button limit; set only through newInstance.
     */
    private var productQtyInCart: Int = 0
    /**
     * Working count edited by the buttons; it reaches the product only when update is pressed.
     */
    private var itemQty: Int = 0
    private var plusIcon: Drawable? = null
    private var updateProduct: (Products, oldItemQty: Int) -> Unit = { _, _ -> }

    private val currencyUtils: CurrencyUtils by lazy {
        CurrencyUtils()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing product or count starts the counter at 0.
        itemQty = product?.count ?: 0

        binding.btnUpdate.setOnClickListener {
            val oldCount = product?.count ?: 1
            // The product is changed in place before the callback, so the callback sees the new
            // count on the object and the old one as its second argument.
            product?.count = itemQty

            product?.let { product ->
                updateProduct(product, oldCount)
            }

            dismiss()
        }

        binding.tvPName.text = product?.name
        if (TextUtils.isEmpty(product?.description)) {
            binding.tvPDesc.visibility = View.GONE
        } else {
            binding.tvPDesc.text = product?.description
        }
        // Keeps the enabled plus drawable so updatePlusButtonStatus can restore it after swapping
        // in the disabled icon.
        plusIcon = binding.ivPlus.drawable
        updatePlusButtonStatus()
        binding.tvItemCount.text = itemQty.toString()
        binding.tvPrice.text = getString(
            R.string.ecommerce_txt_cart_item_price,
            currencyUtils.getAmount(product?.price)
        )
        binding.ivMinus.setOnClickListener {
            // The count never drops below 1 here; going from 2 to 1 also swaps in the disabled
            // minus icon.
            if (itemQty > 1) {
                itemQty--

                binding.btnUpdate.setBackgroundResource(com.lorrorel.core.R.drawable.button_bg)
                binding.ivMinus.setImageResource(if (itemQty > 1) R.drawable.ic_minus else R.drawable.ic_disable_minus)
                binding.btnUpdate.text = getString(R.string.ecommerce_btn_update_item)
                binding.btnUpdate.setTextColor(Color.WHITE)
                binding.tvItemCount.text = itemQty.toString()
                binding.tvPrice.text = getString(
                    R.string.ecommerce_txt_cart_item_price,
                    currencyUtils.getAmount(product?.price)
                )
            }
            updatePlusButtonStatus()
        }

        // No upper bound is checked here; the limit comes from updatePlusButtonStatus disabling
        // ivPlus.
        binding.ivPlus.setOnClickListener {
            itemQty++
            binding.tvPrice.text = getString(
                R.string.ecommerce_txt_cart_item_price,
                currencyUtils.getAmount(product?.price)
            )
            binding.btnUpdate.setBackgroundResource(com.lorrorel.core.R.drawable.button_bg)
            binding.ivMinus.setImageResource(R.drawable.ic_minus)
            binding.btnUpdate.text = getString(R.string.ecommerce_btn_update_item)
            binding.btnUpdate.setTextColor(Color.WHITE)
            binding.tvItemCount.text = itemQty.toString()
            updatePlusButtonStatus()
        }
    }

    // Disables the plus button once the available stock would be exceeded
    private fun updatePlusButtonStatus() {
        // Disabled once itemQty reaches quantity, or itemQty plus productQtyInCart reaches it:
        // quantity 5, in cart 2, itemQty 3 gives 5 and disables. A null product or quantity
        // returns early and leaves the button as it was.
        if ((product != null && itemQty == product?.quantity) || (
                itemQty >= (
                        product?.quantity
                            ?: return
                        ) || (itemQty + productQtyInCart >= product?.quantity ?: return)
                )
        ) {
            binding.ivPlus.setImageResource(R.drawable.ic_plus_disable)
            binding.ivPlus.isEnabled = false
        } else {
            binding.ivPlus.setImageDrawable(plusIcon)
            binding.ivPlus.isEnabled = true
        }
    }

    companion object {
        const val TAG = "UpdateCartItemDialog"

        @JvmStatic
        fun newInstance(
            product: Products,
            productQtyInCart: Int,
            updateProduct: (Products, oldItemCount: Int) -> Unit = { _, _ -> }
        ): UpdateCartItemDialog {
            val dialog = UpdateCartItemDialog()
            dialog.product = product
            dialog.updateProduct = updateProduct
            dialog.productQtyInCart = productQtyInCart
            return dialog
        }
    }
}
