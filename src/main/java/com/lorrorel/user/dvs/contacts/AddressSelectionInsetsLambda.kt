/*
 * Applies system-bar insets to an address selection fragment's layout when it is invoked as a
 * (View, Insets) callback. The given view is pushed below the top inset, and the address list and
 * confirm button are lifted above the bottom inset.
 */
package com.lorrorel.user.dvs.contacts

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.Insets
import androidx.core.view.updateLayoutParams
import com.lorrorel.address.addressSelection.AddressSelectionFragment
import com.lorrorel.address.databinding.FragmentAddressSelectionBinding
import com.lorrorel.core.extensions.getDpToPx

internal class AddressSelectionInsetsLambda(val fragment: AddressSelectionFragment) :
    Function2<View, Insets, Unit> {
    override fun invoke(view: View, insets: Insets) {
        view.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            // Only the top margin changes. If getDpToPx(16) returns 48 and the top inset is 24,
            // the top margin becomes 72.
            setMargins(leftMargin, getDpToPx(16) + insets.top, rightMargin, bottomMargin)
        }
        // The cast throws ClassCastException if the fragment's binding is of another type.
        val binding = fragment.binding as FragmentAddressSelectionBinding
        binding.addressSelectionView.setPadding(
            binding.addressSelectionView.paddingLeft,
            binding.addressSelectionView.paddingTop,
            binding.addressSelectionView.paddingRight,
            insets.bottom,
        )
        (fragment.binding as FragmentAddressSelectionBinding).layoutButtonConfirm.updateBottomMargin(
            getDpToPx(16) + insets.bottom,
        )
    }
}
