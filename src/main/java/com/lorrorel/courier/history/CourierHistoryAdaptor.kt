/*
 * Shows a courier's trip history as a RecyclerView whose rows are History entries. Each
 * History.Items row holds a nested vertical RecyclerView listing its trips, and every other entry
 * type inflates a placeholder view that is never bound. The outer adapter picks the row type in
 * getItemViewType, creates the matching holder, and gives the trip list to a new inner adapter on
 * each bind. Trip cards show the name, id, total, photo, date and a cancelled-or-delivered badge,
 * and report taps through the onClick callback given at construction.
 */
package com.lorrorel.courier.history

import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.databinding.ItemUnknownTypeBinding
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding
import com.lorrorel.core.extensions.lastName
import com.lorrorel.core.models.History
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.courier.R
import com.lorrorel.courier.databinding.ItemCourierHistoryBinding
import com.lorrorel.courier.models.TripsItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CourierHistoryAdaptor(
    private val courierHistory: List<History<TripsItem>>,
    private val appImageLoader: AppImageLoader,
    private val onClick: (TripsItem) -> Unit
) : Adapter<ViewHolder>() {

    /**
     * View type codes from getItemViewType; every entry that is not Items maps to dateItem, which
     * onCreateViewHolder serves with the unknown-type layout.
     */
    private val dateItem = 1
    private val tripItem = 2

    /**
     * Row holder for one History.Items entry; it wraps a nested list of trips, not a single trip.
     */
    inner class CourierListViewHolder(val binding: LayoutRecyclerviewBinding) :
        ViewHolder(binding.root) {

        init {
            binding.rcv.apply {
                layoutManager = LinearLayoutManager(binding.root.context)
                updatePadding(0, 0, 0, 0)
            }
        }

        fun bind(orders: List<TripsItem>) {
            // A new inner adapter is built on every bind, so a recycled holder never keeps the
            // trips of its previous row.
            binding.rcv.adapter = CourierHistoryListAdaptor(orders, appImageLoader, onClick)
        }
    }

    /**
     * Inner class, but it takes its own image loader and click callback, and these shadow the
     * outer adapter's properties inside it.
     */
    inner class CourierHistoryListAdaptor(
        private val tripsList: List<TripsItem>,
        private val appImageLoader: AppImageLoader,
        private val onClick: (TripsItem) -> Unit
    ) : Adapter<CourierHistoryListAdaptor.CourierHistoryViewHolder>() {

        /**
         * The quoted h is a literal separator between the hour, which H prints without a leading
         * zero, and the minutes; bind then strips any dots the locale puts in short month names.
         */
        private val dateFormat = SimpleDateFormat("dd MMM yyyy, H'h'mm", Locale.getDefault())

        inner class CourierHistoryViewHolder(val binding: ItemCourierHistoryBinding) :
            ViewHolder(binding.root), OnClickListener {

            init {
                // The whole card is the click target; onClick below acts only when the view id
                // matches it.
                binding.clHistory.setOnClickListener(this)
            }

            fun bind(tripsItem: TripsItem) {
                binding.tvChampionName.text =
                    StringBuilder(tripsItem.firstName.orEmpty()).append(" ")
                        .append(tripsItem.lastName.lastName())
                binding.tvTripNo.text = binding.root.context.getString(
                    R.string.trip_unique_id, tripsItem.uniqueId
                )
                binding.tvTripStatus.text = binding.root.context.getString(
                    com.lorrorel.core.R.string.live_tracking_research_in_progress
                )
                binding.tvAmount.text = binding.root.context.getString(
                    R.string.courier_trip_total,
                    CurrencyUtils.getInstance().getAmount(tripsItem.total)
                )
                appImageLoader.load(
                    binding.ivDriverPhoto,
                    tripsItem.picture,
                    com.lorrorel.core.R.drawable.ic_user_placeholder
                )
                // A missing creation time falls back to the current time.
                binding.tvDate.text =
                    dateFormat.format(tripsItem.userCreateTime ?: Date())
                        .replace(".", "")

                // Only the value 1 marks a cancellation by the user; any other value, null
                // included, shows the delivered badge.
                if (tripsItem.isTripCancelledByUser == 1) {
                    binding.tvTripStatus.text =
                        binding.root.context.getString(R.string.text_courier_trip_cancelled)
                    binding.tvTripStatus.background = cancelledBackground
                } else {
                    binding.tvTripStatus.text =
                        binding.root.context.getString(R.string.text_courier_trip_delivered)
                    binding.tvTripStatus.background = completeBackground
                }
                // The divider is hidden on the last trip, so the list does not end with a
                // separator.
                binding.divider.visibility =
                    if (absoluteAdapterPosition != tripsList.lastIndex) View.VISIBLE else View.GONE
            }

            override fun onClick(v: View?) {
                when (v?.id) {
                    // The NO_POSITION check stops a tap from reading the list while the holder's
                    // position is unknown, for example after removal.
                    R.id.clHistory -> if (absoluteAdapterPosition != NO_POSITION) {
                        onClick.invoke(
                            getSelectedItem(absoluteAdapterPosition)
                        )
                    }
                }
            }
        }

        /**
         * Both drawables are created once per inner adapter and shared by all of its holders; they
         * are ready before any bind runs.
         */
        private val completeBackground = PaintDrawable(Color.parseColor("#179138")).apply {
            setCornerRadius(20f)
        }
        private val cancelledBackground = PaintDrawable(Color.parseColor("#F35963")).apply {
            setCornerRadius(20f)
        }

        /**
         * Throws for a position outside tripsList; the only caller passes a position already
         * checked against NO_POSITION.
         */
        fun getSelectedItem(position: Int) = tripsList[position]

        override fun getItemCount() = tripsList.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CourierHistoryListAdaptor.CourierHistoryViewHolder {
            val binding = ItemCourierHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return CourierHistoryViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: CourierHistoryViewHolder,
            position: Int
        ) {
            holder.bind(tripsList[position])
        }
    }

    inner class UnknownTypeHolder(val binding: ItemUnknownTypeBinding) : ViewHolder(binding.root)

    /**
     * Only History.Items gets the trip row type; every other History variant falls to dateItem.
     */
    override fun getItemViewType(position: Int): Int {
        return when (courierHistory[position]) {
            is History.Items -> tripItem
            else -> dateItem
        }
    }

    override fun getItemCount() = courierHistory.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            tripItem -> {
                val binding = LayoutRecyclerviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                CourierListViewHolder(binding)
            }
            else -> {
                val binding = ItemUnknownTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                UnknownTypeHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is CourierListViewHolder -> {
                // The cast holds because only History.Items positions get tripItem, and so a
                // CourierListViewHolder.
                holder.bind((courierHistory[position] as History.Items<TripsItem>).items)
            }
            else -> Unit
        }
    }
}
