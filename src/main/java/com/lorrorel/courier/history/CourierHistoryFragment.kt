/*
 * Shows a courier's paged trip history in a RecyclerView with section headers, swipe-to-refresh,
 * and empty and error layouts. The activity-scoped view model is asked for page 1 and the
 * statistics once, in onCreate. The view observes the view model's LiveData and merges each trip
 * page into its tripHistories list. That list is shared by the adapter and the header decoration.
 * A PaginationListener, replaced on each refresh, requests later pages as the list scrolls.
 */
package com.lorrorel.courier.history

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.decoration.HeaderWithCountsDecoration
import com.lorrorel.core.models.TripType
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.core.models.Status
import com.lorrorel.courier.CourierViewModel
import com.lorrorel.courier.R
import com.lorrorel.courier.databinding.FragmentCourierHistoryBinding
import com.lorrorel.core.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class CourierHistoryFragment : Hilt_CourierHistoryFragment<FragmentCourierHistoryBinding>(FragmentCourierHistoryBinding::inflate) {
    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation
    /**
     * Scoped to the activity, so tripHistories and the requests outlive this fragment's view.
     */
    private val courierViewModel: CourierViewModel by activityViewModels()
    private var paginationListener: PaginationListener? = null
    /**
     * LiveData hands its current value to every new observer, for example after the view is
     * recreated. Comparing against this keeps an already-merged page from being added again.
     */
    private var handledTripsResponse: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance. A view rebuilt from the back stack reuses the existing
        // data instead of refetching.
        courierViewModel.getTripsHistory(page = 1)
        courierViewModel.getCourierStatistics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val headerItemDecoration =
            HeaderWithCountsDecoration(
                R.plurals.numberOfTrips,
                ContextCompat.getColor(requireContext(), com.lorrorel.core.R.color.racing_green),
                headerOffset = resources.getDimensionPixelSize(com.lorrorel.core.R.dimen.recycler_section_header_height),
                sectionCallback = HeaderWithCountsDecoration.getSectionCallback(courierViewModel.tripHistories)
            )
        binding.rcvCourierHistory.addItemDecoration(headerItemDecoration)
        binding.rcvCourierHistory.adapter =
            CourierHistoryAdaptor(courierViewModel.tripHistories, appImageLoader) {
                // A trip with a null id still navigates, using "0".
                lorrorelNavigation.goToTripHistoryDetail(it.id ?: "0")
            }

        with(binding.swpRefresh) {
            setColorSchemeColors(ContextCompat.getColor(requireContext(), com.lorrorel.core.R.color.color_app_green))
            setOnRefreshListener {
                paginationListener?.let { binding.rcvCourierHistory.removeOnScrollListener(it) }
                paginationListener = createPaginationListener().also { binding.rcvCourierHistory.addOnScrollListener(it) }
                courierViewModel.getTripsHistory(page = 1)
            }
        }
        binding.layoutError.hide()
        binding.layoutEmpty.hide()

        binding.layoutEmpty.onClickActionButton {
            courierViewModel.getTripsHistory(page = 1)
        }

        // loading
        binding.shimmerLoading.root.isVisible = true

        // Reuses a surviving listener so its page position carries into the recreated view.
        paginationListener = paginationListener ?: createPaginationListener()
        binding.rcvCourierHistory.addOnScrollListener(paginationListener!!)

        // observe history of trip
        courierViewModel.tripsHistoryResponse.observe(viewLifecycleOwner) { resource ->
            with(resource) {
                // Reduces the resource to success or failure.
                when (if (isSuccess) Status.SUCCESS else Status.ERROR) {
                    Status.SUCCESS -> {
                        binding.swpRefresh.isRefreshing = false
                        binding.layoutError.hide()
                        binding.shimmerLoading.root.isVisible = false
                        if (resource != handledTripsResponse) {
                            // A missing listener or one on its first page replaces the list; later
                            // pages append. For example, page 2 adds after page 1's items, while a
                            // refresh's page 1 clears them first.
                            if (paginationListener?.isFirstPage() != false) courierViewModel.tripHistories.clear()
                            courierViewModel.tripHistories.addAll(getOrNull().orEmpty())
                        }
                        // Recorded even when unchanged, so repeated deliveries of the same object
                        // are skipped.
                        handledTripsResponse = resource

                        if (courierViewModel.tripHistories.isNullOrEmpty()) {
                            binding.layoutEmpty.show()
                        } else {
                            binding.layoutEmpty.hide()
                            // The shared list was changed in place, so the whole adapter is
                            // redrawn.
                            binding.rcvCourierHistory.adapter?.notifyDataSetChanged()
                            // Paging stops once the server reports no more pages.
                            paginationListener?.updateLoadMoreStatus(courierViewModel.hasMore)
                        }
                    }

                    Status.LOADING -> {}

                    Status.ERROR -> {
                        binding.swpRefresh.isRefreshing = false
                        binding.shimmerLoading.root.isVisible = false
                        binding.layoutError.show()
                    }

                    else -> {}
                }
            }
        }

        // observe statistics of history
        courierViewModel.courierStatisticsData.observe(viewLifecycleOwner) { resource ->
            // The statistics LiveData only carries results (a failed request is only logged); an
            // empty one counts as none.
            with(resource) {
                // An empty statistics list counts as failure. Both branches just hide the shimmer.
                when (if (isNotEmpty()) Status.SUCCESS else Status.ERROR) {
                    Status.SUCCESS -> {
                        binding.shimmerLoading.root.isVisible = false
                    }

                    Status.LOADING -> {}
                    else -> binding.shimmerLoading.root.isVisible = false
                }
            }
        }
    }

    /**
     * The listener supplies the next page number. Each request shows the refresh spinner and halts
     * the current scroll while the page loads.
     */
    private fun createPaginationListener() = PaginationListener {
        binding.swpRefresh.isRefreshing = true
        binding.rcvCourierHistory.stopScroll()
        courierViewModel.getTripsHistory(page = it)
    }

    companion object {
        /**
         * Lets Java callers use newInstance without the Companion qualifier.
         */
        @JvmStatic
        fun newInstance() = CourierHistoryFragment()
    }
}
