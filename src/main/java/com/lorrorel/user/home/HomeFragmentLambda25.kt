/*
 * Handles a product's favourite toggle from the home screen. It checks connectivity first. It then
 * either asks the user to confirm removing an existing favourite or adds a new one directly,
 * passing the caller's completion callback along.
 */
package com.lorrorel.user.home

import com.lorrorel.core.R
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.utils.Utils

/**
 * Takes the product and a completion callback, and never invokes onComplete itself.
 */
class HomeFragmentLambda25(private val fragment: HomeFragment) : Function2<Products, Function0<Unit>, Unit> {
    override fun invoke(products: Products, onComplete: Function0<Unit>) {
        // Without a connection, no dialog opens and nothing is toggled; only an error message is
        // posted to the view model.
        if (Utils.isInternetConnected(fragment.requireContext())) {
            if (products.isFavorite) {
                // Removing a favourite is confirmed in a dialog first
                DialogErrorBottomSheet
                    .newInstance(
                        title = fragment.getResources().getString(R.string.ecommerce_remove_merchant_from_favorites, products.name),
                        message = fragment.getResources().getString(R.string.ecommerce_do_you_want_to_remove_this_product),
                        imageUrl = products.imageUrl,
                        positiveButtonText = fragment.getResources().getString(R.string.text_yes),
                        negativeButtonText = fragment.getResources().getString(R.string.text_no),
                        isCancellable = true,
                        onYesCallback = HomeFragmentLambda39(fragment, products, onComplete),
                        onNoCallback = HomeFragmentLambda40()
                    )
                    .show(fragment.getParentFragmentManager(), "dialog_confirm_remove_fav")
            } else {
                // Adding a favourite needs no confirmation, and onComplete is handed to the
                // fragment unchanged.
                fragment.addOrRemoveFavouriteProduct(products, onComplete)
            }
        } else {
            fragment.homeViewModel.showErrorMsg(fragment.getString(R.string.msg_no_internet))
        }
    }
}
