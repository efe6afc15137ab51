/*
 * Shows one shimmer placeholder card per entry in itemList; the entries' contents are never read,
 * because bind sets nothing.
 */
package com.lorrorel.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.R
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.user.databinding.ItemMerchantShimmerBinding
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.utils.Utils
import java.util.ArrayList

class MerchantListShimmerAdapter(private val itemList : ArrayList<Merchant>, private val isHorizontal : Boolean = true) :
    RecyclerView.Adapter<MerchantListShimmerAdapter.ViewHolder>() {



    inner class ViewHolder(val binding: ItemMerchantShimmerBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Horizontal cards take 85% of the screen width with a small right margin. For
            // example, a 1080 px screen gives width 918 and image height 496 (918 / 1.85).
            // Vertical lists keep the layout's own sizes.
            if (isHorizontal) {
                val width = (Utils.screenWidth * 0.85).toInt()
                binding.shimmerMerchant.setMargins(marginRight = binding.root.resources.getDimension(R.dimen._3sdp).toInt())
                binding.clMerchant.layoutParams.width = width
                binding.shimmerMerchant.layoutParams.width = width
                binding.ivMImage.layoutParams.height = binding.shimmerMerchant.layoutParams.width.div(1.85).toInt()
            }
        }
        fun bind() {

        }

    }
    override fun getItemCount(): Int = itemList.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) { holder.bind() }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMerchantShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
