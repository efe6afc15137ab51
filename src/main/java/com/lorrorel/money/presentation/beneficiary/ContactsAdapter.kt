/*
 * Shows beneficiaries as tappable rows with a name, a formatted phone number and an availability
 * badge, and passes each tapped beneficiary to onClick. updateList is the only way the rows
 * change: it diffs the new list against the adapter's private copy, replaces that copy and
 * dispatches the resulting updates. A tap looks up its contact by the holder's current position,
 * so it resolves against the list as it stands after the latest update.
 */
package com.lorrorel.money.presentation.beneficiary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lorrorel.money.R
import com.lorrorel.money.data.models.Beneficiary
import com.lorrorel.money.data.models.ContactStatus
import com.lorrorel.money.databinding.GmoneyItemContactsBinding

class ContactsAdapter(private val onClick: (Beneficiary) -> Unit) :
    RecyclerView.Adapter<ContactsAdapter.ContactHolder>() {
    /**
     * The adapter's own backing list. The caller's items are copied into it, so later changes to
     * the caller's list reach the adapter only through another updateList.
     */
    private val contacts = arrayListOf<Beneficiary>()
    private val phoneUtils = PhoneNumberUtil.getInstance()

    override fun getItemCount(): Int {
        return contacts.size
    }

    /**
     * Update recycler list.
     * This function will make sure to compute diff
     * and only update partial list of recycler view for
     * improving performance
     */
    fun updateList(newItems: List<Beneficiary>) {
        // The diff must be computed before clear, because DiffCallback holds this same contacts
        // list as its old list. Clearing first would diff against an empty list.
        val diff = DiffUtil.calculateDiff(DiffCallback(newItems, contacts))
        contacts.clear()
        contacts.addAll(newItems)
        diff.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: ContactHolder, position: Int) {
        holder.bind(contacts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactHolder {
        val binding = GmoneyItemContactsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactHolder(binding)
    }

    inner class ContactHolder(val binding: GmoneyItemContactsBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        init {
            binding.clMain.setOnClickListener(this)
        }
        fun bind(item: Beneficiary) {
            binding.tvContactName.text = item.name
            // Parsing with a null region accepts only numbers written in international form with a
            // leading plus. Any other input throws, runCatching yields null, and the raw number is
            // shown instead.
            val formattedPhoneNumber = runCatching {
                phoneUtils.format(
                    phoneUtils.parse(item.beneficiaryPhoneNumber, null), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
                )
            }.getOrNull()
            binding.tvContact.text = formattedPhoneNumber ?: item.beneficiaryPhoneNumber
            binding.ivBadge.isVisible = item.contactStatus == ContactStatus.AVAILABLE
            binding.ivContact.setImageOrLetterDrawable(item.picture, item.name, "#E8F4EB")
        }

        override fun onClick(v: View?) {
            // The position can be NO_POSITION while the list is being updated; the check below
            // ignores taps at such times.
            val position = absoluteAdapterPosition
            if (v?.id == R.id.clMain && position != RecyclerView.NO_POSITION) {
                onClick.invoke(contacts[position])
            }
        }
    }

    class DiffCallback(val newList: List<Beneficiary>, val oldList: List<Beneficiary>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows are matched by phoneNumber, not by the displayed beneficiaryPhoneNumber, so
            // entries that share a phoneNumber are treated as one item that moved or changed.
            return oldList[oldItemPosition].phoneNumber == newList[newItemPosition].phoneNumber
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // This compares references, so an equal but newly built Beneficiary counts as changed
            // and is rebound. Only instances reused from the previous list skip rebinding.
            return oldList[oldItemPosition] === newList[newItemPosition]
        }
    }
}
