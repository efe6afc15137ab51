/*
 * Dispatches one-argument callbacks by classId, casting the captured object and the argument per
 * case. The cases update an ongoing-trip tag, record a failed paging refresh, save corporate notes
 * before creating a courier trip, refresh a kiosk address list, update payment tags, and pair a
 * form entry with its element's identifier. Any other id wraps the argument in a new throwable
 * built through the captured constructor.
 */
package com.lorrorel.user.home

import androidx.paging.AccessorState
import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.RemoteMediator
import com.lorrorel.core.models.CorporateAccount
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment
import com.lorrorel.money.databinding.FragmentKioskHomeBinding
import com.lorrorel.money.presentation.kiosk.KioskHomeFragment
import com.lorrorel.money.presentation.transactionDetails.TransactionDetailsFragment
import com.lorrorel.transport.models.TripResponse
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodElement
import com.stripe.android.uicore.forms.FormFieldEntry
import java.lang.reflect.Constructor
import java.util.HashSet

class HomeFragmentLambda5(
   val captured: Any,
   val classId: Int
) : Function1<Any?, Any?> {

   override fun invoke(p0: Any?): Any? {
      when (classId) {
         0 -> {
            (captured as HomeFragment).updateOngoingTripTag(p0 as TripResponse)
            return Unit
         }
         1 -> {
            val error = captured as RemoteMediator.MediatorResult.Error
            val state = p0 as AccessorState<*, *>
            val type = LoadType.REFRESH
            // The pending refresh is cleared and its error is recorded as a LoadState.Error, while
            // prepend and append state stay as they were.
            state.clearPendingRequest(type)
            state.setError(type, LoadState.Error(error.throwable))
            return state.getPendingBoundary() != null
         }
         2 -> {
            val fragment = captured as CourierConfirmTripFragment
            val notes = p0 as String
            // Notes are stored only when the trip has a corporate account, but createTrip runs
            // either way.
            val corporateAccount: CorporateAccount? = fragment.currentTrip.corporateAccount
            corporateAccount?.corporateNotes = notes
            fragment.createTrip(null)
            return Unit
         }
         3 -> {
            val fragment = captured as KioskHomeFragment
            p0 as FragmentKioskHomeBinding
            fragment.kioskViewModel.hideShimmerLoading()
            fragment.updateAddressList(false)
            return Unit
         }
         4 -> {
            val fragment = captured as TransactionDetailsFragment
            @Suppress("UNCHECKED_CAST")
            val tags = p0 as HashSet<String>
            fragment.transactionDetailsViewModel.updatePaymentDetails(tags = tags)
            return Unit
         }
         5 -> {
            val element = captured as SetAsDefaultPaymentMethodElement
            val entry = p0 as FormFieldEntry
            // Returns a one-element list, so the entry is keyed by the element's identifier.
            return listOf(element.identifier to entry)
         }
      }

      val cause = p0 as Throwable
      // The constructor is called with a message and a cause, and the new throwable reuses the
      // cause's message, which may be null.
      return (captured as Constructor<*>).newInstance(cause.message, cause) as Throwable
   }
}
