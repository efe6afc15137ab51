/*
 * Dispatches one view click by classId to one of three fragments: going back from address
 * selection, returning the chosen payment tags, or opening the merchant type filter. Each branch
 * casts the fragment to its type, so a mismatched pair throws ClassCastException.
 */
package com.lorrorel.address.addressSelection

import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import com.lorrorel.money.presentation.paymentTags.ChoosePaymentTagsDialog
import com.lorrorel.user.components.MerchantSearchFilterDialog
import com.lorrorel.user.fragments.searchResult.MerchantResultFragment

class AddressSelectionClickListener(
    private val fragment: Fragment,
    private val classId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (classId) {
            0 -> {
                fragment as AddressSelectionFragment
                fragment.run {
                    // Navigates up only when checkGoBack returns false, and passes it whether the
                    // confirm button layout is hidden.
                    if (!(binding.addressSelectionView.checkGoBack(binding.layoutButtonConfirm.isGone))) {
                        findNavController().navigateUp()
                    }
                }
            }

            1 -> {
                fragment as ChoosePaymentTagsDialog
                fragment.run {
                    val selectedTags = HashSet<String>()
                    // Collects the text of each checked chip; a chip with null text adds an empty
                    // string, and the set drops duplicate labels.
                    binding.cgTags.checkedChipIds.forEach { selectedChipId ->
                        selectedTags.add(binding.cgTags.findViewById<Chip>(selectedChipId).text?.toString() ?: "")
                    }
                    // The callback receives the tags before the dialog is dismissed.
                    onContinue.invoke(selectedTags)
                    dismiss()
                }
            }
            else -> {
                fragment as MerchantResultFragment
                fragment.run {
                    openSearchFilterDialog(MerchantSearchFilterDialog.FilterType.TYPE)
                    updateFilterUI()
                }
            }
        }
    }
}
