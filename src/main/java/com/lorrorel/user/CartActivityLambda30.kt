/*
 * Dispatches one argument to one of eleven unrelated handlers chosen by the integer fixed at
 * construction, casting the stored target and the argument to the types that branch expects, so a
 * wrong pairing fails with a ClassCastException. The branches cover cart pricing, shutting down a
 * Compose Recomposer, address selection on a map, wallet balance, discount promo codes, routing on
 * trip state, gender editing, a size state and a payment analytics event. Every branch except the
 * string-equality one returns Unit.
 */
package com.lorrorel.user

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.unit.IntSize
import androidx.navigation.findNavController
import com.lorrorel.address.addressSelection.AddressSelectionFragment
import com.lorrorel.address.databinding.FragmentAddressSelectionBinding
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.PromoCode
import com.lorrorel.core.models.TripType
import com.lorrorel.money.presentation.home.MoneyHomeFragment
import com.lorrorel.promotion.discount.DiscountsActivity
import com.lorrorel.transport.onGoingTrip.ongoingTrip.TripFragment
import com.lorrorel.user.databinding.FragmentEditAccountBinding
import com.lorrorel.user.home.profile.EditAccountFragment
import com.lorrorel.user.models.cartPricingResponse.CartPricingResponse
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.StripeApiRepository
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException

