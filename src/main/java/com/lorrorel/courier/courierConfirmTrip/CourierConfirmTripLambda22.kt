/*
 * Click handler that opens the package-size info bottom sheet for the fragment's sizes. The
 * sheet's selection callback is wired to branch 0 of CourierConfirmTripLambda31.
 */
package com.lorrorel.courier.courierConfirmTrip

import android.view.View

import com.lorrorel.core.base.BaseBottomSheetDialogFragment

class CourierConfirmTripLambda22(private val fragment: CourierConfirmTripFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val sizes = fragment.packageSizes
        // With no package sizes the click does nothing, so an empty sheet is never shown.
        if (sizes.isNotEmpty()) {
            val dialog: BaseBottomSheetDialogFragment = CourierPackageSizeInfoDialog.newInstance(
                sizes,
                CourierConfirmTripLambda31(fragment,0)
            )
            // Uses the child fragment manager, and the tag lets the sheet be found by name.
            dialog.show(fragment.childFragmentManager,"CourierPackageSizeInfoDialog")
        }
    }

}
