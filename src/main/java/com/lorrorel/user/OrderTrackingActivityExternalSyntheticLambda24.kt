/*
 * Serves as a one-argument callback whose behaviour is picked by classId: the constructor fixes a
 * receiver in target, and invoke casts target and the argument obj to the types that branch
 * expects, then runs it. Branches cancel an order with an analytics event, draw content, place a
 * layout at the origin, set a date picker's selection, reset paging load errors for retry, handle
 * an address save response, or refresh a saved payment selection. Every branch ends by returning
 * Unit, so callers get no result value. A target or argument of the wrong type for the chosen
 * classId fails with a ClassCastException at the cast.
 */
package com.lorrorel.user

import android.os.Bundle
import androidx.compose.material3.DatePickerState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.navigation.fragment.findNavController
import androidx.paging.AccessorState
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.LoadType
import com.lorrorel.address.databinding.FragmentSaveAddressBinding
import com.lorrorel.address.models.AddressResponse
import com.lorrorel.address.saveAddress.SaveAddressFragment
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.BaseResponse
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentelement.embedded.manage.DefaultEmbeddedUpdateScreenInteractorFactory
import com.stripe.android.paymentsheet.model.PaymentSelection

/**
 * classId must match the type held in target; any value outside 0 through 5 falls to the
 * payment-method branch.
 */
class OrderTrackingActivityExternalSyntheticLambda24(
    val target: Any?,
    val classId: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        when (classId) {
            0 -> {
                val activity = target as OrderTrackingActivity
                val reason = obj as String
                val bundle = Bundle()
                bundle.putString("reason", reason)
                // The reason is logged under the key "reason" before the view model is asked to
                // cancel, so the event is sent whatever the cancellation later does.
                activity.logEvent("customer_cancels", bundle)
                activity.orderTrackingViewModel.cancelOrder(reason)
            }

            1 -> {
                (target as ContentDrawScope).drawContent()
            }

            2 -> {
                // place needs a PlacementScope receiver, so obj supplies the scope and target is
                // placed with no offset at (0, 0).
                with(obj as Placeable.PlacementScope) {
                    (target as Placeable).place(0, 0)
                }
            }

            3 -> {
                (target as DatePickerState).selectedDateMillis = obj as Long?
            }

            4 -> {
                // retryTypes collects the load types the caller should retry; this branch only
                // adds to it and never clears it first.
                val retryTypes = target as ArrayList<LoadType>
                val accessorState = obj as AccessorState
                val refresh = accessorState.computeLoadTypeState(LoadType.REFRESH)
                val append = accessorState.computeLoadTypeState(LoadType.APPEND)
                val prepend = accessorState.computeLoadTypeState(LoadType.PREPEND)
                // LoadStates takes refresh, prepend, append in that order, which differs from the
                // order the states are computed above.
                val loadStates = LoadStates(refresh, prepend, append)
                val refreshFailed = loadStates.refresh is LoadState.Error
                val errors = accessorState.errors
                // Stored errors are all cleared before deciding, so the states computed above are
                // the only record of which loads failed.
                for (index in errors.indices) {
                    errors[index] = null
                }
                // A failed refresh takes priority: only REFRESH is queued and unblocked, while
                // failed APPEND or PREPEND are then not queued but still have their pending
                // requests cleared. Example: refresh and append both Error gives retryTypes
                // [REFRESH] and clears APPEND's pending request.
                if (refreshFailed) {
                    retryTypes.add(LoadType.REFRESH)
                    accessorState.setBlockState(LoadType.REFRESH, AccessorState.BlockState.UNBLOCKED)
                }
                if (loadStates.append is LoadState.Error) {
                    if (!refreshFailed) {
                        retryTypes.add(LoadType.APPEND)
                    }
                    accessorState.clearPendingRequest(LoadType.APPEND)
                }
                if (loadStates.prepend is LoadState.Error) {
                    if (!refreshFailed) {
                        retryTypes.add(LoadType.PREPEND)
                    }
                    accessorState.clearPendingRequest(LoadType.PREPEND)
                }
            }

            5 -> {
                val fragment = target as SaveAddressFragment
                val response: BaseResponse = obj as AddressResponse
                (fragment.binding as FragmentSaveAddressBinding).btnConfirm.hideLoading()
                // On success the addresses view model shows the message and the back stack pops to
                // the address home destination, which stays on the stack because inclusive is
                // false; on failure the error code is mapped to a message on the save view model.
                if (response.isSuccess()) {
                    val viewModel: BaseViewModel = fragment.addressesHomeViewModel
                    val message = fragment.getString(com.lorrorel.address.R.string.your_address_update_successfully)
                    viewModel.showSuccessMsg(message)
                    fragment.findNavController()
                        .popBackStack(com.lorrorel.address.R.id.navigation_address_home, false)
                } else {
                    fragment.saveAddressViewModel.showErrorMsg(fragment.getErrorMsg(response.errorCode))
                }
            }

            else -> {
                updateSavedSelection(target as DefaultEmbeddedUpdateScreenInteractorFactory, obj as PaymentMethod)
            }
        }
        return Unit
    }

    // Replaces the saved selection with the updated payment method when it is the selected one
    private fun updateSavedSelection(
        factoryObj: DefaultEmbeddedUpdateScreenInteractorFactory,
        paymentMethod: PaymentMethod
    ) {
        val selection = factoryObj.selectionHolder.selection.value


        // Compares ids rather than objects, so an updated copy of the currently selected saved
        // method still matches.
        val isSelectedUsingPaymentMethodId =
            paymentMethod.id == (selection as? PaymentSelection.Saved)?.paymentMethod?.id

        if (isSelectedUsingPaymentMethodId) {
            // Storing a new Saved selection swaps in the updated method details while keeping it
            // selected.
            factoryObj.selectionHolder.set(PaymentSelection.Saved(paymentMethod))
        }
    }
}
