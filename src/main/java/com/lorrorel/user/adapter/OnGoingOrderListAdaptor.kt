/*
 * Shows ongoing orders grouped in History entries. Each History.Items entry becomes one row that
 * holds its own vertical RecyclerView, and any other entry gets a placeholder row from the
 * unknown-type layout. Binding an entry hands its order list to a fresh nested OrderListAdaptor.
 * That adapter fills one card per order, builds a four-step progress strip from the order's
 * status, and forwards card taps to the onClick callback given to the outer adapter.
 */
package com.lorrorel.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.Const
import com.lorrorel.core.databinding.ItemUnknownTypeBinding
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding
import com.lorrorel.core.models.History
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemOngoingOrderBinding
import com.lorrorel.user.home.activities.ActivityStatus
import com.lorrorel.user.home.activities.ActivityStatusAdapter
import com.lorrorel.user.home.activities.Status
import com.lorrorel.user.models.CreateOrderResponse.Order
import com.lorrorel.user.utils.Utils
import java.text.DateFormat

class OnGoingOrderListAdaptor(
    val ordersList: List<History<Order>>,
    val appImageLoader: AppImageLoader,
    val onClick: (item: Order) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes returned by getItemViewType. Only orderItem is matched in
     * onCreateViewHolder, so dateItem falls through to the else branch.
     */
    private val dateItem = 1
    private val orderItem = 2

    override fun getItemCount(): Int = ordersList.size

    override fun getItemViewType(position: Int): Int {
        // Every History that is not History.Items maps to dateItem.
        return if (ordersList[position] is History.Items) orderItem else dateItem
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only order rows are bound. The cast holds because OrderListViewHolder is created only
        // for orderItem, and getItemViewType returns orderItem only for History.Items.
        when (holder) {
            is OrderListViewHolder -> holder.bind((ordersList[position] as History.Items<Order>).items)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        when (viewType) {
            orderItem -> {
                val binding = LayoutRecyclerviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return OrderListViewHolder(binding)
            }
            else -> {
                val binding = ItemUnknownTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return UnknownTypeHolder(binding)
            }
        }

    }

    /**
     * Inner class, so bind can reach the outer adapter's appImageLoader and onClick.
     */
    inner class OrderListViewHolder(val binding: LayoutRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Runs once per holder, since recycling reuses the same inner RecyclerView. Only top
            // and bottom padding take the shared dimension; left and right keep their layout
            // values.
            binding.rcv.layoutManager = LinearLayoutManager(binding.root.context)
            val padding =
                binding.root.context.resources.getDimension(R.dimen.dimen_address_padding).toInt()
            binding.rcv.setPadding(
                binding.rcv.paddingLeft,
                padding,
                binding.rcv.paddingRight,
                padding
            )
        }

        fun bind(orders: List<Order>) {
            // A new nested adapter is created on every bind, so a recycled holder shows the new
            // group's orders.
            binding.rcv.adapter = OrderListAdaptor(orders, appImageLoader, onClick)
        }
    }

    /**
     * Nested rather than inner, so the image loader and click callback are passed in explicitly.
     */
    class OrderListAdaptor(
        val ordersList: List<Order>,
        val appImageLoader: AppImageLoader,
        val onClick: (item: Order) -> Unit
    ) :
        RecyclerView.Adapter<OrderListAdaptor.OrdersViewHolder>() {
        init {
            DateFormat.getTimeInstance(DateFormat.SHORT)
        }

        override fun getItemCount(): Int = ordersList.size
        /**
         * Used by both binding and click handling, so both read the order at the same position.
         */
        fun getSelectedItem(position: Int): Order {
            return ordersList[position]
        }

        override fun onBindViewHolder(
            holder: OrdersViewHolder,
            position: Int
        ) {
            val item = getSelectedItem(position)
            holder.setData(item)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): OrdersViewHolder {
            val binding = ItemOngoingOrderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OrdersViewHolder(binding)
        }

        inner class OrdersViewHolder(val binding: ItemOngoingOrderBinding) :
            RecyclerView.ViewHolder(binding.root), View.OnClickListener {
            init {
                binding.clHistory.setOnClickListener(this)
            }

            override fun onClick(v: View?) {
                when (v?.id) {
                    R.id.clHistory -> {
                        // NO_POSITION occurs while the holder is being removed or the data is
                        // changing. In that case the tap is ignored instead of indexing the list
                        // with -1.
                        if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                            onClick(getSelectedItem(absoluteAdapterPosition))
                        }
                    }
                }
            }

            fun setData(order: Order) {
                binding.tvOrderNumber.text =
                    binding.root.context.getString(com.lorrorel.invoice.R.string.live_tracking_order_number) + order.uniqueId
                binding.tvMerchantName.text = order.merchantName
                // averageRating is a string; a null or unparsable value is formatted as 0.
                binding.tvRate.text =
                    (Const.RATING_FORMAT.format(order.averageRating?.toDoubleOrNull() ?: 0))
                order.productNames?.let { binding.tvProducts.text = it }
                binding.ivServiceType.apply {
                    // Views are recycled, so visibility is set in both branches to undo a previous
                    // order's state.
                    if (order.serviceIcon == null)
                        visibility = View.GONE
                    else {
                        visibility = View.VISIBLE
                        appImageLoader.load(
                            binding.ivServiceType,
                            order.serviceIcon,
                            null
                        )
                    }
                }
                val context = binding.root.context

                // The merchant image goes into the driver-photo view, with the default merchant
                // drawable as the loader's fallback.
                appImageLoader.load(
                    binding.ivDriverPhoto,
                    order.merchantImage,
                    com.lorrorel.core.R.drawable.ic_merchant_default
                )

                binding.tvProgress.text = Utils.getOrderTrackStatus(context, order.status.toString())
                binding.tvProgress.isVisible = true
                val statusActivity = ArrayList<ActivityStatus>()
                statusActivity.add(ActivityStatus(R.drawable.ic_activity_order_status_1, status = Status.WAITING))
                statusActivity.add(ActivityStatus(R.drawable.ic_activity_order_status_2, status = Status.WAITING))
                statusActivity.add(ActivityStatus(R.drawable.ic_activity_order_status_3, status = Status.WAITING))
                statusActivity.add(ActivityStatus(R.drawable.ic_activity_order_status_4, status = Status.WAITING))
                // A step at index i completes when status is nonzero and either i is below status
                // or status is 4. Status 0 completes none, status 2 completes steps 0 and 1,
                // status 3 completes steps 0 to 2, and 4 or any higher value completes all four.
                statusActivity.forEachIndexed { index, activityStatus ->
                    if (order.status != 0 && (index < order.status || order.status == 4)) {
                        activityStatus.status = Status.COMPLETED
                    }
                }
                binding.rcvStatus.adapter = ActivityStatusAdapter(statusActivity, appImageLoader)
            }

        }
    }


    inner class UnknownTypeHolder(val binding: ItemUnknownTypeBinding) :
        RecyclerView.ViewHolder(binding.root)
}
