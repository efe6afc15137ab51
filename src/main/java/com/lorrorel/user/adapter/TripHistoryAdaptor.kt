/*
 * Shows trip history as an outer list in which each History.Items entry becomes a row holding its
 * own nested RecyclerView of trips, with an optional loading row at the end. While showLoading is
 * set, the outer adapter counts one extra position, and getItemViewType maps any position past the
 * data to the loading type. showLoading and hideLoading insert and remove that row. Each trip row
 * builds a TripHistoryListAdaptor on bind; that adapter renders one trip per item and passes taps
 * to the shared onClick callback. updateList clears and refills the MutableList that the caller
 * passed in.
 */
package com.lorrorel.user.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.databinding.ItemBottomLoadingBinding
import com.lorrorel.core.databinding.ItemUnknownTypeBinding
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding
import com.lorrorel.core.models.History
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.FontCache
import com.lorrorel.courier.R
import com.lorrorel.transport.models.TripHistoryListResponse.TripsItem
import com.lorrorel.user.databinding.ItemTripHistoryBinding
import java.text.DateFormat
import java.util.concurrent.atomic.AtomicBoolean

class TripHistoryAdaptor(
    private val tripHistories: MutableList<History<TripsItem>>,
    private val appImageLoader: AppImageLoader,
    private val onClick: (TripsItem) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Read by getItemCount to decide whether the trailing loading row exists. getAndSet lets
     * hideLoading send a removal only when the row was actually showing.
     */
    private val showLoading = AtomicBoolean(false)
    /**
     * View type constants. dateItem has no branch of its own in onCreateViewHolder, so it falls
     * through to the unknown-type holder.
     */
    private val dateItem = 1
    private val tripItem = 2
    private val LOADING = 3

    /**
     * With 4 entries and loading on, this returns 5, and position 4 is the loading row.
     */
    override fun getItemCount(): Int {

        //to show loading row
        return if (showLoading.get()) tripHistories.size + 1 else tripHistories.size

    }

    override fun getItemViewType(position: Int): Int {
        // A position beyond lastIndex can only be the extra row that getItemCount adds while
        // loading is shown.
        return if (position > tripHistories.lastIndex) {
            LOADING
        } else {
            if (tripHistories[position] is History.Items) {
                tripItem
            } else dateItem
        }

    }

    fun hideLoading() {
        if (showLoading.getAndSet(false)) {
            // lastIndex + 1 equals the list size, which is the loading row's position. With 4
            // entries, position 4 is removed.
            notifyItemRemoved(tripHistories.lastIndex + 1)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only trip rows carry data. The cast holds because getItemViewType chose tripItem only
        // for History.Items entries.
        if (holder is TripListViewHolder) {
            holder.bind((tripHistories[position] as History.Items<TripsItem>).items)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == tripItem -> {
                val layoutBinding = LayoutRecyclerviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TripListViewHolder(layoutBinding)
            }
            viewType == LOADING -> {
                val layoutBinding = ItemBottomLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LoadingViewHolder(layoutBinding)
            }
            else -> {
                val layoutBinding = ItemUnknownTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                UnknownTypeHolder(layoutBinding)
            }

        }
    }

    fun showLoading() {
        // The flag is set before notifying, so getItemCount already includes the new row when
        // RecyclerView asks for it.
        showLoading.set(true)
        notifyItemInserted(tripHistories.lastIndex + 1)
    }

    inner class LoadingViewHolder(val binding: ItemBottomLoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {

        }
    }

    inner class UnknownTypeHolder(val binding: ItemUnknownTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    fun updateList(newItems: List<History<TripsItem>>) {
        // The loading flag is left untouched, so a visible loading row stays after the new items.
        // notifyDataSetChanged rebinds every row.
        tripHistories.clear()
        tripHistories.addAll(newItems)
        notifyDataSetChanged()
    }

    inner class TripListViewHolder(val binding: LayoutRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val rcv = binding.rcv

        init {
            // Runs once per holder, so a recycled holder keeps its layout manager and only swaps
            // adapters in bind.
            rcv.layoutManager = LinearLayoutManager(binding.root.context)
            rcv.setPadding(0, 0, 0, 0)
        }

        fun bind(tripsItems: List<TripsItem>) {
            // A new inner adapter is created on each bind, so a recycled row shows the trips of
            // its current position.
            val historyListAdaptor = TripHistoryListAdaptor(tripsItems, appImageLoader, onClick)
            rcv.adapter = historyListAdaptor
        }
    }

    class TripHistoryListAdaptor(
        private val tripsList: List<TripsItem>,
        private val appImageLoader: AppImageLoader,
        private val onClick: (TripsItem) -> Unit
    ) : RecyclerView.Adapter<TripHistoryListAdaptor.HistoryViewHolder>() {

        /**
         * Formats only the time of day, in the device's default locale.
         */
        private val timeFormat: DateFormat =
            DateFormat.getTimeInstance(DateFormat.SHORT)

        override fun getItemCount(): Int {
            return tripsList.size
        }

        /**
         * Called from the click handler to map the clicked adapter position back to its trip.
         */
        fun getSelectedItem(position: Int): TripsItem {
            return tripsList[position]
        }

        override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
            holder.bind(tripsList[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
            val layoutBinding = ItemTripHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HistoryViewHolder(layoutBinding)
        }

        inner class HistoryViewHolder(val binding: ItemTripHistoryBinding) :
            RecyclerView.ViewHolder(binding.root), View.OnClickListener {

            init {
                // The holder itself listens for taps on the whole row container.
                binding.clHistory.setOnClickListener(this)
            }

            fun bind(tripsItem: TripsItem) {
                binding.apply {
                    tvPickUp.text = tripsItem.sourceAddress
                    tvDestination.text = tripsItem.destinationAddress
                    // Produces the formatted creation time, a middle dot, then the trip id
                    // inserted into the trip_unique_id string resource.
                    tvTripNo.text = timeFormat.format(tripsItem.userCreateTime) + " · " +
                            root.context.getString(R.string.trip_unique_id, tripsItem.uniqueId)
                    // Only the value 1 counts as cancelled by the user. Any other value shows the
                    // completed icon.
                    ivStatus.setImageResource(
                        if (tripsItem.isTripCancelledByUser == 1)
                            com.lorrorel.user.R.drawable.ic_activity_cancelled else com.lorrorel.user.R.drawable.ic_activity_completed
                    )
                    appImageLoader.load(ivServiceIcon, tripsItem.serviceIcon, com.lorrorel.core.R.drawable.ic_lorrorel_default)


                    // Both branches set the text, colour, font and size, so a recycled view never
                    // keeps the styling from the other branch.
                    if (tripsItem.isTripCancelledByUser == 1) {
                        tvAmount.apply {
                            text = root.context.getString(R.string.text_courier_trip_cancelled)

                            setTextColor(Color.parseColor("#CC333E"))
                            typeface = FontCache.get(com.lorrorel.core.R.font.medium, root.context)
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        }


                    } else tvAmount.apply {
                        text = CurrencyUtils.getInstance().getAmount(tripsItem.total)
                        setTextColor(Color.parseColor("#179138"))
                        typeface = FontCache.get(com.lorrorel.core.R.font.bold, root.context)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    }


                    // A null picture sets the placeholder directly instead of calling the loader.
                    if (tripsItem.picture != null) {
                        appImageLoader.load(
                            ivIcon,
                            tripsItem.picture,
                            com.lorrorel.core.R.drawable.ic_user_placeholder,
                            CircleCrop()

                        )
                    } else {
                        ivIcon.setImageResource(com.lorrorel.core.R.drawable.ic_user_placeholder)
                    }

                    tvName.text = tripsItem.getChampionName()

                    // The divider is hidden only under the last trip of this nested list, not the
                    // last trip overall.
                    divider.visibility =
                        if (absoluteAdapterPosition != tripsList.lastIndex) View.VISIBLE else View.GONE
                }
            }

            override fun onClick(v: View?) {
                // Taps are ignored when the holder has no adapter position, as can happen while
                // the list is changing. The id check limits handling to the row container.
                if (v?.id == com.lorrorel.user.R.id.clHistory && absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onClick.invoke(getSelectedItem(absoluteAdapterPosition))
                }
            }
        }
    }
}
