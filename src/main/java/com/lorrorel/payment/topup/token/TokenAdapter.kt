/*
 * Shows a list of Token rows in a RecyclerView, each with a logo, display key and processor name,
 * and highlights the rows flagged as selected. Each holder attaches its click listeners once, and
 * on each tap it reads the current item by adapter position. A tap on the card goes to onclick,
 * and a tap on the action icon goes to onClickMenu with an anchor view.
 */
package com.lorrorel.payment.topup.token

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.FontCache
import com.lorrorel.payment.R
import com.lorrorel.payment.databinding.ItemTokenBinding

class TokenAdapter(
    private val appImageLoader: AppImageLoader,
    val itemList: ArrayList<Token>,
    private val onclick: (data: Token) -> Unit,
    private val onClickMenu: (view: View, token: Token) -> Unit
) : RecyclerView.Adapter<TokenAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTokenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Inner so it can read itemList, appImageLoader and both callbacks of the enclosing adapter.
     */
    inner class ViewHolder(
        val binding: ItemTokenBinding,
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Listeners are set once per holder, not per bind, so onClick must look up the item from
         * the position at tap time.
         */
        init {
            binding.cvToken.setOnClickListener(this)
            binding.ivAction.setOnClickListener(this)
        }

        fun bind(item: Token) = with(itemView) {
            binding.ivToken.loadImageFromUrl(appImageLoader, item.imageUrl, placeholder = R.drawable.ic_topup_default)
            binding.tvTokenDisplay.text = item.displayKey
            binding.tvProcessor.text = item.processorName
            // Both branches set the same four properties, because a recycled holder would
            // otherwise keep the previous row's styling.
            if (item.isSelected) {
                binding.tvTokenDisplay.setTextColor(ContextCompat.getColor(context, com.lorrorel.core.R.color.racing_green))
                binding.tvProcessor.typeface = FontCache.get(com.lorrorel.core.R.font.semi_bold, context)
                binding.cvToken.strokeColor =
                    ColorStateList.valueOf(Color.parseColor("#179138"))
                binding.cvToken.setCardBackgroundColor(Color.parseColor("#E8F4EB"))
            } else {
                binding.tvTokenDisplay.setTextColor(Color.parseColor("#777777"))
                binding.tvProcessor.typeface = FontCache.get(com.lorrorel.core.R.font.regular, context)
                binding.cvToken.strokeColor =
                    ColorStateList.valueOf(Color.parseColor("#ECECEC"))
                binding.cvToken.setCardBackgroundColor(Color.WHITE)
            }
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.cvToken -> {
                    // The position is NO_POSITION while a row is being removed or laid out, and
                    // indexing with it would throw.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) onclick.invoke(itemList[absoluteAdapterPosition])
                }
                R.id.ivAction -> {
                    // The menu callback gets ivPopUpAnchor, not the tapped ivAction view.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) onClickMenu.invoke(binding.ivPopUpAnchor, itemList[absoluteAdapterPosition])
                }
            }
        }
    }
}
