/*
 * Handles a click by picking one of three actions from classId and casting the captured target to
 * the type that action needs. Case 0 adds or removes the product of a ProductDetailsActivity as a
 * favourite. It asks for confirmation only on removal and shows a no-internet message when
 * offline. Case 1 flips the filter switch of an ExportTransactionDialog, and every other classId
 * dismisses a MerchantProductSearchDialog. The pairing of target and classId is fixed at
 * construction, so a mismatched pair throws ClassCastException only when the view is clicked.
 */
package com.lorrorel.user

import android.view.View

import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.money.presentation.transactionHistory.ExportTransactionDialog
import com.lorrorel.user.components.MerchantProductSearchDialog
import com.lorrorel.user.utils.Utils

class ProductDetailsActivityExternalSyntheticLambda5 public constructor(
    private val target: Any?,
    private val classId: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val caseId = classId
        val captured = target
        when (caseId) {
            0 -> {
                val productDetailsActivity = captured as ProductDetailsActivity
                val products = productDetailsActivity.product
                // With no product loaded the click does nothing.
                if (products != null) {
                    if (Utils.isInternetConnected(productDetailsActivity)) {
                        // Removal goes through the confirmation sheet; adding calls
                        // addOrRemoveFavourite at once.
                        if (products.isFavorite) {
                            // Only the positive button changes anything; the negative button and
                            // cancelling the sheet just close it.
                            DialogErrorBottomSheet.newInstance(
                                title = productDetailsActivity.resources.getString(
                                    com.lorrorel.core.R.string.ecommerce_remove_merchant_from_favorites,
                                    products.name
                                ),
                                description = productDetailsActivity.resources.getString(com.lorrorel.core.R.string.ecommerce_do_you_want_to_remove_this_product),
                                imageUrl = products.imageUrl,
                                positiveButton = productDetailsActivity.resources.getString(com.lorrorel.core.R.string.text_yes),
                                negativeButton = productDetailsActivity.resources.getString(com.lorrorel.core.R.string.text_no),
                                isCancelable = true,
                                positiveButtonCallback = { productDetailsActivity.addOrRemoveFavourite(products) },
                                negativeButtonCallback = { }
                            ).show(
                                productDetailsActivity.supportFragmentManager,
                                "dialog_confirm_remove_fav"
                            )
                        } else {
                            productDetailsActivity.addOrRemoveFavourite(products)
                        }
                    } else {
                        productDetailsActivity.detailsViewModel.showErrorMsg(productDetailsActivity.getString(com.lorrorel.core.R.string.msg_no_internet))
                    }
                }
            }
            1 -> {
                val baseBottomSheetDialogFragment = captured as ExportTransactionDialog
                val dialogExportTransactionsBinding = baseBottomSheetDialogFragment.binding
                // Inverting the current state makes each click toggle, and setting isChecked also
                // fires any checked-change listener on the switch, since the state always changes
                // here.
                dialogExportTransactionsBinding.swFilter.isChecked =
                    dialogExportTransactionsBinding.swFilter.isChecked.not()
            }
            else -> {
                val baseDialogFragment = captured as MerchantProductSearchDialog
                baseDialogFragment.dismiss()
            }
        }
    }
}
