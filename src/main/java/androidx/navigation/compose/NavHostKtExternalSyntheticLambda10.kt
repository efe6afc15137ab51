/*
 * Each classId branch casts the captured target and the argument to its own types and then runs
 * one callback: either a size-transform lookup for a navigation transition, or a UI or view-model
 * reaction in an activity or fragment. Branches that only cast their argument ignore its value, so
 * the cast alone can fail with ClassCastException. Only branches 0 and 5 return a value, and the
 * rest return Unit.
 */
package androidx.navigation.compose

import android.location.Location
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.fragment.findNavController
import com.lorrorel.communication.chat.LocationSelectionActivity
import com.lorrorel.core.models.LoginResponse
import com.lorrorel.transport.databinding.FragmentDestinationSelectionBinding
import com.lorrorel.transport.onGoingTrip.ongoingTrip.DestinationSelectionFragment
import com.lorrorel.user.MerchantProductListActivity
import com.lorrorel.user.R
import com.lorrorel.user.auth.createPassword.CreatePasswordFragment
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.viewmodel.MerchantProductListViewModel
import com.stripe.android.core.strings.orEmpty
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator
import com.stripe.android.shoppay.ShopPayActivity

/** Shared lambda body capturing [target]; [classId] selects which one runs. */
class NavHostKtExternalSyntheticLambda10(val target: Any?, val classId: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        return when (classId) {
            0 -> {
                // The captured fallback may itself be null, in which case a miss along the
                // hierarchy yields null.
                val function = target as ((AnimatedContentTransitionScope<NavBackStackEntry>) -> SizeTransform?)?
                val segment = argument as AnimatedContentTransitionScope<NavBackStackEntry>
                // Throws if the target destination is not a ComposeNavigator.Destination.
                val destination = segment.targetState.destination as ComposeNavigator.Destination
                // First size transform declared along the destination's hierarchy, else the fallback
                val transform = destination.hierarchy.firstNotNullOfOrNull { destination2 ->
                    when (destination2) {
                        is ComposeNavigator.Destination -> destination2.sizeTransform?.invoke(segment)
                        is ComposeNavGraphNavigator.ComposeNavGraph -> destination2.sizeTransform?.invoke(segment)
                        else -> null
                    }
                }
                // The nearest non-null transform wins: a destination's own transform beats its
                // enclosing graph's, and either beats the fallback.
                transform ?: function?.invoke(segment)
            }
            1 -> {
                val activity = target as LocationSelectionActivity
                argument as Location
                // The camera moves only while the activity is at least RESUMED, so location
                // updates that arrive in the background are dropped.
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    activity.moveCameraFirstMyLocation()
                }
                Unit
            }
            2 -> {
                val fragment = target as DestinationSelectionFragment
                val list = argument as ArrayList<Nothing>
                // Clearing first makes the new list a full replacement rather than an append
                // before the empty-state view is refreshed.
                fragment.searchAddressList.clear()
                fragment.searchAddressList.addAll(list)
                (fragment.binding as FragmentDestinationSelectionBinding).addressSelectionView
                    .updateEmptyUiForDestination()
                Unit
            }
            3 -> {
                val activity = target as MerchantProductListActivity
                argument as Products
                val productListViewModel: MerchantProductListViewModel = activity.productListViewModel
                val merchant = activity.merchant
                // A null merchant passes a null id through.
                productListViewModel.setMerchantId(merchant?.id)
                activity.productListViewModel.getCartPricing()
                activity.isSearchModeActive = false
                Unit
            }
            4 -> {
                val fragment = target as CreatePasswordFragment
                argument as LoginResponse
                // Pops back to navigation_welcome with inclusive set to false, so that destination
                // stays on the stack as the new top.
                fragment.findNavController().popBackStack(R.id.navigation_welcome, false)
                Unit
            }
            5 -> {
                val mutator = target as SavedPaymentMethodMutator
                val code = argument as String
                val value: PaymentMethodMetadata? = mutator.paymentMethodMetadataFlow.value
                // The empty fallback covers both an absent metadata value and a missing display
                // name for the code.
                value?.displayNameForCode(code).orEmpty()
            }
            else -> {
                val activity = target as ShopPayActivity
                argument as OnBackPressedCallback
                // The callback argument is unused, and handling is delegated to the view model.
                activity.viewModel.onBackPressed()
                Unit
            }
        }
    }
}
