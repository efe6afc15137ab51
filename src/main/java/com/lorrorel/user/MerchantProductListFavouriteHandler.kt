/*
 * Favourite toggle given to the product grid. When offline it only shows the no-internet error.
 * Adding a favourite calls addOrRemoveFavouriteProduct directly. Removing one first shows a
 * confirmation sheet with the product's name and image, and the removal runs only from the sheet's
 * first action lambda. In that case onComplete is called only when that action runs, so a declined
 * removal leaves the cell as it is.
 */
package com.lorrorel.user

import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.utils.Utils

class MerchantProductListFavouriteHandler(
    private val activity: MerchantProductListActivity,
) : (Products, Int, () -> Unit) -> Unit {
    override fun invoke(
        product: Products,
        position: Int,
        onComplete: () -> Unit,
    ) {
        if (Utils.isInternetConnected(activity)) {
            if (product.isFavorite) {
                // The image shown in the confirmation sheet comes from the product itself.
                val imageUrl =
                    product.getImageUrl()
                DialogErrorBottomSheet
                    .newInstance(
                        0,
                        activity.resources.getString(
                            com.lorrorel.core.R.string.ecommerce_remove_merchant_from_favorites,
                            product.name,
                        ),
                        activity.resources.getString(com.lorrorel.core.R.string.ecommerce_do_you_want_to_remove_this_product),
                        imageUrl,
                        activity.resources.getString(com.lorrorel.core.R.string.text_yes),
                        activity.resources.getString(com.lorrorel.core.R.string.text_no),
                        true,
                        { activity.addOrRemoveFavouriteProduct(product, onComplete) },
                        {},
                    ).show(activity.supportFragmentManager, "dialog_confirm_remove_fav")
            } else {
                activity.addOrRemoveFavouriteProduct(product, onComplete)
            }
        } else {
            activity.productListViewModel.showErrorMsg(
                activity.getString(com.lorrorel.core.R.string.msg_no_internet),
            )
        }
    }
}
