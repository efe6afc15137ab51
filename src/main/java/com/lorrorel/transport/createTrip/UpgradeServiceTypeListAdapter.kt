/*
 * Shows a list of transport options in a RecyclerView and gives the item flagged as selected its
 * own layout. getItemViewType reads each item's isSelected to pick the layout. onCreateViewHolder
 * uses that value to build one of two holders, and each holder fills in the name, ETA, surge icon,
 * fare and image from dataItems. Clicks are matched to the item at the holder's current adapter
 * position and handed to the callbacks: a row tap goes to onClick, and the fare or info icon on
 * the selected row goes to onClickDetails. Changing isSelected in dataItems only swaps a row's
 * layout once the adapter is notified.
 */
package com.lorrorel.transport.createTrip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.transport.R
import com.lorrorel.transport.databinding.ItemUpgradeVehicleBinding
import com.lorrorel.transport.databinding.ItemUpgradeVehicleSelectedBinding
import com.lorrorel.transport.models.AvailableTransport
import java.util.ArrayList

class UpgradeServiceTypeListAdapter(
  private val appImageLoader: AppImageLoader,
  val dataItems: ArrayList<AvailableTransport>,
  private val onClick: (AvailableTransport) -> Unit,
  private val onClickDetails: (AvailableTransport) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * View type for selected rows; unselected rows use 0, and onCreateViewHolder compares against
   * this value.
   */
  private val TYPE_SELECTED = 100

  override fun getItemCount(): Int = dataItems.size

  override fun getItemViewType(position: Int): Int {
    // For example, an item with isSelected true returns 100 and gets the selected layout.
    return if (dataItems[position].isSelected) TYPE_SELECTED else 0
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Any other holder type is left unbound.
    when (holder) {
      is ServiceTypeListHolder -> holder.bindData(position)
      is ServiceTypeSelectedHolder -> holder.bindData(position)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == TYPE_SELECTED) {
      val binding =
        ItemUpgradeVehicleSelectedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      ServiceTypeSelectedHolder(binding)
    } else {
      val binding =
        ItemUpgradeVehicleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      ServiceTypeListHolder(binding)
    }
  }

  inner class ServiceTypeListHolder(val binding: ItemUpgradeVehicleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
      binding.clItemVehicle.setOnClickListener {
        // The position is read when the tap happens, so the click follows the item if it has
        // moved. NO_POSITION (-1) is skipped because indexing dataItems with it would throw.
        if (absoluteAdapterPosition != RecyclerView.NO_POSITION) onClick(dataItems[absoluteAdapterPosition])
      }
    }

    fun bindData(position: Int) {
      val item = dataItems[position]
      binding.tvVehicleName.text = item.typeDetails?.typename

      //handle ETA
      val eta = item.eta
      // A null or empty ETA hides the view so the row leaves no blank space.
      binding.tvVehicleEta.visibility = if (eta.isNullOrEmpty()) View.GONE else View.VISIBLE
      binding.tvVehicleEta.text = item.eta
      //handle surge
      val surgeDrawable = if (item.isApplySurgePrice) R.drawable.transport_ic_surge else 0

      // Passing 0 clears the end drawable, so a recycled view that last showed a surge item loses
      // the icon.
      binding.tvVehicleName.setCompoundDrawablesWithIntrinsicBounds(0, 0, surgeDrawable, 0)


      val priceDifferenceAmount = item.upgradePriceDiff
      val amount = CurrencyUtils.getInstance().getAmount(item.upgradePriceDiff)
      if (priceDifferenceAmount == null) {
        binding.tvFare.text = amount
      } else {
        // A positive difference gets a "+" prefix, so 50 shows as "+" followed by getAmount's
        // text. Zero or negative values show getAmount's text unchanged.
        binding.tvFare.text = if (priceDifferenceAmount > 0) "+$amount" else amount
      }

      // LOAD IMAGE
      appImageLoader.load(
        imageView = binding.ivVehicle,
        relativeImageUrl = item.typeDetails?.selectedTypeImageUrl,
        placeHolder = com.lorrorel.core.R.drawable.ic_lorrorel_default
      )
    }
  }

  inner class ServiceTypeSelectedHolder(val binding: ItemUpgradeVehicleSelectedBinding) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    init {
      binding.tvFare.setOnClickListener(this)
      binding.ivSeeInfo.setOnClickListener(this)
      binding.clItemVehicle.setOnClickListener(this)
    }

    fun bindData(position: Int) {
      val item = dataItems[position]
      binding.tvVehicleName.text = item.typeDetails?.typename

      //handle ETA
      val eta = item.eta
      binding.tvVehicleEta.visibility = if (eta.isNullOrEmpty()) View.GONE else View.VISIBLE
      binding.tvVehicleEta.text = item.eta
      //handle surge
      val surgeDrawable = if (item.isApplySurgePrice) R.drawable.transport_ic_surge else 0
      binding.tvVehicleName.setCompoundDrawablesWithIntrinsicBounds(0, 0, surgeDrawable, 0)

      // Unlike the unselected row, the fare here never gets a "+" prefix.
      binding.tvFare.text = CurrencyUtils.getInstance().getAmount(item.upgradePriceDiff)
      // LOAD IMAGE
      appImageLoader.load(
        imageView = binding.ivVehicle,
        relativeImageUrl = item.typeDetails?.selectedTypeImageUrl,
        placeHolder = com.lorrorel.core.R.drawable.ic_lorrorel_default
      )
    }

    override fun onClick(v: View?) {
      // One listener serves three views and is dispatched by view id; the fare and the info icon
      // both open details.
      when (v?.id) {
        R.id.tvFare, R.id.ivSeeInfo -> {
          if (absoluteAdapterPosition != RecyclerView.NO_POSITION) onClickDetails(dataItems[absoluteAdapterPosition])
        }
        R.id.clItemVehicle -> {
          if (absoluteAdapterPosition != RecyclerView.NO_POSITION) onClick(dataItems[absoluteAdapterPosition])
        }
      }
    }
  }
}
