/*
 * Dispatches one-argument callbacks by classId. The cases handle a user-detail result on the home
 * screen, place a Compose placeable, replace an intercity search list, open a category deep link,
 * load the next marketplace page and look up a form type. Any other id creates an exception
 * through the captured no-argument constructor and attaches the argument as its cause.
 */
package com.lorrorel.user.home

import androidx.compose.ui.layout.Placeable
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.components.ToolbarView
import com.lorrorel.core.models.Balance
import com.lorrorel.core.models.User
import com.lorrorel.core.utils.AppLog
import com.lorrorel.intercity.databinding.FragmentIntercityAddressSelectionBinding
import com.lorrorel.intercity.presentation.tripbooking.IntercityAddressSelectionFragment
import com.lorrorel.user.adapter.MerchantCurationPageSectionsAdapter
import com.lorrorel.user.databinding.FragmentHomeBinding
import com.lorrorel.user.fragments.ShoppingFragment
import com.lorrorel.user.models.UserDetailResponse
import com.lorrorel.user.models.ecommerceHomeResponse.MerchantCategoriesItem
import com.stripe.android.paymentsheet.FormHelper
import java.lang.reflect.Constructor
import java.util.ArrayList

class HomeFragmentLambda8 (
   val captured: Any,
   val classId: Int
) : Function1<Any?, Any?> {

   override fun invoke(p0: Any?): Any? {
      when (classId) {
         0 -> {
            val fragment = captured as HomeFragment
            val result = p0 as Result<*>
            val exception = result.exceptionOrNull()
            // A failed Result is only logged, and a response whose isSuccess is false is ignored
            // without any update.
            if (exception == null) {
               val response = result.getOrNull() as UserDetailResponse
               if (response.isSuccess) {
                  val user: User? = response.user
                  val balance: Balance? = user?.balance
                  fragment.updateWalletBalance(fragment.preferenceHelper.lorrorelMoneyProfile, balance)
                  val toolbarView: ToolbarView = (fragment.binding as FragmentHomeBinding).toolbarView
                  // A missing profile picture is passed as an empty string, as is a missing unread
                  // count for the badge.
                  toolbarView.setNavigationIcon(fragment.preferenceHelper.profilePic ?: "")
                  (fragment.binding as FragmentHomeBinding).toolbarView.updateBadge(response.unreadNotifications ?: "")
                  // Because of &&, the flag is read and cleared only when migration is requested,
                  // so the welcome screen opens once each time the flag has been set to true.
                  if (response.migrateToMobileMoney &&
                     fragment.homeViewModel.showedGMoneyWelcome.getAndSet(false)
                  ) {
                     // The start_setup_pin listener is registered before navigating, so a result
                     // sent back from the welcome screen is received.
                     fragment.setFragmentResultListener("start_setup_pin", HomeFragmentLambda33(fragment, 0))
                     fragment.findNavController().navigate(com.lorrorel.user.R.id.navigation_lorrorel_money_welcome)
                  }
               }
            } else {
               AppLog.handleException(fragment.TAG, exception)
            }
            return Unit
         }
         1 -> {
            val placeable = captured as Placeable
            with(p0 as Placeable.PlacementScope) {
               // placeRelative mirrors x in right-to-left layouts, so the child sits at the start
               // edge in either direction.
               placeable.placeRelative(0, 0)
            }
            return Unit
         }
         2 -> {
            val fragment = captured as IntercityAddressSelectionFragment
            @Suppress("UNCHECKED_CAST")
            val list = p0 as ArrayList<Nothing>
            // The list's contents are replaced in place rather than the list being reassigned, and
            // the empty-state view is updated after.
            fragment.searchAddressList.clear()
            fragment.searchAddressList.addAll(list)
            (fragment.binding as FragmentIntercityAddressSelectionBinding).addressSelectionView
               .updateEmptyUiForDestination()
            return Unit
         }
         3 -> {
            val adapter = captured as MerchantCurationPageSectionsAdapter
            val item = p0 as MerchantCategoriesItem
            adapter.activity.handleDeepLink(item.link)
            return Unit
         }
         4 -> {
            val fragment = captured as ShoppingFragment
            p0 as Int
            // The page index argument is not used, and only fetchNextMarketPlacePage is called.
            fragment.ecommerceHomeViewModel.fetchNextMarketPlacePage()
            return Unit
         }
         5 -> return (captured as FormHelper).formTypeForCode(p0 as String)
      }

      val cause = p0 as Throwable
      val exception = (captured as Constructor<*>).newInstance() as Throwable
      // The cause is attached after construction because the constructor takes no arguments.
      exception.initCause(cause)
      return exception
   }
}
