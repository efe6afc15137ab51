/*
 * Shows a fixed list of Account items as inflated wallet cards in a RecyclerView and hands the
 * tapped card's Account to the onClick callback. The list is used as given, so its order decides
 * the row positions.
 */
package com.lorrorel.money.presentation.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.money.R
import com.lorrorel.money.data.models.Account
import com.lorrorel.money.databinding.GmoneyItemWalletAccountBinding

class AccountsAdapter(
    private val accountItems: List<Account>,
    private val onClick: (account: Account) -> Unit
) : RecyclerView.Adapter<AccountsAdapter.AccountViewHolder>() {


    override fun getItemCount(): Int = accountItems.size

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        holder.bind(accountItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val binding = GmoneyItemWalletAccountBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return AccountViewHolder(binding)
    }

    /**
     * It is inner so the holder can reach the adapter's accountItems and onClick.
     */
    inner class AccountViewHolder(val binding: GmoneyItemWalletAccountBinding): RecyclerView.ViewHolder(binding.root), View.OnClickListener{
        init {
            // The listener is set once per holder rather than in bind, because holders are reused
            // across positions; the position is read at click time instead.
            binding.cvWallet.setOnClickListener(this)
        }

        fun bind(account: Account) {
            binding.cvWallet.setContent(account)
        }

        override fun onClick(v: View?) {
            when(v?.id) {
                R.id.cvWallet -> {
                    // NO_POSITION (-1) occurs while the holder is detached or its position is
                    // being recomputed; indexing the list with it would throw.
                    if(absoluteAdapterPosition != RecyclerView.NO_POSITION){
                        onClick(accountItems[absoluteAdapterPosition])
                    }
                }
            }
        }
    }
}
