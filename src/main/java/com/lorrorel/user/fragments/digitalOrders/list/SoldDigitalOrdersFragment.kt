/*
 * Shows a searchable, paginated list of sold digital orders, using a view model shared with the
 * activity and a shimmer placeholder, swipe refresh, empty and error layouts. Requests go through
 * getDigitalOrders with a page number and optional search text; initial load, retry, pull to
 * refresh, scrolling, debounced typing and a purchase event all trigger it. One observer of
 * digitalOrdersListResponse sets every view state and fills contentDataList, the same list handed
 * to the adapter. pageCounter and the PaginationListener together decide which page comes next and
 * when the list starts over.
 */
package com.lorrorel.user.fragments.digitalOrders.list

import com.lorrorel.core.base.BaseFragment
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.events.EventManager
import com.lorrorel.core.models.Status
import com.lorrorel.core.utils.AppLog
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
class SoldDigitalOrdersFragment :
    Hilt_SoldDigitalOrdersFragment<FragmentSoldDigitalOrdersBinding>(
        FragmentSoldDigitalOrdersBinding::inflate
    ) {
    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation
    private val digitalOrdersViewModel: DigitalOrdersViewModel by activityViewModels()
    /**
     * Passed to the adapter at creation; it is cleared only when the listener reports the first
     * page, and otherwise each successful response appends to it.
     */
    private val contentDataList = arrayListOf<ContentData>()
    /**
     * Null until onViewCreated creates one, so the safe calls before that point do nothing.
     */
    private var paginationListener: PaginationListener? = null
    /** The last page asked for; the first load asks for page 0. */
    private var pageCounter = 0

    private val viewDisposables = CompositeDisposable()

    @Inject
    lateinit var eventManager: EventManager

    companion object {
        @JvmStatic
        fun newInstance(): SoldDigitalOrdersFragment {
            return SoldDigitalOrdersFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach, before any view exists, so the reload's result is only shown
        // once the observer in onViewCreated is attached; it asks for page 0 with no search text.
        eventManager.addEventListener(
            this, "com.lorrorel.user.DIGITAL_PURCHASE"
        ) {
            digitalOrdersViewModel.getDigitalOrders(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a recreated view this resets the listener left from the previous view; on first
        // creation it is still null.
        paginationListener?.resetPagination()
        digitalOrdersViewModel.getDigitalOrders(0)
        binding.llShimmer.visibility = View.VISIBLE
        binding.emptyLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.bg_ecommerce
            )
        )
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            digitalOrdersViewModel.getDigitalOrders(0)
            binding.swpRefresh.isRefreshing = true
        }
        binding.swpRefresh.setOnRefreshListener {
            // Uses the current pageCounter and query, so after scrolling to page 2 a pull asks for
            // page 2 again.
            digitalOrdersViewModel.getDigitalOrders(
                pageCounter,
                binding.layoutSearch.editTextView.text.toString().trim()
            )
        }
        // The pre-increment makes the first scroll-triggered load ask for page 1, after the
        // initial page 0.
        val listener = PaginationListener {
            digitalOrdersViewModel.getDigitalOrders(
                ++pageCounter, binding.layoutSearch.editTextView.text.toString().trim()
            )
        }
        binding.rcvOrders.addOnScrollListener(listener)
        paginationListener = listener
        binding.swpRefresh.isRefreshing = true
        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.color_app_green)
        )
        // skipInitialValue stops the current text from firing a search on subscribe; the 400 ms
        // debounce sends only the text typed last.
        viewDisposables.add(binding.layoutSearch.editTextView.textChanges()
            .skipInitialValue().map { text -> text.toString() }
            .debounce(400, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Resetting both counters before asking for page 0 makes the observer clear the
                // old rows instead of appending to them.
                paginationListener?.resetPagination()
                pageCounter = 0
                digitalOrdersViewModel.getDigitalOrders(0, it)
            }, {
                AppLog.handleException(javaClass.simpleName, it)
            })
        )
        digitalOrdersViewModel.digitalOrdersListResponse.observe(viewLifecycleOwner) {
            // Every response hides the shimmer and spinner first; LOADING turns the shimmer back
            // on below.
            binding.llShimmer.visibility = View.GONE
            binding.swpRefresh.isRefreshing = false
            binding.layoutError.hide()
            when (it.status) {
                Status.SUCCESS -> {
                    // A missing hasMore counts as false, which stops further load-more calls.
                    paginationListener?.updateLoadMoreStatus(it.data?.hasMore ?: false)
                    binding.emptyLayout.hide()
                    if (paginationListener?.isFirstPage() == true) contentDataList.clear()
                    // Only the first pageBody's contentData is taken; a null at any level adds
                    // nothing.
                    contentDataList.addAll(it.data?.response?.pageBody?.firstOrNull()?.contentData ?: arrayListOf())
                    if (contentDataList.isEmpty()) {
                        binding.emptyLayout.show()
                        val searchQuery = binding.layoutSearch.editTextView.text.toString()
                        if (searchQuery.isEmpty()) {
                            binding.emptyLayout.setIcon(null, R.drawable.ic_no_orders)
                            binding.emptyLayout.setMsg(getString(R.string.ecommerce_orders_empty_view_text_you_have_no_order))
                            binding.emptyLayout.setSubMsg(getString(R.string.ecommerce_orders_empty_view_text_order_will_show_here))
                        } else {
                            binding.emptyLayout.setIcon(null, R.drawable.ic_no_results)
                            binding.emptyLayout.setMsg(getString(R.string.dp_empty_search_results))
                            binding.emptyLayout.setSubMsg("")
                        }
                        binding.rcvOrders.visibility = View.GONE
                        // The search bar stays visible when a non-blank query found nothing, so
                        // the query can be edited; with no query and no orders it is hidden.
                        binding.layoutSearch.visibility = if (searchQuery.isNotBlank()) View.VISIBLE else View.GONE
                    } else {
                        binding.rcvOrders.visibility = View.VISIBLE
                        binding.layoutSearch.visibility = View.VISIBLE
                        binding.rcvOrders.adapter?.notifyDataSetChanged()
                    }
                }
                Status.ERROR -> {
                    binding.emptyLayout.hide()
                    binding.layoutError.show()
                    binding.rcvOrders.visibility = View.GONE
                    binding.layoutSearch.visibility = View.GONE
                }
                Status.LOADING -> {
                    binding.llShimmer.visibility = View.VISIBLE
                    binding.rcvOrders.visibility = View.GONE
                    binding.layoutSearch.visibility = View.GONE
                }
            }
        }
        binding.rcvOrders.adapter =
            DpSoldOrRedeemListPageBodyAdapter(appImageLoader, contentDataList, {})
    }

    override fun onDestroyView() {
        // clear disposes the search subscription but leaves the composite usable for the next
        // view.
        viewDisposables.clear()
        super.onDestroyView()
    }
}
