/*
 * Supplies a three-argument function that, by classId, either toggles a product's favourite on the
 * product list or pads the add-card screen around system insets. The favourite path needs a
 * connection and otherwise only reports an error through the view model. Adding a favourite
 * happens at once, while removing one goes through a confirmation sheet whose positive button
 * makes the same addOrRemoveFavouriteProduct call with the caller's runnable.
 */
package com.lorrorel.user

import android.view.View
import androidx.core.graphics.Insets
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.payment.addCard.AddCardActivity
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.utils.Utils

// Toggles a product's favourite state, asking for confirmation before removing it.
private fun ProductsListActivity.invokeInvoke(
    _product: Products,
    _position: Int,
    runnable: () -> Any?
) {
        // Connectivity is checked first, so an offline tap never opens the confirmation sheet.
        if (Utils.isInternetConnected(this)) {
            // A product that is already a favourite is being removed; its name fills the
            // placeholder in the sheet title.
            if (_product.isFavorite) {

                val dialogErrorBottomSheet = DialogErrorBottomSheet.newInstance(
                    title = resources.getString(com.lorrorel.core.R.string.ecommerce_remove_merchant_from_favorites, _product.name),
                    message = resources.getString(com.lorrorel.core.R.string.ecommerce_do_you_want_to_remove_this_product),
                    imageUrl = _product.imageUrl,
                    positiveButtonText = resources.getString(com.lorrorel.core.R.string.text_yes),
                    negativeButtonText = resources.getString(com.lorrorel.core.R.string.text_no),
                    isCancelable = true,
                    onPositiveClick = {

                        addOrRemoveFavouriteProduct(_product,runnable)
                    },
                    onNegativeClick = { })
                        // Choosing No runs an empty handler, so neither
                        // addOrRemoveFavouriteProduct nor the runnable is reached.
                        dialogErrorBottomSheet.show(supportFragmentManager, "dialog_confirm_remove_fav");
            }else{
                addOrRemoveFavouriteProduct(_product,runnable)
            }


        } else {
            productListViewModel.showErrorMsg(
                getString(com.lorrorel.core.R.string.msg_no_internet)
            )
        }

    
}

// Applies the status bar inset to the view and keeps the main container above the keyboard or navigation bar.
private fun AddCardActivity.applyInsets(
    view: View,
    insets: Insets,
    bottomInsetsBounds: Int
) {
    view.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)
    // Bottom padding takes the larger of the keyboard bound and the navigation inset. A bound of 0
    // with an inset of 48 gives 48, and a bound of 800 with an inset of 48 gives 800, so content
    // stays above whichever is taller.
    binding.clMain.setPadding(
        binding.clMain.paddingLeft,
        binding.clMain.paddingTop,
        binding.clMain.paddingRight,
        maxOf(bottomInsetsBounds, insets.bottom)
    )
}

class ProductsListActivityLambda14(val target: BaseActivity, val classId: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (classId) {
            // For id 0, p3 must be the runnable handed to addOrRemoveFavouriteProduct; any other
            // id expects a View, Insets and Int.
            0 -> (target as ProductsListActivity).invokeInvoke(
                _product = p1 as Products,
                _position = p2 as Int,
                runnable = p3 as () -> Any?
            )
            else -> (target as AddCardActivity).applyInsets(
                view = p1 as View,
                insets = p2 as Insets,
                bottomInsetsBounds = p3 as Int
            )
        }
    }
}
