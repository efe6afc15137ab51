/*
 * Routes a single callback value to one of several screens, chosen by the classId given at
 * construction. Each branch casts both target and the argument to the types it expects, so a
 * mismatched pair throws ClassCastException. Branch 0 handles a feedback result for the
 * trip-rating screen. The others update an address list, pick a country code, request courier
 * pricing, act on a chosen destination address, render a page of redeemed digital orders, and
 * navigate a Link screen. Nothing is returned; every effect goes through the target's views, view
 * models or navigation.
 */
package com.lorrorel.user

import android.app.Activity
import android.view.View
import com.lorrorel.address.addressHome.active.ActiveAddressesFragment
import com.lorrorel.address.databinding.FragmentActiveAddressesBinding
import com.lorrorel.address.databinding.FragmentAddressRequestBinding
import com.lorrorel.address.requestAddress.AddressRequestFragment
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.models.Resource
import com.lorrorel.core.models.Status
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment
import com.lorrorel.courier.courierConfirmTrip.Vehicle
import com.lorrorel.transport.onGoingTrip.OnGoingTripActivity
import com.lorrorel.transport.onGoingTrip.ongoingTrip.DestinationSelectionFragment
import com.lorrorel.user.auth.register.RegisterFragmentExternalSyntheticLambda12
import com.lorrorel.user.databinding.FragmentSoldDigitalOrdersBinding
import com.lorrorel.user.fragments.digitalOrders.list.DpAllSaleOrRedeemListResponse
import com.lorrorel.user.fragments.digitalOrders.list.RedeemedDigitalOrdersFragment
import com.stripe.android.link.LinkActivityViewModel
import com.stripe.android.link.LinkScreen

/**
 * Shared one-argument callback; [classId] selects which handler runs on [target].
 */
