/*
 * Shows the intercity home page: a paged list of routes with pull to refresh, a search entry, a
 * trip-type filter chip and an empty state. Data flows through an activity-scoped
 * IntercityHomeViewModel. onCreate asks for the first page, the PaginationListener asks for later
 * pages with the current trip mode, and filteredDataItems drives the adapter, the empty state and
 * the listener's load-more flag. resetFilter is the shared reset path for refresh, the filter
 * views and the empty-state button, and it is public so the click listeners can call it.
 */
package com.lorrorel.intercity.presentation.home

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.decoration.DividerItemDecoration
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.intercity.databinding.FragmentIntercityHomeBinding
import com.lorrorel.intercity.utils.IntercityTripType
import com.lorrorel.intercity.utils.TripMode
import com.lorrorel.intercity.utils.fadeVisibility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class IntercityHomeFragment :
    Hilt_IntercityHomeFragment<FragmentIntercityHomeBinding>(FragmentIntercityHomeBinding::inflate) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation


    /**
     * Scoped to the activity, so the view model and its loaded pages outlive this fragment's view.
     */
    private val intercityViewModel: IntercityHomeViewModel by activityViewModels()
    /**
     * Created in onViewCreated and null before that, so the safe calls in resetFilter skip the
     * pagination reset if they run earlier.
     */
    private var paginationListener: PaginationListener? = null
    /**
     * Only resetFilter assigns it, and always to ALL, so pages are requested with a null trip
     * mode.
     */
    private var defaultIntercityTripType: IntercityTripType = IntercityTripType.ALL

    /**
     * A 100f corner radius gives fully rounded ends to any view under about 200 px tall.
     */
    private val searchBg = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 100f
        setColor(Color.parseColor("#F9F9F9"))
        setStroke(1.dpToPx, Color.parseColor("#E8E8E8"))
    }
    private val filterTxtBg = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 100f
        setColor(Color.parseColor("#E8F4EB"))
    }

    override fun showLoading() {
        // While more pages exist, loading shows in the adapter and the list scrolls to its end;
        // otherwise the full shimmer placeholder appears.
        if (intercityViewModel.hasMore) {
            (binding.rcvCities.adapter as IntercityHomeAdapter).showLoading()
            // Posting defers the scroll until after the current pass, so itemCount includes
            // whatever showLoading added. With 11 items, the target is position 10.
            binding.rcvCities.post {
                binding.rcvCities.smoothScrollToPosition(
                    (binding.rcvCities.adapter?.itemCount?.minus(1)) ?: 0
                )
            }
        } else {
            binding.intercityHomeShimmer.shimmer.isVisible = true
        }
    }

    override fun hideLoading() {
        // Clears every loading indicator, whichever one showLoading chose, including the
        // pull-to-refresh spinner.
        binding.swpRefresh.isRefreshing = false
        (binding.rcvCities.adapter as IntercityHomeAdapter).hideLoading()
        binding.intercityHomeShimmer.shimmer.isVisible = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request is made in onCreate, not onViewCreated, so a view recreated from the back
        // stack does not reload. A new LiveData observer still receives the latest result.
        intercityViewModel.getHomePage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpLoading(intercityViewModel)
        binding.tvSearch.background = searchBg
        binding.tvFilter.background = filterTxtBg
        // Pull to refresh goes back to the unfiltered first page.
        binding.swpRefresh.setOnRefreshListener {
            paginationListener?.resetPagination()
            resetFilter()
            intercityViewModel.getHomePage()
        }
        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_app_green
            )
        )
        // Pad the refresh layout by the bottom system inset
        setUpEdgeToEdge(binding.swpRefresh) { swpRefresh: View, insets: Insets ->
            swpRefresh.postSafe {
                swpRefresh.updatePadding(bottom = insets.bottom)
            }
        }
        binding.clMain.setUpSnackBar(viewLifecycleOwner, intercityViewModel.snackbarMessage)
        val adapter = IntercityHomeAdapter(
            appImageLoader = appImageLoader,
            onClick = { route ->
                // The booking starts from the chosen route, with its promo.
                findNavController().navigate(
                    com.lorrorel.intercity.R.id.navigation_trip_booking,
                    bundleOf(
                        "route" to route,
                        "is_from_home" to true,
                        "promo_id" to route.promoID
                    ),
                    lorrorelNavOptions
                )
            }
        )
        binding.rcvCities.adapter = adapter

        // Rows are separated by the _5sdp dimension, truncated to whole pixels, in the same color
        // as the search background.
        val dividerDecorator = DividerItemDecoration(
            dividerSize = resources.getDimension(R.dimen._5sdp).toInt(),
            dividerColor = Color.parseColor("#F9F9F9")
        )
        binding.rcvCities.addItemDecoration(dividerDecorator)

        intercityViewModel.filteredDataItems.observe(
            viewLifecycleOwner,
            Observer { result ->
                val items = result.getOrNull()?.body?.routeList.orEmpty()
                showEmptyLayout(items.isEmpty())
                adapter.updateList(items)
                // The listener's load-more status follows hasMore after every result, failed ones
                // included.
                paginationListener?.updateLoadMoreStatus(intercityViewModel.hasMore)
            }
        )
        // The next page is asked with the trip mode the list is filtered by.
        paginationListener = PaginationListener { page ->
            binding.rcvCities.stopScroll()
            intercityViewModel.getHomePage(page, defaultIntercityTripType.getTripMode())
        }
        binding.rcvCities.addOnScrollListener(paginationListener as PaginationListener)

        // Title and subtitle are read once when the view is created; a null shows as empty text.
        binding.tvTitle.text = intercityViewModel.serviceName ?: ""
        binding.tvSubTitle.text = intercityViewModel.serviceDescription ?: ""

        // A search event from the view model becomes a real click on tvSearch, so both paths reach
        // the same navigation.
        intercityViewModel.searchClickEvent.observe(viewLifecycleOwner, EventObserver {
            binding.tvSearch.performClick()
        })

        binding.tvSearch.setOnClickListener {
            findNavController().navigate(
                com.lorrorel.intercity.R.id.navigation_destination_search,
                null,
                lorrorelNavOptions
            )
        }
        // The filter icon, the filter chip and the empty-state button all clear the filter the
        // same way.
        binding.ivFilter.setOnClickListener {
            resetFilter()
        }
        binding.tvFilter.setOnClickListener { resetFilter() }
        binding.layoutEmpty.onClickActionButton {
            resetFilter()
        }
    }

    /** The empty state replaces the list when there is no route to show. */
    private fun showEmptyLayout(isEmpty: Boolean) {
        if (isEmpty) binding.layoutEmpty.show() else binding.layoutEmpty.hide()
        binding.rcvCities.isVisible = !isEmpty
    }

    /**
     * Sets the filter back to ALL, fades the chip out, restarts pagination and requests the first
     * page with a null trip mode.
     */
    fun resetFilter() {
        defaultIntercityTripType = IntercityTripType.ALL
        setFilterTextAndVisibility(defaultIntercityTripType)
        paginationListener?.resetPagination()
        intercityViewModel.getHomePage(tripMode = defaultIntercityTripType.getTripMode())
    }

    /**
     * ALL has no matching trip mode and gives null.
     */
    private fun IntercityTripType.getTripMode(): TripMode? {
        return when (this) {
            IntercityTripType.ROUND_TRIP -> TripMode.ROUND_TRIP
            IntercityTripType.ONE_WAY_TRIP -> TripMode.ONE_WAY
            IntercityTripType.ALL -> null
        }
    }

    /**
     * Round trip and one way fade the chip in over 100 ms and set its label. ALL fades it out and
     * leaves the previous text in place.
     */
    private fun setFilterTextAndVisibility(action: IntercityTripType) {
        when (action) {
            IntercityTripType.ROUND_TRIP -> {
                binding.tvFilter.fadeVisibility(true, 100L)
                binding.tvFilter.text = getString(com.lorrorel.intercity.R.string.filter_txt_round_trip_type)
            }

            IntercityTripType.ONE_WAY_TRIP -> {
                binding.tvFilter.fadeVisibility(true, 100L)
                binding.tvFilter.text =
                    getString(com.lorrorel.intercity.R.string.intercity_txt_one_way)
            }

            IntercityTripType.ALL -> {
                binding.tvFilter.fadeVisibility(false, 100L)
            }
        }
    }
}
