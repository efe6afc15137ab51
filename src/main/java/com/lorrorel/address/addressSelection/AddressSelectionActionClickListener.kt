/*
 * Dispatches one view click to a fragment chosen by the classId passed in. It casts the fragment
 * to the type that id implies and calls that fragment's own methods, so the listener holds no
 * state of its own.
 */
package com.lorrorel.address.addressSelection

import android.view.View
import androidx.fragment.app.Fragment
import com.lorrorel.money.presentation.paymentTags.ChoosePaymentTagsDialog
import com.lorrorel.user.components.ProductSearchFilterDialog
import com.lorrorel.user.fragments.searchResult.ProductResultFragment

class AddressSelectionActionClickListener(
    private val fragment: Fragment,
    private val classId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 and 1 pick the first two branches, and any other value, negative included, picks the
        // last; a fragment of another type throws ClassCastException.
        when (classId) {
            0 -> {
                fragment as AddressSelectionFragment
                fragment.run {
                    useSafeBinding {
                        dismissAddressSelectionDialog()
                    }
                }
            }

            1 -> {
                fragment as ChoosePaymentTagsDialog
                fragment.run {
                    addNewTag()
                }
            }
            else -> {
                fragment as ProductResultFragment
                fragment.run {
                    openSearchFilterDialog(ProductSearchFilterDialog.FilterType.SORT)
                    updateFilterUI()
                }
            }
        }
    }
}