class TripRatingAndCommentsActivityExternalSyntheticLambda4(
    val target: Any,
    val classId: Int
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (classId) {
            // Same handling as the feedback observer in TripRatingAndCommentsActivity.onCreate:
            // success closes with RESULT_OK and failure shows the mapped error.
            0 -> {
                // Feedback submission result
                val response = o as BaseResponse
                val activity = target as TripRatingAndCommentsActivity
                if (response.isSuccess) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finishAfterTransition()
                } else {
                    activity.tripRatingAndCommentsViewModel
                        .showErrorMsg(activity.getErrorMsg(response.errorCode))
                }
            }
            1 -> {
                // Active addresses loaded
                val result = o as Result<*>
                // A failed Result goes to the server error handler together with a
                // RegisterFragmentExternalSyntheticLambda12 built on the fragment. A successful
                // one updates the views.
                val error = result.exceptionOrNull()
                val fragment = target as ActiveAddressesFragment
                if (error == null) {
                    // The success value must be an ArrayList. It is only checked for emptiness,
                    // and the rows are redrawn from the adapter's own data.
                    val addresses = result.getOrNull() as ArrayList<*>
                    val binding = fragment.binding as FragmentActiveAddressesBinding
                    binding.layoutError.hide()
                    binding.swpRefresh.isRefreshing = false
                    if (addresses.isEmpty()) {
                        binding.layoutEmpty.show()
                        binding.swpRefresh.visibility = View.GONE
                        val searchText = binding.layoutSearch.getEditTextView().text
                        // The second flag is true only when the search text is non-blank after
                        // trimming. For example, "  " gives false.
                        fragment.updateSearchUi(false, searchText.trim().length > 0)
                    } else {
                        fragment.updateSearchUi(true, false)
                        binding.swpRefresh.visibility = View.VISIBLE
                        binding.layoutEmpty.hide()
                    }
                    // Runs for both the empty and the filled case, so the list always redraws
                    // after a successful load.
                    binding.rcvAddresses.adapter?.notifyDataSetChanged()
                } else {
                    fragment.lorrorelNavigation
                        .handleServerError(error, RegisterFragmentExternalSyntheticLambda12(fragment, 1))
                }
            }
            2 -> {
                // Country codes loaded: select the one matching the current phone code
                val countryCodes = o as ArrayList<*>
                val fragment = target as AddressRequestFragment
                val binding = fragment.binding as FragmentAddressRequestBinding
                var countryPhoneCode = binding.clPhone.getCountryPhoneCode()
                // When the phone field has no code, the session's country phone code is used
                // instead.
                if (countryPhoneCode.length == 0) {
                    countryPhoneCode = fragment.addressRequestViewModel.sessionManager.countryPhoneCode
                }
                val phone = binding.clPhone.getPhone()
                // Takes the first code whose phone code equals the chosen one exactly. With no
                // match the phone UI is left unchanged.
                val code = countryCodes.firstOrNull {
                    (it as CountryCode).countryPhoneCode.equals(countryPhoneCode)
                } as CountryCode?
                if (code != null) {
                    fragment.setPhoneUiDetails(code, phone)
                }
            }
            3 -> {
                val vehicle = o as Vehicle
                (target as CourierConfirmTripFragment).courierConfirmTripModel.getTransportPricing(vehicle)
            }
            4 -> {
                val item = o as AddressItem
                val fragment = target as DestinationSelectionFragment
                // An address with a valid location is selected directly. Otherwise the
                // save-address screen opens, and its result is delivered to the fragment's
                // launcher.
                if (item.hasValidLocation()) {
                    fragment.onSelectAddressFromList(item)
                } else {
                    val activity = fragment.requireActivity() as OnGoingTripActivity
                    activity.lorrorelNavigation.goToSaveAddressActivity(
                        item,
                        activityResultLauncher = fragment.activityResultForSaveAddress
                    )
                }
            }
            5 -> {
                // Redeemed digital orders page state
                val resource = o as Resource<*>
                val fragment = target as RedeemedDigitalOrdersFragment
                val binding = fragment.binding as FragmentSoldDigitalOrdersBinding
                // The shimmer, refresh indicator and error view are reset for every status.
                // LOADING then shows the shimmer again.
                binding.llShimmer.visibility = View.GONE
                binding.swpRefresh.isRefreshing = false
                binding.layoutError.hide()
                when (resource.status) {
                    Status.SUCCESS -> {
                        // A missing response or hasMore flag counts as false, which stops further
                        // loading.
                        fragment.paginationListener?.updateLoadMoreStatus(
                            (resource.data as DpAllSaleOrRedeemListResponse?)?.hasMore ?: false
                        )
                        binding.llShimmer.visibility = View.GONE
                        binding.layoutError.hide()
                        binding.emptyLayout.hide()
                        val contentDataList = fragment.contentDataList
                        // The first page clears the list so that a refresh replaces it. Later
                        // pages append to it.
                        if (fragment.paginationListener?.isFirstPage() == true) {
                            contentDataList.clear()
                        }
                        // Only the first pageBody's contentData is appended, and a missing body
                        // appends nothing.
                        contentDataList.addAll(
                            (resource.data as DpAllSaleOrRedeemListResponse?)?.response?.pageBody
                                ?.firstOrNull()?.contentData ?: ArrayList()
                        )
                        if (contentDataList.isEmpty()) {
                            binding.emptyLayout.show()
                            val searchText = binding.layoutSearch.getEditTextView().text.toString()
                            // An empty search shows the no-orders message. Any search text shows
                            // the no-results message with an empty sub-message.
                            if (searchText.length == 0) {
                                binding.emptyLayout.setIcon(null, R.drawable.ic_no_orders)
                                binding.emptyLayout.setMsg(
                                    fragment.getString(R.string.ecommerce_orders_empty_view_text_you_have_no_order)
                                )
                                binding.emptyLayout.setSubMsg(
                                    fragment.getString(R.string.ecommerce_orders_empty_view_text_order_will_show_here)
                                )
                            } else {
                                binding.emptyLayout.setIcon(null, R.drawable.ic_no_results)
                                binding.emptyLayout.setMsg(fragment.getString(R.string.dp_empty_search_results))
                                binding.emptyLayout.setSubMsg("")
                            }
                            binding.rcvOrders.visibility = View.GONE
                            // The search bar stays visible only when its text is non-blank, so the
                            // user can change a query that found nothing.
                            binding.layoutSearch.visibility =
                                if (!searchText.isBlank()) View.VISIBLE else View.GONE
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
            else -> {
                // Covers every classId outside 0 to 5.
                val screen = o as LinkScreen
                (target as LinkActivityViewModel).navigate(screen, true)
            }
        }
    }
}
