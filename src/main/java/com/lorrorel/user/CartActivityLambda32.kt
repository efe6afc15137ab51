/*
 * Passes one incoming value to one of nine behaviours picked by lambdaId, casting the receiver and
 * the argument to the types that branch expects. The branches open a promo dialog, collect
 * prefetch states during a tree walk, run a text toolbar action on the view's thread, place the
 * address map camera on the first location fix, mark a transaction category as default, build the
 * trip cancellation sheet, show payment options, set a Compose flag on a zero float, and resolve a
 * text field's content description. Receiver and lambdaId are fixed at construction, so a wrong
 * pairing fails with ClassCastException only when invoke runs.
 */
package com.lorrorel.user

import android.location.Location
import android.os.Looper
import android.text.TextUtils

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.material.`DrawerKt$$ExternalSyntheticLambda11`
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.TraversableNode

import com.facebook.bolts.`Task$Companion$$ExternalSyntheticLambda2`
import com.lorrorel.address.addressSelection.AddressSelectionFragment
import com.lorrorel.address.databinding.FragmentAddressSelectionBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.PromoCode
import com.lorrorel.core.models.Reason
import com.lorrorel.core.models.TripStatus
import com.lorrorel.money.data.models.TransactionCategory
import com.lorrorel.money.presentation.transactionSummary.TransactionSummaryFragment
import com.lorrorel.transport.component.cancellationReason.ActivityCancellationDialog
import com.lorrorel.transport.models.CancellationReasonResponse.CancellationReasonsResponse
import com.lorrorel.transport.onGoingTrip.ongoingTrip.TripFragment
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.core.strings.getResolvableString
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController
import com.stripe.android.uicore.elements.SimpleTextFieldController

import kotlin.jvm.internal.Ref

