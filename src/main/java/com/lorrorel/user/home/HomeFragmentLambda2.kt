/*
 * Bundles eight unrelated one-argument callbacks into one class. The constructor stores a captured
 * object and a classId. invoke casts both the captured object and its argument to the types the
 * chosen branch expects, then runs that branch. The branches show a home services dialog, retain
 * list elements, refresh saved payment cards, schedule a daily contact sync, navigate with a
 * chosen token, close the withdrawal screen on success, toggle the vehicle loading state, and
 * offer order cancellation reasons. Every branch returns Unit except classId 1, which returns the
 * Boolean from retainAll. A captured object or argument of the wrong type throws
 * ClassCastException.
 */
package com.lorrorel.user.home

import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.utils.AppLog
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment
import com.lorrorel.money.data.models.Token
import com.lorrorel.money.presentation.beneficiary.BeneficiaryFragment
import com.lorrorel.money.presentation.beneficiary.sync.SyncContactsWorker
import com.lorrorel.money.presentation.token.TokenListFragment
import com.lorrorel.money.presentation.withdrawalRequestValidation.WithdrawalRequestValidationFragment
import com.lorrorel.money.utils.navigateToTransactionSummary
import com.lorrorel.transport.component.cancellationReason.ActivityCancellationDialog
import com.lorrorel.transport.createTrip.CreateTripActivity
import com.lorrorel.user.OrderTrackingActivity
import com.lorrorel.user.OrderTrackingActivityLambda24
import com.lorrorel.user.R
import com.lorrorel.user.components.HomeServicesDialog
import com.lorrorel.user.models.cancellationReasonResponse.CancellationReasonsResponse
import java.util.concurrent.TimeUnit

