/*
 * Shows a paged list of checkout items loaded through CartsViewModel, with pull-to-refresh, an
 * error layout with a retry button, and an empty layout. Every reload goes through getCarts, which
 * resets paging and asks for page 1. Refreshing, retrying, finishing a delete and a refetch signal
 * all call getCarts. The view model's responses come back through LiveData observers, which fill
 * the shared checkoutItems list. Tapping a row sets the delivery location and opens the cart's
 * link, while swiping a row offers deletion after confirmation.
 */
package com.lorrorel.user.fragments.carts

import com.lorrorel.core.base.BaseFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.ItemTouchHelper
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.events.EventManager
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.R
import com.lorrorel.user.adapter.CheckoutCartAdapter
import com.lorrorel.user.databinding.FragmentCartsBinding
import com.lorrorel.user.models.abandonnedCartResponse.CheckoutItem
import com.lorrorel.user.utils.SwipeHelperCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class CartsFragment : Hilt_CartsFragment<FragmentCartsBinding>(FragmentCartsBinding::inflate) {

    companion object {
        @JvmStatic
        fun newInstance() = CartsFragment()
    }

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var eventManager: EventManager

    /**
     * Stays null until onViewCreated creates it, so the first getCarts from onCreate skips the
     * reset through the safe call.
     */
    var paginationListener: PaginationListener? = null

    /**
     * The adapter is given this same list instance, so updates change it in place and then notify
     * the adapter.
     */
    val checkoutItems = arrayListOf<CheckoutItem>()

    val cartsViewModel: CartsViewModel by viewModels()

    /**
     * The pagination reset must come first, so that the page 1 response is seen as the first page
     * and replaces the list instead of being appended.
     */
    fun getCarts() {
        paginationListener?.resetPagination()
        cartsViewModel.getCarts(1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts loading before the view exists, so the request is already running when the
        // observers attach.
        getCarts()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swpRefresh.setOnRefreshListener { getCarts() }
        binding.layoutError.hide()
        binding.emptyLayout.hide()

        binding.clMain.setUpSnackBar(viewLifecycleOwner, cartsViewModel.snackbarMessage)

        // Add spinner
        binding.swpRefresh.isRefreshing = true
        binding.swpRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.color_app_green))

        // Setup rcv
        binding.rcvCarts.adapter = CheckoutCartAdapter(
            appImageLoader,
            checkoutItems,
            { item: CheckoutItem ->
                // The checkout's place becomes the delivery location when it maps to one; its link
                // then opens the cart and the cart is checked for changes either way.
                val activity = requireActivity() as BaseAppCompatActivity
                Mapper.mapToLatLng(item.location)?.let { latLng ->
                    activity.addressUtils.updateDeliveryLocation(AddressItem(title = item.location?.addressName, location = latLng), false)
                }
                activity.handleDeepLink(item.deepLink)
                // Passes the first merchant's id, or null when the checkout has no merchants.
                cartsViewModel.checkCartItemUpdates(item.merchants?.firstOrNull()?.id)
            },
            { item: CheckoutItem ->
                // Ask for confirmation before deleting; dismissing redraws the list to reset the swipe
                AlertDialog.Builder(requireContext())
                    .setPositiveButton(android.R.string.ok) { _, _ -> CartsActionLambda(this@CartsFragment, item)() }
                    .setNegativeButton(android.R.string.cancel, null)
                    .setOnDismissListener(CartsDismissListener(this@CartsFragment))
                    .show()
            }
        )
        val swipeCallBack = SwipeHelperCallback()
        // getDimension returns pixels, so the clamp width follows the screen density.
        swipeCallBack.setClamp(resources.getDimension(com.lorrorel.core.R.dimen._50sdp))

        ItemTouchHelper(swipeCallBack).attachToRecyclerView(binding.rcvCarts)
        // Returning false leaves the touch unconsumed, so scrolling and the swipe helper still get
        // it; each touch first clears the row left clamped open before.
        binding.rcvCarts.setOnTouchListener { _, _ ->
            swipeCallBack.removePreviousClamp(binding.rcvCarts)
            false
        }
        // Later pages are requested with the page number the listener supplies, unlike getCarts,
        // which always asks for page 1.
        val listener = PaginationListener { page -> cartsViewModel.getCarts(page) }
        binding.rcvCarts.addOnScrollListener(listener)
        paginationListener = listener

        // observe
        cartsViewModel.checkoutListResponse.observe(
            viewLifecycleOwner,
            Observer { result ->
                binding.swpRefresh.isRefreshing = false
                result.onSuccess { response ->
                    // The first page replaces the list; the next pages are appended to it.
                    if (paginationListener?.isFirstPage() != false) checkoutItems.clear()
                    checkoutItems.addAll(response.checkouts.orEmpty())
                    paginationListener?.updateLoadMoreStatus(response.hasMore)
                    binding.rcvCarts.adapter?.notifyDataSetChanged()
                    binding.layoutError.hide()
                    // Emptiness is judged on the accumulated list, not on the response. For
                    // example, 3 items from page 1 followed by an empty page 2 leave 3 items and
                    // keep the empty layout hidden.
                    if (checkoutItems.isEmpty()) binding.emptyLayout.show() else binding.emptyLayout.hide()
                }.onFailure { binding.layoutError.show() }
            }
        )

        // After a delete, the list is reloaded from page 1 rather than having the row removed
        // locally.
        cartsViewModel.deleteCheckoutResponse.observe(
            viewLifecycleOwner, EventObserver { _ -> getCarts() }
        )

        binding.layoutError.onClickRetryButton { getCarts() }

        // distinctUntilChanged drops a value equal to the one before it, so a repeated signal does
        // not trigger a second reload.
        cartsViewModel.shouldRefetch.distinctUntilChanged()
            .observe(viewLifecycleOwner, EventObserver { _ -> getCarts() })
    }
}
