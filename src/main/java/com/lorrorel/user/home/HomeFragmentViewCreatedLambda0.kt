/*
 * Sends a Function1 call to one of seven private handlers chosen by classId, casting the
 * constructor receiver to the type that handler expects, so a mismatched pair fails with
 * ClassCastException. Most handlers update a fragment's views or view model and return Unit. The
 * last one returns the top bar state computed for a Stripe manage screen. The address-list and
 * merchant-link handlers behave the same as their counterparts in HomeFragmentLambda9.
 */
package com.lorrorel.user.home

import androidx.compose.ui.layout.Placeable
import com.lorrorel.core.models.AddressItem
import com.lorrorel.intercity.presentation.tripbooking.IntercityAddressSelectionFragment
import com.lorrorel.money.data.models.TransactionCategory
import com.lorrorel.money.databinding.FragmentKioskHomeBinding
import com.lorrorel.money.presentation.kiosk.KioskHomeFragment
import com.lorrorel.money.presentation.transactionDetails.TransactionDetailsFragment
import com.lorrorel.user.adapter.MerchantCurationPageSectionsAdapter
import com.lorrorel.user.models.ecommerceHomeResponse.MerchantCategoriesItem
import com.stripe.android.paymentelement.embedded.manage.ManageNavigator
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor
import java.util.ArrayList

class HomeFragmentViewCreatedLambda0(private val receiver: Any?, private val classId: Int) : Function1<Any?, Any?>
{
	@Suppress("UNCHECKED_CAST")
	override fun invoke(obj: Any?): Any?
	{
		// Values 0 to 5 select typed handlers; any other value goes to the
		// ManageScreenInteractor.State branch.
		when (classId) {
			0 -> {
				invoke(obj as String)
				return Unit
			}
			1 -> {
				invoke(obj as Placeable.PlacementScope)
				return Unit
			}
			2 -> {
				invoke(obj as ArrayList<AddressItem>)
				return Unit
			}
			3 -> {
				invoke(obj as FragmentKioskHomeBinding)
				return Unit
			}
			4 -> {
				invoke(obj as TransactionCategory)
				return Unit
			}
			5 -> {
				invoke(obj as MerchantCategoriesItem)
				return Unit
			}
			else -> return invoke(obj as ManageScreenInteractor.State)
		}
	}
	
	private fun invoke(pin: String)
	{
		val homeFragment = receiver as HomeFragment
		// The preference is stored before the wallet view is refreshed.
		homeFragment.preferenceHelper.showWalletBalance = true
		homeFragment.binding.clWallet.showWalletBalance()
	}
	
	private fun invoke(scope: Placeable.PlacementScope)
	{
		val placeable = receiver as Placeable
		with(scope) {
			// placeRelative mirrors the x position in right-to-left layouts, so at 0,0 the child
			// sits in the start corner either way.
			placeable.placeRelative(0, 0)
		}
	}
	
	private fun invoke(arrayList: ArrayList<AddressItem>)
	{
		val intercityAddressSelectionFragment = receiver as IntercityAddressSelectionFragment
		intercityAddressSelectionFragment.searchAddressList.clear()
		intercityAddressSelectionFragment.searchAddressList.addAll(arrayList)
		intercityAddressSelectionFragment.binding.addressSelectionView.updateEmptyUiForDestination()
	}
	
	private fun invoke(binding: FragmentKioskHomeBinding)
	{
		val kioskHomeFragment = receiver as KioskHomeFragment
		kioskHomeFragment.updateAddressList(kioskHomeFragment.kioskViewModel.hasValidLocations())
	}
	
	private fun invoke(transactionCategory: TransactionCategory)
	{
		val transactionDetailsFragment = receiver as TransactionDetailsFragment
		// The chosen category is flagged as default on the object itself before only its id is
		// sent to the view model.
		transactionCategory.isDefault = true
		transactionDetailsFragment.transactionDetailsViewModel.updatePaymentDetails(categoryId = transactionCategory.id)
	}
	
	private fun invoke(item: MerchantCategoriesItem)
	{
		val adapter = receiver as MerchantCurationPageSectionsAdapter
		adapter.activity.handleDeepLink(item.link)
	}
	
	private fun invoke(state: ManageScreenInteractor.State): Any?
	{
		val screen = receiver as ManageNavigator.Screen.All
		// The screen's own interactor is passed in, so the top bar state matches that screen.
		return state.topBarState(screen.interactor)
	}
	
}
