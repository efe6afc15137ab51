/*
 * Renders an order's cart with one row per CartItem, showing name, quantity, optional price,
 * chosen product options and a status chip. The holder's setData does all the work: it reads the
 * item by position, rebuilds the option rows from scratch, styles the chip, and then re-anchors
 * the chip below either the options or the name. isShowPrice controls both whether prices appear
 * and whether the last row keeps its divider. The activity supplies strings and currency
 * formatting.
 */
package com.lorrorel.user.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemOrderCartListBinding
import com.lorrorel.user.databinding.ItemProductionOptionChoiceBinding
import com.lorrorel.user.databinding.ItemProductionOptionNameBinding
import com.lorrorel.user.models.CreateOrderResponse.CartItem

class OrderCartListAdaptor(
    val cartsList: ArrayList<CartItem>,
    val activity: BaseAppCompatActivity,
    val isShowPrice: Boolean
) :
    RecyclerView.Adapter<OrderCartListAdaptor.OrdersCartViewHolder>() {



    override fun getItemCount(): Int = cartsList.size

    override fun onBindViewHolder(
        holder: OrdersCartViewHolder,
        position: Int
    ) {
        holder.setData(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrdersCartViewHolder {
        val binding = ItemOrderCartListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrdersCartViewHolder(binding)
    }

    inner class OrdersCartViewHolder(val binding: ItemOrderCartListBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun setData(position: Int) {
            val item = cartsList[position]
            binding.tvPName.text = item.name
            // Shows the count followed by " x", so count 3 gives "3 x". The label is hidden for
            // product types 2 and 6.
            binding.tvPCount.text = StringBuilder(item.count.toString()).append(" x")
            // Option rows are added in code, so a recycled row must be cleared first or the
            // previous item's options would remain.
            binding.llProductOptions.removeAllViews()
            binding.tvPCount.isVisible =
                !(item.productType == 2 || item.productType == 6)

            // The divider is hidden only on the last row, and only when prices are hidden.
            if (position == cartsList.lastIndex) {
                if (isShowPrice)
                    binding.dv.isVisible = true
                else
                    binding.dv.isVisible = false
            } else
                binding.dv.isVisible = true
            // When isShowPrice is false, the price view is hidden instead of filled.
            if (isShowPrice) {
                binding.tvPPrice.text = activity.setCurrencyPlace(item.totalPrice)
            } else
                binding.tvPPrice.isVisible = false

            // Each option adds two views: its name, then one line listing its named choices.
            item.productOptions?.forEach { options ->
                binding.llProductOptions.apply {
                    val productOptionsNestedRcv = ItemProductionOptionNameBinding
                        .inflate(LayoutInflater.from(context), this, false)
                    productOptionsNestedRcv.tvProductOptionName.text =
                        options.name
                    addView(productOptionsNestedRcv.root)
                    val arrayList = arrayListOf<String>()
                    // Choices with null or blank names are skipped, and a count above 1 becomes a
                    // prefix. Cheese with count 2 and Onion with count 1 give "2 x Cheese" and
                    // "Onion".
                    for (choices in options.choices ?: emptyList()) {
                        if (choices.name.isNullOrBlank().not())
                            if (choices.count > 1)
                                arrayList.add("${choices.count} x ${choices.name}")
                            else
                                arrayList.add(choices.name ?: "")
                    }
                    val pChoicesNestedRcv = ItemProductionOptionChoiceBinding
                        .inflate(LayoutInflater.from(context), this, false)
                    // Joined after a leading bullet, giving " • 2 x Cheese • Onion". An option
                    // with no named choices still gets a line holding only the bullet.
                    pChoicesNestedRcv.tvChoiceName.text =
                        String.format(" • %s", arrayList.joinToString(" • "))
                    addView(pChoicesNestedRcv.root)
                }
            }
            // Statuses 3 and 6 share the same colours and removed icon and differ only in text.
            // Status 7 uses its own colours and the replaced icon. Any other status hides the
            // chip, which also clears a chip left on a recycled row.
            when (item.status) {
                3 -> {
                    binding.tagProductStatus.isVisible = true
                    binding.tagProductStatus.text = activity.getString(R.string.ecommerce_txt_product_removed)
                    binding.tagProductStatus.setTextColor(Color.parseColor("#EE0810"))
                    binding.tagProductStatus.chipBackgroundColor =
                        ColorStateList.valueOf(Color.parseColor("#FCD7D9"))
                    binding.tagProductStatus.setChipIconResource(R.drawable.ic_removed_product)
                }
                6 -> {
                    binding.tagProductStatus.isVisible = true
                    binding.tagProductStatus.text = activity.getString(R.string.ecommerce_txt_product_refunded)
                    binding.tagProductStatus.setTextColor(Color.parseColor("#EE0810"))
                    binding.tagProductStatus.chipBackgroundColor =
                        ColorStateList.valueOf(Color.parseColor("#FCD7D9"))
                    binding.tagProductStatus.setChipIconResource(R.drawable.ic_removed_product)
                }
                7 -> {
                    binding.tagProductStatus.isVisible = true
                    binding.tagProductStatus.text = activity.getString(R.string.ecommerce_txt_product_replaced)
                    binding.tagProductStatus.setTextColor(Color.parseColor("#2680EB"))
                    binding.tagProductStatus.chipBackgroundColor =
                        ColorStateList.valueOf(Color.parseColor("#DCEBFC"))
                    binding.tagProductStatus.setChipIconResource(R.drawable.ic_replaced_product)
                }
                else -> {
                    binding.tagProductStatus.isVisible = false
                }
            }
            // Cloning clProduct keeps its other constraints, and only the chip's top is rewritten:
            // it goes under the options container when the item has options, otherwise under the
            // product name.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.clProduct)
            if (item.productOptions != null && item.productOptions.isNotEmpty())
                constraintSet.connect(
                    binding.tagProductStatus.id,
                    ConstraintSet.TOP,
                    binding.llProductOptions.id,
                    ConstraintSet.BOTTOM
                )
            else
                constraintSet.connect(
                    binding.tagProductStatus.id,
                    ConstraintSet.TOP,
                    binding.tvPName.id,
                    ConstraintSet.BOTTOM
                )
            // The connect calls take effect only once applied back to clProduct.
            constraintSet.applyTo(binding.clProduct)

        }

    }

}
