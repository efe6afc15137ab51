/*
 * Renders the contacts page as a RecyclerView whose rows come from a list of PageBody entries,
 * each row's view type taken from the entry's type field. onCreateViewHolder picks a holder for
 * each view type, and onBindViewHolder fills it from the entry at that position. The two list
 * rows, the titled section and the letter-grouped one, each host a nested RecyclerView driven by
 * DvsContactsPageVerticalContactListAdapter. The self row and the permission row call back into
 * DvsContactsPageActivity for deep links and for the permission request. The adapter only reads
 * dataItems by position and never changes it.
 */
package com.lorrorel.user.dvs.contacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.extensions.formatAsPhoneNumber
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemDividerBinding
import com.lorrorel.user.databinding.ItemDvsContactSelfBinding
import com.lorrorel.user.databinding.ItemDvsPermissionDeniedBinding
import com.lorrorel.user.databinding.LayoutSectionTitleListBinding
import com.lorrorel.user.utils.RecyclerSectionItemDecoration

/**
 * dataItems is indexed by adapter position in every holder, so its order is the on-screen row
 * order. activity supplies resources and handles the click callbacks.
 */
class DvsContactsAdapter(
    private val dataItems: List<PageBody>,
    private val activity: DvsContactsPageActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = dataItems.size

    /**
     * An entry with a null type maps to RecyclerView.INVALID_TYPE. When no listed type equals it,
     * onCreateViewHolder's else branch handles it, so such rows render as titled vertical lists.
     */
    override fun getItemViewType(position: Int) = dataItems[position].type?.type ?: RecyclerView.INVALID_TYPE

    /**
     * Dispatches on the holder class rather than on the view type. Divider holders match no branch
     * and keep their inflated layout unchanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VerticalContactViewHolder -> {
                holder.bindData(position)
            }
            is ContactSelfViewHolder -> {
                holder.bindData(position)
            }
            is PermissionDeniedViewHolder -> {
                holder.bindData()
            }
            is LocalContactViewHolder -> {
                holder.bindData(position)
            }
        }
    }

    /**
     * Both section-list types inflate the same LayoutSectionTitleListBinding but get different
     * holders. CONTACT_VERTICAL_LIST keeps its title, while LOCAL_ORDERED_CONTACT_LIST hides it
     * and adds letter headers.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DvsContactsPageViewType.CONTACT_VERTICAL_LIST.type -> {
                val binding =
                    LayoutSectionTitleListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                VerticalContactViewHolder(binding)
            }
            DvsContactsPageViewType.CONTACT_SELF.type -> {
                val binding =
                    ItemDvsContactSelfBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ContactSelfViewHolder(binding)
            }

            DvsContactsPageViewType.LOCAL_ORDERED_CONTACT_LIST.type -> {
                val binding =
                    LayoutSectionTitleListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LocalContactViewHolder(binding)
            }
            DvsContactsPageViewType.PERMISSION_DENIED.type -> {
                val binding =
                    ItemDvsPermissionDeniedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PermissionDeniedViewHolder(binding)
            }
            DvsContactsPageViewType.DIVIDER.type -> {
                val binding =
                    ItemDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemDividerViewHolder(binding)
            }
            else -> {
                val binding =
                    LayoutSectionTitleListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                VerticalContactViewHolder(binding)
            }
        }
    }

    /**
     * Shows a titled section whose contacts are laid out by a fresh nested adapter on each bind.
     */
    inner class VerticalContactViewHolder(val binding: LayoutSectionTitleListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs once per holder, not once per bind, so the horizontal inset from
         * activity_horizontal_margin is set a single time. The layout's own top and bottom padding
         * are kept, and relative padding places the inset on start and end.
         */
        init {
            binding.rcvItems.setPaddingRelative(
                activity.resources.getDimension(R.dimen.activity_horizontal_margin).toInt(),
                binding.rcvItems.paddingTop,
                activity.resources.getDimension(R.dimen.activity_horizontal_margin).toInt(),
                binding.rcvItems.paddingBottom
            )
            binding.rcvItems.setHasFixedSize(true)
        }

        fun bindData(position: Int) {
            val itemData = dataItems[position]
            binding.tvTitle.text = itemData.title
            // A null content list shows the section with an empty nested list rather than failing.
            val dataList = itemData.content ?: listOf()
            val itemsAdapter = DvsContactsPageVerticalContactListAdapter(activity, dataList)
            binding.rcvItems.adapter = itemsAdapter
        }
    }

    /**
     * Shows an entry's contacts as one untitled list, grouped under first-letter headers drawn by
     * RecyclerSectionItemDecoration.
     */
    inner class LocalContactViewHolder(val binding: LayoutSectionTitleListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.rcvItems.setPaddingRelative(
                activity.resources.getDimension(R.dimen.activity_horizontal_margin).toInt(),
                binding.rcvItems.paddingTop,
                activity.resources.getDimension(R.dimen.activity_horizontal_margin).toInt(),
                binding.rcvItems.paddingBottom
            )
            binding.rcvItems.setHasFixedSize(true)
        }

        fun bindData(position: Int) {
            val itemData = dataItems[position]
            val dataList = itemData.content ?: listOf()
            binding.tvTitle.visibility = View.GONE
            // A recycled holder still carries the decoration from its last bind, which was built
            // over the old dataList. This holder adds exactly one decoration per bind, so removing
            // index 0 first keeps exactly one. Without it, headers would be drawn twice or from
            // stale data.
            if (binding.rcvItems.itemDecorationCount > 0) {
                binding.rcvItems.removeItemDecorationAt(0)
            }
            // Header height comes from recycler_dvs_contact_header_height. The callbacks close
            // over this bind's dataList, which must match the adapter set just below.
            val contactSectionItemDecoration =
                RecyclerSectionItemDecoration(activity.resources.getDimensionPixelSize(R.dimen.recycler_dvs_contact_header_height),
                    false,
                    object : RecyclerSectionItemDecoration.SectionCallback {
                        override fun isSection(position: Int): Boolean {
                            // The first row, or an unknown position, always starts a section.
                            if (position == RecyclerView.NO_POSITION || position == 0) return true
                            // Compares first characters after uppercasing. For names Adam, alice
                            // and Bob, rows 0 and 2 start sections and row 1 does not. A null or
                            // empty name counts as an empty letter, so consecutive nameless
                            // contacts share one section.
                            val curItem = dataList[position].metadata?.contactName?.firstOrNull() ?: ""
                            val prevItem = dataList[position - 1].metadata?.contactName?.firstOrNull() ?: ""
                            return curItem.toString().uppercase() != prevItem.toString().uppercase()
                        }

                        override fun getSectionHeader(position: Int): CharSequence {
                            if (position == RecyclerView.NO_POSITION) return ""
                            // The header text is the uppercased first character, so alice is filed
                            // under A, and a nameless contact gets an empty header.
                            return (dataList[position].metadata?.contactName?.firstOrNull() ?: "").toString().uppercase()
                        }
                    },
                    isDvsContactHeader = true
                )
            binding.rcvItems.addItemDecoration(contactSectionItemDecoration)
            val itemsAdapter = DvsContactsPageVerticalContactListAdapter(activity, dataList)
            binding.rcvItems.adapter = itemsAdapter
        }
    }

    /**
     * Offers a button that asks the activity to request permission again. The row shows no
     * per-entry data, so bindData sets nothing.
     */
    inner class PermissionDeniedViewHolder(val binding: ItemDvsPermissionDeniedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.btnAllow.setOnSingleClickListener {
                activity.askPermission()
            }
        }

        fun bindData() {

        }
    }

    /**
     * Shows one contact, taken from the first item of the entry's content.
     */
    inner class ContactSelfViewHolder(val binding: ItemDvsContactSelfBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.clContact.setOnSingleClickListener {
                // Reads the position when the row is tapped rather than capturing it at bind time,
                // so a recycled holder opens the link of whatever entry it currently shows.
                activity.handleDeepLink(dataItems[absoluteAdapterPosition].content?.firstOrNull()?.link)
            }
        }

        fun bindData(position: Int) {
            val data = dataItems[position]
            val metadata = data.content?.firstOrNull()?.metadata
            binding.ivContact.setImageOrLetterDrawable(
                metadata?.picture,
                metadata?.contactName,
                "#FCD5D5"
            )
            binding.tvContactName.text = metadata?.contactName
            // The name view is hidden when the name is null or empty, while the phone line is
            // always set from the formatted number.
            binding.tvContactName.isVisible = !metadata?.contactName.isNullOrEmpty()
            binding.tvContact.text = metadata?.contactPhone.formatAsPhoneNumber()
        }
    }

    /**
     * Holds a static divider layout, and nothing is bound to it.
     */
    inner class ItemDividerViewHolder(
        val binding: ItemDividerBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
