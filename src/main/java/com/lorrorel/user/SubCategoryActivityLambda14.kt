/*
 * Bundles six unrelated one-argument callbacks into a single function type and picks the body by
 * classId at each call. invoke casts the captured value and its argument p1 to the types that id
 * expects, runs that action, and returns Unit in every branch. The actions add a product to the
 * cart, delete SystemIdInfo rows for a work spec, apply a courier trip history result to the
 * screen, navigate with a pin, react to focus gain and register autofill semantics. Pairing an id
 * with the wrong captured or argument type fails with ClassCastException at the cast.
 */
package com.lorrorel.user

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onAutofillText
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.`WorkNameDao_Impl$$ExternalSyntheticLambda0`
import com.lorrorel.core.extensions.getLorrorelNavOptions
import com.lorrorel.dispatcher.home.CourierTripHistoryListResponse
import com.lorrorel.dispatcher.home.DispatcherTransportHomeActivity
import com.lorrorel.dispatcher.models.CourierItem
import com.lorrorel.money.presentation.offline.home.MoneyHomeOfflineFragment
import com.lorrorel.user.models.ProductListResponse.Products
import com.stripe.android.shoppay.`ShopPayActivity$$ExternalSyntheticLambda0`
import com.stripe.android.uicore.elements.OTPElement

class SubCategoryActivityLambda14(private val captured: Any?, private val classId: Int) :

    (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Ids 0 to 4 select explicit branches; any other value, negative ones included, falls into
        // the else branch, which needs an OTPElement as the captured value.
        when (classId) {
            0 -> {
                val products: Products = p1 as Products
                val activity: SubCategoryActivity = captured as SubCategoryActivity
                activity.addToCart(products)
                return Unit
            }

            1 -> {
                val workSpecId: String = captured as String
                val connection: SQLiteConnection = p1 as SQLiteConnection
                // The statement has one positional placeholder, which is bound at index 1 below.
                val statement = connection.prepare(
                    "DELETE FROM SystemIdInfo where work_spec_id=?"
                )
                try {
                    statement.bindText(1, workSpecId)
                    statement.step()
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws; the exception still reaches the caller.
                    statement.close()
                }
                return Unit
            }

            2 -> {
                val activity: DispatcherTransportHomeActivity = captured as DispatcherTransportHomeActivity
                val result = p1 as Result<*>
                val error: Throwable? = result.exceptionOrNull()
                if (error == null) {
                    val response: CourierTripHistoryListResponse = result.getOrNull() as CourierTripHistoryListResponse
                    activity.binding.layoutError.hide()
                    val tripHistoryList: ArrayList<CourierItem> = activity.tripHistoryList
                    // The list is cleared on every successful call, so a response with isSuccess
                    // false or with null trips leaves it empty rather than holding old entries.
                    tripHistoryList.clear()
                    activity.binding.swiprRefresh.isRefreshing = false
                    if (response.isSuccess) {
                        val trips: List<CourierItem>? = response.trips
                        if (trips != null) {
                            tripHistoryList.addAll(trips)
                        }
                        // updateUi gets true only when at least one trip was added; a successful
                        // response with an empty trips list passes false.
                        activity.updateUi(tripHistoryList.isNotEmpty())
                        activity.hideLoading()
                    } else {
                        activity.updateUi(false)
                        activity.dispatcherTransportHomeViewModel.showErrorMsg(
                            activity.getErrorMsg(response.errorCode)
                        )
                        activity.hideLoading()
                    }
                    // Both response outcomes reach this notification, so the list view redraws
                    // from the refilled or emptied list.
                    val adapter: RecyclerView.Adapter<*>? = activity.binding.rcvCourierTrips.adapter
                    if (adapter != null) {
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    // On a failed call the list, refresh indicator and loading state stay as they
                    // were; the throwable and a callback built around the activity go to
                    // handleOnFailure.
                    activity.handleOnFailure(
                        error, `ShopPayActivity$$ExternalSyntheticLambda0`(activity, 2)
                    )
                }
                return Unit
            }

            3 -> {
                val fragment: MoneyHomeOfflineFragment = captured as MoneyHomeOfflineFragment
                val pin: String = p1 as String
                fragment.findNavController().navigate(
                    com.lorrorel.money.R.id.navigation_offline_scan,
                    bundleOf("pin" to pin),
                    getLorrorelNavOptions()
                )
                return Unit
            }

            4 -> {
                val onFocused: () -> Any? = captured as () -> Any?
                val state: FocusState = p1 as FocusState
                // Only a focus gain runs the captured callback; a state without hasFocus does
                // nothing.
                if (state.hasFocus) {
                    onFocused.invoke()
                }
                return Unit
            }

            else -> {
                val element: OTPElement = captured as OTPElement
                val receiver: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                // The element is wrapped in a lambda with id 4 and registered as the autofill text
                // action with a null label.
                val autofillAction = `WorkNameDao_Impl$$ExternalSyntheticLambda0`(element, 4)
                @Suppress("UNCHECKED_CAST")
                receiver.onAutofillText(null, autofillAction as (AnnotatedString) -> Boolean)
                return Unit
            }
        }
    }
}
