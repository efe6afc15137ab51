/*
 * Handles a favourite toggle on a merchant. With internet, removing an existing favourite first
 * asks for confirmation in a bottom sheet, while adding happens at once. Both paths call
 * addOrRemoveFavouriteMerchant with the merchant and the completion callback. Without internet,
 * the view model shows a no-internet message.
 */
package com.lorrorel.user.home

import android.view.View
import com.lorrorel.core.R
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.utils.Utils

/**
 * binding is used only for its resources, to build the dialog strings.
 */
class HomeFragmentLambda24(private val receiver: HomeFragment, private val binding: View) :
    (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val p1 = p1 as Merchant
        // The callback is passed unchanged to addOrRemoveFavouriteMerchant and is not invoked
        // here.
        val p2 = p2 as () -> Unit
        with(HomeFragment) {
            // Connectivity is checked before either path, so neither the dialog nor the toggle
            // runs offline.
            if (Utils.isInternetConnected(receiver.requireContext()))
                if (p1.isFavorite) {
                    // Ask for confirmation before removing a favourite merchant
                    DialogErrorBottomSheet.newInstance(
                        title = binding.resources.getString(
                            R.string.ecommerce_remove_merchant_from_favorites,
                            p1.name
                        ),
                        message = binding.resources.getString(R.string.ecommerce_do_you_want_to_remove_this_merchant),
                        imageUrl = p1.merchantLogoOrImageUrl,
                        positiveButtonText = binding.resources.getString(R.string.text_yes),
                        negativeButtonText = binding.resources.getString(R.string.text_no),
                        isCancelable = true,
                        onContinueButtonClicked = { serviceBottomSheetModel ->
                            receiver.addOrRemoveFavouriteMerchant(
                                p1,
                                p2,
                            )
                        }, onBackPressed = {}).show(
                        receiver.parentFragmentManager,
                        "dialog_confirm_remove_fav",
                    )
                } else receiver.addOrRemoveFavouriteMerchant(
                    p1,
                    p2,
                )
            else receiver.homeViewModel.run { showErrorMsg(receiver.getString(R.string.msg_no_internet)) }
        }
        return Unit
    }
}