// Shared callback class; classId selects which callback body runs.
class HomeFragmentLambda2(private val captured: Any, private val classId: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (classId) {
            0 -> {
                val receiver = captured as HomeFragment
                val list = p1 as ArrayList<*>?
                with(HomeFragment) {
                    // Loading is hidden before the list is checked, so the spinner goes away even
                    // when the list is null or empty and no dialog opens.
                    receiver.hideLoading()
                    if (list != null && list.isNotEmpty()) {
                        try {
                            // The dialog gets the list, the parent service currently selected in
                            // the view model, and a HomeFragmentLambda29 callback bound to the
                            // same fragment with classId 0.
                            val merchantServicesList = HomeServicesDialog.newInstance(
                                list,
                                receiver.homeViewModel.getSelectedParentService(),
                                HomeFragmentLambda29(receiver, 0)
                            )
                            merchantServicesList.show(
                                receiver.homeActivity.supportFragmentManager,
                                "HomeServicesDialog"
                            )
                        } catch (e: Exception) {
                            // Any exception from building or showing the dialog is logged under
                            // the fragment's TAG and swallowed, so nothing propagates to the
                            // caller.
                            AppLog.handleException(receiver.TAG, e)
                        }
                    }
                }
            }

            1 -> {
                val c = captured as Collection<Any?>
                val l = p1 as MutableList<Any?>
                with(SnapshotStateList) {
                    // Keeps only the elements of l that are also in the captured collection and
                    // returns true if l changed; for example, l = [a, b, c] with captured [b, c,
                    // d] becomes [b, c] and returns true.
                    return l.retainAll(c)
                }
            }

            2 -> {
                val receiver = captured as CourierConfirmTripFragment
                val result = p1 as Result<*>
                with(CourierConfirmTripFragment) {
                    // A failed Result is only logged; the card list and the payment selection stay
                    // as they were.
                    result.onFailure {
                        AppLog.handleException(receiver.TAG, it)
                    }.onSuccess {
                        // Clearing before addAll replaces the cards rather than appending them, so
                        // repeated successes do not duplicate entries.
                        receiver.cardList.clear()
                        receiver.cardList.addAll(it as ArrayList<Nothing>)
                        // The trip's payment mode is applied again only after the new cards are in
                        // place.
                        receiver.selectPaymentMethod(receiver.courierConfirmTripModel.paymentMode)
                    }
                }
            }

            3 -> {
                val workManager = captured as WorkManager
                val contacts = p1 as List<*>?
                with(BeneficiaryFragment) {
                    // Sync is scheduled only when the contact list is null or empty; a non-empty
                    // list leaves any existing work untouched.
                    if (contacts.isNullOrEmpty()) {
                        val syncConstraints = Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                        // The request repeats every 24 hours and runs only while a network
                        // connection is available.
                        val workRequest = PeriodicWorkRequestBuilder<SyncContactsWorker>(
                            24,
                            TimeUnit.HOURS
                        ).setConstraints(syncConstraints).build()
                        // The unique name combined with REPLACE keeps at most one periodic job
                        // named sync_contacts; enqueuing again cancels the existing one and
                        // installs this request.
                        workManager.enqueueUniquePeriodicWork(
                            "sync_contacts",
                            ExistingPeriodicWorkPolicy.REPLACE,
                            workRequest
                        )
                    }
                }
            }

            4 -> {
                val receiver = captured as TokenListFragment
                val p1 = p1 as Token
                with(TokenListFragment) {
                    // apply writes the chosen token into the paymentRequest taken from the view
                    // model and returns that same object, which is then passed to the summary
                    // navigation.
                    receiver.findNavController().navigateToTransactionSummary(
                        receiver.tokenListViewModel.paymentRequest.apply { token = p1 })
                }
            }

            5 -> {
                val receiver = captured as WithdrawalRequestValidationFragment
                val response = p1 as BaseResponse
                with(WithdrawalRequestValidationFragment) {
                    // Only a successful response acts; on failure this branch does nothing.
                    if (response.isSuccess)
                        receiver.run {
                            // Publishes an empty bundle under the key "transaction" for any
                            // listener on that key, then pops this screen.
                            setFragmentResult("transaction", bundleOf())
                            receiver.findNavController().navigateUp()
                        }
                }
            }

            6 -> {
                val receiver = captured as CreateTripActivity
                val show = p1 as Boolean
                // This branch touches only the vehicle-details sub-layout of the activity binding.
                val binding = receiver.binding.run {
                    layoutVehicleDetails
                }
                // true starts a reload: the service list is emptied, the adapter is told its data
                // changed, promotion and error views are hidden and loading is shown. false only
                // hides loading and leaves the list, promotion and error views as they are.
                if (show) {
                    receiver.serviceList.clear()
                    binding.clPromotion.visibility = GONE
                    binding.rcvVehicle.adapter?.notifyDataSetChanged()
                    binding.loading.visibility = VISIBLE
                    binding.layoutError.hide()
                } else {
                    binding.loading.visibility = GONE
                }
            }

            else -> {
                // Any classId other than 0 to 6, including negative values, lands in this branch.
                val receiver = captured as OrderTrackingActivity
                val cancellationReasonsResponse = p1 as CancellationReasonsResponse
                // The dialog opens only when the response succeeded and carries at least one
                // reason; otherwise the order is cancelled at once with no reason.
                if (cancellationReasonsResponse.isSuccess && !cancellationReasonsResponse.data.isNullOrEmpty()) {
                    // The arguments are, in order: title, message, two nulls and false, the
                    // reasons, the confirm and wait button labels, and an
                    // OrderTrackingActivityLambda24 callback with classId 0.
                    val cancelOrderDialog = ActivityCancellationDialog.newInstance(
                        receiver.getString(R.string.text_why_do_you_want_to_cancel_order),
                        receiver.getString(R.string.text_merchant_will_take_charge_of_order_still_want_to_cancel_order),
                        null,
                        false,
                        null,
                        cancellationReasonsResponse.data ?: arrayListOf(),
                        receiver.getString(R.string.btn_cancel_order),
                        receiver.getString(R.string.btn_wait_for_order),
                        OrderTrackingActivityLambda24(receiver, 0),
                    )
                    cancelOrderDialog.show(
                        receiver.supportFragmentManager,
                        "ActivityCancellationDialog"
                    )
                } else {
                    // The analytics event carries a "reason" key with a null value, matching the
                    // null passed to cancelOrder below.
                    val bundle = Bundle()
                    bundle.putString("reason", null)
                    receiver.logEvent(
                        "customer_cancels",
                        bundle,
                    )
                    receiver.orderTrackingViewModel.cancelOrder(null)
                }
            }
        }
        // Reached by every branch that does not return early, so callers get Unit for every
        // classId except 1.
        return Unit
    }
}
