/*
 * A single function object that dispatches on variant to one of five actions. Each action casts
 * capture to a different owner type and value to whatever that action expects. Variant 0 does what
 * LoginFragment's contactSupportForResetPassword observer does. Variant 1 opens the save-address
 * screen for an item, 2 hands over a payment token, and 3 refreshes an address list without
 * reading value. Every other number takes the product-section branch. A capture or value of the
 * wrong type throws ClassCastException.
 */
package com.lorrorel.user.auth.login

import com.lorrorel.core.models.AddressItem
import com.lorrorel.courier.addressSelection.CourierAddressSelectionFragment
import com.lorrorel.money.data.models.Token
import com.lorrorel.money.presentation.createToken.CreatePaymentTokenDialog
import com.lorrorel.transport.onGoingTrip.ongoingTrip.DestinationSelectionFragment
import com.lorrorel.user.MerchantProductSectionDetailActivity

class LoginFragmentExternalSyntheticLambda10(
    val capture: Any,
    val variant: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val fragment = capture as LoginFragment
                if (value as Boolean) {
                    fragment.loginActivity.openContactSupportDialogForResetPassword()
                }
            }
            1 -> {
                val fragment = capture as CourierAddressSelectionFragment
                val item = value as AddressItem
                fragment.lorrorelNavigation.goToSaveAddressActivity(
                    item,
                    resultLauncher = fragment.activityResultForSaveAddress
                )
            }
            2 -> {
                val dialog = capture as CreatePaymentTokenDialog
                dialog.dismiss()
                // The dialog is dismissed before the token is passed on.
                dialog.onAddToken(value as Token)
            }
            3 -> {
                val fragment = capture as DestinationSelectionFragment
                fragment.binding.addressSelectionView.notifyAllAddressesList()
            }
            else -> {
                val activity = capture as MerchantProductSectionDetailActivity
                // hasResumed gates the refresh, and it is reset afterwards, so the refresh runs
                // once each time the flag is set.
                if (activity.hasResumed) {
                    val sectionId = activity.productSectionDetailViewModel.sectionId
                    // refresh every product row that belongs to the current section
                    activity.itemList.forEachIndexed { index, product ->
                        if (product.sourceTag == sectionId) {
                            // With no adapter, the row refresh is skipped, but cart pricing is
                            // still requested.
                            activity.adapter?.notifyItemChanged(index)
                        }
                    }
                    activity.merchantDetailsViewModel.getCartPricing()
                    activity.hasResumed = false
                }
            }
        }
    }
}
