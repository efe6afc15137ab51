/*
 * Bundles several unrelated no-argument callbacks into one Function0. The classId given at
 * construction picks the branch, and the captured object is cast to the type that branch expects.
 * The branches delete a cart, read a lazy layout's maximum scroll offset, check whether an
 * animated value has reached exactly 1, build and restore a NavHostController for a
 * NavHostFragment, refresh a feedback bottom sheet, or open invoice details from an ongoing trip.
 * Any classId other than 0 to 4 takes the invoice branch. A captured object of the wrong type
 * fails at the cast.
 */
package com.lorrorel.user

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.`NavHostFragment$$ExternalSyntheticLambda1`
import androidx.navigation.fragment.`NavHostFragment$$ExternalSyntheticLambda2`
import com.lorrorel.feedback.rate.FeedBackBottomSheetDialog
import com.lorrorel.invoice.activity.InvoiceDetailsActivity
import com.lorrorel.invoice.models.InvoiceDetailsResponse
import com.lorrorel.transport.onGoingTrip.OnGoingTripActivity
import com.lorrorel.transport.onGoingTrip.ongoingTrip.InvoiceFragment

// 0: cartActivity.deleteCart()
public class CartActivityLambda21(private val captured: Any, private val classId: Int) : Function0<Any> {
    /**
     * Side-effect branches return Unit so every path yields a non-null Any, while branches 1 to 3
     * return a computed value instead.
     */
    override fun invoke(): Any {
        when (classId) {
            0 -> {
                val cartActivity: CartActivity = captured as CartActivity
                cartActivity.deleteCart()
                return Unit
            }
            1 -> {
                val node: LazyLayoutSemanticsModifierNode = captured as LazyLayoutSemanticsModifierNode
                // The offset is read from the node's state each time this runs, so callers get the
                // current value rather than one fixed at construction.
                return node.state.maxScrollOffset
            }
            2 -> {
                val dialogState: Animatable<*, *> = captured as Animatable<*, *>
                // The comparison is exact, so a value of 0.999f gives false. The value is cast to
                // Number because the Animatable is star-projected here.
                return (dialogState.value as Number).toFloat() == 1f
            }
            3 -> {
                val fragment: NavHostFragment = captured as NavHostFragment
                // A detached fragment has no context, so building a controller throws here instead
                // of returning null.
                val context: Context = fragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController: NavHostController = NavHostController(context)
                // The lifecycle owner and view model store are set before any setGraph call below,
                // because the navigation library expects the store to be in place before a graph
                // is set.
                navController.setLifecycleOwner(fragment)
                val viewModelStore: ViewModelStore = fragment.getViewModelStore()
                navController.setViewModelStore(viewModelStore)
                // Gives the fragment its hook to adjust the controller before saved state is
                // restored and a graph is set.
                fragment.onCreateNavHostController(navController)
                // Saved back stack state is restored before setGraph so the graph rebuilds from
                // it. The provider registered next saves it again under the same key.
                val navState: android.os.Bundle? = fragment.getSavedStateRegistry().consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (navState != null) {
                    navController.restoreState(navState)
                }
                fragment.getSavedStateRegistry().registerSavedStateProvider("android-support-nav:fragment:navControllerState", `NavHostFragment$$ExternalSyntheticLambda1`(navController))
                val savedGraphId: android.os.BaseBundle? = fragment.getSavedStateRegistry().consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (savedGraphId != null) {
                    // A graph id restored from saved state replaces the one already held by the
                    // fragment.
                    fragment.graphId = savedGraphId.getInt("android-support-nav:fragment:graphId")
                }
                fragment.getSavedStateRegistry().registerSavedStateProvider("android-support-nav:fragment:graphId", `NavHostFragment$$ExternalSyntheticLambda2`(fragment))
                val graphId: Int = fragment.graphId
                // For example, a restored graph id of 5 calls setGraph(5). With 0, the id stored
                // under the graph id key in the arguments is used. If that is also 0 or the
                // arguments are null, no graph is set and the controller is returned without one.
                if (graphId != 0) {
                    navController.setGraph(graphId)
                } else {
                    val args: android.os.Bundle? = fragment.getArguments()
                    val startDestId: Int = if (args != null) args.getInt("android-support-nav:fragment:graphId") else 0
                    val startDestArgs: android.os.Bundle? = if (args != null) args.getBundle("android-support-nav:fragment:startDestinationArgs") else null
                    if (startDestId != 0) {
                        navController.setGraph(startDestId, startDestArgs)
                    }
                }
                return navController
            }
            4 -> {
                val bottomSheet: FeedBackBottomSheetDialog = captured as FeedBackBottomSheetDialog
                bottomSheet.updateData()
                return Unit
            }
            else -> {
                val invoiceFragment: InvoiceFragment = captured as InvoiceFragment
                val activity: FragmentActivity = invoiceFragment.requireActivity()
                val onGoingTripActivity: OnGoingTripActivity = activity as OnGoingTripActivity
                var intent: Intent = Intent(onGoingTripActivity, InvoiceDetailsActivity::class.java)
                // The response is read from the view model once for each extra. If it is null,
                // both the invoice and vehicle extras are stored as null.
                var invoiceDetailsResponse: InvoiceDetailsResponse? = invoiceFragment.onGoingTripViewModel.invoiceDetailsResponse
                intent.putExtra("invoice", invoiceDetailsResponse?.invoices)
                invoiceDetailsResponse = invoiceFragment.onGoingTripViewModel.invoiceDetailsResponse
                intent.putExtra("vehicle", invoiceDetailsResponse?.vehicle)
                intent.putExtra("trip_id", invoiceFragment.onGoingTripViewModel.tripId)
                // The launching intent's deep-link data is decoded and parsed again before being
                // forwarded along with its action. With no data, the new intent gets null data.
                var deepLinkUri: Uri? = if (onGoingTripActivity.getIntent().getData() != null) Uri.parse(android.net.Uri.decode(onGoingTripActivity.getIntent().getData().toString())) else null
                intent.setData(deepLinkUri)
                intent.setAction(onGoingTripActivity.getIntent().getAction())
                // A negative request code means no result is delivered back, so this behaves like
                // a plain activity start.
                onGoingTripActivity.startActivityForResult(intent, -1, null)
                return Unit
            }
        }
    }
}
