/*
 * Feeds a RecyclerView of available transport types from a caller-owned list, and uses two row
 * layouts depending on each item's isSelected flag. The selected row offers separate taps for
 * choosing the item and for opening its details, while other rows can only be chosen. Both holders
 * apply the same rules: a surge icon beside the name, an ETA that is hidden when empty, and a fare
 * that is shown only when an after-promo price exists and the trip state allows an estimate.
 * Because the adapter reads dataItems directly, callers that change the list or toggle isSelected
 * must notify the adapter so view types and bindings are recomputed.
 */
package com.lorrorel.transport.createTrip

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.transport.R
import com.lorrorel.transport.databinding.ItemVehicleBinding
import com.lorrorel.transport.databinding.ItemVehicleSelectedBinding
import com.lorrorel.transport.models.AvailableTransport

import java.util.ArrayList

class ServiceTypeListAdapter(
  private val appImageLoader: AppImageLoader,
  private val dataItems: ArrayList<AvailableTransport>,
  private val isHourlyTrip: Boolean,
  private val onClick: (AvailableTransport) -> Unit,
  private val onClickDetails: (AvailableTransport) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * View type for the selected row; every unselected item uses 0.
   */
  private val TYPE_SELECTED = 100

  override fun getItemCount() = dataItems.size

  /**
   * The view type depends on isSelected at bind time, so flipping the flag without a notify call
   * leaves the old layout on screen.
   */
  override fun getItemViewType(position: Int): Int {
    val data = dataItems[position]
    if (data.isSelected) return TYPE_SELECTED
    return 0
  }

  /**
   * Each holder reads its own item from dataItems by position; any other holder type is left
   * unbound.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is ServiceTypeListHolder) {
      holder.bindData(position)
    } else if (holder is ServiceTypeSelectedHolder) {
      holder.bindData(position)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    if (viewType == TYPE_SELECTED) {
      val binding = ItemVehicleSelectedBinding.inflate(inflater, parent, false)
      return ServiceTypeSelectedHolder(binding)
    }
    val binding = ItemVehicleBinding.inflate(inflater, parent, false)
    return ServiceTypeListHolder(binding)
  }

  /**
   * Holder for the highlighted item, where the whole card chooses the item and the fare text or
   * info icon open its details.
   */
  inner class ServiceTypeSelectedHolder(private val binding: ItemVehicleSelectedBinding) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    init {
      binding.tvFare.setOnClickListener(this)
      binding.ivSeeInfo.setOnClickListener(this)
      binding.clItemVehicle.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
      when (v?.id) {
        R.id.clItemVehicle -> {
          // Guards against taps that land while the row is being removed or is not yet placed,
          // when there is no valid position to index dataItems with.
          if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
            onClick.invoke(dataItems[absoluteAdapterPosition])
          }
        }
        R.id.tvFare,
        R.id.ivSeeInfo -> {
          if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
            onClickDetails.invoke(dataItems[absoluteAdapterPosition])
          }
        }
      }
    }

    fun bindData(position: Int) {
      val data = dataItems[position]

      binding.apply {
        tvVehicleName.text = data.typeDetails?.typename
        // A drawable id of 0 tells setCompoundDrawablesWithIntrinsicBounds to draw nothing, so
        // non-surge rows lose any icon left over from recycling.
        val surgePrice =
          if (data.isApplySurgePrice) R.drawable.transport_ic_surge
          else {
            0
          }

        binding.tvVehicleName.setCompoundDrawablesWithIntrinsicBounds(0, 0, surgePrice, 0)

        tvVehicleEta.visibility = if (data.eta.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvVehicleEta.text = data.eta

        // The fare is shown only if an after-promo price exists and the rider has not skipped the
        // destination on a non-hourly trip. For example, if the destination was skipped and
        // isHourlyTrip is false, the row shows the "not estimated" text; the same skip on an
        // hourly trip still shows the fare.
        if (
          !TextUtils.isEmpty(data.estimatePriceAfterPromo) &&
            !(CurrentTrip.instance.hasSkippedDestinationSelection && !isHourlyTrip)
        ) {
          tvFare.text = data.estimatePriceAfterPromo

          // Assigning instead of OR-ing replaces every other paint flag on this view with
          // strike-through alone.
          tvFareBeforePromo.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

          // The struck-through original price appears only when a promo id is present; otherwise
          // just the after-promo fare is visible.
          tvFareBeforePromo.visibility = if (data.promoId == null) View.GONE else View.VISIBLE
          tvFareBeforePromo.text = CurrencyUtils.getInstance().getAmount(data.estimatePrice)
        } else {
          // The strike-through view is hidden here too, so a recycled row cannot keep showing an
          // old price.
          tvFare.text = root.context.getString(R.string.transport_text_not_estimated)
          tvFareBeforePromo.visibility = View.GONE
        }
        appImageLoader.load(
          ivVehicle,
          data.typeDetails?.selectedTypeImageUrl,
          com.lorrorel.core.R.drawable.ic_lorrorel_default,
          CenterInside(),
        )
      }
    }
  }

  /**
   * Holder for unselected items, where only a tap on the whole card is handled and it reports the
   * item through onClick.
   */
  inner class ServiceTypeListHolder(private val binding: ItemVehicleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
      binding.clItemVehicle.setOnClickListener {
        if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
          onClick.invoke(dataItems[absoluteAdapterPosition])
        }
      }
    }

    fun bindData(position: Int) {
      val data = dataItems[position]

      binding.apply {
        tvVehicleName.text = data.typeDetails?.typename
        tvFareBeforePromo.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

        tvVehicleEta.visibility =
          if (data.eta.isNullOrEmpty()) {
            View.GONE
          } else {
            View.VISIBLE
          }
        tvVehicleEta.text = data.eta
        val surgePrice =
          if (data.isApplySurgePrice) R.drawable.transport_ic_surge
          else {
            0
          }

        binding.tvVehicleName.setCompoundDrawablesWithIntrinsicBounds(0, 0, surgePrice, 0)

        // Same fare rule as the selected holder, so both layouts agree on when a price is shown.
        if (
          !TextUtils.isEmpty(data.estimatePriceAfterPromo) &&
            !(CurrentTrip.instance.hasSkippedDestinationSelection && !isHourlyTrip)
        ) {
          tvFare.text = data.estimatePriceAfterPromo
          tvFare.text = data.estimatePriceAfterPromo

          tvFareBeforePromo.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

          tvFareBeforePromo.visibility = if (data.promoId == null) View.GONE else View.VISIBLE
          tvFareBeforePromo.text = CurrencyUtils.getInstance().getAmount(data.estimatePrice)
        } else {
          tvFare.text = root.context.getString(R.string.transport_text_not_estimated)
          tvFareBeforePromo.visibility = View.GONE
        }
        appImageLoader.load(
          ivVehicle,
          data.typeDetails?.selectedTypeImageUrl,
          com.lorrorel.core.R.drawable.ic_lorrorel_default,
          CenterInside(),
        )
      }
    }
  }
}
