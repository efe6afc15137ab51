/*
 * The merchant favourite click handler for the marketplace adapter. f0 is the fragment doing the
 * toggle and f1 the view whose resources supply the dialog texts. When offline, only an error
 * message is shown. A merchant that is already a favourite asks for confirmation, and only the Yes
 * button toggles it. Any other merchant is toggled at once. The supplied callback runs only after
 * a toggle actually happens, so cancelling the dialog leaves both the flag and the row unchanged.
 */
package com.lorrorel.user.fragments

import android.view.View
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.utils.Utils

class ShoppingFragmentLambda8(private val f0: ShoppingFragment, private val f1: View) : (Merchant, () -> Unit) -> Unit {

    override fun invoke(
            merchant: Merchant,
            function: () -> Unit,
    ) {
        if (Utils.isInternetConnected(f0.requireContext())) {
            if (merchant.isFavorite) {
                with(f0) {
                    with(f1) {
                        // Removing a favourite merchant asks for confirmation first
                        DialogErrorBottomSheet.newInstance(
                                title = resources.getString(com.lorrorel.core.R.string.ecommerce_remove_merchant_from_favorites, merchant.name),
                                message = resources.getString(com.lorrorel.core.R.string.ecommerce_do_you_want_to_remove_this_merchant),
                                icon = merchant.merchantLogoOrImageUrl,
                                positiveButtonName = resources.getString(com.lorrorel.core.R.string.text_yes),
                                negativeButtonName = resources.getString(com.lorrorel.core.R.string.text_no),
                                showNegativeButton = true,
                                onPositiveButtonClick = { addOrRemoveFavouriteMerchant(merchant = merchant, function = function) },
                                onNegativeButtonClick = {}
                        )
                    }.show(parentFragmentManager, "dialog_confirm_remove_fav")
                }
            } else {
                f0.addOrRemoveFavouriteMerchant(merchant = merchant, function = function)
            }
        } else {
            f0.ecommerceHomeViewModel.showErrorMsg(f0.getString(com.lorrorel.core.R.string.msg_no_internet))
        }
    }
}
