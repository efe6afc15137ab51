/*
 * Routes one-argument callbacks from unrelated screens and libraries through a single Function1.
 * The constructor captures a receiver in `f$0` and a branch number in `$r8$classId`, and each
 * invoke casts both the receiver and the argument to the types that branch expects. The branches
 * add a product to the cart, paint a Compose background, track animations for tooling, choose a
 * transport address, confirm an export, render a paged orders list, leave OTP verification, report
 * a Link authorization failure, update a payment selection and label a serial descriptor element.
 * Every branch except the last returns Unit, and the last returns a String. A receiver or argument
 * of the wrong type for the chosen branch fails with ClassCastException.
 */
package com.lorrorel.user

import android.view.View
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.Resource
import com.lorrorel.core.models.Status
import com.lorrorel.dispatcher.addressSelection.DispatcherTransportAddressSelectionActivity
import com.lorrorel.money.presentation.transactionHistory.TransactionHistoryFragment
import com.lorrorel.user.fragments.digitalOrders.list.DpAllSaleOrRedeemListResponse
import com.lorrorel.user.fragments.digitalOrders.list.RedeemedDigitalOrdersFragment
import com.lorrorel.user.home.account.otpVerification.AccountOtpVerificationFragment
import com.lorrorel.user.models.ProductListResponse.Products
import com.stripe.android.link.LinkController
import com.stripe.android.link.LinkControllerInteractor
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import kotlinx.serialization.descriptors.SerialDescriptorImpl

