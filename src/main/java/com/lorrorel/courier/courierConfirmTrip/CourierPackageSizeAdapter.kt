/*
 * Shows a list of PackageSize entries as cards and passes taps to the caller's callback.
 * onCreateViewHolder inflates one card per row, and onBindViewHolder hands that row's item to the
 * holder. The holder paints the item in one of two styles: selected (green card, white bold name,
 * icon of the chosen vehicle) or unselected (white card, regular name). The adapter never changes
 * selection itself, so a card's look changes only after the data changes and the row is bound
 * again.
 */
package com.lorrorel.courier.courierConfirmTrip

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.utils.FontCache
import com.lorrorel.courier.databinding.ItemCourierPackageSizeBinding

class CourierPackageSizeAdapter(
    val data: List<PackageSize>,
    val imageLoader: AppImageLoader,
    val onClick: (PackageSize) -> Unit
) :
    RecyclerView.Adapter<CourierPackageSizeAdapter.CourierPackageSizeViewHolder>() {

    /**
     * Colors are parsed once per adapter and reused by every bind.
     */
    private val bgSelected = Color.parseColor("#179138")
    private val bgCircleSelected = Color.parseColor("#DDF6E4")
    private val bgCircle = Color.parseColor("#F3F3F3")
    private val white = Color.parseColor("#FFFFFF")
    private val textUnSelected = Color.parseColor("#5E665F")

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: CourierPackageSizeViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourierPackageSizeViewHolder {
        val binding = ItemCourierPackageSizeBinding.inflate(LayoutInflater.from(parent.context),
                                                            parent,
                                                            false)
        return CourierPackageSizeViewHolder(binding)


    }

    inner class CourierPackageSizeViewHolder(val binding: ItemCourierPackageSizeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                // The position is read when the tap happens, so the callback gets the item now
                // shown in this row, not the item that was bound when the holder was created.
                onClick(data[absoluteAdapterPosition])
            }
        }

        /**
         * Each branch sets the icon, card color, text colors, typeface and circle color, because a
         * recycled holder would otherwise keep the previous row's styling.
         */
        fun bind(item: PackageSize) {
            if (item.isSelected) {

                // The first selected vehicle's icon is used. If there is no vehicle list or no
                // selected vehicle, the package's iconSelected is shown instead.
                val vehicle = item.vehicleList?.find { it.isSelected }

                imageLoader.load(binding.ivPackageImage,
                                 vehicle?.vehicleServiceIcon ?: item.iconSelected,
                                 R.drawable.ic_lorrorel_default,
                                 CenterInside())

                binding.root.setCardBackgroundColor(bgSelected)
                binding.tvPackageName.setTextColor(white)
                binding.tvPackageSize.setTextColor(white)

                binding.tvPackageName.typeface = FontCache.get(R.font.bold, binding.root.context)
                binding.bgImage.setBgColor(bgCircleSelected)
            } else {
                // The unselected style also loads iconSelected. Only the card, circle and text
                // colors and the typeface differ from the selected style.
                binding.bgImage.setBgColor(bgCircle)

                imageLoader.load(binding.ivPackageImage,
                                 item.iconSelected,
                                 R.drawable.ic_lorrorel_default,
                                 CenterInside())

                binding.root.setCardBackgroundColor(white)
                binding.tvPackageName.setTextColor(ContextCompat.getColor(binding.root.context,
                                                                          R.color.racing_green))
                binding.tvPackageSize.setTextColor(textUnSelected)

                binding.tvPackageName.typeface = FontCache.get(R.font.regular, binding.root.context)
            }
            // Title and subtitle are set the same way in both styles.
            binding.tvPackageName.text = item.title
            binding.tvPackageSize.text = item.subTitle
        }
    }
}
