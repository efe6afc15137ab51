/*
 * Shows pending address requests, backed by a view model scoped to the host activity. The adapter
 * receives the view model's list once, and a LiveData observer redraws rows, stops the refresh
 * spinner and switches between the search and empty states on each change. Typed search text
 * passes through an Rx chain into the view model, and its results are pushed back into that same
 * list. Scrolling to the bottom hides the floating button, and onResume applies the last scroll
 * decision again because the button is driven through the shared view model.
 */
package com.lorrorel.address.addressHome.requested

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.address.AddressesHomeViewModel
import com.lorrorel.address.R
import com.lorrorel.address.databinding.FragmentRequestedAddressesBinding
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.extensions.retryWhenErrorSearch
import com.jakewharton.rxbinding4.widget.textChanges
import com.lorrorel.core.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class RequestedAddressesFragment :
    Hilt_RequestedAddressesFragment<FragmentRequestedAddressesBinding>(FragmentRequestedAddressesBinding::inflate) {
    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    /**
     * Activity scope lets the delete listener and the callbacks reach this same instance through
     * the fragment.
     */
    val addressesHomeViewModel: AddressesHomeViewModel by activityViewModels()

    /**
     * Starts true so the button shows on first display, then follows the last scroll event.
     */
    private var isShowingActionButton = true

    private val compositeDisposable = CompositeDisposable()

    companion object {
        @JvmStatic
        fun newInstance(isFromAdd: Boolean) =
            RequestedAddressesFragment()
                .apply {
                    arguments = bundleOf("is_from_add" to isFromAdd)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, unlike onViewCreated, so recreating only the view does
        // not repeat these calls.
        addressesHomeViewModel.getRequestedAddresses()
        addressesHomeViewModel.fetchRequestedAddresses()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the search subscription but leaves the container usable, so a later
        // onViewCreated can add a new one.
        compositeDisposable.clear()
    }

    override fun onResume() {
        super.onResume()
        if (isShowingActionButton) {
            addressesHomeViewModel.showFloatingButton()
        } else {
            addressesHomeViewModel.hideFloatingButton()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A row tap opens the maps app only when the address has coordinates. The second lambda
        // builds a delete popup anchored to that row's menu view.
        binding.rcvAddresses.adapter =
            RequestedAddressesAdapter(
                addressesHomeViewModel.requestedAddressesItems,
                { address ->
                    address.latLng?.let { Utils.goToGoogleMapApp(requireActivity(), it) }
                },
                { menuView, address ->
                    val popup = PopupMenu(requireContext(), menuView)
                    val inflater = popup.menuInflater
                    inflater.inflate(
                        R.menu.delete_suggested_address_menu,
                        popup.menu,
                    )
                    // A new listener per popup ties the delete action to the address of the row
                    // that was tapped.
                    popup.setOnMenuItemClickListener(DeleteAddressMenuListener(this, address))
                    popup.show()
                },
            )

        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                com.lorrorel.core.R.color.color_app_green,
            ),
        )

        // The spinner is turned off by the list observer below, not here.
        binding.swpRefresh.setOnRefreshListener {
            addressesHomeViewModel.fetchRequestedAddresses()
        }

        // subscribe to text changes then search addresses
        compositeDisposable.add(
            binding.layoutSearch.getEditTextView().textChanges()
                .skipInitialValue()
                .debounce(400, TimeUnit.MILLISECONDS)
                .map { it.toString() }
                .distinctUntilChanged()
                .switchMap { searchText ->
                    addressesHomeViewModel.searchRequestedAddresses(searchText)
                }
                .retryWhen { errors ->
                    errors.retryWhenErrorSearch()
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { items ->
                        addressesHomeViewModel.updateRequestedAddressList(items)
                    },
                    {
                        // The chain skips the initial value so setup triggers no search. It waits
                        // 400 ms after the last keystroke and drops a query equal to the previous
                        // one. switchMap discards an older search once a newer one starts. This
                        // handler runs only when the retryWhen stream ends with an error. After
                        // that the subscription stops, and typing no longer searches until the
                        // view is recreated.
                        addressesHomeViewModel.showSomethingWentWrong()
                    },
                ),
        )

        binding.layoutError.hide()
        // Retry reloads the full list, as pull-to-refresh does.
        binding.layoutError.onClickRetryButton {
            addressesHomeViewModel.fetchRequestedAddresses()
        }

        addressesHomeViewModel.requestedAddressesList.observe(
            viewLifecycleOwner,
        ) { items ->
            // The adapter holds the view model's list, refilled in place.
            binding.rcvAddresses.adapter?.notifyDataSetChanged()
            // Any new list value stops the spinner, whether it came from a refresh, a retry or a
            // search.
            binding.swpRefresh.isRefreshing = false
            // A null from getOrNull counts as no addresses, the same as an empty list. Search
            // stays visible while the trimmed query has text, even with no matches, so the user
            // can still edit it.
            updateSearchUi(items.getOrNull().isNullOrEmpty().not(), binding.layoutSearch.getEditTextView().text?.trim()?.isNotEmpty() == true)
            // Uses the same null-or-empty test as above; the text it shows was just chosen by
            // updateSearchUi.
            binding.layoutEmpty.visibility = if (items.getOrNull().isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        binding.rcvAddresses.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    rv: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(rv, dx, dy)
                    // A positive dy means scrolling down, and canScrollVertically(1) being false
                    // means the end is reached. Only that case hides the button; any other scroll,
                    // including upward, shows it again.
                    if (dy > 0 && !rv.canScrollVertically(1)) {
                        addressesHomeViewModel.hideFloatingButton()
                        // store the flag to apply it in the onResume() lifecycle
                        isShowingActionButton = false
                    } else {
                        addressesHomeViewModel.showFloatingButton()
                        isShowingActionButton = true
                    }
                }
            },
        )
    }

    private fun updateSearchUi(
        hasAddresses: Boolean,
        isSearching: Boolean,
    ) {
        // The search bar is hidden only when there are no addresses and no query.
        if (hasAddresses || isSearching) {
            binding.layoutSearch.visibility = View.VISIBLE
        } else {
            binding.layoutSearch.visibility = View.GONE
        }
        // The empty-state text tells a search with no matches apart from having no pending
        // requests at all.
        if (isSearching) {
            binding.layoutEmpty.setMsg(getString(R.string.address_book_empty_search_results))
            binding.layoutEmpty.setSubMsg("")
        } else {
            binding.layoutEmpty.setMsg(getString(R.string.address_book_empty_pending_address_request_title))
            binding.layoutEmpty.setSubMsg(getString(R.string.address_book_empty_pending_address_request_message))
        }
    }
}
