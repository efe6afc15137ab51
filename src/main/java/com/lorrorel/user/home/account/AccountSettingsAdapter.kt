/*
 * Shows account setting entries as tappable rows, each with a label, an icon drawn from a resource
 * id, and a divider. A tap is passed back as the AccountSettingsItem at the row's current adapter
 * position.
 */
package com.lorrorel.user.home.account

import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.user.databinding.ItemAccountSettingsBinding
import com.lorrorel.user.models.AccountSettingsItem

/**
 * The item list is used only by position, so any entry order given here is the order shown.
 */
class AccountSettingsAdapter(
    private val menuItems: ArrayList<AccountSettingsItem>,
    private val onClick: (menu: AccountSettingsItem) -> Unit,
) : RecyclerView.Adapter<AccountSettingsAdapter.ActivitiesHistoryViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivitiesHistoryViewHolder {
        val binding = ItemAccountSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActivitiesHistoryViewHolder(binding)
    }

    override fun getItemCount() = menuItems.size

    override fun onBindViewHolder(holder: ActivitiesHistoryViewHolder, position: Int) {
        holder.bind(menuItems[position])
    }

    inner class ActivitiesHistoryViewHolder(val binding: ItemAccountSettingsBinding) :
        RecyclerView.ViewHolder(binding.root),
        OnClickListener {
        init {
            // One listener per holder, set at creation; onClick picks the item by position at the
            // moment of the tap.
            binding.clMenu.setOnClickListener(this)
        }

        fun bind(item: AccountSettingsItem) {
            binding.tvMenuName.text = item.label
            binding.ivMenuIcon.setImageResource(item.icon)
            // The divider is hidden only for the last entry. For example, with five items only
            // position 4 has no divider.
            binding.divider.visibility = if (absoluteAdapterPosition == menuItems.lastIndex) View.GONE else View.VISIBLE
        }

        override fun onClick(v: View?) {
            // The guard skips taps on a holder that has lost its row, because NO_POSITION is not a
            // valid index.
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                onClick.invoke(menuItems[absoluteAdapterPosition])
            }
        }
    }
}
