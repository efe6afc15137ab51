/*
 * Adapter that lists promo codes by name and description and reports which one was tapped. Each
 * view holder registers itself as the click listener on its row once, when it is created. At click
 * time it looks up the PromoCode for its current position and passes it to the onClick lambda from
 * the constructor.
 */
package com.lorrorel.promotion.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.models.PromoCode
import com.lorrorel.promotion.databinding.ItemEcommercePromoMultipleBinding

class PromoAdapter(private val promoCodeList: List<PromoCode>, private val onClick : (PromoCode)-> Unit): RecyclerView.Adapter<PromoAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemEcommercePromoMultipleBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // Set once per holder rather than in bindData, so recycling a row does not add
            // listeners again.
            binding.clPromo.setOnClickListener(this)
        }
        fun bindData(position: Int) {
            val itemTitleText = promoCodeList[position]
            binding.apply {
                tvPromoCodeName.text = itemTitleText.promoCode
                tvPromoCodeValue.text = itemTitleText.getPromoCodeDescription()
            }
        }

        override fun onClick(v: View?) {
            // The position is read when the tap happens, so a recycled holder reports the item it
            // is showing now.
            onClick.invoke(promoCodeList[absoluteAdapterPosition])
        }

    }

    override fun getItemCount(): Int {
        // The count comes straight from the list, so an empty list shows no rows.
        return promoCodeList.size
    }

    override fun onBindViewHolder(helper: ViewHolder, position: Int) {
        helper.bindData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val listItem: ItemEcommercePromoMultipleBinding = ItemEcommercePromoMultipleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(listItem)
    }
}
