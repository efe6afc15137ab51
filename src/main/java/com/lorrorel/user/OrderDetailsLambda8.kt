/*
 * Click listener that chooses one of four actions by id: showing the provider's picture full
 * screen, opening a round-trip info sheet, closing a filter dialog, or picking a country for a
 * contact dialog. The clicked View is ignored, and target must be the type its branch casts to.
 */
package com.lorrorel.user

import android.view.View
import com.lorrorel.core.components.CountryDialog
import com.lorrorel.core.components.DialogBottomSheetInfo
import com.lorrorel.courier.R
import com.lorrorel.courier.confirmMultipleAddress.CourierConfirmMultipleAddressesFragment
import com.lorrorel.intercity.presentation.home.FilterDialog
import com.lorrorel.user.components.AddDvsContactDialog
import com.lorrorel.core.R as CoreR

internal class OrderDetailsLambda8(
    private val target: Any,
    private val id: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                with(target as OrderDetailsActivity) {
                    // When provider is null, a null picture reaches the image loader.
                    appImageLoader.showFullScreenImage(supportFragmentManager, provider?.picture)
                }
            }
            1 -> {
                with(target as CourierConfirmMultipleAddressesFragment) {
                    // The sheet is shown on the fragment's child fragment manager under a fixed
                    // tag.
                    DialogBottomSheetInfo.newInstance(resId = R.drawable.ic_active_round_trip_info, title = getString(R.string.courier_dialog_info_round_trip_title), message = getString(R.string.courier_dialog_info_round_trip_message), leftBtn = getString(CoreR.string.btn_close)).show(childFragmentManager, "dialog_round_trip_info")
                }
            }
            2 -> {
                (target as FilterDialog).apply {
                    dismiss()
                }
            }
            else -> {
                (target as AddDvsContactDialog).apply {
                    // The selection callback sets the country on the field and stores both the
                    // dial code and the ISO code in the view model.
                    CountryDialog.newInstance { country, dial ->
                        binding.countryCode.setCountry(country.code)
                        viewModel.setCountryCode(dial)
                        viewModel.setCountryCodeISO(country.code)
                    }.show(childFragmentManager, "CountryDialog")
                }
            }
        }
    }
}
