/*
 * Shows a paged, searchable list of redeemed digital orders, backed by a view model scoped to the
 * activity. Every request goes through getRedeemDigitalOrders with an offset and the search text.
 * The first load, swipe refresh, retry and debounced search all restart at offset 0, while the
 * scroll listener asks for later offsets. One LiveData observer turns each response into shimmer,
 * empty, error or list state and appends pages to contentDataList, which is handed to the adapter.
 */
package com.lorrorel.user.fragments.digitalOrders.list

import com.lorrorel.core.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.core.os.bundleOf
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.extensions.toGone
import com.lorrorel.core.extensions.visible
import com.lorrorel.core.models.Status
import com.lorrorel.core.utils.AppLog
import com.lorrorel.user.showToast
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.user.R
import com.lorrorel.user.databinding.FragmentSoldDigitalOrdersBinding
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class RedeemedDigitalOrdersFragment :
    Hilt_RedeemedDigitalOrdersFragment<FragmentSoldDigitalOrdersBinding>(FragmentSoldDigitalOrdersBinding::inflate) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * Scoped to the activity, so the view model and its LiveData outlive this view and can be
     * shared by any fragment in the same activity.
     */
    private val digitalOrdersViewModel: DigitalOrdersViewModel by activityViewModels()
    /**
     * Null until onViewCreated builds the listener, so the reset at the start of onViewCreated
     * does nothing on the first view and only resets the previous listener when the view is
     * recreated.
     */
    private var paginationListener: PaginationListener? = null

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    /**
     * Holds every row loaded so far across pages; cleared whenever a query restarts at offset 0 so
     * new results are not appended to old ones.
     */
    private val contentDataList = ArrayList<ContentData>()

    /**
     * Holds the search subscription so it can be dropped with the view; clear, unlike dispose,
     * leaves it usable when the view is created again.
     */
    private val viewDisposables = CompositeDisposable()

    companion object {
        @JvmStatic
        fun newInstance() = RedeemedDigitalOrdersFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paginationListener?.resetPagination()
        contentDataList.clear()
        // Initial load with no search text; the search stream skips its initial value so this
        // first page is not requested twice.
        digitalOrdersViewModel.getRedeemDigitalOrders(0)

        binding.llShimmer.visibility = View.VISIBLE
        binding.emptyLayout.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.bg_ecommerce)
        )
        binding.layoutError.hide()

        binding.layoutError.onClickRetryButton {
            digitalOrdersViewModel.getRedeemDigitalOrders(
                0, binding.layoutSearch.editTextView.text.toString().trim()
            )
        }

        binding.swpRefresh.setOnRefreshListener {
            binding.llShimmer.visible()
            paginationListener?.resetPagination()
            contentDataList.clear()
            digitalOrdersViewModel.getRedeemDigitalOrders(
                0, binding.layoutSearch.editTextView.text.toString().trim()
            )
        }

        // Requests the next offset when scrolling needs more; the bottom progress bar only shows
        // when rows are already listed, since the shimmer covers the first page.
        val paginationListener = PaginationListener { offset ->
            if (contentDataList.isNotEmpty()) binding.progressBar.visible()
            digitalOrdersViewModel.getRedeemDigitalOrders(
                offset, binding.layoutSearch.editTextView.text.toString().trim()
            )
        }
        binding.rcvOrders.addOnScrollListener(paginationListener)
        this.paginationListener = paginationListener

        binding.swpRefresh.isRefreshing = true
        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.color_app_green)
        )

        // Re-query the orders once the search text has settled
        viewDisposables.add(
            binding.layoutSearch.editTextView.textChanges().skipInitialValue().map {
                // For example, typing three letters less than 400 ms apart sends a single request
                // 400 ms after the last one, with the full text; unlike the other calls, this text
                // is not trimmed.
                it.toString()
            }.debounce(400, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    paginationListener.resetPagination()
                    contentDataList.clear()
                    digitalOrdersViewModel.getRedeemDigitalOrders(0, it)
                }, {
                    AppLog.handleException(javaClass.simpleName, it)
                })
        )

        // Every response first stops all loading indicators; non-error statuses are logged here,
        // and errors are logged in their own branch.
        digitalOrdersViewModel.redeemDigitalOrdersListResponse.observe(viewLifecycleOwner) { response ->
            if (response.status != Status.ERROR) lorrorelNavigation.logEvent("digital_order_list", bundleOf("status" to response.status.name))
            binding.swpRefresh.isRefreshing = false
            binding.llShimmer.toGone()
            binding.progressBar.toGone()

            when (response.status) {
                Status.SUCCESS -> {
                    binding.layoutError.toGone()
                    val responseData = response.data
                    // If data or hasMore is missing, the response is ignored once the indicators
                    // are hidden.
                    val hasMore = responseData?.hasMore ?: return@observe
                    // Flattens the content of all page bodies into one list, treating a null
                    // contentData as empty.
                    val recyclerPageBody = responseData.response?.pageBody?.flatMap { it.contentData.orEmpty() }
                    paginationListener.updateLoadMoreStatus(hasMore)

                    val tempOrderList = recyclerPageBody ?: return@observe
                    // The empty view only shows when both this page and everything loaded before
                    // are empty; an empty later page leaves the list as it is.
                    if (tempOrderList.isEmpty() && contentDataList.isEmpty()) {
                        binding.emptyLayout.visible()
                    } else {
                        binding.emptyLayout.toGone()
                        val ordersList = ArrayList(tempOrderList)
                        contentDataList.addAll(ordersList)
                        binding.rcvOrders.adapter?.notifyDataSetChanged()
                    }
                }

                Status.ERROR -> {
                    lorrorelNavigation.logEvent(
                        "digital_order_list",
                        bundleOf("status" to response.status.name)
                    )
                    val errResponse = response

                    // With rows already listed, the error goes to a toast so the list stays
                    // visible, falling back to a generic message when none is given.
                    if (contentDataList.isEmpty()) binding.layoutError.setMessage(
                        errResponse.message)
                    if (contentDataList.isEmpty()) {
                        binding.layoutError.visible()
                    } else {
                        requireContext().showToast(
                            errResponse.message ?: getString(R.string.an_unexpected_error)
                        )
                    }
                }

                Status.LOADING -> {}
            }
        }

        // The item callback ignores its string argument.
        binding.rcvOrders.adapter =
            DpSoldOrRedeemListPageBodyAdapter(appImageLoader, contentDataList, { _: String ->
            }
            )
    }

    /**
     * Clearing before super stops the debounced search from reaching the binding after the view is
     * gone.
     */
    override fun onDestroyView() {
        viewDisposables.clear()
        super.onDestroyView()
    }

}
