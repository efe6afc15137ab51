/*
 * Lists quick reply strings in a RecyclerView. Each row shows its text, and a tap on the row's
 * card hands that string to the callback.
 */
package com.lorrorel.communication.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.communication.R
import com.lorrorel.communication.databinding.ItemQuickChatReplyBinding

class QuickChatReplyAdapter(
    private val itemList: ArrayList<String>,
    private val onclick: (String) -> Unit
) : RecyclerView.Adapter<QuickChatReplyAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemQuickChatReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class ViewHolder(val binding: ItemQuickChatReplyBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // Only the card gets the listener, so taps elsewhere in the row are not passed on.
            binding.cvQuickReply.setOnClickListener(this)
        }

        fun bind(item: String) {
            binding.tvReply.text = item
        }

        override fun onClick(v: View?) {
            // The id check keeps the callback limited to clicks on the card view.
            if (v?.id == R.id.cvQuickReply) {
                // The position is looked up when the click happens, so the string matches the
                // row's current place in the list.
                onclick(itemList[absoluteAdapterPosition])
            }
        }
    }
}
