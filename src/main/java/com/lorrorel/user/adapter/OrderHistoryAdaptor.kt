/*
 * Shows a user's order history as a list whose rows come from History entries, with an optional
 * loading row at the end. getItemViewType picks a row type from the list and the showLoading flag,
 * and onCreateViewHolder builds the matching holder. Each History.Items row holds a nested
 * vertical RecyclerView fed by a new OrderHistoryListAdaptor. That inner adapter draws one order
 * per row and passes taps to the same onClick given to the outer adapter. showLoading and
 * hideLoading change the flag and tell RecyclerView about the extra row, so getItemCount and
 * getItemViewType stay in step.
 */
package com.lorrorel.user.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.databinding.ItemBottomLoadingBinding
import com.lorrorel.core.databinding.ItemUnknownTypeBinding
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding
import com.lorrorel.core.models.History
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemOrderHistoryBinding
import com.lorrorel.user.models.CreateOrderResponse.Order
import com.lorrorel.user.utils.Utils
import java.text.DateFormat
import java.util.concurrent.atomic.AtomicBoolean

class OrderHistoryAdaptor(
    private val ordersList: List<History<Order>>,
    private val appImageLoader: AppImageLoader,
    private val onClick: ((Order) -> Unit),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When true, getItemCount adds one row past the last entry, and getItemViewType maps that
     * position to LOADING.
     */
    private val showLoading = AtomicBoolean(false)
    private val dateItem = 1
    private val orderItem = 2
    private val LOADING = 3

    // One extra row at the end while the loading indicator is shown
    override fun getItemCount(): Int = if (showLoading.get()) ordersList.size + 1 else ordersList.size

    /**
     * Example: with 3 entries the lastIndex is 2, so position 3 exists only while loading is shown
     * and returns LOADING.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position > ordersList.lastIndex) {
            LOADING
        } else if (ordersList[position] is History.Items<*>) {
            return orderItem
        } else {
            dateItem
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Only order rows get data bound; loading and placeholder holders show their layout as
        // inflated. The cast holds because getItemViewType gives orderItem only to History.Items
        // entries.
        if (holder is OrderListViewHolder) {
            val orderUIModel = ordersList[position]
            holder.bind((orderUIModel as History.Items<Order>).items)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // dateItem has no branch of its own, so entries that are not History.Items get an
        // UnknownTypeHolder.
        return if (viewType == orderItem) {
            val binding = LayoutRecyclerviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            OrderListViewHolder(binding)
        } else if (viewType == LOADING) {
            val binding = ItemBottomLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LoadingViewHolder(binding)
        } else {
            val binding = ItemUnknownTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            UnknownTypeHolder(binding)
        }
    }

    /**
     * The inserted position is ordersList.size, the row just past the last entry, which matches
     * the count getItemCount now returns.
     */
    fun showLoading() {
        showLoading.set(true)
        notifyItemInserted(ordersList.lastIndex + 1)
    }

    fun hideLoading() {
        // getAndSet returns the old value, so a removal is reported only when the row was showing,
        // and repeated calls do nothing.
        if (showLoading.getAndSet(false)) {
            notifyItemRemoved(ordersList.lastIndex + 1)
        }
    }

    internal inner class UnknownTypeHolder(val binding: ItemUnknownTypeBinding) :
        RecyclerView.ViewHolder(binding.root)

    internal inner class LoadingViewHolder(val binding: ItemBottomLoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
        }
    }

    internal inner class OrderListViewHolder(val binding: LayoutRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once when the holder is created, so recycling the holder keeps its layout
            // manager.
            binding.rcv.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rcv.setPadding(0, 0, 0, 0)
        }

        /**
         * Each bind installs a fresh inner adapter for this entry's orders and passes on the
         * shared image loader and click callback.
         */
        fun bind(orders: List<Order>) {
            binding.rcv.adapter =
                OrderHistoryListAdaptor(orders, appImageLoader, onClick)
        }
    }


    class OrderHistoryListAdaptor(
        private val ordersList: List<Order>,
        private val appImageLoader: AppImageLoader,
        private val onClick: ((Order) -> Unit),
    ) : RecyclerView.Adapter<OrderHistoryListAdaptor.OrderListViewHolder>() {

        /**
         * Built once per inner adapter with the default locale's short time style and reused for
         * every row.
         */
        private val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)

        inner class OrderListViewHolder(val binding: ItemOrderHistoryBinding) : RecyclerView.ViewHolder(binding.root),
            View.OnClickListener {

            init {
                // Only taps on clHistory reach onClick, which checks that same id before acting.
                binding.clHistory.setOnClickListener(this)
            }

            fun bind(order: Order) {
                binding.run {
                    tvProducts.text = order.productNames
                    // Produces the order's short creation time, a middle dot, then the formatted
                    // order id string.
                    tvOrderNo.text = "${timeFormat.format(order.createdAt)} · ${
                        binding.root.context.getString(R.string.order_unique_id, order.uniqueId)
                    }"
                    tvStatus.text = Utils.getOrderStatus(binding.root.context, order.status.toString())

                    val status = order.status
                    // Statuses 5 and 6 are shown as cancelled
                    val isCancelledOrder = status == 5 || status == 6

                    // The status text is shown only for cancelled orders; other orders show only
                    // the status icon.
                    tvStatus.visibility = if (isCancelledOrder) View.VISIBLE else View.GONE
                    val icon = if (isCancelledOrder) R.drawable.ic_activity_cancelled else R.drawable.ic_activity_completed
                    ivStatus.setImageResource(icon)

                    tvAmount.text = CurrencyUtils.getInstance().getAmount(order.amount)
                    // Cancelled amounts are drawn in red and all others in green.
                    val amountColor = if (isCancelledOrder) "#CC333E" else "#179138"
                    tvAmount.setTextColor(Color.parseColor(amountColor))
                    appImageLoader.load(ivIcon, order.merchantImage, com.lorrorel.core.R.drawable.ic_marchant_default)

                    // productType 1 gets the shopping icon; any other value gets the food icon.
                    val serviceIcon = if (order.productType == 1) {
                        R.drawable.ic_activity_shopping
                    } else {
                        R.drawable.ic_activity_food
                    }

                    ivServiceIcon.setImageResource(serviceIcon)

                    tvName.text = order.getMerchant()?.name

                    // Compares against this inner list, so the divider is hidden only under the
                    // last order of its own group.
                    val isNotLast = if (absoluteAdapterPosition == ordersList.lastIndex) false else true

                    divider.visibility = if (isNotLast) View.VISIBLE else View.GONE
                }
            }

            override fun onClick(view: View?) {
                when (view?.id) {
                    R.id.clHistory -> {
                        // NO_POSITION means the holder is no longer tied to a row, so the
                        // click is ignored.
                        if (absoluteAdapterPosition != RecyclerView.NO_POSITION) onClick(getSelectedItem(absoluteAdapterPosition))
                    }
                }
            }
        }

        override fun getItemCount(): Int = ordersList.size

        override fun onBindViewHolder(holder: OrderListViewHolder, position: Int) {
            holder.bind(ordersList[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderListViewHolder {
            val binding = ItemOrderHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OrderListViewHolder(binding)
        }

        /**
         * Has no bounds check, so callers must pass a position that is valid in ordersList.
         */
        fun getSelectedItem(absoluteAdapterPosition: Int) = ordersList[absoluteAdapterPosition]
    }
}
