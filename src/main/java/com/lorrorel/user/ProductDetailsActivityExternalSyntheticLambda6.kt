/*
 * Handles a click by classId. Case 0 asks the product view model for product options. Case 1
 * routes a back press through the activity's OnBackPressedDispatcher, so any registered callbacks
 * get it first. Any other value clears the search field of a MerchantProductSearchDialog and shows
 * the keyboard on it.
 */
package com.lorrorel.user

import android.view.View

import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.intercity.presentation.tripbooking.TripBookingFragment
import com.lorrorel.user.components.MerchantProductSearchDialog

class ProductDetailsActivityExternalSyntheticLambda6 public constructor(
    private val target: Any?,
    private val classId: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val caseId = classId
        val captured = target
        when (caseId) {
            0 -> {
                val productDetailsActivity = captured as ProductDetailsActivity
                productDetailsActivity.detailsViewModel.getProductOptions()
            }
            1 -> {
                (captured as TripBookingFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                val baseDialogFragment = captured as MerchantProductSearchDialog
                // The binding is read with !! each time, so a click after it has been cleared
                // throws.
                val dialogMerchantSearchProductsBinding = baseDialogFragment._binding!!
                val editText =
                    dialogMerchantSearchProductsBinding.etSearchCategory
                editText.setText("")
                val requireActivity = baseDialogFragment.requireActivity()
                val dialogMerchantSearchProductsBinding2 = baseDialogFragment._binding!!
                val editText2 =
                    dialogMerchantSearchProductsBinding2.etSearchCategory
                requireActivity.showKeyboard(
                    editText2
                )
            }
        }
    }
}
