/*
 * Renders the DVS home page as one RecyclerView whose rows are the PageBody sections in dataItems.
 * getItemViewType turns each section's type into an int, onCreateViewHolder picks a holder class
 * and layout from that int, and onBindViewHolder dispatches by holder class to that holder's
 * bindData. Sections that carry content build a nested horizontal or vertical adapter over it on
 * each bind. Action-button taps call back into the activity, which either follows the section's
 * link or asks for contacts permission first.
 */
package com.lorrorel.user.dvs.homepage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.databinding.ItemUnknownTypeBinding
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.extensions.isReadContactPermissionGranted
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemDvsActionSeeMoreBinding
import com.lorrorel.user.databinding.ItemDvsHomeActionButtonBinding
import com.lorrorel.user.databinding.ItemDvsNoTransactionDoneEverBinding
import com.lorrorel.user.databinding.LayoutSectionTitleListBinding
import com.lorrorel.user.utils.Utils

class DvsHomePageAdapter(
    val appImageLoader: AppImageLoader,
    val dataItems: List<PageBody>,
    val activity: DvsHomePageActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return dataItems.size
    }

    /**
     * A section with a null type yields -1, and any int that matches no branch in
     * onCreateViewHolder gets an UnknownTypeHolder.
     */
    override fun getItemViewType(position: Int): Int =
        dataItems[position].type?.type ?: -1

    /**
     * Every branch inflates with attachToParent false because RecyclerView attaches the row
     * itself; the three list sections share LayoutSectionTitleListBinding and differ only in how
     * their holder configures it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            DvsHomePageViewType.ACTION_BUTTON.type -> ActionButtonHolder(
                ItemDvsHomeActionButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            DvsHomePageViewType.CONTACT_HORIZONTAL_LIST.type -> HorizontalContactListHolder(
                LayoutSectionTitleListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            DvsHomePageViewType.TRANSACTION_VERTICAL_LIST.type -> TransactionVerticalListHolder(
                LayoutSectionTitleListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            DvsHomePageViewType.SEE_MORE.type -> SeeMoreHolder(
                ItemDvsActionSeeMoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            DvsHomePageViewType.EMPTY_LIST.type -> DvsNoTransactionHolder(
                ItemDvsNoTransactionDoneEverBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            DvsHomePageViewType.PROMOTION_VERTICAL_LIST.type -> DvsPromotionsHolder(
                LayoutSectionTitleListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> UnknownTypeHolder(
                ItemUnknownTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }


    /**
     * Dispatch goes by holder class rather than view type; SeeMoreHolder needs no position and
     * UnknownTypeHolder is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ActionButtonHolder -> holder.bindData(position)
            is HorizontalContactListHolder -> holder.bindData(position)
            is TransactionVerticalListHolder -> holder.bindData(position)
            is DvsPromotionsHolder -> holder.bindData(position)
            is SeeMoreHolder -> holder.bindData()
            is DvsNoTransactionHolder -> holder.bindData(position)
            else -> {}
        }
    }

    /**
     * Shows a section's title and icon, falling back to the default DVS action icon as
     * placeholder, and reacts to taps on the whole action area.
     */
    inner class ActionButtonHolder(val binding: ItemDvsHomeActionButtonBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * The listener is attached once per holder, so the tapped section is looked up by position
         * at click time rather than captured in bindData.
         */
        init {
            binding.clAction.setOnClickListener(this)
        }
        fun bindData(position: Int) {
            binding.tvTitle.text = dataItems[position].title
            appImageLoader.load(
                binding.ivAction,
                dataItems[position].icon,
                placeHolder = R.drawable.ic_default_dvs_action_icon
            )
        }

        override fun onClick(p0: View?) {
            when (p0?.id) {
                R.id.clAction -> {
                    // Without contacts permission the tap only requests it and the link is not
                    // followed, so the user has to tap again after granting.
                    if (this@DvsHomePageAdapter.activity.isReadContactPermissionGranted()) {
                        this@DvsHomePageAdapter.activity.handleDeepLink(dataItems[absoluteAdapterPosition].link)
                    } else {
                        this@DvsHomePageAdapter.activity.askAccessContactPermission()
                    }
                }
            }
        }
    }

    /**
     * Section with a horizontally scrolling contact row; layout manager, spacing and padding are
     * set once when the holder is created and kept across binds.
     */
    inner class HorizontalContactListHolder(val binding: LayoutSectionTitleListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.rcvItems.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

            // Adds the spacing decoration only when the inner list has none, so it is never
            // stacked twice on the same list.
            if (binding.rcvItems.itemDecorationCount == 0) {
                binding.rcvItems.addItemDecoration(
                    HorizontalSpaceItemDecoration(
                        activity, R.dimen.dimen_address_padding,
                        R.dimen.divider_height
                    )
                )
            }
            // Top padding is dimen_address_padding and bottom padding activity_horizontal_margin;
            // getDimension returns floats, which are truncated to whole pixels.
            binding.rcvItems.setPadding(
                0, binding.root.context.resources
                    .getDimension(R.dimen.dimen_address_padding).toInt(), 0, binding.root.context.resources
                    .getDimension(R.dimen.activity_horizontal_margin).toInt()
            )
        }

        fun bindData(position: Int) {
            binding.tvTitle.text = dataItems[position].title
            // A section with null content still gets an adapter, backed by an empty list.
            val itemsList = dataItems[position].content ?: arrayListOf()
            // A fresh adapter is created on every bind, so a recycled holder never keeps the
            // previous section's contacts.
            binding.rcvItems.adapter =
                DvsHomePageHorizontalContactAdapter(this@DvsHomePageAdapter.activity, itemsList)
            binding.divider.visibility = View.VISIBLE
        }
    }

    /**
     * Same horizontal setup as the contact row but with _8sdp item spacing; bindData hides the
     * title and divider so only the promotion cards show.
     */
    inner class DvsPromotionsHolder(val binding: LayoutSectionTitleListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.rcvItems.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

            if (binding.rcvItems.itemDecorationCount == 0) {
                binding.rcvItems.addItemDecoration(
                    HorizontalSpaceItemDecoration(
                        activity, com.lorrorel.core.R.dimen._8sdp,
                        R.dimen.divider_height
                    )
                )
            }
            binding.rcvItems.setPadding(
                0, binding.root.context.resources
                    .getDimension(R.dimen.dimen_address_padding).toInt(), 0, binding.root.context.resources
                    .getDimension(R.dimen.activity_horizontal_margin).toInt()
            )
        }

        fun bindData(position: Int) {
            val item = dataItems[position]
            binding.tvTitle.visibility = View.GONE
            val itemList = item.content ?: arrayListOf()
            // Promotion clicks are not handled here
            binding.rcvItems.adapter = DvsPromotionAdapter(appImageLoader, itemList) { }
            binding.divider.visibility = View.GONE
        }
    }

    /**
     * INVISIBLE, unlike GONE, keeps the see-more row's space in the layout while hiding its
     * content.
     */
    inner class SeeMoreHolder(val binding: ItemDvsActionSeeMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData() {
            binding.clSeeMore.visibility = View.INVISIBLE
        }
    }

    inner class DvsNoTransactionHolder(val binding: ItemDvsNoTransactionDoneEverBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The height is chosen once per holder by scanning the whole page, not on each bind. For a
         * screen height of 1800 px, a page with a promotion list gives minHeight 600 and a 300
         * bottom margin; without one, minHeight is 900. Integer division drops any remainder.
         */
        init {
            // Leave room for the promotion list when one is shown on the page
            val promotionBanner = dataItems.find { it.type == DvsHomePageViewType.PROMOTION_VERTICAL_LIST }
            if (promotionBanner != null) {
                binding.clNoTransactionEverDone.apply {
                    minHeight = Utils.screenHeight / 3
                    setMarginsExt(bottom = Utils.screenHeight / 6)
                }
            } else {
                binding.clNoTransactionEverDone.minHeight = Utils.screenHeight / 2
            }
        }
        fun bindData(position: Int) {
            // Message text and icon come from the section itself, with the core default drawable
            // as placeholder while the icon loads.
            binding.tvMsg.text = dataItems[position].description
            appImageLoader.load(
                binding.ivIcon,
                dataItems[position].icon,
                placeHolder = com.lorrorel.core.R.drawable.ic_lorrorel_default
            )
        }
    }

    /**
     * Vertical transaction section; its inner list has all padding cleared, unlike the horizontal
     * sections, and no decoration is added.
     */
    inner class TransactionVerticalListHolder(val binding: LayoutSectionTitleListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.rcvItems.setPadding(0, 0, 0, 0)
        }

        fun bindData(position: Int) {
            binding.tvTitle.text = dataItems[position].title
            val itemsList = dataItems[position].content ?: arrayListOf()
            // As with the contact row, a new adapter is built on each bind and null content
            // becomes an empty list; the divider stays hidden.
            binding.rcvItems.adapter =
                DvsHomePageVerticalTransactionAdapter(this@DvsHomePageAdapter.activity, itemsList)
            binding.divider.visibility = View.GONE
        }
    }


    /**
     * Fallback for unrecognised view types; onBindViewHolder never binds it, so it shows its
     * layout exactly as inflated.
     */
    inner class UnknownTypeHolder(val binding: ItemUnknownTypeBinding) :
        RecyclerView.ViewHolder(binding.root)
}