/** Shared function object; the class id selects which body runs against the captured receiver. */
class `MerchantDetailsActivity$$ExternalSyntheticLambda53`(
    @JvmField val `f$0`: Any?,
    @JvmField val `$r8$classId`: Int
) : Function1<Any?, Any?> {

    /**
     * The branch is picked by `$r8$classId`. Ids 0 to 8 each have their own case, and every other
     * id, negative ones included, falls through to the descriptor branch. The suppression covers
     * the generic Resource cast in branch 5, whose type argument cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val receiver = `f$0`
        return when (`$r8$classId`) {
            0 -> {
                val activity = receiver as MerchantDetailsActivity
                val products = value as Products
                // Forwards the tapped product to the activity's cart logic. The argument must be a
                // Products instance.
                activity.addToCart(products)
                Unit
            }
            1 -> {
                val state = receiver as State<*>
                val scope = value as DrawScope
                // The state must hold a Color. Calling drawRect with only a color fills the whole
                // draw area from the origin, and Color.Unspecified skips drawing, so nothing is
                // painted.
                val color = state.value as Color
                if (color != Color.Unspecified) {
                    scope.drawRect(color)
                }
                Unit
            }
            2 -> {
                val search = receiver as AnimationSearch
                val transition = value as Transition<*>
                // Registers the transition with the search's clock, so tooling can follow the
                // AnimatedContent that the transition drives.
                search.clock().trackAnimatedContent(transition)
                Unit
            }
            3 -> {
                val activity = receiver as DispatcherTransportAddressSelectionActivity
                val item = value as AddressItem
                // An address with a valid location is applied at once, with the phone field
                // updated before the selection proceeds. Otherwise the user is sent to save the
                // address, and the result comes back through the activity's requestAddFavourite
                // launcher.
                if (item.hasValidLocation()) {
                    activity.updatePhoneUIForFavouriteAddress(item)
                    activity.goWithAddressSelection(item)
                } else {
                    activity.lorrorelNavigation.goToSaveAddressActivity(item, launcher = activity.requestAddFavourite)
                }
                Unit
            }
            4 -> {
                val fragment = receiver as TransactionHistoryFragment
                // Builds a cancelable success sheet from the fragment's export strings. Showing it
                // on childFragmentManager ties it to the fragment, and the tag names it for
                // lookup.
                val dialog = DialogBottomSheet.newInstance(
                    com.lorrorel.money.R.drawable.gmoney_ic_export_successful,
                    title = fragment.getString(com.lorrorel.money.R.string.gmoney_title_export_successful),
                    message = fragment.getString(com.lorrorel.money.R.string.gmoney_message_export_successful),
                    isCancelable = true,
                    isSuccess = true
                )
                dialog.show(fragment.childFragmentManager, "dialog_export_success")
                Unit
            }
            5 -> {
                val fragment = receiver as RedeemedDigitalOrdersFragment
                val resource = value as Resource<DpAllSaleOrRedeemListResponse>
                val binding = fragment.binding
                val contentDataList = fragment.contentDataList
                // Shimmer, pull-to-refresh and the error view are reset before the status switch.
                // Each status therefore starts from the same state and only turns on what it
                // needs.
                binding.llShimmer.visibility = View.GONE
                binding.swpRefresh.isRefreshing = false
                binding.layoutError.hide()
                when (resource.status) {
                    Status.SUCCESS -> {
                        // A null payload or a null hasMore counts as no further pages, which turns
                        // load-more off.
                        fragment.paginationListener?.updateLoadMoreStatus(resource.data?.hasMore ?: false)
                        binding.llShimmer.visibility = View.GONE
                        binding.layoutError.hide()
                        binding.emptyLayout.hide()
                        val paginationListener = fragment.paginationListener
                        // The list is replaced only on the first page and appended to otherwise,
                        // so 10 items on page one plus 10 on page two leave 20. With no pagination
                        // listener, nothing is cleared.
                        if (paginationListener != null && paginationListener.isFirstPage()) {
                            contentDataList.clear()
                        }
                        // Only the first page body's content is used. A missing body or a missing
                        // content list adds nothing.
                        contentDataList.addAll(
                            resource.data?.response?.pageBody?.firstOrNull()?.contentData ?: ArrayList()
                        )
                        // An empty result picks its message from the search text. No query shows
                        // the no-orders-yet text, while an active query shows the no-results text
                        // with the sub-message blanked.
                        if (contentDataList.isEmpty()) {
                            binding.emptyLayout.show()
                            val searchText = binding.layoutSearch.editTextView.text.toString()
                            if (searchText.isEmpty()) {
                                binding.emptyLayout.setIcon(null, R.drawable.ic_no_orders)
                                binding.emptyLayout.setMsg(fragment.getString(R.string.ecommerce_orders_empty_view_text_you_have_no_order))
                                binding.emptyLayout.setSubMsg(fragment.getString(R.string.ecommerce_orders_empty_view_text_order_will_show_here))
                            } else {
                                binding.emptyLayout.setIcon(null, R.drawable.ic_no_results)
                                binding.emptyLayout.setMsg(fragment.getString(R.string.dp_empty_search_results))
                                binding.emptyLayout.setSubMsg("")
                            }
                            binding.rcvOrders.visibility = View.GONE
                            // Keep the search bar while a query is active so it can be cleared.
                            binding.layoutSearch.visibility = if (searchText.isNotEmpty()) View.VISIBLE else View.GONE
                        } else {
                            binding.rcvOrders.visibility = View.VISIBLE
                            binding.layoutSearch.visibility = View.VISIBLE
                            // The adapter, if one is set, is told that the whole set changed,
                            // because items were replaced or appended in place.
                            binding.rcvOrders.adapter?.notifyDataSetChanged()
                        }
                    }
                    Status.ERROR -> {
                        binding.emptyLayout.hide()
                        binding.layoutError.show()
                        binding.rcvOrders.visibility = View.GONE
                        binding.layoutSearch.visibility = View.GONE
                    }
                    // Loading shows only the shimmer and hides the list and the search bar until a
                    // result arrives.
                    Status.LOADING -> {
                        binding.llShimmer.visibility = View.VISIBLE
                        binding.rcvOrders.visibility = View.GONE
                        binding.layoutSearch.visibility = View.GONE
                    }
                }
                Unit
            }
            6 -> {
                val fragment = receiver as AccountOtpVerificationFragment
                // Clears any entered code before moving to the update-phone destination with the
                // shared nav options.
                fragment.binding.pvOtpView.text?.clear()
                fragment.findNavController().navigate(R.id.navigation_update_phone, null, lorrorelNavOptions)
                Unit
            }
            7 -> {
                val interactor = receiver as LinkControllerInteractor
                val error = value as Throwable
                // tryEmit does not suspend, so a failure can be posted from this plain callback.
                // The Throwable is wrapped in AuthorizeResult.Failed first.
                interactor._authorizeResultFlow.tryEmit(LinkController.AuthorizeResult.Failed(error))
                Unit
            }
            8 -> {
                (receiver as BaseSheetViewModel).updateSelection(value as PaymentSelection?)
                Unit
            }
            else -> {
                val descriptor = receiver as SerialDescriptorImpl
                val index = value as Int
                // Labels an element with its name and its descriptor's serial name. For example,
                // if element 0 is named id and its descriptor's serial name is kotlin.Int, the
                // result is "id: kotlin.Int".
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
        }
    }
}
