/*
 * Shows intercity routes in a RecyclerView, optionally followed by a single loading row at the
 * end. Callers replace the data through updateList, which diffs the new list against the current
 * one by id and by the fields a row displays. The footer is toggled with showLoading and
 * hideLoading. Each route row shows a title, a distance line, a styled price range, an optional
 * green discount pill and a rounded image loaded through the injected loader. Item count and view
 * type both read the shared routes list and the loading flag, so the footer always sits at index
 * routes.size.
 */
package com.lorrorel.intercity.presentation.home

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.databinding.ItemBottomLoadingBinding
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.intercity.R
import com.lorrorel.intercity.data.models.Route
import com.lorrorel.intercity.databinding.ItemCityBinding
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

class IntercityHomeAdapter(
    private val appImageLoader: AppImageLoader,
    private val onClick: (Route) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val currencyUtils = CurrencyUtils.getInstance()
    private val routes = arrayListOf<Route>()
    /**
     * Tells whether the footer row is present; compareAndSet in showLoading and hideLoading makes
     * repeated calls notify only on an actual change.
     */
    private val showLoading = AtomicBoolean(false)

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_LOADING = 1
    }

    /**
     * Picks a template by which prices are positive, then makes each formatted amount bold and
     * 14dp by locating it in the localized string. For example, min 0 and max 50000 gives the "to"
     * text, 20000 and 50000 gives "between", and 20000 and 0 gives "from". Any other combination
     * yields empty text, including a null minPrice with a positive maxPrice, because null == 0 is
     * false.
     */
    private fun buildPriceSpannable(context: Context, minPrice: Int?, maxPrice: Int?): Spannable {
        return when {
            // Up to X (minPrice = 0, maxPrice > 0)
            minPrice == 0 && (maxPrice ?: 0) > 0 -> {
                // maxPrice is non-null here because the branch only matches a positive value after
                // the elvis default.
                val maxPriceFormatted = currencyUtils.getAmount(maxPrice!!)
                val toPrice = context.getString(R.string.txt_price_to, "$maxPriceFormatted")

                SpannableString(toPrice).apply {
                    // Requires the formatted amount to appear verbatim in the localized string;
                    // indexOf takes its first occurrence.
                    val maxStartIndex = toPrice.indexOf(maxPriceFormatted)

                    // The true flag makes 14 a dip size; EXCLUSIVE_EXCLUSIVE keeps text inserted
                    // at the span edges unstyled.
                    setSpan(
                        AbsoluteSizeSpan(14, true), maxStartIndex, maxStartIndex + maxPriceFormatted.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    setSpan(
                        StyleSpan(Typeface.BOLD), maxStartIndex, maxStartIndex + maxPriceFormatted.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // Between X and Y (both minPrice and maxPrice > 0)
            (minPrice ?: 0) > 0 && (maxPrice ?: 0) > 0 -> {
                val minPriceFormatted = currencyUtils.getAmount(minPrice!!)
                val maxPriceFormatted = currencyUtils.getAmount(maxPrice!!)
                val betweenPrices = context.getString(R.string.txt_price_between, minPriceFormatted, maxPriceFormatted)

                SpannableString(betweenPrices).apply {
                    val minStartIndex = betweenPrices.indexOf(minPriceFormatted)
                    val maxStartIndex = betweenPrices.indexOf(maxPriceFormatted)
                    setSpan(
                        AbsoluteSizeSpan(14, true), minStartIndex, minStartIndex + minPriceFormatted.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        StyleSpan(Typeface.BOLD), minStartIndex, minStartIndex + minPriceFormatted.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        AbsoluteSizeSpan(14, true), maxStartIndex, maxStartIndex + maxPriceFormatted.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        StyleSpan(Typeface.BOLD), maxStartIndex, maxStartIndex + maxPriceFormatted.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // From X only (minPrice > 0, maxPrice = 0)
            (minPrice ?: 0) > 0 && maxPrice == 0 -> {
                val minPriceFormatted = currencyUtils.getAmount(minPrice!!)
                val fromPrice = context.getString(R.string.txt_price_from, "$minPriceFormatted")

                SpannableString(fromPrice).apply {
                    val minStartIndex = fromPrice.indexOf(minPriceFormatted)
                    setSpan(
                        AbsoluteSizeSpan(14, true), minStartIndex, minStartIndex + minPriceFormatted.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        StyleSpan(Typeface.BOLD), minStartIndex, minStartIndex + minPriceFormatted.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            else -> {
                // Default case (handles minPrice == 0 && maxPrice == 0 and any other unexpected combinations)
                SpannableString("")
            }
        }
    }

    /**
     * Builds a new drawable on each call, so bound rows do not share one instance. A 100f radius
     * exceeds half the label height, which gives pill-shaped ends.
     */
    private fun createDiscountBackground(): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 100f
            setColor(Color.parseColor("#179138"))
        }
    }

    inner class IntercityHomeViewHolder(
        private val binding: ItemCityBinding,
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
        }

        /**
         * Holders are recycled, so each view's visibility is written on every bind; a row never
         * keeps a previous route's discount or price state.
         */
        fun bind(route: Route) {
            val context = binding.root.context

            binding.tvCity.text = route.title

            // Only this branch appends the round-trip label. Both branches show "-" when the
            // distance is null.
            binding.tvDistance.text = if (route.roundTripEnabled) {
                context.getString(R.string.txt_distance, route.averageDistanceKm ?: "-") + " " + context.getString(
                    R.string
                        .txt_round_trip
                )
            } else {
                context.getString(R.string.txt_distance, route.averageDistanceKm ?: "-")
            }

            // The price is hidden only when both values are exactly 0. A null or negative value
            // keeps it visible, and buildPriceSpannable may then set empty text.
            val minPrice = route.minPrice
            val maxPrice = route.maxPrice

            // Handle price visibility and content
            when {
                // Don't show price if both are 0
                minPrice == 0 && maxPrice == 0 -> {
                    binding.tvPrice.visibility = View.GONE
                }
                // Show price in every other case
                else -> {
                    binding.tvPrice.visibility = View.VISIBLE
                }
            }

            // Only build spannable if price is visible
            if (binding.tvPrice.visibility == View.VISIBLE) {
                binding.tvPrice.text = buildPriceSpannable(context, minPrice, maxPrice)
            }

            // Null and empty labels both hide the pill.
            if (route.discountLabel.isNullOrEmpty()) {
                binding.tvDiscount.visibility = View.GONE
            } else {
                binding.tvDiscount.visibility = View.VISIBLE
                binding.tvDiscount.background = createDiscountBackground()
                binding.tvDiscount.text = route.discountLabel
            }

            // The same 24f radius is applied to all four corners and passed to the loader as the
            // image transformation.
            val radius = 24f
            val transformation = GranularRoundedCorners(radius, radius, radius, radius)
            appImageLoader.load(binding.ivCity, route.image, null, transformation)
        }

        /**
         * Reads the position at tap time rather than at bind time, because diff updates can move
         * items after binding. NO_POSITION during layout changes and the size check both drop taps
         * that don't map to a route.
         */
        override fun onClick(view: View?) {
            val position = absoluteAdapterPosition

            if (position != RecyclerView.NO_POSITION && position < routes.size) {
                onClick.invoke(routes[position])
            }
        }
    }

    class LoadingViewHolder(
        val binding: ItemBottomLoadingBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * With 5 routes and loading on, the count is 6: positions 0 to 4 are routes and position 5 is
     * the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (showLoading.get() && position == routes.size) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_ITEM
        }
    }

    fun showLoading() {
        if (showLoading.compareAndSet(false, true)) {
            // routes.size is the index the new footer occupies.
            notifyItemInserted(routes.size)
        }
    }

    override fun getItemCount(): Int {
        return routes.size + if (showLoading.get()) 1 else 0
    }

    /**
     * The callback keeps a reference to the live routes list as its old list, so the diff must be
     * calculated before routes is cleared. Updates are dispatched after the swap so that rebinds
     * read the new data. The footer is not part of the diff, and it stays after the routes because
     * the dispatched inserts and removes shift it.
     */
    fun updateList(newItems: List<Route>) {
        val diffCallback = DiffCallback(newItems, routes)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        routes.clear()
        routes.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    fun hideLoading() {
        if (showLoading.compareAndSet(true, false)) {
            // The footer's index equals the current routes.size, so this must run against the list
            // the footer was placed after.
            notifyItemRemoved(routes.size)
        }
    }

    /**
     * Any view type other than loading inflates a route row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_LOADING) {
            LoadingViewHolder(ItemBottomLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            IntercityHomeViewHolder(ItemCityBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * The loading holder has nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is IntercityHomeViewHolder -> {
                holder.bind(routes[position])
            }
        }
    }

    /**
     * oldList is the adapter's live routes list and is only valid until updateList clears it.
     */
    class DiffCallback(
        private val newList: List<Route>,
        private val oldList: ArrayList<Route>,
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * Identity is the route id alone, so a route whose other fields change is reported as
         * changed rather than removed and re-inserted.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        /**
         * Compares exactly the fields bind displays, so a change in any other Route field does not
         * trigger a rebind.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return oldItem.title == newItem.title &&
                oldItem.discountLabel == newItem.discountLabel &&
                oldItem.minPrice == newItem.minPrice &&
                oldItem.maxPrice == newItem.maxPrice &&
                oldItem.averageDistanceKm == newItem.averageDistanceKm &&
                oldItem.roundTripEnabled == newItem.roundTripEnabled &&
                oldItem.image == newItem.image
        }
    }
}
