/*
 * Provides one single-argument callback type whose behaviour is picked by classId. Each branch
 * casts captured to the owner it expects and p1 to its argument type, so a captured object that
 * does not match the branch for its classId throws ClassCastException when invoked. Most branches
 * return Unit. Branch 3 returns a Boolean, and branch 1 returns the object it constructs.
 */
package com.lorrorel.user.auth

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$lambda$21$0$$inlined$onDispose$1`
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.error
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.core.models.Merchant
import com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment
import com.lorrorel.invoice.component.VehicleDetailsDialog
import com.lorrorel.invoice.models.TransportPricingResponse
import com.lorrorel.money.data.models.Payment
import com.lorrorel.money.presentation.merchantPayment.MerchantPayFragment
import com.lorrorel.money.presentation.merchantPayment.MerchantsAdapter
import com.lorrorel.money.presentation.transactionHistory.TransactionHistoryFragment
import com.lorrorel.user.SplashScreenActivity
import com.lorrorel.user.SplashScreenActivityLambda25
import com.lorrorel.user.components.ServiceOutOfAreaDialog
import com.lorrorel.user.fragments.favoris.FavProductFragment

class LoginActivityLambda8(
    private val captured: Any,
    private val classId: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (classId) {
            0 -> {
                // Branch 0 reads the "otp" entry from the result Bundle. A missing or empty code
                // is ignored, so the view model only ever receives a non-empty OTP.
                val activity = captured as LoginActivity
                val key = p1 as Bundle
                val otpCode = key.getString("otp")
                if (!otpCode.isNullOrEmpty()) {
                    activity.loginViewModel.setWhatsappOtp(otpCode)
                }
                Unit
            }
            1 -> {
                val selectionManager = captured as TextFieldSelectionManager
                val effectScope = p1 as DisposableEffectScope
                // Unlike the other branches, this one makes the constructed object the return
                // value of invoke. It is built around the captured selection manager.
                `CoreTextFieldKt$CoreTextField$lambda$21$0$$inlined$onDispose$1`(selectionManager)
            }
            2 -> {
                val message = captured as String
                val semantics = p1 as SemanticsPropertyReceiver
                // Marks the receiving semantics node as being in error, using the captured message
                // as its description.
                semantics.error(message)
                Unit
            }
            3 -> {
                val merchantIds = captured as HashSet<*>
                val merchant = p1 as Merchant
                // Used as a predicate: with captured {"a","b"}, a merchant whose id is "b" yields
                // true and one whose id is "c" yields false.
                merchantIds.contains(merchant.id)
            }
            4 -> {
                val fragment = captured as IntercityTripSummaryFragment
                val pricingResponse = p1 as TransportPricingResponse
                // The vehicle details dialog is shown only for a successful pricing response,
                // attached to the fragment's child fragment manager. Failed responses do nothing
                // here.
                if (pricingResponse.isSuccess) {
                    val vehicleDetailsDialog =
                        VehicleDetailsDialog.newInstance(
                            pricingResponse.vehicle,
                            pricingResponse.pricing,
                        )
                    vehicleDetailsDialog.show(fragment.childFragmentManager, "VehicleDetailsDialog")
                }
                Unit
            }
            5 -> {
                val fragment = captured as MerchantPayFragment
                @Suppress("UNCHECKED_CAST")
                val merchants = p1 as List<Merchant>
                // The shimmer is hidden before the list is checked, so loading ends even when the
                // page comes back empty.
                fragment.binding.shimmerLoading.visibility = View.GONE
                // A missing pagination object counts as "no more pages", which stops further
                // load-more requests.
                fragment.paginationListener?.updateLoadMoreStatus(
                    fragment.merchantPaymentViewModel.getPagination()?.hasMore() ?: false,
                )
                if (merchants.isEmpty()) {
                    fragment.binding.clNoResult.visibility = View.VISIBLE
                    fragment.binding.rcv.visibility = View.GONE
                } else {
                    fragment.binding.clNoResult.visibility = View.GONE
                    // The count is taken before updateList, so it holds the adapter's old item
                    // count. The cast on the next line requires the adapter to be a
                    // MerchantsAdapter.
                    val adapterSize = fragment.binding.rcv.adapter?.itemCount ?: 0
                    (fragment.binding.rcv.adapter as MerchantsAdapter).updateList(merchants)
                    fragment.binding.rcv.visibility = View.VISIBLE
                    // Auto-scrolling happens only on later pages. A null pagination listener gives
                    // null, not false, so no scroll happens then.
                    if (fragment.paginationListener?.isFirstPage() == false) {
                        // Example: old count 20 and a new list of 40 gives min(19, 39) = 19. An
                        // empty old adapter gives -1, which the check below rejects along with
                        // position 0.
                        val adapterPos = minOf(adapterSize - 1, merchants.lastIndex)
                        if (adapterPos > 0) {
                            fragment.binding.rcv.smoothScrollToPosition(adapterPos)
                        }
                    }
                }
                Unit
            }
            6 -> {
                val fragment = captured as TransactionHistoryFragment
                val transactionId = p1 as Payment
                (transactionId.id ?: transactionId.uniqueID)?.let {
                    if (it.isNotEmpty()) {
                        fragment.lorrorelNavigation.goToTransactionDetailsHistory(it, true)
                    }
                }
                Unit
            }
            7 -> {
                val activity = captured as SplashScreenActivity
                val error = p1 as ErrorResponse
                // Only error code "1001" opens ServiceOutOfAreaDialog, with a
                // SplashScreenActivityLambda25 (classId 0) bound to the activity as its argument.
                // Every other code is passed to the view model's showErrorMsg.
                if (error.code == "1001") {
                    ServiceOutOfAreaDialog
                        .newInstance(SplashScreenActivityLambda25(activity, 0))
                        .show(activity.supportFragmentManager, "ServiceOutOfAreaDialog")
                } else {
                    activity.splashScreenViewModel.showErrorMsg(error)
                }
                Unit
            }
            else -> {
                // Any classId outside 0–7, including negative values, reaches this
                // favourites-result branch.
                val fragment = captured as FavProductFragment
                val result = p1 as Bundle
                val productId = result.getString("product_id")
                val isFavorite = result.getBoolean("is_favourite", false)

                if (productId != null) {
                    // A product that became a favourite triggers a reload from page 1. An
                    // unfavourited one is removed from the current list locally instead.
                    if (isFavorite) {
                        fragment.loadData(1)
                    } else {
                        val adapter = fragment.adapter
                        if (adapter != null) {
                            val items = adapter.items
                            // The item is removed from the adapter's own list before
                            // notifyItemRemoved, so the RecyclerView's row positions match the
                            // data. Then updateUI runs. A product not found (-1) or a null adapter
                            // leaves everything unchanged.
                            val position = items.indexOfFirst { it.id == productId }
                            if (position != -1) {
                                items.removeAt(position)
                                adapter.notifyItemRemoved(position)
                                fragment.updateUI()
                            }
                        }
                    }
                }
                Unit
            }
        }
}
