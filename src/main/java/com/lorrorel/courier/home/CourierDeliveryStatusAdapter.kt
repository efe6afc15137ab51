/*
 * Draws a horizontal step tracker for a delivery: two fixed leading steps, then one step per
 * destination, each a pin icon with a connector line toward the next. getItemCount adds the two
 * leading steps, onBindViewHolder styles positions 0 and 1 from the first destination, and bind
 * handles each later position with the destination two places back.
 */
package com.lorrorel.courier.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.utils.Utils
import com.lorrorel.courier.R
import com.lorrorel.courier.databinding.ItemCourierDeliveryStatusBinding
import com.lorrorel.courier.models.Destination
import com.lorrorel.courier.models.Status

internal class CourierDeliveryStatusAdapter(private val destinations: ArrayList<Destination>) :
    RecyclerView.Adapter<CourierDeliveryStatusAdapter.CourierDeliveryStatusViewHolder>() {

    private val completed = Color.parseColor("#1BA95E")
    private val next = Color.parseColor("#D6ECE1")
    private val waiting = Color.parseColor("#E0E0E0")

    inner class CourierDeliveryStatusViewHolder(val binding: ItemCourierDeliveryStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Runs once per holder at creation and uses the adapter's itemCount at that moment. If
        // every step at 66dp fits in the screen width less 58dp, the connector is stretched so the
        // steps fill the row, but never below 30dp. For example, at 3px per dp with a 1080px
        // screen and 4 items: size is 906, 792 < 906, so width is (906 - 4*108) / 3 = 158px.
        // itemCount is either 0 or at least 3, so the divisor is at least 2.
        init {
            // Widen the connector so that all steps spread over the screen width
            val size = Utils.screenWidth - getDpToPx(58)
            val newSize = getDpToPx(66)
            if (newSize * itemCount < size) {
                val space = getDpToPx(36)
                val width = (size - space * itemCount) / (itemCount - 1)
                val minWidth = getDpToPx(30)
                binding.viewConnect.layoutParams =
                    binding.viewConnect.layoutParams.apply { this.width = if (width < minWidth) minWidth else width }
            }
        }

        // Icon by status: waiting or started get the pickup or destination waiting variant,
        // ARRIVED gets the completed pickup icon whatever kind the stop is, and COMPLETED gets the
        // matching completed variant. Any other status keeps the destination-waiting default.
        fun bind(item: Destination) {
            var id = R.drawable.ic_delivery_destination_waiting
            when (item.status) {
                Status.WAITING, Status.STARTED -> {
                    id = if (item.isPickUp)
                        R.drawable.ic_delivery_pickup_waiting
                    else
                        R.drawable.ic_delivery_destination_waiting
                }
                Status.ARRIVED -> {
                    id = R.drawable.ic_delivery_pickup_completed
                }
                Status.COMPLETED -> {
                    id = if (item.isPickUp)
                        R.drawable.ic_delivery_pickup_completed
                    else
                        R.drawable.ic_delivery_destination_completed
                }
                else -> {}
            }

            with(binding) {
                // This item shows destinations[position - 2], so position - 1 indexes the next
                // destination, and that destination's status picks the connector colour. On the
                // last item that index equals destinations.size, so the connector is hidden and
                // the colour falls to waiting.
                viewConnect.isVisible = (this@CourierDeliveryStatusAdapter.destinations.size != absoluteAdapterPosition - 1)
                viewConnect.setBgColor(
                    when (getNextStatus(absoluteAdapterPosition - 1)?.status) {
                        Status.STARTED -> next
                        Status.ARRIVED, Status.COMPLETED -> completed
                        else -> waiting
                    }
                )

                // The number badge appears only on drop-off stops, and not when isSingleDelivery
                // reports a single drop-off. Completed stops use white text, others grey.
                count.isVisible = !item.isPickUp && !isSingleDelivery()
                if (!item.isPickUp) {
                    count.text = item.destinationUniqueId?.toString()
                    if (item.status == Status.COMPLETED)
                        count.setTextColor(Color.WHITE)
                    else
                        count.setTextColor(Color.parseColor("#949494"))
                }
                ivPin.setImageResource(id)
            }

        }

    }

    private fun getNextStatus(nextIndex: Int): Destination? {
        return destinations.getOrNull(nextIndex)
    }

    /**
     * The two leading steps are added only when there is at least one destination, so positions 0
     * and 1 can read destinations.first() without an empty check.
     */
    override fun getItemCount(): Int {
        return if (destinations.isEmpty())
            destinations.size
        else
            destinations.size + 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourierDeliveryStatusViewHolder {
        val binding = ItemCourierDeliveryStatusBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CourierDeliveryStatusViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CourierDeliveryStatusViewHolder, position: Int) {
        val list = destinations
        when (position) {
            // Leading step: its line turns completed once the first destination has started,
            // arrived or completed, and is otherwise next.
            0 -> {
                holder.binding.count.isVisible = false
                holder.binding.ivPin.setImageResource(R.drawable.ic_delivery_searching)
                val status = list.first().status
                if (status == Status.STARTED || status == Status.ARRIVED || status == Status.COMPLETED) {
                    holder.binding.viewConnect.setBgColor(completed)
                } else {
                    holder.binding.viewConnect.setBgColor(next)
                }
            }
            // The second step mirrors the first destination's status, picking both the pin icon
            // and the line colour, with waiting as the fallback.
            1 -> {
                holder.binding.count.isVisible = false
                val item = list.first()
                val status = item.status
                if (status == Status.STARTED) {
                    holder.binding.ivPin.setImageResource(R.drawable.ic_delivery_pickup_coming)
                    holder.binding.viewConnect.setBgColor(next)
                } else if (status == Status.ARRIVED || status == Status.COMPLETED) {
                    holder.binding.ivPin.setImageResource(R.drawable.ic_delivery_pickup_coming)
                    holder.binding.viewConnect.setBgColor(completed)
                } else {
                    holder.binding.ivPin.setImageResource(R.drawable.ic_delivery_pickup_accept_waiting)
                    holder.binding.viewConnect.setBgColor(waiting)
                }
            }
            else -> {
                holder.bind(list[position - 2])
            }
        }

    }

    /**
     * True for two destinations, or for three whose last is a pickup. Because && binds tighter
     * than ||, the size-3 test pairs only with the pickup check.
     */
    private fun isSingleDelivery(): Boolean {
        return (destinations.size == 2 || destinations.size == 3 && destinations.lastOrNull()?.isPickUp == true)
    }
}
