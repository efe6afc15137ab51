/*
 * Shows a list of payment tokens as cards in a RecyclerView, each with a circle-cropped image, a
 * shortened display key and the token name. updateList diffs the incoming list against the current
 * one, replaces the backing list and then dispatches the changes. Clicks are handled by the
 * holder: a card tap passes the token to onclick, and the action icon passes a fixed anchor view
 * and the token to onClickMenu.
 */
package com.lorrorel.money.presentation.token

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.FontCache
import com.lorrorel.money.R
import com.lorrorel.money.data.models.Token
import com.lorrorel.money.databinding.GmoneyItemTokenBinding

class TokenAdapter
constructor(
    private val appImageLoader: AppImageLoader,
    private val onclick: (item: Token) -> Unit,
    private val onClickMenu: (view: View, item: Token) -> Unit
) : RecyclerView.Adapter<TokenAdapter.ViewHolder>() {

    private val itemList = mutableListOf<Token>()

    fun updateList(newItems: List<Token>) {
        // DiffCallback keeps a reference to itemList itself, not a copy, so the diff must be
        // computed before the list is cleared, or it would compare against an empty list.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(newItems, itemList))
        itemList.clear()
        itemList.addAll(newItems)
        // Updates are dispatched only after the list is replaced, so the rebinds they trigger read
        // the new items.
        diffResult.dispatchUpdatesTo(this)
    }

    // The constructor takes the new list first and the old list second.
    private class DiffCallback(private val newList: List<Token>, private val oldList: List<Token>) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].id == newList[newItemPosition].id

        /**
         * Only tokenName and displayKey are compared, so a row with the same id is rebound when
         * either of these differs.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].tokenName == newList[newItemPosition].tokenName &&
                oldList[oldItemPosition].displayKey == newList[newItemPosition].displayKey
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(itemList[position])
    }

    override fun getItemCount() = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            GmoneyItemTokenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(val binding: GmoneyItemTokenBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Listeners are attached once per holder instead of on every bind, and onClick looks up
         * the current item by position when the click happens.
         */
        init {
            binding.apply {
                cvToken.setOnClickListener(this@ViewHolder)
                ivAction.setOnClickListener(this@ViewHolder)
            }
        }

        fun bind(item: Token) {

            binding.apply {
                appImageLoader.load(
                    ivToken,
                    item.imageUrl,
                    R.drawable.gmoney_ic_topup_default,
                    CircleCrop()
                )

                tvTokenDisplay.text = item.shortenDisplayKey
                tvProcessor.text = item.tokenName

                // Colours and typeface are set to fixed values on every bind, so all rows share
                // the same styling whatever the token.
                tvTokenDisplay.setTextColor(Color.parseColor("#777777"))
                tvProcessor.typeface =
                    FontCache.get(com.lorrorel.core.R.font.regular, itemView.context)
                cvToken.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#ECECEC")))
                cvToken.setCardBackgroundColor(Color.WHITE)
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.cvToken ->
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        onclick(itemList[absoluteAdapterPosition])
                    }
                // The menu is anchored to a dedicated view rather than the clicked icon
                R.id.ivAction ->
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        onClickMenu(binding.ivPopUpAnchor, itemList[absoluteAdapterPosition])
                    }
            }
        }
    }
}
