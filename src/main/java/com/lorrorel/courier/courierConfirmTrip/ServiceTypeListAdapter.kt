/*
 * Shows a list of vehicle service options. Each row is drawn as either a compact row or an
 * expanded "selected" row, depending on the item's isSelected flag. getItemViewType picks the
 * layout, onCreateViewHolder inflates the matching binding, and onBindViewHolder hands off to that
 * holder's bindData, which reads the shared dataItems list by position. Click listeners are set
 * once per holder and look up the item by absoluteAdapterPosition when the click happens, passing
 * it to onClick or onClickDetails. The adapter never changes isSelected itself, so a row switches
 * layout only after the list owner updates the items and notifies the adapter.
 */
package com.lorrorel.courier.courierConfirmTrip

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R as CoreR
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.courier.R
import com.lorrorel.courier.databinding.ItemCourierVehicleBinding
import com.lorrorel.courier.databinding.ItemCourierVehicleSelectedBinding
import java.util.ArrayList

@StabilityInferred(parameters = 0)
class ServiceTypeListAdapter(
    val appImageLoader: AppImageLoader,
    private val dataItems: ArrayList<Vehicle>,
    private val onClick: (Vehicle) -> Unit,
    private val onClickDetails: (Vehicle) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must differ from 0, the value the base getItemViewType returns, so that selected and
     * unselected rows get separate view pools.
     */
    private val TYPE_SELECTED = 100
    private val currencyUtils = CurrencyUtils.getInstance()

    override fun getItemCount(): Int = dataItems.size

    override fun getItemViewType(position: Int): Int {
        return if (dataItems[position].isSelected) {
            TYPE_SELECTED
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ServiceTypeListHolder -> {
                holder.bindData(position)
            }
            is ServiceTypeSelectedHolder -> {
                holder.bindData(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_SELECTED falls through to the compact row layout.
        if (viewType == TYPE_SELECTED) {
            val binding = ItemCourierVehicleSelectedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return ServiceTypeSelectedHolder(binding)
        } else {
            val binding = ItemCourierVehicleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return ServiceTypeListHolder(binding)
        }
    }

    inner class ServiceTypeListHolder(val binding: ItemCourierVehicleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.clItemVehicle.setOnClickListener {
                // A click can arrive while the item is being removed or before layout catches up.
                // NO_POSITION (-1) would then index the list out of range, so the click is
                // dropped.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onClick(dataItems[absoluteAdapterPosition])
                }
            }
        }

        fun bindData(position: Int) {
            val item = dataItems[position]
            binding.tvVehicleName.text = item.vehicleServiceName
            // A null or empty ETA hides the label, so a recycled view never keeps the previous
            // item's ETA visible.
            binding.tvVehicleEta.visibility =
                if (item.eta.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvVehicleEta.text = item.eta
            val surgePrice = item.isApplySurgePrice
            // The surge icon goes in the end slot, and 0 clears it. Both cases must be set because
            // views are reused across items.
            binding.tvVehicleName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (surgePrice) R.drawable.courier_ic_surge else 0,
                0
            )
            binding.tvFare.text = currencyUtils.getAmount(item.vehicleFareEstimateAfterPromo)
            // This assignment replaces the whole flag set with strike-through alone, rather than
            // adding it to the flags already there.
            binding.tvFareBeforePromo.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            // The pre-promo fare appears only when a promoId is present. Its text is still filled
            // in when hidden.
            binding.tvFareBeforePromo.visibility =
                if (item.promoId != null) View.VISIBLE else View.GONE
            binding.tvFareBeforePromo.text = currencyUtils.getAmount(item.vehicleFareEstimate)
            // Only the last row hides its divider. With 3 items, position 2 hides it and positions
            // 0 and 1 show it.
            binding.divider.visibility =
                if (position != dataItems.size - 1) View.VISIBLE else View.GONE

            appImageLoader.load(
              binding.ivVehicle,
              item.vehicleServiceIcon,
              CoreR.drawable.ic_lorrorel_default,
              CenterInside()
            )
        }
    }

    inner class ServiceTypeSelectedHolder(val binding: ItemCourierVehicleSelectedBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.tvFare.setOnClickListener(this)
            binding.ivSeeInfo.setOnClickListener(this)
            binding.clItemVehicle.setOnClickListener(this)
        }

        /**
         * This binds the same fields as the compact row, except that this layout has no divider.
         */
        fun bindData(position: Int) {
            val item = dataItems[position]
            binding.tvVehicleName.text = item.vehicleServiceName
            val surgePrice = item.isApplySurgePrice
            binding.tvVehicleName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (surgePrice) R.drawable.courier_ic_surge else 0,
                0
            )
            binding.tvVehicleEta.visibility =
                if (item.eta.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvVehicleEta.text = item.eta
            binding.tvFare.text = currencyUtils.getAmount(item.vehicleFareEstimateAfterPromo)
            binding.tvFareBeforePromo.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvFareBeforePromo.visibility =
                if (item.promoId != null) View.VISIBLE else View.GONE
            binding.tvFareBeforePromo.text = currencyUtils.getAmount(item.vehicleFareEstimate)

          appImageLoader.load(
            binding.ivVehicle,
            item.vehicleServiceIcon,
            CoreR.drawable.ic_lorrorel_default,
            CenterInside()
          )
        }

        override fun onClick(v: View?) {
            // The fare text and the info icon open details. A tap anywhere else on the row
            // container selects the vehicle through onClick.
            if (v?.id == R.id.tvFare || v?.id == R.id.ivSeeInfo) {
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onClickDetails(dataItems[absoluteAdapterPosition])
                }
            } else if (v?.id == R.id.clItemVehicle && absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                // The label is needed because this holder's own onClick(View) override hides the
                // adapter's onClick callback.
                this@ServiceTypeListAdapter.onClick(dataItems[absoluteAdapterPosition])
            }
        }
    }
}
