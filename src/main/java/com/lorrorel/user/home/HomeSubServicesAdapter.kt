/*
 * Shows a list of services as rows, each with a name, an icon loaded through appImageLoader with a
 * default drawable, and a divider. Taps reach the caller as the Service at the tapped row. Both
 * binding and tap handling look up rows by position in the shared services list.
 */
package com.lorrorel.user.home

import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ItemChildServiceBinding
import com.lorrorel.user.models.Service

/**
 * The adapter never changes services itself, so rows always match the list as passed in.
 */
class HomeSubServicesAdapter(
    private val appImageLoader: AppImageLoader,
    private val services: ArrayList<Service>,
    private val onClick: (service: Service) -> Unit,
) : RecyclerView.Adapter<HomeSubServicesAdapter.HomeSubServicesViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSubServicesViewHolder {
        val binding =
            ItemChildServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeSubServicesViewHolder(binding)
    }

    override fun getItemCount() = services.size

    override fun onBindViewHolder(holder: HomeSubServicesViewHolder, position: Int) {
        holder.bind(services[position])
    }

    /**
     * Inner so the holder can read the adapter's services list and onClick callback directly.
     */
    inner class HomeSubServicesViewHolder(val binding: ItemChildServiceBinding) :
        RecyclerView.ViewHolder(binding.root), OnClickListener {
        init {
            // The listener is attached once per holder when it is created, and stays across
            // rebinds.
            binding.clMenu.setOnClickListener(this)
        }

        fun bind(item: Service) {
            binding.tvServiceName.text = item.name
            appImageLoader.load(binding.ivIcon, item.icon, R.drawable.ic_lorrorel_default)
            // The divider is hidden only on the final row. For example, with three services
            // lastIndex is 2, so only the row at position 2 drops its divider.
            binding.divider.visibility = if (absoluteAdapterPosition == services.lastIndex) View.GONE else View.VISIBLE
        }

        override fun onClick(v: View?) {
            // NO_POSITION means the holder no longer has a row, so this check stops services from
            // being indexed with it.
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) onClick.invoke(
                services[absoluteAdapterPosition]
            )
        }
    }
}
