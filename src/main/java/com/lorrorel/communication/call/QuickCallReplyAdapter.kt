/*
 * Shows a list of reply strings in a RecyclerView and reports the tapped reply through the onClick
 * callback. Each ViewHolder registers itself as its card's click listener. At tap time it looks up
 * the item by absoluteAdapterPosition rather than keeping the bound text. The final row is treated
 * differently for both its divider and its click result.
 */
package com.lorrorel.communication.call

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.communication.R
import com.lorrorel.communication.databinding.ItemQuickCallReplyBinding

class QuickCallReplyAdapter(
    private val itemList: ArrayList<String>,
    private val onClick:(replyMessage: String) -> Unit
) : RecyclerView.Adapter<QuickCallReplyAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemQuickCallReplyBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.cvQuickReply.setOnClickListener(this)
        }

        fun bind(item: String) {

            binding.tvReply.text = item

            // The row position is compared with the list's last index, so the divider is hidden
            // only under the final row. The else branch restores it because a recycled holder
            // keeps whatever visibility its previous row set.
            if (absoluteAdapterPosition == itemList.lastIndex){
                binding.divider.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
            }

        }

        override fun onClick(view: View?) {

            when(view?.id){

                R.id.cvQuickReply -> {
                    // The last item reports an empty reply instead of its text
                    if (absoluteAdapterPosition == itemList.lastIndex){
                        onClick.invoke("")
                    } else {
                        onClick.invoke(itemList[absoluteAdapterPosition])
                    }
                }


            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemQuickCallReplyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Holders are created without a position, and each click listener is attached once in init
        // rather than on every bind.
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = itemList[position]
        holder.bind(item)


    }

    override fun getItemCount(): Int {
        return itemList.size
    }


}
