/*
 * Builds the courier home page list from PageBody rows and picks each row's layout from the body's
 * type: an action button, a titled list of trips, or a titled list of promotions. Trip and
 * promotion rows hold a nested RecyclerView with a LinearLayoutManager, and a fresh inner adapter
 * is created on every bind. Every tap, including taps inside the nested lists, goes to the
 * CourierHomeActions passed in.
 */
package com.lorrorel.courier.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.databinding.ItemUnknownTypeBinding
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.courier.R
import com.lorrorel.courier.databinding.ItemCourierHomeActionButtonBinding
import com.lorrorel.courier.databinding.LayoutRcvTitleBinding
import com.lorrorel.courier.models.CourierHomePageViewType
import com.lorrorel.courier.models.PageBody

class CourierHomePageAdapter(private val dataItems: List<PageBody>,
private val appImageLoader: AppImageLoader,
private val courierHomeActions: CourierHomeActions) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = dataItems.size

    /**
     * A body with no type yields -1, and onCreateViewHolder sends any value other than the three
     * known types to the unknown-type holder.
     */
    override fun getItemViewType(position: Int): Int {
        return dataItems[position].type?.type ?: -1
    }

    /**
     * Unknown-type holders match none of the branches and stay unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ActionButtonHolder){
            holder.bindData(dataItems[position])
        } else if (holder is CourierTripsTypeHolder) {
            holder.bind(dataItems[position])
        } else if (holder is CourierPromotionTypeHolder) {
            holder.bind(dataItems[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both list rows inflate the same LayoutRcvTitleBinding and differ only in which holder
        // wraps it.
        if (viewType == CourierHomePageViewType.ACTION_BUTTON.type) {
            val binding = ItemCourierHomeActionButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ActionButtonHolder(binding)
        } else if (viewType == CourierHomePageViewType.COURIER_TRIPS.type) {
            val binding = LayoutRcvTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CourierTripsTypeHolder(binding)
        } else if (viewType == CourierHomePageViewType.COURIER_PROMOTION.type) {
            val binding = LayoutRcvTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CourierPromotionTypeHolder(binding)
        }
        val binding = ItemUnknownTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UnknownTypeHolder(binding)
    }

    /**
     * The listener is attached once at creation. A tap on clAction always calls onClickTripAction
     * and carries no data from the bound row.
     */
    inner class ActionButtonHolder(val binding: ItemCourierHomeActionButtonBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.clAction.setOnClickListener(this)
        }

        fun bindData(pageBody: PageBody) {
            with(binding) {
                tvTitle.text = pageBody.title
                appImageLoader.loadVectorSource(ivAction, pageBody.icon, R.drawable.ic_courier_home_action)
            }
        }

        override fun onClick(view: View?) {
            if (view?.id == R.id.clAction) {
                    courierHomeActions.onClickTripAction()
            }
        }
    }

    inner class UnknownTypeHolder(val binding: ItemUnknownTypeBinding) : RecyclerView.ViewHolder(binding.root)

    inner class CourierTripsTypeHolder(val binding: LayoutRcvTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            with(binding) {
                rcvSections.layoutManager = LinearLayoutManager(binding.root.context)
                tvTitle.setMarginsExt(top = getDpToPx(24))
                rcvSections.setMarginsExt(getDpToPx(13), 0, getDpToPx(13))
                // The link is looked up from the holder's position at tap time, so a recycled
                // holder uses its current row. A tap is skipped when the holder reports
                // NO_POSITION.
                tvShowAll.setOnSingleClickListener {
                    val position = absoluteAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        courierHomeActions.handleDeepLink(dataItems[position].link)
                    }
                }
            }
        }

        /**
         * A null trip list becomes empty. The title and the show-all button are hidden when their
         * text is null or empty.
         */
        fun bind(pageBody: PageBody) {
            val trips = pageBody.courierTrips ?: ArrayList()
            with(binding) {
                tvTitle.isVisible = !pageBody.title.isNullOrEmpty()
                tvTitle.text = pageBody.title.toHtml()
                tvShowAll.isVisible = !pageBody.link.isNullOrEmpty()
                // Taps on trips without an id are dropped.
                rcvSections.adapter =
                    CourierTripsAdapter(trips, appImageLoader) { courierItem ->
                        courierItem.id?.let {
                            courierHomeActions.goToOngoingTripDetails(it)
                        }
                    }
            }
        }

    }

    /**
     * Built like the trips row but with no show-all handler, and tvShowAll is never set here.
     */
    inner class CourierPromotionTypeHolder(val binding: LayoutRcvTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            with(binding) {
                rcvSections.layoutManager = LinearLayoutManager(binding.root.context)
                tvTitle.setMarginsExt(top = getDpToPx(24))
                rcvSections.setMarginsExt(getDpToPx(16), 0, getDpToPx(16), 0)
            }
        }

        /**
         * Null use cases become an empty list, and each promotion tap passes its HomePageUseCase
         * straight to onClickHomeContent.
         */
        fun bind(pageBody: PageBody) {
            val promotions = pageBody.homepageUseCases ?: ArrayList()
            with(binding) {
                tvTitle.isVisible = !pageBody.title.isNullOrEmpty()
                tvTitle.text = pageBody.title.toHtml()
                rcvSections.adapter =
                    CourierPromotionAdapter(appImageLoader, promotions) {
                        courierHomeActions.onClickHomeContent(it)
                    }
            }
        }
    }

}
