/*
 * Shows the user's abandoned carts in a swipeable list and reloads them from the activity-scoped
 * view model on resume, on pull-to-refresh and on retry. One list is handed to the adapter. The
 * list observer replaces its contents on each successful response and switches between the list
 * and the empty layout. The deletion observer removes a single entry. A delete tap opens a
 * confirmation sheet whose positive button asks the view model to delete. On success the fragment
 * also refreshes checkout activities and clears the local cart items of the checkout's first
 * merchant on an IO thread.
 */
package com.lorrorel.user.fragments

import com.lorrorel.core.base.BaseFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper

import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.models.EventObserver
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.EcommerceHomeActivity
import com.lorrorel.user.R
import com.lorrorel.user.adapter.AbandonedCartAdapter
import com.lorrorel.user.databinding.FragmentAbandonedCartsBinding
import com.lorrorel.user.models.abandonnedCartResponse.CheckoutItem
import com.lorrorel.user.utils.SwipeHelperCallback
import com.lorrorel.user.viewmodel.EcommerceHomeViewModel

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.schedulers.Schedulers

@AndroidEntryPoint(BaseFragment::class)
class AbandonedCartsFragment : Hilt_AbandonedCartsFragment<FragmentAbandonedCartsBinding>(FragmentAbandonedCartsBinding::inflate) {

    /**
     * Passed to the adapter, so every change made here is followed by notifyDataSetChanged to
     * reach the screen.
     */
    private val checkoutItems: ArrayList<CheckoutItem> = ArrayList()
    private val ecommerceHomeViewModel: EcommerceHomeViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance() = AbandonedCartsFragment()
    }

    override fun onResume() {
        super.onResume()
        // Requesting in onResume reloads the list each time the fragment returns to the
        // foreground, while onViewCreated only wires up the observers.
        ecommerceHomeViewModel.getAbandonedCarts()
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as EcommerceHomeActivity).setToolbarTitle(getString(R.string.carts), true)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swpRefresh.setOnRefreshListener {
            ecommerceHomeViewModel.getAbandonedCarts()
        }
        binding.layoutError.hide()
        binding.emptyLayout.hide()

        // The spinner starts at once because the onResume request is already pending. The list
        // observer clears it on both success and failure.
        binding.swpRefresh.isRefreshing = true
        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(),com.lorrorel.user.R.color.color_app_green)
        )
        // The lambda receives the tapped CheckoutItem as it, and its id is what the confirmation
        // sends for deletion.
        binding.abandonedCarts.adapter = AbandonedCartAdapter(activity as BaseAppCompatActivity, checkoutItems) {
            val dialog = DialogBottomSheet.newInstance(
                title = getString(com.lorrorel.user.R.string.ecommerce_title_confirm_cart_deletion),
                content = getString(com.lorrorel.user.R.string.ecommerce_message_confirm_cart_deletion),
                positiveBtnText = getString(com.lorrorel.core.R.string.text_remove),
                isCancelable = true,
                showCloseButton = true,
                onPositiveClick = { ecommerceHomeViewModel.deleteOrderIntention(it.id) })
            // showNow creates the dialog synchronously, so dialog.dialog is already set on the
            // next line and the dismiss listener can be attached.
            dialog.showNow(childFragmentManager, "pop_up_dialog")

            //Update adapter when user dismissed dialog
            dialog.dialog?.let {
                it.setOnDismissListener {
                    binding.abandonedCarts.adapter?.notifyDataSetChanged()
                }
            }
        }
        val swipeHelper = SwipeHelperCallback().apply {
            // The clamp width is the dimension converted to pixels, which is how far a swiped row
            // stays open.
            setClamp(resources.getDimension(com.lorrorel.core.R.dimen._50sdp))
        }
        val itemTouchHelper = ItemTouchHelper(swipeHelper)
        itemTouchHelper.attachToRecyclerView(binding.abandonedCarts)
        binding.abandonedCarts.setOnTouchListener { _, _ ->
            swipeHelper.removePreviousClamp(binding.abandonedCarts)
            // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls and
            // handles clicks.
            false
        }

        ecommerceHomeViewModel.abandonedCardResponse.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                binding.layoutError.hide()
                checkoutItems.clear()
                // A null or empty item list leaves the cleared list empty, which shows the empty
                // layout.
                if (!it.items.isNullOrEmpty()) {
                    checkoutItems.addAll(it.items)
                }
                if (checkoutItems.isEmpty()) {
                    binding.emptyLayout.show()
                    binding.abandonedCarts.visibility = View.GONE
                } else {
                    binding.emptyLayout.hide()
                    binding.abandonedCarts.visibility = View.VISIBLE
                }
            } else {
                // On failure the previous items stay in the list and the error layout is shown.
                ecommerceHomeViewModel.showErrorMsg(getErrorMsg(it.errCode))
                binding.layoutError.show()
            }
            binding.swpRefresh.isRefreshing = false
            binding.abandonedCarts.adapter?.notifyDataSetChanged()
        }
        ecommerceHomeViewModel.deleteCheckoutResponse.observe(viewLifecycleOwner, EventObserver {
            if (it.isSuccess) {
                // The match is made by id. If the response has no checkout or no matching row,
                // nothing is removed, but the success path below still runs.
                val foundItem =
                    checkoutItems.firstOrNull { checkout -> checkout.id == it.checkout?.id }
                foundItem?.let { checkoutItems.remove(it) }
                // Only the empty case is handled here, because removing an item can never make the
                // list non-empty.
                if (checkoutItems.isEmpty()) {
                    binding.emptyLayout.show()
                    binding.abandonedCarts.visibility = View.GONE
                }

                ecommerceHomeViewModel.showSuccessMsg(getString(R.string.ecommerce_cart_deleted_successfully))
                //refresh checkout activities
                ecommerceHomeViewModel.getCheckoutActivities()

                //remove the local cart items of the deleted checkout's first merchant
                ecommerceHomeViewModel.compositeDisposable.add(
                    (requireActivity() as EcommerceHomeActivity).productsDao.get().removeMerchantCartItem(
                        it.checkout?.merchantIds?.firstOrNull()
                    )
                        .subscribeOn(Schedulers.io())
                        .subscribe())


                binding.abandonedCarts.adapter?.notifyDataSetChanged()
            } else {
                ecommerceHomeViewModel.showErrorMsg(getErrorMsg(it.errorCode))
            }
        })
        binding.layoutError.onClickRetryButton {
            ecommerceHomeViewModel.getAbandonedCarts()
        }
    }
}
