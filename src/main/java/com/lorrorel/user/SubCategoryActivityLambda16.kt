/*
 * Groups seven one-argument callbacks behind one function type and chooses the body by classId
 * when invoked. Each branch casts the captured object, and p1 where used, to the type its id
 * expects. Id 1 and the else branch return computed values, while the other branches return Unit.
 * The work covers refreshing adapters after a resume, converting a bottom-sheet threshold to
 * pixels, requesting the next product page, applying an ongoing-orders result, opening a URI and
 * folding an error into a verification state.
 */
package com.lorrorel.user

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.material.BottomSheetScaffoldPositionalThreshold
import androidx.compose.ui.unit.Density
import com.lorrorel.communication.chat.LocationSelectionActivity
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.user.fragments.ordersHistory.OnGoingOrdersFragment
import com.lorrorel.user.models.simpleProductListResponse.MerchantProductListResponse
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity
import com.stripe.android.link.ui.verification.VerificationViewState
import com.stripe.android.link.utils.getErrorMessage
import okhttp3.internal.ws.`RealWebSocket$$ExternalSyntheticLambda0`

class SubCategoryActivityLambda16(

    private val captured: Any?, private val classId: Int

) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {

        when (classId) {

            0 -> {

                val activity = captured as SubCategoryActivity

                // Adapters are refreshed only while hasResumed is set, and the flag is cleared
                // afterwards, so later calls skip the refresh until something sets it again.
                if (activity.hasResumed) {

                    activity.productListAdaptor?.notifyDataSetChanged()

                    activity.categorySubCategoryAdapter?.notifyDataSetChanged()

                    activity.hasResumed = false

                }

                return Unit

            }

            1 -> {

                val density: Density = captured as Density

                // Converts the positional threshold from Dp to pixels with the captured density
                // and returns that Float instead of Unit.
                return with(density) { BottomSheetScaffoldPositionalThreshold.toPx() }

            }

            2 -> {

                val activity = captured as LocationSelectionActivity

                activity.binding.addressSelectionView.notifyAllAddressesList()

                return Unit

            }

            3 -> {

                val activity = captured as MerchantProductListActivity

                val productListResponse: MerchantProductListResponse? =
                    activity.productListViewModel.sectionProductsResponse.value

                val body = productListResponse?.body

                val pagination = body?.pagination

                // Next page after the last loaded one, or the second page if nothing is known yet
                val page = (pagination?.page ?: 1) + 1

                val productListResponse2: MerchantProductListResponse? =
                    activity.productListViewModel.sectionProductsResponse.value

                val body2 = productListResponse2?.body

                val pagination2 = body2?.pagination

                // The limit falls back to 5 when no pagination is loaded; a last response with
                // page 3 and limit 10 requests page 4 with limit 10, while no response requests
                // page 2 with limit 5.
                val limit = pagination2?.limit ?: 5

                activity.productListViewModel.getProductList(page, limit)
                return Unit
            }

            4 -> {

                val fragment = captured as OnGoingOrdersFragment
                val result = p1 as Result<*>

                // The shimmer and refresh indicator are hidden before the outcome is checked, so
                // they stop for both success and failure.
                fragment.binding.llShimmer.visibility = View.GONE
                fragment.binding.swpRefresh.isRefreshing = false

                val onFailure = result.exceptionOrNull()

                if (onFailure == null) {

                    @Suppress("UNCHECKED_CAST")
                    val onSuccess = result.getOrNull() as ArrayList<Nothing>
                    fragment.binding.layoutError.hide()
                    // Clearing before addAll replaces the view model's list with the new result
                    // instead of appending to it.
                    fragment.ecommerceHomeViewModel.getOnGoingOrders().clear()
                    fragment.ecommerceHomeViewModel.getOnGoingOrders().addAll(onSuccess)

                    // An empty result swaps the recycler view for the empty layout; a non-empty
                    // one does the reverse.
                    if (fragment.ecommerceHomeViewModel.getOnGoingOrders().isEmpty()) {

                        fragment.binding.emptyLayout.show()

                        fragment.binding.rcvOrdersInProgress.visibility = View.GONE

                    } else {

                        fragment.binding.emptyLayout.hide()

                        fragment.binding.rcvOrdersInProgress.visibility = View.VISIBLE

                    }

                    val rcvOrdersInProgress = fragment.binding.rcvOrdersInProgress

                    val adapter = rcvOrdersInProgress.adapter

                    adapter?.notifyDataSetChanged()

                } else {

                    val baseActivity: BaseActivity? = fragment.getEcommerceHomeActivity()

                    // When no ecommerce home activity is returned, the failure is not reported
                    // anywhere.
                    if (baseActivity != null) {

                        baseActivity.handleOnFailure(
                            onFailure, `RealWebSocket$$ExternalSyntheticLambda0`(fragment, 3)
                        )
                    }
                }
                return Unit
            }

            5 -> {

                val context: IntentConfirmationChallengeActivity = captured as IntentConfirmationChallengeActivity
                val uri = p1 as Uri
                // Opens the URI with an ACTION_VIEW intent; Android throws
                // ActivityNotFoundException if nothing can handle it.
                val intent = Intent("android.intent.action.VIEW", uri)
                context.startActivity(intent)
                return Unit
            }

            else -> {

                val failure = captured as Throwable
                val viewState: VerificationViewState = p1 as VerificationViewState

                // Returns a copy of the state with processing stopped and the captured throwable's
                // message as the error, leaving the other fields unchanged.
                return viewState.copy(isProcessing = false, errorMessage = failure.getErrorMessage())
            }

        }

    }

}