// Several single-argument callbacks merged into one class; switchingId picks which one runs.
class CartActivityLambda30(val target: Any?, val switchingId: Int) :
  Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    // Holds a continuation to resume only after the lock is released, so resumed code never runs
    // while stateLock is held.
    var anchor: CancellableContinuation<Unit>? = null
    when (switchingId) {
      0 -> {
        val p0: CartActivity = target as CartActivity
        p0.refreshAfterPromo(p1 as String)
      }
      1 -> {
        val recomposer: Recomposer = target as Recomposer
        val cause: Throwable? = p1 as Throwable?
        val intermediateCause: CancellationException =
            CancellationException("Recomposer effect job completed", cause)
        // runnerJob, the state and workContinuation are read and changed together under stateLock,
        // so other holders of the lock never see them half updated.
        synchronized(recomposer.stateLock) {
          val runnerJob = recomposer.runnerJob
          if (runnerJob != null) {
            // Only ShuttingDown is set here; ShutDown is set later, in the completion handler,
            // once the runner job has actually finished.
            recomposer._state.value = Recomposer.State.ShuttingDown
            // If the recomposer is not closed, the runner job is cancelled with the wrapping
            // exception. If it is already closed, the pending work continuation is captured
            // instead, so the runner can be woken to wind down.
            if (!recomposer.isClosed) {
              runnerJob.cancel(intermediateCause)
              anchor = null
            } else {
              anchor = recomposer.workContinuation
            }
            // Cleared on both paths so no later step can resume the same continuation a second
            // time.
            recomposer.workContinuation = null
            runnerJob.invokeOnCompletion {
              synchronized(recomposer.stateLock) {
                // The close cause recorded after completion is the raw cause passed in, not the
                // wrapping CancellationException.
                recomposer.closeCause = cause
                recomposer._state.value = Recomposer.State.ShutDown
              }
            }
          } else {
            // With no runner job there is nothing to wait for, so the state goes straight to
            // ShutDown and the wrapper is recorded as the cause.
            recomposer.closeCause = intermediateCause
            recomposer._state.value = Recomposer.State.ShutDown
          }
        }
        // Runs outside the lock; anchor is null on the cancel path and the no-runner path, so only
        // the already-closed case resumes anything.
        anchor?.resumeWith(Result.success(Unit))
      }
      // True when both strings are equal, including when both are null.
      2 -> return (p1 as String?) == (target as String?)
      3 -> {
        val fragment: AddressSelectionFragment = target as AddressSelectionFragment
        val addressItem: AddressItem = p1 as AddressItem
        // Picks the first marker whose tag equals the item's markerId; null when none matches, and
        // it is passed on as is.
        val marker = fragment.markersOnMap.firstOrNull { it.tag == addressItem.markerId }
        fragment.showHiddenMarkerAndHideNewMarker(marker)
        // Stores a copy of the item rather than the passed instance.
        fragment.addressItem = addressItem.copy()
        (fragment.binding as FragmentAddressSelectionBinding)
            .addressSelectionView.showAddressConfirmUi()
        fragment.isMapTouched.set(true)
        // Centres the camera on the stored item's position at zoom level 17.
        fragment.moveCameraToLocation(fragment.addressItem?.latLng, 17.0f)
      }
      4 -> {
        val fragment: MoneyHomeFragment = target as MoneyHomeFragment
        p1 as String
        // Saves the show-balance preference first, then asks the view model to refresh the balance
        // info with the flag true.
        fragment.preferenceHelper.setShowWalletBalance(true)
        fragment.moneyViewModel.updateBalanceInfo(true)
      }
      5 -> {
        val p0_3: DiscountsActivity = target as DiscountsActivity
        // A null argument clears the trip's promo code.
        p0_3.currentTrip.promoCode = p1 as PromoCode?
      }
      6 -> {
        val fragment: TripFragment = target as TripFragment
        val state: Int? = p1 as Int?
        if (state == null || state != 0) {
          if (state == null || state != 3) {
            if (state == null || state != 2) {
              if (state != null && state == 4) {
                // When the trip was opened from trip creation, the back callback is removed first,
                // so the back press reaches default handling instead of being intercepted again.
                if (fragment.onGoingTripActivity.isFromCreateTrip) {
                  fragment.onGoingTripActivity.onBackPressedCallback.remove()
                  fragment.onGoingTripActivity.onBackPressedDispatcher
                      .onBackPressed()
                } else if (fragment.onGoingTripViewModel.addressUtils.pickLocation
                    == null && fragment.tripType != TripType.COURIER) {
                  fragment.onGoingTripActivity.onBackPressedCallback.remove()
                  fragment.onGoingTripActivity.onBackPressedDispatcher
                      .onBackPressed()
                } else {
                  // Otherwise it navigates to the cancel-trip flow with the trip's type id, id,
                  // type, hourly duration and tag, then finishes the activity.
                  val lorrorelNavigation = fragment.onGoingTripActivity.lorrorelNavigation
                  val typeId: String? =
                      fragment.onGoingTripViewModel.tripResponse?.cityTypeDetail?.typeid
                  val tripId = fragment.tripId
                  val tripType = fragment.tripType
                  val selectedHourlyDuration: Int? =
                      fragment.onGoingTripViewModel.tripResponse?.trip?.selectedHourlyDuration
                  val friendsNFamilyTag: String? =
                      fragment.onGoingTripViewModel.tripResponse?.friendsNFamilyTag?.name
                  lorrorelNavigation.onCancelTripNavigation(typeId, tripId, tripType,
                      selectedHourlyDuration, friendsNFamilyTag)
                  fragment.onGoingTripActivity.finishAfterTransition()
                }
              }
            } else {
              fragment.binding.root.findNavController()
                  .navigate(com.lorrorel.transport.R.id.action_navigation_trip_to_navigate_waiting_champion_trip)
            }
          } else {
            fragment.binding.root.findNavController()
                .navigate(com.lorrorel.transport.R.id.action_navigation_trip_to_navigation_invoice)
          }
        } else {
          fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
      }
      7 -> {
        val activity: MerchantSubCategoryActivity = target as MerchantSubCategoryActivity
        val cartPricingResponse: CartPricingResponse = p1 as CartPricingResponse
        // On success, the new pricing is stored in cartUtils before the empty check and the total
        // read it.
        if (cartPricingResponse.isSuccess()) {
          activity.merchantSubCategoryViewModel.cartUtils
              .updateCartPricingFromCartApi(cartPricingResponse)
          if (!activity.merchantSubCategoryViewModel.cartUtils.isCartEmpty()) {
            val merchant = activity.merchant
            // The button is shown only for a non-empty cart whose merchant is unknown or open;
            // every other success case falls through to GONE.
            if (merchant == null || merchant.isOpen) {
              activity.binding.btnCheckout.visibility = View.VISIBLE
              // Sums the product counts, so two products with counts 2 and 3 give 5.
              var itemCount = 0
              for (product in activity.merchantSubCategoryViewModel.cartUtils.cartItems) {
                itemCount += product.count
              }
              activity.binding.btnCheckout.setItemCount(itemCount)
              val builder: SpannableStringBuilder =
                  SpannableStringBuilder(activity.getString(R.string.btn_view_basket))
                  .append(" \u2022 ")
              val boldSpan = StyleSpan(Typeface.BOLD)
              // Recorded after the bullet so only the formatted total is bold; INCLUSIVE_EXCLUSIVE
              // lets the span grow over text inserted at its start.
              val start = builder.length
              builder.append(activity.setCurrencyPlace(
                  activity.merchantSubCategoryViewModel.cartUtils.productTotal))
              builder.setSpan(boldSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
              activity.binding.btnCheckout.setText(builder)
              // The early return skips the hiding step below.
              return Unit
            }
          }
          activity.binding.btnCheckout.visibility = View.GONE
        } else if (cartPricingResponse.errorCode == "899" || cartPricingResponse.errorCode == "348") {
          activity.goWithAdminDecline()
        }
      }
      8 -> {
        val fragment: EditAccountFragment = target as EditAccountFragment
        val genderParam: String = p1 as String
        // Only the first array entry is compared: a match shows the male text, and any other value
        // shows the female text.
        val genders: Array<String> =
            fragment.resources.getStringArray(com.lorrorel.core.R.array.gender_english)
        (fragment.binding as FragmentEditAccountBinding).tvGenderValue
            .setText(fragment.getString(if (genderParam == genders[0])
                com.lorrorel.core.R.string.text_male else com.lorrorel.core.R.string.text_female))
        (fragment.binding as FragmentEditAccountBinding).tvGenderValue.tag = genderParam
        (fragment.binding as FragmentEditAccountBinding).btnConfirm
            .isEnabled = fragment.isProfileModified()
      }
      9 -> {
        @Suppress("UNCHECKED_CAST")
        (target as MutableState<IntSize>).value = p1 as IntSize
      }
      else -> {
        // Ignores the argument and fires a PaymentIntentRetrieve analytics request built by the
        // repository's request factory.
        val repository: StripeApiRepository = target as StripeApiRepository
        repository.fireAnalyticsRequest(
            repository.paymentAnalyticsRequestFactory
                .createRequest(PaymentAnalyticsEvent.PaymentIntentRetrieve))
      }
    }
    return Unit
  }
}
