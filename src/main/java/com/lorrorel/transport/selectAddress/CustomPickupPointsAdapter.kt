/*
 * Renders a list of pickup points as numbered rows, with the point at each position shown as its
 * 1-based index. The adapter keeps at most one point selected by toggling isSelected on the shared
 * list it was given. A row tap triggers a full redraw and then the onSelect callback. The info
 * icon forwards its point to onClickInfo. When row 0 is bound, a delayed one-time tooltip is shown
 * under that row's info icon.
 */
package com.lorrorel.transport.selectAddress

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.R
import com.lorrorel.core.databinding.LayoutMenuTooltipBinding
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.transport.databinding.ItemCustomPickupPointBinding
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import com.skydoves.balloon.overlay.BalloonOverlayCircle

class CustomPickupPointsAdapter(
    private val pickupPoints: ArrayList<CustomPoint>,
    private val onClickInfo: ((CustomPoint) -> Unit),
    private val onSelect: ((CustomPoint) -> Unit)
) :
    RecyclerView.Adapter<CustomPickupPointsAdapter.PickupViewHolder>() {
    /**
     * Tint for the info icon on the selected row; unSelectHexColor is used on every other row.
     */
    val selectHexColor = "#B4B4B4"
    val unSelectHexColor = "#D8D8D8"

    override fun getItemCount(): Int {
        return pickupPoints.size
    }

    override fun onBindViewHolder(holder: PickupViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickupViewHolder {
        val itemBinding =
            ItemCustomPickupPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PickupViewHolder(itemBinding)
    }

    inner class PickupViewHolder(val binding: ItemCustomPickupPointBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Single selection: clear any previous selection before marking the tapped point
            binding.root.setOnSingleClickListener {
                val point = pickupPoints[absoluteAdapterPosition]
                pickupPoints.filter { it.isSelected }.forEach {
                    it.isSelected = false
                }
                point.isSelected = true
                // A full rebind is needed because the previously selected row, wherever it is,
                // must repaint with the unselected colors.
                notifyDataSetChanged()
                onSelect(point)
            }
        }

        fun bind(position: Int) {
            val point = pickupPoints[position]
            binding.tvFavAddressTitle.text = point.name
            binding.tvFavAdd.text = point.description
            // Hides the subtitle when the description is null or empty.
            binding.tvFavAdd.isVisible = point.description?.isNotEmpty() == true
            binding.tvIndex.text = (position + 1).toString()
            // The divider shows on every row except the last, and only when there are more than
            // two points. With 3 points, rows 0 and 1 get one; with 2 points, no row does.
            binding.divider.isVisible =
                absoluteAdapterPosition != pickupPoints.lastIndex && pickupPoints.size > 2
            // The info icon appears only when the point has at least one photo URL; a null or
            // empty list hides it.
            binding.ivAction.isVisible = point.photoUrl?.isNotEmpty() == true
            if (absoluteAdapterPosition == 0) {
                // Runs after 500 ms so the row has been laid out before the balloon measures its
                // anchor.
                binding.root.postDelayed({
                    val context = binding.root.context
                    val anchor = binding.ivAction
                    // The row may have been recycled or the screen closed during the delay, and a
                    // balloon cannot be shown on a detached anchor.
                    if (!anchor.isAttachedToWindow) return@postDelayed

                    // This local binding shadows the row binding, so the binding.root below refers
                    // to the tooltip layout, not the row.
                    val binding = LayoutMenuTooltipBinding.inflate(LayoutInflater.from(context))

                    val balloon = Balloon.Builder(context)
                        .setLayout(binding)
                        .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                        .setWidth(BalloonSizeSpec.WRAP)
                        .setHeight(BalloonSizeSpec.WRAP)
                        .setElevation(8)
                        .setCornerRadius(8f)
                        .setArrowColor(ContextCompat.getColor(context, R.color.color_bg_tooltip))
                        .setArrowElevation(8)
                        .setArrowOrientation(ArrowOrientation.TOP)
                        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                        .setArrowSize(10)
                        .setArrowPosition(0.5f)
                        .setPreferenceName("ToolTipCustomPickupPoint")
                        .setShowCounts(1)
                        .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                        .setOverlayShape(
                            BalloonOverlayCircle(context.resources.getDimension(R.dimen._18sdp))
                        )
                        .setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_tooltip))
                        .build()

                    binding.tvTooltipDetail.text =
                        context.getString(com.lorrorel.transport.R.string.transport_text_direction)
                    binding.root.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_bg_tooltip
                        )
                    )

                    balloon.showAlignTop(anchor)
                    // Removes the tooltip automatically after ten seconds if the user has not
                    // dismissed it.
                    balloon.dismissWithDelay(10_000)
                }, 500)
            }
            // The listener is set again on every bind so that it captures the point now in this
            // recycled holder.
            binding.ivAction.setOnClickListener {
                onClickInfo.invoke(point)
            }
            // Every branch sets the background, marker and tint, so a recycled holder keeps no
            // colors from its previous point.
            if (point.isSelected) {
                binding.root.setBackgroundColor(Color.parseColor("#E8F4EB"))
                binding.tvIndex.background = ContextCompat.getDrawable(
                    binding.root.context,
                    com.lorrorel.transport.R.drawable.bg_custom_pickup_marker_selected
                )
                binding.ivAction.imageTintList =
                    ColorStateList.valueOf(Color.parseColor(selectHexColor))
            } else {
                binding.root.setBackgroundColor(Color.parseColor("#F9F9F9"))
                binding.tvIndex.background =
                    ContextCompat.getDrawable(binding.root.context, com.lorrorel.transport.R.drawable.bg_custom_pickup_marker)
                binding.ivAction.imageTintList =
                    ColorStateList.valueOf(Color.parseColor(unSelectHexColor))
            }
        }


    }
}