// Single-argument callback shared by several screens; lambdaId selects the behaviour.
class CartActivityLambda32(
    private val receiver: Any,
    private val lambdaId: Int
) : Function1<Any?, Any?> {

    /**
     * Most branches return Unit. Branch 1 returns a traversal action instead, and the else branch
     * returns a ResolvableString.
     */
    override fun invoke(obj: Any?): Any? {
        when (lambdaId) {
            0 -> {
                (receiver as CartActivity).openPromoDetailsDialog((obj as PromoCode))
                return Unit
            }

            1 -> {
                // The shared holder's list starts as null. The first visited node creates the list
                // and each later node appends to it, so the holder ends with one prefetch state
                // per matched node, in visit order.
                val objectRef: Ref.ObjectRef<MutableList<LazyLayoutPrefetchState>?> =
                    receiver as Ref.ObjectRef<MutableList<LazyLayoutPrefetchState>?>
                val prefetchState = (obj as TraversablePrefetchStateNode).prefetchState
                var arrayListPlus = objectRef.element
                if (arrayListPlus != null) {
                    arrayListPlus.add(prefetchState)
                } else {
                    arrayListPlus = mutableListOf<LazyLayoutPrefetchState>(prefetchState)
                }
                objectRef.element = arrayListPlus
                // Skipping the subtree means prefetch nodes nested under a matched node are not
                // collected, and traversal moves on to the siblings.
                return TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }

            2 -> {
                val provider = receiver as AndroidTextContextMenuToolbarProvider
                val showMenu =
                    obj as Function0<Unit>
                val decorView = provider.view
                // Run on the view's thread: directly if already there, otherwise post it
                if ((decorView.handler?.looper  ?: null) == Looper.myLooper()) {
                    showMenu.invoke()
                } else {
                    // A view with no handler gives a null looper. That only equals
                    // Looper.myLooper() on a thread without a looper; on any other thread the safe
                    // call skips the post, and showMenu does not run.
                    decorView.handler?.post(`Task$Companion$$ExternalSyntheticLambda2`(showMenu, 2))
                }
                return Unit
            }

            3 -> {
                val fragment = receiver as AddressSelectionFragment
                val location = obj as Location
                // The branch acts only while the camera target is exactly latitude 0 and longitude
                // 0, which it takes to mean the camera has not been placed yet. The location
                // argument itself is never read.
                if ((fragment.googleMap != null && fragment.googleMap!!.cameraPosition.target.longitude == 0.0) && fragment.googleMap!!.cameraPosition.target.latitude == 0.0) {
                    // Removing every live-location observer owned by the fragment stops later
                    // fixes from reaching this branch again once the camera has moved.
                    fragment.addressesHomeViewModel.liveLocation.removeObservers(fragment)
                    fragment.moveCameraFirstMyLocation()
                    val requireActivity = fragment.requireActivity()
                    showKeyboard(
                        requireActivity,
                        (fragment.binding as FragmentAddressSelectionBinding).addressSelectionView.searchEditTextView
                    )
                }
                return Unit
            }

            4 -> {
                val fragment = receiver as TransactionSummaryFragment
                val category = obj as TransactionCategory
                // The category is changed in place before it is handed on, so
                // updateSelectedCategory already receives it flagged as default.
                category.isDefault = true
                fragment.updateSelectedCategory(category)
                return Unit
            }

            5 -> {
                val tripFragment = receiver as TripFragment
                val cancellationReasonsResponse = obj as CancellationReasonsResponse
                // Without reasons, cancel straight away unless the trip carries a cancellation charge
                if (!cancellationReasonsResponse.isSuccess || cancellationReasonsResponse.data.let { it == null || it.isEmpty() }) {
                    // A null tripResponse counts as having no charge, because != true covers both
                    // null and false. With a charge the code falls through to the dialog, which
                    // then gets an empty reason list.
                    if (tripFragment.tripResponse?.hasCancellationCharge() != true) {
                        // Cancels with no reason text.
                        tripFragment.cancelTrip((null as String?))
                        return Unit
                    }
                }
                val fromHtml: String
                val reasons = cancellationReasonsResponse.data
                // The message is chosen in this order: ARRIVED uses the arrived text. Otherwise, a
                // reach time with a string form fills the on-the-way text, so a reach time of 5
                // gives "5 " followed by the minutes unit. With no reach time the message is an
                // empty string.
                if (tripFragment.tripStatus == TripStatus.ARRIVED) {
                    fromHtml = tripFragment.getString(com.lorrorel.transport.R.string.text_champion_arrived_still_want_to_cancel)
                } else {
                    fromHtml = if (!TextUtils.isEmpty(tripFragment.tripResponse?.providerReachTime?.toString())) {
                        tripFragment.getString(
                            com.lorrorel.transport.R.string.text_champion_on_way_cancel_anyway_with_reach_time,
                            (tripFragment.tripResponse?.providerReachTime?.toString() + ' ') + tripFragment.resources.getString(
                                com.lorrorel.transport.R.string.text_unit_mins
                            )
                        )
                    } else {
                        ""
                    }
                }
                val newInstance: BaseBottomSheetDialogFragment = ActivityCancellationDialog.newInstance(
                    tripFragment.getString(com.lorrorel.core.R.string.text_why_do_you_want_to_cancel_trip),
                    fromHtml.toHtml(),
                    tripFragment.tripResponse?.userCancellationCharge,
                    tripFragment.tripStatus == TripStatus.ARRIVED,
                    (tripFragment.tripResponse?.providerReachTime?.toString() + ' ') + tripFragment.resources.getString(
                        com.lorrorel.transport.R.string.text_unit_mins
                    ),
                    (if (reasons != null) reasons as ArrayList<Reason> else null) ?: ArrayList(),
                    tripFragment.getString(com.lorrorel.core.R.string.btn_cancel_trip),
                    tripFragment.getString(com.lorrorel.core.R.string.btn_wait_for_my_champion),
                    `DrawerKt$$ExternalSyntheticLambda11`(tripFragment, 6)
                )
                // Showing the sheet on the child fragment manager ties it to the trip fragment's
                // lifecycle rather than the activity's.
                newInstance.show(
                    tripFragment.childFragmentManager,
                    "ActivityCancellationDialog"
                )
                return Unit
            }

            6 -> {
                val controller = receiver as DefaultFlowController
                val state = obj as DefaultFlowController.State
                // The incoming state is paired with the view model's current payment selection, so
                // the list opens with whatever is already selected.
                controller.showPaymentOptionList(state, controller.viewModel.paymentSelection)
                return Unit
            }

            7 -> {
                val mutableState =
                    receiver as MutableState<Boolean>
                // Only zero sets the flag, and -0f also matches because -0.0 == 0.0. Any other
                // value leaves the state alone, so this branch never sets the flag back to false.
                if (((obj as Float)).toDouble() == 0.0) {
                    mutableState.value = true
                }
                return Unit
            }

            else -> {
                val separatorController: SimpleTextFieldController = receiver as SimpleTextFieldController
                val number = obj as String
                val resolvableString: ResolvableString
                // An override provider wins when it is present and returns non-null. Otherwise the
                // raw text is wrapped as a ResolvableString.
                var create = separatorController.overrideContentDescriptionProvider?.invoke(number)
                if (create == null) {
                    resolvableString = getResolvableString(number)
                } else {
                    resolvableString = create
                }
                return resolvableString
            }
        }
    }
}
