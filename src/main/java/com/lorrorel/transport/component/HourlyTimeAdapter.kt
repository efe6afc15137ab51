/*
 * Lists durations, given in minutes, as choosable rows and draws any row equal to selectedTime as
 * selected. A tap only passes that row's minute value to onClick; the highlight in this adapter
 * stays as it was.
 */
package com.lorrorel.transport.component

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.utils.FontCache
import com.lorrorel.core.utils.Utils
import com.lorrorel.transport.R
import com.lorrorel.transport.databinding.ItemChooseHourlyTimeBinding
import java.time.Duration

/**
 * data holds minute counts; a null selectedTime means no row is highlighted.
 */
class HourlyTimeAdapter(
    private val data: List<Int>,
    private var selectedTime: Int? = null,
    private val onClick: ((Int) -> Unit)
) : RecyclerView.Adapter<HourlyTimeAdapter.HourlyTimeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourlyTimeViewHolder {
        return HourlyTimeViewHolder(ItemChooseHourlyTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: HourlyTimeViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class HourlyTimeViewHolder(
        val binding: ItemChooseHourlyTimeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                // absoluteAdapterPosition is read at tap time, so the value matches the row
                // currently bound to this holder.
                onClick.invoke(data[absoluteAdapterPosition])
            }
        }

        fun bind(item: Int) {
            // The item is a minute count; 90 becomes a Duration of one hour thirty minutes before
            // formatting.
            val time = Duration.ofMinutes(item.toLong())
            binding.tvTitle.text =
                Utils.getHourlyTimeFormat(binding.root.context, time)

            // Compared by value, so every row holding the same minute count as selectedTime is
            // highlighted.
            if (selectedTime != null && item == selectedTime) {
                binding.cbSelected.visibility = View.VISIBLE

                binding.clItemInvoice.setBackgroundResource(R.drawable.bg_hourly_time_selected)
                binding.tvTitle.typeface =
                    FontCache.get(com.lorrorel.core.R.font.semi_bold, binding.root.context)
                binding.tvTitle.setTextColor(Color.parseColor("#0A4372"))

            } else {

                // Every property changed in the selected branch is reset here, because holders are
                // recycled and may come from a selected row.
                binding.clItemInvoice.setBackgroundResource(R.drawable.bg_hourly_time)
                binding.cbSelected.visibility = View.GONE
                binding.tvTitle.setTextColor(Color.parseColor("#112113"))
                binding.tvTitle.typeface = FontCache.get(com.lorrorel.core.R.font.regular, binding.root.context)
            }
        }
    }
}
