/*
 * Lists child services in a vertical menu, each row with a name, an icon and a divider. The
 * adapter reads the ArrayList it is given directly and never copies or diffs it. A tap on a row
 * passes that row's Service to onClick.
 */
package com.lorrorel.money.presentation.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ItemChildServiceBinding

class MoneyChildServicesAdapter(
    private val appImageLoader: AppImageLoader,
    private val services: ArrayList<Service>,
    private val onClick: (Service) -> Unit
) : RecyclerView.Adapter<MoneyChildServicesAdapter.MoneyChildServicesViewHolder>() {

    override fun getItemCount(): Int = services.size

    override fun onBindViewHolder(holder: MoneyChildServicesViewHolder, position: Int) {
        holder.bind(services[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MoneyChildServicesViewHolder(
            ItemChildServiceBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )

    inner class MoneyChildServicesViewHolder(val binding: ItemChildServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.clMenu.setOnClickListener {
                // The check skips taps that land while the row has no adapter position, which
                // would be an invalid list index.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onClick.invoke(services[absoluteAdapterPosition])
                }
            }

            binding.ivIcon.apply {
                // Scaling enlarges the drawn icon by 1.75 times but leaves its measured layout
                // size unchanged, so neighbouring views do not move.
                scaleX = 1.75f
                scaleY = 1.75f
            }
        }

        // Divider visibility is set from the position at bind time, so an item that stops being
        // last only gets its divider back when it is rebound.
        fun bind(item: Service) {
            binding.tvServiceName.text = item.name

            appImageLoader.load(
                imageView = binding.ivIcon,
                imageUri = item.icon,
                placeHolder = R.drawable.ic_lorrorel_default
            )

            // Hide the divider under the last item
            binding.divider.isVisible =
                !(absoluteAdapterPosition == services.lastIndex)
        }
    }
}
