/*
 * Lists a merchant's opening hours, one row per OperatingHour, showing the weekday name and either
 * each time range or a closed text. Times arrive as seconds since midnight. calculateTime turns
 * them into the device's short time format through one Calendar shared by every row.
 */
package com.lorrorel.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.extensions.capitalized
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemOperationHourBinding
import com.lorrorel.user.models.merchantCategoryResponse.OperatingHour
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Calendar.AM
import java.util.Calendar.AM_PM
import java.util.Calendar.HOUR
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.Locale

class MerchantOperatingHourAdapter(private val itemList : ArrayList<OperatingHour>) :
    RecyclerView.Adapter<MerchantOperatingHourAdapter.ViewHolder>() {
    /**
     * Gives the full weekday name in the default locale, capitalized when shown.
     */
    private val dayFormat = SimpleDateFormat("EEEE", Locale.getDefault())
    private val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
    private val calendar = Calendar.getInstance()

    /**
     * Splits the seconds into hours and minutes (34200 gives 9 and 30) and sets them on the shared
     * calendar with seconds and milliseconds zeroed. The date fields stay as they were, and only
     * the time is formatted.
     */
    fun calculateTime(totalSeconds : Int): String {
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60

        calendar[HOUR_OF_DAY] = hours
        calendar[HOUR] = hours
        calendar[MINUTE] = minutes
        calendar[SECOND] = 0
        calendar[MILLISECOND] = 0
        calendar[AM_PM] = AM

        return timeFormat.format(calendar.time)
    }

    inner class ViewHolder(val binding: ItemOperationHourBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OperatingHour){
            val dayOfWeek = item.day + 1 // Calendar days of week start at 1 (SUNDAY)
            // Only the weekday name is read from this calendar, so day 0 prints Sunday and day 6
            // prints Saturday.
            val calendar = Calendar.getInstance(Locale.getDefault()).apply {
                set(Calendar.DAY_OF_WEEK, dayOfWeek)
                if (dayOfWeek > Calendar.SATURDAY) {
                    add(Calendar.WEEK_OF_MONTH, 1)
                }
            }
            binding.tvDay.text = dayFormat.format(calendar.time).capitalized()
            // Null or empty hours show the day as closed.
            if (item.hours.isNullOrEmpty()) {
                binding.tvTiming.text = itemView.context.getString(R.string.text_closed)
            } else {
                // Each range becomes one line built from the from-to string resource, so a day
                // with two ranges prints two lines.
                binding.tvTiming.text = buildList {
                    item.hours?.forEach { time ->
                        add(itemView.context.getString(R.string.ecommerce_merchant_from_to_time,calculateTime(time.from),calculateTime(time.to)))
                    }
                }.joinToString("\n")
            }
        }
    }
    override fun getItemCount(): Int = itemList.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) { holder.bind(itemList[position]) }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemOperationHourBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
