/*
 * Shows checkout products as RecyclerView rows. The adapter keeps the list it was given, and
 * addProducts swaps that list's contents. Each bound row shows the name, quantity, description and
 * a price formatted by the activity, with a divider only between rows.
 */
package com.lorrorel.user.dvs.checkoutPage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.databinding.ItemDvsCheckoutBinding

class DvsCheckoutAdaptor(
    private val productsList: ArrayList<Product>,
    private val activity: BaseAppCompatActivity
) :
    RecyclerView.Adapter<DvsCheckoutAdaptor.DvsCheckoutViewHolder>() {

    /**
     * Clears and refills the list passed to the constructor, so a caller still holding that list
     * sees the change too.
     */
    fun addProducts(list: List<Product>) {
        productsList.run {
            clear()
            addAll(list)
        }
        // A full refresh rebinds every row, which also resets which row hides its divider.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return productsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DvsCheckoutViewHolder {
        val itemBinding =
            ItemDvsCheckoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DvsCheckoutViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: DvsCheckoutViewHolder, position: Int) {
        holder.setData(position)
    }

    inner class DvsCheckoutViewHolder(val binding: ItemDvsCheckoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(position: Int) {

            val product = productsList[position]

            binding.run {
                tvPName.text = product.name
                tvPCount.text = product.qty.toString().plus(" x")
                tvDesc.text = product.description
                // A missing price is formatted as 0.0.
                tvPTotalPrice.text = activity.setCurrencyPlace(product.price ?: 0.0)
                tvTotalPrice.visibility = View.GONE
                // With three products lastIndex is 2, so rows 0 and 1 show the divider and row 2
                // hides it.
                dv.visibility =
                    if (absoluteAdapterPosition != productsList.lastIndex) View.VISIBLE else View.GONE
            }
        }
    }
}
