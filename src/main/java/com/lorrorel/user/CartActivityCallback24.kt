/*
 * Adapts several screen handlers to a single one-argument function type, so one class can be
 * passed wherever a result callback taking one value is expected. The constructor stores a target
 * object and a classId. invoke casts the target and the argument to the types that classId needs
 * and runs that screen's logic on them. Any classId other than 0 to 5 falls through to the Stripe
 * analytics branch. Every branch returns Unit.
 */
package com.lorrorel.user

import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.lorrorel.address.addressSelection.AddressSelectionFragment
import com.lorrorel.money.data.models.InitTransactionResponse
import com.lorrorel.money.databinding.LayoutChipTagBinding
import com.lorrorel.money.presentation.paymentTags.ChoosePaymentTagsDialog
import com.lorrorel.money.presentation.transactionSummary.TransactionSummaryFragment
import com.lorrorel.user.adapter.TripHistoryAdaptor
import com.lorrorel.user.dvs.checkoutPage.DvsCheckoutActivity
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.StripeApiRepository

// Shared one-argument callback; classId selects which screen's handler runs on the captured object.
class CartActivityCallback24(captured: Any, classId: Int) : (Any?) -> Any? {
    /**
     * Its runtime type must match the cast in the branch chosen by classId, or invoke throws
     * ClassCastException.
     */
    val captured = captured
    val classId = classId

    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                var `receiver` = captured as CartActivity
                var fragmentResult = p1 as List<CartProduct>
                // The activity is handed a second callback, CartActivityCallback28 with classId 0,
                // bound to the same activity.
                `receiver`.handleUnavailableProducts(fragmentResult,
                        CartActivityCallback28(`receiver`,0))
            }
            1 -> {
                var `receiver` = captured as AddressSelectionFragment
                val result = p1 as Result<ArrayList<DestinationAddressModel>>
                var _data = result.getOrNull()
                // A failed result changes nothing here, and the loaded list itself is not read;
                // only a success tells the view to refresh its address list.
                if (result.exceptionOrNull() == null) {
                    `receiver`.binding.addressSelectionView.notifyAllAddressesList()
                }
            }
            2 -> {
                var `receiver` = captured as ChoosePaymentTagsDialog
                var fragmentResult = p1 as String
                // attachToRoot is false, so inflate only borrows the root for layout params; the
                // chip is then added to cgTags by hand, checked and labelled with the returned
                // tag.
                val binding =
                        LayoutChipTagBinding.inflate(LayoutInflater.from(`receiver`.requireContext()),
                                `receiver`.binding.root, false).also {
                            it.root.text = fragmentResult
                            it.root.isChecked = true
                            `receiver`.binding.cgTags.addView(it.root)
                        }
            }
            3 -> {
                var `receiver` = captured as TransactionSummaryFragment
                var fragmentResult = p1 as InitTransactionResponse
                // The confirm button is disabled before the new response reaches the view model.
                `receiver`.binding.btnConfirm.isEnabled = false
                `receiver`.transactionSummaryViewModel.updateInitTransactionResponse(fragmentResult)
            }
            4 -> {
                var `receiver` = captured as TripHistoryActivity
                val result = p1 as Result<ArrayList<TripHistoryModel>>
                // The refresh spinner stops on both success and failure.
                `receiver`.binding.swpRefresh.isRefreshing = false
                `receiver`.binding.swpRefresh.isVisible = true
                val _data = result.getOrNull()
                val _error = result.exceptionOrNull()
                if (_error == null) {
                    `receiver`.paginationListener?.updateLoadMoreStatus(`receiver`.tripsHistoryViewModel.hasMore)
                    `receiver`.binding.layoutError.hide()
                    // If the listener reports the first page, the list is cleared before
                    // appending, so 10 held plus 3 returned gives 3; otherwise, or with no
                    // listener, it gives 13.
                    if (`receiver`.paginationListener?.isFirstPage() == true)
                        `receiver`.tripsHistoryViewModel.tripHistories.clear()
                    `receiver`.tripsHistoryViewModel.tripHistories.addAll(_data as
                            ArrayList<TripHistoryModel>)
                    // An empty merged list hides the list view. With both dates set, the
                    // filtered-empty layout shows and the filter chip hides; otherwise the plain
                    // empty layout shows and the toolbar menu is cleared.
                    if (`receiver`.tripsHistoryViewModel.tripHistories.isEmpty()) {
                        `receiver`.binding.swpRefresh.isGone = true
                        if (`receiver`.selectedStartingDate != null &&
                                `receiver`.selectedEndingDate != null) {
                            `receiver`.binding.layoutEmpty.hide()
                            `receiver`.binding.layoutEmptyFilter.show()
                            `receiver`.binding.chipFilter.isGone = true
                        } else {
                            `receiver`.binding.toolbar.menu.clear()
                            `receiver`.binding.layoutEmpty.show()
                            `receiver`.binding.layoutEmptyFilter.hide()
                        }
                    } else {
                        `receiver`.binding.swpRefresh.isVisible = true
                        `receiver`.binding.layoutEmpty.hide()
                        `receiver`.binding.layoutEmptyFilter.hide()
                    }
                    (`receiver`.binding.rcvHistory.adapter as? TripHistoryAdaptor)?.updateList(`receiver`.tripsHistoryViewModel.tripHistories)
                } else {
                    // On failure, the error handler gets a retry action that reruns loadData.
                    `receiver`.handleOnFailure(throwable = _error) {
                        `receiver`.loadData()
                    }
                }
            }
            5 -> {
                var `receiver` = captured as DvsCheckoutActivity
                var fragmentResult = p1 as Int
                // If gowinProfile is null, apply is skipped, the field stays null and the layout
                // is not updated, but the order intention is still requested.
                `receiver`.dvsCheckoutViewModel.gowinProfile =
                        `receiver`.dvsCheckoutViewModel.gowinProfile?.apply {
                            usedPoints = fragmentResult
                            `receiver`.binding.layoutPaymentMethod.updateGowinPoints(this)
                        }
                `receiver`.dvsCheckoutViewModel.getDvsOrderIntention()
            }
            else -> {
                var `receiver` = captured as StripeApiRepository
                val result = p1 as Result<*>
                // The result is not inspected, so a Radar session create event is sent for success
                // and failure alike.
                `receiver`.fireAnalyticsRequest(`receiver`.paymentAnalyticsRequestFactory.createRequest(PaymentAnalyticsEvent.RadarSessionCreate))
            }
        }
        return Unit
    }
}
