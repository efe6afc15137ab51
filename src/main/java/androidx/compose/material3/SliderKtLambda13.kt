/*
 * Dispatches one callback by [classId] to one of seven bodies. Most cast [captured] and the
 * argument to the types they need, and update state held by the captured object: slider thumb
 * size, snapshot read tracking, navigation, card setup or payment selection. The two navigation
 * bodies use only [captured] and ignore the argument. A mismatched pair of id and objects fails at
 * the first cast.
 */
package androidx.compose.material3

import androidx.collection.MutableObjectIntMap
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.IntSize
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.courier.R as CourierR
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment
import com.lorrorel.money.presentation.token.TokenListFragment
import com.lorrorel.payment.models.SetupIntentCardResponse
import com.lorrorel.transport.createTrip.CreateTripActivity
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.paymentelement.embedded.manage.DefaultEmbeddedManageScreenInteractorFactory
import com.stripe.android.paymentelement.embedded.manage.ManageNavigator
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.model.PaymentSelection

/**
 * Several single-argument callbacks merged into one class; [classId] selects the body
 * and [captured] holds the object the selected body works on.
 */
class SliderKtLambda13(
    @JvmField val captured: Any?,
    @JvmField val classId: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                val rangeSliderState = captured as RangeSliderState
                val intSize = p1 as IntSize
                // The measured size of the end thumb is stored on the range slider state, one
                // dimension at a time.
                rangeSliderState.endThumbWidth = intSize.width
                rangeSliderState.endThumbHeight = intSize.height
            }
            1 -> {
                val pair = captured as Pair<*, *>
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                // Only the first element of the pair is used, and it must be a String.
                semanticsPropertyReceiver.contentDescription = pair.first as String
            }
            2 -> {
                // Records a state read against the scope currently being observed.
                val observer = captured as SnapshotStateObserver
                // While the observer is paused, reads are not recorded.
                if (!observer.isPaused) {
                    // The lock guards the scope maps, which other code can touch at the same time.
                    synchronized(observer.observedScopeMapsLock) {
                        // The not-null assertions require a scope to be under observation; a read
                        // outside one throws a NullPointerException.
                        val currentMap = observer.currentMap!!
                        val currentScope = currentMap.currentScope!!
                        val currentToken = currentMap.currentToken
                        var currentScopeReads = currentMap.currentScopeReads
                        // The per-scope reads map is created lazily on the first read and also
                        // registered in scopeToValues, so later reads in the same scope reuse it.
                        if (currentScopeReads == null) {
                            currentScopeReads = MutableObjectIntMap()
                            currentMap.currentScopeReads = currentScopeReads
                            currentMap.scopeToValues[currentScope] = currentScopeReads
                        }
                        currentMap.recordRead(p1!!, currentToken, currentScope, currentScopeReads)
                    }
                }
            }
            3 -> {
                val courierConfirmTripFragment = captured as CourierConfirmTripFragment
                val arguments = courierConfirmTripFragment.arguments
                // Only when arguments exist and carry is_from_home set to true does the fragment
                // try to return to the multiple-address destination.
                if (arguments != null && arguments.getBoolean("is_from_home", false)) {
                    // popBackStack returns false when that destination is not on the back stack;
                    // in that case a plain navigateUp is used instead.
                    if (!courierConfirmTripFragment.findNavController()
                            .popBackStack(CourierR.id.navigation_courier_multiple_address, false)
                    ) {
                        courierConfirmTripFragment.findNavController().navigateUp()
                    }
                } else {
                    courierConfirmTripFragment.findNavController().navigateUp()
                }
            }
            4 -> {
                val tokenListFragment = captured as TokenListFragment
                val setupIntentCardResponse = p1 as SetupIntentCardResponse
                // On success, the card is confirmed through Stripe only if a card was prepared;
                // without one nothing is called and the loading indicator stays shown.
                if (setupIntentCardResponse.isSuccess) {
                    val paymentMethodCard: PaymentMethodCreateParams.Card? = tokenListFragment.paymentMethodCard
                    if (paymentMethodCard != null) {
                        val clientSecret = setupIntentCardResponse.clientSecret ?: ""
                        val paymentMethodCreateParams = PaymentMethodCreateParams.create(paymentMethodCard)
                        val stripe: Stripe = tokenListFragment.stripe.get()
                        stripe.confirmSetupIntent(
                            tokenListFragment,
                            ConfirmSetupIntentParams.create(paymentMethodCreateParams, clientSecret),
                        )
                    }
                } else {
                    tokenListFragment.hideLoading()
                }
            }
            5 -> {
                val createTripActivity = captured as CreateTripActivity
                // A back action first collapses an expanded bottom sheet; only when the sheet is
                // not expanded does the activity set its result and leave.
                if (createTripActivity.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    createTripActivity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    createTripActivity.setResultAndGoBack(0, false)
                }
            }
            else -> {
                // Any id other than 0–5 lands here. The chosen saved method becomes the current
                // selection before the selection is reported and the manage screen is closed.
                val defaultEmbeddedManageScreenInteractorFactory = captured as DefaultEmbeddedManageScreenInteractorFactory
                val displayableSavedPaymentMethod = p1 as DisplayableSavedPaymentMethod
                val saved = PaymentSelection.Saved(displayableSavedPaymentMethod.paymentMethod)
                defaultEmbeddedManageScreenInteractorFactory.selectionHolder.set(saved)
                defaultEmbeddedManageScreenInteractorFactory.eventReporter.onSelectPaymentOption(saved)
                defaultEmbeddedManageScreenInteractorFactory.manageNavigatorProvider.get()
                    .performAction(ManageNavigator.Action.Close(true))
            }
        }
        return Unit
    }
}
