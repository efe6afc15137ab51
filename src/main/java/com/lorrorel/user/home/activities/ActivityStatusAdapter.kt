/*
 * Shows a list of ActivityStatus steps in a RecyclerView, each drawn as a pin followed by a
 * connector view leading toward the next step. onCreateViewHolder inflates the item binding, and
 * the holder's init sizes the connector once from the current item count. onBindViewHolder passes
 * each item to bind, which sets the pin image, pin tint, connector colour and pause-icon
 * visibility from the item's own status and the status of the item after it. Because bind looks up
 * neighbours in activityStatuses by adapter position, that list must match what RecyclerView was
 * last notified about.
 */
package com.lorrorel.user.home.activities

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemActivityStatusBinding
import com.lorrorel.user.utils.Utils

class ActivityStatusAdapter(
    private val activityStatuses: ArrayList<ActivityStatus>,
    private val appImageLoader: AppImageLoader
) :
    RecyclerView.Adapter<ActivityStatusAdapter.ActivityStatusViewHolder>() {

    private val completed = Color.parseColor("#179138")
    private val next = Color.parseColor("#C5EBCF")
    private val waiting = Color.parseColor("#D6D6D6")
    private val waitingIcon = Color.parseColor("#B2B2B2")
    private val pause = Color.parseColor("#FFEED6")

    /**
     * Inner so it can read itemCount and activityStatuses from the adapter.
     */
    inner class ActivityStatusViewHolder(val binding: ItemActivityStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Spread the connectors over the available width when all items fit on screen
            val screenWidth = Utils.screenWidth - 80.dpToPx
            val itemWith = 66.dpToPx
            if (itemCount > 1 && itemCount * itemWith < screenWidth) {
                val newWidth = 36.dpToPx
                // Example with 320dp available and 4 items: 4*66=264 fits, so each connector gets
                // (320-4*36)/3 = 58dp using integer division, and 30dp is the minimum.
                val finalWidth = (screenWidth - (itemCount * newWidth)) / (itemCount - 1)
                val padding = 30.dpToPx
                binding.viewConnect.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = if (finalWidth < padding) padding else finalWidth
                }
            }
        }

        fun bind(item: ActivityStatus) {
            // A null or empty image uses the local icon resource; otherwise the loader fetches the
            // image, with ic_activity_trip_search also passed to it.
            if (item.image.isNullOrEmpty()) {
                binding.ivPin.setImageResource(item.icon)
            } else {
                appImageLoader.load(binding.ivPin, item.image, R.drawable.ic_activity_trip_search)
            }
            when (item.status) {
                Status.WAITING -> {
                    binding.viewConnect.setBgColor(waiting)
                    binding.ivPin.imageTintList = ColorStateList.valueOf(waitingIcon)
                    binding.ivPause.visibility = View.GONE
                }

                // The connector first takes a base colour from hasNext, and the next item's status
                // can then override it.
                Status.COMPLETED -> {
                    binding.ivPin.imageTintList = ColorStateList.valueOf(completed)
                    binding.viewConnect.setBgColor(if (item.hasNext) next else waiting)
                    val newPosition = absoluteAdapterPosition + 1
                    // getOrNull yields null past the end, so the last item keeps its base colour.
                    val newStatus = activityStatuses.getOrNull(newPosition)
                    // Reset before the branch so a recycled view doesn't keep a pause icon from an
                    // earlier bind.
                    binding.ivPause.visibility = View.GONE
                    when (newStatus?.status) {
                        Status.COMPLETED -> {
                            binding.viewConnect.setBgColor(completed)
                        }

                        Status.PAUSED -> {
                            binding.viewConnect.setBgColor(pause)
                            binding.ivPause.visibility = View.VISIBLE
                        }

                        else -> {
                        }
                    }
                }

                Status.PAUSED -> {
                    // A paused pin is tinted with the waiting colour, not with waitingIcon.
                    binding.ivPin.imageTintList = ColorStateList.valueOf(waiting)
                    binding.ivPause.visibility = View.GONE
                    binding.viewConnect.setBgColor(if (item.hasNext) next else waiting)
                    val newPosition = absoluteAdapterPosition + 1
                    val newStatus = activityStatuses.getOrNull(newPosition)
                    if (newStatus?.status == Status.COMPLETED) {
                        binding.viewConnect.setBgColor(completed)
                    }
                }
            }
            // Runs after the status branches, so the last item's connector is hidden whatever
            // colour was chosen above.
            binding.viewConnect.isVisible = activityStatuses.lastIndex != absoluteAdapterPosition
        }
    }

    override fun getItemCount() = activityStatuses.size

    override fun onBindViewHolder(holder: ActivityStatusViewHolder, position: Int) {
        holder.bind(activityStatuses[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityStatusViewHolder {
        return ActivityStatusViewHolder(
            ItemActivityStatusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
