/*
 * Feeds a RecyclerView with address rows, shown either as a vertical list or as a horizontal
 * strip. getItemViewType picks a row type from isVerticalList and, in the strip, from each item's
 * locationType. onCreateViewHolder and onBindViewHolder map that type to one of three holders.
 * Rows come from itemList, while favouriteAddressList is only searched so that a history, nearby
 * or fetched location whose coordinates match a type-3 entry is shown under that favourite's title
 * and icon. Taps go back through onclick for the row and onClickAction for the action icon, each
 * given the item at the holder's current position.
 */
package com.lorrorel.core.components.addressSelectionView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ItemFavouriteLocationBinding
import com.lorrorel.core.databinding.ItemRecentHistoryLocationsBinding
import com.lorrorel.core.databinding.ItemSkipDestinationBinding
import com.lorrorel.core.databinding.LayoutMenuTooltipBinding
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.models.AddressItem
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import com.skydoves.balloon.overlay.BalloonOverlayCircle

/**
 * Both lists are kept as passed and read again on every bind and click, so changes the caller
 * makes to them show only after it calls one of the adapter's notify methods.
 */
class SearchAddressAdapter(
    private val favouriteAddressList: ArrayList<AddressItem>,
    private val itemList: ArrayList<AddressItem>,
    private val isShowFavAction: Boolean = true,
    private val isVerticalList: Boolean = true,
    private val onclick: (AddressItem) -> Unit,
    private val onClickAction: (AddressItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes for the strip; they must differ from 0, which getItemViewType returns for
     * every row of the vertical list.
     */
    private val horizontal = 1
    private val add = 2

    // Shows the one-time hint about adding an address to the favourites
    private fun showFavAddressTooltip(context: Context, view: View) {
        // This runs 500 ms after a bind, by which time the row may have been scrolled off and
        // detached, and the balloon cannot be shown without a window.
        if (!view.isAttachedToWindow) return
        val tooltipBinding = LayoutMenuTooltipBinding.inflate(LayoutInflater.from(context))
        // The arrow sits on top, centred on the anchor, and the dimmed overlay cuts a circle of
        // the _18sdp dimension around it. The preference name is the key under which the library
        // counts showings, and a count of 1 stops later calls from showing it again.
        val balloon = Balloon.Builder(context)
            .setLayout(tooltipBinding)
            .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
            .setWidth(Int.MIN_VALUE)
            .setHeight(Int.MIN_VALUE)
            .setElevation(8)
            .setCornerRadius(8f)
            .setArrowColor(ContextCompat.getColor(context, R.color.color_bg_menu_tooltip))
            .setArrowElevation(8)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowSize(10)
            .setArrowPosition(0.5f)
            .setPreferenceName("ToolTipFavAddress")
            .setShowCounts(1)
            .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
            .setOverlayShape(BalloonOverlayCircle(context.resources.getDimension(R.dimen._18sdp)))
            .setIsVisibleOverlay(true)
            .setOverlayColorResource(R.color.color_black_70)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_menu_tooltip))
            .build()
        // The text goes into the same binding the balloon was built from, so it can be set after
        // build() and before the balloon is shown.
        tooltipBinding.tvTooltipDetail.text =
            context.getString(R.string.text_add_address_to_fav_to_access_them_quickly)
        balloon.showAlignBottom(view)
        // The delay is in milliseconds, so the hint closes by itself after ten seconds if the user
        // has not dismissed it.
        balloon.dismissWithDelay(10000L)
    }

    /**
     * Only itemList is counted; favouriteAddressList is a lookup table and never becomes rows of
     * its own.
     */
    override fun getItemCount(): Int = itemList.size

    /**
     * In the vertical list locationType plays no part here; bind handles it instead. In the strip,
     * items with types [-1, 0, 3] give view types [2, 1, 1], so only -1 yields the add tile.
     */
    override fun getItemViewType(position: Int): Int {
        if (isVerticalList) {
            return 0
        } else {
            return if (itemList[position].locationType == -1) add else horizontal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class, set by onCreateViewHolder from the view type, decides how to bind.
        // The add tile shows no item data.
        when (holder) {
            is VerticalListViewHolder -> {
                holder.bind(itemList[position])
            }
            is AddViewHolder -> {
                // nothing to bind
            }
            is HorizontalListViewHolder -> {
                holder.bind(itemList[position])
            }
        }
    }

    /**
     * Type 0 gives a vertical row, add gives the add tile, and every other value, horizontal
     * included, gives a strip tile.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) {
            VerticalListViewHolder(
                ItemFavouriteLocationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == add) {
            AddViewHolder(
                ItemSkipDestinationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            HorizontalListViewHolder(
                ItemRecentHistoryLocationsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    /**
     * A single listener serves both the action icon and the whole row; onClick tells them apart by
     * view id.
     */
    inner class VerticalListViewHolder(val binding: ItemFavouriteLocationBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.ivAction.setOnClickListener(this)
            binding.clFavLocation.setOnClickListener(this)
        }

        fun bind(item: AddressItem) {
            // Visibility is reset on every bind because a recycled holder keeps the previous
            // item's state. Some branches below hide the icon again for addresses that are already
            // favourites.
            if (isShowFavAction) {
                binding.ivAction.visibility = View.VISIBLE
            } else {
                binding.ivAction.visibility = View.GONE
            }
            // Default icon; every handled locationType replaces it, so only unhandled types keep
            // it.
            binding.ivFavIcon.loadIcon(R.drawable.ic_fav_holo)
            // Only the last row drops its divider. With three items, the row at index 2 hides it
            // and rows 0 and 1 show it.
            binding.divider.visibility = if (absoluteAdapterPosition == itemList.lastIndex) {
                View.GONE
            } else {
                View.VISIBLE
            }
            when (item.locationType) {
                0 -> {//HISTORY
                    // Finds the first type-3 favourite whose latitude and longitude equal this
                    // item's exactly, as doubles, so coordinates that differ even slightly do not
                    // match.
                    val data =  favouriteAddressList.firstOrNull { it.latLng?.latitude ==  item.latLng?.latitude
                         && it.latLng?.longitude ==  item.latLng?.longitude && it.locationType == 3 }
                    // On a match the row takes the favourite's title, address and filled icon and
                    // hides the action, since the place is already saved. Otherwise it falls back
                    // to getTitleAndAddress; if that returns null, the text views keep whatever
                    // they last held.
                    data?.let { set->
                        binding.tvFavAddressTitle.text = set.title
                        binding.tvFavAdd.text = set.address
                        binding.ivFavIcon.loadIcon(R.drawable.ic_fav_fill)
                        binding.ivAction.visibility = View.GONE
                    }?: run {
                        item.getTitleAndAddress()?.let {
                            binding.tvFavAddressTitle.text = it.first
                            binding.tvFavAdd.text = it.second
                        }
                        binding.ivFavIcon.loadIcon(R.drawable.ic_history_location)
                    }
                }
                1 -> {//HOME
                    // Home and work rows take a fixed string resource as their title, not
                    // item.title, and keep the action icon as isShowFavAction set it.
                    binding.tvFavAddressTitle.text = binding.root.context.getString(R.string.text_home)
                    binding.tvFavAdd.text = item.address
                    binding.ivFavIcon.loadIcon(R.drawable.ic_fav_home)
                }
                2 -> {//WORK
                    binding.tvFavAddressTitle.text = binding.root.context.getString(R.string.text_work)
                    binding.tvFavAdd.text = item.address
                    binding.ivFavIcon.loadIcon(R.drawable.ic_fav_work)
                }

                3 -> {//FAVOURITE
                    binding.tvFavAddressTitle.text = item.title
                    binding.tvFavAdd.text = item.address
                    binding.ivFavIcon.loadIcon(R.drawable.ic_fav_fill)
                    // A saved favourite needs no add-to-favourites action, so the icon is hidden
                    // whatever isShowFavAction says.
                    binding.ivAction.visibility = View.GONE
                }

                6 -> {//NEAR BY
                    val data =  favouriteAddressList.firstOrNull { it.latLng?.latitude ==  item.latLng?.latitude
                         && it.latLng?.longitude ==  item.latLng?.longitude && it.locationType == 3 }
                    data?.let { set->
                        binding.tvFavAddressTitle.text = set.title
                        binding.tvFavAdd.text = set.address
                        binding.ivFavIcon.loadIcon(R.drawable.ic_fav_fill)
                        binding.ivAction.visibility = View.GONE
                    }?: run {
                        item.getTitleAndAddress()?.let {
                            binding.tvFavAddressTitle.text = it.first
                            binding.tvFavAdd.text = it.second
                        }
                        binding.ivFavIcon.loadIcon(R.drawable.ic_near_by_marker)
                        // The hint is offered only for the first row and only when that nearby
                        // place is not yet a favourite. Posting it 500 ms later lets the row be
                        // laid out before the balloon anchors to ivAction.
                        if (absoluteAdapterPosition == 0) {
                            binding.root.postDelayed({
                                showFavAddressTooltip(binding.root.context, binding.ivAction)
                            },500)
                        }
                    }
                }

                4 -> {//FETCHED LOCATION
                    val data =  favouriteAddressList.firstOrNull { it.latLng?.latitude ==  item.latLng?.latitude
                         && it.latLng?.longitude ==  item.latLng?.longitude && it.locationType == 3 }
                    data?.let { set->
                        binding.tvFavAddressTitle.text = set.title
                        binding.tvFavAdd.text = set.address
                        binding.ivFavIcon.loadIcon(R.drawable.ic_fav_fill)
                        binding.ivAction.visibility = View.GONE
                    }?: run {
                        item.getTitleAndAddress()?.let {
                            binding.tvFavAddressTitle.text = it.first
                            binding.tvFavAdd.text = it.second
                        }
                        binding.ivFavIcon.loadIcon(R.drawable.ic_fetched_location)
                        // Same rule as for nearby places: the hint appears only when the first row
                        // is a fetched location with no matching favourite.
                        if (absoluteAdapterPosition == 0) {
                            binding.root.postDelayed({
                                showFavAddressTooltip(binding.root.context, binding.ivAction)
                            },500)
                        }
                    }

                }
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.ivAction -> {
                    // The position is NO_POSITION when the holder has been removed or not yet laid
                    // out after a change, so the click is dropped. Reading the item at click time
                    // rather than at bind time hands the callback the item currently in that slot.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        onClickAction.invoke(itemList[absoluteAdapterPosition])
                    }
                }

                R.id.clFavLocation -> {
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        onclick.invoke(itemList[absoluteAdapterPosition])
                    }
                }
            }
        }
    }

    /**
     * The strip tile shows only a title and an icon, with no address line and no action icon.
     * Every tap goes to onclick.
     */
    inner class HorizontalListViewHolder(val binding: ItemRecentHistoryLocationsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.clAddress.setOnClickListener(this)
        }

        fun bind(item: AddressItem) {
            // The default icon is set again here because recycled tiles keep the previous item's
            // icon. Types with no branch below, such as 1 and 2, keep it.
            binding.ivIcon.loadIcon(R.drawable.ic_fav_holo)
            when (item.locationType) {
                0 -> {//HISTORY
                    val data =  favouriteAddressList.firstOrNull { it.latLng?.latitude ==  item.latLng?.latitude
                         && it.latLng?.longitude ==  item.latLng?.longitude && it.locationType == 3 }
                    // On a match the tile takes the favourite's title and filled icon; otherwise
                    // it takes the first value of getTitleAndAddress and the history icon.
                    data?.let { set->
                        binding.tvTitle.text = set.title
                        binding.ivIcon.loadIcon(R.drawable.ic_fav_fill)
                    }?: run {
                        item.getTitleAndAddress()?.let {
                            binding.tvTitle.text = it.first
                        }
                        binding.ivIcon.loadIcon(R.drawable.ic_history_location)
                    }
                }

                3 -> {//FAVOURITE
                    binding.tvTitle.text = item.title
                    binding.ivIcon.loadIcon(R.drawable.ic_fav_fill)
                }

                6 -> {//NEAR BY
                    val data =  favouriteAddressList.firstOrNull { it.latLng?.latitude ==  item.latLng?.latitude
                         && it.latLng?.longitude ==  item.latLng?.longitude && it.locationType == 3 }
                    data?.let { set->
                        binding.tvTitle.text = set.title
                        binding.ivIcon.loadIcon(R.drawable.ic_fav_fill)
                    }?: run {
                        item.getTitleAndAddress()?.let {
                            binding.tvTitle.text = it.first
                        }
                        binding.ivIcon.loadIcon(R.drawable.ic_near_by_marker)
                    }
                }

                4 -> {//FETCHED LOCATION
                    val data =  favouriteAddressList.firstOrNull { it.latLng?.latitude ==  item.latLng?.latitude
                         && it.latLng?.longitude ==  item.latLng?.longitude && it.locationType == 3 }
                    data?.let { set->
                        binding.tvTitle.text = set.title
                        binding.ivIcon.loadIcon(R.drawable.ic_fav_fill)
                    }?: run {
                        item.getTitleAndAddress()?.let {
                            binding.tvTitle.text = it.first
                        }
                        binding.ivIcon.loadIcon(R.drawable.ic_fetched_location)
                    }
                }
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.clAddress -> {
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        onclick.invoke(itemList[absoluteAdapterPosition])
                    }
                }
            }
        }
    }

    /**
     * The add tile binds nothing. A tap passes the item in its slot, the one with locationType -1,
     * to the same onclick the strip tiles use, so the caller tells the tile apart by that item.
     */
    inner class AddViewHolder(val binding: ItemSkipDestinationBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.clAddress.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.clAddress -> {
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        onclick.invoke(itemList[absoluteAdapterPosition])
                    }
                }
            }
        }
    }
}
