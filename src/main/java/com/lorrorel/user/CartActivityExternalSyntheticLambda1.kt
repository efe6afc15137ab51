/*
 * Runs one-argument handlers for compose nodes, cart, trip, merchant and Stripe code, chosen by
 * classId. Each branch casts both the captured object and the argument to the types it needs, so a
 * classId paired with the wrong captured object or argument throws ClassCastException. Only
 * branches 1 and 2 return a computed value; the rest act through side effects on the captured
 * object.
 */
package com.lorrorel.user

import androidx.compose.foundation.gestures.TransformableNode
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.compose.ui.geometry.Offset
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.feedback.rate.FeedBackBottomSheetDialog
import com.lorrorel.transport.onGoingTrip.OnGoingTripActivity
import com.lorrorel.transport.onGoingTrip.ongoingTrip.InvoiceFragment
import com.lorrorel.user.fragments.searchResult.MerchantResultFragment
import com.lorrorel.user.models.cartPricingResponse.CartPricingResponse
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.StripeApiRepository

/** Shared one-argument function; [classId] selects which captured handler runs. */
class CartActivityExternalSyntheticLambda1(
    val captured: Any,
    val classId: Int
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (classId) {
            1 -> {
                // Returns the node's canPan answer for the given Offset, so the caller gets a
                // Boolean rather than Unit.
                return (captured as TransformableNode).canPan.invoke(it as Offset)
            }

            0 -> {
                (captured as CartActivity).handleBackStack()
            }

            2 -> {
                // Index of the item whose key matches, or -1 when none does
                val itemProvider = (captured as LazyLayoutSemanticsModifierNode).itemProviderLambda.invoke()
                val count = itemProvider.itemCount
                // This is a linear scan. For keys [a, b, c] and argument b it returns 1, and the
                // cost grows with itemCount.
                for (i in 0 until count) {
                    @Suppress("EXPERIMENTAL_API_USAGE")
                    if (itemProvider.getKey(i) == it) {
                        return i
                    }
                }
                // Also reached when itemCount is 0, so an empty layout always yields -1.
                return -1
            }

            3 -> {
                val captured = captured as InvoiceFragment
                val it = it as BaseResponse
                // On success, live activity counts are marked for refetch and the feedback sheet
                // opens. On failure, the message mapped from errorCode is shown. requireActivity
                // is cast to OnGoingTripActivity, so any other host activity throws.
                if(it.isSuccess){
                    (captured.requireActivity() as OnGoingTripActivity).lorrorelNavigation.setFetchLiveActivityCounts()
                    // tripData is passed as null while the provider, ids and accepted time come
                    // from the view model; the dismiss listener is built with this fragment and
                    // selector 5.
                    val feedBackBottomSheetDialog = FeedBackBottomSheetDialog.newInstance(
                        tripData = null,
                        provider = captured.onGoingTripViewModel.currentTripProvider.value,
                        tripId = captured.onGoingTripViewModel.tripId,
                        tripServiceTypeId = captured.onGoingTripViewModel.tripServiceTypeId,
                        source = "trip",
                        acceptedTime = captured.onGoingTripViewModel.tripResponse2?.acceptedTime,
                        dismissListener = CartActivityExternalSyntheticLambda20(captured, 5)
                    )
                    feedBackBottomSheetDialog.show(captured.childFragmentManager, "FeedBackBottomSheetDialog")
                }else{
                    captured.onGoingTripViewModel.showErrorMsg(captured.getErrorMsg(it.errorCode))
                }
            }

            4 -> {
                val captured = captured as MerchantProductSectionDetailActivity
                val it = it as CartPricingResponse
                if (it.isSuccess) {
                   // Pricing is stored in cart utils before setUpCartIcon runs, so the icon is set
                   // up after the new pricing is in place.
                   captured.merchantDetailsViewModel.cartUtils.updateCartPricingFromCartApi(it)
                    captured.setUpCartIcon()
                } else
                    if (it.errorCode == "899" ||
                        it.errorCode == "348") {
                        captured.goWithAdminDecline()
                    }

            }

            5 -> {
                captured as MerchantResultFragment
                // True resets pagination (skipped when no listener is set) and shows the shimmer;
                // false does nothing.
                if ((it as Boolean))
                {
                    captured.paginationListener?.resetPagination()
                    captured.showShimmerLoading()
                }

            }

            else -> {
                // The argument is ignored; every call fires one payment-intent refresh analytics
                // request built by the repository's factory.
                val repository = captured as StripeApiRepository
                repository.fireAnalyticsRequest(
                    repository.paymentAnalyticsRequestFactory.createRequest(PaymentAnalyticsEvent.PaymentIntentRefresh)
                )
            }
        }
        
        // Every branch except 1 and 2 ends here and yields Unit.
        return Unit
    }
}
