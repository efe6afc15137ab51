/*
 * Renders a vertical list of sections, one row per BeneficiaryPageModel, choosing each row's
 * layout from the model type's ordinal. There are three layouts: a no-permission row, a row
 * holding a nested contacts list, and an empty fallback row. updateList replaces the shared
 * backing list and redraws everything. BeneficiaryHolder reads that same list while binding, to
 * decide section spacing and to feed the section's beneficiaries into its own ContactsAdapter.
 * Clicks from both row kinds go straight to BeneficiaryActions.
 */
package com.lorrorel.money.presentation.beneficiary

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.core.databinding.LayoutRecyclerviewBinding
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.money.data.models.BeneficiaryPageModel
import com.lorrorel.money.data.models.BeneficiaryType
import com.lorrorel.money.databinding.LayoutContactNoPermissionBinding

class BeneficiaryPageAdapter(private val beneficiaryActions: BeneficiaryActions) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItems returns this same instance, so callers see later replacements.
     */
    private val beneficiaryPageModels = ArrayList<BeneficiaryPageModel>()

    fun updateList(newItems: List<BeneficiaryPageModel>) {
        // Inside run the receiver is the list, but notifyDataSetChanged resolves to the adapter,
        // so every row is rebound after the swap.
        beneficiaryPageModels.run {
            clear()
            addAll(newItems)
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null type yields -1, which matches no branch in onCreateViewHolder and ends up as
        // UnknownTypeHolder.
        return beneficiaryPageModels[position].type?.ordinal ?: -1
    }

    override fun getItemCount(): Int = beneficiaryPageModels.size

    fun getItems(): List<BeneficiaryPageModel> = beneficiaryPageModels

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only section rows carry per-position data; the other holders need no binding.
        if (holder is BeneficiaryHolder) holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            BeneficiaryType.HAS_NO_PERMISSION.ordinal -> {
                return NoPermissionHolder(
                    LayoutContactNoPermissionBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            BeneficiaryType.RECENT_CONTACT.ordinal,
            BeneficiaryType.AVAILABLE_ON_LORROREL.ordinal,
            BeneficiaryType.PHONE_CONTACT.ordinal -> {
                return BeneficiaryHolder(
                    LayoutRecyclerviewBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> {
                // Covers -1 and any type not listed above, showing an unbound recycler layout.
                return UnknownTypeHolder(
                    LayoutRecyclerviewBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    inner class NoPermissionHolder(val binding: LayoutContactNoPermissionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.btnAllow.setOnClickListener {
                beneficiaryActions.onClickAllowContacts()
            }
        }
    }

    inner class UnknownTypeHolder(val binding: LayoutRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class BeneficiaryHolder(val binding: LayoutRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each section holder owns one nested adapter and reuses it across rebinds.
         */
        private val contactsAdapter = ContactsAdapter { beneficiaryActions.handleClickOnContact(it) }

        init {
            binding.rcv.apply {
                setHasFixedSize(true)
                layoutManager =
                    LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
                // Sets the 16dp sides once; bind later replaces only the top and bottom padding.
                setPadding(16.dpToPx, paddingTop, 16.dpToPx, 8.dpToPx)
                adapter = contactsAdapter
            }
        }

        fun bind(position: Int) {
            // If no PHONE_CONTACT model exists, indexOf(null) gives -1, which never matches.
            // Example: with sections [RECENT_CONTACT, AVAILABLE_ON_LORROREL, PHONE_CONTACT], row 2
            // gets an 8dp top and 0 bottom, while rows 0 and 1 get a 0 top and an 8dp bottom.
            val isFirstPhoneContactItem =
                beneficiaryPageModels.indexOf(beneficiaryPageModels.firstOrNull { it.type == BeneficiaryType.PHONE_CONTACT }) == absoluteAdapterPosition
            val pageModel = beneficiaryPageModels[position]
            // Top spacing only before the phone contacts section; bottom spacing on every section but phone contacts
            binding.rcv.setPadding(
                (binding.rcv.paddingLeft),
                (if (absoluteAdapterPosition != 0 && isFirstPhoneContactItem) 8.dpToPx else 0),
                (binding.rcv.paddingRight),
                (if (pageModel.type == BeneficiaryType.PHONE_CONTACT) 0 else 8.dpToPx)
            )
            // A null beneficiaries list shows an empty nested list.
            contactsAdapter.updateList(pageModel.beneficiaries ?: emptyList())
        }
    }
}
